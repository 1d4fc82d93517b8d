package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

/**
 * Results of quote cancel and quote get requests, each with a short result code.
 */
public interface QuoteModeDelegator extends Delegator {

	public void quoteCnlResponsed(String messageId, String clientCode, String exchangeCode,
			String productCode, String quoteId, short resultCode);

	public void quoteGetResponsed(String messageId, String clientCode, String exchangeCode,
			String productCode, String instrumentCode, String quoteId, short resultCode);
}
