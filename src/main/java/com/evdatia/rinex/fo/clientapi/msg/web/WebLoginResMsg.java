/*
 * Holds the seven values of a login reply in the positional value list m_objFieldVals inherited
 * from BaseWebMsg: four Strings, two Booleans and a Short Rtn. Each getter and setter is tied to
 * one index. The message is built either from the seven values, tagged with MSG_ID, or from a
 * received WebNetMsg. Both constructors hand the same name, field-type and buffer-size tables to
 * the base.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class WebLoginResMsg extends BaseWebMsg {
	private static final int MSG_BUFFER_SIZE = 1024;
	private static final short MSG_ID = 10002;
	private static final String MSG_NAME = "WebLoginResMsg";
	/**
	 * A name's position here is its index in m_objFieldVals, so "ChgLoginPwd" is slot 4 and "Rtn"
	 * is slot 6. Reordering this array without changing MSG_FIELD_TYPES and every accessor index
	 * would pair names with the wrong values.
	 */
	private static final String[] MSG_FIELD_NAMES = { 
		"CoCode",
		"UserCode",
		"UserType",
		"ServerName",
		"ChgLoginPwd",
		"ChgTradePwd",
		"Rtn"
	};
	/**
	 * One type code per field name, same order; the codes pair here with String (6), Boolean (9)
	 * and Short (5) accessors.
	 */
	private static final short[] MSG_FIELD_TYPES = { 6,6,6,6,9,9,5 };
	public WebLoginResMsg(String p_strCoCode
,String p_strUserCode
,String p_strUserType
,String p_strServerName
,Boolean p_bChgLoginPwd
,Boolean p_bChgTradePwd
,Short p_sRtn
	) throws Exception {
		// The base constructor runs first and must leave one slot per field name, because the set
		// calls below write indices 0 to 6 of m_objFieldVals.
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
		m_objFieldVals.set(0,p_strCoCode);
		m_objFieldVals.set(1,p_strUserCode);
		m_objFieldVals.set(2,p_strUserType);
		m_objFieldVals.set(3,p_strServerName);
		m_objFieldVals.set(4,p_bChgLoginPwd);
		m_objFieldVals.set(5,p_bChgTradePwd);
		m_objFieldVals.set(6,p_sRtn);
	}
	public WebLoginResMsg(WebNetMsg p_objNetMsg) throws Exception {
		// Passes the incoming net message where the other constructor passes MSG_ID, and sets no
		// field value itself.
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
	public String getServerName() {
		return (String)m_objFieldVals.get(3);
	}
	public void setServerName(String p_strServerName) {
		m_objFieldVals.set(3,p_strServerName);
	}
	public Boolean getChgLoginPwd() {
		return (Boolean)m_objFieldVals.get(4);
	}
	public void setChgLoginPwd(Boolean p_bChgLoginPwd) {
		m_objFieldVals.set(4,p_bChgLoginPwd);
	}
	public Boolean getChgTradePwd() {
		return (Boolean)m_objFieldVals.get(5);
	}
	public void setChgTradePwd(Boolean p_bChgTradePwd) {
		m_objFieldVals.set(5,p_bChgTradePwd);
	}
	/**
	 * Rtn is the last name, so it sits at index 6, one less than the seven entries in
	 * MSG_FIELD_NAMES.
	 */
	public Short getRtn() {
		return (Short)m_objFieldVals.get(6);
	}
	public void setRtn(Short p_sRtn) {
		m_objFieldVals.set(6,p_sRtn);
	}
}
