package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response;

import java.util.List;

/**
 * Outcome flag with any errors; the flag is false until set.
 */
public class ResponseContent {

	private boolean isSuccess;
	/**
	 * The reply's error entries (this package's Error: code and message).
	 */
	private List<Error> errors;

	public boolean isSuccess() {
		return isSuccess;
	}

	public List<Error> getErrors() {
		return errors;
	}

	public void setSuccess(final boolean isSuccess) {
		this.isSuccess = isSuccess;
	}

	public void setErrors(final List<Error> errors) {
		this.errors = errors;
	}

}
