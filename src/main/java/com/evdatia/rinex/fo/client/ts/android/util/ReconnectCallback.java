package com.evdatia.rinex.fo.client.ts.android.util;

/**
 * Told by TradingStationReconnector when a reconnect and the login after it have completed.
 */
public interface ReconnectCallback {

	void reconnectCompleted();
}
