package com.evdatia.rinex.fo.client.ts.common.lang;

import com.evdatia.rinex.common.util.ResetAware;

/**
 * The logged-in session of the trading station: company, user, user type and the name of the
 * server it is connected to. CURRENT_SECURITY_CONTEXT is the app's shared instance.
 */
public class SecurityContext implements ResetAware {

	/**
	 * Neither final nor set here, so it holds null until assigned and can be replaced at any time.
	 */
	public static SecurityContext CURRENT_SECURITY_CONTEXT;

	private String coCode;
	private String userCode;
	private String userType;
	private String connectedServerName;

	public SecurityContext() {
	}

	public String getCoCode() {
		return coCode;
	}

	public void setCoCode(String coCode) {
		this.coCode = coCode;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getConnectedServerName() {
		return connectedServerName;
	}

	public void setConnectedServerName(String connectedServerName) {
		this.connectedServerName = connectedServerName;
	}

	/**
	 * Clears the session, as after a logout.
	 */
	public void reset() {
		// After a reset every getter returns null until the next login sets the fields again.
		coCode = null;
		userCode = null;
		userType = null;
		connectedServerName = null;
	}
}
