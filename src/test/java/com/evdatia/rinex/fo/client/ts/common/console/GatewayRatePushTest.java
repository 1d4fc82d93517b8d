/*
 * Checks that a session that drops without logging out does not stop rate pushes to the next
 * session. A TradingGateway runs on a daemon thread at a free port. The first ConsoleHarness logs
 * in, and its socket is then reset: the private netClient field is read by reflection, linger is
 * set to zero and the channel is closed. A second harness logs in as another user and waits for
 * three priced rates before reading the pntpce screen.
 */
package com.evdatia.rinex.fo.client.ts.common.console;

import static org.junit.Assert.assertTrue;

import com.evdatia.common.net.client.NetClient;
import com.evdatia.rinex.common.datasource.RinexDataSource;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;

import java.lang.reflect.Field;

import org.junit.Test;

import standin.gateway.TradingGateway;

public class GatewayRatePushTest {
	/** Rates move once a minute here, so what a session shows at once came from its login's rate pushes. */
	@Test
	public void aSessionThatVanishesWithoutLogoutLeavesTheNextOneItsRatePushes() throws Exception {
		int l_iPort = ConsoleHarness.freePort();
		TradingGateway l_objGateway = new TradingGateway("stubs/standin/gateway/gateway-data.txt", null);
		// open runs on a daemon thread so the test thread can go on to connect to the port.
		ConsoleHarness.onDaemon(() -> {
			l_objGateway.open(l_iPort, 60000);
			return null;
		});
		Field l_objNetClient = RinexDataSource.class.getDeclaredField("netClient");
		l_objNetClient.setAccessible(true);
		try (ConsoleHarness l_objFirst = new ConsoleHarness(l_iPort, false)) {
			l_objFirst.login("10000", "secret10");
			NetClient l_objLink = (NetClient) l_objNetClient.get(l_objFirst.console.tradingStationConnector);
			// With SO_LINGER on and a zero timeout, close resets the TCP connection instead of
			// ending it in order, so the gateway sees it vanish with no logout message.
			l_objLink.getSckCnl().socket().setSoLinger(true, 0);
			l_objLink.getSckCnl().close();
		}
		try (ConsoleHarness l_objNext = new ConsoleHarness(l_iPort, false)) {
			l_objNext.login("10001", "secret11");
			// An empty cache passes the loop, so the length check of 3 is what makes the wait need
			// every rate to have arrived with a positive bid.
			l_objNext.await(() -> {
				for (RateVo l_objRate : l_objNext.console.rateCache.getAll()) {
					if (l_objRate.getDisplayBid() == null || l_objRate.getDisplayBid().signum() <= 0) {
						return false;
					}
				}
				return l_objNext.console.rateCache.getAll().length == 3;
			});
			String l_strRates = l_objNext.type("pntpce", "EURUSD");
			assertTrue(l_strRates, l_strRates.contains("XAUUSD"));
		} finally {
			// The gateway is closed even if the second session fails; both harnesses are already
			// closed by their try-with-resources.
			l_objGateway.close();
		}
	}
}
