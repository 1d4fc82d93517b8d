/*
 * Turns GCM push payloads into status bar notifications. onReceive, or GCMIntentService through
 * the static onMessageReceived, pulls the string extras out of the intent, parses the two boolean
 * flags and passes everything to postNotificationInStatusBar. That method numbers each
 * notification with a uid from the static nextRef counter and caches the payload under that uid in
 * DeepLinkingHelper. It then builds a custom-layout notification whose tap opens a proxy activity
 * carrying only the uid. The counters and the last notification are static, so every caller in the
 * process shares them, and they start over when the process does.
 */
package com.evdatia.rinex.fo.client.ts.android.receiver;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.evdatia.rinex.fo.client.ts.android.activity.PushNotificationProxyActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.PushNotificationProxyActivity0;
import com.evdatia.rinex.fo.client.ts.android.activity.PushNotificationProxyActivity1;
import com.evdatia.rinex.fo.client.ts.android.activity.PushNotificationProxyActivity2;
import com.evdatia.rinex.fo.client.ts.android.util.DeepLinkingHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NotificationMessageReceiver extends BroadcastReceiver
{
  private static final Logger logger = LoggerFactory.getLogger(NotificationMessageReceiver.class);
  public static final boolean GROUP_NOTIFICATION_MESSAGE_ENABLED = false;
  
  /**
   * Source of notification uids: the first message gets 1, the next 2, and so on. Each uid is both
   * the NotificationManager id and the DeepLinkingHelper cache key.
   */
  private static int nextRef = 1;
  
  /**
   * Targets used after the first notification, picked by count modulo 3 in newIntent.
   */
  private static Class<?>[] proxyClasses = new Class<?>[] 
      {PushNotificationProxyActivity0.class, PushNotificationProxyActivity1.class, PushNotificationProxyActivity2.class};
  /**
   * The value -1 means no notification intent has been built yet. newIntent then targets
   * PushNotificationProxyActivity and afterwards cycles through proxyClasses.
   */
  public static int count = -1;

  /**
   * Holds the most recently built notification; each post overwrites it.
   */
  private static Notification notification;
  
  @Override
  public void onReceive(Context context, Intent intent)
  {
    final String action = intent.getAction();
    logger.debug("onReceive: action = {}", action);
    logger.debug("onReceive: intent = {}", intent);
    
    // Only the GCM message and registration actions are handled; any other action is just logged.
    if ("com.google.android.c2dm.intent.RECEIVE".equals(action))
    {
      onMessageReceived(context, intent);
    }
    else if ("com.google.android.c2dm.intent.REGISTRATION".equals(action))
    {
      // register through GCMIntentService
      final String registrationId = intent.getStringExtra("registration_id");
      // The registration id is only logged here.
      logger.debug("onRegistrationReceived: registrationId={}", registrationId);
    }
  }

  /**
   * Public and static so GCMIntentService.onMessage can reuse the same path without a receiver
   * instance. Absent extras come back as null and are passed on unchanged.
   */
  public static void onMessageReceived(Context context, Intent intent)
  {
    logger.debug("onMessageReceived: intent = {}", intent);

    if (intent.getExtras() != null) 
      logger.debug("onMessageReceived: intent extras = {}", intent.getExtras().toString());

    String id = intent.getStringExtra("ref"); 
    String title = intent.getStringExtra("title");
    String message = intent.getStringExtra("message");
    String command = intent.getStringExtra("command");
    String time = intent.getStringExtra("date");
    String clientCode = intent.getStringExtra("acc");
    String newTradeString = intent.getStringExtra("newTrade");
    boolean newTrade = false;
    try
    {
      logger.debug("onMessageReceived: newTradeString = {}", newTradeString);
      // parseBoolean yields true only for the text "true" in any letter case, and false for null
      // or anything else, so a missing newTrade extra means false.
      newTrade = Boolean.parseBoolean(newTradeString);
    }
    catch (Exception ex) 
    { logger.error(ex.getMessage(), ex); }
    
    String positionRef = intent.getStringExtra("tradeRef");
    
    logger.debug("onMessageReceived: id = {}", id);
    logger.debug("onMessageReceived: title = {}", title);
    logger.debug("onMessageReceived: message = {}", message);
    logger.debug("onMessageReceived: command = {}", command);
    logger.debug("onMessageReceived: time = {}", time);
    logger.debug("onMessageReceived: clientCode = {}", clientCode);
    logger.debug("onMessageReceived: newTrade = {}", newTrade);
    logger.debug("onMessageReceived: tradeRef = {}", positionRef);
    
    String tssAeCode        = intent.getStringExtra("tssAeCode");
    String tssClientCode    = intent.getStringExtra("tssClientCode");
    String tssSymbol        = intent.getStringExtra("tssSymbol");
    String tssLot           = intent.getStringExtra("tssLot");
    String tssBuySell       = intent.getStringExtra("tssBuySell");
    String tssContract      = intent.getStringExtra("tssContract");
    String tssPrice         = intent.getStringExtra("tssPrice");
    String tssOrderStop     = intent.getStringExtra("tssOrderStop");
    String tssOrderLimit    = intent.getStringExtra("tssOrderLimit");
    String tssCloseStop     = intent.getStringExtra("tssCloseStop");
    String tssCloseLimit    = intent.getStringExtra("tssCloseLimit");
    String tssPartialString = intent.getStringExtra("tssPartial");
    boolean tssPartial = false;
    try
    {
      logger.debug("onMessageReceived: tssPartialString = {}", tssPartialString);
      // Same rule as newTrade: a missing or non-"true" tssPartial gives false.
      tssPartial = Boolean.parseBoolean(tssPartialString);
    }
    catch (Exception ex) 
    { logger.error(ex.getMessage(), ex); }
    String tssExpiry        = intent.getStringExtra("tssExpiry");  
    

    logger.debug("onMessageReceived: tssAeCode = {}", tssAeCode);
    logger.debug("onMessageReceived: tssClientCode = {}", tssClientCode);
    logger.debug("onMessageReceived: tssSymbol = {}", tssSymbol);
    logger.debug("onMessageReceived: tssLot = {}", tssLot);
    logger.debug("onMessageReceived: tssBuySell = {}", tssBuySell);
    logger.debug("onMessageReceived: tssContract = {}", tssContract);
    logger.debug("onMessageReceived: tssPrice = {}", tssPrice);
    logger.debug("onMessageReceived: tssOrderStop = {}", tssOrderStop);
    logger.debug("onMessageReceived: tssOrderLimit = {}", tssOrderLimit);
    logger.debug("onMessageReceived: tssCloseStop = {}", tssCloseStop);
    logger.debug("onMessageReceived: tssCloseLimit = {}", tssCloseLimit);
    logger.debug("onMessageReceived: tssPartial = {}", tssPartial);
    logger.debug("onMessageReceived: tssExpiry = {}", tssExpiry);
    
    postNotificationInStatusBar(
        context, 
        id, title, message, command, time, clientCode, newTrade, positionRef,
        tssAeCode, tssClientCode, tssSymbol, tssLot, tssBuySell, tssContract, tssPrice, tssOrderStop, tssOrderLimit, tssCloseStop, tssCloseLimit, tssPartial, tssExpiry
    );
  }

  private static void postNotificationInStatusBar(
    Context context, 
    String id, String title, String message, String command, String time, String clientCode, boolean newTrade, String positionRef,
    String tssAeCode, String tssClientCode, String tssSymbol, String tssLot, String tssBuySell, String tssContract, String tssPrice, String tssOrderStop, String tssOrderLimit, String tssCloseStop, String tssCloseLimit, boolean tssPartial, String tssExpiry
  )
  {
    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    // The message doubles as the ticker text shown when the notification arrives.
    notification = new Notification(
      R.drawable.notification_status_bar_logo, 
      message, System.currentTimeMillis()
    );
    // Auto-cancel removes the entry once the user taps it; sound and vibration come from the
    // device defaults.
    notification.flags |= Notification.FLAG_AUTO_CANCEL;
    notification.defaults |= Notification.DEFAULT_SOUND;
    notification.defaults |= Notification.DEFAULT_VIBRATE;
    
    // Post-increment: the uid is the current value and the counter moves on, so nextRef 4 gives
    // uid 4 and leaves 5.
    int uid = nextRef++;
    // The payload is cached before the intent is built, so the full data stays reachable by the
    // uid that the intent carries.
    DeepLinkingHelper.cacheConsumedNotificationInfo(uid, id, title, message, command, time, clientCode, newTrade, positionRef,
        tssAeCode, tssClientCode, tssSymbol, tssLot, tssBuySell, tssContract, tssPrice, tssOrderStop, tssOrderLimit, tssCloseStop, tssCloseLimit, tssPartial, tssExpiry);
    
    Intent notificationIntent = newIntent(context, uid, message, command, id);
    // The uid as request code gives each notification its own pending intent record, so
    // FLAG_UPDATE_CURRENT never replaces the extras of another shown notification.
    PendingIntent contentIntent = PendingIntent.getActivity(context, uid, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    
    RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.custom_notification);
    contentView.setImageViewResource(R.id.customNotificationImage, R.drawable.notification_logo);
    contentView.setTextViewText(R.id.customNotificationTime, time);
    contentView.setTextViewText(R.id.customNotificationTitle, title);
    contentView.setTextViewText(R.id.customNotificationText, message);
    
    notification.contentView = contentView;
    notification.contentIntent = contentIntent;
    
    // Because the uid differs per message, each call adds a new entry instead of replacing an
    // earlier one.
    notificationManager.notify(uid, notification);
  }
  
  
  private static Intent newIntent(Context context, int uid, String message, String command, String id) 
  {
    // rotate through several proxy activities so that consecutive notifications get distinct targets
    Intent intent;
    // Trace: count -1 gives PushNotificationProxyActivity, then count 0, 1, 2, 3 give
    // PushNotificationProxyActivity0, 1, 2 and then 0 again.
    if (count == -1) intent = new Intent(context, PushNotificationProxyActivity.class);
    else intent = new Intent(context, proxyClasses[count % 3]);
    count++;

    // With no animation and no history, the proxy activity is not kept in the back stack once it
    // is left.
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
    
    // The uid is the only extra; the payload itself stays in the DeepLinkingHelper cache.
    intent.putExtra("notificationUID", uid);

    return intent;
  }
}
