package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

/**
 * A value object class to represent an AE client balance transfer record.
 */
public class AeClientBalTransferVo extends BaseVo
{
	/**
	 * All four fields stay null until set, either here or through the four-argument constructor.
	 */
	protected String m_strCoCode = null;
	protected String m_strAeCode = null;
	protected String m_strCltCodeFm = null;
	protected String m_strCltCodeTo = null;

	/** Creates a new instance of AeClientBalTransferVo */
	public AeClientBalTransferVo()
	{
		// empty
	}

	/** Creates a new instance of AeClientBalTransferVo */
	public AeClientBalTransferVo(
		String p_strCoCode,
		String p_strAeCode,
		String p_strCltCodeFm,
		String p_strCltCodeTo
	) {
		// Arguments are stored as given with no null check, so this constructor and the setters
		// accept exactly the same values.
		m_strCoCode = p_strCoCode;
		m_strAeCode = p_strAeCode;
		m_strCltCodeFm = p_strCltCodeFm;
		m_strCltCodeTo = p_strCltCodeTo;
	}

	/** Get attribute CoCode */
	public String getCoCode() { return m_strCoCode; }
	/** Set attribute CoCode */
	public void setCoCode(String p_strCoCode) { m_strCoCode = p_strCoCode; }

	/** Get attribute AeCode */
	public String getAeCode() { return m_strAeCode; }
	/** Set attribute AeCode */
	public void setAeCode(String p_strAeCode) { m_strAeCode = p_strAeCode; }

	/** Get attribute CltCodeFm */
	public String getCltCodeFm() { return m_strCltCodeFm; }
	/** Set attribute CltCodeFm */
	public void setCltCodeFm(String p_strCltCodeFm) { m_strCltCodeFm = p_strCltCodeFm; }

	/** Get attribute CltCodeTo */
	public String getCltCodeTo() { return m_strCltCodeTo; }
	/** Set attribute CltCodeTo */
	public void setCltCodeTo(String p_strCltCodeTo) { m_strCltCodeTo = p_strCltCodeTo; }

	/** Creates a String representation of this entire object. */
	public String toString()
	{
		StringBuffer l_sbReturn = new StringBuffer();

		// The field order here matches the constructor's parameter order, and a null field prints
		// as "null".
		l_sbReturn.append("AeClientBalTransferVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", AeCode=" + m_strAeCode);
		l_sbReturn.append(", CltCodeFm=" + m_strCltCodeFm);
		l_sbReturn.append(", CltCodeTo=" + m_strCltCodeTo);
		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}

}
