/*
 * Heartbeat message with a client time and a server time that encodes its own frame instead of
 * using NetMsg. The fields follow NetMsg's layout, with a type of 0, a default id of 9999 and a
 * declared content size of 16. It keeps no reference and no separate content, and a secret key
 * does not change the output.
 */
package com.evdatia.common.net.msg;

import com.evdatia.common.net.msg.util.MsgUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;

import javax.crypto.SecretKey;

public class NetHeartbeatMsg implements INetHeartbeatMsg {
//  PRIVATE VARIABLE
    private short m_sMsgId              = 9999;
    private Date m_objClientTime        = null;
    private Date m_objServerTime        = null;

    public short getId() {
        return m_sMsgId;
    }
    
    public void setId(short p_sId){
        m_sMsgId = p_sId;
    }
    
    /**
     * References are not kept: the getter always returns -1 and the setter ignores its argument.
     */
    public int getMsgRef(){ return -1; }
    
    public void setMsgRef(int p_iRef){}

    /**
     * The content accessors report nothing, because getMsgBuffer writes the dates straight into
     * the frame.
     */
    public int getContentSize(){ return 0; }
    
    public byte[] getContent(){ return null; }

    public ByteBuffer getContentBuffer(){ return null; }

    public ByteBuffer getMsgBuffer() throws Exception {
        // The frame is built in a 1024-byte scratch buffer; the flip below trims the limit to the
        // bytes actually written.
        ByteBuffer l_objBuffer = ByteBuffer.allocate(1024).order(ByteOrder.BIG_ENDIAN);
        l_objBuffer.put(NetMsg.SOH);
        // This is the type slot of NetMsg's layout, always zero here.
        l_objBuffer.putInt(0);
        // A short id and then a short content size follow, matching the two shorts that NetMsg's
        // buffer constructor reads.
        l_objBuffer.putShort(m_sMsgId);
        // content size: two dates
        l_objBuffer.putShort((short) 16);
        l_objBuffer.put(NetMsg.STX);
        MsgUtil.putDate(m_objClientTime, l_objBuffer);
        MsgUtil.putDate(m_objServerTime, l_objBuffer);
        l_objBuffer.put(NetMsg.ETX);
        ((Buffer) l_objBuffer).flip();
        ((Buffer) l_objBuffer).position(0);
        return l_objBuffer;
    }

    /**
     * The key is ignored, so the frame is the same as without one.
     */
    public ByteBuffer getMsgBuffer(SecretKey p_objSecretKey) throws Exception{ return getMsgBuffer(); }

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
        l_sbStr.append("NetHeartbeatMsg");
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
}
