/*
 * Seeds the trend line storage with two horizontal lines and shows the line list. It deletes the
 * first row through its confirmation dialog, then checks that the adapter and the saved lines each
 * drop to one.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import com.evdatia.rinex.android.chart.line.HorizontalLine;
import com.evdatia.rinex.android.chart.line.TrendLineStorage;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.tradingStationPrototype.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The chart settings' line list: saved lines shown, a line deleted after the question. */
@RunWith(RobolectricTestRunner.class)
public class SettingsChartLineListActivityTest {

	@Test
	public void savedLinesAreListedAndADeletedLineIsGoneFromStorage() {
		// The controller stops after create, so the storage can be seeded before the screen is
		// started, resumed and made visible.
		ActivityController<SettingsChartLineListActivity> controller = Robolectric.buildActivity(SettingsChartLineListActivity.class).create();
		SecurityContext securityContext = SecurityContext.CURRENT_SECURITY_CONTEXT;
		// Clearing first keeps the expected count of two from depending on lines already stored
		// for this context.
		TrendLineStorage.removeAllTrendLine(RuntimeEnvironment.getApplication(), securityContext);
		TrendLineStorage.addTrendLine(RuntimeEnvironment.getApplication(), securityContext, new HorizontalLine(RuntimeEnvironment.getApplication(), securityContext));
		TrendLineStorage.addTrendLine(RuntimeEnvironment.getApplication(), securityContext, new HorizontalLine(RuntimeEnvironment.getApplication(), securityContext));
		// The two added lines are saved, so the saved-lines check at the end counts down from a
		// known two.
		TrendLineStorage.saveTrendLineSettings(RuntimeEnvironment.getApplication(), securityContext);
		SettingsChartLineListActivity activity = controller.start().resume().visible().get();

		ListView lvTrendLines = (ListView) activity.findViewById(R.id.lvTrendLines);
		assertEquals(2, lvTrendLines.getAdapter().getCount());

		// getView with a null convertView builds a fresh row for item 0, whose Delete button opens
		// a dialog; the center footer button of that latest dialog is pressed as the confirm.
		lvTrendLines.getAdapter().getView(0, null, lvTrendLines).findViewById(R.id.btnDelete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnDialogFooterCenter).performClick();
		assertEquals(1, lvTrendLines.getAdapter().getCount());
		assertEquals(1, TrendLineStorage.getSavedTrendLines(activity, securityContext, true).size());
	}
}
