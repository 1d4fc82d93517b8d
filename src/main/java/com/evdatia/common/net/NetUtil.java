/*
 * Builds string keys of host address and port for the two ends of a socket channel, and merges
 * byte buffers. The key methods return null instead of a key when the socket or the address they
 * need is absent. addBuffer either appends into the old buffer or copies both buffers into a new
 * one of exact size.
 */
package com.evdatia.common.net;

import java.net.Socket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.SocketChannel;

public class NetUtil {

//  PUBLIC OPERATIONS
    public static String getKey(SocketChannel p_objSckChl) {
        // Unlike getRemoteKey, a key is produced only while the socket reports itself connected;
        // it is the remote host address and the remote port joined by an underscore.
        String l_strKey = null;
        Socket l_objSck = p_objSckChl.socket();
        if (l_objSck != null && l_objSck.isConnected()) {
            l_strKey = l_objSck.getInetAddress().getHostAddress() + "_" + l_objSck.getPort();
        }
        return l_strKey;
    }

    public static String getLocalKey(SocketChannel p_objSckChl) {
        String l_strKey = null;
        Socket l_objSck = p_objSckChl.socket();
        // Uses the local side of the socket, and returns null when the socket or its local address
        // is missing.
        if (l_objSck != null && l_objSck.getLocalAddress() != null) {
            l_strKey = l_objSck.getLocalAddress().getHostAddress() + "_" + l_objSck.getLocalPort();
        }
        return l_strKey;
    }

    public static String getRemoteKey(SocketChannel p_objSckChl) {
        String l_strKey = null;
        Socket l_objSck = p_objSckChl.socket();
        // Needs only a remote address and does not check isConnected, unlike getKey.
        if (l_objSck != null && l_objSck.getInetAddress() != null) {
            l_strKey = l_objSck.getInetAddress().getHostAddress() + "_" + l_objSck.getPort();
        }
        return l_strKey;
    }
    
    /**
     * The old buffer is treated as in write mode, with its bytes before its position, and the new
     * one as in read mode. The result is left in write mode with its position after the last byte.
     * A null new buffer returns null even when an old buffer exists.
     */
    public static ByteBuffer addBuffer(ByteBuffer p_objOldBuffer, ByteBuffer p_objBuffer, ByteOrder p_objByteOrder) {
        ByteBuffer l_objResultBuffer = null;
        // append new buffer
        if (p_objBuffer != null) {
            if (p_objOldBuffer != null) {
                // The test is strictly greater, so equal space also grows the buffer. Example: an
                // old buffer of capacity 10 with 4 bytes written has 6 remaining; 6 incoming bytes
                // fail the test, so a buffer of 4+6=10 bytes is allocated and both are copied in.
                if (p_objOldBuffer.remaining() > p_objBuffer.remaining()) {                         
                    p_objOldBuffer.put(p_objBuffer);
                    l_objResultBuffer = p_objOldBuffer;
                } else {
                    ((Buffer) p_objOldBuffer).flip();
                    // Flipping the old buffer first makes remaining() its written byte count, so
                    // the new buffer is exactly the old content plus the new data.
                    l_objResultBuffer = ByteBuffer.allocate(p_objOldBuffer.remaining() + p_objBuffer.remaining()).order(p_objByteOrder);
                    l_objResultBuffer.put(p_objOldBuffer);
                    l_objResultBuffer.put(p_objBuffer);
                }
            } else {
                l_objResultBuffer = ByteBuffer.allocate(p_objBuffer.remaining()).order(p_objByteOrder);
                l_objResultBuffer.put(p_objBuffer);
            }
        }
        return l_objResultBuffer;
    }   

}
