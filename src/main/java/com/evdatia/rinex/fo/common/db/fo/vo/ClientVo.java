package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.ConnVo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Value object for one client record with many nullable columns. The class extends ConnVo rather
 * than BaseVo. Every field starts null, and each setter stores its argument unchanged, so the
 * object can be partly filled at any time.
 */
public class ClientVo extends ConnVo
{

    //----------------
    // Data fields
    //----------------
    /**
     *  Data field for CoCode
     */
    protected String m_strCoCode = null;

    /**
     *  Data field for CltCode
     */
    protected String m_strCltCode = null;

    /**
     *  Data field for Name
     */
    protected String m_strName = null;

    /**
     *  Data field for Name1
     */
    protected String m_strName1 = null;

    /**
     *  Data field for Lpwd
     */
    protected String m_strLpwd = null;

    /**
     *  Data field for Tpwd
     */
    protected String m_strTpwd = null;

    /**
     *  Data field for Id
     */
    protected String m_strId = null;

    /**
     *  Data field for Lang
     */
    protected String m_strLang = null;

    /**
     *  Data field for MarCode
     */
    protected String m_strMarCode = null;

    /**
     *  Data field for ComCode
     */
    protected String m_strComCode = null;

    /**
     *  Data field for SpdCode
     */
    protected String m_strSpdCode = null;

    /**
     *  Data field for CinCode
     */
    protected String m_strCinCode = null;

    /**
     *  Data field for CgseFeeCode
     */
    protected String m_strCgseFeeCode = null;

    /**
     *  Data field for Ccy
     */
    protected String m_strCcy = null;

    /**
     *  Data field for CrCcy
     */
    protected String m_strCrCcy = null;

    /**
     *  Data field for CrLmtAmt
     */
    protected BigDecimal m_objCrLmtAmt = null;

    /**
     *  Data field for CrLmtLot
     */
    protected BigDecimal m_objCrLmtLot = null;

    /**
     *  Data field for TlmtCcy
     */
    protected String m_strTlmtCcy = null;

    /**
     *  Data field for TlmtAmt
     */
    protected BigDecimal m_objTlmtAmt = null;

    /**
     *  Data field for TlmtLot
     */
    protected BigDecimal m_objTlmtLot = null;

    /**
     *  Data field for Tcat
     */
    protected Short m_objTcat = null;

    /**
     *  Data field for AeCode
     */
    protected String m_strAeCode = null;

    /**
     *  Data field for HomeNo
     */
    protected String m_strHomeNo = null;

    /**
     *  Data field for OfficeNo
     */
    protected String m_strOfficeNo = null;

    /**
     *  Data field for MobileNo
     */
    protected String m_strMobileNo = null;

    /**
     *  Data field for SmsNo
     */
    protected String m_strSmsNo = null;

    /**
     *  Data field for FaxNo
     */
    protected String m_strFaxNo = null;

    /**
     *  Data field for Email
     */
    protected String m_strEmail = null;

    /**
     *  Data field for BankLoc
     */
    protected String m_strBankLoc = null;

    /**
     *  Data field for BankNameEn
     */
    protected String m_strBankNameEn = null;

    /**
     *  Data field for BankNameCh
     */
    protected String m_strBankNameCh = null;

    /**
     *  Data field for BankAccNo
     */
    protected String m_strBankAccNo = null;

    /**
     *  Data field for BankBenName
     */
    protected String m_strBankBenName = null;

    /**
     *  Data field for ChgLPwd
     */
    protected Boolean m_objChgLPwd = null;

    /**
     *  Data field for ChgTPwd
     */
    protected Boolean m_objChgTPwd = null;

    /**
     *  Data field for OrderGtc
     */
    protected Boolean m_objOrderGtc = null;

    /**
     *  Data field for JoinDt
     */
    protected Date m_objJoinDt = null;

    /**
     *  Data field for FirstLoginTime
     */
    protected Date m_objFirstLoginTime = null;

    /**
     *  Data field for NoPosLock
     */
    protected Boolean m_objNoPosLock = null;

    /**
     *  Data field for Agmt
     */
    protected Boolean m_objAgmt = null;

    /**
     *  Data field for AgmtQuitTime
     */
    protected Date m_objAgmtQuitTime = null;

    /**
     *  Data field for AgmtCmpTime
     */
    protected Date m_objAgmtCmpTime = null;

    /**
     *  Data field for RateViewable
     */
    protected Long m_objRateViewable = null;

    /**
     *  Data field for RateTradeable
     */
    protected Long m_objRateTradeable = null;

    /**
     *  Data field for Permission
     */
    protected Integer m_objPermission = null;

    /**
     *  Data field for CutLossHit
     */
    protected Boolean m_objCutLossHit = null;

    /**
     *  Data field for CutLossHitTime
     */
    protected Date m_objCutLossHitTime = null;

    /**
     *  Data field for UserType
     */
    protected String m_strUserType = null;

    /**
     *  Data field for Status
     */
    protected String m_strStatus = null;

    /**
     *  Data field for LastUdt
     */
    protected Date m_objLastUdt = null;

    /**
     *  Data field for LastUdtUsr
     */
    protected String m_strLastUdtUsr = null;

    //----------------
    // Constructor
    //----------------
    /**
     *  Constructor -- default
     */
    public ClientVo()
    {
        // Only delegates to ConnVo. All fields here stay null until their setters run.
        super();
    }


    //----------------------------
    // Get / Set methods
    //----------------------------
    /**
     *  Get method for CoCode
     *  @return java.lang.String -- CoCode
     */
    public String getCoCode()
    {
        return m_strCoCode;
    } //End of getCoCode()

    /**
     *  Set method for CoCode
     *  @param  p_strCoCode -- CoCode
     */
    public void setCoCode(String p_strCoCode)
    {
        m_strCoCode = p_strCoCode;
    } //End of setCoCode(String)

    /**
     *  Get method for CltCode
     *  @return java.lang.String -- CltCode
     */
    public String getCltCode()
    {
        return m_strCltCode;
    } //End of getCltCode()

    /**
     *  Set method for CltCode
     *  @param  p_strCltCode -- CltCode
     */
    public void setCltCode(String p_strCltCode)
    {
        m_strCltCode = p_strCltCode;
    } //End of setCltCode(String)

    /**
     *  Get method for Name
     *  @return java.lang.String -- Name
     */
    public String getName()
    {
        return m_strName;
    } //End of getName()

    /**
     *  Set method for Name
     *  @param  p_strName -- Name
     */
    public void setName(String p_strName)
    {
        m_strName = p_strName;
    } //End of setName(String)

    /**
     *  Get method for Name1
     *  @return java.lang.String -- Name1
     */
    public String getName1()
    {
        return m_strName1;
    } //End of getName1()

    /**
     *  Set method for Name1
     *  @param  p_strName1 -- Name1
     */
    public void setName1(String p_strName1)
    {
        m_strName1 = p_strName1;
    } //End of setName1(String)

    /**
     *  Get method for Lpwd
     *  @return java.lang.String -- Lpwd
     */
    public String getLpwd()
    {
        return m_strLpwd;
    } //End of getLpwd()

    /**
     *  Set method for Lpwd
     *  @param  p_strLpwd -- Lpwd
     */
    public void setLpwd(String p_strLpwd)
    {
        m_strLpwd = p_strLpwd;
    } //End of setLpwd(String)

    /**
     *  Get method for Tpwd
     *  @return java.lang.String -- Tpwd
     */
    public String getTpwd()
    {
        return m_strTpwd;
    } //End of getTpwd()

    /**
     *  Set method for Tpwd
     *  @param  p_strTpwd -- Tpwd
     */
    public void setTpwd(String p_strTpwd)
    {
        m_strTpwd = p_strTpwd;
    } //End of setTpwd(String)

    /**
     *  Get method for Id
     *  @return java.lang.String -- Id
     */
    public String getId()
    {
        return m_strId;
    } //End of getId()

    /**
     *  Set method for Id
     *  @param  p_strId -- Id
     */
    public void setId(String p_strId)
    {
        m_strId = p_strId;
    } //End of setId(String)

    /**
     *  Get method for Lang
     *  @return java.lang.String -- Lang
     */
    public String getLang()
    {
        return m_strLang;
    } //End of getLang()

    /**
     *  Set method for Lang
     *  @param  p_strLang -- Lang
     */
    public void setLang(String p_strLang)
    {
        m_strLang = p_strLang;
    } //End of setLang(String)

    /**
     *  Get method for MarCode
     *  @return java.lang.String -- MarCode
     */
    public String getMarCode()
    {
        return m_strMarCode;
    } //End of getMarCode()

    /**
     *  Set method for MarCode
     *  @param  p_strMarCode -- MarCode
     */
    public void setMarCode(String p_strMarCode)
    {
        m_strMarCode = p_strMarCode;
    } //End of setMarCode(String)

    /**
     *  Get method for ComCode
     *  @return java.lang.String -- ComCode
     */
    public String getComCode()
    {
        return m_strComCode;
    } //End of getComCode()

    /**
     *  Set method for ComCode
     *  @param  p_strComCode -- ComCode
     */
    public void setComCode(String p_strComCode)
    {
        m_strComCode = p_strComCode;
    } //End of setComCode(String)

    /**
     *  Get method for SpdCode
     *  @return java.lang.String -- SpdCode
     */
    public String getSpdCode()
    {
        return m_strSpdCode;
    } //End of getSpdCode()

    /**
     *  Set method for SpdCode
     *  @param  p_strSpdCode -- SpdCode
     */
    public void setSpdCode(String p_strSpdCode)
    {
        m_strSpdCode = p_strSpdCode;
    } //End of setSpdCode(String)

    /**
     *  Get method for CinCode
     *  @return java.lang.String -- CinCode
     */
    public String getCinCode()
    {
        return m_strCinCode;
    } //End of getCinCode()

    /**
     *  Set method for CinCode
     *  @param  p_strCinCode -- CinCode
     */
    public void setCinCode(String p_strCinCode)
    {
        m_strCinCode = p_strCinCode;
    } //End of setCinCode(String)

    /**
     *  Get method for CgseFeeCode
     *  @return java.lang.String -- CgseFeeCode
     */
    public String getCgseFeeCode()
    {
        return m_strCgseFeeCode;
    } //End of getCgseFeeCode()

    /**
     *  Set method for CgseFeeCode
     *  @param  p_strCgseFeeCode -- CgseFeeCode
     */
    public void setCgseFeeCode(String p_strCgseFeeCode)
    {
        m_strCgseFeeCode = p_strCgseFeeCode;
    } //End of setCgseFeeCode(String)

    /**
     *  Get method for Ccy
     *  @return java.lang.String -- Ccy
     */
    public String getCcy()
    {
        return m_strCcy;
    } //End of getCcy()

    /**
     *  Set method for Ccy
     *  @param  p_strCcy -- Ccy
     */
    public void setCcy(String p_strCcy)
    {
        m_strCcy = p_strCcy;
    } //End of setCcy(String)

    /**
     *  Get method for CrCcy
     *  @return java.lang.String -- CrCcy
     */
    public String getCrCcy()
    {
        return m_strCrCcy;
    } //End of getCrCcy()

    /**
     *  Set method for CrCcy
     *  @param  p_strCrCcy -- CrCcy
     */
    public void setCrCcy(String p_strCrCcy)
    {
        m_strCrCcy = p_strCrCcy;
    } //End of setCrCcy(String)

    /**
     *  Get method for CrLmtAmt
     *  @return java.math.BigDecimal -- CrLmtAmt
     */
    public BigDecimal getCrLmtAmt()
    {
        // The two limit amounts and the two lot values are separate BigDecimals. Nothing here
        // keeps them consistent with each other or with their currency fields.
        return m_objCrLmtAmt;
    } //End of getCrLmtAmt()

    /**
     *  Set method for CrLmtAmt
     *  @param  p_objCrLmtAmt -- CrLmtAmt
     */
    public void setCrLmtAmt(BigDecimal p_objCrLmtAmt)
    {
        // Stored as given, including null, negative values or any scale.
        m_objCrLmtAmt = p_objCrLmtAmt;
    } //End of setCrLmtAmt(BigDecimal)

    /**
     *  Get method for CrLmtLot
     *  @return java.math.BigDecimal -- CrLmtLot
     */
    public BigDecimal getCrLmtLot()
    {
        return m_objCrLmtLot;
    } //End of getCrLmtLot()

    /**
     *  Set method for CrLmtLot
     *  @param  p_objCrLmtLot -- CrLmtLot
     */
    public void setCrLmtLot(BigDecimal p_objCrLmtLot)
    {
        m_objCrLmtLot = p_objCrLmtLot;
    } //End of setCrLmtLot(BigDecimal)

    /**
     *  Get method for TlmtCcy
     *  @return java.lang.String -- TlmtCcy
     */
    public String getTlmtCcy()
    {
        // This currency field is independent of Ccy and CrCcy. No setter copies one into another.
        return m_strTlmtCcy;
    } //End of getTlmtCcy()

    /**
     *  Set method for TlmtCcy
     *  @param  p_strTlmtCcy -- TlmtCcy
     */
    public void setTlmtCcy(String p_strTlmtCcy)
    {
        m_strTlmtCcy = p_strTlmtCcy;
    } //End of setTlmtCcy(String)

    /**
     *  Get method for TlmtAmt
     *  @return java.math.BigDecimal -- TlmtAmt
     */
    public BigDecimal getTlmtAmt()
    {
        return m_objTlmtAmt;
    } //End of getTlmtAmt()

    /**
     *  Set method for TlmtAmt
     *  @param  p_objTlmtAmt -- TlmtAmt
     */
    public void setTlmtAmt(BigDecimal p_objTlmtAmt)
    {
        m_objTlmtAmt = p_objTlmtAmt;
    } //End of setTlmtAmt(BigDecimal)

    /**
     *  Get method for TlmtLot
     *  @return java.math.BigDecimal -- TlmtLot
     */
    public BigDecimal getTlmtLot()
    {
        return m_objTlmtLot;
    } //End of getTlmtLot()

    /**
     *  Set method for TlmtLot
     *  @param  p_objTlmtLot -- TlmtLot
     */
    public void setTlmtLot(BigDecimal p_objTlmtLot)
    {
        m_objTlmtLot = p_objTlmtLot;
    } //End of setTlmtLot(BigDecimal)

    /**
     *  Get method for Tcat
     *  @return java.lang.Short -- Tcat
     */
    public Short getTcat()
    {
        // Boxed Short. Unboxing an unset value throws a NullPointerException.
        return m_objTcat;
    } //End of getTcat()

    /**
     *  Set method for Tcat
     *  @param  p_objTcat -- Tcat
     */
    public void setTcat(Short p_objTcat)
    {
        m_objTcat = p_objTcat;
    } //End of setTcat(Short)

    /**
     *  Get method for AeCode
     *  @return java.lang.String -- AeCode
     */
    public String getAeCode()
    {
        return m_strAeCode;
    } //End of getAeCode()

    /**
     *  Set method for AeCode
     *  @param  p_strAeCode -- AeCode
     */
    public void setAeCode(String p_strAeCode)
    {
        m_strAeCode = p_strAeCode;
    } //End of setAeCode(String)

    /**
     *  Get method for HomeNo
     *  @return java.lang.String -- HomeNo
     */
    public String getHomeNo()
    {
        return m_strHomeNo;
    } //End of getHomeNo()

    /**
     *  Set method for HomeNo
     *  @param  p_strHomeNo -- HomeNo
     */
    public void setHomeNo(String p_strHomeNo)
    {
        m_strHomeNo = p_strHomeNo;
    } //End of setHomeNo(String)

    /**
     *  Get method for OfficeNo
     *  @return java.lang.String -- OfficeNo
     */
    public String getOfficeNo()
    {
        return m_strOfficeNo;
    } //End of getOfficeNo()

    /**
     *  Set method for OfficeNo
     *  @param  p_strOfficeNo -- OfficeNo
     */
    public void setOfficeNo(String p_strOfficeNo)
    {
        m_strOfficeNo = p_strOfficeNo;
    } //End of setOfficeNo(String)

    /**
     *  Get method for MobileNo
     *  @return java.lang.String -- MobileNo
     */
    public String getMobileNo()
    {
        return m_strMobileNo;
    } //End of getMobileNo()

    /**
     *  Set method for MobileNo
     *  @param  p_strMobileNo -- MobileNo
     */
    public void setMobileNo(String p_strMobileNo)
    {
        m_strMobileNo = p_strMobileNo;
    } //End of setMobileNo(String)

    /**
     *  Get method for SmsNo
     *  @return java.lang.String -- SmsNo
     */
    public String getSmsNo()
    {
        return m_strSmsNo;
    } //End of getSmsNo()

    /**
     *  Set method for SmsNo
     *  @param  p_strSmsNo -- SmsNo
     */
    public void setSmsNo(String p_strSmsNo)
    {
        m_strSmsNo = p_strSmsNo;
    } //End of setSmsNo(String)

    /**
     *  Get method for FaxNo
     *  @return java.lang.String -- FaxNo
     */
    public String getFaxNo()
    {
        return m_strFaxNo;
    } //End of getFaxNo()

    /**
     *  Set method for FaxNo
     *  @param  p_strFaxNo -- FaxNo
     */
    public void setFaxNo(String p_strFaxNo)
    {
        m_strFaxNo = p_strFaxNo;
    } //End of setFaxNo(String)

    /**
     *  Get method for Email
     *  @return java.lang.String -- Email
     */
    public String getEmail()
    {
        return m_strEmail;
    } //End of getEmail()

    /**
     *  Set method for Email
     *  @param  p_strEmail -- Email
     */
    public void setEmail(String p_strEmail)
    {
        m_strEmail = p_strEmail;
    } //End of setEmail(String)

    /**
     *  Get method for BankLoc
     *  @return java.lang.String -- BankLoc
     */
    public String getBankLoc()
    {
        return m_strBankLoc;
    } //End of getBankLoc()

    /**
     *  Set method for BankLoc
     *  @param  p_strBankLoc -- BankLoc
     */
    public void setBankLoc(String p_strBankLoc)
    {
        m_strBankLoc = p_strBankLoc;
    } //End of setBankLoc(String)

    /**
     *  Get method for BankNameEn
     *  @return java.lang.String -- BankNameEn
     */
    public String getBankNameEn()
    {
        return m_strBankNameEn;
    } //End of getBankNameEn()

    /**
     *  Set method for BankNameEn
     *  @param  p_strBankNameEn -- BankNameEn
     */
    public void setBankNameEn(String p_strBankNameEn)
    {
        m_strBankNameEn = p_strBankNameEn;
    } //End of setBankNameEn(String)

    /**
     *  Get method for BankNameCh
     *  @return java.lang.String -- BankNameCh
     */
    public String getBankNameCh()
    {
        return m_strBankNameCh;
    } //End of getBankNameCh()

    /**
     *  Set method for BankNameCh
     *  @param  p_strBankNameCh -- BankNameCh
     */
    public void setBankNameCh(String p_strBankNameCh)
    {
        m_strBankNameCh = p_strBankNameCh;
    } //End of setBankNameCh(String)

    /**
     *  Get method for BankAccNo
     *  @return java.lang.String -- BankAccNo
     */
    public String getBankAccNo()
    {
        return m_strBankAccNo;
    } //End of getBankAccNo()

    /**
     *  Set method for BankAccNo
     *  @param  p_strBankAccNo -- BankAccNo
     */
    public void setBankAccNo(String p_strBankAccNo)
    {
        m_strBankAccNo = p_strBankAccNo;
    } //End of setBankAccNo(String)

    /**
     *  Get method for BankBenName
     *  @return java.lang.String -- BankBenName
     */
    public String getBankBenName()
    {
        return m_strBankBenName;
    } //End of getBankBenName()

    /**
     *  Set method for BankBenName
     *  @param  p_strBankBenName -- BankBenName
     */
    public void setBankBenName(String p_strBankBenName)
    {
        m_strBankBenName = p_strBankBenName;
    } //End of setBankBenName(String)

    /**
     *  Get method for ChgLPwd
     *  @return java.lang.Boolean -- ChgLPwd
     */
    public Boolean getChgLPwd()
    {
        // Boolean has three states here: TRUE, FALSE and null for unset. Using the result directly
        // in an if statement throws a NullPointerException when it is null.
        return m_objChgLPwd;
    } //End of getChgLPwd()

    /**
     *  Set method for ChgLPwd
     *  @param  p_objChgLPwd -- ChgLPwd
     */
    public void setChgLPwd(Boolean p_objChgLPwd)
    {
        // Accepts null, which differs from Boolean.FALSE. Callers that treat a missing value as
        // false must check for null themselves.
        m_objChgLPwd = p_objChgLPwd;
    } //End of setChgLPwd(Boolean)

    /**
     *  Get method for ChgTPwd
     *  @return java.lang.Boolean -- ChgTPwd
     */
    public Boolean getChgTPwd()
    {
        // Same three-state rule as getChgLPwd().
        return m_objChgTPwd;
    } //End of getChgTPwd()

    /**
     *  Set method for ChgTPwd
     *  @param  p_objChgTPwd -- ChgTPwd
     */
    public void setChgTPwd(Boolean p_objChgTPwd)
    {
        m_objChgTPwd = p_objChgTPwd;
    } //End of setChgTPwd(Boolean)

    /**
     *  Get method for OrderGtc
     *  @return java.lang.Boolean -- OrderGtc
     */
    public Boolean getOrderGtc()
    {
        // Three-state Boolean. Unboxing fails when the value is unset.
        return m_objOrderGtc;
    } //End of getOrderGtc()

    /**
     *  Set method for OrderGtc
     *  @param  p_objOrderGtc -- OrderGtc
     */
    public void setOrderGtc(Boolean p_objOrderGtc)
    {
        m_objOrderGtc = p_objOrderGtc;
    } //End of setOrderGtc(Boolean)

    /**
     *  Get method for JoinDt
     *  @return java.util.Date -- JoinDt
     */
    public Date getJoinDt()
    {
        // Returns the stored Date instance. Changing it also changes this object.
        return m_objJoinDt;
    } //End of getJoinDt()

    /**
     *  Set method for JoinDt
     *  @param  p_objJoinDt -- JoinDt
     */
    public void setJoinDt(Date p_objJoinDt)
    {
        // Keeps the caller's Date reference without copying it.
        m_objJoinDt = p_objJoinDt;
    } //End of setJoinDt(Date)

    /**
     *  Get method for FirstLoginTime
     *  @return java.util.Date -- FirstLoginTime
     */
    public Date getFirstLoginTime()
    {
        // Null means no time has been recorded. The getter never supplies a default.
        return m_objFirstLoginTime;
    } //End of getFirstLoginTime()

    /**
     *  Set method for FirstLoginTime
     *  @param  p_objFirstLoginTime -- FirstLoginTime
     */
    public void setFirstLoginTime(Date p_objFirstLoginTime)
    {
        m_objFirstLoginTime = p_objFirstLoginTime;
    } //End of setFirstLoginTime(Date)

    /**
     *  Get method for NoPosLock
     *  @return java.lang.Boolean -- NoPosLock
     */
    public Boolean getNoPosLock()
    {
        // Three-state Boolean. Treat null separately from false.
        return m_objNoPosLock;
    } //End of getNoPosLock()

    /**
     *  Set method for NoPosLock
     *  @param  p_objNoPosLock -- NoPosLock
     */
    public void setNoPosLock(Boolean p_objNoPosLock)
    {
        m_objNoPosLock = p_objNoPosLock;
    } //End of setNoPosLock(Boolean)

    /**
     *  Get method for Agmt
     *  @return java.lang.Boolean -- Agmt
     */
    public Boolean getAgmt()
    {
        // Three-state Boolean, stored independently of AgmtQuitTime and AgmtCmpTime. No check ties
        // the flag to those times.
        return m_objAgmt;
    } //End of getAgmt()

    /**
     *  Set method for Agmt
     *  @param  p_objAgmt -- Agmt
     */
    public void setAgmt(Boolean p_objAgmt)
    {
        m_objAgmt = p_objAgmt;
    } //End of setAgmt(Boolean)

    /**
     *  Get method for AgmtQuitTime
     *  @return java.util.Date -- AgmtQuitTime
     */
    public Date getAgmtQuitTime()
    {
        // Returns the shared mutable Date, or null when unset.
        return m_objAgmtQuitTime;
    } //End of getAgmtQuitTime()

    /**
     *  Set method for AgmtQuitTime
     *  @param  p_objAgmtQuitTime -- AgmtQuitTime
     */
    public void setAgmtQuitTime(Date p_objAgmtQuitTime)
    {
        m_objAgmtQuitTime = p_objAgmtQuitTime;
    } //End of setAgmtQuitTime(Date)

    /**
     *  Get method for AgmtCmpTime
     *  @return java.util.Date -- AgmtCmpTime
     */
    public Date getAgmtCmpTime()
    {
        // Returns the shared mutable Date, or null when unset.
        return m_objAgmtCmpTime;
    } //End of getAgmtCmpTime()

    /**
     *  Set method for AgmtCmpTime
     *  @param  p_objAgmtCmpTime -- AgmtCmpTime
     */
    public void setAgmtCmpTime(Date p_objAgmtCmpTime)
    {
        m_objAgmtCmpTime = p_objAgmtCmpTime;
    } //End of setAgmtCmpTime(Date)

    /**
     *  Get method for RateViewable
     *  @return java.lang.Long -- RateViewable
     */
    public Long getRateViewable()
    {
        // Boxed Long. Unboxing a null value throws, and the value is returned exactly as stored.
        return m_objRateViewable;
    } //End of getRateViewable()

    /**
     *  Set method for RateViewable
     *  @param  p_objRateViewable -- RateViewable
     */
    public void setRateViewable(Long p_objRateViewable)
    {
        // Accepts any long value or null, with no range check.
        m_objRateViewable = p_objRateViewable;
    } //End of setRateViewable(Long)

    /**
     *  Get method for RateTradeable
     *  @return java.lang.Long -- RateTradeable
     */
    public Long getRateTradeable()
    {
        // Same rules as RateViewable. The two values are stored separately, and nothing ties one
        // to the other.
        return m_objRateTradeable;
    } //End of getRateTradeable()

    /**
     *  Set method for RateTradeable
     *  @param  p_objRateTradeable -- RateTradeable
     */
    public void setRateTradeable(Long p_objRateTradeable)
    {
        m_objRateTradeable = p_objRateTradeable;
    } //End of setRateTradeable(Long)

    /**
     *  Get method for Permission
     *  @return java.lang.Integer -- Permission
     */
    public Integer getPermission()
    {
        // Boxed Integer. Null means unset, not zero.
        return m_objPermission;
    } //End of getPermission()

    /**
     *  Set method for Permission
     *  @param  p_objPermission -- Permission
     */
    public void setPermission(Integer p_objPermission)
    {
        // Stored as given. Callers doing bit or range checks on it must handle null first.
        m_objPermission = p_objPermission;
    } //End of setPermission(Integer)

    /**
     *  Get method for CutLossHit
     *  @return java.lang.Boolean -- CutLossHit
     */
    public Boolean getCutLossHit()
    {
        // Three-state Boolean. It is not linked to CutLossHitTime here, so either one can be set
        // without the other.
        return m_objCutLossHit;
    } //End of getCutLossHit()

    /**
     *  Set method for CutLossHit
     *  @param  p_objCutLossHit -- CutLossHit
     */
    public void setCutLossHit(Boolean p_objCutLossHit)
    {
        m_objCutLossHit = p_objCutLossHit;
    } //End of setCutLossHit(Boolean)

    /**
     *  Get method for CutLossHitTime
     *  @return java.util.Date -- CutLossHitTime
     */
    public Date getCutLossHitTime()
    {
        // Returns the stored Date itself, not a copy.
        return m_objCutLossHitTime;
    } //End of getCutLossHitTime()

    /**
     *  Set method for CutLossHitTime
     *  @param  p_objCutLossHitTime -- CutLossHitTime
     */
    public void setCutLossHitTime(Date p_objCutLossHitTime)
    {
        m_objCutLossHitTime = p_objCutLossHitTime;
    } //End of setCutLossHitTime(Date)

    /**
     *  Get method for UserType
     *  @return java.lang.String -- UserType
     */
    public String getUserType()
    {
        return m_strUserType;
    } //End of getUserType()

    /**
     *  Set method for UserType
     *  @param  p_strUserType -- UserType
     */
    public void setUserType(String p_strUserType)
    {
        m_strUserType = p_strUserType;
    } //End of setUserType(String)

    /**
     *  Get method for Status
     *  @return java.lang.String -- Status
     */
    public String getStatus()
    {
        return m_strStatus;
    } //End of getStatus()

    /**
     *  Set method for Status
     *  @param  p_strStatus -- Status
     */
    public void setStatus(String p_strStatus)
    {
        m_strStatus = p_strStatus;
    } //End of setStatus(String)

    /**
     *  Get method for LastUdt
     *  @return java.util.Date -- LastUdt
     */
    public Date getLastUdt()
    {
        // Returns the stored Date itself, so any changes reach this object.
        return m_objLastUdt;
    } //End of getLastUdt()

    /**
     *  Set method for LastUdt
     *  @param  p_objLastUdt -- LastUdt
     */
    public void setLastUdt(Date p_objLastUdt)
    {
        // Stores the caller's Date reference directly.
        m_objLastUdt = p_objLastUdt;
    } //End of setLastUdt(Date)

    /**
     *  Get method for LastUdtUsr
     *  @return java.lang.String -- LastUdtUsr
     */
    public String getLastUdtUsr()
    {
        return m_strLastUdtUsr;
    } //End of getLastUdtUsr()

    /**
     *  Set method for LastUdtUsr
     *  @param  p_strLastUdtUsr -- LastUdtUsr
     */
    public void setLastUdtUsr(String p_strLastUdtUsr)
    {
        m_strLastUdtUsr = p_strLastUdtUsr;
    } //End of setLastUdtUsr(String)

    /*
     *  Override toString()
     *  @return java.lang.String -- Information of this value object in String
     */
    @Override
    public String toString()
    {
        // Lists every declared field in declaration order. A null field prints as the literal
        // "null".
        StringBuffer l_sbReturn = new StringBuffer();
        l_sbReturn.append("ClientVo[");
        l_sbReturn.append("CoCode=" + m_strCoCode);
        l_sbReturn.append(", CltCode=" + m_strCltCode);
        l_sbReturn.append(", Name=" + m_strName);
        l_sbReturn.append(", Name1=" + m_strName1);
        l_sbReturn.append(", Lpwd=" + (m_strLpwd == null ? null : "****"));
        l_sbReturn.append(", Tpwd=" + (m_strTpwd == null ? null : "****"));
        l_sbReturn.append(", Id=" + m_strId);
        l_sbReturn.append(", Lang=" + m_strLang);
        l_sbReturn.append(", MarCode=" + m_strMarCode);
        l_sbReturn.append(", ComCode=" + m_strComCode);
        l_sbReturn.append(", SpdCode=" + m_strSpdCode);
        l_sbReturn.append(", CinCode=" + m_strCinCode);
        l_sbReturn.append(", CgseFeeCode=" + m_strCgseFeeCode);
        l_sbReturn.append(", Ccy=" + m_strCcy);
        l_sbReturn.append(", CrCcy=" + m_strCrCcy);
        l_sbReturn.append(", CrLmtAmt=" + m_objCrLmtAmt);
        l_sbReturn.append(", CrLmtLot=" + m_objCrLmtLot);
        l_sbReturn.append(", TlmtCcy=" + m_strTlmtCcy);
        l_sbReturn.append(", TlmtAmt=" + m_objTlmtAmt);
        l_sbReturn.append(", TlmtLot=" + m_objTlmtLot);
        l_sbReturn.append(", Tcat=" + m_objTcat);
        l_sbReturn.append(", AeCode=" + m_strAeCode);
        l_sbReturn.append(", HomeNo=" + m_strHomeNo);
        l_sbReturn.append(", OfficeNo=" + m_strOfficeNo);
        l_sbReturn.append(", MobileNo=" + m_strMobileNo);
        l_sbReturn.append(", SmsNo=" + m_strSmsNo);
        l_sbReturn.append(", FaxNo=" + m_strFaxNo);
        l_sbReturn.append(", Email=" + m_strEmail);
        l_sbReturn.append(", BankLoc=" + m_strBankLoc);
        l_sbReturn.append(", BankNameEn=" + m_strBankNameEn);
        l_sbReturn.append(", BankNameCh=" + m_strBankNameCh);
        l_sbReturn.append(", BankAccNo=" + m_strBankAccNo);
        l_sbReturn.append(", BankBenName=" + m_strBankBenName);
        l_sbReturn.append(", ChgLPwd=" + m_objChgLPwd);
        l_sbReturn.append(", ChgTPwd=" + m_objChgTPwd);
        l_sbReturn.append(", OrderGtc=" + m_objOrderGtc);
        // All Date fields print via Date.toString() in the JVM default time zone, so the output
        // depends on the host setting.
        l_sbReturn.append(", JoinDt=" + m_objJoinDt);
        l_sbReturn.append(", FirstLoginTime=" + m_objFirstLoginTime);
        l_sbReturn.append(", NoPosLock=" + m_objNoPosLock);
        l_sbReturn.append(", Agmt=" + m_objAgmt);
        l_sbReturn.append(", AgmtQuitTime=" + m_objAgmtQuitTime);
        l_sbReturn.append(", AgmtCmpTime=" + m_objAgmtCmpTime);
        // Numeric wrappers print in decimal. BigDecimal fields print with their stored scale, for
        // example 1000.00 rather than 1000.
        l_sbReturn.append(", RateViewable=" + m_objRateViewable);
        l_sbReturn.append(", RateTradeable=" + m_objRateTradeable);
        l_sbReturn.append(", Permission=" + m_objPermission);
        l_sbReturn.append(", CutLossHit=" + m_objCutLossHit);
        l_sbReturn.append(", CutLossHitTime=" + m_objCutLossHitTime);
        l_sbReturn.append(", UserType=" + m_strUserType);
        l_sbReturn.append(", Status=" + m_strStatus);
        l_sbReturn.append(", LastUdt=" + m_objLastUdt);
        l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
        l_sbReturn.append("]");
        return l_sbReturn.toString();
    }
} //End of class definition
