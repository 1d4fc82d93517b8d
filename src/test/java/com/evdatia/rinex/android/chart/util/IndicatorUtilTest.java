/*
 * Builds bars whose bid, ask and mid prices differ by fixed offsets. Each helper is then checked
 * on a series small enough to work by hand. The BidAskMode argument picks which of the three price
 * sets a helper reads.
 */
package com.evdatia.rinex.android.chart.util;

import static org.junit.Assert.assertEquals;

import com.evdatia.rinex.android.chart.lang.ChartConstants.BidAskMode;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/** The sums the indicators (MA, Bollinger, SD, MACD, ATR, ADX, CCI) rest on. */
public class IndicatorUtilTest {

	/** Bid high/low/close as given; ask one above the bid; mid half above. */
	private static HistoryRateItem bar(double high, double low, double close) {
		BigDecimal h = BigDecimal.valueOf(high), l = BigDecimal.valueOf(low), c = BigDecimal.valueOf(close);
		BigDecimal one = BigDecimal.ONE, half = new BigDecimal("0.5");
		// Each group passes the close twice, then high, then low, so open equals close. The ask
		// group is the bid plus 1 and the mid group is the bid plus 0.5.
		return new HistoryRateItem(c, c, h, l, c.add(one), c.add(one), h.add(one), l.add(one), c.add(half), c.add(half), h.add(half),
				l.add(half), new Date());
	}

	private static List<HistoryRateItem> closes(double... closes) {
		List<HistoryRateItem> list = new ArrayList<HistoryRateItem>();
		for (double close : closes) {
			// High and low sit 1 on either side of the close, giving every bar a range of 2.
			list.add(bar(close + 1, close - 1, close));
		}
		return list;
	}

	@Test
	public void averageAndStandardDeviationCoverTheWindowEndingAtTheIndexInTheChosenPrice() {
		List<HistoryRateItem> list = closes(1, 2, 3, 4, 5);
		// Arguments are end index, then period. Window 5 ending at index 4 covers closes 1 to 5,
		// average 3. Period 3 at index 4 covers 3, 4, 5, giving 4. Period 3 at index 2 covers 1,
		// 2, 3, giving 2.
		assertEquals(3f, IndicatorUtil.calculateAverage(4, 5, list, BidAskMode.BID), 1e-6);
		assertEquals(4f, IndicatorUtil.calculateAverage(4, 3, list, BidAskMode.BID), 1e-6);
		assertEquals(2f, IndicatorUtil.calculateAverage(2, 3, list, BidAskMode.BID), 1e-6);
		// Ask closes are one higher, so 4 + 1 = 5. Mid closes are half higher, giving 4.5.
		assertEquals(5f, IndicatorUtil.calculateAverage(4, 3, list, BidAskMode.ASK), 1e-6);
		assertEquals(4.5f, IndicatorUtil.calculateAverage(4, 3, list, BidAskMode.MID_RATE), 1e-6);
		// Deviations from 3 squared are 4, 1, 0, 1, 4. Their sum is 10, divided by the count 5
		// gives 2, so the result is the square root of 2.
		assertEquals((float) Math.sqrt(2), IndicatorUtil.calculateStandardDeviation(4, 5, list, BidAskMode.BID, 3f), 1e-5);
	}

	@Test
	public void emaStepWeighsTheNewValueByTwoOverPeriodPlusOne() {
		// Argument order is new value, previous EMA, period. For period 3 the weight is 2 / (3 +
		// 1) = 0.5, so 8 + 0.5 × (10 − 8) = 9.
		assertEquals(9f, IndicatorUtil.calculateEma(10f, 8f, 3, BidAskMode.BID), 1e-6);
		// Period 12 gives a weight of 2/13 applied to the gap of 2.
		assertEquals(8f + 2f * 2f / 13f, IndicatorUtil.calculateEma(10f, 8f, 12, BidAskMode.BID), 1e-6);
	}

	@Test
	public void trueRangeReachesToThePreviousCloseAcrossAGap() {
		HistoryRateItem current = bar(12, 10, 11);
		// With no previous bar the range is high minus low, 2. A previous close of 11 sits inside
		// 10–12, so the range stays 2.
		assertEquals(2f, IndicatorUtil.calculateTrueRange(current, null, BidAskMode.BID), 1e-6);
		assertEquals(2f, IndicatorUtil.calculateTrueRange(current, bar(12, 10, 11), BidAskMode.BID), 1e-6);
		// A previous close of 7 lies below the low of 10, so the range reaches 12 − 7 = 5. A
		// previous close of 15 lies above the high, giving 15 − 10 = 5.
		assertEquals(5f, IndicatorUtil.calculateTrueRange(current, bar(8, 6, 7), BidAskMode.BID), 1e-6);
		assertEquals(5f, IndicatorUtil.calculateTrueRange(current, bar(16, 14, 15), BidAskMode.BID), 1e-6);
	}

	@Test
	public void typicalPriceItsAverageAndMeanDeviationForCci() {
		List<HistoryRateItem> list = new ArrayList<HistoryRateItem>();
		list.add(bar(12, 6, 9));
		list.add(bar(15, 9, 12));
		list.add(bar(18, 12, 15));
		// Typical price is (12 + 6 + 9) / 3 = 9. Ask prices are each one higher, giving 10.
		assertEquals(9f, IndicatorUtil.calculateTypicalPrice(list.get(0), BidAskMode.BID), 1e-6);
		assertEquals(10f, IndicatorUtil.calculateTypicalPrice(list.get(0), BidAskMode.ASK), 1e-6);
		float average = IndicatorUtil.calculateAverageTypicalPrice(2, 3, list, BidAskMode.BID);
		// The three typical prices are 9, 12 and 15, averaging 12.
		assertEquals(12f, average, 1e-6);
		// Mean deviation is (3 + 0 + 3) / 3 = 2.
		assertEquals(2f, IndicatorUtil.calculateMeanDeviation(2, 3, list, average, BidAskMode.BID), 1e-6);
	}
}
