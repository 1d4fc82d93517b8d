/*
 * Reads a rate code, two BigDecimals and a Date by index from m_objFieldVals. It is created empty
 * through the no-argument constructor and populated through BaseMsg1, for example by
 * MsgFactory.getMsg.
 */
package com.evdatia.rinex.fo.common.msg.cm;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Rate notification (system message 10011).
 */
public class CmPriceNtyMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 10011;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6} 	// RateCode
		, {11}	// Bid
		, {11}	// Ask
		, {7} 	// Date
	};

	public CmPriceNtyMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public String getRateCode()	{	return (String) m_objFieldVals.get(0);}
	public BigDecimal getBid()	{	return (BigDecimal) m_objFieldVals.get(1);}
	public BigDecimal getAsk()	{	return (BigDecimal) m_objFieldVals.get(2);}
	/**
	 * Date is index 3, after RateCode at 0, Bid at 1 and Ask at 2.
	 */
	public Date getDate()	{	return (Date) m_objFieldVals.get(3);}
}
