package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * InfoDataRes message carrying a block of data for a requested data id.
 */
public class WebInfoDataResMsg extends BaseWebMsg
{
	// Member Variables -------------------------------------------------------
	private static final int	MSG_BUFFER_SIZE		= 1024*1024;
	/**
	 * Message id 20003 must differ from the ids of the other Info messages (20001, 20002, 20004).
	 */
	private static final short 	MSG_ID = 20003;
	private static final String MSG_NAME = "WebInfoDataResMsg";
	/**
	 * Data is the last field, at index 4; the accessors depend on this order.
	 */
	private static final String[] MSG_FIELD_NAMES  = { "CoCode"
													   , "UserCode"
													   , "UserType"
													   , "DataId"
													   , "Data"
													   };
	/**
	 * Data uses type code 10 and is handled as a byte array; the buffer is 1024*1024 bytes
	 * (1,048,576) rather than 1024 so that one block of data fits.
	 */
	private static final short[]  MSG_FIELD_TYPES = {
														  6  // CoCode
													    , 6  // UserCode
													    , 6  // UserType
													    , 6  // DataId
													    , 10 // Data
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
	/**
	 * This returns whatever object is stored at index 4, so a caller holding the result shares it
	 * with the message.
	 */
	public byte[] getData()						{	return((byte[])m_objFieldVals.get(4));}
	public void setData(byte[] p_objVal)		{	m_objFieldVals.set(4, p_objVal);}


	// Constructors -----------------------------------------------------------
	/**
	 * Creates a new InfoDataRes message.
	 * 
	 * @param p_strCoCode CoCode
	 * @param p_strUserCode UserCode
	 * @param p_strUserType UserType
	 * @param p_strDataId DataId
	 * @param p_objData Data
	 */
	public WebInfoDataResMsg(	  String p_strCoCode
								, String p_strUserCode
								, String p_strUserType
								, String p_strDataId
								, byte[] p_objData
						   	   ) throws Exception
	{
		// Sets id 20003 before the five values are stored at indexes 0 to 4.
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
		m_objFieldVals.set(0, p_strCoCode);
		m_objFieldVals.set(1, p_strUserCode);
		m_objFieldVals.set(2, p_strUserType);
		m_objFieldVals.set(3, p_strDataId);
		m_objFieldVals.set(4, p_objData);
	}
	
	
	/**
	 * Creates an InfoDataRes message from a received network message.
	 * 
	 * @param p_objNetMsg The received network message.
	 */
	public WebInfoDataResMsg(WebNetMsg p_objNetMsg) throws Exception
	{
		// Decoding uses the same 1 MB buffer size, so a received block has the same room as a sent
		// one.
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg);
	}

}
