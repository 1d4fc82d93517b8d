/*
 * Copies a fixed set of properties from one value object into another of the same kind, with one
 * getter-to-setter call per property. The single static method tests the two arguments against a
 * chain of instanceof checks. The first type that both objects satisfy selects a branch, which
 * casts both objects and writes each listed source property into the target. Properties a branch
 * does not list keep whatever value the target already had. A pair that matches no branch,
 * including a pair of two different listed types, is only logged at warn level, and the target is
 * left untouched.
 */
package com.evdatia.rinex.common.util;

import com.evdatia.rinex.common.model.OHLCRateVo;
import com.evdatia.rinex.fo.common.db.fo.vo.AeTreeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.ClientCompanyVo;
import com.evdatia.rinex.fo.common.db.fo.vo.ContractInterestVo;
import com.evdatia.rinex.fo.common.db.fo.vo.CurrencyVo;
import com.evdatia.rinex.fo.common.db.fo.vo.LiquidationVo;
import com.evdatia.rinex.fo.common.db.fo.vo.MarginVo;
import com.evdatia.rinex.fo.common.db.fo.vo.MoneyVoucherVo;
import com.evdatia.rinex.fo.common.db.fo.vo.OpenPositionVo;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;
import com.evdatia.rinex.fo.common.db.fo.vo.SpreadVo;
import com.evdatia.rinex.fo.common.db.fo.vo.SystemParamVo;
import com.evdatia.rinex.fo.common.db.fo.vo.TradeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.AeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BoDefVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ClientVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ContractVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.OrderVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.RateVo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Bean utilities to assist in copy bean properties.
 *
 */
public final class BeanUtils {

    /**
     * Shared by every call, but used only by the fallback branch to report argument pairs whose
     * classes match none of the supported types.
     */
    private static final Logger logger = LoggerFactory.getLogger(BeanUtils.class);

    /**
     * Copies properties from the source bean to the target bean.
     *
     * @param source a source bean
     * @param target a target bean
     */
    public static void copyProperties(final Object source, final Object target) {
        // Dispatch depends on the runtime types of both arguments and stops at the first test that
        // passes. If one listed type extended another listed earlier, the earlier branch would
        // take the pair. Both halves of a test must pass. For example, copyProperties(rateVo,
        // currencyVo) fails every pair test and ends in the warning branch. A target whose class
        // extends the source's tested type also matches, and only that type's listed properties
        // are copied. A null argument fails every instanceof test.
        if (source instanceof SystemParamVo && target instanceof SystemParamVo) {
            // Both casts always succeed because the condition just tested the same objects, and
            // every later branch repeats this cast-then-copy shape. A system parameter gets four
            // properties. Its LastUdt and LastUdtUsr come from the source, so afterwards the
            // target reports the source's last update, not the time of this copy.
            SystemParamVo localSource = (SystemParamVo) source;
            SystemParamVo localTarget = (SystemParamVo) target;
            localTarget.setName(localSource.getName());
            localTarget.setVal(localSource.getVal());
            localTarget.setLastUdt(localSource.getLastUdt());
            localTarget.setLastUdtUsr(localSource.getLastUdtUsr());
        } else if (source instanceof RateVo && target instanceof RateVo) {
            // Only instances of the RateVo imported from the custom package reach this branch.
            // Besides the live Bid and Ask, the high/low pairs and the three order limit
            // properties, RateCode itself is overwritten. Copying between entries with different
            // rate codes therefore gives the target the source's code as well as its prices.
            RateVo localSource = (RateVo) source;
            RateVo localTarget = (RateVo) target;
            localTarget.setRateCode(localSource.getRateCode());
            localTarget.setSpdGrp(localSource.getSpdGrp());
            localTarget.setSpdMode(localSource.getSpdMode());
            localTarget.setDps(localSource.getDps());
            localTarget.setBid(localSource.getBid());
            localTarget.setAsk(localSource.getAsk());
            localTarget.setHighBid(localSource.getHighBid());
            localTarget.setHighAsk(localSource.getHighAsk());
            localTarget.setLowBid(localSource.getLowBid());
            localTarget.setLowAsk(localSource.getLowAsk());
            localTarget.setOrderLowerLmt(localSource.getOrderLowerLmt());
            localTarget.setOrderUpperLmt(localSource.getOrderUpperLmt());
            localTarget.setOrderIfdoneLmt(localSource.getOrderIfdoneLmt());
            localTarget.setDispGrp(localSource.getDispGrp());
            localTarget.setDispSeq(localSource.getDispSeq());
            localTarget.setStatus(localSource.getStatus());
            localTarget.setLastUdt(localSource.getLastUdt());
            localTarget.setLastUdtUsr(localSource.getLastUdtUsr());
        } else if (source instanceof CurrencyVo && target instanceof CurrencyVo) {
            // Both the current and the Prev bid/ask pairs come from the source. The target ends
            // with the source's previous quote, not its own earlier current quote, because no
            // shifting of current into previous happens here. Dps and SetDps are separate
            // properties, and both are copied.
            CurrencyVo localSource = (CurrencyVo) source;
            CurrencyVo localTarget = (CurrencyVo) target;
            localTarget.setCcy(localSource.getCcy());
            localTarget.setBid(localSource.getBid());
            localTarget.setAsk(localSource.getAsk());
            localTarget.setPrevBid(localSource.getPrevBid());
            localTarget.setPrevAsk(localSource.getPrevAsk());
            localTarget.setDps(localSource.getDps());
            localTarget.setSetDps(localSource.getSetDps());
            localTarget.setQuoteMtd(localSource.getQuoteMtd());
            localTarget.setRateCode(localSource.getRateCode());
            localTarget.setLastUdt(localSource.getLastUdt());
            localTarget.setLastUdtUsr(localSource.getLastUdtUsr());
        } else if (source instanceof ContractVo && target instanceof ContractVo) {
            // Contract copies include LotSize, LotUnit and TickAmt along with ContCcy and PlCcy.
            // Any value later computed from the target's lot or tick settings therefore reflects
            // the source. Status is copied along with them, and Type, TickAmt and Dps are written
            // after the last-update pair.
            ContractVo localSource = (ContractVo) source;
            ContractVo localTarget = (ContractVo) target;
            localTarget.setCont(localSource.getCont());
            localTarget.setContGrp(localSource.getContGrp());
            localTarget.setSpdGrp(localSource.getSpdGrp());
            localTarget.setLotSize(localSource.getLotSize());
            localTarget.setLotUnit(localSource.getLotUnit());
            localTarget.setContCcy(localSource.getContCcy());
            localTarget.setPlCcy(localSource.getPlCcy());
            localTarget.setQuoteMtd(localSource.getQuoteMtd());
            localTarget.setRateCode(localSource.getRateCode());
            localTarget.setTcat(localSource.getTcat());
            localTarget.setEtrade(localSource.getEtrade());
            localTarget.setStatus(localSource.getStatus());
            localTarget.setLastUdt(localSource.getLastUdt());
            localTarget.setLastUdtUsr(localSource.getLastUdtUsr());
            localTarget.setType(localSource.getType());
            localTarget.setTickAmt(localSource.getTickAmt());
            localTarget.setDps(localSource.getDps());
        } else if (source instanceof ContractInterestVo && target instanceof ContractInterestVo) {
            // Interest entries copy CinCode and the Cont, ContGrp, Type and Ccy properties, then
            // BuyInt and SellInt as a pair. After this call the target never keeps one side's rate
            // from before while taking the other side's rate from the source.
            ContractInterestVo localSource = (ContractInterestVo) source;
            ContractInterestVo localTarget = (ContractInterestVo) target;
            localTarget.setCinCode(localSource.getCinCode());
            localTarget.setCont(localSource.getCont());
            localTarget.setContGrp(localSource.getContGrp());
            localTarget.setType(localSource.getType());
            localTarget.setCcy(localSource.getCcy());
            localTarget.setBuyInt(localSource.getBuyInt());
            localTarget.setSellInt(localSource.getSellInt());
            localTarget.setLastUdt(localSource.getLastUdt());
            localTarget.setLastUdtUsr(localSource.getLastUdtUsr());
        } else if (source instanceof SpreadVo && target instanceof SpreadVo) {
            // Spread entries take both the SpdBid/SpdAsk pair and the PipsBid/PipsAsk pair, plus
            // the MinLot, MaxLot and MaxAcceptLot bounds and ComAt. All of these are replaced
            // together, so the target's lot bounds come from one object and are not mixed from
            // two.
            SpreadVo localSource = (SpreadVo) source;
            SpreadVo localTarget = (SpreadVo) target;
            localTarget.setSpdCode(localSource.getSpdCode());
            localTarget.setSpdGrp(localSource.getSpdGrp());
            localTarget.setSpdBid(localSource.getSpdBid());
            localTarget.setSpdAsk(localSource.getSpdAsk());
            localTarget.setPipsBid(localSource.getPipsBid());
            localTarget.setPipsAsk(localSource.getPipsAsk());
            localTarget.setMinLot(localSource.getMinLot());
            localTarget.setMaxLot(localSource.getMaxLot());
            localTarget.setMaxAcceptLot(localSource.getMaxAcceptLot());
            localTarget.setComAt(localSource.getComAt());
            localTarget.setLastUdt(localSource.getLastUdt());
            localTarget.setLastUdtUsr(localSource.getLastUdtUsr());
        } else if (source instanceof MarginVo && target instanceof MarginVo) {
            // Margin entries copy the Init, Main and Cut values and their three Lock counterparts
            // as one set of six. These follow the MarCode, Cont, ContGrp, Type and Ccy properties.
            MarginVo localSource = (MarginVo) source;
            MarginVo localTarget = (MarginVo) target;
            localTarget.setMarCode(localSource.getMarCode());
            localTarget.setCont(localSource.getCont());
            localTarget.setContGrp(localSource.getContGrp());
            localTarget.setType(localSource.getType());
            localTarget.setCcy(localSource.getCcy());
            localTarget.setInit(localSource.getInit());
            localTarget.setMain(localSource.getMain());
            localTarget.setCut(localSource.getCut());
            localTarget.setLockInit(localSource.getLockInit());
            localTarget.setLockMain(localSource.getLockMain());
            localTarget.setLockCut(localSource.getLockCut());
            localTarget.setLastUdt(localSource.getLastUdt());
            localTarget.setLastUdtUsr(localSource.getLastUdtUsr());
        } else if (source instanceof ClientVo && target instanceof ClientVo) {
            // Client copies carry the Lpwd and Tpwd values exactly as the getters return them.
            // They also carry MarCode, ComCode, SpdCode and CinCode, whose names match properties
            // copied in the margin, spread and interest branches, plus CrCcy and CrLmtAmt.
            ClientVo localSource = (ClientVo) source;
            ClientVo localTarget = (ClientVo) target;
            localTarget.setCltCode(localSource.getCltCode());
            localTarget.setName(localSource.getName());
            localTarget.setName1(localSource.getName1());
            localTarget.setLpwd(localSource.getLpwd());
            localTarget.setTpwd(localSource.getTpwd());
            localTarget.setMarCode(localSource.getMarCode());
            localTarget.setComCode(localSource.getComCode());
            localTarget.setSpdCode(localSource.getSpdCode());
            localTarget.setCinCode(localSource.getCinCode());
            localTarget.setTcat(localSource.getTcat());
            localTarget.setAeCode(localSource.getAeCode());
            localTarget.setRateViewable(localSource.getRateViewable());
            localTarget.setRateTradeable(localSource.getRateTradeable());
            localTarget.setCcy(localSource.getCcy());
            localTarget.setCrCcy(localSource.getCrCcy());
            localTarget.setCrLmtAmt(localSource.getCrLmtAmt());
            localTarget.setStatus(localSource.getStatus());
            localTarget.setLastUdt(localSource.getLastUdt());
            localTarget.setLastUdtUsr(localSource.getLastUdtUsr());
        } else if (source instanceof ClientCompanyVo && target instanceof ClientCompanyVo) {
            // Client-company figures are copied whole: the Day properties, AcBal, OdAmt, FltPl and
            // the three margin amounts, alongside CltCode and Ccy. Nothing is summed or recomputed
            // here. The target's AcBal equals the source's whatever the copied day figures hold.
            ClientCompanyVo localSource = (ClientCompanyVo) source;
            ClientCompanyVo localTarget = (ClientCompanyVo) target;
            localTarget.setCltCode(localSource.getCltCode());
            localTarget.setCcy(localSource.getCcy());
            localTarget.setDayOpn(localSource.getDayOpn());
            localTarget.setDayIn(localSource.getDayIn());
            localTarget.setDayInt(localSource.getDayInt());
            localTarget.setDayAdj(localSource.getDayAdj());
            localTarget.setDayPl(localSource.getDayPl());
            localTarget.setDayComm(localSource.getDayComm());
            localTarget.setDayCommPip(localSource.getDayCommPip());
            localTarget.setDayCgseFee(localSource.getDayCgseFee());
            localTarget.setAcBal(localSource.getAcBal());
            localTarget.setOdAmt(localSource.getOdAmt());
            localTarget.setFltPl(localSource.getFltPl());
            localTarget.setInitMar(localSource.getInitMar());
            localTarget.setMainMar(localSource.getMainMar());
            localTarget.setCutMar(localSource.getCutMar());
            localTarget.setLastUdt(localSource.getLastUdt());
            localTarget.setLastUdtUsr(localSource.getLastUdtUsr());
        } else if (source instanceof TradeVo && target instanceof TradeVo) {
            // Trade copies cover the references (Ref, ExtRef, OrderRef, ClosePosRef, Mt4Ref), the
            // four date properties, the side and lot sizes, the prices, the Acc charges and
            // BaseComm, and the flag and status fields. The target ends holding the source's value
            // for every property listed here.
            TradeVo localSource = (TradeVo) source;
            TradeVo localTarget = (TradeVo) target;
            localTarget.setRef(localSource.getRef());
            localTarget.setExtRef(localSource.getExtRef());
            localTarget.setDt(localSource.getDt());
            localTarget.setValDt(localSource.getValDt());
            localTarget.setEntryDt(localSource.getEntryDt());
            localTarget.setExecDt(localSource.getExecDt());
            localTarget.setCltCode(localSource.getCltCode());
            localTarget.setAeCode(localSource.getAeCode());
            localTarget.setCont(localSource.getCont());
            localTarget.setBs(localSource.getBs());
            localTarget.setLot(localSource.getLot());
            localTarget.setExecLot(localSource.getExecLot());
            localTarget.setPce(localSource.getPce());
            localTarget.setPcePip(localSource.getPcePip());
            localTarget.setAccCcy(localSource.getAccCcy());
            localTarget.setAccComm(localSource.getAccComm());
            localTarget.setAccPipComm(localSource.getAccPipComm());
            localTarget.setAccCgseFee(localSource.getAccCgseFee());
            localTarget.setOrderRef(localSource.getOrderRef());
            localTarget.setClosePosRef(localSource.getClosePosRef());
            localTarget.setIsNew(localSource.getIsNew());
            localTarget.setIsPartial(localSource.getIsPartial());
            localTarget.setInMtd(localSource.getInMtd());
            localTarget.setStatus(localSource.getStatus());
            localTarget.setRtnCode(localSource.getRtnCode());
            localTarget.setLastUdt(localSource.getLastUdt());
            localTarget.setLastUdtUsr(localSource.getLastUdtUsr());
            localTarget.setBaseComm(localSource.getBaseComm());
            localTarget.setMt4Ref(localSource.getMt4Ref());
        } else if (source instanceof LiquidationVo && target instanceof LiquidationVo) {
            // Liquidation records hold separate buy and sell references and prices
            // (RefBuy/RefSell, PceBuy/PceSell and their Pip forms), and both legs are copied in
            // the same call. Cp and PayoutLevel are written last, after the last-update pair.
            LiquidationVo localSource = (LiquidationVo) source;
            LiquidationVo localTarget = (LiquidationVo) target;
            localTarget.setRefBuy(localSource.getRefBuy());
            localTarget.setRefSell(localSource.getRefSell());
            localTarget.setDt(localSource.getDt());
            localTarget.setEntryDt(localSource.getEntryDt());
            localTarget.setOpenDt(localSource.getOpenDt());
            localTarget.setCltCode(localSource.getCltCode());
            localTarget.setAeCode(localSource.getAeCode());
            localTarget.setCont(localSource.getCont());
            localTarget.setBs(localSource.getBs());
            localTarget.setLot(localSource.getLot());
            localTarget.setPceBuy(localSource.getPceBuy());
            localTarget.setPceSell(localSource.getPceSell());
            localTarget.setPceBuyPip(localSource.getPceBuyPip());
            localTarget.setPceSellPip(localSource.getPceSellPip());
            localTarget.setAccCcy(localSource.getAccCcy());
            localTarget.setAccPlAmt(localSource.getAccPlAmt());
            localTarget.setAccComm(localSource.getAccComm());
            localTarget.setAccPipComm(localSource.getAccPipComm());
            localTarget.setLastUdt(localSource.getLastUdt());
            localTarget.setLastUdtUsr(localSource.getLastUdtUsr());
            localTarget.setCp(localSource.getCp());
            localTarget.setPayoutLevel(localSource.getPayoutLevel());
        } else if (source instanceof OrderVo && target instanceof OrderVo) {
            // Orders carry open and close groups that mirror each other: an executed lot, a limit
            // rate and a stop rate, with each rate paired with an Apt property. Both groups are
            // copied in full, along with TrailStopDist, TrailStopStep, HitType, CrtUsr, CnlUsr and
            // CnlTime.
            OrderVo localSource = (OrderVo) source;
            OrderVo localTarget = (OrderVo) target;
            localTarget.setRef(localSource.getRef());
            localTarget.setDt(localSource.getDt());
            localTarget.setEntryDt(localSource.getEntryDt());
            localTarget.setCltCode(localSource.getCltCode());
            localTarget.setAeCode(localSource.getAeCode());
            localTarget.setCont(localSource.getCont());
            localTarget.setBs(localSource.getBs());
            localTarget.setType(localSource.getType());
            localTarget.setExpMode(localSource.getExpMode());
            localTarget.setLot(localSource.getLot());
            localTarget.setOpenExecLot(localSource.getOpenExecLot());
            localTarget.setOpenLimitRate(localSource.getOpenLimitRate());
            localTarget.setOpenLimitRateApt(localSource.getOpenLimitRateApt());
            localTarget.setOpenStopRate(localSource.getOpenStopRate());
            localTarget.setOpenStopRateApt(localSource.getOpenStopRateApt());
            localTarget.setCloseExecLot(localSource.getCloseExecLot());
            localTarget.setCloseLimitRate(localSource.getCloseLimitRate());
            localTarget.setCloseLimitRateApt(localSource.getCloseLimitRateApt());
            localTarget.setCloseStopRate(localSource.getCloseStopRate());
            localTarget.setCloseStopRateApt(localSource.getCloseStopRateApt());
            localTarget.setClosePosRef(localSource.getClosePosRef());
            localTarget.setTrailStopDist(localSource.getTrailStopDist());
            localTarget.setTrailStopStep(localSource.getTrailStopStep());
            localTarget.setHitType(localSource.getHitType());
            localTarget.setCrtUsr(localSource.getCrtUsr());
            localTarget.setCnlUsr(localSource.getCnlUsr());
            localTarget.setCnlTime(localSource.getCnlTime());
            localTarget.setIsPartial(localSource.getIsPartial());
            localTarget.setInMtd(localSource.getInMtd());
            localTarget.setStatus(localSource.getStatus());
            localTarget.setRtnCode(localSource.getRtnCode());
            localTarget.setLastUdt(localSource.getLastUdt());
            localTarget.setLastUdtUsr(localSource.getLastUdtUsr());
        } else if (source instanceof MoneyVoucherVo && target instanceof MoneyVoucherVo) {
            // Money vouchers copy Ref, Cat and Type, three date properties, CltCode and AeCode,
            // and a single Ccy and Amt pair. Amt is passed through as returned, with no arithmetic
            // applied.
            MoneyVoucherVo localSource = (MoneyVoucherVo) source;
            MoneyVoucherVo localTarget = (MoneyVoucherVo) target;
            localTarget.setRef(localSource.getRef());
            localTarget.setCat(localSource.getCat());
            localTarget.setType(localSource.getType());
            localTarget.setDt(localSource.getDt());
            localTarget.setValDt(localSource.getValDt());
            localTarget.setEntryDt(localSource.getEntryDt());
            localTarget.setCltCode(localSource.getCltCode());
            localTarget.setAeCode(localSource.getAeCode());
            localTarget.setCcy(localSource.getCcy());
            localTarget.setAmt(localSource.getAmt());
            localTarget.setLastUdt(localSource.getLastUdt());
            localTarget.setLastUdtUsr(localSource.getLastUdtUsr());
        } else if (source instanceof OpenPositionVo && target instanceof OpenPositionVo) {
            // Open positions share several properties with trades (Ref, ExtRef, Pce, PcePip,
            // Mt4Ref, ExecDt), and this branch also copies ExpiryDt, Cp, PayoutLevel, PlCcy and
            // AccPlAmt. Unlike the trade branch, it copies AccPipComm without AccComm or
            // AccCgseFee.
            OpenPositionVo localSource = (OpenPositionVo) source;
            OpenPositionVo localTarget = (OpenPositionVo) target;
            localTarget.setRef(localSource.getRef());
            localTarget.setExtRef(localSource.getExtRef());
            localTarget.setDt(localSource.getDt());
            localTarget.setEntryDt(localSource.getEntryDt());
            localTarget.setValDt(localSource.getValDt());
            localTarget.setCltCode(localSource.getCltCode());
            localTarget.setAeCode(localSource.getAeCode());
            localTarget.setCont(localSource.getCont());
            localTarget.setBs(localSource.getBs());
            localTarget.setLot(localSource.getLot());
            localTarget.setPce(localSource.getPce());
            localTarget.setPcePip(localSource.getPcePip());
            localTarget.setPlCcy(localSource.getPlCcy());
            localTarget.setAccCcy(localSource.getAccCcy());
            localTarget.setAccPlAmt(localSource.getAccPlAmt());
            localTarget.setAccPipComm(localSource.getAccPipComm());
            localTarget.setLastUdt(localSource.getLastUdt());
            localTarget.setLastUdtUsr(localSource.getLastUdtUsr());
            localTarget.setExpiryDt(localSource.getExpiryDt());
            localTarget.setCp(localSource.getCp());
            localTarget.setPayoutLevel(localSource.getPayoutLevel());
            localTarget.setMt4Ref(localSource.getMt4Ref());
            localTarget.setExecDt(localSource.getExecDt());
        } else if (source instanceof AeVo && target instanceof AeVo) {
            // Only the custom AeVo type matches here. Its Lpwd and Tpwd values are copied in the
            // same way as in the client branch, alongside AeCode, Name and the last-update pair.
            AeVo localSource = (AeVo) source;
            AeVo localTarget = (AeVo) target;
            localTarget.setAeCode(localSource.getAeCode());
            localTarget.setName(localSource.getName());
            localTarget.setLpwd(localSource.getLpwd());
            localTarget.setTpwd(localSource.getTpwd());
            localTarget.setLastUdt(localSource.getLastUdt());
            localTarget.setLastUdtUsr(localSource.getLastUdtUsr());
        } else if (source instanceof AeTreeVo && target instanceof AeTreeVo) {
            // Tree entries copy just the PntAeCode and CldAeCode pair, and this type has no
            // last-update properties to copy.
            AeTreeVo localSource = (AeTreeVo) source;
            AeTreeVo localTarget = (AeTreeVo) target;
            localTarget.setPntAeCode(localSource.getPntAeCode());
            localTarget.setCldAeCode(localSource.getCldAeCode());
        } else if (source instanceof OHLCRateVo && target instanceof OHLCRateVo) {
            // OHLC values are copied for both sides: the live Bid and Ask, then Open, High, Low,
            // Close, SwapClose and LastClose for each side, and UpdateDate. Unlike most branches
            // there is no LastUdt or LastUdtUsr here. This is the only branch whose type comes
            // from the common model package.
            OHLCRateVo localSource = (OHLCRateVo) source;
            OHLCRateVo localTarget = (OHLCRateVo) target;
            localTarget.setRateCode(localSource.getRateCode());
            localTarget.setBid(localSource.getBid());
            localTarget.setAsk(localSource.getAsk());
            localTarget.setBidOpen(localSource.getBidOpen());
            localTarget.setAskOpen(localSource.getAskOpen());
            localTarget.setBidHigh(localSource.getBidHigh());
            localTarget.setAskHigh(localSource.getAskHigh());
            localTarget.setBidLow(localSource.getBidLow());
            localTarget.setAskLow(localSource.getAskLow());
            localTarget.setBidClose(localSource.getBidClose());
            localTarget.setAskClose(localSource.getAskClose());
            localTarget.setBidSwapClose(localSource.getBidSwapClose());
            localTarget.setAskSwapClose(localSource.getAskSwapClose());
            localTarget.setBidLastClose(localSource.getBidLastClose());
            localTarget.setAskLastClose(localSource.getAskLastClose());
            localTarget.setUpdateDate(localSource.getUpdateDate());
        } else if (source instanceof BoDefVo && target instanceof BoDefVo) {
            // This branch copies StartTime, EndTime and EndTimeWithTimeout, Duration, Interval and
            // InputTimeout, and one property per weekday from Mon to Sun. The target therefore
            // takes the source's whole weekday set, and no last-update pair is copied.
            BoDefVo localSource = (BoDefVo) source;
            BoDefVo localTarget = (BoDefVo) target;
            localTarget.setCoCode(localSource.getCoCode());
            localTarget.setDuration(localSource.getDuration());
            localTarget.setEndTime(localSource.getEndTime());
            localTarget.setOptionType(localSource.getOptionType());
            localTarget.setPayoutLevel(localSource.getPayoutLevel());
            localTarget.setRateCode(localSource.getRateCode());
            localTarget.setStartTime(localSource.getStartTime());
            localTarget.setName(localSource.getName());
            localTarget.setMon(localSource.getMon());
            localTarget.setTue(localSource.getTue());
            localTarget.setWed(localSource.getWed());
            localTarget.setThu(localSource.getThu());
            localTarget.setFri(localSource.getFri());
            localTarget.setSat(localSource.getSat());
            localTarget.setSun(localSource.getSun());
            localTarget.setEndTimeWithTimeout(localSource.getEndTimeWithTimeout());
            localTarget.setDispSeq(localSource.getDispSeq());
            localTarget.setInputTimeout(localSource.getInputTimeout());
            localTarget.setInterval(localSource.getInterval());
        } else if (source instanceof RateSnapshotVo && target instanceof RateSnapshotVo) {
            // Snapshot entries copy Ref, CoCode, RateCode, TradeDt, the Bid/Ask pair and IsActive,
            // so the source's active flag carries over to the target.
            RateSnapshotVo localSource = (RateSnapshotVo) source;
            RateSnapshotVo localTarget = (RateSnapshotVo) target;
            localTarget.setRef(localSource.getRef());
            localTarget.setCoCode(localSource.getCoCode());
            localTarget.setRateCode(localSource.getRateCode());
            localTarget.setTradeDt(localSource.getTradeDt());
            localTarget.setBid(localSource.getBid());
            localTarget.setAsk(localSource.getAsk());
            localTarget.setIsActive(localSource.getIsActive());
            localTarget.setLastUdt(localSource.getLastUdt());
            localTarget.setLastUdtUsr(localSource.getLastUdtUsr());
        } else {
            // Reached when the pair matches no branch, such as two objects of different listed
            // types or any type not listed. The call only logs both classes and returns, leaving
            // the target unchanged. A null source or target also reaches here, and the getClass
            // call on the null argument then throws NullPointerException.
            logger.warn("Unknown source[{}] and target[{}] classes", source.getClass(), target.getClass());
        }
    }
}
