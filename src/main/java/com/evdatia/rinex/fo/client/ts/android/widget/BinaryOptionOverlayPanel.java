/*
 * Adds a rate-code heading and a last-update timestamp to the binary option panel and fills them
 * in from the parent's setup and rate callbacks. The two text views are looked up in
 * onFinishInflate, so initializeSettings and rateUpdate must not run before inflation completes.
 * Each override calls the parent first and then updates only its own label.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.evdatia.rinex.common.util.I18nUtils;
import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.tradingStationPrototype.R;

public class BinaryOptionOverlayPanel extends BinaryOptionPanel {
	private TextView tvRateCode;
	private TextView tvLastUpdate;
	
	public BinaryOptionOverlayPanel(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);		
	}

	public BinaryOptionOverlayPanel(Context context, AttributeSet attrs) {
		super(context, attrs);		
	}

	public BinaryOptionOverlayPanel(Context context) {
		super(context);		
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		tvRateCode = (TextView)findViewById(R.id.tvRateCode);
		tvLastUpdate = (TextView)findViewById(R.id.tvLastUpdate);
	}
	
	@Override
	public void initializeSettings(SecurityContext securityContext, String rateCode, ContractVo contractVo) {
		super.initializeSettings(securityContext, rateCode, contractVo);
		// Shows the localized name of the rate code rather than the raw code.
		tvRateCode.setText(I18nUtils.getRateCodei18n(getContext(), rateCode));
	}
	
	@Override
	public void rateUpdate(RateVo rateVo) {
		super.rateUpdate(rateVo);
		// The text is the label_latest string followed by the rate's last update time as HH:mm:ss
		// in the app's time zone for the current date, so an update at 14:05:09 shows the label
		// and then 14:05:09.
		tvLastUpdate.setText(new StringBuilder(getResources().getString(R.string.label_latest)).append(DateFormatUtils.format(rateVo.getLastUdt(), "HH:mm:ss", TimeZoneUtils.getAppTimeZoneForCurrentDate())).toString());
	}
		
	/**
	 * Hides the soft keyboard of the premium field and clears its focus.
	 */
	public void dismissEditTextPremiumKeyboard(){
		// Does nothing when the premium field is not focused.
		if(etPremium.hasFocus()) {			
			InputMethodManager imm = (InputMethodManager)getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(etPremium.getWindowToken(), 0);
			// Clearing focus afterwards also ends the hasFocus state checked above, so a repeated
			// call does nothing.
			etPremium.clearFocus();
		}
	}
}
