package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * LoginCmpRes message carrying the return code of a LoginCmpReq.
 */
public class WebLoginCmpResMsg extends BaseWebMsg
{
	// Member Variables -------------------------------------------------------
	private static final int	MSG_BUFFER_SIZE		= 1024;
	/**
	 * Message id 10004 answers the request with id 10003.
	 */
	private static final short 	MSG_ID = 10004;
	private static final String MSG_NAME = "WebLoginCmpResMsg";
	private static final String[] MSG_FIELD_NAMES  = {   "CoCode"
													   , "UserCode"
													   , "UserType"
													   , "Rtn"
													   };
	/**
	 * Rtn uses type code 5 and is read as a Short at index 3.
	 */
	private static final short[]  MSG_FIELD_TYPES = {
														  6  // CoCode
													    , 6  // UserCode
													    , 6  // UserType
													    , 5  // Rtn
													   };

	
	// Public Properties ------------------------------------------------------
	public String getCoCode()					{	return((String)m_objFieldVals.get(0));}
	public void setCoCode(String p_strVal)		{	m_objFieldVals.set(0, p_strVal);}
	public String getUserCode()					{	return((String)m_objFieldVals.get(1));}
	public void setUserCode(String p_strVal)	{	m_objFieldVals.set(1, p_strVal);}
	public String getUserType()					{	return((String)m_objFieldVals.get(2));}
	public void setUserType(String p_strVal)	{	m_objFieldVals.set(2, p_strVal);}
	/**
	 * Rtn is boxed, so it can be null if it was never set.
	 */
	public Short getRtn()						{	return((Short)m_objFieldVals.get(3));}
	public void setRtn(Short p_sVal)			{	m_objFieldVals.set(3, p_sVal);}


	// Constructors -----------------------------------------------------------
	/**
	 * Creates a new LoginCmpRes message.
	 * 
	 * @param p_strCoCode CoCode
	 * @param p_strUserCode UserCode
	 * @param p_strUserType UserType
	 * @param p_sRtn Rtn
	 */
	public WebLoginCmpResMsg(	  String p_strCoCode
								, String p_strUserCode
								, String p_strUserType
								, Short p_sRtn
						   	   ) throws Exception
	{
		// Sets id 10004 before the four values are stored.
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
		m_objFieldVals.set(0, p_strCoCode);
		m_objFieldVals.set(1, p_strUserCode);
		m_objFieldVals.set(2, p_strUserType);
		m_objFieldVals.set(3, p_sRtn);
	}
	
	
	/**
	 * Creates a new LoginCmpRes message from a received network message.
	 * 
	 * @param p_objNetMsg The received network message.
	 */
	public WebLoginCmpResMsg(WebNetMsg p_objNetMsg) throws Exception
	{
		// Builds the message from the received network message.
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg);
	}

}
