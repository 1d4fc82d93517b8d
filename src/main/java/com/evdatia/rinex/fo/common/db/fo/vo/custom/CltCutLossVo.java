/*
 * Holds a company code, a client code, a Long Ref and two BigDecimal values, Pce and Lot, each
 * with a plain getter and setter on top of BaseVo. Every field starts null, and toString prints
 * all five.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import java.math.BigDecimal;

public class CltCutLossVo extends BaseVo{
	
	protected String m_strCoCode = null;
	protected String m_strCltCode = null;
	protected Long m_objRef = null;
	
	protected BigDecimal m_objPce = null;
	protected BigDecimal m_objLot = null;
	
	public String getCoCode() {
		return m_strCoCode;
	}
	public void setCoCode(String p_strCoCode) {
		m_strCoCode = p_strCoCode;
	}
	public String getCltCode() {
		return m_strCltCode;
	}
	public void setCltCode(String p_strCltCode) {
		m_strCltCode = p_strCltCode;
	}
	public Long getRef() {
		return m_objRef;
	}
	public void setRef(Long p_objRef) {
		m_objRef = p_objRef;
	}
	
	public BigDecimal getPce() {
		return m_objPce;
	}
	public void setPce(BigDecimal p_objPce) {
		m_objPce = p_objPce;
	}
	public BigDecimal getLot() {
		return m_objLot;
	}
	public void setLot(BigDecimal p_objLot) {
		m_objLot = p_objLot;
	}
	
	/**
	 * Concatenation prints unset fields as null, so a new instance shows CltCutLossVo[CoCode=null,
	 * CltCode=null, Ref=null, Pce=null, Lot=null].
	 */
	public String toString()
	{
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("CltCutLossVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", CltCode=" + m_strCltCode);
		l_sbReturn.append(", Ref=" + m_objRef);
		l_sbReturn.append(", Pce=" + m_objPce);
		l_sbReturn.append(", Lot=" + m_objLot);		
		l_sbReturn.append(']');
		return l_sbReturn.toString();
	}
	
}
