/*
 * Holds a bar's twelve prices as BigDecimal and hands them out as floats for drawing and indicator
 * math. Only close, high and low have setters; the open prices and the time are fixed once
 * constructed. The y fields are pixel rows written during layout and are not kept in step with the
 * prices by this class; they stay 0 until set. A price passed as null makes its float getter throw
 * NullPointerException.
 */
package com.evdatia.rinex.android.chart.vo.rate;

import java.math.BigDecimal;
import java.util.Date;

/**
 * One bar of the chart: open, close, high and low for bid, ask and mid rate, the bar's start
 * time, and the screen y of each price as last laid out. The last bar's close, high and low move
 * with live rates; the float getters always read the current values.
 */
public class HistoryRateItem {
	/**
	 * Each line is one side, with its fields in the same open, close, high, low order as the
	 * constructor.
	 */
	private BigDecimal openBid, closeBid, highBid, lowBid;
	private BigDecimal openAsk, closeAsk, highAsk, lowAsk;
	private BigDecimal openMidRate, closeMidRate, highMidRate, lowMidRate;
	private Date time;
	/**
	 * Pixel rows, not prices; 0 until a layout pass sets them.
	 */
	private int openY, closeY, highY, lowY;

	/**
	 * Arguments run bid, then ask, then mid rate, each as open, close, high, low. All are
	 * BigDecimal, so two swapped arguments still compile.
	 */
	public HistoryRateItem(BigDecimal openBid, BigDecimal closeBid, BigDecimal highBid, BigDecimal lowBid, BigDecimal openAsk,
			BigDecimal closeAsk, BigDecimal highAsk, BigDecimal lowAsk, BigDecimal openMidRate, BigDecimal closeMidRate,
			BigDecimal highMidRate, BigDecimal lowMidRate, Date time) {
		this.openBid = openBid;
		this.closeBid = closeBid;
		this.highBid = highBid;
		this.lowBid = lowBid;
		this.openAsk = openAsk;
		this.closeAsk = closeAsk;
		this.highAsk = highAsk;
		this.lowAsk = lowAsk;
		this.openMidRate = openMidRate;
		this.closeMidRate = closeMidRate;
		this.highMidRate = highMidRate;
		this.lowMidRate = lowMidRate;
		this.time = time;
	}

	/**
	 * floatValue keeps only about seven significant digits, so a price such as 1.23456789 comes
	 * back rounded to the nearest float.
	 */
	public float getOpenBidFloat() {
		return openBid.floatValue();
	}

	public float getCloseBidFloat() {
		return closeBid.floatValue();
	}

	public float getHighBidFloat() {
		return highBid.floatValue();
	}

	public float getLowBidFloat() {
		return lowBid.floatValue();
	}

	public float getOpenAskFloat() {
		return openAsk.floatValue();
	}

	public float getCloseAskFloat() {
		return closeAsk.floatValue();
	}

	public float getHighAskFloat() {
		return highAsk.floatValue();
	}

	public float getLowAskFloat() {
		return lowAsk.floatValue();
	}

	public float getOpenMidRateFloat() {
		return openMidRate.floatValue();
	}

	public float getCloseMidRateFloat() {
		return closeMidRate.floatValue();
	}

	public float getHighMidRateFloat() {
		return highMidRate.floatValue();
	}

	public float getLowMidRateFloat() {
		return lowMidRate.floatValue();
	}

	/**
	 * Returns the stored BigDecimal. BigDecimal is immutable, so a caller cannot change the bar
	 * through it.
	 */
	public BigDecimal getHighBid() {
		return highBid;
	}

	public void setHighBid(BigDecimal highBid) {
		this.highBid = highBid;
	}

	public BigDecimal getLowBid() {
		return lowBid;
	}

	public void setLowBid(BigDecimal lowBid) {
		this.lowBid = lowBid;
	}

	/**
	 * Close has no BigDecimal getter; it is read only through the float getter of its side.
	 */
	public void setCloseBid(BigDecimal closeBid) {
		this.closeBid = closeBid;
	}

	public BigDecimal getHighAsk() {
		return highAsk;
	}

	public void setHighAsk(BigDecimal highAsk) {
		this.highAsk = highAsk;
	}

	public BigDecimal getLowAsk() {
		return lowAsk;
	}

	public void setLowAsk(BigDecimal lowAsk) {
		this.lowAsk = lowAsk;
	}

	public void setCloseAsk(BigDecimal closeAsk) {
		this.closeAsk = closeAsk;
	}

	public BigDecimal getHighMidRate() {
		return highMidRate;
	}

	public void setHighMidRate(BigDecimal highMidRate) {
		this.highMidRate = highMidRate;
	}

	public BigDecimal getLowMidRate() {
		return lowMidRate;
	}

	public void setLowMidRate(BigDecimal lowMidRate) {
		this.lowMidRate = lowMidRate;
	}

	public void setCloseMidRate(BigDecimal closeMidRate) {
		this.closeMidRate = closeMidRate;
	}

	public Date getTime() {
		return time;
	}

	/**
	 * 0 until setOpenY is called, so a bar read before layout reports row 0.
	 */
	public int getOpenY() {
		return openY;
	}

	public void setOpenY(int openY) {
		this.openY = openY;
	}

	public int getCloseY() {
		return closeY;
	}

	public void setCloseY(int closeY) {
		this.closeY = closeY;
	}

	public int getHighY() {
		return highY;
	}

	public void setHighY(int highY) {
		this.highY = highY;
	}

	public int getLowY() {
		return lowY;
	}

	public void setLowY(int lowY) {
		this.lowY = lowY;
	}
}
