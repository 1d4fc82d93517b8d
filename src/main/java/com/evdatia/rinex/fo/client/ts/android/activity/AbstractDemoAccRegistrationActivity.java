package com.evdatia.rinex.fo.client.ts.android.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.evdatia.rinex.fo.client.ts.android.lang.IntentExtraConstants;
import com.evdatia.rinex.fo.client.ts.android.servlet.ServletBase;
import com.evdatia.rinex.fo.client.ts.android.servlet.ValidateCodeDataRequestor;
import com.evdatia.rinex.fo.client.ts.android.widget.DemoSingleSelectSpinner;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.fo.client.ts.common.model.AccRegResult;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.message.BasicNameValuePair;
import org.simpleframework.xml.core.Persister;

/**
 * Demo account registration form: name, email, currency and the validate code shown as an image.
 * The subclass adds its own fields, the requestors and the validation. A successful registration
 * leaves the new account's user code and password in IntentExtraConstants and moves to the
 * demo-aware login, which logs in with them.
 */
public abstract class AbstractDemoAccRegistrationActivity extends TradingStationActivity {

	protected static final String PARAM_NAME = "name";
	protected static final String PARAM_EMAIL = "email";
	protected static final String PARAM_CURRENCY = "currency";
	protected static final String PARAM_VALIDATE_CODE = "validateCode";

	/**
	 * Returned by the background task when the connection or socket times out.
	 */
	private static final int RETURN_CODE_TIMEOUT = 1001;

	protected EditText etName;
	protected EditText etEmail;
	protected EditText etValidateCode;
	protected DemoSingleSelectSpinner spinnerCurrency;
	protected ImageView ivValidateCode;
	protected Button btnSubmit;

	/**
	 * Server error field name to the id of the field to mark.
	 */
	private final HashMap<String, Integer> errorFieldResIdHashMap = new HashMap<String, Integer>();

	private AccRegResult accRegResult;

	protected abstract ServletBase getRegistrationRequestor();

	protected abstract ValidateCodeDataRequestor getValidateCodeRequestor();

	/**
	 * Adds the subclass's server error field names and the ids of the fields they mark.
	 */
	protected abstract void initialErrorFieldResIdHashMap(HashMap<String, Integer> errorFieldResIdHashMap);

	/**
	 * Checks the form and marks the wrong fields; true when it may be sent.
	 */
	protected abstract boolean isFieldValidate();

	protected abstract int getCurrencyListResId();

	protected abstract int getCurrencyValueListResId();

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();

		findTextViewById(R.id.tvTitle, true);
		etName = findEditTextById(R.id.etName);
		etEmail = findEditTextById(R.id.etEmail);
		etValidateCode = findEditTextById(R.id.etValidateCode);

		spinnerCurrency = (DemoSingleSelectSpinner) findViewById(R.id.spinnerCurrency);
		spinnerCurrency.setAdapter(getString(R.string.spinner_currency),
		                           spinnerCurrency.new SpinnerAdapter(this, getResources().getStringArray(getCurrencyListResId()), spinnerCurrency));
		spinnerCurrency.setSelection(0);

		ivValidateCode = (ImageView) findViewById(R.id.ivValidateCode);
		ivValidateCode.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				loadValidateCode();
			}
		});

		btnSubmit = findButtonById(R.id.btnSubmit, new OnClickActionListener(this) {

			@Override
			protected void actionPerformed(View v) {
				onSubmit();
			}
		});
	}

	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();

		// The base fields go in first, so the subclass can replace any of these entries with the
		// same field name.
		errorFieldResIdHashMap.put(PARAM_NAME, R.id.etName);
		errorFieldResIdHashMap.put(PARAM_EMAIL, R.id.etEmail);
		errorFieldResIdHashMap.put(PARAM_VALIDATE_CODE, R.id.etValidateCode);
		initialErrorFieldResIdHashMap(errorFieldResIdHashMap);

		// The first image is fetched as the form opens. Tapping the image fetches another.
		loadValidateCode();
	}

	/**
	 * Fetches a new validate code image in the background and shows it.
	 */
	protected void loadValidateCode() {
		// The request blocks, so it runs off the UI thread, and only runOnUiThread touches the
		// image view. On failure the bitmap stays null, which clears the image.
		new Thread(new Runnable() {

			@Override
			public void run() {
				Bitmap bitmap = null;
				try {
					bitmap = getValidateCodeRequestor().requestValidateCodeBitmap();
				}
				catch (Exception ex) {
					logger.error("Fail to get validate code: " + ex.getMessage(), ex);
				}

				final Bitmap validateCodeBitmap = bitmap;
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						ivValidateCode.setImageBitmap(validateCodeBitmap);
					}
				});
			}
		}, "validateCode").start();
	}

	/**
	 * Name, email and validate code, which every registration sends.
	 */
	protected List<NameValuePair> getBaseNameValuePairs() {
		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair(PARAM_NAME, etName.getText().toString()));
		nameValuePairs.add(new BasicNameValuePair(PARAM_EMAIL, etEmail.getText().toString()));
		nameValuePairs.add(new BasicNameValuePair(PARAM_VALIDATE_CODE, etValidateCode.getText().toString()));
		return nameValuePairs;
	}

	/**
	 * The base values and the chosen currency; subclasses add their fields.
	 */
	protected List<NameValuePair> getNameValuePairs() {
		List<NameValuePair> nameValuePairs = getBaseNameValuePairs();
		// The value and display arrays must have the same order and length. Position 2 in the
		// spinner sends entry 2 of the value array.
		nameValuePairs.add(new BasicNameValuePair(PARAM_CURRENCY, getResources().getStringArray(getCurrencyValueListResId())[spinnerCurrency.getSelectedItemPosition()]));
		return nameValuePairs;
	}

	protected void onSubmit() {
		if (isFieldValidate()) {
			showLoadingAndExecuteLongRunningTask(getNameValuePairs());
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Integer doInBackgroundExecuteLongRunningTask(Object... params) {
		// Cleared first, so a failed request cannot leave the result of an earlier submit behind.
		accRegResult = null;

		try {
			String resultString = getRegistrationRequestor().postRequestToServer((List<NameValuePair>) params[0]);

			// The server answers with XML, which is read into AccRegResult. A parse failure leaves
			// the result null.
			accRegResult = new Persister().read(AccRegResult.class, resultString);
		}
		catch (ConnectTimeoutException e) {
			return RETURN_CODE_TIMEOUT;
		}
		catch (SocketTimeoutException e) {
			return RETURN_CODE_TIMEOUT;
		}
		catch (Exception e) {
			logger.error(e.getMessage(), e);
		}

		return 0;
	}

	@Override
	protected void onPostExecuteLongRunningTaskOnUiThread(int returnCode) {
		super.onPostExecuteLongRunningTaskOnUiThread(returnCode);

		// The timeout is checked first, because the result is also null then.
		if (returnCode == RETURN_CODE_TIMEOUT) {
			showErrorMessageDialog(getString(R.string.msg_1001));
		}
		else if (accRegResult == null || accRegResult.getIsSuccess() == null) {
			showErrorMessageDialog(getString(R.string.msg_1012));
		}
		else if (accRegResult.getIsSuccess()) {
			// These static fields carry the new account's values to the login screen that follows.
			IntentExtraConstants.INTENT_EXTRA_NAME_DEMO_ACCOUNT_USER_CODE = accRegResult.getUserCode();
			IntentExtraConstants.INTENT_EXTRA_NAME_DEMO_ACCOUNT_PASSWORD = accRegResult.getPassword();
			IntentExtraConstants.INTENT_EXTRA_NAME_DEMO_ACCOUNT_IS_LOGIN_INFO_SAVED = true;

			// The form is locked before the dialog shows, so it cannot be submitted twice while
			// the user reads it.
			onSubitSuccess();

			createSimpleAlertDialog(getString(R.string.title_demo_account_registration),
			                        getString(R.string.message_login_to_demo_account),
			                        new SimpleAlertDialogOnFinishListener() {

				                        @Override
				                        public void onFinish() {
					                        changeAndFinishActivity(getDemoAccountAwareLoginLandingActivityClazz());
				                        }
			                        }).show();
		}
		else if (accRegResult.getErrorList() != null) {
			showErrorMessageDialog(getString(R.string.message_input_error));

			// Fully qualified, because the plain name would resolve to java.lang.Error.
			for (com.evdatia.rinex.fo.client.ts.common.model.Error error : accRegResult.getErrorList()) {
				// Field names missing from the map mark nothing, but the error dialog is still
				// shown.
				Integer fieldResId = errorFieldResIdHashMap.get(error.getFieldName());
				if (fieldResId != null) {
					EditText editText = (EditText) findViewById(fieldResId);
					if (editText != null) {
						setErrorField(editText);
					}
				}
			}

			// Every failed submit fetches a new image, so the user types the code again.
			loadValidateCode();
		}
		else {
			showErrorMessageDialog(getString(R.string.message_submit_falied));

			loadValidateCode();
		}
	}

	/**
	 * The registration is done: the form is locked so the values sent cannot be changed.
	 */
	protected void onSubitSuccess() {
		etName.setEnabled(false);
		etEmail.setEnabled(false);
		etValidateCode.setEnabled(false);
		spinnerCurrency.setEnabled(false);
		ivValidateCode.setEnabled(false);
		btnSubmit.setEnabled(false);
	}

	/**
	 * Where a registered user goes to log in with the new demo account.
	 */
	protected Class<?> getDemoAccountAwareLoginLandingActivityClazz() {
		return DemoAccountAwareLoginLandingActivity.class;
	}
}
