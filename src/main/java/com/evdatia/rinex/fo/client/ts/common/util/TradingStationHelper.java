/*
 * Static helpers for the trading station: BigDecimal sign and positivity checks, text and date
 * formatting, and buy/sell handling where "B" and "S" select lots, liquidation prices or a quote
 * side. getRateByBuySell picks the display bid or ask from the side and the quote method.
 * getCloseRateByOpenBuySell feeds it the opposite side to get a closing price. Other utilities use
 * the two scaled zeros as starting values for sums.
 */
package com.evdatia.rinex.fo.client.ts.common.util;

import com.evdatia.rinex.fo.client.ts.common.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class TradingStationHelper {

	public static final String STRING_VALUE_NA = "-----";

	private static final Logger logger = LoggerFactory.getLogger(TradingStationHelper.class);

	public static final BigDecimal TWO_DP_ZERO = new BigDecimal("0.00");
	public static final BigDecimal THREE_DP_ZERO = new BigDecimal("0.000");

	public static boolean isPositive(BigDecimal value) {
		// Zero counts as positive here, so isPositive and isNegative together cover every non-null
		// value; a null argument throws.
		return value.signum() >= 0;
	}

	public static boolean isNegative(BigDecimal value) {
		return value.signum() < 0;
	}

	public static BigDecimal getOpenPositionLotSize(OpenPositionVo openPositionVo, String bs) {
		// Any side other than B or S, including null, returns null; getLiquidationRate follows the
		// same rule.
		if ("B".equals(bs)) {
			return openPositionVo.getBuyLot();
		} else if ("S".equals(bs)) {
			return openPositionVo.getSellLot();
		}
		return null;
	}

	public static BigDecimal getLiquidationRate(LiquidationVo liquidationVo, String bs) {
		if ("B".equals(bs)) {
			return liquidationVo.getPceBuy();
		} else if ("S".equals(bs)) {
			return liquidationVo.getPceSell();
		}
		return null;
	}

	public static String concatenateStringArrays(Object... segments) {
		return concatenateStringArrays(" ", segments);
	}

	public static String concatenateStringArrays(String delimiter, Object... segments) {
		StringBuilder sb = new StringBuilder();

		if (segments != null) {
			int size = segments.length;

			// The delimiter goes only between items: ("-", "a", 1, null) gives "a-1-null", with a
			// null item printed as null, and a null array gives an empty string.
			for (int i = 0; i < size; i++) {
				sb.append(segments[i]);

				if (i < size - 1) {
					sb.append(delimiter);
				}
			}
		}

		return sb.toString();
	}

	public static BigDecimal newBigDecimal(String value) {
		logger.debug("Going to convert it to BigDecimal: {}", value);

		// An empty string returns null instead of throwing; a null value throws on length(), and
		// non-numeric text throws NumberFormatException.
		if (value.length() > 0) {
			return new BigDecimal(value);
		}

		return null;
	}

	public static boolean valueSafeToUse(BigDecimal value) {
		// Requires a strictly positive value: null, zero and negatives are all rejected.
		return (value != null) && (value.compareTo(BigDecimal.ZERO) > 0);
	}

	public static String toText(BigDecimal value, int scale) {
		// Rounds HALF_UP: 1.235 at scale 2 gives 1.24, and 1.234 gives 1.23.
		return value.setScale(scale, RoundingMode.HALF_UP).toString();
	}

	public static String toText(BigDecimal value) {
		return value.toString();
	}

	public static String toTextSmallerThanZeroSafe(BigDecimal value) {
		// Null, zero or negative values show as the dash placeholder.
		return valueSafeToUse(value) ? value.toString() : STRING_VALUE_NA;
	}

	public static String toText(int value) {
		return String.valueOf(value);
	}

	public static String toText(Long value) {
		return value != null ? value.toString() : "";
	}

	public static boolean isBuy(String buySell) {
		if ("B".equals(buySell)) {
			return true;
		} else if ("S".equals(buySell)) {
			return false;
		} else {
			// Unlike the other side helpers, an unknown or null side throws here instead of
			// returning null.
			throw new RuntimeException("Invalid buySell ...");
		}
	}

	/**
	 * @param buySell
	 * @return "S" for "B", "B" for "S", otherwise null
	 */
	public static String getToggledBuySell(String buySell) {
		if ("B".equals(buySell)) {
			return "S";
		} else if ("S".equals(buySell)) {
			return "B";
		}
		return null;
	}

	public static BigDecimal getRateByBuySell(RateVo rateVo, String buySell, ContractVo contractVo) {

		if (rateVo != null) {
			// For an indirect contract (quote method I) a buy reads the display bid and a sell the
			// display ask; direct contracts and a null contract take the opposite. An unknown side
			// or a null rate returns null.
			if (contractVo != null && !isDirectContract(contractVo.getQuoteMtd())) {
				if ("B".equals(buySell)) {
					return rateVo.getDisplayBid();
				} else if ("S".equals(buySell)) {
					return rateVo.getDisplayAsk();
				}
			} else {
				if ("B".equals(buySell)) {
					return rateVo.getDisplayAsk();
				} else if ("S".equals(buySell)) {
					return rateVo.getDisplayBid();
				}
			}
		}
		return null;
	}

	/**
	 * @param rateVo
	 * @param openBuySell
	 * @return the rate used to close the position
	 */
	public static BigDecimal getCloseRateByOpenBuySell(RateVo rateVo, String openBuySell) {
		// Passing no contract forces the direct branch: an open B toggles to S and returns the
		// display bid, and an unknown side toggles to null and returns null.
		return getRateByBuySell(rateVo, getToggledBuySell(openBuySell), null);
	}

	public static boolean isDirectContract(String quoteMtd) {
		// Any value other than I, null included, counts as direct.
		return !"I".equals(quoteMtd);
	}

	public static String formatTimestamp(Date date) {
		return SystemConstants.DATE_FORMATTER_HH_MM_SS.format(date);
	}

	public static String formatDate(Date date) {
		return formatDateWithDDMMYYYY(date);
	}

	public static String formatDateWithDDMMYYYYHHMMSS(Date date) {
		return SystemConstants.DATE_FORMATTER_DD_MM_YYYY_HH_MM_SS.format(date);
	}

	public static String formatDateWithDDMMYYYYHHMM(Date date) {
		return SystemConstants.DATE_FORMATTER_DD_MM_YYYY_HH_MM.format(date);
	}

	public static String formatDateWithDDMMYYYY(Date date) {
		return SystemConstants.DATE_FORMATTER_DD_MM_YYYY.format(date);
	}

	public static boolean isReturnCodeValid(int returnCode) {
		// Only zero counts as success.
		return returnCode == 0;
	}
}
