/*
 * Shows a form for changing either the login or the phone-trade password, sized to a fraction of
 * the screen width. The dialog only builds and wires views. ChangePasswordHandler reads the radio
 * group and the three password fields, and it reports back through a listener. The dialog forwards
 * those callbacks to the OnChangePasswordDialogListener given by the caller, which receives the
 * entered values together with this dialog. When a reply arrives, the caller passes it to
 * onReceiveChangePasswordResponse, which hands it to the same handler.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.util.ChangePasswordHandler;
import com.evdatia.rinex.tradingStationPrototype.R;

public class ChangePasswordDialog extends Dialog {
	private OnChangePasswordDialogListener onChangePasswordDialogListener;
	private RelativeRadioGroup rgpPasswordType;
	private RadioButton rbPasswordTypeLogin;
	private TextView tvPasswordTypeLogin;
	private RadioButton rbPasswordTypePhoneTrade;
	private TextView tvPasswordTypePhoneTrade;
	private EditText etOldPassword;
	private EditText etNewPassword;
	private EditText etConfirmNewPassword;
	private TextView tvHintPassword;
	private Button btnOk;
	private Button btnCancel;

	private ChangePasswordHandler changePasswordHandler;
	/**
	 * The caller's current password. On each OK click it is passed to the handler's validation
	 * along with the three typed values.
	 */
	private String userPassword;


	/**
	 * The forced-change variant. The old-password field is prefilled with userPassword and the
	 * given type is fixed: "L" hides the phone-trade option and "T" hides the login option. Back,
	 * touching outside and the Cancel button cannot close the dialog.
	 */
	public ChangePasswordDialog(Context context, String userPassword, String passwordType, OnChangePasswordDialogListener onChangePasswordListener) {		
		super(context, R.style.custom_dialog_theme);			
		
		this.userPassword = userPassword;
		this.onChangePasswordDialogListener = onChangePasswordListener;
		
		initialize(context, userPassword, passwordType, false, false);
	}
	
	/**
	 * The voluntary variant. The old-password field starts empty, Login is preselected, both types
	 * stay visible, and the dialog can be cancelled.
	 */
	public ChangePasswordDialog(Context context, String userPassword, OnChangePasswordDialogListener onChangePasswordListener) {	
		
		super(context, R.style.custom_dialog_theme);		
		
		this.userPassword = userPassword;
		this.onChangePasswordDialogListener = onChangePasswordListener;
		
		initialize(context, "", "L", true, true);
	}

	/**
	 * Order matters here. setContentView must run before any findViewById. The handler is created
	 * last, so it gets the fully configured views. The OK listener reads changePasswordHandler
	 * only at click time, so it still finds the handler.
	 */
	private void initialize(Context context, String prefilledOldPassword, String passwordType, boolean isPasswordTypeChangable, boolean isCancelable) {
		setContentView(R.layout.custom_dialog_change_password);	
		
		setCancelable(isCancelable);
		setCanceledOnTouchOutside(isCancelable);
		
		WindowManager windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.copyFrom(getWindow().getAttributes());
		// The width is the display width times DIALOG_WIDTH_RATIO, truncated to an int. The height
		// keeps the value copied from the current window attributes.
		lp.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);		
		getWindow().setAttributes(lp);
		
		rgpPasswordType = (RelativeRadioGroup) findViewById(R.id.rgpPasswordType);
		rbPasswordTypeLogin = (RadioButton) findViewById(R.id.rbPasswordTypeLogin);
		tvPasswordTypeLogin = (TextView) findViewById(R.id.tvPasswordTypeLogin);
		rbPasswordTypePhoneTrade = (RadioButton) findViewById(R.id.rbPasswordTypePhoneTrade);
		tvPasswordTypePhoneTrade = (TextView) findViewById(R.id.tvPasswordTypePhoneTrade);
		etOldPassword = (EditText) findViewById(R.id.etOldPassword);
		etNewPassword = (EditText) findViewById(R.id.etNewPassword);
		etConfirmNewPassword = (EditText) findViewById(R.id.etConfirmNewPassword);
		tvHintPassword = (TextView) findViewById(R.id.tvHintPassword);
		btnOk = (Button) findViewById(R.id.btnOk);
		btnCancel = (Button) findViewById(R.id.btnCancel);
		
		// A type other than "L" or "T" leaves the radio group checked as the layout defines it,
		// and nothing is hidden below.
		if(passwordType.equals("L")) {
			rgpPasswordType.check(R.id.rbPasswordTypeLogin);
		}
		
		else if(passwordType.equals("T")){
			rgpPasswordType.check(R.id.rbPasswordTypePhoneTrade);
		}
		
		etOldPassword.setText(prefilledOldPassword);

		
		btnOk.setOnClickListener(new OnClickActionListener(getContext()) {
			@Override
			protected void actionPerformed(View v) {
				// Nothing is returned here. The handler reports its outcome through the listener
				// callbacks built at the end of initialize.
				changePasswordHandler.changePasswordValidation(
						getContext(), 
						userPassword, 
						etOldPassword.getText().toString(), 
						etNewPassword.getText().toString(), 
						etConfirmNewPassword.getText().toString()
				);
			}
		});
		
		btnCancel.setOnClickListener(new OnClickActionListener(getContext()) {
			@Override
			protected void actionPerformed(View v) {
				dismiss();
			}
		});
		
		// In the forced-change case the button stays visible but cannot be pressed.
		btnCancel.setEnabled(isCancelable);
		
		//if can change password type, do nothing
		if(!isPasswordTypeChangable) {
			//Show new password type 
			if(passwordType.equals("L")) {
				rbPasswordTypePhoneTrade.setVisibility(View.GONE);
				tvPasswordTypePhoneTrade.setVisibility(View.GONE);
			} else if(passwordType.equals("T")) {
				rbPasswordTypeLogin.setVisibility(View.GONE);
				tvPasswordTypeLogin.setVisibility(View.GONE);
			}
		}
		
		tvPasswordTypeLogin.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvPasswordTypePhoneTrade.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		etOldPassword.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		etNewPassword.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		etConfirmNewPassword.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvHintPassword.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		btnOk.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		btnCancel.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		
		
		changePasswordHandler = new ChangePasswordHandler(new ChangePasswordHandler.OnChangePasswordHandlerListener() {			
			@Override
			public void onShowChangePasswordMessageDialog(String message, final String passwordType) {
				// The button on the success message both closes this dialog and reports
				// completion. So onChangePasswordCompleted fires only after the user acknowledges
				// the message.
				onChangePasswordDialogListener.onShowChangePasswordMessageDialog(message, new OnClickActionListener(getContext()) {					
					@Override
					protected void actionPerformed(View v) {
						dismiss();
						onChangePasswordDialogListener.onChangePasswordCompleted(passwordType);
					}
				});
			}
			
			@Override
			public void onShowChangePasswordErrorMessageDialog(String message) {
				onChangePasswordDialogListener.onShowChangePasswordErrorDialog(message);
			}
						
			@Override
			public void onChangePassword(String passwordType, String oldPassword, String newPassword) {
				// Passing this dialog gives the caller the instance on which to call
				// onReceiveChangePasswordResponse.
				onChangePasswordDialogListener.onChangePassword(ChangePasswordDialog.this, passwordType, oldPassword, newPassword);
			}
		}, rgpPasswordType, etOldPassword, etNewPassword, etConfirmNewPassword, tvHintPassword);
	}
	
	/**
	 * Entry point for the reply to a change request. The handler decides what returnCode means.
	 */
	public void onReceiveChangePasswordResponse(short returnCode, String passwordType) {
		changePasswordHandler.onReceiveChangePasswordResponse(getContext(), returnCode, passwordType);
	}
	
	/**
	 * Implemented by the dialog's owner. onChangePassword receives the handler's values, the two
	 * show methods ask the owner to display messages, and onChangePasswordCompleted follows the
	 * success acknowledgement.
	 */
	public interface OnChangePasswordDialogListener {
		public void onChangePasswordCompleted(String passwordType);
		public void onChangePassword(ChangePasswordDialog changePasswordDialog, String passwordType, String oldPassword, String newPassword);
		public void onShowChangePasswordMessageDialog(String message, View.OnClickListener onClickListener);
		public void onShowChangePasswordErrorDialog(String message);
	}
}
