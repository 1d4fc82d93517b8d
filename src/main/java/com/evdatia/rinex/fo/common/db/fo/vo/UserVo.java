/*
 * Mutable holder of eleven fields that extends BaseVo, filled through setters and read back
 * through getters with no validation or conversion. toString prints every field in full except the
 * password, while getPwd returns whatever string was set.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.util.Date;

public class UserVo extends BaseVo {

	protected String m_strCoCode = null;
	protected String m_strUserCode = null;
	protected String m_strName = null;
	protected String m_strPwd = null;
	protected Date m_objPwdExpDt = null;
	/**
	 * m_objPwdRetryCnt and m_objChgPwd are boxed, so null means unset and stays distinct from 0 or
	 * false; unboxing a null one throws NullPointerException
	 */
	protected Short m_objPwdRetryCnt = null;
	protected Boolean m_objChgPwd = null;
	protected String m_strType = null;
	protected String m_strStatus = null;
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;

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

	public String getName() {
		return m_strName;
	}

	public void setName(String p_strName) {
		m_strName = p_strName;
	}

	public String getPwd() {
		return m_strPwd;
	}

	public void setPwd(String p_strPwd) {
		m_strPwd = p_strPwd;
	}

	public Date getPwdExpDt() {
		return m_objPwdExpDt;
	}

	public void setPwdExpDt(Date p_objPwdExpDt) {
		m_objPwdExpDt = p_objPwdExpDt;
	}

	public Short getPwdRetryCnt() {
		return m_objPwdRetryCnt;
	}

	public void setPwdRetryCnt(Short p_objPwdRetryCnt) {
		m_objPwdRetryCnt = p_objPwdRetryCnt;
	}

	public Boolean getChgPwd() {
		return m_objChgPwd;
	}

	public void setChgPwd(Boolean p_objChgPwd) {
		m_objChgPwd = p_objChgPwd;
	}

	public String getType() {
		return m_strType;
	}

	public void setType(String p_strType) {
		m_strType = p_strType;
	}

	public String getStatus() {
		return m_strStatus;
	}

	public void setStatus(String p_strStatus) {
		m_strStatus = p_strStatus;
	}

	public Date getLastUdt() {
		return m_objLastUdt;
	}

	public void setLastUdt(Date p_objLastUdt) {
		m_objLastUdt = p_objLastUdt;
	}

	public String getLastUdtUsr() {
		return m_strLastUdtUsr;
	}

	public void setLastUdtUsr(String p_strLastUdtUsr) {
		m_strLastUdtUsr = p_strLastUdtUsr;
	}

	@Override
	public String toString() {
		// only a null password prints as null; any other value, even an empty string, prints as
		// exactly four asterisks, so its length is not shown either
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("UserVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", UserCode=" + m_strUserCode);
		l_sbReturn.append(", Name=" + m_strName);
		// the password is masked so it never ends up in logs
		l_sbReturn.append(", Pwd=" + (m_strPwd == null ? null : "****"));
		// java.util.Date renders in the JVM default time zone, so the PwdExpDt and LastUdt text
		// depends on where the process runs
		l_sbReturn.append(", PwdExpDt=" + m_objPwdExpDt);
		l_sbReturn.append(", PwdRetryCnt=" + m_objPwdRetryCnt);
		l_sbReturn.append(", ChgPwd=" + m_objChgPwd);
		l_sbReturn.append(", Type=" + m_strType);
		l_sbReturn.append(", Status=" + m_strStatus);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}

}
