package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * InfoGetReq message requesting the data for a data id over a date range.
 */
public class WebInfoGetReqMsg extends BaseWebMsg
{
	// Member Variables -------------------------------------------------------
	private static final int	MSG_BUFFER_SIZE		= 1024;
	/**
	 * Message id 20001 is the request that opens the Info exchange.
	 */
	private static final short 	MSG_ID = 20001;
	private static final String MSG_NAME = "WebInfoGetReqMsg";
	/**
	 * StartDate and EndDate are carried as strings, not Dates; their format is left to the caller.
	 */
	private static final String[] MSG_FIELD_NAMES  = {   "CoCode"
													   , "UserCode"
													   , "UserType"
													   , "DataId"
													   , "StartDate"
													   , "EndDate"
													   , "Filters"
													   };
	/**
	 * Filters use type code 8 and are handled as a String array at index 6; every other field is a
	 * string with code 6.
	 */
	private static final short[]  MSG_FIELD_TYPES = {
															6  // CoCode
													      , 6  // UserCode
													      , 6  // UserType
													      , 6  // DataId
													      , 6  // StartDate
													      , 6  // EndDate
													      , 8  // Filters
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
	public String getStartDate()				{	return((String)m_objFieldVals.get(4));}
	public void setStartDate(String p_strVal)	{	m_objFieldVals.set(4, p_strVal);}
	public String getEndDate()					{	return((String)m_objFieldVals.get(5));}
	public void setEndDate(String p_strVal)		{	m_objFieldVals.set(5, p_strVal);}
	/**
	 * Returns null when the message was created without filters.
	 */
	public String[] getFilters()				{	return((String[])m_objFieldVals.get(6));}
	public void setFilters(String[] p_strVals)	{	m_objFieldVals.set(6, p_strVals);}
	

	// Constructors -----------------------------------------------------------
	/**
	 * Creates a new InfoGetReq message without filters.
	 * 
	 * @param p_strCoCode CoCode
	 * @param p_strUserCode UserCode
	 * @param p_strUserType UserType
	 * @param p_strDataId DataId
	 * @param p_strStartDate StartDate
	 * @param p_strEndDate EndDate
	 */
	public WebInfoGetReqMsg(	  String p_strCoCode
		 						, String p_strUserCode
			    				, String p_strUserType
			   					, String p_strDataId
	    						, String p_strStartDate
	    						, String p_strEndDate
						   	   ) throws Exception
	{
		// Passes null for Filters, so a request built here carries no filters at index 6.
		this(p_strCoCode, p_strUserCode, p_strUserType, p_strDataId, p_strStartDate, p_strEndDate, null);
	}
	
	
	/**
	 * Creates a new InfoGetReq message.
	 * 
	 * @param p_strCoCode CoCode
	 * @param p_strUserCode UserCode
	 * @param p_strUserType UserType
	 * @param p_strDataId DataId
	 * @param p_strStartDate StartDate
	 * @param p_strEndDate EndDate
	 * @param p_strFilters Filters
	 */
	public WebInfoGetReqMsg(	  String p_strCoCode
								, String p_strUserCode
								, String p_strUserType
								, String p_strDataId
	 							, String p_strStartDate
	 							, String p_strEndDate
						   	    , String[] p_strFilters
						   	   ) throws Exception
	{
		// Sets id 20001; all seven values are then stored in field-name order.
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
		m_objFieldVals.set(0, p_strCoCode);
		m_objFieldVals.set(1, p_strUserCode);
		m_objFieldVals.set(2, p_strUserType);
		m_objFieldVals.set(3, p_strDataId);
		m_objFieldVals.set(4, p_strStartDate);
		m_objFieldVals.set(5, p_strEndDate);
		// p_strFilters may be null; the no-filter constructor relies on this.
		m_objFieldVals.set(6, p_strFilters);
	}
	
	
	/**
	 * Creates an InfoGetReq message from a received network message.
	 * 
	 * @param p_objNetMsg The received network message.
	 */
	public WebInfoGetReqMsg(WebNetMsg p_objNetMsg) throws Exception
	{
		// Reads the fields from the received network message using the seven-field layout above.
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg);
	}

}
