/*
 * Holds one contract-interest row of ten nullable fields with plain getters and setters, plus a
 * toString that prints them all. Setters store exactly what they receive, with no checks or
 * conversions. No method derives one field from another, so the values stay as consistent as the
 * caller makes them.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

public class ContractInterestVo extends BaseVo {
	/**
	 * Each field starts as null, so a getter called before its setter returns null, never an empty
	 * string or zero.
	 */
	protected String m_strCoCode = null;
	protected String m_strCinCode = null;
	protected String m_strContGrp = null;
	protected String m_strCont = null;
	protected String m_strType = null;
	protected String m_strCcy = null;
	/**
	 * BuyInt and SellInt are independent. Neither setter checks sign or scale, and null here means
	 * unset, not zero, so arithmetic on a getter result must guard for null.
	 */
	protected BigDecimal m_objBuyInt = null;
	protected BigDecimal m_objSellInt = null;
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;

	public String getCoCode() {
		return m_strCoCode;
	}

	public void setCoCode(String p_strCoCode) {
		this.m_strCoCode = p_strCoCode;
	}

	public String getCinCode() {
		return m_strCinCode;
	}

	public void setCinCode(String p_strCinCode) {
		this.m_strCinCode = p_strCinCode;
	}

	public String getContGrp() {
		return m_strContGrp;
	}

	public void setContGrp(String p_strContGrp) {
		this.m_strContGrp = p_strContGrp;
	}

	public String getCont() {
		return m_strCont;
	}

	public void setCont(String p_strCont) {
		this.m_strCont = p_strCont;
	}

	public String getType() {
		return m_strType;
	}

	public void setType(String p_strType) {
		this.m_strType = p_strType;
	}

	public String getCcy() {
		return m_strCcy;
	}

	public void setCcy(String p_strCcy) {
		this.m_strCcy = p_strCcy;
	}

	public BigDecimal getBuyInt() {
		return m_objBuyInt;
	}

	public void setBuyInt(BigDecimal p_objBuyInt) {
		this.m_objBuyInt = p_objBuyInt;
	}

	public BigDecimal getSellInt() {
		return m_objSellInt;
	}

	public void setSellInt(BigDecimal p_objSellInt) {
		this.m_objSellInt = p_objSellInt;
	}

	public Date getLastUdt() {
		return m_objLastUdt;
	}

	/**
	 * Only the reference is kept, so changing the passed Date object afterwards also changes what
	 * getLastUdt returns and toString prints.
	 */
	public void setLastUdt(Date p_objLastUdt) {
		this.m_objLastUdt = p_objLastUdt;
	}

	public String getLastUdtUsr() {
		return m_strLastUdtUsr;
	}

	public void setLastUdtUsr(String p_strLastUdtUsr) {
		this.m_strLastUdtUsr = p_strLastUdtUsr;
	}
	
	/**
	 * Builds ContractInterestVo[CoCode=..., ..., LastUdtUsr=...] in field order. Each null field
	 * shows as null, and LastUdt shows in Date.toString's format.
	 */
	public String toString() {
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("ContractInterestVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", CinCode=" + m_strCinCode);
		l_sbReturn.append(", ContGrp=" + m_strContGrp);
		l_sbReturn.append(", Cont=" + m_strCont);
		l_sbReturn.append(", Type=" + m_strType);
		l_sbReturn.append(", Ccy=" + m_strCcy);
		l_sbReturn.append(", BuyInt=" + m_objBuyInt);
		l_sbReturn.append(", SellInt=" + m_objSellInt);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);

		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}
}
