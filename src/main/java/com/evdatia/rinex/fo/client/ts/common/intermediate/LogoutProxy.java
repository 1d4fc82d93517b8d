/*
 * Relays logout-related pushes to registered listeners: each bridge callback forwards to its
 * public fire method, which hands the same three codes to a private observable that loops over its
 * observers in turn. Registration goes through the inherited helpers, which reach that same
 * observable via getObservable. So register, unregister, reset and firing all share one observer
 * list.
 */
package com.evdatia.rinex.fo.client.ts.common.intermediate;

import com.evdatia.rinex.common.observer.Observable;
import com.evdatia.rinex.fo.client.ts.common.observer.LogoutBridge;
import com.evdatia.rinex.fo.client.ts.common.observer.LogoutObserver;

public class LogoutProxy extends IntermediateProxy<LogoutObserver> implements LogoutBridge {
	/** This is the object to store its observers and trigger their logout methods. */
	private LogoutObservable logoutObservable = new LogoutObservable();

	@Override
	public void forceLogoutNotified(String coCode, String userCode, String userType) {
		// Notify its observers
		fireForceLogoutNotified(coCode, userCode, userType);
	}

	@Override
	public void multipleLoginNotifid(String coCode, String userCode, String userType) {
		// Notify its observers
		fireMultipleLoginNotifid(coCode, userCode, userType);
	}

	@Override
	public void registerLogoutObserver(LogoutObserver logoutObserver) {
		registerObserver(logoutObserver);
	}

	@Override
	public void unregisterLogoutObserver(LogoutObserver logoutObserver) {
		unregisterObserver(logoutObserver);
	}

	/**
	 * Both the bridge callback and direct callers pass through here, so overriding this method in
	 * a subclass intercepts every forced-logout notification before any observer sees it.
	 */
	@Override
	public void fireForceLogoutNotified(String coCode, String userCode, String userType) {
		logoutObservable.fireForceLogoutNotified(coCode, userCode, userType);
	}

	@Override
	public void fireMultipleLoginNotifid(String coCode, String userCode, String userType) {
		logoutObservable.fireMultipleLoginNotifid(coCode, userCode, userType);
	}

	@Override
	protected Observable<LogoutObserver> getObservable() {
		return logoutObservable;
	}

	/**
	 * The {@link Observable} for TS Logout events, for internal usage only.
	 *
	 */
	private class LogoutObservable extends Observable<LogoutObserver> {
		public void fireForceLogoutNotified(String coCode, String userCode, String userType) {
			// An exception thrown by one observer leaves this loop, so observers after it are not
			// notified of that event.
			for (LogoutObserver logoutOotifyObserver : observers) {
				logoutOotifyObserver.forceLogoutNotified(coCode, userCode, userType);
			}
		}

		public void fireMultipleLoginNotifid(String coCode, String userCode, String userType) {
			for (LogoutObserver multipleLoginOotifyObserver : observers) {
				multipleLoginOotifyObserver.multipleLoginNotifid(coCode, userCode, userType);
			}
		}
	}
}
