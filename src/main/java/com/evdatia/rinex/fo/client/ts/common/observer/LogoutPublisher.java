/*
 * Manages logout observers and fires force-logout and multiple-login events, each passing the
 * company code, user code and user type.
 */
package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.common.observer.Publisher;

public interface LogoutPublisher extends Publisher {

	void registerLogoutObserver(LogoutObserver observer);

	void unregisterLogoutObserver(LogoutObserver observer);

	void fireForceLogoutNotified(String coCode, String userCode, String userType);

	void fireMultipleLoginNotifid(String coCode, String userCode, String userType);
}
