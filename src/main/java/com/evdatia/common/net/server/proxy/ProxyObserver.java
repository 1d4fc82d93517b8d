/*
 * Prints one line to standard output for each proxy event: a client accepted, data relayed in a
 * given direction, or a connection closed.
 */
package com.evdatia.common.net.server.proxy;

import java.nio.ByteBuffer;

public class ProxyObserver {

    public void accept(String p_strHost, String p_strPort) {
        System.out.println("ACC: " + p_strHost + ":" + p_strPort);
    }

    public void read(String p_strHost, String p_strPort, String p_strDataDirection, ByteBuffer p_objDataBuffer) {
        // The size is remaining(), so callers pass the flipped buffer before its bytes are
        // consumed.
        System.out.println("REA  : " + p_strHost + ":" + p_strPort + " " + p_strDataDirection + " DataSize=" + p_objDataBuffer.remaining());
    }

    public void close(String p_strHost, String p_strPort) {
        System.out.println("CLS: " + p_strHost + ":" + p_strPort);
    }
}
