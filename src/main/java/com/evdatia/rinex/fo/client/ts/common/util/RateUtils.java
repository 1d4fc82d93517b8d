/*
 * Decides from a client's bit masks whether a rate may be traded or viewed, applies spreads to
 * produce client display rates, and checks typed rates against a last-digit rule. Both adjust
 * methods copy the results of RateLogic.getDispRate into the client RateVo. The web service
 * variant first runs the plain adjustment, then reuses the high/low slots to price the open and
 * close rates.
 */
package com.evdatia.rinex.fo.client.ts.common.util;

import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SpreadVo;
import com.evdatia.rinex.fo.common.business.logic.RateLogic;

import java.math.BigDecimal;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class RateUtils {

	private static final Logger logger = LoggerFactory.getLogger(RateUtils.class);

	public static boolean rateTradeable(RateVo rateVo, ClientVo clientVo) {
		boolean result = false;
		if (null != rateVo && null != clientVo) {
			// By default use spread group id = 0
			short spdGrp = (rateVo.getSpdGrp() == null ? 0 : rateVo.getSpdGrp());
			long rateTradeable = (clientVo.getRateTradeable() == null ? 0 : clientVo.getRateTradeable());
			// Each spread group is one bit of the mask: group 3 gives 8, and a mask of 10 (binary
			// 1010) has that bit set, so the result is true. A null mask counts as 0 and so gives
			// false.
			if (((long) Math.pow(2, spdGrp) & rateTradeable) > 0) {
				result = true;
			} else {
				result = false;
			}
		}
		return result;
	}

	public static boolean rateViewable(RateVo rateVo, ClientVo clientVo) {
		boolean result = false;
		if (null != rateVo && null != clientVo) {
			// By default use spread group id = 0
			short spdGrp = (rateVo.getSpdGrp() == null ? 0 : rateVo.getSpdGrp());
			long rateViewable = (clientVo.getRateViewable() == null ? 0 : clientVo.getRateViewable());
			// Same bit test as rateTradeable, applied to the viewable mask.
			if (((long) Math.pow(2, spdGrp) & rateViewable) > 0) {
				result = true;
			} else {
				result = false;
			}
		}
		return result;
	}

	public static void adjustToClientRate(RateVo rateVo, SpreadVo spreadVo, ClientVo clientVo) {
		// A null spread leaves all display fields unchanged; if getDispRate throws, the error is
		// logged and none of the six fields are written.
		if (spreadVo != null) {
			try {
				com.evdatia.rinex.fo.common.db.fo.vo.RateVo displayRateVo = RateLogic.getDispRate(rateVo, spreadVo.getSpdBid(), spreadVo.getSpdAsk());

				rateVo.setDisplayBid(displayRateVo.getBid());
				rateVo.setDisplayAsk(displayRateVo.getAsk());
				rateVo.setDisplayHighBid(displayRateVo.getHighBid());
				rateVo.setDisplayHighAsk(displayRateVo.getHighAsk());
				rateVo.setDisplayLowBid(displayRateVo.getLowBid());
				rateVo.setDisplayLowAsk(displayRateVo.getLowAsk());
			} catch (Exception ex) {
				logger.error(ex.getMessage(), ex);
			}
		}
	}

	public static void adjustToClientRateForWebServicetData(RateVo rateVo, SpreadVo spreadVo, ClientVo clientVo) {
		if (spreadVo != null) {
			try {
				// This must run before the high/low fields are overwritten below, or the display
				// high/low would come from the open/close rates. Afterwards the rate's own
				// high/low fields hold the open/close values.
				adjustToClientRate(rateVo, spreadVo, clientVo);

				// carry the open/close rates in the high/low fields to get their display rates
				rateVo.setHighBid(rateVo.getOpenBid());
				rateVo.setHighAsk(rateVo.getOpenAsk());
				rateVo.setLowBid(rateVo.getCloseBid());
				rateVo.setLowAsk(rateVo.getCloseAsk());

				com.evdatia.rinex.fo.common.db.fo.vo.RateVo displayRateVo = RateLogic.getDispRate(rateVo, spreadVo.getSpdBid(), spreadVo.getSpdAsk());
				rateVo.setDisplayOpenBid(displayRateVo.getHighBid());
				rateVo.setDisplayOpenAsk(displayRateVo.getHighAsk());
				rateVo.setDisplayCloseBid(displayRateVo.getLowBid());
				rateVo.setDisplayCloseAsk(displayRateVo.getLowAsk());
			} catch (Exception ex) {
				logger.error(ex.getMessage(), ex);
			}
		}
	}

	public static Boolean isInvalidRate(String inputRate, RateVo rateVo) {
		if (rateVo != null && rateVo.getLastDigitRound()) {
			int pipd = (int) Math.pow(10, rateVo.getDps().shortValue());
			BigDecimal inputRateDec = new BigDecimal(inputRate);
			BigDecimal result = inputRateDec.multiply(new BigDecimal(pipd));
			// Scaling by 10^dps makes the last decimal the units digit: with dps 4, 1.2345 gives
			// 12345 and is valid, while 1.2347 gives 12347 and is invalid. intValue drops extra
			// decimals, so 1.23451 also passes.
			if (result.intValue() % 5 != 0) {
				return true;
			}
		}
		return false;
	}

	private RateUtils() {
		// Throws so that even reflective instantiation fails.
		throw new AssertionError();
	}
}
