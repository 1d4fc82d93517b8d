/*
 * Holds a client enquiry reply: identity fields and one record slot. It can be built empty, or
 * built from a received NetMsg1 with no data profile.
 */
package com.evdatia.rinex.fo.common.msg.st;

import com.evdatia.common.net.msg.NetMsg1;
import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Client enquiry response (system message 20032).
 */
public class StCltEnqResMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 20032;
	/**
	 * 4*1024*1024 = 4,194,304 bytes is passed to BaseMsg1 as the buffer size, against 1024 for the
	 * plain request messages.
	 */
	private static final int	MSG_BUFFER_SIZE	= 4*1024*1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6}          	// CoCode
		, {6}          	// UserCode
		, {6}          	// UserType
		, {10000, 1100}	// Client
	};

	public StCltEnqResMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public StCltEnqResMsg(NetMsg1 p_objNetMsg) throws Exception
	{
		// Passes null as the data profile, unlike TeCltGrpUpdNtyMsg, whose constructor takes one
		// from the caller.
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg, null);
	}
}
