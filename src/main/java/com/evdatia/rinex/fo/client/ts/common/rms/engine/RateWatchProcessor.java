/*
 * Accepts rate watch ids 10011 and 10012, but both cases break without doing anything, so execute
 * returns null for every message and nothing is cached or notified.
 */
package com.evdatia.rinex.fo.client.ts.common.rms.engine;

import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class RateWatchProcessor extends AbstractProcessor {
	
	/**
	 * These ids are routed here by getProcessableIds, even though execute takes no action for
	 * them.
	 */
	private static final Short[] processableIds = {(short) 10011, (short) 10012};

	public RateWatchProcessor(MessageDataConvertor messageDataConvertor) {
		super(messageDataConvertor);
	}
	
	@Override
	public Short[] getProcessableIds() {
		return processableIds;
	}

	@Override
	public BaseWebMsg execute(WebNetMsg webMsg) throws Exception {
		BaseWebMsg msg = null;
		switch(webMsg.getId()) {
			case 10011 : {
				break;
			}
			case 10012 : {
				break;
			}
		}
		return msg;
	}
	
}
