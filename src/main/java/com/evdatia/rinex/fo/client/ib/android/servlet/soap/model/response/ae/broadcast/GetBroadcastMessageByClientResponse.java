/*
 * Reply carrying the list of broadcast messages a client received, each with its parameters and
 * clients.
 */
package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast;

import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.MessageList;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent;

import java.util.List;

/**
 * Reply listing the broadcast messages a client received.
 */
public class GetBroadcastMessageByClientResponse extends ResponseContent {
	/**
	 * Null until set; the getter returns this same list.
	 */
	private List<MessageList> messageLists;

	public List<MessageList> getMessageLists() {
		return messageLists;
	}

	public void setMessageLists(final List<MessageList> messageLists) {
		this.messageLists = messageLists;
	}
}
