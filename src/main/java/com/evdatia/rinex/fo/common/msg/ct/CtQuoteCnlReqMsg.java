/*
 * Builds a quote cancel request for one client and contract. It carries the identity fields plus
 * side and mode. The value constructor passes its seven strings to BaseMsg1 in slot order.
 */
package com.evdatia.rinex.fo.common.msg.ct;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Quote cancel request (system message 21023).
 */
public class CtQuoteCnlReqMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 21023;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6}	// CoCode
		, {6}	// UserCode
		, {6}	// UserType
		, {6}	// CltCode
		, {6}	// Cont
		, {6}	// Bs
		, {6}	// Mode
	};

	public CtQuoteCnlReqMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public CtQuoteCnlReqMsg(String p_strCoCode
			, String p_strUserCode
			, String p_strUserType
			, String p_strCltCode
			, String p_strCont
			, String p_strBs
			, String p_strMode) throws Exception
	{
		// All seven parameters are Strings, so only their order keeps each value in its right
		// slot.
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID, new Object[]{p_strCoCode, p_strUserCode, p_strUserType, p_strCltCode, p_strCont, p_strBs, p_strMode});
	}
}
