/*
 * Supplies a fixed set of demo market data: identity constants, two Android color resource ids, a
 * default symbol, and fifteen private maps keyed by symbol string. A static initializer fills
 * every map with the same 28 symbol keys, and each public getter is a plain lookup into one map,
 * so results exist only for those exact, case-sensitive keys. No code here writes to the maps
 * after the static block has run. The only values that depend on run time are the stored Date
 * objects, captured when the class is first initialized.
 */
package com.evdatia.rinex.fo.client.ts.android.lang;

import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;

/**
 * All members are static, so callers use the class by name; no instance state exists.
 */
public class DemoDataConstants {
	/**
	 * Fixed demo identity values declared as static final literals, which makes them compile-time
	 * constants that the compiler copies into every class that reads them; changing one needs
	 * those classes recompiled too.
	 */
	public static final String DEMO_CO_CODE = "HBILDEMO";
	public static final String DEMO_USER_TYPE = "C";
	public static final String DEMO_USER_CODE = "MD0033";
	public static final int DEMO_SEQ_NUM = 1;
	/**
	 * These hold Android color resource ids from the generated R class, not color values; a caller
	 * must resolve them through the app's resources to get an actual color.
	 */
	public static final int COLOR_ORANGE = R.color.common_light_orange;
	public static final int COLOR_GREEN = R.color.common_green;
	/**
	 * Default symbol; it is one of the 28 keys put into every map below, so every getter returns a
	 * value for it.
	 */
	public static final String DEFAULT_SYMBOL_STRING = "XAUUSD";

	/**
	 * Spread per symbol as a decimal string. In several entries it equals ask minus bid, e.g.
	 * EURUSD 1.3041 − 1.3038 = 0.0003 and XAUUSD 1190.90 − 1190.40 = 0.50, but nothing in the
	 * class derives or checks it, so editing a quote does not update the spread.
	 */
	private static HashMap<String, String> demoSpreadDataHashMap = new HashMap<String, String>();
	/**
	 * Last update time per symbol; each entry is a separate Date made during the static
	 * initializer, so all hold the class-initialization moment, possibly a few milliseconds apart.
	 */
	private static HashMap<String, Date> demoLatestUpdateTimeDataHashMap = new HashMap<String, Date>();

	/**
	 * Quotes are kept as strings, so the decimal places written here (two for XAUUSD and the JPY
	 * pairs, three for XAGUSD, four for most others) survive exactly; parsing to double would drop
	 * a trailing zero such as the one in 1190.90.
	 */
	private static HashMap<String, String> demoBidDataHashMap = new HashMap<String, String>();
	private static HashMap<String, String> demoAskDataHashMap = new HashMap<String, String>();

	/**
	 * High and low bid values per symbol, in the same string form as the quotes; for XAUUSD the
	 * range runs from 1180.30 to 1207.90.
	 */
	private static HashMap<String, String> demoBidHighDataHashMap = new HashMap<String, String>();
	private static HashMap<String, String> demoBidLowDataHashMap = new HashMap<String, String>();

	/**
	 * Same layout as the bid high and low maps, but for the ask side.
	 */
	private static HashMap<String, String> demoAskHighDataHashMap = new HashMap<String, String>();
	private static HashMap<String, String> demoAskLowDataHashMap = new HashMap<String, String>();
	

	/**
	 * Percent values per symbol as strings; every bid entry is "3" and every ask entry is "1.8",
	 * so neither varies by symbol.
	 */
	private static HashMap<String, String> demoPercentBidHashMap = new HashMap<String, String>();
	private static HashMap<String, String> demoPercentAskHashMap = new HashMap<String, String>();
	
	/**
	 * Integer per symbol, 0 for all 28 keys; it is boxed here and unboxed by its getter, which
	 * matters for unlisted symbols.
	 */
	private static HashMap<String, Integer> demoBigTextEndPositionHashMap = new HashMap<String, Integer>();

	/**
	 * Lot limits per symbol as BigDecimal: 1 to 10 for most listed pairs, 0.5 to 5 for XAGUSD, and
	 * exactly 1 for both limits on the TestN and 9999TG keys.
	 */
	private static HashMap<String, BigDecimal> demoMinLotHashMap = new HashMap<String, BigDecimal>();
	private static HashMap<String, BigDecimal> demoMaxLotHashMap = new HashMap<String, BigDecimal>();
	/**
	 * Contract size per lot: 100 for XAUUSD, 2500 for XAGUSD, 1000 for the other fifteen listed
	 * pairs, and 1 for the TestN and 9999TG keys.
	 */
	private static HashMap<String, BigDecimal> demoLotContractSizeHashMap = new HashMap<String, BigDecimal>();
	/**
	 * Product name per symbol; several symbols share a name, e.g. USDCAD, USDCHF and USDJPY all
	 * map to "USD", so a name cannot be turned back into one symbol.
	 */
	private static HashMap<String, String> demoLotProductNameHashMap = new HashMap<String, String>();
	
	static {
		// Runs once, when the JVM initializes the class, and a static method call triggers that
		// first, so every map is full before any getter reads it. Each map has its own run of put
		// calls, so a new symbol must be added to every run, or the getters for the maps it misses
		// return null for it, and getDemoBigTextEndPositionData throws.
		demoSpreadDataHashMap.put("XAUUSD", "0.5");
		demoSpreadDataHashMap.put("XAGUSD", "0.04");
		demoSpreadDataHashMap.put("AUDUSD", "0.0004");
		demoSpreadDataHashMap.put("EURUSD", "0.0003");
		demoSpreadDataHashMap.put("GBPUSD", "0.0004");
		demoSpreadDataHashMap.put("NZDUSD", "0.0005");
		demoSpreadDataHashMap.put("USDCAD", "0.0004");
		demoSpreadDataHashMap.put("USDCHF", "0.0004");
		demoSpreadDataHashMap.put("USDJPY", "0.03");
		demoSpreadDataHashMap.put("AUDJPY", "0.07");
		demoSpreadDataHashMap.put("CHFJPY", "0.07");
		demoSpreadDataHashMap.put("EURCHF", "0.005");
		demoSpreadDataHashMap.put("EURGBP", "0.005");
		demoSpreadDataHashMap.put("EURJPY", "0.003");
		demoSpreadDataHashMap.put("GBPCHF", "0.0007");
		demoSpreadDataHashMap.put("GBPJPY", "0.07");
		demoSpreadDataHashMap.put("NZDJPY", "0.07");
		// The keys run Test2 to Test11 with no Test1, plus 9999TG; all of them share the 0.5
		// spread of XAUUSD.
		demoSpreadDataHashMap.put("Test2", "0.5");
		demoSpreadDataHashMap.put("Test3", "0.5");
		demoSpreadDataHashMap.put("Test4", "0.5");
		demoSpreadDataHashMap.put("Test5", "0.5");
		demoSpreadDataHashMap.put("Test6", "0.5");
		demoSpreadDataHashMap.put("Test7", "0.5");
		demoSpreadDataHashMap.put("Test8", "0.5");
		demoSpreadDataHashMap.put("Test9", "0.5");
		demoSpreadDataHashMap.put("Test10", "0.5");
		demoSpreadDataHashMap.put("Test11", "0.5");
		demoSpreadDataHashMap.put("9999TG", "0.5");
		
		// Each call builds its own Date, so entries are distinct objects and changing one does not
		// affect another symbol's time.
		demoLatestUpdateTimeDataHashMap.put("XAUUSD", new Date());
		demoLatestUpdateTimeDataHashMap.put("XAGUSD", new Date());
		demoLatestUpdateTimeDataHashMap.put("AUDUSD", new Date());
		demoLatestUpdateTimeDataHashMap.put("EURUSD", new Date());
		demoLatestUpdateTimeDataHashMap.put("GBPUSD", new Date());
		demoLatestUpdateTimeDataHashMap.put("NZDUSD", new Date());
		demoLatestUpdateTimeDataHashMap.put("USDCAD", new Date());
		demoLatestUpdateTimeDataHashMap.put("USDCHF", new Date());
		demoLatestUpdateTimeDataHashMap.put("USDJPY", new Date());
		demoLatestUpdateTimeDataHashMap.put("AUDJPY", new Date());
		demoLatestUpdateTimeDataHashMap.put("CHFJPY", new Date());
		demoLatestUpdateTimeDataHashMap.put("EURCHF", new Date());
		demoLatestUpdateTimeDataHashMap.put("EURGBP", new Date());
		demoLatestUpdateTimeDataHashMap.put("EURJPY", new Date());
		demoLatestUpdateTimeDataHashMap.put("GBPCHF", new Date());
		demoLatestUpdateTimeDataHashMap.put("GBPJPY", new Date());
		demoLatestUpdateTimeDataHashMap.put("NZDJPY", new Date());
		demoLatestUpdateTimeDataHashMap.put("Test2", new Date());
		demoLatestUpdateTimeDataHashMap.put("Test3", new Date());
		demoLatestUpdateTimeDataHashMap.put("Test4", new Date());
		demoLatestUpdateTimeDataHashMap.put("Test5", new Date());
		demoLatestUpdateTimeDataHashMap.put("Test6", new Date());
		demoLatestUpdateTimeDataHashMap.put("Test7", new Date());
		demoLatestUpdateTimeDataHashMap.put("Test8", new Date());
		demoLatestUpdateTimeDataHashMap.put("Test9", new Date());
		demoLatestUpdateTimeDataHashMap.put("Test10", new Date());
		demoLatestUpdateTimeDataHashMap.put("Test11", new Date());
		demoLatestUpdateTimeDataHashMap.put("9999TG", new Date());
		
		// Ask values come first, but the order of the blocks has no effect, because each block
		// fills an independent map.
		demoAskDataHashMap.put("XAUUSD", "1190.90");
		demoAskDataHashMap.put("XAGUSD", "18.550");
		demoAskDataHashMap.put("AUDUSD", "0.9227");
		demoAskDataHashMap.put("EURUSD", "1.3041");
		demoAskDataHashMap.put("GBPUSD", "1.5254");
		demoAskDataHashMap.put("NZDUSD", "0.7768");
		demoAskDataHashMap.put("USDCAD", "1.0499");
		demoAskDataHashMap.put("USDCHF", "0.9452");
		demoAskDataHashMap.put("USDJPY", "98.60");
		demoAskDataHashMap.put("AUDJPY", "90.98");
		demoAskDataHashMap.put("CHFJPY", "104.36");
		demoAskDataHashMap.put("EURCHF", "1.2325");
		demoAskDataHashMap.put("EURGBP", "0.8552");
		demoAskDataHashMap.put("EURJPY", "128.56");
		demoAskDataHashMap.put("GBPCHF", "1.4417");
		demoAskDataHashMap.put("GBPJPY", "150.39");
		demoAskDataHashMap.put("NZDJPY", "76.60");
		// For the TestN and 9999TG keys the ask, the bid, and all four high and low values are the
		// single string "1190.90", so these symbols show no range at all.
		demoAskDataHashMap.put("Test2", "1190.90");
		demoAskDataHashMap.put("Test3", "1190.90");
		demoAskDataHashMap.put("Test4", "1190.90");
		demoAskDataHashMap.put("Test5", "1190.90");
		demoAskDataHashMap.put("Test6", "1190.90");
		demoAskDataHashMap.put("Test7", "1190.90");
		demoAskDataHashMap.put("Test8", "1190.90");
		demoAskDataHashMap.put("Test9", "1190.90");
		demoAskDataHashMap.put("Test10", "1190.90");
		demoAskDataHashMap.put("Test11", "1190.90");
		demoAskDataHashMap.put("9999TG", "1190.90");
		
		// Bid strings keep the same decimal places as the matching ask strings, e.g. "18.510"
		// beside "18.550" for XAGUSD.
		demoBidDataHashMap.put("XAUUSD", "1190.40");
		demoBidDataHashMap.put("XAGUSD", "18.510");
		demoBidDataHashMap.put("AUDUSD", "0.9232");
		demoBidDataHashMap.put("EURUSD", "1.3038");
		demoBidDataHashMap.put("GBPUSD", "1.5250");
		demoBidDataHashMap.put("NZDUSD", "0.7764");
		demoBidDataHashMap.put("USDCAD", "1.0495");
		demoBidDataHashMap.put("USDCHF", "0.9448");
		demoBidDataHashMap.put("USDJPY", "98.57");
		demoBidDataHashMap.put("AUDJPY", "90.91");
		demoBidDataHashMap.put("CHFJPY", "104.29");
		demoBidDataHashMap.put("EURCHF", "1.2320");
		demoBidDataHashMap.put("EURGBP", "0.8547");
		demoBidDataHashMap.put("EURJPY", "128.53");
		demoBidDataHashMap.put("GBPCHF", "1.4410");
		demoBidDataHashMap.put("GBPJPY", "150.32");
		demoBidDataHashMap.put("NZDJPY", "76.63");
		demoBidDataHashMap.put("Test2", "1190.90");
		demoBidDataHashMap.put("Test3", "1190.90");
		demoBidDataHashMap.put("Test4", "1190.90");
		demoBidDataHashMap.put("Test5", "1190.90");
		demoBidDataHashMap.put("Test6", "1190.90");
		demoBidDataHashMap.put("Test7", "1190.90");
		demoBidDataHashMap.put("Test8", "1190.90");
		demoBidDataHashMap.put("Test9", "1190.90");
		demoBidDataHashMap.put("Test10", "1190.90");
		demoBidDataHashMap.put("Test11", "1190.90");
		demoBidDataHashMap.put("9999TG", "1190.90");
		
		// High and low ask values keep the precision of the matching quotes: four decimals for
		// most pairs, two for XAUUSD and the JPY pairs.
		demoAskHighDataHashMap.put("XAUUSD", "1208.40");
		demoAskHighDataHashMap.put("XAGUSD", "18.650");
		demoAskHighDataHashMap.put("AUDUSD", "0.9289");
		demoAskHighDataHashMap.put("EURUSD", "1.3045");
		demoAskHighDataHashMap.put("GBPUSD", "1.5266");
		demoAskHighDataHashMap.put("NZDUSD", "0.7804");
		demoAskHighDataHashMap.put("USDCAD", "1.0504");
		demoAskHighDataHashMap.put("USDCHF", "0.9462");
		demoAskHighDataHashMap.put("USDJPY", "98.72");
		demoAskHighDataHashMap.put("AUDJPY", "91.51");
		demoAskHighDataHashMap.put("CHFJPY", "104.43");
		demoAskHighDataHashMap.put("EURCHF", "1.2325");
		demoAskHighDataHashMap.put("EURGBP", "0.8555");
		demoAskHighDataHashMap.put("EURJPY", "128.69");
		demoAskHighDataHashMap.put("GBPCHF", "1.4433");
		demoAskHighDataHashMap.put("GBPJPY", "150.52");
		demoAskHighDataHashMap.put("NZDJPY", "76.90");
		demoAskHighDataHashMap.put("Test2", "1190.90");
		demoAskHighDataHashMap.put("Test3", "1190.90");
		demoAskHighDataHashMap.put("Test4", "1190.90");
		demoAskHighDataHashMap.put("Test5", "1190.90");
		demoAskHighDataHashMap.put("Test6", "1190.90");
		demoAskHighDataHashMap.put("Test7", "1190.90");
		demoAskHighDataHashMap.put("Test8", "1190.90");
		demoAskHighDataHashMap.put("Test9", "1190.90");
		demoAskHighDataHashMap.put("Test10", "1190.90");
		demoAskHighDataHashMap.put("Test11", "1190.90");
		demoAskHighDataHashMap.put("9999TG", "1190.90");
		
		demoAskLowDataHashMap.put("XAUUSD", "1180.40");
		demoAskLowDataHashMap.put("XAGUSD", "18.250");
		demoAskLowDataHashMap.put("AUDUSD", "0.9217");
		demoAskLowDataHashMap.put("EURUSD", "1.3033");
		demoAskLowDataHashMap.put("GBPUSD", "1.5244");
		demoAskLowDataHashMap.put("NZDUSD", "0.7761");
		demoAskLowDataHashMap.put("USDCAD", "1.0474");
		demoAskLowDataHashMap.put("USDCHF", "0.9449");
		demoAskLowDataHashMap.put("USDJPY", "98.37");
		demoAskLowDataHashMap.put("AUDJPY", "90.39");
		demoAskLowDataHashMap.put("CHFJPY", "104.03");
		demoAskLowDataHashMap.put("EURCHF", "1.2319");
		demoAskLowDataHashMap.put("EURGBP", "0.8544");
		demoAskLowDataHashMap.put("EURJPY", "128.20");
		demoAskLowDataHashMap.put("GBPCHF", "1.4413");
		demoAskLowDataHashMap.put("GBPJPY", "150.08");
		demoAskLowDataHashMap.put("NZDJPY", "76.56");
		demoAskLowDataHashMap.put("Test2", "1190.90");
		demoAskLowDataHashMap.put("Test3", "1190.90");
		demoAskLowDataHashMap.put("Test4", "1190.90");
		demoAskLowDataHashMap.put("Test5", "1190.90");
		demoAskLowDataHashMap.put("Test6", "1190.90");
		demoAskLowDataHashMap.put("Test7", "1190.90");
		demoAskLowDataHashMap.put("Test8", "1190.90");
		demoAskLowDataHashMap.put("Test9", "1190.90");
		demoAskLowDataHashMap.put("Test10", "1190.90");
		demoAskLowDataHashMap.put("Test11", "1190.90");
		demoAskLowDataHashMap.put("9999TG", "1190.90");
		
		demoBidHighDataHashMap.put("XAUUSD", "1207.90");
		demoBidHighDataHashMap.put("XAGUSD", "18.610");
		demoBidHighDataHashMap.put("AUDUSD", "0.9285");
		demoBidHighDataHashMap.put("EURUSD", "1.3042");
		demoBidHighDataHashMap.put("GBPUSD", "1.5262");
		demoBidHighDataHashMap.put("NZDUSD", "0.7800");
		demoBidHighDataHashMap.put("USDCAD", "1.0500");
		demoBidHighDataHashMap.put("USDCHF", "0.9458");
		demoBidHighDataHashMap.put("USDJPY", "98.69");
		demoBidHighDataHashMap.put("AUDJPY", "91.44");
		demoBidHighDataHashMap.put("CHFJPY", "104.36");
		demoBidHighDataHashMap.put("EURCHF", "1.2330");
		demoBidHighDataHashMap.put("EURGBP", "0.8550");
		demoBidHighDataHashMap.put("EURJPY", "128.66");
		demoBidHighDataHashMap.put("GBPCHF", "1.4426");
		demoBidHighDataHashMap.put("GBPJPY", "150.45");
		demoBidHighDataHashMap.put("NZDJPY", "76.83");
		demoBidHighDataHashMap.put("Test2", "1190.90");
		demoBidHighDataHashMap.put("Test3", "1190.90");
		demoBidHighDataHashMap.put("Test4", "1190.90");
		demoBidHighDataHashMap.put("Test5", "1190.90");
		demoBidHighDataHashMap.put("Test6", "1190.90");
		demoBidHighDataHashMap.put("Test7", "1190.90");
		demoBidHighDataHashMap.put("Test8", "1190.90");
		demoBidHighDataHashMap.put("Test9", "1190.90");
		demoBidHighDataHashMap.put("Test10", "1190.90");
		demoBidHighDataHashMap.put("Test11", "1190.90");
		demoBidHighDataHashMap.put("9999TG", "1190.90");
		
		// For XAUUSD the low bid 1180.30 sits 27.60 below the high bid 1207.90.
		demoBidLowDataHashMap.put("XAUUSD", "1180.30");
		demoBidLowDataHashMap.put("XAGUSD", "18.210");
		demoBidLowDataHashMap.put("AUDUSD", "0.9213");
		demoBidLowDataHashMap.put("EURUSD", "1.3030");
		demoBidLowDataHashMap.put("GBPUSD", "1.5240");
		demoBidLowDataHashMap.put("NZDUSD", "0.7757");
		demoBidLowDataHashMap.put("USDCAD", "1.0470");
		demoBidLowDataHashMap.put("USDCHF", "0.9445");
		demoBidLowDataHashMap.put("USDJPY", "98.34");
		demoBidLowDataHashMap.put("AUDJPY", "90.86");
		demoBidLowDataHashMap.put("CHFJPY", "103.96");
		demoBidLowDataHashMap.put("EURCHF", "1.2314");
		demoBidLowDataHashMap.put("EURGBP", "0.8539");
		demoBidLowDataHashMap.put("EURJPY", "128.17");
		demoBidLowDataHashMap.put("GBPCHF", "1.4406");
		demoBidLowDataHashMap.put("GBPJPY", "150.01");
		demoBidLowDataHashMap.put("NZDJPY", "76.49");
		demoBidLowDataHashMap.put("Test2", "1190.90");
		demoBidLowDataHashMap.put("Test3", "1190.90");
		demoBidLowDataHashMap.put("Test4", "1190.90");
		demoBidLowDataHashMap.put("Test5", "1190.90");
		demoBidLowDataHashMap.put("Test6", "1190.90");
		demoBidLowDataHashMap.put("Test7", "1190.90");
		demoBidLowDataHashMap.put("Test8", "1190.90");
		demoBidLowDataHashMap.put("Test9", "1190.90");
		demoBidLowDataHashMap.put("Test10", "1190.90");
		demoBidLowDataHashMap.put("Test11", "1190.90");
		demoBidLowDataHashMap.put("9999TG", "1190.90");
	
		// Every key gets the same string "3"; the percent ask block below does the same with
		// "1.8".
		demoPercentBidHashMap.put("XAUUSD", "3");
		demoPercentBidHashMap.put("XAGUSD", "3");
		demoPercentBidHashMap.put("AUDUSD", "3");
		demoPercentBidHashMap.put("EURUSD", "3");
		demoPercentBidHashMap.put("GBPUSD", "3");
		demoPercentBidHashMap.put("NZDUSD", "3");
		demoPercentBidHashMap.put("USDCAD", "3");
		demoPercentBidHashMap.put("USDCHF", "3");
		demoPercentBidHashMap.put("USDJPY", "3");
		demoPercentBidHashMap.put("AUDJPY", "3");
		demoPercentBidHashMap.put("CHFJPY", "3");
		demoPercentBidHashMap.put("EURCHF", "3");
		demoPercentBidHashMap.put("EURGBP", "3");
		demoPercentBidHashMap.put("EURJPY", "3");
		demoPercentBidHashMap.put("GBPCHF", "3");
		demoPercentBidHashMap.put("GBPJPY", "3");
		demoPercentBidHashMap.put("NZDJPY", "3");
		demoPercentBidHashMap.put("Test2", "3");
		demoPercentBidHashMap.put("Test3", "3");
		demoPercentBidHashMap.put("Test4", "3");
		demoPercentBidHashMap.put("Test5", "3");
		demoPercentBidHashMap.put("Test6", "3");
		demoPercentBidHashMap.put("Test7", "3");
		demoPercentBidHashMap.put("Test8", "3");
		demoPercentBidHashMap.put("Test9", "3");
		demoPercentBidHashMap.put("Test10", "3");
		demoPercentBidHashMap.put("Test11", "3");
		demoPercentBidHashMap.put("9999TG", "3");
		
		demoPercentAskHashMap.put("XAUUSD", "1.8");
		demoPercentAskHashMap.put("XAGUSD", "1.8");
		demoPercentAskHashMap.put("AUDUSD", "1.8");
		demoPercentAskHashMap.put("EURUSD", "1.8");
		demoPercentAskHashMap.put("GBPUSD", "1.8");
		demoPercentAskHashMap.put("NZDUSD", "1.8");
		demoPercentAskHashMap.put("USDCAD", "1.8");
		demoPercentAskHashMap.put("USDCHF", "1.8");
		demoPercentAskHashMap.put("USDJPY", "1.8");
		demoPercentAskHashMap.put("AUDJPY", "1.8");
		demoPercentAskHashMap.put("CHFJPY", "1.8");
		demoPercentAskHashMap.put("EURCHF", "1.8");
		demoPercentAskHashMap.put("EURGBP", "1.8");
		demoPercentAskHashMap.put("EURJPY", "1.8");
		demoPercentAskHashMap.put("GBPCHF", "1.8");
		demoPercentAskHashMap.put("GBPJPY", "1.8");
		demoPercentAskHashMap.put("NZDJPY", "1.8");
		demoPercentAskHashMap.put("Test2", "1.8");
		demoPercentAskHashMap.put("Test3", "1.8");
		demoPercentAskHashMap.put("Test4", "1.8");
		demoPercentAskHashMap.put("Test5", "1.8");
		demoPercentAskHashMap.put("Test6", "1.8");
		demoPercentAskHashMap.put("Test7", "1.8");
		demoPercentAskHashMap.put("Test8", "1.8");
		demoPercentAskHashMap.put("Test9", "1.8");
		demoPercentAskHashMap.put("Test10", "1.8");
		demoPercentAskHashMap.put("Test11", "1.8");
		demoPercentAskHashMap.put("9999TG", "1.8");
		
		// Every key gets 0, so getDemoBigTextEndPositionData returns 0 for every listed symbol.
		demoBigTextEndPositionHashMap.put("XAUUSD", 0);
		demoBigTextEndPositionHashMap.put("XAGUSD", 0);
		demoBigTextEndPositionHashMap.put("AUDUSD", 0);
		demoBigTextEndPositionHashMap.put("EURUSD", 0);
		demoBigTextEndPositionHashMap.put("GBPUSD", 0);
		demoBigTextEndPositionHashMap.put("NZDUSD", 0);
		demoBigTextEndPositionHashMap.put("USDCAD", 0);
		demoBigTextEndPositionHashMap.put("USDCHF", 0);
		demoBigTextEndPositionHashMap.put("USDJPY", 0);
		demoBigTextEndPositionHashMap.put("AUDJPY", 0);
		demoBigTextEndPositionHashMap.put("CHFJPY", 0);
		demoBigTextEndPositionHashMap.put("EURCHF", 0);
		demoBigTextEndPositionHashMap.put("EURGBP", 0);
		demoBigTextEndPositionHashMap.put("EURJPY", 0);
		demoBigTextEndPositionHashMap.put("GBPCHF", 0);
		demoBigTextEndPositionHashMap.put("GBPJPY", 0);
		demoBigTextEndPositionHashMap.put("NZDJPY", 0);
		demoBigTextEndPositionHashMap.put("Test2", 0);
		demoBigTextEndPositionHashMap.put("Test3", 0);
		demoBigTextEndPositionHashMap.put("Test4", 0);
		demoBigTextEndPositionHashMap.put("Test5", 0);
		demoBigTextEndPositionHashMap.put("Test6", 0);
		demoBigTextEndPositionHashMap.put("Test7", 0);
		demoBigTextEndPositionHashMap.put("Test8", 0);
		demoBigTextEndPositionHashMap.put("Test9", 0);
		demoBigTextEndPositionHashMap.put("Test10", 0);
		demoBigTextEndPositionHashMap.put("Test11", 0);
		demoBigTextEndPositionHashMap.put("9999TG", 0);
		
		// new BigDecimal(int) is exact, and new BigDecimal(0.5) is exact as well because 0.5 has
		// an exact binary double form, giving scale 1; a value such as 0.1 would not be exact
		// through the double constructor.
		demoMinLotHashMap.put("XAUUSD", new BigDecimal(1));
		demoMinLotHashMap.put("XAGUSD", new BigDecimal(0.5));
		demoMinLotHashMap.put("AUDUSD", new BigDecimal(1));
		demoMinLotHashMap.put("EURUSD", new BigDecimal(1));
		demoMinLotHashMap.put("GBPUSD", new BigDecimal(1));
		demoMinLotHashMap.put("NZDUSD", new BigDecimal(1));
		demoMinLotHashMap.put("USDCAD", new BigDecimal(1));
		demoMinLotHashMap.put("USDCHF", new BigDecimal(1));
		demoMinLotHashMap.put("USDJPY", new BigDecimal(1));
		demoMinLotHashMap.put("AUDJPY", new BigDecimal(1));
		demoMinLotHashMap.put("CHFJPY", new BigDecimal(1));
		demoMinLotHashMap.put("EURCHF", new BigDecimal(1));
		demoMinLotHashMap.put("EURGBP", new BigDecimal(1));
		demoMinLotHashMap.put("EURJPY", new BigDecimal(1));
		demoMinLotHashMap.put("GBPCHF", new BigDecimal(1));
		demoMinLotHashMap.put("GBPJPY", new BigDecimal(1));
		demoMinLotHashMap.put("NZDJPY", new BigDecimal(1));
		demoMinLotHashMap.put("Test2", new BigDecimal(1));
		demoMinLotHashMap.put("Test3", new BigDecimal(1));
		demoMinLotHashMap.put("Test4", new BigDecimal(1));
		demoMinLotHashMap.put("Test5", new BigDecimal(1));
		demoMinLotHashMap.put("Test6", new BigDecimal(1));
		demoMinLotHashMap.put("Test7", new BigDecimal(1));
		demoMinLotHashMap.put("Test8", new BigDecimal(1));
		demoMinLotHashMap.put("Test9", new BigDecimal(1));
		demoMinLotHashMap.put("Test10", new BigDecimal(1));
		demoMinLotHashMap.put("Test11", new BigDecimal(1));
		demoMinLotHashMap.put("9999TG", new BigDecimal(1));

		demoMaxLotHashMap.put("XAUUSD", new BigDecimal(10));
		demoMaxLotHashMap.put("XAGUSD", new BigDecimal(5));
		demoMaxLotHashMap.put("AUDUSD", new BigDecimal(10));
		demoMaxLotHashMap.put("EURUSD", new BigDecimal(10));
		demoMaxLotHashMap.put("GBPUSD", new BigDecimal(10));
		demoMaxLotHashMap.put("NZDUSD", new BigDecimal(10));
		demoMaxLotHashMap.put("USDCAD", new BigDecimal(10));
		demoMaxLotHashMap.put("USDCHF", new BigDecimal(10));
		demoMaxLotHashMap.put("USDJPY", new BigDecimal(10));
		demoMaxLotHashMap.put("AUDJPY", new BigDecimal(10));
		demoMaxLotHashMap.put("CHFJPY", new BigDecimal(10));
		demoMaxLotHashMap.put("EURCHF", new BigDecimal(10));
		demoMaxLotHashMap.put("EURGBP", new BigDecimal(10));
		demoMaxLotHashMap.put("EURJPY", new BigDecimal(10));
		demoMaxLotHashMap.put("GBPCHF", new BigDecimal(10));
		demoMaxLotHashMap.put("GBPJPY", new BigDecimal(10));
		demoMaxLotHashMap.put("NZDJPY", new BigDecimal(10));
		// For these keys the maximum lot equals the minimum, so 1 is the only lot size inside the
		// stored limits.
		demoMaxLotHashMap.put("Test2", new BigDecimal(1));
		demoMaxLotHashMap.put("Test3", new BigDecimal(1));
		demoMaxLotHashMap.put("Test4", new BigDecimal(1));
		demoMaxLotHashMap.put("Test5", new BigDecimal(1));
		demoMaxLotHashMap.put("Test6", new BigDecimal(1));
		demoMaxLotHashMap.put("Test7", new BigDecimal(1));
		demoMaxLotHashMap.put("Test8", new BigDecimal(1));
		demoMaxLotHashMap.put("Test9", new BigDecimal(1));
		demoMaxLotHashMap.put("Test10", new BigDecimal(1));
		demoMaxLotHashMap.put("Test11", new BigDecimal(1));
		demoMaxLotHashMap.put("9999TG", new BigDecimal(1));
		
		demoLotContractSizeHashMap.put("XAUUSD", new BigDecimal(100));
		demoLotContractSizeHashMap.put("XAGUSD", new BigDecimal(2500));
		demoLotContractSizeHashMap.put("AUDUSD", new BigDecimal(1000));
		demoLotContractSizeHashMap.put("EURUSD", new BigDecimal(1000));
		demoLotContractSizeHashMap.put("GBPUSD", new BigDecimal(1000));
		demoLotContractSizeHashMap.put("NZDUSD", new BigDecimal(1000));
		demoLotContractSizeHashMap.put("USDCAD", new BigDecimal(1000));
		demoLotContractSizeHashMap.put("USDCHF", new BigDecimal(1000));
		demoLotContractSizeHashMap.put("USDJPY", new BigDecimal(1000));
		demoLotContractSizeHashMap.put("AUDJPY", new BigDecimal(1000));
		demoLotContractSizeHashMap.put("CHFJPY", new BigDecimal(1000));
		demoLotContractSizeHashMap.put("EURCHF", new BigDecimal(1000));
		demoLotContractSizeHashMap.put("EURGBP", new BigDecimal(1000));
		demoLotContractSizeHashMap.put("EURJPY", new BigDecimal(1000));
		demoLotContractSizeHashMap.put("GBPCHF", new BigDecimal(1000));
		demoLotContractSizeHashMap.put("GBPJPY", new BigDecimal(1000));
		demoLotContractSizeHashMap.put("NZDJPY", new BigDecimal(1000));
		demoLotContractSizeHashMap.put("Test2", new BigDecimal(1));
		demoLotContractSizeHashMap.put("Test3", new BigDecimal(1));
		demoLotContractSizeHashMap.put("Test4", new BigDecimal(1));
		demoLotContractSizeHashMap.put("Test5", new BigDecimal(1));
		demoLotContractSizeHashMap.put("Test6", new BigDecimal(1));
		demoLotContractSizeHashMap.put("Test7", new BigDecimal(1));
		demoLotContractSizeHashMap.put("Test8", new BigDecimal(1));
		demoLotContractSizeHashMap.put("Test9", new BigDecimal(1));
		demoLotContractSizeHashMap.put("Test10", new BigDecimal(1));
		demoLotContractSizeHashMap.put("Test11", new BigDecimal(1));
		demoLotContractSizeHashMap.put("9999TG", new BigDecimal(1));
		
		// Product names are short codes such as "LLG" and "SIL"; the TestN keys all map to "Test",
		// and 9999TG maps to "GOLD".
		demoLotProductNameHashMap.put("XAUUSD", "LLG");
		demoLotProductNameHashMap.put("XAGUSD", "SIL");
		demoLotProductNameHashMap.put("AUDUSD", "AUD");
		demoLotProductNameHashMap.put("EURUSD", "EUR");
		demoLotProductNameHashMap.put("GBPUSD", "GBP");
		demoLotProductNameHashMap.put("NZDUSD", "NZD");
		demoLotProductNameHashMap.put("USDCAD", "USD");
		demoLotProductNameHashMap.put("USDCHF", "USD");
		demoLotProductNameHashMap.put("USDJPY", "USD");
		demoLotProductNameHashMap.put("AUDJPY", "AUD");
		demoLotProductNameHashMap.put("CHFJPY", "CHF");
		demoLotProductNameHashMap.put("EURCHF", "EUR");
		demoLotProductNameHashMap.put("EURGBP", "EUR");
		demoLotProductNameHashMap.put("EURJPY", "EUR");
		demoLotProductNameHashMap.put("GBPCHF", "GBP");
		demoLotProductNameHashMap.put("GBPJPY", "GBP");
		demoLotProductNameHashMap.put("NZDJPY", "NZD");
		demoLotProductNameHashMap.put("Test2", "Test");
		demoLotProductNameHashMap.put("Test3", "Test");
		demoLotProductNameHashMap.put("Test4", "Test");
		demoLotProductNameHashMap.put("Test5", "Test");
		demoLotProductNameHashMap.put("Test6", "Test");
		demoLotProductNameHashMap.put("Test7", "Test");
		demoLotProductNameHashMap.put("Test8", "Test");
		demoLotProductNameHashMap.put("Test9", "Test");
		demoLotProductNameHashMap.put("Test10", "Test");
		demoLotProductNameHashMap.put("Test11", "Test");
		demoLotProductNameHashMap.put("9999TG", "GOLD");
		
	}

	/**
	 * Plain HashMap lookup: returns the spread string for an exact key, and null for any unlisted
	 * symbol, a null argument, or a different letter case such as "xauusd".
	 */
	public static String getDemoSpreadData(String toSymbol) {
		return demoSpreadDataHashMap.get(toSymbol);
	}
	
	/**
	 * Returns the stored Date instance, not a copy, so changing it through the returned reference
	 * alters what later calls return for that symbol.
	 */
	public static Date getDemoLatestUpdateTimeData(String toSymbol) {
		return demoLatestUpdateTimeDataHashMap.get(toSymbol);
	}
	
	/**
	 * Bid quote string, e.g. "1190.40" for XAUUSD; null for unlisted symbols.
	 */
	public static String getDemoBidData(String toSymbol) {
		return demoBidDataHashMap.get(toSymbol);
	}
	
	/**
	 * Ask quote string, e.g. "1.3041" for EURUSD; null for unlisted symbols.
	 */
	public static String getDemoAskData(String toSymbol) {
		return demoAskDataHashMap.get(toSymbol);
	}
	
	/**
	 * High bid string, e.g. "1207.90" for XAUUSD; null for unlisted symbols.
	 */
	public static String getDemoBidHighData(String toSymbol) {
		return demoBidHighDataHashMap.get(toSymbol);
	}
	
	/**
	 * Low bid string, e.g. "1180.30" for XAUUSD; null for unlisted symbols.
	 */
	public static String getDemoBidLowData(String toSymbol) {
		return demoBidLowDataHashMap.get(toSymbol);
	}
	
	/**
	 * High ask string, e.g. "1208.40" for XAUUSD, 0.50 above that symbol's high bid of 1207.90.
	 */
	public static String getDemoAskHighData(String toSymbol) {
		return demoAskHighDataHashMap.get(toSymbol);
	}
	
	/**
	 * Low ask string, e.g. "1180.40" for XAUUSD; null for unlisted symbols.
	 */
	public static String getDemoAskLowData(String toSymbol) {
		return demoAskLowDataHashMap.get(toSymbol);
	}
	
	/**
	 * Returns "3" for every listed symbol and null for any other.
	 */
	public static String getDemoPercentBidData(String toSymbol) {
		return demoPercentBidHashMap.get(toSymbol);
	}
	
	/**
	 * Returns "1.8" for every listed symbol and null for any other.
	 */
	public static String getDemoPercentAskData(String toSymbol) {
		return demoPercentAskHashMap.get(toSymbol);
	}
	
	
	/**
	 * The stored Integer is auto-unboxed to the int return type, so for an unlisted symbol get
	 * returns null and the unboxing throws NullPointerException instead of returning a default
	 * value; listed symbols all give 0.
	 */
	public static int getDemoBigTextEndPositionData(String toSymbol) {
		return demoBigTextEndPositionHashMap.get(toSymbol);
	}
	
	/**
	 * Maximum lot, e.g. 10 for EURUSD and 5 for XAGUSD; BigDecimal is immutable, so returning the
	 * stored instance lets no caller alter it.
	 */
	public static BigDecimal getDemoMaxLotData(String toSymbol) {
		return demoMaxLotHashMap.get(toSymbol);
	}
	
	/**
	 * Minimum lot, e.g. 1 for EURUSD and 0.5 for XAGUSD. To compare against other values, use
	 * compareTo: BigDecimal.equals also compares scale, and 0.5 has scale 1 while the integer
	 * entries have scale 0.
	 */
	public static BigDecimal getDemoMinLotData(String toSymbol) {
		return demoMinLotHashMap.get(toSymbol);
	}
	
	/**
	 * Contract size, e.g. 2500 for XAGUSD and 1 for the TestN keys; null for unlisted symbols.
	 */
	public static BigDecimal getDemoLotContractSize(String toSymbol) {
		return demoLotContractSizeHashMap.get(toSymbol);
	}
	
	/**
	 * Returns one product name string, not a map, e.g. "LLG" for XAUUSD and "GOLD" for 9999TG;
	 * null for unlisted symbols.
	 */
	public static String getDemoLotProductNameHashMap(String toSymbol) {
		return demoLotProductNameHashMap.get(toSymbol);
	}
	
}
