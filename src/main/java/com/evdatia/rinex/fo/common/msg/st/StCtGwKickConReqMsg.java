/*
 * Declares system message 20091 to its base class: six fields, all given the same field type code,
 * packed into a 1024-byte buffer. The base class keeps the field values, and the getters read the
 * target's three fields back by position.
 */
package com.evdatia.rinex.fo.common.msg.st;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Request to drop a client's gateway connection (system message 20091).
 */
public class StCtGwKickConReqMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 20091;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	/**
	 * The row order fixes each field's index, so the getters' slots 3 to 5 depend on it.
	 */
	private static final short[][] MSG_FIELD_TYPES = {
		{6}	// CoCode
		, {6}	// UserCode
		, {6}	// UserType
		, {6}	// TargetCoCode
		, {6}	// TargetUserCode
		, {6}	// TargetUserType
	};

	public StCtGwKickConReqMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public StCtGwKickConReqMsg(StCtGwKickConReqMsg p_objMsg) throws Exception
	{
		super(p_objMsg);
	}

	/**
	 * The value is cast to String, so a value of another type throws ClassCastException.
	 */
	public String getTargetCoCode()	{	return (String) m_objFieldVals.get(3);}
	public String getTargetUserCode()	{	return (String) m_objFieldVals.get(4);}
	public String getTargetUserType()	{	return (String) m_objFieldVals.get(5);}
}
