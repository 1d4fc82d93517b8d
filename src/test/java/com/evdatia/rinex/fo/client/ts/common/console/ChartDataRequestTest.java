package com.evdatia.rinex.fo.client.ts.common.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdatia.rinex.chart.host.ChartInitialData;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SystemParamVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

import standin.chart.ChartDataService;
import standin.gateway.TradingGateway;

/**
 * After a login the chart asks the chart data service at the login's Chart_Url for history bars and
 * ticks of a rate the gateway moves. (ChartUtil.initializeChartSettings hands Chart_Url to
 * ChartInitialData.setUrl; it logs through Android, so this plain test makes that last call itself.)
 */
public class ChartDataRequestTest {

	@Test
	public void barsAndTicksFollowTheGatewaysRates() throws Exception {
		int l_iGatewayPort = ConsoleHarness.freePort(), l_iChartPort = ConsoleHarness.freePort();
		TradingGateway l_objGateway = ConsoleHarness.gateway(l_iGatewayPort, null);
		// The chart service listens on its own port, which the login's Chart_Url is expected to
		// name.
		ConsoleHarness.onDaemon(() -> l_objGateway.openChart(l_iChartPort, 50));
		try (ConsoleHarness l_objHarness = new ConsoleHarness(l_iGatewayPort, false)) {
			l_objHarness.login("10000", "secret10");
			// This copies Chart_Url into ChartInitialData as initializeChartSettings would.
			for (SystemParamVo l_objParam : l_objHarness.console.systemParamCache.getAll()) {
				if ("Chart_Url".equals(l_objParam.getName())) {
					ChartInitialData.setUrl(l_objParam.getVal());
				}
			}
			RateVo l_objRate = l_objHarness.console.rateCache.get("EURUSD");
			// a fresh move; in the market's weekend close (no moves) the rate it closed at
			l_objHarness.await(() -> {
				long l_lNow = System.currentTimeMillis();
				// closeStart(now) differs from now only while the market is closed. Then no fresh
				// move comes, and waiting for one would time out.
				return l_objRate.getLastUdt().getTime() > l_lNow - 1000 || ChartDataService.closeStart(l_lNow) != l_lNow;
			});
			Date l_dtLast;
			BigDecimal l_objBid, l_objAsk;
			// Another thread updates the rate. The three fields are read again until the time is
			// unchanged, so bid and ask belong to that time.
			do {
				l_dtLast = l_objRate.getLastUdt();
				l_objBid = l_objRate.getBid();
				l_objAsk = l_objRate.getAsk();
			} while (!l_dtLast.equals(l_objRate.getLastUdt()));
			List<String> l_objErrors = new ArrayList<String>();

			// the ticks up to the rate the app shows end with that rate (in the close, at the close's start)
			List<RateVo> l_objTicks = ChartInitialData.getInterface().getTickDataResult("XCO", "10000", "C", "EURUSD", l_dtLast, 5, l_objErrors).getTickDataRateVoList();
			assertEquals(5, l_objTicks.size());
			RateVo l_objTick = l_objTicks.get(4);
			// While open, closeStart returns the time itself. In the close it returns the close's
			// start.
			long l_lTick = ChartDataService.closeStart(l_dtLast.getTime());
			assertEquals("EURUSD " + l_objBid + " " + l_objAsk + " " + l_lTick,
					l_objTick.getRateCode() + " " + l_objTick.getBid() + " " + l_objTick.getAsk() + " " + l_objTick.getLastUdt().getTime());
			// The five ticks run from older to newer.
			assertTrue(l_objTicks.get(0).getLastUdt().before(l_objTick.getLastUdt()));

			// 300 minute bars reaching back before the service started, the one of that tick holding it
			List<RateVo> l_objBars = ChartInitialData.getInterface().getHistoricDataResult("XCO", "10000", "C", 1, "M01", "EURUSD", 300, l_objErrors).getHistoricDataRateVoList();
			assertEquals("[]", l_objErrors.toString());
			assertEquals(300, l_objBars.size());
			// With 300 one-minute bars, the first is at least 299 minutes back.
			assertTrue(l_objBars.get(0).getLastUdt().getTime() <= System.currentTimeMillis() - 299 * 60000L);
			long l_lPrevious = 0;
			for (RateVo l_objBar : l_objBars) {
				long l_lTime = l_objBar.getLastUdt().getTime();
				assertTrue("M01 " + l_objBar.getRateCode(), l_objBar.getTimeScaleCode().equals("M01") && l_objBar.getRateCode().equals("EURUSD"));
				// Each bar sits on a whole minute, and times strictly rise.
				assertTrue(l_lTime % 60000 == 0 && l_lTime > l_lPrevious);
				// Low never exceeds the lower of open and close, and high is never below the
				// higher.
				assertTrue(l_objBar.getLowBid().compareTo(l_objBar.getOpenBid().min(l_objBar.getCloseBid())) <= 0
						&& l_objBar.getHighBid().compareTo(l_objBar.getOpenBid().max(l_objBar.getCloseBid())) >= 0);
				// the gateway moves bid and ask together
				assertEquals(new BigDecimal("0.00020"), l_objBar.getCloseAsk().subtract(l_objBar.getCloseBid()));
				// The tick's bar is its time floored to the minute, e.g. 12:34:56.789 gives
				// 12:34:00.000.
				if (l_lTime == l_lTick - l_lTick % 60000) {
					assertTrue(l_objBar.getLowBid().compareTo(l_objBid) <= 0 && l_objBar.getHighBid().compareTo(l_objBid) >= 0);
					// The tick is nulled to mark its bar as found, and the assertion after the
					// loop checks that.
					l_objTick = null;
				}
				l_lPrevious = l_lTime;
			}
			assertEquals(null, l_objTick);
		} finally {
			l_objGateway.close();
		}
	}
}
