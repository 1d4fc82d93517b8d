package com.evdatia.rinex.fo.client.ts.common.model.tradingcentral;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Common part of a JSON web-service reply: status ("success" when it worked), action and reason.
 */
public class BaseWebServiceJsonResult {

	/**
	 * Jackson binds the private fields directly under these JSON keys, independent of the getter
	 * names.
	 */
	@JsonProperty("status")
	private String status;

	@JsonProperty("action")
	private String action;

	@JsonProperty("reason")
	private String reason;

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getAction() {
		return action;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}
}
