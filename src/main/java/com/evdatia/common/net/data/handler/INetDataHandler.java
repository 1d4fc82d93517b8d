/*
 * Declares a data handler with a string id and string key/value parameters, whose dataArrival
 * method receives a NetClient and a byte buffer.
 */
package com.evdatia.common.net.data.handler;

import com.evdatia.common.net.client.NetClient;

import java.nio.ByteBuffer;

public interface INetDataHandler {
    
    public String getId();
    
    public void setId(String p_strId);
    
    public String getParam(String p_strKey);
    
    public void setParam(String p_strKey, String p_strVal);
    
    public void dataArrival(NetClient p_objNetClient, ByteBuffer p_objBuffer);
}
