/*
 * Base INetDataHandler that keeps an id and a map of parameters; dataArrival has an empty body
 * here, so incoming data is ignored unless a subclass overrides it.
 */
package com.evdatia.common.net.data.handler;

import com.evdatia.common.net.client.NetClient;

import java.nio.ByteBuffer;
import java.util.HashMap;

public class NetDataHandler implements INetDataHandler {
//  PROTECTED VARIABLE
    protected String m_strId = null;
    protected HashMap<String, String> m_objParamMap = null;
    
//  PUBLIC OPERATIONS 
    public NetDataHandler() {
        m_objParamMap = new HashMap<String, String>();
    }
    
    public String getId() {
        return m_strId;
    }

    public void setId(String p_strId) {
        m_strId = p_strId;
    }

    public String getParam(String p_strKey) {
        return m_objParamMap.get(p_strKey);
    }
    
    public void setParam(String p_strKey, String p_strVal) {
        // A pair with a null key or a null value is dropped silently; a repeated key replaces its
        // earlier value.
        if (p_strKey != null && p_strVal != null) {
            m_objParamMap.put(p_strKey, p_strVal);
        }
    }
    
    public void dataArrival(NetClient p_objNetClient, ByteBuffer p_objBuffer) {

    }
}
