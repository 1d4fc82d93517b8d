package com.evdatia.rinex.fo.client.ts.common.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdatia.rinex.fo.client.ts.common.binaryoption.BinaryOptionDefinitionCache;
import com.evdatia.rinex.fo.client.ts.common.storage.BinaryOptionAwareRateCache;
import com.evdatia.rinex.fo.client.ts.common.storage.TradeCache;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.gateway.TradingGateway;

public class BinaryOptionAwareTradingStationConsoleTest {
	private TradingGateway gateway;
	private ConsoleHarness harness;

	@Before
	public void start() throws Exception {
		int l_iPort = ConsoleHarness.freePort();
		// The gateway is already listening on the port before the harness points the console at
		// it.
		gateway = ConsoleHarness.gateway(l_iPort, null);
		harness = new ConsoleHarness(l_iPort, true);
		harness.login("10000", "secret10");
	}

	@After
	public void stop() throws Exception {
		harness.close();
		gateway.close();
	}

	/**
	 * getDeclaredField sees only fields declared on BinaryOptionAwareTradingStationConsole itself;
	 * an inherited field would throw NoSuchFieldException here.
	 */
	private Object field(String p_strName) throws Exception {
		Field l_objField = BinaryOptionAwareTradingStationConsole.class.getDeclaredField(p_strName);
		l_objField.setAccessible(true);
		return l_objField.get(harness.console);
	}

	@Test
	public void loginCompletesWithTradesDefinitionsAndSnapshotsLoaded() throws Exception {
		assertTrue(harness.console.rateCache instanceof BinaryOptionAwareRateCache);
		assertTrue(((TradeCache) field("tradeCache")).isDataReady());
		assertTrue(((BinaryOptionDefinitionCache) field("binaryOptionDefinitionCache")).getKeySet().contains("XAUUSD"));
		assertTrue(harness.console.rateSnapshotCache.isDataReady());
		harness.await(() -> harness.output().contains("Login completed: XCO/10000"));
	}

	@Test
	public void aTradeReachesTheTradeCache() throws Exception {
		TradeCache l_objTrades = (TradeCache) field("tradeCache");
		harness.type("addtrade LLG B 1", "Add trade request sent");
		// The trade can reach the cache after the command's answer appears, so the test polls the
		// cache instead of checking it at once.
		harness.await(() -> l_objTrades.getAll().length == 1);
		assertEquals("LLG", l_objTrades.getAll()[0].getCont());
		assertEquals("10000", l_objTrades.getAll()[0].getCltCode());
	}
}
