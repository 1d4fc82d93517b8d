package com.evdatia.rinex.android.chart.util;

import com.evdatia.rinex.android.chart.lang.ChartConstants.BidAskMode;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;

import java.util.Date;
import java.util.List;

/**
 * Sums the indicators rest on. A window is given by its last index (inclusive) and its period, so
 * endIdx 4 with period 5 covers items 0 to 4; prices are taken from the bid, ask or mid rate by
 * the mode.
 */
public class IndicatorUtil {

	/**
	 * One point of an indicator line: its value at a bar's time.
	 */
	public static class TimeValueVo {
		/**
		 * Value and time of one point, both set by the caller.
		 */
		private float value;
		private Date time;

		public TimeValueVo() {
		}

		public TimeValueVo(float value, Date time) {
			this.value = value;
			this.time = time;
		}

		public float getValue() {
			return value;
		}

		public void setValue(float value) {
			this.value = value;
		}

		public Date getTime() {
			return time;
		}

		public void setTime(Date time) {
			this.time = time;
		}
	}

	/**
	 * Simple moving average of the closes in the window.
	 */
	public static float calculateAverage(int endIdx, int period, List<HistoryRateItem> historyRateList, BidAskMode bidAskMode) {
		float sum = 0f;
		// Needs endIdx - period + 1 >= 0 and endIdx below the list size, or get throws. With
		// period 0 the loop is empty and the result is 0/0, NaN.
		for (int i = endIdx - period + 1; i <= endIdx; i++) {
			sum += getClose(historyRateList.get(i), bidAskMode);
		}
		// Closes 1, 2, 3, 4, 5 with period 5 give 15 / 5 = 3.
		return sum / period;
	}

	/**
	 * Population standard deviation of the closes in the window around the given average.
	 */
	public static float calculateStandardDeviation(int endIdx, int period, List<HistoryRateItem> historyRateList, BidAskMode bidAskMode,
			float average) {
		float sumOfSquares = 0f;
		for (int i = endIdx - period + 1; i <= endIdx; i++) {
			float difference = getClose(historyRateList.get(i), bidAskMode) - average;
			sumOfSquares += difference * difference;
		}
		// Divides by period, not period - 1. Closes 1 to 5 around 3 give squares summing to 10; 10
		// / 5 = 2, sqrt about 1.414.
		return (float) Math.sqrt(sumOfSquares / period);
	}

	/**
	 * One step of an exponential moving average with the weight 2 / (period + 1); the value is
	 * already a price (or an indicator value), so the mode plays no part.
	 */
	public static float calculateEma(float value, float previousEma, int period, BidAskMode bidAskMode) {
		// Period 9 gives weight 0.2, so value 11 on a previous EMA of 10 gives 10.2.
		float multiplier = 2f / (period + 1);
		return (value - previousEma) * multiplier + previousEma;
	}

	/**
	 * The greatest of high - low and the distances of high and low from the previous close; with
	 * no previous bar, high - low.
	 */
	public static float calculateTrueRange(HistoryRateItem historyRate, HistoryRateItem previousHistoryRate, BidAskMode bidAskMode) {
		float high = getHigh(historyRate, bidAskMode);
		float low = getLow(historyRate, bidAskMode);
		float trueRange = high - low;
		if (previousHistoryRate != null) {
			float previousClose = getClose(previousHistoryRate, bidAskMode);
			// High 12, low 11 and previous close 10 give max(1, 2, 1) = 2.
			trueRange = Math.max(trueRange, Math.max(Math.abs(high - previousClose), Math.abs(low - previousClose)));
		}
		return trueRange;
	}

	/**
	 * (high + low + close) / 3.
	 */
	public static float calculateTypicalPrice(HistoryRateItem historyRate, BidAskMode bidAskMode) {
		// High 12, low 9 and close 12 give 11.
		return (getHigh(historyRate, bidAskMode) + getLow(historyRate, bidAskMode) + getClose(historyRate,
				bidAskMode)) / 3f;
	}

	/**
	 * Mean typical price over the window. Index rules are the same as calculateAverage.
	 */
	public static float calculateAverageTypicalPrice(int endIdx, int period, List<HistoryRateItem> historyRateList, BidAskMode bidAskMode) {
		float sum = 0f;
		for (int i = endIdx - period + 1; i <= endIdx; i++) {
			sum += calculateTypicalPrice(historyRateList.get(i), bidAskMode);
		}
		return sum / period;
	}

	/**
	 * Mean absolute distance of the window's typical prices from their average.
	 */
	public static float calculateMeanDeviation(int endIdx, int period, List<HistoryRateItem> historyRateList, float averageTypicalPrice,
			BidAskMode bidAskMode) {
		float sum = 0f;
		for (int i = endIdx - period + 1; i <= endIdx; i++) {
			// Typical prices 1, 2, 3 around an average of 2 give (1 + 0 + 1) / 3, about 0.667.
			sum += Math.abs(calculateTypicalPrice(historyRateList.get(i), bidAskMode) - averageTypicalPrice);
		}
		return sum / period;
	}

	private static float getClose(HistoryRateItem historyRate, BidAskMode bidAskMode) {
		// Any other mode, null included, reads the bid. Comparing with == never throws on null.
		return bidAskMode == BidAskMode.ASK ? historyRate.getCloseAskFloat()
				: bidAskMode == BidAskMode.MID_RATE ? historyRate.getCloseMidRateFloat() : historyRate.getCloseBidFloat();
	}

	private static float getHigh(HistoryRateItem historyRate, BidAskMode bidAskMode) {
		return bidAskMode == BidAskMode.ASK ? historyRate.getHighAskFloat()
				: bidAskMode == BidAskMode.MID_RATE ? historyRate.getHighMidRateFloat() : historyRate.getHighBidFloat();
	}

	private static float getLow(HistoryRateItem historyRate, BidAskMode bidAskMode) {
		return bidAskMode == BidAskMode.ASK ? historyRate.getLowAskFloat()
				: bidAskMode == BidAskMode.MID_RATE ? historyRate.getLowMidRateFloat() : historyRate.getLowBidFloat();
	}
}
