/*
 * Adds a setter for a HeartbeatDelegator to the inherited missed-heartbeat and heartbeat-result
 * callbacks.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.rinex;

import com.evdatia.rinex.common.ui.ControlManager;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.HeartbeatDelegator;

public interface HeartbeatManager extends ControlManager, HeartbeatDelegator {

	public void setHeartbeatDelegator(HeartbeatDelegator heartbeatDelegator);
}
