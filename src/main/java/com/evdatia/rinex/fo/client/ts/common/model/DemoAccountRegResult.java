/*
 * Carries the outcome of a demo account registration: status, response message, return code, and
 * the client code and password issued. The constants hold the return, response and status strings
 * that callers compare against. toString prints only the status, message and code and leaves out
 * the credentials.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

public class DemoAccountRegResult {
	
	/**
	 * Return codes arrive as text; only the plain "0" lacks the ERR- prefix.
	 */
	public static final String DEMO_ACCOUNT_REG_RETURN_CODE_0 = "0";
	public static final String DEMO_ACCOUNT_REG_RETURN_CODE_100 = "ERR-100";
	public static final String DEMO_ACCOUNT_REG_RETURN_CODE_101 = "ERR-101";
	public static final String DEMO_ACCOUNT_REG_RETURN_CODE_104 = "ERR-104";
	public static final String DEMO_ACCOUNT_REG_RETURN_CODE_105 = "ERR-105";
	public static final String DEMO_ACCOUNT_REG_RETURN_CODE_108 = "ERR-108";
	
	public static final String DEMO_ACCOUNT_REG_RESPONSE_SUCCESS = "SUCCESS";
	
	/**
	 * The status is kept as a string, so callers compare it to "true" as text rather than parse a
	 * boolean.
	 */
	public static final String DEMO_ACCOUNT_REG_STATUS_TRUE = "true";
	
	private String status;
	private String responseMsg;
	private String rtnCode;
	private String cltCode;
    private String password;
    
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getResponseMsg() {
		return responseMsg;
	}
	public void setResponseMsg(String responseMsg) {
		this.responseMsg = responseMsg;
	}
	public String getRtnCode() {
		return rtnCode;
	}
	public void setRtnCode(String rtnCode) {
		this.rtnCode = rtnCode;
	}
	public String getCltCode() {
		return cltCode;
	}
	public void setCltCode(String cltCode) {
		this.cltCode = cltCode;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	@Override
	public String toString() {
		return "[DemoAccountRegResult] status=" + status 
				+ ", responseMsg=" + responseMsg 
				+ ", rtnCode=" + rtnCode;
	}
	
}
