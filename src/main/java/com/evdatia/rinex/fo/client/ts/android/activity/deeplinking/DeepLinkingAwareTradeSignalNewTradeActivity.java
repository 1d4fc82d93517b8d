/*
 * New-trade screen opened from a trade signal. After the parent's widgets are set up, it shows a
 * disclaimer with an empty message. It tags the trade analysis code with the aeCode extra. Back
 * presses go to the rate monitor unless they only hide the keyboard layout.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.deeplinking;

import android.view.View;

import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.NewTradeActivity;
import com.evdatia.rinex.fo.client.ts.android.widget.DisclaimerDialog;

public class DeepLinkingAwareTradeSignalNewTradeActivity extends NewTradeActivity {

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();

        // Show the dialog
        DisclaimerDialog dialog = new DisclaimerDialog(this, 999999L, true, "", new DisclaimerDialog.OnExitListener() {
            @Override
            public void onExit() {
                DeepLinkingAwareTradeSignalNewTradeActivity.this.onBackPressed();
            }
        });
        dialog.show();
    }

    @Override
    protected String getTradeAnalysisCode() {
        String aeCode = getExtraString("aeCode");

        // e.g. aeCode "A12" gives "IB-A12"; no extra gives "IB".
        return (aeCode != null) ? "IB-" + aeCode : "IB";
    }

    @Override
    public void onBackPressed() {
        if (lyKeyboard != null) {
            if (lyKeyboard.getVisibility() == View.VISIBLE) {
                lyKeyboard.setVisibility(View.GONE);
            } else {
                redirectToDefaultPage();
            }
        } else {
            redirectToDefaultPage();
        }
    }

    /**
     * Redirect to the default page.
     */
    private void redirectToDefaultPage() {
        changeAndFinishActivity(RateMonitorActivity.class);
    }

}
