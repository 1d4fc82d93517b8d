package com.evdatia.rinex.common.lang;

/**
 * Thrown when a data source cannot be set up or cannot send.
 */
public class DataSourceException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * Keeps the cause so the underlying failure stays in the stack trace.
	 */
	public DataSourceException(String message, Throwable cause) {
		super(message, cause);
	}
}
