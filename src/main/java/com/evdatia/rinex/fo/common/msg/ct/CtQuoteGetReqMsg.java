/*
 * Builds a quote request for one client and contract: side, lot size and a Boolean IsNew flag. The
 * value constructor passes the eight values to BaseMsg1 in slot order, with the lot as a
 * BigDecimal.
 */
package com.evdatia.rinex.fo.common.msg.ct;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

import java.math.BigDecimal;

/**
 * Quote request (system message 21021).
 */
public class CtQuoteGetReqMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 21021;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6} 	// CoCode
		, {6} 	// UserCode
		, {6} 	// UserType
		, {6} 	// CltCode
		, {6} 	// Cont
		, {6} 	// Bs
		, {11}	// Lot
		, {9} 	// IsNew
	};

	public CtQuoteGetReqMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public CtQuoteGetReqMsg(String p_strCoCode
			, String p_strUserCode
			, String p_strUserType
			, String p_strCltCode
			, String p_strCont
			, String p_strBs
			, BigDecimal p_objLot
			, Boolean p_bIsNew) throws Exception
	{
		// The BigDecimal lot goes in slot 6 and the Boolean flag in slot 7, matching the last two
		// layout entries.
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID, new Object[]{p_strCoCode, p_strUserCode, p_strUserType, p_strCltCode, p_strCont, p_strBs, p_objLot, p_bIsNew});
	}
}
