package com.evdatia.rinex.android.chart.vo;

import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;
import com.evdatia.rinex.android.chart.vo.rate.TickRateItemWithCoordinate;

/**
 * A drawn point of the chart and the bar or tick it stands for; the crosshair snaps to the
 * nearest one. One of the two items is null.
 */
public class Coordinate {
	private int xValue;
	private int yValue;
	private HistoryRateItem historyRateItem;
	private TickRateItemWithCoordinate tickRateItem;

	/**
	 * Only the bar is set; the tick item stays null.
	 */
	public Coordinate(int xValue, int yValue, HistoryRateItem historyRateItem) {
		this.xValue = xValue;
		this.yValue = yValue;
		this.historyRateItem = historyRateItem;
	}

	/**
	 * Only the tick is set; the bar item stays null.
	 */
	public Coordinate(int xValue, int yValue, TickRateItemWithCoordinate tickRateItem) {
		this.xValue = xValue;
		this.yValue = yValue;
		this.tickRateItem = tickRateItem;
	}

	public int getxValue() {
		return xValue;
	}

	public int getyValue() {
		return yValue;
	}

	/**
	 * Null for a coordinate built from a tick.
	 */
	public HistoryRateItem getHistoryRateItem() {
		return historyRateItem;
	}

	/**
	 * Null for a coordinate built from a bar.
	 */
	public TickRateItemWithCoordinate getTickRateItem() {
		return tickRateItem;
	}
}
