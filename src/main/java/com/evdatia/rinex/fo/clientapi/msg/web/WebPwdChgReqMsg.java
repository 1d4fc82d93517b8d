/*
 * Carries the fields of a password change request: company code, user code, user type, password
 * type, old password and new password, all held as Strings. The values sit in six slots of the
 * inherited m_objFieldVals, ordered as in MSG_FIELD_NAMES. The value constructor gives BaseWebMsg
 * the tables, buffer size and MSG_ID. The WebNetMsg constructor gives it the received message
 * instead. In MSG_FIELD_TYPES, OldPwd and NewPwd carry type code 15 rather than the 6 used by the
 * other four strings, while their accessors still cast to String.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class WebPwdChgReqMsg extends BaseWebMsg {

    private static final String MSG_NAME = "WebPwdChgReqMsg";

    private static final short MSG_ID = 10007;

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
        "OldPwd", // String
        "NewPwd", // String
    };

    /**
     * 消息字段类型
     */
    private static final short[] MSG_FIELD_TYPES = { 6, // String
            6, // String
            6, // String
            6, // String
            15, // String
            15, // String
    };

    /**
     * All six parameters are String, so the compiler cannot catch swapped arguments; the order
     * must match slots 0 to 5 exactly, with the old password at 4 and the new one at 5.
     */
    public WebPwdChgReqMsg(String p_strCoCode, String p_strUserCode, String p_strUserType, String p_strPwdType,
            String p_strOldPwd, String p_strNewPwd) throws Exception {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);

        m_objFieldVals.set(0, p_strCoCode);
        m_objFieldVals.set(1, p_strUserCode);
        m_objFieldVals.set(2, p_strUserType);
        m_objFieldVals.set(3, p_strPwdType);
        m_objFieldVals.set(4, p_strOldPwd);
        m_objFieldVals.set(5, p_strNewPwd);
    }

    public WebPwdChgReqMsg(WebNetMsg p_objNetMsg) throws Exception {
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
     * Slot 4 is typed 15 in MSG_FIELD_TYPES, yet it is read back as a String.
     */
    public String getOldPwd() {
        return (String) m_objFieldVals.get(4);
    }

    public void setOldPwd(String p_strOldPwd) {
        m_objFieldVals.set(4, p_strOldPwd);
    }

    /**
     * Like OldPwd, slot 5 uses type code 15 and is cast to String.
     */
    public String getNewPwd() {
        return (String) m_objFieldVals.get(5);
    }

    public void setNewPwd(String p_strNewPwd) {
        m_objFieldVals.set(5, p_strNewPwd);
    }
}
