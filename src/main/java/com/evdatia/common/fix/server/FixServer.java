package com.evdatia.common.fix.server;

import com.evdatia.common.fix.FixConnection;

/**
 * The accepting side of a FIX connection.
 */
public class FixServer extends FixConnection
{
	/**
	 * Session IDs pass straight to FixConnection, so containsSessionID matches them exactly.
	 */
	public FixServer(String... p_strSessionIDs)
	{
		super(p_strSessionIDs);
	}
}
