/*
 * End-to-end tests of the trading station console against a TradingGateway on a free port. start
 * gives each test a fresh gateway and a ConsoleHarness connected to it. Tests send console
 * commands through harness.type, passing the text to look for in the reply, and use harness.await
 * to poll until a condition holds, because answers and pushes arrive after the command returns.
 * They then check the console's caches (contracts, rates, open positions, liquidations, orders)
 * and the connector's state. Every test except dateGcMemAndHelpAnswer logs in before doing
 * anything else.
 */
package com.evdatia.rinex.fo.client.ts.common.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.evdatia.rinex.fo.client.ts.common.WebNetMsgAwareTradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAddResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAmendResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderCancelResult;
import com.evdatia.rinex.fo.client.ts.common.observer.OrderObserver;
import com.evdatia.rinex.fo.common.constant.RtnCode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.gateway.TradingGateway;

public class TradingStationConsoleTest {
	private TradingGateway gateway;
	private ConsoleHarness harness;

	@Before
	public void start() throws Exception {
		int l_iPort = ConsoleHarness.freePort();
		gateway = ConsoleHarness.gateway(l_iPort, null);
		harness = new ConsoleHarness(l_iPort, false);
	}

	@After
	public void stop() throws Exception {
		// The harness is closed before the gateway, so the console's connection ends while the
		// gateway is still listening.
		harness.close();
		gateway.close();
	}

	/**
	 * Returns the first open position with this contract and buy/sell side, or null while none has
	 * arrived; callers await a non-null result before reading it.
	 */
	private OpenPositionVo position(String p_strCont, String p_strBs) {
		for (OpenPositionVo l_objVo : harness.console.openPositionCache.getAll()) {
			if (l_objVo.getCont().equals(p_strCont) && l_objVo.getBs().equals(p_strBs)) {
				return l_objVo;
			}
		}
		return null;
	}

	@Test
	public void loginRefusesAWrongPasswordAndLoadsTheAccountOnTheRightOne() throws Exception {
		// the password is not shown
		assertFalse(harness.type("login 10000 wrong", "Logging on with").contains("10000/wrong"));
		// The refusal answer must arrive before the authentication check; checking at once could
		// pass only because no reply had come yet.
		harness.await(() -> harness.output().contains("returnCode=220"));
		assertFalse(harness.console.tradingStationConnector.isAuthenticated());

		harness.login("10000", "secret10");
		assertEquals("10000", harness.console.securityContext.getUserCode());
		// Contract LLG maps to rate code XAUUSD, which shows the contract cache was filled by the
		// login.
		assertEquals("XAUUSD", harness.console.contractCache.getContractVoByCont("LLG").getRateCode());
		assertEquals("10000", harness.console.clientCompanyCache.getAll()[0].getCltCode());
	}

	@Test
	public void pntpceShowsTheRatesMoving() throws Exception {
		harness.login("10000", "secret10");
		String l_strFirst = harness.type("pntpce", "EURUSD");
		// The 300 ms pause lets a rate push change the screen between the two reads.
		Thread.sleep(300);
		String l_strLater = harness.type("pntpce", "EURUSD");
		assertTrue(l_strFirst, l_strFirst.contains("1XAUUSD") && l_strFirst.contains("2XAGUSD"));
		assertFalse(l_strLater.equals(l_strFirst));
	}

	@Test
	public void addtradeBooksBuyAndSellIntoPositionsAtTheCurrentRate() throws Exception {
		harness.login("10000", "secret10");
		harness.type("addtrade LLG B 1", "Add trade request sent");
		harness.type("addtrade EURUSD S 2", "Add trade request sent");
		harness.await(() -> position("LLG", "B") != null && position("EURUSD", "S") != null);
		// compareTo is used because BigDecimal.equals also compares scale, so 2.000 would not
		// equal 2.
		assertEquals(0, position("EURUSD", "S").getLot().compareTo(new java.math.BigDecimal(2)));
		String l_strScreen = harness.type("pntop", "cont=EURUSD");
		assertTrue(l_strScreen, l_strScreen.contains("cont=LLG,bs=B"));
		// A contract with no rate in the cache is refused with a message instead of sending a
		// request.
		assertTrue(harness.type("addtrade GOLD B 1", "No rate yet for GOLD").contains("No rate yet"));
	}

	@Test
	public void pntopfplRevaluesThePositions() throws Exception {
		harness.login("10000", "secret10");
		harness.type("addtrade XAG B 2", "Add trade request sent");
		harness.await(() -> position("XAG", "B") != null);
		String l_strScreen = harness.type("pntopfpl", "XAGUSD: buy 2.000 P/L");
		OpenPositionVo l_objPos = position("XAG", "B");
		// The screen line must show this position's ref, contract and side, and its open price,
		// followed by the current rate.
		assertTrue(l_strScreen, l_strScreen.contains(l_objPos.getRef() + " XAG B ") && l_strScreen.contains("@ " + l_objPos.getPce() + " now "));
	}

	@Test
	public void closingAPositionMovesItIntoTheLiquidations() throws Exception {
		harness.login("10000", "secret10");
		harness.type("addtrade LLG S 2", "Add trade request sent");
		harness.await(() -> position("LLG", "S") != null);
		Long l_lRef = position("LLG", "S").getRef();
		// The buy of 1.5 names the sell position's ref and lot, so 2 - 1.5 = 0.5 stays open and a
		// liquidation records the closed 1.5.
		harness.type("addtrade LLG B 1.5 " + l_lRef + " 1.5", "Add trade request sent");
		// The double comparison with 0.5 is exact because 0.5 is exactly representable.
		harness.await(() -> harness.console.liquidationCache.getAll().length > 0 && position("LLG", "S").getLot().doubleValue() == 0.5);
		LiquidationVo l_objLiq = harness.console.liquidationCache.getAll()[0];
		assertEquals(l_lRef, l_objLiq.getRefSell());
		assertTrue(harness.type("pntliq", "RefSell=" + l_lRef).contains("Lot=1.5"));
	}

	@Test
	public void ordersAreAddedAmendedAndCancelled() throws Exception {
		harness.login("10000", "secret10");
		harness.type("order A XAG B 1 N 22.000 0 0 0", "Add order request sent");
		harness.await(() -> harness.console.orderCache.getAll().length == 1);
		OrderVo l_objOrder = harness.console.orderCache.getAll()[0];
		assertEquals("L", l_objOrder.getStatus());
		assertNull(l_objOrder.getCloseStopRate());
		harness.type("order M " + l_objOrder.getRef() + " N 22.100 0 0 0", "Modify order request sent");
		// toString keeps the scale, so the amended rate must come back as 22.100; a value of 22.1
		// would fail.
		harness.await(() -> harness.console.orderCache.getAll()[0].getOpenLimitRate().toString().equals("22.100"));
		harness.type("order C " + l_objOrder.getRef(), "Cancel order request sent");
		// A cancelled order stays in the cache with status C, so element 0 is read again.
		harness.await(() -> "C".equals(harness.console.orderCache.getAll()[0].getStatus()));
		assertTrue(harness.type("pntorders", "Status=C").contains("Ref=" + l_objOrder.getRef()));
	}

	@Test
	public void ordersOnAnUnknownReferenceAreRefused() throws Exception {
		harness.login("10000", "secret10");
		List<Short> l_objRefused = new ArrayList<Short>();
		// Only the amend and cancel failure callbacks record anything: each adds its return code,
		// and the other callbacks ignore their events.
		harness.console.orderProxy.registerOrderObserver(new OrderObserver() {
			public void orderUpdated(OrderVo p_objVo) {
			}
			public void orderAdded(OrderVo p_objVo) {
			}
			public void orderAddFailureResponsed(OrderAddResult p_objResult) {
			}
			public void orderAmendFailureResponsed(OrderAmendResult p_objResult) {
				l_objRefused.add((short) p_objResult.getReturnCode());
			}
			public void orderCancelFailureResponsed(OrderCancelResult p_objResult) {
				l_objRefused.add((short) p_objResult.getReturnCode());
			}
		});
		harness.type("order M 999 N 22.100 0 0 0", "Modify order request sent");
		harness.type("order C 999", "Cancel order request sent");
		// Both codes are compared with the same value, so the order in which the two refusals
		// arrive does not matter.
		harness.await(() -> l_objRefused.size() == 2);
		assertEquals(RtnCode.RTN_INVALID_ORDER_NOT_EXIST, (short) l_objRefused.get(0));
		assertEquals(RtnCode.RTN_INVALID_ORDER_NOT_EXIST, (short) l_objRefused.get(1));
	}

	@Test
	public void masterdataReloadsTheRatesWithTheRest() throws Exception {
		harness.login("10000", "secret10");
		String l_strScreen = harness.type("masterdata all", "Requesting data with ids");
		// masterdata all requests D1002 but not D1900.
		assertTrue(l_strScreen, l_strScreen.contains("D1002") && !l_strScreen.contains("D1900"));
		// The search for the D1800 load starts after the "Requesting data" line, so a load logged
		// during login cannot satisfy the wait.
		harness.await(() -> harness.output().indexOf("LOADED data: D1800", harness.output().indexOf("Requesting data")) > 0);
		// Rates are reloaded along with the other data, and there are still three.
		assertEquals(3, harness.console.rateCache.getAll().length);
	}

	@Test
	public void logoutIsAnsweredAndStopsTheHeartbeats() throws Exception {
		harness.login("10000", "secret10");
		// heartbeatSender is private, so it is read by reflection; it is set after login and must
		// be null once the logout answer arrives.
		Field l_objSender = WebNetMsgAwareTradingStationConnector.class.getDeclaredField("heartbeatSender");
		l_objSender.setAccessible(true);
		assertTrue(l_objSender.get(harness.console.tradingStationConnector) != null);
		harness.type("logout", "Logging out with 10000");
		harness.await(() -> harness.output().contains("returnCode=0]") && l_objSender.get(harness.console.tradingStationConnector) == null);
	}

	@Test
	public void dateGcMemAndHelpAnswer() throws Exception {
		// (?s) lets . match line breaks, so the four digits may appear anywhere in the multi-line
		// output.
		assertTrue(harness.type("date", "->").matches("(?s).*\\d{4}.*"));
		harness.type("gc", "->");
		harness.type("mem", "->");
		String l_strHelp = harness.type("help", "pntopfpl");
		assertTrue(l_strHelp, l_strHelp.contains("addtrade") && l_strHelp.contains("masterdata"));
	}
}
