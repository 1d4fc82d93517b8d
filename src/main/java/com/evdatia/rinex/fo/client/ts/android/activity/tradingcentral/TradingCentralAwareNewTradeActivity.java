/*
 * New-trade screen variant that reports the fixed analysis code "TC" through the
 * getTradeAnalysisCode hook.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.tradingcentral;

import com.evdatia.rinex.fo.client.ts.android.activity.trade.NewTradeActivity;

public class TradingCentralAwareNewTradeActivity extends NewTradeActivity{
	
	@Override
	protected String getTradeAnalysisCode() {
		
		return "TC";
	}
}
