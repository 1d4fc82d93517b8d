/*
 * Carries seven String fields: company code, user code, user type, client code, Cont, Bs and Mode.
 * Each is stored in the inherited m_objFieldVals at the index of its name in MSG_FIELD_NAMES.
 * Every entry in MSG_FIELD_TYPES is 6. The value constructor passes MSG_ID to BaseWebMsg and fills
 * slots 0 to 6. The WebNetMsg constructor passes the received message instead. Each accessor pair
 * uses one fixed index.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * The type table is written on one line without per-entry labels, so adding a field means adding a
 * 6 or other code there in the same position as the new name.
 */
public class WebQuoteCnlReqMsg extends BaseWebMsg {

    private static final String MSG_NAME = "WebQuoteCnlReqMsg";

    private static final short MSG_ID = 30005;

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
        "Bs", // String
        "Mode", // String
    };

    /**
     * 消息字段类型
     */
    private static final short[] MSG_FIELD_TYPES = { 6, 6, 6, 6, 6,
            6, 6, };

    /**
     * Seven String parameters in a row give no compile-time check on order; for example, passing
     * Bs and Mode the other way round would store each under the other's name at indices 5 and 6.
     */
    public WebQuoteCnlReqMsg(String p_strCoCode, String p_strUserCode, String p_strUserType, String p_strCltCode,
            String p_strCont, String p_strBs, String p_strMode) throws Exception {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);

        m_objFieldVals.set(0, p_strCoCode);
        m_objFieldVals.set(1, p_strUserCode);
        m_objFieldVals.set(2, p_strUserType);
        m_objFieldVals.set(3, p_strCltCode);
        m_objFieldVals.set(4, p_strCont);
        m_objFieldVals.set(5, p_strBs);
        m_objFieldVals.set(6, p_strMode);
    }

    public WebQuoteCnlReqMsg(WebNetMsg p_objNetMsg) throws Exception {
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

    public String getBs() {
        return (String) m_objFieldVals.get(5);
    }

    public void setBs(String p_strBs) {
        m_objFieldVals.set(5, p_strBs);
    }

    /**
     * Mode is the last slot, index 6, which is the seventh entry of both tables.
     */
    public String getMode() {
        return (String) m_objFieldVals.get(6);
    }

    public void setMode(String p_strMode) {
        m_objFieldVals.set(6, p_strMode);
    }
}
