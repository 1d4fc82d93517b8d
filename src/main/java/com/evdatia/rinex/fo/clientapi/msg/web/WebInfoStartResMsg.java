package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * InfoStartRes message marking the start of the data for a data id.
 */
public class WebInfoStartResMsg extends BaseWebMsg
{
	// Member Variables -------------------------------------------------------
	private static final int	MSG_BUFFER_SIZE		= 1024;
	/**
	 * Message id 20002 marks the start message of an Info exchange.
	 */
	private static final short 	MSG_ID = 20002;
	private static final String MSG_NAME = "WebInfoStartResMsg";
	/**
	 * Same four fields as the end message, in the same order.
	 */
	private static final String[] MSG_FIELD_NAMES  = {   "CoCode"
													   , "UserCode"
													   , "UserType"
													   , "DataId"
													   };
	/**
	 * Four string fields, all type code 6.
	 */
	private static final short[]  MSG_FIELD_TYPES = {
														  6  // CoCode
													    , 6  // UserCode
													    , 6  // UserType
													    , 6  // DataId
													   };

	
	// Public Properties ------------------------------------------------------
	public String getCoCode()					{	return((String)m_objFieldVals.get(0));}
	public void setCoCode(String p_strVal)		{	m_objFieldVals.set(0, p_strVal);}
	public String getUserCode()					{	return((String)m_objFieldVals.get(1));}
	public void setUserCode(String p_strVal)	{	m_objFieldVals.set(1, p_strVal);}
	public String getUserType()					{	return((String)m_objFieldVals.get(2));}
	public void setUserType(String p_strVal)	{	m_objFieldVals.set(2, p_strVal);}
	public String getDataId()					{	return((String)m_objFieldVals.get(3));}
	public void setDataId(String p_strVal)		{	m_objFieldVals.set(3, p_strVal);}


	// Constructors -----------------------------------------------------------
	/**
	 * Creates a new InfoStartRes message.
	 * 
	 * @param p_strCoCode CoCode
	 * @param p_strUserCode UserCode
	 * @param p_strUserType UserType
	 * @param p_strDataId DataId
	 */
	public WebInfoStartResMsg(	  String p_strCoCode
								, String p_strUserCode
								, String p_strUserType
								, String p_strDataId
						   	 ) throws Exception
	{
		// Sets id 20002 before the four values are stored at indexes 0 to 3.
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
		m_objFieldVals.set(0, p_strCoCode);
		m_objFieldVals.set(1, p_strUserCode);
		m_objFieldVals.set(2, p_strUserType);
		m_objFieldVals.set(3, p_strDataId);
	}
	
	
	/**
	 * Creates an InfoStartRes message from a received network message.
	 * 
	 * @param p_objNetMsg The received network message.
	 */
	public WebInfoStartResMsg(WebNetMsg p_objNetMsg) throws Exception
	{
		// Builds the message from the received network message.
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg);
	}

}
