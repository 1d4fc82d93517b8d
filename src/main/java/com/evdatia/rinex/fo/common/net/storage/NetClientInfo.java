package com.evdatia.rinex.fo.common.net.storage;

import com.evdatia.common.net.IConnClient;
import com.evdatia.common.net.client.NetClient;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A class to hold the client-specific information 
 * for a Client/Server/Admin application.
 */
public class NetClientInfo extends BaseVo
{
	/**
	 * Fields
	 */
	protected int			m_iId			= 0;		// id of the Client
	protected String		m_strCoCode		= null;		// Company code
	protected String		m_strUserCode	= null;		// User code
	protected String		m_strUserType	= null;		// User type
	protected String		m_strApnCode	= null;		// APN code
	protected String		m_strVersion	= null;		// Client version
	
	protected String	m_strHost			= null;		// Host of the client
	protected int		m_iPort				= 0;		//  the Port on the Client
	protected IConnClient	m_objConnClient	= null;		// ConnClient instance of 
														//  this Client
	protected Date		m_dtLoginTime	= null;		// Last login time

	
	/**
	 * Constructor
	 */
	public NetClientInfo()
	{
		// The login time starts as the construction time, until setLoginTime replaces it.
		m_dtLoginTime	= new Date();
	}
	
	
	/**
	 * Constructor with init parameters
	 * NOTE: Can set id, host and port of the client!
	 * 
	 * @param p_strCoCode		Company code
	 * @param p_strUserCode		User code
	 * @param p_strUserType		User type
	 * @param p_strApnCode		APN code
	 * @param p_strVersion		Version of the client
	 * @param p_objConnClient	ConnClient instance of the Client
	 */
	public NetClientInfo(String p_strCoCode, String p_strUserCode, 
						String p_strUserType, String p_strApnCode, 
						String p_strVersion, IConnClient p_objConnClient)
	{
		m_strCoCode		= p_strCoCode;
		m_strUserCode	= p_strUserCode;
		m_strUserType	= p_strUserType;
		m_objConnClient	= p_objConnClient;
		
		// Id, host and port are copied once from the connection, and later changes there do not
		// show in these fields. With a null connection they stay 0, null and 0.
		if (null != m_objConnClient)
		{
			m_iId		= p_objConnClient.getId();
			m_strHost	= p_objConnClient.getHost();
			m_iPort		= p_objConnClient.getPort();
		}
		
		m_dtLoginTime	= new Date();
		m_strApnCode	= p_strApnCode;
		m_strVersion	= p_strVersion;
	}	
	
	
	/**
	 * Gets id
	 * 
	 * @return	id
	 */
	public int getId()
	{
		return m_iId;
	}
	
	
	/**
	 * Sets id
	 * 
	 * @param p_iId	id
	 */
	public void setId(int p_iId)
	{
		m_iId = p_iId;
	}
	
	
	/**
	 * Gets Company code
	 * 
	 * @return	Company code
	 */
	public String getCoCode()
	{
		return m_strCoCode;
	}
	
	
	/**
	 * Sets Company code
	 * 
	 * @param p_strCoCode	Company code
	 */
	public void setCoCode(String p_strCoCode)
	{
		m_strCoCode = p_strCoCode;
	}
	
	
	/**
	 * Gets User code
	 * 
	 * @return	User code
	 */
	public String getUserCode()
	{
		return m_strUserCode;
	}
	
	
	/**
	 * Sets User code
	 * 
	 * @param p_strUserCode	User code
	 */
	public void setUserCode(String p_strUserCode)
	{
		m_strUserCode = p_strUserCode;
	}
	
	
	/**
	 * Gets User type
	 * 
	 * @return	User type
	 */
	public String getUserType()
	{
		return m_strUserType;
	}
	
	
	/**
	 * Sets User type
	 * 
	 * @param p_strUserType	User type
	 */
	public void setUserType(String p_strUserType)
	{
		m_strUserType = p_strUserType;
	}
	
		
	/**
	 * Gets APN code
	 * 
	 * @return	APN code
	 */
	public String getApnCode()
	{
		return m_strApnCode;
	}
	

	/**
	 * Gets Client version
	 * 
	 * @return	Client version
	 */
	public String getVersion()
	{
		return m_strVersion;
	}
	
	
	/**
	 * Sets Client version
	 * 
	 * @param p_strVersion	Client version
	 */
	public void setVersion(String p_strVersion)
	{
		m_strVersion = p_strVersion;
	}
	
	
	/**
	 * Gets Client host
	 * 
	 * @return	Client host
	 */
	public String getHost()
	{
		return m_strHost;
	}
	
	
	/**
	 * Sets Client host
	 * 
	 * @param p_strHost	Client host
	 */
	public void setHost(String p_strHost)
	{
		m_strHost = p_strHost;
	}

	
	/**
	 * Gets Client port
	 * 
	 * @return	Client port
	 */
	public int getPort()
	{
		return m_iPort;
	}
	
	
	/**
	 * Sets Client port
	 * 
	 * @param p_iPort	Client port
	 */
	public void setPort(int p_iPort)
	{
		m_iPort = p_iPort;
	}

	
	/**
	 * Gets NetClient
	 * 
	 * @return	NetClient
	 */
	public NetClient getNetClient()
	{
		NetClient l_objNetClient = null;
		
		// instanceof is false for null. This returns null both when there is no connection and for
		// IConnClient types other than NetClient.
		if (m_objConnClient instanceof NetClient)
		{
			l_objNetClient = (NetClient)m_objConnClient;
		}
		
		return l_objNetClient;
	}		

	
	/**
	 * Gets ConnClient
	 * 
	 * @return	ConnClient
	 */
	public IConnClient getConnClient()
	{
		return m_objConnClient;
	}

	
	/**
	 * Gets Last Login Time
	 * 
	 * @return	Last Login Time
	 */
	public Date getLoginTime()
	{
		return m_dtLoginTime;
	}

	
	/**
	 * Sets Last Login Time 
	 * 
	 * @param p_ldtLoginTime	Last Login Time
	 */
	public void setLoginTime(Date p_ldtLoginTime)
	{
		m_dtLoginTime = p_ldtLoginTime;
	}
	
	
	/**
	 * Disposes the object (sets fields to null, without closing the connection)
	 */
	public void dispose()
	{
		// Company code, APN code, id, host and port are kept. The connection is only dropped, not
		// closed, and toString afterwards shows the client as not connected with a blank host
		// column.
		try
		{
			m_strUserCode	= null;	
			m_strUserType	= null;	
			m_dtLoginTime	= null;
			m_strVersion	= null;
			
			m_objConnClient = null;
		}
		catch (Exception e) {}		
	}
	
	
	/**
	 * Returns a string containing Fields and their values for this instance 
	 * 
	 * @return	a string containing Fields and their values for this instance
	 */
	public String toString()
	{
		StringBuffer	l_sbStr		 = new StringBuffer();
		
		// A new formatter is made per call because a shared SimpleDateFormat is not thread-safe.
		// The user code is padded or cut to 16 chars: "ab" becomes "ab" plus 14 spaces, and a null
		// code prints as "null" plus 12 spaces.
		SimpleDateFormat l_objDateFmt = new SimpleDateFormat("yyyyMMdd HH:mm");		
		
		//For a tabular look
		l_sbStr.append(((m_strUserCode + "                 ").substring(0, 16)));
		l_sbStr.append("|");
		l_sbStr.append(m_strUserType);
	
		l_sbStr.append("|");
		if (m_objConnClient != null)
		{
			// Host and port are read from the connection, not from m_strHost and m_iPort, and are
			// padded or cut to 21 chars. A 13-char host:port gets 8 trailing spaces.
			l_sbStr.append(((m_objConnClient.getHost() + ":" + m_objConnClient.getPort() + 
			"                      ").substring(0, 21)));
		}
		else
		{
			// 21 blanks keep the column aligned when there is no connection.
			l_sbStr.append(("                              ").substring(0, 21));
		}
		
		l_sbStr.append("|");
		if (m_objConnClient != null && m_objConnClient.isOpen())
		{
			l_sbStr.append("Y  ");
		}
		else
		{
			l_sbStr.append("N  ");
		}
			
		l_sbStr.append("|");
		// "yyyyMMdd HH:mm" always yields 14 chars, which matches the 14 blanks used when no login
		// time is set.
		if (m_dtLoginTime != null)
		{
			l_sbStr.append(l_objDateFmt.format(m_dtLoginTime));
		}
		else
		{
			l_sbStr.append("              ");
		}
		
		l_sbStr.append("|");
		if (m_objConnClient != null)
		{
			// Low-priority then high-priority outbox sizes, followed by OPN or CLS for the outbox
			// state.
			String l_strTmp = m_objConnClient.getOutBoxSize(NetClient.LOW_PIRORITY_WRITE) + "," + 
					m_objConnClient.getOutBoxSize(NetClient.HIGH_PIRORITY_WRITE); 
			if (m_objConnClient.isOutBoxInService())
			{
				l_strTmp += " OPN";
			}
			else
			{
				l_strTmp += " CLS";
			}
			// The text is padded to 11 chars only when shorter. "3,0 OPN" (7 chars) gets 4 spaces,
			// while "12345,678 OPN" is kept whole and widens the column.
			if (l_strTmp.length() < 11)
			{				
				l_strTmp = (l_strTmp + "        ").substring(0, 11);
			}
			l_sbStr.append(l_strTmp);
		}
		else
		{
			// 11 chars, the same width as the padded form above.
			l_sbStr.append("0,0        ");
		}
		
		l_sbStr.append("|");
		l_sbStr.append(m_strVersion);
		
		return l_sbStr.toString();	
	}		// end of toString
		
}		// End of class NetClientInfo
