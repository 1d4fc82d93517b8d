/*
 * Builds a request to cancel one or more orders, named by reference, for the given company, user
 * and user type. The value constructor passes the four values to BaseMsg1 in slot order.
 */
package com.evdatia.rinex.fo.common.msg.ct;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Order cancel request (system message 21013).
 */
public class CtOrderCnlReqMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 21013;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6} 	// CoCode
		, {6} 	// UserCode
		, {6} 	// UserType
		, {13}	// Refs
	};

	public CtOrderCnlReqMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public CtOrderCnlReqMsg(String p_strCoCode
			, String p_strUserCode
			, String p_strUserType
			, Long[] p_lRefs) throws Exception
	{
		// All order references travel together as one Long[] in the last slot.
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID, new Object[]{p_strCoCode, p_strUserCode, p_strUserType, p_lRefs});
	}
}
