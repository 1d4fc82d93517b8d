/*
 * Mutable holder of seven fields that extends BaseVo, filled through setters and read through
 * getters with no checks or conversion. toString lists every field in declaration order.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.util.Date;

public class SystemParamVo extends BaseVo {

	protected String m_strCoCode = null;
	protected String m_strName = null;
	/**
	 * m_strVal is held as a String with no parsing, so turning it into a number, date or other
	 * type is left to whoever reads this object
	 */
	protected String m_strVal = null;
	protected String m_strType = null;
	protected String m_strDes = null;
	protected Date m_objLastUdt = null;
	protected String m_strLastUdtUsr = null;

	public String getCoCode() {
		return m_strCoCode;
	}

	public void setCoCode(String p_strCoCode) {
		m_strCoCode = p_strCoCode;
	}

	public String getName() {
		return m_strName;
	}

	public void setName(String p_strName) {
		m_strName = p_strName;
	}

	public String getVal() {
		return m_strVal;
	}

	public void setVal(String p_strVal) {
		m_strVal = p_strVal;
	}

	public String getType() {
		return m_strType;
	}

	public void setType(String p_strType) {
		m_strType = p_strType;
	}

	public String getDes() {
		return m_strDes;
	}

	public void setDes(String p_strDes) {
		m_strDes = p_strDes;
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
		// a null field prints as null, so a value set to the empty string shows as Val= while an
		// unset one shows as Val=null
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("SystemParamVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", Name=" + m_strName);
		l_sbReturn.append(", Val=" + m_strVal);
		l_sbReturn.append(", Type=" + m_strType);
		l_sbReturn.append(", Des=" + m_strDes);
		l_sbReturn.append(", LastUdt=" + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}

}
