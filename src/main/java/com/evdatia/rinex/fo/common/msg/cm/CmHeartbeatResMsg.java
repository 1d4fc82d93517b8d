/*
 * Reads five received fields by index from m_objFieldVals: three strings followed by two Dates. It
 * is created empty by the no-argument constructor and filled through BaseMsg1.
 */
package com.evdatia.rinex.fo.common.msg.cm;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

import java.util.Date;

/**
 * Heartbeat response (system message 10022).
 */
public class CmHeartbeatResMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 10022;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6}	// CoCode
		, {6}	// UserCode
		, {6}	// UserType
		, {7}	// ClientTime
		, {7}	// ServerTime
	};

	public CmHeartbeatResMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public String getCoCode()	{	return (String) m_objFieldVals.get(0);}
	public String getUserCode()	{	return (String) m_objFieldVals.get(1);}
	public String getUserType()	{	return (String) m_objFieldVals.get(2);}
	/**
	 * ClientTime is index 3 and ServerTime is index 4. Both rows share one type code, so swapping
	 * the rows would swap what these getters return.
	 */
	public Date getClientTime()	{	return (Date) m_objFieldVals.get(3);}
	public Date getServerTime()	{	return (Date) m_objFieldVals.get(4);}
}
