package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ChangePasswordDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ChangePasswordManager;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;

public class ChangePasswordActivity extends AbstractChangePasswordActivity {
    
    @Inject
    private ChangePasswordManager changePasswordManager;
    /**
     * Holds the new password between the request and its asynchronous reply, so that when a login
     * password change succeeds the stored credentials use it.
     */
    private transient String newConfirmedPassword = null;
    
    private ChangePasswordDelegator changePasswordDelegator = new ChangePasswordDelegator() {
        // Runs off the UI thread, so widget work is posted through runOnUiThread.
        @Override
        public void changePasswordResponsed (final String coCode,
                                             final String userCode,
                                             final String userType,
                                             final String passwordType,
                                             final short returnCode) {
            logger.info("ChangePasswordActivity's changePasswordResponsed: passwordType={}, returnCode={}", passwordType, returnCode);
            
            // The stored user code and password change only when the login password was changed
            // with a valid return code; a failed change keeps the old saved password.
            if (TradingStationHelper.isReturnCodeValid(returnCode) && "L".equals(passwordType)) {
                SharedPreferenceManager.saveUserCodeAndPassword(userCode, newConfirmedPassword);
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The password type is passed in the second argument, which the base class
                    // hands on to the handler unchanged.
                    onReceiveChangePasswordResponse(returnCode, passwordType);
                }
            });
        }
    };
    
    @Override
    protected void sendChangePasswordRequest(String passwordType, String oldPassword, String newPassword ) {
        
        newConfirmedPassword = newPassword;
        // The delegator is registered again before each request so that the reply reaches this
        // activity.
        changePasswordManager.setChangePasswordDelegator(changePasswordDelegator);
        changePasswordManager.changePassword(getCoCode(), getUserCode(), getUserType(), passwordType, oldPassword, newPassword);
    }
}
