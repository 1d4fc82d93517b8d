/*
 * Holds the key names for extras passed between screens in Android intents; the string value is
 * the key that is actually read and written. It also holds three mutable static fields for
 * demo-account login details, which are shared state for the whole process and not key names.
 */
package com.evdatia.rinex.fo.client.ts.android.lang;

public class IntentExtraConstants {

	//The variables prefix / class name with INTENT_EXTRA_NAME_
	//The value is in lower case and use camel case as its name

	public final static String						INTENT_EXTRA_NAME_IS_COLLATERAL_TAB				= "isCollateralTab";
	public final static String						INTENT_EXTRA_NAME_IS_TRADE_SIGNAL_HISTORY_TAB		= "isTradeSignalHistoryTab";
	public static final String						INTENT_EXTRA_NAME_TRADING_SIGNAL_PROVIDER_CATEGORY	= "tradingSignalProviderCategory";
	public static final String						INTENT_EXTRA_NAME_COMPANY_INFO_VO					= "companyInfoVo";
	public static final String						INTENT_EXTRA_NAME_PUSH_NOTIFICATION_UID				= "notificationUID";
	public static final String						INTENT_EXTRA_NAME_NOTIFICATION_MESSAGE				= "notificationMessage";
	public static final String						INTENT_EXTRA_NAME_NEW_TRADE_BUY_SELL				= "newTradeBuySell";

	public static final String						INTENT_EXTRA_NAME_SYMBOL							= "symbol";
	public static final String						INTENT_EXTRA_NAME_ORDER_STOP						= "orderStop";
	public static final String						INTENT_EXTRA_NAME_ORDER_LIMIT						= "orderLimit";
	/**
	 * The key strings here are "closeStop" and "closeLimit", without the "order" prefix that the
	 * stop and limit keys above have.
	 */
	public static final String						INTENT_EXTRA_NAME_ORDER_CLOSE_STOP					= "closeStop";
	public static final String						INTENT_EXTRA_NAME_ORDER_CLOSE_LIMIT				= "closeLimit";

	public final static String						INTENT_EXTRA_NAME_AE_CODE							= "aeCode";
	/**
	 * The key string "tssPrice" differs from the constant's name, and so do the expiry and partial
	 * keys below ("orderExpiryMode", "orderPartialFill"), so match on the value.
	 */
	public final static String						INTENT_EXTRA_NAME_TSS_CURRENT_RATE					= "tssPrice";
	public final static String						INTENT_EXTRA_NAME_IS_FROM_CHART						= "isFromChart";
	public final static String						INTENT_EXTRA_NAME_EXPIRY							= "orderExpiryMode";
	public final static String						INTENT_EXTRA_NAME_PARTIAL							= "orderPartialFill";

	/** List which contains selected product symbols when openning market list or market watch screen */
	public final static String						INTENT_EXTRA_NAME_SELECTED_PRODUCT_LIST				= "selectedProductList";

	public static final String						INTENT_EXTRA_NAME_TRADE_LOTS						= "tradeLots";
	/**
	 * Plural names such as these carry several references under one key.
	 */
	public static final String						INTENT_EXTRA_NAME_OPEN_POSITION_REFS				= "openPositionRefs";
	public static final String						INTENT_EXTRA_NAME_IS_CONTACT_CS						= "isContactCS";

	public static final String						INTENT_EXTRA_NAME_NEWS_TITLE						= "newsTitle";
	public static final String						INTENT_EXTRA_NAME_NEWS_DESCRIPTION					= "newsDescription";
	public static final String						INTENT_EXTRA_NAME_NEWS_DATE							= "newsDate";

	public static final String						INTENT_EXTRA_NAME_ORDER_REFS						= "orderRefs";
	public static final String						INTENT_EXTRA_NAME_PASSWORD_TYPE						= "passwordType";

	// -------------------------------------------------- Demo Account Info Starts-----------------------------------------------
	public static String							INTENT_EXTRA_NAME_DEMO_ACCOUNT_USER_CODE;
	/**
	 * Null until assigned; its value is the data itself, not a key name.
	 */
	public static String							INTENT_EXTRA_NAME_DEMO_ACCOUNT_PASSWORD;
	/**
	 * Starts false and can be changed by any code, since it is static and not final.
	 */
	public static boolean							INTENT_EXTRA_NAME_DEMO_ACCOUNT_IS_LOGIN_INFO_SAVED	= false;

	public static final String						INTENT_EXTRA_NAME_TREND_LINE_INDEX					= "trendLineIndex";
	public static final String						INTENT_EXTRA_NAME_TECHNICAL_ANALYSIS_NAME			= "technicalAnalysis";
	/**
	 * Used with the name key above to mark one technical analysis by name and position.
	 */
	public static final String						INTENT_EXTRA_NAME_TECHNICAL_ANALYSIS_INDEX			= "technicalAnalysisIndex";

}
