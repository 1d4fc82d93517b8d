/*
 * Mutable holder of two strings, cltCode and cltName, each read and written through a plain getter
 * and setter; both start null.
 */
package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model;

public class CltList {
	private String cltCode;
	private String cltName;

	public String getCltCode() {
		return cltCode;
	}

	public void setCltCode(final String cltCode) {
		this.cltCode = cltCode;
	}

	public String getCltName() {
		return cltName;
	}

	public void setCltName(final String cltName) {
		this.cltName = cltName;
	}
}
