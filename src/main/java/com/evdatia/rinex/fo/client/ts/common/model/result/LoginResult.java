/*
 * Carries the outcome of a login: the common result fields plus a server name and two flags saying
 * whether the login or trade password must be changed. A shared constant stands for the case where
 * the server could not be reached. toString puts the superclass's text first and then adds these
 * three fields.
 */
package com.evdatia.rinex.fo.client.ts.common.model.result;

import com.evdatia.rinex.common.util.builder.ToStringBuilder;
import com.evdatia.rinex.common.util.builder.ToStringStyle;

public class LoginResult extends CommonResult {

	private static final long serialVersionUID = -5637844289708453771L;

	/**
	 * One shared instance with return code -5 and every other field left at its default. The class
	 * has public setters, so changing this object changes it for every user of the constant.
	 */
	public static final LoginResult FAILED_TO_CONNECT_TO_SERVER = new LoginResult(-5);

	private String serverName;
	private boolean changeLoginPassword;
	private boolean changeTradePassword;

	/**
	 * Builds a result that holds only a return code. serverName stays null and both password flags
	 * stay false.
	 */
	public LoginResult(int returnCode) {
		super();

		setReturnCode(returnCode);
	}

	public LoginResult(String coCode, String userCode, String userType, String serverName, boolean changeLoginPassword,
			boolean changeTradePassword, int returnCode) {
		super(coCode, userCode, userType, returnCode);

		setServerName(serverName);
		setChangeLoginPassword(changeLoginPassword);
		setChangeTradePassword(changeTradePassword);
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public boolean isChangeLoginPassword() {
		return changeLoginPassword;
	}

	public void setChangeLoginPassword(boolean changeLoginPassword) {
		this.changeLoginPassword = changeLoginPassword;
	}

	public boolean isChangeTradePassword() {
		return changeTradePassword;
	}

	public void setChangeTradePassword(boolean changeTradePassword) {
		this.changeTradePassword = changeTradePassword;
	}

	@Override
	public String toString() {
		// Starts from the superclass's string so the common fields appear first. It then appends
		// serverName and the two flags in short-prefix style.
		ToStringBuilder toStringBuilder = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		toStringBuilder.appendSuper(super.toString());
		toStringBuilder.append("serverName", serverName);
		toStringBuilder.append("changeLoginPassword", changeLoginPassword);
		toStringBuilder.append("changeTradePassword", changeTradePassword);
		return toStringBuilder.toString();
	}

}
