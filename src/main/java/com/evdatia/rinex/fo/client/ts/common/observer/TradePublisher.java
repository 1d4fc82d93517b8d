/*
 * Registers trade observers and fires both TradeObserver callbacks through fireTradeUpdated and
 * fireTradeAddFailureResponsed; unregisterTradeObserver returns a TradeObserver instead of void.
 */
package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.common.observer.Publisher;
import com.evdatia.rinex.fo.client.ts.common.model.TradeVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.TradeAddResult;

public interface TradePublisher extends Publisher {

	void registerTradeObserver(TradeObserver tradeObserver);

	TradeObserver unregisterTradeObserver(TradeObserver tradeObserver);

	void fireTradeUpdated(TradeVo tradeVo);
	
	void fireTradeAddFailureResponsed(TradeAddResult tradeAddResult);
}
