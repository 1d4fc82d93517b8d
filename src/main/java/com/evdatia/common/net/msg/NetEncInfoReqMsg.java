/*
 * A NetMsg1 with id 10 that carries a public key's modulus and exponent as strings in its content.
 * The constructor that takes a NetMsg1 decodes both strings from the content. getMsgBuffer
 * re-encodes the current fields into the content before the superclass builds the frame, so setter
 * calls show up in every later send.
 */
package com.evdatia.common.net.msg;

import com.evdatia.common.net.msg.util.MsgUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NetEncInfoReqMsg extends NetMsg1 implements INetEncInfoReqMsg {
    /**
     * Passed to the superclass only by the no-argument constructor; the copying constructor does
     * not use it.
     */
    private static final short MSG_ID           = 10;

    private String m_strPublicKeyModulus        = null;
    private String m_strPublicKeyExponent       = null;

    public NetEncInfoReqMsg()  throws Exception {
        super(MSG_ID, new byte[6], new byte[6], null);
    }
    
    public NetEncInfoReqMsg(NetMsg1 p_objNetMsg) throws Exception {
        super(p_objNetMsg);
        // The modulus is read before the exponent, the same order refreshContent writes them, so
        // the two orders must change together.
        ByteBuffer l_objBuffer = ByteBuffer.wrap(m_objContent);
        m_strPublicKeyModulus = MsgUtil.getString(l_objBuffer);
        m_strPublicKeyExponent = MsgUtil.getString(l_objBuffer);
    }

    public String getPublicKeyModulus() {
        return m_strPublicKeyModulus;
    }
    
    public void setPublicKeyModulus(String p_strModulus) {
        m_strPublicKeyModulus = p_strModulus;
    }

    public String getPublicKeyExponent() {
        return m_strPublicKeyExponent;
    }

    public void setPublicKeyExponent(String p_strExponent) {
        m_strPublicKeyExponent = p_strExponent;
    }

    public ByteBuffer getMsgBuffer() throws Exception {
        // Content is rebuilt from the fields first; without this step, later setter calls would
        // not reach the bytes that are sent.
        refreshContent();
        return super.getMsgBuffer();
    }

    protected void refreshContent() throws Exception {
        // Both encoded strings together must fit in this 1024-byte scratch buffer.
        ByteBuffer l_objBuffer = ByteBuffer.allocate(1024).order(ByteOrder.BIG_ENDIAN);
        try {
            MsgUtil.putString(m_strPublicKeyModulus, l_objBuffer);
            MsgUtil.putString(m_strPublicKeyExponent, l_objBuffer);
            
            // set the content
            ((Buffer) l_objBuffer).flip();
            // After the flip, remaining() is the encoded length, so the content gets exactly the
            // written bytes and none of the unused capacity.
            byte[] l_objTmpContent = new byte[l_objBuffer.remaining()];
            l_objBuffer.get(l_objTmpContent);
            m_objContent = l_objTmpContent;
        } catch(Throwable e) {
            throw e;
        }
    }

    public String toString() {
        StringBuffer l_sbStr = new StringBuffer();
        try {
            l_sbStr.append("NetEncInfoReqMsg");
            l_sbStr.append("[");
            l_sbStr.append("MsgId=");
            l_sbStr.append(m_sId);
            l_sbStr.append(", PublicKeyModulus=");
            l_sbStr.append(m_strPublicKeyModulus);
            l_sbStr.append(", PublicKeyExponent=");
            l_sbStr.append(m_strPublicKeyExponent);
            l_sbStr.append("]");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return l_sbStr.toString();
    }
}
