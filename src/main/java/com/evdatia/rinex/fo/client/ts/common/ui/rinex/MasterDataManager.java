package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.LoginCompletedDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.MasterDataDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.MasterDataInfoEndDelegator;

/**
 * Also acts as the login-completed callback, because master data loading follows login.
 */
public interface MasterDataManager extends ControlManager, MasterDataDelegator, LoginCompletedDelegator {

	public boolean isMasterDataInitialized();

	/**
	 * The message id and version go along with the request for the server to use.
	 */
	public void requestMasterData(String clientCode, String sessionId, String exchangeCode, String dataType,
			String messageId, String version);

	public void setLoginCompletedDelegator(LoginCompletedDelegator delegator);

	public void setMasterDataInfoEndDelegator(MasterDataInfoEndDelegator delegator);

}
