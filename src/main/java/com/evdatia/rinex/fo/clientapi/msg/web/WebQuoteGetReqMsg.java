/*
 * Carries company code, user code, user type, client code, Cont, Bs, a BigDecimal Lot and a
 * Boolean IsNew in eight slots of the inherited m_objFieldVals. It is the only message here that
 * imports BigDecimal. The value constructor passes MSG_ID to BaseWebMsg and fills slots 0 to 7 in
 * the order of MSG_FIELD_NAMES. The WebNetMsg constructor passes the received message instead.
 * Every accessor uses one fixed index and casts the Object it finds there.
 */
package com.evdatia.rinex.fo.clientapi.msg.web;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.math.BigDecimal;

/**
 * Index check for the unlabelled type table: its first line holds indices 0 to 4, all 6. The
 * second line starts at index 5 with 6 for Bs, then 11 for Lot at index 6 and 9 for IsNew at index
 * 7.
 */
public class WebQuoteGetReqMsg extends BaseWebMsg {

    private static final String MSG_NAME = "WebQuoteGetReqMsg";

    private static final short MSG_ID = 30003;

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
        "Lot", // BigDecimal
        "IsNew", // Boolean
    };

    /**
     * 消息字段类型
     */
    private static final short[] MSG_FIELD_TYPES = { 6, 6, 6, 6, 6,
            6, 11, 9, };

    /**
     * The six String parameters share a type, so only their position ties each one to its slot.
     * Lot and IsNew have distinct types, which makes the compiler reject them in the wrong place.
     */
    public WebQuoteGetReqMsg(String p_strCoCode, String p_strUserCode, String p_strUserType, String p_strCltCode,
            String p_strCont, String p_strBs, BigDecimal p_bdLot, Boolean p_bIsNew) throws Exception {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);

        m_objFieldVals.set(0, p_strCoCode);
        m_objFieldVals.set(1, p_strUserCode);
        m_objFieldVals.set(2, p_strUserType);
        m_objFieldVals.set(3, p_strCltCode);
        m_objFieldVals.set(4, p_strCont);
        m_objFieldVals.set(5, p_strBs);
        m_objFieldVals.set(6, p_bdLot);
        m_objFieldVals.set(7, p_bIsNew);
    }

    public WebQuoteGetReqMsg(WebNetMsg p_objNetMsg) throws Exception {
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
     * Slot 6 is typed 11 and cast to BigDecimal; a value of another type in that slot throws
     * ClassCastException.
     */
    public BigDecimal getLot() {
        return (BigDecimal) m_objFieldVals.get(6);
    }

    public void setLot(BigDecimal p_bdLot) {
        m_objFieldVals.set(6, p_bdLot);
    }

    /**
     * IsNew is boxed Boolean, so the slot can hold null, and unboxing a null result with a plain
     * boolean would throw NullPointerException.
     */
    public Boolean getIsNew() {
        return (Boolean) m_objFieldVals.get(7);
    }

    public void setIsNew(Boolean p_bIsNew) {
        m_objFieldVals.set(7, p_bIsNew);
    }
}
