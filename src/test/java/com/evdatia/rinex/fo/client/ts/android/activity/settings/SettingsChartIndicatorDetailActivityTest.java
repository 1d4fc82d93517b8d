package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.evdatia.rinex.android.chart.ta.MovingAverageConvergenceDivergence;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysisStorage;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import roboguice.RoboGuice;

@RunWith(RobolectricTestRunner.class)
public class SettingsChartIndicatorDetailActivityTest {

	/** MACD added on its settings screen (as the indicator list's Add leads there): each period steps with its own buttons. */
	@Test
	public void macdAddedOnItsScreenKeepsThePeriodsItsButtonsSet() {
		Context context = RuntimeEnvironment.getApplication();
		// a user of its own: the indicator storage's registry is static and is rebuilt for another user
		RoboGuice.getInjector(context).getInstance(SecurityContext.class).setUserCode("U3");
		String macd = context.getString(R.string.ta_abbreviation_macd);
		Intent intent = new Intent(context, SettingsChartIndicatorDetailAddActivity.class).putExtra("technicalAnalysis", macd).putExtra("technicalAnalysisIndex", -1);
		Activity activity = Robolectric.buildActivity(SettingsChartIndicatorDetailAddActivity.class, intent).setup().get();
		activity.findViewById(R.id.lyShortPeriod).findViewById(R.id.btnIncrease).performClick();
		activity.findViewById(R.id.lyLongPeriod).findViewById(R.id.btnDecrease).performClick();

		List<TechnicalAnalysis> added = TechnicalAnalysisStorage.getTechnicalAnalysisContainerByName(activity, SecurityContext.CURRENT_SECURITY_CONTEXT, macd).getTechnicalAnalysisList();
		MovingAverageConvergenceDivergence last = (MovingAverageConvergenceDivergence) added.get(added.size() - 1);
		assertEquals("13/25/9", last.getShortEmaPeriod() + "/" + last.getLongEmaPeriod() + "/" + last.getSignalPeriod());
	}

	/** A short period under the minimum of 2 is refused, and so is a long period typed after it: MACD keeps 12/26. */
	@Test
	public void macdShortPeriodUnderTwoIsNotStored() {
		Context context = RuntimeEnvironment.getApplication();
		RoboGuice.getInjector(context).getInstance(SecurityContext.class).setUserCode("U4");
		String macd = context.getString(R.string.ta_abbreviation_macd);
		Intent intent = new Intent(context, SettingsChartIndicatorDetailAddActivity.class).putExtra("technicalAnalysis", macd).putExtra("technicalAnalysisIndex", -1);
		Activity activity = Robolectric.buildActivity(SettingsChartIndicatorDetailAddActivity.class, intent).setup().get();
		((EditText) activity.findViewById(R.id.lyShortPeriod).findViewById(R.id.etValue)).setText("1");
		((EditText) activity.findViewById(R.id.lyLongPeriod).findViewById(R.id.etValue)).setText("30");

		List<TechnicalAnalysis> added = TechnicalAnalysisStorage.getTechnicalAnalysisContainerByName(activity, SecurityContext.CURRENT_SECURITY_CONTEXT, macd).getTechnicalAnalysisList();
		MovingAverageConvergenceDivergence last = (MovingAverageConvergenceDivergence) added.get(added.size() - 1);
		assertEquals("12/26/9", last.getShortEmaPeriod() + "/" + last.getLongEmaPeriod() + "/" + last.getSignalPeriod());
	}
}
