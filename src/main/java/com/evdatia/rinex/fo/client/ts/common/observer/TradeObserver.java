/*
 * Trade callbacks: tradeUpdated carries the TradeVo, and tradeAddFailureResponsed carries the
 * result of a failed trade add request.
 */
package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.common.observer.Observer;
import com.evdatia.rinex.fo.client.ts.common.model.TradeVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.TradeAddResult;

public interface TradeObserver extends Observer {

	void tradeUpdated(TradeVo tradeVo);
	
	void tradeAddFailureResponsed(TradeAddResult tradeAddResult);
}
