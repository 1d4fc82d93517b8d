/*
 * Builds on the single-rate activity to submit trades and, when quoteRateFeatureEnabled is set, to
 * run a quote request with a countdown. initializeWidgets reads the price variance limit and the
 * quote timeout from SystemParamCache and sets up the rate history panel. A quote reply starts a
 * one-second timer whose ticks relabel the quote button, and a timeout clicks that button when a
 * quote is ready. onSumbit gathers the lot, rate and variance and sends an add-trade request. The
 * trade observer stores the trade reference and routes return codes to the long-running task
 * callback, and a valid code leads to the abstract confirmation dialog.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.base;

import android.app.Dialog;
import android.graphics.Color;

import com.google.inject.Inject;
import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.observer.InsideActivityTradeObserver;
import com.evdatia.rinex.fo.client.ts.android.widget.RateHistoryPanel;
import com.evdatia.rinex.fo.client.ts.common.intermediate.TradeProxy;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SystemParamVo;
import com.evdatia.rinex.fo.client.ts.common.model.TradeVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.TradeAddResult;
import com.evdatia.rinex.fo.client.ts.common.observer.TradeObserver;
import com.evdatia.rinex.fo.client.ts.common.storage.SystemParamCache;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.QuoteModeDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddTradeManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.QuoteModeManager;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public abstract class TradeAwareActivity extends TradeOrOrderAwareActivity {

    @Inject
    private AddTradeManager addTradeManager;
    @Inject
    protected QuoteModeManager quoteModeManager;
    @Inject
    private SystemParamCache systemParamCache;

    @Inject
    private TradeProxy tradeProxy;

    private TradeObserver tradeObserver;

    /**
     * -1 means no confirmed trade yet; it holds the ref from the last trade update with status "E"
     * and fills the confirmation message.
     */
    protected Long tradeRef = -1L;

    boolean transactionTypeInUatMode = false;
    private boolean showPceVarInPips = false;
    private int rateDps = -1;

    protected boolean quoteRateFeatureEnabled = false;

    private int countDownCouter = 0;
    /**
     * The default is 60 s; initializeWidgets replaces it with Ct_quote_time, read in milliseconds.
     */
    private int quoteTimeoutInMillis = 60000;
    private Timer countDownTimer;
    /**
     * Ticks start after 200 ms and repeat every second on a daemon timer thread; each tick hops to
     * the UI thread, so the counter and the views change only there.
     */
    protected void startCountDownTimer() {
        if (quoteRateFeatureEnabled) {
            countDownTimer = new Timer(true);
            countDownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            countDownCouter++;
                            executeCountDownTimerTask();
                        }
                    });
                }
            }, 200, 1000);
        }
    }
    /**
     * Resetting the counter lets the next quote start its countdown from the full timeout.
     */
    protected void stopCountDownTimer() {
        if (quoteRateFeatureEnabled) {
            countDownCouter = 0;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
        }
    }
    protected void executeCountDownTimerTask() {
        if (quoteRateFeatureEnabled) {
            // Seconds left = timeout in seconds minus ticks so far; with 60000 ms the 1st tick
            // shows "59s" and the 60th tick gives 0 and ends the countdown.
            int diff = (quoteTimeoutInMillis / 1000) - countDownCouter;
            if (diff > 0) {
                rateHistoryPanel.setBtnRequestQuoteGetText(
                        getString(
                                R.string.button_quote_cnl_request,
                                new StringBuilder(String.valueOf(diff)).append("s").toString()
                        )
                );
            } else {
                stopCountDownTimer();
                // On expiry the request-quote button is clicked only while a quote is ready, which
                // sends the same path the user would trigger.
                if (rateHistoryPanel.isQuoteRateReady()) {
                    rateHistoryPanel.btnRequestQuoteGetPerformClick();
                }
            }
        }
    }

    protected RateHistoryPanel rateHistoryPanel;

    /**
     * Both replies come from quoteModeManager off the UI thread, so each handler posts its view
     * changes through runOnUiThread.
     */
    private QuoteModeDelegator quoteModeDelegator = new QuoteModeDelegator() {
        @Override
        public void quoteGetResponsed(String coCode, String userCode, String userType,
                                      String cltCode, String cont, String mode, short returnCode)
        {
            logger.info("QuoteGetResponsed: cltCode=" + cltCode + ", cont=" + cont + ", mode=" + mode + ", returnCode=" + returnCode);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rateHistoryPanel.resetRateHistory();
                    rateHistoryPanel.setQuoteRateReady(true);
                    rateHistoryPanel.setBtnRequestQuoteGetEnabled(true);

                    guiButtonAndTextReadyForAddTrade();
                    // Once a quote is ready, the panel gets the current side's rate straight away
                    // instead of waiting for the next rate update.
                    buySellAwareRateUpdated(TradingStationHelper.getRateByBuySell(getCurrentRateVo(), sellBuy, contractVo), false);

                    startCountDownTimer();
                }
            });
        }
        @Override
        public void quoteCnlResponsed(String coCode, String userCode, String userType,
                                      String cltCode, String cont, short returnCode)
        {
            logger.info("QuoteCndResponsed: cltCode=" + cltCode + ", cont=" + cont + ", returnCode=" + returnCode);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    stopCountDownTimer();

                    rateHistoryPanel.resetRateHistory();
                    rateHistoryPanel.setQuoteRateReady(false);
                    rateHistoryPanel.setBtnRequestQuoteGetEnabled(true);

                    guiButtonAndTextNotReadyForAddTrade();
                }
            });
        }
    };

    /**
     * Shows the full countdown label and enables submit; the timer then updates the label each
     * second.
     */
    protected void guiButtonAndTextReadyForAddTrade() {
        rateHistoryPanel.setBtnRequestQuoteGetText(
                getString(
                        R.string.button_quote_cnl_request,
                        new StringBuilder(String.valueOf(quoteTimeoutInMillis / 1000)).append("s").toString()
                )
        );
        btnSubmit.setTextColor(Color.WHITE);
        btnSubmit.setEnabled(true);
    }

    protected void guiButtonAndTextNotReadyForAddTrade() {
        rateHistoryPanel.setBtnRequestQuoteGetText(R.string.button_quote_get_request);
        btnSubmit.setTextColor(Color.GRAY);
        btnSubmit.setEnabled(false);
    }

    /**
     * A single button toggles the quote: with no quote ready it asks for one, and with one ready
     * it cancels it with mode "A". The delegator is set on every call so that replies reach this
     * activity.
     */
    public void requestQuoteRate(boolean quoteRateReady) {
        quoteModeManager.setQuoteModeDelegator(quoteModeDelegator);
        String cltCode = getClientCode();
        String cont = contractVo.getCont();
        String bs = sellBuy;
        BigDecimal lot = getLot();
        try {
            if (!quoteRateReady) {
                quoteModeManager.requestQuoteGet(getCoCode(), getUserCode(), getUserType(),
                        cltCode, cont, bs, lot, isNewTrade());
            } else {
                quoteModeManager.requestQuoteCnl(getCoCode(), getUserCode(), getUserType(),
                        cltCode, cont, bs, "A");
            }
        } catch (Exception ex){
            logger.error(ex.getMessage(), ex);
        }
    }

    /**
     * Unlike requestQuoteRate, this disables submit right away, before any cancel reply comes
     * back.
     */
    protected void requestQuoteCnl(String bs) {
        String cltCode = getClientCode();
        String cont = contractVo.getCont();
        rateHistoryPanel.setQuoteRateReady(false);
        guiButtonAndTextNotReadyForAddTrade();
        quoteModeManager.requestQuoteCnl(getCoCode(), getUserCode(), getUserType(),
                cltCode, cont, bs, "A");
    }

    @Override
    public void onBackPressed() {
        if (quoteRateFeatureEnabled) {
            stopCountDownTimer();
        }
        super.onBackPressed();
    }

    @Override
    protected void initializeWidgets() {
        rateHistoryPanel = (RateHistoryPanel)findViewById(R.id.rateHistoryPanel);
        String rateCode = getSelectedRateCode();
        if (rateHistoryPanel != null) {
            // Ct_rate_var_lmt maps rate codes to limits, for example "A:5;B:2" gives a limit of 5
            // for code A.
            rateHistoryPanel.setPriceVarianceLimit(this.getPriceVarianceLimit(rateCode, systemParamCache.get("Ct_rate_var_lmt")));
            rateHistoryPanel.enableTransactionType(false);
            rateHistoryPanel.enableTransactionTypeWithUAT(transactionTypeInUatMode);
            rateHistoryPanel.setRateCodes(rateCode);
            rateHistoryPanel.setHostContext(this);
        }

        BigDecimal incrementStep = SystemConstants.getRateIncrementStep(rateCode);

        findCustomNumberKeyboardEditTextById(R.id.etPriceVariance, incrementStep);

        // rateDps is reset first so that getRateDps reads the dps from the current rate and does
        // not reuse a cached value.
        if (showPceVarInPips) {
            rateDps = -1;
            rateDps = getRateDps();
        }

        // A missing or blank Ct_quote_time keeps the 60000 ms default.
        SystemParamVo systemParamVo = systemParamCache.get("Ct_quote_time");
        if (systemParamVo != null) {
            String val = systemParamVo.getVal();
            if (StringUtils.isNotBlank(val)) {
                quoteTimeoutInMillis = Integer.parseInt(val);
            }
        }
        logger.info("quoteTimeoutInMillis: {}", quoteTimeoutInMillis);
        super.initializeWidgets();
    }

    private BigDecimal getPriceVarianceLimit(String rateCode, SystemParamVo systemParamVo) {
        // This default of 10.0 stays in place when there is no parameter, or when parsing fails.
        BigDecimal priceVarianceLimit = new BigDecimal("10.0");
        if (systemParamVo != null) {
            try {
                Map<String, String> rateCodeToRateVarLimitMap = StringUtils.tokenizeToStringMap(systemParamVo.getVal(), ";", ":");
                String value = rateCodeToRateVarLimitMap.get(rateCode);
                // A rate code absent from the map makes the BigDecimal constructor throw; the
                // catch then keeps the default.
                priceVarianceLimit = new BigDecimal(value);
            } catch (Throwable th) {
                logger.error(th.getMessage(), th);
            }
        }
        logger.debug("Price variance limit of {}: {}", rateCode, priceVarianceLimit);
        return priceVarianceLimit;
    }

    @Override
    protected void buySellAwareRateUpdated(BigDecimal currentRate, boolean buySellToggled) {
        if (currentRate == null || rateHistoryPanel == null) {
            logger.warn("XXXXXXXXXXXXXX: CurrentRate is NULL !!!");
        } else {
            // When the side is toggled, earlier rates belong to the other side, so the history is
            // cleared first.
            if (buySellToggled) {
                rateHistoryPanel.resetRateHistory();
            }
            rateHistoryPanel.rateUpdated(currentRate);
        }
    }

    @Override
    protected void setUp() {
        super.setUp();
        tradeObserver = new InsideActivityTradeObserver() {
            @Override
            public void tradeUpdated(TradeVo tradeVo) {
                short returnCode = tradeVo.getRtnCode();
                String status = tradeVo.getStatus();
                // With a valid return code, only status "E" acts; other statuses are ignored. An
                // invalid code always ends the wait and goes to the failure hook.
                if (TradingStationHelper.isReturnCodeValid(returnCode)) {
                    if ("E".equals(status)) {
                        TradeAwareActivity.this.tradeRef = tradeVo.getRef();
                        processTradeUpdated(returnCode);
                        tradeUpdatedSuccessfullyCallback(returnCode, tradeVo);
                    }
                } else {
                    processTradeUpdated(returnCode);
                    tradeUpdatedFailedCallback(returnCode, tradeVo);
                }
            }
            @Override
            public void tradeAddFailureResponsed(TradeAddResult result) {
                // A rejected add still ends the loading wait, with the result's code.
                processTradeUpdated(result.getReturnCode());
            }
        };
        this.tradeProxy.registerTradeObserver(tradeObserver);
    }

    protected void processTradeUpdated(int returnCode) {
        longRunningTaskCallbackInvoked(returnCode);
    }

    protected void tradeUpdatedSuccessfullyCallback(short returnCode, TradeVo tradeVo) {
    }

    protected void tradeUpdatedFailedCallback(short returnCode, TradeVo tradeVo) {
    }

    @Override
    protected void tearDown() {
        super.tearDown();
        this.tradeProxy.unregisterTradeObserver(tradeObserver);
    }
    
    @Override
    public void reconnectCompleted() {
        super.reconnectCompleted();
        this.tradeProxy.registerTradeObserver(tradeObserver);
    }
    @Override
    protected void onSumbit() {
        // A lot that getLot can't read is marked, and nothing is sent.
        if (!validateLot()) {
            return;
        }
        String cont = contractVo.getCont();
        String bs = sellBuy;
        BigDecimal lot = getLot();
        BigDecimal rate;
        // In UAT mode the rate comes from manual entry on the panel; otherwise it is the live rate
        // for the chosen side.
        if (transactionTypeInUatMode) {
            rate = rateHistoryPanel.getManualRate();
        } else {
            rate = TradingStationHelper.getRateByBuySell(getCurrentRateVo(), bs, contractVo);
        }
        // In pips mode the typed variance is scaled by the rate's decimal places before sending.
        BigDecimal rateVar = showPceVarInPips ? getPceVarInPips() : rateHistoryPanel.getPriceVariance();
        Boolean isNew = isNewTrade();
        Long[] closePosRefs = getClosePosRefs();
        BigDecimal[] closePosLots = getClosePosLots();
        Boolean isPartial = isPartialFill();
        String cltCode = getClientCode();
        if (validateBeforeSubmission(rateHistoryPanel)) {
            showLoadingAndWaitForLongRunningTaskCallback();
            // Cleared before sending so that the confirmation shows only a ref set by this trade's
            // "E" update.
            this.tradeRef = -1L;
            addTradeManager.addTradeRequest(
                    getCoCode(), getUserCode(), getUserType(),
                    cltCode, cont, bs, lot, rate, rateVar, isNew, closePosRefs, closePosLots, isPartial, getTradeAnalysisCode());
        }
    }

    protected String getTradeAnalysisCode() {
        return "";
    }

    private BigDecimal getPceVarInPips() {
        rateDps = getRateDps();
        BigDecimal pceVar = rateHistoryPanel.getPriceVariance();
        // Moves the decimal point right by dps, for example 0.0005 with dps 4 gives 5.
        BigDecimal pceVarInPips = pceVar.movePointRight(rateDps);
        logger.debug("The pceVar: {} and pceVarInPips: {}", pceVar, pceVarInPips);
        return pceVarInPips;
    }

    private int getRateDps() {
        int i;
        // -1 means not yet known; the value comes from the current rate's dps and stays -1 when
        // there is no rate or no dps.
        if (rateDps == -1) {
            i = -1;
            String rateCode = "";
            RateVo rateVo = getCurrentRateVo();
            if (rateVo != null) {
                rateCode = rateVo.getRateCode();
                Short dps = rateVo.getDps();
                if (dps != null) {
                    i = dps.shortValue();
                }
            }
            logger.debug("{}'s rate dps: {}", rateCode, i);
        } else {
            i = rateDps;
        }
        return i;
    }

    private boolean validateBeforeSubmission(RateHistoryPanel rateHistoryPanel) {
        return rateHistoryPanel.isValidPriceVariance();
    }
    @Override
    protected void onPostExecuteLongRunningTaskCallbackInvokedOnUiThread(int returnCode) {
        super.onPostExecuteLongRunningTaskCallbackInvokedOnUiThread(returnCode);
        // The confirmation is shown only for a valid return code; the superclass handles the other
        // cases.
        if (TradingStationHelper.isReturnCodeValid(returnCode)) {
            showConfirmationDialogAfterSuccessfulSubmission();
        }
    }
    protected Dialog createConfirmationDialog(
            int messageTextResId,
            String leftButtonText, Class<?> leftButtonClazz,
            String rightButtonText, Class<?> rightButtonClazz
    ) {
        // The message resource is formatted with tradeRef, so it shows the reference stored by the
        // last "E" update.
        return new TradingStationDialog(
                TradeAwareActivity.this,
                R.style.custom_dialog_theme,
                R.id.tvDialogHeaderTitle, getString(R.string.dialog_title_confirmation),
                R.id.tvMessage, getString(messageTextResId, tradeRef),
                leftButtonText, leftButtonClazz,
                rightButtonText, rightButtonClazz
        );
    }
    /**
     * These defaults describe a new, non-partial trade with no positions to close; subclasses
     * override them to close positions.
     */
    protected boolean isNewTrade() {
        return true;
    }
    protected Long[] getClosePosRefs() {
        return null;
    }
    protected BigDecimal[] getClosePosLots() {
        return null;
    }
    protected boolean isPartialFill() {
        return false;
    }
    protected abstract void showConfirmationDialogAfterSuccessfulSubmission();

}
