package com.evdatia.rinex.fo.common.net.storage;

import com.evdatia.common.fix.FixConnection;
import com.evdatia.common.fix.client.FixClient;
import com.evdatia.common.fix.server.FixServer;

/**
 * A class to hold the FIX connection-related information.
 */
public class FixConnInfo
{
	/**
	 * FIX connection types
	 */
	public final static int FIX_CONN_TYPE_CLIENT	= 0;	//FIX Client
	/**
	 * The type decides which of the two connection fields getFixConnection and containsSessionID
	 * read.
	 */
	public final static int FIX_CONN_TYPE_SERVER	= 1;	//FIX Server


	//Fields
	protected String			m_strCoCode		= null;		//Company code
	protected String			m_strUserCode	= null;		//User code
	protected String			m_strApnCode	= null;		//APN code
	
	protected FixClient			m_objFixClient	= null;		//FIX client
	protected FixServer			m_objFixServer	= null;		//FIX server
	
	/**
	 * -1 matches neither type. Each constructor overwrites it, so a built instance is always
	 * CLIENT or SERVER.
	 */
	protected int				m_objConnType	= -1;		//FIX connection type
	

	/**
	 * Constructor with init parameters
	 * 
	 * @param p_strCoCode		company code
	 * @param p_strUserCode		user code
	 * @param p_strApnCode		APN code
	 * @param p_objFixClient	FIX client
	 */
	public FixConnInfo(String p_strCoCode, String p_strUserCode, 
						String p_strApnCode, FixClient p_objFixClient)
	{
		m_strCoCode		= p_strCoCode;
		m_strUserCode	= p_strUserCode;
		m_strApnCode	= p_strApnCode;
		
		m_objFixClient	= p_objFixClient;
		// Only the client field is set here. m_objFixServer stays null, so getFixServer returns
		// null for this instance.
		m_objConnType	= FIX_CONN_TYPE_CLIENT;
	}	
	
	
	/**
	 * Constructor with init parameters
	 * 
	 * @param p_strCoCode		company code
	 * @param p_strUserCode		user code
	 * @param p_strApnCode		APN code
	 * @param p_objFixServer	FIX server
	 */
	public FixConnInfo(String p_strCoCode, String p_strUserCode, 
						String p_strApnCode, FixServer p_objFixServer)
	{
		m_strCoCode		= p_strCoCode;
		m_strUserCode	= p_strUserCode;
		m_strApnCode	= p_strApnCode;
		
		m_objFixServer	= p_objFixServer;
		// Only the server field is set here. m_objFixClient stays null, so getFixClient returns
		// null for this instance.
		m_objConnType	= FIX_CONN_TYPE_SERVER;
	}	
	
	
	/**
	 * Returns company code
	 * 
	 * @return	company code
	 */
	public String getCoCode()
	{
		return m_strCoCode;
	}
	
	
	/**
	 * Sets company code
	 * 
	 * @param p_strCoCode	company code
	 */
	public void setCoCode(String p_strCoCode)
	{
		m_strCoCode = p_strCoCode;
	}	
	
	
	/**
	 * Returns user code
	 * 
	 * @return	user code
	 */
	public String getUserCode()
	{
		return m_strUserCode;
	}
	
	
	/**
	 * Sets user code
	 * 
	 * @param p_strUserCode	user code
	 */
	public void setUserCode(String p_strUserCode)
	{
		m_strUserCode = p_strUserCode;
	}
	
	
	/**
	 * Returns APN code
	 * 
	 * @return	APN code
	 */
	public String getApnCode()
	{
		return m_strApnCode;
	}
	
	
	/**
	 * Gets FIX client
	 * 
	 * @return	FIX client
	 */
	public FixClient getFixClient()
	{
		return m_objFixClient;
	}	
	
	
	/**
	 * Gets FIX server
	 * 
	 * @return	FIX server
	 */
	public FixServer getFixServer()
	{
		return m_objFixServer;
	}
	
	
	/**
	 * Gets a FIX connection (client or server)
	 * 
	 * @return	a FIX connection
	 */
	public FixConnection getFixConnection()
	{
		FixConnection l_objFixConn = null;
		
		// Returns null if the held client or server was itself passed to the constructor as null.
		if (FIX_CONN_TYPE_CLIENT == m_objConnType)
		{
			l_objFixConn = m_objFixClient;
		}
		else if (FIX_CONN_TYPE_SERVER == m_objConnType)
		{
			l_objFixConn = m_objFixServer;
		}
		
		return l_objFixConn;
	}
	
	
	/**
	 * Checks whether the SessionID appears in the session list
	 * 
	 * @param p_strSessionID	SessionID to check
	 * 
	 * @return	true if the SessionID appears in the session list
	 */
	public boolean containsSessionID(String p_strSessionID)
	{
		boolean l_bRtn = false;
		
		// A null SessionID gives false without touching the connection. The held client or server
		// is not checked for null, so it must be non-null when this is called.
		if (null != p_strSessionID)
		{
			if (FIX_CONN_TYPE_CLIENT == m_objConnType)
			{
				l_bRtn = m_objFixClient.containsSessionID(p_strSessionID);
			}
			else if (FIX_CONN_TYPE_SERVER == m_objConnType)
			{
				l_bRtn = m_objFixServer.containsSessionID(p_strSessionID);
			}
		}
		
		return l_bRtn;
	}		// end of containsSessionID	
}
