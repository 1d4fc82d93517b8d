package com.evdatia.rinex.fo.client.ts.android.util;

import com.evdatia.rinex.fo.client.ts.android.util.DeepLinkingAwareStorage.Notification;

import java.util.List;

/**
 * Static access to the DeepLinkingAwareStorage: caches the push notifications shown in the status
 * bar, remembers the one the user opened and whether the trading station is started.
 */
public class DeepLinkingHelper {

	/**
	 * Uid of the notification the user opened, set by the push notification proxies; -1 when none.
	 */
	public static int CONSUMED_PUSH_NOTIFICATION_UID = -1;

	/**
	 * Static access only.
	 */
	private DeepLinkingHelper() {
	}

	public static int cacheConsumedNotificationInfo(int uid, String id, String title, String message, String command, String time,
	                                                String clientCode, boolean newTrade, String positionRef, String tssAeCode,
	                                                String tssClientCode, String tssSymbol, String tssLot, String tssBuySell,
	                                                String tssContract, String tssPrice, String tssOrderStop, String tssOrderLimit,
	                                                String tssCloseStop, String tssCloseLimit, boolean tssPartial, String tssExpiry) {
		// The arguments go in the constructor's order. Most are Strings, so two swapped ones still
		// compile.
		Notification notification = new Notification(uid, id, title, message, command, time, clientCode, newTrade, positionRef,
		                                             tssAeCode, tssClientCode, tssSymbol, tssLot, tssBuySell, tssContract, tssPrice,
		                                             tssOrderStop, tssOrderLimit, tssCloseStop, tssCloseLimit, tssPartial, tssExpiry);
		// Passes on the int that addNotification returns.
		return DeepLinkingAwareStorage.getInstance().addNotification(notification);
	}

	public static List<Notification> getNotifications() {
		return DeepLinkingAwareStorage.getInstance().getNotifications();
	}

	public static int removeNotification(Notification notification) {
		return DeepLinkingAwareStorage.getInstance().removeNotification(notification);
	}

	public static boolean isAppStarted() {
		return DeepLinkingAwareStorage.getInstance().isAppStarted();
	}

	/**
	 * Passing false marks the trading station as not started.
	 */
	public static void markAppAsStarted(boolean started) {
		DeepLinkingAwareStorage.getInstance().markAppAsStarted(started);
	}
}
