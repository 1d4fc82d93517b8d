/*
 * Carries company code, user code, user type and an array of Long references in four indexed slots
 * of the inherited m_objFieldVals. The slot order mirrors MSG_FIELD_NAMES and MSG_FIELD_TYPES. The
 * value constructor passes MSG_ID to BaseWebMsg and fills slots 0 to 3. The WebNetMsg constructor
 * passes the received message instead and sets no slot itself. The accessors use fixed indices, so
 * Refs lives at index 3 with type code 13.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class WebOrderCnlReqMsg extends BaseWebMsg {

    private static final String MSG_NAME = "WebOrderCnlReqMsg";

    private static final short MSG_ID = 30105;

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
    };

    /**
     * 消息字段类型
     */
    private static final short[] MSG_FIELD_TYPES = {
        6, // String
        6, // String
        6, // String
        13, // Long[]
    };

    /**
     * References arrive as one Long[] in slot 3, so a single message can name several of them,
     * unlike the single Long Ref of the amend response.
     */
    public WebOrderCnlReqMsg(String p_strCoCode, String p_strUserCode, String p_strUserType, Long[] p_lRefs)
            throws Exception {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);

        m_objFieldVals.set(0, p_strCoCode);
        m_objFieldVals.set(1, p_strUserCode);
        m_objFieldVals.set(2, p_strUserType);
        m_objFieldVals.set(3, p_lRefs);
    }

    /**
     * The field values come from BaseWebMsg handling p_objNetMsg, read against the same name and
     * type tables used for sending.
     */
    public WebOrderCnlReqMsg(WebNetMsg p_objNetMsg) throws Exception {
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
     * The slot is stored as Object, so this cast throws ClassCastException if anything but a
     * Long[] was placed there.
     */
    public Long[] getRefs() {
        return (Long[]) m_objFieldVals.get(3);
    }

    public void setRefs(Long[] p_lRefs) {
        m_objFieldVals.set(3, p_lRefs);
    }
}
