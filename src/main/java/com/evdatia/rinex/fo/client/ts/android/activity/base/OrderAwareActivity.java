/*
 * Base for screens that place an order. It keeps the order panel's rates in step with rate and
 * side changes, submits an add-order request built from the panel, and waits for the outcome
 * through an order observer. The wait ends on a valid update with status "L" (its ref is stored in
 * orderRef), on any update with an invalid code, or on an add, amend or cancel failure. A valid
 * code leads to the subclass's confirmation dialog. Subclasses supply the panel, the rate logic
 * and the dialog, and may override the defaults for expiry mode, partial fill, close position ref
 * and analysis code.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.base;

import android.app.Dialog;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.observer.InsideActivityOrderObserver;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.ClosePositionOrderPanel;
import com.evdatia.rinex.fo.client.ts.common.intermediate.OrderProxy;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAddResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAmendResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderCancelResult;
import com.evdatia.rinex.fo.client.ts.common.observer.OrderObserver;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddAmendCancelOrderManager;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;

public abstract class OrderAwareActivity extends TradeOrOrderAwareActivity {

    /**
     * Trailing stop distance and step sent with every add request; both are zero.
     */
    protected static final short trailStopDist = 0;

    protected static final short trailStopStep = 0;

    @Inject
    protected AddAmendCancelOrderManager addAmendCancelOrderManager;

    @Inject
    private OrderProxy orderProxy;

    private OrderObserver orderObserver;

    /**
     * -1 until an "L" update supplies a ref; reset on each submit.
     */
    protected Long orderRef = -1L;

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();

    }

    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();

        // Panel rates are set from the current rate and side before the expiry and partial-fill
        // defaults are applied.
        updateOrderRates(sellBuy, getCurrentRateVo());

        // "D" checks day mode and "G" checks GTF mode; any other value leaves both as the panel
        // has them.
        if ("D".equals(getInitialExpiryMode())) {
            getOrderPanel().setDayModeChecked(true);
        }
        else if ("G".equals(getInitialExpiryMode())) {
            getOrderPanel().setGtfModeChecked(true);
        }

        getOrderPanel().setPartialFill(isInitialPartialFill());
    }

    protected String getInitialExpiryMode() {
        return "D";
    }

    protected boolean isInitialPartialFill() {
        return false;
    }

    @Override
    protected int getSelcetedNavigationItem() {
        return NavigationItem.ORDERS;
    }

    @Override
    protected void onPostExecuteRateUpdatedOnUiThread(RateVo currentRateVo) {
        updateOrderRates(sellBuy, currentRateVo);
    }

    @Override
    protected void buySellAwareRateUpdated(BigDecimal currentRate, boolean buySellToggled) {
        updateOrderRates(sellBuy, getCurrentRateVo());
    }

    /**
     * copyHintRates, empty here, runs before the rates are recomputed for the new side bs.
     */
    @Override
    protected void onBuySellChanged(String bs) {
        super.onBuySellChanged(bs);

        copyHintRates();

        updateOrderRates(bs, getCurrentRateVo());
    }

    protected void copyHintRates() {

    }

    protected void disablePartialFillWidget() {
        getOrderPanel().disablePartialFill();
    }


    @Override
    protected void setUp() {
        super.setUp();

        orderObserver = new InsideActivityOrderObserver() {
            // Ignored, so an added order alone does not end the wait.
            @Override
            public void orderAdded(OrderVo orderVo) {

            }

            @Override
            public void orderUpdated(OrderVo orderVo) {
                short returnCode = orderVo.getRtnCode();

                String status = orderVo.getStatus();

                if (TradingStationHelper.isReturnCodeValid(returnCode)) {
                    // With a valid code, other statuses keep the wait going; an "L" update with
                    // ref 55 sets orderRef to 55 and then fires the callback.
                    if ("L".equals(status)) {
                        orderRef = orderVo.getRef();
                        longRunningTaskCallbackInvoked(returnCode);
                    }
                }

                else {
                    longRunningTaskCallbackInvoked(returnCode);
                }

            }

            @Override
            public void orderAddFailureResponsed(OrderAddResult result) {
                longRunningTaskCallbackInvoked(result.getReturnCode());

            }

            @Override
            public void orderAmendFailureResponsed(OrderAmendResult result) {
                longRunningTaskCallbackInvoked(result.getReturnCode());
            }

            @Override
            public void orderCancelFailureResponsed(OrderCancelResult result) {
                longRunningTaskCallbackInvoked(result.getReturnCode());
            }
        };

        orderProxy.registerOrderObserver(orderObserver);
    }

    @Override
    protected void tearDown() {
        super.tearDown();

        orderProxy.unregisterOrderObserver(orderObserver);
    }

    @Override
    public void reconnectCompleted() {
        super.reconnectCompleted();

        orderProxy.registerOrderObserver(orderObserver);
    }

    protected abstract void updateOrderRates(String sellBuy, RateVo currentRateVo);

    protected abstract ClosePositionOrderPanel getOrderPanel();

    @Override
    protected void onSumbit() {
        // Nothing is sent and no loading shows if the lot or the panel validation fails.
        if (validateLot() && validate()) {
            // All request fields come from panel getters that subclasses may override.
            String cont = contractVo.getCont();
            String bs = sellBuy;
            BigDecimal lot = getLot();
            String orderType = getOrderType();
            String expMode = getOrderExpMode();
            BigDecimal openLimitRate = getOpenLimitRate();
            BigDecimal openStopRate = getOpenStopRate();
            BigDecimal closeLimitRate = getCloseLimitRate();
            BigDecimal closeStopRate = getCloseStopRate();
            Long closePosRef = getClosePosRef();
            boolean isPartial = isPartialFill();
            String cltCode = getClientCode();

            // orderRef is reset before the request, so it holds -1 until the next "L" update
            // arrives.
            showLoadingAndWaitForLongRunningTaskCallback();
            orderRef = -1L;
            addAmendCancelOrderManager.addOrderRequest(getCoCode(), getUserCode(), getUserType(), cltCode,
                    cont, bs, lot, orderType,
                    expMode, openLimitRate, openStopRate, closeLimitRate, closeStopRate,
                    closePosRef, isPartial,
                    trailStopDist, trailStopStep, getTradeAnalysisCode());
        }
    }

    /**
     * Empty analysis code unless a subclass overrides it.
     */
    protected String getTradeAnalysisCode() {
        return "";
    }

    /**
     * Checks only the panel; the lot is checked separately by validateLot in onSumbit.
     */
    protected boolean validate() {
        boolean validate = getOrderPanel().validate();
        logger.debug("On order submit, validate={}", validate);

        return validate;
    }

    @Override
    protected void onPostExecuteLongRunningTaskCallbackInvokedOnUiThread(int returnCode) {
        super.onPostExecuteLongRunningTaskCallbackInvokedOnUiThread(returnCode);

        if (TradingStationHelper.isReturnCodeValid(returnCode)) {
            showConfirmationDialogAfterSuccessfulSubmission();
        }
    }

    protected abstract void showConfirmationDialogAfterSuccessfulSubmission();

    protected Dialog createConfirmationDialog(int messageTextResId, String leftButtonText, Class<?> leftButtonClazz, String rightButtonText, Class<?> rightButtonClazz) {
        int titleResId = R.id.tvDialogHeaderTitle;
        String titleText = getString(R.string.dialog_title_confirmation);

        int messageResId = R.id.tvMessage;
        // The message resource receives orderRef as its format argument, for example 55, or -1 if
        // no "L" update arrived.
        String messageText = getString(messageTextResId, orderRef);

        Dialog dialog = new TradingStationActivity.TradingStationDialog(this, R.style.custom_dialog_theme, titleResId, titleText, messageResId, messageText, leftButtonText, leftButtonClazz, rightButtonText, rightButtonClazz);
        return dialog;
    }

    protected String getOrderType() {
        return getOrderPanel().getOrderType();
    }

    protected String getOrderExpMode() {
        return getOrderPanel().getOrderExpMode();
    }

    protected BigDecimal getOpenLimitRate() {
        return getOrderPanel().getOpenLimitRate();
    }

    protected BigDecimal getOpenStopRate() {
        return getOrderPanel().getOpenStopRate();
    }

    protected BigDecimal getCloseLimitRate() {
        return getOrderPanel().getCloseLimitRate();
    }

    protected BigDecimal getCloseStopRate() {
        return getOrderPanel().getCloseStopRate();
    }

    /**
     * null by default and passed as closePosRef in the add request.
     */
    protected Long getClosePosRef() {
        return null;
    }

    /**
     * Private, so the partial-fill flag always comes from the panel.
     */
    private boolean isPartialFill() {
        return getOrderPanel().isPartialFill();
    }

}
