package com.evdatia.rinex.fo.client.ts.common.lang;

/**
 * Thrown by an operation this implementation does not provide.
 */
public class NotImplementedException extends UnsupportedOperationException {

	private static final long serialVersionUID = 1L;

	public NotImplementedException() {
		// Unchecked, because it extends UnsupportedOperationException, so callers need not declare
		// it.
		super("Not implemented");
	}
}
