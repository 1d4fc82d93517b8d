/*
 * Implements INetSocketHandler by printing the value of getSckCnl() on the given client, followed
 * by "is connected!" or "is disconnected!". It holds no state.
 */
package com.evdatia.common.net.socket.handler;

import com.evdatia.common.net.client.NetClient;

public class NetSocketHandler implements INetSocketHandler {

	public void onCloseSocket(NetClient p_objNetClient) {
		System.out.println(p_objNetClient.getSckCnl() + " is disconnected!");
	}

	public void onAcceptSocket(NetClient p_objNetClient) {
		System.out.println(p_objNetClient.getSckCnl() + " is connected!");
	}
}
