package com.evdatia.common.net.server.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdatia.rinex.fo.client.ts.common.console.ConsoleHarness;

import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

import standin.gateway.TradingGateway;

public class ProxyServerTest {
	/**
	 * This is a CopyOnWriteArrayList because the proxy's threads append to it while the test
	 * thread reads it.
	 */
	private final List<String> events = new CopyOnWriteArrayList<String>();

	private void proxy(int p_iPort, int p_iTargetPort) throws Exception {
		// The proxy listens on every interface at the given port and forwards to the loopback
		// target. The observer ignores the host and port it is given.
		ProxyServer l_objProxy = new ProxyServer("0.0.0.0", String.valueOf(p_iPort), "127.0.0.1", String.valueOf(p_iTargetPort), new ProxyObserver() {
			@Override
			public void accept(String p_strHost, String p_strPort) {
				events.add("ACC");
			}

			@Override
			public void close(String p_strHost, String p_strPort) {
				events.add("CLS");
			}
		});
		// open() runs on a daemon thread, so the test continues while the proxy serves, and the
		// thread does not hold the JVM open after the tests end.
		ConsoleHarness.onDaemon(() -> {
			l_objProxy.open();
			return null;
		});
	}

	/** The observer hears of a close just after the channel closes: wait for it a little. */
	private boolean closeReported() throws InterruptedException {
		// Polls every 20 ms for up to 5000 ms and stops as soon as a CLS event appears.
		for (long l_lEnd = System.currentTimeMillis() + 5000; !events.contains("CLS") && System.currentTimeMillis() < l_lEnd; Thread.sleep(20)) {
		}
		return events.contains("CLS");
	}

	@Test
	public void aConsoleLogsInAndTradesThroughTheProxy() throws Exception {
		int l_iGatewayPort = ConsoleHarness.freePort(), l_iProxyPort = ConsoleHarness.freePort();
		// The gateway is given the proxy's address, so the client's later connections also go
		// through the proxy.
		TradingGateway l_objGateway = ConsoleHarness.gateway(l_iGatewayPort, "127.0.0.1:" + l_iProxyPort);
		proxy(l_iProxyPort, l_iGatewayPort);
		try (ConsoleHarness l_objHarness = new ConsoleHarness(l_iProxyPort, false)) {
			l_objHarness.login("10000", "secret10");
			// Logs in and runs the pntpce command through the proxy. The reply must contain the
			// expected text.
			assertTrue(l_objHarness.type("pntpce", "EURUSD").contains("1XAUUSD"));
			// the gateway-IP connection and the session both went through the proxy
			assertEquals(2, events.stream().filter("ACC"::equals).count());
		} finally {
			// The finally block shuts the gateway down whether or not the assertions pass.
			l_objGateway.close();
		}
	}

	@Test
	public void aClientThatResetsItsConnectionIsClosed() throws Exception {
		int l_iGatewayPort = ConsoleHarness.freePort(), l_iProxyPort = ConsoleHarness.freePort();
		TradingGateway l_objGateway = ConsoleHarness.gateway(l_iGatewayPort, null);
		proxy(l_iProxyPort, l_iGatewayPort);
		try (Socket l_objClient = new Socket("127.0.0.1", l_iProxyPort)) {
			// A linger of 0 makes close() reset the connection rather than end it normally. The
			// proxy must still report the close.
			l_objClient.setSoLinger(true, 0);
		}
		// The result is taken before closing the gateway, so the gateway is shut down even if the
		// assertion below fails.
		boolean l_bClosed = closeReported();
		l_objGateway.close();
		assertTrue(l_bClosed);
	}

	@Test
	public void aClientIsLetGoWhenTheTargetCannotBeReached() throws Exception {
		int l_iProxyPort = ConsoleHarness.freePort();
		// The target is a free port with nothing listening, so the proxy cannot connect onward.
		proxy(l_iProxyPort, ConsoleHarness.freePort());
		try (Socket l_objClient = new Socket("127.0.0.1", l_iProxyPort)) {
			// If the proxy never closes the client, read throws SocketTimeoutException after 5 s
			// instead of hanging.
			l_objClient.setSoTimeout(5000);
			// -1 means end of stream: the proxy closed the client's connection.
			assertEquals(-1, l_objClient.getInputStream().read());
		}
		assertTrue(closeReported());
	}
}
