/*
 * Data source backed by a NetClient. The full constructor builds the client through
 * createNetClient, which takes its parser, data handler and socket handler from factory methods
 * that subclasses supply. start and stop then open and close that client. Because these factories
 * run inside the superclass constructor, subclass instance fields are not yet initialised when
 * they are called. Any failure during construction is wrapped in a DataSourceException.
 */
package com.evdatia.rinex.common.datasource;

import com.evdatia.common.net.client.NetClient;
import com.evdatia.common.net.data.handler.INetDataHandler;
import com.evdatia.common.net.data.parser.INetDataParser;
import com.evdatia.common.net.msg.INetHeartbeatMsg;
import com.evdatia.common.net.socket.handler.INetClientSckHdr;
import com.evdatia.rinex.common.lang.DataSourceException;

public abstract class RinexDataSource extends BaseDataSource {
	protected NetClient netClient;
	
	
	/**
	 * Leaves netClient null, so start and stop do nothing and isConnected returns false.
	 * getConnectionInfo and the three setters need a client before they are called.
	 */
	public RinexDataSource() {
		super("RinexDataSource"); 

	}
	public RinexDataSource(final String code, final String host, final int port, final INetHeartbeatMsg heartBeatMsg) throws DataSourceException { 
		super(code); 
		try{
			// Passes true as the reconnect flag for every client built by this constructor.
			this.netClient = createNetClient(host, port, true); 
			
			// A null heartbeat message is skipped, so the client's heartbeat setting is left
			// untouched.
			if(heartBeatMsg != null){
				setHeartbeatMsg(heartBeatMsg); 
			}
		}catch(Throwable th){
			throw new DataSourceException("Cannot initialize the datasource.", th); 
		}		
	}
	
	protected NetClient createNetClient(final String host, final int port, final boolean reconnect) throws Exception{
		final NetClient netClient = new NetClient(host, port,  
				this.createNetMsgParser(), 
				this.createNetMsgHandler(), 
				this.createNetClientSocketHandler(), 
				reconnect);		
		netClient.setSendTimeout(-1L);
		return netClient;
	}

	@Override
	public boolean isConnected() {
		return netClient != null ? netClient.isOpen() : false; 
	}

	@Override
	public String getConnectionInfo() {
		return this.netClient.getInfo();
	}
	

	@Override
	public void start() throws DataSourceException { 
		try{
			if(this.netClient != null){
				this.netClient.open();
			}
		}catch(Exception ex){
			throw new DataSourceException(ex.getMessage(), ex); 
		}
	}

	@Override
	public void stop() throws DataSourceException { 
		try{
			if(this.netClient != null){
				this.netClient.close();
			}
		}catch(Exception ex){
			throw new DataSourceException(ex.getMessage(), ex);
		}
	}
	
	public void setRecvTimeoutInMillis(long recvTimeoutInMillis) { 
		this.netClient.setRecvTimeout(recvTimeoutInMillis);
	}
	public void setHeartbeatRateInMillis(long heartbeatRateInMillis) { 
		this.netClient.setHeartbeatRate(heartbeatRateInMillis);
	}	
	public void setHeartbeatMsg(INetHeartbeatMsg heartbeatMsg) { 
		this.netClient.setHeartbeatMsg(heartbeatMsg);
	}
	
	/**
	 * Default returns null, and NetClient receives that null unchanged unless a subclass overrides
	 * this.
	 */
	protected INetClientSckHdr createNetClientSocketHandler(){
		return null; 
	}
	
	protected abstract INetDataParser createNetMsgParser();
	protected abstract INetDataHandler createNetMsgHandler();

}
