/*
 * Callback that receives each updated rate as a RateVo.
 */
package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.common.observer.Observer;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;

public interface RateObserver extends Observer {

	void rateUpdated(RateVo rateVo);
}
