/*
 * Holds each client's company account record keyed by cltCode and keeps its accCreditAmount, the
 * client's credit limit converted into the account currency, up to date. After an add or an
 * update, accCreditAmountChanged fetches the ClientVo from ClientCache and both currencies from
 * CurrencyCache and writes the converted amount onto the cached record. Updates copy fields onto
 * the existing cached object in place instead of replacing it. Registered ClientCompanyObservers
 * hear about a record only when fireClientCompanyNotified is called.
 */
package com.evdatia.rinex.fo.client.ts.common.storage;

import com.evdatia.rinex.common.observer.Observable;
import com.evdatia.rinex.common.storage.SimpleStorage;
import com.evdatia.rinex.fo.client.ts.common.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.CurrencyVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SystemParamVo;
import com.evdatia.rinex.fo.client.ts.common.observer.ClientCompanyObserver;
import com.evdatia.rinex.fo.client.ts.common.observer.ClientCompanyPublisher;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;
import com.evdatia.rinex.fo.common.business.logic.ConvertCcy;

import java.math.BigDecimal;

public class ClientCompanyCache extends SimpleDataCache<ClientCompanyVo> implements RateObserver, ClientCompanyPublisher {

    /**
     * Static flags shared by all instances, so each missing-parameter warning is logged once per
     * JVM run; they are set and never reset.
     */
    private static boolean ignoreMissingRevalMethod = false;

    private static boolean ignoreMissingCcyCvtMethod = false;

    private static boolean ignoreMissingCcyCvtMode = false;

    private final ClientCache clientCache;

    private final CurrencyCache currencyCache;

    private final ClientCompanyObservable clientCompanyObservable = new ClientCompanyObservable();

    public ClientCompanyCache(ClientCache clientCache, CurrencyCache currencyCache){
        this.clientCache = clientCache;
        this.currencyCache = currencyCache;
    }

    /**
     * @see SimpleDataCache#createMainCache()
     */
    protected SimpleStorage<ClientCompanyVo> createMainCache(){
        return new SimpleStorage<ClientCompanyVo>(){
            // cltCode
            @Override
            protected String getPrimaryKey(ClientCompanyVo vo) {
                return vo.getCltCode();
            }

            @Override
            public ClientCompanyVo[] getAll() {
                synchronized(mutex){
                    ClientCompanyVo[] array = new ClientCompanyVo[cache.size()];
                    return cache.values().toArray(array);
                }
            }
        };
    }

    @Override
    protected void addOperation(ClientCompanyVo vo) {
        super.addOperation(vo);

        // Runs after the base add, so the record is expected in mainCache; a miss is only logged
        // and the credit step below still runs.
        ClientCompanyVo cachedClientCompanyVo = mainCache.get(vo.getCltCode());
        if(cachedClientCompanyVo == null){
            logger.warn("Cannot find the clientCompanyVo[{}] in cache.", vo.getCltCode());
        }

        // Without a ClientVo there is no credit limit to convert, so accCreditAmount is left
        // unset.
        ClientVo clientVo = clientCache.getClientVo(vo.getCltCode());
        if(clientVo != null){
            accCreditAmountChanged(clientVo);
        }
    }

    @Override
    protected ClientCompanyVo updateOperation(ClientCompanyVo clientCompanyVo) {
        ClientCompanyVo cachedClientCompanyVo = mainCache.get(clientCompanyVo.getCltCode());
        if(cachedClientCompanyVo == null){
            logger.warn("Cannot find the clientCompanyVo[{}] in cache.", clientCompanyVo.getCltCode());
        }
        else{
            // renew
            cachedClientCompanyVo.setCltCode(clientCompanyVo.getCltCode());
            cachedClientCompanyVo.setCcy(clientCompanyVo.getCcy());
            cachedClientCompanyVo.setDayOpn(clientCompanyVo.getDayOpn());
            cachedClientCompanyVo.setDayIn(clientCompanyVo.getDayIn());
            cachedClientCompanyVo.setDayInt(clientCompanyVo.getDayInt());
            cachedClientCompanyVo.setDayAdj(clientCompanyVo.getDayAdj());
            cachedClientCompanyVo.setDayPl(clientCompanyVo.getDayPl());
            cachedClientCompanyVo.setDayComm(clientCompanyVo.getDayComm());
            cachedClientCompanyVo.setDayCommPip(clientCompanyVo.getDayCommPip());
            cachedClientCompanyVo.setDayCgseFee(clientCompanyVo.getDayCgseFee());
            cachedClientCompanyVo.setAcBal(clientCompanyVo.getAcBal());
            cachedClientCompanyVo.setOdAmt(clientCompanyVo.getOdAmt());
            cachedClientCompanyVo.setFltPl(clientCompanyVo.getFltPl());
            cachedClientCompanyVo.setInitMar(clientCompanyVo.getInitMar());
            cachedClientCompanyVo.setMainMar(clientCompanyVo.getMainMar());
            cachedClientCompanyVo.setCutMar(clientCompanyVo.getCutMar());
            cachedClientCompanyVo.setLastUdt(clientCompanyVo.getLastUdt());
            cachedClientCompanyVo.setLastUdtUsr(clientCompanyVo.getLastUdtUsr());

            // accCreditAmount is recalculated rather than copied
            ClientVo clientVo = clientCache.getClientVo(clientCompanyVo.getCltCode());
            if(clientVo != null){
                accCreditAmountChanged(clientVo);
            }
        }

        return cachedClientCompanyVo;
    }

    /**
     * Converts the client's crLmtAmt from crCcy into the account's ccy with ConvertCcy and the
     * conversion method nCcyCvtMethod. Any exception is logged and swallowed, so a failed
     * conversion leaves the previous accCreditAmount in place.
     */
    public void accCreditAmountChanged(ClientVo clientVo) {
        try{
            ClientCompanyVo clientCompanyVo = mainCache.get(clientVo.getCltCode());
            if(clientCompanyVo == null){
                logger.warn("Cannot find the clientCompanyVo[{}] in cache.", clientVo.getCltCode());
            }
            else{
                SystemParamVo revalMethod = null;
                int revalMethodFlag = 0;// 0: not found
                SystemParamVo ccyCvtMethod = null;
                int ccyCvtMethodFlag = 0;
                SystemParamVo ccyCvtMode = null;
                int ccyCvtModeFlag = 0;

                // default if Sys_ccycvt_fpl_mtd param not found
                short nCcyCvtMethod = SystemConstants.DEFAULT_SYS_CCYCVT_FPL_MTD;

                // check and set default values
                if(revalMethodFlag != 0){
                    Short.parseShort(revalMethod.getVal());
                }
                else if(!ignoreMissingRevalMethod){
                    // The flag is flipped before logging, so later calls with the same parameter
                    // missing skip the warning.
                    ignoreMissingRevalMethod = true;
                    String message = "Missing system parameter: Ct_reval_fpl_mtd";
                    message += " (use default value: 0)";
                    logger.warn(message);
                }

                if(ccyCvtMethodFlag != 0){
                    nCcyCvtMethod = Short.parseShort(ccyCvtMethod.getVal());
                }
                else if(!ignoreMissingCcyCvtMethod){
                    ignoreMissingCcyCvtMethod = true;
                    String message = "Missing system parameter: Sys_ccycvt_fpl_mtd";
                    message += " (use default value: 2)";
                    logger.warn(message);
                }

                if(ccyCvtModeFlag != 0){
                    Short.parseShort(ccyCvtMode.getVal());
                }
                else if(!ignoreMissingCcyCvtMode){
                    ignoreMissingCcyCvtMode = true;
                    String message = "Missing system parameter: Sys_ccycvt_mode";
                    message += " (use default value: 0)";
                    logger.warn(message);
                }

                String accCcy = clientCompanyVo.getCcy();
                String crCcy = clientVo.getCrCcy();
                BigDecimal crLmtAmt = clientVo.getCrLmtAmt();
                CurrencyVo crCurrency = currencyCache.get(crCcy);
                CurrencyVo accCurrency = currencyCache.get(accCcy);

                // Any of the three values missing skips the conversion and only logs, leaving
                // accCreditAmount unchanged.
                if(crLmtAmt == null || crCurrency == null || accCurrency == null){
                    logger.error("Either one is null; crLmtAmt: " + crLmtAmt + ", crCurrency: " + crCurrency + ", accCurrency: " + accCurrency + ", ccyCvtMtd: " + ccyCvtMethod);
                }
                else{
                    // convert crLmtAmt's ccy to accCcy
                    BigDecimal accCreditAmount = ConvertCcy.convert(crLmtAmt, crCurrency, accCurrency, nCcyCvtMethod);
                    // The result is written onto the cached object, so anyone holding that object
                    // sees the new amount without observers being fired.
                    clientCompanyVo.setAccCreditAmount(accCreditAmount);
                }
            }
        }
        catch(Exception ex){
            logger.error(ex.getMessage(), ex);
        }
    }

    @Override
    public void rateUpdated(RateVo rateVo) {
    }

    @Override
    public void registerClientCompanyObserver(ClientCompanyObserver observer) {
        clientCompanyObservable.registerObserver(observer);
    }

    @Override
    public void unregisterClientCompanyObserver(ClientCompanyObserver observer) {
        clientCompanyObservable.unregisterObserver(observer);
    }

    @Override
    public void unregisterAll() {
    }

    @Override
    public void fireClientCompanyNotified(ClientCompanyVo clientCompanyVo) {
        clientCompanyObservable.fireClientCompanyUpdated(clientCompanyVo);
    }

    /**
     * Notifies each observer in the inherited observers collection in turn; an observer that
     * throws ends the loop for that record.
     */
    public class ClientCompanyObservable extends Observable<ClientCompanyObserver>{

        private void fireClientCompanyUpdated(ClientCompanyVo clientCompanyVo){
            for (ClientCompanyObserver observer : observers) {
                observer.clientCompanyUpdated(clientCompanyVo);
            }
        }
    }
}
