/*
 * Carries a notification of three fields, a String CltCode, a Long Ref and a raw byte array
 * MoneyVhrData, held in slots 0 to 2 of the inherited m_objFieldVals. It is built either from
 * those three values with MSG_ID or from a received WebNetMsg passed to BaseWebMsg.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class WebMoneyVhrUpdNtyMsg extends BaseWebMsg {
	/**
	 * 1024*1024 is 1,048,576, a thousand and twenty-four times the 1024 the other messages here
	 * pass. This is the only one of them with a byte-array field.
	 */
	private static final int MSG_BUFFER_SIZE = 1024*1024;
	private static final short MSG_ID = 31007;
	private static final String MSG_NAME = "WebMoneyVhrUpdNtyMsg";
	private static final String[] MSG_FIELD_NAMES = { 
		"CltCode",
		"Ref",
		"MoneyVhrData"
	};
	/**
	 * Code 4 pairs with the Long accessor for Ref, and code 10 with the byte[] accessor for
	 * MoneyVhrData.
	 */
	private static final short[] MSG_FIELD_TYPES = { 6,4,10 };
	public WebMoneyVhrUpdNtyMsg(String p_strCltCode
,Long p_lRef
,byte[] p_objMoneyVhrData
	) throws Exception {
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
		m_objFieldVals.set(0,p_strCltCode);
		m_objFieldVals.set(1,p_lRef);
		m_objFieldVals.set(2,p_objMoneyVhrData);
	}
	public WebMoneyVhrUpdNtyMsg(WebNetMsg p_objNetMsg) throws Exception {
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg);
	}
	public String getCltCode() {
		return (String)m_objFieldVals.get(0);
	}
	public void setCltCode(String p_strCltCode) {
		m_objFieldVals.set(0,p_strCltCode);
	}
	public Long getRef() {
		return (Long)m_objFieldVals.get(1);
	}
	public void setRef(Long p_lRef) {
		m_objFieldVals.set(1,p_lRef);
	}
	public byte[] getMoneyVhrData() {
		return (byte[])m_objFieldVals.get(2);
	}
	public void setMoneyVhrData(byte[] p_objMoneyVhrData) {
		m_objFieldVals.set(2,p_objMoneyVhrData);
	}
}
