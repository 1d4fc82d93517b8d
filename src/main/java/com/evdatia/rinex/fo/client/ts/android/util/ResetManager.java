/*
 * Holds ResetAware items and resets them in the order they were added, logging each item's class
 * with a counter that starts at 1. It is itself ResetAware, so one manager can be nested in
 * another.
 */
package com.evdatia.rinex.fo.client.ts.android.util;

import com.evdatia.rinex.common.util.ResetAware;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ResetManager implements ResetAware {

	private static final Logger logger = LoggerFactory.getLogger(ResetManager.class);
	
	private final List<ResetAware> resetAwareItemList = new ArrayList<ResetAware>();
	
	public ResetManager(ResetAware... resetAwareItems) {
		this.add(resetAwareItems);
	}
	
	/**
	 * A null array is ignored, but null entries inside it are added.
	 */
	public void add(ResetAware... resetAwareItems) {
		if (resetAwareItems != null) {
			for (ResetAware resetAware : resetAwareItems) {
				this.resetAwareItemList.add(resetAware);
			}
		}
	}
	
	@Override
	public void reset() {
		int index = 1;
		for (ResetAware resetAwareItem : this.resetAwareItemList) {
			logger.info("({}). Going to reset clazz: {}", index++, resetAwareItem.getClass());
			resetAwareItem.reset();
		}
	}	
}
