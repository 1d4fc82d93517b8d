/*
 * Builds an outgoing heartbeat of three strings and a Date, passed to BaseMsg1 in row order. The
 * no-argument constructor is the one MsgFactory.getMsg calls.
 */
package com.evdatia.rinex.fo.common.msg.cm;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

import java.util.Date;

/**
 * Heartbeat request (system message 10021).
 */
public class CmHeartbeatReqMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 10021;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6}	// CoCode
		, {6}	// UserCode
		, {6}	// UserType
		, {7}	// ClientTime
	};

	public CmHeartbeatReqMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public CmHeartbeatReqMsg(String p_strCoCode
			, String p_strUserCode
			, String p_strUserType
			, Date p_dtClientTime) throws Exception
	{
		// p_dtClientTime is the last value, index 3, matching the fourth row.
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID, new Object[]{p_strCoCode, p_strUserCode, p_strUserType, p_dtClientTime});
	}
}
