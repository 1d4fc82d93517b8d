/*
 * Outgoing login data built by the nine-argument constructor, which hands an Object array to
 * BaseMsg1. There are no getters, so values are reached only through BaseMsg1. The no-argument
 * constructor serves reflective creation by MsgFactory.getMsg.
 */
package com.evdatia.rinex.fo.common.msg.cg;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Login request (system message 17001).
 */
public class CgLoginReqMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 17001;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6} 	// CoCode
		, {6} 	// UserCode
		, {6} 	// UserType
		, {15}	// UserPwd
		, {6} 	// IntIp
		, {6} 	// ExtIp
		, {6} 	// Version
		, {6} 	// ApnCode
		, {3} 	// AccessToken
	};

	public CgLoginReqMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public CgLoginReqMsg(String p_strCoCode
			, String p_strUserCode
			, String p_strUserType
			, String p_strUserPwd
			, String p_strIntIp
			, String p_strExtIp
			, String p_strVersion
			, String p_strApnCode
			, Integer p_iAccessToken) throws Exception
	{
		// Nine values in row order: strings at indices 0 to 7, with UserPwd at 3, and the Integer
		// p_iAccessToken last at index 8.
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID, new Object[]{p_strCoCode, p_strUserCode, p_strUserType, p_strUserPwd, p_strIntIp, p_strExtIp, p_strVersion, p_strApnCode, p_iAccessToken});
	}
}
