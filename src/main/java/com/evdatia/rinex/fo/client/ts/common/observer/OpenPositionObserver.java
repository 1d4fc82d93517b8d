/*
 * Receives each added open position, plus a revaluation signal that carries no argument.
 */
package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.common.observer.Observer;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;

public interface OpenPositionObserver extends Observer {

	void openPositionAdded(OpenPositionVo openPositionVo);

	void openPositionRevaluated();
}
