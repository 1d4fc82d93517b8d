package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

/**
 * Marks the end of a master data transfer for an exchange.
 */
public interface MasterDataInfoEndDelegator extends Delegator {

public void infoEndResponsed(boolean status, String clientCode, String messageId, 
			String message, String exchangeCode);
	
	
}
