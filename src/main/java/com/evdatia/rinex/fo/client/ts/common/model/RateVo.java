/*
 * Client-side rate (quote) model that extends the shared rate value object. It adds display copies
 * of bid, ask, high, low, open and close, plus a change value, a cold flag, a time scale code and
 * interest figures. Every decimal field starts at zero, and the constructor also zeroes the
 * inherited bid, ask, high and low and sets four decimal places, so a fresh instance has no null
 * prices. Status codes decide the suspension checks. Equality uses rate code and last update time,
 * while ordering uses display group, display sequence and rate code, so two rates can compare as 0
 * yet not be equal.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.common.util.builder.CompareToBuilder;
import com.evdatia.rinex.common.util.builder.EqualsBuilder;

import java.math.BigDecimal;
import java.util.Date;

public class RateVo extends com.evdatia.rinex.fo.common.db.fo.vo.custom.RateVo
		implements Comparable<RateVo> {

	private static final long serialVersionUID = 7876221609668079830L;

	/**
	 * Status values compared against the inherited status by isSuspended and
	 * isTradeAndRateSuspended; STATUS_SUSPEND_TRADE is not read within this class.
	 */
	public static final String STATUS_ACTIVE = "A";
	public static final String STATUS_SUSPEND = "S";
	public static final String STATUS_SUSPEND_TRADE = "T";

	private String timeScaleCode;

	/**
	 * Created from the string "0.0", so each default has scale 1 rather than the four places set
	 * by setDps.
	 */
	private BigDecimal displayBid = new BigDecimal("0.0");
	private BigDecimal displayAsk = new BigDecimal("0.0");
	private BigDecimal displayHighBid = new BigDecimal("0.0");
	private BigDecimal displayHighAsk = new BigDecimal("0.0");
	private BigDecimal displayLowBid = new BigDecimal("0.0");
	private BigDecimal displayLowAsk = new BigDecimal("0.0");
	private BigDecimal change = new BigDecimal("0.0");
	/**
	 * Stored only; no method here sets it from the prices.
	 */
	private boolean cold = false;
	private BigDecimal bidInterest = new BigDecimal("0.0");
	private BigDecimal askInterest = new BigDecimal("0.0");

	private BigDecimal openBid = new BigDecimal("0.0");
	private BigDecimal openAsk = new BigDecimal("0.0");
	private BigDecimal closeBid = new BigDecimal("0.0");
	private BigDecimal closeAsk = new BigDecimal("0.0");
	private BigDecimal displayOpenBid = new BigDecimal("0.0");
	private BigDecimal displayOpenAsk = new BigDecimal("0.0");
	private BigDecimal displayCloseBid = new BigDecimal("0.0");
	private BigDecimal displayCloseAsk = new BigDecimal("0.0");

	/**
	 * The field initialisers have already run when this body starts. setBidInterest and
	 * setAskInterest are the setters declared in this class, so they replace the zeros already in
	 * the local fields with new zero values.
	 */
	public RateVo() {
		setDps((short) 4);
		setBid(new BigDecimal("0.0"));
		setAsk(new BigDecimal("0.0"));
		setHighBid(new BigDecimal("0.0"));
		setLowBid(new BigDecimal("0.0"));
		setHighAsk(new BigDecimal("0.0"));
		setLowAsk(new BigDecimal("0.0"));
		setBidInterest(new BigDecimal("0.0"));
		setAskInterest(new BigDecimal("0.0"));
	}

	public BigDecimal getBidInterest() {
		return bidInterest;
	}

	public void setBidInterest(BigDecimal bidInterest) {
		this.bidInterest = bidInterest;
	}

	public BigDecimal getAskInterest() {
		return askInterest;
	}

	public void setAskInterest(BigDecimal askInterest) {
		this.askInterest = askInterest;
	}

	/**
	 * Any status other than A counts as suspended, including T, S and a null status.
	 */
	public boolean isSuspended() {
		return !STATUS_ACTIVE.equals(getStatus());
	}

	/**
	 * Only S returns true; T returns false here although isSuspended returns true for it.
	 */
	public boolean isTradeAndRateSuspended() {
		return STATUS_SUSPEND.equals(getStatus());
	}

	public BigDecimal getDisplayAsk() {
		return displayAsk;
	}

	public void setDisplayAsk(BigDecimal displayAsk) {
		this.displayAsk = displayAsk;
	}

	public BigDecimal getDisplayBid() {
		return displayBid;
	}

	public void setDisplayBid(BigDecimal displayBid) {
		this.displayBid = displayBid;
	}

	/**
	 * Ask minus bid, made absolute, so swapped values still give a positive spread: ask 1.2350 and
	 * bid 1.2345 give 0.0005. Both display values must be non-null.
	 */
	public BigDecimal getDisplaySpread() {
		return displayAsk.subtract(displayBid).abs();
	}

	public BigDecimal getDisplayHighAsk() {
		return displayHighAsk;
	}

	public void setDisplayHighAsk(BigDecimal displayHighAsk) {
		this.displayHighAsk = displayHighAsk;
	}

	public BigDecimal getDisplayHighBid() {
		return displayHighBid;
	}

	public void setDisplayHighBid(BigDecimal displayHighBid) {
		this.displayHighBid = displayHighBid;
	}

	public BigDecimal getDisplayLowAsk() {
		return displayLowAsk;
	}

	public void setDisplayLowAsk(BigDecimal displayLowAsk) {
		this.displayLowAsk = displayLowAsk;
	}

	public BigDecimal getDisplayLowBid() {
		return displayLowBid;
	}

	public void setDisplayLowBid(BigDecimal displayLowBid) {
		this.displayLowBid = displayLowBid;
	}

	public BigDecimal getChange() {
		return change;
	}

	public void setChange(BigDecimal change) {
		this.change = change;
	}

	public boolean isCold() {
		return cold;
	}

	public void setCold(boolean cold) {
		this.cold = cold;
	}

	/**
	 * A null inherited flag reads as false, so callers can unbox the result without a null check.
	 */
	@Override
	public Boolean getLastDigitRound() {
		return super.getLastDigitRound() == null ? false : super
				.getLastDigitRound();
	}

	public String getTimeScaleCode() {
		return timeScaleCode;
	}

	public void setTimeScaleCode(String timeScaleCode) {
		this.timeScaleCode = timeScaleCode;
	}

	public BigDecimal getOpenBid() {
		return openBid;
	}

	public void setOpenBid(BigDecimal openBid) {
		this.openBid = openBid;
	}

	public BigDecimal getOpenAsk() {
		return openAsk;
	}

	public void setOpenAsk(BigDecimal openAsk) {
		this.openAsk = openAsk;
	}

	public BigDecimal getCloseBid() {
		return closeBid;
	}

	public void setCloseBid(BigDecimal closeBid) {
		this.closeBid = closeBid;
	}

	public BigDecimal getCloseAsk() {
		return closeAsk;
	}

	public void setCloseAsk(BigDecimal closeAsk) {
		this.closeAsk = closeAsk;
	}

	public BigDecimal getDisplayOpenBid() {
		return displayOpenBid;
	}

	public void setDisplayOpenBid(BigDecimal displayOpenBid) {
		this.displayOpenBid = displayOpenBid;
	}

	public BigDecimal getDisplayOpenAsk() {
		return displayOpenAsk;
	}

	public void setDisplayOpenAsk(BigDecimal displayOpenAsk) {
		this.displayOpenAsk = displayOpenAsk;
	}

	public BigDecimal getDisplayCloseBid() {
		return displayCloseBid;
	}

	public void setDisplayCloseBid(BigDecimal displayCloseBid) {
		this.displayCloseBid = displayCloseBid;
	}

	public BigDecimal getDisplayCloseAsk() {
		return displayCloseAsk;
	}

	public void setDisplayCloseAsk(BigDecimal displayCloseAsk) {
		this.displayCloseAsk = displayCloseAsk;
	}

	/**
	 * Two instances with the same rate code but different last update times are not equal, so each
	 * new quote for a code counts as a change.
	 */
	@Override
	public boolean equals(Object object) {

		if (object == this) {
			return true;
		}

		if (!(object instanceof RateVo)) {
			return false;
		}

		RateVo rhs = (RateVo) object;
		return new EqualsBuilder()
				.append(this.getRateCode(), rhs.getRateCode())
				.append(this.getLastUdt(), rhs.getLastUdt()).isEquals();

	}

	/**
	 * Compares display group first, then display sequence, then rate code, which gives the
	 * on-screen order of the rate list.
	 */
	@Override
	public int compareTo(RateVo object) {
		return new CompareToBuilder().append(this.getDispGrp(),
				object.getDispGrp()).append(this.getDispSeq(),
				object.getDispSeq()).append(this.getRateCode(),
				object.getRateCode()).toComparison();
	}

	/**
	 * Delegates unchanged to the superclass; the value it sets is one of the two fields equals
	 * compares.
	 */
	public void setLastUdt(Date p_objLastUdt) {
		super.setLastUdt(p_objLastUdt);
	}

}
