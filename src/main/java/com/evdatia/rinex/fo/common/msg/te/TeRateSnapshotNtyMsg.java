/*
 * Carries an array of RateSnapshotVo records in its single slot, read back with getRecVals.
 */
package com.evdatia.rinex.fo.common.msg.te;

import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;
import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Rate snapshot notification (system message 12048).
 */
public class TeRateSnapshotNtyMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 12048;
	private static final int	MSG_BUFFER_SIZE	= 4*1024*1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{10001, 1018}	// RateSnapshotVos
	};

	public TeRateSnapshotNtyMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	/**
	 * The zero-length RateSnapshotVo array supplies the element type, so the result is a
	 * RateSnapshotVo[] without a cast.
	 */
	public RateSnapshotVo[] getRateSnapshotVos() throws Exception	{	return getRecVals(0, new RateSnapshotVo[0]);}
}
