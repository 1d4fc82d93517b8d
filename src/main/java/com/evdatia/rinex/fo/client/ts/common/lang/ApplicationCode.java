package com.evdatia.rinex.fo.client.ts.common.lang;

/**
 * <pre>
 * The following table lists the available {@link ApplicationCode}
 * 
 * +-------------------------+-------------------+
 * | code                    | inputMethodSuffix |
 * +-------------------------+-------------------+
 * | TP                      |                   |
 * | TS-PC                   |                   |
 * | TS-ANDROID              | M                 |
 * | TS-IPHONE               | M                 |
 * +-------------------------+-------------------+
 * </pre>
 * 
 */
public enum ApplicationCode {
	/**
	 * Only the mobile apps carry the M suffix; the others use an empty suffix, not null.
	 */
	TRADER_PRO("TP", ""),
	TRADING_STATION_DESKTOP("TS-PC", ""),
	TRADING_STATION_ANDROID("TS-ANDROID", "M"),
	TRADING_STATION_IPHONE("TS-IPHONE", "M");

	private final String code;
	private final String inputMethodSuffix;

	/**
	 * Both values are fixed per constant; code() is the string sent to the TS back end.
	 */
	ApplicationCode(String code, String inputMethodSuffix) {
		this.code = code;
		this.inputMethodSuffix = inputMethodSuffix;
	}

	/**
	 * To return the application code in TS back end.
	 * 
	 */
	public String code() {
		return code;
	}

	/**
	 * To return the input method suffix of the application.
	 * 
	 */
	public String inputMethodSuffix() {
		return inputMethodSuffix;
	}

}
