package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

/**
 * Results of quote cancel and quote get requests, each with a short return code.
 */
public interface QuoteModeDelegator extends Delegator {

	public void quoteCnlResponsed(String coCode, String userCode, String userType,
			String cltCode, String cont, short returnCode);

	public void quoteGetResponsed(String coCode, String userCode, String userType,
			String cltCode, String cont, String mode, short returnCode);
}
