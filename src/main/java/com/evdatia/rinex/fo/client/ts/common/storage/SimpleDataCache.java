/*
 * Base for caches backed by one SimpleStorage: cacheChanged routes each add, remove or update
 * through a pre hook, the storage operation and a post hook. Subclasses supply the storage and
 * override hooks to filter, merge or notify.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

/**
 * Parent cache class with many pre-defined method to control cache storage.
 */
public abstract class SimpleDataCache<VO extends BaseVo> extends DataCache<VO> {

    protected SimpleStorage<VO> mainCache;

    public SimpleDataCache() {
        // createMainCache runs from this constructor, so a subclass override runs before that
        // subclass's own fields are initialized and must not read them while building the storage.
        this.mainCache = createMainCache();
    }

    @Override
    public void reset() {
        super.reset();
        mainCache.clear();
    }

    @Override
    public void cacheChanged(VO vo, Operation operation) {

        switch (operation) {
            case ADD:
                preAddOperation(vo);
                addOperation(vo);
                postAddOperation(vo);
                break;
            case REMOVE:
                preRemoveOperation(vo);
                removeOperation(vo);
                postRemoveOperation(vo);
                break;
            case UPDATE:
                preUpdateOperation(vo);
                // The post hook gets what updateOperation returned, the cached instance or null,
                // rather than the incoming vo.
                VO updatedVo = updateOperation(vo);
                postUpdateOperation(updatedVo);
                break;
        }
    }

    public VO[] getAll() {
        return mainCache.getAll();
    }
    public VO get(Object... compositeKeys) {
        return mainCache.get(compositeKeys);
    }

    public int getItemCount() {
        return mainCache.getItemCount();
    }


    protected void preAddOperation(VO vo) { }
    protected void addOperation(VO vo) {
        mainCache.add(vo);
    }
    protected void postAddOperation(VO vo) { }

    protected void preRemoveOperation(VO vo) { }
    protected void removeOperation(VO vo) {
        mainCache.remove(vo);
    }
    protected void postRemoveOperation(VO vo) { }

    protected void preUpdateOperation(VO vo) { }
    protected VO updateOperation(VO vo) {
        return mainCache.update(vo);
    }
    protected void postUpdateOperation(VO vo) { }

    abstract protected SimpleStorage<VO> createMainCache();
}
