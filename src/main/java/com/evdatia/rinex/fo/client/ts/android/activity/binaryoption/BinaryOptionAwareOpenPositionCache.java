/*
 * Open position cache that replaces profit/loss revaluation for binary options. On each rate
 * update for a rate code it adds up every open position's profit/loss for that code. Each figure
 * comes from call/put, trade rate, the adjusted display ask, premium and payout level. The total
 * is written into that code's summary.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.binaryoption;

import com.evdatia.rinex.fo.client.ts.android.util.BinaryOptionUtils;
import com.evdatia.rinex.fo.client.ts.common.intermediate.RateProxy;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionSummaryVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractCache;
import com.evdatia.rinex.fo.client.ts.common.storage.CurrencyCache;
import com.evdatia.rinex.fo.client.ts.common.storage.OpenPositionCache;
import com.evdatia.rinex.fo.client.ts.common.storage.SpreadCache;
import com.evdatia.rinex.fo.client.ts.common.util.ProfitLossRevalulator;

import java.math.BigDecimal;
import java.util.List;

public class BinaryOptionAwareOpenPositionCache extends OpenPositionCache {

	public BinaryOptionAwareOpenPositionCache(ContractCache contractCache,
			CurrencyCache currencyCache, SpreadCache spreadCache,
			RateProxy rateProxy,
			ProfitLossRevalulator defaultProfitLossRevalulator,
			ClientCache clientCache, SecurityContext securityContext) {
		super(contractCache, currencyCache, spreadCache, rateProxy,
				defaultProfitLossRevalulator, clientCache, securityContext);
	}

	@Override
	protected void profitLossRevaluation(ClientVo clientVo, RateVo rateVo) {
		// binary option bid/ask rate adjusted for revaluation
		RateVo binaryOptionRateVo = BinaryOptionUtils.adjustBinaryOptionBidAskRate(rateVo);
		// Starts at zero and builds up across all positions held under the updated rate code.
		BigDecimal totalProfitLoss = BigDecimal.ZERO;
		List<OpenPositionVo> openPositionVos = this.rateCodeToOpenPositionVosCache
				.get(rateVo.getRateCode());

		// With no positions cached for the code, nothing is computed and no summary is touched.
		if (openPositionVos != null) {
			for (OpenPositionVo openPositionVo : openPositionVos) {
				String callPut = openPositionVo.getCp();
				BigDecimal tradeRate = openPositionVo.getPce();
				// Every position is valued against the adjusted rate's display ask, whether it is
				// a call or a put.
				BigDecimal currentRate = binaryOptionRateVo.getDisplayAsk();
				BigDecimal premium = BinaryOptionUtils
						.getPremiumFromOpenPositionVo(openPositionVo);
				BigDecimal payoutLevel = BinaryOptionUtils
						.getPayoutLevel(openPositionVo.getPayoutLevel());
				BigDecimal profitLoss = BinaryOptionUtils
						.calculateOpenPositionProfitLoss(callPut, tradeRate,
								currentRate, premium, payoutLevel);
				totalProfitLoss = totalProfitLoss.add(profitLoss);
			}
			// Only the first summary whose rate code matches is updated. If none matches, the
			// total is dropped.
			for (OpenPositionSummaryVo openPositionSummaryVo : getOpenPositionSummaryVos()) {
				if (rateVo.getRateCode().equals(
						openPositionSummaryVo.getRateCode())) {
					// The total goes into buyAccAmt. For example, positions at +8 and -10 store
					// -2.
					openPositionSummaryVo.setBuyAccAmt(totalProfitLoss);
					break;
				}
			}
		}
	}
}
