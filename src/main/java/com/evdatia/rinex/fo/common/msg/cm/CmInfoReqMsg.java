package com.evdatia.rinex.fo.common.msg.cm;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Info (data) request; the converter sends no start and end time (system message 10001).
 */
public class CmInfoReqMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 10001;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	/**
	 * DataType is a Short (code 5). The dates and times are Strings (code 6), and Filters is a
	 * String array (code 8).
	 */
	private static final short[][] MSG_FIELD_TYPES = {
		{6}	// CoCode
		, {6}	// UserCode
		, {6}	// UserType
		, {5}	// DataType
		, {6}	// StartDate
		, {6}	// EndDate
		, {6}	// StartTime
		, {6}	// EndTime
		, {8}	// Filters
	};

	public CmInfoReqMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public CmInfoReqMsg(String p_strCoCode
			, String p_strUserCode
			, String p_strUserType
			, Short p_sDataType
			, String p_strStartDate
			, String p_strEndDate
			, String p_strStartTime
			, String p_strEndTime
			, String[] p_strFilters) throws Exception
	{
		// Values are matched to MSG_FIELD_TYPES by position.
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID, new Object[]{p_strCoCode, p_strUserCode, p_strUserType, p_sDataType, p_strStartDate, p_strEndDate, p_strStartTime, p_strEndTime, p_strFilters});
	}
}
