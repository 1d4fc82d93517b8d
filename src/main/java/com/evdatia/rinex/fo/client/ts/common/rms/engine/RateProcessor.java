/*
 * Turns rate notifications into partial RateVo objects and applies each one to the RateCache with
 * Operation.UPDATE. Price updates set bid, ask and time; high/low updates set the four extremes
 * and time; status updates decode a list of rate records and push one status-only RateVo per
 * record. Each RateVo carries only the rate code and the fields of its own message kind. The typed
 * message is returned, or null for other ids.
 */
package com.evdatia.rinex.fo.client.ts.common.rms.engine;

import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.storage.RateCache;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateHighLowUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateStatusUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.util.List;

public class RateProcessor extends AbstractProcessor {
	private final RateCache rateCache;

	
	private static final Short[] processableIds = {(short) 31001, (short) 31002, (short) 31003};
	private static int count = 0;

	public RateProcessor(final MessageDataConvertor messageDataConvertor, final RateCache rateCache) {
		super(messageDataConvertor);
		this.rateCache = rateCache;
	}
	
	@Override
	public Short[] getProcessableIds() {
		return processableIds;
	}

	private boolean isDebugEnabled(String rateCode) {
		if (rateCode.contains("USDJPY") || rateCode.contains("AUDUSD"))
		 	return true;
		return false;
	}

	@Override
	public BaseWebMsg execute(WebNetMsg webMsg) throws Exception {
		BaseWebMsg msg = null;
		
		switch (webMsg.getId()) {
			case 31001 : {
				WebRateUpdNtyMsg updNtyMsg = new WebRateUpdNtyMsg(webMsg);
				msg = updNtyMsg;
				// A new RateVo with only code, bid, ask and time set; every other field is left at
				// its default.
				RateVo rateVo = new RateVo();
				rateVo.setRateCode(updNtyMsg.getRateCode());
				rateVo.setBid(updNtyMsg.getBid());
				rateVo.setAsk(updNtyMsg.getAsk());
				rateVo.setLastUdt(updNtyMsg.getLastUdt());
				
				rateCache.cacheChanged(rateVo, Operation.UPDATE);	
				break;
			}
			
			case 31002 : {
				WebRateHighLowUpdNtyMsg hightLowMsg = new WebRateHighLowUpdNtyMsg(webMsg);	
				msg = hightLowMsg;
				// Carries the high and low bid and ask plus time, but not the current bid or ask.
				RateVo rateVo = new RateVo();
				rateVo.setRateCode(hightLowMsg.getRateCode());
				rateVo.setHighBid(hightLowMsg.getHighBid());
				rateVo.setLowBid(hightLowMsg.getLowBid());
				rateVo.setHighAsk(hightLowMsg.getHighAsk());
				rateVo.setLowAsk(hightLowMsg.getLowAsk());
				rateVo.setLastUdt(hightLowMsg.getLastUdt());
				rateCache.cacheChanged(rateVo, Operation.UPDATE);
				break;
			}
			
			case 31003: {
				WebRateStatusUpdNtyMsg rateStatusUpdNtyMsg = new WebRateStatusUpdNtyMsg(webMsg);
				msg = rateStatusUpdNtyMsg;
				
				// getVoList decodes the raw rate bytes using the "D1002" format into custom RateVo
				// records; the cast is unchecked, so a list of another type only fails later, when
				// an element is read.
				List<com.evdatia.rinex.fo.common.db.fo.vo.custom.RateVo> rateVos = (List<com.evdatia.rinex.fo.common.db.fo.vo.custom.RateVo>) getVoList("D1002", rateStatusUpdNtyMsg.getRateData());
				// A null decode result skips all cache updates, but the typed message is still
				// returned.
				if(rateVos != null){
					for(com.evdatia.rinex.fo.common.db.fo.vo.custom.RateVo customRateVo : rateVos){
						logger.debug("Rate status update: {}", customRateVo);
						
						// Only the code and status are copied, so a status update does not carry
						// prices into the cache.
						RateVo cachingRateVo = new RateVo();
						cachingRateVo.setRateCode(customRateVo.getRateCode());
						cachingRateVo.setStatus(customRateVo.getStatus());
						
						rateCache.cacheChanged(cachingRateVo, Operation.UPDATE);
					}
				}
				break;
			}
		}
		
		return msg;
 	}
	
}
