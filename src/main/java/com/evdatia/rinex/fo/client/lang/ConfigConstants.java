package com.evdatia.rinex.fo.client.lang;

/**
 * Client configuration defaults.
 */
public class ConfigConstants {

	/**
	 * Default lot increment step of the lot keyboard (1 lot since the change of 2017-08-28).
	 */
	public static final String DEFAULT_LOT_INCREMENT_STEP = "1";
}
