package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

/**
 * Carries one chunk of master data as raw bytes for an exchange.
 */
public interface MasterDataInfoDataDelegator extends Delegator {

	public void infoDataResponsed(boolean status, String clientCode, String messageId, 
			String message, String exchangeCode, byte[] data);
	
}
