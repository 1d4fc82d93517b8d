/*
 * Prints floating profit and loss for the cached open positions. It prints one totals line per
 * rate in the rate cache, then one line per position. Each totals line comes from
 * ProfitLossRevalulator.revalue, which is given the currency and spread caches, the full position
 * list and the client record for this command's user code. With no cached positions only a message
 * is printed, and the result is SUCCESS either way.
 */
package com.evdatia.rinex.fo.client.ts.common.command;

import com.evdatia.rinex.common.command.ExecuteResult;
import com.evdatia.rinex.common.command.SimpleExecuteResult;
import com.evdatia.rinex.common.command.util.OptionMap;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCache;
import com.evdatia.rinex.fo.client.ts.common.storage.CurrencyCache;
import com.evdatia.rinex.fo.client.ts.common.storage.OpenPositionCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateCache;
import com.evdatia.rinex.fo.client.ts.common.storage.SpreadCache;
import com.evdatia.rinex.fo.client.ts.common.util.ProfitLossRevalulator;

import java.util.Arrays;

public class PrintOpenPositionsWithFloatingPlCommander extends TradingStationCommander {

	private final OpenPositionCache openPositionCache;
	private final CurrencyCache currencyCache;
	private final SpreadCache spreadCache;
	private final ClientCache clientCache;
	private final RateCache rateCache;
	private final ProfitLossRevalulator profitLossRevalulator;

	public PrintOpenPositionsWithFloatingPlCommander(OpenPositionCache openPositionCache, CurrencyCache currencyCache, SpreadCache spreadCache, ClientCache clientCache, RateCache rateCache, ProfitLossRevalulator profitLossRevalulator, String coCode, String userCode, String userType) {
		super("pntopfpl", coCode, userCode, userType);
		this.openPositionCache = openPositionCache;
		this.currencyCache = currencyCache;
		this.spreadCache = spreadCache;
		this.clientCache = clientCache;
		this.rateCache = rateCache;
		this.profitLossRevalulator = profitLossRevalulator;
	}

	@Override
	public ExecuteResult execute(OptionMap options, String... args) {
		StringBuilder sb = new StringBuilder(NEWLINE);

		OpenPositionVo[] openPositionVos = openPositionCache.getAll();
		if (openPositionVos != null && openPositionVos.length > 0) {
			// Each rate revalues the positions quoted on it; the positions and each rate's totals
			// are printed.
			for (RateVo rateVo : rateCache.getAll()) {
				// The whole position list is passed for each rate, and the client is looked up
				// again on every pass.
				ProfitLossRevalulator.BuySellTotalProfitLoss pl = ProfitLossRevalulator.revalue(currencyCache, spreadCache, Arrays.asList(openPositionVos), clientCache.getClientVo(userCode), rateVo);
				// A rate line reads like "R1: buy 2 P/L 15, sell 1 P/L -4", giving the buy and
				// sell lots and their P/L from the returned totals.
				sb.append(rateVo.getRateCode()).append(": buy ").append(pl.getBuyLots()).append(" P/L ").append(pl.getBuyProfitLoss())
					.append(", sell ").append(pl.getSellLots()).append(" P/L ").append(pl.getSellProfitLoss()).append(NEWLINE);
			}
			// Each position line gives the ref, contract, b/s and lot, then its price after "@",
			// its floating price after "now" and its accumulated P/L.
			for (OpenPositionVo openPositionVo : openPositionVos)
				sb.append(openPositionVo.getRef()).append(" ").append(openPositionVo.getCont()).append(" ").append(openPositionVo.getBs()).append(" ").append(openPositionVo.getLot())
					.append(" @ ").append(openPositionVo.getPce()).append(" now ").append(openPositionVo.getFltPce()).append(" P/L ").append(openPositionVo.getAccPlAmt()).append(NEWLINE);
		} else
			sb.append("No open position is cached.");

		return new SimpleExecuteResult(ExecuteResult.STATUS.SUCCESS, sb.toString());
	}

}
