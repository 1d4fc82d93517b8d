/*
 * Carries an array of RateVo records in its single slot. It shares this layout with
 * TeRateConfigNtyMsg, and only MSG_ID separates the two.
 */
package com.evdatia.rinex.fo.common.msg.te;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.RateVo;
import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Rate status notification (system message 12005).
 */
public class TeRateStatusNtyMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 12005;
	private static final int	MSG_BUFFER_SIZE	= 4*1024*1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{10001, 1003}	// RateVos
	};

	public TeRateStatusNtyMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public TeRateStatusNtyMsg(TeRateStatusNtyMsg p_objMsg) throws Exception
	{
		// Builds a new message from an existing one of the same class.
		super(p_objMsg);
	}

	public RateVo[] getRateVos() throws Exception	{	return getRecVals(0, new RateVo[0]);}
}
