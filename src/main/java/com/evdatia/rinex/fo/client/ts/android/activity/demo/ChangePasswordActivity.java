package com.evdatia.rinex.fo.client.ts.android.activity.demo;

import com.evdatia.rinex.fo.client.ts.android.activity.settings.AbstractChangePasswordActivity;
import com.evdatia.rinex.fo.client.ts.common.lang.ReturnCode;

/**
 * Offline password change for the demo: checks locally against a fixed password and answers
 * without contacting a server.
 */
public class ChangePasswordActivity extends AbstractChangePasswordActivity {
    private final int PASSWORD_MIN_LENGTH = 6;
    private final int PASSWORD_MAX_LENGTH = 10;
    private final String USER_PASSWORD = "111111";

    @Override
    protected void sendChangePasswordRequest(String passwordType, String oldPassword, String newPassword) {
        // Zero means success; 26 is a wrong old password and 27 a new length outside 6 to 10. The
        // old-password check runs first, so with both faults only 26 is reported.
        short returnCode = ReturnCode.RTN_VALID;

        if (!oldPassword.equals(USER_PASSWORD)) {
            // error occur, the old password does not match.
            returnCode = ReturnCode.RTN_INVALID_OLD_PWD;
        } else if ((newPassword.length() < PASSWORD_MIN_LENGTH)
                || (newPassword.length() > PASSWORD_MAX_LENGTH)) {
            // error occur, the length of password is not accept.
            returnCode = ReturnCode.RTN_INVALID_PWD_LENGTH;
        }

        // return the result to parent class
        onReceiveChangePasswordResponse(returnCode, passwordType);
    }

}
