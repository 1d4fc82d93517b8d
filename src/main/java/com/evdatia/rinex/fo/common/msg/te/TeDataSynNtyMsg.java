/*
 * Carries one data sync record: the identity fields, a Short data type, a Long data id, an action
 * string, the record as raw bytes and a sync reference. The value constructor passes the eight
 * values to BaseMsg1 in slot order, and the getters read them back at the same indices.
 */
package com.evdatia.rinex.fo.common.msg.te;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Data sync notification: one record of the given data type (system message 12032).
 */
public class TeDataSynNtyMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 12032;
	private static final int	MSG_BUFFER_SIZE	= 4*1024*1024;
	/**
	 * Eight slots. The getters below use indices 0 to 7 in this order.
	 */
	private static final short[][] MSG_FIELD_TYPES = {
		{6} 	// CoCode
		, {6} 	// UserCode
		, {6} 	// UserType
		, {5} 	// DataType
		, {4} 	// DataId
		, {6} 	// Act
		, {10}	// Data
		, {4} 	// DataSyncRef
	};

	public TeDataSynNtyMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public TeDataSynNtyMsg(String p_strCoCode
			, String p_strUserCode
			, String p_strUserType
			, Short p_sDataType
			, Long p_lDataId
			, String p_strAct
			, byte[] p_objData
			, Long p_lDataSyncRef) throws Exception
	{
		// The byte[] goes in slot 6, between Act and DataSyncRef. Moving it would break getData
		// and every getter after it.
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID, new Object[]{p_strCoCode, p_strUserCode, p_strUserType, p_sDataType, p_lDataId, p_strAct, p_objData, p_lDataSyncRef});
	}

	public String getCoCode()	{	return (String) m_objFieldVals.get(0);}
	public String getUserCode()	{	return (String) m_objFieldVals.get(1);}
	public String getUserType()	{	return (String) m_objFieldVals.get(2);}
	public Short getDataType()	{	return (Short) m_objFieldVals.get(3);}
	public Long getDataId()	{	return (Long) m_objFieldVals.get(4);}
	public String getAct()	{	return (String) m_objFieldVals.get(5);}
	/**
	 * Returns the array object held in the slot, so changing its bytes changes the message's
	 * stored value.
	 */
	public byte[] getData()	{	return (byte[]) m_objFieldVals.get(6);}
	public Long getDataSyncRef()	{	return (Long) m_objFieldVals.get(7);}
}
