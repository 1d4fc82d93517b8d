package com.evdatia.rinex.common.util;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Generate sequence number supporting multi threading
 */
public class SequenceGenerator {

	/**
	 * Initial value
	 */
	private final int initialValue;

	/**
	 * Id counter
	 */
	private final AtomicInteger id;

	/**
	 * Constructor, initial value is 0
	 */
	public SequenceGenerator() {
		this(0);
	}

	/**
	 * @param initialValue
	 */
	public SequenceGenerator(final int initialValue) {
		this.initialValue = initialValue;
		this.id = new AtomicInteger(initialValue);
	}

	/**
	 * @return next ID
	 */
	public int getNextId() {
		// The first call returns initialValue plus one, so the default generator starts at 1.
		return id.addAndGet(1);
	}

	/**
	 * Reset the generator
	 */
	public void reset() {
		// Afterwards the next ID is again initialValue plus one.
		id.set(initialValue);
	}

}
