/*
 * Holds spreads keyed by the pair of spread code and spread group.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.SpreadVo;

public class SpreadCache extends SimpleDataCache<SpreadVo> {

    @Override
    protected SimpleStorage<SpreadVo> createMainCache() {
        return new SimpleStorage<SpreadVo>() {

            public SpreadVo[] getAll() {
                synchronized (mutex) {
                    return cache.values().toArray(new SpreadVo[cache.size()]);
                }
            }

            @Override
            protected String getPrimaryKey(SpreadVo vo) {
                return getPrimaryKeyByCompositeKeys(vo.getSpdCode(), vo.getSpdGrp());
            }
        };
    }

    public SpreadVo getSpreadVo(String spdCode, Short spdGrp) {
        // The pair is passed in the same order getPrimaryKey combines it, so lookups hit the
        // stored key.
        return mainCache.get(spdCode, spdGrp);
    }
}
