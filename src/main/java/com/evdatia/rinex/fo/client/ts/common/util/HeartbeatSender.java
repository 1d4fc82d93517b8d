/*
 * Sends one fixed heartbeat message through a TradingStationConnector on a schedule. The scheduler
 * superclass receives the initial delay and period in seconds, and executeScheduleTask, the hook
 * overridden here, hands the stored message object to the connector on each run.
 */
package com.evdatia.rinex.fo.client.ts.common.util;

import com.evdatia.rinex.common.util.FixedRateScheduler;
import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;

public class HeartbeatSender extends FixedRateScheduler {
	private final TradingStationConnector tradingStationConnector;
	private final Object heartbeatRequestMessage;

	public HeartbeatSender(long initialDelayInSecond, long periodInSecond, TradingStationConnector tradingStationConnector, Object heartbeatRequestMessage) {
		super(initialDelayInSecond, periodInSecond);
		this.tradingStationConnector = tradingStationConnector;
		this.heartbeatRequestMessage = heartbeatRequestMessage;
	}

	@Override
	protected void executeScheduleTask() {
		tradingStationConnector.sendMessage(heartbeatRequestMessage);
	}
}
