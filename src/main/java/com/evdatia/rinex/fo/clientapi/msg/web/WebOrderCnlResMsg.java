/*
 * Mirrors the cancel request's company code, user code, user type and Long[] references, and adds
 * a Short return code at index 4. Values live in the inherited m_objFieldVals at positions fixed
 * by MSG_FIELD_NAMES and MSG_FIELD_TYPES. The value constructor sends MSG_ID to BaseWebMsg and
 * fills all five slots. The WebNetMsg constructor hands the received message to BaseWebMsg
 * instead. Each accessor then uses one fixed index with a cast.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class WebOrderCnlResMsg extends BaseWebMsg {

    private static final String MSG_NAME = "WebOrderCnlResMsg";

    private static final short MSG_ID = 30106;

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
        "Refs", // Long[]
        "Rtn", // Short
    };

    /**
     * 消息字段类型
     */
    private static final short[] MSG_FIELD_TYPES = {
        6, // String
        6, // String
        6, // String
        13, // Long[]
        5, // Short
    };

    /**
     * Argument order is also slot order: the array goes to index 3 with type code 13, and the
     * return code goes to index 4 with type code 5.
     */
    public WebOrderCnlResMsg(String p_strCoCode, String p_strUserCode, String p_strUserType, Long[] p_lRefs,
            Short p_sRtn) throws Exception {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);

        m_objFieldVals.set(0, p_strCoCode);
        m_objFieldVals.set(1, p_strUserCode);
        m_objFieldVals.set(2, p_strUserType);
        m_objFieldVals.set(3, p_lRefs);
        m_objFieldVals.set(4, p_sRtn);
    }

    public WebOrderCnlResMsg(WebNetMsg p_objNetMsg) throws Exception {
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

    /**
     * Returns the array held in slot 3, cast from Object.
     */
    public Long[] getRefs() {
        return (Long[]) m_objFieldVals.get(3);
    }

    public void setRefs(Long[] p_lRefs) {
        m_objFieldVals.set(3, p_lRefs);
    }

    /**
     * Rtn is at index 4 here because Refs takes index 3.
     */
    public Short getRtn() {
        return (Short) m_objFieldVals.get(4);
    }

    public void setRtn(Short p_sRtn) {
        m_objFieldVals.set(4, p_sRtn);
    }
}
