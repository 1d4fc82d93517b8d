/*
 * Keeps the whole connect-and-login flow of the parent class and changes only which master data
 * requestor runs after a successful login. A binary-option-aware requestor is used in place of the
 * default one, and it is given the same master data manager and login identity.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.util.BinaryOptionAwareMasterDataRequestor;
import com.evdatia.rinex.fo.client.ts.common.util.MasterDataRequestor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class BinaryOptionAwareConnectAndLoginManagerImpl extends ConnectAndLoginManagerImpl {

	public BinaryOptionAwareConnectAndLoginManagerImpl(final TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector, final MasterDataManager masterDataManager) {
		super(tradingStationConnector, masterDataManager);
	}

	@Override
	protected MasterDataRequestor createMasterDataRequestor(final MasterDataManager masterDataManager, final String coCode, final String userCode, final String userType) {
		// The parent's loginResponsed calls this only when the return code is 0. It passes the
		// company, user and user type taken from the login result.
		return new BinaryOptionAwareMasterDataRequestor(masterDataManager, coCode, userCode, userType);
	}

}
