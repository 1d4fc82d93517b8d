/*
 * Holds one connection's settings and state: company, environment, server address, user
 * credentials and type, the currently connected gateway, the candidate gateway addresses, a time
 * zone, and timing and reconnect counters. It is a plain mutable bean with one coupling: recording
 * a new last-connection time also counts a reconnect, and callers clear that count with
 * resetReconnectCount. toString lists the identifying fields and the gateway list but leaves out
 * both passwords.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.common.util.builder.ToStringBuilder;
import com.evdatia.rinex.common.util.builder.ToStringStyle;
import com.evdatia.rinex.fo.client.ts.common.lang.Environment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ConnectionVo implements Serializable {
	private String companyCode;
	private Environment environment;
	private String serverHost;
	private int serverPort;
	private String userType = "C";
	private boolean tradable = false;
	private String userCode;
	private String loginPassword;
	private String phoneDealingPassword;
	private boolean duplicateLogin = false;
	private String serverName = "---";
	private String connectedGatewayHost;
	private String connectedGatewayName = "---";
	private int connectedGatewayPort;
	/**
	 * Both times are set at construction, so each holds a date even before any connection is
	 * recorded.
	 */
	private Date startConnectionTime = new Date();
	private Date lastConnectionTime = new Date();
	private int reconnectCount = 0;
	/**
	 * Final and created once. getGatewayAddresses returns this same list, so changes made through
	 * it show here, and addGatewayAddress appends in order, keeping duplicates and nulls.
	 */
	private final List<HostAddressVo> gatewayAddresses = new ArrayList<HostAddressVo>();
	/**
	 * Defaults to the Hongkong zone ID; TimeZone.getTimeZone falls back to GMT for any ID it does
	 * not recognise.
	 */
	private TimeZone timezone = TimeZone.getTimeZone("Hongkong");

	public ConnectionVo() {
		super();
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public Environment getEnvironment() {
		return environment;
	}

	public void setEnvironment(Environment environment) {
		this.environment = environment;
	}

	public String getServerHost() {
		return serverHost;
	}

	public void setServerHost(String serverHost) {
		this.serverHost = serverHost;
	}

	public int getServerPort() {
		return serverPort;
	}

	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public boolean isTradable() {
		return tradable;
	}

	public void setTradable(boolean tradable) {
		this.tradable = tradable;
	}

	public String getUserCode() {
		return userCode;
	}

	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}

	public String getLoginPassword() {
		return loginPassword;
	}

	public void setLoginPassword(String loginPassword) {
		this.loginPassword = loginPassword;
	}

	public String getPhoneDealingPassword() {
		return phoneDealingPassword;
	}

	public void setPhoneDealingPassword(String phoneDealingPassword) {
		this.phoneDealingPassword = phoneDealingPassword;
	}

	public boolean isDuplicateLogin() {
		return duplicateLogin;
	}

	public void setDuplicateLogin(boolean duplicateLogin) {
		this.duplicateLogin = duplicateLogin;
	}

	public List<HostAddressVo> getGatewayAddresses() {
		return gatewayAddresses;
	}

	public void addGatewayAddress(HostAddressVo hostAddressVo) {
		this.gatewayAddresses.add(hostAddressVo);
	}

	public String getConnectedGatewayHost() {
		return connectedGatewayHost;
	}

	public void setConnectedGatewayHost(String connectedGatewayHost) {
		this.connectedGatewayHost = connectedGatewayHost;
	}

	public int getConnectedGatewayPort() {
		return connectedGatewayPort;
	}

	public void setConnectedGatewayPort(int connectedGatewayPort) {
		this.connectedGatewayPort = connectedGatewayPort;
	}

	public Date getLastConnectionTime() {
		return lastConnectionTime;
	}

	/**
	 * Each call counts as one reconnect, including a call made for the first connection; after
	 * construction and three calls the count is 3, until resetReconnectCount sets it back to 0.
	 */
	public void setLastConnectionTime(Date lastConnectionTime) {
		this.lastConnectionTime = lastConnectionTime;
		reconnectCount++;
	}

	public void resetReconnectCount() {
		reconnectCount = 0;
	}

	public int getReconnectCount() {
		return reconnectCount;
	}

	public Date getStartConnectionTime() {
		return startConnectionTime;
	}

	public void setStartConnectionTime(Date startConnectionTime) {
		this.startConnectionTime = startConnectionTime;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getConnectedGatewayName() {
		return connectedGatewayName;
	}

	public void setConnectedGatewayName(String connectedGatewayName) {
		this.connectedGatewayName = connectedGatewayName;
	}

	public TimeZone getTimezone() {
		return timezone;
	}

	public void setTimezone(TimeZone timezone) {
		this.timezone = timezone;
	}

	@Override
	public String toString() {
		ToStringBuilder builder = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		builder.append("userCode", userCode);
		builder.append("companyCode", companyCode);
		builder.append("environment", environment);
		builder.append("serverHost", serverHost);
		builder.append("serverPort", serverPort);
		builder.append("gatewayAddresses", gatewayAddresses);
		return builder.toString();
	}

}
