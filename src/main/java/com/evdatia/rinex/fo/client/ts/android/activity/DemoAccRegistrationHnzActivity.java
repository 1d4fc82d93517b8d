/*
 * Configures the shared demo-account registration screen for another variant. The title comes from
 * a spinner, and the phone number is split across three fields. The title is sent as a 1-based
 * position number, and each phone part is sent as its own parameter. Each phone part's parameter
 * name also keys the error-to-field map, so server errors can be shown on the matching field.
 * onSubitSuccess disables the spinner and all three phone fields.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import android.widget.EditText;

import com.evdatia.rinex.fo.client.ts.android.servlet.DemoAccRegistrationHnzDataRequestor;
import com.evdatia.rinex.fo.client.ts.android.servlet.ServletBase;
import com.evdatia.rinex.fo.client.ts.android.servlet.ValidateCodeDataRequestor;
import com.evdatia.rinex.fo.client.ts.android.servlet.ValidateCodeHnzDataRequestor;
import com.evdatia.rinex.fo.client.ts.android.util.ValidationUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.DemoSingleSelectSpinner;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class DemoAccRegistrationHnzActivity extends AbstractDemoAccRegistrationActivity {

	/**
	 * Each name serves both as a request parameter and as an error-map key.
	 */
	private static final String PARAM_TEL1 = "tel1";
	private static final String PARAM_TEL2 = "tel2";
	private static final String PARAM_TEL3 = "tel3";
	
	private DemoAccRegistrationHnzDataRequestor demoAccRegistrationDataRequestor = new DemoAccRegistrationHnzDataRequestor();
	private ValidateCodeHnzDataRequestor validateCodeDataRequestor = new ValidateCodeHnzDataRequestor();

	private EditText etTel1;
	private EditText etTel2;
	private EditText etTel3;
	private DemoSingleSelectSpinner spinnerTitle;

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		findTextViewById(R.id.tvTelDescription);
		// The title spinner is bound to R.id.spinnerSex, and its choice fills the "sex" parameter.
		spinnerTitle = (DemoSingleSelectSpinner) findViewById(R.id.spinnerSex);
		spinnerTitle.setAdapter(
				            getString(R.string.spinner_title), 
				            spinnerTitle.new SpinnerAdapter(
				                                this, 
				                                getResources().getStringArray(R.array.demo_acc_title_hnz), 
				                                spinnerTitle));
		// Preselecting the first title means a value is always sent.
		spinnerTitle.setSelection(0);
		etTel1 		= findEditTextById(R.id.etTel1);
		etTel2 		= findEditTextById(R.id.etTel2);
		etTel3 		= findEditTextById(R.id.etTel3);
	}
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.demo_account_registration_hnz;
	}

	@Override
	protected void onSubitSuccess() {
		super.onSubitSuccess();
		spinnerTitle.setEnabled(false);
		etTel1.setEnabled(false);
		etTel2.setEnabled(false);
		etTel3.setEnabled(false);
	}
	
	@Override
	protected List<NameValuePair> getNameValuePairs() {
		List<NameValuePair> nameValuePairs = super.getNameValuePairs();
		// The code is the spinner position plus one: the first title sends "1", the third sends
		// "3". Reordering demo_acc_title_hnz changes the codes sent.
		nameValuePairs.add(new BasicNameValuePair("sex", String.valueOf(spinnerTitle.getSelectedItemPosition() + 1)));
		nameValuePairs.add(new BasicNameValuePair(PARAM_TEL1, String.valueOf(etTel1.getText().toString())));
		nameValuePairs.add(new BasicNameValuePair(PARAM_TEL2, String.valueOf(etTel2.getText().toString())));
		nameValuePairs.add(new BasicNameValuePair(PARAM_TEL3, String.valueOf(etTel3.getText().toString())));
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
		// Unlike error codes, these keys are parameter names, so an error naming tel2 maps to
		// etTel2.
		errorFieldResIdHashMap.put(PARAM_TEL1, R.id.etTel1);
		errorFieldResIdHashMap.put(PARAM_TEL2, R.id.etTel2);
		errorFieldResIdHashMap.put(PARAM_TEL3, R.id.etTel3);
	}

	@Override
	protected boolean isFieldValidate() {
		// All three phone parts are checked, together with name and email.
		return ValidationUtils.DemoAccRegistration.validate(etName, etTel1, etTel2, etTel3, etEmail);
	}
	
	@Override
	protected int getCurrencyListResId() {
		// These _hnz currency arrays are the same ones the Hnzm screen returns.
		return R.array.demo_acc_currency_hnz;
	}
	
	@Override
	protected int getCurrencyValueListResId() {
		return R.array.demo_acc_currency_value_hnz;
	}
}
