/*
 * Callback pair, each method given the NetClient whose socket was accepted or closed.
 */
package com.evdatia.common.net.socket.handler;

import com.evdatia.common.net.client.NetClient;

public interface INetSocketHandler {

	public void onCloseSocket(NetClient p_objNetClient);
	public void onAcceptSocket(NetClient p_objNetClient);
}
