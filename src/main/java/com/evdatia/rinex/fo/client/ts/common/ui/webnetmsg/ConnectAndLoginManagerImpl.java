/*
 * Runs a two-stage login. It first connects to the given host and asks it for gateway addresses,
 * then connects to the first reachable gateway and sends the login request there. The password is
 * kept in cachedLoginPassword between the two stages, because the gateway list arrives later
 * through gatewayIpsResponsed. A login reply with return code 0 marks the connector as logged on
 * and starts a master data requestor, which an overridable factory method chooses. Every login
 * result, whether success or failure, is then passed to the optional delegator. Connection
 * failures take the same loginResponsed path, with FAILED_TO_CONNECT_TO_SERVER as the result.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.lang.Version;
import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.LoginResult;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ConnectAndLoginDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ConnectAndLoginManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.util.MasterDataRequestor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebGwIpReqMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.util.List;

public class ConnectAndLoginManagerImpl extends BaseControlManager implements ConnectAndLoginManager {

	/**
	 * Compared with the secureConn flag in the gateway reply. Only exactly "Y" turns on a secure
	 * connection; any other value, including null, gives a plain connection.
	 */
	private final static String YES_ANSWER = "Y";
	
	private final static String NO_ANSWER = "N";
	
	/**
	 * Holds the password only from connectAndLogin until requestLogin. The transient modifier
	 * leaves it out of Java serialization of this object.
	 */
	private transient String cachedLoginPassword;

	protected ConnectAndLoginDelegator delegator;

	private final MasterDataManager masterDataManager;

	public ConnectAndLoginManagerImpl(final TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector, final MasterDataManager masterDataManager) {
		super(tradingStationConnector);
		this.masterDataManager = masterDataManager;
	}

	@Override
	public void setConnectAndLoginDelegator(final ConnectAndLoginDelegator connectAndLoginDelegator) {
		this.delegator = connectAndLoginDelegator;
	}

	@Override
	public boolean connectAndLogin(final String host, final int port, final String coCode, final String userCode, final String userType, final String loginPassword) {
		
		// Cached before connecting, so requestLogin can read it once the gateway reply arrives on
		// a later callback.
		this.cachedLoginPassword = loginPassword;

		// The first-stage connection is always plain. Only a gateway connection can be secure, and
		// that depends on the reply's secureConn flag.
		final boolean secureConnectionEnabled = false;
		this.tradingStationConnector.connect(host, port, secureConnectionEnabled);

		// The connect call gives no result, so success is checked through isConnected afterwards.
		if (this.tradingStationConnector.isConnected()) {
			this.requestGatewayIp(coCode, userCode, userType);
		} else {
			this.logger.warn("Failed to connect to {}:{}", host, port);
			// Reports the failure through loginResponsed, so the delegator learns of it the same
			// way it learns of a login reply.
			this.loginResponsed(LoginResult.FAILED_TO_CONNECT_TO_SERVER);
		}

		return true;
	}

	private void requestGatewayIp(final String coCode, final String userCode, final String userType) {
		try {
			// The gateway addresses come back later through gatewayIpsResponsed. A failed send is
			// only logged, so no login attempt follows.
			final WebGwIpReqMsg requestMessage = new WebGwIpReqMsg(coCode, userCode, userType);
			this.tradingStationConnector.sendMessage(requestMessage);
		} catch (final Exception ex) {
			this.logger.error(ex.getMessage(), ex);
		}
	}

	@Override
	public boolean reconnectAndLogin(final String host, final int port, final String coCode, final String userCode, final String userType, final String loginPassword) {
		// Takes the same steps as connectAndLogin and adds a debug line with the target and user
		// details. The password is not included in that line.
		this.logger.debug("Reconnect with: " + host + "," + port + "," + coCode + "," + userCode + "," + userType);
		
		this.cachedLoginPassword = loginPassword;

		final boolean secureConnectionEnabled = false;
		this.tradingStationConnector.connect(host, port, secureConnectionEnabled);

		if (this.tradingStationConnector.isConnected()) {
			this.requestGatewayIp(coCode, userCode, userType);
		} else {
			this.logger.warn("Failed to connect to {}:{}", host, port);
			this.loginResponsed(LoginResult.FAILED_TO_CONNECT_TO_SERVER);
		}
		return true;
	}

	@Override
	public void logout(final String coCode, final String userCode, final String userType) {
		// Only updates the connector's login state; this method builds no logout request message.
		this.tradingStationConnector.loggedOut(coCode, userCode, userType);
	}

	@Override
	public void gatewayIpsResponsed(final String coCode, final String userCode, final String userType, final List<HostAddressVo> gatewayAddresses, final String secureConn, final short returnCode) {
		
		this.logger.debug("CG IP responsed: secureConn={}, rtnCode={}", secureConn, returnCode);
		
		// Only a return code of 0 leads to gateway connection attempts.
		if (this.isReturnCodeValid(returnCode)) {

			boolean connected = false;
		
			if (gatewayAddresses != null && gatewayAddresses.size() > 0) {

				// Tries the addresses in list order and stops at the first one that connects. For
				// example, with three addresses where the second connects, the third is never
				// tried and login is requested on the second.
				for (final HostAddressVo gatewayAddressVo : gatewayAddresses) {

					this.logger.debug("Connecting to CG: {}", gatewayAddressVo);

					final boolean secureConnectionEnabled = YES_ANSWER.equals(secureConn);
					this.tradingStationConnector.connect(gatewayAddressVo.getHost(), gatewayAddressVo.getPort(), secureConnectionEnabled);

					if (this.tradingStationConnector.isConnected()) {
						connected = true;
						this.requestLogin(coCode, userCode, userType);
						break;
					}

					this.logger.warn("Failed to connect to {}:{}", gatewayAddressVo.getHost(), gatewayAddressVo.getPort());
				}

				// Reached with connected still false only when every address failed to connect.
				if (!connected) {
					this.loginResponsed(LoginResult.FAILED_TO_CONNECT_TO_SERVER);
				}
				
				// Returns here so that the empty-list message below is logged only for a null or
				// empty list.
				return;
			}

			this.logger.info("CG IP responsed with empty gateway addresses !");
		}
	}

	private void requestLogin(final String coCode, final String userCode, final String userType) {

		try {
			final String internalIp = "127.0.0.1";
			final String externalIp = "127.0.0.1";
			
			// The version comes through getVersion, so subclasses can report a different value.
			final WebLoginReqMsg requestMessage = new WebLoginReqMsg(coCode, userCode, userType, this.cachedLoginPassword, internalIp, externalIp, getVersion());			
			this.tradingStationConnector.sendMessage(requestMessage);
			
		} catch (final Exception ex) {
			this.logger.error(ex.getMessage(), ex);
		} finally {
			// The finally block clears the password whether the send succeeded or threw. One
			// cached password therefore serves only one login request, and another attempt needs a
			// fresh connectAndLogin or reconnectAndLogin call.
			this.cachedLoginPassword = null;
		}
	}

	@Override
	public void loginResponsed(final LoginResult result) {
		
		if (this.isReturnCodeValid(result.getReturnCode())) {
			
			// The connector is marked as logged on before master data is requested and before the
			// delegator hears of the result.
			this.tradingStationConnector.loggedOnSuccessfully(result.getCoCode(), result.getUserCode(), result.getUserType());
			
			// Uses the overridable factory method, so a subclass can swap in a different requestor
			// while the rest of this flow stays the same.
			MasterDataRequestor masterDataRequestor = this.createMasterDataRequestor(this.masterDataManager, result.getCoCode(), result.getUserCode(), result.getUserType());
			
			masterDataRequestor.requestMasterData();
		}

		// The delegator receives every result, including failed connections and rejected logins.
		if (this.delegator != null) {
			this.delegator.loginResponsed(result);
		}
	}

	protected String getVersion() {
		return Version.VERSION;
	}
	
	protected MasterDataRequestor createMasterDataRequestor(final MasterDataManager masterDataManager, final String coCode, final String userCode, final String userType) {
		return new MasterDataRequestor(masterDataManager, coCode, userCode, userType);
	}

}
