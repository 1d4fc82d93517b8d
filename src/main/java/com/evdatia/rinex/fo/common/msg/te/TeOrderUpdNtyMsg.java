/*
 * Holds a single OrderVo record in its only slot and reads it back through getRecVal with a cast.
 */
package com.evdatia.rinex.fo.common.msg.te;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.OrderVo;
import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Order update notification (system message 12002).
 */
public class TeOrderUpdNtyMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 12002;
	private static final int	MSG_BUFFER_SIZE	= 4*1024*1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{10000, 1302}	// OrderVo
	};

	public TeOrderUpdNtyMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	/**
	 * The cast throws ClassCastException if the decoded record is not an OrderVo.
	 */
	public OrderVo getOrderVo() throws Exception	{	return (OrderVo) getRecVal(0);}
}
