/*
 * Implements the base binary message frame: SOH, a 2-byte id, a 4-byte content length, STX, the
 * content bytes, then ETX. The ByteBuffer constructor parses and validates such a frame and always
 * restores the buffer's position afterwards. getMsgBuffer does the reverse: it calls the
 * refreshContent hook, optionally AES-encrypts the content, then writes the frame. decrypt
 * replaces the content in place, so a received encrypted message must be decrypted before its
 * content is read.
 */
package com.evdatia.rinex.fo.clientapi.net.msg;

import com.evdatia.common.net.msg.INetMsg;
import com.evdatia.common.net.msg.NetMsg1;
import com.evdatia.common.util.EncryptionUtil;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;

import javax.crypto.SecretKey;

public class WebNetMsg implements INetMsg {

    // statics
    // header start
    /** Message start indicator. */
    public static final byte SOH = 0x01;

    /** Content start indicator. */
    public static final byte STX = 0x02;

    /** Message end indicator. */
    public static final byte ETX = 0x03;

    // header end

    public static final int DEFAULT_HEADER_SIZE = 8;

    protected static final String ENCODING = "UTF-8";

    protected short m_sId = -1;

    protected byte[] m_objContent = null;

    // constructors

    /**
     * Constractor.
     * Creates a pseudo-copy of the parameter.
     */
    public WebNetMsg(WebNetMsg p_objNetMsg) throws Exception {
        m_sId = p_objNetMsg.getId();
        // The content array is shared with the source, not copied, so later changes to either are
        // visible in both.
        m_objContent = p_objNetMsg.getContent();
    }


    /**
     * Constractor.
     */
    public WebNetMsg(ByteBuffer p_objBuffer) throws Exception {
        int l_iPosition = p_objBuffer.position();

        try {
            byte b = p_objBuffer.get();
            if (b != SOH) {
                throw new Exception("INVALID SOH!");
            }
            // After SOH the STX sits 6 bytes further on (id 2 + length 4), so at least 6 more
            // bytes are needed before jumping there.
            if (p_objBuffer.remaining() < DEFAULT_HEADER_SIZE - 2) {
                throw new BufferUnderflowException();
            }
            ((Buffer) p_objBuffer).position(p_objBuffer.position() + DEFAULT_HEADER_SIZE - 2);
            b = p_objBuffer.get();
            if (b != STX) {
                throw new Exception("INVALID STX!");
            }
            ((Buffer) p_objBuffer).position(l_iPosition + 1);

            // Id and length are read using the caller's buffer byte order, not
            // NetMsg1.DEFAULT_BYTE_ORDER.
            m_sId = p_objBuffer.getShort();

            int l_iContentSize = p_objBuffer.getInt();
            if (l_iContentSize < 0) {
                throw new Exception("INVALID CONTENT SIZE!");
            }
            // What remains must hold STX + content + ETX; for example, a length of 5 needs at
            // least 7 remaining bytes, otherwise BufferUnderflowException is thrown.
            if (l_iContentSize > p_objBuffer.remaining() - 2) {
                throw new BufferUnderflowException();
            }

            m_objContent = new byte[l_iContentSize];

            b = p_objBuffer.get();
            if (b != STX) {
                throw new Exception("INVALID STX!");
            }

            p_objBuffer.get(m_objContent);

            b = p_objBuffer.get();
            if (b != ETX) {
                throw new Exception("INVALID ETX!");
            }

        } finally {
            // Runs on success as well, so the caller's position is never advanced; the caller must
            // skip getContentSize() + DEFAULT_HEADER_SIZE + 1 bytes itself to reach the next
            // frame.
            if (p_objBuffer != null) {
                ((Buffer) p_objBuffer).position(l_iPosition);
            }
        }
    }


    /**
     * Constractor.
     */
    public WebNetMsg(short p_sId, byte[] p_objContent) throws Exception {
        m_sId = p_sId;
        m_objContent = p_objContent;
    }


    public short getId() {
        return m_sId;
    }


    public void setId(short p_sId) {
        m_sId = p_sId;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public int getMsgRef() {
        // Messages of this type carry no reference, so the setter below discards its value.
        return -1;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void setMsgRef(int p_iMsgRef) {

    }


    /**
     * {@inheritDoc}
     */
    @Override
    public int getContentSize() throws Exception {
        return m_objContent != null ? m_objContent.length : 0;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] getContent() throws Exception {
        return m_objContent;
    }


    public void setContent(byte[] p_objContent) throws Exception {
        m_objContent = p_objContent;
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ByteBuffer getContentBuffer() throws Exception {
        // Wraps the shared array without copying; ByteBuffer.wrap throws NullPointerException if
        // the content is null.
        return ByteBuffer.wrap(m_objContent);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ByteBuffer getMsgBuffer() throws Exception {
        return this.getMsgBuffer(null);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public ByteBuffer getMsgBuffer(SecretKey p_objSecretKey) throws Exception {
        // Hook that lets subclasses rebuild m_objContent before framing; the base version does
        // nothing.
        refreshContent();

        byte[] l_objContent = null;
        if (p_objSecretKey != null) {
            // The length written below is that of the encrypted bytes, not the plain content.
            l_objContent = EncryptionUtil.encryptAES(m_objContent, p_objSecretKey);
        } else {
            l_objContent = m_objContent;
        }

        int l_iContentSize = l_objContent.length;
        // For example, 20 content bytes give a buffer of 29 bytes.
        ByteBuffer l_objByteBuffer = ByteBuffer.allocate(l_iContentSize + DEFAULT_HEADER_SIZE + 1).order(NetMsg1.DEFAULT_BYTE_ORDER);
        l_objByteBuffer.put(SOH);

        l_objByteBuffer.putShort(m_sId);
        l_objByteBuffer.putInt(l_iContentSize);

        l_objByteBuffer.put(STX);

        l_objByteBuffer.put(l_objContent);

        l_objByteBuffer.put(ETX);

        ((Buffer) l_objByteBuffer).flip();

        return l_objByteBuffer;
    }


    /**
     * No-op in this class; subclasses override it to serialize their fields into m_objContent.
     */
    protected void refreshContent() throws Exception {

    }


    public void decrypt(SecretKey p_objSecretKey) throws Exception {
        // Replaces the content with the plaintext, so getContent and getContentBuffer return
        // decrypted bytes only after this call.
        m_objContent = EncryptionUtil.decryptAES(m_objContent, p_objSecretKey);
    }


    public void dispose() {

        m_objContent = null;
    }

}
