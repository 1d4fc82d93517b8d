package com.evdatia.rinex.common.storage;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps two secondary indexes beside the base storage, one grouped by forward key and one by
 * backward key, so lookups work from either side. Every mutation locks on this instance.
 */
public abstract class TwoWayStorage<VO extends BaseVo> extends SimpleStorage<VO> {

	/**
	 * Groups by forward key; the backward key serves as the secondary key within each group.
	 */
	private final KeyToListCache<VO> forwardCache = new KeyToListCache<VO>() {
		@Override
		protected String getKey(VO nested) {
			return getForwardKey(nested);
		}

		@Override
		protected String getKey2(VO nested) {
			return getBackwardKey(nested);
		}
	};

	/**
	 * Mirror of forwardCache, grouped by backward key with the forward key as the secondary key.
	 */
	private final KeyToListCache<VO> backwardCache = new KeyToListCache<VO>() {
		@Override
		protected String getKey(VO nested) {
			return getBackwardKey(nested);
		}

		@Override
		protected String getKey2(VO nested) {
			return getForwardKey(nested);
		}
	};

	protected abstract String getForwardKey(VO nested);

	protected abstract String getBackwardKey(VO nested);

    public TwoWayStorage() {
        super();
        // Locking on this instance lets callers synchronize on the storage itself to join these
        // operations.
        mutex = this;
    }

    @Override
	public void add(VO nested) {
        synchronized (mutex) {
		    super.add(nested);
		    forwardCache.add(nested);
		    backwardCache.add(nested);
        }
	}

    @Override
    public void add(List<VO> nestedList) {
        synchronized (mutex) {
            super.add(nestedList);
            for (VO vo : nestedList) {
                // Each element goes through add(VO), which calls super.add again after
                // super.add(nestedList), so the base storage sees every element twice.
                add(vo);
            }
        }
    }

	@Override
	public VO remove(Object... keys) {
        synchronized (mutex) {
		    // Single-key removal is refused because no key here maps to both indexes.
		    throw new UnsupportedOperationException();
        }
    }

	@Override
    public VO update(VO orderInfoVo) {
	    // Keys are computed before locking; each cache is updated using the opposite side's key.
	    String forwardKey = getForwardKey(orderInfoVo);
        String backwardKey = getBackwardKey(orderInfoVo);
        synchronized (mutex) {
		    super.update(orderInfoVo);
	        forwardCache.update(backwardKey, orderInfoVo);
	        backwardCache.update(forwardKey, orderInfoVo);
        }
	    // Returns the argument itself, not any previous value held in storage.
	    return orderInfoVo;
	}

	@Override
    public void update(List<VO> nestedList) {
        synchronized (mutex) {
		    super.update(nestedList);
		    for (VO vo : nestedList) {
		        // Each element is also passed to super.update a second time through update(VO).
		        update(vo);
		    }
        }
	}

	@Override
	public VO remove(VO tradeInfoVo) {
        synchronized (mutex) {
		    super.remove(tradeInfoVo);
		    forwardCache.remove(tradeInfoVo);
		    backwardCache.remove(tradeInfoVo);
            return tradeInfoVo;
        }
    }

    @Override
	public void remove(List<VO> nestedList) {
        // Copying first keeps the loop independent of nestedList if super.remove changes it, for
        // example when the caller passes a list taken from a cache.
        List<VO> newVoList = new ArrayList<VO>(nestedList.size());
        for (VO vo : nestedList) {
            newVoList.add(vo);
        }
        synchronized (mutex) {
		    super.remove(nestedList);
		    for (VO vo : newVoList) {
		        remove(vo);
		    }
        }
	}

    /**
     * Atomic remove the existing forward key related vos and add the new nestedList to the storage. <br>
     * If this method's parameter nested's forward key does not exists, it is also OK. It will still clear and add.
     * @param nested the nested whose forward key will be used to lookup nested.
     * @param nestedList the new nestedList to be added.
     */
    public boolean batchRemoveAndUpdateByForwardKey(VO nested, List<VO> nestedList) {
        String forwardKey = getForwardKey(nested);

        synchronized (mutex) {
            // An unknown key removes nothing; the new list is still added, all under one lock.
            removeVosByForwardKey(forwardKey);
            add(nestedList);
            return true;
        }
    }

    /**
     * Atomic remove the existing backward key related vos and add the new nestedList to the storage. <br>
     * If this method's parameter nested's backward key does not exists, it is also OK. It will still clear and add.
     * @param nested the nested whose backward key will be used to lookup nested.
     * @param nestedList the new nestedList to be added.
     */
    public boolean batchRemoveAndUpdateByBackwardKey(VO nested, List<VO> nestedList) {
        String backwardKey = getBackwardKey(nested);

        synchronized (mutex) {
            removeVosByBackwardKey(backwardKey);
            add(nestedList);
            return true;
        }
    }

    private List<VO> removeVosByForwardKey(String forwardKey) {
        synchronized (mutex) {
            List<VO> vos = forwardCache.get(forwardKey);
            if (vos != null) {
                // Copying the cached group before removal is needed because removing from the
                // caches can change the list being iterated.
                List<VO> newVoList = new ArrayList<VO>(vos.size());
                for (VO vo : vos) {
                    newVoList.add(vo);
                }
                super.remove(newVoList);
                forwardCache.remove(newVoList);
                backwardCache.remove(newVoList);
            }
            // Returns the cached list itself, possibly null; after removal its contents may
            // already be changed.
            return vos;
        }
	}

    private List<VO> removeVosByBackwardKey(String backwardKey) {
        synchronized (mutex) {
            List<VO> vos = backwardCache.get(backwardKey);
            if (vos != null) {
                List<VO> newVoList = new ArrayList<VO>(vos.size());
                for (VO vo : vos) {
                    newVoList.add(vo);
                }
                super.remove(newVoList);
                forwardCache.remove(newVoList);
                backwardCache.remove(newVoList);
            }
            return vos;
        }
	}

	@Override
	public void clear() {
		synchronized (mutex) {
		    super.clear();
		    forwardCache.clear();
		    backwardCache.clear();
		}
	}

	protected List<VO> getByForwardKey(String forwardKey) {
	    synchronized (mutex) {
	        // Returns the cache's own list, so callers must not change it or read it outside the
	        // lock.
	        return forwardCache.get(forwardKey);
	    }
    }

	protected List<VO> getByBackwardKey(String backwardKey) {
        synchronized (mutex) {
            return backwardCache.get(backwardKey);
        }
    }

    @Override
    public void clearAndAdd(List<VO> vList) {
        synchronized (mutex) {
            // Both steps run under one lock, so no reader sees the empty state between clear and
            // add.
            checkPrimaryKeys(vList);
            clear();
            add(vList);
        }
    }

}
