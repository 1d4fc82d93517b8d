/*
 * Base for client-side caches that tracks two flags, data initialized and data ready. Callers
 * raise them through dataInitialized and dataReady, and reset clears both; subclasses supply
 * cacheChanged to apply each add, remove or update event.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.common.util.ResetAware;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class DataCache<VO extends BaseVo> implements ResetAware {
	protected final transient Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Both flags are read and written only in methods synchronized on this instance, so a flag set
	 * on one thread is visible to readers on another.
	 */
	private boolean dataInitialized = false;
	private boolean dataReady = false;

	@Override
	public void reset() {
		resetDataInitialized();
		resetDataReady();
	}
	
	public synchronized void dataInitialized() {
		this.dataInitialized = true;
	}
	
	private synchronized void resetDataInitialized() {
		this.dataInitialized = false;	
	}

	public synchronized boolean isDataInitialized() {
		return dataInitialized;
	}
	
	public synchronized void dataReady() {
		this.dataReady = true;
	}

	private synchronized void resetDataReady() {
		this.dataReady = false;
	}
	
	public synchronized boolean isDataReady() {
		return dataReady;
	}
	
	public abstract void cacheChanged(VO vo, Operation operation);
}
