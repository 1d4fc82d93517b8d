/*
 * Six no-argument callbacks for connection state changes: connect, loss, disconnect, failed
 * connect, failed reconnect and reconnect.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

public interface ConnectionMonitoringDelegator extends Delegator {

	public void connected();

	public void connectionLost();

	public void disconnected();
	
	public void failToConnect();
	
	public void failToReconnect();

	public void reconnected();
}
