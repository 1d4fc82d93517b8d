/*
 * Holds the reply to an order cancel: the identity fields, the references it covers and a return
 * code. Each getter casts the value held at its slot.
 */
package com.evdatia.rinex.fo.common.msg.ct;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Order cancel response (system message 21014).
 */
public class CtOrderCnlResMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 21014;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6} 	// CoCode
		, {6} 	// UserCode
		, {6} 	// UserType
		, {13}	// Refs
		, {5} 	// Rtn
	};

	public CtOrderCnlResMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public String getCoCode()	{	return (String) m_objFieldVals.get(0);}
	public String getUserCode()	{	return (String) m_objFieldVals.get(1);}
	public String getUserType()	{	return (String) m_objFieldVals.get(2);}
	/**
	 * Returns the Long[] in slot 3 as stored, the same shape the cancel request sends.
	 */
	public Long[] getRefs()	{	return (Long[]) m_objFieldVals.get(3);}
	public Short getRtn()	{	return (Short) m_objFieldVals.get(4);}
}
