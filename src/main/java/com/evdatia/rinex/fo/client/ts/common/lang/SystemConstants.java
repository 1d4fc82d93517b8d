/*
 * Collects shared constants for the client: default currency-conversion settings, date patterns
 * with a formatter built from each, rate codes, heartbeat and lot defaults, and a
 * contract-to-rate-code map. Rate price steps are kept as two maps of exceptions plus one default.
 * getRateIncrementStep and getRateDecrementStep look a code up and fall back to the default when
 * it is absent. The static blocks run in textual order at class load, so every map is filled
 * before either getter can be called.
 */
package com.evdatia.rinex.fo.client.ts.common.lang;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

public class SystemConstants {

	public static final short DEFAULT_SYS_CCYCVT_MAR_MTD = 1;
	public static final short DEFAULT_SYS_CCYCVT_LIQ_MTD = 2;
	public static final short DEFAULT_SYS_CCYCVT_FPL_MTD = 2;
	public static final short DEFAULT_SYS_CCYCVT_MODE = 0;
	
	public static final short DEFAULT_CT_REVAL_FPL_MTD = 0;
	
    /**
     *  Default quote timeout, in milliseconds.
     */
    public static final int DEFAULT_QUOTE_TIMEOUT = 1000 * 60;
	
	/**
	 * Each pattern also feeds the formatter of the same name below, so editing a pattern changes
	 * both the string and that formatter's output.
	 */
	public static final String DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_SSS = "yyyy-MM-dd HH:mm:ss.SSS";
    public static final String DATE_FORMAT_YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_FORMAT_YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd";
    public static final String DATE_FORMAT_YYYY_MM = "yyyy-MM";
    public static final String DATE_FORMAT_HH_MM = "HH:mm";
    public static final String DATE_FORMAT_HH_MM_SS = "HH:mm:ss";
	public static final String DATE_FORMAT_DD_MM_YYYY_HH_MM_SS_SSS = "dd/MM/yyyy HH:mm:ss.SSS";
	public static final String DATE_FORMAT_DD_MM_YYYY_HH_MM_SS = "dd/MM/yyyy HH:mm:ss";
    public static final String DATE_FORMAT_DD_MM_YYYY_HH_MM = "dd/MM/yyyy HH:mm";
    public static final String DATE_FORMAT_DD_MM_YYYY = "dd/MM/yyyy";
    
    /**
     * Created once when the class loads, with the default locale and time zone, and then shared by
     * every caller.
     */
    public final static SimpleDateFormat DATE_FORMATTER_YYYY_MM_DD_HH_MM_SS_SSS = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD_HH_MM_SS_SSS);
    public final static SimpleDateFormat DATE_FORMATTER_YYYY_MM_DD_HH_MM_SS 	 = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD_HH_MM_SS);
    public final static SimpleDateFormat DATE_FORMATTER_YYYY_MM_DD_HH_MM 		 = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD_HH_MM);
    public final static SimpleDateFormat DATE_FORMATTER_YYYY_MM_DD 			 	 = new SimpleDateFormat(DATE_FORMAT_YYYY_MM_DD);
    public final static SimpleDateFormat DATE_FORMATTER_YYYY_MM					 = new SimpleDateFormat(DATE_FORMAT_YYYY_MM);
    public final static SimpleDateFormat DATE_FORMATTER_HH_MM 			 		 = new SimpleDateFormat(DATE_FORMAT_HH_MM);
    public final static SimpleDateFormat DATE_FORMATTER_HH_MM_SS			 	 = new SimpleDateFormat(DATE_FORMAT_HH_MM_SS);
    public final static SimpleDateFormat DATE_FORMATTER_DD_MM_YYYY_HH_MM_SS_SSS  = new SimpleDateFormat(DATE_FORMAT_DD_MM_YYYY_HH_MM_SS_SSS);
    public final static SimpleDateFormat DATE_FORMATTER_DD_MM_YYYY_HH_MM_SS      = new SimpleDateFormat(DATE_FORMAT_DD_MM_YYYY_HH_MM_SS);
    public final static SimpleDateFormat DATE_FORMATTER_DD_MM_YYYY_HH_MM         = new SimpleDateFormat(DATE_FORMAT_DD_MM_YYYY_HH_MM);
    public final static SimpleDateFormat DATE_FORMATTER_DD_MM_YYYY			     = new SimpleDateFormat(DATE_FORMAT_DD_MM_YYYY);
    
    /**
     * Used as keys in the step maps and as values in the contract map; lookups use String.equals,
     * so the code must match exactly, including case.
     */
    public final static String RATE_CODE_XAUUSD = "XAUUSD";
    public final static String RATE_CODE_XAGUSD = "XAGUSD";
    
    /** in seconds */ 
    public static final int HEARTBEAT_INTERVAL_IN_SECONDS = 8; 
    
    /** number of missed heartbeats tolerated */ 
    public static final long HEARTBEAT_MISSED_COUNT_THRESHOLD = 3;
    
    /** default decimal point for the lot*/
    public static final int LOT_DPS = 3;
    
    /*default set to 1 to 10*/
    public static final String[] LOTS = new String[] {"1.0","2.0","3.0","4.0","5.0","6.0","7.0","8.0","9.0","10.0"};
    
    /**
     * Two contracts, XAG and MXAG, resolve to the same rate code XAGUSD, while LLG resolves to
     * XAUUSD.
     */
    public static final Map<String, String> CONTRACT_TO_RATE_CODE;
    static {
        CONTRACT_TO_RATE_CODE = new HashMap<>();
        CONTRACT_TO_RATE_CODE.put("LLG", RATE_CODE_XAUUSD);
        CONTRACT_TO_RATE_CODE.put("XAG", RATE_CODE_XAGUSD);
        CONTRACT_TO_RATE_CODE.put("MXAG", RATE_CODE_XAGUSD);
    }
    
    /** The increment step for all rate items whose increment step is not {@link #DEFAULT_RATE_INCREMENT_STEP}. */
    private static final Map<String, BigDecimal> RATE_CODE_TO_INCREMENT_STEP; 
    /** The decrement step for all rate items whose decrement step is not {@link #DEFAULT_RATE_DECREMENT_STEP}. */
    private static final Map<String, BigDecimal> RATE_CODE_TO_DECREMENT_STEP;
    static {
    	RATE_CODE_TO_INCREMENT_STEP = new HashMap<>(2);
    	RATE_CODE_TO_INCREMENT_STEP.put(RATE_CODE_XAUUSD, new BigDecimal("0.05"));
    	RATE_CODE_TO_INCREMENT_STEP.put(RATE_CODE_XAGUSD, new BigDecimal("0.005"));
    	RATE_CODE_TO_INCREMENT_STEP.put("AUDJPY", new BigDecimal("0.001"));
    	RATE_CODE_TO_INCREMENT_STEP.put("CHFJPY", new BigDecimal("0.001"));
    	RATE_CODE_TO_INCREMENT_STEP.put("EURJPY", new BigDecimal("0.001"));
    	RATE_CODE_TO_INCREMENT_STEP.put("GBPJPY", new BigDecimal("0.001"));
    	RATE_CODE_TO_INCREMENT_STEP.put("NZDJPY", new BigDecimal("0.001"));
    	RATE_CODE_TO_INCREMENT_STEP.put("USDJPY", new BigDecimal("0.001"));
    	
    	// Holds the negation of each increment under the same keys; a code put in only one map
    	// would get its own step one way and the default step the other.
    	RATE_CODE_TO_DECREMENT_STEP = new HashMap<>(2);
    	RATE_CODE_TO_DECREMENT_STEP.put(RATE_CODE_XAUUSD, new BigDecimal("-0.05"));
    	RATE_CODE_TO_DECREMENT_STEP.put(RATE_CODE_XAGUSD, new BigDecimal("-0.005"));
    	RATE_CODE_TO_DECREMENT_STEP.put("AUDJPY", new BigDecimal("-0.001"));
    	RATE_CODE_TO_DECREMENT_STEP.put("CHFJPY", new BigDecimal("-0.001"));
    	RATE_CODE_TO_DECREMENT_STEP.put("EURJPY", new BigDecimal("-0.001"));
    	RATE_CODE_TO_DECREMENT_STEP.put("GBPJPY", new BigDecimal("-0.001"));
    	RATE_CODE_TO_DECREMENT_STEP.put("NZDJPY", new BigDecimal("-0.001"));
    	RATE_CODE_TO_DECREMENT_STEP.put("USDJPY", new BigDecimal("-0.001"));
    }
    /**
     * Declared after the static block that fills the maps; that block never reads these fields,
     * and Java would reject it if it read them by simple name before this point.
     */
    private static final BigDecimal DEFAULT_RATE_INCREMENT_STEP = new BigDecimal("0.00001");
    /**
     * Derived by negating the increment, giving -0.00001, so the two defaults stay symmetric.
     */
    private static final BigDecimal DEFAULT_RATE_DECREMENT_STEP = DEFAULT_RATE_INCREMENT_STEP.negate();
    
    /**
     * Convenience for going to call {@code new Long[0]}.
     */
    public static final Long[] EMPTY_LONG_ARRAY = new Long[0];
    
    /**
     * For example, USDJPY is found and yields 0.001, while EURUSD is absent and yields 0.00001; a
     * null code also yields the default because HashMap.get(null) returns null when no null key
     * was stored.
     */
    public static BigDecimal getRateIncrementStep(String rateCode) {
        BigDecimal step = RATE_CODE_TO_INCREMENT_STEP.get(rateCode);
        if (step == null) {
            step = DEFAULT_RATE_INCREMENT_STEP;
        }
        return step;
    }
    
    /**
     * Mirrors getRateIncrementStep with the decrement map: XAGUSD yields -0.005 and an unlisted
     * code yields -0.00001.
     */
    public static BigDecimal getRateDecrementStep(String rateCode) {
        BigDecimal step = RATE_CODE_TO_DECREMENT_STEP.get(rateCode);
        if (step == null) {
            step = DEFAULT_RATE_DECREMENT_STEP;
        }
        return step;
    }
}
