/*
 * Holds AeVo records in a SimpleStorage keyed by aeCode, so getAeVo is one lookup by that code;
 * AeTreeCache reads this cache to turn parent and child codes into AeVo objects.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.AeVo;

public class AeCache extends SimpleDataCache<AeVo> {

    /**
     * @see SimpleDataCache#createMainCache()
     */
    protected SimpleStorage<AeVo> createMainCache(){
        return new SimpleStorage<AeVo>(){
            // aeCode
            @Override
            protected String getPrimaryKey(AeVo vo) {
                return vo.getAeCode();
            }

            // The array is sized and filled under the same storage lock, so it holds exactly the
            // values present at that moment.
            @Override
            public AeVo[] getAll() {
                synchronized(mutex){
                    AeVo[] array = new AeVo[cache.size()];
                    return cache.values().toArray(array);
                }
            }
        };
    }

    public AeVo getAeVo(String aeCode){
        return mainCache.get(aeCode);
    }
}
