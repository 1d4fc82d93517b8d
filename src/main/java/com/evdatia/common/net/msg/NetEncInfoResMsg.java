/*
 * A NetMsg1 with id 11 that carries an encrypted secret key string in its content. The constructor
 * that takes a NetMsg1 decodes that string from the content. getMsgBuffer re-encodes the current
 * field first, so the frame the superclass builds holds the value from the latest setter call.
 */
package com.evdatia.common.net.msg;

import com.evdatia.common.net.msg.util.MsgUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class NetEncInfoResMsg extends NetMsg1 implements INetEncInfoResMsg {
    /**
     * Passed to the superclass only by the no-argument constructor.
     */
    private static final short MSG_ID   = 11;

    private String m_strEncSecretKey    = null;
    
    public NetEncInfoResMsg() throws Exception {
        super(MSG_ID, new byte[6], new byte[6], null);
    }

    public NetEncInfoResMsg(NetMsg1 p_objNetMsg) throws Exception {
        super(p_objNetMsg);
        ByteBuffer l_objBuffer = ByteBuffer.wrap(m_objContent);
        m_strEncSecretKey = MsgUtil.getString(l_objBuffer);
    }

    public void setEncryptedSecretKey(String p_strEncryptedSecretKey) {
        m_strEncSecretKey = p_strEncryptedSecretKey;
    }

    public String getEncryptedSecretKey() {
        return m_strEncSecretKey;
    }

    public ByteBuffer getMsgBuffer() throws Exception {
        // Refreshing first keeps the content that is sent in step with m_strEncSecretKey.
        refreshContent();
        return super.getMsgBuffer();
    }

    protected void refreshContent() throws Exception {
        // The encoded key string must fit in 1024 bytes.
        ByteBuffer l_objBuffer = ByteBuffer.allocate(1024).order(ByteOrder.BIG_ENDIAN);
        try {
            MsgUtil.putString(m_strEncSecretKey, l_objBuffer);
            
            // set the content
            ((Buffer) l_objBuffer).flip();
            // Sized from remaining() after the flip, so the content holds just the encoded string.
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
            l_sbStr.append("NetEncInfoResMsg");
            l_sbStr.append("[");
            l_sbStr.append("MsgId=");
            l_sbStr.append(m_sId);
            l_sbStr.append(", EncryptedSecretKey=");
            l_sbStr.append(m_strEncSecretKey);
            l_sbStr.append("]");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return l_sbStr.toString();
    }
}
