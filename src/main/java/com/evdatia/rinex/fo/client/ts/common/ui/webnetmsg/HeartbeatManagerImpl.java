/*
 * Passes heartbeat events on to another HeartbeatDelegator set through setHeartbeatDelegator. Of
 * the two heartbeat callbacks, only heartbeatMissed is forwarded, and only when a delegator has
 * been set.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.common.ui.AbstractControlManager;
import com.evdatia.rinex.common.util.ResetAware;
import com.evdatia.rinex.fo.client.ts.common.model.result.HeartbeatResult;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.HeartbeatDelegator;

public class HeartbeatManagerImpl extends AbstractControlManager implements HeartbeatDelegator, ResetAware {

	private HeartbeatDelegator heartbeatDelegator;

	public void setHeartbeatDelegator(final HeartbeatDelegator heartbeatDelegator) {
		this.heartbeatDelegator = heartbeatDelegator;
	}

	@Override
	public void heartbeatResponsed(final HeartbeatResult heartbeatResult) {
		// not implemented yet
	}

	@Override
	public void heartbeatMissed() {
		// When no delegator is set, a missed heartbeat is dropped without any log or error.
		if (this.heartbeatDelegator != null) {
			this.heartbeatDelegator.heartbeatMissed();
		}
	}

	@Override
	public void reset() {

	}

}
