/*
 * Registers and unregisters open-position observers, and passes an added OpenPositionVo to them
 * through fireOpenPositionAdded.
 */
package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.common.observer.Publisher;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;

public interface OpenPositionPublisher extends Publisher {

	void registerOpenPositionObserver(OpenPositionObserver observer);

	void unregisterOpenPositionObserver(OpenPositionObserver observer);

	void fireOpenPositionAdded(OpenPositionVo openPositionVo);
}
