package com.evdatia.rinex.fo.client.ts.common.intermediate;

import com.evdatia.rinex.common.observer.Bridge;
import com.evdatia.rinex.common.observer.Observable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link IntermediateProxy} is the superclass for all others and just wraps some 
 * basic functions described in {@link Bridge}.
 *
 */
public abstract class IntermediateProxy<O> implements Bridge {
	/**
	 * Created per instance from getClass(), so log lines carry the concrete subclass name rather
	 * than this base class.
	 */
	protected final transient Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Every register, unregister and reset call in this class goes through this, so subclasses
	 * must return the same instance each time.
	 */
	protected abstract Observable<O> getObservable();

	@Override
	public void unregisterAll() {
		getObservable().unregisterAll();
	}

	protected void registerObserver(O o) {
		getObservable().registerObserver(o);
	}

	protected O unregisterObserver(O o) {
		return getObservable().unregisterObserver(o);
	}

	@Override
	public void reset() {
		unregisterAll();
	}
}
