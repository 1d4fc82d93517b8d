package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

/**
 * Carries one chunk of master data as raw bytes for a data id.
 */
public interface MasterDataInfoDataDelegator extends Delegator {

	public void infoDataResponsed(boolean dataInitialized, String coCode, String userCode, 
			String userType, String dataId, byte[] data);
	
}
