/*
 * Holds contract interest records keyed by cinCode and cont combined, so a record is found by
 * passing both codes to getContractInterestVo.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.ContractInterestVo;

public class ContractInterestCache extends SimpleDataCache<ContractInterestVo> {

    /**
     * @see SimpleDataCache#createMainCache()
     */
    @Override
    protected SimpleStorage<ContractInterestVo> createMainCache() {
        return new SimpleStorage<ContractInterestVo>() {
            // cinCode:cont
            @Override
            protected String getPrimaryKey(ContractInterestVo vo) {
                return getPrimaryKeyByCompositeKeys(vo.getCinCode(), vo.getCont());
            }

            @Override
            public ContractInterestVo[] getAll() {
                synchronized (mutex) {
                    ContractInterestVo[] array = new ContractInterestVo[cache.size()];
                    return cache.values().toArray(array);
                }
            }
        };
    }

    public ContractInterestVo getContractInterestVo(String cinCode, String cont){
        // The codes are passed in the order getPrimaryKey combines them, cinCode first and then
        // cont; swapping them gives a different key.
        return mainCache.get(cinCode, cont);
    }
}
