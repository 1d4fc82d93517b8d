/*
 * Holds an order-add request of eighteen fields by position in the inherited m_objFieldVals:
 * identity codes, CltCode, Cont, Bs, Lot, Type, ExpMode, four BigDecimal rates, a Long
 * ClosePosRef, a Boolean IsPartial, two Short trail-stop values and AnalyCode. Each getter and
 * setter is wired to one index, which must match the entry's position in both MSG_FIELD_NAMES and
 * MSG_FIELD_TYPES. The first constructor fills all eighteen slots in parameter order and tags the
 * message with MSG_ID. The second hands a received WebNetMsg to BaseWebMsg with the same tables.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.math.BigDecimal;

public class WebOrderAddReqMsg extends BaseWebMsg {
	private static final int MSG_BUFFER_SIZE = 1024;
	private static final short MSG_ID = 30101;
	private static final String MSG_NAME = "WebOrderAddReqMsg";
	/**
	 * Names and types match by position. For example, "Lot" is the seventh name and 11 is the
	 * seventh type code, the code the BigDecimal accessors at index 6 pair with.
	 */
	private static final String[] MSG_FIELD_NAMES = { 
		"CoCode",
		"UserCode",
		"UserType",
		"CltCode",
		"Cont",
		"Bs",
		"Lot",
		"Type",
		"ExpMode",
		"OpenLimitRate",
		"OpenStopRate",
		"CloseLimitRate",
		"CloseStopRate",
		"ClosePosRef",
		"IsPartial",
		"TrailStopDist",
		"TrailStopStep",
		"AnalyCode"
	};
	/**
	 * Eighteen codes for eighteen names: six 6s for the Strings, 11 for Lot, two 6s, four 11s for
	 * the rates, 4 for ClosePosRef, 9 for IsPartial, two 5s for the Shorts, and a final 6 for
	 * AnalyCode.
	 */
	private static final short[] MSG_FIELD_TYPES = { 6,6,6,6,6,6,11,6,6,11,11,11,11,4,9,5,5,6 };
	public WebOrderAddReqMsg(String p_strCoCode
,String p_strUserCode
,String p_strUserType
,String p_strCltCode
,String p_strCont
,String p_strBs
,BigDecimal p_objLot
,String p_strType
,String p_strExpMode
,BigDecimal p_objOpenLimitRate
,BigDecimal p_objOpenStopRate
,BigDecimal p_objCloseLimitRate
,BigDecimal p_objCloseStopRate
,Long p_lClosePosRef
,Boolean p_bIsPartial
,Short p_sTrailStopDist
,Short p_sTrailStopStep
,String p_strAnalyCode
	) throws Exception {
		// The set calls below depend on the base constructor having created one slot per name,
		// eighteen here. Argument order equals slot order, so reordering the parameter list also
		// means renumbering these calls.
		super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
		m_objFieldVals.set(0,p_strCoCode);
		m_objFieldVals.set(1,p_strUserCode);
		m_objFieldVals.set(2,p_strUserType);
		m_objFieldVals.set(3,p_strCltCode);
		m_objFieldVals.set(4,p_strCont);
		m_objFieldVals.set(5,p_strBs);
		m_objFieldVals.set(6,p_objLot);
		m_objFieldVals.set(7,p_strType);
		m_objFieldVals.set(8,p_strExpMode);
		m_objFieldVals.set(9,p_objOpenLimitRate);
		m_objFieldVals.set(10,p_objOpenStopRate);
		m_objFieldVals.set(11,p_objCloseLimitRate);
		m_objFieldVals.set(12,p_objCloseStopRate);
		m_objFieldVals.set(13,p_lClosePosRef);
		m_objFieldVals.set(14,p_bIsPartial);
		m_objFieldVals.set(15,p_sTrailStopDist);
		m_objFieldVals.set(16,p_sTrailStopStep);
		m_objFieldVals.set(17,p_strAnalyCode);
	}
	public WebOrderAddReqMsg(WebNetMsg p_objNetMsg) throws Exception {
		// Sets no slot here; the field values come only from what the base constructor takes out
		// of the net message.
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
	public String getCltCode() {
		return (String)m_objFieldVals.get(3);
	}
	public void setCltCode(String p_strCltCode) {
		m_objFieldVals.set(3,p_strCltCode);
	}
	public String getCont() {
		return (String)m_objFieldVals.get(4);
	}
	public void setCont(String p_strCont) {
		m_objFieldVals.set(4,p_strCont);
	}
	public String getBs() {
		return (String)m_objFieldVals.get(5);
	}
	public void setBs(String p_strBs) {
		m_objFieldVals.set(5,p_strBs);
	}
	/**
	 * setLot names its parameter differently from the constructor, but both write slot 6.
	 */
	public BigDecimal getLot() {
		return (BigDecimal)m_objFieldVals.get(6);
	}
	public void setLot(BigDecimal p_bdLot) {
		m_objFieldVals.set(6,p_bdLot);
	}
	public String getType() {
		return (String)m_objFieldVals.get(7);
	}
	public void setType(String p_strType) {
		m_objFieldVals.set(7,p_strType);
	}
	public String getExpMode() {
		return (String)m_objFieldVals.get(8);
	}
	public void setExpMode(String p_strExpMode) {
		m_objFieldVals.set(8,p_strExpMode);
	}
	public BigDecimal getOpenLimitRate() {
		return (BigDecimal)m_objFieldVals.get(9);
	}
	public void setOpenLimitRate(BigDecimal p_objOpenLimitRate) {
		m_objFieldVals.set(9,p_objOpenLimitRate);
	}
	public BigDecimal getOpenStopRate() {
		return (BigDecimal)m_objFieldVals.get(10);
	}
	public void setOpenStopRate(BigDecimal p_objOpenStopRate) {
		m_objFieldVals.set(10,p_objOpenStopRate);
	}
	public BigDecimal getCloseLimitRate() {
		return (BigDecimal)m_objFieldVals.get(11);
	}
	public void setCloseLimitRate(BigDecimal p_objCloseLimitRate) {
		m_objFieldVals.set(11,p_objCloseLimitRate);
	}
	public BigDecimal getCloseStopRate() {
		return (BigDecimal)m_objFieldVals.get(12);
	}
	public void setCloseStopRate(BigDecimal p_objCloseStopRate) {
		m_objFieldVals.set(12,p_objCloseStopRate);
	}
	public Long getClosePosRef() {
		return (Long)m_objFieldVals.get(13);
	}
	public void setClosePosRef(Long p_lClosePosRef) {
		m_objFieldVals.set(13,p_lClosePosRef);
	}
	public Boolean getIsPartial() {
		return (Boolean)m_objFieldVals.get(14);
	}
	public void setIsPartial(Boolean p_bIsPartial) {
		m_objFieldVals.set(14,p_bIsPartial);
	}
	/**
	 * Both trail-stop fields are Shorts, so values must fit in -32768 to 32767; an int such as
	 * 40000 would have to be narrowed before boxing and would wrap to -25536.
	 */
	public Short getTrailStopDist() {
		return (Short)m_objFieldVals.get(15);
	}
	public void setTrailStopDist(Short p_sTrailStopDist) {
		m_objFieldVals.set(15,p_sTrailStopDist);
	}
	public Short getTrailStopStep() {
		return (Short)m_objFieldVals.get(16);
	}
	public void setTrailStopStep(Short p_sTrailStopStep) {
		m_objFieldVals.set(16,p_sTrailStopStep);
	}
	/**
	 * AnalyCode is slot 17, the last one. Adding a field means appending a name, a type code, a
	 * constructor argument and a set at index 18, together with new accessors.
	 */
	public String getAnalyCode() {
		return (String)m_objFieldVals.get(17);
	}
	public void setAnalyCode(String p_strAnalyCode) {
		m_objFieldVals.set(17,p_strAnalyCode);
	}
}
