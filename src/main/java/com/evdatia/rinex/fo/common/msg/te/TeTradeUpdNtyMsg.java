/*
 * Holds a single TradeVo record. TeTradeSynNtyMsg uses the same record entry as the first of its
 * five slots.
 */
package com.evdatia.rinex.fo.common.msg.te;

import com.evdatia.rinex.fo.common.db.fo.vo.TradeVo;
import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Trade update notification (system message 12001).
 */
public class TeTradeUpdNtyMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 12001;
	private static final int	MSG_BUFFER_SIZE	= 4*1024*1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{10000, 1300}	// TradeVo
	};

	public TeTradeUpdNtyMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	/**
	 * The cast throws ClassCastException if slot 0 holds anything but a TradeVo.
	 */
	public TradeVo getTradeVo() throws Exception	{	return (TradeVo) getRecVal(0);}
}
