/*
 * Extends the master-data manager with three extra data ids, each tied to the cache that stores
 * its records and to the value-object class they convert to. The base constructor sets up the
 * standard caches, and this constructor then registers the trade, binary-option definition and
 * rate-snapshot entries in the inherited dataIdToDataCacheMap and dataIdToVoClassMap.
 */
package com.evdatia.rinex.fo.client.ts.common.binaryoption;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.model.TradeVo;
import com.evdatia.rinex.fo.client.ts.common.storage.BroadcastMessageCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCompanyCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractInterestCache;
import com.evdatia.rinex.fo.client.ts.common.storage.CurrencyCache;
import com.evdatia.rinex.fo.client.ts.common.storage.LiquidationCache;
import com.evdatia.rinex.fo.client.ts.common.storage.MarginCache;
import com.evdatia.rinex.fo.client.ts.common.storage.MoneyVoucherCache;
import com.evdatia.rinex.fo.client.ts.common.storage.OpenPositionCache;
import com.evdatia.rinex.fo.client.ts.common.storage.OrderCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateSnapshotCache;
import com.evdatia.rinex.fo.client.ts.common.storage.SpreadCache;
import com.evdatia.rinex.fo.client.ts.common.storage.SystemParamCache;
import com.evdatia.rinex.fo.client.ts.common.storage.TradeCache;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.MasterDataManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;

public class BinaryOptionAwareMasterDataManagerImpl extends MasterDataManagerImpl {
	public BinaryOptionAwareMasterDataManagerImpl(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector,
												  MessageDataConvertor messageDataConvertor,
			SystemParamCache systemParamCache,
			RateCache rateCache,
			CurrencyCache currencyCache,
			ContractCache contractCache,
			ContractInterestCache contractInterestCache,
			SpreadCache spreadCache,
			MarginCache marginCache,
			ClientCache clientCache,
			ClientCompanyCache clientCompanyCache,
			LiquidationCache liquidationCache,
			OrderCache orderCache,
			MoneyVoucherCache moneyVoucherCache,
			OpenPositionCache openPositionCache,
			BroadcastMessageCache broadcastMessageCache,
			TradeCache tradeCache,
												  BinaryOptionDefinitionCache binaryOptionDefinitionCache,
			RateSnapshotCache rateSnapshotCache
	) {
		// tradeCache and binaryOptionDefinitionCache are not passed to the base class and are kept
		// in no field here, so they are reached only through the map entries below;
		// rateSnapshotCache is given to both the base class and the maps.
		super(tradingStationConnector, messageDataConvertor, systemParamCache, rateCache, currencyCache, contractCache, contractInterestCache, spreadCache, marginCache, clientCache, clientCompanyCache, liquidationCache, orderCache, moneyVoucherCache, openPositionCache, broadcastMessageCache, rateSnapshotCache);

		// extended data
		this.dataIdToDataCacheMap.put("D1300", tradeCache);
		this.dataIdToVoClassMap.put("D1300", TradeVo.class);
		this.dataIdToDataCacheMap.put("D1009", binaryOptionDefinitionCache);
		this.dataIdToVoClassMap.put("D1009", BoDefVo.class);
		this.dataIdToDataCacheMap.put("D1900", rateSnapshotCache);
		this.dataIdToVoClassMap.put("D1900", RateSnapshotVo.class);
	}
}
