/*
 * Exposes the client code and password parsed from an AccRegResult XML element, and ignores
 * unknown elements because strict is false.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "AccRegResult", strict = false)
public class AccRegResult extends Result{

	/**
	 * Read from the cltCode element, not from one named userCode.
	 */
	@Element(name = "cltCode", required = false)
	private String userCode;
	
	@Element(name = "password", required = false)
	private String password;
	
	public String getUserCode() {
		return userCode;
	}

	public String getPassword() {
		return password;
	}
	
}
