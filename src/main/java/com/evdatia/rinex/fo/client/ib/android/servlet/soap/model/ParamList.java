package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model;

/**
 * Holds one key and value pair of a broadcast message's parameters in a SOAP model.
 */
public class ParamList {
	/**
	 * Null until set. Nothing here stops two entries of one message sharing a key.
	 */
	private String key;
	private String value;

	public String getKey() {
		return key;
	}

	public void setKey(final String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(final String value) {
		this.value = value;
	}
}
