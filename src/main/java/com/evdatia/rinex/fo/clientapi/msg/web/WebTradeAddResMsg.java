/*
 * Defines the reply message with id 30002, which carries five values in a fixed positional layout:
 * three strings, a Long array and a Short. It either builds an outgoing message from the given
 * values or wraps a received WebNetMsg. In both cases it hands its name, field names, field type
 * codes and buffer size to BaseWebMsg, together with either the id or the net message. Each
 * accessor reads or writes one slot of the inherited m_objFieldVals, at the index of its name in
 * MSG_FIELD_NAMES.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class WebTradeAddResMsg extends BaseWebMsg {
    private static final int MSG_BUFFER_SIZE = 1024;
    private static final short MSG_ID = 30002;

    private static final String MSG_NAME = "WebTradeAddResMsg";

    /**
     * Order here fixes each field's index in m_objFieldVals, and it must match MSG_FIELD_TYPES
     * entry by entry and the indices the accessors use.
     */
    private static final String[] MSG_FIELD_NAMES = new String[]
    {
        "CoCode",
        "UserCode",
        "UserType",
        "Refs",
        "Rtn"
    };

    private static final short[] MSG_FIELD_TYPES = new short[]
    {
        6,
        6,
        6,
        13,
        5
    };

    public WebTradeAddResMsg(String p_strCoCode, String p_strUserCode, String p_strUserType, Long[] p_lRefs, Short p_sRtn) throws Exception
    {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);

        m_objFieldVals.set(0, p_strCoCode);
        m_objFieldVals.set(1, p_strUserCode);
        m_objFieldVals.set(2, p_strUserType);
        m_objFieldVals.set(3, p_lRefs);
        m_objFieldVals.set(4, p_sRtn);
    }

    /**
     * Wraps a received message with no id passed, and sets no slot itself, so whatever the getters
     * return depends on the superclass constructor.
     */
    public WebTradeAddResMsg(WebNetMsg p_objNetMsg) throws Exception
    {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg);
    }

    public String getCoCode()
    {
        return (String) m_objFieldVals.get(0);
    }

    public void setCoCode(String p_strCoCode)
    {
        m_objFieldVals.set(0, p_strCoCode);
    }

    public String getUserCode()
    {
        return (String) m_objFieldVals.get(1);
    }

    public void setUserCode(String p_strUserCode)
    {
        m_objFieldVals.set(1, p_strUserCode);
    }

    public String getUserType()
    {
        return (String) m_objFieldVals.get(2);
    }

    public void setUserType(String p_strUserType)
    {
        m_objFieldVals.set(2, p_strUserType);
    }

    /**
     * The cast throws ClassCastException if slot 3 holds anything other than a Long array.
     */
    public Long[] getRefs()
    {
        return (Long[])m_objFieldVals.get(3);
    }

    public void setRefs(Long[] p_lRefs)
    {
        m_objFieldVals.set(3, p_lRefs);
    }

    public Short getRtn()
    {
        return (Short) m_objFieldVals.get(4);
    }

    public void setRtn(Short p_sRtn)
    {
        m_objFieldVals.set(4, p_sRtn);
    }
}
