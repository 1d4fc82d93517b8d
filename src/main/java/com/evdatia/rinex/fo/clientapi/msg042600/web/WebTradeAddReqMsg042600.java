/*
 * Describes the web trade-add request message as a fixed list of twenty named, type-coded fields,
 * the last being ExpiryDt, a Date held at slot 19. Each constructor hands the name, field names,
 * type codes and buffer size to WebTradeAddReqMsg, along with either the message ID for a message
 * being built or a received WebNetMsg for one being read. Every accessor reads or writes a single
 * slot of the inherited m_objFieldVals by its position, so the indices used below must match the
 * order of both field arrays.
 */
package com.evdatia.rinex.fo.clientapi.msg042600.web;

import com.evdatia.rinex.fo.clientapi.msg.web.WebTradeAddReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.math.BigDecimal;
import java.util.Date;

public class WebTradeAddReqMsg042600 extends WebTradeAddReqMsg {
	/**
	 * Given to the superclass in every constructor, including the one that wraps a received
	 * WebNetMsg.
	 */
	private static final int MSG_BUFFER_SIZE = 1024;
	/**
	 * Only the two outgoing-message constructors pass this ID; the WebNetMsg constructor does not
	 * use it.
	 */
	private static final short MSG_ID = 30001;
	private static final String MSG_NAME = "WebTradeAddReqMsg";
	/**
	 * Position i names slot i of m_objFieldVals, so ExpiryDt as the twentieth name is slot 19;
	 * inserting a name anywhere but the end would shift every later index used below.
	 */
	private static final String MsgFieldNames[] = { "CoCode", "UserCode", "UserType", "CltCode", "Cont", "Bs", "Lot", 
		      "Rate", "RateVar", "IsNew", "ClosePosRefs", "ClosePosLots", "IsPartial", 
		      "AnalyCode","Cp", "Duration", "PayoutLevel", "Sch_Ref", "IsSta", "ExpiryDt" };
	/**
	 * Type codes paired by position with MsgFieldNames; both arrays must keep the same length of
	 * twenty.
	 */
	private static final short MsgFieldTypes[] = { 6, 6, 6,
		      6, 6, 6, 11, 11, 
		      11, 9, 13, 14, 
		      9, 6, 6, 6, 
		      11, 4, 9, 7 };
	
	/**
	 * Creates an outgoing message whose slots keep the superclass defaults until the setters fill
	 * them.
	 */
	public WebTradeAddReqMsg042600() throws Exception {
		super(MSG_NAME, MsgFieldNames, MsgFieldTypes, MSG_BUFFER_SIZE, MSG_ID);
	}

	/**
	 * Takes every field value in slot order, including the Date that is written last into slot 19.
	 * No argument is checked for null before being stored.
	 */
	public WebTradeAddReqMsg042600(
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
		      Boolean p_bIsSta,
		      Date p_objExpiryDt)
		      throws Exception
	{
		super(MSG_NAME, MsgFieldNames, MsgFieldTypes, MSG_BUFFER_SIZE, MSG_ID);
		
		// Each set call writes the argument at the index of its name in MsgFieldNames; for
		// example, p_bIsSta goes to slot 18, the IsSta position.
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
		// Stored as the one-dimensional array given, while setClosePosRefs instead accepts a
		// two-dimensional array and flattens it.
		m_objFieldVals.set(10, p_lClosePosRefs);
		m_objFieldVals.set(11, p_objClosePosLots);
		m_objFieldVals.set(12, p_bIsPartial);
		m_objFieldVals.set(13, p_strAnalyCode);
		m_objFieldVals.set(14, p_strCp);
		m_objFieldVals.set(15, p_strDuration);
		m_objFieldVals.set(16, p_objPayoutLevel);
		m_objFieldVals.set(17, p_lSchRef);
		m_objFieldVals.set(18, p_bIsSta);
		// Slot 19 exists only because MsgFieldNames and MsgFieldTypes have twenty entries; writing
		// here needs both arrays to keep that length.
		m_objFieldVals.set(19, p_objExpiryDt);
	}
	
	/**
	 * Wraps a received WebNetMsg; decoding its contents into the slots is the superclass's job.
	 */
	public WebTradeAddReqMsg042600(WebNetMsg p_objNetMsg) throws Exception {
		super(MSG_NAME, MsgFieldNames, MsgFieldTypes, MSG_BUFFER_SIZE, p_objNetMsg);
	}
	
	/**
	 * Getters cast the slot to the declared type: a null slot returns null, and a slot of another
	 * type raises ClassCastException.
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
	 * Gives back the flat Long array at slot 10, not the nested shape taken by the setter.
	 */
	public Long[] getClosePosRefs() {
		return (Long[]) m_objFieldVals.get(10);
	}
	
	/**
	 * Runs the nested array through the inherited flattenClosePosRefs and stores the single array
	 * that results, which is what getClosePosRefs later returns.
	 */
	public void setClosePosRefs(Long[][] p_lClosePosRefs) {
		m_objFieldVals.set(10, flattenClosePosRefs(p_lClosePosRefs));
	}
	
	public BigDecimal[] getClosePosLots() {
		return (BigDecimal[]) m_objFieldVals.get(11);
	}
	
	/**
	 * Kept exactly as passed; no flattening is applied, unlike the close-position references.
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
	
	/**
	 * Returns the Date at slot 19 and raises ClassCastException if that slot holds something other
	 * than a Date.
	 */
	public Date getExpiryDt() {
		return (Date) m_objFieldVals.get(19);
	}
	
	/**
	 * Writes slot 19 directly; a null date is stored as is, with no check.
	 */
	public void setExpiryDt(Date p_objExpiryDt) {
		m_objFieldVals.set(19, p_objExpiryDt);
	}
}
