/*
 * Extends the base rate record with runtime state: update and variation flags, warning and status
 * times, a manual-quote control status, the previous and source bid/ask, service and holiday
 * states, and two tick counters used for gap detection. isGap compares the current bid and ask
 * with the stored last ones against a threshold built from the inherited gap settings. incGapCnt
 * updates the counters on each tick, and resetGapCnt clears them only when the caller's values
 * still match.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

public class RateVo extends com.evdatia.rinex.fo.common.db.fo.vo.RateVo {

	/**
	 * Values for the quote status string; a new instance starts at READY.
	 */
	public static final String MANUAL_QUOTE_CTRL_STATUS_READY		= "0";
	public static final String MANUAL_QUOTE_CTRL_STATUS_ASKING		= "1";
	public static final String MANUAL_QUOTE_CTRL_STATUS_OCCUPIED	= "2";

	/**
	 * Service and holiday states share the same three codes: 0, 1 and 2.
	 */
	public static final Short SERVICE_STATUS_OFF		= (short)0;
	public static final Short SERVICE_STATUS_ON			= (short)1;
	public static final Short SERVICE_STATUS_READY_TO_RESUME	= (short)2;

	public static final Short HOLIDAY_STATUS_OFF		= (short)0;
	public static final Short HOLIDAY_STATUS_ON			= (short)1;
	public static final Short HOLIDAY_STATUS_READY_TO_RESUME	= (short)2;

	protected boolean	m_bIsHighRateUpdated	= false;
	protected boolean	m_bIsLowRateUpdated		= false;
	protected boolean	m_bIsSpreadVar	= false;
	protected boolean	m_bIsSpreadVar1	= false;
	protected boolean	m_bIsInputVar	= false;
	protected boolean	m_bIsInputVar1	= false;
	protected Date	m_dtWarnTime		= null;
	protected Date	m_dtStatusUpdTime	= null;
	protected String	m_strQuoteStatus	= null;
	protected BigDecimal	m_objLastBid		= null;
	protected BigDecimal	m_objLastAsk		= null;
	/**
	 * Both counters start at 0, meaning no gap has been seen; incGapCnt only advances a counter
	 * that is already positive.
	 */
	protected Short			m_objGapNewTickCnt		= Short.valueOf("0");
	protected Short			m_objGapClsTickCnt		= Short.valueOf("0");
	protected BigDecimal	m_objSrcBid			= null;
	protected BigDecimal	m_objSrcAsk			= null;
	protected Short	m_sServiceStatus	= null;
	protected Short	m_sHolidayStatus	= null;
	protected Long	m_lHolidayRef		= null;

	public RateVo() {
		this.m_strQuoteStatus = RateVo.MANUAL_QUOTE_CTRL_STATUS_READY;
	}

	public Short getServiceStatus() {
		return m_sServiceStatus;
	}

	public void setServiceStatus(Short p_sServiceStatus) {
		this.m_sServiceStatus = p_sServiceStatus;
	}

	public Long getHolidayRef() {
		return m_lHolidayRef;
	}

	public void setHolidayRef(Long p_lHolidayRef) {
		this.m_lHolidayRef = p_lHolidayRef;
	}

	public Short getHolidayStatus() {
		return m_sHolidayStatus;
	}

	public void setHolidayStatus(Short p_sHolidayStatus) {
		this.m_sHolidayStatus = p_sHolidayStatus;
	}

	public boolean getIsHighRateUpdated() {
		return m_bIsHighRateUpdated;
	}

	public void setIsHighRateUpdated(boolean p_bVar) {
		m_bIsHighRateUpdated=p_bVar;
	}

	public boolean getIsLowRateUpdated() {
		return m_bIsLowRateUpdated;
	}

	public void setIsLowRateUpdated(boolean p_bVar) {
		m_bIsLowRateUpdated=p_bVar;
	}

	public boolean getIsSpreadVar() {
		return m_bIsSpreadVar;
	}

	public void setIsSpreadVar(boolean p_bVar) {
		m_bIsSpreadVar=p_bVar;
	}

	public boolean getIsSpreadVar1() {
		return m_bIsSpreadVar1;
	}

	public void setIsSpreadVar1(boolean p_bVar) {
		m_bIsSpreadVar1=p_bVar;
	}

	public boolean getIsInputVar() {
		return m_bIsInputVar;
	}

	public void setIsInputVar(boolean p_bVar) {
		m_bIsInputVar=p_bVar;
	}

	public boolean getIsInputVar1() {
		return m_bIsInputVar1;
	}

	public void setIsInputVar1(boolean p_bVar) {
		m_bIsInputVar1=p_bVar;
	}

	public Date getWarnTime() {
		return m_dtWarnTime;
	}

	public void setWarnTime(Date p_dtWarnTime) {
		this.m_dtWarnTime = p_dtWarnTime;
	}

	public Date getStatusUpdTime() {
		return m_dtStatusUpdTime;
	}

	public void setStatusUpdTime(Date p_dtStatusUpdTime) {
		this.m_dtStatusUpdTime = p_dtStatusUpdTime;
	}

	/**
	 * Alias for the status-update time: both accessor pairs read and write the same field.
	 */
	public Date getLastActiveTime() {
		return this.getStatusUpdTime();
	}

	public void setLastActiveTime(Date p_dtLastActiveTime) {
		this.setStatusUpdTime(p_dtLastActiveTime);
	}

	public String getQuoteStatus() {
		return m_strQuoteStatus;
	}

	public void setQuoteStatus(String p_strQuoteStatus) {
		this.m_strQuoteStatus = p_strQuoteStatus;
	}

	public BigDecimal getLastBid() {
		return m_objLastBid;
	}

	public void setLastBid(BigDecimal p_objLastBid) {
		this.m_objLastBid = p_objLastBid;
	}

	public BigDecimal getLastAsk() {
		return m_objLastAsk;
	}

	public void setLastAsk(BigDecimal p_objLastAsk) {
		this.m_objLastAsk = p_objLastAsk;
	}

	public BigDecimal getSrcBid() {
		return m_objSrcBid;
	}

	public void setSrcBid(BigDecimal p_objSrcBid) {
		this.m_objSrcBid = p_objSrcBid;
	}

	public BigDecimal getSrcAsk() {
		return m_objSrcAsk;
	}

	public void setSrcAsk(BigDecimal p_objSrcAsk) {
		this.m_objSrcAsk = p_objSrcAsk;
	}

	public Short getGapNewTickCnt() {
		return m_objGapNewTickCnt;
	}

	public void setGapNewTickCnt(Short p_objGapNewTickCnt) {
		this.m_objGapNewTickCnt = p_objGapNewTickCnt;
	}

	public Short getGapClsTickCnt() {
		return m_objGapClsTickCnt;
	}

	public void setGapClsTickCnt(Short p_objGapClsTickCnt) {
		this.m_objGapClsTickCnt = p_objGapClsTickCnt;
	}

	public boolean isGap() {
		boolean l_bRtn = false;
		// A negative gap variable disables detection, and the method returns false.
		if(this.getOrderGapVar().intValue() >= 0) {
			// Threshold = gapVar × multiplier, rounded up to a whole number, times the current
			// spread. For example, gapVar 3 and multiplier 1.5 give 4.5, which rounds to 5; with a
			// spread of 0.0010 the threshold is 0.0050.
			BigDecimal l_objGapVar = new BigDecimal(this.getOrderGapVar().shortValue()).multiply(this.getOrderGapMpr()).
											setScale(0, RoundingMode.UP).multiply(this.getAsk().subtract(this.getBid()));
			// Only a move strictly greater than the threshold on either side counts, so a bid
			// change of exactly 0.0050 in the example is not a gap. LastBid and LastAsk must be
			// set, because BigDecimal.subtract with null throws NullPointerException.
			if(this.getBid().subtract(this.getLastBid()).abs().compareTo(l_objGapVar) > 0 ||
					this.getAsk().subtract(this.getLastAsk()).abs().compareTo(l_objGapVar) > 0) {
				l_bRtn = true;
			}
		}
		return l_bRtn;
	}

	public void incGapCnt() {
		// A gap restarts both counters at 1. Otherwise each positive counter grows by one, so
		// after a gap tick and two quiet ticks both read 3; counters at 0 stay at 0.
		if(this.isGap()) {
			this.setGapNewTickCnt(new Short("1"));
			this.setGapClsTickCnt(new Short("1"));
		} else {
			// Building the Short from a string means a count past 32767 throws
			// NumberFormatException instead of wrapping.
			if(this.getGapNewTickCnt().intValue() > 0)
				this.setGapNewTickCnt(new Short(""+(this.getGapNewTickCnt().intValue()+1)));
			if(this.getGapClsTickCnt().intValue() > 0)
				this.setGapClsTickCnt(new Short(""+(this.getGapClsTickCnt().intValue()+1)));
		}
	}

	public void resetGapCnt(Short p_objGapNewTickCnt, Short p_objGapClsTickCnt) {
		// Clears a counter only if it is positive and still equals the value passed in. If another
		// tick moved it from 3 to 4 in between, passing 3 leaves it running. When the counter is
		// 0, the check short-circuits and the argument is not read.
		if(this.getGapNewTickCnt().intValue() > 0 && this.getGapNewTickCnt().intValue() == p_objGapNewTickCnt.intValue())
			this.setGapNewTickCnt(new Short("0"));
		if(this.getGapClsTickCnt().intValue() > 0 && this.getGapClsTickCnt().intValue() == p_objGapClsTickCnt.intValue())
			this.setGapClsTickCnt(new Short("0"));
	}
}
