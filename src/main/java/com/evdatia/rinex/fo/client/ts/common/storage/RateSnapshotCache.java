/*
 * Stores rate snapshots in a two-level map: first by rate code, then by the string form of the
 * snapshot's last update time.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.KeyToMapCache;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;

import java.util.List;
import java.util.Set;

public class RateSnapshotCache extends KeyToMapDataCache<RateSnapshotVo> {
    @Override
    protected KeyToMapCache<RateSnapshotVo> createMainCache() {
        return new KeyToMapCache<RateSnapshotVo>() {

            @Override
            public String getKey1(RateSnapshotVo e) {
                return e.getRateCode();
            }

            @Override
            public String getKey2(RateSnapshotVo e) {
                return e.getLastUdt().toString();
            }
        };
    }

    public List<RateSnapshotVo> getRateSnapshotVos(String coCodeAndRateCode) {
        // Looks up the first-level key, which getKey1 takes from the rate code.
        return mainCache.get(coCodeAndRateCode);
    }

    public Set<String> getKeySet() {
        return mainCache.keySet();
    }
}
