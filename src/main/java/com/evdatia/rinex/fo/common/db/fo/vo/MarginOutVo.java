/*
 * Holds one MarginOutVo record as a flat set of mutable, nullable fields, with a getter and setter
 * for each field and a toString that prints all of them. The fields fall into groups: a Long Ref
 * with four dates, codes and amounts, a Ben and Int bank-detail block, address and pay-method
 * strings, six Usr/Time pairs (Crt, Cnl, Cfm, App, Exe, Rej), IsActive, RtnCode and Status flags,
 * an Mv block, and a LastUdt stamp. Every field starts as null. Each setter stores the value it is
 * given as is, with no check, conversion or copy, and each getter returns that same reference. No
 * method declared here reads one field to set another, so callers must keep related fields
 * consistent themselves.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

@SuppressWarnings("all")
public class MarginOutVo extends BaseVo
{
	/**
	 * Ref and the four Date fields are held by reference: if a caller later mutates a Date it
	 * passed to a setter, this object reports the changed value.
	 */
	protected Long		m_objRef			= null;
	protected Date		m_objDt				= null;
	protected Date		m_objValDt			= null;
	protected Date		m_objEntryDt		= null;
	protected Date		m_objExecDt			= null;

	/**
	 * Code fields are free-form Strings that are never validated or trimmed here, so an empty
	 * string and null are distinct stored values.
	 */
	protected String	m_strCoCode			= null;
	protected String	m_strCltCode		= null;
	protected String	m_strAeCode			= null;
	protected String	m_strCcy			= null;
	/**
	 * BigDecimal equals also compares scale, so an Amt of 1.0 and one of 1.00 are not equal, while
	 * compareTo returns 0 for them; use compareTo when comparing amounts read from this object.
	 */
	protected BigDecimal m_objAmt			= null;
	protected BigDecimal m_objFreeAmt		= null;
	/**
	 * OutConvRate, OutConvMtd, OutCcy and OutAmt are four independent fields: nothing here
	 * computes OutAmt from Amt and OutConvRate, so changing the rate leaves OutAmt as it was.
	 */
	protected BigDecimal m_objOutConvRate	= null;
	protected String	m_strOutConvMtd		= null;
	protected String	m_strOutCcy			= null;
	protected BigDecimal m_objOutAmt		= null;
	/**
	 * The Ben and Int bank-detail Strings are stored exactly as set; they are not checked against
	 * any format, length or one another.
	 */
	protected String	m_strBenName		= null;
	protected String	m_strBenBankLoc		= null;
	protected String	m_strBenBankNameEn	= null;
	protected String	m_strBenBankNameCh	= null;
	protected String	m_strBenBankAccNo	= null;
	protected String	m_strBenIban		= null;
	protected String	m_strBenSwift		= null;
	protected String	m_strIntBankName	= null;
	protected String	m_strIntSwift		= null;
	protected String	m_strCountry		= null;
	protected String	m_strDistrict		= null;
	protected String	m_strCity			= null;
	protected String	m_strBranch			= null;
	protected String	m_strMessage		= null;
	protected String	m_strPayMtd			= null;
	protected String	m_strPayMtdDtl		= null;

	/**
	 * Each Usr/Time pair is written by two separate setters, so a Usr can be set while its Time
	 * stays null, or the reverse; nothing here enforces that both are filled or that the times are
	 * in any order.
	 */
	protected String	m_strCrtUsr			= null;
	protected Date		m_objCrtTime		= null;
	protected String	m_strCnlUsr			= null;
	protected Date		m_objCnlTime		= null;
	protected String	m_strCfmUsr			= null;
	protected Date		m_objCfmTime		= null;
	protected String	m_strAppUsr			= null;
	protected Date		m_objAppTime		= null;
	protected String	m_strExeUsr			= null;
	protected Date		m_objExeTime		= null;
	protected String	m_strRejUsr			= null;
	protected Date		m_objRejTime		= null;
	/**
	 * IsActive is a Boolean rather than a boolean, so it has three states: null (never set), TRUE
	 * and FALSE.
	 */
	protected Boolean	m_objIsActive		= null;
	/**
	 * RtnCode is a boxed Short and stays null until set.
	 */
	protected Short		m_objRtnCode		= null;
	/**
	 * Status accepts any String; no fixed set of values is enforced here.
	 */
	protected String	m_strStatus			= null;
	/**
	 * The Mv block is set independently of Ref; no method here links MvRef to Ref.
	 */
	protected Long		m_objMvRef			= null;
	protected String	m_strMvBank			= null;
	protected String	m_strMvBankAcc		= null;
	protected String	m_strMvRemarks		= null;

	/**
	 * The LastUdt and LastUdtUsr stamps are not refreshed by the other setters; callers must set
	 * them explicitly.
	 */
	protected Date		m_objLastUdt		= null;
	protected String	m_strLastUdtUsr		= null;

	/**
	 * Returns a boxed Long, so compare two refs with equals: for values such as 1000, two
	 * separately boxed Longs can fail == even though they are equal.
	 */
	public Long getRef() {
		return m_objRef;
	}

	public void setRef(Long p_objRef) {
		m_objRef = p_objRef;
	}

	public Date getDt() {
		return m_objDt;
	}

	public void setDt(Date p_objDt) {
		m_objDt = p_objDt;
	}

	public Date getValDt() {
		return m_objValDt;
	}

	public void setValDt(Date p_objValDt) {
		m_objValDt = p_objValDt;
	}

	public Date getEntryDt() {
		return m_objEntryDt;
	}

	public void setEntryDt(Date p_objEntryDt) {
		m_objEntryDt = p_objEntryDt;
	}

	/**
	 * ExecDt is separate from ExeTime; the two are set and read independently.
	 */
	public Date getExecDt() {
		return m_objExecDt;
	}

	public void setExecDt(Date p_objExecDt) {
		m_objExecDt = p_objExecDt;
	}

	public String getCoCode() {
		return m_strCoCode;
	}

	public void setCoCode(String p_strCoCode) {
		m_strCoCode = p_strCoCode;
	}

	public String getCltCode() {
		return m_strCltCode;
	}

	public void setCltCode(String p_strCltCode) {
		m_strCltCode = p_strCltCode;
	}

	public String getAeCode() {
		return m_strAeCode;
	}

	public void setAeCode(String p_strAeCode) {
		m_strAeCode = p_strAeCode;
	}

	public String getCcy() {
		return m_strCcy;
	}

	public void setCcy(String p_strCcy) {
		m_strCcy = p_strCcy;
	}

	public BigDecimal getAmt() {
		return m_objAmt;
	}

	public void setAmt(BigDecimal p_objAmt) {
		m_objAmt = p_objAmt;
	}

	public BigDecimal getFreeAmt() {
		return m_objFreeAmt;
	}

	public void setFreeAmt(BigDecimal p_objFreeAmt) {
		m_objFreeAmt = p_objFreeAmt;
	}

	public BigDecimal getOutConvRate() {
		return m_objOutConvRate;
	}

	public void setOutConvRate(BigDecimal p_objOutConvRate) {
		m_objOutConvRate = p_objOutConvRate;
	}

	public String getOutConvMtd() {
		return m_strOutConvMtd;
	}

	public void setOutConvMtd(String p_strOutConvMtd) {
		m_strOutConvMtd = p_strOutConvMtd;
	}

	public String getOutCcy() {
		return m_strOutCcy;
	}

	public void setOutCcy(String p_strOutCcy) {
		m_strOutCcy = p_strOutCcy;
	}

	public BigDecimal getOutAmt() {
		return m_objOutAmt;
	}

	public void setOutAmt(BigDecimal p_objOutAmt) {
		m_objOutAmt = p_objOutAmt;
	}

	public String getBenName() {
		return m_strBenName;
	}

	public void setBenName(String p_strBenName) {
		m_strBenName = p_strBenName;
	}

	public String getBenBankLoc() {
		return m_strBenBankLoc;
	}

	public void setBenBankLoc(String p_strBenBankLoc) {
		m_strBenBankLoc = p_strBenBankLoc;
	}

	public String getBenBankNameEn() {
		return m_strBenBankNameEn;
	}

	public void setBenBankNameEn(String p_strBenBankNameEn) {
		m_strBenBankNameEn = p_strBenBankNameEn;
	}

	public String getBenBankNameCh() {
		return m_strBenBankNameCh;
	}

	public void setBenBankNameCh(String p_strBenBankNameCh) {
		m_strBenBankNameCh = p_strBenBankNameCh;
	}

	public String getBenBankAccNo() {
		return m_strBenBankAccNo;
	}

	public void setBenBankAccNo(String p_strBenBankAccNo) {
		m_strBenBankAccNo = p_strBenBankAccNo;
	}

	public String getBenIban() {
		return m_strBenIban;
	}

	public void setBenIban(String p_strBenIban) {
		m_strBenIban = p_strBenIban;
	}

	public String getBenSwift() {
		return m_strBenSwift;
	}

	public void setBenSwift(String p_strBenSwift) {
		m_strBenSwift = p_strBenSwift;
	}

	public String getIntBankName() {
		return m_strIntBankName;
	}

	public void setIntBankName(String p_strIntBankName) {
		m_strIntBankName = p_strIntBankName;
	}

	public String getIntSwift() {
		return m_strIntSwift;
	}

	public void setIntSwift(String p_strIntSwift) {
		m_strIntSwift = p_strIntSwift;
	}

	public String getCountry() {
		return m_strCountry;
	}

	public void setCountry(String p_strCountry) {
		m_strCountry = p_strCountry;
	}

	public String getDistrict() {
		return m_strDistrict;
	}

	public void setDistrict(String p_strDistrict) {
		m_strDistrict = p_strDistrict;
	}

	public String getCity() {
		return m_strCity;
	}

	public void setCity(String p_strCity) {
		m_strCity = p_strCity;
	}

	public String getBranch() {
		return m_strBranch;
	}

	public void setBranch(String p_strBranch) {
		m_strBranch = p_strBranch;
	}

	public String getMessage() {
		return m_strMessage;
	}

	public void setMessage(String p_strMessage) {
		m_strMessage = p_strMessage;
	}

	public String getPayMtd() {
		return m_strPayMtd;
	}

	public void setPayMtd(String p_strPayMtd) {
		m_strPayMtd = p_strPayMtd;
	}

	public String getPayMtdDtl() {
		return m_strPayMtdDtl;
	}

	public void setPayMtdDtl(String p_strPayMtdDtl) {
		m_strPayMtdDtl = p_strPayMtdDtl;
	}

	public String getCrtUsr() {
		return m_strCrtUsr;
	}

	public void setCrtUsr(String p_strCrtUsr) {
		m_strCrtUsr = p_strCrtUsr;
	}

	public Date getCrtTime() {
		return m_objCrtTime;
	}

	public void setCrtTime(Date p_objCrtTime) {
		m_objCrtTime = p_objCrtTime;
	}

	public String getCnlUsr() {
		return m_strCnlUsr;
	}

	public void setCnlUsr(String p_strCnlUsr) {
		m_strCnlUsr = p_strCnlUsr;
	}

	public Date getCnlTime() {
		return m_objCnlTime;
	}

	public void setCnlTime(Date p_objCnlTime) {
		m_objCnlTime = p_objCnlTime;
	}

	public String getCfmUsr() {
		return m_strCfmUsr;
	}

	public void setCfmUsr(String p_strCfmUsr) {
		m_strCfmUsr = p_strCfmUsr;
	}

	public Date getCfmTime() {
		return m_objCfmTime;
	}

	public void setCfmTime(Date p_objCfmTime) {
		m_objCfmTime = p_objCfmTime;
	}

	public String getAppUsr() {
		return m_strAppUsr;
	}

	public void setAppUsr(String p_strAppUsr) {
		m_strAppUsr = p_strAppUsr;
	}

	public Date getAppTime() {
		return m_objAppTime;
	}

	public void setAppTime(Date p_objAppTime) {
		m_objAppTime = p_objAppTime;
	}

	public String getExeUsr() {
		return m_strExeUsr;
	}

	public void setExeUsr(String p_strExeUsr) {
		m_strExeUsr = p_strExeUsr;
	}

	public Date getExeTime() {
		return m_objExeTime;
	}

	public void setExeTime(Date p_objExeTime) {
		m_objExeTime = p_objExeTime;
	}

	public String getRejUsr() {
		return m_strRejUsr;
	}

	public void setRejUsr(String p_strRejUsr) {
		m_strRejUsr = p_strRejUsr;
	}

	public Date getRejTime() {
		return m_objRejTime;
	}

	public void setRejTime(Date p_objRejTime) {
		m_objRejTime = p_objRejTime;
	}

	/**
	 * Returns null until set, so a caller that unboxes the result directly, as in if
	 * (vo.getIsActive()), throws NullPointerException on a fresh object.
	 */
	public Boolean getIsActive() {
		return m_objIsActive;
	}

	public void setIsActive(Boolean p_objIsActive) {
		m_objIsActive = p_objIsActive;
	}

	/**
	 * Returns null until set; assigning the result to a short or int unboxes it and throws
	 * NullPointerException when it is null.
	 */
	public Short getRtnCode() {
		return m_objRtnCode;
	}

	public void setRtnCode(Short p_objRtnCode) {
		m_objRtnCode = p_objRtnCode;
	}

	public String getStatus() {
		return m_strStatus;
	}

	public void setStatus(String p_strStatus) {
		m_strStatus = p_strStatus;
	}

	public Long getMvRef() {
		return m_objMvRef;
	}

	public void setMvRef(Long p_objMvRef) {
		m_objMvRef = p_objMvRef;
	}

	public String getMvBank() {
		return m_strMvBank;
	}

	public void setMvBank(String p_strMvBank) {
		m_strMvBank = p_strMvBank;
	}

	public String getMvBankAcc() {
		return m_strMvBankAcc;
	}

	public void setMvBankAcc(String p_strMvBankAcc) {
		m_strMvBankAcc = p_strMvBankAcc;
	}

	public String getMvRemarks() {
		return m_strMvRemarks;
	}

	public void setMvRemarks(String p_strMvRemarks) {
		m_strMvRemarks = p_strMvRemarks;
	}

	public Date getLastUdt() {
		return m_objLastUdt;
	}

	public void setLastUdt(Date p_objLastUdt) {
		m_objLastUdt = p_objLastUdt;
	}

	public String getLastUdtUsr() {
		return m_strLastUdtUsr;
	}

	public void setLastUdtUsr(String p_strLastUdtUsr) {
		m_strLastUdtUsr = p_strLastUdtUsr;
	}

	/**
	 * Builds a one-line dump of all 52 fields declared in this class, in declaration order. It
	 * does not call super.toString(), so a field added to this class is missing from the output
	 * until a matching append line is added.
	 */
	@Override
	public String toString()
   	{
	    // The buffer is a local variable that never leaves this method, so StringBuffer's
	    // synchronization has no effect here.
	    StringBuffer l_sbReturn = new StringBuffer();

	    l_sbReturn.append("MarginOutVo[");
	    // String concatenation turns a null field into the text "null", so a fresh object prints
	    // "MarginOutVo[Ref=null, Dt=null, ..." without throwing.
	    l_sbReturn.append("Ref="+m_objRef);
	    // Dates are printed with Date.toString(), which uses the JVM's default time zone, so the
	    // same stored instant can print differently on differently configured hosts.
	    l_sbReturn.append(", Dt="+m_objDt);
	    l_sbReturn.append(", ValDt="+m_objValDt);
	    l_sbReturn.append(", EntryDt="+m_objEntryDt);
	    l_sbReturn.append(", ExecDt="+m_objExecDt);
	    l_sbReturn.append(", CoCode="+m_strCoCode);
	    l_sbReturn.append(", CltCode="+m_strCltCode);
	    l_sbReturn.append(", AeCode="+m_strAeCode);
	    l_sbReturn.append(", Ccy="+m_strCcy);
	    // BigDecimal.toString() can use exponent notation: a value with unscaled value 1 and scale
	    // -3 prints as "1E+3" rather than "1000".
	    l_sbReturn.append(", Amt="+m_objAmt);
	    l_sbReturn.append(", FreeAmt="+m_objFreeAmt);
	    l_sbReturn.append(", OutConvRate="+m_objOutConvRate);
	    l_sbReturn.append(", OutConvMtd="+m_strOutConvMtd);
	    l_sbReturn.append(", OutCcy="+m_strOutCcy);
	    l_sbReturn.append(", OutAmt="+m_objOutAmt);
	    l_sbReturn.append(", BenName="+m_strBenName);
	    l_sbReturn.append(", BenBankLoc="+m_strBenBankLoc);
	    l_sbReturn.append(", BenBankNameEn="+m_strBenBankNameEn);
	    l_sbReturn.append(", BenBankNameCh="+m_strBenBankNameCh);
	    l_sbReturn.append(", BenBankAccNo="+m_strBenBankAccNo);
	    l_sbReturn.append(", BenIban="+m_strBenIban);
	    l_sbReturn.append(", BenSwift="+m_strBenSwift);
	    l_sbReturn.append(", IntBankName="+m_strIntBankName);
	    l_sbReturn.append(", IntSwift="+m_strIntSwift);
	    l_sbReturn.append(", Country="+m_strCountry);
	    l_sbReturn.append(", District="+m_strDistrict);
	    l_sbReturn.append(", City="+m_strCity);
	    l_sbReturn.append(", Branch="+m_strBranch);
	    l_sbReturn.append(", Message="+m_strMessage);
	    l_sbReturn.append(", PayMtd="+m_strPayMtd);
	    l_sbReturn.append(", PayMtdDtl="+m_strPayMtdDtl);
	    l_sbReturn.append(", CrtUsr="+m_strCrtUsr);
	    l_sbReturn.append(", CrtTime="+m_objCrtTime);
	    l_sbReturn.append(", CnlUsr="+m_strCnlUsr);
	    l_sbReturn.append(", CnlTime="+m_objCnlTime);
	    l_sbReturn.append(", CfmUsr="+m_strCfmUsr);
	    l_sbReturn.append(", CfmTime="+m_objCfmTime);
	    l_sbReturn.append(", AppUsr="+m_strAppUsr);
	    l_sbReturn.append(", AppTime="+m_objAppTime);
	    l_sbReturn.append(", ExeUsr="+m_strExeUsr);
	    l_sbReturn.append(", ExeTime="+m_objExeTime);
	    l_sbReturn.append(", RejUsr="+m_strRejUsr);
	    l_sbReturn.append(", RejTime="+m_objRejTime);
	    // Prints "IsActive=null" when the flag was never set, which tells it apart from
	    // "IsActive=false".
	    l_sbReturn.append(", IsActive="+m_objIsActive);
	    l_sbReturn.append(", RtnCode="+m_objRtnCode);
	    l_sbReturn.append(", Status="+m_strStatus);
	    l_sbReturn.append(", MvRef="+m_objMvRef);
	    l_sbReturn.append(", MvBank="+m_strMvBank);
	    l_sbReturn.append(", MvBankAcc="+m_strMvBankAcc);
	    l_sbReturn.append(", MvRemarks="+m_strMvRemarks);
	    l_sbReturn.append(", LastUdt="+m_objLastUdt);
	    l_sbReturn.append(", LastUdtUsr="+m_strLastUdtUsr);
	    // The closing bracket pairs with the "MarginOutVo[" prefix; every entry after the first
	    // begins with ", ", so no separator is left dangling.
	    l_sbReturn.append("]");

	    return l_sbReturn.toString();
    }
}
