package com.evdatia.rinex.fo.common.business.logic;

import com.evdatia.rinex.fo.common.db.fo.vo.CurrencyVo;

import java.math.BigDecimal;

/**
 * Builds a rate from one currency to another from their bid and ask quotes. Quote method "D" or
 * "I" and whether the target is USD decide the formula, and "*" or "/" says how to apply the rate
 * to an amount.
 */
public class ConvertCcy {
    public static final short CCY_CONVERT_MTD_DEFAULT = 0;
    public static final short CCY_CONVERT_MTD_MID_RATE = 1;
    public static final short CCY_CONVERT_MTD_DAY_OPEN_RATE = 2;
    
    public static final short CCY_CONVERT_RATE_GREATER = 0;
    public static final short CCY_CONVERT_RATE_SMALLER = 1;
    
    public static final short CCY_CONVERT_MODE_NORMAL = 0;
    public static final short CCY_CONVERT_MODE_SMART = 1;
    
    /**
     * Decimal places kept when a rate comes from a division, as in 1 / 3 = 0.3333333333.
     */
    private static final int ROUNDING_DECIMAL_POINT = 0x0A;
    
    /**
     * Get the convert rate from the input ccy-id to the output ccy-id.
     * 
     * @param p_objFmCcy From Ccy.
     * @param p_objToCcy To Ccy.
     * @param p_sMtd Convert method
     * 
     * @return Convert rate and method
     * 
     * @exception Exception Error encountered.
     */
    public static ConvertRate getConvertRate(CurrencyVo p_objFmCcy, CurrencyVo p_objToCcy, short p_sMtd) throws Exception {
        // This overload always uses normal mode, so the greater/smaller choice has no effect.
        return getConvertRateNormal(p_objFmCcy, p_objToCcy, p_sMtd);
    }
    
    /**
     * Get the convert rate from the input ccy-id to the output ccy-id.
     * 
     * @param p_objFmCcy From Ccy.
     * @param p_objToCcy To Ccy.
     * @param p_sMtd Convert method
     * @param p_sMode Rate method: normal or smart mode.
     * @param p_sCvtRate Convert Rate to used: greater or smaller one.
     * 
     * @return Convert rate and method
     * 
     * @exception Exception Error encountered.
     */
    public static ConvertRate getConvertRate(CurrencyVo p_objFmCcy, CurrencyVo p_objToCcy, short p_sMtd, short p_sMode, short p_sCvtRate) throws Exception {
        return (p_sMode == CCY_CONVERT_MODE_NORMAL) ? getConvertRateNormal(p_objFmCcy, p_objToCcy, p_sMtd) : getConvertRateSmart(p_objFmCcy, p_objToCcy, p_sMtd, p_sCvtRate);
    }
    
    /**
     * Get the convert rate from the input ccy-id to the output ccy-id.
     * 
     * @param p_objFmCcy The convert from the ccy.
     * @param p_objToCcy The convert to the ccy.
     * @param p_sMtd The convert rate method
     * 
     * @return Convert rate.
     * 
     * @exception Exception Error encountered.
     */
    private static ConvertRate getConvertRateNormal(CurrencyVo p_objFmCcy, CurrencyVo p_objToCcy, short p_sMtd) throws Exception {
        try {
            ConvertRate l_objConvRate = null;
            
            // set the from ccy / to ccy bid / ask
            BigDecimal l_objFmBid = null;
            BigDecimal l_objFmAsk = null;
            BigDecimal l_objToBid = null;
            BigDecimal l_objToAsk = null;
            
            BigDecimal l_objCvtRate = null;
            String l_objCvtMtd = null;
            
            // When either currency is null the result is null, and the convert overload that takes
            // currencies then throws NullPointerException when it reads the method.
            if (p_objFmCcy != null && p_objToCcy != null) {
                // get the convert method
                if (p_sMtd == CCY_CONVERT_MTD_DEFAULT) {
                    // get the currency bid/ask
                    l_objFmBid = p_objFmCcy.getBid();
                    l_objFmAsk = p_objFmCcy.getAsk();
                    l_objToBid = p_objToCcy.getBid();
                    l_objToAsk = p_objToCcy.getAsk();
                }
                else if (p_sMtd == CCY_CONVERT_MTD_MID_RATE) {
                    // use the mid-rate
                    l_objFmBid = p_objFmCcy.getBid().add(p_objFmCcy.getAsk()).divide(new BigDecimal(0x02), BigDecimal.ROUND_DOWN);
                    l_objFmAsk = l_objFmBid;
                    l_objToBid = p_objToCcy.getBid().add(p_objToCcy.getAsk()).divide(new BigDecimal(0x02), BigDecimal.ROUND_DOWN);
                    l_objToAsk = l_objToBid;
                }
                else if (p_sMtd == CCY_CONVERT_MTD_DAY_OPEN_RATE) {
                    // use the day open rate
                    l_objFmBid = p_objFmCcy.getPrevBid();
                    l_objFmAsk = p_objFmCcy.getPrevAsk();
                    l_objToBid = p_objToCcy.getPrevBid();
                    l_objToAsk = p_objToCcy.getPrevAsk();
                }
                
                // check the ccy based on the quote method and the convert form ccy / to ccy
                if (p_objFmCcy.getCcy() != null && p_objToCcy.getCcy() != null && p_objFmCcy.getCcy().equals(p_objToCcy.getCcy())) {
                    // the from ccy and to ccy are the same currency
                    l_objCvtRate = new BigDecimal(0x01);
                    l_objCvtMtd = "*";
                }
                else if ("D".equals(p_objFmCcy.getQuoteMtd()) && "I".equals(p_objToCcy.getQuoteMtd())) {
                    // From direct of to indirect
                    l_objCvtRate = l_objFmBid.multiply(l_objToBid);
                    l_objCvtMtd = "*";
                }
                else if ("D".equals(p_objFmCcy.getQuoteMtd()) && "D".equals(p_objToCcy.getQuoteMtd())) {
                    // From direct to direct
                    if ("USD".equals(p_objToCcy.getCcy())) {
                        // direct to USD, multiply
                        l_objCvtRate = l_objFmBid;
                        l_objCvtMtd = "*";
                    }
                    else {
                        // divide the from ccy against the to ccy
                        l_objCvtRate = l_objFmBid.divide(l_objToAsk, ROUNDING_DECIMAL_POINT, BigDecimal.ROUND_HALF_UP);
                        l_objCvtMtd = "*";
                    }
                }
                else if ("I".equals(p_objFmCcy.getQuoteMtd()) && "I".equals(p_objToCcy.getQuoteMtd())) {
                    // From indirect to indirect
                    l_objCvtRate = l_objToBid.divide(l_objFmAsk, ROUNDING_DECIMAL_POINT, BigDecimal.ROUND_HALF_UP);
                    l_objCvtMtd = "*";
                }
                else if ("I".equals(p_objFmCcy.getQuoteMtd()) && "D".equals(p_objToCcy.getQuoteMtd())) {
                    // From indirect to direct
                    if ("USD".equals(p_objToCcy.getCcy())) {
                        // indirect to USD, divided by
                        l_objCvtRate = l_objFmAsk.multiply(l_objToAsk);
                        l_objCvtMtd = "/";
                    }
                    else {
                        // divide the from ccy against the to ccy
                        l_objCvtRate = new BigDecimal(0x01).divide(l_objFmAsk.multiply(l_objToAsk), ROUNDING_DECIMAL_POINT, BigDecimal.ROUND_HALF_UP);
                        l_objCvtMtd = "*";
                    }
                }

                // Encapsulate the returning data
                l_objConvRate = new ConvertRate(p_objFmCcy.getCcy(), p_objToCcy.getCcy(), l_objCvtMtd, l_objCvtRate);
            }
            
            return l_objConvRate;
        } catch (Throwable e) {
            throw e;
        }
    }
    
    /**
     * Get the convert rate from the input ccy-id to the output ccy-id.
     * 
     * @param p_objFmCcy The convert from the ccy.
     * @param p_objToCcy The convert to the ccy.
     * @param p_sMtd The convert rate method
     * @param p_sCvtRate The convert rate to use.
     * 
     * @return Convert rate.
     * 
     * @exception Exception Error encountered.
     */
    private static ConvertRate getConvertRateSmart(CurrencyVo p_objFmCcy, CurrencyVo p_objToCcy, short p_sMtd, short p_sCvtRate) throws Exception {
        try {
            ConvertRate l_objConvRate = null;
            
            // set the from ccy / to ccy bid / ask
            BigDecimal l_objFmBid = null;
            BigDecimal l_objFmAsk = null;
            BigDecimal l_objToBid = null;
            BigDecimal l_objToAsk = null;
            
            BigDecimal l_objCvtRate = null;
            String l_objCvtMtd = null;
            
            if (p_objFmCcy != null && p_objToCcy != null) {
                // get the convert method
                if (p_sMtd == CCY_CONVERT_MTD_DEFAULT) {
                    // get the currency bid/ask
                    l_objFmBid = p_objFmCcy.getBid();
                    l_objFmAsk = p_objFmCcy.getAsk();
                    l_objToBid = p_objToCcy.getBid();
                    l_objToAsk = p_objToCcy.getAsk();
                }
                else if (p_sMtd == CCY_CONVERT_MTD_MID_RATE) {
                    // use the mid-rate
                    l_objFmBid = p_objFmCcy.getBid().add(p_objFmCcy.getAsk()).divide(new BigDecimal(0x02), BigDecimal.ROUND_DOWN);
                    l_objFmAsk = l_objFmBid;
                    l_objToBid = p_objToCcy.getBid().add(p_objToCcy.getAsk()).divide(new BigDecimal(0x02), BigDecimal.ROUND_DOWN);
                    l_objToAsk = l_objToBid;
                }
                else if (p_sMtd == CCY_CONVERT_MTD_DAY_OPEN_RATE) {
                    // use the day open rate
                    l_objFmBid = p_objFmCcy.getPrevBid();
                    l_objFmAsk = p_objFmCcy.getPrevAsk();
                    l_objToBid = p_objToCcy.getPrevBid();
                    l_objToAsk = p_objToCcy.getPrevAsk();
                }
                
                // check the ccy based on the quote method and the convert form ccy / to ccy
                if (p_objFmCcy.getCcy() != null && p_objToCcy.getCcy() != null && p_objFmCcy.getCcy().equals(p_objToCcy.getCcy())) {
                    // the from ccy and to ccy are the same currency
                    l_objCvtRate = new BigDecimal(0x01);
                    l_objCvtMtd = "*";
                }
                else if ("D".equals(p_objFmCcy.getQuoteMtd()) && "I".equals(p_objToCcy.getQuoteMtd())) {
                    // From direct of to indirect
                    if (CCY_CONVERT_RATE_SMALLER == p_sCvtRate) {
                        l_objCvtRate = l_objFmBid.multiply(l_objToBid);
                    }
                    else {
                        l_objCvtRate = l_objFmAsk.multiply(l_objToAsk);
                    }
                    
                    l_objCvtMtd = "*";
                }
                else if ("D".equals(p_objFmCcy.getQuoteMtd()) && "D".equals(p_objToCcy.getQuoteMtd())) {
                    // From direct to direct
                    if ("USD".equals(p_objToCcy.getCcy())) {
                        // direct to USD, multiply
                        if (CCY_CONVERT_RATE_SMALLER == p_sCvtRate) {
                            l_objCvtRate = l_objFmBid;
                        }
                        else {
                            l_objCvtRate = l_objFmAsk;
                        }
                        
                        l_objCvtMtd = "*";
                    }
                    else {
                        // divide the from ccy against the to ccy
                        if (CCY_CONVERT_RATE_SMALLER == p_sCvtRate) {
                            l_objCvtRate = l_objFmBid.divide(l_objToAsk, ROUNDING_DECIMAL_POINT, BigDecimal.ROUND_HALF_UP);
                        }
                        else {
                            l_objCvtRate = l_objFmAsk.divide(l_objToBid, ROUNDING_DECIMAL_POINT, BigDecimal.ROUND_HALF_UP);
                        }
                        
                        l_objCvtMtd = "*";
                    }
                }
                else if ("I".equals(p_objFmCcy.getQuoteMtd()) && "I".equals(p_objToCcy.getQuoteMtd())) {
                    // From indirect to indirect
                    if ("USD".equals(p_objToCcy.getCcy())) {
                        // indirect to USD, divided by
                        if (CCY_CONVERT_RATE_SMALLER == p_sCvtRate) {
                            l_objCvtRate = l_objFmAsk;
                        }
                        else {
                            l_objCvtRate = l_objFmBid;
                        }
                        
                        l_objCvtMtd = "/";
                    }
                    else {
                        // divide the from ccy against the to ccy
                        if (CCY_CONVERT_RATE_SMALLER == p_sCvtRate) {
                            l_objCvtRate = l_objToBid.divide(l_objFmAsk, ROUNDING_DECIMAL_POINT, BigDecimal.ROUND_HALF_UP);
                        }
                        else {
                            l_objCvtRate = l_objToAsk.divide(l_objFmBid, ROUNDING_DECIMAL_POINT, BigDecimal.ROUND_HALF_UP);
                        }
                        
                        l_objCvtMtd = "*";
                    }
                }
                else if ("I".equals(p_objFmCcy.getQuoteMtd()) && "D".equals(p_objToCcy.getQuoteMtd())) {
                    // From indirect to direct
                    if ("USD".equals(p_objToCcy.getCcy())) {
                        // indirect to USD, divided by
                        if (CCY_CONVERT_RATE_SMALLER == p_sCvtRate) {
                            l_objCvtRate = l_objFmAsk.multiply(l_objToAsk);
                        }
                        else {
                            l_objCvtRate = l_objFmBid.multiply(l_objToBid);
                        }
                        
                        l_objCvtMtd = "/";
                    }
                    else {
                        // divide the from ccy against the to ccy
                        if (CCY_CONVERT_RATE_SMALLER == p_sCvtRate) {
                            l_objCvtRate = new BigDecimal(0x01).divide(l_objFmAsk.multiply(l_objToAsk), ROUNDING_DECIMAL_POINT, BigDecimal.ROUND_HALF_UP);
                        }
                        else {
                            l_objCvtRate = new BigDecimal(0x01).divide(l_objFmBid.multiply(l_objToBid), ROUNDING_DECIMAL_POINT, BigDecimal.ROUND_HALF_UP);
                        }
                        
                        l_objCvtMtd = "*";
                    }
                }

                // Encapsulate the returning data
                l_objConvRate = new ConvertRate(p_objFmCcy.getCcy(), p_objToCcy.getCcy(), l_objCvtMtd, l_objCvtRate);
            }
            
            return l_objConvRate;
        } catch (Throwable e) {
            throw e;
        }
    }
    
    public static BigDecimal convert(BigDecimal p_objInputAmt, CurrencyVo p_objFmCcy, CurrencyVo p_objToCcy, short p_sMtd) throws Exception {
        return convert(p_objInputAmt, p_objFmCcy, p_objToCcy, p_sMtd, CCY_CONVERT_MODE_NORMAL, CCY_CONVERT_RATE_GREATER);
    }
    
    public static BigDecimal convert(BigDecimal p_objInputAmt, CurrencyVo p_objFmCcy, CurrencyVo p_objToCcy, short p_sMtd, short p_sMode, short p_sCvtRate) throws Exception {
        try {
            BigDecimal l_objRtnAmt = null;
            
            ConvertRate l_objConvRate = getConvertRate(p_objFmCcy, p_objToCcy, p_sMtd, p_sMode, p_sCvtRate);
            
            // A method other than "*" or "/" returns null, and a null currency pair makes this
            // line throw NullPointerException.
            if ("*".equals(l_objConvRate.getConvMtd())) {
                l_objRtnAmt = p_objInputAmt.multiply(l_objConvRate.getConvRate());
                // The result takes the target currency's decimal places from getSetDps, which must
                // be non-null.
                l_objRtnAmt = l_objRtnAmt.setScale(p_objToCcy.getSetDps().intValue(), BigDecimal.ROUND_HALF_UP);
            }
            else if ("/".equals(l_objConvRate.getConvMtd())) {
                l_objRtnAmt = p_objInputAmt.divide(l_objConvRate.getConvRate(), p_objToCcy.getSetDps().intValue(), BigDecimal.ROUND_HALF_UP);
            }
            
            return l_objRtnAmt;
        } catch (Throwable e) {
            throw e;
        }
    }
    
    /**
     * Applies a rate worked out earlier; a null amount or rate gives null instead of an exception.
     */
    public static BigDecimal convert(BigDecimal p_objInputAmt, ConvertRate p_objConvRate, int p_iRoundToDps) throws Exception {
        BigDecimal l_objRtnAmt = null;
        
        try {
            if (p_objInputAmt != null && p_objConvRate != null) {
                if ("*".equals(p_objConvRate.getConvMtd())) {
                    // Example: 100 × 1.0400000000 at 2 decimal places gives 104.00.
                    l_objRtnAmt = p_objInputAmt.multiply(p_objConvRate.getConvRate()).setScale(p_iRoundToDps, BigDecimal.ROUND_HALF_UP);
                }
                else if ("/".equals(p_objConvRate.getConvMtd())) {
                    // A zero rate makes divide throw ArithmeticException.
                    l_objRtnAmt = p_objInputAmt.divide(p_objConvRate.getConvRate(), p_iRoundToDps, BigDecimal.ROUND_HALF_UP);
                }
            }
            
            return l_objRtnAmt;
        } catch (Throwable e) {
            throw e;
        }
    }
    
}
