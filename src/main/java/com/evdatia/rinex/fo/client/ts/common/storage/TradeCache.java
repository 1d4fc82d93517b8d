/*
 * Holds trades keyed by the string form of their ref, plus a second index from client code to that
 * client's trades. The storage's add and remove overrides keep the index in step, and reset clears
 * both. Updates use the inherited update, which is not overridden here, so the index changes only
 * on add and remove.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.KeyToListCache;
import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.TradeVo;

import java.util.ArrayList;
import java.util.List;

/**
 * TradeVo data cache. most handling is handles by the parent SimpleDataCache and some additional handling for
 * retrieving by cltCode.
 *
 */
public class TradeCache extends SimpleDataCache<TradeVo> {

    private static final List<TradeVo> EMPTY_TRADE_VO_LIST = new ArrayList<TradeVo>(0);

    /**
     * Groups trades by client code, with the trade ref string as the second key inside each group.
     */
    private final KeyToListCache<TradeVo> cltCodeToTradeVosCache = new KeyToListCache<TradeVo>() {

        @Override
        protected String getKey(TradeVo e) {
            return e.getCltCode() ;
        }

        @Override
        protected String getKey2(TradeVo e) {
            return e.getRef().toString() ;
        }
    };

    @Override
    public void cacheChanged(TradeVo vo, Operation operation) {
        super.cacheChanged(vo, operation);
    }

    @Override
    protected SimpleStorage<TradeVo> createMainCache() {
        return new SimpleStorage<TradeVo>() {

            public TradeVo[] getAll() {
                synchronized (mutex) {
                    return cache.values().toArray(new TradeVo[cache.size()]);
                }
            }

            @Override
            protected String getPrimaryKey(TradeVo vo) {
                return vo.getRef().toString();
            }

            @Override
            public void add(TradeVo vo) {
                super.add(vo);
                // The index is filled after the main storage, for every add that reaches this
                // storage.
                cltCodeToTradeVosCache.add(vo);
            }

            @Override
            public TradeVo remove(Object... compositeKeys) {
                TradeVo tradeVo = super.remove(compositeKeys);
                // Both remove forms pass the removed trade, as returned by the main storage, on to
                // the index.
                cltCodeToTradeVosCache.remove(tradeVo);
                return tradeVo;
            }

            @Override
            public TradeVo remove(TradeVo vo) {
                TradeVo tradeVo = super.remove(vo);
                cltCodeToTradeVosCache.remove(tradeVo);
                return tradeVo;
            }
        };
    }

    @Override
    public void reset() {
        super.reset();
        cltCodeToTradeVosCache.clear();
    }

    public List<TradeVo> getTradeVos(String cltCode) {
        List<TradeVo> tradeVos = cltCodeToTradeVosCache.get(cltCode);
        // A client with no trades gets one shared empty list instead of null, so callers can
        // iterate without a null check.
        if (tradeVos==null) tradeVos = EMPTY_TRADE_VO_LIST;
        return tradeVos ;
    }
}
