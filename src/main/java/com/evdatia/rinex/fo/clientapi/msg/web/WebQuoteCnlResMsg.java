/*
 * Response to the quote cancel request. It keeps company code, user code, user type, client code
 * and Cont as Strings and adds a Short return code. It drops the request's Bs and Mode fields. The
 * values occupy six slots of the inherited m_objFieldVals, in the order of MSG_FIELD_NAMES and
 * MSG_FIELD_TYPES. The value constructor supplies MSG_ID to BaseWebMsg. The WebNetMsg constructor
 * supplies the received message instead.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class WebQuoteCnlResMsg extends BaseWebMsg {

    private static final String MSG_NAME = "WebQuoteCnlResMsg";

    private static final short MSG_ID = 30006;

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
        "CltCode", // String
        "Cont", // String
        "Rtn", // Short
    };

    /**
     * 消息字段类型
     */
    private static final short[] MSG_FIELD_TYPES = {
        6, // String
        6, // String
        6, // String
        6, // String
        6, // String
        5, // Short
    };

    /**
     * The first five String arguments fill slots 0 to 4, and the return code goes to slot 5 with
     * type code 5.
     */
    public WebQuoteCnlResMsg(String p_strCoCode, String p_strUserCode, String p_strUserType, String p_strCltCode,
            String p_strCont, Short p_sRtn) throws Exception {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);

        m_objFieldVals.set(0, p_strCoCode);
        m_objFieldVals.set(1, p_strUserCode);
        m_objFieldVals.set(2, p_strUserType);
        m_objFieldVals.set(3, p_strCltCode);
        m_objFieldVals.set(4, p_strCont);
        m_objFieldVals.set(5, p_sRtn);
    }

    public WebQuoteCnlResMsg(WebNetMsg p_objNetMsg) throws Exception {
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

    public String getCltCode() {
        return (String) m_objFieldVals.get(3);
    }

    public void setCltCode(String p_strCltCode) {
        m_objFieldVals.set(3, p_strCltCode);
    }

    public String getCont() {
        return (String) m_objFieldVals.get(4);
    }

    public void setCont(String p_strCont) {
        m_objFieldVals.set(4, p_strCont);
    }

    /**
     * Rtn is at index 5 here, not 4 as in the order and password responses, because five String
     * fields come first.
     */
    public Short getRtn() {
        return (Short) m_objFieldVals.get(5);
    }

    public void setRtn(Short p_sRtn) {
        m_objFieldVals.set(5, p_sRtn);
    }
}
