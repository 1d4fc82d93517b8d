/*
 * Reads seven received fields by index from m_objFieldVals: four strings, two Boolean flags and a
 * Short Rtn. It is created empty by the no-argument constructor that MsgFactory.getMsg invokes and
 * populated through BaseMsg1.
 */
package com.evdatia.rinex.fo.common.msg.cg;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Login response (system message 17002).
 */
public class CgLoginResMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 17002;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6}	// CoCode
		, {6}	// CltCode
		, {6}	// CltType
		, {6}	// ServerName
		, {9}	// ChgLoginPwd
		, {9}	// ChgTradePwd
		, {5}	// Rtn
	};

	public CgLoginResMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public String getCoCode()	{	return (String) m_objFieldVals.get(0);}
	public String getCltCode()	{	return (String) m_objFieldVals.get(1);}
	public String getCltType()	{	return (String) m_objFieldVals.get(2);}
	public String getServerName()	{	return (String) m_objFieldVals.get(3);}
	/**
	 * Indices 4 and 5 hold the two Boolean rows. A null stored there is returned as null, not
	 * false.
	 */
	public Boolean getChgLoginPwd()	{	return (Boolean) m_objFieldVals.get(4);}
	public Boolean getChgTradePwd()	{	return (Boolean) m_objFieldVals.get(5);}
	/**
	 * Rtn is the last row, index 6.
	 */
	public Short getRtn()	{	return (Short) m_objFieldVals.get(6);}
}
