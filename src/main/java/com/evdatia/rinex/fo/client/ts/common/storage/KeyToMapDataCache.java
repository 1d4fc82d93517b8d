/*
 * Applies add, remove and update events to a two-key map cache that each subclass builds, and
 * calls an empty post-step hook after each operation that subclasses can extend.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.KeyToMapCache;
import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

public abstract class KeyToMapDataCache<VO extends BaseVo> extends DataCache<VO> {
	protected KeyToMapCache<VO> mainCache;
	
	public KeyToMapDataCache() {
		// This runs from the base constructor, so an override executes before the subclass's own
		// field initializers and must not rely on them.
		mainCache = createMainCache();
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
			addOperation(vo);
			postAddOperation(vo);
			break;
		case REMOVE:
			removeOperation(vo);
			postRemoveOperation(vo);
			break;
		case UPDATE:
			updateOperation(vo);
			postUpdateOperation(vo);
			break;
		default:
			// Operations other than ADD, REMOVE and UPDATE are ignored.
			break;
		}
	}

	protected void addOperation(VO vo) {
		mainCache.add(vo);
	}
	protected void postAddOperation(VO vo) {
	}

	/**
	 * Both keys are derived from the incoming object, so the entry is found only if its key fields
	 * match those of the stored one.
	 */
	protected void removeOperation(VO vo) {
		String key1 = mainCache.getKey1(vo);
		String key2 = mainCache.getKey2(vo);
		
		mainCache.remove(key1, key2);
	}
	protected void postRemoveOperation(VO vo) {
	}

	/**
	 * UPDATE makes the same mainCache.add call as ADD; only the post hook that follows differs.
	 */
	protected void updateOperation(VO vo) {
		mainCache.add(vo);
	}
	protected void postUpdateOperation(VO vo) {
	}

	protected abstract KeyToMapCache<VO> createMainCache();
}
