/*
 * Converts one history bar and one tick, as the data service sends them, through ChartUtil. The
 * conversion uses a reference rate with 5 decimals and spread mode 0, plus a 10/10 spread. Each
 * price must come out unchanged and gain a mid rate. Spread mode 0 is the reason the 10-point
 * spread does not move any price.
 */
package com.evdatia.rinex.android.chart.util;

import static org.junit.Assert.assertEquals;

import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;
import com.evdatia.rinex.android.chart.vo.rate.TickRateItemWithCoordinate;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SpreadVo;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/** Rates from the chart data service become chart bars and ticks (spread mode 0 shows them as sent) with a mid rate. */
public class ChartDataConversionTest {

	@Test
	public void barsAndTicksKeepTheirPricesInPlaceAndGainAMidRate() {
		RateVo reference = new RateVo();
		// Five decimals set the display precision, which is why the tick strings below read
		// "1.08550" and not "1.0855".
		reference.setDps((short) 5);
		reference.setSpdMode((short) 0);
		SpreadVo spread = new SpreadVo();
		// A spread of 10 on each side would shift the prices if it were applied. With mode 0, the
		// asserts show no shift.
		spread.setSpdBid((short) 10);
		spread.setSpdAsk((short) 10);

		RateVo bar = new RateVo();
		bar.setOpenBid(new BigDecimal("1.08500"));
		bar.setHighBid(new BigDecimal("1.08600"));
		bar.setLowBid(new BigDecimal("1.08400"));
		bar.setCloseBid(new BigDecimal("1.08550"));
		bar.setOpenAsk(new BigDecimal("1.08520"));
		bar.setHighAsk(new BigDecimal("1.08620"));
		bar.setLowAsk(new BigDecimal("1.08420"));
		bar.setCloseAsk(new BigDecimal("1.08570"));
		bar.setLastUdt(new Date(1796810400000L));
		List<HistoryRateItem> bars = ChartUtil.convertHistrotricDataRateVoFromWebService(Arrays.asList(bar), reference, spread);
		HistoryRateItem item = bars.get(0);
		// The float getters print the shortest form, so 1.08500 shows as 1.085.
		assertEquals("1.085/1.086/1.084/1.0855", item.getOpenBidFloat() + "/" + item.getHighBidFloat() + "/" + item.getLowBidFloat() + "/" + item.getCloseBidFloat());
		assertEquals("1.0852/1.0862/1.0842/1.0857", item.getOpenAskFloat() + "/" + item.getHighAskFloat() + "/" + item.getLowAskFloat() + "/" + item.getCloseAskFloat());
		// The mid is the average of close bid and close ask: (1.0855 + 1.0857) / 2 = 1.0856.
		assertEquals(1.0856f, item.getCloseMidRateFloat(), 1e-6);

		RateVo tick = new RateVo();
		tick.setBid(new BigDecimal("1.08550"));
		tick.setAsk(new BigDecimal("1.08570"));
		tick.setLastUdt(new Date(1796810400000L));
		TickRateItemWithCoordinate tickItem = ChartUtil.convertTickDataRateVoFromWebService(Arrays.asList(tick), reference, spread).get(0);
		// Display strings keep all five decimals. The mid is (1.08550 + 1.08570) / 2 = 1.08560.
		assertEquals("1.08550/1.08570/1.08560", tickItem.getDisplayBid() + "/" + tickItem.getDisplayAsk() + "/" + tickItem.getDisplayMidRate());
	}
}
