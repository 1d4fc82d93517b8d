/*
 * Builds an outgoing order request of 22 fields. The long constructor packs its boxed arguments
 * into one Object array in row order for BaseMsg1. The no-argument constructor serves
 * MsgFactory.getMsg. There are no getters, so values are read back only through BaseMsg1.
 */
package com.evdatia.rinex.fo.common.msg.ct;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Order add request; the converter sends no expiry date and remark (system message 21011).
 */
public class CtOrderAddReqMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 21011;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	/**
	 * 22 rows give indices 0 to 21: Lot is 6, the four rates are 9 to 12, ClosePosRef is 13 and
	 * the three flags are 14 to 16. Adding or moving a row shifts every later index.
	 */
	private static final short[][] MSG_FIELD_TYPES = {
		{6} 	// CoCode
		, {6} 	// UserCode
		, {6} 	// UserType
		, {6} 	// CltCode
		, {6} 	// Cont
		, {6} 	// Bs
		, {11}	// Lot
		, {6} 	// Type
		, {6} 	// ExpMode
		, {11}	// OpenLimitRate
		, {11}	// OpenStopRate
		, {11}	// CloseLimitRate
		, {11}	// CloseStopRate
		, {4} 	// ClosePosRef
		, {9} 	// IsPartial
		, {9} 	// IsNoFix
		, {9} 	// IsNoPip
		, {5} 	// TrailStopDist
		, {5} 	// TrailStopStep
		, {7} 	// ExpDt
		, {6} 	// Remark
		, {6} 	// AnalyCode
	};

	public CtOrderAddReqMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public CtOrderAddReqMsg(String p_strCoCode
			, String p_strUserCode
			, String p_strUserType
			, String p_strCltCode
			, String p_strCont
			, String p_strBs
			, BigDecimal p_objLot
			, String p_strType
			, String p_strExpMode
			, BigDecimal p_objOpenLimitRate
			, BigDecimal p_objOpenStopRate
			, BigDecimal p_objCloseLimitRate
			, BigDecimal p_objCloseStopRate
			, Long p_lClosePosRef
			, Boolean p_bIsPartial
			, Boolean p_bIsNoFix
			, Boolean p_bIsNoPip
			, Short p_sTrailStopDist
			, Short p_sTrailStopStep
			, Date p_dtExpDt
			, String p_strRemark
			, String p_strAnalyCode) throws Exception
	{
		// The parameter list, this array and the rows must stay in the same order. For example,
		// ExpDt is at 19, Remark at 20 and AnalyCode at 21. TrailStopDist and TrailStopStep, both
		// Short, are at 17 and 18, so swapping them raises no type error.
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID, new Object[]{p_strCoCode, p_strUserCode, p_strUserType, p_strCltCode, p_strCont, p_strBs, p_objLot, p_strType, p_strExpMode, p_objOpenLimitRate, p_objOpenStopRate, p_objCloseLimitRate, p_objCloseStopRate, p_lClosePosRef, p_bIsPartial, p_bIsNoFix, p_bIsNoPip, p_sTrailStopDist, p_sTrailStopStep, p_dtExpDt, p_strRemark, p_strAnalyCode});
	}
}
