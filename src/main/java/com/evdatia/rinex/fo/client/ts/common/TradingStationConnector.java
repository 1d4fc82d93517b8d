/*
 * Declares a trading-station link to a server. MESSAGE is what goes out and DECODED_MESSAGE is
 * what registered processors handle, and sending is inherited from TradingStationMessageSender.
 * Callers wire in a monitoring delegator, an audit logger and processors, then connect, then
 * report logon and logout so the implementation can start and stop its session work.
 */
package com.evdatia.rinex.fo.client.ts.common;

import com.evdatia.common.net.msg.INetMsg;
import com.evdatia.rinex.common.rms.engine.Processor;
import com.evdatia.rinex.common.util.logging.GeneralAuditLogger;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ConnectionMonitoringDelegator;

/**
 * @param <MESSAGE> the outbound message, sent to server
 * @param <DECODED_MESSAGE> the inbound message, fire from net client
 */
public interface TradingStationConnector<MESSAGE extends INetMsg, DECODED_MESSAGE extends INetMsg> extends TradingStationMessageSender<MESSAGE> {
	void setConnectionMonitoringDelegator(ConnectionMonitoringDelegator connectionMonitoringDelegator);
	void setAuditLogger(String coCode, String userCode, GeneralAuditLogger auditLogger);
	void addProcessor(Processor<MESSAGE, DECODED_MESSAGE> processor);
	void loggedOnSuccessfully(String coCode, String userCode, String userType);
	void loggedOut(String coCode, String userCode, String userType);
	void connect(String host, int port, boolean enableSecureConnection);
	boolean isAuthenticated();
	boolean isConnected();
}
