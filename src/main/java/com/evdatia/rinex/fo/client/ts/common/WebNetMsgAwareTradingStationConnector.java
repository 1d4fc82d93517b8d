/*
 * Links the trading station to a server through an inherited NetClient, writes outgoing WebNetMsg
 * requests with optional audit logging, and hands every inbound message to a
 * WebNetMsgAwareMessageProcessor holding the registered processors. connect replaces any earlier
 * client and zeroes a shared heartbeat counter. loggedOnSuccessfully then starts a scheduler that
 * sends heartbeats and raises the counter, while InternalMessageHandler lowers it on each
 * heartbeat reply. Reaching the missed-heartbeat threshold reports a lost connection to the
 * monitoring delegator, which also receives the socket events, and logout or disconnect stops the
 * scheduler.
 */
package com.evdatia.rinex.fo.client.ts.common;

import com.evdatia.common.net.client.NetClient;
import com.evdatia.common.net.data.handler.INetDataHandler;
import com.evdatia.common.net.data.parser.INetDataParser;
import com.evdatia.common.net.socket.handler.INetClientSckHdr;
import com.evdatia.rinex.common.datasource.RinexDataSource;
import com.evdatia.rinex.common.datasource.WebNetMsgAwareMessageProcessor;
import com.evdatia.rinex.common.lang.DataSourceException;
import com.evdatia.rinex.common.rms.engine.Processor;
import com.evdatia.rinex.common.rms.engine.WebNetMsgProcessor;
import com.evdatia.rinex.common.security.context.SecurityContextHolder;
import com.evdatia.rinex.common.util.FixedRateScheduler;
import com.evdatia.rinex.common.util.logging.GeneralAuditLogger;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ConnectionMonitoringDelegator;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebHeartbeatReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetEncInfoReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.handler.WebNetMsgHandler;
import com.evdatia.rinex.fo.clientapi.net.msg.parser.WebNetMsgParser;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public class WebNetMsgAwareTradingStationConnector extends RinexDataSource implements TradingStationConnector<WebNetMsg, BaseWebMsg> {
	/**
	 * The scheduler thread and the network thread both touch this counter, so it is atomic. Any
	 * negative value stops heartbeat sends, because the scheduler only sends while the count is 0
	 * or more.
	 */
	private AtomicInteger heartbeatCount = new AtomicInteger(0); // reset to zero on connect, and set to -99 when call connectionMonitoringDelegator.connectionLost()


	private GeneralAuditLogger auditLogger;
	private ConnectionMonitoringDelegator connectionMonitoringDelegator;
	private FixedRateScheduler heartbeatSender;
	private final SecurityContext securityContext;
	private final WebNetMsgAwareMessageProcessor messageProcessor;

	/**
	 * These stay "default" until setAuditLogger is called, and they tag audit entries for sent
	 * messages.
	 */
	private String coCode = "default";
	private String userCode = "default";

	/**
	 * Host and port are left to a later connect call.
	 */
	public WebNetMsgAwareTradingStationConnector(SecurityContext securityContext) {
		this.securityContext = securityContext;
		this.messageProcessor = createMessageProcessor();
	}
	/**
	 * RinexDataSource receives code, host and port and may throw DataSourceException, and the
	 * processor is then built from that code.
	 */
	public WebNetMsgAwareTradingStationConnector(SecurityContext securityContext, String code, String remoteHost, int remotePort) throws DataSourceException {
		super(code, remoteHost, remotePort, null);
		this.securityContext = securityContext;
		this.messageProcessor = createMessageProcessor();
	}

	/**
	 * Gives the processor the same codes and logger, so it logs under the same user.
	 */
	@Override
	public void setAuditLogger(String coCode, String userCode, GeneralAuditLogger auditLogger) {
		this.coCode = coCode;
		this.userCode = userCode;
		this.auditLogger = auditLogger;
		this.messageProcessor.setAuditLogger(coCode, userCode, auditLogger);
	}
	@Override
	public void setConnectionMonitoringDelegator(ConnectionMonitoringDelegator connectionMonitoringDelegator) {
		this.connectionMonitoringDelegator = connectionMonitoringDelegator;
	}
	/**
	 * Only WebNetMsgProcessor instances are accepted; any other Processor fails the cast with
	 * ClassCastException.
	 */
	@Override
	public void addProcessor(Processor<WebNetMsg, BaseWebMsg> processor) {
		this.messageProcessor.addProcessor((WebNetMsgProcessor) processor);
	}
	/**
	 * A failure here is only logged and never thrown to the caller. netClient may then be null or
	 * may hold a client that never opened.
	 */
	@Override
	public void connect(String remoteHost, int remotePort, boolean enableSecureConnection) {
		try {
			if (netClient != null) {
				netClient.close(false);
				netClient = null;
			}
			// The count is zeroed before opening so that a value left from an earlier session,
			// including the -99 lost marker, cannot block or trigger heartbeats on the new one.
			heartbeatCount.set(0);

			netClient = createNetClient(remoteHost, remotePort, false);

			if (enableSecureConnection) {
				netClient.setIsSecureConn(true);
				netClient.setEncInfoReqMsg(new WebNetEncInfoReqMsg());
			}

			netClient.open();
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
	}
	/**
	 * Sets the user as principal and starts heartbeats. The anonymous task uses the coCode,
	 * userCode and userType parameters of this call, not the fields of the same names.
	 */
	@Override
	public void loggedOnSuccessfully(String coCode, String userCode, String userType) {
		logger.info("Logged [{}/{}] on successfully.", coCode, userCode);
		ClientVo userDetails = new ClientVo();
		userDetails.setCltCode(userCode);
		SecurityContextHolder.setPrincipal(userDetails);

		// start sending heartbeats; the count goes up per request and down per response

		heartbeatSender = new FixedRateScheduler(2L, SystemConstants.HEARTBEAT_INTERVAL_IN_SECONDS) {
			@Override
			protected void executeScheduleTask() {
				try {
					// Example with a threshold of 3: three sends without replies raise the count
					// from 0 to 1, 2 and then 3, so the next tick reports the connection lost
					// instead of sending.
					int cnt = heartbeatCount.get();

					// If no delegator is set, this branch does nothing, so the count stays at the
					// threshold and no more heartbeats go out.
					if (cnt >= SystemConstants.HEARTBEAT_MISSED_COUNT_THRESHOLD) {
						// too many unanswered heartbeats
						if (connectionMonitoringDelegator != null) {
							logger.info("Connection lost ...");
							// With a threshold above -99, later ticks send nothing until connect
							// resets the count, and late replies only push it further below zero.
							heartbeatCount.set(-99);
							connectionMonitoringDelegator.connectionLost();
						}
					} else if (cnt >= 0) {
						WebHeartbeatReqMsg requestMessage = new WebHeartbeatReqMsg(coCode, userCode, userType, new Date());
						sendMessage(requestMessage);
						// The count rises even when the write failed, since sendMessage catches
						// errors, so a failed send also counts as unanswered.
						heartbeatCount.incrementAndGet();
					}
				} catch (Exception ex) {
					logger.error(ex.getMessage(), ex);
				}
			}
		};
		heartbeatSender.start();
	}
	@Override
	public void loggedOut(String coCode, String userCode, String userType) {
		stopHeartbeat();
	}
	/**
	 * Does nothing when no scheduler is running, so logout followed by a disconnect stops it only
	 * once.
	 */
	private void stopHeartbeat() {
		if (heartbeatSender != null) {
			heartbeatSender.stop();
			heartbeatSender = null;
		}
	}

	/**
	 * Returns true only when every session field of the context is set; it does not check the
	 * socket.
	 */
	@Override
	public boolean isAuthenticated() {
		return securityContext != null && securityContext.getConnectedServerName() != null && securityContext.getCoCode() != null && securityContext.getUserCode() != null && securityContext.getUserType() != null;
	}

	/**
	 * Audit and debug logging run only after a successful write. Any error, including a null
	 * netClient before the first connect, is logged and not rethrown.
	 */
	@Override
	public void sendMessage(WebNetMsg message) {
		try {
			netClient.write(message);
			auditLogging(message);
			logger.debug(">>>>> Sent: {}", message);
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
	}

	private void auditLogging(WebNetMsg message) {
		if (auditLogger != null) {
			auditLogger.logSend(userCode, message.toString(), coCode);
		}
	}

	/**
	 * These three overrides give the inherited RinexDataSource its socket-event handler, inbound
	 * message handler and parser.
	 */
	@Override
	protected INetClientSckHdr createNetClientSocketHandler() {
		return new InternalNetClientSocketHandler();
	}
	@Override
	protected INetDataHandler createNetMsgHandler() {
		return new InternalMessageHandler();
	}
	@Override
	protected INetDataParser createNetMsgParser() {
		return new WebNetMsgParser();
	}
	/**
	 * Both constructors call this, so a subclass override runs before that subclass's own fields
	 * are initialised.
	 */
	protected WebNetMsgAwareMessageProcessor createMessageProcessor() {
		return new WebNetMsgAwareMessageProcessor(code);
	}

	// inner classes
	private class InternalMessageHandler extends WebNetMsgHandler {
		/**
		 * Every message, heartbeat reply or not, reaches the processor, and processing errors are
		 * logged rather than passed back to the NetClient.
		 */
		@Override
		public void msgArrival(NetClient netClient, WebNetMsg webNetMsg) {
			try {
				// heartbeat response
				if (webNetMsg.getId() == 32002) {
					heartbeatCount.decrementAndGet();
					messageProcessor.onMessage(webNetMsg);
				} else {
					messageProcessor.onMessage(webNetMsg);
				}
			} catch (Exception ex) {
				WebNetMsgAwareTradingStationConnector.this.logger.error(ex.getMessage(), ex);
			}
		}
	}
	/**
	 * Each event is forwarded to the delegator only when one is set; reconnected does not restart
	 * heartbeats.
	 */
	private class InternalNetClientSocketHandler implements INetClientSckHdr {
		@Override
		public void connected(NetClient netClient) {
			logger.debug("Connected to server.");
			if (connectionMonitoringDelegator != null) {
				connectionMonitoringDelegator.connected();
			}
		}
		@Override
		public void disconnected(NetClient netClient) {
			logger.debug("Disconnected from server.");
			// The scheduler is stopped before notifying, so no heartbeat is written to the closed
			// connection.
			stopHeartbeat();

			if (connectionMonitoringDelegator != null) {
				connectionMonitoringDelegator.disconnected();
			}
		}
		@Override
		public void reconnected(NetClient netClient) {
			if (connectionMonitoringDelegator != null) {
				connectionMonitoringDelegator.reconnected();
			}
		}
		@Override
		public void failToConnect(NetClient netClient) {
			logger.debug("Failed to connect to server.");
			if (connectionMonitoringDelegator != null) {
				connectionMonitoringDelegator.failToConnect();
			}
		}
		@Override
		public void failToReconnect(NetClient netClient) {
			if (connectionMonitoringDelegator != null) {
				connectionMonitoringDelegator.failToReconnect();
			}
		}
	}
}
