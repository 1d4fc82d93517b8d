package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.QuoteModeDelegator;

import java.math.BigDecimal;

/**
 * Quote requests name a base product and a quote currency instead of a single product code.
 */
public interface QuoteModeManager extends ControlManager, QuoteModeDelegator {

	public void requestQuoteCnl(String clientCode, String sessionId,
			String exchangeCode, String baseProductCode, String quoteCurrency, String quoteId, String messageId);

	public void requestQuoteGet(String clientCode, String sessionId,
			String exchangeCode, String baseProductCode, String quoteCurrency,
			String messageId, BigDecimal edtAmountProduct, Boolean isProductBuy);

	public void setQuoteModeDelegator(QuoteModeDelegator delegator);

}
