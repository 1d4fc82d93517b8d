/*
 * Modal disclaimer dialog that either waits for the user to accept or exit, or closes itself after
 * a timeout. The agree checkbox gates both buttons. Confirm dismisses only while it is checked.
 * Exit dismisses only while it is unchecked, then calls OnExitListener. The button backgrounds
 * swap so the active one is red. A timeout strictly between 0 and MAX_AUTO_DIMISS_TIME hides all
 * the controls and schedules a dismissal, and show does nothing unless the timeout is positive.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.tradingStationPrototype.R;

public class DisclaimerDialog extends Dialog {
	
	/**
	 * Exclusive upper bound for the timer. A timeout at or above it still lets the dialog show,
	 * but it keeps the buttons and schedules no dismissal.
	 */
	public static final long MAX_AUTO_DIMISS_TIME = 999999L;

	private Display display;

	private TextView tvDisclaimerTitle;
	private ImageView imgSeparator;
	private TextView tvMessage;
	private CheckBox cbAgreeTnc;
	private TextView tvAgreeTnc;
	private Button btnConfirm;
	private Button btnExit;
	
	/**
	 * Milliseconds. It is kept because show() checks it as well as the initializer.
	 */
	private long autoDismissTime;

	public DisclaimerDialog(Context context, long autoDismissTime, boolean isShowCheckBox, String message,
			final OnExitListener onExitListener) {
		super(context, R.style.custom_dialog_theme);
		initialize(context, autoDismissTime, isShowCheckBox, message, onExitListener);
	}

	private void initialize(Context context, long autoDismissTime, boolean isShowCheckBox, String message,
			final OnExitListener onExitListener) {
		this.autoDismissTime = autoDismissTime;
		View viewDialog = LayoutInflater.from(context).inflate(R.layout.custom_dialog_disclaimer, null);
		setContentView(viewDialog);

		// Neither the back key nor an outside tap closes the dialog, so only the buttons or the
		// timer can.
		setCanceledOnTouchOutside(false);
		setCancelable(false);

		// title
		tvDisclaimerTitle = (TextView) findViewById(R.id.tvDisclaimerTitle);

		// message
		tvMessage = (TextView) findViewById(R.id.tvMessage);

		// widget
		cbAgreeTnc = (CheckBox) findViewById(R.id.cbAgreeTnc);
		tvAgreeTnc = (TextView) findViewById(R.id.tvAgreeTnc);
		imgSeparator = (ImageView) findViewById(R.id.imgSeparator);
		btnConfirm = (Button) findViewById(R.id.btnConfirm);
		btnExit = (Button) findViewById(R.id.btnExit);

		// custom font
		((TextView) findViewById(R.id.tvMessage)).setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		((TextView) findViewById(R.id.tvDisclaimerTitle)).setTypeface(CustomFontsLoader.getTypeface(getContext(),
				1));
		((TextView) findViewById(R.id.tvDisclaimerMessage)).setTypeface(CustomFontsLoader.getTypeface(getContext(),
				0));
		tvAgreeTnc.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		btnConfirm.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		btnExit.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));

		tvDisclaimerTitle.setText(new StringBuilder(getContext().getString(R.string.label_disclaimer)).append(": ").toString());
		tvMessage.setText(message);
		// Red marks the button that will act: checked makes confirm red, unchecked makes exit red.
		cbAgreeTnc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				btnConfirm.setBackgroundResource(isChecked ? R.drawable.btn_red : R.drawable.btn_cancel);
				btnExit.setBackgroundResource(isChecked ? R.drawable.btn_cancel : R.drawable.btn_red);
			}
		});

		// hide the checkbox if neccessary
		if (!isShowCheckBox) {
			// The box is checked after the listener above is registered, so this also recolours
			// the buttons for confirm. With the checkbox hidden, exit can then never dismiss.
			cbAgreeTnc.setVisibility(View.GONE);
			tvAgreeTnc.setVisibility(View.GONE);
			imgSeparator.setVisibility(View.GONE);

			// have agreed
			cbAgreeTnc.setChecked(true);
		}

		// attach event listener to widget:
		tvAgreeTnc.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Tapping the label toggles the box the same way tapping the box itself would.
				cbAgreeTnc.setChecked(!cbAgreeTnc.isChecked());
			}
		});
		btnConfirm.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (cbAgreeTnc.isChecked()) {
					DisclaimerDialog.this.dismiss();
				}
			}
		});
		btnExit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The dialog is dismissed before the listener runs. A null listener just skips the
				// callback.
				if (!cbAgreeTnc.isChecked()) {
					DisclaimerDialog.this.dismiss();
					if (onExitListener != null) {
						onExitListener.onExit();
					}
				}
			}
		});

		// hide the controls and dismiss automatically if neccessary
		if (autoDismissTime > 0 && autoDismissTime < MAX_AUTO_DIMISS_TIME) {
		  cbAgreeTnc.setVisibility(View.GONE);
      tvAgreeTnc.setVisibility(View.GONE);
      imgSeparator.setVisibility(View.GONE);
      btnConfirm.setVisibility(View.GONE);
      btnExit.setVisibility(View.GONE);
      
      // A Handler created with no arguments binds to the calling thread's Looper, so this dialog
      // must be built on a thread that has one. The delay is autoDismissTime in milliseconds.
      new Handler().postDelayed(new Runnable() {
        public void run() {
          DisclaimerDialog.this.dismiss();
        }
      }, autoDismissTime);
		}
		
		// define dialog size:
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.copyFrom(getWindow().getAttributes());
		// The width scales with the display; for example, a 1080-pixel display with a ratio of 0.9
		// would give 972 pixels.
		lp.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
		getWindow().setAttributes(lp);
	}
	
	@Override
	public void show() {
	  // A timeout of zero or less suppresses showing entirely. A positive timeout at or above the
	  // maximum shows the dialog with its buttons and no timer.
	  if (autoDismissTime > 0) {
	    super.show();
	  }
	}
	
	public interface OnExitListener{
	  public void onExit();
	}
}
