package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;

import java.util.List;

/**
 * Receives notices the server pushes without a matching client request.
 */
public interface CollectiveNotifyMessageDelegator extends Delegator {

	public void accCreditAmountChanged(ClientVo clientVo);

	public void clientAccountUpdateNotified(String userCode,
			ClientCompanyVo clientCompanyVo);

	public void dataSynchronizationNotified();

	public void forceLogoutNotified(String coCode, String userCode,
			String userType);

	/**
	 * Called when the same user code logs in elsewhere; intIp and extIp are the internal and
	 * external IP addresses the notice carries.
	 */
	public void multipleLoginNotified(String coCode, String userCode,
			String userType, String intIp, String extIp);

	/**
	 * Delivers a batch of rate snapshots along with a company code, user code and user type.
	 */
	public void rateSnapshotNotified(String coCode,
			String userCode, String userType, List<RateSnapshotVo> rateSnapshotVos);

}
