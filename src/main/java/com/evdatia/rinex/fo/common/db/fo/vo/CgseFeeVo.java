/*
 * Holds CoCode, CgseFeeCode, Cont, ContGrp and Ccy strings, three BigDecimal fee amounts, RegAt
 * and ChgAt strings, and LastUdt and LastUdtUsr, each behind a getter and setter on top of BaseVo.
 * Nothing here computes or checks a fee; the class only carries values between callers, and
 * toString renders them as text.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

public class CgseFeeVo extends BaseVo 
{
	protected String m_strCoCode = null;
	protected String m_strCgseFeeCode = null;
	protected String m_strCont = null;
	protected String m_strContGrp = null;
	protected String m_strCcy = null;
	/**
	 * MainFee, SubFee and MaxFee are stored independently; no code here compares them, so a MaxFee
	 * below MainFee is accepted, and a null amount stays null rather than becoming zero.
	 */
	protected BigDecimal m_objMainFee = null;
	protected BigDecimal m_objSubFee = null;
	protected BigDecimal m_objMaxFee = null;
	/**
	 * RegAt and ChgAt are plain Strings; this class enforces no format or allowed values for them.
	 */
	protected String m_strRegAt = null;
	protected String m_strChgAt = null;
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;


	public String getCoCode() {
		return m_strCoCode;
	}
	public void setCoCode(String p_strCoCode) {
		m_strCoCode = p_strCoCode;	
	}

	public String getCgseFeeCode() {
		return m_strCgseFeeCode;
	}
	public void setCgseFeeCode(String p_strCgseFeeCode) {
		m_strCgseFeeCode = p_strCgseFeeCode;	
	}

	public String getCont() {
		return m_strCont;
	}
	public void setCont(String p_strCont) {
		m_strCont = p_strCont;	
	}

	public String getContGrp() {
		return m_strContGrp;
	}
	public void setContGrp(String p_strContGrp) {
		m_strContGrp = p_strContGrp;	
	}

	public String getCcy() {
		return m_strCcy;
	}
	public void setCcy(String p_strCcy) {
		m_strCcy = p_strCcy;	
	}

	public BigDecimal getMainFee() {
		return m_objMainFee;
	}
	public void setMainFee(BigDecimal p_objMainFee) {
		m_objMainFee = p_objMainFee;	
	}

	public BigDecimal getSubFee() {
		return m_objSubFee;
	}
	public void setSubFee(BigDecimal p_objSubFee) {
		m_objSubFee = p_objSubFee;	
	}

	public BigDecimal getMaxFee() {
		return m_objMaxFee;
	}
	public void setMaxFee(BigDecimal p_objMaxFee) {
		m_objMaxFee = p_objMaxFee;	
	}

	public String getRegAt() {
		return m_strRegAt;
	}
	public void setRegAt(String p_strRegAt) {
		m_strRegAt = p_strRegAt;	
	}

	public String getChgAt() {
		return m_strChgAt;
	}
	public void setChgAt(String p_strChgAt) {
		m_strChgAt = p_strChgAt;	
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
	 * Fields appear in declaration order, and only those declared here; BigDecimal.toString can
	 * use exponent form, so an amount built from "5E+2" prints as 5E+2, while one built from
	 * "500.00" keeps its two decimals.
	 */
	public String toString()
	{	
		StringBuffer l_sbReturn = new StringBuffer();

		l_sbReturn.append("CgseFeeVo[");

		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", CgseFeeCode=" + m_strCgseFeeCode);
		l_sbReturn.append(", Cont=" + m_strCont);
		l_sbReturn.append(", ContGrp=" + m_strContGrp);
		l_sbReturn.append(", Ccy=" + m_strCcy);
		l_sbReturn.append(", MainFee=" + m_objMainFee);
		l_sbReturn.append(", SubFee=" + m_objSubFee);
		l_sbReturn.append(", MaxFee=" + m_objMaxFee);
		l_sbReturn.append(", RegAt=" + m_strRegAt);
		l_sbReturn.append(", ChgAt=" + m_strChgAt);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);

		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}
}
