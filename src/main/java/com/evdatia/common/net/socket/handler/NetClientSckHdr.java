/*
 * Implements INetClientSckHdr by printing one line to standard output per event: the client's
 * string form followed by a fixed phrase, such as "<client> is reconnected!". It holds no state,
 * so one instance can serve many clients.
 */
package com.evdatia.common.net.socket.handler;

import com.evdatia.common.net.client.NetClient;

public class NetClientSckHdr implements INetClientSckHdr {

	public void connected(NetClient p_objNetClient) {
		System.out.println(p_objNetClient + " is connected!");
	}
	
	public void disconnected(NetClient p_objNetClient) {
		System.out.println(p_objNetClient + " is disconnected!");
	}
	
	public void reconnected(NetClient p_objNetClient) {
		System.out.println(p_objNetClient + " is reconnected!");		
	}
	
	public void failToConnect(NetClient p_objNetClient) {
		System.out.println(p_objNetClient + " is failed to connect!");
	}
	
	public void failToReconnect(NetClient p_objNetClient) {
		System.out.println(p_objNetClient + " is failed to reconnect!");
	}	
}
