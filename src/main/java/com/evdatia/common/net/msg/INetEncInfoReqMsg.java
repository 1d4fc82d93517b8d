/*
 * Declares a message that extends INetMsg and carries a public key's exponent and modulus as
 * strings.
 */
package com.evdatia.common.net.msg;

public interface INetEncInfoReqMsg extends INetMsg {

    public void setPublicKeyExponent(String p_strExp);

    public String getPublicKeyExponent();

    public void setPublicKeyModulus(String p_strMd);
    
    public String getPublicKeyModulus();
}
