/*
 * Holds one currency quote record: the current and previous bid and ask as BigDecimal, the Short
 * fields Dps and SetDps, the quote and rate codes, and the last update details. Each field starts
 * as null and is changed only through its setter, which stores the argument as given. toString
 * lists every field in declaration order, printing null for unset ones.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

public class CurrencyVo extends BaseVo {

	protected String m_strCoCode = null;
	protected String m_strCcy = null;
	
	/**
	 * Bid, Ask, PrevBid and PrevAsk keep whatever scale the caller supplies. Use compareTo rather
	 * than equals to compare them, since equals also compares scale (1.5 and 1.50 differ).
	 */
	protected BigDecimal m_objBid = null;
	protected BigDecimal m_objAsk = null;
	protected BigDecimal m_objPrevBid = null;
	protected BigDecimal m_objPrevAsk = null;
	protected String m_strQuoteMtd = null;
	protected String m_strRateCode = null;
	/**
	 * Dps and SetDps are Short, limited to -32768 to 32767. Reading one into a short or int while
	 * it is null throws NullPointerException.
	 */
	protected Short m_objDps = null;
	protected Short m_objSetDps = null;
	/**
	 * setLastUdt keeps the caller's Date object itself, so later changes to that object show up
	 * here.
	 */
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;

	public String getCoCode() {
		return m_strCoCode;
	}

	public void setCoCode(String p_strCoCode) {
		m_strCoCode = p_strCoCode;
	}

	public String getCcy() {
		return m_strCcy;
	}

	public void setCcy(String p_strCcy) {
		m_strCcy = p_strCcy;
	}

	public BigDecimal getBid() {
		return m_objBid;
	}

	public void setBid(BigDecimal p_objBid) {
		m_objBid = p_objBid;
	}

	public BigDecimal getAsk() {
		return m_objAsk;
	}

	public void setAsk(BigDecimal p_objAsk) {
		m_objAsk = p_objAsk;
	}

	public BigDecimal getPrevBid() {
		return m_objPrevBid;
	}

	public void setPrevBid(BigDecimal p_objPrevBid) {
		m_objPrevBid = p_objPrevBid;
	}

	public BigDecimal getPrevAsk() {
		return m_objPrevAsk;
	}

	public void setPrevAsk(BigDecimal p_objPrevAsk) {
		m_objPrevAsk = p_objPrevAsk;
	}

	public String getQuoteMtd() {
		return m_strQuoteMtd;
	}

	public void setQuoteMtd(String p_strQuoteMtd) {
		m_strQuoteMtd = p_strQuoteMtd;
	}

	public String getRateCode() {
		return m_strRateCode;
	}

	public void setRateCode(String p_strRateCode) {
		m_strRateCode = p_strRateCode;
	}

	public Short getDps() {
		return m_objDps;
	}

	public void setDps(Short p_objDps) {
		m_objDps = p_objDps;
	}

	public Short getSetDps() {
		return m_objSetDps;
	}

	public void setSetDps(Short p_objSetDps) {
		m_objSetDps = p_objSetDps;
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
	 * For a record with only Ccy set to X, the result is CurrencyVo[CoCode=null, Ccy=X, Bid=null,
	 * ...]. Dates print in the JVM's default time zone through Date.toString.
	 */
	public String toString() {
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("CurrencyVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", Ccy=" + m_strCcy);
		l_sbReturn.append(", Bid=" + m_objBid);
		l_sbReturn.append(", Ask=" + m_objAsk);
		l_sbReturn.append(", PrevBid=" + m_objPrevBid);
		l_sbReturn.append(", PrevAsk=" + m_objPrevAsk);
		l_sbReturn.append(", QuoteMtd=" + m_strQuoteMtd);
		l_sbReturn.append(", RateCode=" + m_strRateCode);
		l_sbReturn.append(", Dps=" + m_objDps);
		l_sbReturn.append(", SetDps=" + m_objSetDps);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);

		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}

}
