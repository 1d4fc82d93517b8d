/*
 * Handles trade add responses and trade update notifications. An add failure goes to the
 * TradeObserver, and an add success records the first returned ref in the static
 * responsedTradeRef. An update decodes the trade plus four lists of liquidation and open position
 * records, applies removals before additions to their caches, then adds the trade to the
 * TradeCache and notifies the observer. The TradeCache is not set by the constructor, so until
 * setTradeCache is called trade updates skip that cache and only log.
 */
package com.evdatia.rinex.fo.client.ts.common.rms.engine;

import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.TradeVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.TradeAddResult;
import com.evdatia.rinex.fo.client.ts.common.observer.TradeObserver;
import com.evdatia.rinex.fo.client.ts.common.storage.LiquidationCache;
import com.evdatia.rinex.fo.client.ts.common.storage.OpenPositionCache;
import com.evdatia.rinex.fo.client.ts.common.storage.TradeCache;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebTradeAddResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebTradeUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.nio.ByteBuffer;
import java.util.List;

public class TradeProcessor extends AbstractProcessor {
	
	/**
	 * Static and public, so it is shared by every instance and every reader; it is -1 until a
	 * successful add response carries at least one ref, and each later success overwrites it.
	 */
	public static long responsedTradeRef = -1;
	
	private final TradeObserver tradeObserver;
	
	private static final Short[] processableIds = {(short) 30002, (short) 31005};

	/**
	 * Null until setTradeCache is called; tradeCacheChanged checks it before each use.
	 */
	protected TradeCache tradeCache;
	
	protected final OpenPositionCache openPositionCache;
	protected final LiquidationCache liquidationCache; 
	
	public TradeProcessor(MessageDataConvertor messageDataConvertor,	TradeObserver tradeObserver,	OpenPositionCache openPositionCache,	LiquidationCache liquidationCache) {
		super(messageDataConvertor);
		
		this.tradeObserver = tradeObserver;
		
		this.openPositionCache = openPositionCache;
		this.liquidationCache  = liquidationCache; 
	}
	
	public void setTradeCache(final TradeCache tradeCache){
		this.tradeCache = tradeCache;
	}
	
	@Override
	public Short[] getProcessableIds() {
		return processableIds;
	}

	@Override
	public BaseWebMsg  execute(WebNetMsg webMsg) throws Exception {
		BaseWebMsg msg = null;
		switch (webMsg.getId()) {
			case 30002 : {
				WebTradeAddResMsg addResMsg = new WebTradeAddResMsg(webMsg);
				msg = addResMsg;
	
				TradeAddResult tradeAddResult = new TradeAddResult(addResMsg.getCoCode(), addResMsg.getUserCode(), addResMsg.getUserType(),
						addResMsg.getRefs(), addResMsg.getRtn().shortValue());
System.out.println("XXXXXXXXXX BO - WEB_TRADE_ADD_RES : returnCode = " + addResMsg.getRtn());				
				
				// The failure path notifies the observer; the success path only records the ref
				// and does not call the observer.
				if(!isReturnCodeValid(addResMsg.getRtn().shortValue())){
					tradeObserver.tradeAddFailureResponsed(tradeAddResult);
				} else {
					// Guards against null or empty refs. For example, refs {501, 502} store 501,
					// and an empty array leaves the previous value unchanged.
					if(addResMsg.getRefs() != null && addResMsg.getRefs().length > 0){
						responsedTradeRef = addResMsg.getRefs()[0];
					}
				}
				break;
			}
			
			case 31005 : {
				WebTradeUpdNtyMsg updNtyMsg = new WebTradeUpdNtyMsg(webMsg);
				msg = updNtyMsg;

				TradeVo tradeVo = new TradeVo();
				
				// The trade bytes are decoded by getTradeVo and copied into a new TradeVo, which
				// is used for both the cache and the observer.
				this.copyProperties(getTradeVo(ByteBuffer.wrap(updNtyMsg.getTradeData())), tradeVo);
				
				logger.debug("Responsed tradeVo: {} ", tradeVo);
				
				// "D1400" decodes liquidation records and "D1700" decodes open position records;
				// the same format is used for the delete lists and the new lists.
				List deleteLiquidationVos = getVoList("D1400", updNtyMsg.getDelLiqData());  
				List deleteOpenPositionVos = getVoList("D1700", updNtyMsg.getDelOpenPosData());
				
				List newLiquidationVos = getVoList("D1400", updNtyMsg.getNewLiqData());
				List newOpenPositionVos = getVoList("D1700", updNtyMsg.getNewOpenPosData());
				
				logger.debug("DEL LIQ: " + deleteLiquidationVos);
				logger.debug("DEL OP : " + deleteOpenPositionVos);
				logger.debug("ADD LIQ: " + newLiquidationVos);
				logger.debug("ADD OP : " + newOpenPositionVos);

				// Removals run before additions, so a record that appears in both the delete and
				// new lists is removed and then added again, not the reverse.
				liquidationCacheChanged(deleteLiquidationVos, Operation.REMOVE );
				openPositionCacheChanged(deleteOpenPositionVos, Operation.REMOVE);
				
				liquidationCacheChanged(newLiquidationVos, Operation.ADD);
				openPositionCacheChanged(newOpenPositionVos, Operation.ADD);
				
				
				// The caches are updated before the observer is told; if any earlier copy throws,
				// the exception leaves execute and skips these last two steps.
				tradeCacheChanged(tradeVo);
				tradeObserver.tradeUpdated(tradeVo);
				break;
			}
		}
		return msg;
	}
	
	/**
	 * Copies each decoded record into a new OpenPositionVo and applies the given operation to it;
	 * a null list does nothing, and an empty list makes no calls.
	 */
	private void openPositionCacheChanged(List openPositionVos, Operation operation) throws Exception {
		if(openPositionVos != null){
			for(Object vo : openPositionVos){
				OpenPositionVo openPositionVo = new OpenPositionVo();
				copyProperties(vo, openPositionVo);
				
				openPositionCache.cacheChanged(openPositionVo, operation);
			}
		} else {
			return;
		}
	}

	/**
	 * Mirrors the open position handling for liquidation records, using the LiquidationCache.
	 */
	private void liquidationCacheChanged(List liquidationVos, Operation operation) throws Exception {
		if(liquidationVos != null){
			for(Object vo : liquidationVos){
				LiquidationVo liquidationVo = new LiquidationVo();
				copyProperties(vo, liquidationVo);
				
				liquidationCache.cacheChanged(liquidationVo, operation);
			}
		} else {
			return;
		}
	}

	/**
	 * The trade is copied again into a separate TradeVo, so the cache holds a different instance
	 * from the one passed to the observer; it is always applied as ADD, even though it comes from
	 * an update notification.
	 */
	private void tradeCacheChanged(TradeVo sourceTradeVo) throws Exception{
		if(tradeCache != null){
			if(sourceTradeVo != null){
				TradeVo targetTradeVo = new TradeVo();
				copyProperties(sourceTradeVo, targetTradeVo);
				tradeCache.cacheChanged(targetTradeVo, Operation.ADD);
			}
		} else {
			logger.debug("[TradeProcessor] tradeCache is NULL; can't process tradeCacheChanged() !");
		}
	}
	


}
