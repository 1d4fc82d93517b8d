/*
 * Keeps its own cache of the latest rates by listening to the rate proxy, then prints them on
 * demand as a sorted table. The observer registered in the constructor fills the storage, and
 * execute reads a snapshot of it, so only rates pushed after construction appear. Each row shows a
 * counter, spread group plus rate code, raw and display bid/ask, status and last update time.
 */
package com.evdatia.rinex.fo.client.ts.common.command;

import com.evdatia.rinex.common.command.ExecuteResult;
import com.evdatia.rinex.common.command.SimpleExecuteResult;
import com.evdatia.rinex.common.command.util.OptionMap;
import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.intermediate.RateProxy;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;

import java.util.Arrays;

public class PrintRateCommander extends TradingStationCommander {

    /**
     * The storage uses the rate code as its primary key, so the key for each incoming RateVo comes
     * from getRateCode.
     */
    private final SimpleStorage<RateVo> rateStorage = new SimpleStorage<RateVo>() {
        @Override
        public RateVo[] getAll() {
            // The copy is taken while holding the storage's mutex, so adds made through the
            // observer cannot change the map while the array is built. The result is never null,
            // only possibly empty.
            synchronized (this.mutex) {
                return this.cache.values().toArray(new RateVo[this.cache.size()]);
            }
        }

        @Override
        protected String getPrimaryKey(RateVo vo) {
            return vo.getRateCode();
        }
    };

    private final RateProxy rateProxy;

    public PrintRateCommander(RateProxy rateProxy, String coCode, String userCode, String userType) {
        super("pntpce", coCode, userCode, userType);

        this.rateProxy = rateProxy;
        // Registration happens in the constructor, so the storage starts empty and fills only as
        // the proxy reports updates.
        this.rateProxy.registerRateObserver(new RateObserver() {
            @Override
            public void rateUpdated(RateVo rateVo) {
                PrintRateCommander.this.rateStorage.add(rateVo);
            }
        });
    }

    @Override
    public ExecuteResult execute(OptionMap options, String... args) {
        RateVo[] rateVos = this.rateStorage.getAll();

        // Sorting uses RateVo's natural ordering, so RateVo has to be Comparable or the sort
        // throws ClassCastException.
        Arrays.sort(rateVos);

        StringBuilder prices = new StringBuilder();

        if (rateVos != null && rateVos.length > 0) {
            int cnt = 0;
            prices.append("        Rate Code          Bid          Ask          Bid          Ask          Status    Date").append(NEWLINE);
            prices.append("======================================================================================================================");
            for (RateVo rateVo : rateVos) {
                prices.append(NEWLINE);
                cnt++;
                // The row counter is padded to width 3, for example 7 becomes a three-character
                // field.
                prices.append(this.leftPad(String.valueOf(cnt), 3));
                prices.append("     ");
                // Spread group and rate code are joined before padding to 9, so both share one
                // column.
                prices.append(this.rightPad((rateVo.getSpdGrp() + rateVo.getRateCode()),9));
                prices.append(this.leftPad(this.formatNumber(rateVo.getBid()),NUMBER_PATTERN_WIDTH));
                prices.append(this.leftPad(this.formatNumber(rateVo.getAsk()), NUMBER_PATTERN_WIDTH));
                // The second Bid/Ask pair in the header is filled from the display bid and ask.
                prices.append(this.leftPad(this.formatNumber(rateVo.getDisplayBid()),NUMBER_PATTERN_WIDTH));
                prices.append(this.leftPad(this.formatNumber(rateVo.getDisplayAsk()), NUMBER_PATTERN_WIDTH));
                prices.append(this.leftPad(rateVo.getStatus(), 10));
                prices.append(this.leftPad(this.formatDate(rateVo.getLastUdt()), 27));
                prices.append(NEWLINE);

                prices.append("------------------------------------------------------------------------------------------------------------------");
            }
        } else {
            prices.append("No price is cached.");
        }

        return new SimpleExecuteResult(ExecuteResult.STATUS.SUCCESS, prices.toString());
    }
}
