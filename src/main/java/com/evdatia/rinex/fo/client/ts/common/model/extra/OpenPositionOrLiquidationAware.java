/*
 * Exposes the fields that open positions and liquidations share, such as trade type, rates, lots,
 * profit or loss and rate-monitor symbol, so code can read either kind through one type.
 */
package com.evdatia.rinex.fo.client.ts.common.model.extra;

import java.math.BigDecimal;
import java.util.Date;

public interface OpenPositionOrLiquidationAware {

	String getTradeType();

	BigDecimal getTradeRate();

	BigDecimal getCloseRate();
	
	Date getTransactionDate();

	BigDecimal getLots();

	BigDecimal getProfitLoss();

	String getRateMonitorSymbol();
	
	Date getRateMonitorSymbolLatestUpdateTime();

	String getReferenceNo();
}
