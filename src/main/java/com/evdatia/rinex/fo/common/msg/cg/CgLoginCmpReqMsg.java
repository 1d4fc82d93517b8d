/*
 * Carries three string fields. The three-argument constructor packs them into an Object array for
 * BaseMsg1, and the no-argument form is the one MsgFactory.getMsg instantiates.
 */
package com.evdatia.rinex.fo.common.msg.cg;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Login-complete request (system message 17014).
 */
public class CgLoginCmpReqMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 17014;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6}	// CoCode
		, {6}	// UserCode
		, {6}	// UserType
	};

	public CgLoginCmpReqMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public CgLoginCmpReqMsg(String p_strCoCode
			, String p_strUserCode
			, String p_strUserType) throws Exception
	{
		// Array order must match the MSG_FIELD_TYPES rows, CoCode first and UserType last.
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID, new Object[]{p_strCoCode, p_strUserCode, p_strUserType});
	}
}
