/*
 * Hosts a change-password form where the user enters old, new and confirmed passwords and picks
 * either the login or the phone trade password. The caller's "passwordType" extra chooses the
 * option, and hides the other one. initializeWidgets binds the views, and applyDefaultValues
 * builds a ChangePasswordHandler around those views. The handler validates input on OK and calls
 * back into sendChangePasswordRequest, which subclasses implement. Replies come back through
 * onReceiveChangePasswordResponse, and the handler turns them into message or error dialogs.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.util.ChangePasswordHandler;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.fo.client.ts.android.widget.RelativeRadioGroup;
import com.evdatia.rinex.tradingStationPrototype.R;

public abstract class AbstractChangePasswordActivity extends TradingStationActivity {
    
    private TextView tvTitle;
    
    private RelativeRadioGroup rgpPasswordType;
    private RadioButton rbPasswordTypeLogin;
    private TextView tvPasswordTypeLogin;
    private RadioButton rbPasswordTypePhoneTrade;
    private TextView tvPasswordTypePhoneTrade;
    private EditText etOldPassword;
    private EditText etNewPassword;
    private EditText etConfirmNewPassword;
    private TextView tvHintPassword;
    private ChangePasswordHandler changePasswordHandler;    
    /**
     * Starts false and becomes true only when no passwordType extra was passed, which leaves both
     * radio options visible.
     */
    private boolean isPasswordTypeChangable = false;
    
    @Override
    protected int getLayoutResourceId() {
        return R.layout.form_change_password;
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();
        tvTitle = findTextViewById(R.id.tvTitle, true);
        tvTitle.setText(getString(R.string.dialog_title_change_password));
        
        rgpPasswordType = (RelativeRadioGroup) findViewById(R.id.rgpPasswordType);
        rbPasswordTypeLogin = findRadioButtonById(R.id.rbPasswordTypeLogin);
        tvPasswordTypeLogin = findTextViewById(R.id.tvPasswordTypeLogin);
        rbPasswordTypePhoneTrade = findRadioButtonById(R.id.rbPasswordTypePhoneTrade);
        tvPasswordTypePhoneTrade = findTextViewById(R.id.tvPasswordTypePhoneTrade);
        etOldPassword = findEditTextById(R.id.etOldPassword);
        etNewPassword = findEditTextById(R.id.etNewPassword);
        etConfirmNewPassword = findEditTextById(R.id.etConfirmNewPassword);
        tvHintPassword = findTextViewById(R.id.tvHintPassword);
        
        findButtonById(R.id.btnOk, new OnClickActionListener(this) {
            @Override 
            protected void actionPerformed(View view) {
                // changePasswordHandler is assigned in applyDefaultValues, so this click works
                // only once that method has run; the user's saved password is passed along with
                // the three typed fields.
                changePasswordHandler.changePasswordValidation(AbstractChangePasswordActivity.this,
                                                               getUserPassword(),
                                                               etOldPassword.getText().toString(),
                                                               etNewPassword.getText().toString(),
                                                               etConfirmNewPassword.getText().toString());
            }
        });
        
        findTextViewById(R.id.tvPasswordType);
        findTextViewById(R.id.tvOldPassword);
        findTextViewById(R.id.tvNewPassword);
        findTextViewById(R.id.tvConfirmNewPassword);
        
        // "L" = login password, "T" = phone trade password
        String passwordType = getExtraString("passwordType");
        if (passwordType == null) {
            // With no extra, the login option is preselected and the user may switch type.
            passwordType = "L";
            isPasswordTypeChangable = true;
        }
        
        // A value other than "L" or "T" checks neither option and hides neither row.
        if (passwordType.equals("L")) {
            rgpPasswordType.check(R.id.rbPasswordTypeLogin);
        }
        else if (passwordType.equals("T")) {
            rgpPasswordType.check(R.id.rbPasswordTypePhoneTrade);
        }
        
        // When the type came from the caller, only its own radio button and label stay visible, so
        // the user cannot switch type.
        if (!isPasswordTypeChangable) {
            if (passwordType.equals("L")) {
                rbPasswordTypePhoneTrade.setVisibility(View.GONE);
                tvPasswordTypePhoneTrade.setVisibility(View.GONE);
            }
            else if (passwordType.equals("T")) {
                rbPasswordTypeLogin.setVisibility(View.GONE);
                tvPasswordTypeLogin.setVisibility(View.GONE);
            }
        }
    }
    
    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();
        
        // The handler is given the radio group, the three inputs and the hint view, so it needs
        // initializeWidgets to have assigned them first.
        changePasswordHandler = new ChangePasswordHandler(new ChangePasswordHandler.OnChangePasswordHandlerListener() {
            
            @Override
            public void onShowChangePasswordMessageDialog(String message, String passwordType) {
                showMessageDialog(message, new OnClickActionListener(AbstractChangePasswordActivity.this) {
                    @Override 
                    protected void actionPerformed(View view) {
                        // Confirming the success message leaves the screen.
                        onBackPressed();
                    }
                });
                // The form is reset right away, while the dialog is still open, not when it is
                // dismissed.
                changePasswordHandler.resetChangePasswordForm();
            }
            
            @Override
            public void onShowChangePasswordErrorMessageDialog(String message) {
                showErrorMessageDialog(message);
            }
            
            @Override
            public void onChangePassword(String passwordType, String oldPassword, String newPassword) {
                // Called by the handler only after its own validation, so subclasses receive
                // already-checked values.
                sendChangePasswordRequest(passwordType, oldPassword, newPassword);
            }
        }, rgpPasswordType, etOldPassword, etNewPassword, etConfirmNewPassword, tvHintPassword);
    }
    
    protected void onReceiveChangePasswordResponse(short returnCode, String passwordType) {
        // Subclasses call this once the server replies; this activity is passed as the context for
        // the handler's dialogs.
        changePasswordHandler.onReceiveChangePasswordResponse(this, returnCode, passwordType);
    }

    /**
     * Implementations send the request and report the reply through
     * onReceiveChangePasswordResponse.
     */
    protected abstract void sendChangePasswordRequest(String passwordType, String oldPassword, String newPassword);
}
