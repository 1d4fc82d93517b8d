package com.evdatia.rinex.common.util.logging;

/**
 * Audit log for receiving and sending data
 */
public interface GeneralAuditLogger {

	/**
	 * Records data sent from sender to receiver.
	 */
	void logSend(String sender, String receiver, String data);

	/**
	 * Records data received from sender by receiver.
	 */
	void logReceive(String sender, String receiver, String data);

}
