/*
 * Lists the open positions from the cache, sorted by OpenPositionVoComparator.DESCENDING, and
 * revalues their profit and loss as rates arrive. The client record is looked up once when
 * serializable attributes are assigned and is reused on each revaluation. Rate updates are
 * throttled to at most one revaluation every two seconds, after which the total profit and loss,
 * the list rows and any account balance bar are refreshed.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.sort.OpenPositionVoComparator;
import com.evdatia.rinex.fo.client.ts.common.storage.CurrencyCache;
import com.evdatia.rinex.fo.client.ts.common.util.ProfitLossRevalulator;

import java.util.Arrays;
import java.util.List;

public class OpenPositionListActivity extends AbstractOpenPositionListActivity {

    private ClientVo clientVo;

    @Inject
    private CurrencyCache currencyCache;

    /**
     * Time of the last revaluation in milliseconds; it starts at construction, so updates in the
     * first two seconds are skipped.
     */
    protected long lastUpdatedDate = System.currentTimeMillis();

    @Override
    protected void assignSerializableAttributes() {
        super.assignSerializableAttributes();
        this.clientVo = clientCache.getClientVo(getClientCode());
    }

    @Override
    protected void onPostExecuteRateUpdatedOnUiThread(RateVo currentRateVo) {
        // Updates within 2000 ms of the last revaluation are dropped, not queued. Example: with
        // lastUpdatedDate at t, ticks at t+500 and t+1500 are ignored, and a tick at t+2100
        // revalues and resets the time.
        if (System.currentTimeMillis() - lastUpdatedDate > 2000) {
            // Works on the list the adapter already displays, so notifyDataSetChanged redraws it
            // with whatever revalue changed.
            List<OpenPositionVo> openPositionVos = ((AbstractOpenPositionListActivity.InternalItemAdapter) this.openPositionListAdapter).getData();
            ProfitLossRevalulator.revalue(currencyCache, spreadCache, openPositionVos, clientVo, currentRateVo);
            updateTotalProfitLoss();
            this.openPositionListAdapter.notifyDataSetChanged();
            updateAccountBalanceBarIfAny();
            lastUpdatedDate = System.currentTimeMillis();
        }
    }

    @Override
    protected List<OpenPositionVo> getOpenPositions() {
        OpenPositionVo[] openPositionVos = this.openPositionCache.getAll();
        // Sorts the array taken from the cache; Arrays.asList then wraps that same array as a
        // fixed-size list.
        Arrays.sort(openPositionVos, OpenPositionVoComparator.DESCENDING);
        return Arrays.asList(openPositionVos);
    }
}
