/*
 * Splits a byte stream into frames of SOH, an ignored 4-byte int, a short id, a short payload
 * length, STX, the payload and ETX. parse calls getNetMsg repeatedly and collects each complete
 * frame as its own buffer. When a frame is incomplete, parse rewinds the input so those bytes
 * remain for a later call.
 */
package com.evdatia.common.net.msg.parser;

import com.evdatia.common.net.data.parser.NetDataParser;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class NetMsgParser extends NetDataParser
{
	public static final byte		SOH					= 1;
	public static final byte		STX					= 2;
	public static final byte		ETX					= 3;
	/**
	 * Header bytes from SOH through STX: 1 + 4 + 2 + 2 + 1.
	 */
	public static final int			DEFAULT_HEADER_SIZE	= 10;

	public NetMsgParser() {}
	
	@Override
	public ArrayList parse(ByteBuffer p_objBuffer) throws Exception 
	{
		ArrayList l_objDataList = new ArrayList();
		
		try 
		{
			ByteBuffer l_objNetMsgBuffer = null;
			do
			{
				// Saved so that an incomplete frame leaves the buffer untouched, including any
				// bytes skipped while seeking SOH.
				int l_iPos		= p_objBuffer.position();
				int l_iLimit	= p_objBuffer.limit();
				l_objNetMsgBuffer = getNetMsg(p_objBuffer);
				if (l_objNetMsgBuffer != null)
				{
					l_objDataList.add(l_objNetMsgBuffer);
				} else
				{
					((Buffer) p_objBuffer).position(l_iPos);
					((Buffer) p_objBuffer).limit(l_iLimit);
				}
			} while (l_objNetMsgBuffer != null);
		} catch (Exception e) 
		{
			// Messages parsed before a broken one are handed on; the error is raised when there are none.
			if (l_objDataList.isEmpty()) throw e;
		}
		
		return l_objDataList;
	}
	
	private ByteBuffer getNetMsg(ByteBuffer p_objBuffer) throws Exception
	{
		ByteBuffer l_objNetMsgBuffer	= null;
		byte l_byHeader	= 0;
		int l_iStartPos;
		
		try 
		{			
			while (l_byHeader != SOH && p_objBuffer.hasRemaining()) l_byHeader = p_objBuffer.get(); 
			
			// Bytes before SOH are dropped, and with no SOH the result is null.
			if (l_byHeader == SOH)
			{
				l_iStartPos = p_objBuffer.position() - 1;
				if (p_objBuffer.remaining() > DEFAULT_HEADER_SIZE - 1)
				{
					p_objBuffer.getInt();
					short l_sMsgId = p_objBuffer.getShort();
					short l_sMsgLen = p_objBuffer.getShort();
					byte l_byDelimiter = p_objBuffer.get();
					
					if (l_byDelimiter != STX)
					{
						((Buffer) p_objBuffer).position(p_objBuffer.position() - 1);
						// The position now sits on the byte expected to be STX.
						throw new Exception("ERROR: No STX found in the Msg[Id=" + l_sMsgId + ", Size=" + l_sMsgLen + "]!");
					}
					
					if (l_sMsgLen < 0)
					{
						throw new Exception("ERROR: Invalid size in the Msg[Id=" + l_sMsgId + ", Size=" + l_sMsgLen + "]!");
					}
					
					// The payload plus ETX must be present, so a length of 5 needs at least 6
					// bytes remaining.
					if (p_objBuffer.remaining() > l_sMsgLen)
					{
						((Buffer) p_objBuffer).position(l_iStartPos);
						
						// The whole frame from SOH, so a length of 5 gives 10 + 5 + 1 = 16 bytes.
						byte[] l_byaBuffer = new byte[DEFAULT_HEADER_SIZE + l_sMsgLen + 1];
						p_objBuffer.get(l_byaBuffer);
						
						((Buffer) p_objBuffer).position(p_objBuffer.position() - 1);
						// Rereads the last copied byte, which must be ETX.
						byte l_byFooter = p_objBuffer.get();
						
						if (l_byHeader != SOH || l_byDelimiter != STX || l_byFooter != ETX)
						{
							((Buffer) p_objBuffer).position(p_objBuffer.position() - l_sMsgLen - 1);
							// The position was moved back to just after STX, so the next SOH
							// search starts inside this payload.
							throw new Exception("ERROR: No ETX found in the Msg[Id=" + l_sMsgId + ", Size=" + l_sMsgLen + "]!");
						}
						
						l_objNetMsgBuffer = ByteBuffer.wrap(l_byaBuffer);
					} 
				}
			}
		} catch (Exception e) 
		{
			throw e;
		}
		
		return l_objNetMsgBuffer;
	}
}
