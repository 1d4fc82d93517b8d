package com.evdatia.rinex.fo.client.ts.android.util;

import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;

import java.math.BigDecimal;

public class BinaryOptionUtils {
	
	// Constants
	// ================================
	
	public static final String CALL =  "C";
	public static final String PUT =  "P";
	
	private static final BigDecimal TWO = new BigDecimal("2");
	/**
	 * This flag is never changed in this class, so getProfitLossFromLiquidationVo always
	 * recomputes profit/loss instead of using the stored amount.
	 */
	private static boolean isSepecialHandleProfit = true;
	
	// Binary Option Related Util Methods
	// ================================
	
	public static RateVo adjustBinaryOptionBidAskRate(RateVo rateVo) {
		RateVo boRateVo = new RateVo();
		boRateVo.setRateCode(rateVo.getRateCode());
		
		// The bid and ask are both replaced by their mid rate, rounded half-up to the rate's
		// decimal places. For example, bid 1.2345 and ask 1.2348 with dps 4 give 1.23465, which
		// rounds to 1.2347. Dividing by two always terminates, so divide() without a scale cannot
		// throw.
		BigDecimal midRate = rateVo.getDisplayBid().add(rateVo.getDisplayAsk())
								.divide(TWO).setScale(rateVo.getDps().shortValue(), BigDecimal.ROUND_HALF_UP);
		
		boRateVo.setDisplayBid(midRate);
		boRateVo.setDisplayAsk(midRate);
		boRateVo.setLastUdt(rateVo.getLastUdt());
		
		return boRateVo;
	}
	

	public static BigDecimal getPremiumFromOpenPositionVo(OpenPositionVo openPositionVo) {
		// The premium is carried in the lot field of the position.
		return openPositionVo.getLot();
		
	}
	
	public static BigDecimal getTradeRateFromLiquidationVo(LiquidationVo liquidationVo) {
		return liquidationVo.getPceBuy();
	}
	
	public static BigDecimal getExpiryRateFromLiquidationVo(LiquidationVo liquidationVo) {
		return liquidationVo.getPceSell();
	}
	
	public static BigDecimal getPremiumFromLiquidationVo(LiquidationVo liquidationVo) {
		return liquidationVo.getLot();
	}
	
	public static BigDecimal getProfitLossFromLiquidationVo(LiquidationVo liquidationVo) {
		// The payout is net of the premium. For example, with premium 100 and raw payout 1.85, a
		// win gives 100 * 0.85 = 85.
		return isSepecialHandleProfit ? 
				calculateOpenPositionProfitLoss(liquidationVo.getCp(), getTradeRateFromLiquidationVo(liquidationVo), 
						getExpiryRateFromLiquidationVo(liquidationVo), getPremiumFromLiquidationVo(liquidationVo),
						getPayoutLevel(liquidationVo.getPayoutLevel()))
				:
				liquidationVo.getAccPlAmt();
	}

	
	/**
	 * An unknown callPut value yields zero even when the rate has moved.
	 */
	public static BigDecimal calculateOpenPositionProfitLoss(String callPut, 
			BigDecimal tradeRate, BigDecimal currentRate, BigDecimal premium, BigDecimal payoutLevel) {
		
		// i)  for call:
		//   a) tradeRate == currentRate: profitLoss = 0
		//   b) tradeRate > currentRate: profitLoss = - premium
		//   c) tradeRate < currentRate: profitLoss = premium * payoutLevel
		//
		// ii)  for put:
		//   a) tradeRate == currentRate: profitLoss = 0
		//   b) tradeRate > currentRate: profitLoss = premium * payoutLevel
		//   c) tradeRate < currentRate: profitLoss = - premium

		
		BigDecimal profitLoss = BigDecimal.ZERO;
		int cmp = currentRate.compareTo(tradeRate);
		
		if (cmp == 0) {
			profitLoss = BigDecimal.ZERO;
			
		} else if (cmp == 1) {
			if (callPut.equals(CALL)) {
				profitLoss = premium.multiply(payoutLevel);
				
			} else if (callPut.equals(PUT)) {
				profitLoss = premium.multiply(new BigDecimal("-1"));
			}
			
		} else if (cmp == -1) {
			if (callPut.equals(CALL)) {
				profitLoss = premium.multiply(new BigDecimal("-1"));
				
			} else if (callPut.equals(PUT)) {
				profitLoss = premium.multiply(payoutLevel);
			}
		}
		
		return profitLoss;
	}
	
	
	public static BigDecimal getPayoutLevel(BigDecimal rawPayoutLevel) {
		// Subtracts 1 from the raw payout level
		// e.g. 1.85-1 = 0.85
		
		BigDecimal payoutLevel = rawPayoutLevel.subtract(new BigDecimal("1"));
		return payoutLevel;
	}
	
	public static BigDecimal getPayoutLevelPercentage(BigDecimal rawPayoutLevel) {
		// Subtracts 1 from the raw payout level
		// e.g. 1.85-1 = 0.85
		
		BigDecimal payoutLevel = rawPayoutLevel.subtract(new BigDecimal("1"));
		// The percentage is rounded half-up to a whole number.
		// For example, raw 1.855 gives 85.5, which rounds to 86, while raw 1.85 gives 85.
		BigDecimal payoutLevelPercentage = payoutLevel.multiply(new BigDecimal("100")).setScale(0, BigDecimal.ROUND_HALF_UP);
		return payoutLevelPercentage;
	}
	
	
	/**
	 * For example, premium 100 plus profit/loss 85 gives 185, and plus -100 gives 0.
	 */
	public static BigDecimal getPrincipalAndProfit(BigDecimal premium, BigDecimal profitLoss) {
		BigDecimal principalAndProfit = premium.add(profitLoss);
		return principalAndProfit;
	}
	
	
	/**
	 * The match is case-sensitive, so only "Bo" and "BO" count. "bo" or "bO" do not match.
	 */
	public static boolean isBinaryOptionAwareSymbol(String rateCode) {
		// Heuristically checking for symbol like "EURBoUSDP1-XX" or "EURBOUSDP1-XX" etc
		// contains BO/Bo
		
		return (rateCode.indexOf("Bo") >= 0 || rateCode.indexOf("BO") >= 0);
	}
}
