package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import java.math.BigDecimal;

/**
 * The value object of client quote
 *
 */
public class CltQuoteVo {

    /**
     * Every field starts as null and nothing here checks or defaults it, so any getter may return
     * null until the constructor or a setter supplies a value.
     */
    protected String m_strCoCode = null;
    protected String m_strUserCode = null;
    protected String m_strUserType = null;
    protected String m_strCltCode = null;
    protected String m_strCont = null;
    protected String m_strBs = null;
    protected BigDecimal m_objLot = null;

    /**
     * Constructor of CltQuoteVo
     *
     * @param p_strCoCode   - Company Code
     * @param p_strUserCode - User Code
     * @param p_strUserType - User Type
     * @param p_strCltCode  - Client Code
     * @param p_strCont     - Contract
     * @param p_strBs       - Buy / Sell indicator
     * @param p_objLot      - Lot size
     */
    public CltQuoteVo(String p_strCoCode, String p_strUserCode, String p_strUserType, String p_strCltCode,
                      String p_strCont, String p_strBs, BigDecimal p_objLot) {
        // The constructor stores each argument as given, with no null check and no copy; the
        // BigDecimal lot is immutable, so sharing the reference is harmless.
        this.m_strCoCode = p_strCoCode;
        this.m_strUserCode = p_strUserCode;
        this.m_strUserType = p_strUserType;
        this.m_strCltCode = p_strCltCode;
        this.m_strCont = p_strCont;
        this.m_strBs = p_strBs;
        this.m_objLot = p_objLot;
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

    public String getUserType() {
        return this.m_strUserType;
    }

    /**
     * Set user type
     *
     * @param p_strUserType
     */
    public void setUserType(String p_strUserType) {
        this.m_strUserType = p_strUserType;
    }

    public String getCltCode() {
        return this.m_strCltCode;
    }

    /**
     * Set client code
     *
     * @param p_strCltCode
     */
    public void setCltCode(String p_strCltCode) {
        this.m_strCltCode = p_strCltCode;
    }

    public String getCont() {
        return this.m_strCont;
    }

    /**
     * Set Contract
     *
     * @param p_strCont
     */
    public void setCont(String p_strCont) {
        this.m_strCont = p_strCont;
    }

    public String getBs() {
        return this.m_strBs;
    }

    /**
     * Set Buy / Sell indicator
     *
     * @param p_strBs
     */
    public void setBs(String p_strBs) {
        this.m_strBs = p_strBs;
    }

    /**
     * Returns the stored reference, which is null if no lot was supplied; callers doing arithmetic
     * on it must handle that case.
     */
    public BigDecimal getLot() {
        return this.m_objLot;
    }

    /**
     * Set client quote size
     *
     * @param p_objLot
     */
    public void setLot(BigDecimal p_objLot) {
        this.m_objLot = p_objLot;
    }

}
