/*
 * Carries a Long Ref, CoCode and RateCode, a Desp, a trade date, start and end dates and times as
 * Strings, four BigDecimal Mpr amounts, a status, a LastUdt Date and a LastUdtUsr string, each
 * behind a plain getter and setter, on top of StartEndTimerTaskVo. Every field starts as null, and
 * each setter assigns the reference it is given without parsing, checking or copying, so callers
 * own formats and consistency.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.StartEndTimerTaskVo;

import java.math.BigDecimal;
import java.util.Date;

public class BusTimeOrderVarVo extends StartEndTimerTaskVo
{
	/**
	 * Ref is a boxed Long, so it can be null; unboxing it into a long before it is set throws
	 * NullPointerException.
	 */
	protected Long m_objRef = null;
	protected String m_strCoCode = null;
	protected String m_strRateCode = null;
	protected String m_strDesp = null;
	/**
	 * The date and time values are plain Strings, so comparing them orders by characters rather
	 * than by calendar unless every value uses one fixed-width format.
	 */
	protected String m_strTradeDate = null;
	protected String m_strStartDate = null;
	protected String m_strStartTime = null;
	protected String m_strEndDate = null;
	protected String m_strEndTime = null;
	/**
	 * The four amounts are set independently; no code here relates one to another or limits their
	 * range, and null stays null rather than becoming zero.
	 */
	protected BigDecimal m_objOrderLimitMpr = null;
	protected BigDecimal m_objOrderHitAutoLotMpr = null;
	protected BigDecimal m_objOrderFreezeMpr = null;
	protected BigDecimal m_objOrderGapMpr = null;
	protected String m_strStatus = null;
	/**
	 * The getter and setter hand over the same Date object, so mutating it outside this instance
	 * changes the stored value.
	 */
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;


	public Long getRef() {
		return m_objRef;
	}
	public void setRef(Long p_objRef) {
		m_objRef = p_objRef;	
	}

	public String getCoCode() {
		return m_strCoCode;
	}
	public void setCoCode(String p_strCoCode) {
		m_strCoCode = p_strCoCode;	
	}

	public String getRateCode() {
		return m_strRateCode;
	}
	public void setRateCode(String p_strRateCode) {
		m_strRateCode = p_strRateCode;	
	}

	public String getDesp() {
		return m_strDesp;
	}
	public void setDesp(String p_strDesp) {
		m_strDesp = p_strDesp;	
	}

	public String getTradeDate() {
		return m_strTradeDate;
	}
	public void setTradeDate(String p_strTradeDate) {
		m_strTradeDate = p_strTradeDate;	
	}

	public String getStartDate() {
		return m_strStartDate;
	}
	public void setStartDate(String p_strStartDate) {
		m_strStartDate = p_strStartDate;	
	}

	public String getStartTime() {
		return m_strStartTime;
	}
	public void setStartTime(String p_strStartTime) {
		m_strStartTime = p_strStartTime;	
	}

	public String getEndDate() {
		return m_strEndDate;
	}
	public void setEndDate(String p_strEndDate) {
		m_strEndDate = p_strEndDate;	
	}

	public String getEndTime() {
		return m_strEndTime;
	}
	public void setEndTime(String p_strEndTime) {
		m_strEndTime = p_strEndTime;	
	}

	public BigDecimal getOrderLimitMpr() {
		return m_objOrderLimitMpr;
	}
	public void setOrderLimitMpr(BigDecimal p_objOrderLimitMpr) {
		m_objOrderLimitMpr = p_objOrderLimitMpr;	
	}

	public BigDecimal getOrderHitAutoLotMpr() {
		return m_objOrderHitAutoLotMpr;
	}
	public void setOrderHitAutoLotMpr(BigDecimal p_objOrderHitAutoLotMpr) {
		m_objOrderHitAutoLotMpr = p_objOrderHitAutoLotMpr;	
	}

	public BigDecimal getOrderFreezeMpr() {
		return m_objOrderFreezeMpr;
	}
	public void setOrderFreezeMpr(BigDecimal p_objOrderFreezeMpr) {
		m_objOrderFreezeMpr = p_objOrderFreezeMpr;	
	}

	public BigDecimal getOrderGapMpr() {
		return m_objOrderGapMpr;
	}
	public void setOrderGapMpr(BigDecimal p_objOrderGapMpr) {
		m_objOrderGapMpr = p_objOrderGapMpr;	
	}

	public String getStatus() {
		return m_strStatus;
	}
	public void setStatus(String p_strStatus) {
		m_strStatus = p_strStatus;	
	}

	public Date getLastUdt() {
		return m_objLastUdt;
	}
	public void setLastUdt(Date p_objLastUdt) {
		m_objLastUdt = p_objLastUdt;	
	}

	public String getLastUdtUsr() {
		return m_strLastUdtUsr;
	}
	public void setLastUdtUsr(String p_strLastUdtUsr) {
		m_strLastUdtUsr = p_strLastUdtUsr;	
	}


	/**
	 * Lists only the fields declared in this class, in declaration order, and does not call
	 * super.toString(), so inherited state never appears; a fresh instance prints
	 * "BusTimeOrderVarVo[Ref=null, CoCode=null, ..., LastUdtUsr=null]" because concatenation
	 * renders null as the text null.
	 */
	public String toString()
	{	
		StringBuffer l_sbReturn = new StringBuffer();

		l_sbReturn.append("BusTimeOrderVarVo[");

		l_sbReturn.append("Ref=" + m_objRef);
		l_sbReturn.append(", CoCode=" + m_strCoCode);
		l_sbReturn.append(", RateCode=" + m_strRateCode);
		l_sbReturn.append(", Desp=" + m_strDesp);
		l_sbReturn.append(", TradeDate=" + m_strTradeDate);
		l_sbReturn.append(", StartDate=" + m_strStartDate);
		l_sbReturn.append(", StartTime=" + m_strStartTime);
		l_sbReturn.append(", EndDate=" + m_strEndDate);
		l_sbReturn.append(", EndTime=" + m_strEndTime);
		l_sbReturn.append(", OrderLimitMpr=" + m_objOrderLimitMpr);
		l_sbReturn.append(", OrderHitAutoLotMpr=" + m_objOrderHitAutoLotMpr);
		l_sbReturn.append(", OrderFreezeMpr=" + m_objOrderFreezeMpr);
		l_sbReturn.append(", OrderGapMpr=" + m_objOrderGapMpr);
		l_sbReturn.append(", Status=" + m_strStatus);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);

		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}
}
