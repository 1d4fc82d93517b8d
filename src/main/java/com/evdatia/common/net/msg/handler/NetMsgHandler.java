/*
 * Turns raw inbound bytes into a NetMsg and passes it to msgArrival, which subclasses override;
 * the default only logs the id at trace level.
 */
package com.evdatia.common.net.msg.handler;

import com.evdatia.common.net.client.NetClient;
import com.evdatia.common.net.data.handler.NetDataHandler;
import com.evdatia.common.net.msg.NetMsg;

import java.nio.ByteBuffer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NetMsgHandler extends NetDataHandler 
{
	private static Logger	m_objLogger	= LoggerFactory.getLogger(NetMsgHandler.class);
	
	protected String		m_strCoCode = null;
		
	@Override
	public void dataArrival(NetClient p_objNetClient, ByteBuffer p_objBuffer) 
	{
		NetMsg l_objNetMsg = null;
		try 
		{
			l_objNetMsg = new NetMsg(p_objBuffer); 
		} catch (Exception e) 
		{
			// A buffer that does not decode is reported and dropped, so msgArrival never receives
			// a null message.
			e.printStackTrace();
			return;
		}
		
		try 
		{			
			msgArrival(p_objNetClient, l_objNetMsg);
		} catch (Exception e) 
		{
			// Exceptions from msgArrival are printed and swallowed rather than reaching the
			// caller.
			e.printStackTrace();
		}
	}
	
	public void msgArrival(NetClient p_objNetClient, NetMsg p_objNetMsg) 
	{
		m_objLogger.trace("NetMsg ID: " + p_objNetMsg.getId()); 
	}
}
