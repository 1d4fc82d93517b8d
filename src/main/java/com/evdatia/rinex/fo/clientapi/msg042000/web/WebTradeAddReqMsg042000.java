/*
 * Describes the web trade-add request message as a fixed list of nineteen named, type-coded
 * fields, and exposes those fields through typed accessors. Each of the three constructors passes
 * the message name, field names, type codes and buffer size to WebTradeAddReqMsg, along with
 * either the message ID or a received WebNetMsg. The value-taking constructor then fills every
 * slot by position. Each getter and setter reads or writes one slot of the inherited
 * m_objFieldVals by index, so the index, name and type code at each position must stay aligned.
 */
package com.evdatia.rinex.fo.clientapi.msg042000.web;

import com.evdatia.rinex.fo.clientapi.msg.web.WebTradeAddReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.math.BigDecimal;

public class WebTradeAddReqMsg042000 extends WebTradeAddReqMsg {
	/**
	 * Passed unchanged to the superclass by all three constructors, whether the message is being
	 * built for sending or read from a received WebNetMsg.
	 */
	private static final int MSG_BUFFER_SIZE = 1024;
	/**
	 * Used only by the two constructors that build an outgoing message; the WebNetMsg constructor
	 * passes the received message instead.
	 */
	private static final short MSG_ID = 30001;
	private static final String MSG_NAME = "WebTradeAddReqMsg";
	/**
	 * Field names in order: position i names slot i of m_objFieldVals. Adding or reordering a name
	 * therefore means changing MsgFieldTypes and every index below to match.
	 */
	private static final String MsgFieldNames[] = { "CoCode", "UserCode", "UserType", "CltCode", "Cont", "Bs", "Lot", 
		      "Rate", "RateVar", "IsNew", "ClosePosRefs", "ClosePosLots", "IsPartial", 
		      "AnalyCode","Cp", "Duration", "PayoutLevel", "Sch_Ref", "IsSta" };
	/**
	 * One type code per entry in MsgFieldNames, matched by position, so this array must also hold
	 * nineteen entries.
	 */
	private static final short MsgFieldTypes[] = { 6, 6, 6,
		      6, 6, 6, 11, 11, 
		      11, 9, 13, 14, 
		      9, 6, 6, 6, 
		      11, 4, 9 };
	
	/**
	 * Builds an outgoing message without values; the slots hold whatever the superclass gives them
	 * until the setters are called.
	 */
	public WebTradeAddReqMsg042000() throws Exception {
		super(MSG_NAME, MsgFieldNames, MsgFieldTypes, MSG_BUFFER_SIZE, MSG_ID);
	}

	/**
	 * Builds an outgoing message with all nineteen fields supplied. There is no null check here,
	 * so a null argument is simply written into its slot.
	 */
	public WebTradeAddReqMsg042000(
		      String p_strCoCode, 
		      String p_strUserCode, 
		      String p_strUserType,
		      String p_strCltCode, 
		      String p_strCont,
		      String p_strBs, 
		      BigDecimal p_objLot, 
		      BigDecimal p_objRate,
		      BigDecimal p_objRateVar, 
		      Boolean p_bIsNew, 
		      Long[] p_lClosePosRefs, 
		      BigDecimal[] p_objClosePosLots,
		      Boolean p_bIsPartial, 
		      String p_strAnalyCode, 
		      String p_strCp, 
		      String p_strDuration, 
		      BigDecimal p_objPayoutLevel, 
		      Long p_lSchRef,
		      Boolean p_bIsSta)
		      throws Exception
	{
		super(MSG_NAME, MsgFieldNames, MsgFieldTypes, MSG_BUFFER_SIZE, MSG_ID);
		
		// Slots are filled in the same order as MsgFieldNames; for example, slot 6 receives
		// p_objLot under the name Lot, and slot 17 receives p_lSchRef under Sch_Ref.
		m_objFieldVals.set(0, p_strCoCode);
		m_objFieldVals.set(1, p_strUserCode);
		m_objFieldVals.set(2, p_strUserType);
		m_objFieldVals.set(3, p_strCltCode);
		m_objFieldVals.set(4, p_strCont);
		m_objFieldVals.set(5, p_strBs);
		m_objFieldVals.set(6, p_objLot);
		m_objFieldVals.set(7, p_objRate);
		m_objFieldVals.set(8, p_objRateVar);
		m_objFieldVals.set(9, p_bIsNew);
		// This constructor writes the one-dimensional array at slot 10 directly, whereas
		// setClosePosRefs takes a two-dimensional array and flattens it first.
		m_objFieldVals.set(10, p_lClosePosRefs);
		m_objFieldVals.set(11, p_objClosePosLots);
		m_objFieldVals.set(12, p_bIsPartial);
		m_objFieldVals.set(13, p_strAnalyCode);
		m_objFieldVals.set(14, p_strCp);
		m_objFieldVals.set(15, p_strDuration);
		m_objFieldVals.set(16, p_objPayoutLevel);
		m_objFieldVals.set(17, p_lSchRef);
		m_objFieldVals.set(18, p_bIsSta);
	}
	
	/**
	 * Builds the message from a received WebNetMsg instead of a message ID; reading the field
	 * values out of it is done by the superclass.
	 */
	public WebTradeAddReqMsg042000(WebNetMsg p_objNetMsg) throws Exception {
		super(MSG_NAME, MsgFieldNames, MsgFieldTypes, MSG_BUFFER_SIZE, p_objNetMsg);
	}
	
	/**
	 * Each getter casts its slot to the declared type, so a slot holding another type raises
	 * ClassCastException, and a null slot returns null.
	 */
	public String getCoCode() {
		return (String) m_objFieldVals.get(0);
	}
	
	public void setCoCode(String p_strCoCode) {
		m_objFieldVals.set(0, p_strCoCode);
	}
	
	public String getUserCode() {
		return (String) m_objFieldVals.get(1);
	}
	
	public void setUserCode(String p_strUserCode) {
		m_objFieldVals.set(1, p_strUserCode);
	}
	
	public String getUserType() {
		return (String) m_objFieldVals.get(2);
	}
	
	public void setUserType(String p_strUserType) {
		m_objFieldVals.set(2, p_strUserType);
	}
	
	public String getCltCode() {
		return (String) m_objFieldVals.get(3);
	}
	
	public void setCltCode(String p_strCltCode) {
		m_objFieldVals.set(3, p_strCltCode);
	}
	
	public String getCont() {
		return (String) m_objFieldVals.get(4);
	}
	
	public void setCont(String p_strCont) {
		m_objFieldVals.set(4, p_strCont);
	}
	
	public String getBs() {
		return (String) m_objFieldVals.get(5);
	}
	
	public void setBs(String p_strBs) {
		m_objFieldVals.set(5, p_strBs);
	}
	
	public BigDecimal getLot() {
		return (BigDecimal) m_objFieldVals.get(6);
	}
	
	public void setLot(BigDecimal p_bdLot) {
		m_objFieldVals.set(6, p_bdLot);
	}
	
	public BigDecimal getRate() {
		return (BigDecimal) m_objFieldVals.get(7);
	}
	
	public void setRate(BigDecimal p_bdRate) {
		m_objFieldVals.set(7, p_bdRate);
	}
	
	public BigDecimal getRateVar() {
		return (BigDecimal) m_objFieldVals.get(8);
	}
	
	public void setRateVar(BigDecimal p_bdRateVar) {
		m_objFieldVals.set(8, p_bdRateVar);
	}
	
	public Boolean getIsNew() {
		return (Boolean) m_objFieldVals.get(9);
	}
	
	public void setIsNew(Boolean p_bIsNew) {
		m_objFieldVals.set(9, p_bIsNew);
	}
	
	/**
	 * Returns the flat Long array held at slot 10, not the nested form accepted by the setter.
	 */
	public Long[] getClosePosRefs() {
		return (Long[]) m_objFieldVals.get(10);
	}
	
	/**
	 * Converts the nested array with the inherited flattenClosePosRefs before storing it, so
	 * groups of references go in and one flat array comes back from getClosePosRefs.
	 */
	public void setClosePosRefs(Long[][] p_lClosePosRefs) {
		m_objFieldVals.set(10, flattenClosePosRefs(p_lClosePosRefs));
	}
	
	public BigDecimal[] getClosePosLots() {
		return (BigDecimal[]) m_objFieldVals.get(11);
	}
	
	/**
	 * Stored as passed, without the flattening step that ClosePosRefs goes through.
	 */
	public void setClosePosLots(BigDecimal[] p_bdClosePosLots) {
		m_objFieldVals.set(11, p_bdClosePosLots);
	}
	
	public Boolean getIsPartial() {
		return (Boolean) m_objFieldVals.get(12);
	}
	
	public void setIsPartial(Boolean p_bIsPartial) {
		m_objFieldVals.set(12, p_bIsPartial);
	}
	
	public String getAnalyCode() {
		return (String) m_objFieldVals.get(13);
	}
	
	public void setAnalyCode(String p_strAnalyCode) {
		m_objFieldVals.set(13, p_strAnalyCode);
	}
	
	public String getCp() {
		return (String) m_objFieldVals.get(14);
	}
	
	public void setCp(String p_strCp) {
		m_objFieldVals.set(14, p_strCp);
	}
	
	public String getDuration() {
		return (String) m_objFieldVals.get(15);
	}
	
	public void setDuration(String p_strDuration) {
		m_objFieldVals.set(15, p_strDuration);
	}
	
	public BigDecimal getPayoutLevel() {
		return (BigDecimal) m_objFieldVals.get(16);
	}
	
	public void setPayoutLevel(BigDecimal p_strPayoutLevel) {
		m_objFieldVals.set(16, p_strPayoutLevel);
	}
	
	public Long getSchRef() {
		return (Long) m_objFieldVals.get(17);
	}
	
	public void setSchRef(Long p_lSchRef) {
		m_objFieldVals.set(17, p_lSchRef);
	}
	
	public Boolean getIsSta() {
		return (Boolean) m_objFieldVals.get(18);
	}
	
	public void setIsSta(Boolean p_bIsSta) {
		m_objFieldVals.set(18, p_bIsSta);
	}
}
