/*
 * Holds one interest-voucher row of nineteen nullable fields, read and written through plain
 * getter and setter pairs, and prints them all in toString. Nothing here computes AccInt or
 * BaseInt from Lot, IntRate or IntDay. Nothing checks that the dates fall in any order. Every
 * value is stored and returned exactly as set, so whoever fills the object must keep its figures
 * consistent.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

public class ContractInterestVoucherVo extends BaseVo {
	/**
	 * A Long wrapper, so a null Ref reads back as null, and unboxing it into a long throws
	 * NullPointerException.
	 */
	protected Long m_objRef = null;
	protected Date m_objDt = null;
	protected String m_strCoCode = null;
	protected String m_strCltCode = null;
	protected String m_strAeCode = null;
	protected String m_strCont = null;
	/**
	 * Bs is a free String, and its setter does not limit it to any fixed set of codes.
	 */
	protected String m_strBs = null;
	protected BigDecimal m_objLot = null;
	protected String m_strIntCcy = null;
	protected BigDecimal m_objIntRate = null;
	/**
	 * A Short holds only -32768 to 32767. A caller that narrows an int with a (short) cast wraps
	 * silently: 40000 becomes -25536.
	 */
	protected Short m_objIntDay = null;
	/**
	 * ValDt and NvalDt are set separately. Nothing orders one before the other or derives IntDay
	 * from the gap between them.
	 */
	protected Date m_objValDt = null;
	protected Date m_objNvalDt = null;
	protected String m_strAccCcy = null;
	/**
	 * AccInt and BaseInt are stored as set. Neither setter converts one into the other or checks
	 * it against its ccy field.
	 */
	protected BigDecimal m_objAccInt = null;
	protected String m_strBaseCcy = null;
	protected BigDecimal m_objBaseInt = null;
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;

	public Long getRef() {
		return m_objRef;
	}

	public void setRef(Long p_objRef) {
		this.m_objRef = p_objRef;
	}

	public Date getDt() {
		return m_objDt;
	}

	public void setDt(Date p_objDt) {
		this.m_objDt = p_objDt;
	}

	public String getCoCode() {
		return m_strCoCode;
	}

	public void setCoCode(String p_strCoCode) {
		this.m_strCoCode = p_strCoCode;
	}

	public String getCltCode() {
		return m_strCltCode;
	}

	public void setCltCode(String p_strCltCode) {
		this.m_strCltCode = p_strCltCode;
	}

	public String getAeCode() {
		return m_strAeCode;
	}

	public void setAeCode(String p_strAeCode) {
		this.m_strAeCode = p_strAeCode;
	}

	public String getCont() {
		return m_strCont;
	}

	public void setCont(String p_strCont) {
		this.m_strCont = p_strCont;
	}

	public String getBs() {
		return m_strBs;
	}

	public void setBs(String p_strBs) {
		this.m_strBs = p_strBs;
	}

	public BigDecimal getLot() {
		return m_objLot;
	}

	public void setLot(BigDecimal p_objLot) {
		this.m_objLot = p_objLot;
	}

	public String getIntCcy() {
		return m_strIntCcy;
	}

	public void setIntCcy(String p_strIntCcy) {
		this.m_strIntCcy = p_strIntCcy;
	}

	public BigDecimal getIntRate() {
		return m_objIntRate;
	}

	public void setIntRate(BigDecimal p_objIntRate) {
		this.m_objIntRate = p_objIntRate;
	}

	public Short getIntDay() {
		return m_objIntDay;
	}

	public void setIntDay(Short p_objIntDay) {
		this.m_objIntDay = p_objIntDay;
	}

	public Date getValDt() {
		return m_objValDt;
	}

	public void setValDt(Date p_objValDt) {
		this.m_objValDt = p_objValDt;
	}

	public Date getNvalDt() {
		return m_objNvalDt;
	}

	public void setNvalDt(Date p_objNvalDt) {
		this.m_objNvalDt = p_objNvalDt;
	}

	public String getAccCcy() {
		return m_strAccCcy;
	}

	public void setAccCcy(String p_strAccCcy) {
		this.m_strAccCcy = p_strAccCcy;
	}

	public BigDecimal getAccInt() {
		return m_objAccInt;
	}

	public void setAccInt(BigDecimal p_objAccInt) {
		this.m_objAccInt = p_objAccInt;
	}

	public String getBaseCcy() {
		return m_strBaseCcy;
	}

	public void setBaseCcy(String p_strBaseCcy) {
		this.m_strBaseCcy = p_strBaseCcy;
	}

	public BigDecimal getBaseInt() {
		return m_objBaseInt;
	}

	public void setBaseInt(BigDecimal p_objBaseInt) {
		this.m_objBaseInt = p_objBaseInt;
	}

	public Date getLastUdt() {
		return m_objLastUdt;
	}

	public void setLastUdt(Date p_objLastUdt) {
		// The Date is kept by reference, not copied, so later changes the caller makes to that
		// object appear in getLastUdt and toString. The same holds for Dt, ValDt and NvalDt.
		this.m_objLastUdt = p_objLastUdt;
	}

	public String getLastUdtUsr() {
		return m_strLastUdtUsr;
	}

	public void setLastUdtUsr(String p_strLastUdtUsr) {
		this.m_strLastUdtUsr = p_strLastUdtUsr;
	}
	
	/**
	 * Joins all nineteen fields in declaration order, with null ones as the text null and dates in
	 * Date.toString's format. A fresh instance prints as ContractInterestVoucherVo[Ref=null,
	 * Dt=null, ..., LastUdtUsr=null].
	 */
	public String toString() {
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("ContractInterestVoucherVo[");
		l_sbReturn.append("Ref=" + m_objRef);
		l_sbReturn.append(", Dt=" + m_objDt);
		l_sbReturn.append(", CoCode=" + m_strCoCode);
		l_sbReturn.append(", CltCode=" + m_strCltCode);
		l_sbReturn.append(", AeCode=" + m_strAeCode);
		l_sbReturn.append(", Cont=" + m_strCont);
		l_sbReturn.append(", Bs=" + m_strBs);
		l_sbReturn.append(", Lot=" + m_objLot);
		l_sbReturn.append(", IntCcy=" + m_strIntCcy);
		l_sbReturn.append(", IntRate=" + m_objIntRate);
		l_sbReturn.append(", IntDay=" + m_objIntDay);
		l_sbReturn.append(", ValDt=" + m_objValDt);
		l_sbReturn.append(", NvalDt=" + m_objNvalDt);
		l_sbReturn.append(", AccCcy=" + m_strAccCcy);
		l_sbReturn.append(", AccInt=" + m_objAccInt);
		l_sbReturn.append(", BaseCcy=" + m_strBaseCcy);
		l_sbReturn.append(", BaseInt=" + m_objBaseInt);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);

		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}
}
