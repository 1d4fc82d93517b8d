/*
 * Exposes four received fields through getters that cast m_objFieldVals entries by index. It is
 * created empty by the no-argument constructor, which MsgFactory.getMsg calls before setFieldVals
 * fills it.
 */
package com.evdatia.rinex.fo.common.msg.cg;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Login-complete response (system message 17015).
 */
public class CgLoginCmpResMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 17015;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6}	// CoCode
		, {6}	// CltCode
		, {6}	// CltType
		, {5}	// Rtn
	};

	public CgLoginCmpResMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public String getCoCode()	{	return (String) m_objFieldVals.get(0);}
	public String getCltCode()	{	return (String) m_objFieldVals.get(1);}
	public String getCltType()	{	return (String) m_objFieldVals.get(2);}
	/**
	 * Rtn is the fourth row, index 3. A stored null returns null, while a non-Short value throws
	 * ClassCastException.
	 */
	public Short getRtn()	{	return (Short) m_objFieldVals.get(3);}
}
