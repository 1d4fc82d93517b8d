/*
 * Generic contract for sending one message of type MESSAGE.
 */
package com.evdatia.rinex.common.datasource;

public interface MessageSender<MESSAGE> {
	public void sendMessage(final MESSAGE message); 
}
