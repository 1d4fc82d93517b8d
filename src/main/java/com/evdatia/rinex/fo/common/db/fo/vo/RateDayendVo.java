/*
 * Holds one row of end-of-day rate data as a plain mutable bean: each property has a getter and
 * setter that read or write one protected field, with no validation, conversion or default other
 * than null. TradeDt, ValDt and NvalDt are kept as strings while LastUdt is a Date, so any date
 * parsing or formatting happens in the code that fills and reads the object, and toString renders
 * the fields for logging.
 */
package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

public class RateDayendVo
    extends BaseVo
{
    /**
     * Constructor.
     */
    public RateDayendVo()
    {
    }
    
    /**
     * The trade date comes back exactly as it was set, with no format check, so two rows for the
     * same day compare equal as strings only if they match character for character.
     */
    public String getTradeDt()
    {
        return this.m_objTradeDt;
    }
    
    public void setTradeDt(String p_objTradeDt)
    {
        this.m_objTradeDt = p_objTradeDt;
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
    
    public BigDecimal getClsBid()
    {
        return this.m_objClsBid;
    }
    
    public void setClsBid(BigDecimal p_objClsBid)
    {
        this.m_objClsBid = p_objClsBid;
    }
    
    public BigDecimal getClsAsk()
    {
        return this.m_objClsAsk;
    }
    
    public void setClsAsk(BigDecimal p_objClsAsk)
    {
        this.m_objClsAsk = p_objClsAsk;
    }
    
    /**
     * Returns the Boolean wrapper, which stays null until set; assigning that null to a primitive
     * boolean throws NullPointerException on unboxing.
     */
    public Boolean getIsActive()
    {
        return this.m_objIsActive;
    }
    
    public void setIsActive(Boolean p_objIsActive)
    {
        this.m_objIsActive = p_objIsActive;
    }
    
    public String getStatus()
    {
        return this.m_strStatus;
    }
    
    public void setStatus(String p_strStatus)
    {
        this.m_strStatus = p_strStatus;
    }
    
    public Date getLastUdt()
    {
        return this.m_objLastUdt;
    }
    
    /**
     * Keeps the caller's Date object itself, so later changes the caller makes to that Date show
     * through getLastUdt and toString.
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
        // Fields are appended in declaration order, and string concatenation turns a null field
        // into the text null, so a fresh object starts with RateDayendVo[TradeDt=null.
        StringBuffer l_sbReturn = new StringBuffer();

        // return details
        l_sbReturn.append("RateDayendVo[");

        l_sbReturn.append("TradeDt=" + this.m_objTradeDt);
        l_sbReturn.append(", CoCode=" + this.m_strCoCode);
        l_sbReturn.append(", RateCode=" + this.m_strRateCode);
        l_sbReturn.append(", ValDt=" + this.m_objValDt);
        l_sbReturn.append(", NvalDt=" + this.m_objNvalDt);
        // BigDecimal.toString keeps scale and may use exponent notation, so a value built from
        // "1E+3" prints as ClsBid=1E+3 rather than 1000.
        l_sbReturn.append(", ClsBid=" + this.m_objClsBid);
        l_sbReturn.append(", ClsAsk=" + this.m_objClsAsk);
        l_sbReturn.append(", IsActive=" + this.m_objIsActive);
        l_sbReturn.append(", Status=" + this.m_strStatus);
        l_sbReturn.append(", LastUdt=" + this.m_objLastUdt);
        l_sbReturn.append(", LastUdtUsr=" + this.m_strLastUdtUsr);

        l_sbReturn.append("]");

        return l_sbReturn.toString();
    }

    ///////////////////////////////////////////////
    // Protected data
    ///////////////////////////////////////////////
    
    protected String m_objTradeDt = null;
    protected String m_strCoCode = null;
    protected String m_strRateCode = null;
    protected String m_objValDt = null;
    protected String m_objNvalDt = null;
    protected BigDecimal m_objClsBid = null;
    protected BigDecimal m_objClsAsk = null;
    protected Boolean m_objIsActive = null;
    protected String m_strStatus = null;
    protected Date m_objLastUdt = null;
    protected String m_strLastUdtUsr = null;    
}
