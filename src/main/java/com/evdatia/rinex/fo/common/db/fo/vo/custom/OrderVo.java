/*
 * Extends the base order value object with auto-hit tracking (a count, a time and two type codes),
 * a trigger rate and two suggested rates, and gap tracking (a tick count, a hit flag and a hit
 * time). Every added field is a boxed value with a plain getter and setter. Only the two counters
 * start at zero; the rest start null, so callers must check them before unboxing.
 */
package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import java.math.BigDecimal;
import java.util.Date;

public class OrderVo extends com.evdatia.rinex.fo.common.db.fo.vo.OrderVo {

    /**
     * The count starts at 0, so a fresh order can read it without a null check, though
     * setAutoHitCnt(null) can still leave it null.
     */
    protected Integer m_objAutoHitCnt = 0;
    protected Date m_objAutoHitTime = null;
    protected Integer m_objAutoHitType = null;
    protected Integer m_objAutoHitTypeWithPb = null;
    protected BigDecimal m_objTriggerRate = null;
    protected BigDecimal m_objSuggestRate = null;
    protected BigDecimal m_objSuggestRate1 = null;

    /**
     * Short.valueOf parses the text into a Short of zero, giving the gap tick count the same zero
     * start as the auto-hit count.
     */
    protected Short m_objGapTickCnt = Short.valueOf("0");
    protected Boolean m_objGapHit = null;
    protected Date m_objGapHitTime = null;

    public Date getGapHitTime() {
        return this.m_objGapHitTime;
    }

    public void setGapHitTime(Date p_objGapHitTime) {
        this.m_objGapHitTime = p_objGapHitTime;
    }

    /**
     * Returns the boxed flag as stored, so it stays null until setGapHit runs. Using it directly
     * in a condition before then would throw NullPointerException.
     */
    public Boolean isGapHit() {
        return this.m_objGapHit;
    }

    public void setGapHit(Boolean p_objGapHit) {
        this.m_objGapHit = p_objGapHit;
    }

    public Short getGapTickCnt() {
        return this.m_objGapTickCnt;
    }

    public void setGapTickCnt(Short p_objGapTickCnt) {
        this.m_objGapTickCnt = p_objGapTickCnt;
    }

    public Integer getAutoHitCnt() {
        return this.m_objAutoHitCnt;
    }

    public void setAutoHitCnt(Integer p_objAutoHitCnt) {
        this.m_objAutoHitCnt = p_objAutoHitCnt;
    }

    public Date getAutoHitTime() {
        return this.m_objAutoHitTime;
    }

    public void setAutoHitTime(Date p_objAutoHitTime) {
        this.m_objAutoHitTime = p_objAutoHitTime;
    }

    public Integer getAutoHitType() {
        return this.m_objAutoHitType;
    }

    public void setAutoHitType(Integer p_objAutoHitType) {
        this.m_objAutoHitType = p_objAutoHitType;
    }

    public Integer getAutoHitTypeWithPb() {
        return this.m_objAutoHitTypeWithPb;
    }

    public void setAutoHitTypeWithPb(Integer p_objAutoHitTypeWithPb) {
        this.m_objAutoHitTypeWithPb = p_objAutoHitTypeWithPb;
    }

    public BigDecimal getTriggerRate() {
        return this.m_objTriggerRate;
    }

    public void setTriggerRate(BigDecimal p_objTriggerRate) {
        this.m_objTriggerRate = p_objTriggerRate;
    }

    public BigDecimal getSuggestRate() {
        return this.m_objSuggestRate;
    }

    public void setSuggestRate(BigDecimal p_objSuggestRate) {
        this.m_objSuggestRate = p_objSuggestRate;
    }

    public BigDecimal getSuggestRate1() {
        return this.m_objSuggestRate1;
    }

    public void setSuggestRate1(BigDecimal p_objSuggestRate1) {
        this.m_objSuggestRate1 = p_objSuggestRate1;
    }
}
