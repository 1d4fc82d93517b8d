/*
 * Holds system parameters keyed by their name.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.SystemParamVo;

public class SystemParamCache extends SimpleDataCache<SystemParamVo> {
    @Override
    protected SimpleStorage<SystemParamVo> createMainCache() {
        return new SimpleStorage<SystemParamVo>() {

            public SystemParamVo[] getAll() {
                synchronized (mutex) {
                    // Copying under the inherited mutex returns a snapshot of the values.
                    return cache.values().toArray(new SystemParamVo[cache.size()]);
                }
            }

            @Override
            protected String getPrimaryKey(SystemParamVo vo) {
                return vo.getName();
            }
        };
    }
}
