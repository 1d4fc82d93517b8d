/*
 * Rate monitor screen that, once the parent's post-create step has run, fetches pending push
 * notifications from DeepLinkingHelper and passes them to handlePushNotifications with true.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.deeplinking;

import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.util.DeepLinkingAwareStorage;
import com.evdatia.rinex.fo.client.ts.android.util.DeepLinkingHelper;

import java.util.List;

public class DeepLinkingAwareRateMonitorActivity extends RateMonitorActivity {

    @Override
    protected void onPostCreate() {
        super.onPostCreate();

        // handle the pending push notifications when more than one is waiting
        List<DeepLinkingAwareStorage.Notification> notifications = DeepLinkingHelper.getNotifications();
        // Null, empty or single-notification lists are not handled here.
        if (notifications != null && notifications.size() > 1) {
            handlePushNotifications(notifications, true);
        }
    }

}
