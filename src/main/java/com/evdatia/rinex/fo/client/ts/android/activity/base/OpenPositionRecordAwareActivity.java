/*
 * Shows one open position in a record panel. The position is looked up in the open position cache
 * from the single ref passed in the "openPositionRefs" extra. applyDefaultValues then fills the
 * panel with the position's rate code, update time, side, price, lot size, profit/loss, and the
 * close rate taken from the local rate store. Subclasses read the same position through
 * getSelectedOpenPositionVo.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.base;

import com.evdatia.rinex.fo.client.ts.android.widget.OpenPositionRecordPanel;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

public abstract class OpenPositionRecordAwareActivity extends MultipleRatesAwareActivity {

    protected OpenPositionRecordPanel openPositionRecordPanel;

    private OpenPositionVo selectedOpenPositionVo;  // only one Open Position supported in this abstract activity class

    @Override
    protected void assignSerializableAttributes() {
        super.assignSerializableAttributes();

        initializeSelectedOpenPositionVo();
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();

        openPositionRecordPanel = (OpenPositionRecordPanel) findViewById(R.id.lyOpenPositionRecordPanel);
    }

    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();

        // Requires that the extra held exactly one ref found in the cache; otherwise item is null
        // here.
        OpenPositionVo item = getSelectedOpenPositionVo();

        openPositionRecordPanel.initializeRecord(
                item.getContractVo().getRateCode(),
                item.getLastUdt(),
                item.getBs(),
                item.getPce(),
                TradingStationHelper.getOpenPositionLotSize(item, item.getBs()),
                item.getCvtAmt(), // profit/loss
                TradingStationHelper.getCloseRateByOpenBuySell(getCurrentRateVo(item.getContractVo().getRateCode()), item.getBs()));
    }

    private void initializeSelectedOpenPositionVo() {
        String[] openPositionRefs = getExtraStringArray("openPositionRefs");
        logger.debug("Saved openPositionRefs: {}", openPositionRefs);

        // A missing extra, or any count other than one (for example two refs), leaves the
        // selection unset.
        if (openPositionRefs != null && openPositionRefs.length == 1) {
            String openPositionRef = openPositionRefs[0];
            selectedOpenPositionVo = openPositionCache.get(openPositionRef);
        }
    }

    protected OpenPositionVo getSelectedOpenPositionVo() {
        return selectedOpenPositionVo;
    }

}
