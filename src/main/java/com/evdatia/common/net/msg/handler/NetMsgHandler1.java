/*
 * Decodes each inbound buffer as a NetMsg1 and routes it by id: 9999 is a heartbeat, 10 and 11
 * carry the RSA-wrapped exchange of an AES session key, and any other id is decrypted with the
 * client's session key when the connection is secure, then passed to msgArrival. Heartbeat and key
 * messages are handled without that decryption step. Errors are printed and the message is
 * dropped.
 */
package com.evdatia.common.net.msg.handler;

import com.evdatia.common.net.client.NetClient;
import com.evdatia.common.net.data.handler.NetDataHandler;
import com.evdatia.common.net.msg.NetEncInfoReqMsg;
import com.evdatia.common.net.msg.NetEncInfoResMsg;
import com.evdatia.common.net.msg.NetHeartbeatMsg1;
import com.evdatia.common.net.msg.NetMsg1;
import com.evdatia.common.net.server.NetConnInfo;
import com.evdatia.common.util.EncryptionUtil;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.PublicKey;
import java.util.Date;

import javax.crypto.SecretKey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetMsgHandler1 extends NetDataHandler 
{
	private static Logger	m_objLogger	= LoggerFactory.getLogger(NetMsgHandler1.class);
		
	@Override
	public void dataArrival(NetClient p_objNetClient, ByteBuffer p_objBuffer) 
	{
		NetMsg1 l_objNetMsg = null;
		try 
		{
			l_objNetMsg = new NetMsg1(p_objBuffer); 
		} catch (Exception e) 
		{
			e.printStackTrace();
			return;
		}
		
		try 
		{
			// heartbeat message
			if (l_objNetMsg.getId() == 9999)
			{
				NetHeartbeatMsg1 l_objHeartbeatMsg = new NetHeartbeatMsg1(l_objNetMsg);
				// An active client takes round-trip time as now minus the connection's last
				// heartbeat time and stores the peer's server time; a passive client records the
				// arrival time, stamps the current time and echoes the heartbeat at high priority.
				if (NetClient.CONN_MODE_ACTIVE == p_objNetClient.getConnMode())
				{
					NetConnInfo l_objNetConnInfo = p_objNetClient.getConnInfo();
					l_objNetConnInfo.setRoundTripTime(System.currentTimeMillis() - l_objNetConnInfo.getLastHeartbeatTime());
					l_objNetConnInfo.setLastServerTime(l_objHeartbeatMsg.getServerTime().getTime());
				} else if (NetClient.CONN_MODE_PASSIVE == p_objNetClient.getConnMode())
				{
					NetConnInfo l_objNetConnInfo = p_objNetClient.getConnInfo();
					l_objNetConnInfo.setLastHeartbeatTime(System.currentTimeMillis());
					l_objHeartbeatMsg.setServerTime(new Date());
					p_objNetClient.write(l_objHeartbeatMsg, NetClient.HIGH_PIRORITY_WRITE);
				}
			} else if (l_objNetMsg.getId() == 10)
			{
				NetEncInfoReqMsg	l_objDataEncReqMsg = new NetEncInfoReqMsg(l_objNetMsg);
				
				// The request carries the RSA modulus and exponent as hexadecimal strings.
				PublicKey l_objPublicKey = EncryptionUtil.getPublicKeyRSA(new BigInteger(l_objDataEncReqMsg.getPublicKeyModulus(), 16), new BigInteger(l_objDataEncReqMsg.getPublicKeyExponent(), 16));
				
				SecretKey l_objSecretKey = EncryptionUtil.genKeyAES();
				byte[] l_objEncSecretKey = EncryptionUtil.encryptRSA(l_objSecretKey.getEncoded(), l_objPublicKey);
				
				NetEncInfoResMsg	l_objEncInfoResMsg = new NetEncInfoResMsg();
				// ISO-8859-1 maps each byte to one char and back, so the RSA ciphertext survives
				// the string field unchanged; the id 11 branch decodes it with the same charset.
				l_objEncInfoResMsg.setEncryptedSecretKey(new String(l_objEncSecretKey, "ISO-8859-1"));
				
				p_objNetClient.write(l_objEncInfoResMsg);
				
				// The new key is installed only after the response has been written.
				p_objNetClient.setSecretKey(l_objSecretKey);
			} else if (l_objNetMsg.getId() == 11)
			{
				NetEncInfoResMsg	l_objEncInfoResMsg = new NetEncInfoResMsg(l_objNetMsg);
				
				byte[] l_objSecretKeyEncoded = EncryptionUtil.decryptRSA(l_objEncInfoResMsg.getEncryptedSecretKey().getBytes("ISO-8859-1"), p_objNetClient.getPrivateKey());
				
				SecretKey l_objSecretKey = EncryptionUtil.getSecretKeyAES(new BigInteger(l_objSecretKeyEncoded));
				
				p_objNetClient.setSecretKey(l_objSecretKey);
			} else
			{
				if (p_objNetClient.isSecureConn())
					l_objNetMsg.decrypt(p_objNetClient.getSecretKey());
				msgArrival(p_objNetClient, l_objNetMsg);
			}
		} catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	
	public void msgArrival(NetClient p_objNetClient, NetMsg1 p_objNetMsg) 
	{
		m_objLogger.trace("NetMsg ID: " + p_objNetMsg.getId()); 
	}
}
