/*
 * Mutable holder of three String fields that extends BaseVo, set and read through plain accessors
 * with no validation. toString prints all three fields and shows each null one as the text null.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

public class UserClientGroupVo extends BaseVo {

	protected String m_strCoCode = null;
	protected String m_strUserCode = null;
	protected String m_strCltGrp = null;

	public String getCoCode() {
		return m_strCoCode;
	}

	public void setCoCode(String p_strCoCode) {
		m_strCoCode = p_strCoCode;
	}

	public String getUserCode() {
		return m_strUserCode;
	}

	public void setUserCode(String p_strUserCode) {
		m_strUserCode = p_strUserCode;
	}

	public String getCltGrp() {
		return m_strCltGrp;
	}

	public void setCltGrp(String p_strCltGrp) {
		m_strCltGrp = p_strCltGrp;
	}

	@Override
	public String toString() {
		// for example, m_strCoCode A and m_strUserCode U with no m_strCltGrp give
		// UserClientGroupVo[CoCode=A, UserCode=U, CltGrp=null]
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("UserClientGroupVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", UserCode=" + m_strUserCode);
		l_sbReturn.append(", CltGrp=" + m_strCltGrp);
		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}

}
