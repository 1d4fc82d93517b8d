/*
 * Mutable holder of three String fields that extends BaseVo, with getters and setters that store
 * and return values unchanged. toString joins the fields into a single bracketed line for logging.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

public class UserPermVo extends BaseVo {

	protected String m_strCoCode = null;
	protected String m_strUserCode = null;
	protected String m_strPermCode = null;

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

	public String getPermCode() {
		return m_strPermCode;
	}

	public void setPermCode(String p_strPermCode) {
		m_strPermCode = p_strPermCode;
	}

	@Override
	public String toString() {
		// for example, m_strCoCode A, m_strUserCode U and m_strPermCode P give
		// UserPermVo[CoCode=A, UserCode=U, PermCode=P]; an unset field prints as null
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("UserPermVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", UserCode=" + m_strUserCode);
		l_sbReturn.append(", PermCode=" + m_strPermCode);
		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}

}
