package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.util.Date;

/**
 * A value object class to represent an AE tree update record.
 */
public class AeTreeUdtVo extends BaseVo
{
	/**
	 * Every field starts as null, and nothing checks that ParentCode differs from ChildCode or
	 * that StartDt comes before EndDt.
	 */
	protected Long m_objRef = null;
	protected String m_strCoCode = null;
	protected String m_strParentCode = null;
	protected String m_strChildCode = null;
	/**
	 * The Date fields are stored and returned by reference, so a caller that changes a Date it
	 * passed in or got back also changes this record.
	 */
	protected Date m_objStartDt = null;
	protected Date m_objEndDt = null;
	protected String m_strCrtUsr = null;
	protected Date m_objCrtTime = null;
	/**
	 * CnlUsr and CnlTime are set on their own, so either one can be present without the other.
	 */
	protected String m_strCnlUsr = null;
	protected Date m_objCnlTime = null;
	protected String m_strStatus = null;
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;

	/** Creates a new instance of AeTreeUdtVo */
	public AeTreeUdtVo()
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

	/** Get attribute ParentCode */
	public String getParentCode() { return m_strParentCode; }
	/** Set attribute ParentCode */
	public void setParentCode(String p_strParentCode) { m_strParentCode = p_strParentCode; }

	/** Get attribute ChildCode */
	public String getChildCode() { return m_strChildCode; }
	/** Set attribute ChildCode */
	public void setChildCode(String p_strChildCode) { m_strChildCode = p_strChildCode; }

	/** Get attribute StartDt */
	public Date getStartDt() { return m_objStartDt; }
	/** Set attribute StartDt */
	public void setStartDt(Date p_objStartDt) { m_objStartDt = p_objStartDt; }

	/** Get attribute EndDt */
	public Date getEndDt() { return m_objEndDt; }
	/** Set attribute EndDt */
	public void setEndDt(Date p_objEndDt) { m_objEndDt = p_objEndDt; }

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
		// Fields print in declaration order; a new field needs its own append here or it will not
		// appear in the output.
		StringBuffer l_sbReturn = new StringBuffer();

		l_sbReturn.append("AeTreeUdtVo[");
		l_sbReturn.append("Ref=" + m_objRef);
		l_sbReturn.append(", CoCode=" + m_strCoCode);
		l_sbReturn.append(", ParentCode=" + m_strParentCode);
		l_sbReturn.append(", ChildCode=" + m_strChildCode);
		l_sbReturn.append(", StartDt=" + m_objStartDt);
		l_sbReturn.append(", EndDt=" + m_objEndDt);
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
