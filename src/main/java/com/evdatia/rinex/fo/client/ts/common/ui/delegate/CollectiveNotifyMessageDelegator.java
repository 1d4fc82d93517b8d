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

	public void clientAccountUpdateNotified(String clientCode,
			ClientCompanyVo clientCompanyVo);

	public void dataSynchronizationNotified();

	public void forceLogoutNotified(String clientCode, String logoutTime,
			String logoutMsg);

	/**
	 * Called when the same client code logs in elsewhere; the cookie identifies the session
	 * concerned.
	 */
	public void multipleLoginNotified(String clientCode, String reason,
			String nonFatalError, String messageId, String cookie);

	/**
	 * Delivers a batch of rate snapshots for one product, instrument and rate code.
	 */
	public void rateSnapshotNotified(String productCode,
			String instrCode, String rateCode, List<RateSnapshotVo> rateList);

}
