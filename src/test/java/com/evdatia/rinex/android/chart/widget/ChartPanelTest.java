/*
 * Saves ASK mode, shown indicators and one RSI for the user, then builds a ChartPanel into an
 * activity and checks that the RSI pane takes the ASK mode. It then drives the style spinners and
 * checks the radio marks in the style dialog. Finally it opens the line-type popup and sends a
 * window-level touch to its Close button, expecting the popup hidden. The main looper is idled
 * after clicks and touches so that queued work runs before each check.
 */
package com.evdatia.rinex.android.chart.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import com.evdatia.rinex.android.chart.lang.ChartConstants.BidAskMode;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysisStorage;
import com.evdatia.rinex.android.widget.ImageSpinner;
import com.evdatia.rinex.android.widget.SingleSelectImageDialog;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The chart panel as the product detail screen sets it up. */
@RunWith(RobolectricTestRunner.class)
public class ChartPanelTest {

	@Test
	public void indicatorPanesFollowTheChosenPriceLineStyleListMarksTheLinesStyleAndTheLinePopupTakesTouches() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		SecurityContext securityContext = new SecurityContext();
		securityContext.setCoCode("CO");
		securityContext.setUserCode("U2");
		securityContext.setUserType("C");
		// These preferences are saved before the panel exists. The pane mode asserted below is the
		// ASK value set here.
		SharedPreferenceManager.saveChartBidAskMode(securityContext, BidAskMode.ASK.name());
		SharedPreferenceManager.saveChartShowIndicators(securityContext, true);
		String rsi = activity.getString(R.string.ta_abbreviation_rsi);
		// The RSI is added through the same storage path as in the storage test, giving one
		// indicator to show.
		TechnicalAnalysis shownRsi = TechnicalAnalysisStorage.getTechnicalAnalysisByNameAndIndex(activity, securityContext, rsi, TechnicalAnalysis.INDEX_ADD_TA);
		TechnicalAnalysisStorage.addTechnicalAnalysis(activity, securityContext, rsi, shownRsi);

		ChartPanel panel = new ChartPanel(activity);
		// The panel is built in code rather than inflated, so onFinishInflate is called by hand
		// before any findViewById on it.
		panel.onFinishInflate();
		FrameLayout root = new FrameLayout(activity);
		// The panel sits in a root that becomes the activity's content, so it is attached to a
		// window. Touches dispatched to the root view reach it, and window locations are real.
		root.addView(panel);
		activity.setContentView(root);
		panel.initializeChartPeriodRadioButton(null, null, null);
		panel.initializeChart("CO", "U2", "C", 1, "EURUSD", 5, null, new Date(), securityContext, -1, null, null, null, 3, null, null);

		// One indicator pane exists for the one stored indicator.
		assertEquals(1, panel.indicatorChartList.size());
		assertEquals(BidAskMode.ASK, panel.indicatorChartList.get(0).bidAskMode);

		ImageSpinner spinnerStyle = (ImageSpinner) panel.findViewById(R.id.spinnerStyle);
		ImageSpinner spinnerLineStyle = (ImageSpinner) panel.findViewById(R.id.spinnerLineStyle);
		spinnerStyle.setSelection(0);
		// Line style 2 is selected before the click opens the selection dialog. The dialog's rows
		// can then be checked against that choice.
		spinnerLineStyle.setSelection(2);
		spinnerLineStyle.performClick();
		SingleSelectImageDialog dialog = (SingleSelectImageDialog) ShadowDialog.getLatestDialog();
		// Row 2 is checked and row 0 is not, so the dialog marks the spinner's current selection.
		View row = dialog.getAdapter().getView(2, null, null);
		assertTrue(((RadioButton) row.findViewById(R.id.rbSelectedIcon)).isChecked());
		assertFalse(((RadioButton) dialog.getAdapter().getView(0, null, null).findViewById(R.id.rbSelectedIcon)).isChecked());

		// Lines opens the line-type popup; a finger's touch on its Close reaches it, not the dummy that keeps touches off the chart
		dialog.dismiss();
		// The Lines control opens the line-type popup. The idle lets it finish showing before its
		// Close button is located.
		panel.findViewById(R.id.cbTrendLine).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		View close = panel.findViewById(R.id.btnClose);
		int[] xy = new int[2];
		close.getLocationInWindow(xy);
		for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
			// Down and up go to the Close button's centre in window coordinates, through the root
			// view. Whatever view sits on top gets the touch first, as it would for a finger.
			root.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, xy[0] + close.getWidth() / 2f, xy[1] + close.getHeight() / 2f, 0));
		}
		shadowOf(Looper.getMainLooper()).idle();
		// The popup is hidden when its visibility reads INVISIBLE.
		assertEquals(View.INVISIBLE, panel.findViewById(R.id.lyTrendLineTypePopup).getVisibility());
	}
}
