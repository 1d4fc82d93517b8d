/*
 * Builds a command-line trading client around one shared SecurityContext. The constructor creates
 * that context, then wires a single connector, the proxies, caches, managers and message
 * processors in a fixed dependency order. Last, it registers the console commands and starts the
 * command manager. Each processor is registered with the connector together with the cache, proxy
 * or manager it feeds. Managers report back through the delegator fields, which log results and
 * copy login identity into the security context. The create methods are overridable hooks that let
 * a subclass substitute the rate cache or a manager.
 */
package com.evdatia.rinex.fo.client.ts.common.console;

import com.evdatia.rinex.common.command.DateCommander;
import com.evdatia.rinex.common.command.DefaultCommanderManager;
import com.evdatia.rinex.common.command.GarbageCollectionCommander;
import com.evdatia.rinex.common.command.HelpCommander;
import com.evdatia.rinex.common.command.MemoryCheckCommander;
import com.evdatia.rinex.common.command.QuitCommander;
import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.WebNetMsgAwareTradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.command.AddAmendCancelOrderCommander;
import com.evdatia.rinex.fo.client.ts.common.command.AddTradeCommander;
import com.evdatia.rinex.fo.client.ts.common.command.ConnectAndLoginCommander;
import com.evdatia.rinex.fo.client.ts.common.command.LogoutCommander;
import com.evdatia.rinex.fo.client.ts.common.command.MasterDataCommander;
import com.evdatia.rinex.fo.client.ts.common.command.PrintLiquidationsCommander;
import com.evdatia.rinex.fo.client.ts.common.command.PrintOpenPositionsCommander;
import com.evdatia.rinex.fo.client.ts.common.command.PrintOpenPositionsWithFloatingPlCommander;
import com.evdatia.rinex.fo.client.ts.common.command.PrintOrdersCommander;
import com.evdatia.rinex.fo.client.ts.common.command.PrintRateCommander;
import com.evdatia.rinex.fo.client.ts.common.intermediate.LogoutProxy;
import com.evdatia.rinex.fo.client.ts.common.intermediate.OrderProxy;
import com.evdatia.rinex.fo.client.ts.common.intermediate.RateProxy;
import com.evdatia.rinex.fo.client.ts.common.intermediate.TradeProxy;
import com.evdatia.rinex.fo.client.ts.common.lang.NotImplementedException;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.LoginResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.LogoutResult;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.ChangePasswordProcessor;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.CollectiveNotifyMessageProcessor;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.ConnectAndLoginProcessor;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.HeartbeatProcessor;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.LoginCompletedProcessor;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.LogoutProcessor;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.MasterDataProcessor;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.OrderProcessor;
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
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ChangePasswordDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.CollectiveNotifyMessageDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ConnectAndLoginDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.LoginCompletedDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.LogoutDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.MasterDataInfoEndDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddAmendCancelOrderManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddTradeManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ChangePasswordManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.CollectiveNotifyMessageManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ConnectAndLoginManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.LogoutManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.AddAmendCancelOrderManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.AddTradeManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.ChangePasswordManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.CollectiveNotifyMessageManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.ConnectAndLoginManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.LogoutManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg.MasterDataManagerImpl;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.client.ts.common.util.ProfitLossRevalulator;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;

import java.util.List;

/**
 * All collaborators are protected, non-final fields, so a subclass can read or replace them. A
 * replacement made after initialize() only reaches objects that read the field later, because
 * collaborators built earlier keep the instance they were given.
 */
public class TradingStationConsole extends ConsoleMain {

	/**
	 * Created first, before initialize() runs, because the connector and the open-position cache
	 * receive it at construction. The login and logout delegators later write the server name and
	 * the company, user code and user type into this same object.
	 */
	protected final SecurityContext securityContext;

	/**
	 * Every manager and the logout manager send through this one connector, and all ten processors
	 * are registered on it. Replacing it after initialize() leaves those objects holding the old
	 * connector.
	 */
	protected TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector;

	protected RateProxy rateProxy;
	protected LogoutProxy logoutProxy;
	protected TradeProxy tradeProxy;
	protected OrderProxy orderProxy;

	protected SystemParamCache systemParamCache;
	protected RateCache rateCache;
	protected CurrencyCache currencyCache;
	protected ContractCache contractCache;
	protected ContractInterestCache contractInterestCache;
	protected SpreadCache spreadCache;
	protected MarginCache marginCache;
	protected ClientCache clientCache;
	protected ClientCompanyCache clientCompanyCache;
	protected LiquidationCache liquidationCache;
	protected OrderCache orderCache;
	protected MoneyVoucherCache moneyVoucherCache;
	protected OpenPositionCache openPositionCache;
	protected BroadcastMessageCache broadcastMessageCache;
	protected RateSnapshotCache rateSnapshotCache;

	protected MessageDataConvertor messageDataConvertor;
	protected MasterDataManager masterDataManager;
	protected ConnectAndLoginManager connectAndLoginManager;
	protected LogoutManager logoutManager;
	protected AddTradeManager addTradeManager;
	protected AddAmendCancelOrderManager addAmendCancelOrderManager;
	protected CollectiveNotifyMessageManager collectiveNotifyMessageManager;
	protected ProfitLossRevalulator profitLossRevalulator;

	protected HeartbeatProcessor heartbeatProcessor;
	protected ConnectAndLoginProcessor connectAndLoginProcessor;
	protected LogoutProcessor logoutProcessor;
	protected MasterDataProcessor masterDataProcessor;
	protected LoginCompletedProcessor loginCompletedProcessor;
	protected RateProcessor rateProcessor;
	protected TradeProcessor tradeProcessor;
	protected OrderProcessor orderProcessor;
	protected CollectiveNotifyMessageProcessor collectiveNotifyMessageProcessor;
	protected ChangePasswordProcessor changePasswordProcessor;

	protected ChangePasswordManager changePasswordManager;

	/**
	 * Order matters here. initialize() must run before the commander setup, because each commander
	 * is handed the current field values at construction and would otherwise receive nulls. The
	 * delegator fields are already non-null at this point: Java runs instance field initializers
	 * before the constructor body.
	 */
	public TradingStationConsole() throws Exception {
		securityContext = new SecurityContext();
		initialize();
		initializeAndStartCommanderManager();
	}

	/**
	 * Builds the object graph in dependency order, so each constructor argument is assigned before
	 * it is passed. For example, proxies precede the caches that take them, and caches precede the
	 * managers and processors. Moving a line up past its dependencies hands a null to that
	 * constructor.
	 */
	protected void initialize() {
		tradingStationConnector = new WebNetMsgAwareTradingStationConnector(securityContext);

		rateProxy = new RateProxy();
		logoutProxy = new LogoutProxy();
		tradeProxy = new TradeProxy();
		orderProxy = new OrderProxy();

		systemParamCache = new SystemParamCache();
		// Must come after rateProxy is assigned, since the default createRateCache() passes it.
		// Must also come before contractCache, which takes the rate cache.
		rateCache = createRateCache();
		currencyCache = new CurrencyCache();
		contractCache = new ContractCache(rateCache);
		contractInterestCache = new ContractInterestCache();
		spreadCache = new SpreadCache();
		marginCache = new MarginCache();
		clientCache = new ClientCache();
		// Depends on clientCache and currencyCache, which are both created on the lines above.
		clientCompanyCache = new ClientCompanyCache(clientCache, currencyCache);
		liquidationCache = new LiquidationCache(contractCache);
		orderCache = new OrderCache(orderProxy);
		moneyVoucherCache = new MoneyVoucherCache();
		profitLossRevalulator = new ProfitLossRevalulator();
		// The open-position cache shares contract, currency, spread and client data and the rate
		// proxy with the rest of the graph. It also shares the same revaluator instance that the
		// floating-P/L command later receives.
		openPositionCache = new OpenPositionCache(contractCache, currencyCache, spreadCache, rateProxy, profitLossRevalulator, clientCache, securityContext);
		broadcastMessageCache = new BroadcastMessageCache();
		rateSnapshotCache = new RateSnapshotCache();

		// Setter injection is used here because clientCache and spreadCache are created after
		// rateCache. These two calls close that loop once both exist.
		rateCache.setClientCache(clientCache);
		rateCache.setSpreadCache(spreadCache);

		messageDataConvertor = new MessageDataConvertor();
		// Placed after messageDataConvertor and every cache, because the default factory passes
		// all of them. It must precede createConnectAndLoginManager(), whose default
		// implementation takes masterDataManager.
		masterDataManager = createMasterDataManager();
		connectAndLoginManager = createConnectAndLoginManager();
		logoutManager = new LogoutManagerImpl(tradingStationConnector);
		addTradeManager = createAddTradeManager();
		addAmendCancelOrderManager = new AddAmendCancelOrderManagerImpl(tradingStationConnector);
		// The collective-notify manager gets the client-company and rate-snapshot caches along
		// with the connector.
		collectiveNotifyMessageManager = new CollectiveNotifyMessageManagerImpl(tradingStationConnector, clientCompanyCache, rateSnapshotCache);
		changePasswordManager = new ChangePasswordManagerImpl(tradingStationConnector);

		// Each processor gets the shared converter plus the cache, proxy or manager it acts on.
		// The master-data and login-completed processors share one masterDataManager.
		heartbeatProcessor = new HeartbeatProcessor(messageDataConvertor);
		connectAndLoginProcessor = new ConnectAndLoginProcessor(messageDataConvertor, connectAndLoginManager);
		// The logout processor is given logoutProxy alongside the manager.
		logoutProcessor = new LogoutProcessor(messageDataConvertor, logoutManager, logoutProxy);
		masterDataProcessor = new MasterDataProcessor(messageDataConvertor, masterDataManager);
		loginCompletedProcessor = new LoginCompletedProcessor(messageDataConvertor, masterDataManager);
		rateProcessor = new RateProcessor(messageDataConvertor, rateCache);
		tradeProcessor = new TradeProcessor(messageDataConvertor, tradeProxy, openPositionCache, liquidationCache);
		orderProcessor = new OrderProcessor(messageDataConvertor, orderProxy);
		collectiveNotifyMessageProcessor = new CollectiveNotifyMessageProcessor(messageDataConvertor, collectiveNotifyMessageManager);
		changePasswordProcessor = new ChangePasswordProcessor(messageDataConvertor, changePasswordManager);

		// Each of the ten processors is added exactly once, in this order.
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

		// Attaches the delegator fields to the managers. This is the only place the managers learn
		// where to report results, so a subclass that replaces a delegator field must set it
		// before this runs or re-attach it afterwards.
		connectAndLoginManager.setConnectAndLoginDelegator(connectAndLoginDelegator);
		masterDataManager.setMasterDataInfoEndDelegator(masterDataInfoEndDelegator);
		masterDataManager.setLoginCompletedDelegator(loginCompletedDelegator);
		logoutManager.setLogoutDelegator(logoutDelegator);
		collectiveNotifyMessageManager.setCollectiveNotifyMessageDelegator(collectiveNotifyMessageDelegator);
		changePasswordManager.setChangePasswordDelegator(changePasswordDelegator);
	}

	/**
	 * Called from initialize() during construction. An override therefore runs before any subclass
	 * field initializers, and can rely only on fields of this class that initialize() has already
	 * set.
	 */
	protected MasterDataManager createMasterDataManager() {
		return new MasterDataManagerImpl(
				tradingStationConnector, messageDataConvertor,
				systemParamCache, rateCache, currencyCache, contractCache, contractInterestCache, spreadCache, marginCache,
				clientCache, clientCompanyCache, liquidationCache, orderCache, moneyVoucherCache, openPositionCache, broadcastMessageCache, rateSnapshotCache
			);
	}

	/**
	 * Default rate cache backed by rateProxy. An override must not rely on caches created after
	 * this call.
	 */
	protected RateCache createRateCache() {
		return new RateCache(rateProxy);
	}

	/**
	 * The default passes masterDataManager, so an override must keep this call after
	 * createMasterDataManager() in initialize().
	 */
	protected ConnectAndLoginManager createConnectAndLoginManager() {
		return new ConnectAndLoginManagerImpl(tradingStationConnector, masterDataManager);
	}

	/**
	 * Default trade manager that sends through the shared connector.
	 */
	protected AddTradeManager createAddTradeManager() {
		return new AddTradeManagerImpl(tradingStationConnector);
	}

	/**
	 * Login responses are logged; an accepted one records the server name in the security
	 * context. A gateway-address response always throws NotImplementedException from this console.
	 */
	protected ConnectAndLoginDelegator connectAndLoginDelegator = new ConnectAndLoginDelegator() {
		// Only a return code of 0 updates the connected server name. Any other code is just
		// logged, and the context keeps whatever name it held before.
		public void loginResponsed(LoginResult result) {
			logger.info("***[GUI]*** Authenticated Response: {}", result);
			if (result.getReturnCode() == 0)
				securityContext.setConnectedServerName(result.getServerName());
		}
		// Any call here ends the calling flow with NotImplementedException.
		public void gatewayIpsResponsed(String coCode, String userCode, String userType, List<HostAddressVo> gatewayAddresses, String secureConn, short returnCode) {
			throw new NotImplementedException();
		}
	};

	/**
	 * Logs each data set as it finishes loading. The dataInitialized flag and the identity
	 * arguments are not used.
	 */
	protected MasterDataInfoEndDelegator masterDataInfoEndDelegator = new MasterDataInfoEndDelegator() {
		public void infoEndResponsed(boolean dataInitialized, String coCode, String userCode, String userType, String dataId) {
			logger.info("***[GUI]*** LOADED data: {} ", dataId);
		}
	};

	protected LoginCompletedDelegator loginCompletedDelegator = new LoginCompletedDelegator() {
		// Stores the identity reported by the server into the security context, overwriting
		// earlier values. Code that reads the context's company or user before this call sees
		// whatever was set before.
		public void loginCompleted(String coCode, String userCode, String userType) {
			logger.info("***[GUI]*** Login completed: {}/{}", coCode, userCode);
			securityContext.setCoCode(coCode);
			securityContext.setUserCode(userCode);
			securityContext.setUserType(userType);
		}
	};

	protected LogoutDelegator logoutDelegator = new LogoutDelegator() {
		// On return code 0, the logout is forwarded to connectAndLoginManager with the identity
		// carried in the result. A non-zero code is only logged.
		public void logoutResponsed(LogoutResult result) {
			logger.info("***[GUI]*** Logout Response: {}", result);
			if (result.getReturnCode() == 0)
				connectAndLoginManager.logout(result.getCoCode(), result.getUserCode(), result.getUserType());
		}
	};

	protected CollectiveNotifyMessageDelegator collectiveNotifyMessageDelegator = new CollectiveNotifyMessageDelegator() {
		// Logs both the internal and external address of the other session.
		public void multipleLoginNotified(String coCode, String userCode, String userType, String intIp, String extIp) {
			logger.info("***[GUI]*** MultipleLogin Notified: " +coCode + "/" + userCode + "(" + intIp +"/" + extIp + ")");
		}

		public void forceLogoutNotified(String coCode, String userCode, String userType) {
			logger.info("***[GUI]*** ForceLogout Notified: {}/{}", coCode, userCode);
		}

		// Logs only. The client-company and client caches are not updated from this callback.
		public void clientAccountUpdateNotified(String userCode, ClientCompanyVo clientCompanyVo) {
			logger.info("***[GUI]*** ClientAccountUpdate Notified: {} - {}", userCode, clientCompanyVo);
		}

		public void accCreditAmountChanged(ClientVo clientVo) {
			logger.info("***[GUI]*** AccCreditAmountChanged: {}", clientVo);
		}

		@Override
		public void dataSynchronizationNotified() {
		}

		// Logs the whole snapshot list through its toString.
		public void rateSnapshotNotified(String coCode, String userCode, String userType, List<RateSnapshotVo> rateSnapshotVos) {
			logger.info("***[GUI]*** RateSnapshotUpdate Notified: " +coCode + "/" + userCode + " (rateSnapshotVos: " + rateSnapshotVos + ")");
		}
	};

	protected ChangePasswordDelegator changePasswordDelegator = new ChangePasswordDelegator() {
		// Logs only the user code and return code. The password type is ignored.
		public void changePasswordResponsed(String coCode, String userCode, String userType,
				String passwordType, short returnCode) {
			logger.info("***[GUI]*** Changed password responsed: {} - {}", userCode, returnCode);
		}
	};

	/* Manage Commander */
	private void initializeAndStartCommanderManager() throws Exception {
		// The five general commanders are built first. The trading commanders then receive one
		// fixed identity, and all fifteen are handed to a single DefaultCommanderManager.
		DateCommander dateCommander = new DateCommander();
		GarbageCollectionCommander garbageCollectionCommander = new GarbageCollectionCommander();
		HelpCommander helpCommander = new HelpCommander();
		MemoryCheckCommander memoryCheckCommander = new MemoryCheckCommander();
		QuitCommander quitCommander = new QuitCommander();

		// Fixed connection and login values used by the connect-and-login command; the settings
		// console.host and console.port point it at another gateway.
		String host = System.getProperty("console.host", "203.0.113.10");
		// Integer.getInteger falls back to 8103 when the property is absent or not a valid int.
		// For example, -Dconsole.port=9000 gives 9000, while -Dconsole.port=abc gives 8103.
		int port = Integer.getInteger("console.port", 8103);
		// These three identity values are passed to every trading commander, so all commands act
		// on this one account.
		String coCode = "XCO";
		String userCode = "10000";
		String userType = "C";
		String loginPassword = "PASSWORD_PLACEHOLDER";

		// Only this commander receives the host, port and password, so it alone opens connections.
		ConnectAndLoginCommander connectAndLoginCommander = new ConnectAndLoginCommander(
				connectAndLoginManager, host, port, coCode, userCode, userType, loginPassword
			);
		LogoutCommander logoutCommander = new LogoutCommander(logoutManager, coCode, userCode, userType);
		MasterDataCommander masterDataCommander = new MasterDataCommander(masterDataManager, coCode, userCode, userType);
		PrintRateCommander printRateCommander = new PrintRateCommander(rateProxy, coCode, userCode, userType);
		// The trade and order commanders read current prices from rateProxy and results from their
		// own proxies. The order commander also reads orderCache.
		AddTradeCommander addTradeCommander = new AddTradeCommander(addTradeManager, rateProxy, tradeProxy, coCode, userCode, userType);
		AddAmendCancelOrderCommander addAmendCancelOrderCommander = new AddAmendCancelOrderCommander(addAmendCancelOrderManager, rateProxy, orderProxy, orderCache, coCode, userCode, userType);
		PrintOpenPositionsCommander printOpenPositionsCommander = new PrintOpenPositionsCommander(openPositionCache, coCode, userCode, userType);
		PrintLiquidationsCommander printLiquidationsCommander = new PrintLiquidationsCommander(liquidationCache, coCode, userCode, userType);
		PrintOrdersCommander printOrdersCommander = new PrintOrdersCommander(orderCache, coCode, userCode, userType);
		// Gets the same rate cache, spread, currency and client caches and the same revaluator
		// used elsewhere, so its figures come from the shared state.
		PrintOpenPositionsWithFloatingPlCommander printOpenPositionsWithFloatingPlCommander = new PrintOpenPositionsWithFloatingPlCommander(
				openPositionCache, currencyCache, spreadCache, clientCache, rateCache, profitLossRevalulator, coCode, userCode, userType
			);

		// The manager receives every commander that was built, so a new command has to be both
		// constructed above and passed in here.
		DefaultCommanderManager commanderManager = new DefaultCommanderManager(
				dateCommander, garbageCollectionCommander,
				helpCommander, memoryCheckCommander, quitCommander,
				connectAndLoginCommander, logoutCommander, masterDataCommander, printRateCommander, addTradeCommander,
				addAmendCancelOrderCommander,
				printOpenPositionsCommander, printLiquidationsCommander, printOrdersCommander,
				printOpenPositionsWithFloatingPlCommander
			);

		// Help needs the manager that contains it, so the link is set only after the manager
		// exists and before start() is called.
		helpCommander.setCommanderManager(commanderManager);
		// Runs inside the constructor, so building a TradingStationConsole already starts the
		// commander manager before main calls execute().
		commanderManager.start();
	}

	public static void main(String[] args) throws Exception {
		// Construction wires everything and starts the commander manager. execute() then runs the
		// inherited console loop.
		TradingStationConsole instance = new TradingStationConsole();
		instance.execute();
	}

}
