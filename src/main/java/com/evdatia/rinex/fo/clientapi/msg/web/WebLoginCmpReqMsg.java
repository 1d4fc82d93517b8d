package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * LoginCmpReq message identifying the company, user and user type.
 */
public class WebLoginCmpReqMsg extends BaseWebMsg
{
	// Member Variables -------------------------------------------------------
	private static final int	MSG_BUFFER_SIZE		= 1024;
	/**
	 * Message id 10003 is the request answered by the message with id 10004.
	 */
	private static final short 	MSG_ID = 10003;
	private static final String MSG_NAME = "WebLoginCmpReqMsg";
	/**
	 * Three string fields; the indexes 0 to 2 used by the accessors follow this order.
	 */
	private static final String[] MSG_FIELD_NAMES  = {   "CoCode"
													   , "UserCode"
													   , "UserType"
													   };
	/**
	 * All three fields use type code 6.
	 */
	private static final short[]  MSG_FIELD_TYPES = {
														  6  // CoCode
													    , 6  // UserCode
													    , 6  // UserType
													   };

	
	// Public Properties ------------------------------------------------------
	public String getCoCode()					{	return((String)m_objFieldVals.get(0));}
	public void setCoCode(String p_strVal)		{	m_objFieldVals.set(0, p_strVal);}
	public String getUserCode()					{	return((String)m_objFieldVals.get(1));}
	public void setUserCode(String p_strVal)	{	m_objFieldVals.set(1, p_strVal);}
	public String getUserType()					{	return((String)m_objFieldVals.get(2));}
	public void setUserType(String p_strVal)	{	m_objFieldVals.set(2, p_strVal);}


	// Constructors -----------------------------------------------------------
	/**
	 * Creates a new LoginCmpReq message and populates it with the values provided.
	 * 
	 * @param p_strCoCode CoCode
	 * @param p_strUserCode UserCode
	 * @param p_strUserType UserType
	 */
	public WebLoginCmpReqMsg(String p_strCoCode, String p_strUserCode, String p_strUserType) throws Exception
	{
		// Sets id 10003 before the three values are stored.
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
		m_objFieldVals.set(0, p_strCoCode);
		m_objFieldVals.set(1, p_strUserCode);
		m_objFieldVals.set(2, p_strUserType);
	}
	
	
	/**
	 * Creates a new LoginCmpReq message from a received Network message.
	 * 
	 * @param p_objNetMsg The received Network message.
	 */
	public WebLoginCmpReqMsg(WebNetMsg p_objNetMsg) throws Exception
	{
		// Builds the message from the received network message.
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg);
	}

}
