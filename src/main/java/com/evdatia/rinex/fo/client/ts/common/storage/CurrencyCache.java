/*
 * Stores currency records in a simple storage keyed by currency code, and getAll returns them as a
 * new array copied while the storage mutex is held.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.CurrencyVo;

public class CurrencyCache extends SimpleDataCache<CurrencyVo> {

	@Override
	protected SimpleStorage<CurrencyVo> createMainCache() {
        return new SimpleStorage<CurrencyVo>() {
            @Override
            public CurrencyVo[] getAll() {
                synchronized (mutex) {
                    return cache.values().toArray(new CurrencyVo[cache.size()]);
                }
            }

            @Override
            protected String getPrimaryKey(CurrencyVo vo) {
                // The currency code is the primary key, so two records with the same code get the
                // same key.
                return vo.getCcy();
            }
        };
	}
	
}
