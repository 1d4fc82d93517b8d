/*
 * Reads the notification UID from the launching intent. If the app has already started, it handles
 * the stored push notifications in place; otherwise it clears the history and sends the user to
 * the splash screen.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import com.evdatia.rinex.fo.client.ts.android.util.DeepLinkingAwareStorage;
import com.evdatia.rinex.fo.client.ts.android.util.DeepLinkingHelper;

import java.util.List;

public class PushNotificationProxyActivity extends TradingStationActivity {

	@Override
	protected void onResume() {

		super.onResume();

		// The UID goes into a static field on DeepLinkingHelper, so it outlives this activity and
		// is shared with the other proxy activities.
		DeepLinkingHelper.CONSUMED_PUSH_NOTIFICATION_UID = getExtraInt("notificationUID");

		logger.debug("Proxying notification [uid={}]", DeepLinkingHelper.CONSUMED_PUSH_NOTIFICATION_UID);

		List<DeepLinkingAwareStorage.Notification> notifications = DeepLinkingHelper.getNotifications();

		// A null or empty list only logs a warning.
		if (notifications != null && notifications.size() > 0) {

			if (DeepLinkingHelper.isAppStarted()) {

				handlePushNotifications(notifications, false);

			}
			else {

				logger.debug("PushNotificationProxyActivity: App NOT started and redirecting to login page ... ");

				changeAndFinishActivityClearHistory(SplashActivity.class);
			}
		}
		else {

			logger.warn("Notifications size is zero, which is not quite possible.");
		}
	}

	@Override
	protected int getLayoutResourceId() {

		return super.getLayoutResourceId();
	}

}
