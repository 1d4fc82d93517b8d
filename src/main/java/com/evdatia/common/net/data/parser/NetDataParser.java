/*
 * Parses messages out of an accumulating receive buffer. parseBuffer takes the buffer in write
 * mode, flips it and passes it to the subclass's parse, then moves any unread bytes back to the
 * start. An exception from parse is printed and gives a null list.
 */
package com.evdatia.common.net.data.parser;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public abstract class NetDataParser implements INetDataParser {

    public ArrayList parseBuffer(ByteBuffer p_objBuffer) {
        ArrayList l_objDataList = null;
        try {
                ((Buffer) p_objBuffer).flip();
                l_objDataList = parse(p_objBuffer);
        } catch (Exception e) {
            System.out.println("NetDataParser.parseBuffer: Error occurs when parsing buffer. " + e);
        } finally {
            tidy(p_objBuffer);
        }
        return l_objDataList;
    }

    /**
     * Works like ByteBuffer.compact: with 10 bytes flipped and 7 consumed, the 3 unread bytes move
     * to index 0 and the position ends at 3.
     */
    private void tidy(ByteBuffer p_objBuffer) {
        if (p_objBuffer.remaining() > 0) {
            byte[] l_objRemainData = new byte[p_objBuffer.remaining()];
            p_objBuffer.get(l_objRemainData);
            ((Buffer) p_objBuffer).clear();
            p_objBuffer.put(l_objRemainData);
        } else {
            ((Buffer) p_objBuffer).clear();
        }
    }

    public abstract ArrayList parse(ByteBuffer p_objBuffer) throws Exception;
}
