package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response;

/**
 * The SOAP envelope of a reply; its body holds the operation's response.
 */
public class ResponseRoot {
	/**
	 * Null until set; nothing here checks that a body was given.
	 */
	private ResponseBody body;

	public ResponseBody getBody() {
		return body;
	}

	public void setBody(final ResponseBody body) {
		this.body = body;
	}
}
