package com.evdatia.common.fix;

import java.util.Arrays;
import java.util.List;

/**
 * A FIX connection (client or server) and the FIX sessions it carries.
 */
public abstract class FixConnection
{
	protected List<String> m_objSessionIDs = null;

	protected FixConnection(String... p_strSessionIDs)
	{
		// Arrays.asList returns a fixed-size list backed by the given array; lookups compare with
		// equals.
		m_objSessionIDs = Arrays.asList(p_strSessionIDs);
	}

	public boolean containsSessionID(String p_strSessionID)
	{
		return m_objSessionIDs.contains(p_strSessionID);
	}
}
