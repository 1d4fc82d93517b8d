/*
 * Totals lots and converted profit or loss for a client's open positions on one rate, split into
 * buy and sell sides. The public revalue passes the whole list to the private overload. That
 * overload returns the shared ZERO result when the client rate is missing or not positive.
 * Otherwise, for each position on the same rate code, it copies the client display bid and ask
 * into the contract, revalues the position with its currency and spread records, and adds its lots
 * and converted amount to the matching side. The sums come back in a BuySellTotalProfitLoss
 * holder.
 */
package com.evdatia.rinex.fo.client.ts.common.util;

import com.evdatia.rinex.fo.client.ts.common.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.CurrencyVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SpreadVo;
import com.evdatia.rinex.fo.client.ts.common.model.SystemParamVo;
import com.evdatia.rinex.fo.client.ts.common.storage.CurrencyCache;
import com.evdatia.rinex.fo.client.ts.common.storage.SpreadCache;
import com.evdatia.rinex.fo.common.business.logic.Revaluation;

import java.math.BigDecimal;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ProfitLossRevalulator {

	private static final Logger logger = LoggerFactory.getLogger(ProfitLossRevalulator.class);
	/**
	 * These static warn-once flags are shared by every call: once a missing-parameter warning has
	 * been logged, its flag stays true while the class is loaded, so later calls use the default
	 * silently.
	 */
	private static boolean ignoreMissingRevalMethod = false;
	private static boolean ignoreMissingCcyCvtMethod = false;
	private static boolean ignoreMissingCcyCvtMode = false;

	public static BuySellTotalProfitLoss revalue(CurrencyCache currencyCache, SpreadCache spreadCache, List<OpenPositionVo> openPositionList, ClientVo clientVo, RateVo clientRateVo) {
		// A null list gives an upper bound of 0, and the private overload then skips the loop and
		// returns zero totals at the two- and three-decimal scales.
		return revalue(currencyCache, spreadCache, openPositionList, 0, openPositionList != null ? openPositionList.size() : 0, clientVo, clientRateVo);
	}

	private static BuySellTotalProfitLoss revalue(CurrencyCache currencyCache, SpreadCache spreadCache, List<OpenPositionVo> openPositionList, int from, int to, ClientVo clientVo, RateVo clientRateVo) {
		if (clientRateVo == null) {
			return BuySellTotalProfitLoss.ZERO;
		}
		// Bid and ask must both be non-null and strictly positive; a zero or missing quote yields
		// ZERO rather than a revaluation at a meaningless price.
		if (!TradingStationHelper.valueSafeToUse(clientRateVo.getBid()) || !TradingStationHelper.valueSafeToUse(clientRateVo.getAsk())) {
			return BuySellTotalProfitLoss.ZERO;
		}

		// Accumulators start at scaled zeros so sums keep at least three decimals for lots and two
		// for amounts, because BigDecimal.add keeps the larger scale: 0.000 plus 1.5 gives 1.500.
		BigDecimal buyLots = TradingStationHelper.THREE_DP_ZERO;
		BigDecimal sellLots = TradingStationHelper.THREE_DP_ZERO;
		BigDecimal buyProfitLoss = TradingStationHelper.TWO_DP_ZERO;
		BigDecimal sellProfitLoss = TradingStationHelper.TWO_DP_ZERO;

		if (openPositionList != null) {

			SystemParamVo revalMethod = null;
			boolean revalMethodValueExists = false;
			SystemParamVo ccyCvtMethod = null;
			boolean ccyCvtMethodValueExists = false;
			SystemParamVo ccyCvtMode = null;
			boolean ccyCvtModeValueExists = false;
			// Defaults from SystemConstants apply unless the matching value flag below is set.
			short nRevalMethod = SystemConstants.DEFAULT_CT_REVAL_FPL_MTD;
			short nCcyCvtMethod = SystemConstants.DEFAULT_SYS_CCYCVT_FPL_MTD;
			short nCcyCvtMode = SystemConstants.DEFAULT_SYS_CCYCVT_MODE;

			if (revalMethodValueExists) {
				nRevalMethod = Short.parseShort(revalMethod.getVal());
			} else {
				if (!ignoreMissingRevalMethod) {
					// Missing system parameter: Ct_reval_fpl_mtd
					ignoreMissingRevalMethod = true;
					String message = "Missing system parameter: Ct_reval_fpl_mtd";
					message += " (use default value: 0)";
					logger.warn(message);
				}
			}
			if (ccyCvtMethodValueExists) {
				nCcyCvtMethod = Short.parseShort(ccyCvtMethod.getVal());
			} else {
				if (!ignoreMissingCcyCvtMethod) {
					// Missing system parameter: Sys_ccycvt_fpl_mtd
					ignoreMissingCcyCvtMethod = true;
					String message = "Missing system parameter: Sys_ccycvt_fpl_mtd";
					message += " (use default value: 2)";
					logger.warn(message);
				}
			}
			if (ccyCvtModeValueExists) {
				nCcyCvtMode = Short.parseShort(ccyCvtMode.getVal());
			} else {
				if (!ignoreMissingCcyCvtMode) {
					// Missing system parameter: Sys_ccycvt_mode
					ignoreMissingCcyCvtMode = true;
					String message = "Missing system parameter: Sys_ccycvt_mode";
					message += " (use default value: 0)";
					logger.warn(message);
				}
			}

			for (int cnt = 0; cnt < openPositionList.size(); cnt++) {
				// Skips indices outside from..to; the public overload passes 0 and the list size,
				// so every position reaches the checks below.
				if (cnt < from || cnt > to) {
					continue;
				}
				OpenPositionVo openPositionVo = openPositionList.get(cnt);
				ContractVo contractVo = openPositionVo.getContractVo();
				if (contractVo == null) {
					logger.warn("Contract not set for Open Position: " + openPositionVo);
					continue;
				}
				// Only positions whose contract uses the same rate code as clientRateVo are
				// revalued, so the client rate's code must be non-null here.
				if (!clientRateVo.getRateCode().equals(contractVo.getRateCode())) {
					continue;
				}
				// Writes the client's display prices into the contract object held by the
				// position, so the revaluation prices it at the client rate and the contract keeps
				// these prices afterwards.
				contractVo.setBid(clientRateVo.getDisplayBid());
				contractVo.setAsk(clientRateVo.getDisplayAsk());
				String plCcy = openPositionVo.getPlCcy();
				String accCcy = openPositionVo.getAccCcy();
				CurrencyVo plCurrencyVo = currencyCache.get(plCcy);
				CurrencyVo accCurrencyVo = currencyCache.get(accCcy);
				SpreadVo spreadVo = spreadCache.getSpreadVo(clientVo.getSpdCode(), contractVo.getSpdGrp());
				// A failing revaluation is only logged, and the position is still added below with
				// whatever lots and converted amount it already holds.
				try {
					Revaluation.reval(openPositionVo, openPositionVo.getContractVo(), plCurrencyVo, accCurrencyVo, spreadVo, null, nRevalMethod, nCcyCvtMethod, nCcyCvtMode);
				} catch (Exception ex) {
					logger.error(ex.getMessage(), ex);
				}
				// isBuy throws for a side other than B or S; nothing here catches that, so the
				// whole call ends.
				if (TradingStationHelper.isBuy(openPositionVo.getBs())) {
					buyLots = buyLots.add(openPositionVo.getBuyLot());
					// Two buy positions of 1.000 and 0.500 lots with converted amounts 12.50 and
					// -3.25 give buyLots 1.500 and buyProfitLoss 9.25.
					buyProfitLoss = buyProfitLoss.add(openPositionVo.getCvtAmt());
				} else {
					sellLots = sellLots.add(openPositionVo.getSellLot());
					sellProfitLoss = sellProfitLoss.add(openPositionVo.getCvtAmt());
				}
			}
		}

		return new BuySellTotalProfitLoss(buyLots, sellLots, buyProfitLoss, sellProfitLoss);
	}

	/**
	 * Holds the result of one revaluation pass; values are set once in the constructor and the
	 * class has no setters.
	 */
	public static class BuySellTotalProfitLoss {

		public static final BuySellTotalProfitLoss ZERO = new BuySellTotalProfitLoss(
				TradingStationHelper.THREE_DP_ZERO,
				TradingStationHelper.THREE_DP_ZERO,
				TradingStationHelper.TWO_DP_ZERO,
				TradingStationHelper.TWO_DP_ZERO);

		private BigDecimal buyLots = TradingStationHelper.THREE_DP_ZERO;
		private BigDecimal sellLots = TradingStationHelper.THREE_DP_ZERO;
		private BigDecimal buyProfitLoss = TradingStationHelper.TWO_DP_ZERO;
		private BigDecimal sellProfitLoss = TradingStationHelper.TWO_DP_ZERO;

		public BuySellTotalProfitLoss(BigDecimal buyLots, BigDecimal sellLots, BigDecimal buyProfitLoss, BigDecimal sellProfitLoss) {
			this.buyLots = buyLots;
			this.sellLots = sellLots;
			this.buyProfitLoss = buyProfitLoss;
			this.sellProfitLoss = sellProfitLoss;
		}

		public BigDecimal getBuyLots() {
			return buyLots;
		}

		public BigDecimal getSellLots() {
			return sellLots;
		}

		public BigDecimal getBuyProfitLoss() {
			return buyProfitLoss;
		}

		public BigDecimal getSellProfitLoss() {
			return sellProfitLoss;
		}

		/**
		 * Nets both sides: buy 9.25 and sell -2.00 give 7.25.
		 */
		public BigDecimal getTotalProfitLoss() {
			return getBuyProfitLoss().add(getSellProfitLoss());
		}
	}
}
