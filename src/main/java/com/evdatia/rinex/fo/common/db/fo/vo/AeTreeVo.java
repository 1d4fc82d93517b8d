package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

/**
 * A value object class to represent an AE tree record.
 */
public class AeTreeVo extends BaseVo
{
	protected String m_strCoCode = null;
	/**
	 * The two-letter names Pnt and Cld are kept exactly as the getters and setters spell them.
	 */
	protected String m_strPntAeCode = null;
	protected String m_strCldAeCode = null;

	/** Creates a new instance of AeTreeVo */
	public AeTreeVo()
	{
		// empty
	}

	/** Creates a new instance of AeTreeVo */
	public AeTreeVo(
		String p_strCoCode,
		String p_strAePntCode,
		String p_strAeCldCode
	) {
		// The constructor's second and third parameters go to PntAeCode and CldAeCode in that
		// order, so swapping the arguments at a call site silently reverses the pair.
		m_strCoCode = p_strCoCode;
		m_strPntAeCode = p_strAePntCode;
		m_strCldAeCode = p_strAeCldCode;
	}

	/** Get attribute CoCode */
	public String getCoCode() { return m_strCoCode; }
	/** Set attribute CoCode */
	public void setCoCode(String p_strCoCode) { m_strCoCode = p_strCoCode; }

	/** Get attribute PntAeCode */
	public String getPntAeCode() { return m_strPntAeCode; }
	/** Set attribute PntAeCode */
	public void setPntAeCode(String p_strPntAeCode) { m_strPntAeCode = p_strPntAeCode; }

	/** Get attribute CldAeCode */
	public String getCldAeCode() { return m_strCldAeCode; }
	/** Set attribute CldAeCode */
	public void setCldAeCode(String p_strCldAeCode) { m_strCldAeCode = p_strCldAeCode; }

	/** Creates a String representation of this entire object. */
	public String toString()
	{
		StringBuffer l_sbReturn = new StringBuffer();

		// A null code prints as the text "null", and the output order matches the constructor's
		// parameter order.
		l_sbReturn.append("AeTreeVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", PntAeCode=" + m_strPntAeCode);
		l_sbReturn.append(", CldAeCode=" + m_strCldAeCode);
		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}

}
