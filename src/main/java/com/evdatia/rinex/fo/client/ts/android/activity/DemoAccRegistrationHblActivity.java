/*
 * Configures the shared demo-account registration screen for one variant by overriding hooks of
 * AbstractDemoAccRegistrationActivity. It adds three widgets: a title radio group, a phone field
 * and a region spinner. It supplies its own layout, requestors, currency arrays and validation
 * rule. getNameValuePairs adds the title code, region value, phone and two fixed parameters to the
 * parent's list. onSubitSuccess disables the three added widgets, and one server error code is
 * mapped onto the phone field.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import android.widget.EditText;
import android.widget.RadioGroup;

import com.evdatia.rinex.fo.client.ts.android.servlet.DemoAccRegistrationHblDataRequestor;
import com.evdatia.rinex.fo.client.ts.android.servlet.ServletBase;
import com.evdatia.rinex.fo.client.ts.android.servlet.ValidateCodeDataRequestor;
import com.evdatia.rinex.fo.client.ts.android.servlet.ValidateCodeHblDataRequestor;
import com.evdatia.rinex.fo.client.ts.android.util.ValidationUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.DemoSingleSelectSpinner;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class DemoAccRegistrationHblActivity extends AbstractDemoAccRegistrationActivity {

	/**
	 * Sent unchanged as the cocode parameter on every registration request built by this screen.
	 */
	private static final String CO_CODE_HBL_DEMO = "HBILDEMO";

	private static final String PARAM_TEL = "tel";
	private static final String PARAM_REGION = "region";
	private static final String PARAM_CO_CODE = "cocode";
	private static final String PLATFORM_RBO = "RBO";
	private static final String PARAM_PLATFORM = "platform";

	/**
	 * Single-letter codes sent as the sex parameter for the Mr, Miss and Ms radio buttons.
	 */
	private static final String INITIAL_MR = "M";
	private static final String INITIAL_MISS = "F";
	private static final String INITIAL_MS = "L";
	
	/**
	 * One requestor instance per activity, handed out by getRegistrationRequestor and
	 * getValidateCodeRequestor.
	 */
	private DemoAccRegistrationHblDataRequestor demoAccRegistrationDataRequestor = new DemoAccRegistrationHblDataRequestor();
	private ValidateCodeHblDataRequestor validateCodeDataRequestor = new ValidateCodeHblDataRequestor();

	private RadioGroup rgpTitle;
	private EditText etTel;
	private DemoSingleSelectSpinner spinnerRegion;

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		findTextViewById(R.id.tvAge);
		rgpTitle  	= findRadioGroupById(R.id.rgpTitle);
		etTel 		= findEditTextById(R.id.etTel);
		// The spinner shows strings from demo_acc_region, but getNameValuePairs sends the entry at
		// the same position in demo_acc_region_value, so both arrays must keep the same order and
		// length.
		spinnerRegion = (DemoSingleSelectSpinner) findViewById(R.id.spinnerRegion);
		spinnerRegion.setAdapter(
				        getString(R.string.spinner_region), 
				        spinnerRegion.new SpinnerAdapter(
				        		this, 
				        		getResources().getStringArray(R.array.demo_acc_region), 
				        		spinnerRegion));
		// Preselecting the first entry gives getNameValuePairs a valid index even if the user
		// never opens the spinner.
		spinnerRegion.setSelection(0);
		
		// Mr is checked by default, so a title code is set even if the user never touches the
		// group.
		rgpTitle.check(R.id.rbMr);
	}
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.demo_account_registration_hbl;
	}

	@Override
	protected void onSubitSuccess() {
		super.onSubitSuccess();
		// Only the widgets added here are disabled; super handles the shared fields.
		rgpTitle.setEnabled(false);
		etTel.setEnabled(false);
		spinnerRegion.setEnabled(false);
	}
	
	@Override
	protected List<NameValuePair> getNameValuePairs() {
		List<NameValuePair> nameValuePairs = super.getNameValuePairs();
		String title = "";
		// A checked id other than the three known buttons leaves title empty, so "sex" is sent as
		// an empty string.
		if (rgpTitle.getCheckedRadioButtonId() == R.id.rbMr)
			title = INITIAL_MR;
		else if (rgpTitle.getCheckedRadioButtonId() == R.id.rbMiss)
			title = INITIAL_MISS;
		else if (rgpTitle.getCheckedRadioButtonId() == R.id.rbMs)
			title = INITIAL_MS;
		nameValuePairs.add(new BasicNameValuePair("sex", title));
		// For example, if the third region is shown, position 2 picks the third entry of
		// demo_acc_region_value.
		nameValuePairs.add(new BasicNameValuePair(PARAM_REGION, getResources().getStringArray(R.array.demo_acc_region_value)[spinnerRegion.getSelectedItemPosition()]));
		nameValuePairs.add(new BasicNameValuePair(PARAM_TEL, String.valueOf(etTel.getText().toString())));
		nameValuePairs.add(new BasicNameValuePair(PARAM_PLATFORM, PLATFORM_RBO));
		nameValuePairs.add(new BasicNameValuePair(PARAM_CO_CODE, CO_CODE_HBL_DEMO));
		return nameValuePairs;
	}
	
	@Override
	protected ServletBase getRegistrationRequestor() {
		return demoAccRegistrationDataRequestor;
	}

	@Override
	protected ValidateCodeDataRequestor getValidateCodeRequestor() {
		return validateCodeDataRequestor;
	}

	@Override
	protected void initialErrorFieldResIdHashMap(HashMap<String, Integer> errorFieldResIdHashMap) {
		// The key is a server error code rather than a parameter name, so an ERR-104 response is
		// tied to the phone field.
		errorFieldResIdHashMap.put("ERR-104", R.id.etTel);
	}

	@Override
	protected boolean isFieldValidate() {
    	// Title and region always carry a default selection, so only name, phone and email are
    	// checked.
    	return ValidationUtils.DemoAccRegistration.validate(etName, etTel, etEmail);
	}
	
	@Override
	protected int getCurrencyListResId() {
		return R.array.demo_acc_currency;
	}
	
	@Override
	protected int getCurrencyValueListResId() {
		return R.array.demo_acc_currency_value;
	}
}
