package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

/**
 * Marks the start of a master data transfer for an exchange.
 */
public interface MasterDataInfoStartDelegator extends Delegator {

	public void infoStartResponsed(boolean status, String clientCode, String messageId, 
			String message, String exchangeCode);
}
