/*
 * Checks that NetClient.open gives up on a secure connection when the peer accepts the TCP link
 * but never answers the encryption-info request. Afterwards the client must be neither open nor
 * connecting.
 */
package com.evdatia.common.net.client;

import static org.junit.Assert.assertFalse;

import com.evdatia.rinex.fo.clientapi.net.msg.WebNetEncInfoReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.handler.WebNetMsgHandler;
import com.evdatia.rinex.fo.clientapi.net.msg.parser.WebNetMsgParser;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class NetClientTest {

	/** A secure connect to a peer that takes the link but never answers the key request gives up after the receive timeout. */
	@Test
	public void aSecureConnectThatGetsNoKeyGivesUp() throws Exception {
		// Port 0 picks a free port. accept is never called, so the kernel's backlog completes the
		// handshake and no byte ever comes back.
		try (ServerSocket l_objPeer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			NetClient l_objClient = new NetClient("127.0.0.1", l_objPeer.getLocalPort(), new WebNetMsgParser(), new WebNetMsgHandler(), null, false);
			// The 2000 ms receive timeout bounds the wait for the key reply.
			l_objClient.setRecvTimeout(2000L);
			l_objClient.setIsSecureConn(true);
			l_objClient.setEncInfoReqMsg(new WebNetEncInfoReqMsg());

			// open runs on another thread and get waits at most 20 s, so a hanging open fails the
			// test with a TimeoutException instead of blocking the build.
			CompletableFuture.runAsync(() -> {
				try {
					l_objClient.open();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}).get(20, TimeUnit.SECONDS);

			assertFalse(l_objClient.isOpen());
			assertFalse(l_objClient.isConnecting());
		}
	}
}
