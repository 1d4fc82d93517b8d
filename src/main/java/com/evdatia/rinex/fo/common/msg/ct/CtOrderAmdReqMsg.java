/*
 * Builds an amend request for an existing order: its reference, type, expiry mode, four rates and
 * trailing-stop settings. The value constructor passes its fourteen arguments to BaseMsg1 as one
 * array, in slot order. The empty constructor gives only the layout.
 */
package com.evdatia.rinex.fo.common.msg.ct;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Order amend request; the converter sends no expiry date and remark (system message 21015).
 */
public class CtOrderAmdReqMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 21015;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	/**
	 * Fourteen slots, whose order must match the constructor's value array entry for entry.
	 */
	private static final short[][] MSG_FIELD_TYPES = {
		{6} 	// CoCode
		, {6} 	// UserCode
		, {6} 	// UserType
		, {4} 	// Ref
		, {6} 	// Type
		, {6} 	// ExpMode
		, {11}	// OpenLimitRate
		, {11}	// OpenStopRate
		, {11}	// CloseLimitRate
		, {11}	// CloseStopRate
		, {5} 	// TrailStopDist
		, {5} 	// TrailStopStep
		, {7} 	// ExpDt
		, {6} 	// Remark
	};

	public CtOrderAmdReqMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public CtOrderAmdReqMsg(String p_strCoCode
			, String p_strUserCode
			, String p_strUserType
			, Long p_lRef
			, String p_strType
			, String p_strExpMode
			, BigDecimal p_objOpenLimitRate
			, BigDecimal p_objOpenStopRate
			, BigDecimal p_objCloseLimitRate
			, BigDecimal p_objCloseStopRate
			, Short p_sTrailStopDist
			, Short p_sTrailStopStep
			, Date p_dtExpDt
			, String p_strRemark) throws Exception
	{
		// Values go in the same order as MSG_FIELD_TYPES. Swapping two parameters of the same
		// type, such as the open limit and open stop rates, would still compile but fill the wrong
		// slots.
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID, new Object[]{p_strCoCode, p_strUserCode, p_strUserType, p_lRef, p_strType, p_strExpMode, p_objOpenLimitRate, p_objOpenStopRate, p_objCloseLimitRate, p_objCloseStopRate, p_sTrailStopDist, p_sTrailStopStep, p_dtExpDt, p_strRemark});
	}
}
