package com.evdatia.rinex.fo.common.msg.cg;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

import java.util.Date;

/**
 * Agreement status update sent on by a client (no id in the converters' switches; 17020 is free in the cg range) (system message 17020).
 */
public class CgAgmtUpdNtyMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 17020;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	/**
	 * The class has no getters, so these fields are set only through the five-argument
	 * constructor. Code 6 carries the String arguments and code 7 the Date.
	 */
	private static final short[][] MSG_FIELD_TYPES = {
		{6}	// CoCode
		, {6}	// UserCode
		, {6}	// UserType
		, {6}	// Status
		, {7}	// LastUdt
	};

	public CgAgmtUpdNtyMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public CgAgmtUpdNtyMsg(String p_strCoCode
			, String p_strUserCode
			, String p_strUserType
			, String p_strStatus
			, Date p_dtLastUdt) throws Exception
	{
		// The values must follow MSG_FIELD_TYPES order.
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID, new Object[]{p_strCoCode, p_strUserCode, p_strUserType, p_strStatus, p_dtLastUdt});
	}
}
