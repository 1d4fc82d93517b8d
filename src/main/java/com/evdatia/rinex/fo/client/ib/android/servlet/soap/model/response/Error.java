package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response;

/**
 * One error entry of a SOAP reply: its code and message.
 */
public class Error {
	/**
	 * The code is kept as text, and both fields are null until set.
	 */
	private String code;
	private String message;

	public String getCode() {
		return code;
	}

	public void setCode(final String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(final String message) {
		this.message = message;
	}
}
