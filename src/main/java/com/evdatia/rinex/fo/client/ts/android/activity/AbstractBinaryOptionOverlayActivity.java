package com.evdatia.rinex.fo.client.ts.android.activity;

import android.view.MotionEvent;
import android.view.View;

import com.evdatia.rinex.fo.client.ts.android.activity.binaryoption.BinaryOptionActivity;
import com.evdatia.rinex.fo.client.ts.android.widget.BinaryOptionOverlayPanel;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.tradingStationPrototype.R;

/**
 * The binary option screen as an overlay over the screen below it: its panel shows the rate code
 * and the time of the last rate. A touch outside the panel first closes the premium's keyboard;
 * the close button leaves the overlay.
 */
public abstract class AbstractBinaryOptionOverlayActivity extends BinaryOptionActivity {

	@Override
	protected int getLayoutResourceId() {
		return R.layout.binary_option_overlay;
	}

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();

		findButtonById(R.id.btnClose, new OnClickActionListener(this) {

			@Override
			protected void actionPerformed(View v) {
				finish();
			}
		});
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Only the end of a touch closes the keyboard, so one gesture closes it once. Panels that
		// are not overlay panels have no such keyboard and are skipped.
		if (event.getAction() == MotionEvent.ACTION_UP && binaryOptionPanel instanceof BinaryOptionOverlayPanel) {
			((BinaryOptionOverlayPanel) binaryOptionPanel).dismissEditTextPremiumKeyboard();
		}

		// The event still goes to the base handling after the keyboard is closed.
		return super.onTouchEvent(event);
	}
}
