package com.evdatia.rinex.fo.client.ts.common.lang;

/**
 * <pre>
 * {@link AppConstants} holds compile-time constants of the application.
 * 
 * This should be used only for a constant which is really required to be an application constant. Please do not treat this
 * interface as a place for any global variables.
 * 
 * Anyway, this is one place to store all such public static constants which will be referenced by the other classes.
 * This is so as to avoid some hardcoding of such constant across multiple classes.
 * </pre>
 * 
 */
public interface AppConstants {
	/**
	 * The normal trade analysis code is the empty string, so checks against it must compare by
	 * value rather than by null.
	 */
	String TRADE_ANALYSIS_CODE_NORMAL = "";
	/**
	 * IB matches the prefix of the trade signal service push commands below.
	 */
	String TRADE_ANALYSIS_CODE_FROM_TRADE_SIGNAL_SERVICE = "IB";
	String TRADE_ANALYSIS_CODE_FROM_TRADING_CENTRAL = "TC";

	/** For build-in trade signal service push notification - general */
	public static final String PUSH_NOTIFICATION_COMMAND_IB_TRADE_SIGNAL_SERVICE_GENERAL = "IB-TSS-G";
	/** For build-in trade signal service push notification - trade */
	public static final String PUSH_NOTIFICATION_COMMAND_IB_TRADE_SIGNAL_SERVICE_TRADE = "IB-TSS-T";
	/** For build-in trade signal service push notification - order */
	public static final String PUSH_NOTIFICATION_COMMAND_IB_TRADE_SIGNAL_SERVICE_ORDER = "IB-TSS-O";
	/** For build-in trade signal service push notification - trade and order */
	public static final String PUSH_NOTIFICATION_COMMAND_IB_TRADE_SIGNAL_SERVICE_TRADE_AND_ORDER = "IB-TSS-TO";

	/** For Trading Central push notification - general */
	public static final String PUSH_NOTIFICATION_COMMAND_TRADING_CENTRAL_GENERAL = "TC-G";

	/**
	 * Compared with an environment name string; it has the same spelling as Environment.PRD.
	 */
	public static final String AUDIT_LOGGER_ENV_PRD = "PRD";
}
