/*
 * Turns the trading-station console into its binary-option variant. It overrides the factory
 * methods to supply binary-option-aware rate cache, connect-and-login, add-trade and master-data
 * components, and it adds a trade cache and a binary option definition cache. The master data
 * manager receives both extra caches along with the inherited ones, and the trade processor is
 * given the same trade cache after base initialization.
 */
package com.evdatia.rinex.fo.client.ts.common.console;

import com.evdatia.rinex.fo.client.ts.common.binaryoption.BinaryOptionAwareAddTradeManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.binaryoption.BinaryOptionAwareMasterDataManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.binaryoption.BinaryOptionDefinitionCache;
import com.evdatia.rinex.fo.client.ts.common.storage.BinaryOptionAwareRateCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateCache;
import com.evdatia.rinex.fo.client.ts.common.storage.TradeCache;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddTradeManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ConnectAndLoginManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.BinaryOptionAwareConnectAndLoginManagerImpl;

public class BinaryOptionAwareTradingStationConsole extends TradingStationConsole {
    private BinaryOptionDefinitionCache binaryOptionDefinitionCache;
    private TradeCache tradeCache;

    public BinaryOptionAwareTradingStationConsole() throws Exception {
    }

    @Override
    protected void initialize() {

        // Both caches are created before super.initialize(), so createMasterDataManager would pass
        // live instances, not null, if it is invoked during that call.
        this.tradeCache = new TradeCache();
        this.binaryOptionDefinitionCache = new BinaryOptionDefinitionCache();
        super.initialize();
        // This runs after super.initialize(), so tradeProcessor must be non-null once base
        // initialization returns.
        this.tradeProcessor.setTradeCache(this.tradeCache);
    }

    @Override
    protected RateCache createRateCache() {
        // The rate cache is built on rateProxy, so the proxy has to be set before this factory is
        // called.
        return new BinaryOptionAwareRateCache(this.rateProxy);
    }

    @Override
    protected ConnectAndLoginManager createConnectAndLoginManager() {
        return new BinaryOptionAwareConnectAndLoginManagerImpl(this.tradingStationConnector, this.masterDataManager);
    }

    @Override
    protected AddTradeManager createAddTradeManager() {
        return new BinaryOptionAwareAddTradeManagerImpl(this.tradingStationConnector);
    }

    @Override
    protected MasterDataManager createMasterDataManager() {
        // The argument order must match the manager's constructor. tradeCache and
        // binaryOptionDefinitionCache are the two caches this class adds to the inherited set.
        return new BinaryOptionAwareMasterDataManagerImpl(this.tradingStationConnector, this.messageDataConvertor,
                this.systemParamCache, this.rateCache, this.currencyCache, this.contractCache,
                this.contractInterestCache, this.spreadCache, this.marginCache, this.clientCache,
                this.clientCompanyCache, this.liquidationCache, this.orderCache, this.moneyVoucherCache,
                this.openPositionCache, this.broadcastMessageCache, this.tradeCache,
                this.binaryOptionDefinitionCache, this.rateSnapshotCache);
    }

    /**
     * Entry point that builds the console and runs it through the inherited execute.
     */
    public static void main(String[] args) throws Exception {
        BinaryOptionAwareTradingStationConsole instance = new BinaryOptionAwareTradingStationConsole();
        instance.execute();
    }
}
