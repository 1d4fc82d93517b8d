/*
 * Indexes contracts two ways: grouped by rateCode in a KeyToMapCache, and by contract code in a
 * flat map filled from postInsert. Each insert first copies the spread group from the matching
 * rate in RateCache, so RateCache must already hold the rates before contracts arrive. Lookups by
 * rateCode can pick the contract for a trade category or fall back to the first one.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.KeyToMapCache;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContractCache extends KeyToMapDataCache<ContractVo> {

    /**
     * Written only in postInsert and cleared in reset; a contract code seen twice keeps the later
     * ContractVo.
     */
    private final Map<String, ContractVo> contractCodeToContractCache = new HashMap<String, ContractVo>();

    private final RateCache rateCache;

    public ContractCache(RateCache rateCache){
        this.rateCache = rateCache;
    }

    /**
     * @see KeyToMapDataCache#createMainCache()
     */
    @Override
    protected KeyToMapCache<ContractVo> createMainCache() {
        return new KeyToMapCache<ContractVo>(){

            @Override
            public String getKey1(ContractVo e) {
                return e.getRateCode();
            }

            @Override
            public String getKey2(ContractVo e) {
                return e.getCont();
            }

            @Override
            protected void postInsert(ContractVo e){
                // A missing rate throws before the contract-code map is written, so that contract
                // is then absent from it.
                RateVo rateVo = rateCache.get(e.getRateCode());
                if(rateVo != null){
                    e.setSpdGrp(rateVo.getSpdGrp());
                }
                else{
                    throw new RuntimeException("Cannot find rate with rateCode=" + e.getRateCode());
                }
                contractCodeToContractCache.put(getKey2(e), e);
            }
        };
    }

    public List<ContractVo> get(String rateCode){
        return rateCode != null ? mainCache.get(rateCode) : null;
    }

    public ContractVo getContractVoByCont(String cont){
        return cont != null ? contractCodeToContractCache.get(cont) : null;
    }

    @Override
    public void reset() {
        super.reset();
        contractCodeToContractCache.clear();
    }

    /**
     * @return the contract of the rateCode matching tCat, else the first contract of the rateCode; null if there is none
     */
    public ContractVo getContractVo(String rateCode, Short tCat){
        ContractVo result = null;
        List<ContractVo> contractVos = get(rateCode);
        if(contractVos != null && contractVos.size() > 0){
            for(ContractVo item : contractVos){
                // Both tcats must be non-null to match, so a null tCat always falls back to the
                // first contract. With contracts of tcat 1 and 2, tCat 2 gives the second and tCat
                // 3 gives the first.
                if(item.getTcat() != null && tCat != null && item.getTcat().equals(tCat)){
                    result = item;
                    break;
                }
            }

            // default 1st value of the rateCode
            if(result == null){
                result = contractVos.get(0);
            }
        }
        return result;
    }

    public Set<String> getRateCodes(){
        return mainCache.keySet();
    }

    public List<ContractVo> getContractVos(){
        // Builds a new list on each call, appending the contracts of every rateCode in the key
        // set's iteration order.
        List<ContractVo> result = new ArrayList<ContractVo>();
        for(String key1 : getRateCodes()){
            List<ContractVo> contractVos = mainCache.get(key1);
            if(contractVos != null){
                result.addAll(contractVos);
            }
        }
        return result;
    }
}
