/*
 * Mutable holder for a record of thirteen fields that extends BaseVo. Callers fill it through the
 * setters and read it back through the getters, and toString renders every field for logging. No
 * method checks or converts a value, so the object holds whatever was last set, including null. No
 * field is derived from another.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

public class SpreadVo extends BaseVo {

	/**
	 * every field starts as null and has a reference or boxed type, so null can mean a value that
	 * was never set, distinct from zero or an empty string
	 */
	protected String m_strCoCode = null;
	protected String m_strSpdCode = null;
	/**
	 * these are Short wrappers, so unboxing a null one into a short throws NullPointerException;
	 * check for null before doing arithmetic
	 */
	protected Short m_objSpdGrp = null;
	protected Short m_objSpdBid = null;
	protected Short m_objSpdAsk = null;
	protected Short m_objPipsBid = null;
	protected Short m_objPipsAsk = null;
	protected String m_strComAt = null;
	/**
	 * BigDecimal keeps the scale it was given, so 1.0 and 1.00 are stored exactly as set; nothing
	 * here enforces a range or an order between m_objMinLot, m_objMaxLot and m_objMaxAcceptLot
	 */
	protected BigDecimal m_objMinLot = null;
	protected BigDecimal m_objMaxLot = null;
	protected BigDecimal m_objMaxAcceptLot = null;
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;

	public String getCoCode() {
		return m_strCoCode;
	}

	public void setCoCode(String p_strCoCode) {
		m_strCoCode = p_strCoCode;
	}

	public String getSpdCode() {
		return m_strSpdCode;
	}

	public void setSpdCode(String p_strSpdCode) {
		m_strSpdCode = p_strSpdCode;
	}

	public Short getSpdGrp() {
		return m_objSpdGrp;
	}

	public void setSpdGrp(Short p_objSpdGrp) {
		m_objSpdGrp = p_objSpdGrp;
	}

	public Short getSpdBid() {
		return m_objSpdBid;
	}

	public void setSpdBid(Short p_objSpdBid) {
		m_objSpdBid = p_objSpdBid;
	}

	public Short getSpdAsk() {
		return m_objSpdAsk;
	}

	public void setSpdAsk(Short p_objSpdAsk) {
		m_objSpdAsk = p_objSpdAsk;
	}

	public Short getPipsBid() {
		return m_objPipsBid;
	}

	public void setPipsBid(Short p_objPipsBid) {
		m_objPipsBid = p_objPipsBid;
	}

	public Short getPipsAsk() {
		return m_objPipsAsk;
	}

	public void setPipsAsk(Short p_objPipsAsk) {
		m_objPipsAsk = p_objPipsAsk;
	}

	public String getComAt() {
		return m_strComAt;
	}

	public void setComAt(String p_strComAt) {
		m_strComAt = p_strComAt;
	}

	public BigDecimal getMinLot() {
		return m_objMinLot;
	}

	public void setMinLot(BigDecimal p_objMinLot) {
		m_objMinLot = p_objMinLot;
	}

	public BigDecimal getMaxLot() {
		return m_objMaxLot;
	}

	public void setMaxLot(BigDecimal p_objMaxLot) {
		m_objMaxLot = p_objMaxLot;
	}

	public BigDecimal getMaxAcceptLot() {
		return m_objMaxAcceptLot;
	}

	public void setMaxAcceptLot(BigDecimal p_objMaxAcceptLot) {
		m_objMaxAcceptLot = p_objMaxAcceptLot;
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

	@Override
	public String toString() {
		// string concatenation turns a null field into the text null, so with only m_strCoCode set
		// to A the result starts SpreadVo[CoCode=A, SpdCode=null, SpdGrp=null
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("SpreadVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", SpdCode=" + m_strSpdCode);
		l_sbReturn.append(", SpdGrp=" + m_objSpdGrp);
		l_sbReturn.append(", SpdBid=" + m_objSpdBid);
		l_sbReturn.append(", SpdAsk=" + m_objSpdAsk);
		l_sbReturn.append(", PipsBid=" + m_objPipsBid);
		l_sbReturn.append(", PipsAsk=" + m_objPipsAsk);
		// m_strComAt is printed under the label CommAt, so text searches over this output must use
		// that spelling
		l_sbReturn.append(", CommAt=" + m_strComAt);
		l_sbReturn.append(", MinLot=" + m_objMinLot);
		l_sbReturn.append(", MaxLot=" + m_objMaxLot);
		l_sbReturn.append(", MaxAcceptLot=" + m_objMaxAcceptLot);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}

}
