/*
 * Loads master data into a fixed set of data caches, each keyed by a dataId string, and finishes
 * login once every cache is ready. For each dataId, a start response marks its cache initialized.
 * Data responses are converted into vo objects, which are either buffered or added to that cache.
 * An end response marks the cache ready. The cache map and the vo-class map must share the same
 * keys. When the last registered cache becomes ready, interest rates are applied to the rate
 * records, buffered records are moved into their caches, and a login completion request is sent.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.common.storage.Operation;
import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.model.BroadcastMsgVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.ContractInterestVo;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.CurrencyVo;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;
import com.evdatia.rinex.fo.client.ts.common.model.MarginVo;
import com.evdatia.rinex.fo.client.ts.common.model.MoneyVoucherVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SpreadVo;
import com.evdatia.rinex.fo.client.ts.common.model.SystemParamVo;
import com.evdatia.rinex.fo.client.ts.common.storage.BinaryOptionAwareRateCache;
import com.evdatia.rinex.fo.client.ts.common.storage.BroadcastMessageCache;
import com.evdatia.rinex.fo.client.ts.common.storage.BufferAwareCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCompanyCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractInterestCache;
import com.evdatia.rinex.fo.client.ts.common.storage.CurrencyCache;
import com.evdatia.rinex.fo.client.ts.common.storage.DataCache;
import com.evdatia.rinex.fo.client.ts.common.storage.LiquidationCache;
import com.evdatia.rinex.fo.client.ts.common.storage.MarginCache;
import com.evdatia.rinex.fo.client.ts.common.storage.MoneyVoucherCache;
import com.evdatia.rinex.fo.client.ts.common.storage.OpenPositionCache;
import com.evdatia.rinex.fo.client.ts.common.storage.OrderCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateSnapshotCache;
import com.evdatia.rinex.fo.client.ts.common.storage.SpreadCache;
import com.evdatia.rinex.fo.client.ts.common.storage.SystemParamCache;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.LoginCompletedDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.MasterDataInfoEndDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebInfoGetReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginCmpReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MasterDataManagerImpl extends BaseControlManager implements MasterDataManager {

    /**
     * Called from loginCompleted. While it is null, that notification is dropped.
     */
    private LoginCompletedDelegator loginCompletedDelegator;

    /**
     * Told about each end response, but only for a known dataId whose cache is already
     * initialized.
     */
    private MasterDataInfoEndDelegator masterDataInfoEndDelegator;

    /**
     * Holds 14 entries after construction. Its key set defines what "all master data ready" means.
     * checkIfAllDataCacheReady calls isDataReady on every value, so each cache passed to the
     * constructor must be non-null.
     */
    protected Map<String, DataCache<? extends BaseVo>> dataIdToDataCacheMap = new HashMap<String, DataCache<? extends BaseVo>>(20);

    /**
     * Must have the same keys as dataIdToDataCacheMap. infoDataResponsed looks up a class for each
     * dataId that has a cache. If the class is missing, the newInstance call throws, the error is
     * caught and logged for each record, and none of that dataId's records are stored.
     */
    protected Map<String, Class<? extends BaseVo>> dataIdToVoClassMap = new HashMap<String, Class<? extends BaseVo>>();

    /**
     * Used only by getVoList to turn a raw byte payload into a list of vo objects.
     */
    private final MessageDataConvertor messageDataConvertor;

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public MasterDataManagerImpl(TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector,
            final MessageDataConvertor messageDataConvertor,

            // DataCache implementations
            SystemParamCache systemParamCache, RateCache rateCache, CurrencyCache currencyCache, ContractCache contractCache,
            ContractInterestCache contractInterestCache, SpreadCache spreadCache, MarginCache marginCache, ClientCache clientCache,
            ClientCompanyCache clientCompanyCache, LiquidationCache liquidationCache, OrderCache orderCache,
            MoneyVoucherCache moneyVoucherCache, OpenPositionCache openPositionCache, BroadcastMessageCache broadcastMessageCache,
            RateSnapshotCache rateSnapshotCache) {
        super(tradingStationConnector);

        this.messageDataConvertor = messageDataConvertor;

        // DataId to DataCache map
        dataIdToDataCacheMap.put("D1001", systemParamCache);
        // Some of these keys are also read directly and cast to a specific cache type: D1001,
        // D1002, D1004, D1005 and D1100, in infoDataResponsed and enforceInterestRateToRateVos.
        // Rebinding these keys to a different cache type breaks those casts.
        dataIdToDataCacheMap.put("D1002", rateCache);
        dataIdToDataCacheMap.put("D1003", currencyCache);
        dataIdToDataCacheMap.put("D1004", contractCache);
        dataIdToDataCacheMap.put("D1005", contractInterestCache);
        dataIdToDataCacheMap.put("D1006", spreadCache);
        dataIdToDataCacheMap.put("D1007", marginCache);
        dataIdToDataCacheMap.put("D1100", clientCache);
        dataIdToDataCacheMap.put("D1101", clientCompanyCache);
        dataIdToDataCacheMap.put("D1400", liquidationCache);
        dataIdToDataCacheMap.put("D1500", orderCache);
        dataIdToDataCacheMap.put("D1600", moneyVoucherCache);
        dataIdToDataCacheMap.put("D1700", openPositionCache);
        dataIdToDataCacheMap.put("D1800", broadcastMessageCache);

        // DataId to Vo class type map
        dataIdToVoClassMap.put("D1001", SystemParamVo.class);
        // Each class needs an accessible no-argument constructor, because infoDataResponsed
        // creates a new instance with Class.newInstance for every record it receives.
        dataIdToVoClassMap.put("D1002", RateVo.class);
        dataIdToVoClassMap.put("D1003", CurrencyVo.class);
        dataIdToVoClassMap.put("D1004", ContractVo.class);
        dataIdToVoClassMap.put("D1005", ContractInterestVo.class);
        dataIdToVoClassMap.put("D1006", SpreadVo.class);
        dataIdToVoClassMap.put("D1007", MarginVo.class);
        dataIdToVoClassMap.put("D1100", ClientVo.class);
        dataIdToVoClassMap.put("D1101", ClientCompanyVo.class);
        dataIdToVoClassMap.put("D1400", LiquidationVo.class);
        dataIdToVoClassMap.put("D1500", OrderVo.class);
        dataIdToVoClassMap.put("D1600", MoneyVoucherVo.class);
        dataIdToVoClassMap.put("D1700", OpenPositionVo.class);
        dataIdToVoClassMap.put("D1800", BroadcastMsgVo.class);
    }

    public void setMasterDataInfoEndDelegator(MasterDataInfoEndDelegator masterDataInfoEndDelegator) {
        this.masterDataInfoEndDelegator = masterDataInfoEndDelegator;
    }

    public void setLoginCompletedDelegator(LoginCompletedDelegator delegator) {
        this.loginCompletedDelegator = delegator;
    }

    /**
     * Requests the master data of the given dataId using WebInfoGetReqMsg.
     */
    public void requestMasterData(String coCode, String userCode, String userType, String dataId, String startDate,
            String endDate) {
        // A failed send is logged and swallowed, so the caller gets no sign that the request did
        // not go out.
        try {
            WebInfoGetReqMsg requestMessage = new WebInfoGetReqMsg(coCode, userCode, userType, dataId, startDate,
                    endDate);
            tradingStationConnector.sendMessage(requestMessage);
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
        }
    }

    /**
     * Login is complete; notifies the delegator.
     */
    @Override
    public void loginCompleted(String coCode, String userCode, String userType) {
        // If no delegator is set, the notification is silently dropped.
        if (loginCompletedDelegator != null) {
            loginCompletedDelegator.loginCompleted(coCode, userCode, userType);
        }
    }

    /**
     * Notification implementation of receiving WebInfoStartResMsg response.
     * 
     * Log the event as debug info, and invoke dataInitialized() method off the
     * cache
     */
    @Override
    public void infoStartResponsed(boolean dataInitialized, String coCode, String userCode, String userType, String dataId) {
        logger.debug("[S] InfoStartResponsed with dataId: {}", dataId);

        // Marking a cache initialized here must happen before any data or end response for the
        // same dataId. Both of those check isDataInitialized and discard their input if it is
        // false.
        DataCache<?> dataCache = dataIdToDataCacheMap.get(dataId);

        if (dataCache != null) {
            dataCache.dataInitialized();
        } else {
            logger.error("[S] Unknown dataId: {}", dataId);
        }
    }

    /**
     * Notification implementation of receiving WebInfoDataResMsg response.
     * 
     * Converts the received data to vos and buffers or caches them in the data
     * cache of the dataId.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public void infoDataResponsed(boolean dataInitialized, String coCode, String userCode, String userType, String dataId, byte[] data) {
        logger.debug("[R] InfoDataResponsed with dataId: {}", dataId);

        DataCache dataCache = dataIdToDataCacheMap.get(dataId);

        if (dataCache != null) {
            // Records that arrive before the start response for this dataId are logged and thrown
            // away, not queued.
            if (dataCache.isDataInitialized()) {
                // Before any records are converted, the rate cache gets its system time zone from
                // the cache registered under D1001. The cast relies on D1001 being bound to a
                // SystemParamCache.
                if (dataCache instanceof BinaryOptionAwareRateCache) {
                    ((BinaryOptionAwareRateCache) dataCache)
                            .configureSystemTimeZone((SystemParamCache) dataIdToDataCacheMap.get("D1001"));
                }

                // The converter may return null. In that case nothing is cached for this response.
                List vos = getVoList(dataId, data);

                if (vos != null) {

                    for (Object vo : vos) {

                        // Cannot be null for a dataId that has a cache, as long as the two maps
                        // are kept in step.
                        Class<? extends BaseVo> clazz = dataIdToVoClassMap.get(dataId);

                        // The try wraps each record separately. A failure while creating, copying
                        // or storing one vo is logged and the loop continues with the next record.
                        try {
                            // What gets stored is a new instance of the mapped class, filled from
                            // the converted vo by copyProperties. The converter's own object is
                            // never stored.
                            Object cachedVo = clazz.newInstance();
                            copyProperties(vo, cachedVo);
                            // "D1009" carries binary option definitions
                            if ("D1009".equals(dataId)) {
                                logger.debug("XXXXXXXXXXXXXX DATA CACHED VO(BoDefVo): {}", ((BoDefVo) cachedVo).description());
                                if ("AUDUSDBo".equals(((BoDefVo) cachedVo).getRateCode())) {
                                    logger.info("XXXXXXXXXXXXXX DATA CACHED VO(BoDefVo): {}", ((BoDefVo) cachedVo).description() + "-"
                                            + ((BoDefVo) cachedVo).getInputTimeout() + ", " + ((BoDefVo) cachedVo).getInterval());
                                }
                            } else if ("D1004".equals(dataId)) {
                                logger.debug("XXXXXXXXXXXXXX DATA CACHED VO(ContractVo): {}", cachedVo);
                            } else if ("D1700".equals(dataId)) {
                                logger.debug("XXXXXXXXXXXXXX DATA CACHED VO(OpenPositionVo): {}", cachedVo);
                            } else if ("D1300".equals(dataId)) {
                                logger.debug("XXXXXXXXXXXXXX DATA CACHED VO(TradeVo): {}", cachedVo);
                            }

                            // A buffer-aware cache keeps records until
                            // transferDataFromBufferToCache runs in the post process, after all
                            // caches are ready. Any other cache receives each record immediately
                            // as an ADD change.
                            if (dataCache instanceof BufferAwareCache) {
                                logger.debug("Buffering {}", vo.toString());
                                ((BufferAwareCache) dataCache).buffer((BaseVo) cachedVo);
                            } else {
                                logger.debug("Caching {}", vo.toString());
                                dataCache.cacheChanged((BaseVo) cachedVo, Operation.ADD);
                            }

                        } catch (Exception ex) {
                            logger.error(ex.getMessage(), ex);
                        }

                    }
                }
            } else {
                logger.error("DataCache[{}] is not yet initialized.", dataId);
            }
        } else {
            logger.error("[R] Unknown dataId: {}", dataId);
        }

    }

    /**
     * Notification implementation of receiving WebInfoEndResMsg response.
     * 
     * Mark the DataCache instance as data ready and notify the delegator of the
     * MasterDataInfoEnd event. Once all the DataCache instances are ready, the
     * post process is run and WebLoginCmpReqMsg is sent.
     */
    @Override
    public void infoEndResponsed(boolean dataInitialized, String coCode, String userCode, String userType, String dataId) {
        logger.debug("[E] InfoEndResponsed with dataId: {}", dataId);

        DataCache<?> dataCache = dataIdToDataCacheMap.get(dataId);

        if (dataCache != null) {
            // An end response without an earlier start response leaves the cache not ready. This
            // keeps the all-ready check false, so login completion never happens.
            if (dataCache.isDataInitialized()) {
                dataCache.dataReady();

                if (masterDataInfoEndDelegator != null) {
                    masterDataInfoEndDelegator.infoEndResponsed(dataInitialized, coCode, userCode, userType, dataId);
                }
            } else {
                logger.error("DataCache[{}] is not yet initialized.", dataId);
            }
        } else {
            logger.error("[E] Unknown dataId: {}", dataId);
        }

        // This check runs after every end response, even one for an unknown or uninitialized
        // dataId. Example: with 14 registered ids, the first 13 end responses find some cache not
        // ready; the 14th returns true and triggers the post process and the request.
        if (checkIfAllDataCacheReady()) {
            executeDataReadyPostProcess(coCode, userCode, userType);
            try {
                // Sent only after executeDataReadyPostProcess has applied interest rates and moved
                // buffered records into their caches.
                WebLoginCmpReqMsg requestMessage = new WebLoginCmpReqMsg(coCode, userCode, userType);
                tradingStationConnector.sendMessage(requestMessage);
            } catch (Exception ex) {
                logger.error(ex.getMessage(), ex);
            }
        }

    }

    /**
     * Checks if all the DataCache instances are ready.
     */
    @Override
    public boolean isMasterDataInitialized() {
        return checkIfAllDataCacheReady();
    }

    private boolean checkIfAllDataCacheReady() {
        // Starts as true and stops at the first cache that is not ready. HashMap iteration order
        // changes only which cache is checked first, not the result.
        boolean allDataReady = true;

        for (String id : dataIdToDataCacheMap.keySet()) {
            DataCache<?> dataCache = dataIdToDataCacheMap.get(id);
            boolean dataReady = dataCache.isDataReady();

            if (!dataReady) {
                allDataReady = false;
                break;
            }
        }

        return allDataReady;
    }

    private void executeDataReadyPostProcess(String coCode, String userCode, String userType) {
        // Interest rates are applied to the rate cache first; records held in buffer-aware caches
        // are moved into their caches afterward.
        enforceInterestRateToRateVos(userCode);

        transferDataFromBufferToCache();
    }

    private void enforceInterestRateToRateVos(String userCode) {
        RateCache rateCache = (RateCache) dataIdToDataCacheMap.get("D1002");
        ClientCache clientCache = (ClientCache) dataIdToDataCacheMap.get("D1100");
        ContractCache contractCache = (ContractCache) dataIdToDataCacheMap.get("D1004");
        ContractInterestCache contractInterestCache = (ContractInterestCache) dataIdToDataCacheMap
                .get("D1005");

        // The client is found by the logging-in user's code. If there is no client, no rate gets
        // an interest update.
        ClientVo clientVo = clientCache.getClientVo(userCode);

        if (clientVo != null) {
            String cinCode = clientVo.getCinCode();
            Short tCat = clientVo.getTcat();

            RateVo[] rateVos = rateCache.getAll();

            if (rateVos != null) {
                for (RateVo rateVo : rateVos) {
                    String rateCode = rateVo.getRateCode();
                    // Each rate is traced to an interest record. Example: rate code R with the
                    // client's tcat 2 finds contract C; the pair (client cinCode, C) finds an
                    // interest record, whose buy and sell interest are written back to R. A null
                    // at any step skips that rate.
                    ContractVo contractVo = contractCache.getContractVo(rateCode, tCat);
                    if (contractVo != null) {
                        String cont = contractVo.getCont();
                        ContractInterestVo contractInterestVo = contractInterestCache.get(cinCode, cont);
                        if (contractInterestVo != null) {
                            rateCache.updateInterestRate(rateCode, contractInterestVo.getBuyInt(), contractInterestVo.getSellInt());
                        }
                    }
                }
            }
        }
    }

    private void transferDataFromBufferToCache() {
        // Only buffer-aware caches are touched; the others already received their records as ADD
        // changes.
        for (String key : dataIdToDataCacheMap.keySet()) {
            DataCache<? extends BaseVo> dataCache = dataIdToDataCacheMap.get(key);
            if (dataCache instanceof BufferAwareCache) {
                ((BufferAwareCache) dataCache).transferDataFromBufferToCache();
            }
        }
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private List getVoList(String dataId, byte[] data) {

        List voList;

        // Both branches convert the data the same way. The D1009 branch only adds debug logging of
        // the raw bytes and the resulting list, and that logging runs only when debug is enabled.
        if ("D1009".equals(dataId)) {

            voList = messageDataConvertor.getVoList(dataId, data);
            if (logger.isDebugEnabled()) {
                if (data != null) {
                    logger.debug("XXXXXXXXXXX BO getVoList raw data bytes: {}", data);
                } else {
                    logger.debug("XXXXXXXXXXX BO getVoList raw data bytes is NULL !!!");
                }
                if (voList != null) {
                    logger.debug("XXXXXXXXXXX BO getVoList converted data voList: {}", voList);
                } else {
                    logger.debug("XXXXXXXXXXX BO getVoList converted data voList is NULL !!!");
                }
            }

        } else {
            // May return null; infoDataResponsed checks for that before looping.
            voList = messageDataConvertor.getVoList(dataId, data);
        }

        return voList;
    }

}
