/*
 * Runs the binary-option trading screen for the selected rate code. getBoDefList keeps only cached
 * option definitions whose time window covers the current server time and whose weekday flag is
 * set for today. Other getters read open positions, liquidations and historic rates for that code
 * from caches, and submitNewBinaryOption sends a new option through the add-trade manager. Trade
 * results come back through three callbacks that post work to the UI thread. There, a result
 * dialog is shown only while the inherited isCallPuButtonClicked flag is set, and the flag is then
 * cleared so each submission reports once.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.binaryoption;

import android.app.Dialog;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.activity.AbstractBinaryOptionActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.OpenPositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.util.BinaryOptionUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper;
import com.evdatia.rinex.fo.client.ts.common.binaryoption.BinaryOptionDefinitionCache;
import com.evdatia.rinex.fo.client.ts.common.intermediate.TradeProxy;
import com.evdatia.rinex.fo.client.ts.common.model.BoDefVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.TradeVo;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.HeartbeatProcessor;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.TradeProcessor;
import com.evdatia.rinex.fo.client.ts.common.storage.BinaryOptionAwareRateCache;
import com.evdatia.rinex.fo.client.ts.common.storage.LiquidationCache;
import com.evdatia.rinex.fo.client.ts.common.storage.SystemParamCache;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddTradeManager;
import com.evdatia.rinex.fo.common.constant.Constant;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public class BinaryOptionActivity extends AbstractBinaryOptionActivity {

    protected static final boolean boDefDailyConsiderationFeature = true;
    /**
     * Shared by every instance; formatting 14:30:05 gives "143005", which parses to the int
     * 143005. getBoDefList sets its time zone to the server zone before each use.
     */
    protected static final DateFormat dateFormatter = new SimpleDateFormat("HHmmss");

    /**
     * Starts in the device zone; getBoDefList resets both its time and zone before reading the
     * weekday.
     */
    protected Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

    @Inject
    protected BinaryOptionDefinitionCache binaryOptionDefinitionCache;
    @Inject
    protected AddTradeManager addTradeManager;
   
    
    @Inject
    private TradeProxy tradeProxy;
    @Inject
    private LiquidationCache liquidationCache;
    @Inject
    private SystemParamCache systemParamCache;

    

    @Override
    protected void initializeWidgets() {
    	super.initializeWidgets();
    }
    
    @Override
    protected void processTradeUpdated(final int returnCode) {
        // The loading overlay is closed right away on the calling thread, before the UI work is
        // posted.
        if (binaryOptionTransparaentDialog != null) {
            binaryOptionTransparaentDialog.dismiss();
        }
        
        BinaryOptionActivity.this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                System.out.println("XXXXXXXXX BO processTradeUpdated is executed = " + returnCode);

                // A zero code does nothing here; only nonzero codes may show an error and refresh
                // the lists.
                if (returnCode != 0) {
                    if (isCallPuButtonClicked) {
                        // A null result means no message is mapped for this code, so the else
                        // branch falls back to the generic message.
                        Integer errorMessageResId = TradingStationHelper.getErrorMessageResId(returnCode);
                        if (errorMessageResId != null) {
                            // The int code is narrowed to short, so values outside the short range
                            // wrap; -1L stands for the trade reference, since there is no trade to
                            // show.
                            showConfirmationDialog((short) returnCode, -1L,
                                    getString(errorMessageResId));
                        } else {
                            // Generic message for code 9999 with the raw code appended, e.g. "...
                            // (42)" for an unmapped code 42.
                            showConfirmationDialog((short) returnCode, -1L,
                                    getString(TradingStationHelper.getErrorMessageResId(9999)) + " (" + returnCode + ")");
                        }

                        isCallPuButtonClicked = false;
                    }
                    // Positions and liquidations are reloaded even when no dialog was shown.
                    onOpenPositionAndLiquidationUpdate();
                }
            }
        });
    }

    @Override
    protected void tradeUpdatedSuccessfullyCallback(final short returnCode, final TradeVo tradeVo) {
        super.tradeUpdatedSuccessfullyCallback(returnCode, tradeVo);
        
            BinaryOptionActivity.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The dialog appears only if the processor's last responded reference equals
                    // this trade's reference, so updates for other trades just refresh the lists
                    // below.
                    if (isCallPuButtonClicked && TradeProcessor.responsedTradeRef == tradeVo.getRef().longValue()) {
                        showConfirmationDialog(returnCode, tradeVo.getRef(),
                                getString(TradingStationHelper.getErrorMessageResId(returnCode)));
                        isCallPuButtonClicked = false;
                    }
                    onOpenPositionAndLiquidationUpdate();
                }
            });
        
    }
    
    @Override
    protected void tradeUpdatedFailedCallback(final short returnCode, final TradeVo tradeVo) {
        super.tradeUpdatedFailedCallback(returnCode, tradeVo);

        BinaryOptionActivity.this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                System.out.println("XXXXXXXXX BO tradeUpdatedFailedCallback is executed = " + returnCode);
                // Same error reporting as processTradeUpdated, but positions and liquidations are
                // refreshed for every return code, including zero.
                if (isCallPuButtonClicked) {
                    Integer errorMessageResId = TradingStationHelper.getErrorMessageResId(returnCode);
                    if (errorMessageResId != null) {
                        showConfirmationDialog(returnCode, -1L,
                                getString(errorMessageResId));
                    } else {
                        showConfirmationDialog(returnCode, -1L,
                                getString(TradingStationHelper.getErrorMessageResId(9999)) + " (" + returnCode + ")");
                    }

                    isCallPuButtonClicked = false;
                }
                
                onOpenPositionAndLiquidationUpdate();
            }
        });
    }
    

    @Override
    protected void tearDown() {
        super.tearDown();
    }
    
    @Override
    protected void buySellAwareRateUpdated(BigDecimal currentRate, boolean buySellToggled) {
        // ignore this event
    }

    @Override
    protected void assignSerializableAttributes() {
        // Saved before the parent serializes its attributes, so this screen always stores "B" for
        // newTradeBuySell.
        saveExtraString("newTradeBuySell", "B");
        super.assignSerializableAttributes();
    }
    
    @Override
    protected void onPostExecuteRateUpdatedOnUiThread(RateVo currentRateVo) {
        // The rate is applied first so that the open-position rows redrawn by the adapter reflect
        // it.
        binaryOptionRateUpdated(currentRateVo);
        openPositionListAdapter.notifyDataSetChanged();
    }
    
    protected boolean isSupportedOptionType(String optionType) {
        // Only on-demand and fixed definitions pass; getBoDefList drops every other type, and
        // subclasses can widen this by overriding.
        return Constant.BO_TYPE_ONDEMAND.equals(optionType) || Constant.BO_TYPE_FIXED.equals(optionType) ;
    }
    
    @Override
    protected List<BoDefVo> getBoDefList() {
        List<BoDefVo> boDefVoList;
        try {
            // Definitions are looked up by the selected rate code; a null result leads to an empty
            // list below.
            List<BoDefVo> boDefVos = binaryOptionDefinitionCache.getBoDefVos(getSelectedRateCode());
            
            if (logger.isDebugEnabled()) {
                logger.debug("XXXXXXXXXXXXX BO boDefVos[{}] of selected rateCode={} ", boDefVos, getSelectedRateCode());
                
                Set<String> keys = binaryOptionDefinitionCache.getKeySet();
                if (keys != null) {
                    logger.debug("XXXXXXXXXXXXX BO boDefCache's keys={} ", keys);
                    for (String key : keys) {
                        logger.debug("XXXXXXXXXXXXX BO boDefVos[{}] of the key-ed rateCode={} ", boDefVos, key);
                    }
                }
            }
            
            if (boDefVos != null) {
                // Setting the zone after the time keeps the same instant, so DAY_OF_WEEK is read
                // as the server's weekday, not the device's.
                calendar.setTime(new Date());
                calendar.setTimeZone(TimeZoneUtils.getServerTimeZone());
                int todayOfWeekInt = calendar.get(Calendar.DAY_OF_WEEK);
                
                boDefVoList = new ArrayList<BoDefVo>();
                for (BoDefVo boDefVo : boDefVos) {
                    if (isSupportedOptionType(boDefVo.getOptionType())) {

                        // Start and end times are scaled by 100 to compare with the HHmmss server time
                        dateFormatter.setTimeZone(TimeZoneUtils.getServerTimeZone());
                        // Server time is the device clock plus the heartbeat offset, formatted in
                        // the server zone; e.g. 14:30:05 there gives 143005.
                        int currentTimeInt = Integer.parseInt(dateFormatter.format(new Date(System.currentTimeMillis()
                                + HeartbeatProcessor.getServerAndClientDifference())));
                        // Definition times are four-digit HHmm values scaled to HHmmss: "1430"
                        // becomes 143000, and an end of "1600" becomes 160000, so 143005 falls
                        // inside.
                        int startTimeInt = Integer.parseInt(boDefVo.getStartTime()) * 100;
                        int endTimeInt = Integer.parseInt(boDefVo.getEndTimeWithTimeout()) * 100;

                        logger.info(boDefVo.getDuration()
                            + " : Start = {}, End = {}, CurrentTime = " + currentTimeInt + " "
                            +  boDefVo.description(), startTimeInt, endTimeInt);

                        // Both bounds are inclusive. A window whose end is below its start, such
                        // as one crossing midnight, never matches.
                        if (currentTimeInt >= startTimeInt && currentTimeInt <= endTimeInt) {
                            logger.info("TIME MATCHED: " + boDefVo.getDuration()
                                + " : Start = {}, End = {}, CurrentTime = " + currentTimeInt + " "
                                +  boDefVo.description(), startTimeInt, endTimeInt);

                            // A definition is kept only if both the time window and the weekday
                            // flag for today pass.
                            if (matchingDefinedDayOfWeek(boDefVo, todayOfWeekInt)) {
                                logger.info("WEEK MATCHED: todayOfWeekInt = {} VS dayOfWeekInt = {}",
                                        todayOfWeekInt, boDefVo.getMon() + "-" + boDefVo.getTue() + "-" +
                                        boDefVo.getWed() + "-" + boDefVo.getThu() + "-" + boDefVo.getFri() + "-" +
                                        boDefVo.getSat() + "-" + boDefVo.getSun());
                                boDefVoList.add(boDefVo);
                            } else {
                                logger.info("WEEK NOT MATCHED: todayOfWeekInt = {} VS dayOfWeekInt = {}",
                                        todayOfWeekInt, boDefVo.getMon() + "-" + boDefVo.getTue() + "-" +
                                        boDefVo.getWed() + "-" + boDefVo.getThu() + "-" + boDefVo.getFri() + "-" +
                                        boDefVo.getSat() + "-" + boDefVo.getSun());
                            }
                        } else {
                            logger.info("TIME NOT MATCHED: " + boDefVo.getDuration()
                                + " : Start = {}, End = {}, CurrentTime = " + currentTimeInt + " "
                                +  boDefVo.description(), startTimeInt, endTimeInt);
                        }
                    }
                }

                // Ordered by BoDefVo's natural ordering, so the display order comes from that
                // class.
                Collections.sort(boDefVoList);
                logger.info("Resultant BoDefList: {}", boDefVoList);
            } else {
                // No definitions for this code gives an empty list, never null.
                boDefVoList = new ArrayList<BoDefVo>(0);
            }
        } catch (Exception ex) {
            logger.error(ex.getMessage(), ex);
            boDefVoList = new ArrayList<BoDefVo>(0);
        }

        return boDefVoList;
    }
    
    protected boolean matchingDefinedDayOfWeek(BoDefVo boDefVo, int todayOfWeekInt) {
        // Maps a Calendar weekday constant to the matching flag. Any value outside MONDAY to
        // SUNDAY yields false.
        return (
            todayOfWeekInt == Calendar.MONDAY ? boDefVo.getMon() : todayOfWeekInt == Calendar.TUESDAY ? boDefVo.getTue()
                : todayOfWeekInt == Calendar.WEDNESDAY ? boDefVo.getWed()
                : todayOfWeekInt == Calendar.THURSDAY ? boDefVo.getThu() : todayOfWeekInt == Calendar.FRIDAY ? boDefVo
                    .getFri()
                    : todayOfWeekInt == Calendar.SATURDAY ? boDefVo.getSat() : todayOfWeekInt == Calendar.SUNDAY ? boDefVo
                        .getSun() : false);
    }

    @Override
    protected List<OpenPositionVo> getOpenPositionList() {
        List<OpenPositionVo> openPositionVos = openPositionCache.getOpenPositionVos(getSelectedRateCode());
        
        // Callers such as getOpenPositionRateList iterate the result directly, so a missing entry
        // is turned into an empty list.
        if (openPositionVos == null) {
            openPositionVos = new ArrayList<OpenPositionVo>(0);
        }
        
        return openPositionVos;
    }
    
    @Override
    protected List<BigDecimal> getOpenPositionRateList() {
        List<BigDecimal> prices = new ArrayList<BigDecimal>();
        List<OpenPositionVo> openPositionVos = getOpenPositionList();
        for (OpenPositionVo openPositionVo : openPositionVos) {
            // One price per position, in the same order as getOpenPositionList returns them.
            prices.add(openPositionVo.getPce());
        }
        
        return prices;
    }
    
    @Override
    protected List<LiquidationVo> getLiquidationList() {
        List<LiquidationVo> liquidationVos = new ArrayList<LiquidationVo>();
        // The cache holds liquidations for all symbols; only those whose rate-monitor symbol
        // equals the selected rate code are kept. A null array gives an empty list.
        LiquidationVo[] allLiquidationVos = liquidationCache.getAll();
        if (allLiquidationVos != null) {
            for (LiquidationVo liquidationVo : allLiquidationVos) {
                if (liquidationVo.getRateMonitorSymbol().equals(getSelectedRateCode())) {
                    liquidationVos.add(liquidationVo);
                }
            }
        } else {
            return liquidationVos;
        }
        
        return liquidationVos;
    }

    @Override
    protected List<RateVo> getRateListByRateCode(String rateCode) {
        // Assumes the injected rate cache is a BinaryOptionAwareRateCache, otherwise the cast
        // throws ClassCastException. The size call in the log also needs a non-null list.
        List<RateVo> rateVos = ((BinaryOptionAwareRateCache) rateCache).getCachedHistoricRateVos(rateCode);
        logger.info("XXXXXXXXXXX BO getRateListByRateCode: {} {}", rateVos.size(), rateVos);
        return rateVos;
    }

    @Override
    protected RateVo getRateVoByRateCode(String rateCode) {
        // The rateCode argument is ignored; the current rate of the screen is returned for any
        // code.
        return getCurrentRateVo();
    }
    
    @Override
    protected RateVo getRateVoByContract(String cont) {
        return null;
    }
    
    @Override
    protected void openPositionExpired(OpenPositionVo openPositionVo) {

    }
    
    @Override
    protected long getCurrentTime() {
        // Client clock corrected by the heartbeat-measured server offset, in milliseconds,
        // matching the time base used in getBoDefList.
        return (new Date().getTime()) + HeartbeatProcessor.getServerAndClientDifference();
    }

    @Override
    protected void initializeContractVo(String rateCode) {
        String cltCode = getClientCode();
        // Without a cached client, no contract is set and only a warning is logged, so contractVo
        // keeps its previous value.
        ClientVo clientVo = clientCache.get(cltCode);
        if (clientVo != null) {
            List<ContractVo> contractVos = contractCache.get(rateCode);
            // The contract is picked by the client's tcat. The full contract list is used only for
            // the size in the debug log, which also throws if that list is null.
            ContractVo contractVo = contractCache.getContractVo(rateCode, clientVo.getTcat());

            logger.debug("XXXXXXXXX BO Client contract TCAT: " + clientVo.getTcat() + ", contractVos.size: " + contractVos.size());
            logger.debug("XXXXXXXXX BO Client contract VO: " + contractVo);
            
            setContractVo(contractVo);
        } else {
            logger.warn("ContractVo not found ...");
        }
    }
    
    @Override
    protected void submitNewBinaryOption(String buySell, BoDefVo boDefVo) {
        final String cont = contractVo.getCont();
        // The trade side comes from the sellBuy field. The method's buySell argument is passed as
        // the call/put value cp instead.
        final String bs = sellBuy;
        final String cp = buySell;
        // The lot sent is the premium amount from getPremiumAccount.
        final BigDecimal lot = getPremiumAccount();
        // Price is the display ask after the binary-option bid/ask adjustment, whichever side is
        // traded.
        final BigDecimal rate = BinaryOptionUtils.adjustBinaryOptionBidAskRate(getCurrentRateVo()).getDisplayAsk();
        final BigDecimal rateVar = BigDecimal.ZERO;
        // Always opens a new position: no close references or lots and no partial close.
        final Boolean isNew = true;
        final Long[] closePosRefs = null;
        final BigDecimal[] closePosLots = null;
        final Boolean isPartial = false;
        final String cltCode = getClientCode();

        // Reset before the request, so until a response sets it, the log in
        // showConfirmationDialogAfterSuccessfulSubmission prints -1.
        tradeRef = -1L;
        
        // Duration and payout level come from the chosen definition. A -1 reference and false are
        // passed as the final arguments.
        addTradeManager.addTradeRequest(
                getCoCode(), getUserCode(), getUserType(), 
                cltCode, cont, bs, lot, rate, rateVar, 
                isNew, closePosRefs, closePosLots, isPartial, getTradeAnalysisCode(), 
                cp, boDefVo.getDuration(), boDefVo.getPayoutLevel(), Long.valueOf(-1L), false
                );
    }
    
    @Override
    protected void showConfirmationDialogAfterSuccessfulSubmission() {
        String leftButtonText = getString(R.string.button_rates);
        Class<?> leftButtonClazz = RateMonitorActivity.class;

        String rightButtonText = getString(R.string.button_open_positions);
        Class<?> rightButtonClazz = OpenPositionListActivity.class;
        // The dialog is skipped while the activity is finishing, but the trade reference is still
        // logged below.
        if (!isFinishing()) {
            Dialog dialog = createConfirmationDialog(
                    R.string.message_trade_placed, leftButtonText, leftButtonClazz, rightButtonText,
                    rightButtonClazz);
            dialog.show();
        }
        logger.warn("XXXXXXXXXXXXXXXXXXXX New trade : {}", tradeRef);
    }

    
    @Override
    protected Dialog showTransparentDialog() {
        // Full-screen translucent dialog with a loading drawable. It cannot be cancelled by the
        // user, so the caller must keep the returned dialog and dismiss it.
        Dialog transparentDialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar);
        transparentDialog.getWindow().setBackgroundDrawableResource(R.drawable.full_loading);
        transparentDialog.setCancelable(false);
        // A newly built dialog is not showing yet, so in practice only isFinishing decides whether
        // it appears.
        if (!transparentDialog.isShowing() && !isFinishing()) { transparentDialog.show(); }
        return transparentDialog;
    }
}
