/*
 * Contract with a single log() method that takes no arguments and returns nothing.
 */
package com.evdatia.rinex.common.logging;

public interface AuditLogger {

	void log();
	
}
