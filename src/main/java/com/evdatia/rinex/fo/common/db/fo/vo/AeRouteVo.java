package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

/**
 * A value object class to represent an AE route record.
 */
public class AeRouteVo extends BaseVo
{
	/**
	 * StartAeCode and EndAeCode are plain strings with nothing checking them against each other,
	 * so both may be null or equal.
	 */
	protected String m_strCoCode = null;
	protected String m_strStartAeCode = null;
	protected String m_strEndAeCode = null;
	/**
	 * IsIncluded can be null as well as true or false, so code that reads it into a boolean has to
	 * handle null first.
	 */
	protected Boolean m_objIsIncluded = null;

	/** Creates a new instance of AeRouteVo */
	public AeRouteVo()
	{
		// empty
	}

	/** Get attribute CoCode */
	public String getCoCode() { return m_strCoCode; }
	/** Set attribute CoCode */
	public void setCoCode(String p_strCoCode) { m_strCoCode = p_strCoCode; }

	/** Get attribute StartAeCode */
	public String getStartAeCode() { return m_strStartAeCode; }
	/** Set attribute StartAeCode */
	public void setStartAeCode(String p_strStartAeCode) { m_strStartAeCode = p_strStartAeCode; }

	/** Get attribute EndAeCode */
	public String getEndAeCode() { return m_strEndAeCode; }
	/** Set attribute EndAeCode */
	public void setEndAeCode(String p_strEndAeCode) { m_strEndAeCode = p_strEndAeCode; }

	/** Get attribute IsIncluded */
	public Boolean getIsIncluded() { return m_objIsIncluded; }
	/** Set attribute IsIncluded */
	public void setIsIncluded(Boolean p_objIsIncluded) { m_objIsIncluded = p_objIsIncluded; }

	/** Creates a String representation of this entire object. */
	public String toString()
	{
		// With every field unset the result is AeRouteVo[CoCode=null, StartAeCode=null,
		// EndAeCode=null, IsIncluded=null].
		StringBuffer l_sbReturn = new StringBuffer();

		l_sbReturn.append("AeRouteVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", StartAeCode=" + m_strStartAeCode);
		l_sbReturn.append(", EndAeCode=" + m_strEndAeCode);
		l_sbReturn.append(", IsIncluded=" + m_objIsIncluded);
		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}

}
