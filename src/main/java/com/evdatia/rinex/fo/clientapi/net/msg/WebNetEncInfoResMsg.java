/*
 * Defines the response message with message id 11, which holds a single string field for the
 * encrypted secret key. The value is kept at slot 0 of the field-value list inherited from
 * BaseWebMsg. One constructor builds an outgoing message from the id; the other builds the message
 * from a received WebNetMsg.
 */
package com.evdatia.rinex.fo.clientapi.net.msg;

import com.evdatia.common.net.msg.INetEncInfoResMsg;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;

import java.math.BigInteger;

public class WebNetEncInfoResMsg extends BaseWebMsg implements INetEncInfoResMsg {

    // statics
    private static final int MSG_BUFFER_SIZE = 1024;
    private static final short MSG_ID = 11;
    private static final String MSG_NAME = WebNetEncInfoResMsg.class.getSimpleName();
    /**
     * One field, so slot 0 is the only index the accessors may use.
     */
    private static final String[] MSG_FIELD_NAMES = { "EncryptedSecretKey" };
    private static final short[] MSG_FIELD_TYPES = { 6 };

    // members
    private BigInteger m_objEncryptedSecretKey = null;

    // constructors

    /**
     * Constractor.
     */
    public WebNetEncInfoResMsg() throws Exception {
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, MSG_ID);
    }


    /**
     * Constractor.
     */
    public WebNetEncInfoResMsg(WebNetMsg p_objNetMsg) throws Exception {
        // Decoding path: content comes from an already parsed WebNetMsg rather than from MSG_ID.
        super(MSG_NAME, MSG_FIELD_NAMES, MSG_FIELD_TYPES, MSG_BUFFER_SIZE, p_objNetMsg);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void setEncryptedSecretKey(String p_strEncryptedSecretKey) {
        m_objFieldVals.set(0, p_strEncryptedSecretKey);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public String getEncryptedSecretKey() {
        // Throws ClassCastException if slot 0 was filled with a non-String value.
        return (String) m_objFieldVals.get(0);
    }

}
