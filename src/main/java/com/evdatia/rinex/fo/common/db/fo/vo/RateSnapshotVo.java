/*
 * Holds one rate snapshot as a mutable bean, identified by a Long reference plus company and rate
 * codes, with Bid, Ask, an active flag and last-update fields. Unlike RateDayendVo and RateHistVo
 * it stores TradeDt as a Date; each getter and setter reads or writes a single protected field
 * that starts null.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

public class RateSnapshotVo
    extends BaseVo
{
    /**
     * Constructor.
     */
    public RateSnapshotVo()
    {
    }
    
    /**
     * Ref is a Long wrapper and null until set, so unboxing it into a primitive long before the
     * setter runs throws NullPointerException.
     */
    public Long getRef()
    {
        return this.m_lRef;
    }
    
    public void setRef(Long p_lRef)
    {
        this.m_lRef = p_lRef;
    }
    
    public String getCoCode()
    {
        return this.m_strCoCode;
    }
    
    public void setCoCode(String p_strCoCode)
    {
        this.m_strCoCode = p_strCoCode;
    }
    
    public String getRateCode()
    {
        return this.m_strRateCode;
    }
    
    public void setRateCode(String p_strRateCode)
    {
        this.m_strRateCode = p_strRateCode;
    }
    
    public Date getTradeDt()
    {
        return this.m_objTradeDt;
    }
    
    /**
     * The Date passed in is kept by reference, not copied, so later changes to it by the caller
     * are visible through getTradeDt.
     */
    public void setTradeDt(Date p_objTradeDt)
    {
        this.m_objTradeDt = p_objTradeDt;
    }
    
    public BigDecimal getBid()
    {
        return this.m_objBid;
    }
    
    public void setBid(BigDecimal p_objBid)
    {
        this.m_objBid = p_objBid;
    }
    
    public BigDecimal getAsk()
    {
        return this.m_objAsk;
    }
    
    public void setAsk(BigDecimal p_objAsk)
    {
        this.m_objAsk = p_objAsk;
    }
    
    /**
     * Returns null when the flag was never set, which a caller must handle separately from false.
     */
    public Boolean getIsActive()
    {
        return this.m_objIsActive;
    }
    
    public void setIsActive(Boolean p_objIsActive)
    {
        this.m_objIsActive = p_objIsActive;
    }
    
    public Date getLastUdt()
    {
        return this.m_objLastUdt;
    }
    
    public void setLastUdt(Date p_objLastUdt)
    {
        this.m_objLastUdt = p_objLastUdt;
    }
    
    public String getLastUdtUsr()
    {
        return this.m_strLastUdtUsr;
    }
    
    public void setLastUdtUsr(String p_strLastUdtUsr)
    {
        this.m_strLastUdtUsr = p_strLastUdtUsr;
    }

    public String toString()
    {
        // Fields are appended in a fixed order starting with Ref; nulls print as the text null, so
        // a new instance begins RateSnapshotVo[Ref=null.
        StringBuffer l_sbReturn = new StringBuffer();

        // return details
        l_sbReturn.append("RateSnapshotVo[");

        l_sbReturn.append("Ref=" + this.m_lRef);
        l_sbReturn.append(", CoCode=" + this.m_strCoCode);
        l_sbReturn.append(", RateCode=" + this.m_strRateCode);
        l_sbReturn.append(", TradeDt=" + this.m_objTradeDt);
        l_sbReturn.append(", Bid=" + this.m_objBid);
        l_sbReturn.append(", Ask=" + this.m_objAsk);
        l_sbReturn.append(", LastUdt=" + this.m_objLastUdt);
        l_sbReturn.append(", LastUdtUsr=" + this.m_strLastUdtUsr);

        l_sbReturn.append("]");

        return l_sbReturn.toString();
    }

    ///////////////////////////////////////////////
    // Protected data
    ///////////////////////////////////////////////
    
    protected Long m_lRef = null;
    protected String m_strCoCode = null;
    protected String m_strRateCode = null;
    protected Date m_objTradeDt = null;
    protected BigDecimal m_objBid = null;
    protected BigDecimal m_objAsk = null;
    protected Boolean m_objIsActive = null;
    protected Date m_objLastUdt = null;
    protected String m_strLastUdtUsr = null;    
}
