package com.evdatia.rinex.fo.common.db.fo.vo;

import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Value object for one client record keyed by CoCode and CltCode. All fields start null, and the
 * setters store arguments unchanged with no validation.
 */
public class ClientStaVo extends BaseVo
{

    //----------------
    // Data fields
    //----------------
    /**
     *  Data field for CoCode
     */
    protected String m_strCoCode = null;

    /**
     *  Data field for CltCode
     */
    protected String m_strCltCode = null;

    /**
     *  Data field for StaOfferCnt
     */
    protected Short m_objStaOfferCnt = null;

    /**
     *  Data field for StaConsumeCnt
     */
    protected Short m_objStaConsumeCnt = null;

    /**
     *  Data field for StaCcy
     */
    protected String m_strStaCcy = null;

    /**
     *  Data field for StaAmt
     */
    protected BigDecimal m_objStaAmt = null;

    /**
     *  Data field for StaTriggerCont
     */
    protected String m_strStaTriggerCont = null;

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
    public ClientStaVo()
    {
        // Only delegates to BaseVo. Fields remain null until set.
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
     *  Get method for CltCode
     *  @return java.lang.String -- CltCode
     */
    public String getCltCode()
    {
        return m_strCltCode;
    } //End of getCltCode()

    /**
     *  Set method for CltCode
     *  @param  p_strCltCode -- CltCode
     */
    public void setCltCode(String p_strCltCode)
    {
        m_strCltCode = p_strCltCode;
    } //End of setCltCode(String)

    /**
     *  Get method for StaOfferCnt
     *  @return java.lang.Short -- StaOfferCnt
     */
    public Short getStaOfferCnt()
    {
        // Returns a boxed Short that may be null. Unboxing an unset count throws a
        // NullPointerException.
        return m_objStaOfferCnt;
    } //End of getStaOfferCnt()

    /**
     *  Set method for StaOfferCnt
     *  @param  p_objStaOfferCnt -- StaOfferCnt
     */
    public void setStaOfferCnt(Short p_objStaOfferCnt)
    {
        // Short caps the count at 32767. Arithmetic done on a primitive short before boxing wraps
        // to negative past that limit, for example 32767 + 1 becomes -32768.
        m_objStaOfferCnt = p_objStaOfferCnt;
    } //End of setStaOfferCnt(Short)

    /**
     *  Get method for StaConsumeCnt
     *  @return java.lang.Short -- StaConsumeCnt
     */
    public Short getStaConsumeCnt()
    {
        // Same null and range rules as StaOfferCnt.
        return m_objStaConsumeCnt;
    } //End of getStaConsumeCnt()

    /**
     *  Set method for StaConsumeCnt
     *  @param  p_objStaConsumeCnt -- StaConsumeCnt
     */
    public void setStaConsumeCnt(Short p_objStaConsumeCnt)
    {
        // Stored as given. No relation to StaOfferCnt is enforced here, so the consumed count may
        // exceed the offered count.
        m_objStaConsumeCnt = p_objStaConsumeCnt;
    } //End of setStaConsumeCnt(Short)

    /**
     *  Get method for StaCcy
     *  @return java.lang.String -- StaCcy
     */
    public String getStaCcy()
    {
        return m_strStaCcy;
    } //End of getStaCcy()

    /**
     *  Set method for StaCcy
     *  @param  p_strStaCcy -- StaCcy
     */
    public void setStaCcy(String p_strStaCcy)
    {
        m_strStaCcy = p_strStaCcy;
    } //End of setStaCcy(String)

    /**
     *  Get method for StaAmt
     *  @return java.math.BigDecimal -- StaAmt
     */
    public BigDecimal getStaAmt()
    {
        // Returns the stored immutable BigDecimal. Its scale is whatever the caller supplied.
        return m_objStaAmt;
    } //End of getStaAmt()

    /**
     *  Set method for StaAmt
     *  @param  p_objStaAmt -- StaAmt
     */
    public void setStaAmt(BigDecimal p_objStaAmt)
    {
        m_objStaAmt = p_objStaAmt;
    } //End of setStaAmt(BigDecimal)
    
    /**
     *  Get method for StaTriggerCont
     *  @return java.lang.String -- StaTriggerCont
     */
    public String getStaTriggerCont()
    {
        return m_strStaTriggerCont;
    } //End of getStaTriggerCont()

    /**
     *  Set method for StaTriggerCont
     *  @param  p_strStaTriggerCont -- StaTriggerCont
     */
    public void setStaTriggerCont(String p_strStaTriggerCont)
    {
        // The value is stored, but toString() does not print it. Someone reading a log cannot see
        // this field.
        m_strStaTriggerCont = p_strStaTriggerCont;
    } //End of setStaTriggerCont(String)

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
        // Returns the mutable Date without copying it.
        return m_objLastUdt;
    } //End of getLastUdt()

    /**
     *  Set method for LastUdt
     *  @param  p_objLastUdt -- LastUdt
     */
    public void setLastUdt(Date p_objLastUdt)
    {
        // Keeps the caller's Date reference. Changing that Date afterwards changes this object.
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
        // Builds the text in field order, with null fields shown as "null". StaTriggerCont is not
        // in the list.
        StringBuffer l_sbReturn = new StringBuffer();
        l_sbReturn.append("ClientStaVo[");
        l_sbReturn.append("CoCode=" + m_strCoCode);
        l_sbReturn.append(", CltCode=" + m_strCltCode);
        l_sbReturn.append(", StaOfferCnt=" + m_objStaOfferCnt);
        l_sbReturn.append(", StaConsumeCnt=" + m_objStaConsumeCnt);
        l_sbReturn.append(", StaCcy=" + m_strStaCcy);
        l_sbReturn.append(", StaAmt=" + m_objStaAmt);
        // Status and the two audit fields follow the amount, matching the order of the field
        // declarations.
        l_sbReturn.append(", Status=" + m_strStatus);
        l_sbReturn.append(", LastUdt=" + m_objLastUdt);
        l_sbReturn.append(", LastUdtUsr=" + m_strLastUdtUsr);
        l_sbReturn.append("]");
        return l_sbReturn.toString();    }
} //End of class definition
