/*
 * Exposes five string fields read by index from m_objFieldVals. It has only the no-argument
 * constructor, so instances are filled through BaseMsg1, for example by MsgFactory.getMsg calling
 * setFieldVals.
 */
package com.evdatia.rinex.fo.common.msg.cg;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Notification that the client logged in elsewhere (system message 17007).
 */
public class CgLoginNtyMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 17007;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	/**
	 * All five rows share one type code. Getter indices 0 to 4 follow this order, so inserting a
	 * row shifts IntIp and ExtIp.
	 */
	private static final short[][] MSG_FIELD_TYPES = {
		{6}	// CoCode
		, {6}	// CltCode
		, {6}	// CltType
		, {6}	// IntIp
		, {6}	// ExtIp
	};

	public CgLoginNtyMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public String getCoCode()	{	return (String) m_objFieldVals.get(0);}
	public String getCltCode()	{	return (String) m_objFieldVals.get(1);}
	public String getCltType()	{	return (String) m_objFieldVals.get(2);}
	public String getIntIp()	{	return (String) m_objFieldVals.get(3);}
	public String getExtIp()	{	return (String) m_objFieldVals.get(4);}
}
