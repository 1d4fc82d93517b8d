/*
 * Stores margin records in a simple storage keyed by margin code, contract group and contract, and
 * getAll copies the values into a new array while the storage mutex is held.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.MarginVo;

public class MarginCache extends SimpleDataCache<MarginVo>{

	@Override
	protected SimpleStorage<MarginVo> createMainCache() {
        return new SimpleStorage<MarginVo>() {
            @Override
            public MarginVo[] getAll() {
                synchronized (mutex) {
                    return cache.values().toArray(new MarginVo[cache.size()]);
                }
            }

            @Override
            protected String getPrimaryKey(MarginVo vo) {
                String marCode = vo.getMarCode();
                String contGrp = vo.getContGrp();
                String cont = vo.getCont();
                // Joins the three parts with hyphens, so M1, G2 and C3 give M1-G2-C3; a null part
                // becomes the text null, because both String.valueOf and append write null that
                // way.
                return new StringBuilder(String.valueOf(marCode)).append("-").append(contGrp).append("-").append(cont).toString();
            }
        };
	}
	
}
