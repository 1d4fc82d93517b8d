/*
 * Holds one historical rate row as a mutable bean with one protected field per column and a plain
 * getter and setter for each; nothing is checked, derived or defaulted except that every field
 * starts null. Besides Bid and Ask it carries high and low values for each side, all as
 * BigDecimal, while the three date-like fields stay strings and only LastUdt is a Date. toString
 * lists the fields in declaration order, starting with CoCode.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

public class RateHistVo
    extends BaseVo
{
    /**
     * Constructor.
     */
    public RateHistVo()
    {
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
    
    /**
     * TradeDt is returned as whatever string was set; nothing here keeps it in the same format as
     * ValDt or NvalDt, so comparing them needs the caller's own parsing.
     */
    public String getTradeDt()
    {
        return this.m_objTradeDt;
    }
    
    public void setTradeDt(String p_objTradeDt)
    {
        this.m_objTradeDt = p_objTradeDt;
    }
    
    public String getValDt()
    {
        return this.m_objValDt;
    }
    
    public void setValDt(String p_objValDt)
    {
        this.m_objValDt = p_objValDt;
    }
    
    public String getNvalDt()
    {
        return this.m_objNvalDt;
    }
    
    public void setNvalDt(String p_objNvalDt)
    {
        this.m_objNvalDt = p_objNvalDt;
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
     * Each high and low value is stored independently: nothing here checks that HighBid is at
     * least LowBid or that Bid lies between them.
     */
    public BigDecimal getHighBid()
    {
        return this.m_objHighBid;
    }
    
    public void setHighBid(BigDecimal p_objHighBid)
    {
        this.m_objHighBid = p_objHighBid;
    }
    
    public BigDecimal getHighAsk()
    {
        return this.m_objHighAsk;
    }
    
    public void setHighAsk(BigDecimal p_objHighAsk)
    {
        this.m_objHighAsk = p_objHighAsk;
    }
    
    public BigDecimal getLowBid()
    {
        return this.m_objLowBid;
    }
    
    public void setLowBid(BigDecimal p_objLowBid)
    {
        this.m_objLowBid = p_objLowBid;
    }
    
    public BigDecimal getLowAsk()
    {
        return this.m_objLowAsk;
    }
    
    public void setLowAsk(BigDecimal p_objLowAsk)
    {
        this.m_objLowAsk = p_objLowAsk;
    }
    
    public Date getLastUdt()
    {
        return this.m_objLastUdt;
    }
    
    /**
     * The setter keeps the caller's Date object itself, so mutating it afterwards also changes
     * what this object reports.
     */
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
        // A null field prints as the text null, so a row with only CoCode set to X prints
        // CoCode=X, RateCode=null and so on through LastUdtUsr=null.
        StringBuffer l_sbReturn = new StringBuffer();

        // return details
        l_sbReturn.append("RateHistVo[");

        l_sbReturn.append("CoCode=" + this.m_strCoCode);
        l_sbReturn.append(", RateCode=" + this.m_strRateCode);
        l_sbReturn.append(", TradeDt=" + this.m_objTradeDt);
        l_sbReturn.append(", ValDt=" + this.m_objValDt);
        l_sbReturn.append(", NvalDt=" + this.m_objNvalDt);
        // BigDecimal.toString keeps the scale, so 1.50 prints as Bid=1.50, not 1.5, and very small
        // or large values can print with an exponent.
        l_sbReturn.append(", Bid=" + this.m_objBid);
        l_sbReturn.append(", Ask=" + this.m_objAsk);
        l_sbReturn.append(", HighBid=" + this.m_objHighBid);
        l_sbReturn.append(", HighAsk=" + this.m_objHighAsk);
        l_sbReturn.append(", LowBid=" + this.m_objLowBid);
        l_sbReturn.append(", LowAsk=" + this.m_objLowAsk);
        // Date.toString uses the JVM's default time zone, so the same LastUdt instant can print
        // differently on hosts set to different zones.
        l_sbReturn.append(", LastUdt=" + this.m_objLastUdt);
        l_sbReturn.append(", LastUdtUsr=" + this.m_strLastUdtUsr);

        l_sbReturn.append("]");

        return l_sbReturn.toString();
    }

    ///////////////////////////////////////////////
    // Protected data
    ///////////////////////////////////////////////
    
    protected String m_strCoCode = null;
    protected String m_strRateCode = null;
    protected String m_objTradeDt = null;
    protected String m_objValDt = null;
    protected String m_objNvalDt = null;
    protected BigDecimal m_objBid = null;
    protected BigDecimal m_objAsk = null;
    protected BigDecimal m_objHighBid = null;
    protected BigDecimal m_objHighAsk = null;
    protected BigDecimal m_objLowBid = null;
    protected BigDecimal m_objLowAsk = null;
    protected Date m_objLastUdt = null;
    protected String m_strLastUdtUsr = null;    
}
