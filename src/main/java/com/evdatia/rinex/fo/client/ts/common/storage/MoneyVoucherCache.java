/*
 * Stores money vouchers in a simple storage keyed by the text of each voucher's reference, and
 * getAll copies the values into a new array while the storage mutex is held.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.MoneyVoucherVo;

public class MoneyVoucherCache extends SimpleDataCache<MoneyVoucherVo> {

	@Override
	protected SimpleStorage<MoneyVoucherVo> createMainCache() {
        return new SimpleStorage<MoneyVoucherVo>() {
            @Override
            public MoneyVoucherVo[] getAll() {
                synchronized (mutex) {
                    return cache.values().toArray(new MoneyVoucherVo[cache.size()]);
                }
            }

            @Override
            protected String getPrimaryKey(MoneyVoucherVo vo) {
                // The key is the reference's toString, so two vouchers with equal references share
                // one key.
                return vo.getRef().toString();
            }
        };
	}

}
