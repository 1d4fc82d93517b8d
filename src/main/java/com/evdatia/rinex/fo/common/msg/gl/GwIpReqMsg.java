package com.evdatia.rinex.fo.common.msg.gl;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Gateway address request; the converter forwards only the identity (system message 18001).
 */
public class GwIpReqMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 18001;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6}	// CoCode
		, {6}	// UserCode
		, {6}	// UserType
		, {6}	// IntIp
		, {6}	// ExtIp
		, {6}	// Version
		, {6}	// ApnCode
	};

	public GwIpReqMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public GwIpReqMsg(String p_strCoCode
			, String p_strUserCode
			, String p_strUserType
			, String p_strIntIp
			, String p_strExtIp
			, String p_strVersion
			, String p_strApnCode) throws Exception
	{
		// All seven values are Strings in MSG_FIELD_TYPES order; IntIp and ExtIp are adjacent and
		// can be swapped without a compile error.
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID, new Object[]{p_strCoCode, p_strUserCode, p_strUserType, p_strIntIp, p_strExtIp, p_strVersion, p_strApnCode});
	}
}
