package com.evdatia.rinex.fo.common.net.storage;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

/**
 * A class to hold the login-related information for a Client application.
 */
public class CltLoginInfo extends BaseVo
{
	/**
	 * Private variables
	 */
	private String	m_strCoCode		= null;		//Company code
	private String	m_strUserCode	= null;		//User code
	private String	m_strUserType	= null;		//User type
	private String	m_strGatewayId	= null;		//Gateway id
	
	
	/**
	 * Constructor
	 */
	public CltLoginInfo()
	{
	}
	
	
	/**
	 * Constructor with init parameters
	 * 
	 * @param p_strCoCode		Company code
	 * @param p_strUserCode		User code
	 * @param p_strUserType		User type
	 * @param p_strGatewayId	Gateway id
	 */
	public CltLoginInfo(String p_strCoCode, String p_strUserCode, 
						String p_strUserType, String p_strGatewayId)
	{
		// Values are stored as given with no checks, so any of them may be null. The no-arg
		// constructor leaves all four fields null until the setters are called.
		m_strCoCode		= p_strCoCode;
		m_strUserCode	= p_strUserCode;
		m_strUserType	= p_strUserType;
		m_strGatewayId	= p_strGatewayId;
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
	 * Returns Gateway id
	 * 
	 * @return	Gateway id
	 */
	public String getGatewayId()
	{
		return m_strGatewayId;
	}
	
	
	/**
	 * Sets Gateway id
	 * 
	 * @param p_strGatewayId	Gateway id
	 */
	public void setGatewayId(String p_strGatewayId)
	{
		m_strGatewayId = p_strGatewayId;
	}	
		
	
	/**
	 * Returns a string containing Fields and their values for this instance 
	 * 
	 * @return	a string containing Fields and their values for this instance
	 */
	public String toString()
	{
		// Null fields print as the text "null" because string concatenation converts them. The
		// output therefore never fails on unset fields.
		StringBuffer l_sb = new StringBuffer();
		l_sb.append("CltLoginInfo[");
		
		l_sb.append("CoCode=" + m_strCoCode);
		l_sb.append(", UserCode=" + m_strUserCode);
		l_sb.append(", UserType=" + m_strUserType);
		l_sb.append(", GatewayId=" + m_strGatewayId);

		l_sb.append("]");		
			
		return l_sb.toString();	
	}		// end of toString
		
}
