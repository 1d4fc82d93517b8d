/*
 * Holds a logout reply: the request's three String slots followed by a Short Rtn in slot 3, all
 * stored by position in the inherited m_objFieldVals. One constructor fills the four slots from
 * its arguments and tags the message with MSG_ID. The other hands a received WebNetMsg to
 * BaseWebMsg with the same tables.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class WebLogoutResMsg extends BaseWebMsg {
	private static final int MSG_BUFFER_SIZE = 1024;
	private static final short MSG_ID = 10006;
	private static final String MSG_NAME = "WebLogoutResMsg";
	private static final String[] MSG_FIELD_NAMES = { 
		"CoCode",
		"UserCode",
		"UserType",
		"Rtn"
	};
	/**
	 * The trailing 5 is the Short code, matching getRtn's cast at index 3.
	 */
	private static final short[] MSG_FIELD_TYPES = { 6,6,6,5 };
	public WebLogoutResMsg(String p_strCoCode
,String p_strUserCode
,String p_strUserType
,Short p_sRtn
	) throws Exception {
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
		m_objFieldVals.set(0,p_strCoCode);
		m_objFieldVals.set(1,p_strUserCode);
		m_objFieldVals.set(2,p_strUserType);
		m_objFieldVals.set(3,p_sRtn);
	}
	public WebLogoutResMsg(WebNetMsg p_objNetMsg) throws Exception {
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
	 * The cast to Short relies on slot 3 holding a Short; any other class stored there would throw
	 * ClassCastException at this line.
	 */
	public Short getRtn() {
		return (Short)m_objFieldVals.get(3);
	}
	public void setRtn(Short p_sRtn) {
		m_objFieldVals.set(3,p_sRtn);
	}
}
