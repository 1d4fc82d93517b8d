/*
 * Holds broadcast messages keyed by ref and language joined with a hyphen, so one ref in two
 * languages gives two entries; ref R with lang L becomes key R-L.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.BroadcastMsgVo;

public class BroadcastMessageCache extends SimpleDataCache<BroadcastMsgVo> {

    /**
     * @see SimpleDataCache#createMainCache()
     */
    protected SimpleStorage<BroadcastMsgVo> createMainCache() {
        return new SimpleStorage<BroadcastMsgVo>(){
            // "<ref>-<lang>"
            @Override
            protected String getPrimaryKey(BroadcastMsgVo vo) {
                return vo.getRef() + "-" + vo.getLang();
            }

            @Override
            public BroadcastMsgVo[] getAll() {
                // The array is sized and filled under the same storage lock, so size and contents
                // match.
                synchronized(mutex){
                    BroadcastMsgVo[] array = new BroadcastMsgVo[cache.size()];
                    return cache.values().toArray(array);
                }
            }
        };
    }
}
