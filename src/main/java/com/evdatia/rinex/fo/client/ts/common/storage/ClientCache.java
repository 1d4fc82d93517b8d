/*
 * Keeps ClientVo records keyed by cltCode and a second index grouping the same clients by aeCode.
 * Every add into the main storage also goes into the grouped index through the add override, and
 * reset clears both, so the two stay in step.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.KeyToListCache;
import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;

import java.util.ArrayList;
import java.util.List;

public class ClientCache extends SimpleDataCache<ClientVo> {

    private static final List<ClientVo> EMPTY_CLIENT_VO_LIST = new ArrayList<ClientVo>(0);

    /**
     * Secondary index over the same ClientVo objects, keyed by aeCode, with cltCode supplied as
     * its second key.
     */
    private KeyToListCache<ClientVo> aeCodeToClientVosCache = new KeyToListCache<ClientVo>(){
        @Override
        protected String getKey(ClientVo e) {
            return e.getAeCode();
        }

        @Override
        protected String getKey2(ClientVo e) {
            return e.getCltCode();
        }
    };

    /**
     * @see SimpleDataCache#createMainCache()
     */
    protected SimpleStorage<ClientVo> createMainCache(){
        return new SimpleStorage<ClientVo>(){
            // cltCode
            @Override
            protected String getPrimaryKey(ClientVo vo) {
                return vo.getCltCode();
            }

            @Override
            public ClientVo[] getAll() {
                synchronized(mutex){
                    ClientVo[] array = new ClientVo[cache.size()];
                    return cache.values().toArray(array);
                }
            }

            @Override
            public void add(ClientVo vo) {
                super.add(vo);
                aeCodeToClientVosCache.add(vo);
            }
        };
    }

    @Override
    public void reset() {
        super.reset();
        aeCodeToClientVosCache.clear();
    }

    public ClientVo getClientVo(String cltCode){
        return mainCache.get(cltCode);
    }

    /**
     * @param aeCode
     * @return list of ClientVo or an empty list
     */
    public List<ClientVo> getClientVos(String aeCode){
        // An aeCode with no clients yields the shared empty list, never null.
        List<ClientVo> clientVos = aeCodeToClientVosCache.get(aeCode);
        if(clientVos == null){
            clientVos = EMPTY_CLIENT_VO_LIST;
        }
        return clientVos;
    }
}
