/*
 * Master data control: requestMasterData asks for one data id, and the inherited start, data and
 * end callbacks each carry a dataInitialized flag and that id, with the data callback also holding
 * raw bytes. isMasterDataInitialized reports a boolean state. The manager also implements the
 * login-completed callback and accepts separate login-completed and end-of-transfer delegators.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.LoginCompletedDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.MasterDataDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.MasterDataInfoEndDelegator;

public interface MasterDataManager extends ControlManager, MasterDataDelegator, LoginCompletedDelegator {

	public boolean isMasterDataInitialized();

	/**
	 * The start and end dates go along with the request for the server to use.
	 */
	public void requestMasterData(String coCode, String userCode, String userType, String dataId,
			String startDate, String endDate);

	public void setLoginCompletedDelegator(LoginCompletedDelegator delegator);

	/**
	 * Only the end delegator can be set here; there is no setter for the start or data callbacks.
	 */
	public void setMasterDataInfoEndDelegator(MasterDataInfoEndDelegator delegator);

}
