/*
 * Holds one commission row as twelve nullable fields, each read and written through a plain getter
 * and setter pair, and prints them all on one line in toString. No setter checks or converts its
 * argument. Any value, null included, is stored as given and returned unchanged by the matching
 * getter. No method reads one field to set another, so the setters may be called in any order.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

public class CommissionVo extends BaseVo {
	/**
	 * Every field starts as null, so a getter called before its setter returns null rather than an
	 * empty string or zero.
	 */
	protected String m_strCoCode = null;
	protected String m_strComCode = null;
	protected String m_strCont = null;
	protected String m_strContGrp = null;
	protected String m_strCcy = null;
	protected String m_strType = null;
	protected String m_strComPer = null;
	protected String m_strComAt = null;
	/**
	 * BigDecimal keeps its scale, so 1.5 and 1.50 are stored and printed as given. Compare them
	 * with compareTo, not equals, because equals treats different scales as unequal.
	 */
	protected BigDecimal m_objDayCom = null;
	protected BigDecimal m_objOntCom = null;
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;

	public String getCoCode() {
		return m_strCoCode;
	}

	public void setCoCode(String p_strCoCode) {
		this.m_strCoCode = p_strCoCode;
	}

	public String getComCode() {
		return m_strComCode;
	}

	public void setComCode(String p_strComCode) {
		this.m_strComCode = p_strComCode;
	}

	public String getCont() {
		return m_strCont;
	}

	public void setCont(String p_strCont) {
		this.m_strCont = p_strCont;
	}

	public String getContGrp() {
		return m_strContGrp;
	}

	public void setContGrp(String p_strContGrp) {
		this.m_strContGrp = p_strContGrp;
	}

	public String getCcy() {
		return m_strCcy;
	}

	public void setCcy(String p_strCcy) {
		this.m_strCcy = p_strCcy;
	}

	public String getType() {
		return m_strType;
	}

	public void setType(String p_strType) {
		this.m_strType = p_strType;
	}

	public String getComPer() {
		return m_strComPer;
	}

	public void setComPer(String p_strComPer) {
		this.m_strComPer = p_strComPer;
	}

	public String getComAt() {
		return m_strComAt;
	}

	public void setComAt(String p_strComAt) {
		this.m_strComAt = p_strComAt;
	}

	public BigDecimal getDayCom() {
		return m_objDayCom;
	}

	public void setDayCom(BigDecimal p_objDayCom) {
		this.m_objDayCom = p_objDayCom;
	}

	public BigDecimal getOntCom() {
		return m_objOntCom;
	}

	public void setOntCom(BigDecimal p_objOntCom) {
		this.m_objOntCom = p_objOntCom;
	}

	public Date getLastUdt() {
		return m_objLastUdt;
	}

	/**
	 * The Date reference is stored, not copied, so a later change the caller makes to that Date
	 * object shows up in getLastUdt and toString.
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
	 * Joins the fields in declaration order. String concatenation turns a null field into the text
	 * null, so a fresh instance prints as CommissionVo[CoCode=null, ComCode=null, ...,
	 * LastUdtUsr=null].
	 */
	public String toString() {
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("CommissionVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", ComCode=" + m_strComCode);
		l_sbReturn.append(", Cont=" + m_strCont);
		l_sbReturn.append(", ContGrp=" + m_strContGrp);
		l_sbReturn.append(", Ccy=" + m_strCcy);
		l_sbReturn.append(", Type=" + m_strType);
		l_sbReturn.append(", ComPer=" + m_strComPer);
		l_sbReturn.append(", ComAt=" + m_strComAt);
		l_sbReturn.append(", DayCom=" + m_objDayCom);
		l_sbReturn.append(", OntCom=" + m_objOntCom);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);

		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}
}
