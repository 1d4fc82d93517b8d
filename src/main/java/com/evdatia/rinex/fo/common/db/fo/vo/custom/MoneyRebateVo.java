/*
 * Holds one money rebate record as nullable fields: company and client codes, currency, amount, a
 * numeric trade reference, a text related reference and related client code, an approval flag and
 * two order lots. Getters and setters pass values straight through with no checks.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import java.math.BigDecimal;

public class MoneyRebateVo extends BaseVo {

    /**
     * The fields are protected, so subclasses and classes in this package can read or write them
     * directly, skipping the setters.
     */
    protected String m_strCoCode = null;
    protected String m_strCltCode = null;
    protected String m_strCcy = null;
    protected BigDecimal m_objAmt = null;
    /**
     * The trade reference is a Long while the related reference is a String, so the two cannot be
     * compared or swapped without conversion.
     */
    protected Long m_objTradeRef = null;
    protected String m_strRelRef = null;
    protected String m_strRelCltCode = null;
    /**
     * Null here means the approval state was never set, which is distinct from false.
     */
    protected Boolean m_objIsApproved = null;
    protected BigDecimal m_objExeOrderLot = null;
    protected BigDecimal m_objOppOrderLot = null;

    public String getCoCode() {
        return this.m_strCoCode;
    }

    public void setCoCode(String p_strCoCode) {
        this.m_strCoCode = p_strCoCode;
    }

    public String getCltCode() {
        return this.m_strCltCode;
    }

    public void setCltCode(String p_strCltCode) {
        this.m_strCltCode = p_strCltCode;
    }

    public String getCcy() {
        return this.m_strCcy;
    }

    public void setCcy(String p_strCcy) {
        this.m_strCcy = p_strCcy;
    }

    public BigDecimal getAmt() {
        return this.m_objAmt;
    }

    public void setAmt(BigDecimal p_objAmt) {
        this.m_objAmt = p_objAmt;
    }

    public Long getTradeRef() {
        return this.m_objTradeRef;
    }

    public void setTradeRef(Long p_objTradeRef) {
        this.m_objTradeRef = p_objTradeRef;
    }

    public String getRelRef() {
        return this.m_strRelRef;
    }

    public void setRelRef(String p_strRelRef) {
        this.m_strRelRef = p_strRelRef;
    }

    public String getRelCltCode() {
        return this.m_strRelCltCode;
    }

    public void setRelCltCode(String p_strRelCltCode) {
        this.m_strRelCltCode = p_strRelCltCode;
    }

    public Boolean getIsApproved() {
        return this.m_objIsApproved;
    }

    public void setIsApproved(Boolean p_objIsApproved) {
        this.m_objIsApproved = p_objIsApproved;
    }

    public BigDecimal getExeOrderLot() {
        return this.m_objExeOrderLot;
    }

    public void setExeOrderLot(BigDecimal p_objExeOrderLot) {
        this.m_objExeOrderLot = p_objExeOrderLot;
    }

    public BigDecimal getOppOrderLot() {
        return this.m_objOppOrderLot;
    }

    public void setOppOrderLot(BigDecimal p_objOppOrderLot) {
        this.m_objOppOrderLot = p_objOppOrderLot;
    }

}
