/*
 * Extends RateCache so every rate update also records a mid-price copy of the rate in a
 * per-rateCode history capped at 300 entries. Each copy carries the same value as bid and ask,
 * rounded to the rate's dps. configureSystemTimeZone reads the Time_zone system parameter and
 * makes it the JVM default time zone. reset clears the history along with the parent cache's
 * state.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SystemParamVo;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class BinaryOptionAwareRateCache extends RateCache {

    private static final BigDecimal TWO = new BigDecimal("2");

    private static final List<RateVo> EMPTY_LIST = new ArrayList<RateVo>(0);

    private TimeZone timeZoneFromSystemParam;

    // recent adjusted rates by rateCode as key
    private Map<String, List<RateVo>> historicRateCache = new HashMap<String, List<RateVo>>();

    private int currentTimeZoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis());

    public BinaryOptionAwareRateCache(RateObserver rateObserver){
        super(rateObserver);
    }

    /**
     * Changes the default for the whole JVM, so every later TimeZone.getDefault call sees it; an
     * unrecognised ID gives GMT from TimeZone.getTimeZone, and nothing changes when the parameter
     * is absent.
     */
    public void configureSystemTimeZone(SystemParamCache systemParamCache){
        SystemParamVo timeZoneSystemParamVo = systemParamCache.get("Time_zone");
        if(timeZoneSystemParamVo != null){
            String timeZoneString = timeZoneSystemParamVo.getVal();
            timeZoneFromSystemParam = TimeZone.getTimeZone(timeZoneString);
            if(timeZoneFromSystemParam != null && logger.isDebugEnabled()){
                logger.debug("XXXXXXXXXXXX BO SystemParam TimeZone: {}", timeZoneFromSystemParam);
            }

            TimeZone.setDefault(timeZoneFromSystemParam);
        }
    }

    @Override
    protected void postUpdateOperation(RateVo rateVo) {
        // The parent's update work runs first; the history entry is appended afterwards.
        super.postUpdateOperation(rateVo);

        if(rateVo != null){
            // cache a history vo
            List<RateVo> cachedRateVos = historicRateCache.get(rateVo.getRateCode());
            if(cachedRateVos == null){
                cachedRateVos = new ArrayList<RateVo>();
                historicRateCache.put(rateVo.getRateCode(), cachedRateVos);
            }

            // adjusted
            RateVo targetRateVo = adjustBinaryOptionBidAskRate(rateVo);
            // add to cache
            cachedRateVos.add(targetRateVo);

            // keep only the latest entries
            int validDataLength = 300;
            // Trims one entry per add, so the list never exceeds 300: on the 301st add the oldest
            // entry at index 0 is dropped.
            if(cachedRateVos.size() > validDataLength){
                cachedRateVos.remove(0);
            }
        }
    }

    /**
     * Builds a new RateVo with only rateCode, both display prices and lastUdt set; other fields of
     * the input are not carried over.
     */
    public RateVo adjustBinaryOptionBidAskRate(RateVo rateVo){
        RateVo boRateVo = new RateVo();
        boRateVo.setRateCode(rateVo.getRateCode());
        // displayBid = displayAsk = (displayBid + displayAsk) / 2
        BigDecimal midRate = rateVo.getDisplayBid().add(rateVo.getDisplayAsk()).divide(TWO).setScale(rateVo.getDps().shortValue(), BigDecimal.ROUND_HALF_UP);
        boRateVo.setDisplayBid(midRate);
        boRateVo.setDisplayAsk(midRate);
        boRateVo.setLastUdt(rateVo.getLastUdt());
        return boRateVo;
    }

    /**
     * Returns the live list, so callers see later additions; an unknown rateCode gets the shared
     * empty list, never null.
     */
    public List<RateVo> getCachedHistoricRateVos(String rateCode){
        List<RateVo> cachedRateVos = historicRateCache.get(rateCode);
        if(cachedRateVos == null){
            cachedRateVos = EMPTY_LIST;
        }
        return cachedRateVos;
    }

    @Override
    public void reset() {
        super.reset();

        for(String rateCode : historicRateCache.keySet()){
            // clear each list before clearing the map
            List<RateVo> cachedRateVos = historicRateCache.get(rateCode);
            if(cachedRateVos != null){
                cachedRateVos.clear();
            }
        }
        historicRateCache.clear();
    }
}
