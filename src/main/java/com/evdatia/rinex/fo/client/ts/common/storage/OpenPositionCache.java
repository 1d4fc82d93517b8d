/*
 * Holds open positions keyed by reference and keeps two derived views: a per-rate-code list of
 * positions, and a set of summary rows, one per rate code, that carry buy and sell lots and profit
 * or loss. Positions can be buffered and later replayed as ADD events. Adding a position requires
 * its contract in the contract cache; the position is then enriched with its contract and
 * profit/loss currency, indexed, and given a summary row for its rate code. A rate observer
 * registered at construction revalues the updated rate's positions for the logged-in client and
 * writes the totals into the matching summary row.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.KeyToListCache;
import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.common.util.SimpleItemSet;
import com.evdatia.rinex.fo.client.ts.common.intermediate.RateProxy;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.CurrencyVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionSummaryVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;
import com.evdatia.rinex.fo.client.ts.common.util.ProfitLossRevalulator;

import java.util.ArrayList;
import java.util.List;

public class OpenPositionCache extends SimpleDataCache<OpenPositionVo> implements BufferAwareCache<OpenPositionVo> {
    /**
     * Summary rows are identified by rate code, and createCachedItem builds a fresh row carrying
     * only that code.
     */
    private final SimpleItemSet<OpenPositionSummaryVo> itemSet = new SimpleItemSet<OpenPositionSummaryVo>() {
        @Override
        protected OpenPositionSummaryVo createCachedItem(String id) {
            OpenPositionSummaryVo openPositionSummaryVo = new OpenPositionSummaryVo();
            openPositionSummaryVo.setRateCode(id);
            return openPositionSummaryVo;
        }
    };
    /**
     * Positions are indexed by rate monitor symbol but read in profitLossRevaluation by the rate's
     * code, so a position is revalued only when the two strings match; the reference tells apart
     * positions under one symbol.
     */
    protected final KeyToListCache<OpenPositionVo> rateCodeToOpenPositionVosCache = new KeyToListCache<OpenPositionVo>() {
        @Override
        protected String getKey(OpenPositionVo vo) {
            return vo.getRateMonitorSymbol();
        }

        @Override
        protected String getKey2(OpenPositionVo vo) {
            return vo.getRef().toString();
        }
    };

    private final List<OpenPositionVo> initialBuffer = new ArrayList<>();
    private final ContractCache contractCache;
    private final CurrencyCache currencyCache;
    private final SpreadCache spreadCache;
    private final RateProxy rateProxy;

    private RateObserver rateObserver;

    public OpenPositionCache(final ContractCache contractCache, CurrencyCache currencyCache, SpreadCache spreadCache,
                             RateProxy rateProxy, final ProfitLossRevalulator profitLossRevalulator,
                             final ClientCache clientCache, final SecurityContext securityContext) {
        this.contractCache = contractCache;
        this.currencyCache = currencyCache;
        this.spreadCache = spreadCache;
        this.rateProxy = rateProxy;

        // The observer is registered inside the constructor, so rate updates can arrive from that
        // moment, before any position is added.
        this.rateObserver = new RateObserver() {
            @Override
            public void rateUpdated(RateVo rateVo) {
                String clientCode = securityContext.getUserCode();
                // With no logged-in user code, no revaluation happens and the summary rows keep
                // their previous values.
                if (clientCode != null) {
                    ClientVo clientVo = clientCache.getClientVo(clientCode);
                    profitLossRevaluation(clientVo, rateVo);
                }
            }
        };
        this.rateProxy.registerRateObserver(rateObserver);
    }

    protected void profitLossRevaluation(ClientVo clientVo, RateVo rateVo) {
        // Revalues only the positions listed under this rate code, for the given client, using
        // currency and spread data.
        ProfitLossRevalulator.BuySellTotalProfitLoss buySellTotalProfitLoss = ProfitLossRevalulator.revalue(currencyCache,
                                                                                      spreadCache,
                                                                                      rateCodeToOpenPositionVosCache.get(rateVo.getRateCode()),
                                                                                      clientVo,
                                                                                      rateVo);

        // Only the first summary row with the same rate code is updated; if no row matches, the
        // computed totals are discarded.
        for (OpenPositionSummaryVo openPositionSummaryVo : getOpenPositionSummaryVos()) {
            if (!rateVo.getRateCode().equals(openPositionSummaryVo.getRateCode())) {
                continue;
            }

            // Overwrites the row's lots and accumulated amounts with the new totals instead of
            // adding to them.
            openPositionSummaryVo.setBuyLot(buySellTotalProfitLoss.getBuyLots());
            openPositionSummaryVo.setSellLot(buySellTotalProfitLoss.getSellLots());
            openPositionSummaryVo.setBuyAccAmt(buySellTotalProfitLoss.getBuyProfitLoss());
            openPositionSummaryVo.setSellAccAmt(buySellTotalProfitLoss.getSellProfitLoss());
            break;
        }
    }

    public void buffer(OpenPositionVo openPositionVo) {
        initialBuffer.add(openPositionVo);
    }

    /**
     * Replays buffered positions in arrival order as ADD events, then empties the buffer.
     */
    public void transferDataFromBufferToCache() {
        for (OpenPositionVo openPositionVo : initialBuffer) {
            logger.debug("[OpenPosition] Transfer buffer to cache: {}", openPositionVo.toString());
            cacheChanged(openPositionVo, Operation.ADD);
        }
        initialBuffer.clear();
    }

    @Override
    protected SimpleStorage<OpenPositionVo> createMainCache() {
        return new SimpleStorage<OpenPositionVo>() {
            @Override
            public OpenPositionVo[] getAll() {
                synchronized (mutex) {
                    return cache.values().toArray(new OpenPositionVo[cache.size()]);
                }
            }

            @Override
            protected String getPrimaryKey(OpenPositionVo vo) {
                return vo.getRef().toString();
            }

            @Override
            public void add(OpenPositionVo vo) {
                ContractVo contractVo = contractCache.getContractVoByCont(vo.getCont());

                // A position whose contract is unknown is not stored, indexed or summarised.
                if (contractVo != null) {
                    // enrich fills in the same object and returns it, so the rate index below
                    // receives the enriched position.
                    super.add(enrich(contractCache, currencyCache, vo));
                    rateCodeToOpenPositionVosCache.add(vo);

                    // A new row carrying only the rate code is passed to the item set; its totals
                    // are filled in later by profitLossRevaluation.
                    OpenPositionSummaryVo openPositionSummaryVo = new OpenPositionSummaryVo();
                    openPositionSummaryVo.setRateCode(vo.getRateMonitorSymbol());
                    itemSet.add(openPositionSummaryVo);
                }
            }

            @Override
            public OpenPositionVo remove(OpenPositionVo vo) {
                OpenPositionVo removedVo = super.remove(vo);
                // A position that was not stored leaves the rate index and the item set untouched.
                if (removedVo == null) {
                    return null;
                }

                rateCodeToOpenPositionVosCache.remove(removedVo);

                // A fresh row with the same rate code is passed to itemSet.remove, matching the
                // row built when the position was added.
                OpenPositionSummaryVo openPositionSummaryVo = new OpenPositionSummaryVo();
                openPositionSummaryVo.setRateCode(removedVo.getRateMonitorSymbol());
                itemSet.remove(openPositionSummaryVo);
                return removedVo;
            }
        };
    }

    protected OpenPositionVo enrich(OpenPositionVo vo) {
        return enrich(contractCache, currencyCache, vo);
    }

    /**
     * Looks up the contract again and the currency by the position's profit/loss currency code,
     * and sets both on the position.
     */
    protected OpenPositionVo enrich(ContractCache contractCache, CurrencyCache currencyCache, OpenPositionVo vo) {
        ContractVo contractVo = contractCache.getContractVoByCont(vo.getCont());
        CurrencyVo currencyVo = currencyCache.get(vo.getPlCcy());
        vo.setContractVo(contractVo);
        vo.setCurrencyVo(currencyVo);
        return vo;
    }

    public List<OpenPositionSummaryVo> getOpenPositionSummaryVos() {
        return itemSet.getDistinctItems();
    }

    public List<OpenPositionVo> getOpenPositionVos(String rateCode) {
        // Returns the index's list as it is, without substituting an empty list.
        return rateCodeToOpenPositionVosCache.get(rateCode);
    }

    @Override
    public void reset() {
        super.reset();

        rateCodeToOpenPositionVosCache.clear();
        itemSet.clear();
        // Pending buffered positions are dropped too, so a transfer after reset replays nothing
        // from before it.
        initialBuffer.clear();
    }
}
