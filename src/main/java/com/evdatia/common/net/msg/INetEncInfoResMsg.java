/*
 * Declares access to an encrypted secret key string, without extending INetMsg.
 */
package com.evdatia.common.net.msg;

public interface INetEncInfoResMsg {

    public void setEncryptedSecretKey(String p_strEncSecretKey);

    public String getEncryptedSecretKey();

}
