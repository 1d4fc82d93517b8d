/*
 * Shows the user guide screen as a fixed layout with only its title set. initializeWidgets binds
 * the title view, which applyDefaultValues then fills from a string resource, so the base class
 * must call them in that order.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

public class SettingsUserGuideHnzActivity extends TradingStationActivity {

    private TextView tvTitle;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.settings_user_guide_hnz;
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();
        tvTitle = findTextViewById(R.id.tvTitle, true);
    }

    @Override
    protected void handleSettingsAction() {
        // The settings action simply goes back.
        onBackPressed();
    }

    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();

        tvTitle.setText(getString(R.string.header_settings_user_guide));
    }

}
