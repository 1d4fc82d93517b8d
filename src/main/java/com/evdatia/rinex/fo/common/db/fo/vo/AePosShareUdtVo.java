package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A value object class to represent an AE position share update record.
 */
public class AePosShareUdtVo extends BaseVo
{
	/**
	 * Every field starts as null and no setter validates, so nothing here enforces that StartDt
	 * comes before EndDt or that CnlUsr and CnlTime are set together.
	 */
	protected Long m_objRef = null;
	protected String m_strCoCode = null;
	protected String m_strAeCode = null;
	protected Date m_objStartDt = null;
	protected Date m_objEndDt = null;
	/**
	 * The BigDecimal is kept as passed, with no scale or range applied, so 5, 5.0 and 5.00 are
	 * stored and printed as given.
	 */
	protected BigDecimal m_objRebPosPercent = null;
	protected String m_strCrtUsr = null;
	/**
	 * The Date fields hold references shared with callers, so changing a returned Date alters this
	 * object.
	 */
	protected Date m_objCrtTime = null;
	protected String m_strCnlUsr = null;
	protected Date m_objCnlTime = null;
	protected String m_strStatus = null;
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;

	/** Creates a new instance of AePosShareUdtVo */
	public AePosShareUdtVo()
	{
		// empty
	}

	/** Get attribute Ref */
	public Long getRef() { return m_objRef; }
	/** Set attribute Ref */
	public void setRef(Long p_objRef) { m_objRef = p_objRef; }

	/** Get attribute CoCode */
	public String getCoCode() { return m_strCoCode; }
	/** Set attribute CoCode */
	public void setCoCode(String p_strCoCode) { m_strCoCode = p_strCoCode; }

	/** Get attribute AeCode */
	public String getAeCode() { return m_strAeCode; }
	/** Set attribute AeCode */
	public void setAeCode(String p_strAeCode) { m_strAeCode = p_strAeCode; }

	/** Get attribute StartDt */
	public Date getStartDt() { return m_objStartDt; }
	/** Set attribute StartDt */
	public void setStartDt(Date p_objStartDt) { m_objStartDt = p_objStartDt; }

	/** Get attribute EndDt */
	public Date getEndDt() { return m_objEndDt; }
	/** Set attribute EndDt */
	public void setEndDt(Date p_objEndDt) { m_objEndDt = p_objEndDt; }

	/** Get attribute RebPosPercent */
	public BigDecimal getRebPosPercent() { return m_objRebPosPercent; }
	/** Set attribute RebPosPercent */
	public void setRebPosPercent(BigDecimal p_objRebPosPercent) { m_objRebPosPercent = p_objRebPosPercent; }

	/** Get attribute CrtUsr */
	public String getCrtUsr() { return m_strCrtUsr; }
	/** Set attribute CrtUsr */
	public void setCrtUsr(String p_strCrtUsr) { m_strCrtUsr = p_strCrtUsr; }

	/** Get attribute CrtTime */
	public Date getCrtTime() { return m_objCrtTime; }
	/** Set attribute CrtTime */
	public void setCrtTime(Date p_objCrtTime) { m_objCrtTime = p_objCrtTime; }

	/** Get attribute CnlUsr */
	public String getCnlUsr() { return m_strCnlUsr; }
	/** Set attribute CnlUsr */
	public void setCnlUsr(String p_strCnlUsr) { m_strCnlUsr = p_strCnlUsr; }

	/** Get attribute CnlTime */
	public Date getCnlTime() { return m_objCnlTime; }
	/** Set attribute CnlTime */
	public void setCnlTime(Date p_objCnlTime) { m_objCnlTime = p_objCnlTime; }

	/** Get attribute Status */
	public String getStatus() { return m_strStatus; }
	/** Set attribute Status */
	public void setStatus(String p_strStatus) { m_strStatus = p_strStatus; }

	/** Get attribute LastUdt */
	public Date getLastUdt() { return m_objLastUdt; }
	/** Set attribute LastUdt */
	public void setLastUdt(Date p_objLastUdt) { m_objLastUdt = p_objLastUdt; }

	/** Get attribute LastUdtUsr */
	public String getLastUdtUsr() { return m_strLastUdtUsr; }
	/** Set attribute LastUdtUsr */
	public void setLastUdtUsr(String p_strLastUdtUsr) { m_strLastUdtUsr = p_strLastUdtUsr; }

	/** Creates a String representation of this entire object. */
	public String toString()
	{
		// The field order follows the declarations; a field added to the class has to be appended
		// here as well to show up in the output.
		StringBuffer l_sbReturn = new StringBuffer();

		l_sbReturn.append("AePosShareUdtVo[");
		l_sbReturn.append("Ref=" + m_objRef);
		l_sbReturn.append(", CoCode=" + m_strCoCode);
		l_sbReturn.append(", AeCode=" + m_strAeCode);
		l_sbReturn.append(", StartDt=" + m_objStartDt);
		l_sbReturn.append(", EndDt=" + m_objEndDt);
		// BigDecimal's own toString is used, so a value with a large negative exponent can print
		// in scientific notation, such as 1E+3.
		l_sbReturn.append(", RebPosPercent=" + m_objRebPosPercent);
		l_sbReturn.append(", CrtUsr=" + m_strCrtUsr);
		l_sbReturn.append(", CrtTime=" + m_objCrtTime);
		l_sbReturn.append(", CnlUsr=" + m_strCnlUsr);
		l_sbReturn.append(", CnlTime=" + m_objCnlTime);
		l_sbReturn.append(", Status=" + m_strStatus);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}

}
