package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.util.Date;

/**
 * WebHeartbeatResMsg holds the data used for the communications between the FO Client and the server.
 */
public class WebHeartbeatResMsg extends BaseWebMsg
{
	// Member Variables -------------------------------------------------------
	private static final int	MSG_BUFFER_SIZE		= 1024;
	/**
	 * Message id 32002 identifies this message type on the wire; it must stay unique among the web
	 * messages.
	 */
	private static final short 	MSG_ID = 32002;
	private static final String MSG_NAME = "WebHeartbeatResMsg";
	/**
	 * Field order is the wire order; the getters and setters use these positions as indexes 0 to
	 * 4.
	 */
	private static final String[] MSG_FIELD_NAMES  = { "CoCode"
													 , "UserCode"
													 , "UserType"
													 , "ClientTime"
													 , "ServerTime"
													 };
	/**
	 * One type code per field name, in the same order; both arrays must keep the same length.
	 */
	private static final short[]  MSG_FIELD_TYPES = {	6	// CoCode
													  , 6	// UserCode
													  , 6	// UserType
													  , 7	// ClientTime
													  , 7	// ServerTime
													  };
	
	
	// Public Properties ------------------------------------------------------
	public String getCoCode()				{	return((String)m_objFieldVals.get(0));}
	public void setCoCode(String p_strVal)	{	m_objFieldVals.set(0, p_strVal);}
	public String getUserCode()				{	return((String)m_objFieldVals.get(1));}
	public void setUserCode(String p_strVal){	m_objFieldVals.set(1, p_strVal);}
	public String getUserType()				{	return((String)m_objFieldVals.get(2));}
	public void setUserType(String p_strVal){	m_objFieldVals.set(2, p_strVal);}
	/**
	 * ClientTime and ServerTime are read back as Date, matching type code 7 in the field types.
	 */
	public Date getClientTime()				{	return((Date)m_objFieldVals.get(3));}
	public void setClientTime(Date p_dtVal)	{	m_objFieldVals.set(3, p_dtVal);}
	public Date getServerTime()				{	return((Date)m_objFieldVals.get(4));}
	public void setServerTime(Date p_dtVal)	{	m_objFieldVals.set(4, p_dtVal);}

	
	// Constructors -----------------------------------------------------------
	/**
	 * Creates a new HeartbeatRes message.
	 * 
	 * @param p_strCoCode CoCode
	 * @param p_strUserCode UserCode
	 * @param p_strUserType UserType
	 * @param p_dtClientTime ClientTime
	 * @param p_dtServerTime ServerTime
	 */
	public WebHeartbeatResMsg(	String p_strCoCode
							  , String p_strUserCode
							  , String p_strUserType
							  , Date p_dtClientTime
							  , Date p_dtServerTime
							  ) throws Exception
	{
		// The base class must be built first, since m_objFieldVals is only usable once the super
		// constructor has run.
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
		m_objFieldVals.set(0, p_strCoCode);
		m_objFieldVals.set(1, p_strUserCode);
		m_objFieldVals.set(2, p_strUserType);
		m_objFieldVals.set(3, p_dtClientTime);
		m_objFieldVals.set(4, p_dtServerTime);
	}
	
	
	/**
	 * Creates an HeartbeatRes message from a received network message.
	 * 
	 * @param p_objNetMsg The received network message.
	 */
	public WebHeartbeatResMsg(WebNetMsg p_objNetMsg) throws Exception
	{
		// Field values come from the received network message, so no id or values are set here.
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg);
	}
	
	
}
