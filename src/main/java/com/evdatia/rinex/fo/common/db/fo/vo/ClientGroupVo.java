package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Value object for one client group record. Every field starts as null, and the boxed types
 * (Short, BigDecimal, Date) let null stand for "not set", separate from zero or false. No setter
 * checks or converts its argument.
 */
public class ClientGroupVo extends BaseVo
{

    //----------------
    // Data fields
    //----------------
    /**
     *  Data field for CoCode
     */
    protected String m_strCoCode = null;

    /**
     *  Data field for CltGrp
     */
    protected String m_strCltGrp = null;

    /**
     *  Data field for Desp
     */
    protected String m_strDesp = null;

    /**
     *  Data field for HedgeMode
     */
    protected Short m_objHedgeMode = null;

    /**
     *  Data field for HedgeCltCode
     */
    protected String m_strHedgeCltCode = null;

    /**
     *  Data field for HedgePercent
     */
    protected BigDecimal m_objHedgePercent = null;
    
    /**
     *  Data field for HedgePceMode
     */
    protected Short m_objHedgePceMode = null;

    /**
     *  Data field for TargetCoCode
     */
    protected String m_strTargetCoCode = null;

    /**
     *  Data field for TargetCltCode
     */
    protected String m_strTargetCltCode = null;

    /**
     *  Data field for Status
     */
    protected String m_strStatus = null;

    /**
     *  Data field for LastUdt
     */
    protected Date m_objLastUdt = null;

    /**
     *  Data field for LastUdtUsr
     */
    protected String m_strLastUdtUsr = null;


    //----------------
    // Constructor
    //----------------
    /**
     *  Constructor -- default
     */
    public ClientGroupVo()
    {
        // The default constructor only delegates to BaseVo. All fields keep their null defaults
        // until a setter is called.
        super();
    }


    //----------------------------
    // Get / Set methods
    //----------------------------
    /**
     *  Get method for CoCode
     *  @return java.lang.String -- CoCode
     */
    public String getCoCode()
    {
        return m_strCoCode;
    } //End of getCoCode()

    /**
     *  Set method for CoCode
     *  @param  p_strCoCode -- CoCode
     */
    public void setCoCode(String p_strCoCode)
    {
        m_strCoCode = p_strCoCode;
    } //End of setCoCode(String)

    /**
     *  Get method for CltGrp
     *  @return java.lang.String -- CltGrp
     */
    public String getCltGrp()
    {
        return m_strCltGrp;
    } //End of getCltGrp()

    /**
     *  Set method for CltGrp
     *  @param  p_strCltGrp -- CltGrp
     */
    public void setCltGrp(String p_strCltGrp)
    {
        m_strCltGrp = p_strCltGrp;
    } //End of setCltGrp(String)

    /**
     *  Get method for Desp
     *  @return java.lang.String -- Desp
     */
    public String getDesp()
    {
        return m_strDesp;
    } //End of getDesp()

    /**
     *  Set method for Desp
     *  @param  p_strDesp -- Desp
     */
    public void setDesp(String p_strDesp)
    {
        m_strDesp = p_strDesp;
    } //End of setDesp(String)

    /**
     *  Get method for HedgeMode
     *  @return java.lang.Short -- HedgeMode
     */
    public Short getHedgeMode()
    {
        // Returns the boxed Short as stored. Callers that unbox it to a short get a
        // NullPointerException while it is still unset.
        return m_objHedgeMode;
    } //End of getHedgeMode()

    /**
     *  Set method for HedgeMode
     *  @param  p_objHedgeMode -- HedgeMode
     */
    public void setHedgeMode(Short p_objHedgeMode)
    {
        // Accepts null. Null clears the value instead of setting a default.
        m_objHedgeMode = p_objHedgeMode;
    } //End of setHedgeMode(Short)

    /**
     *  Get method for HedgeCltCode
     *  @return java.lang.String -- HedgeCltCode
     */
    public String getHedgeCltCode()
    {
        return m_strHedgeCltCode;
    } //End of getHedgeCltCode()

    /**
     *  Set method for HedgeCltCode
     *  @param  p_strHedgeCltCode -- HedgeCltCode
     */
    public void setHedgeCltCode(String p_strHedgeCltCode)
    {
        m_strHedgeCltCode = p_strHedgeCltCode;
    } //End of setHedgeCltCode(String)

    /**
     *  Get method for HedgePercent
     *  @return java.math.BigDecimal -- HedgePercent
     */
    public BigDecimal getHedgePercent()
    {
        // Returns the same BigDecimal instance that was stored. BigDecimal is immutable, so
        // sharing it cannot change this object.
        return m_objHedgePercent;
    } //End of getHedgePercent()

    /**
     *  Set method for HedgePercent
     *  @param  p_objHedgePercent -- HedgePercent
     */
    public void setHedgePercent(BigDecimal p_objHedgePercent)
    {
        // The value is kept exactly as given, with no rounding or scale change. For example, 50
        // and 50.00 stay different scales, so equals() treats them as different even though
        // compareTo() treats them as equal.
        m_objHedgePercent = p_objHedgePercent;
    } //End of setHedgePercent(BigDecimal)
    
    /**
     *  Get method for HedgePceMode
     *  @return java.lang.Short -- HedgePceMode
     */
    public Short getHedgePceMode()
    {
        // Same null rule as getHedgeMode(): an unset value is null, not zero.
        return m_objHedgePceMode;
    } //End of getHedgePceMode()

    /**
     *  Set method for HedgePceMode
     *  @param  p_objHedgePceMode -- HedgePceMode
     */
    public void setHedgePceMode(Short p_objHedgePceMode)
    {
        m_objHedgePceMode = p_objHedgePceMode;
    } //End of setHedgePceMode(Short)

    /**
     *  Get method for TargetCoCode
     *  @return java.lang.String -- TargetCoCode
     */
    public String getTargetCoCode()
    {
        return m_strTargetCoCode;
    } //End of getTargetCoCode()

    /**
     *  Set method for TargetCoCode
     *  @param  p_strTargetCoCode -- TargetCoCode
     */
    public void setTargetCoCode(String p_strTargetCoCode)
    {
        m_strTargetCoCode = p_strTargetCoCode;
    } //End of setTargetCoCode(String)

    /**
     *  Get method for TargetCltCode
     *  @return java.lang.String -- TargetCltCode
     */
    public String getTargetCltCode()
    {
        return m_strTargetCltCode;
    } //End of getTargetCltCode()

    /**
     *  Set method for TargetCltCode
     *  @param  p_strTargetCltCode -- TargetCltCode
     */
    public void setTargetCltCode(String p_strTargetCltCode)
    {
        m_strTargetCltCode = p_strTargetCltCode;
    } //End of setTargetCltCode(String)

    /**
     *  Get method for Status
     *  @return java.lang.String -- Status
     */
    public String getStatus()
    {
        return m_strStatus;
    } //End of getStatus()

    /**
     *  Set method for Status
     *  @param  p_strStatus -- Status
     */
    public void setStatus(String p_strStatus)
    {
        m_strStatus = p_strStatus;
    } //End of setStatus(String)

    /**
     *  Get method for LastUdt
     *  @return java.util.Date -- LastUdt
     */
    public Date getLastUdt()
    {
        // Returns the stored Date itself, not a copy. Date is mutable, so a caller that changes
        // the returned object also changes this value object.
        return m_objLastUdt;
    } //End of getLastUdt()

    /**
     *  Set method for LastUdt
     *  @param  p_objLastUdt -- LastUdt
     */
    public void setLastUdt(Date p_objLastUdt)
    {
        // Stores the caller's Date reference directly. Later changes the caller makes to that Date
        // show through here.
        m_objLastUdt = p_objLastUdt;
    } //End of setLastUdt(Date)

    /**
     *  Get method for LastUdtUsr
     *  @return java.lang.String -- LastUdtUsr
     */
    public String getLastUdtUsr()
    {
        return m_strLastUdtUsr;
    } //End of getLastUdtUsr()

    /**
     *  Set method for LastUdtUsr
     *  @param  p_strLastUdtUsr -- LastUdtUsr
     */
    public void setLastUdtUsr(String p_strLastUdtUsr)
    {
        m_strLastUdtUsr = p_strLastUdtUsr;
    } //End of setLastUdtUsr(String)

    /*
     *  Override toString()
     *  @return java.lang.String -- Information of this value object in String
     */
    @Override
    public String toString()
    {
        // Lists every field in declaration order. Fields that are null print as the text "null",
        // because string concatenation turns a null reference into that literal.
        StringBuffer l_sbReturn = new StringBuffer();
        l_sbReturn.append("ClientGroupVo[");
        l_sbReturn.append("CoCode=" + m_strCoCode);
        l_sbReturn.append(", CltGrp=" + m_strCltGrp);
        l_sbReturn.append(", Desp=" + m_strDesp);
        l_sbReturn.append(", HedgeMode=" + m_objHedgeMode);
        l_sbReturn.append(", HedgeCltCode=" + m_strHedgeCltCode);
        l_sbReturn.append(", HedgePercent=" + m_objHedgePercent);
        l_sbReturn.append(", HedgePceMode=" + m_objHedgePceMode);
        l_sbReturn.append(", TargetCoCode=" + m_strTargetCoCode);
        l_sbReturn.append(", TargetCltCode=" + m_strTargetCltCode);
        l_sbReturn.append(", Status=" + m_strStatus);
        // Date prints through Date.toString(), which uses the JVM default time zone. The same
        // instant can therefore read differently on different hosts.
        l_sbReturn.append(", LastUdt=" + m_objLastUdt);
        l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
        l_sbReturn.append("]");
        return l_sbReturn.toString();    }
} //End of class definition
