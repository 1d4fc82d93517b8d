package com.evdatia.rinex.common.util;

/**
 * IncrementDecrementAware aware types support increasing or decreasing counter, used by {@link SimpleItemSet}
 */
public interface IncrementDecrementAware extends IdAware {

	/**
	 * @return whether counter's value is positive
	 */
	boolean isPositive();

	/**
	 * Increase counter's value
	 */
	void increment();

	/**
	 * Decrease counter's value
	 */
	void decrement();

}
