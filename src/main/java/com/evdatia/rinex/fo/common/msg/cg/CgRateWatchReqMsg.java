/*
 * Builds an outgoing request of five strings, an Integer and a String array, passed to BaseMsg1 as
 * one Object array. The no-argument constructor is the one MsgFactory.getMsg instantiates.
 */
package com.evdatia.rinex.fo.common.msg.cg;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Rate watch request (system message 17031).
 */
public class CgRateWatchReqMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 17031;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6}	// CoCode
		, {6}	// UserCode
		, {6}	// UserType
		, {6}	// Action
		, {6}	// Type
		, {3}	// SnapTime
		, {8}	// Rates
	};

	public CgRateWatchReqMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public CgRateWatchReqMsg(String p_strCoCode
			, String p_strUserCode
			, String p_strUserType
			, String p_strAction
			, String p_strType
			, Integer p_iSnapTime
			, String[] p_strRates) throws Exception
	{
		// Order must match the rows: SnapTime at index 5, and Rates, a String array, last at index
		// 6.
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID, new Object[]{p_strCoCode, p_strUserCode, p_strUserType, p_strAction, p_strType, p_iSnapTime, p_strRates});
	}
}
