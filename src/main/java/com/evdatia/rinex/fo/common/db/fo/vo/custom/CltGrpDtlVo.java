/*
 * Adds a single Act string to the base ClientGroupDtlVo. toString prints the inherited group
 * detail fields followed by Act.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import com.evdatia.rinex.fo.common.db.fo.vo.ClientGroupDtlVo;

public class CltGrpDtlVo extends ClientGroupDtlVo
{
	protected String m_strAct = null;

	public String getAct()
	{
		return m_strAct;
	}

	public void setAct(String p_strAct)
	{
		this.m_strAct = p_strAct;
	}
	
	/**
	 * The output is labelled ClientGroupDtlVo, the base class name, rather than CltGrpDtlVo.
	 */
	public String toString()
	{
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("ClientGroupDtlVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", CltGrp=" + m_strCltGrp);
		l_sbReturn.append(", DtlCoCode=" + m_strDtlCoCode);
		l_sbReturn.append(", DtlCltCode=" + m_strDtlCltCode);
		l_sbReturn.append(", Act=" + m_strAct);
		l_sbReturn.append(']');
		return l_sbReturn.toString();
	}
}
