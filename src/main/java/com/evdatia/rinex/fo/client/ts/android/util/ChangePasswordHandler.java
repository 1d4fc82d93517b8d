/*
 * Validates a change-password form on the client, passes valid input to a listener, and later
 * restyles the form and picks a message from the server's return code. The caller owns the views
 * given to the constructor; this class only restyles them and clears their text. A successful
 * changePasswordValidation calls onChangePassword, and the reply is fed back through
 * onReceiveChangePasswordResponse.
 */
package com.evdatia.rinex.fo.client.ts.android.util;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.widget.RelativeRadioGroup;
import com.evdatia.rinex.fo.client.ts.common.lang.ReturnCode;
import com.evdatia.rinex.tradingStationPrototype.R;

public class ChangePasswordHandler {
	
	/**
	 * The bounds are inclusive: lengths 6 through 10 pass, while 5 or 11 characters fail.
	 */
	private static final int PASSWORD_MIN_LENGTH = 6;
	private static final int PASSWORD_MAX_LENGTH = 10;
	
	// Components
	// ======================
	private EditText etOldPassword, etNewPassword, etConfirmNewPassword;
	private RelativeRadioGroup rgpPasswordType;
	
	private TextView tvHintPassword;

	
	// Listener
	// ======================
	private OnChangePasswordHandlerListener onChangePasswordHandlerListener;
	
	
	/**
	 * Callbacks to the hosting screen. onChangePassword receives the type code L or T, the old
	 * password and the confirmed new password.
	 */
	public interface OnChangePasswordHandlerListener {
		void onChangePassword(String passwordType, String oldPassword, String confirmNewPassword);
		void onShowChangePasswordMessageDialog(String message, String passwordType);
		void onShowChangePasswordErrorMessageDialog(String message);
	}

	public ChangePasswordHandler(OnChangePasswordHandlerListener listener, RelativeRadioGroup rgpPasswordType, 
								EditText etOldPassword, EditText etNewPassword, 
								EditText etConfirmNewPassword, TextView tvHintPassword) {
		this.onChangePasswordHandlerListener = listener;
		
		this.rgpPasswordType = rgpPasswordType;
		this.etOldPassword = etOldPassword;
		this.etNewPassword = etNewPassword;
		this.etConfirmNewPassword = etConfirmNewPassword;
		this.tvHintPassword = tvHintPassword;

	}
	
	// Private Method
	// ======================
	
	private void resetToNormalEditText(Context context, EditText editText) {
		editText.setBackgroundDrawable(context.getResources().getDrawable(SystemConstants.NORMAL_FIELD_IMAGE));
	}

	private void setToErrorEditText(Context context, EditText editText) {
		editText.setBackgroundDrawable(context.getResources().getDrawable(SystemConstants.ERROR_FIELD_IMAGE));
	}
	
	private void resetToNormalTextView(Context context, TextView textView) {
		textView.setTextColor(context.getResources().getColor(R.color.common_grey_white));
	}
	
	private void setToErrorTextView(Context context, TextView textView) {
		textView.setTextColor(context.getResources().getColor(R.color.common_red));
	}
	
	/**
	 * Returns L only when the login radio button is checked; any other selection, including none,
	 * gives T.
	 */
	private String getPasswordType() {
		return (rgpPasswordType.getCheckedRadioButtonId() == R.id.rbPasswordTypeLogin) 
				? "L" 
				: "T";
	}
	
	
	// Public Method
	// ======================
	public void changePasswordValidation(Context context, String userPassword, String oldPassword, String newPassword, String confirmNewPassword) {
		boolean isValid = true;
		
		// Styles are reset first so that highlights from an earlier attempt do not linger when
		// this attempt fails for a different reason.
		resetToNormalTextView(context, tvHintPassword);
		resetToNormalEditText(context, etOldPassword);
		resetToNormalEditText(context, etNewPassword);
		resetToNormalEditText(context, etConfirmNewPassword);

		// The checks run in order and stop at the first failure, so only one problem is
		// highlighted at a time; for example, a wrong old password hides a mismatch between the
		// new fields.
		if (!oldPassword.equals(userPassword)) {
			isValid = false;
			setToErrorEditText(context, etOldPassword);
			
		} else if (!newPassword.equals(confirmNewPassword)) {
			isValid = false;
			setToErrorEditText(context, etNewPassword);
			setToErrorEditText(context, etConfirmNewPassword);
			
		} else if ((newPassword.length() < PASSWORD_MIN_LENGTH) || (newPassword.length() > PASSWORD_MAX_LENGTH)) {
			isValid = false;	
			setToErrorEditText(context, etNewPassword);
			setToErrorEditText(context, etConfirmNewPassword);
			setToErrorTextView(context, tvHintPassword);
		}
		
		if (isValid) {
			// confirmNewPassword equals newPassword here, because the mismatch check has already
			// passed.
			onChangePasswordHandlerListener.onChangePassword(getPasswordType(), oldPassword, confirmNewPassword);
		}
	}
	
    public void onReceiveChangePasswordResponse(Context context, short returnCode, String passwordType) {
    	// A passwordType other than L or T leaves the message empty, but the dialog is still
    	// shown.
    	if (returnCode == ReturnCode.RTN_VALID) {
        	String message = "";
        	
        	if (passwordType.equals("L")) {
        		message = context.getString(R.string.msg_0077);
        		
        	} else if (passwordType.equals("T")) {
        		message = context.getString(R.string.msg_0078);
        	}
        	
    		onChangePasswordHandlerListener.onShowChangePasswordMessageDialog(message, passwordType);
    		
		} else if (returnCode == ReturnCode.RTN_INVALID_OLD_PWD) {
			setToErrorEditText(context, etOldPassword);
			onChangePasswordHandlerListener.onShowChangePasswordErrorMessageDialog(context.getString(R.string.msg_0012));
			
		} else if (returnCode == ReturnCode.RTN_INVALID_PWD_LENGTH) {
			setToErrorTextView(context, tvHintPassword);
			setToErrorEditText(context, etNewPassword);
			onChangePasswordHandlerListener.onShowChangePasswordErrorMessageDialog(context.getString(R.string.msg_0013));

		} else if (returnCode == ReturnCode.RTN_INVALID) {
			onChangePasswordHandlerListener.onShowChangePasswordErrorMessageDialog(context.getString(R.string.msg_0015));

		} else {
			// Unrecognised codes are shown with the numeric code inserted into msg_0016.
			onChangePasswordHandlerListener.onShowChangePasswordErrorMessageDialog(context.getString(R.string.msg_0016,  String.valueOf(returnCode)));
		}	
    }
    
    /**
     * Only the text is cleared; error backgrounds stay until the next validation resets them.
     */
    public void resetChangePasswordForm() {
    	etOldPassword.setText("");
    	etNewPassword.setText("");
    	etConfirmNewPassword.setText("");
    }
}
