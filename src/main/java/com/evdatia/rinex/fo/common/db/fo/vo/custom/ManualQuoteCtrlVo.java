package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import java.util.Date;

/**
 * The value object of manual quote control
 *
 */
public class ManualQuoteCtrlVo {

    /**
     * Only company code and rate code are set by the constructor; user code, status and last
     * update time stay null until their setters run.
     */
    private String m_strCoCode = null;
    private String m_strUserCode = null;
    private String m_strRateCode = null;
    private String m_strStatus = null;
    private Date m_dtLastUdt = null;

    /**
     * Constructor of ManualQuoteCtrlVo
     *
     * @param p_strCoCode   - Company Code
     * @param p_strRateCode - Rate Code
     */
    public ManualQuoteCtrlVo(String p_strCoCode, String p_strRateCode) {
        this.m_strCoCode = p_strCoCode;
        this.m_strRateCode = p_strRateCode;
    }

    public String getCoCode() {
        return this.m_strCoCode;
    }

    /**
     * Set company code
     *
     * @param p_strCoCode
     */
    public void setCoCode(String p_strCoCode) {
        this.m_strCoCode = p_strCoCode;
    }

    public String getUserCode() {
        return this.m_strUserCode;
    }

    /**
     * Set user code
     *
     * @param p_strUserCode
     */
    public void setUserCode(String p_strUserCode) {
        this.m_strUserCode = p_strUserCode;
    }

    public String getRateCode() {
        return this.m_strRateCode;
    }

    /**
     * Set rate code
     *
     * @param p_strRateCode
     */
    public void setRateCode(String p_strRateCode) {
        this.m_strRateCode = p_strRateCode;
    }

    public String getStatus() {
        return this.m_strStatus;
    }

    /**
     * Set quote status
     *
     * @param p_strStatus
     */
    public void setStatus(String p_strStatus) {
        this.m_strStatus = p_strStatus;
    }

    /**
     * Returns the stored Date itself rather than a copy, so a caller that mutates it changes this
     * object's state too.
     */
    public Date getLastUdt() {
        return this.m_dtLastUdt;
    }

    /**
     * Set the quote last updated timestamp
     *
     * @param p_dtLastUdt
     */
    public void setLastUdt(Date p_dtLastUdt) {
        this.m_dtLastUdt = p_dtLastUdt;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Null fields appear as the text "null" through string concatenation, so toString never
        // throws on an unset field.
        StringBuffer l_sbRtn = new StringBuffer();

        l_sbRtn.append("ManualQuoteCtrl[");
        l_sbRtn.append("CoCode=" + this.m_strCoCode);
        l_sbRtn.append(", UserCode=" + this.m_strUserCode);
        l_sbRtn.append(", RateCode=" + this.m_strRateCode);
        l_sbRtn.append(", Status=" + this.m_strStatus);
        l_sbRtn.append(", LastUdt=" + this.m_dtLastUdt);
        l_sbRtn.append("]");

        return l_sbRtn.toString();
    }

}
