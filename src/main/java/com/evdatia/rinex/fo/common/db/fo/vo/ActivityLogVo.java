package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.util.Date;

/**
 * A value object class to represent an activity log record.
 */
public class ActivityLogVo extends BaseVo
{
	/**
	 * Every field starts as null and no setter checks its argument, so a partly filled object is a
	 * normal state and callers must allow for null on any getter.
	 */
	protected Long m_objRef = null;
	protected String m_strCoCode = null;
	protected String m_strUserCode = null;
	protected String m_strUserType = null;
	protected String m_strAct = null;
	/**
	 * The Date is stored and returned as the same reference, so changing it through a getter or
	 * after a setter call alters this object too.
	 */
	protected Date m_objActDt = null;
	protected String m_strIntIp = null;
	protected String m_strExtIp = null;
	protected String m_strApnCode = null;
	protected String m_strVersion = null;
	protected String m_strRemarks = null;

	/** Creates a new instance of ActivityLogVo */
	public ActivityLogVo()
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

	/** Get attribute UserCode */
	public String getUserCode() { return m_strUserCode; }
	/** Set attribute UserCode */
	public void setUserCode(String p_strUserCode) { m_strUserCode = p_strUserCode; }

	/** Get attribute UserType */
	public String getUserType() { return m_strUserType; }
	/** Set attribute UserType */
	public void setUserType(String p_strUserType) { m_strUserType = p_strUserType; }

	/** Get attribute Act */
	public String getAct() { return m_strAct; }
	/** Set attribute Act */
	public void setAct(String p_strAct) { m_strAct = p_strAct; }

	/** Get attribute ActDt */
	public Date getActDt() { return m_objActDt; }
	/** Set attribute ActDt */
	public void setActDt(Date p_objActDt) { m_objActDt = p_objActDt; }

	/** Get attribute IntIp */
	public String getIntIp() { return m_strIntIp; }
	/** Set attribute IntIp */
	public void setIntIp(String p_strIntIp) { m_strIntIp = p_strIntIp; }

	/** Get attribute ExtIp */
	public String getExtIp() { return m_strExtIp; }
	/** Set attribute ExtIp */
	public void setExtIp(String p_strExtIp) { m_strExtIp = p_strExtIp; }

	/** Get attribute ApnCode */
	public String getApnCode() { return m_strApnCode; }
	/** Set attribute ApnCode */
	public void setApnCode(String p_strApnCode) { m_strApnCode = p_strApnCode; }

	/** Get attribute Version */
	public String getVersion() { return m_strVersion; }
	/** Set attribute Version */
	public void setVersion(String p_strVersion) { m_strVersion = p_strVersion; }

	/** Get attribute Remarks */
	public String getRemarks() { return m_strRemarks; }
	/** Set attribute Remarks */
	public void setRemarks(String p_strRemarks) { m_strRemarks = p_strRemarks; }

	/** Creates a String representation of this entire object. */
	public String toString()
	{
		// Each field is appended with string concatenation, which prints a null field as the text
		// "null" rather than throwing.
		StringBuffer l_sbReturn = new StringBuffer();

		l_sbReturn.append("ActivityLogVo[");
		// The output lists every field in declaration order; a new field needs its own append here
		// or it will be left out of the text.
		l_sbReturn.append("Ref=" + m_objRef);
		l_sbReturn.append(", CoCode=" + m_strCoCode);
		l_sbReturn.append(", UserCode=" + m_strUserCode);
		l_sbReturn.append(", UserType=" + m_strUserType);
		l_sbReturn.append(", Act=" + m_strAct);
		l_sbReturn.append(", ActDt=" + m_objActDt);
		l_sbReturn.append(", IntIp=" + m_strIntIp);
		l_sbReturn.append(", ExtIp=" + m_strExtIp);
		l_sbReturn.append(", ApnCode=" + m_strApnCode);
		l_sbReturn.append(", Version=" + m_strVersion);
		l_sbReturn.append(", Remarks=" + m_strRemarks);
		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}

}
