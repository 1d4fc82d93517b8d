/*
 * Handles trade updates and failed trade additions with empty methods, so events reach it and are
 * ignored.
 */
package com.evdatia.rinex.fo.client.ts.android.observer;

import com.evdatia.rinex.fo.client.ts.common.model.TradeVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.TradeAddResult;

public class SimpleTradeObserver implements InsideActivityTradeObserver {

	@Override
	public void tradeUpdated(TradeVo tradeVo) {
		
	}

	@Override
	public void tradeAddFailureResponsed(TradeAddResult tradeAddResult) {
		
	}

}
