/*
 * Builds an outgoing password-change request of six strings. The constructor packs them in row
 * order for BaseMsg1, and the no-argument constructor serves MsgFactory.getMsg.
 */
package com.evdatia.rinex.fo.common.msg.cg;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Password change request (system message 17011).
 */
public class CgPwdChgReqMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 17011;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6} 	// CoCode
		, {6} 	// UserCode
		, {6} 	// UserType
		, {6} 	// PwdType
		, {15}	// OldPwd
		, {15}	// NewPwd
	};

	public CgPwdChgReqMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public CgPwdChgReqMsg(String p_strCoCode
			, String p_strUserCode
			, String p_strUserType
			, String p_strPwdType
			, String p_strOldPwd
			, String p_strNewPwd) throws Exception
	{
		// OldPwd and NewPwd sit at indices 4 and 5, so swapping the two arguments swaps them in
		// the message without any error.
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID, new Object[]{p_strCoCode, p_strUserCode, p_strUserType, p_strPwdType, p_strOldPwd, p_strNewPwd});
	}
}
