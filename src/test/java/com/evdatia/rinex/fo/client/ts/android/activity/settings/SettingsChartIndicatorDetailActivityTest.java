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

	/** MACD's settings screen as the indicator list's Add leads there, for a user of its own (the indicator storage's registry is static and is rebuilt for another user). */
	private static Activity macdScreen(String user) {
		Context context = RuntimeEnvironment.getApplication();
		// The user is set before the screen is built, so what it adds is stored under this user.
		// Each test passes its own user to keep one test's MACD out of the other's list.
		RoboGuice.getInjector(context).getInstance(SecurityContext.class).setUserCode(user);
		// An index of -1, as the list's Add passes, points at no MACD already in the list.
		Intent intent = new Intent(context, SettingsChartIndicatorDetailAddActivity.class).putExtra("technicalAnalysis", context.getString(R.string.ta_abbreviation_macd)).putExtra("technicalAnalysisIndex", -1);
		return Robolectric.buildActivity(SettingsChartIndicatorDetailAddActivity.class, intent).setup().get();
	}

	/** The short/long/signal periods of the MACD the screen added. */
	private static String addedMacdPeriods(Activity activity) {
		List<TechnicalAnalysis> added = TechnicalAnalysisStorage.getTechnicalAnalysisContainerByName(activity, SecurityContext.CURRENT_SECURITY_CONTEXT, activity.getString(R.string.ta_abbreviation_macd)).getTechnicalAnalysisList();
		// The list may hold earlier MACDs, and the one this screen added is the last.
		MovingAverageConvergenceDivergence last = (MovingAverageConvergenceDivergence) added.get(added.size() - 1);
		return last.getShortEmaPeriod() + "/" + last.getLongEmaPeriod() + "/" + last.getSignalPeriod();
	}

	/** MACD added on its settings screen: each period steps with its own buttons. */
	@Test
	public void macdAddedOnItsScreenKeepsThePeriodsItsButtonsSet() {
		Activity activity = macdScreen("U3");
		activity.findViewById(R.id.lyShortPeriod).findViewById(R.id.btnIncrease).performClick();
		activity.findViewById(R.id.lyLongPeriod).findViewById(R.id.btnDecrease).performClick();

		// The defaults are 12/26/9. Short goes up once (12 + 1 = 13), long goes down once (26 - 1
		// = 25), and signal stays at 9.
		assertEquals("13/25/9", addedMacdPeriods(activity));
	}

	/** A short period under the minimum of 2 is refused, and so is a long period typed after it: MACD keeps 12/26. */
	@Test
	public void macdShortPeriodUnderTwoIsNotStored() {
		Activity activity = macdScreen("U4");
		((EditText) activity.findViewById(R.id.lyShortPeriod).findViewById(R.id.etValue)).setText("1");
		((EditText) activity.findViewById(R.id.lyLongPeriod).findViewById(R.id.etValue)).setText("30");

		// Neither typed value reaches the stored MACD, so the defaults 12/26/9 remain.
		assertEquals("12/26/9", addedMacdPeriods(activity));
	}
}
