/*
 * Encodes and decodes the basic framed message described below: SOH, a 4-byte type, a 2-byte id, a
 * 2-byte content length, STX, the content, and ETX. The buffer constructor checks and reads one
 * frame and leaves the caller's position where it was. The other constructor holds values for
 * sending, and getMsgBuffer writes the same layout out big-endian. References are not stored, and
 * the secret-key variant ignores its key.
 */
package com.evdatia.common.net.msg;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.crypto.SecretKey;

/**
 * <Message Structure>
 * 
 * SOH  MessageType     MessageId   ContentSize STX  Content                     ETX
 *     |<-4 bytes->|   |<-2 byte->||<2 bytes->|    |<- content size bytes ->|
 *                    |<------header bytes------> 1 b |<-- content bytes ---> |1 b.
 *    |<---------------------msg bytes------------------------------------------------------->|
 */

public class NetMsg implements INetMsg {
//  PUBLIC CONSTANT
    public static final int DEFAULT_HEADER_SIZE = 10;
    /**
     * Frame marker bytes: SOH starts a frame, STX ends the header, and ETX ends the content.
     */
    public static final byte ETX                = 0x03;
    public static final byte SOH                = 0x01;
    public static final byte STX                = 0x02;
    public static final ByteOrder DEFAULT_BYTE_ORDER = ByteOrder.BIG_ENDIAN;

//  PROTECTED VARIABLE
    protected short m_sId       = -1;
    protected int m_iType       = -1;
    protected byte[] m_objContent = null;

//  PUBLIC OPERATIONS
    /**
     * Construcor: from byte buffer of network
     * 
     * @param p_objBuffer byte buffer of network
     * @throws Exception
     */
    public NetMsg(ByteBuffer p_objBuffer) throws Exception {
        // Saved so the finally block can restore it, whether the read succeeds or fails; to step
        // past a frame it has read, a caller advances by getContentSize() + 11 bytes.
        int l_iPosition = p_objBuffer.position();
        try {            
            if (p_objBuffer.get() != SOH) {
                throw new Exception("INVALID SOH!");
            }
            // STX sits 9 bytes after SOH, so at least 8 more bytes must follow SOH. Shorter input
            // throws BufferUnderflowException, and because the position is restored, the same
            // bytes can be read again once more arrive.
            if (p_objBuffer.remaining() < 8) {
                throw new BufferUnderflowException();
            }
            ((Buffer) p_objBuffer).position(p_objBuffer.position() + 8);
            // The header's STX is checked before any field is read.
            if (p_objBuffer.get() != STX) {
                throw new Exception("INVALID STX!");
            }

            ((Buffer) p_objBuffer).position(l_iPosition + 1);
            // The position goes back to just after SOH so the fields can be read in order.
            m_iType = p_objBuffer.getInt();
            m_sId = p_objBuffer.getShort();
            // The length is a signed short, so a frame is read back correctly only when its
            // content is at most 32767 bytes; a larger length comes out negative.
            m_objContent = new byte[p_objBuffer.getShort()];
            if (p_objBuffer.get() != STX) {
                throw new Exception("INVALID STX!");
            }

            // Reads exactly the declared length; if too few bytes remain, BufferUnderflowException
            // is thrown.
            p_objBuffer.get(m_objContent);

            if (p_objBuffer.get() != ETX) {
                throw new Exception("INVALID ETX!");
            }
        } catch (Exception e) {
            throw e;
        } finally {
            if (p_objBuffer != null) {
                ((Buffer) p_objBuffer).position(l_iPosition);
            }
        }
    }

    /**
     * Constructor: for data to be sent
     * 
     * @param p_sId
     * @param p_iType
     * @param p_objContent
     * @throws Exception
     */
    public NetMsg(short p_sId, int p_iType, byte[] p_objContent) throws Exception {
        // No copy is made: the caller's array becomes the content.
        m_sId = p_sId;
        m_iType = p_iType;
        m_objContent = p_objContent;
    }

    public short getId() {
        return m_sId;
    }
    
    public void setId(short p_sId){
        m_sId = p_sId;
    }
    
    public int getMsgRef(){ return -1; }
    
    public void setMsgRef(int p_iRef){}

    public int getType() {
        return m_iType;
    }
    
    public void setType(int p_iType) {
        m_iType = p_iType;
    }

    public int getContentSize() throws Exception {
        return (m_objContent != null) ? m_objContent.length : 0;
    }

    public byte[] getContent() throws Exception {
        return m_objContent;
    }
    
    public void setContent(byte[] p_objContent) throws Exception {
        m_objContent = p_objContent;
    }

    /**
     * Returns a new big-endian copy flipped for reading, or null when there is no content; reading
     * the copy leaves m_objContent untouched.
     */
    public ByteBuffer getContentBuffer() throws Exception{
        ByteBuffer l_objByteBuffer = null;
        if (m_objContent != null){
            l_objByteBuffer = ByteBuffer.allocate(m_objContent.length).order(NetMsg.DEFAULT_BYTE_ORDER);
            l_objByteBuffer.put(m_objContent);
            ((Buffer) l_objByteBuffer).flip();            
        }
        return l_objByteBuffer;
    }

    /**
     * The content length is written with a short cast. Example: 5 content bytes give a 10-byte
     * header, the 5 bytes and the ETX byte, so a 16-byte buffer is returned with position 0 and
     * limit 16.
     */
    public ByteBuffer getMsgBuffer() throws Exception {
      // calculate msg total size
        int l_iMsgContentSize = getContentSize();
        // include 'footer' size
        int l_iMsgTotalSize = l_iMsgContentSize + DEFAULT_HEADER_SIZE + 1;
        ByteBuffer l_objByteBuffer = ByteBuffer.allocate(l_iMsgTotalSize).order(DEFAULT_BYTE_ORDER);
        l_objByteBuffer.put(NetMsg.SOH);
        l_objByteBuffer.putInt(m_iType);
        l_objByteBuffer.putShort(m_sId);
        l_objByteBuffer.putShort((short) l_iMsgContentSize);
        l_objByteBuffer.put(NetMsg.STX);
        l_objByteBuffer.put(m_objContent);
        l_objByteBuffer.put(NetMsg.ETX);
        ((Buffer) l_objByteBuffer).flip();
        return l_objByteBuffer;
    }

    /**
     * The key is ignored and the plain frame is returned.
     */
    public ByteBuffer getMsgBuffer(SecretKey p_objSecretKey) throws Exception{ return getMsgBuffer(); }

    public void dispose(){
        m_objContent = null;
    }

}
