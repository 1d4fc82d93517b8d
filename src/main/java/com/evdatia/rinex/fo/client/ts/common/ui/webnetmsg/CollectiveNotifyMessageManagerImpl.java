/*
 * Receives notifications pushed by the server and updates the local caches before passing each
 * event to an optional delegator. Account updates and credit changes go to the client company
 * cache, and rate snapshots go to the rate snapshot cache. Login-related notices go straight to
 * the delegator. Because the caches are updated first, a delegator that reads them during the
 * callback sees the new data. Nothing is caught here, so a failure in a cache or in the delegator
 * reaches whoever delivered the notification.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCompanyCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateSnapshotCache;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.CollectiveNotifyMessageDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.CollectiveNotifyMessageManager;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;

import java.util.List;

public class CollectiveNotifyMessageManagerImpl extends BaseControlManager implements CollectiveNotifyMessageManager {

	private CollectiveNotifyMessageDelegator delegator;
	private final ClientCompanyCache clientCompanyCache;
	private final RateSnapshotCache rateSnapshotCache;

	public CollectiveNotifyMessageManagerImpl(final TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector, final ClientCompanyCache clientCompanyCache, final RateSnapshotCache rateSnapshotCache) {
		super(tradingStationConnector);
		this.clientCompanyCache = clientCompanyCache;
		this.rateSnapshotCache = rateSnapshotCache;
	}

	@Override
	public void setCollectiveNotifyMessageDelegator(final CollectiveNotifyMessageDelegator delegator) {
		this.delegator = delegator;
	}

	@Override
	public void multipleLoginNotified(final String coCode, final String userCode, final String userType, final String intIp, final String extIp) {
		// When no delegator is set, multiple-login and forced-logout notices are dropped, since
		// they touch no cache.
		if (this.delegator != null) {
			this.delegator.multipleLoginNotified(coCode, userCode, userType, intIp, extIp);
		}
	}

	@Override
	public void forceLogoutNotified(final String coCode, final String userCode, final String userType) {
		if (this.delegator != null) {
			this.delegator.forceLogoutNotified(coCode, userCode, userType);
		}
	}

	@Override
	public void dataSynchronizationNotified() {
	}

	@Override
	public void clientAccountUpdateNotified(final String userCode, final ClientCompanyVo clientCompanyVo) {
		// The cache gets the update as UPDATE even when no delegator is set.
		this.clientCompanyCache.cacheChanged(clientCompanyVo, Operation.UPDATE);

		if (this.delegator != null) {
			this.delegator.clientAccountUpdateNotified(userCode, clientCompanyVo);
		}
	}

	@Override
	public void accCreditAmountChanged(final ClientVo clientVo) {
		// The credit change goes to the cache first, so the delegator below already sees the new
		// amount.
		this.clientCompanyCache.accCreditAmountChanged(clientVo);

		if (this.delegator != null) {
			this.delegator.accCreditAmountChanged(clientVo);
		}
	}

	@Override
	public void rateSnapshotNotified(final String coCode, final String userCode, final String userType, final List<RateSnapshotVo> rateSnapshotVos) {
		// Each snapshot is added separately as ADD. An empty list adds nothing but still notifies
		// the delegator. A null list throws a NullPointerException here, before the delegator is
		// reached.
		for (final RateSnapshotVo rateSnapshotVo : rateSnapshotVos) {
			this.rateSnapshotCache.cacheChanged(rateSnapshotVo, Operation.ADD);
		}

		if (this.delegator != null) {
			this.delegator.rateSnapshotNotified(coCode, userCode, userType, rateSnapshotVos);
		}
	}

}
