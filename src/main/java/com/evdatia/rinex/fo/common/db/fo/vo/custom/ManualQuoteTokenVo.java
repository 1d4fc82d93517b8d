/*
 * Carries one manual quote token as a set of nullable fields: reference, company code, user code
 * and type, client code, rate code, Cont, Bs, lot, a new flag, two rate adjustment values, status,
 * quote user and last update time. Each field starts as null and has a plain getter and setter
 * that store whatever they are given without checks. Any rule tying these fields together
 * therefore lives with the caller. toString prints every field in declaration order for logging.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The value object of manual quote token
 *
 */
public class ManualQuoteTokenVo extends BaseVo {

    private static long TOKEN_REF = System.currentTimeMillis();

    /**
     * The reference is a boxed Long, so an unset reference reads as null, and a caller that
     * unboxes it before setRef has run gets a NullPointerException.
     */
    private Long m_lRef = null;
    private String m_strCoCode = null;
    private String m_strUserCode = null;
    private String m_strUserType = null;
    private String m_strCltCode = null;
    private String m_strRateCode = null;
    private String m_strCont = null;
    private String m_strBs = null;
    private BigDecimal m_bdLot = null;
    /**
     * This flag has three states: null when never set, otherwise true or false. Test it with
     * Boolean.TRUE.equals to treat null as false without unboxing.
     */
    private Boolean m_bIsNew = null;
    /**
     * Both adjustment values are BigDecimal, whose equals compares scale as well as value, so 1.0
     * and 1.00 are not equal. Use compareTo when only the number matters.
     */
    private BigDecimal m_bdRateAdjAmt = null;
    private BigDecimal m_bdRateAdjSpd = null;
    private String m_strStatus = null;
    private String m_strQuoUser = null;
    /**
     * setLastUdt keeps the caller's Date instance rather than a copy, so changing that Date
     * afterwards also changes this token's timestamp.
     */
    private Date m_dtLastUdt = null;

    private static synchronized Long getNewTokenRef() {
        return TOKEN_REF++;
    }

    public Long getRef() {
        return this.m_lRef;
    }

    public void setRef(Long p_lRef) {
        this.m_lRef = p_lRef;
    }

    public String getCoCode() {
        return this.m_strCoCode;
    }

    public void setCoCode(String p_strCoCode) {
        this.m_strCoCode = p_strCoCode;
    }

    public String getUserCode() {
        return this.m_strUserCode;
    }

    public void setUserCode(String p_strUserCode) {
        this.m_strUserCode = p_strUserCode;
    }

    public String getUserType() {
        return this.m_strUserType;
    }

    public void setUserType(String p_strUserType) {
        this.m_strUserType = p_strUserType;
    }

    public String getCltCode() {
        return this.m_strCltCode;
    }

    public void setCltCode(String p_strCltCode) {
        this.m_strCltCode = p_strCltCode;
    }

    public String getRateCode() {
        return this.m_strRateCode;
    }

    public void setRateCode(String p_strRateCode) {
        this.m_strRateCode = p_strRateCode;
    }

    public String getCont() {
        return this.m_strCont;
    }

    public void setCont(String p_strCont) {
        this.m_strCont = p_strCont;
    }

    public String getBs() {
        return this.m_strBs;
    }

    public void setBs(String p_strBs) {
        this.m_strBs = p_strBs;
    }

    public BigDecimal getLot() {
        return this.m_bdLot;
    }

    public void setLot(BigDecimal p_bdLot) {
        this.m_bdLot = p_bdLot;
    }

    public Boolean getIsNew() {
        return this.m_bIsNew;
    }

    public void setIsNew(Boolean p_bIsNew) {
        this.m_bIsNew = p_bIsNew;
    }

    public BigDecimal getRateAdjAmt() {
        return this.m_bdRateAdjAmt;
    }

    public void setRateAdjAmt(BigDecimal p_bdRateAdjAmt) {
        this.m_bdRateAdjAmt = p_bdRateAdjAmt;
    }

    public BigDecimal getRateAdjSpd() {
        return this.m_bdRateAdjSpd;
    }

    public void setRateAdjSpd(BigDecimal p_bdRateAdjSpd) {
        this.m_bdRateAdjSpd = p_bdRateAdjSpd;
    }

    public String getStatus() {
        return this.m_strStatus;
    }

    public void setStatus(String p_strStatus) {
        this.m_strStatus = p_strStatus;
    }

    public String getQuoUser() {
        return this.m_strQuoUser;
    }

    public void setQuoUser(String p_strQuoUser) {
        this.m_strQuoUser = p_strQuoUser;
    }

    public Date getLastUdt() {
        return this.m_dtLastUdt;
    }

    public void setLastUdt(Date p_dtLastUdt) {
        this.m_dtLastUdt = p_dtLastUdt;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Each append concatenates a label with a field, so a null field prints as the text null
        // instead of failing. BigDecimal values print through toString, which can use exponent
        // form such as 1E+3. The Date prints in the JVM default time zone.
        StringBuffer l_sbReturn = new StringBuffer();
        l_sbReturn.append("ManualQuoteTokenVo[");
        l_sbReturn.append("Ref=" + this.m_lRef);
        l_sbReturn.append(", CoCode=" + this.m_strCoCode);
        l_sbReturn.append(", UserCode=" + this.m_strUserCode);
        l_sbReturn.append(", UserType=" + this.m_strUserType);
        l_sbReturn.append(", CltCode=" + this.m_strCltCode);
        l_sbReturn.append(", RateCode=" + this.m_strRateCode);
        l_sbReturn.append(", Cont=" + this.m_strCont);
        l_sbReturn.append(", Bs=" + this.m_strBs);
        l_sbReturn.append(", Lot=" + this.m_bdLot);
        l_sbReturn.append(", IsNew=" + this.m_bIsNew);
        l_sbReturn.append(", RateAdjAmt=" + this.m_bdRateAdjAmt);
        l_sbReturn.append(", RateAdjSpd=" + this.m_bdRateAdjSpd);
        l_sbReturn.append(", Status=" + this.m_strStatus);
        l_sbReturn.append(", QuoUser=" + this.m_strQuoUser);
        l_sbReturn.append(", LastUdt=" + this.m_dtLastUdt);
        l_sbReturn.append("]");
        return l_sbReturn.toString();
    }

}
