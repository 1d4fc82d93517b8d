package com.evdatia.rinex.common.util;

/**
 * Types support getting unique ID
 */
public interface IdAware {

	/**
	 * Get unique ID
	 * 
	 * @return unique ID
	 */
	String getId();

}
