/*
 * Holds an order-amend request of twelve fields by position in the inherited m_objFieldVals: three
 * identity Strings, a Long Ref, Type and ExpMode Strings, four BigDecimal rates and two Short
 * trail-stop values. Compared with WebOrderAddReqMsg it has Ref at index 3 where CltCode sits
 * there. It drops Cont, Bs, Lot, ClosePosRef, IsPartial and AnalyCode, so fields shared by name
 * sit at different indices. Construction works the same way: from twelve values with MSG_ID, or
 * from a received WebNetMsg.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.math.BigDecimal;

public class WebOrderAmdReqMsg extends BaseWebMsg {
	private static final int MSG_BUFFER_SIZE = 1024;
	private static final short MSG_ID = 30103;
	private static final String MSG_NAME = "WebOrderAmdReqMsg";
	private static final String[] MSG_FIELD_NAMES = { 
		"CoCode",
		"UserCode",
		"UserType",
		"Ref",
		"Type",
		"ExpMode",
		"OpenLimitRate",
		"OpenStopRate",
		"CloseLimitRate",
		"CloseStopRate",
		"TrailStopDist",
		"TrailStopStep"
	};
	/**
	 * Twelve codes: three 6s, 4 for Ref, two 6s for Type and ExpMode, four 11s for the rates, and
	 * two 5s for the Shorts. The rates use 11 here as they do in WebOrderAddReqMsg.
	 */
	private static final short[] MSG_FIELD_TYPES = { 6,6,6,4,6,6,11,11,11,11,5,5 };
	public WebOrderAmdReqMsg(String p_strCoCode
,String p_strUserCode
,String p_strUserType
,Long p_lRef
,String p_strType
,String p_strExpMode
,BigDecimal p_objOpenLimitRate
,BigDecimal p_objOpenStopRate
,BigDecimal p_objCloseLimitRate
,BigDecimal p_objCloseStopRate
,Short p_sTrailStopDist
,Short p_sTrailStopStep
	) throws Exception {
		// The base must leave twelve slots for the set calls that follow. These fill indices 0 to
		// 11 in the same order as the parameters.
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
		m_objFieldVals.set(0,p_strCoCode);
		m_objFieldVals.set(1,p_strUserCode);
		m_objFieldVals.set(2,p_strUserType);
		m_objFieldVals.set(3,p_lRef);
		m_objFieldVals.set(4,p_strType);
		m_objFieldVals.set(5,p_strExpMode);
		// OpenLimitRate is slot 6 here but slot 9 in WebOrderAddReqMsg, and TrailStopDist is 10
		// here against 15 there. An accessor copied from the add request without renumbering would
		// read or overwrite a different field.
		m_objFieldVals.set(6,p_objOpenLimitRate);
		m_objFieldVals.set(7,p_objOpenStopRate);
		m_objFieldVals.set(8,p_objCloseLimitRate);
		m_objFieldVals.set(9,p_objCloseStopRate);
		m_objFieldVals.set(10,p_sTrailStopDist);
		m_objFieldVals.set(11,p_sTrailStopStep);
	}
	public WebOrderAmdReqMsg(WebNetMsg p_objNetMsg) throws Exception {
		// Like the other net-message constructors here, it passes the message instead of MSG_ID
		// and fills no slot itself.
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
	public Long getRef() {
		return (Long)m_objFieldVals.get(3);
	}
	public void setRef(Long p_lRef) {
		m_objFieldVals.set(3,p_lRef);
	}
	public String getType() {
		return (String)m_objFieldVals.get(4);
	}
	public void setType(String p_strType) {
		m_objFieldVals.set(4,p_strType);
	}
	public String getExpMode() {
		return (String)m_objFieldVals.get(5);
	}
	public void setExpMode(String p_strExpMode) {
		m_objFieldVals.set(5,p_strExpMode);
	}
	public BigDecimal getOpenLimitRate() {
		return (BigDecimal)m_objFieldVals.get(6);
	}
	public void setOpenLimitRate(BigDecimal p_objOpenLimitRate) {
		m_objFieldVals.set(6,p_objOpenLimitRate);
	}
	public BigDecimal getOpenStopRate() {
		return (BigDecimal)m_objFieldVals.get(7);
	}
	public void setOpenStopRate(BigDecimal p_objOpenStopRate) {
		m_objFieldVals.set(7,p_objOpenStopRate);
	}
	public BigDecimal getCloseLimitRate() {
		return (BigDecimal)m_objFieldVals.get(8);
	}
	public void setCloseLimitRate(BigDecimal p_objCloseLimitRate) {
		m_objFieldVals.set(8,p_objCloseLimitRate);
	}
	public BigDecimal getCloseStopRate() {
		return (BigDecimal)m_objFieldVals.get(9);
	}
	public void setCloseStopRate(BigDecimal p_objCloseStopRate) {
		m_objFieldVals.set(9,p_objCloseStopRate);
	}
	public Short getTrailStopDist() {
		return (Short)m_objFieldVals.get(10);
	}
	public void setTrailStopDist(Short p_sTrailStopDist) {
		m_objFieldVals.set(10,p_sTrailStopDist);
	}
	/**
	 * TrailStopStep is slot 11, the last of the twelve. A new field would go at index 12 in both
	 * tables, the constructor and its accessors.
	 */
	public Short getTrailStopStep() {
		return (Short)m_objFieldVals.get(11);
	}
	public void setTrailStopStep(Short p_sTrailStopStep) {
		m_objFieldVals.set(11,p_sTrailStopStep);
	}
}
