/*
 * Requests a list of master-data ids from a MasterDataManager for one company, user and user type.
 * requestMasterData loops over getDataIds, which subclasses override to change the set or the
 * order of ids.
 */
package com.evdatia.rinex.fo.client.ts.common.util;

import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MasterDataRequestor {

	private static final Logger logger = LoggerFactory.getLogger(MasterDataRequestor.class);
	
	private final MasterDataManager masterDataManager;
	private final String coCode;
	private final String userCode;
	private final String userType;
	
	
	public MasterDataRequestor(MasterDataManager masterDataManager, String coCode, String userCode, String userType) {
		this.masterDataManager = masterDataManager;
		this.coCode = coCode;
		this.userCode = userCode;
		this.userType = userType;
	}
	
	public void requestMasterData() {
		logger.debug("Requesting all required master data ...");
		
		for (String id: getDataIds()) {
			// One request goes out per id, in array order, each carrying the same identity fields,
			// and the last two arguments are always null.
			masterDataManager.requestMasterData(coCode, userCode, userType, id, null, null);
		}
	}
	
	protected String[] getDataIds() {
		return new String[] {"D1001", "D1100", "D1002", "D1003", "D1004", "D1005",
				"D1006", "D1007", "D1101", "D1400", "D1500", "D1600", "D1700", "D1800"};
	}
}
