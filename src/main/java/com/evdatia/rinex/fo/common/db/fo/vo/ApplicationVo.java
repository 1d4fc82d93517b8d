/*
 * Carries six nullable values for one ApnCode under a CoCode, with pass-through getters and
 * setters and a toString that prints them all in declaration order; members from BaseVo are not
 * part of that text.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

public class ApplicationVo
	extends BaseVo
{
	protected String m_strCoCode	 	= null;
	protected String m_strApnCode	 	= null;
	protected String m_strDesp		 	= null;
	protected String m_strVersion	 	= null;
	/**
	 * Both flags are Boolean wrappers that start null, so an unset flag reads as null rather than
	 * false, and unboxing it throws NullPointerException.
	 */
	protected Boolean m_objEnable	 	= null;
	protected Boolean m_objMobile	 	= null;

	public ApplicationVo()
	{
	}

	public String getCoCode() { return m_strCoCode; }

	public void setCoCode(String p_strCoCode) { m_strCoCode = p_strCoCode; }

	public String getApnCode() { return m_strApnCode; }

	public void setApnCode(String p_strApnCode) { m_strApnCode = p_strApnCode; }

	public String getDesp() { return m_strDesp; }

	public void setDesp(String p_strDesp) { m_strDesp = p_strDesp; }

	public String getVersion() { return m_strVersion; }

	public void setVersion(String p_strVersion) { m_strVersion = p_strVersion; }

	public Boolean getEnable() { return m_objEnable; }

	public void setEnable(Boolean p_objEnable) { m_objEnable = p_objEnable; }

	public Boolean getMobile() { return m_objMobile; }

	public void setMobile(Boolean p_objMobile) { m_objMobile = p_objMobile; }

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		StringBuffer l_sbReturn = new StringBuffer();

		// Null fields print as null; for example, a new instance with only Version set to "2"
		// gives ApplicationVo[CoCode=null, ApnCode=null, Desp=null, Version=2, Enable=null,
		// Mobile=null].
		l_sbReturn.append("ApplicationVo[");
		l_sbReturn.append("CoCode="   + m_strCoCode  );
		l_sbReturn.append(", ApnCode=" + m_strApnCode);
		l_sbReturn.append(", Desp="    + m_strDesp   );
		l_sbReturn.append(", Version=" + m_strVersion);
		l_sbReturn.append(", Enable="  + m_objEnable );
		l_sbReturn.append(", Mobile="  + m_objMobile );
		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}
}
