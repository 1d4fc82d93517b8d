/*
 * Collects a withdrawal request on one form, posts it as form parameters to a remote service and
 * reports the outcome in a dialog. initializeWidgets shows the account number, client name and
 * contact number from the subclass, then wires up the amount, bank address and currency inputs and
 * the submit button. onSubmit validates the input on the UI thread and hands the parameter list to
 * showLoadingAndExecuteLongRunningTask. doInBackgroundExecuteLongRunningTask reads that list as
 * its first argument, posts it and maps the JSON reply to a return code.
 * onPostExecuteLongRunningTaskOnUiThread turns that code into a success or failure dialog.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evdatia.rinex.fo.client.ts.android.servlet.MarginOutDataRequestor;
import com.evdatia.rinex.fo.client.ts.android.widget.DemoSingleSelectSpinner;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Margin out (withdrawal) form of the client the subclass names: amount, currency and the bank
 * address, sent to the margin out service the subclass names.
 */
public abstract class AbstractMarginOutActivity extends TradingStationActivity {

	/**
	 * Parameter names of the posted form; the service reads each field under these keys.
	 */
	private static final String PARAM_ACCOUNT_NO = "accountNo";
	private static final String PARAM_CLIENT_NAME = "name";
	private static final String PARAM_CONTACT_NO = "contactNo";
	private static final String PARAM_AMOUNT = "amount";
	private static final String PARAM_CURRENCY = "ccy";
	private static final String PARAM_BANK_ADDRESS = "bankAddr";

	private static final String STATUS_SUCCESS = "SUCCESS";

	/**
	 * Codes passed from the background task to the UI step; every failure, including a missing
	 * service address, maps to 1.
	 */
	private static final int RETURN_CODE_SUCCESS = 0;
	private static final int RETURN_CODE_SERVICE_UNAVAILABLE = 1;

	protected EditText etAmount;
	protected EditText etBankAddress;
	protected DemoSingleSelectSpinner spinnerCurrency;
	protected Button btnSubmit;

	/**
	 * One requestor per activity; its service location is set again before every post.
	 */
	private final MarginOutDataRequestor marginOutDataRequestor = new MarginOutDataRequestor();

	protected abstract String getAccountNo();

	protected abstract String getClientName();

	protected abstract int getClientContactNo();

	/**
	 * Address of the margin out service; none by default, and then the service is unavailable.
	 */
	protected String getMarginOutServiceLocation() {
		return null;
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.margin_out;
	}

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();

		findTextViewById(R.id.tvAccountNo).setText(getAccountNo());
		findTextViewById(R.id.tvClientName).setText(getClientName());
		findTextViewById(R.id.tvContactNo).setText(String.valueOf(getClientContactNo()));

		etAmount = findEditTextById(R.id.etAmount);
		etBankAddress = findEditTextById(R.id.etBankAddress);

		spinnerCurrency = (DemoSingleSelectSpinner) findViewById(R.id.spinnerCurrency);
		spinnerCurrency.setAdapter(getString(R.string.spinner_currency),
		                           spinnerCurrency.new SpinnerAdapter(this, getResources().getStringArray(R.array.margin_out_currency), spinnerCurrency));
		// Selecting the first entry up front means getSelectedItemPosition gives a valid index
		// into the value array at submit time.
		spinnerCurrency.setSelection(0);

		btnSubmit = findButtonById(R.id.btnSubmit, new OnClickActionListener(this) {

			@Override
			protected void actionPerformed(View v) {
				onSubmit();
			}
		});
	}

	protected void onSubmit() {
		// Clears the error marks of an earlier attempt, so only the field that fails this time is
		// marked.
		resetToNormalField(etAmount);
		resetToNormalField(etBankAddress);

		BigDecimal amount = getAmount();
		// Blank or non-numeric text gives null from getAmount; zero and negative amounts are
		// refused too, so "0" and "-5" both fail while "12.50" passes.
		if (amount == null || amount.signum() <= 0) {
			setErrorField(etAmount);
			showErrorMessageDialog(getString(R.string.margin_out_message_invalid_amount));
			return;
		}

		if (etBankAddress.getText().toString().trim().length() == 0) {
			setErrorField(etBankAddress);
			showErrorMessageDialog(getString(R.string.margin_out_message_invalid_bank_address));
			return;
		}

		List<NameValuePair> nameValuePairs = new ArrayList<NameValuePair>();
		nameValuePairs.add(new BasicNameValuePair(PARAM_ACCOUNT_NO, getAccountNo()));
		nameValuePairs.add(new BasicNameValuePair(PARAM_CLIENT_NAME, getClientName()));
		nameValuePairs.add(new BasicNameValuePair(PARAM_CONTACT_NO, String.valueOf(getClientContactNo())));
		// toPlainString keeps the value out of exponent form, so an entry of "1e3" is sent as
		// "1000".
		nameValuePairs.add(new BasicNameValuePair(PARAM_AMOUNT, amount.toPlainString()));
		// The spinner shows the entries of margin_out_currency, but the posted code comes from
		// margin_out_currency_value at the same position, so both arrays must list their
		// currencies in the same order.
		nameValuePairs.add(new BasicNameValuePair(PARAM_CURRENCY, getResources().getStringArray(R.array.margin_out_currency_value)[spinnerCurrency.getSelectedItemPosition()]));
		nameValuePairs.add(new BasicNameValuePair(PARAM_BANK_ADDRESS, etBankAddress.getText().toString().trim()));

		showLoadingAndExecuteLongRunningTask(nameValuePairs);
	}

	private BigDecimal getAmount() {
		try {
			return new BigDecimal(etAmount.getText().toString().trim());
		}
		catch (NumberFormatException ex) {
			return null;
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected Integer doInBackgroundExecuteLongRunningTask(Object... params) {
		String serviceLocation = getMarginOutServiceLocation();
		if (serviceLocation == null) {
			return RETURN_CODE_SERVICE_UNAVAILABLE;
		}

		try {
			marginOutDataRequestor.setServiceLocation(serviceLocation);
			// The cast relies on onSubmit having passed the parameter list as the only task
			// argument.
			String reply = marginOutDataRequestor.postRequestToServer((List<NameValuePair>) params[0]);

			JsonNode status = new ObjectMapper().readTree(reply).get("status");
			// Success is a status Jackson reads as true, or the text SUCCESS in any case, such as
			// {"status":"success"}; a missing status, any other value, an unreadable reply or a
			// thrown error all end as service unavailable.
			if (status != null && (status.asBoolean() || STATUS_SUCCESS.equalsIgnoreCase(status.asText()))) {
				return RETURN_CODE_SUCCESS;
			}
		}
		catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}

		return RETURN_CODE_SERVICE_UNAVAILABLE;
	}

	@Override
	protected void onPostExecuteLongRunningTaskOnUiThread(int returnCode) {
		super.onPostExecuteLongRunningTaskOnUiThread(returnCode);

		if (returnCode == RETURN_CODE_SUCCESS) {
			showErrorMessageDialog(getString(R.string.margin_out_message_margin_out_success));

			// The fields are cleared only on success; after a failure the entries stay for another
			// attempt.
			etAmount.setText("");
			etBankAddress.setText("");
		}
		else {
			showErrorMessageDialog(getString(R.string.margin_out_message_margin_out_service_unavailable));
		}
	}
}
