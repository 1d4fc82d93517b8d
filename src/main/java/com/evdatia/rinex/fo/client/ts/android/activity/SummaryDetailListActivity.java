/*
 * Closes several selected open positions of one rate code with a single trade request and lists
 * the resulting trade refs in a confirmation dialog. onSubmit builds parallel ref and lot arrays,
 * shows loading, resets the response counter and ref list, then sends the request. The trade
 * observer registered in setUp counts each executed ("E") update and collects its ref, and fires
 * the long-running callback once the count equals the number of positions submitted. It also fires
 * the callback at once on an invalid return code or an add failure. The UI-thread callback shows
 * the dialog only for a valid code, and each rate update revalues the cached positions and
 * refreshes the totals for the selected ones.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import android.app.Dialog;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.activity.core.ClosePositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.SummaryListActivity;
import com.evdatia.rinex.fo.client.ts.android.observer.InsideActivityTradeObserver;
import com.evdatia.rinex.fo.client.ts.common.intermediate.TradeProxy;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.TradeVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.TradeAddResult;
import com.evdatia.rinex.fo.client.ts.common.observer.TradeObserver;
import com.evdatia.rinex.fo.client.ts.common.storage.CurrencyCache;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddTradeManager;
import com.evdatia.rinex.fo.client.ts.common.util.ProfitLossRevalulator;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SummaryDetailListActivity extends AbstractSummaryDetailListActivity {

    @Inject
    private TradeProxy tradeProxy;

    @Inject
    private AddTradeManager addTradeManager;

    @Inject
    private CurrencyCache currencyCache;

    /**
     * Positions of the selected rate code, loaded once in assignSerializableAttributes and
     * revalued in place on every rate update.
     */
    private List<OpenPositionVo> openPositionVos;

    private ClientVo clientVo;

    private TradeObserver tradeObserver;

    /**
     * Responses received for the current submission; compared with selectedOpenPositionSize to
     * decide when the wait ends.
     */
    private int selectedOpenPositionCount = 0;

    /**
     * Number of positions in the latest submission, set in onSubmit before the request is sent so
     * the observer compares against it.
     */
    private int selectedOpenPositionSize = 0;

    /**
     * Refs of executed trades for the current submission, cleared in onSubmit and joined into the
     * dialog message.
     */
    private final List<Long> tradeRefs = new ArrayList<>();

    @Override
    protected void assignSerializableAttributes() {
        super.assignSerializableAttributes();

        openPositionVos = openPositionCache.getOpenPositionVos(getSelectedRateCode());
        clientVo = clientCache.getClientVo(getClientCode());
    }

    @Override
    protected void setUp() {
        super.setUp();

        tradeObserver = new InsideActivityTradeObserver() {

            @Override
            public void tradeUpdated(TradeVo tradeVo) {
                short returnCode = tradeVo.getRtnCode();
                String status = tradeVo.getStatus();

                if (TradingStationHelper.isReturnCodeValid(returnCode)) {
                    // With a valid code, only status "E" counts; any other status is neither
                    // counted nor collected. For example, with 3 positions submitted the callback
                    // fires on the third "E" update.
                    if ("E".equals(status)) {
                        selectedOpenPositionCount++;
                        tradeRefs.add(tradeVo.getRef());

                        if (selectedOpenPositionCount == selectedOpenPositionSize) {
                            longRunningTaskCallbackInvoked(returnCode);
                        }
                    }
                }

                else {
                    selectedOpenPositionCount++;  // even in case of error, just bump the counter and trigger the callback
                    longRunningTaskCallbackInvoked(returnCode);
                }
            }

            @Override
            public void tradeAddFailureResponsed(TradeAddResult result) {
                // An add failure ends the wait at once with the failure's return code, however
                // many responses have been counted so far.
                selectedOpenPositionCount++;
                longRunningTaskCallbackInvoked(result.getReturnCode());
            }

        };

        // Undone in tearDown and repeated in reconnectCompleted.
        tradeProxy.registerTradeObserver(tradeObserver);
    }

    @Override
    protected void tearDown() {
        super.tearDown();

        tradeProxy.unregisterTradeObserver(tradeObserver);
    }

    @Override
    public void reconnectCompleted() {
        super.reconnectCompleted();

        tradeProxy.registerTradeObserver(tradeObserver);
    }

    @Override
    protected void onSubmit(String closePositionBuySell, List<OpenPositionVo> selectedOpenPositionVos) {
        // The lot sent is the sum of the selected lots: lots 2 and 3 with refs r1 and r2 give lot
        // 5, closePosRefs [r1, r2] and closePosLots [2, 3]. The rate is taken from the current
        // rate for the close side. rateVar is zero, and isNew and isPartial are false.
        String cont = contractVo.getCont();

        String bs = closePositionBuySell;
        BigDecimal lot = BigDecimal.ZERO;
        BigDecimal rate = TradingStationHelper.getRateByBuySell(getCurrentRateVo(), bs, contractVo);
        BigDecimal rateVar = BigDecimal.ZERO;
        Boolean isNew = false;
        selectedOpenPositionSize = selectedOpenPositionVos.size();
        Long[] closePosRefs = new Long[selectedOpenPositionSize];
        BigDecimal[] closePosLots = new BigDecimal[selectedOpenPositionSize];

        int i = 0;
        for (OpenPositionVo openPositionVo : selectedOpenPositionVos) {
            lot = lot.add(openPositionVo.getLots());
            closePosRefs[i] = openPositionVo.getRef();
            closePosLots[i++] = openPositionVo.getLots();
        }

        Boolean isPartial = false;
        String cltCode = getClientCode();

        // Loading is shown and the counter and ref list are reset before the request goes out, so
        // responses to it are counted from zero.
        showLoadingAndWaitForLongRunningTaskCallback();
        tradeRefs.clear();
        selectedOpenPositionCount = 0;
        addTradeManager.addTradeRequest(getCoCode(), getUserCode(), getUserType(), cltCode, cont, bs, lot, rate, rateVar, isNew, closePosRefs, closePosLots, isPartial);
    }

    @Override
    protected void onPostExecuteLongRunningTaskCallbackInvokedOnUiThread(int returnCode) {
        super.onPostExecuteLongRunningTaskCallbackInvokedOnUiThread(returnCode);

        if (TradingStationHelper.isReturnCodeValid(returnCode)) {
            showConfirmationDialogAfterSuccessfulSubmission();
        }
    }

    private void showConfirmationDialogAfterSuccessfulSubmission() {
        String leftButtonText = getString(R.string.button_summary);
        Class<?> leftButtonClazz = SummaryListActivity.class;

        String rightButtonText = getString(R.string.button_closed_positions);
        Class<?> rightButtonClazz = ClosePositionListActivity.class;

        // No dialog is built while the activity is finishing.
        if (!isFinishing()) {
            Dialog dialog = createConfirmationDialog(leftButtonText, leftButtonClazz, rightButtonText, rightButtonClazz);
            dialog.show();
        }
    }

    private Dialog createConfirmationDialog(String leftButtonText, Class<?> leftButtonClazz, String rightButtonText, Class<?> rightButtonClazz) {
        int titleResId = R.id.tvDialogHeaderTitle;
        String titleText = getString(R.string.dialog_title_confirmation);

        int messageResId = R.id.tvMessage;
        // Refs are joined with ", ", so refs 101 and 102 appear as "101, 102" in the message.
        String refs = TradingStationHelper.concatenateStringArrays(", ", tradeRefs.toArray());
        logger.debug("Responsed tradeRefs: {}", refs);
        String messageText = getString(R.string.message_close_position_placed, refs);

        Dialog dialog = new TradingStationDialog(this, R.style.custom_dialog_theme, titleResId, titleText, messageResId, messageText, leftButtonText, leftButtonClazz, rightButtonText, rightButtonClazz);
        return dialog;
    }

    @Override
    protected List<OpenPositionVo> getOpenPositionVos() {
        return openPositionVos;
    }

    @Override
    protected void buySellAwareRateUpdated(BigDecimal currentRate, boolean buySellToggled) {
    }

    @Override
    protected void onPostExecuteRateUpdatedOnUiThread(RateVo currentRateVo) {
        super.onPostExecuteRateUpdatedOnUiThread(currentRateVo);

        // Revaluation runs first, so the cvtAmt values summed below already reflect the new rate.
        ProfitLossRevalulator.revalue(currencyCache, spreadCache, openPositionVos, clientVo, currentRateVo);

        // Totals are refreshed only when a side is selected: selected positions with cvtAmt -12.5
        // and 30 give a total of 17.5, shown with the close rate for that side.
        if (selectedBuySell != null) {
            List<OpenPositionVo> selectedOpenPositionVos = openPositionListAdapter.getSelectedOpenPositionVos();
            BigDecimal totalProfitLosses = BigDecimal.ZERO;
            for (OpenPositionVo openPositionVo : selectedOpenPositionVos) {
                totalProfitLosses = totalProfitLosses.add(openPositionVo.getCvtAmt());
            }

            BigDecimal closeRate = TradingStationHelper.getCloseRateByOpenBuySell(currentRateVo, selectedBuySell);
            updateRateAndProfitLoss(closeRate, totalProfitLosses);
        }

        // Refreshed in every case because revaluation changed each row's figures.
        openPositionListAdapter.notifyDataSetChanged();
    }

}
