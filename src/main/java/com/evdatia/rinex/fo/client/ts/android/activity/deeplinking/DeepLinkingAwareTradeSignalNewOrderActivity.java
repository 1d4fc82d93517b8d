/*
 * New-order screen opened from a trade signal, driven by extras read through getExtraString.
 * initializeWidgets builds a templated message from the symbol, side, price and a suggested price,
 * and shows it in a disclaimer dialog. applyDefaultValues parses the open and close stop and limit
 * strings into BigDecimal values. It hands them, with partial fill and expiry mode, to the order
 * panel through setOrderRates. Leaving the dialog or pressing back ends at the rate monitor unless
 * the keyboard layout is showing.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.deeplinking;

import android.view.View;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.NewOrderActivity;
import com.evdatia.rinex.fo.client.ts.android.util.TradeSignalWebServiceUtil;
import com.evdatia.rinex.fo.client.ts.android.widget.DisclaimerDialog;
import com.evdatia.rinex.fo.client.ts.android.widget.OpenPositionOrderPanel;

import java.math.BigDecimal;

public class DeepLinkingAwareTradeSignalNewOrderActivity extends NewOrderActivity {

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();

        // Setup the panel information for showing to the user.
        String symbol = getExtraString("symbol");
        String buySell = getExtraString("newTradeBuySell");
        String currentRate = getExtraString("tssPrice");

        // Setup the open stop/limit rate.
        String orderStopString = getExtraString("orderStop");
        String orderLimitString = getExtraString("orderLimit");

        // Setup the close stop/limit rate.
        String closeStopString = getExtraString("closeStop");
        String closeLimitString = getExtraString("closeLimit");

        // suggested price, the limit rate takes precedence over the stop rate
        String suggestedPrice = "";

        // The limit check runs second and overwrites, so with both set the limit wins, e.g.
        // orderStop "1.20" and orderLimit "1.25" suggest "1.25"; with neither set the suggestion
        // stays empty.
        if (StringUtils.isNotBlank(orderStopString)) {
            suggestedPrice = orderStopString;
        }

        if (StringUtils.isNotBlank(orderLimitString)) {
            suggestedPrice = orderLimitString;
        }

        String message = TradeSignalWebServiceUtil.buildAddOrderTemplateMessage(this, symbol, currentRate, suggestedPrice, buySell, closeStopString, closeLimitString);
        // Show the dialog
        DisclaimerDialog dialog = new DisclaimerDialog(this, 999999L, true, message, new DisclaimerDialog.OnExitListener() {
            @Override
            public void onExit() {
                DeepLinkingAwareTradeSignalNewOrderActivity.this.onBackPressed();
            }
        });
        dialog.show();
    }

    /**
     * Runs after the parent's defaults are applied, so the rates set here go on top of them.
     */
    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();

        // Setup the open stop/limit rate.
        String orderStopString = getExtraString("orderStop");
        String orderLimitString = getExtraString("orderLimit");

        // Setup the close stop/limit rate.
        String closeStopString = getExtraString("closeStop");
        String closeLimitString = getExtraString("closeLimit");

        // Setup the partial fill and expiry mode.
        boolean partialFill = getExtraBoolean("orderPartialFill", false);
        String expiryMode = getExtraString("orderExpiryMode");

        logger.debug("Entered orderStopString={}, orderLimitString={}", orderStopString, orderLimitString);
        logger.debug("Entered closeStopString={}, closeLimitString={}", closeStopString, closeLimitString);
        logger.debug("Entered partialFill={}, expiryMode={}", partialFill, expiryMode);

        // Each rate stays null unless its string parses; a missing or non-numeric string makes new
        // BigDecimal throw, which is logged with the bad value and swallowed so the other rates
        // still load.
        BigDecimal openStopRate = null;
        BigDecimal openLimitRate = null;
        BigDecimal closeStopRate = null;
        BigDecimal closeLimitRate = null;

        try {
            openStopRate = new BigDecimal(orderStopString);
        } catch (Throwable th) {
            logger.error("[" + orderStopString + "]" + th.getMessage(), th);
        }

        try {
            openLimitRate = new BigDecimal(orderLimitString);
        } catch (Throwable th) {
            logger.error("[" + orderLimitString + "]" + th.getMessage(), th);
        }

        try {
            closeStopRate = new BigDecimal(closeStopString);
        } catch (Throwable th) {
            logger.error("[" + closeStopString + "]" + th.getMessage(), th);
        }

        try {
            closeLimitRate = new BigDecimal(closeLimitString);
        } catch (Throwable th) {
            logger.error("[" + closeLimitString + "]" + th.getMessage(), th);
        }

        setOrderRates(openStopRate, openLimitRate, closeStopRate, closeLimitRate, partialFill, expiryMode);
    }

    /**
     * Does nothing unless the order panel is an OpenPositionOrderPanel.
     */
    private void setOrderRates(BigDecimal openStopRate, BigDecimal openLimitRate, BigDecimal closeStopRate, BigDecimal closeLimitRate, boolean partialFill, String expiryMode) {
        if (getOrderPanel() instanceof OpenPositionOrderPanel) {
            final OpenPositionOrderPanel openPositionOrderPanel = (OpenPositionOrderPanel) getOrderPanel();
            // If neither close rate parsed, only the open rates are set; otherwise all four go in,
            // nulls included, e.g. a parsed closeStop with a blank closeLimit passes (open stop,
            // open limit, close stop, null).
            if (closeStopRate == null && closeLimitRate == null) {
                openPositionOrderPanel.setOpenOrderRates(openStopRate, openLimitRate);
            } else {
                openPositionOrderPanel.setOrderRates(openStopRate, openLimitRate, closeStopRate, closeLimitRate);
            }
            openPositionOrderPanel.setPartialFill(partialFill);

            // expiry mode
            if ("G".equals(expiryMode)) {
                openPositionOrderPanel.setGtfModeChecked(true);
                openPositionOrderPanel.setDayModeChecked(false);
            }
        }
    }

    @Override
    protected String getTradeAnalysisCode() {
        String aeCode = getExtraString("aeCode");

        // e.g. aeCode "A12" gives "IB-A12"; a missing extra gives "IB", while an empty string
        // still yields "IB-".
        return (aeCode != null) ? "IB-" + aeCode : "IB";
    }

    @Override
    public void onBackPressed() {
        // A visible keyboard is hidden and the screen stays; a hidden or null keyboard leads to
        // the rate monitor.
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
