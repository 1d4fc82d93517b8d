/*
 * Carries one message entry as nullable fields: a Long reference, several text fields and three
 * Date values, with pass-through accessors and a toString that lists every field in declaration
 * order. No setter validates or links values, so the effective start and end dates, status and
 * target are stored exactly as given. Date values are shared with callers rather than copied.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.util.Date;

public class BroadcastMsgVo
	extends BaseVo
{
	/**
	 * A Long wrapper, so a new instance has no reference until one is set; unboxing a null result
	 * into a long throws NullPointerException.
	 */
	protected Long m_objRef 	 	= null;
	protected String m_strTarget 	= null;
	protected String m_strLang 	 	= null;
	/**
	 * Stored whatever its length, and toString prints it in full, so long content makes the whole
	 * string long.
	 */
	protected String m_strContent 	= null;
	protected Date   m_objEntryDt 	 	= null;
	/**
	 * setEffStartDt and setEffEndDt accept any pair; nothing here checks that the start comes
	 * before the end or that either is set.
	 */
	protected Date   m_objEffStartDt 	= null;
	protected Date   m_objEffEndDt 	 	= null;
	protected String m_strCoCode 	 	= null;
	protected String m_strCrtUsr 	 	= null;
	protected String m_strStatus 	 	= null;
	protected Date   m_objLastUdt 	 	= null;
	protected String m_strLastUdtUsr 	 	= null;

	public BroadcastMsgVo()
	{
	}

	public Long getRef() { return m_objRef; }

	public void setRef(Long p_objRef) { m_objRef = p_objRef; }

	public String getTarget() { return m_strTarget; }

	public void setTarget(String p_strTarget) { m_strTarget = p_strTarget; }

	public String getLang() { return m_strLang; }

	public void setLang(String p_strLang) { m_strLang = p_strLang; }

	public String getContent() { return m_strContent; }

	public void setContent(String p_strContent) { m_strContent = p_strContent; }

	public Date getEntryDt() { return m_objEntryDt; }

	public void setEntryDt(Date p_objEntryDt) { m_objEntryDt = p_objEntryDt; }

	public Date getEffStartDt() { return m_objEffStartDt; }

	public void setEffStartDt(Date p_objEffStartDt) { m_objEffStartDt = p_objEffStartDt; }

	public Date getEffEndDt() { return m_objEffEndDt; }

	public void setEffEndDt(Date p_objEffEndDt) { m_objEffEndDt = p_objEffEndDt; }

	public String getCoCode() { return m_strCoCode; }

	public void setCoCode(String p_strCoCode) { m_strCoCode = p_strCoCode; }

	public String getCrtUsr() { return m_strCrtUsr; }

	public void setCrtUsr(String p_strCrtUsr) { m_strCrtUsr = p_strCrtUsr; }

	public String getStatus() { return m_strStatus; }

	public void setStatus(String p_strStatus) { m_strStatus = p_strStatus; }

	public Date getLastUdt() { return m_objLastUdt; }

	public void setLastUdt(Date p_objLastUdt) { m_objLastUdt = p_objLastUdt; }

	public String getLastUdtUsr() { return m_strLastUdtUsr; }

	public void setLastUdtUsr(String p_strLastUdtUsr) { m_strLastUdtUsr = p_strLastUdtUsr; }

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		StringBuffer l_sbReturn = new StringBuffer();

		// With only Ref set to 7, the result begins BroadcastMsgVo[Ref=7, Target=null and every
		// later field reads null.
		l_sbReturn.append("BroadcastMsgVo[");
		l_sbReturn.append("Ref="         + m_objRef);
		l_sbReturn.append(", Target="    + m_strTarget);
		l_sbReturn.append(", Lang="      + m_strLang);
		l_sbReturn.append(", Content="   + m_strContent);
		l_sbReturn.append(", EntryDt="   + m_objEntryDt);
		l_sbReturn.append(", EffStartDt=" + m_objEffStartDt);
		l_sbReturn.append(", EffEndDt="  + m_objEffEndDt);
		l_sbReturn.append(", CoCode="    + m_strCoCode);
		l_sbReturn.append(", CrtUsr="    + m_strCrtUsr);
		l_sbReturn.append(", Status="    + m_strStatus);
		l_sbReturn.append(", LastUdt="   + m_objLastUdt);
		l_sbReturn.append(", LastUdtUsr="   + m_strLastUdtUsr);
		l_sbReturn.append("]");

		return l_sbReturn.toString();
	}
}
