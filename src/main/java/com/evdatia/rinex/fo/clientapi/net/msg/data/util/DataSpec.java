package com.evdatia.rinex.fo.clientapi.net.msg.data.util;

/**
 * Maps the data ids of the web API (e.g. "D1002") to the system data ids the data profiles use
 * (e.g. 1003) and back.
 */
public class DataSpec {

	/**
	 * Parallel to SYS_DATA_IDS: entry i here maps to entry i there, so both arrays must keep the
	 * same length and order. For example, "D1009" maps to 1016.
	 */
	private static final String[] API_DATA_IDS = { "D1001", "D1002", "D1003", "D1004", "D1005", "D1006", "D1007",
			"D1100", "D1101", "D1300", "D1400", "D1500", "D1600", "D1700", "D1800", "D1009", "D1900" };

	private static final short[] SYS_DATA_IDS = { 1000, 1003, 1004, 1005, 1006, 1007, 1008,
			1100, 1101, 1300, 1301, 1302, 1303, 1304, 1305, 1016, 1018 };

	/** -1 for an API data id without a system data id. */
	public static short getSysDataId(String p_strApiDataId) {
		for (int i = 0; i < API_DATA_IDS.length; i++) {
			if (API_DATA_IDS[i].equals(p_strApiDataId)) {
				return SYS_DATA_IDS[i];
			}
		}
		// Also returned for null input. With duplicate entries, the first match wins.
		return -1;
	}

	/** null for a system data id without an API data id. */
	public static String getApiDataId(short p_sSysDataId) {
		for (int i = 0; i < SYS_DATA_IDS.length; i++) {
			if (SYS_DATA_IDS[i] == p_sSysDataId) {
				return API_DATA_IDS[i];
			}
		}
		return null;
	}
}
