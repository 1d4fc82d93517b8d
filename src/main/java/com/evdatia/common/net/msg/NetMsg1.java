/*
 * Builds and reads a framed binary message: a 24-byte header (SOH, a short id, an int reference,
 * two 6-byte ids, an int content length, STX), then the content and a closing ETX. The ByteBuffer
 * constructor checks the delimiters and decodes the fields without moving the caller's buffer
 * position. getMsgBuffer runs the refreshContent hook, optionally AES-encrypts the content and
 * writes a fresh frame. decrypt reverses that encryption in place on the content field.
 */
package com.evdatia.common.net.msg;

import com.evdatia.common.util.EncryptionUtil;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import javax.crypto.SecretKey;

public class NetMsg1 implements INetMsg 
{
	public static final ByteOrder	DEFAULT_BYTE_ORDER	= ByteOrder.BIG_ENDIAN;
	public static final byte		SOH					= 1;
	public static final byte		STX					= 2;
	public static final byte		ETX					= 3;
	// SOH + id + ref + src/dst ids + content size + STX
	public static final int			DEFAULT_HEADER_SIZE	= 24;
	
	protected short		m_sId		= -1;
	/**
	 * The id/ids/content constructor leaves this at 0, so set it with setMsgRef before framing if
	 * the peer needs a reference.
	 */
	protected int		m_iRef		= 0;
	protected byte[]	m_objSrcId	= null;
	protected byte[]	m_objDstId	= null;
	protected byte[]	m_objContent= null;
	
	/**
	 * Copies by reference: the id and content arrays are the same objects as in the source
	 * message, so changing one message's arrays changes the other's.
	 */
	public NetMsg1(NetMsg1 p_objNetMsg) throws Exception
	{
		m_sId		= p_objNetMsg.getId();
		m_iRef		= p_objNetMsg.getMsgRef();
		m_objSrcId	= p_objNetMsg.getSrcId();
		m_objDstId	= p_objNetMsg.getDstId();
		m_objContent= p_objNetMsg.getContent();
	}
	
	public NetMsg1(ByteBuffer p_objBuffer) throws Exception
	{
		// Kept so the finally block restores it; a successful or failed parse leaves the caller's
		// buffer where it was.
		int l_iPosition = p_objBuffer.position();
		
		try 
		{		
			if (p_objBuffer.get() != SOH)
				throw new Exception("INVALID SOH!");
			// Skipping 22 bytes after SOH lands on the STX at offset 23, which is checked before
			// any field is decoded.
			if (p_objBuffer.remaining() < 22)
				throw new BufferUnderflowException();
			((Buffer) p_objBuffer).position(p_objBuffer.position() + 22);
			if (p_objBuffer.get() != STX)
				throw new Exception("INVALID STX!");
			
			((Buffer) p_objBuffer).position(l_iPosition + 1);
			
			// Fields are read in the buffer's own byte order, while getMsgBuffer writes
			// big-endian.
			m_sId			= p_objBuffer.getShort();
			m_iRef			= p_objBuffer.getInt();
			
			m_objSrcId			= new byte[6];
			p_objBuffer.get(m_objSrcId);
			
			m_objDstId			= new byte[6];
			p_objBuffer.get(m_objDstId);
			
			int l_iContentSize	= p_objBuffer.getInt();
					
			// The length comes from the wire; if fewer than that many bytes plus ETX follow the
			// second STX, get throws BufferUnderflowException.
			m_objContent		= new byte[l_iContentSize];
			if (p_objBuffer.get() != STX)
				throw new Exception("INVALID STX!");
			p_objBuffer.get(m_objContent);
			if (p_objBuffer.get() != ETX)
				throw new Exception("INVALID ETX!");		
		} finally 
		{
			if (p_objBuffer != null)
				((Buffer) p_objBuffer).position(l_iPosition);
		}
	}
	
	public NetMsg1(short p_sId, byte[] p_objSrcId, byte[] p_objDstId, byte[] p_objContent) throws Exception
	{
		m_sId			= p_sId;
		m_objSrcId		= p_objSrcId;
		m_objDstId		= p_objDstId;
		m_objContent	= p_objContent;
	}
		
	public short  getId() { return m_sId; }
	public void setId(short p_sId) { m_sId = p_sId; }
	
	@Override
	public int getMsgRef() { return m_iRef; }
	@Override
	public void setMsgRef(int p_iMsgRef) { m_iRef = p_iMsgRef; }
	
	public byte[] getSrcId() { return m_objSrcId; }
	public void setSrcId(byte[] p_objSrcId) { m_objSrcId = p_objSrcId; }
	
	public byte[] getDstId() { return m_objDstId; }
	public void setDstId(byte[] p_objDstId) { m_objDstId = p_objDstId; }
		
	@Override
	public int getContentSize() throws Exception
	{
		return m_objContent != null ? m_objContent.length : 0;
	}
	
	@Override
	public byte[] getContent() throws Exception
	{
		return m_objContent;
	}
	
	public void setContent(byte[] p_objContent) throws Exception
	{
		m_objContent = p_objContent;
	}
	
	@Override
	public ByteBuffer getContentBuffer() throws Exception
	{
		return ByteBuffer.wrap(m_objContent);
	}
	
	@Override
	public ByteBuffer getMsgBuffer() throws Exception
	{
		return getMsgBuffer(null);
	}
	
	@Override
	public ByteBuffer getMsgBuffer(SecretKey p_objSecretKey) throws Exception
	{
		// Hook for subclasses to rebuild m_objContent from their own fields before it is framed;
		// here it does nothing.
		refreshContent();
		
		byte[] l_objContent = null;
		if (p_objSecretKey != null)
			l_objContent = EncryptionUtil.encryptAES(m_objContent, p_objSecretKey);
		else
			l_objContent = m_objContent;
		
		// With a key this is the ciphertext length, so the header's size field describes the bytes
		// actually sent, not the plain content.
		int l_iContentSize =  l_objContent.length;
		
		// Example: 10 content bytes give 24 + 10 + 1 = 35 bytes. The source and destination ids
		// must be 6 bytes each for the layout to match the header size and the parser.
		ByteBuffer l_objByteBuffer = ByteBuffer.allocate(DEFAULT_HEADER_SIZE + l_iContentSize + 1).order(DEFAULT_BYTE_ORDER);		
		l_objByteBuffer.put(SOH);
		l_objByteBuffer.putShort(m_sId);
		l_objByteBuffer.putInt(m_iRef);
		l_objByteBuffer.put(m_objSrcId);
		l_objByteBuffer.put(m_objDstId);
		l_objByteBuffer.putInt(l_iContentSize);
		l_objByteBuffer.put(STX);
		l_objByteBuffer.put(l_objContent);
		l_objByteBuffer.put(ETX);
		((Buffer) l_objByteBuffer).flip();
		
		// Flipped above, so position is 0 and limit is the frame length, ready to be written.
		return l_objByteBuffer;
	}
	
	public ByteBuffer getMsgBufferEnc(SecretKey p_objSecretKey) throws Exception
	{
		return getMsgBuffer(p_objSecretKey);
	}
	
	protected void refreshContent() throws Exception {}
	
	/**
	 * Replaces the content with the output of decryptAES, so call it once, and only on content
	 * encrypted with the same key.
	 */
	public void decrypt(SecretKey p_objSecretKey) throws Exception
	{
		m_objContent = EncryptionUtil.decryptAES(m_objContent, p_objSecretKey);
	}
	
	/**
	 * After this, getContentSize returns 0 and getMsgBuffer can no longer frame the message.
	 */
	public void dispose()
	{
		m_objSrcId		= null;
		m_objDstId		= null;
		m_objContent	= null;
	}
}
