package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.common.observer.Observer;

/**
 * Both callbacks carry the company code, the user code and the user type.
 */
public interface LogoutObserver extends Observer {

	void forceLogoutNotified(String coCode, String userCode, String userType);

	void multipleLoginNotifid(String coCode, String userCode, String userType);
}
