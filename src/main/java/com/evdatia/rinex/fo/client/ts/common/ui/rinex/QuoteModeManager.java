package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.QuoteModeDelegator;

import java.math.BigDecimal;

/**
 * Quote requests name a client code, a contract and a side; a cancel also carries a mode.
 */
public interface QuoteModeManager extends ControlManager, QuoteModeDelegator {

	public void requestQuoteCnl(String coCode, String userCode,
			String userType, String cltCode, String cont, String bs, String mode);

	public void requestQuoteGet(String coCode, String userCode,
			String userType, String cltCode, String cont,
			String bs, BigDecimal lot, Boolean isNew);

	public void setQuoteModeDelegator(QuoteModeDelegator delegator);

}
