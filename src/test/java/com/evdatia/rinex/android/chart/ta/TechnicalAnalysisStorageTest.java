/*
 * Checks the per-user indicator store. An MACD fetched with the add index is stored, and its
 * container then counts it. Two RSI entries are added with pane heights saved, and removing the
 * first must leave only the second's height in the saved preference. The same security context
 * object goes to every storage and preference call.
 */
package com.evdatia.rinex.android.chart.ta;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.evdatia.rinex.android.chart.ta.container.TechnicalAnalysisContainer;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Adding, changing and removing indicators as the settings screens do. */
@RunWith(RobolectricTestRunner.class)
public class TechnicalAnalysisStorageTest {

	@Test
	public void macdCanBeAddedAndRemovingAnIndicatorKeepsHeightsPairedWithSettings() {
		Context context = RuntimeEnvironment.getApplication();
		SecurityContext securityContext = new SecurityContext();
		securityContext.setCoCode("CO");
		securityContext.setUserCode("U1");
		securityContext.setUserType("C");

		String macdName = context.getString(R.string.ta_abbreviation_macd);
		// The cast relies on the MACD abbreviation resolving to the MACD class. INDEX_ADD_TA is
		// the index the add flow uses, rather than the position of a stored entry.
		MovingAverageConvergenceDivergence macd = (MovingAverageConvergenceDivergence) TechnicalAnalysisStorage.getTechnicalAnalysisByNameAndIndex(
				context, securityContext, macdName, TechnicalAnalysis.INDEX_ADD_TA);
		TechnicalAnalysisStorage.addTechnicalAnalysis(context, securityContext, macdName, macd);
		// The defaults are the short EMA, long EMA and signal periods. They are joined into one
		// string so that a mismatch shows all three at once.
		assertEquals("12/26/9", macd.getShortEmaPeriod() + "/" + macd.getLongEmaPeriod() + "/" + macd.getSignalPeriod());
		// A single add leaves exactly one entry in the MACD container.
		assertEquals(1, TechnicalAnalysisStorage.getTechnicalAnalysisContainerByName(context, securityContext, macdName).getTechnicalAnalysisList().size());

		String rsiName = context.getString(R.string.ta_abbreviation_rsi);
		TechnicalAnalysisContainer rsiContainer = TechnicalAnalysisStorage.getTechnicalAnalysisContainerByName(context, securityContext, rsiName);
		// Two defaults come from the same container and both are added, so RSI holds two entries
		// whose saved heights must stay paired with them in order.
		TechnicalAnalysis first = rsiContainer.createDefaultTechnicalAnalysis();
		TechnicalAnalysis second = rsiContainer.createDefaultTechnicalAnalysis();
		TechnicalAnalysisStorage.addTechnicalAnalysis(context, securityContext, rsiName, first);
		TechnicalAnalysisStorage.addTechnicalAnalysis(context, securityContext, rsiName, second);
		// Heights are saved only after both entries are in the store. The preference read below
		// keeps them as values each ended by ';'.
		first.saveHeight(111);
		second.saveHeight(222);

		TechnicalAnalysisStorage.removeTechnicalAnalysis(context, securityContext, rsiName, first);
		// Expecting "222;" rather than "111;" checks that the removed height is the one paired
		// with the removed entry, and not just the last one saved.
		assertEquals("222;", SharedPreferenceManager.getChartIndicatorHeightRsi(securityContext));
	}
}
