/*
 * Gives the add-trade request with id 30001 a fourteen-field layout by subclassing
 * WebTradeAddReqMsg and passing this class's own name, field names, type codes and buffer size to
 * the parent's five-argument constructors. It can be built empty, from all fourteen values, or
 * from a received WebNetMsg. Every accessor overrides the parent's and reads or writes
 * m_objFieldVals at its field's index in MSG_FIELD_NAMES, so code written against the parent sees
 * this layout. Close-position references arrive at the setter as a two-dimensional array and are
 * flattened before storage, while the lot array is stored one-dimensional.
 */
package com.evdatia.rinex.fo.clientapi.msg041400.web;

import com.evdatia.rinex.fo.clientapi.msg.web.WebTradeAddReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.math.BigDecimal;

public class WebTradeAddReqMsg041400 extends WebTradeAddReqMsg {
    private static final int MSG_BUFFER_SIZE = 1024;
    private static final short MSG_ID = 30001;

    /**
     * The name carries no suffix, unlike the class name, and goes to the superclass exactly as
     * written.
     */
    private static final String MSG_NAME = "WebTradeAddReqMsg";

    /**
     * Fourteen names, whose positions the accessors below hard-code; index 10 holds the flattened
     * ClosePosRefs and index 11 holds ClosePosLots.
     */
    private static final String[] MSG_FIELD_NAMES = new String[]
    {
        "CoCode",
        "UserCode",
        "UserType",
        "CltCode",
        "Cont",
        "Bs",
        "Lot",
        "Rate",
        "RateVar",
        "IsNew",
        "ClosePosRefs",
        "ClosePosLots",
        "IsPartial",
        "AnalyCode"
    };

    /**
     * Same length and order as MSG_FIELD_NAMES. The BigDecimal fields Lot, Rate and RateVar share
     * code 11, and both Boolean fields use 9. ClosePosRefs uses 13, like the Long array Refs in
     * the 30002 reply, and ClosePosLots uses 14.
     */
    private static final short[] MSG_FIELD_TYPES = new short[]
    {
        6,
        6,
        6,
        6,
        6,
        6,
        11,
        11,
        11,
        9,
        13,
        14,
        9,
        6
    };

    /**
     * Sets no slot here, so the fields stay as the superclass leaves them until the setters are
     * called.
     */
    public WebTradeAddReqMsg041400() throws Exception
    {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
    }

    /**
     * Unlike setClosePosRefs, this constructor stores p_lClosePosRefs directly as a
     * one-dimensional array without flattening. All fourteen values go to indices 0 to 13 in
     * MSG_FIELD_NAMES order.
     */
    public WebTradeAddReqMsg041400(String p_strCoCode, String p_strUserCode, String p_strUserType, String p_strCltCode, String p_strCont, String p_strBs, BigDecimal p_objLot, BigDecimal p_objRate, BigDecimal p_objRateVar, Boolean p_bIsNew, Long[] p_lClosePosRefs, BigDecimal[] p_objClosePosLots, Boolean p_bIsPartial, String p_strAnalyCode) throws Exception
    {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);

        m_objFieldVals.set(0, p_strCoCode);
        m_objFieldVals.set(1, p_strUserCode);
        m_objFieldVals.set(2, p_strUserType);
        m_objFieldVals.set(3, p_strCltCode);
        m_objFieldVals.set(4, p_strCont);
        m_objFieldVals.set(5, p_strBs);
        m_objFieldVals.set(6, p_objLot);
        m_objFieldVals.set(7, p_objRate);
        m_objFieldVals.set(8, p_objRateVar);
        m_objFieldVals.set(9, p_bIsNew);
        m_objFieldVals.set(10, p_lClosePosRefs);
        m_objFieldVals.set(11, p_objClosePosLots);
        m_objFieldVals.set(12, p_bIsPartial);
        m_objFieldVals.set(13, p_strAnalyCode);
    }

    /**
     * Wraps a received message; no id is passed and no slot is set here.
     */
    public WebTradeAddReqMsg041400(WebNetMsg p_objNetMsg) throws Exception
    {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg);
    }

    /**
     * These overrides bind the parent's accessors to this class's indices, so any change to
     * MSG_FIELD_NAMES must also move the index in the matching getter and setter.
     */
    @Override
	public String getCoCode()
    {
        return (String) m_objFieldVals.get(0);
    }

    @Override
	public void setCoCode(String p_strCoCode)
    {
        m_objFieldVals.set(0, p_strCoCode);
    }

    @Override
	public String getUserCode()
    {
        return (String) m_objFieldVals.get(1);
    }

    @Override
	public void setUserCode(String p_strUserCode)
    {
        m_objFieldVals.set(1, p_strUserCode);
    }

    @Override
	public String getUserType()
    {
        return (String) m_objFieldVals.get(2);
    }

    @Override
	public void setUserType(String p_strUserType)
    {
        m_objFieldVals.set(2, p_strUserType);
    }

    @Override
	public String getCltCode()
    {
        return (String) m_objFieldVals.get(3);
    }

    @Override
	public void setCltCode(String p_strCltCode)
    {
        m_objFieldVals.set(3, p_strCltCode);
    }

    @Override
	public String getCont()
    {
        return (String) m_objFieldVals.get(4);
    }

    @Override
	public void setCont(String p_strCont)
    {
        m_objFieldVals.set(4, p_strCont);
    }

    @Override
	public String getBs()
    {
        return (String) m_objFieldVals.get(5);
    }

    @Override
	public void setBs(String p_strBs)
    {
        m_objFieldVals.set(5, p_strBs);
    }

    /**
     * Lot, Rate and RateVar are held as BigDecimal, so values keep their exact decimal scale
     * instead of passing through floating point.
     */
    @Override
	public BigDecimal getLot()
    {
        return (BigDecimal) m_objFieldVals.get(6);
    }

    @Override
	public void setLot(BigDecimal p_bdLot)
    {
        m_objFieldVals.set(6, p_bdLot);
    }

    @Override
	public BigDecimal getRate()
    {
        return (BigDecimal) m_objFieldVals.get(7);
    }

    @Override
	public void setRate(BigDecimal p_bdRate)
    {
        m_objFieldVals.set(7, p_bdRate);
    }

    @Override
	public BigDecimal getRateVar()
    {
        return (BigDecimal) m_objFieldVals.get(8);
    }

    @Override
	public void setRateVar(BigDecimal p_bdRateVar)
    {
        m_objFieldVals.set(8, p_bdRateVar);
    }

    @Override
	public Boolean getIsNew()
    {
        return (Boolean) m_objFieldVals.get(9);
    }

    @Override
	public void setIsNew(Boolean p_bIsNew)
    {
        m_objFieldVals.set(9, p_bIsNew);
    }

    /**
     * Returns the flattened form; for rows {1, 2} and {3} passed to setClosePosRefs, the setter
     * stores {1, 2, 3} and this getter returns it.
     */
    @Override
	public Long[] getClosePosRefs()
    {
        return (Long[])m_objFieldVals.get(10);
    }

    /**
     * The parameter is a two-dimensional array; its rows are stored in order as the
     * one-dimensional Long array that getClosePosRefs returns.
     */
    @Override
	public void setClosePosRefs(Long[][] p_lClosePosRefs)
    {
        // Flattening happens in the inherited flattenClosePosRefs before the value reaches slot
        // 10, so the slot holds the same one-dimensional form that the fourteen-value constructor
        // stores.
        m_objFieldVals.set(10, flattenClosePosRefs(p_lClosePosRefs));
    }

    @Override
	public BigDecimal[] getClosePosLots()
    {
        return (BigDecimal[])m_objFieldVals.get(11);
    }

    /**
     * Stored as given, with no check here that its length matches the flattened ClosePosRefs.
     */
    @Override
	public void setClosePosLots(BigDecimal[] p_bdClosePosLots)
    {
        m_objFieldVals.set(11, p_bdClosePosLots);
    }

    @Override
	public Boolean getIsPartial()
    {
        return (Boolean) m_objFieldVals.get(12);
    }

    @Override
	public void setIsPartial(Boolean p_bIsPartial)
    {
        m_objFieldVals.set(12, p_bIsPartial);
    }

    /**
     * AnalyCode is the last slot, at index 13; a new field would take index 14 and need entries in
     * both static arrays.
     */
    @Override
	public String getAnalyCode()
    {
        return (String) m_objFieldVals.get(13);
    }

    @Override
	public void setAnalyCode(String p_strAnalyCode)
    {
        m_objFieldVals.set(13, p_strAnalyCode);
    }
}
