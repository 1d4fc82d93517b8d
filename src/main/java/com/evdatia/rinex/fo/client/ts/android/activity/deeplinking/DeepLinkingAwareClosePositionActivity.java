/*
 * Close-position screen whose back key hides the custom keyboard layout when it is visible, and
 * otherwise leaves for the rate monitor through changeAndFinishActivity.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.deeplinking;

import android.view.View;

import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.ClosePositionActivity;

public class DeepLinkingAwareClosePositionActivity extends ClosePositionActivity {

    @Override
    public void onBackPressed() {
        // A null lyKeyboard counts as hidden, so back goes straight to the rate monitor.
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
