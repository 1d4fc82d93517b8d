/*
 * Forwards trade updates and trade-add failure results from the bridge to registered trade
 * observers through their public fire methods, each of which loops over one shared observable.
 * That observable is made once during construction by the overridable createTradeObservable and
 * returned by getObservable. So reset, after logging the current observers, clears the same list
 * that firing walks.
 */
package com.evdatia.rinex.fo.client.ts.common.intermediate;

import com.evdatia.rinex.common.observer.Observable;
import com.evdatia.rinex.fo.client.ts.common.model.TradeVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.TradeAddResult;
import com.evdatia.rinex.fo.client.ts.common.observer.TradeBridge;
import com.evdatia.rinex.fo.client.ts.common.observer.TradeObserver;

public class TradeProxy extends IntermediateProxy<TradeObserver> implements TradeBridge {
	/**
	 * This is the object to store its observers and trigger their Trade methods.
	 * 
	 */
	private final TradeObservable tradeObservable = createTradeObservable();

	@Override
	public void reset() {
		logger.debug("TradeProxy's observers: {}", tradeObservable.toString());
		super.reset();
	}

	@Override
	public void tradeUpdated(TradeVo tradeVo) {
		// Notify its observers
		fireTradeUpdated(tradeVo);
	}

	@Override
	public void tradeAddFailureResponsed(TradeAddResult result) {
		// Notify its observers
		fireTradeAddFailureResponsed(result);
	}

	@Override
	public void registerTradeObserver(TradeObserver tradeObserver) {
		tradeObservable.registerObserver(tradeObserver);
	}

	@Override
	public TradeObserver unregisterTradeObserver(TradeObserver tradeObserver) {
		// Passes back Observable.unregisterObserver's return value unchanged.
		return tradeObservable.unregisterObserver(tradeObserver);
	}

	@Override
	public void fireTradeUpdated(TradeVo tradeVo) {
		tradeObservable.fireTradeUpdated(tradeVo);
	}

	@Override
	public void fireTradeAddFailureResponsed(TradeAddResult result) {
		tradeObservable.fireTradeAddFailureResponsed(result);
	}

	@Override
	protected Observable<TradeObserver> getObservable() {
		return tradeObservable;
	}

	protected TradeObservable createTradeObservable() {
		return new TradeObservable();
	}

	/**
	 * The {@link Observable} for TS Trade events, to be extended in subclasses.
	 * 
	 */
	public class TradeObservable extends Observable<TradeObserver> {
		private void fireTradeUpdated(TradeVo tradeVo) {
			// A throwing observer ends the loop, so observers after it do not receive this trade.
			for (TradeObserver tradeOotifyObserver : observers) {
				tradeOotifyObserver.tradeUpdated(tradeVo);
			}
		}

		private void fireTradeAddFailureResponsed(TradeAddResult result) {
			for (TradeObserver tradeOotifyObserver : observers) {
				tradeOotifyObserver.tradeAddFailureResponsed(result);
			}
		}
	}
}
