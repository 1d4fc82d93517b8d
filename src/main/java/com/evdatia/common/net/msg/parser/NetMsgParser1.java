/*
 * Splits a stream buffer into complete NetMsg1 frames. parse calls getNetMsg repeatedly,
 * collecting a copy of each whole frame, until no complete frame remains, a frame is malformed or
 * 100 frames have been taken. The buffer position is left after the last frame taken, so the bytes
 * of an incomplete frame stay for the next call.
 */
package com.evdatia.common.net.msg.parser;

import com.evdatia.common.net.data.parser.NetDataParser;
import com.evdatia.common.net.msg.NetMsg1;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public class NetMsgParser1 extends NetDataParser
{
	public static final byte SOH = 1;
	public static final byte STX = 2;
	public static final byte ETX = 3;
	
	/**
	 * Caps the frames taken per parse call; anything after the 100th stays in the buffer.
	 */
	private final int MSG_COUNT = 100;
	private static Logger	m_objLogger	= Logger.getLogger(NetMsgParser1.class.getName());
	
	public NetMsgParser1() {}
	
	@Override
	public ArrayList parse(ByteBuffer p_objBuffer) throws Exception 
	{
		ArrayList l_objDataList = new ArrayList();
		
		try 
		{
			boolean l_bContinue = true;
			int l_iCnt = 0;
			ByteBuffer l_objNetMsgBuffer = null;
			do
			{
				try 
				{
					l_objNetMsgBuffer = getNetMsg(p_objBuffer);
				} catch (Exception e) 
				{
					// A malformed frame ends this call, but the frames already collected are still
					// returned.
					l_objNetMsgBuffer = null;
					l_bContinue = false;
					System.out.println("NetMsgParser1.parseBuffer: Error occurs when parsing buffer. " + e);
				}

				if (l_objNetMsgBuffer != null)
				{
					l_objDataList.add(l_objNetMsgBuffer);
				} else
				{
					l_bContinue = false;
				}
				
				if (++l_iCnt >= MSG_COUNT)
				{
					l_bContinue = false;
					m_objLogger.info("More than " + MSG_COUNT + " messages parsed in a single time!");
				}
			} while (l_bContinue);
		} catch (Exception e) 
		{
			throw e;
		}
		
		return l_objDataList;
	}
	
	private ByteBuffer getNetMsg(ByteBuffer p_objBuffer) throws Exception
	{
		ByteBuffer l_objNetMsgBuffer	= null;
		byte l_byHeader	= 0;
		
		try 
		{			
			while (l_byHeader != SOH && p_objBuffer.hasRemaining()) l_byHeader = p_objBuffer.get(); 
			
			if (l_byHeader == SOH)
			{
				int l_iStartPos = p_objBuffer.position() - 1;
				// The other 23 header bytes must follow SOH; otherwise the position goes back to
				// SOH so the frame can wait for more data.
				if (p_objBuffer.remaining() > NetMsg1.DEFAULT_HEADER_SIZE - 1)
				{
					short l_sMsgId = p_objBuffer.getShort();
					p_objBuffer.getInt();
					p_objBuffer.get(new byte[12]);
					int l_iMsgLen = p_objBuffer.getInt();
					byte l_byDelimiter = p_objBuffer.get();
					
					// On a bad STX the position stays on that byte, so the next scan starts after
					// the rejected SOH.
					if (l_byDelimiter != STX)
					{
						((Buffer) p_objBuffer).position(p_objBuffer.position() - 1);
						throw new Exception("ERROR: No STX found in the Msg[Id=" + l_sMsgId + ", Size=" + l_iMsgLen + "]!");
					}
					
					if (l_iMsgLen < 0)
					{
						throw new Exception("ERROR: Invalid size in the Msg[Id=" + l_sMsgId + ", Size=" + l_iMsgLen + "]!");
					}
					
					// More than the length must remain, to cover the content plus ETX. Example: a
					// length of 10 needs 11 bytes here, and 24 + 10 + 1 = 35 bytes are then copied
					// from SOH.
					if (p_objBuffer.remaining() > l_iMsgLen)
					{
						((Buffer) p_objBuffer).position(l_iStartPos);
						
						byte[] l_byaBuffer = new byte[NetMsg1.DEFAULT_HEADER_SIZE + l_iMsgLen + 1];
						p_objBuffer.get(l_byaBuffer);
						
						((Buffer) p_objBuffer).position(p_objBuffer.position() - 1);
						byte l_byFooter = p_objBuffer.get();
						
						// A missing ETX moves the position back by length + 1, to just after STX,
						// so the next scan searches the rejected content for an SOH.
						if (l_byHeader != SOH || l_byDelimiter != STX || l_byFooter != ETX)
						{
							((Buffer) p_objBuffer).position(p_objBuffer.position() - l_iMsgLen - 1);
							throw new Exception("ERROR: No ETX found in the Msg[Id=" + l_sMsgId + ", Size=" + l_iMsgLen + "]!");
						}
						
						l_objNetMsgBuffer = ByteBuffer.wrap(l_byaBuffer);
					} else
					{
						((Buffer) p_objBuffer).position(l_iStartPos);
					}
				} else
				{
					((Buffer) p_objBuffer).position(l_iStartPos);
				}
			}
		} catch (Exception e) 
		{
			throw e;
		}
		
		return l_objNetMsgBuffer;
	}
}
