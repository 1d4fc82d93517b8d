/*
 * Holds the gateway address reply: company, client code and type, a gateway address string, a
 * return code and a secure-connection string. Each getter casts the value at its slot.
 */
package com.evdatia.rinex.fo.common.msg.gl;

import com.evdatia.rinex.fo.common.msg.BaseMsg1;

/**
 * Gateway address response (system message 18002).
 */
public class GwIpResMsg extends BaseMsg1
{
	public static final short	MSG_ID			= 18002;
	private static final int	MSG_BUFFER_SIZE	= 1024;
	private static final short[][] MSG_FIELD_TYPES = {
		{6}	// CoCode
		, {6}	// CltCode
		, {6}	// CltType
		, {6}	// GatewayIp
		, {5}	// Rtn
		, {6}	// SecureConn
	};

	public GwIpResMsg() throws Exception
	{
		super(MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
	}

	public String getCoCode()	{	return (String) m_objFieldVals.get(0);}
	public String getCltCode()	{	return (String) m_objFieldVals.get(1);}
	public String getCltType()	{	return (String) m_objFieldVals.get(2);}
	public String getGatewayIp()	{	return (String) m_objFieldVals.get(3);}
	/**
	 * Rtn sits at index 4, before SecureConn at index 5, so it is not the last slot here.
	 */
	public Short getRtn()	{	return (Short) m_objFieldVals.get(4);}
	public String getSecureConn()	{	return (String) m_objFieldVals.get(5);}
}
