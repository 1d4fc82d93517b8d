/*
 * Shows the trade actions settings screen, with its content coming entirely from a layout
 * resource. initializeWidgets binds the title view and applyDefaultValues sets its text, so the
 * base class must call them in that order.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

public class SettingsTradeActionsActivity extends TradingStationActivity {

    private TextView tvTitle;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.settings_trade_actions;
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();
        tvTitle = findTextViewById(R.id.tvTitle, true);
    }

    @Override
    protected void handleSettingsAction() {
        // The settings action returns to the previous screen.
        onBackPressed();
    }

    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();

        tvTitle.setText(getString(R.string.header_settings_trade_actions));
    }

}
