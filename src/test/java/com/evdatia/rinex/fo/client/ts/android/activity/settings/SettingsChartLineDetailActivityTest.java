/*
 * Opens the line detail screen with no extras and presses Confirm, then expects a Line waiting in
 * TrendLineStorage as the pending trend line for the current security context.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdatia.rinex.android.chart.line.Line;
import com.evdatia.rinex.android.chart.line.TrendLine;
import com.evdatia.rinex.android.chart.line.TrendLineStorage;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.tradingStationPrototype.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsChartLineDetailActivityTest {

	@Test
	public void confirmedNewLineWaitsForTheChart() {
		SettingsChartLineDetailActivity activity = Robolectric.buildActivity(SettingsChartLineDetailActivity.class).setup().get();
		activity.findViewById(R.id.btnConfirm).performClick();
		SecurityContext securityContext = SecurityContext.CURRENT_SECURITY_CONTEXT;
		TrendLine pending = TrendLineStorage.getAndRemovePendingTrendLine(activity, securityContext);
		// instanceof is false for null, so this also fails when the confirm stored no pending
		// line.
		assertTrue(pending instanceof Line);
	}
}
