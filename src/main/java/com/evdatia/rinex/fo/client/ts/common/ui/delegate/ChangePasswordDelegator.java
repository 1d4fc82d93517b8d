package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

public interface ChangePasswordDelegator extends Delegator {

	/**
	 * Reports the result of a password change, keyed by the message id sent with the request.
	 */
	public void changePasswordResponsed(String messageId,
			String clientCode, String status, String message, short resultCode);
}
