package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * A LoginReqMsg carries the credentials and client details used to log in.
 */
public class WebLoginReqMsg extends BaseWebMsg
{
	// Member Variables -------------------------------------------------------
	private static final int	MSG_BUFFER_SIZE		= 1024;
	/**
	 * Message id 10001 identifies the login request.
	 */
	private static final short 	MSG_ID = 10001;
	private static final String MSG_NAME = "WebLoginReqMsg";
	/**
	 * Nine fields; ApnCode and AccessToken are the last two, at indexes 7 and 8.
	 */
	private static final String[] MSG_FIELD_NAMES  = {   "CoCode"
													   , "UserCode"
													   , "UserType"
													   , "UserPwd"
													   , "IntIp"
													   , "ExtIp"
													   , "Version"
													   , "ApnCode"
													   , "AccessToken"
													   };
	/**
	 * UserPwd uses type code 15 and AccessToken type code 3, which is handled as an Integer; the
	 * other fields are strings with code 6.
	 */
	private static final short[]  MSG_FIELD_TYPES = {
														  6   // CoCode
													    , 6   // UserCode
													    , 6   // UserType
													    , 15  // UserPwd
													    , 6   // IntIp
													    , 6   // ExtIp
													    , 6   // Version
													    , 6   // ApnCode
													    , 3   // AccessToken
													   };

	
	// Public Properties ------------------------------------------------------
	public String getCoCode()					{	return((String)m_objFieldVals.get(0));}
	public void setCoCode(String p_strVal)		{	m_objFieldVals.set(0, p_strVal);}
	public String getUserCode()					{	return((String)m_objFieldVals.get(1));}
	public void setUserCode(String p_strVal)	{	m_objFieldVals.set(1, p_strVal);}
	public String getUserType()					{	return((String)m_objFieldVals.get(2));}
	public void setUserType(String p_strVal)	{	m_objFieldVals.set(2, p_strVal);}
	public String getUserPwd()					{	return((String)m_objFieldVals.get(3));}
	public void setUserPwd(String p_strVal)		{	m_objFieldVals.set(3, p_strVal);}
	public String getIntIp()					{	return((String)m_objFieldVals.get(4));}
	public void setIntIp(String p_strVal)		{	m_objFieldVals.set(4, p_strVal);}
	public String getExtIp()					{	return((String)m_objFieldVals.get(5));}
	public void setExtIp(String p_strVal)		{	m_objFieldVals.set(5, p_strVal);}
	public String getVersion()					{	return((String)m_objFieldVals.get(6));}
	public void setVersion(String p_strVal)		{	m_objFieldVals.set(6, p_strVal);}
	public String getApnCode()					{	return((String)m_objFieldVals.get(7));}
	public void setApnCode(String p_strVal)		{	m_objFieldVals.set(7, p_strVal);}
	/**
	 * AccessToken is boxed and is null when the seven-argument constructor was used.
	 */
	public Integer getAccessToken()				{	return((Integer)m_objFieldVals.get(8));}
	public void setAccessToken(Integer p_iVal)	{	m_objFieldVals.set(8, p_iVal);}


	// Constructors -----------------------------------------------------------
	/**
	 * Creates a new LoginReq message without ApnCode and AccessToken.
	 * 
	 * @param p_strCoCode
	 * @param p_strUserCode
	 * @param p_strUserType
	 * @param p_strUserPwd
	 * @param p_strIntIp
	 * @param p_strExtIp
	 * @param p_strVersion
	 */
	public WebLoginReqMsg(	  String p_strCoCode
							, String p_strUserCode
							, String p_strUserType
							, String p_strUserPwd
							, String p_strIntIp
							, String p_strExtIp
							, String p_strVersion
						   	   ) throws Exception
	{
		// Passes null for both ApnCode and AccessToken, so indexes 7 and 8 hold null.
		this(p_strCoCode, p_strUserCode, p_strUserType, p_strUserPwd, p_strIntIp, p_strExtIp, p_strVersion, null, null);
	}
	
	
	/**
	 * Creates a new LoginReq message.
	 * 
	 * @param p_strCoCode
	 * @param p_strUserCode
	 * @param p_strUserType
	 * @param p_strUserPwd
	 * @param p_strIntIp
	 * @param p_strExtIp
	 * @param p_strVersion
	 * @param p_strApnCode
	 * @param p_iAccessToken
	 */
	public WebLoginReqMsg(	  String p_strCoCode
								, String p_strUserCode
								, String p_strUserType
								, String p_strUserPwd
								, String p_strIntIp
								, String p_strExtIp
								, String p_strVersion
								, String p_strApnCode
								, Integer p_iAccessToken
					   	   ) throws Exception
	{
		// Sets id 10001; the nine values are then stored in field-name order.
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
		m_objFieldVals.set(0, p_strCoCode);
		m_objFieldVals.set(1, p_strUserCode);
		m_objFieldVals.set(2, p_strUserType);
		m_objFieldVals.set(3, p_strUserPwd);
		m_objFieldVals.set(4, p_strIntIp);
		m_objFieldVals.set(5, p_strExtIp);
		m_objFieldVals.set(6, p_strVersion);
		m_objFieldVals.set(7, p_strApnCode);
		m_objFieldVals.set(8, p_iAccessToken);
	}
	
	
	/**
   * Creates a new LoginReq message from a received Network message.
   * 
   * @param p_objNetMsg The received Network message.
   */
  public WebLoginReqMsg(WebNetMsg p_objNetMsg) throws Exception
	{
  	// Builds the message from the received network message using the nine-field layout.
  	super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg);
	}

}
