package com.evdatia.rinex.fo.clientapi.net.msg.parser;

import com.evdatia.common.net.data.parser.NetDataParser;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Frames are SOH, a 2-byte message id, a 4-byte length, STX, then that many body bytes and a
 * closing ETX, so one frame takes 9 + length bytes.
 */
public class WebNetMsgParser extends NetDataParser {
    public static final byte SOH = 0x01;
    public static final byte STX = 0x02;
    public static final byte ETX = 0x03;
    
    /**
     * Parse the incoming data in the buffer, and extract one or more data.
     * 
     * @param p_objBuffer The received incoming data.
     * 
     * @return A list of the byte buffers of the extracted data.
     * 
     * @exception Exception
     *                Error encountered.
     */
    public ArrayList parse(ByteBuffer p_objBuffer) throws Exception {
        // Holds every complete frame found in this call, in buffer order; it stays empty when no
        // whole frame is present yet.
        ArrayList l_objDataList = new ArrayList();
        
        try {
            ByteBuffer l_objNetMsgBuffer;
            
            do {
                int l_iPos = p_objBuffer.position();
                int l_iLimit = p_objBuffer.limit();
                // On success the buffer's position sits just past the frame's ETX, so the next
                // pass starts at the following frame.
                l_objNetMsgBuffer = this.getNetMsg(p_objBuffer);
                
                if (l_objNetMsgBuffer != null) {
                    // Each entry wraps its own byte array, so it stays valid after the input
                    // buffer is compacted or reused.
                    l_objDataList.add(l_objNetMsgBuffer);
                }
                else {
                    ((Buffer) p_objBuffer).position(l_iPos);
                    ((Buffer) p_objBuffer).limit(l_iLimit);
                }
            } while (l_objNetMsgBuffer != null);
        } catch (Exception e) {
            // Frames parsed before a broken one are handed on; the error is raised when there are none.
            if (l_objDataList.isEmpty()) throw e;
        }
        
        return l_objDataList;
    }
    
    /**
     * Returns the next whole frame, or null when the bytes for one have not all arrived; the
     * caller then rewinds so the partial frame is read again with more data.
     */
    private ByteBuffer getNetMsg(ByteBuffer p_objBuffer) throws Exception {
        ByteBuffer l_objNetMsgBuffer = null;
        byte l_byHeader = 0;
        
        try {
            // get a SOH
            while (l_byHeader != SOH && p_objBuffer.hasRemaining()) {
                // Bytes before the first SOH are skipped and lost, even when the buffer holds no
                // SOH at all.
                l_byHeader = p_objBuffer.get();
            }
            
            if (l_byHeader == SOH) {
                // found SOH, got a valid starting flag
                int l_iStartPos = p_objBuffer.position() - 1; // start pos of the msg
                
                // need 2/Msg-Id + 4/Msg-Length + 1/STX after the SOH
                if (p_objBuffer.remaining() > 7) {
                    // Big-endian by ByteBuffer default unless the caller changed the buffer's
                    // order.
                    short l_sMsgId = p_objBuffer.getShort();
                    int l_iMsgLen = p_objBuffer.getInt();
                    byte l_byDelimiter = p_objBuffer.get();
                    
                    if (l_byDelimiter == STX) {
                        // Found a STX
                        
                        if (l_iMsgLen < 0) {
                            // the Msg-Len cannot be negative
                            throw new Exception("ERROR: Invalid Size found in the Msg[Id=" + l_sMsgId + ", Size=" + l_iMsgLen + "]!");
                        }
                        
                        // Strictly greater so the ETX byte after the body is present too; with
                        // length 5 at least 6 bytes must remain.
                        if (p_objBuffer.remaining() > l_iMsgLen) {
                            // 8/SOH + Msg-Id + Msg-Len + STX, then Msg-Len in bytes + 1/ETX
                            ((Buffer) p_objBuffer).position(l_iStartPos);
                            // For a length of 5 this is 8 + 5 + 1 = 14 bytes, copied from the SOH
                            // onward.
                            byte[] l_byaBuffer = new byte[8 + l_iMsgLen + 1];
                            p_objBuffer.get(l_byaBuffer);
                            ((Buffer) p_objBuffer).position(p_objBuffer.position() - 1);
                            byte l_byFooter = p_objBuffer.get();
                            
                            // SOH and STX were already checked to reach this point, so only the
                            // ETX test can fail here.
                            if (l_byHeader == SOH && l_byDelimiter == STX && l_byFooter == ETX) {
                                // got a valid ending flag
                                l_objNetMsgBuffer = ByteBuffer.wrap(l_byaBuffer);
                            }
                            else {
                                // did not find the ETX
                                ((Buffer) p_objBuffer).position(p_objBuffer.position() - l_iMsgLen - 1);
                                
                                // The position has been moved back to the start of the body, just
                                // after STX, before the error is raised.
                                throw new Exception("ERROR: No ETX found in the Msg[Id=" + l_sMsgId + ", Size=" + l_iMsgLen + "]!");
                            }
                        }
                    }
                    else {
                        // did not find the STX
                        ((Buffer) p_objBuffer).position(p_objBuffer.position() - 1);
                        
                        // The position is moved back to the byte that was read in place of STX
                        // before the error is raised.
                        throw new Exception("ERROR: No STX found in the Msg[Id=" + l_sMsgId + ", Size=" + l_iMsgLen + "]!");
                    }
                }
            }
        } catch (Exception e) {
            throw e;
        }
        
        return l_objNetMsgBuffer;
    }
}
