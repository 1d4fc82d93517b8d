/*
 * Supplies the master-data id list for a requestor that asks for the base set plus D1900, D1009
 * and D1300; the inherited requestMasterData requests them in the order listed here.
 */
package com.evdatia.rinex.fo.client.ts.common.util;

import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;

public class BinaryOptionAwareMasterDataRequestor extends MasterDataRequestor {

	public BinaryOptionAwareMasterDataRequestor(MasterDataManager masterDataManager, String coCode, String userCode, String userType) {
		super(masterDataManager, coCode, userCode, userType);
	}

	@Override
	protected String[] getDataIds() {
		return new String[] { 
			"D1001", "D1100", "D1002", "D1900", "D1003", "D1004", "D1005",
			"D1006", "D1007", "D1101", "D1400", "D1500", "D1600", "D1700",
			"D1009", "D1300", "D1800"
		};
	}
}
