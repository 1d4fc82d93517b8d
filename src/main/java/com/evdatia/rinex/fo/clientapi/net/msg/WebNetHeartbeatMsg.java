/*
 * Implements the heartbeat message, which frames itself directly instead of going through
 * WebNetMsg or BaseWebMsg. The frame holds only a client time and a server time. The decoding
 * constructor reads both dates from a parsed WebNetMsg's content in the same order that
 * getMsgBuffer writes them: client time first, then server time. Reference and id are plain fields
 * with defaults. The content accessors return empty values, so the frame can only be obtained
 * through getMsgBuffer.
 */
package com.evdatia.rinex.fo.clientapi.net.msg;

import com.evdatia.common.net.msg.INetHeartbeatMsg;
import com.evdatia.common.net.msg.util.MsgUtil;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;

import javax.crypto.SecretKey;

public class WebNetHeartbeatMsg implements INetHeartbeatMsg {

    /**
     * Default id used until setId is called; getMsgBuffer writes it as the frame id.
     */
    private short m_sMsgId = 9999;
    /**
     * -1 means no reference has been set.
     */
    private int m_iMsgRef = -1;
    private Date m_objClientTime = null;
    private Date m_objServerTime = null;

    // constructors

    /**
     * Constractor.
     */
    public WebNetHeartbeatMsg() {}


    /**
     * Constractor.
     */
    public WebNetHeartbeatMsg(WebNetMsg p_objNetMsg) throws Exception {
        ByteBuffer l_objByteBuffer = p_objNetMsg.getContentBuffer();
        // Order matters: the client time is read before the server time, mirroring the two putDate
        // calls in getMsgBuffer.
        m_objClientTime = MsgUtil.getDate(l_objByteBuffer);
        m_objServerTime = MsgUtil.getDate(l_objByteBuffer);
    }


    public short getId() {
        return m_sMsgId;
    }


    public void setId(short p_sId) {
        m_sMsgId = p_sId;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgRef() {
        return m_iMsgRef;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void setMsgRef(int p_iMsgRef) {
        m_iMsgRef = p_iMsgRef;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public int getContentSize() {
        // Reports no content even though the frame carries 16 bytes of dates.
        return 0;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] getContent() {
        return null;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ByteBuffer getContentBuffer() {
        return null;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ByteBuffer getMsgBuffer() throws Exception {
        // Capacity is exact: 8 header bytes (SOH 1 + id 2 + size 4 + STX 1) + 16 content bytes + 1
        // ETX byte = 25, so the two dates must take exactly the declared 16 bytes or a put
        // overflows.
        ByteBuffer l_objBuffer = ByteBuffer.allocate(16 + WebNetMsg.DEFAULT_HEADER_SIZE + 1).order(ByteOrder.BIG_ENDIAN);
        l_objBuffer.put(WebNetMsg.SOH);
        l_objBuffer.putShort(m_sMsgId);
        // Content size is fixed at 16 rather than measured from what putDate writes.
        l_objBuffer.putInt(16);
        l_objBuffer.put(WebNetMsg.STX);
        MsgUtil.putDate(m_objClientTime, l_objBuffer);
        MsgUtil.putDate(m_objServerTime, l_objBuffer);
        l_objBuffer.put(WebNetMsg.ETX);
        ((Buffer) l_objBuffer).flip();

        return l_objBuffer;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ByteBuffer getMsgBuffer(SecretKey p_objSecretKey) throws Exception {
        // The key is ignored, so heartbeats always go out unencrypted.
        return getMsgBuffer();
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Date getClientTime() {
        return m_objClientTime;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void setClientTime(Date p_objDate) {
        m_objClientTime = p_objDate;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public Date getServerTime() {
        return m_objServerTime;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void setServerTime(Date p_objDate) {
        m_objServerTime = p_objDate;
    }


    @Override
    public String toString() {
        StringBuffer l_sbStr = new StringBuffer();
        // Label differs from the class name.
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
