/*
 * Registers rate observers and passes RateVo updates to them; unregistering returns a RateObserver
 * instead of void.
 */
package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.common.observer.Publisher;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;

public interface RatePublisher extends Publisher {

	void registerRateObserver(RateObserver rateOberserver);

	RateObserver unregisterRateObserver(RateObserver rateOberserver);

	void fireRateUpdated(RateVo rateVo);
}
