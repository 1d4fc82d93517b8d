/*
 * Shows a static terms-and-conditions screen with a fixed layout whose title is set from a string
 * resource. It works through the base activity hooks: initializeWidgets binds the title, and
 * applyDefaultValues fills it in.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

public class SettingsTermsAndConditionsHnzActivity extends TradingStationActivity {

    private TextView tvTitle;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.settings_terms_and_conditions_hnz;
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();
        tvTitle = findTextViewById(R.id.tvTitle, true);
    }

    @Override
    protected void handleSettingsAction() {
        // The settings action behaves like the back key and closes this screen.
        onBackPressed();
    }

    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();

        // tvTitle is bound in initializeWidgets, so that hook must run before this one.
        tvTitle.setText(getString(R.string.header_settings_terms_and_conditions));
    }

}
