/*
 * Carries three string fields. The three-argument constructor passes them to BaseMsg1 in row
 * order, and the no-argument form is used by MsgFactory.getMsg.
 */
package com.evdatia.rinex.fo.common.msg.cg;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Logout request (system message 17003).
 */
public class CgLogoutReqMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 17003;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6}	// CoCode
		, {6}	// UserCode
		, {6}	// UserType
	};

	public CgLogoutReqMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public CgLogoutReqMsg(String p_strCoCode
			, String p_strUserCode
			, String p_strUserType) throws Exception
	{
		// Array order must match the rows: CoCode at 0, UserCode at 1, UserType at 2.
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID, new Object[]{p_strCoCode, p_strUserCode, p_strUserType});
	}
}
