/*
 * Reply carrying the list of clients subscribed to an AE's trade signals.
 */
package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast;

import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.CltList;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent;

import java.util.List;

/**
 * Reply listing the clients subscribed to an AE's trade signals.
 */
public class GetSubscribedClientResponse extends ResponseContent {
	/**
	 * Null until set; the getter returns this same list.
	 */
	private List<CltList> cltLists;

	public List<CltList> getCltLists() {
		return cltLists;
	}

	public void setCltLists(final List<CltList> cltLists) {
		this.cltLists = cltLists;
	}
}
