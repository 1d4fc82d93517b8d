/*
 * Builds the trading client's object graph by hand inside a Guice module, then binds each built
 * object as a fixed instance. configure() first publishes the security context and creates the
 * connector. It then builds three proxies whose observables can drop activity-bound observers,
 * followed by the caches, the managers built around the connector and the processors registered on
 * it. Last comes a ResetManager holding the caches, context and proxies. Protected factory methods
 * and hooks let a subclass swap single implementations or add work at set points, while
 * configure() keeps the build order that the constructor arguments require.
 */
package com.evdatia.rinex.fo.client.ts.android.bindingmodule;

import com.google.inject.AbstractModule;
import com.evdatia.rinex.fo.client.ts.android.observer.InsideActivityOrderObserver;
import com.evdatia.rinex.fo.client.ts.android.observer.InsideActivityRateObserver;
import com.evdatia.rinex.fo.client.ts.android.observer.InsideActivityTradeObserver;
import com.evdatia.rinex.fo.client.ts.android.util.ResetManager;
import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.WebNetMsgAwareTradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.intermediate.LogoutProxy;
import com.evdatia.rinex.fo.client.ts.common.intermediate.OrderProxy;
import com.evdatia.rinex.fo.client.ts.common.intermediate.RateProxy;
import com.evdatia.rinex.fo.client.ts.common.intermediate.TradeProxy;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.observer.OrderObserver;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;
import com.evdatia.rinex.fo.client.ts.common.observer.TradeObserver;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.ChangePasswordProcessor;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.CollectiveNotifyMessageProcessor;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.ConnectAndLoginProcessor;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.HeartbeatProcessor;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.LoginCompletedProcessor;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.LogoutProcessor;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.MasterDataProcessor;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.OrderProcessor;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.QuoteModeProcessor;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.RateProcessor;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.TradeProcessor;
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
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddAmendCancelOrderManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddTradeManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ChangePasswordManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.CollectiveNotifyMessageManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ConnectAndLoginManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.LogoutManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.QuoteModeManager;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.AddAmendCancelOrderManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.AddTradeManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.ChangePasswordManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.CollectiveNotifyMessageManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.ConnectAndLoginManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.LogoutManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.MasterDataManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.QuoteModeManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.client.ts.common.util.ProfitLossRevalulator;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * Fields keep every built object so that configure(), the factory methods and the bindings all
 * share the same instances. Protected fields are also reachable from subclass hooks; private ones
 * are used only here.
 */
public class TradingStationModule extends AbstractModule {

    /**
     * Created with the module, so each module instance owns one context. configure() stores it in
     * the static current-context field, so configuring a second module replaces the one published
     * by the first.
     */
    protected final SecurityContext securityContext = new SecurityContext();

    protected ClientCache clientCache;

    private ClientCompanyCache clientCompanyCache;

    private MarginCache marginCache;

    protected ContractCache contractCache;

    private ContractInterestCache contractInterestCache;

    protected CurrencyCache currencyCache;

    protected LiquidationCache liquidationCache;

    private OrderCache orderCache;

    private SpreadCache spreadCache;

    private MoneyVoucherCache moneyVoucherCache;

    private RateCache rateCache;

    protected OpenPositionCache openPositionCache;

    protected SystemParamCache systemParamCache;

    private BroadcastMessageCache broadcastMessageCache;

    private RateSnapshotCache rateSnapshotCache;

    private RateProxy rateProxy;

    private LogoutProxy logoutProxy;

    private TradeProxy tradeProxy;

    private OrderProxy orderProxy;

    private ProfitLossRevalulator profitLossRevalulator;

    private MasterDataManager masterDataManager;

    private ConnectAndLoginManager connectAndLoginManager;

    private LogoutManager logoutManager;

    private ChangePasswordManager changePasswordManager;

    private AddTradeManager addTradeManager;

    private AddAmendCancelOrderManager addAmendCancelOrderManager;

    private QuoteModeManager quoteModeManager;

    private CollectiveNotifyMessageManager collectiveNotifyMessageManager;

    protected HeartbeatProcessor heartbeatProcessor;

    protected ConnectAndLoginProcessor connectAndLoginProcessor;

    protected LogoutProcessor logoutProcessor;

    protected MasterDataProcessor masterDataProcessor;

    protected LoginCompletedProcessor loginCompletedProcessor;

    protected RateProcessor rateProcessor;

    protected TradeProcessor tradeProcessor;

    protected OrderProcessor orderProcessor;

    protected QuoteModeProcessor quoteModeProcessor;

    protected CollectiveNotifyMessageProcessor collectiveNotifyMessageProcessor;

    protected ChangePasswordProcessor changePasswordProcessor;

    protected MessageDataConvertor messageDataConvertor;

    /**
     * Typed on WebNetMsg and BaseWebMsg. It is built as a WebNetMsgAwareTradingStationConnector
     * from the security context, every manager below is constructed around this one instance, and
     * addProcessors() registers the processors on it.
     */
    protected TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector;

    protected ResetManager resetManager;

    @Override
    protected void configure() {
        // Publishing the context before anything else is built means any object created later in
        // this method that reads the static field finds this module's context.
        SecurityContext.CURRENT_SECURITY_CONTEXT = securityContext;

        tradingStationConnector = new WebNetMsgAwareTradingStationConnector(securityContext);

        // The anonymous RateProxy overrides createRateObservable so that the observable's
        // unregisterAll removes only InsideActivityRateObserver instances; rate observers of any
        // other type stay registered. The trade and order proxies below follow the same pattern
        // with their own observer types.
        rateProxy = new RateProxy(){
            @Override
            protected RateObservable createRateObservable() {
                return new RateObservable() {
                    @Override
                    public void unregisterAll() {
                        // Holds the lock on the inherited observers collection for the whole
                        // sweep, so other code that synchronizes on the same collection waits
                        // until the sweep ends.
                        synchronized (observers) {
                            for (RateObserver rateObserver : observers) {
                                // The type test is the only filter. Each matching observer is
                                // logged at debug level with its class and then removed.
                                if (rateObserver instanceof InsideActivityRateObserver) {
                                    logger.debug("RateProxy's observer removed: {}", rateObserver.getClass());
                                    observers.remove(rateObserver);
                                }
                            }
                        }
                    }
                };
            }
        };

        logoutProxy = new LogoutProxy();

        // Same sweep as the rate proxy, but it drops only InsideActivityTradeObserver instances
        // from the trade observable.
        tradeProxy = new TradeProxy() {
            @Override
            protected TradeObservable createTradeObservable(){
                return new TradeObservable() {
                    @Override
                    public void unregisterAll() {
                        synchronized (observers) {
                            for (TradeObserver tradeObserver : observers) {
                                if (tradeObserver instanceof InsideActivityTradeObserver) {
                                    logger.debug("TradeProxy's observer removed: {}", tradeObserver.getClass());
                                    observers.remove(tradeObserver);
                                }
                            }
                        }
                    }
                };
            }
        };

        // Same sweep again, dropping only InsideActivityOrderObserver instances from the order
        // observable.
        orderProxy = new OrderProxy(){
            @Override
            protected OrderObservable createOrderObservable() {
                return new OrderObservable() {
                    @Override
                    public void unregisterAll() {
                        synchronized (observers) {
                            for (OrderObserver orderObserver : observers) {
                                if (orderObserver instanceof InsideActivityOrderObserver) {
                                    logger.debug("OrderProxy's observer removed: {}", orderObserver.getClass());
                                    observers.remove(orderObserver);
                                }
                            }
                        }
                    }
                };
            }
        };

        // Caches are built in dependency order, because a cache that takes another in its
        // constructor must come after it. For example, contractCache needs rateCache,
        // clientCompanyCache needs clientCache and currencyCache, and liquidationCache needs
        // contractCache.
        systemParamCache = new SystemParamCache();

        // Goes through the overridable factory so a subclass can supply its own RateCache; it
        // receives the rate proxy built above.
        rateCache = createRateCache(rateProxy);

        currencyCache = new CurrencyCache();

        contractCache = new ContractCache(rateCache);

        contractInterestCache = new ContractInterestCache();

        spreadCache = new SpreadCache();

        marginCache = new MarginCache();

        clientCache = new ClientCache();

        clientCompanyCache = new ClientCompanyCache(clientCache, currencyCache);

        liquidationCache = new LiquidationCache(contractCache);

        // The order cache is tied to the order proxy created above, the same proxy the order
        // processor receives later.
        orderCache = new OrderCache(orderProxy);

        moneyVoucherCache = new MoneyVoucherCache();

        // Built through the overridable factory after the contract, currency, spread and client
        // caches exist. It also receives the rate proxy and the security context.
        openPositionCache = createOpenPositionCache(contractCache, currencyCache, spreadCache, rateProxy, profitLossRevalulator, clientCache, securityContext);

        broadcastMessageCache = new BroadcastMessageCache();

        rateSnapshotCache = new RateSnapshotCache();

        // rateCache was constructed before clientCache and spreadCache existed, so both are handed
        // over by setter here. Moving these two calls above the point where those caches are built
        // would pass null.
        rateCache.setClientCache(clientCache);

        rateCache.setSpreadCache(spreadCache);

        // intermediateInitialization() assigns messageDataConvertor. It must run before the
        // manager and processor constructors below, which all receive that field and would
        // otherwise get null. An override must assign the field itself or call super.
        intermediateInitialization();

        // The master data manager receives the connector, the converter and every cache. The
        // connect-and-login manager is built from it on the next line, so it has to exist first.
        masterDataManager = createMasterDataManager(tradingStationConnector, messageDataConvertor, systemParamCache, rateCache, currencyCache,
                contractCache, contractInterestCache, spreadCache, marginCache, clientCache, clientCompanyCache,
                liquidationCache, orderCache, moneyVoucherCache, openPositionCache, broadcastMessageCache, rateSnapshotCache);

        connectAndLoginManager = createConnectAndLoginManager(tradingStationConnector, masterDataManager);

        // All managers wrap the same connector. Master data, connect-and-login and add-trade come
        // from overridable factories; the others are fixed implementations.
        logoutManager = new LogoutManagerImpl(tradingStationConnector);

        addTradeManager = createAddTradeManager(tradingStationConnector);

        addAmendCancelOrderManager = new AddAmendCancelOrderManagerImpl(tradingStationConnector);

        // Besides the connector, the collective notify manager also receives the client company
        // cache and the rate snapshot cache.
        collectiveNotifyMessageManager = new CollectiveNotifyMessageManagerImpl(tradingStationConnector, clientCompanyCache, rateSnapshotCache);

        changePasswordManager = new ChangePasswordManagerImpl(tradingStationConnector);

        quoteModeManager = new QuoteModeManagerImpl(tradingStationConnector);

        // Each processor gets the shared converter plus the managers, proxies or caches passed to
        // its constructor. The logout processor gets both the logout manager and the logout proxy.
        heartbeatProcessor = new HeartbeatProcessor(messageDataConvertor);

        connectAndLoginProcessor = new ConnectAndLoginProcessor(messageDataConvertor, connectAndLoginManager);

        logoutProcessor = new LogoutProcessor(messageDataConvertor, logoutManager, logoutProxy);

        masterDataProcessor = new MasterDataProcessor(messageDataConvertor, masterDataManager);

        loginCompletedProcessor = new LoginCompletedProcessor(messageDataConvertor, masterDataManager);

        rateProcessor = new RateProcessor(messageDataConvertor, rateCache);

        // Built through the overridable factory, with the trade proxy and the open-position and
        // liquidation caches.
        tradeProcessor = createTradeProcessor(messageDataConvertor, tradeProxy, openPositionCache, liquidationCache);

        orderProcessor = new OrderProcessor(messageDataConvertor, orderProxy);

        collectiveNotifyMessageProcessor = new CollectiveNotifyMessageProcessor(messageDataConvertor, collectiveNotifyMessageManager);

        changePasswordProcessor = new ChangePasswordProcessor(messageDataConvertor, changePasswordManager);

        quoteModeProcessor = new QuoteModeProcessor(messageDataConvertor, quoteModeManager);

        // Called only after every processor field is assigned. Calling it earlier would hand null
        // processors to the connector.
        addProcessors();

        // The reset manager receives fourteen caches, the security context and all four proxies.
        // These are the same instances bound below, so it references exactly the objects injected
        // elsewhere.
        resetManager =  createResetManager(systemParamCache, rateCache, currencyCache, contractCache, contractInterestCache, spreadCache, marginCache, clientCache,
                clientCompanyCache, liquidationCache, orderCache, moneyVoucherCache, openPositionCache, broadcastMessageCache, securityContext, rateProxy, logoutProxy,
                tradeProxy, orderProxy);

        // toInstance binds each type to the object already built here, so every injection point
        // for that type receives this same object. Guice does not construct these objects, so
        // their constructors take no part in injection.
        bind(TradingStationConnector.class).toInstance(tradingStationConnector);

        bind(RateProxy.class).toInstance(rateProxy);
        bind(LogoutProxy.class).toInstance(logoutProxy);
        bind(TradeProxy.class).toInstance(tradeProxy);
        bind(OrderProxy.class).toInstance(orderProxy);

        bind(SystemParamCache.class).toInstance(systemParamCache);
        bind(RateCache.class).toInstance(rateCache);
        bind(CurrencyCache.class).toInstance(currencyCache);
        bind(ContractCache.class).toInstance(contractCache);
        bind(ContractInterestCache.class).toInstance(contractInterestCache);
        bind(SpreadCache.class).toInstance(spreadCache);
        bind(MarginCache.class).toInstance(marginCache);
        bind(ClientCache.class).toInstance(clientCache);
        bind(ClientCompanyCache.class).toInstance(clientCompanyCache);
        bind(LiquidationCache.class).toInstance(liquidationCache);
        bind(OrderCache.class).toInstance(orderCache);
        bind(MoneyVoucherCache.class).toInstance(moneyVoucherCache);
        bind(OpenPositionCache.class).toInstance(openPositionCache);
        bind(BroadcastMessageCache.class).toInstance(broadcastMessageCache);
        bind(RateSnapshotCache.class).toInstance(rateSnapshotCache);

        bind(MasterDataManager.class).toInstance(masterDataManager);
        bind(ConnectAndLoginManager.class).toInstance(connectAndLoginManager);
        bind(LogoutManager.class).toInstance(logoutManager);
        bind(AddTradeManager.class).toInstance(addTradeManager);
        bind(AddAmendCancelOrderManager.class).toInstance(addAmendCancelOrderManager);
        bind(CollectiveNotifyMessageManager.class).toInstance(collectiveNotifyMessageManager);
        bind(ChangePasswordManager.class).toInstance(changePasswordManager);
        bind(QuoteModeManager.class).toInstance(quoteModeManager);

        bind(HeartbeatProcessor.class).toInstance(heartbeatProcessor);
        bind(ConnectAndLoginProcessor.class).toInstance(connectAndLoginProcessor);
        bind(LogoutProcessor.class).toInstance(logoutProcessor);
        bind(MasterDataProcessor.class).toInstance(masterDataProcessor);
        bind(LoginCompletedProcessor.class).toInstance(loginCompletedProcessor);
        bind(RateProcessor.class).toInstance(rateProcessor);
        bind(TradeProcessor.class).toInstance(tradeProcessor);
        bind(OrderProcessor.class).toInstance(orderProcessor);
        bind(CollectiveNotifyMessageProcessor.class).toInstance(collectiveNotifyMessageProcessor);
        bind(ChangePasswordProcessor.class).toInstance(changePasswordProcessor);
        bind(QuoteModeProcessor.class).toInstance(quoteModeProcessor);

        // Bound to the same object that was published in the static field at the start of
        // configure().
        bind(SecurityContext.class).toInstance(securityContext);

        bind(ResetManager.class).toInstance(resetManager);

        // Runs last, after every field is assigned and every binding is made, so an override can
        // read any built object and add its own bindings.
        finalConfigurationBeforeMethodEnd();
    }

    /**
     * Default rate cache factory. configure() calls it once, before building the caches that
     * depend on the rate cache.
     */
    protected RateCache createRateCache(RateProxy rateProxy) {
        return new RateCache(rateProxy);
    }

    /**
     * Default open-position cache factory. Its arguments are forwarded unchanged in the same order
     * to the OpenPositionCache constructor.
     */
    protected OpenPositionCache createOpenPositionCache(ContractCache contractCache, CurrencyCache currencyCache, SpreadCache spreadCache, RateProxy rateProxy, ProfitLossRevalulator profitLossRevalulator, ClientCache clientCache, SecurityContext securityContext){
        return new OpenPositionCache(contractCache, currencyCache, spreadCache,rateProxy, profitLossRevalulator, clientCache, securityContext);
    }

    /**
     * Default master data manager factory. configure() calls it only after
     * intermediateInitialization(), so the converter argument is the one that method assigned.
     */
    protected MasterDataManager createMasterDataManager(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector,
                                                              MessageDataConvertor messageDataConvertor, SystemParamCache systemParamCache,
                                                              RateCache rateCache, CurrencyCache currencyCache, ContractCache contractCache,
                                                              ContractInterestCache contractInterestCache, SpreadCache spreadCache, MarginCache marginCache,
                                                              ClientCache clientCache, ClientCompanyCache clientCompanyCache, LiquidationCache liquidationCache,
                                                              OrderCache orderCache, MoneyVoucherCache moneyVoucherCache, OpenPositionCache openPositionCache,
                                                              BroadcastMessageCache broadcastMessageCache, RateSnapshotCache rateSnapshotCache) {
        return new MasterDataManagerImpl(tradingStationConnector, messageDataConvertor, systemParamCache, rateCache, currencyCache, contractCache,
                contractInterestCache, spreadCache, marginCache, clientCache, clientCompanyCache, liquidationCache, orderCache, moneyVoucherCache,
                openPositionCache, broadcastMessageCache, rateSnapshotCache);
    }

    /**
     * Default connect-and-login manager factory, called right after the master data manager it
     * depends on is built.
     */
    protected ConnectAndLoginManager createConnectAndLoginManager(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector,
                                                                  MasterDataManager masterDataManager) {
        return new ConnectAndLoginManagerImpl(tradingStationConnector, masterDataManager);
    }

    /**
     * Default add-trade manager factory; the manager needs only the connector.
     */
    protected AddTradeManager createAddTradeManager(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector){
        return new AddTradeManagerImpl(tradingStationConnector);
    }

    /**
     * Default trade processor factory. Its result is bound and also registered on the connector by
     * addProcessors().
     */
    protected TradeProcessor createTradeProcessor(MessageDataConvertor messageDataConvertor, TradeProxy tradeProxy,
                                                           OpenPositionCache openPositionCache, LiquidationCache liquidationCache){
        return new TradeProcessor(messageDataConvertor, tradeProxy, openPositionCache, liquidationCache);
    }

    /**
     * Default reset manager factory, called after all processors are registered on the connector
     * and before any binding is made.
     */
    protected ResetManager createResetManager(SystemParamCache systemParamCache, RateCache rateCache,
                                               CurrencyCache currencyCache, ContractCache contractCache, ContractInterestCache contractInterestCache,
                                               SpreadCache spreadCache, MarginCache marginCache, ClientCache clientCache, ClientCompanyCache clientCompanyCache,
                                               LiquidationCache liquidationCache, OrderCache orderCache, MoneyVoucherCache moneyVoucherCache,
                                               OpenPositionCache openPositionCache, BroadcastMessageCache broadcastMessageCache, SecurityContext securityContext,
                                               RateProxy rateProxy, LogoutProxy logoutProxy, TradeProxy tradeProxy, OrderProxy orderProxy){
        return new ResetManager(systemParamCache, rateCache, currencyCache, contractCache, contractInterestCache, spreadCache,
                marginCache, clientCache, clientCompanyCache, liquidationCache, orderCache, moneyVoucherCache, openPositionCache,
                broadcastMessageCache, securityContext, rateProxy, logoutProxy, tradeProxy, orderProxy);
    }

    /**
     * The default creates a new converter. The hook runs after the proxies and caches are built
     * but before any manager or processor exists, so an override sees only the former.
     */
    protected void intermediateInitialization() {
        messageDataConvertor = new MessageDataConvertor();
    }

    /**
     * Registers the eleven processors on the connector in this order. Nothing else in configure()
     * adds processors, so an override that replaces this method must register every processor it
     * still needs.
     */
    protected void addProcessors() {
        tradingStationConnector.addProcessor(heartbeatProcessor);

        tradingStationConnector.addProcessor(connectAndLoginProcessor);

        tradingStationConnector.addProcessor(logoutProcessor);

        tradingStationConnector.addProcessor(masterDataProcessor);

        tradingStationConnector.addProcessor(loginCompletedProcessor);

        tradingStationConnector.addProcessor(rateProcessor);

        tradingStationConnector.addProcessor(tradeProcessor);

        tradingStationConnector.addProcessor(orderProcessor);

        tradingStationConnector.addProcessor(collectiveNotifyMessageProcessor);

        tradingStationConnector.addProcessor(changePasswordProcessor);

        tradingStationConnector.addProcessor(quoteModeProcessor);
    }

    /**
     * Empty by default; subclasses fill it to add final bindings or extra wiring.
     */
    protected void finalConfigurationBeforeMethodEnd() {
    }

}
