package com.evdatia.rinex.fo.common.net.storage;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

/**
 * A class to hold the login-related information for a client application.
 */
public class SwLoginInfo extends BaseVo
{
	/**
	 * Private variables
	 */
	private String	m_strCoCode		= null;		//Company code
	private String	m_strUserCode	= null;		//User code
	private String	m_strUserType	= null;		//User type
	
	
	/**
	 * Constructor
	 */
	public SwLoginInfo()
	{
	}
	
	
	/**
	 * Constructor with init parameters
	 * 
	 * @param p_strCoCode		Company code
	 * @param p_strUserCode		User code
	 * @param p_strUserType		User type
	 */
	public SwLoginInfo(String p_strCoCode, String p_strUserCode, 
						String p_strUserType)
	{
		// Values are stored as given with no checks. The no-arg constructor leaves all three
		// fields null until the setters are called.
		m_strCoCode		= p_strCoCode;
		m_strUserCode	= p_strUserCode;
		m_strUserType	= p_strUserType;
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
	 * Returns user type
	 * 
	 * @return	user type
	 */
	public String getUserType()
	{
		return m_strUserType;
	}
	
	
	/**
	 * Sets user type
	 * 
	 * @param p_strUserType	user type
	 */
	public void setUserType(String p_strUserType)
	{
		m_strUserType = p_strUserType;
	}	
			
	
	/**
	 * Returns a string containing Fields and their values for this instance 
	 * 
	 * @return	a string containing Fields and their values for this instance
	 */
	public String toString()
	{
		// Null fields print as the text "null" because string concatenation converts them, so
		// unset fields never make this throw.
		StringBuffer l_sb = new StringBuffer();
		l_sb.append("SwLoginInfo[");
		
		l_sb.append("CoCode=" + m_strCoCode);
		l_sb.append(", UserCode=" + m_strUserCode);
		l_sb.append(", UserType=" + m_strUserType);

		l_sb.append("]");		
			
		return l_sb.toString();	
	}		// end of toString
		
}
