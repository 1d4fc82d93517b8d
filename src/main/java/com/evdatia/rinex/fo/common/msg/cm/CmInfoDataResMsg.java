/*
 * Carries a byte payload with its type and flags. It can be built for sending through the
 * seven-argument constructor, or empty through the no-argument one, and read through index-based
 * getters. Its buffer size is the only one in these classes above 1024.
 */
package com.evdatia.rinex.fo.common.msg.cm;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * One page of the data asked for by an info request (system message 10003).
 */
public class CmInfoDataResMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 10003;
	/**
	 * 4*1024*1024 = 4,194,304, which is 4096 times the 1024 bytes used elsewhere. Data at index 4
	 * is the only byte[] field.
	 */
	private static final int	MSG_BUFFER_SIZE	= 4*1024*1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6} 	// CoCode
		, {6} 	// UserCode
		, {6} 	// UserType
		, {5} 	// DataType
		, {10}	// Data
		, {9} 	// IsActive
		, {9} 	// DataCompress
	};

	public CmInfoDataResMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public CmInfoDataResMsg(String p_strCoCode
			, String p_strUserCode
			, String p_strUserType
			, Short p_sDataType
			, byte[] p_objData
			, Boolean p_bIsActive
			, Boolean p_bDataCompress) throws Exception
	{
		// Order must match the rows: the Short p_sDataType at 3, p_objData at 4, then the two
		// Booleans at 5 and 6.
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID, new Object[]{p_strCoCode, p_strUserCode, p_strUserType, p_sDataType, p_objData, p_bIsActive, p_bDataCompress});
	}

	public String getCoCode()	{	return (String) m_objFieldVals.get(0);}
	public String getUserCode()	{	return (String) m_objFieldVals.get(1);}
	public String getUserType()	{	return (String) m_objFieldVals.get(2);}
	public Short getDataType()	{	return (Short) m_objFieldVals.get(3);}
	/**
	 * Returns the byte array held in m_objFieldVals, not a separate one.
	 */
	public byte[] getData()	{	return (byte[]) m_objFieldVals.get(4);}
	public Boolean getIsActive()	{	return (Boolean) m_objFieldVals.get(5);}
	/**
	 * DataCompress is the last row, index 6. A null stored there returns null.
	 */
	public Boolean getDataCompress()	{	return (Boolean) m_objFieldVals.get(6);}
}
