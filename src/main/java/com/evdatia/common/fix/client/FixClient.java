package com.evdatia.common.fix.client;

import com.evdatia.common.fix.FixConnection;

/**
 * The initiating side of a FIX connection.
 */
public class FixClient extends FixConnection
{
	/**
	 * Session IDs pass straight to FixConnection, so containsSessionID matches them exactly.
	 */
	public FixClient(String... p_strSessionIDs)
	{
		super(p_strSessionIDs);
	}
}
