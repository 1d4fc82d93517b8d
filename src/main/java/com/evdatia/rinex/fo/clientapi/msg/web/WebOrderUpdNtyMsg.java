/*
 * Carries a client code, a Long reference and an order-data byte array that this class stores and
 * returns without interpreting. Its initial buffer size is 1024 * 1024 = 1,048,576, which is 1024
 * times the 1024 used by the sibling messages, and the byte array is the only field here with no
 * fixed length. The value constructor passes MSG_ID to BaseWebMsg and fills slots 0 to 2. The
 * WebNetMsg constructor passes the received message instead.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class WebOrderUpdNtyMsg extends BaseWebMsg {

    private static final String MSG_NAME = "WebOrderUpdNtyMsg";

    private static final short MSG_ID = 31006;

    /**
     * 消息缓冲区初始尺寸
     */
    private static final int MSG_BUFFER_SIZE = 1024 * 1024;

    /**
     * 消息字段名
     */
    private static final String[] MSG_FIELD_NAMES = {
        "CltCode", // String
        "Ref", // Long
        "OrderData", // byte[]
    };

    /**
     * 消息字段类型
     */
    private static final short[] MSG_FIELD_TYPES = { 6, // String
            4, // Long
            10, // byte[]
    };

    /**
     * Slot order is CltCode, Ref, OrderData, so the types at indices 0, 1 and 2 are 6, 4 and 10.
     */
    public WebOrderUpdNtyMsg(String p_strCltCode, Long p_lRef, byte[] p_objOrderData) throws Exception {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);

        m_objFieldVals.set(0, p_strCltCode);
        m_objFieldVals.set(1, p_lRef);
        m_objFieldVals.set(2, p_objOrderData);
    }

    public WebOrderUpdNtyMsg(WebNetMsg p_objNetMsg) throws Exception {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg);
    }

    public String getCltCode() {
        return (String) m_objFieldVals.get(0);
    }

    public void setCltCode(String p_strCltCode) {
        m_objFieldVals.set(0, p_strCltCode);
    }

    public Long getRef() {
        return (Long) m_objFieldVals.get(1);
    }

    public void setRef(Long p_lRef) {
        m_objFieldVals.set(1, p_lRef);
    }

    /**
     * The cast expects the byte[] stored at index 2, whose type code is 10.
     */
    public byte[] getOrderData() {
        return (byte[]) m_objFieldVals.get(2);
    }

    public void setOrderData(byte[] p_objOrderData) {
        m_objFieldVals.set(2, p_objOrderData);
    }
}
