/*
 * Receives raw buffers from a NetClient, wraps each as a WebNetMsg, and either handles it as a
 * control message or passes it to msgArrival. Id 9999 is a heartbeat: an active connection records
 * round-trip and server time, while a passive one stamps its own time and echoes the message back.
 * A received id 10 carries an RSA public key, and this side answers with a fresh AES key
 * RSA-encrypted in a WebNetEncInfoResMsg, then stores that key. A received id 11, parsed as that
 * same response type, is decrypted with the client's private key. All other messages are decrypted
 * with the stored key when the connection is secure.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.handler;

import com.evdatia.common.net.client.NetClient;
import com.evdatia.common.net.data.handler.NetDataHandler;
import com.evdatia.common.net.server.NetConnInfo;
import com.evdatia.common.util.EncryptionUtil;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetEncInfoReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetEncInfoResMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetHeartbeatMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.PublicKey;
import java.util.Date;

import javax.crypto.SecretKey;

public class WebNetMsgHandler extends NetDataHandler {

    @Override
    public void dataArrival(NetClient p_objNetClient, ByteBuffer p_objBuffer) {

        WebNetMsg l_objNetMsg = null;
        try {

            // A buffer that cannot be parsed is logged and dropped here, so msgArrival never sees
            // it.
            try {
                l_objNetMsg = new WebNetMsg(p_objBuffer);
            } catch (Exception l_objEx) {
                l_objEx.printStackTrace();
                return;
            }

            // heartbeat
            if (l_objNetMsg.getId() == 9999) {
                WebNetHeartbeatMsg l_objHeartbeatMsg = new WebNetHeartbeatMsg(l_objNetMsg);
                if (NetClient.CONN_MODE_ACTIVE == p_objNetClient.getConnMode()) {
                    NetConnInfo l_objNetConnInfo = p_objNetClient.getConnInfo();
                    // Round-trip time is the milliseconds elapsed since the connection info's last
                    // heartbeat time; for example, a current time of 1000250 minus 1000000 gives
                    // 250.
                    l_objNetConnInfo.setRoundTripTime(System.currentTimeMillis() - l_objNetConnInfo.getLastHeartbeatTime());
                    l_objNetConnInfo.setLastServerTime(l_objHeartbeatMsg.getServerTime().getTime());
                } else if (NetClient.CONN_MODE_PASSIVE == p_objNetClient.getConnMode()) {
                    // A passive side overwrites the server time with its own clock before echoing
                    // the message at high priority, and any other mode ignores the heartbeat.
                    l_objHeartbeatMsg.setServerTime(new Date());
                    p_objNetClient.write(l_objHeartbeatMsg, NetClient.HIGH_PIRORITY_WRITE);
                }
                return;
            } else if (l_objNetMsg.getId() == 10) {
                WebNetEncInfoReqMsg l_objDataEncReqMsg = new WebNetEncInfoReqMsg(l_objNetMsg);
                System.out.println("RECV: " + l_objDataEncReqMsg);
                // The modulus and exponent arrive as hexadecimal strings, hence radix 16.
                PublicKey l_objPublicKey = EncryptionUtil.getPublicKeyRSA(new BigInteger(l_objDataEncReqMsg.getPublicKeyModulus(), 16),
                        new BigInteger(l_objDataEncReqMsg.getPublicKeyExponent(), 16));
                SecretKey l_objSecretKey = EncryptionUtil.genKeyAES();
                byte[] l_objEncSecretKey = EncryptionUtil.encryptRSA(l_objSecretKey.getEncoded(), l_objPublicKey);
                WebNetEncInfoResMsg l_objEncInfoResMsg = new WebNetEncInfoResMsg();
                // ISO-8859-1 maps every byte value from 0 to 255 to one character and back, so the
                // encrypted bytes survive the String field, and the id 11 branch reverses this
                // with the same charset.
                l_objEncInfoResMsg.setEncryptedSecretKey(new String(l_objEncSecretKey, "ISO-8859-1"));
                p_objNetClient.write(l_objEncInfoResMsg);
                System.out.println("SEND: " + l_objEncInfoResMsg);
                // The AES key is stored only after the response has been passed to write.
                p_objNetClient.setSecretKey(l_objSecretKey);
                return;
            } else if (l_objNetMsg.getId() == 11) {
                WebNetEncInfoResMsg l_objEncInfoResMsg = new WebNetEncInfoResMsg(l_objNetMsg);
                System.out.println("RECV: " + l_objEncInfoResMsg);
                byte[] l_objSecretKeyEncoded = EncryptionUtil.decryptRSA(l_objEncInfoResMsg.getEncryptedSecretKey().getBytes("ISO-8859-1"), p_objNetClient.getPrivateKey());
                SecretKey l_objSecretKey = EncryptionUtil.getSecretKeyAES(new BigInteger(l_objSecretKeyEncoded));
                p_objNetClient.setSecretKey(l_objSecretKey);
                return;
            }

            // decrypt if necessary
            if (p_objNetClient.isSecureConn()) {
                l_objNetMsg.decrypt(p_objNetClient.getSecretKey());
            }

            msgArrival(p_objNetClient, l_objNetMsg);
        } catch (Exception l_objEx) {
            l_objEx.printStackTrace();
        }
    }

    /**
     * Empty hook called with each parsed message other than ids 9999, 10 and 11, already decrypted
     * when the connection is secure. Exceptions thrown from an override are caught and printed by
     * dataArrival.
     */
    public void msgArrival(NetClient p_objNetClient, WebNetMsg p_objNetMsg) {
    }
}
