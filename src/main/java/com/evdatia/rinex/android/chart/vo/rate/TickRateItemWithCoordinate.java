package com.evdatia.rinex.android.chart.vo.rate;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One tick of the chart: the displayed bid, ask and mid rate, the tick time, and the screen y of
 * the shown price as last laid out.
 */
public class TickRateItemWithCoordinate {
	private BigDecimal displayBid;
	private BigDecimal displayAsk;
	private BigDecimal displayMidRate;
	private Date lastUdt;
	/**
	 * Screen y, 0 until setY. It is the only field that changes after construction.
	 */
	private int y;

	public TickRateItemWithCoordinate(BigDecimal displayBid, BigDecimal displayAsk, BigDecimal displayMidRate, Date lastUdt) {
		this.displayBid = displayBid;
		this.displayAsk = displayAsk;
		this.displayMidRate = displayMidRate;
		// The tick time.
		this.lastUdt = lastUdt;
	}

	public BigDecimal getDisplayBid() {
		return displayBid;
	}

	public BigDecimal getDisplayAsk() {
		return displayAsk;
	}

	public BigDecimal getDisplayMidRate() {
		return displayMidRate;
	}

	/**
	 * A float keeps about seven significant digits. Use the BigDecimal getters where exact prices
	 * matter.
	 */
	public float getDisplayBidFloat() {
		return displayBid.floatValue();
	}

	public float getDisplayAskFloat() {
		return displayAsk.floatValue();
	}

	public float getDisplayMidRateFloat() {
		return displayMidRate.floatValue();
	}

	public Date getLastUdt() {
		return lastUdt;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}
}
