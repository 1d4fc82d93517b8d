/*
 * Derives display bid/ask rates from source quotes and spreads, applies manual rate adjustments,
 * snaps rates to a last digit of 0 or 5, and checks whether order rates fall inside allowed bands
 * around the system bid and ask. The SpreadVo overload of getDispRate only unpacks the spread
 * points and hands them to the Short overload. That overload runs the same spread-mode logic three
 * times, once each for the current, high and low quote pairs. Every method is static and works
 * only on its arguments, so no state is shared between calls.
 */
package com.evdatia.rinex.fo.common.business.logic;

import com.evdatia.rinex.fo.common.db.fo.vo.SpreadVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.RateVo;

import com.evdatia.rinex.fo.common.constant.Constant;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RateLogic {
	/**
	 * Returns null when either argument is null; otherwise the spread's bid and ask point values
	 * are passed on unchanged.
	 */
	public static RateVo getDispRate(RateVo p_objInRateVo, SpreadVo p_objSpdVo) throws Exception {
		RateVo l_objOutRateVo = null;
		
		if (p_objInRateVo != null && p_objSpdVo != null) {
			l_objOutRateVo = getDispRate(p_objInRateVo, p_objSpdVo.getSpdBid(), p_objSpdVo.getSpdAsk());
		}
		
		return l_objOutRateVo;
	}
	
	/**
	 * Builds a new RateVo and leaves the input untouched. Identifying and configuration fields are
	 * copied, the bid/ask, high and low pairs are spread-adjusted, and source bid/ask are copied
	 * as given. Both spreads must be non-null, because doubleValue is called on them
	 * unconditionally; a null input rate returns null.
	 */
	public static RateVo getDispRate(RateVo p_objInRateVo, Short p_objBidSpd, Short p_objAskSpd)
			throws Exception {
		RateVo l_objOutRateVo = null;
		
		if (p_objInRateVo != null) {
			l_objOutRateVo = new RateVo();
			
			l_objOutRateVo.setCoCode(p_objInRateVo.getCoCode());
			l_objOutRateVo.setRateCode(p_objInRateVo.getRateCode());
			l_objOutRateVo.setSpdGrp(p_objInRateVo.getSpdGrp());
			l_objOutRateVo.setDps(p_objInRateVo.getDps());
			l_objOutRateVo.setLastDigitRound(p_objInRateVo.getLastDigitRound());
			l_objOutRateVo.setDirectInputVar(p_objInRateVo.getDirectInputVar());
			l_objOutRateVo.setDirectInputMfp(p_objInRateVo.getDirectInputMfp());
			l_objOutRateVo.setTraderInputVar(p_objInRateVo.getTraderInputVar());
			l_objOutRateVo.setMarginMode(p_objInRateVo.getMarginMode());
			
			BigDecimal l_objAdjBid = null;
			BigDecimal l_objAdjAsk = null;
			BigDecimal l_objAdjHighBid = null;
			BigDecimal l_objAdjHighAsk = null;
			BigDecimal l_objAdjLowBid = null;
			BigDecimal l_objAdjLowAsk = null;
			
			BigDecimal l_objMidRate;
			// Converts points to price units by shifting left by the rate's decimal places, e.g. a
			// spread of 3 at dps 4 becomes 0.0003. A short converts to double exactly, so no
			// binary fraction error enters the BigDecimal.
			BigDecimal l_objBidSpd = new BigDecimal(p_objBidSpd.doubleValue()).movePointLeft(p_objInRateVo.getDps().intValue());
			BigDecimal l_objAskSpd = new BigDecimal(p_objAskSpd.doubleValue()).movePointLeft(p_objInRateVo.getDps().intValue());
			
			// The auto check overwrites this variable, so it is reread from the input before each
			// of the three quote pairs.
			short l_sSysRateMode = p_objInRateVo.getSpdMode();
			
			// mode 2 picks mode 1 when the source spread fits within the configured spread, else mode 0
			if (Constant.SYSTEM_RATE_BY_AUTO == l_sSysRateMode) {
				// Example: a bid spread of 2 and an ask spread of 3 at dps 4 give 0.0005 in total.
				// A source spread of 0.0003 fits within it, so the mid rate is used; a source
				// spread of 0.0008 leaves the source rate unchanged.
				if (p_objInRateVo.getAsk().subtract(p_objInRateVo.getBid()).abs().doubleValue() <= l_objBidSpd.add(l_objAskSpd).doubleValue()) {
					l_sSysRateMode = Constant.SYSTEM_RATE_BY_MID_RATE;
				} else {
					l_sSysRateMode = Constant.SYSTEM_RATE_BY_DEFAULT;
				}
			}
			
			// 5: source rate widened by spread, 1: mid rate plus spread, 0: source rate unchanged
			switch (l_sSysRateMode) {
				case Constant.SYSTEM_RATE_BY_BIDASK :
					l_objAdjBid = p_objInRateVo.getBid().subtract(l_objBidSpd);
					l_objAdjAsk = p_objInRateVo.getAsk().add(l_objAskSpd);
					
					break;
				case Constant.SYSTEM_RATE_BY_MID_RATE :
					// divide with a rounding mode keeps the scale of bid plus ask. Bid 1.2345 and
					// ask 1.2348 give 2.4693 / 2 = 1.23465, which rounds half up to 1.2347; with
					// 0.0003 spreads the result is 1.2344 / 1.2350.
					l_objMidRate = p_objInRateVo.getBid().add(p_objInRateVo.getAsk()).divide(new BigDecimal(2), RoundingMode.HALF_UP);
					l_objAdjBid = l_objMidRate.subtract(l_objBidSpd);
					l_objAdjAsk = l_objMidRate.add(l_objAskSpd);
					
					break;
				case Constant.SYSTEM_RATE_BY_DEFAULT :
					l_objAdjBid = p_objInRateVo.getBid();
					l_objAdjAsk = p_objInRateVo.getAsk();
					
					break;
				// Any other mode leaves the adjusted bid and ask null, and they are set on the
				// output as null.
				default :
			}
			
			l_sSysRateMode = p_objInRateVo.getSpdMode();
			
			// The high pair is judged by its own spread, so it can resolve to a different mode
			// than the current pair.
			if (Constant.SYSTEM_RATE_BY_AUTO == l_sSysRateMode) {
				if (p_objInRateVo.getHighAsk().subtract(p_objInRateVo.getHighBid()).abs().doubleValue() <= l_objBidSpd.add(l_objAskSpd)
						.doubleValue()) {
					l_sSysRateMode = Constant.SYSTEM_RATE_BY_MID_RATE;
				} else {
					l_sSysRateMode = Constant.SYSTEM_RATE_BY_DEFAULT;
				}
			}
			
			switch (l_sSysRateMode) {
				case Constant.SYSTEM_RATE_BY_BIDASK :
					l_objAdjHighBid = p_objInRateVo.getHighBid().subtract(l_objBidSpd);
					l_objAdjHighAsk = p_objInRateVo.getHighAsk().add(l_objAskSpd);
					
					break;
				case Constant.SYSTEM_RATE_BY_MID_RATE :
					l_objMidRate = p_objInRateVo.getHighBid().add(p_objInRateVo.getHighAsk()).divide(new BigDecimal(2), RoundingMode.HALF_UP);
					l_objAdjHighBid = l_objMidRate.subtract(l_objBidSpd);
					l_objAdjHighAsk = l_objMidRate.add(l_objAskSpd);
					
					break;
				case Constant.SYSTEM_RATE_BY_DEFAULT :
					l_objAdjHighBid = p_objInRateVo.getHighBid();
					l_objAdjHighAsk = p_objInRateVo.getHighAsk();
					
					break;
				default :
			}
			
			l_sSysRateMode = p_objInRateVo.getSpdMode();
			
			// The low pair likewise resolves auto mode from its own spread, independently of the
			// current and high pairs.
			if (Constant.SYSTEM_RATE_BY_AUTO == l_sSysRateMode) {
				if (p_objInRateVo.getLowAsk().subtract(p_objInRateVo.getLowBid()).abs().doubleValue() <= l_objBidSpd.add(l_objAskSpd)
						.doubleValue()) {
					l_sSysRateMode = Constant.SYSTEM_RATE_BY_MID_RATE;
				} else {
					l_sSysRateMode = Constant.SYSTEM_RATE_BY_DEFAULT;
				}
			}
			
			switch (l_sSysRateMode) {
				case Constant.SYSTEM_RATE_BY_BIDASK :
					l_objAdjLowBid = p_objInRateVo.getLowBid().subtract(l_objBidSpd);
					l_objAdjLowAsk = p_objInRateVo.getLowAsk().add(l_objAskSpd);
					
					break;
				case Constant.SYSTEM_RATE_BY_MID_RATE :
					l_objMidRate = p_objInRateVo.getLowBid().add(p_objInRateVo.getLowAsk()).divide(new BigDecimal(2), RoundingMode.HALF_UP);
					l_objAdjLowBid = l_objMidRate.subtract(l_objBidSpd);
					l_objAdjLowAsk = l_objMidRate.add(l_objAskSpd);
					
					break;
				case Constant.SYSTEM_RATE_BY_DEFAULT :
					l_objAdjLowBid = p_objInRateVo.getLowBid();
					l_objAdjLowAsk = p_objInRateVo.getLowAsk();
					
					break;
				default :
			}
			
			l_objOutRateVo.setBid(l_objAdjBid);
			l_objOutRateVo.setAsk(l_objAdjAsk);
			// Source bid and ask pass through without any spread applied, unlike the other three
			// pairs.
			l_objOutRateVo.setSrcBid(p_objInRateVo.getSrcBid());
			l_objOutRateVo.setSrcAsk(p_objInRateVo.getSrcAsk());
			l_objOutRateVo.setHighBid(l_objAdjHighBid);
			l_objOutRateVo.setHighAsk(l_objAdjHighAsk);
			l_objOutRateVo.setLowBid(l_objAdjLowBid);
			l_objOutRateVo.setLowAsk(l_objAdjLowAsk);
		}
		
		return l_objOutRateVo;
	}
	
	/**
	 * Returns a copy whose bid is moved by p_bdRateAdjAmt and whose ask is the new bid plus
	 * p_bdRateAdjSpd. The input ask is therefore ignored, and the resulting spread always equals
	 * p_bdRateAdjSpd. Example: bid 1.2000, amount 0.0005 and spread 0.0003 give 1.2005 / 1.2008.
	 * High, low and source rates are not set on the output, and a null input returns null.
	 */
	public static RateVo getManualAdjRate(RateVo p_objInRateVo, BigDecimal p_bdRateAdjAmt, BigDecimal p_bdRateAdjSpd)
			throws Exception {
		RateVo l_objOutRateVo = null;
		
		if (p_objInRateVo != null) {
			l_objOutRateVo = new RateVo();
			
			l_objOutRateVo.setCoCode(p_objInRateVo.getCoCode());
			l_objOutRateVo.setRateCode(p_objInRateVo.getRateCode());
			l_objOutRateVo.setSpdGrp(p_objInRateVo.getSpdGrp());
			l_objOutRateVo.setDps(p_objInRateVo.getDps());
			l_objOutRateVo.setLastDigitRound(p_objInRateVo.getLastDigitRound());
			l_objOutRateVo.setDirectInputVar(p_objInRateVo.getDirectInputVar());
			l_objOutRateVo.setDirectInputMfp(p_objInRateVo.getDirectInputMfp());
			l_objOutRateVo.setTraderInputVar(p_objInRateVo.getTraderInputVar());
			l_objOutRateVo.setMarginMode(p_objInRateVo.getMarginMode());
			
			BigDecimal l_objAdjBid = null;
			BigDecimal l_objAdjAsk = null;
			
			l_objAdjBid = p_objInRateVo.getBid().add(p_bdRateAdjAmt);
			l_objOutRateVo.setBid(l_objAdjBid);
			
			// ask is derived from the adjusted bid
			l_objAdjAsk = l_objOutRateVo.getBid().add(p_bdRateAdjSpd);
			l_objOutRateVo.setAsk(l_objAdjAsk);
		}
		
		return l_objOutRateVo;
	}
	
	/**
	 * Snaps the digit at position p_iDecimal to 0 or 5. With 2 decimals, digits 0-2 go down to 0,
	 * 3-7 go to 5 and 8-9 go up to the next ten. With any other count, 0-4 go down to 0, 5-7 go
	 * down to 5 and 8-9 go up. Example: 1.23 at 2 decimals becomes 123, with last digit 3 plus 2,
	 * giving 1.25; 1.2347 at 4 decimals becomes 12345, i.e. 1.2345.
	 */
	public static BigDecimal roundOddCent(BigDecimal p_bdRate, int p_iDecimal) {
		// setScale(0) with no rounding mode throws ArithmeticException if the rate has more
		// decimals than p_iDecimal, so the input must already be at or below that precision.
		BigDecimal l_bdTmpRate = p_bdRate.movePointRight(p_iDecimal).setScale(0);
		
		// For a negative rate the remainder is negative, so no range matches and the increment
		// stays 0.
		int l_dLastDigit = l_bdTmpRate.intValue() % 10;
		int l_dInc = 0;
		
		if (p_iDecimal == 2) {
			if (l_dLastDigit >= 0 && l_dLastDigit <= 2) {
				l_dInc = -l_dLastDigit;
			} else if (l_dLastDigit >= 3 && l_dLastDigit <= 7) {
				l_dInc = 5 - l_dLastDigit;
			} else if (l_dLastDigit >= 8 && l_dLastDigit <= 9) {
				l_dInc = 10 - l_dLastDigit;
			}
		} else {
			if (l_dLastDigit >= 0 && l_dLastDigit <= 4) {
				l_dInc = -l_dLastDigit;
			} else if (l_dLastDigit >= 5 && l_dLastDigit <= 7) {
				l_dInc = 5 - l_dLastDigit;
			} else if (l_dLastDigit >= 8 && l_dLastDigit <= 9) {
				l_dInc = 10 - l_dLastDigit;
			}
		}
		
		return l_bdTmpRate.add(new BigDecimal(l_dInc)).movePointLeft(p_iDecimal);
	}
	
	/**
	 * The quotient keeps the scale of the sum and rounds half up, the same as the mid rate in
	 * getDispRate.
	 */
	public static BigDecimal getMidRate(BigDecimal p_bdBid, BigDecimal p_bdAsk) {
		return p_bdBid.add(p_bdAsk).divide(new BigDecimal(2), RoundingMode.HALF_UP);
	}

    /**
     * Returns false for a non-positive rate. With quote method D, a buy limit must lie below the
     * system ask, from ask minus upper unit to ask minus lower unit, and a sell limit above the
     * bid, from bid plus lower to bid plus upper. For any other method the sides swap: buy above
     * the bid, sell below the ask. Example: a D buy with ask 1.2350 and units 0.0010 and 0.0100
     * accepts 1.2250 to 1.2340.
     */
    public static boolean isOrderLimitRateValid(BigDecimal p_bdOrderRate, String p_strBs, String p_strQuoteMtd, BigDecimal p_bdLowerLimitUnit, BigDecimal p_bdUpperLimitUnit, BigDecimal p_bdSysBid, BigDecimal p_bdSysAsk) {
        boolean l_bRtn = true;

        if (p_bdOrderRate.doubleValue() > 0) {
            final BigDecimal l_bdLowerLimit;
            final BigDecimal l_bdUpperLimit;

            if ("D".equals(p_strQuoteMtd)) {
                if ("B".equals(p_strBs)) {
                    l_bdLowerLimit = p_bdSysAsk.subtract(p_bdLowerLimitUnit);
                    l_bdUpperLimit = p_bdSysAsk.subtract(p_bdUpperLimitUnit);

                    // Bounds are inclusive. Because both units are subtracted from the ask, the
                    // lower unit yields the higher bound here.
                    if (p_bdOrderRate.compareTo(l_bdLowerLimit) > 0 || p_bdOrderRate.compareTo(l_bdUpperLimit) < 0) {
                        l_bRtn = false;
                    }
                } else {
                    l_bdLowerLimit = p_bdSysBid.add(p_bdLowerLimitUnit);
                    l_bdUpperLimit = p_bdSysBid.add(p_bdUpperLimitUnit);

                    if (p_bdOrderRate.compareTo(l_bdLowerLimit) < 0 || p_bdOrderRate.compareTo(l_bdUpperLimit) > 0) {
                        l_bRtn = false;
                    }
                }
            } else {
                if ("B".equals(p_strBs)) {
                    l_bdLowerLimit = p_bdSysBid.add(p_bdLowerLimitUnit);
                    l_bdUpperLimit = p_bdSysBid.add(p_bdUpperLimitUnit);

                    if (p_bdOrderRate.compareTo(l_bdLowerLimit) < 0 || p_bdOrderRate.compareTo(l_bdUpperLimit) > 0) {
                        l_bRtn = false;
                    }
                } else {
                    l_bdLowerLimit = p_bdSysAsk.subtract(p_bdLowerLimitUnit);
                    l_bdUpperLimit = p_bdSysAsk.subtract(p_bdUpperLimitUnit);

                    if (p_bdOrderRate.compareTo(l_bdLowerLimit) > 0 || p_bdOrderRate.compareTo(l_bdUpperLimit) < 0) {
                        l_bRtn = false;
                    }
                }
            }
        } else {
            l_bRtn = false;
        }

        return l_bRtn;
    }
    
    /**
     * Mirrors the limit check. With method D, a buy stop must lie above the ask, from ask plus
     * lower unit to ask plus upper unit, and a sell stop below the bid. For other methods, a buy
     * stop lies below the bid and a sell stop above the ask. Non-positive rates are rejected, and
     * bounds are inclusive.
     */
    public static boolean isOrderStopRateValid(BigDecimal p_bdOrderRate, String p_strBs, String p_strQuoteMtd, BigDecimal p_bdLowerLimitUnit, BigDecimal p_bdUpperLimitUnit, BigDecimal p_bdSysBid, BigDecimal p_bdSysAsk) {
        boolean l_bRtn = true;

        if (p_bdOrderRate.doubleValue() > 0) {
            final BigDecimal l_bdLowerLimit;
            final BigDecimal l_bdUpperLimit;

            if ("D".equals(p_strQuoteMtd)) {
                if ("B".equals(p_strBs)) {
                    l_bdLowerLimit = p_bdSysAsk.add(p_bdLowerLimitUnit);
                    l_bdUpperLimit = p_bdSysAsk.add(p_bdUpperLimitUnit);

                    if (p_bdOrderRate.compareTo(l_bdLowerLimit) < 0 || p_bdOrderRate.compareTo(l_bdUpperLimit) > 0) {
                        l_bRtn = false;
                    }
                } else {
                    l_bdLowerLimit = p_bdSysBid.subtract(p_bdLowerLimitUnit);
                    l_bdUpperLimit = p_bdSysBid.subtract(p_bdUpperLimitUnit);

                    if (p_bdOrderRate.compareTo(l_bdLowerLimit) > 0 || p_bdOrderRate.compareTo(l_bdUpperLimit) < 0) {
                        l_bRtn = false;
                    }
                }
            } else {
                if ("B".equals(p_strBs)) {
                    l_bdLowerLimit = p_bdSysBid.subtract(p_bdLowerLimitUnit);
                    l_bdUpperLimit = p_bdSysBid.subtract(p_bdUpperLimitUnit);

                    if (p_bdOrderRate.compareTo(l_bdLowerLimit) > 0 || p_bdOrderRate.compareTo(l_bdUpperLimit) < 0) {
                        l_bRtn = false;
                    }
                } else {
                    l_bdLowerLimit = p_bdSysAsk.add(p_bdLowerLimitUnit);
                    l_bdUpperLimit = p_bdSysAsk.add(p_bdUpperLimitUnit);

                    if (p_bdOrderRate.compareTo(l_bdLowerLimit) < 0 || p_bdOrderRate.compareTo(l_bdUpperLimit) > 0) {
                        l_bRtn = false;
                    }
                }
            }
        } else {
            l_bRtn = false;
        }

        return l_bRtn;
    }
    
    /**
     * Accepts a positive rate whose significant decimals do not exceed p_sDps. When last-digit
     * rounding is on, its value in units of the last decimal must also be a multiple of 5. Example
     * at dps 4: 1.2345 gives 12345 and is accepted, 1.2343 is rejected, and 1.23456 fails the
     * scale check. Null or non-positive rates return false.
     */
    public static boolean isOrderRateValid(BigDecimal p_bdOrderRate, Short p_sDps, Boolean p_bIsLastDigitRound) {
		boolean l_bRtn = false;
		
		if (p_bdOrderRate != null && p_bdOrderRate.doubleValue() > 0) {
			// Stripping trailing zeros makes 1.2300 count as two decimals. Whole numbers such as
			// 100 get a negative scale and so always pass the dps check.
			BigDecimal l_objTmpRate = p_bdOrderRate.stripTrailingZeros();
			
			if (p_sDps.shortValue() >= l_objTmpRate.scale()) {
				if (p_bIsLastDigitRound) {
					if (l_objTmpRate.movePointRight(p_sDps.shortValue()).intValue() % 5 == 0) {
						l_bRtn = true;
					}
				} else {
					l_bRtn = true;
				}
			}
		}
		
		return l_bRtn;
	}
}
