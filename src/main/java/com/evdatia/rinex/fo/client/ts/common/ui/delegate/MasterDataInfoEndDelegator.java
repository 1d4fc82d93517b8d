package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

/**
 * Marks the end of a master data transfer for a data id.
 */
public interface MasterDataInfoEndDelegator extends Delegator {

public void infoEndResponsed(boolean dataInitialized, String coCode, String userCode, 
			String userType, String dataId);
	
	
}
