/*
 * Passes rate updates from the bridge to registered rate observers: rateUpdated calls
 * fireRateUpdated, which loops over one observable built during construction by
 * createRateObservable. The same instance backs register, unregister and the inherited
 * unregisterAll, and reset logs it before clearing it.
 */
package com.evdatia.rinex.fo.client.ts.common.intermediate;

import com.evdatia.rinex.common.observer.Observable;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.observer.RateBridge;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;

public class RateProxy extends IntermediateProxy<RateObserver> implements RateBridge {
	private final RateObservable rateObservable = createRateObservable();

    @Override
	public void reset() {
	    // Logging precedes super.reset so the entry lists the observers about to be removed.
	    logger.debug("RateProxy's observers: {}", rateObservable.toString());
		super.reset();
	}

    @Override
	public void rateUpdated(RateVo rateVo) {
		// Notify its observers
		fireRateUpdated(rateVo);
	}

	@Override
	public void registerRateObserver(RateObserver rateObserver) {
		rateObservable.registerObserver(rateObserver);
	}

	@Override
	public RateObserver unregisterRateObserver(RateObserver rateObserver) {
		return rateObservable.unregisterObserver(rateObserver);
	}

	@Override
	public void fireRateUpdated(RateVo rateVo) {
		rateObservable.fireRateUpdated(rateVo);
	}

	@Override
	protected Observable<RateObserver> getObservable() {
		return rateObservable;
	}

	/**
	 * A subclass override runs from the field initialiser, before the subclass's own fields are
	 * set, so it must not read them.
	 */
	protected RateObservable createRateObservable() {
		return new RateObservable();
	}

	private boolean isDebugEnabled(RateVo rateVo) {
		return rateVo.getRateCode().contains("USDJPY") || rateVo.getRateCode().contains("AUDUSD");
	}
	
	/**
	 * The {@link Observable} for TS Rate events, to be extended in subclasses.
	 *
	 */
	public class RateObservable extends Observable<RateObserver> {
		private void fireRateUpdated(RateVo rateVo) {
			for (RateObserver rateNotifyObserver : observers) {
				rateNotifyObserver.rateUpdated(rateVo);
			}
		}
	}
}
