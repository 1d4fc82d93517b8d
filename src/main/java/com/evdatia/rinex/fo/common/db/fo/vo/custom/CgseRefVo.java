/*
 * Pairs a company code and a numeric reference with a string reference, all three given to the
 * constructor. There is no no-argument constructor, and each setter replaces a single field.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

public class CgseRefVo
{
	protected String m_strCoCode = null;
	protected Long m_objRef = null;
	protected String m_strCgseRef = null;
	
	public CgseRefVo(String p_strCoCode, Long p_objRef, String p_strCgseRef)
	{
		m_strCoCode = p_strCoCode;
		m_objRef = p_objRef;
		m_strCgseRef = p_strCgseRef;
	}
	
	public String getCoCode()
	{
		return m_strCoCode;
	}
	public void setCoCode(String p_strCoCode)
	{
		m_strCoCode = p_strCoCode;
	}
	public Long getRef()
	{
		return m_objRef;
	}
	public void setRef(Long p_objRef)
	{
		m_objRef = p_objRef;
	}
	public String getCgseRef()
	{
		return m_strCgseRef;
	}
	public void setCgseRef(String p_strCgseRef)
	{
		m_strCgseRef = p_strCgseRef;
	}
}
