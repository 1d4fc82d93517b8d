/*
 * A single callback that delivers the LogoutResult of a logout.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

import com.evdatia.rinex.fo.client.ts.common.model.result.LogoutResult;

public interface LogoutDelegator extends Delegator {

	public void logoutResponsed(LogoutResult logoutResult);


}
