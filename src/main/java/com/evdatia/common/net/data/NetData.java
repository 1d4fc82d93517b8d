/*
 * Pairs a NetClient with a byte buffer of data, both set at construction and only readable
 * afterwards; dispose clears both references, after which both getters return null.
 */
package com.evdatia.common.net.data;

import com.evdatia.common.net.client.NetClient;

import java.nio.ByteBuffer;

public class NetData {
//  PRIVATE VARIABLE
    private NetClient m_objNetClient = null;
    private ByteBuffer m_objData = null;
    
//  PUBLIC OPERATIONS    
    /**
     * Constructor
     * @param p_objNetClient
     * @param p_objData
     */
    public NetData(NetClient p_objNetClient, ByteBuffer p_objData) {
        m_objNetClient = p_objNetClient;
        m_objData = p_objData;
    }
    
    public NetClient getNetClient() {
        return m_objNetClient;
    }
    
    public ByteBuffer getData() {
        return m_objData;
    }

    /**
     * Dispose all resource
     */
    public void dispose() {
        m_objNetClient = null;
        m_objData = null;
    }
}
