/*
 * Extends the base contract value object with trade-pool settings held as nullable fields, plus a
 * tick size that is derived on each call from the inherited m_objDps value. Nothing here checks
 * the pool sizes against each other.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import java.math.BigDecimal;

/**
 * The value object of contract
 *
 */
public class ContractVo extends com.evdatia.rinex.fo.common.db.fo.vo.ContractVo {

    /**
     * This is a Boolean rather than a primitive, so null means the mode was never set, and callers
     * must check it before unboxing.
     */
    protected Boolean m_objTradePoolMode = null;
    protected BigDecimal m_objTradePoolBuySize = null;
    protected BigDecimal m_objTradePoolSellSize = null;
    protected BigDecimal m_objTradePoolFullSize = null;
    protected BigDecimal m_objTradePoolWarnSize = null;

    /**
     * Moves the decimal point of 1 left by the m_objDps count, so a count of 4 yields 0.0001 and a
     * count of 0 yields 1. A null m_objDps throws NullPointerException here.
     */
    public BigDecimal getTickSize() {
        return new BigDecimal("1").movePointLeft(this.m_objDps.shortValue());
    }

    public Boolean getTradePoolMode() {
        return this.m_objTradePoolMode;
    }

    public void setTradePoolMode(Boolean p_objTradePoolMode) {
        this.m_objTradePoolMode = p_objTradePoolMode;
    }

    public BigDecimal getTradePoolBuySize() {
        return this.m_objTradePoolBuySize;
    }

    public void setTradePoolBuySize(BigDecimal p_objTradePoolBuySize) {
        this.m_objTradePoolBuySize = p_objTradePoolBuySize;
    }

    public BigDecimal getTradePoolSellSize() {
        return this.m_objTradePoolSellSize;
    }

    public void setTradePoolSellSize(BigDecimal p_objTradePoolSellSize) {
        this.m_objTradePoolSellSize = p_objTradePoolSellSize;
    }

    public BigDecimal getTradePoolFullSize() {
        return this.m_objTradePoolFullSize;
    }

    public void setTradePoolFullSize(BigDecimal p_objTradePoolFullSize) {
        this.m_objTradePoolFullSize = p_objTradePoolFullSize;
    }

    public BigDecimal getTradePoolWarnSize() {
        return this.m_objTradePoolWarnSize;
    }

    public void setTradePoolWarnSize(BigDecimal p_objTradePoolWarnSize) {
        this.m_objTradePoolWarnSize = p_objTradePoolWarnSize;
    }
}
