/*
 * Reply counterpart of the password change request. It repeats company code, user code, user type
 * and password type, and adds a Short return code. Neither password field is present. The five
 * values sit in the inherited m_objFieldVals in MSG_FIELD_NAMES order, with type codes 6, 6, 6, 6,
 * 5. The value constructor passes MSG_ID to BaseWebMsg and fills every slot. The WebNetMsg
 * constructor leaves the slot values to BaseWebMsg and the received message.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class WebPwdChgResMsg extends BaseWebMsg {

    private static final String MSG_NAME = "WebPwdChgResMsg";

    private static final short MSG_ID = 10008;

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
        "PwdType", // String
        "Rtn", // Short
    };

    /**
     * 消息字段类型
     */
    private static final short[] MSG_FIELD_TYPES = { 6, // String
            6, // String
            6, // String
            6, // String
            5, // Short
    };

    /**
     * PwdType stays at index 3 as in the request, so the return code takes index 4.
     */
    public WebPwdChgResMsg(String p_strCoCode, String p_strUserCode, String p_strUserType, String p_strPwdType,
            Short p_sRtn) throws Exception {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);

        m_objFieldVals.set(0, p_strCoCode);
        m_objFieldVals.set(1, p_strUserCode);
        m_objFieldVals.set(2, p_strUserType);
        m_objFieldVals.set(3, p_strPwdType);
        m_objFieldVals.set(4, p_sRtn);
    }

    public WebPwdChgResMsg(WebNetMsg p_objNetMsg) throws Exception {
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

    public String getPwdType() {
        return (String) m_objFieldVals.get(3);
    }

    public void setPwdType(String p_strPwdType) {
        m_objFieldVals.set(3, p_strPwdType);
    }

    /**
     * Casts slot 4 to Short, which matches type code 5; a value of another type there throws
     * ClassCastException.
     */
    public Short getRtn() {
        return (Short) m_objFieldVals.get(4);
    }

    public void setRtn(Short p_sRtn) {
        m_objFieldVals.set(4, p_sRtn);
    }
}
