/*
 * Mutable holder of three String fields that extends BaseVo. Its accessors pass values through
 * without checks, and toString shows all three fields in declaration order.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

public class UserTypeVo extends BaseVo {

	protected String m_strCoCode = null;
	protected String m_strUserCode = null;
	protected String m_strUserType = null;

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

	public String getUserType() {
		return m_strUserType;
	}

	public void setUserType(String p_strUserType) {
		m_strUserType = p_strUserType;
	}

	@Override
	public String toString() {
		// for example, m_strCoCode A and m_strUserType T with no m_strUserCode give
		// UserTypeVo[CoCode=A, UserCode=null, UserType=T]
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("UserTypeVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", UserCode=" + m_strUserCode);
		l_sbReturn.append(", UserType=" + m_strUserType);
		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}

}
