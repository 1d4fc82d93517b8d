/*
 * Defines a five-field message holding company code, user code, user type, a Long reference and a
 * Short return code. It can be built from values to send, or from a received WebNetMsg. Both
 * constructors give BaseWebMsg the same name, field-name table, field-type table and buffer size.
 * Only the value constructor passes MSG_ID, and it fills the inherited m_objFieldVals slots in
 * table order. Each getter and setter reads or writes one fixed slot index and casts to the type
 * listed at that position.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class WebOrderAmdResMsg extends BaseWebMsg {

    /**
     * Both constructors pass this name to BaseWebMsg, and it matches the simple class name.
     */
    private static final String MSG_NAME = "WebOrderAmdResMsg";

    /**
     * Only the value constructor sends this to BaseWebMsg; the WebNetMsg constructor passes the
     * received message in that argument's place.
     */
    private static final short MSG_ID = 30104;

    /**
     * 消息缓冲区初始尺寸
     */
    private static final int MSG_BUFFER_SIZE = 1024;

    /**
     * 消息字段名
     */
    private static final String[] MSG_FIELD_NAMES = {
        "CoCode", // String
        "UserCode", // String
        "UserType", // String
        "Ref", // Long
        "Rtn", // Short
    };

    /**
     * 消息字段类型
     */
    private static final short[] MSG_FIELD_TYPES = {
        6, // String
        6, // String
        6, // String
        4, // Long
        5, // Short
    };

    /**
     * Slots 0 to 4 follow the order of MSG_FIELD_NAMES and MSG_FIELD_TYPES, so reordering a table
     * without these set calls would pair a value with the wrong name and type code.
     */
    public WebOrderAmdResMsg(String p_strCoCode, String p_strUserCode, String p_strUserType, Long p_lRef, Short p_sRtn)
            throws Exception {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);

        m_objFieldVals.set(0, p_strCoCode);
        m_objFieldVals.set(1, p_strUserCode);
        m_objFieldVals.set(2, p_strUserType);
        m_objFieldVals.set(3, p_lRef);
        m_objFieldVals.set(4, p_sRtn);
    }

    public WebOrderAmdResMsg(WebNetMsg p_objNetMsg) throws Exception {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg);
    }

    public String getCoCode() {
        return (String) m_objFieldVals.get(0);
    }

    public void setCoCode(String p_strCoCode) {
        m_objFieldVals.set(0, p_strCoCode);
    }

    public String getUserCode() {
        return (String) m_objFieldVals.get(1);
    }

    public void setUserCode(String p_strUserCode) {
        m_objFieldVals.set(1, p_strUserCode);
    }

    public String getUserType() {
        return (String) m_objFieldVals.get(2);
    }

    public void setUserType(String p_strUserType) {
        m_objFieldVals.set(2, p_strUserType);
    }

    public Long getRef() {
        return (Long) m_objFieldVals.get(3);
    }

    public void setRef(Long p_lRef) {
        m_objFieldVals.set(3, p_lRef);
    }

    /**
     * Index 4 carries type code 5; if that slot holds anything but a Short, this cast throws
     * ClassCastException.
     */
    public Short getRtn() {
        return (Short) m_objFieldVals.get(4);
    }

    public void setRtn(Short p_sRtn) {
        m_objFieldVals.set(4, p_sRtn);
    }
}
