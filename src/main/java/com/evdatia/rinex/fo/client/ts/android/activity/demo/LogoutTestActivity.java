/*
 * Logout test screen in which onLogout and onLogoutPressed both open a confirmation dialog. Its
 * yes button registers logoutDelegator with the injected LogoutManager and asks it to log out with
 * getCoCode, getUserCode and getUserType. When the response comes back, the delegator logs its
 * return code and resets through the injected ResetManager. It then replaces this screen with the
 * login screen.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.demo;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.activity.LoginActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.util.ResetManager;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.fo.client.ts.common.model.result.LogoutResult;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.LogoutDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.LogoutManager;
import com.evdatia.rinex.tradingStationPrototype.R;

public class LogoutTestActivity extends TradingStationActivity {

    @Inject
    private LogoutManager logoutManager;
    @Inject
    private ResetManager resetManager;

    private LogoutDelegator logoutDelegator = new LogoutDelegator() {

        @Override
        public void logoutResponsed(LogoutResult result) {
            // The return code is only logged, so a failed logout still resets and goes to login.
            logger.info("Logout result[{}] ...", result.getReturnCode());

            // Reset runs before the redirect, so the login screen opens after state is reset.
            resetManager.reset();
            redirectToLoginPage();
        }
    };

    private void redirectToLoginPage() {
        changeAndFinishActivity(LoginActivity.class);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.logout_test;
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState, int layoutResId) {

        super.onCreate(savedInstanceState, layoutResId);
    }

    /**
     * Public with a View argument so it can act as a click handler; it forwards to the overridden
     * onLogoutPressed.
     */
    public void onLogout(View v) {
        onLogoutPressed();
    }

    @Override
    protected void onLogoutPressed() {
        showLogoutDialog();
    }

    /**
     * show logout confirmation dialog.
     */
    private void showLogoutDialog() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        final Dialog dialogMessage = new Dialog(this, R.style.custom_dialog_theme);

        // The title feature must be requested before setContentView, or Android throws.
        dialogMessage.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogMessage.setContentView(R.layout.custom_dialog_logout);

        // Copying the current attributes keeps the dialog's other window settings, so only the
        // width changes; e.g. a 1080-pixel-wide display and a ratio of 0.8 give 864.
        lp.copyFrom(dialogMessage.getWindow().getAttributes());
        lp.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
        dialogMessage.getWindow().setAttributes(lp);

        // Init Dialog.
        TextView tvDialogHeaderTitle = findTextViewById(dialogMessage, R.id.tvDialogHeaderTitle);
        tvDialogHeaderTitle.setText(getString(R.string.dialog_title_confirmation));

        TextView tvMessage = findTextViewById(dialogMessage, R.id.tvMessage);
        tvMessage.setText(getString(R.string.message_logout_confirm));

        Button btnDialogFooterLeft = findButtonById(dialogMessage, R.id.btnDialogFooterLeft,
                new OnClickActionListener(this) {
                    @Override
                    protected void actionPerformed(View v) {
                        dialogMessage.dismiss();

                        // The delegator is set right before each logout call so the response
                        // reaches this screen's callback.
                        logoutManager.setLogoutDelegator(logoutDelegator);
                        logoutManager.logout(getCoCode(), getUserCode(), getUserType());
                    }
                });
        btnDialogFooterLeft.setText(getString(R.string.button_yes));

        Button btnDialogFooterRight = findButtonById(dialogMessage, R.id.btnDialogFooterRight,
                new OnClickActionListener(this) {
                    @Override
                    protected void actionPerformed(View v) {
                        // No only closes the dialog; nothing is sent.
                        dialogMessage.dismiss();
                    }
                });

        btnDialogFooterRight.setText(getString(R.string.button_no));

        dialogMessage.show();
    }
}
