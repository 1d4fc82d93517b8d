package com.evdatia.rinex.common.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Open, high, low and close rates for bid and ask under one rate code; prices start at zero except
 * for the lows.
 */
public class OHLCRateVo extends BaseVo {
	private static final long serialVersionUID = -2898782657783407796L;

	/**
	 * Starting value for the lows, so the first real price seen is lower and takes its place.
	 */
	private static final BigDecimal LARGE_NUMBER = new BigDecimal("999999");
	
	private String coCode;
	private String rateCode;
	
	private BigDecimal bid = BigDecimal.ZERO;
	private BigDecimal ask = BigDecimal.ZERO;

	private BigDecimal bidOpen = BigDecimal.ZERO;
	private BigDecimal askOpen = BigDecimal.ZERO;

	private BigDecimal bidHigh = BigDecimal.ZERO;
	private BigDecimal askHigh = BigDecimal.ZERO;

	/**
	 * Until a real low is set, the lows read 999999, not zero; anything showing them must allow
	 * for that.
	 */
	private BigDecimal bidLow = LARGE_NUMBER;
	private BigDecimal askLow = LARGE_NUMBER;
	private BigDecimal bidClose = BigDecimal.ZERO;
	private BigDecimal askClose = BigDecimal.ZERO;

	private BigDecimal bidSwapClose = BigDecimal.ZERO;
	private BigDecimal askSwapClose = BigDecimal.ZERO;

	private BigDecimal bidLastClose = BigDecimal.ZERO;
	private BigDecimal askLastClose = BigDecimal.ZERO;

	private Date updateDate;
	
	/**
	 * Keeps the first four characters and adds "SD", so "EURUSD" gives "EURUSD" and "XAUUSD" gives
	 * "XAUUSD"; a rate code shorter than four characters throws StringIndexOutOfBoundsException,
	 * and a null one throws NullPointerException.
	 */
	public String getRateCodeDisplayAware(){
		return new StringBuilder(this.rateCode.substring(0, 4)).append("SD").toString(); 
	}

	/**
	 * @return the coCode
	 */
	public String getCoCode() {
		return coCode;
	}

	/**
	 * @return the rateCode
	 */
	public String getRateCode() {
		return rateCode;
	}

	/**
	 * @return the bid
	 */
	public BigDecimal getBid() {
		return bid;
	}

	/**
	 * @return the ask
	 */
	public BigDecimal getAsk() {
		return ask;
	}

	/**
	 * @return the bidOpen
	 */
	public BigDecimal getBidOpen() {
		return bidOpen;
	}

	/**
	 * @return the askOpen
	 */
	public BigDecimal getAskOpen() {
		return askOpen;
	}

	/**
	 * @return the bidHigh
	 */
	public BigDecimal getBidHigh() {
		return bidHigh;
	}

	/**
	 * @return the askHigh
	 */
	public BigDecimal getAskHigh() {
		return askHigh;
	}

	/**
	 * @return the bidLow
	 */
	public BigDecimal getBidLow() {
		return bidLow;
	}

	/**
	 * @return the askLow
	 */
	public BigDecimal getAskLow() {
		return askLow;
	}

	/**
	 * @return the bidClose
	 */
	public BigDecimal getBidClose() {
		return bidClose;
	}

	/**
	 * @return the askClose
	 */
	public BigDecimal getAskClose() {
		return askClose;
	}

	/**
	 * @return the bidSwapClose
	 */
	public BigDecimal getBidSwapClose() {
		return bidSwapClose;
	}

	/**
	 * @return the askSwapClose
	 */
	public BigDecimal getAskSwapClose() {
		return askSwapClose;
	}

	/**
	 * @return the bidLastClose
	 */
	public BigDecimal getBidLastClose() {
		return bidLastClose;
	}

	/**
	 * @return the askLastClose
	 */
	public BigDecimal getAskLastClose() {
		return askLastClose;
	}

	/**
	 * @return the updateDate
	 */
	public Date getUpdateDate() {
		return updateDate;
	}

	/**
	 * @param coCode the coCode to set
	 */
	public void setCoCode(String coCode) {
		this.coCode = coCode;
	}

	/**
	 * @param rateCode the rateCode to set
	 */
	public void setRateCode(String rateCode) {
		this.rateCode = rateCode;
	}

	/**
	 * @param bid the bid to set
	 */
	public void setBid(BigDecimal bid) {
		this.bid = bid;
	}

	/**
	 * @param ask the ask to set
	 */
	public void setAsk(BigDecimal ask) {
		this.ask = ask;
	}

	/**
	 * @param bidOpen the bidOpen to set
	 */
	public void setBidOpen(BigDecimal bidOpen) {
		this.bidOpen = bidOpen;
	}

	/**
	 * @param askOpen the askOpen to set
	 */
	public void setAskOpen(BigDecimal askOpen) {
		this.askOpen = askOpen;
	}

	/**
	 * @param bidHigh the bidHigh to set
	 */
	public void setBidHigh(BigDecimal bidHigh) {
		this.bidHigh = bidHigh;
	}

	/**
	 * @param askHigh the askHigh to set
	 */
	public void setAskHigh(BigDecimal askHigh) {
		this.askHigh = askHigh;
	}

	/**
	 * @param bidLow the bidLow to set
	 */
	public void setBidLow(BigDecimal bidLow) {
		this.bidLow = bidLow;
	}

	/**
	 * @param askLow the askLow to set
	 */
	public void setAskLow(BigDecimal askLow) {
		this.askLow = askLow;
	}

	/**
	 * @param bidClose the bidClose to set
	 */
	public void setBidClose(BigDecimal bidClose) {
		this.bidClose = bidClose;
	}

	/**
	 * @param askClose the askClose to set
	 */
	public void setAskClose(BigDecimal askClose) {
		this.askClose = askClose;
	}

	/**
	 * @param bidSwapClose the bidSwapClose to set
	 */
	public void setBidSwapClose(BigDecimal bidSwapClose) {
		this.bidSwapClose = bidSwapClose;
	}

	/**
	 * @param askSwapClose the askSwapClose to set
	 */
	public void setAskSwapClose(BigDecimal askSwapClose) {
		this.askSwapClose = askSwapClose;
	}

	/**
	 * @param bidLastClose the bidLastClose to set
	 */
	public void setBidLastClose(BigDecimal bidLastClose) {
		this.bidLastClose = bidLastClose;
	}

	/**
	 * @param askLastClose the askLastClose to set
	 */
	public void setAskLastClose(BigDecimal askLastClose) {
		this.askLastClose = askLastClose;
	}

	/**
	 * @param updateDate the updateDate to set
	 */
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return "OHLCRateVo [coCode=" + coCode + ", rateCode=" + rateCode
				+ ", bid=" + bid + ", ask=" + ask + ", bidOpen=" + bidOpen
				+ ", askOpen=" + askOpen + ", bidHigh=" + bidHigh
				+ ", askHigh=" + askHigh + ", bidLow=" + bidLow + ", askLow="
				+ askLow + ", bidClose=" + bidClose + ", askClose=" + askClose
				+ ", bidSwapClose=" + bidSwapClose + ", askSwapClose="
				+ askSwapClose + ", bidLastClose=" + bidLastClose
				+ ", askLastClose=" + askLastClose + ", updateDate="
				+ updateDate + "]";
	}


}
