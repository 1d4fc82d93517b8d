/*
 * Holds a client group update as one record slot. It can be built empty, or from a received
 * NetMsg1 together with the DataProfileBase given by the caller.
 */
package com.evdatia.rinex.fo.common.msg.te;

import com.evdatia.common.net.msg.NetMsg1;
import com.evdatia.rinex.fo.common.msg.BaseMsg1;
import com.evdatia.rinex.fo.common.net.msg.data.DataProfileBase;

/**
 * Client group update notification (system message 12015).
 */
public class TeCltGrpUpdNtyMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 12015;
	private static final int	MSG_BUFFER_SIZE	= 4*1024*1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{10000, 1103}	// CltGrp
	};

	public TeCltGrpUpdNtyMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public TeCltGrpUpdNtyMsg(NetMsg1 p_objNetMsg, DataProfileBase p_objDataProfile) throws Exception
	{
		// Both the raw message and the caller's data profile go to BaseMsg1 unchanged.
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg, p_objDataProfile);
	}
}
