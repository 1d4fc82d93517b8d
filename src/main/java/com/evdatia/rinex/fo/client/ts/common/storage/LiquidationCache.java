/*
 * Holds liquidation records, each keyed by its buy and sell references, and keeps a second index
 * from client code to that client's liquidations. Records can be buffered first and later replayed
 * as ADD events through cacheChanged, after which the buffer is emptied. Adding a record looks up
 * its contract in the shared contract cache, attaches that contract, and stores the record in both
 * the main storage and the client index; a record with no known contract is dropped.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.KeyToListCache;
import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;

import java.util.ArrayList;
import java.util.List;

public class LiquidationCache extends SimpleDataCache<LiquidationVo> implements BufferAwareCache<LiquidationVo> {
    /**
     * Shared result for clients with no liquidations, so callers get the same instance each time.
     */
    private static final List<LiquidationVo> EMPTY_LIQUIDATION_VO_LIST = new ArrayList<>(0);

    private KeyToListCache<LiquidationVo> cltCodeToLiquidationVosCache;
    private final List<LiquidationVo> initialBuffer;
    private final ContractCache contractCache;

    public LiquidationCache(ContractCache contractCache) {
        // The client code groups the records, and the second key, built the same way as the main
        // storage key, tells one client's records apart; for example, refBuy 12 and refSell 34
        // give 12-34.
        this.cltCodeToLiquidationVosCache = new KeyToListCache<LiquidationVo>() {
            @Override
            protected String getKey(LiquidationVo vo) {
                return vo.getCltCode();
            }

            @Override
            protected String getKey2(LiquidationVo vo) {
                return vo.getRefBuy() + "-" + vo.getRefSell();
            }
        };
        initialBuffer = new ArrayList<>();
        this.contractCache = contractCache;
    }

    public void buffer(LiquidationVo liquidationVo) {
        initialBuffer.add(liquidationVo);
    }

    public void transferDataFromBufferToCache() {
        // Replays the buffer in arrival order, and the buffer is cleared only after every record
        // has been passed on.
        for (LiquidationVo liquidationVo : initialBuffer) {
            logger.debug("[Liquidation] Transfer buffer to cache: {}", liquidationVo.toString());
            cacheChanged(liquidationVo, Operation.ADD);
        }
        initialBuffer.clear();
    }

    @Override
    protected SimpleStorage<LiquidationVo> createMainCache() {
        return new SimpleStorage<LiquidationVo>() {
            @Override
            public LiquidationVo[] getAll() {
                synchronized (mutex) {
                    return cache.values().toArray(new LiquidationVo[cache.size()]);
                }
            }

            @Override
            protected String getPrimaryKey(LiquidationVo vo) {
                return vo.getRefBuy() + "-" + vo.getRefSell();
            }

            @Override
            public void add(LiquidationVo vo) {
                ContractVo contractVo = contractCache.getContractVoByCont(vo.getCont());

                // Without a contract the record is neither stored nor indexed, so
                // getLiquidationVos never returns it.
                if (contractVo != null) {
                    vo.setContractVo(contractVo);
                    super.add(vo);
                    cltCodeToLiquidationVosCache.add(vo);
                }
            }

            @Override
            public LiquidationVo remove(LiquidationVo vo) {
                // Removes the record from the storage first, then drops the object the storage
                // returned from the client index.
                LiquidationVo removedVo = super.remove(vo);
                cltCodeToLiquidationVosCache.remove(removedVo);
                return removedVo;
            }
        };
    }

    @Override
    public void reset() {
        super.reset();
        // The client index is cleared here because it lives outside the main storage.
        cltCodeToLiquidationVosCache.clear();
    }

    public List<LiquidationVo> getLiquidationVos(String cltCode) {
        List<LiquidationVo> liquidationVos = cltCodeToLiquidationVosCache.get(cltCode);
        // A client with no entry gets the shared empty list rather than null.
        if (liquidationVos == null) {
            liquidationVos = EMPTY_LIQUIDATION_VO_LIST;
        }
        return liquidationVos;
    }
}
