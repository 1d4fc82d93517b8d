/*
 * Extends the base ClientVo with mostly nullable settings, a login attempt count, the last
 * requested contract and lot, and a group of Sta fields that can be packed into a separate
 * ClientStaVo. The permission checks read the inherited m_objPermission as a bit mask against the
 * CLT_PERM constants, and setEtrade rewrites that mask. getStaTriggerCont(String) combines the
 * stored trigger pattern with an input contract to produce a concrete contract string.
 * getClientStaVo copies the Sta fields, together with the company and client codes, into a new
 * ClientStaVo. The Sta accessors carry @JsonIgnore, so Jackson skips them.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import com.evdatia.rinex.fo.common.db.fo.vo.ClientStaVo;

import java.math.BigDecimal;

import org.codehaus.jackson.annotate.JsonIgnore;

public class ClientVo extends com.evdatia.rinex.fo.common.db.fo.vo.ClientVo
{
	/**
	 * Bit flags for m_objPermission. CLT_PERM_ETRADE and CLT_PERM_ETRADE_NEW_TRADE share bit 0
	 * (value 1); the close and lck flags are 2 and 4.
	 */
	public static final int CLT_PERM_ETRADE = 1 << 0;
	public static final int CLT_PERM_ETRADE_NEW_TRADE = 1 << 0;
	public static final int CLT_PERM_ETRADE_CLS_TRADE = 1 << 1;
	public static final int CLT_PERM_ETRADE_LCK_TRADE = 1 << 2;
	
	protected String m_strNegMode = null;
	protected Boolean m_objIsLock = null;
	protected Boolean m_objDisableNewTrade = null;
	protected Boolean m_objDisableClsTrade = null;
	protected Boolean m_objDisableLckTrade = null;
	protected Short m_objTradeInputVarMode = null;
	protected Short m_objTradeInputTimeMode = null;
	protected Short m_objTradeInputTime = null;
	
	protected Short m_objTradeSlippageNew = null;
	protected Short m_objTradeSlippageCls = null;
	
	protected String m_strCertificateName = null;
	protected String m_strKeyName = null;
	
	protected BigDecimal m_bdCutLossLastMar = null;
	protected BigDecimal m_bdCutLossComm = null;
	
	/**
	 * Starts at 0 while the other fields start null, so the count can be read before any set.
	 */
	protected Integer m_objLoginAttemptCnt = new Integer(0);
	
	protected String m_strLastReqCont = null;
	protected BigDecimal m_objLastReqLot = null;
	
	//for ClientStaVo
	protected Short m_objStaOfferCnt = null;
	protected Short m_objStaConsumeCnt = null;
	protected String m_strStaCcy = null;
	protected BigDecimal m_objStaAmt = null;
	protected String m_strStaTriggerCont = null;
	protected String m_strStaStatus = null;
	
	public String getNegMode()
	{
		return m_strNegMode;
	}

	public void setNegMode(String p_strNegMode)
	{
		m_strNegMode = p_strNegMode;
	}
	
	public Boolean getIsLock()
	{
		return m_objIsLock;
	}

	public void setIsLock(Boolean p_objIsLock)
	{
		this.m_objIsLock = p_objIsLock;
	}
	
	public Boolean getDisableNewTrade()
	{
		return m_objDisableNewTrade;
	}
	
	public void setDisableNewTrade(Boolean p_objDisableNewTrade)
	{
		m_objDisableNewTrade = p_objDisableNewTrade;
	}
	
	public Boolean getDisableClsTrade()
	{
		return m_objDisableClsTrade;
	}
	
	public void setDisableClsTrade(Boolean p_objDisableClsTrade)
	{
		m_objDisableClsTrade = p_objDisableClsTrade;
	}

	public Boolean getDisableLckTrade()
	{
		return m_objDisableLckTrade;
	}
	
	public void setDisableLckTrade(Boolean p_objDisableLckTrade)
	{
		m_objDisableLckTrade = p_objDisableLckTrade;
	}
	
	public Short getTradeInputVarMode()
	{
		return m_objTradeInputVarMode;
	}

	public void setTradeInputVarMode(Short p_objTradeInputVarMode)
	{
		this.m_objTradeInputVarMode = p_objTradeInputVarMode;
	}

	public Short getTradeInputTimeMode()
	{
		return m_objTradeInputTimeMode;
	}

	public void setTradeInputTimeMode(Short p_objTradeInputTimeMode)
	{
		this.m_objTradeInputTimeMode = p_objTradeInputTimeMode;
	}

	public Short getTradeInputTime()
	{
		return m_objTradeInputTime;
	}

	public void setTradeInputTime(Short p_objTradeInputTime)
	{
		this.m_objTradeInputTime = p_objTradeInputTime;
	}

	/**
	 * Alias for the New slippage value; reading or writing TradeSlippage never touches
	 * m_objTradeSlippageCls.
	 */
	public Short getTradeSlippage() {
		return this.getTradeSlippageNew();
	}

	public void setTradeSlippage(Short p_objTradeSlippage) {
		this.setTradeSlippageNew(p_objTradeSlippage);
	}

	public Short getTradeSlippageNew() {
		return m_objTradeSlippageNew;
	}

	public void setTradeSlippageNew(Short p_objTradeSlippageNew) {
		m_objTradeSlippageNew = p_objTradeSlippageNew;
	}

	public Short getTradeSlippageCls() {
		return m_objTradeSlippageCls;
	}

	public void setTradeSlippageCls(Short p_objTradeSlippageCls) {
		m_objTradeSlippageCls = p_objTradeSlippageCls;
	}

	public String getCertificateName()
	{
		return m_strCertificateName;
	}

	public void setCertificateName(String p_strCertificateName)
	{
		this.m_strCertificateName = p_strCertificateName;
	}

	public String getKeyName()
	{
		return m_strKeyName;
	}

	public void setKeyName(String p_strKeyName)
	{
		this.m_strKeyName = p_strKeyName;
	}

	public void setCutLossLastMar(BigDecimal p_bdCutLossLastMar)
	{
		this.m_bdCutLossLastMar = p_bdCutLossLastMar;
	}

	public BigDecimal getCutLossLastMar()
	{
		return m_bdCutLossLastMar;
	}

	public void setCutLossComm(BigDecimal p_bdCutLossComm)
	{
		this.m_bdCutLossComm = p_bdCutLossComm;
	}

	public BigDecimal getCutLossComm()
	{
		return m_bdCutLossComm;
	}

	public void setLoginAttemptCnt(Integer p_objLoginAttemptCnt)
	{
		this.m_objLoginAttemptCnt = p_objLoginAttemptCnt;
	}

	public Integer getLoginAttemptCnt()
	{
		return m_objLoginAttemptCnt;
	}

	public boolean isEtrade()
	{
		boolean l_bRtn = false;
		if(m_objPermission != null && ((m_objPermission.intValue() & CLT_PERM_ETRADE_NEW_TRADE) > 0 || 
									   (m_objPermission.intValue() & CLT_PERM_ETRADE_CLS_TRADE) > 0 ||
									   (m_objPermission.intValue() & CLT_PERM_ETRADE_LCK_TRADE) > 0 )
				)	l_bRtn = true;
		return l_bRtn;
	}

	@JsonIgnore
	public boolean isEtradeNewTrade()
	{
		boolean l_bRtn = false;
		// Tests bit 0 only; higher bits do not affect the result.
		if(m_objPermission != null && (m_objPermission.intValue() & CLT_PERM_ETRADE_NEW_TRADE) > 0)	l_bRtn = true;
		return l_bRtn;
	}
	
	@JsonIgnore
	public boolean isEtradeClsTrade()
	{
		boolean l_bRtn = false;
		if(m_objPermission != null && (m_objPermission.intValue() & CLT_PERM_ETRADE_CLS_TRADE) > 0)	l_bRtn = true;
		return l_bRtn;
	}
	
	@JsonIgnore
	public boolean isEtradeLckTrade()
	{
		boolean l_bRtn = false;
		if(m_objPermission != null && (m_objPermission.intValue() & CLT_PERM_ETRADE_LCK_TRADE) > 0)	l_bRtn = true;
		return l_bRtn;
	}
	
	/**
	 * Overwrites the whole mask rather than one bit. true leaves only the new-trade bit (value 1),
	 * so an earlier mask of 6 becomes 1 and the close and lck bits are dropped. false clears the
	 * mask to 0, and null leaves it unchanged.
	 */
	public void setEtrade(Boolean p_objEtrade)
	{
		if(p_objEtrade != null)
		{
			if(p_objEtrade.booleanValue())
			{
				this.m_objPermission = CLT_PERM_ETRADE_NEW_TRADE;
			}
			else
			{
				this.m_objPermission = 0;		
			}
		}
	}

	/**
	 * Never returns null: an unset m_objNoPosLock reads as Boolean.FALSE.
	 */
	@Override
	public Boolean getNoPosLock()
	{
		return (m_objNoPosLock != null) ? m_objNoPosLock : Boolean.FALSE;
	}

	public String getLastReqCont() {
		return m_strLastReqCont;
	}

	public void setLastReqCont(String p_strLastReqCont) {
		m_strLastReqCont = p_strLastReqCont;
	}

	public BigDecimal getLastReqLot() {
		return m_objLastReqLot;
	}

	public void setLastReqLot(BigDecimal p_objLastReqLot) {
		m_objLastReqLot = p_objLastReqLot;
	}
	
	//for sta
	@JsonIgnore
	public Short getStaOfferCnt() {
		return m_objStaOfferCnt;
	}

	@JsonIgnore
	public void setStaOfferCnt(Short p_objStaOfferCnt) {
		m_objStaOfferCnt = p_objStaOfferCnt;
	}

	@JsonIgnore
	public Short getStaConsumeCnt() {
		return m_objStaConsumeCnt;
	}

	@JsonIgnore
	public void setStaConsumeCnt(Short p_objStaConsumeCnt) {
		m_objStaConsumeCnt = p_objStaConsumeCnt;
	}

	@JsonIgnore
	public String getStaCcy() {
		return m_strStaCcy;
	}

	@JsonIgnore
	public void setStaCcy(String p_strStaCcy) {
		m_strStaCcy = p_strStaCcy;
	}

	@JsonIgnore
	public BigDecimal getStaAmt() {
		return m_objStaAmt;
	}

	@JsonIgnore
	public void setStaAmt(BigDecimal p_objStaAmt) {
		m_objStaAmt = p_objStaAmt;
	}

	/**
	 * Returns the raw stored pattern, whereas getStaTriggerCont(String) resolves the pattern
	 * against an input contract.
	 */
	@JsonIgnore
	public String getTriggerCont() {
		return m_strStaTriggerCont;
	}

	@JsonIgnore
	public void setStaTriggerCont(String p_strStaTriggerCont) {
		m_strStaTriggerCont = p_strStaTriggerCont;
	}

	@JsonIgnore
	public String getStaStatus() {
		return m_strStaStatus;
	}

	@JsonIgnore
	public void setStaStatus(String p_strStaStatus) {
		m_strStaStatus = p_strStaStatus;
	}

	/**
	 * Resolves the trigger contract: "*" appends the rest to the input,
	 * "*[n]" first cuts -n characters off the end of the input.
	 */
	@JsonIgnore
	public String getStaTriggerCont(String p_strInputCont){
		
		// Stays null when either the input or the stored pattern is null, and also for a "*[n]"
		// pattern whose n is zero or positive.
		String l_strRtnCont = null;
		if(p_strInputCont != null && m_strStaTriggerCont != null) {
		
			if(m_strStaTriggerCont.startsWith("*")) {
			
				if(m_strStaTriggerCont.startsWith("*[")) {
				
					int l_iStartIdx = 2;
					// The offset is the text between "*[" and the next "]". A missing "]" makes
					// indexOf return -1, so substring throws. A non-numeric offset makes parseInt
					// throw NumberFormatException.
					int l_iEndIdx = m_strStaTriggerCont.indexOf("]",l_iStartIdx);
					int l_iOffset = Integer.parseInt(m_strStaTriggerCont.substring(l_iStartIdx, l_iEndIdx));
					if(l_iOffset < 0) {
					
						// With pattern "*[-1]X" and input "EURUSD!", the offset is -1, the kept
						// prefix is "EURUSD" and the result is "EURUSDX". If the offset's size
						// exceeds the input length, substring throws
						// StringIndexOutOfBoundsException.
						l_strRtnCont = p_strInputCont.substring(0,p_strInputCont.length() + l_iOffset) + m_strStaTriggerCont.substring(l_iEndIdx + 1);
					}
					
				} else {
				
					// Plain "*" form: the whole input is kept and the text after "*" is appended,
					// so "*.x" with "EURUSD" gives "EURUSD.x".
					l_strRtnCont = p_strInputCont + m_strStaTriggerCont.substring(1);
				}
				
			} else {
			
				// A pattern with no leading "*" is returned as it stands, whatever the input.
				l_strRtnCont = m_strStaTriggerCont;
			}
		}
		
		return l_strRtnCont;
	}

	@JsonIgnore
	public ClientStaVo getClientStaVo() {
	
		// Builds a new ClientStaVo on each call, so setting fields on it does not change this
		// object. m_strStaStatus goes to setStatus, and the trigger pattern is not copied.
		ClientStaVo l_objVo = new ClientStaVo();
		l_objVo.setCoCode(m_strCoCode);
		l_objVo.setCltCode(m_strCltCode);
		l_objVo.setStaCcy(m_strStaCcy);
		l_objVo.setStaAmt(m_objStaAmt);
		l_objVo.setStaOfferCnt(m_objStaOfferCnt);
		l_objVo.setStaConsumeCnt(m_objStaConsumeCnt);
		l_objVo.setStatus(m_strStaStatus);
		return l_objVo;
	}

	/**
	 * Runs getStaTriggerCont with a pattern that has no leading "*", so it prints that pattern
	 * unchanged.
	 */
	public static void main(String[] args) {
	
		try {
			
			ClientVo clt = new ClientVo();
			clt.setStaTriggerCont("XAUUSDBo");
			System.out.println(clt.getStaTriggerCont("EURUSD!"));
			
		} catch (Exception e) {
		
			e.printStackTrace();
		}
	}
}
