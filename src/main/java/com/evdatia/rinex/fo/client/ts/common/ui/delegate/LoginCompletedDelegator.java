package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

/**
 * Signals that login has finished, carrying the resulting connection status.
 */
public interface LoginCompletedDelegator extends Delegator {

	public void loginCompleted(String clientCode, String clientName, String connectionStatus);
}
