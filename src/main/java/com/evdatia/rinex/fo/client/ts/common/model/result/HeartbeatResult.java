/*
 * Holds the reply to a heartbeat: a client time and a server time, carried on top of the common
 * coCode, userCode and userType result fields.
 */
package com.evdatia.rinex.fo.client.ts.common.model.result;

import java.util.Date;

public class HeartbeatResult extends CommonResult {

	private static final long serialVersionUID = -5701348010669696866L;

	private Date clientTime;
	private Date serverTime;

	public HeartbeatResult(String coCode, String userCode, String userType, Date clientTime, Date serverTime) {

		// The return code is fixed at 0 for every heartbeat built through this constructor, and
		// callers have no way to pass another.
		super(coCode, userCode, userType, 0);

		this.clientTime = clientTime;
		this.serverTime = serverTime;
	}

	public Date getClientTime() {
		return clientTime;
	}

	public void setClientTime(Date clientTime) {
		this.clientTime = clientTime;
	}

	public Date getServerTime() {
		return serverTime;
	}

	public void setServerTime(Date serverTime) {
		this.serverTime = serverTime;
	}

	@Override
	public String toString() {
		// Prints only the two times, e.g. HeartbeatResult[clientTime=..., serverTime=...]. The
		// inherited coCode, userCode, userType and return code are left out of the text.
		StringBuilder builder = new StringBuilder("HeartbeatResult[");
		builder.append("clientTime=").append(clientTime).append(", ");
		builder.append("serverTime=").append(serverTime);
		builder.append("]");
		return builder.toString();
	}

}
