/*
 * Heartbeat callbacks: one for a missed heartbeat and one carrying a HeartbeatResult; unlike its
 * neighbours, this interface does not extend Delegator.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

import com.evdatia.rinex.fo.client.ts.common.model.result.HeartbeatResult;

public interface HeartbeatDelegator {

	public void heartbeatMissed();

	public void heartbeatResponsed(HeartbeatResult heartbeatResult);
}
