/*
 * Shows a live rate monitor backed by a local storage of RateVo keyed by rate code. The storage is
 * seeded from the RateCache snapshot before the base widgets are set up, then kept current by an
 * observer that is registered in setUp, unregistered in tearDown and registered again after a
 * reconnect. Each update is stored on the calling thread and pushed to the list adapter on the UI
 * thread. getRateMonitorItems builds one row per rate the current user's client may view and
 * records how many rows there are.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import com.google.inject.Inject;
import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.android.observer.InsideActivityRateObserver;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;
import com.evdatia.rinex.fo.client.ts.common.storage.RateCache;
import com.evdatia.rinex.fo.client.ts.common.util.RateUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RateMonitorActivity extends AbstractRateMonitorActivity {

    @Inject
    private RateCache rateCache;

    private RateObserver rateObserver;

    /**
     * Local copy keyed by rate code; getAll copies the values under the storage mutex, so callers
     * iterate an array rather than the live map.
     */
    protected SimpleStorage<RateVo> rateStorage = new SimpleStorage<RateVo>() {

        @Override
        protected String getPrimaryKey(RateVo vo) {
            return vo.getRateCode();
        }

        @Override
        public RateVo[] getAll() {
            synchronized (mutex) {
                return cache.values().toArray(new RateVo[cache.size()]);
            }
        }

    };

    @Override
    protected void initializeWidgets() {
        // Seeding comes before super.initializeWidgets so the storage already holds the snapshot
        // when the base setup runs; a null snapshot leaves it empty.
        RateVo[] snapshotRateVos = rateCache.getAll();

        if (snapshotRateVos != null) {
            for (RateVo snapshotRateVo : snapshotRateVos) {
                this.rateStorage.add(snapshotRateVo);
            }
        }

        super.initializeWidgets();
    }

    private boolean isDebugEnabled(RateVo rateVo) {
        return rateVo.getRateCode().contains("USDJPY") || rateVo.getRateCode().contains("AUDUSD");
    }

    @Override
    protected void setUp() {
        super.setUp();

        rateObserver = new InsideActivityRateObserver() {

            @Override
            public void rateUpdated(final RateVo updatedRateVo) {
                // Stored first, off the UI thread, so a later getRateMonitorItems call sees the
                // update even before the posted row update runs.
                rateStorage.add(updatedRateVo);
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // Adapter changes happen only inside runOnUiThread because they touch the
                        // list view.
                        rateMonitorListAdapter.itemUpdated(updatedRateVo.getRateCode(), updatedRateVo.getLastUdt(),

                                updatedRateVo.getDisplayBid(), updatedRateVo.getDisplayAsk(),
                                updatedRateVo.getDisplaySpread(),

                                updatedRateVo.getDisplayHighBid(), updatedRateVo.getDisplayLowBid(),
                                updatedRateVo.getDisplayHighAsk(), updatedRateVo.getDisplayLowAsk(),

                                updatedRateVo.getBidInterest(), updatedRateVo.getAskInterest(),
                                updatedRateVo.isSuspended());

                        rateMonitorListAdapter.notifyDataSetChanged();
                    }
                });
            }

        };
        // Registered only after the observer is built, so the first update already has an observer
        // to reach.
        rateProxy.registerRateObserver(rateObserver);
    }

    @Override
    protected void tearDown() {
        super.tearDown();

        // Unregisters the same instance that setUp registered.
        rateProxy.unregisterRateObserver(rateObserver);
    }

    @Override
    public void reconnectCompleted() {
        super.reconnectCompleted();

        // Registers the existing observer again after a reconnect.
        rateProxy.registerRateObserver(rateObserver);
    }

    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();
    }

    @Override
    protected List<RateMonitorItem> getRateMonitorItems() {
        List<RateMonitorItem> rateMonitorItemList = new ArrayList<RateMonitorItem>();
        BigDecimal zeroValue1 = BigDecimal.ZERO;
        BigDecimal zeroValue2 = BigDecimal.ZERO;

        String cltCode = getUserCode();
        ClientVo clientVo = clientCache.get(cltCode);
        // When no client matches the user code, an empty list is returned.
        if (clientVo == null) {
            return rateMonitorItemList;
        }

        int cnt = 0;
        RateVo[] rateVos = this.rateStorage.getAll();
        for (RateVo rateVo : rateVos) {
            if (isRateViewable(rateVo, clientVo)) {

                // The two leading "0" strings and the trailing int, zeroValue1.intValue(), which
                // is 0, are the same for every row.
                RateMonitorItem rateMonitorItem = new RateMonitorItem("0", "0", rateVo.getRateCode(),
                        rateVo.getLastUdt(),

                        rateVo.getDisplayBid(), rateVo.getDisplayAsk(), rateVo.getDisplaySpread(),

                        rateVo.getDisplayHighBid(), rateVo.getDisplayLowBid(), rateVo.getDisplayHighAsk(),
                        rateVo.getDisplayLowAsk(),

                        rateVo.getBidInterest(), rateVo.getAskInterest(),

                        rateVo.isSuspended(),
                        zeroValue1.intValue());

                rateMonitorItemList.add(rateMonitorItem);
                cnt++;
            } else {
                // Rates that fail isRateViewable are logged and get no row.
                logger.warn("Rate[{}] is not viewable.", rateVo.getRateCode());
            }
        }

        // cnt always equals the number of rows; for example seven stored rates with five viewable
        // give five rows and RATE_ITEM_COUNT 5.
        this.RATE_ITEM_COUNT = cnt;

        return rateMonitorItemList;
    }

    /**
     * Protected so a subclass can change the filter; here it defers to RateUtils.rateViewable.
     */
    protected boolean isRateViewable(RateVo rateVo, ClientVo clientVo) {
        return RateUtils.rateViewable(rateVo, clientVo);
    }
}
