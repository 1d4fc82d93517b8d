/*
 * Fixes the parser for every client to a WebNetMsgParser and leaves only the data handler for
 * subclasses to supply. The three-argument constructor passes a null heartbeat, so no heartbeat
 * message is set.
 */
package com.evdatia.rinex.common.datasource;

import com.evdatia.common.net.data.parser.INetDataParser;
import com.evdatia.common.net.msg.INetHeartbeatMsg;
import com.evdatia.rinex.common.lang.DataSourceException;
import com.evdatia.rinex.fo.clientapi.net.msg.parser.WebNetMsgParser;

public abstract class WebMsgAwareRinexDataSource extends RinexDataSource {
	
	public WebMsgAwareRinexDataSource(String code, String host, int port) throws DataSourceException {
		this(code, host, port, (INetHeartbeatMsg)null); 		
	}
	
	public WebMsgAwareRinexDataSource(String code, String host, int port, INetHeartbeatMsg heartBeatMsg) throws DataSourceException {
		super(code, host, port, heartBeatMsg);
	}
	

	@Override
	protected INetDataParser createNetMsgParser(){
		return new WebNetMsgParser();
	}


}
