/*
 * Keeps one rate per rate code, drops rates with no spread group, and merges each update into the
 * cached instance before adjusting it to the current client's spread. The observer hears of each
 * stored add and each update whose rate code is found. setClientCache and setSpreadCache must be
 * called before any dated update, because adjustRate reads both.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.security.context.SecurityContextHolder;
import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SpreadVo;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;
import com.evdatia.rinex.fo.client.ts.common.util.RateUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

/**
 * Rate cache to hold {@link RateVo} information. The adjust to client is also handled inside this cache class.
 */
public class RateCache extends SimpleDataCache<RateVo> {

    protected ClientCache clientCache;
    protected SpreadCache spreadCache;
    private final RateObserver rateObserver;

    public RateCache(RateObserver rateObserver) {
        this.rateObserver = rateObserver;
    }

    public void setSpreadCache(SpreadCache spreadCache) {
        this.spreadCache = spreadCache;
    }

    public void setClientCache(ClientCache clientCache) {
        this.clientCache = clientCache;
    }

    @Override
    protected void addOperation(RateVo rateVo) {
        Short spdGrp = rateVo.getSpdGrp();
        // Rates whose spread group is null or 0 are logged and dropped without being stored or
        // announced; for example spdGrp 3 is stored and notified, spdGrp 0 is not.
        if (spdGrp!=null && spdGrp!=0) {
            super.addOperation(rateVo);
            rateObserver.rateUpdated(rateVo);
        }
        else {
            logger.info("IGNORED: "+rateVo);
        }
    }

    @Override
    protected RateVo updateOperation(RateVo rateVo) {

        // Updates are merged into the instance already held under the rate code, so references
        // handed out earlier see the new values.
        RateVo cachedRateVo = mainCache.get(rateVo.getRateCode());

        if (cachedRateVo == null)  {
            logger.warn("Cannot find the rateVo[{}] in cache.", rateVo);
            cachedRateVo = null;
        }
        else {

            final Date cachedRateVoDate = cachedRateVo.getLastUdt();
            final Date rateVoDate = rateVo.getLastUdt();

            // Prices are merged only when both timestamps are present; otherwise only a non-null
            // status is copied.
            if (cachedRateVoDate != null && rateVoDate != null) {
                // if there is a price ..

                if (rateVo.getBid().doubleValue() > 0 && rateVo.getAsk().doubleValue() > 0) {

                    // Bid, ask and time move together only when bid and ask are both above zero,
                    // so a quote with bid 1.25 and ask 0 leaves all three unchanged.
                    cachedRateVo.setBid(rateVo.getBid());
                    cachedRateVo.setAsk(rateVo.getAsk());
                    cachedRateVo.setLastUdt(rateVo.getLastUdt());
                    cachedRateVo.setCold(false);
                }

                // Each high and low is replaced on its own when positive; a zero field keeps the
                // cached value.
                if (rateVo.getHighBid().doubleValue() > 0) {
                    cachedRateVo.setHighBid(rateVo.getHighBid());
                }

                if (rateVo.getHighAsk().doubleValue() > 0) {
                    cachedRateVo.setHighAsk(rateVo.getHighAsk());
                }

                if (rateVo.getLowBid().doubleValue() > 0) {
                    cachedRateVo.setLowBid(rateVo.getLowBid());
                }

                if (rateVo.getLowAsk().doubleValue() > 0) {
                    cachedRateVo.setLowAsk(rateVo.getLowAsk());
                }

                adjustRate(cachedRateVo);
            } else {
                if (rateVo.getStatus()!=null) cachedRateVo.setStatus(rateVo.getStatus());
            }

        }

        // Null for an unknown rate code, which makes postUpdateOperation skip the notification.
        return cachedRateVo;
    }

    @Override
    protected void postUpdateOperation(RateVo rateVo) {
        if (rateVo!=null) {
            rateObserver.rateUpdated(rateVo);
        }
    }

    protected synchronized void adjustRate(RateVo rateVo) {
        // The client code is the username of the security principal at call time.
        final String cltCode = SecurityContextHolder.getPrincipal().getUsername();
        final ClientVo clientVo = clientCache.getClientVo(cltCode);
        if (clientVo != null) {
            // The spread is looked up by the client's spread code and the rate's spread group, the
            // same pair SpreadCache keys on.
            SpreadVo spreadVo = spreadCache.getSpreadVo(clientVo.getSpdCode(), rateVo.getSpdGrp());
            RateUtils.adjustToClientRate(rateVo, spreadVo, clientVo);
        } else {
            logger.error("Cannot retrieve client ["+cltCode+"] from client storage.");
        }
    }

    @Override
    protected SimpleStorage<RateVo> createMainCache() {
        return new SimpleStorage<RateVo>() {

            public RateVo[] getAll() {
                synchronized (mutex) {
                    // mutex and cache come from SimpleStorage; copying under the lock returns a
                    // snapshot array.
                    return cache.values().toArray(new RateVo[cache.size()]);
                }
            }

            @Override
            protected String getPrimaryKey(RateVo vo) {
                return vo.getRateCode();
            }

            // RateCache's own updateOperation edits cached instances directly and does not call
            // this method.
            public RateVo update(RateVo vo) {
                checkArguments(vo);
                synchronized (mutex) {
                    RateVo updatedVo = get(getPrimaryKey(vo));
                    if (updatedVo != null) {
                        updatedVo.setBid(vo.getBid());
                        updatedVo.setAsk(vo.getAsk());
                        updatedVo.setLastUdt(vo.getLastUdt());
                    }
                    return updatedVo;
                }
            }
        };
    }

    @Override
    public RateVo[] getAll() {
        return mainCache.getAll();
    }


    public Set<String> getAllRateCodes() {
        return mainCache.getKeySet();
    }


    /**
     * The sides cross: bidInterest takes sellInterest and askInterest takes buyInterest, so buy
     * 0.5 and sell 0.3 give bidInterest 0.3 and askInterest 0.5. No observer is notified, and null
     * comes back for an unknown rate code.
     */
    public RateVo updateInterestRate(String rateCode, BigDecimal buyInterest, BigDecimal sellInterest) {
        logger.debug(rateCode + ": interestRates = {}, {}", buyInterest, sellInterest);
        RateVo cachedRateVo = mainCache.get(rateCode);
        if (cachedRateVo == null) {
            logger.warn("Cannot find the rateVo[{}] in cache.", rateCode);
            cachedRateVo = null;
        } else {
            cachedRateVo.setBidInterest(sellInterest);
            cachedRateVo.setAskInterest(buyInterest);
        }
        return cachedRateVo;
    }

    protected boolean isDebugEnabled(RateVo rateVo) {
        return rateVo.getRateCode().contains("USDJPY") || rateVo.getRateCode().contains("AUDUSD");
    }
}
