/*
 * Holds one order gap rebate record as nullable fields: company and client codes, currency,
 * amount, trade and order references, a date, an approval flag, and the ReqOrderLot, ExeOrderLot
 * and OppOrderLot values. Each getter and setter passes its value through unchanged, so no rule
 * between the three lots is enforced here.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import java.math.BigDecimal;
import java.util.Date;

public class OrderGapRebateVo extends BaseVo {

    /**
     * Protected fields let subclasses and same-package classes change state without going through
     * the setters.
     */
    protected String m_strCoCode = null;
    protected String m_strCltCode = null;
    protected String m_strCcy = null;
    protected BigDecimal m_objAmt = null;
    protected Long m_objTradeRef = null;
    protected Long m_objOrderRef = null;
    /**
     * setDt stores the given Date instance itself, so any later change the caller makes to that
     * Date shows through getDt.
     */
    protected Date m_objDt = null;
    protected Boolean m_objIsApproved = null;
    /**
     * The three lots are BigDecimal, so compare them with compareTo; equals also checks scale and
     * treats 5 and 5.0 as different.
     */
    protected BigDecimal m_objReqOrderLot = null;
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

    public Long getOrderRef() {
        return this.m_objOrderRef;
    }

    public void setOrderRef(Long p_objOrderRef) {
        this.m_objOrderRef = p_objOrderRef;
    }

    public Date getDt() {
        return this.m_objDt;
    }

    public void setDt(Date p_objDt) {
        this.m_objDt = p_objDt;
    }

    public Boolean getIsApproved() {
        return this.m_objIsApproved;
    }

    public void setIsApproved(Boolean p_objIsApproved) {
        this.m_objIsApproved = p_objIsApproved;
    }

    public BigDecimal getReqOrderLot() {
        return this.m_objReqOrderLot;
    }

    public void setReqOrderLot(BigDecimal p_objReqOrderLot) {
        this.m_objReqOrderLot = p_objReqOrderLot;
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
