/*
 * Describes one quote request: the requesting user, company, CltCode, RateCode, Cont, Bs and Lot,
 * plus rate adjustments, status, quoting user, mode and a byte array of connection ids. Each
 * request built through the full constructors gets a fresh reference number from a class-wide
 * counter and a creation timestamp in LastUdt. The no-argument constructor leaves both null for
 * callers that fill everything through setters. Status, QuoUser and the two rate adjustments are
 * only ever set through setters.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import java.math.BigDecimal;
import java.util.Date;

public class QuoteReqVo extends BaseVo {
	
	/**
	 * Seeded from the clock when the class is loaded, so reference numbers from separate runs
	 * start at different values instead of restarting from zero. Within a run they rise by one per
	 * request.
	 */
	private static long TOKEN_REF = System.currentTimeMillis();
	
	private Long			m_lRef					= null;
	private String			m_strUserCoCode			= null;
	private String			m_strUserCode			= null;
	private String			m_strUserType			= null;
	private String			m_strCoCode				= null;
	private String			m_strCltCode			= null;
	private String			m_strRateCode			= null;
	private String			m_strCont				= null;
	private String			m_strBs					= null;
	private BigDecimal		m_bdLot					= null;
	private Boolean			m_bIsNew				= null;
	private BigDecimal		m_bdRateAdjAmt			= null;
	private BigDecimal		m_bdRateAdjSpd			= null;
	private String			m_strStatus				= null;
	private String			m_strQuoUser			= null;
	private String			m_strMode				= null;
	private byte[]			m_objConnIds					= null;
	private Date			m_dtLastUdt				= null;

	public QuoteReqVo() {
	}

	public QuoteReqVo(String p_strUserCoCode, String p_strUserCode, String p_strUserType, String p_strCoCode, String p_strCltCode, String p_strRateCode, String p_strCont,
					  String p_strBs, BigDecimal p_bdLot, Boolean p_bdIsNew, String p_strMode, byte[] p_objConnIds) {
		// Taken first, so every instance made through this constructor consumes one number, even
		// one that is later discarded.
		m_lRef = getNewTokenRef();
		m_strUserCoCode = p_strUserCoCode;
		m_strUserCode = p_strUserCode;
		m_strUserType = p_strUserType;
		m_strCoCode = p_strCoCode;
		m_strCltCode = p_strCltCode;
		m_strRateCode = p_strRateCode;
		m_strCont = p_strCont;
		m_strBs = p_strBs;
		m_bdLot = p_bdLot;
		m_bIsNew = p_bdIsNew;
		m_strMode = p_strMode;
		m_objConnIds = p_objConnIds;
		// Records construction time; setLastUdt can overwrite it later.
		m_dtLastUdt = new Date();
	}

	public QuoteReqVo(String p_strUserCoCode, String p_strUserCode, String p_strUserType, String p_strCoCode, String p_strCltCode, String p_strRateCode, String p_strCont,
					  String p_strBs, BigDecimal p_bdLot, Boolean p_bdIsNew, String p_strMode) {
		// Delegates with a null connection-id array, so getConnIds returns null for requests built
		// this way.
		this(p_strUserCoCode, p_strUserCode, p_strUserType, p_strCoCode, p_strCltCode, p_strRateCode, p_strCont, p_strBs, p_bdLot, p_bdIsNew, p_strMode, null);
	}
	
	/**
	 * Synchronized on the class, so concurrent constructors never receive the same number. The
	 * post-increment returns the current value and then advances it, e.g. with TOKEN_REF at 5000
	 * the first call returns 5000 and the next returns 5001.
	 */
	private synchronized static Long getNewTokenRef(){
		return TOKEN_REF++;
	}
	
	public Long getRef() {
		return m_lRef;
	}

	/**
	 * Overwrites the generated reference without touching the counter, so a value set here may
	 * equal one the counter hands out later.
	 */
	public void setRef(Long p_lRef) {
		m_lRef = p_lRef;
	}

	public String getUserCoCode() {
		return m_strUserCoCode;
	}

	public void setUserCoCode(String p_strUserCoCode) {
		this.m_strUserCoCode = p_strUserCoCode;
	}

	public String getUserCode() {
		return m_strUserCode;
	}

	public void setUserCode(String p_strUserCode) {
		this.m_strUserCode = p_strUserCode;
	}

	public String getUserType() {
		return m_strUserType;
	}

	public void setUserType(String p_strUserType) {
		this.m_strUserType = p_strUserType;
	}

	public String getCoCode() {
		return m_strCoCode;
	}

	public void setCoCode(String p_strCoCode) {
		this.m_strCoCode = p_strCoCode;
	}

	public String getCltCode() {
		return m_strCltCode;
	}

	public void setCltCode(String p_strCltCode) {
		this.m_strCltCode = p_strCltCode;
	}

	public String getRateCode() {
		return m_strRateCode;
	}

	public void setRateCode(String p_strRateCode) {
		this.m_strRateCode = p_strRateCode;
	}

	public String getCont() {
		return m_strCont;
	}

	public void setCont(String p_strCont) {
		this.m_strCont = p_strCont;
	}

	public String getBs() {
		return m_strBs;
	}

	public void setBs(String p_strBs) {
		this.m_strBs = p_strBs;
	}

	public BigDecimal getLot() {
		return m_bdLot;
	}

	public void setLot(BigDecimal p_bdLot) {
		this.m_bdLot = p_bdLot;
	}

	public Boolean getIsNew() {
		return m_bIsNew;
	}

	public void setIsNew(Boolean p_bIsNew) {
		this.m_bIsNew = p_bIsNew;
	}

	public BigDecimal getRateAdjAmt() {
		return m_bdRateAdjAmt;
	}

	public void setRateAdjAmt(BigDecimal p_bdRateAdjAmt) {
		this.m_bdRateAdjAmt = p_bdRateAdjAmt;
	}

	public BigDecimal getRateAdjSpd() {
		return m_bdRateAdjSpd;
	}

	public void setRateAdjSpd(BigDecimal p_bdRateAdjSpd) {
		this.m_bdRateAdjSpd = p_bdRateAdjSpd;
	}

	public String getMode() {
		return m_strMode;
	}

	public void setMode(String p_strMode) {
		this.m_strMode = p_strMode;
	}

	public String getStatus() {
		return m_strStatus;
	}

	public void setStatus(String p_strStatus) {
		this.m_strStatus = p_strStatus;
	}

	public String getQuoUser() {
		return m_strQuoUser;
	}

	public void setQuoUser(String p_strQuoUser) {
		this.m_strQuoUser = p_strQuoUser;
	}

	public byte[] getConnIds() {
		return m_objConnIds;
	}

	/**
	 * Singular name, unlike getConnIds, but both act on the same array.
	 */
	public void setConnId(byte[] p_objConnIds) {
		this.m_objConnIds = p_objConnIds;
	}

	public Date getLastUdt() {
		return m_dtLastUdt;
	}

	public void setLastUdt(Date p_dtLastUdt) {
		this.m_dtLastUdt = p_dtLastUdt;
	}
	
	@Override
	public String toString() {
		StringBuffer l_sbReturn = new StringBuffer();
		// The output is labelled ManualQuoteTokenVo rather than QuoteReqVo, so log searches must
		// use that label; the connection-id array is not included.
		l_sbReturn.append("ManualQuoteTokenVo[");
		l_sbReturn.append("Ref="+m_lRef);
		l_sbReturn.append(", UserCoCode="+m_strUserCoCode);
		l_sbReturn.append(", UserCode="+m_strUserCode);
		l_sbReturn.append(", UserType="+m_strUserType);
		l_sbReturn.append(", CoCode="+m_strCoCode);
		l_sbReturn.append(", CltCode="+m_strCltCode);
		l_sbReturn.append(", RateCode="+m_strRateCode);
		l_sbReturn.append(", Cont="+m_strCont);
		l_sbReturn.append(", Bs="+m_strBs);
		l_sbReturn.append(", Lot="+m_bdLot);
		l_sbReturn.append(", IsNew="+m_bIsNew);
		l_sbReturn.append(", RateAdjAmt="+m_bdRateAdjAmt);
		l_sbReturn.append(", RateAdjSpd="+m_bdRateAdjSpd);
		l_sbReturn.append(", Mode="+m_strMode);
		l_sbReturn.append(", Status="+m_strStatus);
		l_sbReturn.append(", QuoUser="+m_strQuoUser);
		l_sbReturn.append(", LastUdt="+m_dtLastUdt);
		l_sbReturn.append("]");
		return l_sbReturn.toString();
	}
}
