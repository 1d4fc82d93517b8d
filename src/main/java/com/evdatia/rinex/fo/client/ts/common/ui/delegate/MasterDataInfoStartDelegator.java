package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

/**
 * Marks the start of a master data transfer for a data id.
 */
public interface MasterDataInfoStartDelegator extends Delegator {

	public void infoStartResponsed(boolean dataInitialized, String coCode, String userCode, 
			String userType, String dataId);
}
