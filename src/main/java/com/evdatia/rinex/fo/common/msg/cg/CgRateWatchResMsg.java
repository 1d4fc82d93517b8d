/*
 * Exposes eight received fields by index from m_objFieldVals. The first seven rows use the same
 * type codes in the same order as the rate watch request, and a Short Rtn follows them. It is
 * created empty through the no-argument constructor.
 */
package com.evdatia.rinex.fo.common.msg.cg;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Rate watch response (system message 17032).
 */
public class CgRateWatchResMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 17032;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6}	// CoCode
		, {6}	// CltCode
		, {6}	// CltType
		, {6}	// Action
		, {6}	// Type
		, {3}	// SnapTime
		, {8}	// Rates
		, {5}	// Rtn
	};

	public CgRateWatchResMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public String getCoCode()	{	return (String) m_objFieldVals.get(0);}
	public String getCltCode()	{	return (String) m_objFieldVals.get(1);}
	public String getCltType()	{	return (String) m_objFieldVals.get(2);}
	public String getAction()	{	return (String) m_objFieldVals.get(3);}
	public String getType()	{	return (String) m_objFieldVals.get(4);}
	public Integer getSnapTime()	{	return (Integer) m_objFieldVals.get(5);}
	/**
	 * Returns the array object held in m_objFieldVals, so changes to its elements are visible to
	 * every holder of this message.
	 */
	public String[] getRates()	{	return (String[]) m_objFieldVals.get(6);}
	/**
	 * Rtn comes after the seven request-shaped rows, at index 7.
	 */
	public Short getRtn()	{	return (Short) m_objFieldVals.get(7);}
}
