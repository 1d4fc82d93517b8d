/*
 * Sends password-change requests through the connector and passes the server's reply on to an
 * optional delegator. Sending and replying are decoupled: changePassword only sends, and the
 * outcome arrives later through changePasswordResponsed with a return code. Errors on both paths
 * are logged and not rethrown.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.webnetmsg;

import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ChangePasswordDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ChangePasswordManager;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebPwdChgReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

public class ChangePasswordManagerImpl extends BaseControlManager implements ChangePasswordManager {

	protected ChangePasswordDelegator delegator;

	public ChangePasswordManagerImpl(final TradingStationConnector<WebNetMsg, BaseWebMsg> tradingStationConnector) {
		super(tradingStationConnector);
	}

	@Override
	public void changePasswordResponsed(final String coCode, final String userCode, final String userType, final String passwordType, final short returnCode) {
		try {
			// When no delegator is set, the reply is only logged. Any exception thrown by the
			// delegator is caught below, so it never reaches the code that delivers the reply.
			this.logger.debug("Change password responsed: userCode={}, returnCode={}", userCode, returnCode);

			if (this.delegator != null) {
				this.delegator.changePasswordResponsed(coCode, userCode, userType, passwordType, returnCode);
			}

		} catch (final Exception ex) {
			this.logger.error(ex.getMessage(), ex);
		}
	}

	@Override
	public void setChangePasswordDelegator(final ChangePasswordDelegator delegator) {
		this.delegator = delegator;
	}

	@Override
	public void changePassword(final String coCode, final String userCode, final String userType, final String passwordType, final String oldPassword, final String newPassword) {
		try {
			// Both the old and new passwords go into the message. A failure while building or
			// sending is logged only, and no reply is produced here to report it.
			final WebPwdChgReqMsg requestMessage = new WebPwdChgReqMsg(coCode, userCode, userType, passwordType, oldPassword, newPassword);
			this.tradingStationConnector.sendMessage(requestMessage);
		} catch (final Exception ex) {
			this.logger.error(ex.getMessage(), ex);
		}

	}

}
