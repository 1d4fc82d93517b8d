/*
 * Holds a reply to an order-add request: the three identity Strings, a Long Ref and a Short Rtn in
 * slots 0 to 4 of the inherited m_objFieldVals. It is created either from those five values and
 * MSG_ID or from a received WebNetMsg, with the same name and type tables given to BaseWebMsg in
 * both cases.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class WebOrderAddResMsg extends BaseWebMsg {
	private static final int MSG_BUFFER_SIZE = 1024;
	private static final short MSG_ID = 30102;
	private static final String MSG_NAME = "WebOrderAddResMsg";
	private static final String[] MSG_FIELD_NAMES = { 
		"CoCode",
		"UserCode",
		"UserType",
		"Ref",
		"Rtn"
	};
	/**
	 * The codes run 6, 6, 6 for the Strings, then 4 for Ref as a Long and 5 for Rtn as a Short, in
	 * the same order as the names.
	 */
	private static final short[] MSG_FIELD_TYPES = { 6,6,6,4,5 };
	public WebOrderAddResMsg(String p_strCoCode
,String p_strUserCode
,String p_strUserType
,Long p_lRef
,Short p_sRtn
	) throws Exception {
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
		m_objFieldVals.set(0,p_strCoCode);
		m_objFieldVals.set(1,p_strUserCode);
		m_objFieldVals.set(2,p_strUserType);
		m_objFieldVals.set(3,p_lRef);
		m_objFieldVals.set(4,p_sRtn);
	}
	public WebOrderAddResMsg(WebNetMsg p_objNetMsg) throws Exception {
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg);
	}
	public String getCoCode() {
		return (String)m_objFieldVals.get(0);
	}
	public void setCoCode(String p_strCoCode) {
		m_objFieldVals.set(0,p_strCoCode);
	}
	public String getUserCode() {
		return (String)m_objFieldVals.get(1);
	}
	public void setUserCode(String p_strUserCode) {
		m_objFieldVals.set(1,p_strUserCode);
	}
	public String getUserType() {
		return (String)m_objFieldVals.get(2);
	}
	public void setUserType(String p_strUserType) {
		m_objFieldVals.set(2,p_strUserType);
	}
	/**
	 * Ref sits at index 3 here but at index 1 in WebMoneyVhrUpdNtyMsg; each class's indices follow
	 * only its own name table.
	 */
	public Long getRef() {
		return (Long)m_objFieldVals.get(3);
	}
	public void setRef(Long p_lRef) {
		m_objFieldVals.set(3,p_lRef);
	}
	/**
	 * Rtn is slot 4, the fifth and last entry in both tables.
	 */
	public Short getRtn() {
		return (Short)m_objFieldVals.get(4);
	}
	public void setRtn(Short p_sRtn) {
		m_objFieldVals.set(4,p_sRtn);
	}
}
