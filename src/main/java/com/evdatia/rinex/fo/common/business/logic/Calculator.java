package com.evdatia.rinex.fo.common.business.logic;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;

/** All the common calculation related to dealing in one class.
 * ######################################################
 * ###         COMMON CALCULATION METHODS AND         ###
 * ###         DOCUMENTATION FOR THEIR FORMULA        ###
 * ######################################################
 *
 * 1. Cont Amt = Lot x Lot Size
 * 		=> getContAmt(BigDecimal p_objLot,Integer p_objLotSize)
 * 		   - p_objLot		-> Lot
 * 		   - p_objLotSize	-> Lot Size
 * 		   - return type	-> BigDecimal
 *
 *
 * 2. PlAmt = Cont Amt x Rate (for direct)
 * 			  Cont Amt / Rate (for Indirect, 0 if Rate is not positive)
 *    		=> getPlAmt(BigDecimal p_objRate,BigDecimal p_objLot,Integer p_objLotSize,String p_strQuoteMtd)
 *    		   - p_objRate		-> Rate
 *    		   - p_objLot		-> Lot
 *    		   - p_objLotSize	-> Lot Size
 *    		   - p_strQuoteMtd	-> quote method - D (direct) / I (indirect)
 *    		   - return type	-> BigDecimal
 *
 * 3. FIX BO Comm (there are two cases $ fix and % fix)
 *		=> BO Comm Day - used when the position date is the current date (or a date is missing)
 *		=> BO Comm ON  - used when the position date differs from the current date
 *		=> FIX BO Comm [ $ fix ] = BO Comm Day/ON => getFixComm(...)
 *			- p_dLot -> no of lot
 *			- p_strCommType -> % (percentage of lot size), otherwise $ (fixed amount)
 *			- p_strCommPer -> L (per lot), otherwise one time fix
 *			- p_bdDayComm => BO Comm Day
 *			- p_bdOntComm => BO Comm On
 *			- p_objLotSize
 *			- p_objPosDate
 *			- p_objCurrDate
 *			- return type -> BigDecimal
 *
 *		* FOR % fix FIX BO Comm => BO Comm Day/ON % of Lot Size
 *		=> FIX BO Comm [ % fix ] => call same method getFixComm(...)
 *
 * 4.Cont Int
 * 		=> % : Cont Amt (x or / Price for non-USD contra ccy) x no of Day x Int Rate / 100 / Day Year
 * 		=> $ : Lot x no of Day x Int Rate
 * 		=> S : Lot x Lot Size x Int Rate, decimal point moved left by the settled dps
 * 		=> getContInt(...)
 *			- p_strBs 			-> Buy/Sell
 * 			- p_dPce			-> Price
 *			- p_bdLot			-> Lot
 *			- p_strIntType		-> Interest Type (%, $ or S)
 *			- p_bdBuyInt		-> Buy Interest rate
 *			- p_bdSellInt		-> Sell Interest rate
 *			- p_strContCcy		-> Contra Ccy
 *			- p_objValDt		-> Opn Val Date
 *			- p_objNvalDt		-> Settle Date
 *			- p_objLotSize		-> Lot Size
 *			- p_strQuoteMtd		-> Quote Method ( "D"/"I")
 *			- p_sDayYr			-> Days in a year(short)
 *			- p_iSetDps			-> Settled decimal point
 *
 * 5.Pip Rate (Rate +/- Pips)
 * 		=> direct, Buy => Rate + Ask Pips, Sell => Rate - Bid Pips
 * 		=> indirect, Buy => Rate - Bid Pips, Sell => Rate + Ask Pips
 *     	=> getPipRate(...)
 * 			- p_bdRate
 * 			- p_bdBidPips
 * 			- p_bdAskPips
 * 			- p_strBs
 * 			- p_strQuoteMtd
 * 			- return type (BigDecimal)
 *
 * 6.Rate (Bid/Ask)
 *   => direct, Buy => bid, Sell => ask
 *   => indirect, Buy => ask, Sell => bid
 *   => getRevalRate(...) =
 *  		- p_objBid => Bid
 *  		- p_objAsk => Ask
 *			- p_strBs
 *			- p_strQuoteMtd => Direct is D and Indrect is I
 *
 *
 * 7.Hit Rate - check whether the server price and the client requested price are within the allowed
 *   variation, then return the hit price, else null
 * 		- Buy in direct or Sell in indirect => server Ask
 * 		- otherwise                          => server Bid
 *
 *      => getHitRate(...)
 *             - p_bdSrvBid
 *             - p_bdSrvAsk
 *             - p_bdSrvRateVar
 *             - p_bdCltRateReq
 *             - p_bdCltRateVar
 *             - p_strBs
 *             - p_strQuoteMtd => Direct is D and Indrect is I
 *             - return type BigDecimal
 *
 * 8.Hit Rate with MFP
 *      => getHitRate(...) with p_objMFP, which limits the client rate variation when both are positive
 *
 * 9.PL ($) = Lot Size x Lot x (Sell Rate - Buy Rate)  (for direct)
 * 			 = Lot Size x Lot x (1 / Sell Rate - 1 / Buy Rate) (for indirect)
 * 		=> getPlForex(...) => for real time pl
 *   		- p_bdBuyRate -> Buy Rate
 *   		- p_bdSellRate -> Sell Rate
 *   		- p_bdLot -> Lot
 *   		- p_objLotSize -> Lot Size
 * 			- p_strQuoteMtd -> Qoute Method D (direct) I (indirect)
 *			- p_iSetDps -> Currency precision
 *
 * 		=> getPlForex(...) => for book or opn pl
 *   		- p_objRate -> price of book or opn pl
 *   		- p_objBid -> Bid for calculating real time pl
 *   		- p_objAsk -> Ask
 *   		- p_bdLot -> Lot
 *   		- p_objLotSize -> Lot Size
 *   		- p_strBs -> B/S
 * 			- p_strQuoteMtd ->D (direct) I (indirect)
 *			- p_iSetDps -> Currency precision
 *
 * 10.PL (CFD) = (Sell Rate - Buy Rate) x Lot Size x Lot x Tick Amt / Tick Size
 * 		=> getPlCFD(...) => in real time
 *   		- p_bdBuyRate -> Buy Rate
 *   		- p_bdSellRate -> Sell Rate
 *   		- p_bdLot -> Lot
 *   		- p_objLotSize -> Lot Size
 *   		- p_bdTickSize -> Tick Size
 *   		- p_bdTickAmt -> Tick Amt
 *		    - p_iSetDps -> Currency precision
 *
 * 		=> getPlCFD(...) => in book or opn
 *   		- p_objRate -> price of book or opn pl
 *   		- p_objBid -> Bid for calculating real time pl
 *   		- p_objAsk -> Ask
 *   		- p_bdLot -> Lot
 *   		- p_objLotSize -> Lot Size
 *   		- p_strBs -> B/S
 *   		- p_bdTickSize -> Tick Size
 *   		- p_bdTickAmt -> Tick Amt
 *			- p_iSetDps -> Currency precision
 *
 * 11.PL (binary option) = Amount x Payout Level when in the money, Amount when the rates are equal, else 0
 * 		=> getPlBinaryOption(...) => for real time pl
 *   		- p_bdBuyRate -> Buy Rate
 *   		- p_bdSellRate -> Sell Rate
 *   		- p_objPayoutLevel -> Payout level
 *   		- p_dAmt -> Amount
 * 			- p_strCp -> call put
 * 			- p_iSetDps -> Currency precision
 *
 * 12. Pips Comm ($ Forex)($ CFD)
 *    => getPipsCommForex(...)
 *		- p_dPce
 *      - p_dPcePip
 *      - p_dLot
 *      - p_objLotSize
 *      - p_strQuoteMtd
 *      - p_iSetDps
 *    => getPipsCommForex(...)
 *		- p_dBuyPce
 *      - p_dSellPce
 *      - p_dBuyPcePip
 *      - p_dSellPcePip
 *      - p_dLot
 *      - p_objLotSize
 *      - p_strQuoteMtd
 *      - p_iSetDps
 *    => getPipsCommCFD(...) with the tick size and tick amt of the instrument
 *
 */
public class Calculator {

	/** Get Cont Amt (lot x lot size)
	 * @param p_objLot
	 * @param p_objLotSize
	 * @return
	 */
	public static BigDecimal getContAmt(
										BigDecimal p_objLot,
										Integer p_objLotSize) {
		// Goes through the lot size's string form so the factor is an exact integer BigDecimal. A
		// null lot or lot size throws NullPointerException. Example: lot 2.5 x lot size 100000 =
		// 250000.0, and the scale follows the lot.
		return p_objLot.multiply(new BigDecimal(
												p_objLotSize.toString()));
	}

	/**
	 * Method to get PL amt: cont amt x rate for direct, cont amt / rate for indirect.
	 * @param p_objRate
	 * @param p_objLot
	 * @param p_objLotSize
	 * @param p_strQuoteMtd
	 * @return BigDecimal
	 */
	public static BigDecimal getPlAmt(
										BigDecimal p_objRate,
										BigDecimal p_objLot,
										Integer p_objLotSize,
										String p_strQuoteMtd) {
		BigDecimal l_objPlAmt = getContAmt(
											p_objLot,
											p_objLotSize);
		// Any quote method other than "D", including null, is handled as indirect.
		if ("D".equals(p_strQuoteMtd)) {
			l_objPlAmt = l_objPlAmt.multiply(p_objRate);
		} else {
			// The indirect rate is tested through doubleValue, so zero or a negative rate gives 0
			// instead of a divide exception. Example: cont amt 100000 / rate 1.25 = 80000.00,
			// always at 2 decimals.
			if (p_objRate.doubleValue() > 0)
				l_objPlAmt = l_objPlAmt.divide( p_objRate,
				                                2,
				                                BigDecimal.ROUND_HALF_UP);
			else
				l_objPlAmt = new BigDecimal(0);
		}
		return l_objPlAmt;
	}


    /** Fix % Bo Comm Amount is BO Comm Day/ON percent of the lot size, or
     * Fix $ Bo Comm Amount is BO Comm Day on the same day of the position, else Bo Comm On
     * @param p_dLot
     * @param p_strCommType
     * @param p_strCommPer
     * @param p_bdDayComm
     * @param p_bdOntComm
     * @param p_objLotSize
     * @param p_objPosDate
     * @param p_objCurrDate
     * @return
     */
    public static BigDecimal getFixComm(
                                        BigDecimal p_dLot,
                                        String p_strCommType,
                                        String p_strCommPer,
                                        BigDecimal p_bdDayComm,
                                        BigDecimal p_bdOntComm,
                                        Integer p_objLotSize,
                                        Date p_objPosDate,
                                        Date p_objCurrDate)
    {
        BigDecimal l_bdFixComm = new BigDecimal(0);
        // BO Comm Type is % then bo comm is a percentage of the lot size
        if ("%".equals(p_strCommType) ) {
            // A missing position date or current date counts as the same day, so the Day
            // commission applies. Date.equals compares milliseconds, so two dates on the same
            // calendar day but at different times select the ON commission.
            if (p_objPosDate == null || p_objCurrDate == null || p_objPosDate.equals(p_objCurrDate)) {
                // For % type the rate is a percent of the lot size. Example: Day comm 0.5, lot
                // size 100000 gives 0.5 x 100000 x 0.01 = 500.
                l_bdFixComm = p_bdDayComm.multiply(new BigDecimal(p_objLotSize.toString()))
                                         .multiply(new BigDecimal("0.01"));
            } else {
                // after the same day
                l_bdFixComm = p_bdOntComm.multiply(new BigDecimal(p_objLotSize.toString()))
                                         .multiply(new BigDecimal("0.01"));
            }
        } else {
            // if not % that it is $ base, here the commission will split into two different way
            // first on same day of position opn and next day of position opn
            if (p_objPosDate == null || p_objCurrDate == null || p_objPosDate.equals(p_objCurrDate)) {
                // For any type other than "%" the Day or ON amount is returned as is, with no
                // scaling by lot size.
                l_bdFixComm = p_bdDayComm;
            } else {
                l_bdFixComm = p_bdOntComm;
            }
        }
        // For Per Lot go here, else skip to next normal process
        if ("L".equals(p_strCommPer)) {
            // Per-lot multiplies the one-time amount by the lot count. Example: 500 x 3 lots =
            // 1500. Any other commission period leaves the amount unchanged.
            l_bdFixComm = l_bdFixComm.multiply(p_dLot);
        }
        return l_bdFixComm;
    }

	/**
	    * getCgseFee()
	    * @param BigDecimal p_bdLot
	    * @param BigDecimal p_bdMainFee
	    * @param BigDecimal p_bdSubFee
	    * @param BigDecimal p_bdMaxFee
	    */
	   public static BigDecimal getCgseFee ( BigDecimal p_bdLot,
	                                         BigDecimal p_bdMainFee,
	                                         BigDecimal p_bdSubFee,
	                                         BigDecimal p_bdMaxFee) {
	        BigDecimal l_bdCgseFee  = BigDecimal.ZERO,//default
	                   l_bdSubLot   = BigDecimal.ZERO,
	                   l_bdMainLot  = BigDecimal.ZERO;

	           // setScale(0, 1) uses rounding mode 1, ROUND_DOWN, which truncates toward zero.
	           // Example: 2.37 gives main lot 2 and sub lot 0.37.
	           l_bdMainLot = p_bdLot.setScale(0, BigDecimal.ROUND_DOWN);//Round down
	           l_bdSubLot    = p_bdLot.subtract(l_bdMainLot);

	           // The fractional part is moved one place right, so every tenth of a lot is charged
	           // the sub fee. Example: 2.37 lots with main fee 10 and sub fee 1 gives 2x10 + 3.7x1
	           // = 23.70.
	           l_bdCgseFee    = l_bdMainLot.multiply(p_bdMainFee).add(
	                          (l_bdSubLot.movePointRight(1)).multiply(p_bdSubFee));

	           // The cap applies only when the max fee is positive, so a zero or negative max
	           // means no cap.
	           if (p_bdMaxFee.compareTo(BigDecimal.ZERO) > 0 && l_bdCgseFee.compareTo(p_bdMaxFee) > 0)
	           {
	               l_bdCgseFee = p_bdMaxFee;
	           }

	        return l_bdCgseFee;
	   }

	/**
	 * Method to get Interest amt.
	 * @param p_strBs
	 * @param p_dPce
	 * @param p_bdLot
	 * @param p_strIntType
	 * @param p_bdBuyInt
	 * @param p_bdSellInt
	 * @param p_strContCcy
	 * @param p_objValDt
	 * @param p_objNvalDt
	 * @param p_objLotSize
	 * @param p_strQuoteMtd
	 * @param p_sDayYr
	 * @param p_iSetDps
	 * @return a BigDecimal representing the interest amount
	 */
	public static BigDecimal getContInt(
										String p_strBs,
										BigDecimal p_dPce,
										BigDecimal p_bdLot,
										String p_strIntType,
										BigDecimal p_bdBuyInt,
										BigDecimal p_bdSellInt,
										String p_strContCcy,
										Date p_objValDt,
										Date p_objNvalDt,
										Integer p_objLotSize,
										String p_strQuoteMtd,
										short p_sDayYr, int p_iSetDps) {
		// An interest type other than %, $ or S falls through and returns zero.
		BigDecimal l_objContInt = BigDecimal.ZERO, l_objIntRate;

		/* Based on what IR to use - Buy/sell IR */
		if ("B".equals(p_strBs)) {
			// Any side other than "B", including null, takes the sell interest rate.
			l_objIntRate = p_bdBuyInt;
		}else{
			l_objIntRate = p_bdSellInt;
		}

		// Set no of days difference (86400000 ms per day)
		BigDecimal l_objNoOfDay =
				new BigDecimal(
								Math.round((p_objNvalDt.getTime() - p_objValDt.getTime()) / 86400000D)).setScale(0);
		/* Calculation based on interest type:
	      		% = lot * lot size (* or / pce) * no of days * IntRate / 100 / (days in a year)
	      		$ = lot * no of days * IntRate
	      		S = lot * lot size * IntRate / 10^(setdps)

	      		Note: For interest %, p_dPce is required for non-USD contra ccy, it is multiplied
	  					  for direct quoted and divided for indirect quoted Instrument
	   	 **/
		if ("%".equals(p_strIntType)) {
			// Both dates are needed before this point, and a null date throws. The day count is
			// milliseconds divided by 86400000, rounded to the nearest whole day. A settle date before
			// the value date gives negative days and negative interest. Because of rounding, a
			// gap of 23 hours across a daylight-saving shift counts as 1 day.
			l_objContInt = p_bdLot.multiply(new BigDecimal(p_objLotSize));
			// A null contra currency also counts as non-USD, and then the price must be non-null.
			if(!"USD".equals(p_strContCcy)){ //for all non-USD Instrument
				if ("D".equals(p_strQuoteMtd)) { // if it is direct quoted
					l_objContInt = l_objContInt.multiply(p_dPce);
				} else { // indirect
					// An indirect price of zero throws ArithmeticException here, because there is
					// no guard as there is in getPlAmt.
					l_objContInt = l_objContInt.divide(p_dPce,10, RoundingMode.HALF_UP);
				}
			}
			// The unscaled divide by 100 is exact, since 1/100 always terminates. The final divide
			// fixes the result at 10 decimals. Example: 1 lot x 100000 x 30 days x 2 / 100 / 360 =
			// 166.6666666667. A days-in-year value of 0 throws.
			l_objContInt =
			                l_objContInt.multiply(l_objNoOfDay).multiply(l_objIntRate).divide(
			                                                                                    new BigDecimal(100)).divide(
			                                                                                                                new BigDecimal(
			                                                                                                                                p_sDayYr),10, RoundingMode.HALF_UP);

		} else if ("$".equals(p_strIntType)) {
			// For $ type, lot size and price are ignored. Example: 2 lots x 30 days x 1.5 = 90.
			l_objContInt = p_bdLot.multiply(l_objNoOfDay).multiply(l_objIntRate);
		} else if ("S".equals(p_strIntType)) {
			// movePointLeft shifts the decimal point without rounding. Example: 1 x 100000 x 25
			// with 2 dps gives 25000.00.
			l_objContInt =
			                p_bdLot.multiply(new BigDecimal(p_objLotSize)).multiply(
			                                                                        l_objIntRate).movePointLeft(
			                                                                                                      p_iSetDps);
		}

		return l_objContInt;
	}


	/**
	 * Method to get the pips rate.
	 * @param p_bdRate
	 * @param p_bdBidPips
	 * @param p_bdAskPips
	 * @param p_strBs
	 * @param p_strQuoteMtd
	 * @return BigDecimal
	 */
	public static BigDecimal getPipRate(
											BigDecimal p_bdRate,
											BigDecimal p_bdBidPips,
											BigDecimal p_bdAskPips,
											String p_strBs,
											String p_strQuoteMtd) {
		BigDecimal l_bdPipRate;

		// Direct buys add the ask pips and sells subtract the bid pips. Indirect is the mirror
		// image, so the rate always moves against the client in quote terms.
		if ("D".equals(p_strQuoteMtd)) {
			// Direct Buy Rate = Price + Pips, Sell Rate = Price - Pips
			if ("B".equals(p_strBs)) {
			    l_bdPipRate = p_bdRate.add(p_bdAskPips);
			}else{
			    l_bdPipRate = p_bdRate.subtract(p_bdBidPips);
			}
		} else {
        	// Indirect Buy Rate = Price - Pips, Sell Rate = Price + Pips
			if ("B".equals(p_strBs)) {
			    l_bdPipRate = p_bdRate.subtract(p_bdBidPips);
			}else{
			    l_bdPipRate = p_bdRate.add(p_bdAskPips);
			}
		}
		return l_bdPipRate;
	}


	/**
	 * Method to get the revalualtion Price
	 * @param p_objBid
	 * @param p_objAsk
	 * @param p_strBs
	 * @param p_strQuoteMtd
	 * @return BigDecimal
	 */
	public static BigDecimal getRevalRate(
											BigDecimal p_objBid,
											BigDecimal p_objAsk,
											String p_strBs,
											String p_strQuoteMtd) {
		BigDecimal l_objRevalPce;

		// The sides are the reverse of dealing: a direct buy position is revalued at the bid,
		// which is where it would be closed. Any quote method other than "D" is treated as
		// indirect.
		if ("D".equals(p_strQuoteMtd)) {
			// Direct Buy Rate = Bid, Sell Rate = Ask
			if ("B".equals(p_strBs)) {
			    l_objRevalPce = p_objBid;
			}else{
			    l_objRevalPce = p_objAsk;
			}
		} else {
        	// Indirect Buy Rate = Ask, Sell Rate = Bid
			if ("B".equals(p_strBs)) {
			    l_objRevalPce = p_objAsk;
			}else{
			    l_objRevalPce = p_objBid;
			}
		}
		return l_objRevalPce;
	}

	/**
	 * Check whether the server price and user price are within the allowed variation,
	 * based on the deal type - server bid/ask, user price and variations - and return the hit price (null if not valid).
	 * @param p_bdSrvBid
	 * @param p_bdSrvAsk
	 * @param p_bdSrvRateVar
	 * @param p_bdCltRateReq
	 * @param p_bdCltRateVar
	 * @param p_strBs
	 * @param p_strQuoteMtd
	 */
	public static BigDecimal getHitRate(
	                                    BigDecimal p_bdSrvBid ,
	                                    BigDecimal p_bdSrvAsk,
	                                    BigDecimal p_bdSrvRateVar,
	                                    BigDecimal p_bdCltRateReq,
	                                    BigDecimal p_bdCltRateVar,
	                                    String p_strBs,
	                                    String p_strQuoteMtd){
	    BigDecimal l_objServerPce = null,
	            l_objPceDiff = null,
	            l_objRtnHitPce = null,
	            l_objTmpPce = null;
	    boolean l_bIsValid = false;
	    // Only an exact "B"+"D" or "S"+"I" pairing takes the ask. Any other value, including null
	    // or lowercase, takes the bid.
	    if (("B".equals(p_strBs) && "D".equals(p_strQuoteMtd)) ||
	        ("S".equals(p_strBs) && "I".equals(p_strQuoteMtd))){
	        l_objServerPce = p_bdSrvAsk;
	    }else{
	        l_objServerPce = p_bdSrvBid;
	    }
	    // All variation comparisons below use the absolute distance between the server price and
	    // the client price, compared as doubles.
	    l_objPceDiff = l_objServerPce.subtract(p_bdCltRateReq).abs();
	    // Begin check scenario
	    if (p_bdSrvRateVar.doubleValue() <= 0) {
	        if (p_bdCltRateVar.doubleValue() > 0) {
	            if (l_objPceDiff.doubleValue() <= p_bdCltRateVar.doubleValue())
	                l_bIsValid = true;
	        }
	    }else {
	        // When client variation equals server variation, or exceeds it, the effective
	        // tolerance is the larger value. When the client variation is smaller, the server
	        // variation still accepts, so in every case the tolerance is the larger of the two.
	        if (p_bdCltRateVar.doubleValue() == 0) {
	            if (l_objPceDiff.doubleValue() <= p_bdSrvRateVar.doubleValue())
	                l_bIsValid = true;
	        }else {
	            if (p_bdCltRateVar.doubleValue() == p_bdSrvRateVar.doubleValue()) {
                    if (l_objPceDiff.doubleValue() <= p_bdSrvRateVar.doubleValue())
                        l_bIsValid = true;
	            }else {
	                if (p_bdCltRateVar.doubleValue() > p_bdSrvRateVar.doubleValue()) {
                        if (l_objPceDiff.doubleValue() <= p_bdCltRateVar.doubleValue())
                            l_bIsValid = true;
	                }else {
	                    if (p_bdCltRateVar.doubleValue() < p_bdSrvRateVar.doubleValue()) {
                            if (l_objPceDiff.doubleValue() <= p_bdCltRateVar.doubleValue())
                                l_bIsValid = true;
	                        else
	                            if (l_objPceDiff.doubleValue() <= p_bdSrvRateVar.doubleValue())
	                                l_bIsValid = true;
	                    }
	                }
	            }
	        }
	    }

	    if (l_bIsValid) {
	        if (("B".equals(p_strBs) && "D".equals(p_strQuoteMtd)) ||
	            ("S".equals(p_strBs) && "I".equals(p_strQuoteMtd))){
	            // On the ask side the hit price is capped at client rate + client variation, and
	            // the client rate is the floor. Example: client 1.2000, variation 0.0005, server
	            // 1.2008 gives 1.2005. A server price of 1.1990 gives the client rate 1.2000.
	            l_objTmpPce = p_bdCltRateReq.add(p_bdCltRateVar);
	            if (l_objServerPce.doubleValue() >= l_objTmpPce.doubleValue())
	                l_objRtnHitPce = l_objTmpPce;
	            else
	                if (l_objServerPce.doubleValue() >= p_bdCltRateReq.doubleValue())
	                    l_objRtnHitPce = l_objServerPce;
	                else
	                    l_objRtnHitPce = p_bdCltRateReq;
	        }else {
	            // On the bid side this mirrors the ask side: the result is floored at client rate
	            // - variation, and the client rate is the ceiling.
	            l_objTmpPce = p_bdCltRateReq.subtract(p_bdCltRateVar);
	            if (l_objServerPce.doubleValue() <= l_objTmpPce.doubleValue())
	                l_objRtnHitPce = l_objTmpPce;
                else
                    if (l_objServerPce.doubleValue() <= p_bdCltRateReq.doubleValue())
                        l_objRtnHitPce = l_objServerPce;
                    else
                        l_objRtnHitPce = p_bdCltRateReq;
	        }
	    }
	    return l_objRtnHitPce;
	}

	/**
	 * The client price is accepted first if it lies inside server price +/- server variation. Only
	 * after that is the server price accepted if it lies inside client price +/- client variation.
	 * The bounds are inclusive, and null means neither check passed.
	 */
	public static BigDecimal getHitRate1(
                                        BigDecimal p_objSrvBid,
                                        BigDecimal p_objSrvAsk,
                                        BigDecimal p_objSrvRateVar,
                                        BigDecimal p_objCltRateReq,
                                        BigDecimal p_objCltRateVar,
                                        String p_strBs,
                                        String p_strQuoteMtd) {
      //declaration
      BigDecimal l_objSrvPce = null,          //Servere price ex.Ask price or Bid price
                 l_objSrvLowerPce = null,     //Servere lower price ex.[Srv Pce - Servere Variation]
                 l_objSrvUpperPce = null,     //Servere Upper price ex.[Srv Pce + Servere Variation]
                 l_objCltLowerPce = null,     //Client lower price ex.[Clt Pce - Client Variation]
                 l_objCltUpperPce = null;     //Client upper price ex.[Clt Pce + Client Variation]
      //Return value
      BigDecimal l_objRtnHitPce = null;

  // Begin check scenario
        if (("B".equals(p_strBs) && "D".equals(p_strQuoteMtd)) || ("S".equals(p_strBs) && "I".equals(p_strQuoteMtd))){
             l_objSrvPce = p_objSrvAsk;
        }else{
             l_objSrvPce = p_objSrvBid;
        }

      // 1) Servere variation for 1 side(upper and lower price)
        l_objSrvLowerPce = l_objSrvPce.subtract(p_objSrvRateVar);
        l_objSrvUpperPce = l_objSrvPce.add(p_objSrvRateVar);

      // 2)  Client variation for 1 side(upper and lower price)
        l_objCltLowerPce = p_objCltRateReq.subtract(p_objCltRateVar);
        l_objCltUpperPce = p_objCltRateReq.add(p_objCltRateVar);

      // 3) Check server price and client price is on the range or not
        // *1. Check client Price on server lower price and server upper price 
        if (p_objCltRateReq.compareTo(l_objSrvLowerPce) >= 0 && p_objCltRateReq.compareTo(l_objSrvUpperPce) <= 0) {
            l_objRtnHitPce = p_objCltRateReq;
        }else {
             // *2. Check Server Price On Client lower price and client upper price 
                if (l_objSrvPce.compareTo(l_objCltLowerPce) >= 0 && l_objSrvPce.compareTo(l_objCltUpperPce) <= 0) {
                    l_objRtnHitPce = l_objSrvPce;
                }else{
                    l_objRtnHitPce = null;
                }
        }
       // 4)returne pce
        return l_objRtnHitPce;
    }

	/**
     * Method to get PTP of the server and user price:
	 * @param p_objSrvBid
	 * @param p_objSrvAsk
	 * @param p_objSrvRateVar
	 * @param p_objMFP
	 * @param p_objCltRateReq
	 * @param p_objCltRateVar
	 * @param p_strBs
	 * @param p_strQuoteMtd
	 * @return BigDecimal
	 */
	public static BigDecimal getHitRate(
                                    BigDecimal p_objSrvBid,
                                    BigDecimal p_objSrvAsk,
                                    BigDecimal p_objSrvRateVar,
                                    BigDecimal p_objMFP,
                                    BigDecimal p_objCltRateReq,
                                    BigDecimal p_objCltRateVar,
                                    String p_strBs,
                                    String p_strQuoteMtd)
	{
		// Declaration
		BigDecimal l_objSrvPce = null,        //Servere price ex.Ask price or Bid price
		           l_objSrvVarPce = null,     //Servere Variation price ex.[Ask or Bid +- Servere Variation]
                   l_objCltVarPce = null,     //Client Variation price ex.[Ask or Bid +- Client Variation]
				   l_objFinalRateVar = null,  //Client Final Rate Variation
                   //Return value
                   l_objRtnHitPce = null;

		// Begin execute
			if( ("B".equals(p_strBs) && "D".equals(p_strQuoteMtd)) ||          // Buy in direct quote ccy
			    ("S".equals(p_strBs) && "I".equals(p_strQuoteMtd))) {         // Sell in indirect quote ccy
				 l_objSrvPce = p_objSrvAsk;
				 // The ask side when server ask is below the request favours the client. MFP caps
				 // the client variation only when both MFP and the client variation are positive.
				 if( l_objSrvPce.doubleValue() < p_objCltRateReq.doubleValue()){
				     l_objFinalRateVar = p_objCltRateVar;
					 if(p_objMFP.doubleValue() > 0 && p_objCltRateVar.doubleValue() > 0){
					    if(p_objCltRateVar.doubleValue() > p_objMFP.doubleValue())
					       l_objFinalRateVar =p_objMFP ;
						// The hit is the greater of the request minus the capped variation and the
						// server ask. Example: request 1.2010, var 0.0008, MFP 0.0003 gives 1.2007
						// against an ask of 1.2000, so the result is 1.2007.
						l_objCltVarPce = p_objCltRateReq.subtract(l_objFinalRateVar);
						if(l_objCltVarPce.doubleValue() > l_objSrvPce.doubleValue())
							l_objRtnHitPce = l_objCltVarPce;
						else
							l_objRtnHitPce = l_objSrvPce;
					 }
					 else{
						l_objSrvVarPce = l_objSrvPce.add(p_objSrvRateVar);
						l_objCltVarPce = p_objCltRateReq.subtract(l_objFinalRateVar);
						// Without MFP the result stays null unless server ask + server variation
						// reaches request - client variation.
						if(l_objSrvVarPce.doubleValue() >= l_objCltVarPce.doubleValue()){
						   if(l_objSrvPce.doubleValue() <= l_objCltVarPce.doubleValue()){
						      l_objRtnHitPce = l_objCltVarPce;
						   }else
						     l_objRtnHitPce = l_objSrvPce;
						  }
					 }// end MFP = 0 or Client Pce Variation = 0
				 }else{// server price >= client price
				     // Equality is tested on double values, so requests that differ only in scale,
				     // such as 1.20 and 1.2000, still match.
				     if( l_objSrvPce.doubleValue() == p_objCltRateReq.doubleValue()){
					    l_objRtnHitPce = p_objCltRateReq;
					 }else{
						 l_objSrvVarPce = l_objSrvPce.subtract(p_objSrvRateVar);
						 l_objCltVarPce = p_objCltRateReq.add(p_objCltRateVar);
						 // An ask above the request first tries the request + client variation
						 // inside [ask - server var, ask], then the ask itself inside [request,
						 // request + client var]. Otherwise the result is null.
						 if(l_objCltVarPce.doubleValue() >= l_objSrvVarPce.doubleValue()
						    && l_objCltVarPce.doubleValue() <= l_objSrvPce.doubleValue()){
								l_objRtnHitPce = l_objCltVarPce;
						 }else if( l_objSrvPce.doubleValue() >= p_objCltRateReq.doubleValue()
						           && l_objSrvPce.doubleValue() <= l_objCltVarPce.doubleValue()){
								          l_objRtnHitPce = l_objSrvPce;
						 }
					  }// end else  ==
				 } // < and > check logic
			}else{// Sell in direct quote ccy or Buy in indirect quote ccy
				 l_objSrvPce = p_objSrvBid;
				 // The bid side mirrors the ask branch, with the comparisons and the direction of
				 // the variation reversed.
				 if( l_objSrvPce.doubleValue() > p_objCltRateReq.doubleValue()){
				     l_objFinalRateVar = p_objCltRateVar;
					 if(p_objMFP.doubleValue() > 0 && p_objCltRateVar.doubleValue() > 0){
					    if(p_objCltRateVar.doubleValue() > p_objMFP.doubleValue())
					       l_objFinalRateVar =p_objMFP ;
						l_objCltVarPce = p_objCltRateReq.add(l_objFinalRateVar);
						if(l_objCltVarPce.doubleValue() < l_objSrvPce.doubleValue())
							l_objRtnHitPce = l_objCltVarPce;
						else
							l_objRtnHitPce = l_objSrvPce;
					 }
					 else{
						// Without MFP this returns the smaller of the bid and request + variation,
						// and only once the bid minus the server variation is within reach.
						l_objSrvVarPce = l_objSrvPce.subtract(p_objSrvRateVar);
						l_objCltVarPce = p_objCltRateReq.add(l_objFinalRateVar);
						if(l_objSrvVarPce.doubleValue() <= l_objCltVarPce.doubleValue()){
						  if(l_objSrvPce.doubleValue() <= l_objCltVarPce.doubleValue()){
						     l_objRtnHitPce = l_objSrvPce;
						  }else
						     l_objRtnHitPce = l_objCltVarPce;
						}
					 }// end MFP = 0 or Client Pce Variation = 0
				 }else{// server price <= client price
				    if(l_objSrvPce.doubleValue() == p_objCltRateReq.doubleValue()){
					    l_objRtnHitPce = p_objCltRateReq;
					 }else{
						 l_objSrvVarPce = l_objSrvPce.add(p_objSrvRateVar);
						 l_objCltVarPce = p_objCltRateReq.subtract(p_objCltRateVar);
						 if(l_objCltVarPce.doubleValue() <= l_objSrvVarPce.doubleValue()
						    && l_objCltVarPce.doubleValue() >= l_objSrvPce.doubleValue()){
								l_objRtnHitPce = l_objCltVarPce;
						 }else if(l_objSrvPce.doubleValue() <= p_objCltRateReq.doubleValue()
						          && l_objSrvPce.doubleValue() >= l_objCltVarPce.doubleValue()){
								l_objRtnHitPce = l_objSrvPce;
					    }
			         } //end else ==
		     } // < and > check logic
	    }// end direct ccy and in direct ccy
	  return l_objRtnHitPce;
	}

	/**
	 * Method to get FX PL.
	 * @param BigDecimal p_bdBuyRate
	 * @param BigDecimal p_bdSellRate
	 * @param BigDecimal p_bdLot
	 * @param Integer p_objLotSize
	 * @param String p_strQuoteMtd
	 * @param int p_iSetDps
	 */
	public static BigDecimal getPlForex(
										BigDecimal p_bdBuyRate,
										BigDecimal p_bdSellRate,
										BigDecimal p_bdLot,
										Integer p_objLotSize,
										String p_strQuoteMtd,
										int p_iSetDps) {
		BigDecimal l_objPl = new BigDecimal(0);

		/* if direct, pl = lot size x lot x (sell pce - buy pce)
		 * else pl = lot size x lot x (1/sell pce - 1/buy pce)
		 */
		if ("D".equals(p_strQuoteMtd)) {
			l_objPl = getPlForexDirect(
			                                p_bdBuyRate,
			                                p_bdSellRate,
			                                p_bdLot,
			                                p_objLotSize, p_iSetDps);
		}else{
			l_objPl = getPlForexIndirect(
		                                p_bdBuyRate,
		                                p_bdSellRate,
		                                p_bdLot,
		                                p_objLotSize, p_iSetDps);
		}
		return l_objPl;

	}

	public static BigDecimal getPlForex(
	                                    BigDecimal p_objRate,
	                                    BigDecimal p_objBid,
	                                    BigDecimal p_objAsk,
	                                    BigDecimal p_bdLot,
	                                    Integer p_objLotSize,
	                                    String p_strBs,
	                                    String p_strQuoteMtd, int p_iSetDps)
	{
	      BigDecimal l_objPl = new BigDecimal(0);
	        // For the Variation in Bid and Ask
	        if ("D".equals(p_strQuoteMtd)) {
	           // Buy in Direct Quote method
	            if ("B".equals(p_strBs)) {
	                // A buy is closed against the current price for its side. Direct buys use the
	                // bid as the sell rate, and indirect buys use the ask, which matches the side
	                // chosen by getRevalRate.
	                l_objPl = getPlForexDirect( p_objRate,
	                                                 p_objBid,
	                                                 p_bdLot,
	                                                 p_objLotSize, p_iSetDps);
	            }else{
	                l_objPl = getPlForexDirect( p_objAsk,
	                                                 p_objRate,
	                                                 p_bdLot,
	                                                 p_objLotSize, p_iSetDps);
	            }
	        }else{
	            if ("B".equals(p_strBs)) {
	                l_objPl = getPlForexIndirect(p_objRate,
	                                                    p_objAsk,
	                                                    p_bdLot,
	                                                    p_objLotSize, p_iSetDps);
	            }else{
	                l_objPl = getPlForexIndirect(p_objBid,
	                                                    p_objRate,
	                                                    p_bdLot,
	                                                    p_objLotSize, p_iSetDps);
	            }
	        }
	    return l_objPl;
	}

	/**
	 * Method to get PL CFD
	 * @param p_bdBuyRate
	 * @param p_bdSellRate
	 * @param p_bdLot
	 * @param p_objLotSize
	 * @param p_bdTickSize
	 * @param p_bdTickAmt
	 * @param p_iSetDps
	 * @return BigDecimal
	 */
	public static BigDecimal getPlCFD(
									BigDecimal p_bdBuyRate,
									BigDecimal p_bdSellRate,
									BigDecimal p_bdLot,
									Integer p_objLotSize,
									BigDecimal p_bdTickSize,
									BigDecimal p_bdTickAmt, int p_iSetDps) {
		BigDecimal l_objPl = new BigDecimal(0);

		// CFD pl formula:
		// (sell pce - buy pce) x contract size(lot size) x lot x tick_amt  / tick_size
		l_objPl = p_bdSellRate.subtract(p_bdBuyRate).multiply(new BigDecimal(p_objLotSize.toString())).
                                               multiply(p_bdLot).multiply(p_bdTickAmt). divide( p_bdTickSize,p_iSetDps,BigDecimal.ROUND_HALF_UP);
		return l_objPl;
	}

	public static BigDecimal getPlCFD
				(
                BigDecimal p_objRate,
                BigDecimal p_objBid,
                BigDecimal p_objAsk,
                BigDecimal p_bdLot,
                Integer p_objLotSize,
                String p_strBs,
                BigDecimal p_bdTickSize,
                BigDecimal p_bdTickAmt,
                int p_iSetDps
                )
	{
	       BigDecimal l_objPl = new BigDecimal(0);

	        // A CFD has no quote method, so a buy always closes at the bid and a sell opens at the
	        // ask.
	        if ("B".equals(p_strBs)) {
	            l_objPl = getPlCFD( p_objRate,
	                                       p_objBid,
	                                       p_bdLot,
	                                       p_objLotSize, p_bdTickSize,p_bdTickAmt,p_iSetDps);
	        }else{
	            l_objPl = getPlCFD( p_objAsk,
	                                       p_objRate,
	                                       p_bdLot,
	                                       p_objLotSize, p_bdTickSize,p_bdTickAmt,p_iSetDps);
	        }

		return l_objPl;
	}

	/**
	 * Method to get PL BinaryOption
	 * @param BigDecimal p_bdBuyRate
	 * @param BigDecimal p_bdSellRate
	 * @param BigDecimal p_objPayoutLevel
	 * @param BigDecimal p_dAmt
	 * @param String p_strCp
	 * @param int p_iSetDps
	 */
	public static BigDecimal getPlBinaryOption(
                                               BigDecimal p_bdBuyRate,
                                               BigDecimal p_bdSellRate,
	                                           BigDecimal p_objPayoutLevel,
	                                           BigDecimal p_dAmt,
	                                           String p_strCp, int p_iSetDps) {
		BigDecimal l_objPl = new BigDecimal(0);

		// binary option pl:
		// call with sell pce > buy pce or put with sell pce < buy pce => pl = amt x payout level

		if (("C".equals(p_strCp) && p_bdSellRate.compareTo(p_bdBuyRate) > 0) ||
		    ("P".equals(p_strCp) && p_bdSellRate.compareTo(p_bdBuyRate) < 0)) {
			// amt x payout is rounded half up to the settled dps.
			l_objPl = p_dAmt.multiply(p_objPayoutLevel).setScale(p_iSetDps, BigDecimal.ROUND_HALF_UP);
		}else{
			// if Sell Price equals Buy Price, pl = amt
			if (p_bdSellRate.compareTo(p_bdBuyRate) == 0) {
				// The amount is returned with its own scale, not rescaled to the settled dps.
				l_objPl = p_dAmt;
			}

			/* else no update , then pl = 0 */
		}
		return l_objPl;
	}

	/**
	 * Method to get FX PL with Quote Method is Direct.
	 * @param p_dBuyRate
	 * @param p_dSellRate
	 * @param p_dLot
	 * @param p_objLotSize
	 * @param p_dSetDps
	 * @return BigDecimal
	 */
	private static BigDecimal getPlForexDirect(
												BigDecimal p_dBuyRate,
												BigDecimal p_dSellRate,
												BigDecimal p_dLot,
												Integer p_objLotSize, int p_dSetDps) {
		// Example: (1.1050-1.1000) x 100000 x 2 = 1000.00 at 2 dps.
		return p_dSellRate.subtract(p_dBuyRate).multiply(
		                                                      new BigDecimal(p_objLotSize.toString())).multiply(
		                                                                                                         p_dLot).setScale(p_dSetDps,BigDecimal.ROUND_HALF_UP);
	}


	/**
	 * Method to get FX PL with Quote Method is Indirect.
	 * @param p_dBuyRate
	 * @param p_dSellRate
	 * @param p_dLot
	 * @param p_objLotSize
	 * @param p_dSetDps
	 * @return BigDecimal
	 */
	private static BigDecimal getPlForexIndirect(
												BigDecimal p_dBuyRate,
												BigDecimal p_dSellRate,
												BigDecimal p_dLot,
												Integer p_objLotSize, int p_dSetDps) {
		BigDecimal l_objPl = new BigDecimal(0);

		// condition to avoid divide by zero error
		if ((p_dSellRate.doubleValue() == 0) || (p_dBuyRate.doubleValue() == 0))
			l_objPl = new BigDecimal(0);
		else {
		    // The reciprocals are rounded to 10 decimals before the subtraction. Example: (1/110 -
		    // 1/100) x 100000 x 1 = -90.91.
		    l_objPl = (new BigDecimal(1).divide( p_dSellRate,10,BigDecimal.ROUND_HALF_UP)).subtract(new BigDecimal(1).
                                                                                                    divide( p_dBuyRate,10,BigDecimal.ROUND_HALF_UP)).multiply(
                                                new BigDecimal(p_objLotSize.toString())).multiply(
                                                                                             p_dLot).setScale(p_dSetDps,BigDecimal.ROUND_HALF_UP);
		}
		return l_objPl;
	}

	/**
	 * Calculate Pips Commission
	 * @param BigDecimal p_dPce
	 * @param BigDecimal p_dPcePip
	 * @param BigDecimal p_dLot
	 * @param Integer p_objLotSize
	 * @param String p_strQuoteMtd
	 * @param int p_iSetDps
	 * @return Pips commission
	 */
	public static BigDecimal getPipsCommForex(BigDecimal p_dPce, BigDecimal p_dPcePip, BigDecimal p_dLot,Integer p_objLotSize, String p_strQuoteMtd, int p_iSetDps)
	{
		BigDecimal l_dPipsComm = new BigDecimal(0);
		// Indirect prices have no zero guard here, so a zero price or pip price throws.
		if ("D".equals(p_strQuoteMtd))
			l_dPipsComm = (p_dPcePip.subtract(p_dPce)).multiply(p_dLot).multiply(new BigDecimal(p_objLotSize)).abs();
		else
		    l_dPipsComm = (new BigDecimal(1).divide( p_dPce,10,BigDecimal.ROUND_HALF_UP)).subtract(new BigDecimal(1).
                                                                                                    divide( p_dPcePip,10,BigDecimal.ROUND_HALF_UP)).multiply(
                                                                                                                                                              new BigDecimal(p_objLotSize.toString())).multiply(
                                                                                                                                                                                                                 p_dLot).abs();
		// The sign is dropped, so the commission is always non-negative whichever side the pips
		// moved.
		return l_dPipsComm.abs().setScale(p_iSetDps, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * Calculate Pips Commission
	 * @param p_dBuyPce
	 * @param p_dSellPce
	 * @param p_dBuyPcePip
	 * @param p_dSellPcePip
	 * @param p_dLot
	 * @param p_objLotSize
	 * @param p_strQuoteMtd
	 * @param p_iSetDps
	 * @return Pip Commission
	 */
	public static BigDecimal getPipsCommForex(BigDecimal p_dBuyPce, BigDecimal p_dSellPce, BigDecimal p_dBuyPcePip,BigDecimal p_dSellPcePip,
	                                          BigDecimal p_dLot,	Integer p_objLotSize,	String p_strQuoteMtd,	int p_iSetDps)
	{
		BigDecimal l_dPL = new BigDecimal(0);
		BigDecimal l_dPipsPL = new BigDecimal(0);

		l_dPL = getPlForex(p_dBuyPce, p_dSellPce, p_dLot, p_objLotSize, p_strQuoteMtd, p_iSetDps);
		l_dPipsPL = getPlForex(p_dBuyPcePip, p_dSellPcePip, p_dLot, p_objLotSize, p_strQuoteMtd, p_iSetDps);

		// The pips commission is the absolute PL difference between the plain rates and the
		// pip-adjusted rates, each rounded first to the settled dps.
		return l_dPL.subtract(l_dPipsPL).abs();
	}

	/**
	 * Calculate Pips Commission CFD
	 * @param BigDecimal p_dPce
	 * @param BigDecimal p_dPcePip
	 * @param BigDecimal p_dLot
	 * @param Integer p_objLotSize
	 * @param BigDecimal p_bdTickSize
	 * @param BigDecimal p_bdTickAmt
	 * @param int p_iSetDps
	 * @return Pips commission
	 */
	public static BigDecimal getPipsCommCFD(BigDecimal p_dPce, BigDecimal p_dPcePip, BigDecimal p_dLot,Integer p_objLotSize,
	                                        BigDecimal p_bdTickSize, BigDecimal p_bdTickAmt, int p_iSetDps) {
		BigDecimal l_dPipsComm = new BigDecimal(0);
		// A tick size of zero throws. Example: (1.0005-1.0000) x 1 x 100 x 10 / 0.0001 = 5000.
		l_dPipsComm = (p_dPcePip.subtract(p_dPce)).multiply(p_dLot).multiply(new BigDecimal(p_objLotSize)).multiply(p_bdTickAmt).
                                           divide( p_bdTickSize,p_iSetDps,BigDecimal.ROUND_HALF_UP).abs();
		return l_dPipsComm;
	}

    /**
     * Calculate getPipsCommCFD
     * @param p_dBuyPce
     * @param p_dSellPce
     * @param p_dBuyPcePip
     * @param p_dSellPcePip
     * @param p_dLot
     * @param p_objLotSize
     * @param p_bdTickSize
     * @param p_bdTickAmt
     * @param p_iSetDps
     * @return Pip Commission
     */
    public static BigDecimal getPipsCommCFD(BigDecimal p_dBuyPce, BigDecimal p_dSellPce, BigDecimal p_dBuyPcePip,BigDecimal p_dSellPcePip,
                                              BigDecimal p_dLot,Integer p_objLotSize,BigDecimal p_bdTickSize, BigDecimal p_bdTickAmt, int p_iSetDps)
        {
            BigDecimal l_dPL = new BigDecimal(0);
            BigDecimal l_dPipsPL = new BigDecimal(0);

            l_dPL = getPlCFD(p_dBuyPce, p_dSellPce, p_dLot, p_objLotSize,p_bdTickSize , p_bdTickAmt, p_iSetDps);
            l_dPipsPL = getPlCFD(p_dBuyPcePip, p_dSellPcePip, p_dLot, p_objLotSize,p_bdTickSize , p_bdTickAmt, p_iSetDps);

            // The CFD version uses the same difference of two separately rounded PLs, taken as an
            // absolute value.
            return l_dPL.subtract(l_dPipsPL).abs();
        }
}
