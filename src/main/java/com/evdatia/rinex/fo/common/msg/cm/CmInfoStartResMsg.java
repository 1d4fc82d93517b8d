package com.evdatia.rinex.fo.common.msg.cm;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Start of the data asked for by an info request (system message 10002).
 */
public class CmInfoStartResMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 10002;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	/**
	 * These fields match the end response, so getter indices are identical across both messages.
	 */
	private static final short[][] MSG_FIELD_TYPES = {
		{6}	// CoCode
		, {6}	// UserCode
		, {6}	// UserType
		, {5}	// DataType
	};

	public CmInfoStartResMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public String getCoCode()	{	return (String) m_objFieldVals.get(0);}
	public String getUserCode()	{	return (String) m_objFieldVals.get(1);}
	public String getUserType()	{	return (String) m_objFieldVals.get(2);}
	public Short getDataType()	{	return (Short) m_objFieldVals.get(3);}
}
