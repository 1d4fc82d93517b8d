/*
 * Adds a single Act string to the base ClientGroupContVo. toString prints the inherited group
 * contract fields followed by Act.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import com.evdatia.rinex.fo.common.db.fo.vo.ClientGroupContVo;

public class CltGrpContVo extends ClientGroupContVo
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
	 * Inherited fields and Act are concatenated directly, so unset values appear as null.
	 */
	public String toString()
	{
		StringBuffer l_sbReturn = new StringBuffer();
		l_sbReturn.append("CltGrpContVo[");
		l_sbReturn.append("CoCode=" + m_strCoCode);
		l_sbReturn.append(", CltGrp=" + m_strCltGrp);
		l_sbReturn.append(", Cont=" + m_strCont);
		l_sbReturn.append(", TargetCont=" + m_strTargetCont);
		l_sbReturn.append(", TargetLotRatio=" + m_objTargetLotRatio);
		l_sbReturn.append(", ExpLotLmt=" + m_objExpLotLmt);
		l_sbReturn.append(", Act=" + m_strAct);
		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}
}
