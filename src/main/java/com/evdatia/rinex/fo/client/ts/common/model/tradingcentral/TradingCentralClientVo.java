/*
 * Plain holder for a client record as read from JSON: name, email and mobile number, an enablePut
 * flag, creation and last-update stamps with their users, and the coCode and cltCode it belongs
 * to. Each field maps to the JSON key of the same name. The getters and setters only read and
 * write the fields.
 */
package com.evdatia.rinex.fo.client.ts.common.model.tradingcentral;

import org.codehaus.jackson.annotate.JsonProperty;

public class TradingCentralClientVo {

	@JsonProperty("name")
	private String name;

	@JsonProperty("email")
	private String email;

	@JsonProperty("mobileNo")
	private String mobileNo;

	/**
	 * The field is a primitive, so a reply without enablePut leaves it false. It can never be
	 * null.
	 */
	@JsonProperty("enablePut")
	private boolean enablePut;

	/**
	 * Creation and update stamps arrive and stay as strings. No date parsing happens here, so
	 * their format is whatever the service sends.
	 */
	@JsonProperty("crtDt")
	private String crtDt;

	@JsonProperty("crtUsr")
	private String crtUsr;

	@JsonProperty("lastUdtDt")
	private String lastUdtDt;
	
	@JsonProperty("lastUdtUsr")
	private String lastUdtUsr;

	@JsonProperty("coCode")
	private String coCode;
	
	@JsonProperty("cltCode")
	private String cltCode;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	/**
	 * Uses the get prefix rather than is. toString calls it to print the flag.
	 */
	public boolean getEnablePut() {
		return enablePut;
	}

	public void setEnablePut(boolean enablePut) {
		this.enablePut = enablePut;
	}

	public String getCrtDt() {
		return crtDt;
	}

	public void setCrtDt(String crtDt) {
		this.crtDt = crtDt;
	}

	public String getCrtUsr() {
		return crtUsr;
	}

	public void setCrtUsr(String crtUsr) {
		this.crtUsr = crtUsr;
	}

	public String getLastUdtDt() {
		return lastUdtDt;
	}

	public void setLastUdtDt(String lastUdtDt) {
		this.lastUdtDt = lastUdtDt;
	}

	public String getLastUdtUsr() {
		return lastUdtUsr;
	}

	public void setLastUdtUsr(String lastUdtUsr) {
		this.lastUdtUsr = lastUdtUsr;
	}

	public String getCoCode() {
		return coCode;
	}

	public void setCoCode(String coCode) {
		this.coCode = coCode;
	}

	public String getCltCode() {
		return cltCode;
	}

	public void setCltCode(String cltCode) {
		this.cltCode = cltCode;
	}

	@Override
	public String toString() {
		// Prints all ten fields in declaration order, comma separated, including email and mobile
		// number. Any absent string shows as null.
		return "[TradingCentralClientVo] "
				+ getName() + ", "
				+ getEmail() + ", "
				+ getMobileNo() + ", "
				+ getEnablePut() + ", "
				+ getCrtDt() + ", "
				+ getCrtUsr() + ", "
				+ getLastUdtDt() + ", "
				+ getLastUdtUsr() + ", "
				+ getCoCode() + ", "
				+ getCltCode();
	}

}
