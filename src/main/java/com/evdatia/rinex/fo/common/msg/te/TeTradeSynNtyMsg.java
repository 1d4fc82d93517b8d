package com.evdatia.rinex.fo.common.msg.te;

import com.evdatia.rinex.fo.common.db.fo.vo.TradeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import com.evdatia.rinex.fo.common.msg.BaseMsg1;
import com.evdatia.rinex.fo.common.process.TransInfoFo;

import java.util.List;

/**
 * Trade sync notification: the trade and the positions it opened, closed or removed (system message 12009).
 */
public class TeTradeSynNtyMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 12009;
	private static final int	MSG_BUFFER_SIZE	= 4*1024*1024;
	/**
	 * NewOpenPos and DelOpenPos share one type code, as do NewLiq and DelLiq. Only position tells
	 * added from removed, so reordering swaps them without any error.
	 */
	private static final short[][] MSG_FIELD_TYPES = {
		{10000, 1300}	// Trade
		, {10002, 1304}	// NewOpenPos
		, {10002, 1301}	// NewLiq
		, {10002, 1304}	// DelOpenPos
		, {10002, 1301}	// DelLiq
	};

	public TeTradeSynNtyMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	/**
	 * Returns the trade and its position changes decoded with the message's data profile.
	 */
	public TransInfoFo getTransInfoFo() throws Exception
	{
		// Argument order matches field order 0 to 4. The list casts are unchecked, so a wrong
		// element type shows up only when an element is used.
		return new TransInfoFo((TradeVo) getRecVal(0), (List<BaseVo>) getRecVal(1), (List<BaseVo>) getRecVal(2),
				(List<BaseVo>) getRecVal(3), (List<BaseVo>) getRecVal(4));
	}
}
