/*
 * Exposes a rate code, four BigDecimal values and a Date, each read by index from m_objFieldVals.
 * It has only the no-argument constructor, which MsgFactory.getMsg instantiates before
 * setFieldVals fills it.
 */
package com.evdatia.rinex.fo.common.msg.cm;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Rate high/low notification (system message 10012).
 */
public class CmPriceHighLowNtyMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 10012;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	/**
	 * The four BigDecimal rows share one type code, so their order alone decides which getter
	 * returns which value.
	 */
	private static final short[][] MSG_FIELD_TYPES = {
		{6} 	// RateCode
		, {11}	// HighBid
		, {11}	// HighAsk
		, {11}	// LowBid
		, {11}	// LowAsk
		, {7} 	// Date
	};

	public CmPriceHighLowNtyMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public String getRateCode()	{	return (String) m_objFieldVals.get(0);}
	public BigDecimal getHighBid()	{	return (BigDecimal) m_objFieldVals.get(1);}
	public BigDecimal getHighAsk()	{	return (BigDecimal) m_objFieldVals.get(2);}
	public BigDecimal getLowBid()	{	return (BigDecimal) m_objFieldVals.get(3);}
	public BigDecimal getLowAsk()	{	return (BigDecimal) m_objFieldVals.get(4);}
	/**
	 * Date is the last row, index 5. A non-Date value there throws ClassCastException.
	 */
	public Date getDate()	{	return (Date) m_objFieldVals.get(5);}
}
