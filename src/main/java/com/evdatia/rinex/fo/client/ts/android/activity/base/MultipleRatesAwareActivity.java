/*
 * Keeps a local store of rates keyed by rate code, seeded from the rate cache when widgets are
 * initialized and updated by a rate observer registered in setUp. Each incoming rate is stored
 * first, then the stored entry for its code is handed to subclasses on the UI thread through
 * onPostExecuteRateUpdatedOnUiThread. The observer is unregistered in tearDown and registered
 * again after a reconnect.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.base;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.observer.InsideActivityRateObserver;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;

import java.util.Arrays;

public abstract class MultipleRatesAwareActivity extends TradingStationActivity {

    protected SimpleStorage<RateVo> rateStorage;

    private RateObserver rateObserver;

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();

        rateStorage = new SimpleStorage<RateVo>() {

            @Override
            public RateVo[] getAll() {
                // Copies the stored values into a new array sized to the cache.
                return cache.values().toArray(new RateVo[cache.size()]);
            }

            @Override
            protected String getPrimaryKey(RateVo vo) {
                return vo.getRateCode();
            }
        };

        rateStorage.add(Arrays.asList(rateCache.getAll()));
    }

    @Override
    protected void setUp() {
        super.setUp();

        rateObserver = new InsideActivityRateObserver() {

            @Override
            public void rateUpdated(final RateVo rateVo) {
                // Stored before posting, because the runnable looks the rate up by code when it
                // runs. It passes whatever the store holds for that code at that moment, not
                // necessarily this rateVo.
                rateStorage.add(rateVo);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onPostExecuteRateUpdatedOnUiThread(rateStorage.get(rateVo.getRateCode()));
                    }
                });
            }

        };

        rateProxy.registerRateObserver(rateObserver);
    }

    @Override
    protected void tearDown() {
        super.tearDown();

        rateProxy.unregisterRateObserver(rateObserver);
    }

    @Override
    public void reconnectCompleted() {
        super.reconnectCompleted();

        rateProxy.registerRateObserver(rateObserver);
    }

    /**
     * Reads the activity's local store, not rateCache.
     */
    protected RateVo getCurrentRateVo(String rateCode) {
        return rateStorage.get(rateCode);
    }

    protected abstract void onPostExecuteRateUpdatedOnUiThread(RateVo currentRateVo);
}
