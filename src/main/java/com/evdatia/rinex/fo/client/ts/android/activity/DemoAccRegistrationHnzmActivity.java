/*
 * Configures the shared demo-account registration screen for a third variant, adding age, phone
 * and a male/female radio group. It also names its own landing activity class. Its parameter list
 * starts from getBaseNameValuePairs, not super.getNameValuePairs. To that it adds age, a
 * one-letter gender, the phone number and a fixed sv flag. Age and phone errors are mapped back to
 * their fields, and all three added widgets are disabled after a successful submit.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import android.widget.EditText;
import android.widget.RadioGroup;

import com.evdatia.rinex.fo.client.ts.android.activity.binaryoption.DemoAccountAwareHnzmLoginLandingActivity;
import com.evdatia.rinex.fo.client.ts.android.servlet.DemoAccRegistrationHnzmDataRequestor;
import com.evdatia.rinex.fo.client.ts.android.servlet.ServletBase;
import com.evdatia.rinex.fo.client.ts.android.servlet.ValidateCodeDataRequestor;
import com.evdatia.rinex.fo.client.ts.android.servlet.ValidateCodeHnzmDataRequestor;
import com.evdatia.rinex.fo.client.ts.android.util.ValidationUtils;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class DemoAccRegistrationHnzmActivity extends AbstractDemoAccRegistrationActivity {

	/**
	 * Fixed value sent as the sv parameter on every request from this screen.
	 */
	private static final String VALUE_SV_T = "T";
	private static final String GENDER_FEMALE = "F";
	private static final String GENDER_MALE = "M";

	private static final String PARAM_TEL = "tel";
	private static final String PARAM_SV = "sv";
	private static final String PARAM_AGE = "age";

	private DemoAccRegistrationHnzmDataRequestor demoAccRegistrationHnzmDataRequestor = new DemoAccRegistrationHnzmDataRequestor();
	private ValidateCodeHnzmDataRequestor validateCodeDataRequestor = new ValidateCodeHnzmDataRequestor();

	private EditText etAge;
	private EditText etTel;
	private RadioGroup rgpTitle;

	/**
	 * Supplies the landing activity from the binaryoption package, not the default one.
	 */
	@Override
	protected Class<?> getDemoAccountAwareLoginLandingActivityClazz() {
		return DemoAccountAwareHnzmLoginLandingActivity.class;
	}
	
	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();
		findTextViewById(R.id.tvAge);
		rgpTitle  	= findRadioGroupById(R.id.rgpTitle);
		etAge 		= findEditTextById(R.id.etAge);
		etTel 		= findEditTextById(R.id.etTel);
		// Male is preselected, so a gender is always set.
		rgpTitle.check(R.id.rbMale);
	}
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.demo_account_registration_hnzm;
	}

	@Override
	protected void onSubitSuccess() {
		super.onSubitSuccess();
		rgpTitle.setEnabled(false);
		etAge.setEnabled(false);
		etTel.setEnabled(false);
	}
	
	@Override
	protected List<NameValuePair> getNameValuePairs() {
		// Builds on getBaseNameValuePairs, so nothing that super.getNameValuePairs would add is
		// included here.
		List<NameValuePair> nameValuePairs = getBaseNameValuePairs();
		nameValuePairs.add(new BasicNameValuePair(PARAM_AGE, etAge.getText().toString()));
		// Any state other than rbMale checked sends F, including an empty group.
		nameValuePairs.add(new BasicNameValuePair("sex", rgpTitle.getCheckedRadioButtonId() == R.id.rbMale
																? GENDER_MALE
																: GENDER_FEMALE));
		nameValuePairs.add(new BasicNameValuePair(PARAM_TEL, String.valueOf(etTel.getText().toString())));
		nameValuePairs.add(new BasicNameValuePair(PARAM_SV, VALUE_SV_T));
		return nameValuePairs;
	}
	
	@Override
	protected ServletBase getRegistrationRequestor() {
		return demoAccRegistrationHnzmDataRequestor;
	}

	@Override
	protected ValidateCodeDataRequestor getValidateCodeRequestor() {
		return validateCodeDataRequestor;
	}

	@Override
	protected void initialErrorFieldResIdHashMap(HashMap<String, Integer> errorFieldResIdHashMap) {
		// Age and phone errors are keyed by their parameter names.
		errorFieldResIdHashMap.put(PARAM_AGE, R.id.etAge);
		errorFieldResIdHashMap.put(PARAM_TEL, R.id.etTel);
	}

	@Override
	protected boolean isFieldValidate() {
    	// Age is checked here along with name, phone and email.
    	return ValidationUtils.DemoAccRegistration.validate(etName, etAge, etTel, etEmail);
	}
	
	@Override
	protected int getCurrencyListResId() {
		return R.array.demo_acc_currency_hnz;
	}
	
	@Override
	protected int getCurrencyValueListResId() {
		return R.array.demo_acc_currency_value_hnz;
	}
}
