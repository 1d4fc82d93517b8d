/*
 * Defines the notification message with id 31005, whose seven positional fields are a string, a
 * Long and five byte arrays. A caller either supplies all seven values to build an outgoing
 * message or passes a received WebNetMsg. Both constructors forward the same name, field names,
 * type codes and buffer size to BaseWebMsg. Every getter and setter touches one fixed index of
 * m_objFieldVals, and this class does not look inside the byte arrays.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class WebTradeUpdNtyMsg extends BaseWebMsg {
    /**
     * At 1024 × 1024, this is far larger than the 1024 used by the 30002 reply, since five of the
     * fields here are byte arrays of any length.
     */
    private static final int MSG_BUFFER_SIZE = 1048576;
    private static final short MSG_ID = 31005;

    private static final String MSG_NAME = "WebTradeUpdNtyMsg";

    private static final String[] MSG_FIELD_NAMES = new String[]
    {
        "CltCode",
        "Ref",
        "TradeData",
        "NewOpenPosData",
        "NewLiqData",
        "DelOpenPosData",
        "DelLiqData"
    };

    /**
     * Entry i is the type code for name i, so the five entries of 10 pair with the five byte-array
     * fields and the 4 pairs with the Long Ref. Adding or reordering a field means editing both
     * arrays and the accessor indices together.
     */
    private static final short[] MSG_FIELD_TYPES = new short[]
    {
        6,
        4,
        10,
        10,
        10,
        10,
        10
    };

    /**
     * The arguments go into indices 0 to 6 in MSG_FIELD_NAMES order, and no value is checked here.
     */
    public WebTradeUpdNtyMsg(String p_strCltCode, Long p_lRef, byte[] p_objTradeData, byte[] p_objNewOpenPosData, byte[] p_objNewLiqData, byte[] p_objDelOpenPosData, byte[] p_objDelLiqData) throws Exception
    {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);

        m_objFieldVals.set(0, p_strCltCode);
        m_objFieldVals.set(1, p_lRef);
        m_objFieldVals.set(2, p_objTradeData);
        m_objFieldVals.set(3, p_objNewOpenPosData);
        m_objFieldVals.set(4, p_objNewLiqData);
        m_objFieldVals.set(5, p_objDelOpenPosData);
        m_objFieldVals.set(6, p_objDelLiqData);
    }

    /**
     * Takes no message id and sets no slot here, unlike the value constructor.
     */
    public WebTradeUpdNtyMsg(WebNetMsg p_objNetMsg) throws Exception
    {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg);
    }

    public String getCltCode()
    {
        return (String) m_objFieldVals.get(0);
    }

    public void setCltCode(String p_strCltCode)
    {
        m_objFieldVals.set(0, p_strCltCode);
    }

    public Long getRef()
    {
        return (Long) m_objFieldVals.get(1);
    }

    public void setRef(Long p_lRef)
    {
        m_objFieldVals.set(1, p_lRef);
    }

    /**
     * Each byte-array getter casts its slot, so a slot holding another type throws
     * ClassCastException when read.
     */
    public byte[] getTradeData()
    {
        return (byte[])m_objFieldVals.get(2);
    }

    public void setTradeData(byte[] p_objTradeData)
    {
        m_objFieldVals.set(2, p_objTradeData);
    }

    public byte[] getNewOpenPosData()
    {
        return (byte[])m_objFieldVals.get(3);
    }

    public void setNewOpenPosData(byte[] p_objNewOpenPosData)
    {
        m_objFieldVals.set(3, p_objNewOpenPosData);
    }

    public byte[] getNewLiqData()
    {
        return (byte[])m_objFieldVals.get(4);
    }

    public void setNewLiqData(byte[] p_objNewLiqData)
    {
        m_objFieldVals.set(4, p_objNewLiqData);
    }

    public byte[] getDelOpenPosData()
    {
        return (byte[])m_objFieldVals.get(5);
    }

    public void setDelOpenPosData(byte[] p_objDelOpenPosData)
    {
        m_objFieldVals.set(5, p_objDelOpenPosData);
    }

    public byte[] getDelLiqData()
    {
        return (byte[])m_objFieldVals.get(6);
    }

    public void setDelLiqData(byte[] p_objDelLiqData)
    {
        m_objFieldVals.set(6, p_objDelLiqData);
    }
}
