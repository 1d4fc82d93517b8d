/*
 * Declares one no-argument reset operation for implementing types to supply.
 */
package com.evdatia.rinex.common.util;

public interface ResetAware {

	void reset();

}
