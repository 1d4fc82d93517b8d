/*
 * Declares a network message with a reference number, content readable as a size, an array or a
 * buffer, and a full message buffer that can also be requested with a SecretKey.
 */
package com.evdatia.common.net.msg;

import java.nio.ByteBuffer;

import javax.crypto.SecretKey;

public interface INetMsg {
    
    public int getMsgRef();

    public void setMsgRef(int p_iRef);

    public int getContentSize() throws Exception;

    public byte[] getContent() throws Exception;

    public ByteBuffer getContentBuffer() throws Exception;

    public ByteBuffer getMsgBuffer() throws Exception;

    public ByteBuffer getMsgBuffer(SecretKey p_objSecretKey) throws Exception;
}
