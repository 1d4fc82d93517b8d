/*
 * Adapts the general settings screen for binary options by turning on two setting flags and hiding
 * the lot-size input, its keyboard and a separator.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.view.View;

public class BinaryOptionSettingsGeneralActivity extends SettingsGeneralActivity {
    
    @Override
    protected void applyDefaultValues() {
        IS_ENABLE_BINARY_OPTION_CP_BUTTON_COLOR_SETTING     = true;
        IS_ENABLE_BINARY_OPTION_PERIOD_DURATION_SETTING     = true;
        
        tvLotsSize.setVisibility(View.GONE);
        etLotsSize.setVisibility(View.GONE);
        keyboardView.setVisibility(View.GONE);
        imgSeparator2.setVisibility(View.GONE);
        
        // Called last, so the base defaults already see the flags set.
        super.applyDefaultValues();
    }
}
