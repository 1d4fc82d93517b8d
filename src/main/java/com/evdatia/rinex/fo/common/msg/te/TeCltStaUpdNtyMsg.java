/*
 * Holds a single ClientStaVo record in its only slot, read back through getRecVal with a cast that
 * throws if the stored object is another type.
 */
package com.evdatia.rinex.fo.common.msg.te;

import com.evdatia.rinex.fo.common.db.fo.vo.ClientStaVo;
import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Client status update notification (system message 12090).
 */
public class TeCltStaUpdNtyMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 12090;
	private static final int	MSG_BUFFER_SIZE	= 4*1024*1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{10000, 1111}	// ClientStaVo
	};

	public TeCltStaUpdNtyMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public ClientStaVo getClientStaVo() throws Exception	{	return (ClientStaVo) getRecVal(0);}
}
