/*
 * Heartbeat message with a client time, a server time and a settable reference, using a 24-byte
 * header that differs from NetMsg's. That header is SOH, a short id, an int reference, two
 * six-byte zero blocks, an int content size of 16, and STX. The constructor that takes a NetMsg1
 * reads the two dates from its content in the same order that getMsgBuffer writes them.
 */
package com.evdatia.common.net.msg;

import com.evdatia.common.net.msg.util.MsgUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;

import javax.crypto.SecretKey;

public class NetHeartbeatMsg1 implements INetHeartbeatMsg {
//  PRIVATE VARIABLE
    private short m_sMsgId              = 9999;
    /**
     * Stays -1 until setMsgRef is called; unlike in NetHeartbeatMsg, the reference is kept and
     * written into the frame.
     */
    private int m_iMsgRef               = -1;
    private Date m_objClientTime        = null;
    private Date m_objServerTime        = null;

    public NetHeartbeatMsg1(){}

    /**
     * Only the two dates are taken from the source message; the id and reference stay at 9999 and
     * -1 until they are set.
     */
    public NetHeartbeatMsg1(NetMsg1 p_objNetMsg) throws Exception {
        ByteBuffer l_objByteBuffer = p_objNetMsg.getContentBuffer();
        m_objClientTime = MsgUtil.getDate(l_objByteBuffer);
        m_objServerTime = MsgUtil.getDate(l_objByteBuffer);        
    }

    public short getId() {
        return m_sMsgId;
    }
    
    public void setId(short p_sId){
        m_sMsgId = p_sId;
    }
    
    public int getMsgRef(){ return m_iMsgRef; }
    
    public void setMsgRef(int p_iMsgRef){ m_iMsgRef = p_iMsgRef; }

    /**
     * The content accessors report nothing, because the dates go directly into the frame.
     */
    public int getContentSize(){ return 0; }
    
    public byte[] getContent(){ return null; }

    public ByteBuffer getContentBuffer(){ return null; }

    public ByteBuffer getMsgBuffer() throws Exception {
        // 42 bytes hold the 24-byte header, the 16 content bytes that the size field declares, and
        // one ETX byte, which come to 41 in all.
        ByteBuffer l_objBuffer = ByteBuffer.allocate(42).order(ByteOrder.BIG_ENDIAN);
        l_objBuffer.put(NetMsg.SOH);
        l_objBuffer.putShort(m_sMsgId);
        l_objBuffer.putInt(m_iMsgRef);
        // Two six-byte blocks are written as zeros.
        l_objBuffer.put(new byte[6]);
        l_objBuffer.put(new byte[6]);
        // content size: two dates
        l_objBuffer.putInt(16);
        l_objBuffer.put(NetMsg.STX);
        MsgUtil.putDate(m_objClientTime, l_objBuffer);
        MsgUtil.putDate(m_objServerTime, l_objBuffer);
        l_objBuffer.put(NetMsg.ETX);
        ((Buffer) l_objBuffer).flip();
        ((Buffer) l_objBuffer).position(0);
        return l_objBuffer;
    }

    /**
     * The secret key is ignored.
     */
    public ByteBuffer getMsgBuffer(SecretKey p_objSecretKey) throws Exception {
        return getMsgBuffer();
    }

    public Date getClientTime() {
        return m_objClientTime;
    }

    public void setClientTime(Date p_objDate) {
        m_objClientTime = p_objDate;
    }

    public Date getServerTime() {
        return m_objServerTime;
    }

    public void setServerTime(Date p_objDate) {
        m_objServerTime = p_objDate;
    }

    public String toString() {
        StringBuffer l_sbStr = new StringBuffer();
        l_sbStr.append("NetHeartbeatMsg1");
        l_sbStr.append("[");
        l_sbStr.append("MsgId=");
        l_sbStr.append(m_sMsgId);
        l_sbStr.append(", ClientTime=");
        l_sbStr.append(m_objClientTime);
        l_sbStr.append(", ServerTime=");
        l_sbStr.append(m_objServerTime);
        l_sbStr.append("]");
        return l_sbStr.toString();
    }
    
    public void dispose() {
        m_objClientTime = null;
    }
}
