/*
 * Defines the request message with message id 10, which carries two string fields: the public key
 * modulus and the public key exponent. Both values live in the field-value list inherited from
 * BaseWebMsg and are reached by position. Slot 0 holds the modulus and slot 1 holds the exponent,
 * matching the order of the name and type arrays passed to the base constructor.
 */
package com.evdatia.rinex.fo.clientapi.net.msg;

import com.evdatia.common.net.msg.INetEncInfoReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

public class WebNetEncInfoReqMsg extends BaseWebMsg implements INetEncInfoReqMsg {

    // statics
    private static final int MSG_BUFFER_SIZE = 1024;
    private static final short MSG_ID = 10;
    private static final String MSG_NAME = WebNetEncInfoReqMsg.class.getSimpleName();
    /**
     * Names and type codes are parallel arrays, so index i of each describes the same field; the
     * getters and setters below hard-code indexes 0 and 1 to this order.
     */
    private static final String[] MSG_FIELD_NAMES = { "PublicKeyModulus", "PublicKeyExponent" };
    private static final short[] MSG_FIELD_TYPES = { 6, 6 };

    // constructors

    /**
     * Constractor.
     */
    public WebNetEncInfoReqMsg() throws Exception {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
    }


    /**
     * Constractor.
     */
    public WebNetEncInfoReqMsg(WebNetMsg p_objNetMsg) throws Exception {
        // Builds the message from a received WebNetMsg instead of a fresh id.
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String getPublicKeyModulus() {
        // The cast throws ClassCastException if slot 0 holds something other than a String.
        return (String) m_objFieldVals.get(0);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void setPublicKeyModulus(String p_strModulus) {
        m_objFieldVals.set(0, p_strModulus);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String getPublicKeyExponent() {
        return (String) m_objFieldVals.get(1);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void setPublicKeyExponent(String p_strExponent) {
        m_objFieldVals.set(1, p_strExponent);
    }

}
