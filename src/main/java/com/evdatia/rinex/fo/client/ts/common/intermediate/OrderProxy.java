/*
 * Fans out order events to registered order observers: each bridge callback such as orderAdded
 * calls its public fire method, which passes the order or failure result to the matching private
 * loop on one shared observable. That observable is built once, during construction, by the
 * overridable createOrderObservable. getObservable exposes the same instance, so the inherited
 * unregisterAll used by reset clears the list that firing reads. reset logs the current observers
 * first, then clears them.
 */
package com.evdatia.rinex.fo.client.ts.common.intermediate;

import com.evdatia.rinex.common.observer.Observable;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAddResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAmendResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderCancelResult;
import com.evdatia.rinex.fo.client.ts.common.observer.OrderBridge;
import com.evdatia.rinex.fo.client.ts.common.observer.OrderObserver;

public class OrderProxy extends IntermediateProxy<OrderObserver> implements OrderBridge {
	/** This is the object to store its observers and trigger their order methods. */
	private final OrderObservable orderObservable = createOrderObservable();

	@Override
	public void reset() {
		// Logged before super.reset empties the list, so the entry shows which observers were
		// dropped; the text comes from Observable's toString.
		logger.debug("OrderProxy's observers: {}", orderObservable.toString());
		super.reset();
	}

	@Override
	public void orderAdded(OrderVo orderVo) {
		// Notify its observers
		fireOrderAdded(orderVo);
	}

	@Override
	public void orderUpdated(OrderVo orderVo) {
		// Notify its observers
		fireOrderUpdated(orderVo);
	}

	@Override
	public void orderAddFailureResponsed(OrderAddResult result) {
		// Notify its observers
		fireOrderAddFailureResponsed(result);
	}

	@Override
	public void orderAmendFailureResponsed(OrderAmendResult result) {
		// Notify its observers
		fireOrderAmendFailureResponsed(result);
	}

	@Override
	public void orderCancelFailureResponsed(OrderCancelResult result) {
		// Notify its observers
		fireOrderCancelFailureResponsed(result);
	}

	@Override
	public void registerOrderObserver(OrderObserver orderObserver) {
		orderObservable.registerObserver(orderObserver);
	}

	@Override
	public OrderObserver unregisterOrderObserver(OrderObserver orderObserver) {
		// Returns whatever Observable.unregisterObserver gives back, passed through unchanged to
		// the caller.
		return orderObservable.unregisterObserver(orderObserver);
	}

	@Override
	public void fireOrderAdded(OrderVo orderVo) {
		orderObservable.fireOrderAdded(orderVo);
	}

	@Override
	public void fireOrderUpdated(OrderVo orderVo) {
		orderObservable.fireOrderUpdated(orderVo);
	}

	@Override
	public void fireOrderAddFailureResponsed(OrderAddResult result) {
		orderObservable.fireOrderAddFailureResponsed(result);
	}

	@Override
	public void fireOrderAmendFailureResponsed(OrderAmendResult result) {
		orderObservable.fireOrderAmendFailureResponsed(result);
	}

	@Override
	public void fireOrderCancelFailureResponsed(OrderCancelResult result) {
		orderObservable.fireOrderCancelFailureResponsed(result);
	}

	@Override
	protected Observable<OrderObserver> getObservable() {
		return orderObservable;
	}

	/**
	 * Hook for subclasses to supply an extended OrderObservable; whatever it returns is the single
	 * list used by register, unregister, firing and reset.
	 */
	protected OrderObservable createOrderObservable() {
		return new OrderObservable();
	}

	/**
	 * The {@link Observable} for TS Order events, to be extended in subclasses.
	 *
	 */
	public class OrderObservable extends Observable<OrderObserver> {
		/**
		 * Private, yet reachable from the enclosing proxy because Java lets an outer class call
		 * private members of its inner class; an extending observable inherits these loops as they
		 * are.
		 */
		private void fireOrderAdded(OrderVo orderVo) {
			// An observer that throws stops the loop, so later observers miss this order.
			for (OrderObserver orderOotifyObserver : observers) {
				orderOotifyObserver.orderAdded(orderVo);
			}
		}

		private void fireOrderUpdated(OrderVo orderVo) {
			for (OrderObserver orderOotifyObserver : observers) {
				orderOotifyObserver.orderUpdated(orderVo);
			}
		}

		private void fireOrderAddFailureResponsed(OrderAddResult result) {
			for (OrderObserver orderOotifyObserver : observers) {
				orderOotifyObserver.orderAddFailureResponsed(result);
			}
		}

		private void fireOrderAmendFailureResponsed(OrderAmendResult result) {
			for (OrderObserver orderOotifyObserver : observers) {
				orderOotifyObserver.orderAmendFailureResponsed(result);
			}
		}

		private void fireOrderCancelFailureResponsed(OrderCancelResult result) {
			for (OrderObserver orderOotifyObserver : observers) {
				orderOotifyObserver.orderCancelFailureResponsed(result);
			}
		}
	}
}
