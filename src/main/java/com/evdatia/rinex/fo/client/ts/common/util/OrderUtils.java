/*
 * Computes stop and limit rates a set number of pips away from a reference rate. The IfDone
 * variants offset a given open rate using the if-done and upper limits from RateVo, and the others
 * offset the current display ask or bid using the lower and upper limits. Each method picks its
 * branch from the contract's quote method ("D" or "I") and the side ("B" or "S"), and returns zero
 * when either value matches neither. Indirect quotes mirror direct ones: an indirect buy follows
 * the direct-sell formula and an indirect sell follows the direct-buy one.
 */
package com.evdatia.rinex.fo.client.ts.common.util;

import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class OrderUtils {
	
	private final static transient Logger logger = LoggerFactory.getLogger(OrderUtils.class);

	/**
	 * Example, a direct buy with dps 3, if-done limit 20 and openRate 110.500: pip is 0.001, so
	 * the result is 110.500 + 20 × 0.001 = 110.520. A direct sell with upper limit 50 gives
	 * 110.500 − 0.050 = 110.450.
	 */
	public static BigDecimal getIfDoneLowerCloseStopRate(String buySell, ContractVo contractVo, RateVo rateVo, BigDecimal openRate) {
		BigDecimal ifDoneStopRate = BigDecimal.ZERO;

		// shortValue drops any fraction and wraps values outside the short range, so each offset
		// is a whole number of pips.
		BigDecimal lowerLimit = new BigDecimal(rateVo.getOrderIfdoneLmt().shortValue());
		BigDecimal upperLimit = new BigDecimal(rateVo.getOrderUpperLmt().shortValue());

		// pip is one unit in the last displayed decimal place: dps 3 gives 0.001, and dps 0 gives
		// 1.
		BigDecimal pip = BigDecimal.ONE.movePointLeft(rateVo.getDps().shortValue());

		if ("D".equals(contractVo.getQuoteMtd())) { // Direct quote
			if ("B".equals(buySell)) {
				ifDoneStopRate = openRate.add(lowerLimit.multiply(pip));
			} else if ("S".equals(buySell)) {
				ifDoneStopRate = openRate.subtract(upperLimit.multiply(pip));
			}
		} else if ("I".equals(contractVo.getQuoteMtd())) { // Indirect quote
			if ("B".equals(buySell)) {
				ifDoneStopRate = openRate.subtract(upperLimit.multiply(pip));
			} else if ("S".equals(buySell)) {
				ifDoneStopRate = openRate.add(lowerLimit.multiply(pip));
			}
		}

		return ifDoneStopRate;
	}

	/**
	 * Same shape as the lower variant with the two limits swapped on each side: a direct buy adds
	 * the upper limit, and a direct sell subtracts the if-done limit.
	 */
	public static BigDecimal getIfDoneUpperCloseStopRate(String buySell, ContractVo contractVo, RateVo rateVo, BigDecimal openRate) {
		BigDecimal ifDoneStopRate = BigDecimal.ZERO;

		BigDecimal lowerLimit = new BigDecimal(rateVo.getOrderIfdoneLmt().shortValue());
		BigDecimal upperLimit = new BigDecimal(rateVo.getOrderUpperLmt().shortValue());

		BigDecimal pip = BigDecimal.ONE.movePointLeft(rateVo.getDps().shortValue());

		if ("D".equals(contractVo.getQuoteMtd())) {
			if ("B".equals(buySell)) { // Direct Quote
				ifDoneStopRate = openRate.add(upperLimit.multiply(pip));
			} else if ("S".equals(buySell)) {
				ifDoneStopRate = openRate.subtract(lowerLimit.multiply(pip));
			}
		} else if ("I".equals(contractVo.getQuoteMtd())) { // Indirect quote
			if ("B".equals(buySell)) {
				ifDoneStopRate = openRate.subtract(lowerLimit.multiply(pip));
			} else if ("S".equals(buySell)) {
				ifDoneStopRate = openRate.add(upperLimit.multiply(pip));
			}
		}
		return ifDoneStopRate;
	}

	/**
	 * Limit rates move the opposite way from the matching stop rates: here a direct buy subtracts
	 * the upper limit from the open rate, and a direct sell adds the if-done limit.
	 */
	public static BigDecimal getIfDoneLowerCloseLimitRate(String buySell, ContractVo contractVo, RateVo rateVo, BigDecimal openRate) {
		BigDecimal ifDoneLimitRate = BigDecimal.ZERO;

		BigDecimal lowerLimit = new BigDecimal(rateVo.getOrderIfdoneLmt().shortValue());
		BigDecimal upperLimit = new BigDecimal(rateVo.getOrderUpperLmt().shortValue());

		BigDecimal pip = BigDecimal.ONE.movePointLeft(rateVo.getDps().shortValue());

		if ("D".equals(contractVo.getQuoteMtd())) { // Direct quote
			if ("B".equals(buySell)) {
				ifDoneLimitRate = openRate.subtract(upperLimit.multiply(pip));
			} else if ("S".equals(buySell)) {
				ifDoneLimitRate = openRate.add(lowerLimit.multiply(pip));
			}
		} else if ("I".equals(contractVo.getQuoteMtd())) { // Indirect quote
			if ("B".equals(buySell)) {
				ifDoneLimitRate = openRate.add(lowerLimit.multiply(pip));
			} else if ("S".equals(buySell)) {
				ifDoneLimitRate = openRate.subtract(upperLimit.multiply(pip));
			}
		}

		return ifDoneLimitRate;
	}

	/**
	 * With openRate 1.2000, dps 4 and if-done limit 10, a direct buy gives 1.2000 − 0.0010 =
	 * 1.1990, and a direct sell instead adds the upper limit.
	 */
	public static BigDecimal getIfDoneUpperCloseLimitRate(String buySell, ContractVo contractVo, RateVo rateVo, BigDecimal openRate) {
		BigDecimal ifDoneLimitRate = BigDecimal.ZERO;

		BigDecimal lowerLimit = new BigDecimal(rateVo.getOrderIfdoneLmt().shortValue());
		BigDecimal upperLimit = new BigDecimal(rateVo.getOrderUpperLmt().shortValue());

		BigDecimal pip = BigDecimal.ONE.movePointLeft(rateVo.getDps().shortValue());

		if ("D".equals(contractVo.getQuoteMtd())) { // Direct Quote
			if ("B".equals(buySell)) {
				ifDoneLimitRate = openRate.subtract(lowerLimit.multiply(pip));
			} else if ("S".equals(buySell)) {
				ifDoneLimitRate = openRate.add(upperLimit.multiply(pip));
			}
		} else if ("I".equals(contractVo.getQuoteMtd())) { // Indirect quote
			if ("B".equals(buySell)) {
				ifDoneLimitRate = openRate.add(upperLimit.multiply(pip));
			} else if ("S".equals(buySell)) {
				ifDoneLimitRate = openRate.subtract(lowerLimit.multiply(pip));
			}
		}

		return ifDoneLimitRate;
	}

	/**
	 * Uses the order lower limit rather than the if-done limit, and starts from the live display
	 * rate: the ask for a direct buy or an indirect sell, and the bid for a direct sell or an
	 * indirect buy.
	 */
	public static BigDecimal getLowerStopRate(String buySell, ContractVo contractVo, RateVo rateVo) {
		BigDecimal stopRate = BigDecimal.ZERO;

		BigDecimal lowerLimit = new BigDecimal(rateVo.getOrderLowerLmt().shortValue());
		BigDecimal upperLimit = new BigDecimal(rateVo.getOrderUpperLmt().shortValue());

		BigDecimal pip = BigDecimal.ONE.movePointLeft(rateVo.getDps().shortValue());

		if ("D".equals(contractVo.getQuoteMtd())) { // Direct quote
			if ("B".equals(buySell)) {
				stopRate = rateVo.getDisplayAsk().add(lowerLimit.multiply(pip));
			} else if ("S".equals(buySell)) {
				stopRate = rateVo.getDisplayBid().subtract(upperLimit.multiply(pip));
			}
		} else if ("I".equals(contractVo.getQuoteMtd())) { // Indirect quote
			if ("B".equals(buySell)) {
				stopRate = rateVo.getDisplayBid().subtract(upperLimit.multiply(pip));
			} else if ("S".equals(buySell)) {
				stopRate = rateVo.getDisplayAsk().add(lowerLimit.multiply(pip));
			}
		}

		return stopRate;
	}

	/**
	 * Counterpart of getLowerStopRate with the same base rates and signs but the two limits
	 * swapped: a direct buy adds the upper limit to the ask, and a direct sell subtracts the lower
	 * limit from the bid.
	 */
	public static BigDecimal getUpperStopRate(String buySell, ContractVo contractVo, RateVo rateVo) {
		BigDecimal stopRate = BigDecimal.ZERO;

		BigDecimal lowerLimit = new BigDecimal(rateVo.getOrderLowerLmt().shortValue());
		BigDecimal upperLimit = new BigDecimal(rateVo.getOrderUpperLmt().shortValue());

		BigDecimal pip = BigDecimal.ONE.movePointLeft(rateVo.getDps().shortValue());

		if ("D".equals(contractVo.getQuoteMtd())) {
			if ("B".equals(buySell)) { // Direct Quote
				stopRate = rateVo.getDisplayAsk().add(upperLimit.multiply(pip));
			} else if ("S".equals(buySell)) {
				stopRate = rateVo.getDisplayBid().subtract(lowerLimit.multiply(pip));
			}
		} else if ("I".equals(contractVo.getQuoteMtd())) { // Indirect quote
			if ("B".equals(buySell)) {
				stopRate = rateVo.getDisplayBid().subtract(lowerLimit.multiply(pip));
			} else if ("S".equals(buySell)) {
				stopRate = rateVo.getDisplayAsk().add(upperLimit.multiply(pip));
			}
		}
		return stopRate;
	}

	/**
	 * Base rates match the stop methods, but the offset direction is reversed: a direct buy
	 * subtracts the upper limit from the ask, and a direct sell adds the lower limit to the bid.
	 */
	public static BigDecimal getLowerLimitRate(String buySell, ContractVo contractVo, RateVo rateVo) {
		BigDecimal limitRate = BigDecimal.ZERO;

		BigDecimal lowerLimit = new BigDecimal(rateVo.getOrderLowerLmt().shortValue());
		BigDecimal upperLimit = new BigDecimal(rateVo.getOrderUpperLmt().shortValue());

		BigDecimal pip = BigDecimal.ONE.movePointLeft(rateVo.getDps().shortValue());

		if ("D".equals(contractVo.getQuoteMtd())) { // Direct quote
			if ("B".equals(buySell)) {
				limitRate = rateVo.getDisplayAsk().subtract(upperLimit.multiply(pip));
			} else if ("S".equals(buySell)) {
				limitRate = rateVo.getDisplayBid().add(lowerLimit.multiply(pip));
			}
		} else if ("I".equals(contractVo.getQuoteMtd())) { // Indirect quote
			if ("B".equals(buySell)) {
				limitRate = rateVo.getDisplayBid().add(lowerLimit.multiply(pip));
			} else if ("S".equals(buySell)) {
				limitRate = rateVo.getDisplayAsk().subtract(upperLimit.multiply(pip));
			}
		}

		return limitRate;
	}

	/**
	 * A direct buy subtracts the lower limit from the ask. With bid 110.500, upper limit 50 and
	 * dps 3, a direct sell gives 110.500 + 0.050 = 110.550.
	 */
	public static BigDecimal getUpperLimitRate(String buySell, ContractVo contractVo, RateVo rateVo) {
		BigDecimal limitRate = BigDecimal.ZERO;

		BigDecimal lowerLimit = new BigDecimal(rateVo.getOrderLowerLmt().shortValue());
		BigDecimal upperLimit = new BigDecimal(rateVo.getOrderUpperLmt().shortValue());

		BigDecimal pip = BigDecimal.ONE.movePointLeft(rateVo.getDps().shortValue());

		if ("D".equals(contractVo.getQuoteMtd())) { // Direct Quote
			if ("B".equals(buySell)) {
				limitRate = rateVo.getDisplayAsk().subtract(lowerLimit.multiply(pip));
			} else if ("S".equals(buySell)) {
				limitRate = rateVo.getDisplayBid().add(upperLimit.multiply(pip));
			}
		} else if ("I".equals(contractVo.getQuoteMtd())) { // Indirect quote
			if ("B".equals(buySell)) {
				limitRate = rateVo.getDisplayBid().add(upperLimit.multiply(pip));
			} else if ("S".equals(buySell)) {
				// An indirect sell mirrors the direct buy: the ask minus the lower limit.
				limitRate = rateVo.getDisplayAsk().subtract(lowerLimit.multiply(pip));

			}
		}

		return limitRate;
	}
}
