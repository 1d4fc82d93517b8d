/*
 * Callback contract with one method per connection outcome, each given the NetClient that the
 * event concerns.
 */
package com.evdatia.common.net.socket.handler;

import com.evdatia.common.net.client.NetClient;

public interface INetClientSckHdr {
	public void connected(NetClient p_objNetClient);
	public void disconnected(NetClient p_objNetClient);
	public void failToConnect(NetClient p_objNetClient);
	public void reconnected(NetClient p_objNetClient);
	public void failToReconnect(NetClient p_objNetClient);
}
