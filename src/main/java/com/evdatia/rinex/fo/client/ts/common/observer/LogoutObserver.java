package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.common.observer.Observer;

/**
 * Both callbacks carry the user id, a message and the user agent.
 */
public interface LogoutObserver extends Observer {

	void forceLogoutNotified(String userId, String message, String userAgent);

	void multipleLoginNotifid(String userId, String message, String userAgent);
}
