package com.evdatia.rinex.fo.client.ib.android.servlet.soap.model;

/**
 * Holds one AE (account executive) code and name pair in a SOAP model.
 */
public class AeModel {
	/**
	 * Both fields are null until set, and nothing here checks or trims them.
	 */
	private String aeCode;
	private String aeName;

	public String getAeCode() {
		return aeCode;
	}

	public void setAeCode(final String aeCode) {
		this.aeCode = aeCode;
	}

	public String getAeName() {
		return aeName;
	}

	public void setAeName(final String aeName) {
		this.aeName = aeName;
	}
}
