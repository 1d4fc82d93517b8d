package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

/**
 * Signals that login has finished, carrying the company code, user code and user type.
 */
public interface LoginCompletedDelegator extends Delegator {

	public void loginCompleted(String coCode, String userCode, String userType);
}
