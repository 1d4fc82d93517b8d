/*
 * Holds three string fields. It is built empty through the no-argument constructor, the one
 * MsgFactory.getMsg invokes, and is read back through getters that index m_objFieldVals.
 */
package com.evdatia.rinex.fo.common.msg.cg;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Force-logout notification (system message 17010).
 */
public class CgForceLogoutNtyMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 17010;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	/**
	 * Row order fixes field indices: getters 0, 1 and 2 must follow these rows.
	 */
	private static final short[][] MSG_FIELD_TYPES = {
		{6}	// CoCode
		, {6}	// UserCode
		, {6}	// UserType
	};

	public CgForceLogoutNtyMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public String getCoCode()	{	return (String) m_objFieldVals.get(0);}
	public String getUserCode()	{	return (String) m_objFieldVals.get(1);}
	public String getUserType()	{	return (String) m_objFieldVals.get(2);}
}
