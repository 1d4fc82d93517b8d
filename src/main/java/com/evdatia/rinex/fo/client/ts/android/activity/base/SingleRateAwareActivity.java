/*
 * Binds the activity to one rate code, read from the intent, and keeps the latest rate for it plus
 * the client's contract for that code. assignSerializableAttributes loads the starting rate from
 * rateCache and the contract from contractCache, using the client's tcat. setUp registers an
 * observer that keeps only updates for the selected code and stores each one under this object's
 * lock. It then passes the stored rate to two abstract hooks on the UI thread, the second getting
 * the buy- or sell-side rate chosen by sellBuy and contractVo. tearDown unregisters the observer
 * and reconnectCompleted registers it again.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.base;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.observer.InsideActivityRateObserver;
import com.evdatia.rinex.fo.client.ts.android.widget.DetailedRateDisplayPanel;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractCache;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;

import java.math.BigDecimal;

public abstract class SingleRateAwareActivity extends TradingStationActivity {

    @Inject
    protected ContractCache contractCache;

    protected ContractVo contractVo;

    private RateVo currentRateVo;

    private RateObserver rateObserver;

    protected String sellBuy;

    /**
     * Every cache lookup and update filter in this class keys on the intent extra "symbol";
     * subclasses may override where the code comes from.
     */
    protected String getSelectedRateCode() {
        return getExtraString("symbol");
    }

    @Override
    protected void assignSerializableAttributes() {
        super.assignSerializableAttributes();
        String rateCode = getSelectedRateCode();
        logger.debug("Getting rateCode: {} from intent", rateCode);
        // The stored rate is null if rateCache holds nothing for the code, until the first
        // matching update arrives.
        setCurrentRateVo(rateCache.get(rateCode));
        initializeContractVo(rateCode);
    }

    /**
     * The contract depends on the client's tcat, so a client missing from clientCache leaves
     * contractVo as it was, which is null on first load.
     */
    protected void initializeContractVo(String rateCode) {
        String cltCode = getClientCode();
        ClientVo clientVo = clientCache.get(cltCode);
        if (clientVo != null) {
            setContractVo(contractCache.getContractVo(rateCode, clientVo.getTcat()));
        } else {
            logger.warn("ContractVo not found ...");
        }
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();
    }

    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();
    }

    @Override
    protected void setUp() {
        super.setUp();
        this.rateObserver = new InsideActivityRateObserver() {
            @Override
            public void rateUpdated(RateVo rateVo) {
                // The observer receives every rate, so this filter lets only the selected code
                // through.
                if (getSelectedRateCode().equals(rateVo.getRateCode())) {
                    setCurrentRateVo(rateVo);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // This reads the stored rate again instead of the captured one, so a
                            // newer update stored before the runnable runs is the one shown.
                            RateVo rateVo = getCurrentRateVo();
                            onPostExecuteRateUpdatedOnUiThread(rateVo);
                            buySellAwareRateUpdated(TradingStationHelper.getRateByBuySell(rateVo, sellBuy, contractVo), false);
                        }
                    });
                }
            }
        };
        this.rateProxy.registerRateObserver(rateObserver);
    }

    @Override
    protected void tearDown() {
        super.tearDown();
        this.rateProxy.unregisterRateObserver(rateObserver);
    }
    
    @Override
    public void reconnectCompleted() {
        super.reconnectCompleted();
        // The observer is registered again after a reconnect so that rate updates resume.
        this.rateProxy.registerRateObserver(rateObserver);
    }

    protected synchronized RateVo getCurrentRateVo() {
        return currentRateVo;
    }

    /**
     * Synchronized because the observer's thread writes the rate while UI code reads it through
     * getCurrentRateVo.
     */
    private synchronized void setCurrentRateVo(RateVo currentRateVo) {
        this.currentRateVo = currentRateVo;
    }

    /**
     * A null argument is ignored, so an earlier contract is never overwritten with null.
     */
    protected synchronized void  setContractVo(ContractVo contractVo) {
        if (contractVo != null) {
            this.contractVo = contractVo;
        } else {
            this.logger.warn("The contractVo is NULL and so it is not assigned.");
        }
    }

    protected Integer getContractLotSize() {
        return this.contractVo.getLotSize();
    }

    protected String getContractCcy() {
        return this.contractVo.getContCcy();
    }

    protected void updateRateDisplayPanel(DetailedRateDisplayPanel detailedRateDisplayPanel, RateVo rateVo) {
        detailedRateDisplayPanel.rateUpdated(
                rateVo.getLastUdt(),
                rateVo.getDisplayBid(), rateVo.getDisplayAsk(),
                rateVo.getDisplayHighBid(), rateVo.getDisplayLowBid(),
                rateVo.getDisplayHighAsk(), rateVo.getDisplayLowAsk(),
                rateVo.getBidInterest(), rateVo.getAskInterest(),
                rateVo.isSuspended()
        );
    }

    /**
     * Rate updates pass false for buySellToggled; subclasses use true to reset the rate history
     * when the side flips.
     */
    protected abstract void buySellAwareRateUpdated(BigDecimal currentRate, boolean buySellToggled);

    protected abstract void onPostExecuteRateUpdatedOnUiThread(RateVo rateVo);

}
