package com.evdatia.rinex.fo.client.ts.android.activity;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningTaskInfo;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.InputType;
import android.view.Display;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.common.security.context.SecurityContextHolder;
import com.evdatia.rinex.common.util.FixedRateScheduler;
import com.evdatia.rinex.fo.client.ts.android.activity.core.AbstractRateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.AccountBalanceActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.ClosePositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.ContactUsHnzActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.NewsListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.OpenPositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.OrderListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateSnapshotHistoryActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.SummaryListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.TradeSignalActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.deeplinking.DeepLinkingAwareClosePositionActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.deeplinking.DeepLinkingAwareClosePositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.deeplinking.DeepLinkingAwareTradeSignalNewOrderActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.deeplinking.DeepLinkingAwareTradeSignalNewTradeActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.tradingcentral.TradingCentralActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.log.TradeLogger;
import com.evdatia.rinex.fo.client.ts.android.observer.InsideActivityRateObserver;
import com.evdatia.rinex.fo.client.ts.android.observer.SimpleOrderObserver;
import com.evdatia.rinex.fo.client.ts.android.observer.SimpleTradeObserver;
import com.evdatia.rinex.fo.client.ts.android.preference.ApplicationConfigurationManager;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.receiver.NotificationMessageReceiver;
import com.evdatia.rinex.fo.client.ts.android.util.DeepLinkingAwareStorage;
import com.evdatia.rinex.fo.client.ts.android.util.DeepLinkingAwareStorage.Notification;
import com.evdatia.rinex.fo.client.ts.android.util.DeepLinkingHelper;
import com.evdatia.rinex.fo.client.ts.android.util.ReconnectCallback;
import com.evdatia.rinex.fo.client.ts.android.util.ResetManager;
import com.evdatia.rinex.fo.client.ts.android.widget.AccountBalanceBar;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.NotificationDialog;
import com.evdatia.rinex.fo.client.ts.android.widget.NotificationDialog.DialogListItem;
import com.evdatia.rinex.fo.client.ts.android.widget.OnCheckedChangeActionListener;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.fo.client.ts.android.widget.TradingStationBottomSliderDrawer;
import com.evdatia.rinex.fo.client.ts.android.widget.listener.OnNumberKeyboardActionListener;
import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.intermediate.OrderProxy;
import com.evdatia.rinex.fo.client.ts.common.intermediate.RateProxy;
import com.evdatia.rinex.fo.client.ts.common.intermediate.TradeProxy;
import com.evdatia.rinex.fo.client.ts.common.lang.NotImplementedException;
import com.evdatia.rinex.fo.client.ts.common.lang.ReturnCode;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionSummaryVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SpreadVo;
import com.evdatia.rinex.fo.client.ts.common.model.TradeVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.LoginResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.LogoutResult;
import com.evdatia.rinex.fo.client.ts.common.observer.OrderObserver;
import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;
import com.evdatia.rinex.fo.client.ts.common.observer.TradeObserver;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCache;
import com.evdatia.rinex.fo.client.ts.common.storage.ClientCompanyCache;
import com.evdatia.rinex.fo.client.ts.common.storage.LiquidationCache;
import com.evdatia.rinex.fo.client.ts.common.storage.OpenPositionCache;
import com.evdatia.rinex.fo.client.ts.common.storage.OrderCache;
import com.evdatia.rinex.fo.client.ts.common.storage.RateCache;
import com.evdatia.rinex.fo.client.ts.common.storage.SpreadCache;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.CollectiveNotifyMessageDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ConnectAndLoginDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ConnectionMonitoringDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.LoginCompletedDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.LogoutDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.CollectiveNotifyMessageManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ConnectAndLoginManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.LogoutManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateWatchReqMsg;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

// @formatter:off
public class TradingStationActivity extends BaseActivity 
                                    // INTERFACE IMPLEMENTATIONS
                                    implements ReconnectCallback {
// @formatter:on
   protected static final String BUY = "B";
   protected static final String SELL = "S";
   /**
    * Default side value, defined through BUY rather than its own literal, so changing BUY also
    * changes this default.
    */
   protected static final String DEFAULT_BUY_SELL = BUY;

   /**
    * Static, so one reconnect monitor is shared by every instance of this class and its
    * subclasses; monitorReconnection creates it only when it is null, and onPause and
    * promptNotification stop it and set it back to null so the next lost connection starts a fresh
    * one.
    */
   private static FixedRateScheduler reconnectMonitor;
   /**
    * Set true in onResume and false in onPause. handleReconnection shows the dialog and starts
    * reconnecting only while it is true; otherwise connectionLost stays set and the next onResume
    * picks it up through isConnectionReallyLost.
    */
   protected static boolean activityVisible = false;
   /**
    * Set by handleReconnection and cleared by loginCompleted and logout; together with
    * duplicatedLoginOrForceLogout it decides isConnectionReallyLost.
    */
   protected static boolean connectionLost = false;
   /**
    * Set by promptNotification after a multiple-login or force-logout notice and cleared only in
    * logout; while it is true, disconnect events, monitor ticks, reconnect and onResume make no
    * reconnect attempt.
    */
   protected static boolean duplicatedLoginOrForceLogout = false;

   @Inject
   protected ApplicationConfigurationManager applicationConfigurationManager;

   @Inject
   protected TradingStationConnector tradingStationConnector;

   @Inject
   private OrderProxy orderProxy;

   @Inject
   private TradeProxy tradeProxy;

   @Inject
   protected RateProxy rateProxy;

   @Inject
   protected SecurityContext securityContext;

   @Inject
   protected ClientCache clientCache;

   @Inject
   protected ClientCompanyCache clientCompanyCache;

   @Inject
   private LiquidationCache liquidationCache;

   @Inject
   protected OpenPositionCache openPositionCache;

   @Inject
   protected OrderCache orderCache;

   @Inject
   protected RateCache rateCache;

   @Inject
   protected SpreadCache spreadCache;

   @Inject
   private MasterDataManager masterDataManager;

   @Inject
   private ConnectAndLoginManager connectAndLoginManager;

   @Inject
   private ResetManager resetManager;

   @Inject
   private LogoutManager logoutManager;

   @Inject
   private CollectiveNotifyMessageManager collectiveNotifyMessageManager;

   /**
    * Looked up in initializeWidgets and null when the layout has no such view;
    * displayAccountBalanceBarIfAny checks it before use.
    */
   protected AccountBalanceBar accountBalanceBar;
   /**
    * Null on layouts without the bar; the order and trade observers then skip every count update.
    */
   protected BottomRelativeNavigationBar bottomNaviationBar;
   private Button btnBack;
   private ImageButton btnLogout;
   protected ImageButton btnSetting;
   protected TradingStationBottomSliderDrawer tradingStationBottomSliderDrawer;

   /**
    * Rebuilt on every setUp call, so tearDown unregisters the instances created by the latest
    * setUp of this activity.
    */
   private RateObserver rateObserver;
   private OrderObserver orderObserver;
   private TradeObserver tradeObserver;

   /**
    * Started in setUp only while authenticated and not on OpenPositionListActivity; tearDown stops
    * it and sets it back to null.
    */
   private FixedRateScheduler updateAccountBalanceDaemon;

   /**
    * Written by invokeLogout and read by logout to choose between closeApplication and the login
    * page; the value stays on the instance until the next invokeLogout.
    */
   private boolean logoutAndCloseApplication = false;

   /**
    * Receives server notices once setUp hands it to collectiveNotifyMessageManager. Callbacks that
    * change views post their work with runOnUiThread.
    */
   private CollectiveNotifyMessageDelegator collectiveNotifyMessageDelegator =
      new CollectiveNotifyMessageDelegator() {

         // Shared by both session-ending notices: pressing the error dialog's button logs out and
         // returns to the login page instead of closing the app.
         private final OnClickCallback logoutOnClickCallback = new OnClickCallback() {
            @Override
            public void execute() {
               invokeLogout(false);
            }
         };

         @Override
         public void multipleLoginNotified(String coCode, String userCode, String userType,
                                           String intIp, String extIp) {
            logger.debug("Callback: multipleLoginNotified");
            // The security context is reset and the deep-link start mark cleared before the
            // prompt, so the dialog appears with the session already reset; the force-logout
            // handler below runs the same three steps with another message.
            securityContext.reset();

            DeepLinkingHelper.markAppAsStarted(false);

            promptNotification(getString(R.string.msg_0002));
         }

         @Override
         public void forceLogoutNotified(String coCode, String userCode, String userType) {
            logger.debug("Callback: forceLogoutNotified");
            securityContext.reset();

            DeepLinkingHelper.markAppAsStarted(false);

            promptNotification(getString(R.string.msg_0037));
         }

         // Data synchronization notices change nothing on the screen.
         @Override
         public void dataSynchronizationNotified() {
         }

         @Override
         public void accCreditAmountChanged(ClientVo clientVo) {
            // Posted to the UI thread because both calls change views;
            // refreshAccountBalancePageIfItIs does nothing here unless overridden.
            runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  displayAccountBalanceBarIfAny();
                  refreshAccountBalancePageIfItIs();
               }
            });
         }

         @Override
         public void clientAccountUpdateNotified(String userCode, ClientCompanyVo clientCompanyVo) {
            // Only the balance bar is redrawn, unlike the credit-amount handler above, which also
            // refreshes the balance page.
            runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  displayAccountBalanceBarIfAny();
               }
            });
         }

         @Override
         public void rateSnapshotNotified(String coCode, String userCode, String userType,
                                          List<RateSnapshotVo> rateSnapshotVos) {
            // Forwarded unchanged to the overridable onRateSnapshotNotified hook on the thread
            // that delivered the notice; it is not moved to the UI thread.
            onRateSnapshotNotified(coCode, userCode, userType, rateSnapshotVos);
         }

         // Sets the session-ended flag first, so a disconnect that follows the notice no longer
         // triggers handleReconnection, then stops the shared reconnect monitor and shows a
         // non-cancellable error dialog whose button calls invokeLogout(false). showErrorDialog
         // skips the dialog if the activity is finishing.
         private void promptNotification(String errorMessage) {
            duplicatedLoginOrForceLogout = true;

            if (reconnectMonitor != null) {
               reconnectMonitor.stop();
               reconnectMonitor = null;
            }

            runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  showErrorDialog(errorMessage, logoutOnClickCallback);
               }
            });
         }
      };

   /**
    * Handed to connectAndLoginManager in reconnect. A valid return code records the server name on
    * the security context; an invalid one posts an empty runnable, so nothing visible happens and
    * the monitor keeps retrying while connectionLost stays set.
    */
   private ConnectAndLoginDelegator connectAndLoginDelegator = new ConnectAndLoginDelegator() {

      @Override
      public void loginResponsed(LoginResult result) {
         logger.info("Authenticated Response: {}", result);

         int returnCode = result.getReturnCode();
         if (TradingStationHelper.isReturnCodeValid(returnCode)) {
            securityContext.setConnectedServerName(result.getServerName());
         } else {
            runOnUiThread(new Runnable() {
               @Override
               public void run() {
                  // No action taken on an invalid login result.
               }
            });
         }
      }

      @Override
      public void gatewayIpsResponsed(String coCode, String userCode, String userType,
                                      List<HostAddressVo> gatewayAddresses, String secureConn,
                                      short returnCode) {
         throw new NotImplementedException();
      }
   };

   /**
    * Set on masterDataManager in reconnect. It subscribes to the cached rate codes, restores the
    * three session codes on the security context, clears connectionLost so later monitor ticks do
    * nothing, and closes the reconnect dialog.
    */
   private LoginCompletedDelegator loginCompletedDelegator = new LoginCompletedDelegator() {

      @Override
      public void loginCompleted(String coCode, String userCode, String userType) {
         logger.info("Login completed: {}/{}", coCode, userCode);

         Set<String> rateCodes = rateCache.getAllRateCodes();
         logger.debug("Available rate codes: {}", rateCodes);

         // With no rate codes the watch request is skipped but the session is still restored; a
         // send failure is only logged, so the login still counts as complete.
         if (rateCodes != null) {
            try {
               // One message carries every rate code known to rateCache at this moment, copied
               // into an array sized to the set.
               tradingStationConnector.sendMessage(new WebRateWatchReqMsg(coCode, userCode,
                                                                          userType,
                                                                          "A",
                                                                          "N",
                                                                          1000, rateCodes
                                                                             .toArray(new String[rateCodes
                                                                                .size()])));
            } catch (Exception ex) {
               logger.error(ex.getMessage(), ex);
            }
         }

         securityContext.setCoCode(coCode);
         securityContext.setUserCode(userCode);
         securityContext.setUserType(userType);

         // Clearing this flag makes isConnectionReallyLost false, so the monitor's next tick and
         // any later reconnect call return without acting.
         connectionLost = false;

         // The dialog is non-null only when this instance showed it for a reconnect; only then
         // does the overridable reconnectCompleted hook run, which is empty here.
         if (reconnectDialog != null) {
            reconnectDialog.dismiss();
            reconnectDialog = null;

            reconnectCompleted();
         }
      }
   };

   /**
    * Attempt counter used only in log lines; reset to 0 when a new monitor is created and
    * increased by each reconnect call, including calls that then return early.
    */
   private int reconnectCount = 0;

   /**
    * Handed to the connector in setUp. Only disconnected and connectionLost react; both call
    * handleReconnection when a full session is held and no multiple-login or force-logout notice
    * has arrived. The other callbacks are empty.
    */
   private ConnectionMonitoringDelegator connectionMonitoringDelegator =
      new ConnectionMonitoringDelegator() {

         @Override
         public void connected() {
         }

         // A session counts as held only when company code, user code and user type are all
         // non-null; if any is missing, no reconnection is attempted.
         private boolean isSessionValid() {
            return getCoCode() != null && getUserCode() != null && getUserType() != null;
         }

         @Override
         public void disconnected() {
            logger.debug("[ConnectionMonitoringDelegator] Disconnected ... ");

            if (isSessionValid() && !duplicatedLoginOrForceLogout) {
               handleReconnection();
            }
         }

         @Override
         public void reconnected() {
         }

         @Override
         public void failToConnect() {
         }

         @Override
         public void failToReconnect() {
         }

         @Override
         public void connectionLost() {
            logger.debug("[ConnectionMonitoringDelegator] Connection lost ... ");

            if (isSessionValid() && !duplicatedLoginOrForceLogout) {
               handleReconnection();
            }
         }

         // Marks the connection lost and resets resources even when the screen is hidden; only a
         // visible screen goes on to show the dialog and reconnect, while a hidden one leaves
         // connectionLost set for the next onResume. The dialog is posted to the UI thread, but
         // monitorReconnection and the first reconnect run at once on the calling thread.
         private void handleReconnection() {
            logger.debug("[ConnectionMonitoringDelegator] Handling reconnection ...");

            connectionLost = true;
            resetResources();

            if (activityVisible) {
               runOnUiThread(new Runnable() {

                  @Override
                  public void run() {
                     showReconnectDialog();
                  }
               });

               monitorReconnection();

               reconnect();
            }
         }
      };

   /**
    * Set by invokeLogout; the server's logout reply runs the local logout whatever its return
    * code, which is only logged.
    */
   private LogoutDelegator logoutDelegator = new LogoutDelegator() {

      @Override
      public void logoutResponsed(LogoutResult result) {
         logger.info("Logout result[{}] ...", result.getReturnCode());

         logout();
      }
   };

   /**
    * The reconnect dialog of this instance; showReconnectDialog replaces it, while loginCompleted
    * and onPause dismiss it and set it back to null.
    */
   private Dialog reconnectDialog = null;

   /**
    * Shared between the UI thread and ThreadProgress: cleared when the loading dialog appears, set
    * by longRunningTaskCallbackInvoked(int), and polled by the timeout thread so it stops waiting
    * once a result has arrived.
    */
   protected AtomicBoolean longRunningTaskCallbackInvoked = new AtomicBoolean(false);

   /**
    * Static counters for the three observer kinds. setUp registers only when a counter is 0 and
    * then increments it, tearDown decrements it only when the proxy's unregister returns non-null,
    * and resetResources forces all three back to 0.
    */
   protected static transient Integer acquireRateObserverMutex = 0;
   protected static transient Integer acquireOrderObserverMutex = 0;
   protected static transient Integer acquireTradeObserverMutex = 0;

   // RateMonitor, RateSnapshotHistory, AccountBalance, OpenPosition, ClosePosition, Order, Summary,
   // News, Contact Us
   protected final static Map<Class<?>, Integer> navigationItemActivityMap =
      new LinkedHashMap<Class<?>, Integer>();
   static {
      // LinkedHashMap keeps insertion order. changeAndFinishActivityClearHistory copies the value
      // for a target class into SystemConstants.navigationBarScrollItem; a class that is not
      // listed leaves that value unchanged.
      navigationItemActivityMap.put(RateMonitorActivity.class, 1);
      navigationItemActivityMap.put(RateSnapshotHistoryActivity.class, 13);
      navigationItemActivityMap.put(AccountBalanceActivity.class, 2);
      navigationItemActivityMap.put(OpenPositionListActivity.class, 3);
      navigationItemActivityMap.put(ClosePositionListActivity.class, 4);
      navigationItemActivityMap.put(OrderListActivity.class, 5);
      navigationItemActivityMap.put(SummaryListActivity.class, 6);
      navigationItemActivityMap.put(NewsListActivity.class, 7);
      navigationItemActivityMap.put(ContactUsHnzActivity.class, 8);
   }

   /**
    * Action run after a dialog has dismissed itself; the dialogs here accept null and then only
    * dismiss.
    */
   public interface OnClickCallback {
      void execute();
   }

   /**
    * Reads Settings.Secure.ANDROID_ID through the activity's content resolver.
    */
   protected String getDeviceId_2() {
      return Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
   }

   /**
    * Exact match against four trade-signal command strings; because equals is called on the
    * literals, a null command returns false.
    */
   private boolean isTradeSignalServiceAware(String command) {
      return "IB-TSS-G".equals(command)
             || "IB-TSS-T".equals(command)
             || "IB-TSS-O".equals(command)
             || "IB-TSS-TO".equals(command);
   }

   /**
    * Same exact-match test for the single Trading Central command; null returns false.
    */
   private boolean isTradingCentralServiceAware(String command) {
      return "TC-G".equals(command);
   }

   /**
    * Acts on at most one notification: the first whose uid equals
    * DeepLinkingHelper.CONSUMED_PUSH_NOTIFICATION_UID. That one is routed by command to the
    * trade-signal, Trading Central or executed-order handler, removed, and the consumed uid reset
    * to -1. If none matches, the rate monitor opens with a cleared history; a null list only logs
    * a warning and opens nothing.
    */
   protected void handlePushNotifications(List<DeepLinkingAwareStorage.Notification> notifications,
                                          boolean deepLinkingAware) {

      if (notifications != null) {
         logger.debug("handlePushNotifications: App should be started of consumed UID = {}",
                      DeepLinkingHelper.CONSUMED_PUSH_NOTIFICATION_UID);

         logger.debug("BEFORE : [Size={}] Notifications={}", notifications.size(), notifications);

         boolean consumedNotificationFound = false;
         for (Notification notification : notifications) {
            // Example: with uids 5, 7 and 9 and a consumed uid of 7, only the second entry is
            // routed and removed, and the loop stops there.
            if (notification.getUid() == DeepLinkingHelper.CONSUMED_PUSH_NOTIFICATION_UID) {
               consumedNotificationFound = true;

               if (isTradeSignalServiceAware(notification.getCommand())) {
                  handleTradeSignalServiceAwarePushNotification(notification);
               } else if (isTradingCentralServiceAware(notification.getCommand())) {
                  handleTradingCentralServiceAwarePushNotification(notification);
               } else {
                  handleExecutedOrderAwarePushNotification(notification);
               }

               // Removal and the reset to -1 happen after the handler has already started the next
               // screen, so a later call does not route this entry again.
               DeepLinkingHelper.removeNotification(notification);

               DeepLinkingHelper.CONSUMED_PUSH_NOTIFICATION_UID = -1;

               // Stops at the first match, so a second entry with the same uid is not routed.
               break;
            }
         }

         logger.debug("AFTER : [Size={}] Notifications={}", notifications.size(), notifications);

         if (!consumedNotificationFound) {
            changeAndFinishActivityClearHistory(RateMonitorActivity.class);
         }
      } else {
         logger.warn("The 'notifications' is null !!!");
      }
   }

   /**
    * Stores the signal's fields with saveExtraString and saveExtraBoolean, then passes
    * getIntent().getExtras() to the target. IB-TSS-T opens the new-trade screen; IB-TSS-O and
    * IB-TSS-TO add price, stop, limit, partial-fill and expiry fields and open the new-order
    * screen; the only other command that reaches here, IB-TSS-G, opens the trade signal history
    * tab without passing a bundle.
    */
   private void handleTradeSignalServiceAwarePushNotification(Notification notification) {
      if ("IB-TSS-T".equals(notification.getCommand())) {
         saveExtraString("notificationMessage", notification.getMessage());

         saveExtraString("aeCode", notification.getTssAeCode());
         saveExtraString("symbol", notification.getTssSymbol());
         saveExtraString("newTradeBuySell", notification.getTssBuySell());

         changeAndFinishActivityClearHistory(DeepLinkingAwareTradeSignalNewTradeActivity.class,
                                             getIntent().getExtras());
      } else if ("IB-TSS-O".equals(notification.getCommand())
                 || "IB-TSS-TO".equals(notification.getCommand())) {
         saveExtraString("notificationMessage", notification.getMessage());

         saveExtraString("aeCode", notification.getTssAeCode());
         saveExtraString("symbol", notification.getTssSymbol());
         saveExtraString("newTradeBuySell", notification.getTssBuySell());
         saveExtraString("tssPrice", notification.getTssPrice());

         saveExtraString("orderStop", notification.getTssOrderStop());
         saveExtraString("orderLimit", notification.getTssOrderLimit());
         saveExtraString("closeStop", notification.getTssCloseStop());
         saveExtraString("closeLimit", notification.getTssCloseLimit());
         saveExtraBoolean("orderPartialFill", notification.isTssPartial());
         saveExtraString("orderExpiryMode", notification.getTssExpiry());

         changeAndFinishActivityClearHistory(DeepLinkingAwareTradeSignalNewOrderActivity.class,
                                             getIntent().getExtras());
      } else {
         saveExtraBoolean("isTradeSignalHistoryTab", true);
         changeAndFinishActivityClearHistory(TradeSignalActivity.class);
      }
   }

   /**
    * Only the target screen is chosen; the notification's fields are not passed on.
    */
   private void handleTradingCentralServiceAwarePushNotification(Notification notification) {
      changeAndFinishActivityClearHistory(TradingCentralActivity.class);
   }

   /**
    * Routes an executed-order notice. For the logged-in user's own notice, a new trade whose
    * position is cached opens the close-position screen prefilled with that position; a new trade
    * whose position is not cached goes to the rate monitor; any other notice opens the closed
    * position list.
    */
   private void handleExecutedOrderAwarePushNotification(Notification notification) {
      // A notice for another client, or one that names no client, goes to the rate monitor.
      if (notification.getClientCode() == null
          || !notification.getClientCode().equals(getUserCode())) {
         changeAndFinishActivityClearHistory(RateMonitorActivity.class);
      } else if (notification.getClientCode() != null
                 && notification.getClientCode().equals(getUserCode())) {
         if (notification.isNewTrade()) {
            OpenPositionVo openPositionVo = openPositionCache.get(notification.getPositionRef());
            if (openPositionVo != null) {
               String openPositionRef = openPositionVo.getRef().toString();

               saveExtraStringArray("openPositionRefs", new String[] { openPositionRef });
               saveExtraString("symbol", openPositionVo.getContractVo().getRateCode());
               // The side comes from the cached position's own side passed through
               // TradingStationHelper.getToggledBuySell, not from the notification.
               saveExtraString("newTradeBuySell",
                               TradingStationHelper.getToggledBuySell(openPositionVo.getBs()));

               changeAndFinishActivityClearHistory(DeepLinkingAwareClosePositionActivity.class,
                                                   getIntent().getExtras());
            } else {
               logger.debug("handlePushNotifications: openPosition[={}] not found",
                            notification.getId());

               changeAndFinishActivityClearHistory(RateMonitorActivity.class);
            }
         } else {
            changeAndFinishActivityClearHistory(DeepLinkingAwareClosePositionListActivity.class);
         }
      }
   }

   /**
    * Builds a list dialog from trade-signal notices, whichever client they name, and from notices
    * addressed to the logged-in user; all others are dropped, and nothing is shown if none
    * qualify. When deepLinkingAware is false, dismissing the dialog also finishes this activity.
    */
   private void handleGroupedPushNotifications(List<Notification> notifications,
                                               boolean deepLinkingAware) {
      List<DialogListItem> dialogListItems = new ArrayList<NotificationDialog.DialogListItem>();

      for (Notification notification : notifications) {
         if (isTradeSignalServiceAware(notification.getCommand())) {
            DialogListItem item = new NotificationDialog.DialogListItem(notification.getTitle(),
                                                                        notification.getTime(),
                                                                        notification.getMessage());
            dialogListItems.add(item);
         } else if (notification.getClientCode() != null
                    && notification.getClientCode().equals(getUserCode())) {
            DialogListItem item = new NotificationDialog.DialogListItem(notification.getTitle(),
                                                                        notification.getTime(),
                                                                        notification.getMessage());
            dialogListItems.add(item);
         }
      }

      if (dialogListItems.size() > 0) {
         NotificationDialog dialog = new NotificationDialog(this, dialogListItems);
         if (!deepLinkingAware) {
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

               @Override
               public void onDismiss(DialogInterface dialog) {
                  TradingStationActivity.this.finish();
                  // Zero for both animation resources suppresses the exit transition.
                  TradingStationActivity.this.overridePendingTransition(0, 0);
               }
            });
         }

         dialog.show();
      }
   }

   /**
    * Override this method to close Application.
    */
   @Override
   protected void closeApplication() {
      // Finishes only this activity; the rest of the shutdown is signalled through static state:
      // SystemConstants.closeApp is set, the deep-link start mark cleared and the receiver's
      // counter set to -1.
      finish();

      SystemConstants.closeApp = true;

      DeepLinkingHelper.markAppAsStarted(false);

      // Reset the counter for notification message.
      NotificationMessageReceiver.count = -1;
   }

   /**
    * ReconnectCallback hook, empty here; loginCompleted calls it only when this instance had a
    * reconnect dialog open.
    */
   @Override
   public void reconnectCompleted() {
   }

   /**
    * Runs on whichever thread delivered the rate snapshot notice, because the delegator does not
    * post it to the UI thread.
    */
   protected void onRateSnapshotNotified(String coCode, String userCode, String userType,
                                         List<RateSnapshotVo> rateSnapshotVos) {
      // Nothing to do
   }

   /**
    * Creates and starts the static monitor only if none exists, so repeated disconnect events or
    * resumes do not stack monitors. Each tick calls reconnect while the connection is still really
    * lost, so retries go on until loginCompleted clears connectionLost, logout runs, or onPause
    * stops the monitor.
    */
   private void monitorReconnection() {
      if (reconnectMonitor == null) {
         reconnectCount = 0;

         // The same value is passed for both scheduler arguments; this two-argument constructor
         // leaves the time unit to FixedRateScheduler, unlike the millisecond form used in setUp.
         long interval = 24;
         reconnectMonitor = new FixedRateScheduler(interval, interval) {

            private boolean started = true;

            @Override
            protected void executeScheduleTask() {
               if (started && isConnectionReallyLost()) {
                  reconnect();
               }
            }

            // pause and resume only toggle started, which gates each tick without stopping the
            // scheduler itself.
            protected void pause() {
               started = false;
            }

            protected void resume() {
               started = true;
            }
         };
         reconnectMonitor.start();
      }
   }

   /**
    * Returns early unless the connection is lost and no multiple-login or force-logout notice has
    * arrived. Otherwise it resets resources, installs both delegators so the login reply and the
    * login completion reach this instance, and reconnects with the current session's host, port,
    * company code and user type plus the user code and password kept in shared preferences.
    */
   private void reconnect() {
      logger.debug("[#{}] Reconnecting ... ", ++reconnectCount);

      if (!isConnectionReallyLost()) {
         logger.debug("Connection lost seems not true, hence, reconnect() exit.");
         return;
      }

      // Also zeroes the three observer counters, so the next setUp registers observers again.
      resetResources();

      connectAndLoginManager.setConnectAndLoginDelegator(connectAndLoginDelegator);
      masterDataManager.setLoginCompletedDelegator(loginCompletedDelegator);
      connectAndLoginManager.reconnectAndLogin(SystemConstants.CurrentSession.host,
                                               SystemConstants.CurrentSession.port,
                                               SystemConstants.CurrentSession.coCode,
                                               SharedPreferenceManager.getUserCode(),
                                               SystemConstants.CurrentSession.userType,
                                               SharedPreferenceManager.getPassword());
   }

   /**
    * Records whether to close the app, then asks the server to log out; the local logout runs when
    * the reply reaches logoutDelegator, or at once when logoutManager.logout returns false.
    */
   protected void invokeLogout(boolean closeApplication) {
      logoutAndCloseApplication = closeApplication;

      logoutManager.setLogoutDelegator(logoutDelegator);
      if (!logoutManager.logout(getCoCode(), getUserCode(), getUserType())) {
         logout();
      }
   }

   /**
    * Clears both static connection flags, so a later session starts with reconnection enabled,
    * then closes the app or opens the login activity as chosen by the last invokeLogout.
    */
   private void logout() {
      logger.debug("Logging out ... ");

      resetResources();

      connectionLost = false;
      duplicatedLoginOrForceLogout = false;

      if (logoutAndCloseApplication) {
         closeApplication();
      } else {
         redirectToLoginPageAfterLogout();
      }
   }

   /**
    * Resets shared state through resetManager, tells the connector that the current session codes
    * are logged out, and zeroes the observer counters; it runs before each reconnect attempt, in
    * handleReconnection and in logout.
    */
   private void resetResources() {
      resetManager.reset();
      tradingStationConnector.loggedOut(getCoCode(), getUserCode(), getUserType());

      acquireRateObserverMutex = 0;
      acquireOrderObserverMutex = 0;
      acquireTradeObserverMutex = 0;
   }

   /**
    * The login activity class comes from configuration, and changeAndFinishActivity finishes the
    * current screen.
    */
   protected void redirectToLoginPageAfterLogout() {
      changeAndFinishActivity(applicationConfigurationManager.getTradingStationLoginActivity());
   }

   protected void onLogoutPressed() {
      showLogoutDialog();
   }

   /**
    * Three buttons, each dismissing the dialog first: the left one logs out to the login page, the
    * right one only closes, the center one logs out and closes the app. Texts come from the
    * layout.
    */
   private void showLogoutDialog() {
      WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
      final Display display = windowManager.getDefaultDisplay();

      final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
      final Dialog dialogMessage = new Dialog(this, R.style.custom_dialog_theme);
      dialogMessage.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialogMessage.setContentView(R.layout.custom_dialog_logout);

      // Starts from the dialog window's own attributes so only the width changes: screen width
      // times DIALOG_WIDTH_RATIO, so a 1080-pixel screen at a ratio of 0.9 would give 972.
      lp.copyFrom(dialogMessage.getWindow().getAttributes());

      lp.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
      dialogMessage.getWindow().setAttributes(lp);

      // These lookups only apply fonts, with the header bold; their texts are left as the layout
      // defines them.
      findTextViewById(dialogMessage, R.id.tvDialogHeaderTitle, true);
      findTextViewById(dialogMessage, R.id.tvMessage);

      findButtonById(dialogMessage, R.id.btnDialogFooterLeft, new OnClickActionListener(this) {

         @Override
         protected void actionPerformed(View v) {
            dialogMessage.dismiss();

            invokeLogout(false);
         }
      });

      findButtonById(dialogMessage, R.id.btnDialogFooterRight, new OnClickActionListener(this) {

         @Override
         protected void actionPerformed(View v) {
            dialogMessage.dismiss();
         }
      });

      findButtonById(dialogMessage, R.id.btnDialogFooterCenter, new OnClickActionListener(this) {

         @Override
         protected void actionPerformed(View v) {
            dialogMessage.dismiss();

            invokeLogout(true);
         }
      });

      dialogMessage.show();
   }

   protected void showMessageDialog(String message) {
      showMessageDialog(message, null);
   }

   /**
    * Uses the error-message layout with the confirmation title and an OK button; the optional
    * listener runs after dismissal, and a null listener only closes the dialog.
    */
   protected void showMessageDialog(String message, final OnClickListener onConfirmClickListener) {
      WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
      final Display display = windowManager.getDefaultDisplay();

      final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
      final Dialog dialogMessage = new Dialog(this, R.style.custom_dialog_theme);
      dialogMessage.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialogMessage.setContentView(R.layout.custom_dialog_error_message);

      lp.copyFrom(dialogMessage.getWindow().getAttributes());

      lp.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
      dialogMessage.getWindow().setAttributes(lp);

      TextView tvDialogHeaderTitle =
         findTextViewById(dialogMessage, R.id.tvDialogHeaderTitle);
      tvDialogHeaderTitle.setText(getString(R.string.dialog_title_confirmation));

      TextView tvMessage = findTextViewById(dialogMessage, R.id.tvMessage);
      tvMessage.setText(message);

      Button btnDialogFooterCenter =
         findButtonById(dialogMessage, R.id.btnDialogFooterCenter, new OnClickActionListener(this) {

            @Override
            protected void actionPerformed(View v) {
               dialogMessage.dismiss();

               if (onConfirmClickListener != null) {
                  onConfirmClickListener.onClick(v);
               }
            }
         });
      btnDialogFooterCenter.setText(getString(R.string.button_ok));

      dialogMessage.show();
   }

   protected void showErrorMessageDialog(String message) {
      showErrorMessageDialog(message, null);
   }

   /**
    * Same dialog as showMessageDialog, but once the button text has been replaced by the OK label,
    * the listener is also given that label through setHostButtonText, whereas findButtonById had
    * handed it the layout's original text.
    */
   protected void showErrorMessageDialog(String message,
                                         final OnClickListener onConfirmClickListener) {
      WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
      final Display display = windowManager.getDefaultDisplay();

      final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
      final Dialog dialogMessage = new Dialog(this, R.style.custom_dialog_theme);
      dialogMessage.requestWindowFeature(Window.FEATURE_NO_TITLE);
      dialogMessage.setContentView(R.layout.custom_dialog_error_message);

      lp.copyFrom(dialogMessage.getWindow().getAttributes());

      lp.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
      dialogMessage.getWindow().setAttributes(lp);

      TextView tvDialogHeaderTitle =
         findTextViewById(dialogMessage, R.id.tvDialogHeaderTitle);
      tvDialogHeaderTitle.setText(getString(R.string.dialog_title_confirmation));

      TextView tvMessage = findTextViewById(dialogMessage, R.id.tvMessage);
      tvMessage.setText(message);

      OnClickActionListener onClickActionListener = new OnClickActionListener(this) {

         @Override
         protected void actionPerformed(View v) {
            dialogMessage.dismiss();

            if (onConfirmClickListener != null) {
               onConfirmClickListener.onClick(v);
            }
         }
      };

      Button btnDialogFooterCenter =
         findButtonById(dialogMessage, R.id.btnDialogFooterCenter, onClickActionListener);
      btnDialogFooterCenter.setText(getString(R.string.button_ok));
      onClickActionListener.setHostButtonText(getString(R.string.button_ok));

      dialogMessage.show();
   }

   protected final String getConnectedServerName() {
      return securityContext.getConnectedServerName();
   }

   /**
    * Returns null when the security context holds no company code; isSessionValid treats that as
    * no session.
    */
   protected final String getCoCode() {
      String coCode = securityContext.getCoCode();
      if (coCode == null) {
         coCode = null;
      }

      return coCode;
   }

   protected final String getUserCode() {
      String userCode = securityContext.getUserCode();
      if (userCode == null) {
         userCode = null;
      }

      return userCode;
   }

   protected final String getUserType() {
      String userType = securityContext.getUserType();
      if (userType == null) {
         userType = null;
      }

      return userType;
   }

   /**
    * The password is read from shared preferences, the same source reconnect uses, not from the
    * security context.
    */
   protected final String getUserPassword() {
      return SharedPreferenceManager.getPassword();
   }

   /**
    * The client code is the user code here; subclasses may override this.
    */
   protected String getClientCode() {
      return getUserCode();
   }

   /**
    * Posts an error dialog whose button resets shared state and opens the login page; unlike
    * logout, it leaves connectionLost and duplicatedLoginOrForceLogout unchanged.
    */
   private void showConnectionLostDialog() {
      runOnUiThread(new Runnable() {

         @Override
         public void run() {
            showErrorDialog(getString(R.string.msg_1002), new OnClickCallback() {

               @Override
               public void execute() {
                  resetManager.reset();
                  redirectToLoginPageAfterLogout();
               }
            });
         }
      });
   }

   /**
    * Runs the base onCreate with the layout, then logs the platform release and API level.
    */
   @Override
   protected void onCreate(Bundle savedInstanceState, int layoutResID) {
      super.onCreate(savedInstanceState, layoutResID);

      String myVersion = android.os.Build.VERSION.RELEASE; // e.g. myVersion := "1.6"
      int sdkVersion = android.os.Build.VERSION.SDK_INT;
      logger.info("myVersion={}, sdkVersion={}", myVersion, sdkVersion);

      // From API 26 (Android O) the decor view excludes itself and all descendants from autofill
      // and hides them from accessibility services.
      if (sdkVersion >= Build.VERSION_CODES.O) {
         getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);

         getWindow().getDecorView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
      }
   }

   /**
    * setUp runs before activityVisible is set, so a disconnect reported in between only marks the
    * connection lost; the check below then shows the dialog, starts the monitor and makes one
    * immediate attempt.
    */
   @Override
   protected void onResume() {
      super.onResume();

      displayNavigationBarIfAny();

      // setUp runs on every resume and tearDown on every pause, so a screen shown again builds its
      // observers and balance daemon anew after the old ones were removed.
      setUp();

      activityVisible = true;

      if (isConnectionReallyLost()) {
         showReconnectDialog();

         monitorReconnection();

         reconnect();
      }
   }

   /**
    * A lost connection is ignored once another login or a forced logout has ended the session:
    * connectionLost true with duplicatedLoginOrForceLogout true gives false.
    */
   private boolean isConnectionReallyLost() {
      return connectionLost && !duplicatedLoginOrForceLogout;
   }

   /**
    * Dismisses any earlier dialog and builds a new non-cancellable one, so back does not close it;
    * its buttons log out to the login page or log out and close the app. Dialogs must be created
    * on the UI thread, which is why handleReconnection posts this call.
    */
   private void showReconnectDialog() {
      WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
      final Display display = windowManager.getDefaultDisplay();

      final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
      if (reconnectDialog != null) {
         reconnectDialog.dismiss();
      }
      reconnectDialog = new Dialog(this, R.style.custom_dialog_theme);
      reconnectDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      reconnectDialog.setContentView(R.layout.custom_dialog_reconnection);

      lp.copyFrom(reconnectDialog.getWindow().getAttributes());

      lp.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
      reconnectDialog.getWindow().setAttributes(lp);

      findButtonById(reconnectDialog, R.id.btnDialogFooterLogout, new OnClickActionListener(this) {

         @Override
         protected void actionPerformed(View v) {
            reconnectDialog.dismiss();

            invokeLogout(false);
         }
      });

      findButtonById(reconnectDialog, R.id.btnDialogFooterLogoutQuit,
                     new OnClickActionListener(this) {

                        @Override
                        protected void actionPerformed(View v) {
                           reconnectDialog.dismiss();

                           invokeLogout(true);
                        }
                     });

      findTextViewById(reconnectDialog, R.id.tvDialogHeaderTitle, true);
      findTextViewById(reconnectDialog, R.id.tvMessage);

      reconnectDialog.setCancelable(false);
      if (!reconnectDialog.isShowing()) {
         reconnectDialog.show();
      }
   }

   /**
    * tearDown first undoes setUp; the screen is then marked hidden, the shared monitor stopped and
    * the dialog dismissed. connectionLost is left set, so the next screen to resume resumes
    * reconnecting.
    */
   @Override
   protected void onPause() {
      super.onPause();

      tearDown();

      activityVisible = false;

      if (reconnectMonitor != null) {
         reconnectMonitor.stop();
         reconnectMonitor = null;
      }

      if (reconnectDialog != null) {
         reconnectDialog.dismiss();
         reconnectDialog = null;
      }
   }

   /**
    * Runs only when configuration enables it and the connector is authenticated. It sums
    * getGrossAccAmt over open position summaries whose rate code the configuration accepts and
    * stores the total with setFltPl on the cached client record, then calls clientCompanyUpdated
    * and redraws the bar on the UI thread. Example: accepted summaries of 120.50 and -20.00 plus a
    * rejected 50 give 100.50.
    */
   protected void updateAccountBalanceBarIfAny() {
      if (applicationConfigurationManager.isUpdateAccountBalanceBarAware() &&
          tradingStationConnector.isAuthenticated()) {
         BigDecimal totalProfitAndLoss = BigDecimal.ZERO;
         List<OpenPositionSummaryVo> openPositionSummaryVos =
            openPositionCache.getOpenPositionSummaryVos();

         if (openPositionSummaryVos != null) {
            for (OpenPositionSummaryVo openPositionSummaryVo : openPositionSummaryVos) {
               if (applicationConfigurationManager
                  .isProfitLossAwareAwareSymbol(openPositionSummaryVo.getRateCode())) {
                  totalProfitAndLoss =
                     totalProfitAndLoss.add(openPositionSummaryVo.getGrossAccAmt());
               }
            }
         }

         ClientCompanyVo clientCompanyVo = clientCompanyCache.get(getUserCode());
         // A missing client record is simply not updated, yet clientCompanyUpdated is still called
         // with null on the UI thread.
         if (clientCompanyVo != null) {
            clientCompanyVo.setFltPl(totalProfitAndLoss);
         }

         runOnUiThread(new Runnable() {

            @Override
            public void run() {
               clientCompanyUpdated(clientCompanyVo);

               displayAccountBalanceBarIfAny();
            }
         });
      }
   }

   // Variant invoked periodically by the account balance daemon started in setUp().
   private void updateAccountBalanceBarOnSchedule() {
      // Same computation as updateAccountBalanceBarIfAny, called from the balance daemon's task;
      // only the view work is posted to the UI thread.
      if (applicationConfigurationManager.isUpdateAccountBalanceBarAware() &&
          tradingStationConnector.isAuthenticated()) {
         BigDecimal totalProfitAndLoss = BigDecimal.ZERO;
         List<OpenPositionSummaryVo> openPositionSummaryVos =
            openPositionCache.getOpenPositionSummaryVos();

         if (openPositionSummaryVos != null) {
            for (OpenPositionSummaryVo openPositionSummaryVo : openPositionSummaryVos) {
               if (applicationConfigurationManager
                  .isProfitLossAwareAwareSymbol(openPositionSummaryVo.getRateCode())) {
                  totalProfitAndLoss =
                     totalProfitAndLoss.add(openPositionSummaryVo.getGrossAccAmt());
               }
            }
         }

         ClientCompanyVo clientCompanyVo = clientCompanyCache.get(getUserCode());
         if (clientCompanyVo != null) {
            clientCompanyVo.setFltPl(totalProfitAndLoss);
         }

         runOnUiThread(new Runnable() {

            @Override
            public void run() {
               clientCompanyUpdated(clientCompanyVo);

               displayAccountBalanceBarIfAny();
            }
         });
      }
   }

   /**
    * Runs on every onResume. It gives the connector the audit logger and this instance's
    * connection delegator, gives the manager the notice delegator, starts the balance daemon when
    * allowed, builds fresh observers and registers each kind only if its static counter is 0.
    */
   protected void setUp() {
      String coCode = getCoCode();
      String userCode = getUserCode();

      tradingStationConnector.setAuditLogger(coCode, userCode, TradeLogger.getInstance());

      logger.debug("Register connectionMonitoringDelegator: {}", getClass().getName());
      tradingStationConnector.setConnectionMonitoringDelegator(connectionMonitoringDelegator);

      collectiveNotifyMessageManager.setCollectiveNotifyMessageDelegator(collectiveNotifyMessageDelegator);

      logger.debug("Current activity: {} [{}]", this,
                   (this instanceof OpenPositionListActivity));
      if (tradingStationConnector.isAuthenticated() &&
          !(this instanceof OpenPositionListActivity)) {
         // The periodic account balance update is not run on the open position page.
         updateAccountBalanceDaemon =
            new FixedRateScheduler(2000, 2000, TimeUnit.MILLISECONDS) {

               @Override
               protected void executeScheduleTask() {
                  try {
                     // Exceptions are caught and logged inside the task, so a failed update does
                     // not propagate out of the scheduled task.
                     updateAccountBalanceBarOnSchedule();
                  } catch (Exception ex) {
                     logger.error(ex.getMessage(), ex);
                  }
               }
            };
         updateAccountBalanceDaemon.start();
      }

      // Refreshes the account balance bar on rate updates, at most every 2 seconds.
      rateObserver = new InsideActivityRateObserver() {

         // The timer starts when the observer is built, so the first refresh needs a rate update
         // more than 2000 ms later. Example: updates 0.5 s, 1.9 s and 2.1 s after setUp trigger
         // one refresh at 2.1 s, and the next refresh needs an update after 4.1 s.
         private long lastUpdatedDate = System.currentTimeMillis();

         @Override
         public void rateUpdated(RateVo rateVo) {
            if (System.currentTimeMillis() - lastUpdatedDate > 2000) {
               updateAccountBalanceBarIfAny();

               lastUpdatedDate = System.currentTimeMillis();
            }
         }
      };

      // Tracks order count changes to update the order item and its unread count.
      orderObserver = new SimpleOrderObserver() {

         // Baseline count taken when the observer is built on each setUp; a null orderCache gives
         // 0.
         private int ordersItemCount = orderCache != null ? orderCache.getItemCount() : 0;

         @Override
         public void orderUpdated(OrderVo orderVo) {
            if (bottomNaviationBar != null) {
               short returnCode = orderVo.getRtnCode();
               String status = orderVo.getStatus();

               TradingStationActivity.this.logger
                  .debug("##### Order updated with status={} and returnCode={}", status,
                         returnCode);

               if (TradingStationHelper.isReturnCodeValid(returnCode)) {
                  // Only these four statuses with a valid return code refresh the order counts;
                  // other statuses are ignored.
                  if ("L".equals(status) || "A".equals(status) || "R".equals(status) ||
                      "C".equals(status)) {
                     runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                           update();
                        }
                     });
                  }
               }
            }
         }

         // Compares the cache count with the remembered one, shows the new total and adds any
         // increase to the persisted unread count one step at a time. Example: 3 remembered and 5
         // now gives a total of 5 and two increments; a drop to 2 shows 2 and leaves the unread
         // count unchanged. A negative remembered count skips the difference.
         private void update() {
            int diff = 0;
            int oldCount = ordersItemCount;
            int newCount = orderCache.getItemCount();
            ordersItemCount = newCount;

            TradingStationActivity.this.logger.debug("OrderCache: old[{}], new[{}]", oldCount,
                                                     newCount);

            if (oldCount >= 0) {
               diff = newCount - oldCount;
            }

            bottomNaviationBar.setItemCount(NavigationItem.ORDERS, newCount);

            if (diff > 0) {
               for (int i = 0; i < diff; i++) {
                  SharedPreferenceManager.incrementAndSaveUnreadCountOrders(securityContext);
               }

               bottomNaviationBar.setItemUnreadCount(NavigationItem.ORDERS,
                                                     SharedPreferenceManager
                                                        .getUnreadCountOrders(securityContext));
            }

            orderCacheUpdated();
         }
      };

      // Reacts only to trades with status E and a valid return code, then refreshes the open
      // position and closed position counts using the same difference rule as the order observer,
      // calling the matching hook after each.
      tradeObserver = new SimpleTradeObserver() {

         // Baselines for both caches are taken when the observer is built; a null cache gives 0.
         private int openPositionsItemCount =
            openPositionCache != null ? openPositionCache.getItemCount() : 0;
         private int closePositionsItemCount =
            liquidationCache != null ? liquidationCache.getItemCount() : 0;

         @Override
         public void tradeUpdated(TradeVo tradeVo) {
            if (bottomNaviationBar != null) {
               short returnCode = tradeVo.getRtnCode();
               String status = tradeVo.getStatus();

               TradingStationActivity.this.logger
                  .debug("##### Trade updated with status={} and returnCode={}", status,
                         returnCode);

               if (TradingStationHelper.isReturnCodeValid(returnCode)) {
                  if ("E".equals(status)) {
                     runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                           update();
                        }
                     });
                  }
               }
            }
         }

         private void update() {
            int diff = 0;
            int oldCount = openPositionsItemCount;
            int newCount = openPositionCache.getItemCount();
            openPositionsItemCount = newCount;

            TradingStationActivity.this.logger.debug("OpenPositionCache: old[{}], new[{}]",
                                                     oldCount, newCount);

            if (oldCount >= 0) {
               diff = newCount - oldCount;
            }

            bottomNaviationBar.setItemCount(NavigationItem.OPEN_POSITIONS, newCount);

            if (diff > 0) {
               for (int i = 0; i < diff; i++) {
                  SharedPreferenceManager
                     .incrementAndSaveUnreadCountOpenPositions(securityContext);
               }

               bottomNaviationBar
                  .setItemUnreadCount(NavigationItem.OPEN_POSITIONS,
                                      SharedPreferenceManager
                                         .getUnreadCountOpenPositions(securityContext));
            }

            openPositionCacheUpdated();

            //
            // Close Position
            //

            oldCount = closePositionsItemCount;
            newCount = liquidationCache.getItemCount();
            closePositionsItemCount = newCount;

            TradingStationActivity.this.logger.debug("LiquidationCache: old[{}], new[{}]",
                                                     oldCount, newCount);

            diff = 0;
            if (oldCount >= 0) {
               diff = newCount - oldCount;
            }

            bottomNaviationBar.setItemCount(NavigationItem.CLOSED_POSITION, newCount);

            if (diff > 0) {
               for (int i = 0; i < diff; i++) {
                  SharedPreferenceManager
                     .incrementAndSaveUnreadCountClosePositions(securityContext);
               }

               bottomNaviationBar
                  .setItemUnreadCount(NavigationItem.CLOSED_POSITION,
                                      SharedPreferenceManager
                                         .getUnreadCountClosePositions(securityContext));
            }

            liquidationCacheUpdated();
         }
      };

      // Registration happens only when the counter is 0, so while another instance's observer is
      // still counted, this instance's new observer is built but not registered; the order and
      // trade blocks below follow the same rule.
      synchronized (acquireRateObserverMutex) {
         if (acquireRateObserverMutex == 0) {
            rateProxy.registerRateObserver(rateObserver);
            acquireRateObserverMutex++;

            logger
               .debug("@@@@@ [{}] Register rate observer at TradingStationActivity (mutex cnt={})",
                      getClass().getName(), acquireRateObserverMutex);
         } else {
            logger
               .debug("@@@@@ [{}] NOT register rate observer at TradingStationActivity (mutex cnt={})",
                      getClass().getName(), acquireRateObserverMutex);
         }
      }

      synchronized (acquireOrderObserverMutex) {
         if (acquireOrderObserverMutex == 0) {
            orderProxy.registerOrderObserver(orderObserver);
            acquireOrderObserverMutex++;

            logger
               .debug("@@@@@ [{}] Register order observer at TradingStationActivity (mutex cnt={})",
                      getClass().getName(), acquireOrderObserverMutex);
         } else {
            logger
               .debug("@@@@@ [{}] NOT register order observer at TradingStationActivity (mutex cnt={})",
                      getClass().getName(), acquireOrderObserverMutex);
         }
      }

      synchronized (acquireTradeObserverMutex) {
         if (acquireTradeObserverMutex == 0) {
            tradeProxy.registerTradeObserver(tradeObserver);
            acquireTradeObserverMutex++;

            logger
               .debug("@@@@@ [{}] Register trade observer at TradingStationActivity (mutex cnt={})",
                      getClass().getName(), acquireTradeObserverMutex);
         } else {
            logger
               .debug("@@@@@ [{}] NOT register trade observer at TradingStationActivity (mutex cnt={})",
                      getClass().getName(), acquireTradeObserverMutex);
         }
      }
   }

   /**
    * Called on the UI thread at the end of the order observer's update, after the counts change;
    * empty here.
    */
   protected void orderCacheUpdated() {
      // Nothing to do
   }

   /**
    * Called on the UI thread after the open position counts are refreshed by the trade observer;
    * empty here.
    */
   protected void openPositionCacheUpdated() {
      // Nothing to do
   }

   /**
    * Called on the UI thread after the closed position counts are refreshed by the trade observer;
    * empty here.
    */
   protected void liquidationCacheUpdated() {
      // Nothing to do
   }

   /**
    * Stops the daemon and unregisters this instance's three observers; each counter is decremented
    * only when unregister returns a non-null value.
    */
   protected void tearDown() {
      if (updateAccountBalanceDaemon != null) {
         updateAccountBalanceDaemon.stop();
         updateAccountBalanceDaemon = null;
      }

      synchronized (acquireRateObserverMutex) {
         logger.debug("@@@@@ [{}] Un-register rate observer at TradingStationActivity ...",
                      getClass().getName());

         if (rateProxy.unregisterRateObserver(rateObserver) != null) {
            acquireRateObserverMutex--;
         }
      }

      synchronized (acquireOrderObserverMutex) {
         logger.debug("@@@@@ [{}] Un-register order observer at TradingStationActivity ...",
                      getClass().getName());

         if (orderProxy.unregisterOrderObserver(orderObserver) != null) {
            acquireOrderObserverMutex--;
         }
      }

      synchronized (acquireTradeObserverMutex) {
         logger.debug("@@@@@ [{}] Un-register trade observer at TradingStationActivity ...",
                      getClass().getName());

         if (tradeProxy.unregisterTradeObserver(tradeObserver) != null) {
            acquireTradeObserverMutex--;
         }
      }
   }

   /**
    * Records the switch time in the static SystemConstants.currentTimeMillis before delegating,
    * then sets a slide transition; overridePendingTransition affects the switch only when called
    * right after it starts.
    */
   @Override
   protected void changeActivity(Class<?> cls, Bundle bundle) {
      SystemConstants.currentTimeMillis = System.currentTimeMillis();
      logger.info("Current time when ending current activity: {}",
                  SystemConstants.currentTimeMillis);

      super.changeActivity(cls, bundle);

      overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
   }

   /**
    * Same timestamp and slide transition as changeActivity, for switches that also finish this
    * screen.
    */
   @Override
   protected void changeAndFinishActivity(Class<?> cls, Bundle bundle) {
      SystemConstants.currentTimeMillis = System.currentTimeMillis();
      logger.info("Current time when ending current activity: {}",
                  SystemConstants.currentTimeMillis);

      super.changeAndFinishActivity(cls, bundle);

      overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
   }

   @Override
   protected void assignSerializableAttributes() {
      super.assignSerializableAttributes();
   }

   /**
    * After the base defaults, only logs the task stack: up to 20 running tasks, each with its
    * activity counts and top activity class name.
    */
   @Override
   protected void applyDefaultValues() {
      super.applyDefaultValues();

      ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);

      List<RunningTaskInfo> runningTaskInfos =
         am.getRunningTasks(20);
      int sizeStack = runningTaskInfos.size();

      logger.info("size of the stack: {}", sizeStack);

      for (int i = 0; i < sizeStack; i++) {
         RunningTaskInfo runningTaskInfo =
            am.getRunningTasks(20).get(i);
         ComponentName baseActivity = runningTaskInfo.baseActivity;

         logger.info("top activity: " + runningTaskInfo.numActivities + " " +
                     runningTaskInfo.numRunning + " "
                     + runningTaskInfo.topActivity.getClassName());
      }
   }

   /**
    * Delegates with the common progress layout and dimBehind false, whatever params are passed.
    */
   protected void showLoadingAndWaitForLongRunningTaskCallback(Object... params) {
      showLoadingAndWaitForLongRunningTaskCallback(R.layout.common_progress_dialog, false);
   }

   /**
    * The ProgressDialog is created once and reused until
    * onPostExecuteLongRunningTaskCallbackInvoked sets it to null; dimming is cleared when it is
    * built. It is shown only if not already showing and the activity is not finishing, and a
    * non-negative layout id then replaces its content. Every call clears the callback flag and
    * starts a ThreadProgress with the configured timeout.
    */
   protected void showLoadingAndWaitForLongRunningTaskCallback(int layoutResId, boolean dimBehind) {
      if (progressDialog == null) {
         progressDialog = new ProgressDialog(this);
         progressDialog.setMessage(getString(R.string.common_loading));
         progressDialog.setCancelable(false);
         progressDialog.setCanceledOnTouchOutside(false);

         // No dim the area behind the dialog
         progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
      }

      if (!progressDialog.isShowing() && !isFinishing()) {
         progressDialog.show();

         if (layoutResId >= 0) {
            progressDialog.setContentView(layoutResId);
         }
      }

      longRunningTaskCallbackInvoked.set(false);

      ThreadProgress threadProgress =
         new ThreadProgress(applicationConfigurationManager.getLongRunningTaskTimeoutInMillis());
      threadProgress.start();
   }

   /**
    * Called when the task's result arrives: setting the flag ends the ThreadProgress wait at its
    * next poll, and post-processing runs on the UI thread.
    */
   protected void longRunningTaskCallbackInvoked(final int returnCode) {
      longRunningTaskCallbackInvoked.set(true);

      runOnUiThread(new Runnable() {

         @Override
         public void run() {
            onPostExecuteLongRunningTaskCallbackInvoked(returnCode);
         }
      });
   }

   /**
    * Shows an error dialog only for an invalid return code, using the message resource mapped from
    * the code or, when none is mapped, a text with the raw code such as "Failure with error[42]".
    * It posts to the UI thread itself.
    */
   protected void onPostExecuteLongRunningTaskCallbackInvokedOnUiThread(final int returnCode) {
      if (!TradingStationHelper.isReturnCodeValid(returnCode)) {
         runOnUiThread(new Runnable() {

            @Override
            public void run() {
               // This is the TradingStationHelper from the Android util package, a different class
               // from the imported common one.
               Integer errorMessageResId =
                  com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper
                     .getErrorMessageResId(returnCode);
               String errorMessage = null;

               if (errorMessageResId != null) {
                  errorMessage = getString(errorMessageResId);
               } else {
                  errorMessage = "Failure with error[" + returnCode + "]";
               }

               showErrorDialog(errorMessage, null);
            }
         });
      }
   }

   /**
    * No dialog is shown once isFinishing() is true.
    */
   protected void showErrorDialog(String errorMessage, OnClickCallback onClickCallback) {
      if (!isFinishing()) {
         new TradingStationErrorDialog(TradingStationActivity.this, errorMessage, onClickCallback)
            .show();
      }
   }

   /**
    * Shared end of a long task, reached from the callback on the UI thread or from ThreadProgress
    * on timeout: it shows any error, hides the loading dialog and drops it so the next call
    * creates a new one.
    */
   protected void onPostExecuteLongRunningTaskCallbackInvoked(final int returnCode) {
      onPostExecuteLongRunningTaskCallbackInvokedOnUiThread(returnCode);

      hideLoading();

      progressDialog = null;
   }

   /**
    * Needs initializeWidgets to have found the navigation bar; the field is null on layouts
    * without one.
    */
   protected void setNaviationAware(BottomRelativeNavigationBar.NavigationActionAware
                                       navigationActionAware) {
      bottomNaviationBar.setNavigationActionAware(navigationActionAware);
   }

   /**
    * Creates the gesture detector used by dispatchTouchEvent, then looks up the header buttons,
    * balance bar, bottom navigation bar, custom keyboard, footer drawer and scroll view; the
    * balance bar, navigation bar and keyboard layout are null-checked because a layout may lack
    * them.
    */
   @Override
   protected void initializeWidgets() {
      super.initializeWidgets();

      gestureDetector = new GestureDetector(new HideKeyboardGestureDetector());

      btnSetting = findImageButtonById(R.id.btnSetting, new OnClickActionListener(this) {

         @Override
         protected void actionPerformed(View v) {
            handleSettingsAction();
         }
      });

      btnLogout = findImageButtonById(R.id.btnLogout, new OnClickActionListener(this) {

         @Override
         protected void actionPerformed(View v) {
            onLogoutPressed();
         }
      });

      btnBack = findButtonById(R.id.btnBack, new OnClickActionListener(this) {

         @Override
         protected void actionPerformed(View v) {
            onBackPressed();
         }
      });

      accountBalanceBar = (AccountBalanceBar) findViewById(R.id.lyAccountBalanceBar);
      displayAccountBalanceBarIfAny();

      bottomNaviationBar =
         (BottomRelativeNavigationBar) findViewById(R.id.lyg_bottom_navigation_bar);
      if (bottomNaviationBar != null) {
         bottomNaviationBar.initializeTradingCentralTabName(this);

         // Items: 3 = open positions, 4 = close positions, 5 = orders.
         if (getSelcetedNavigationItem() != -1) {
            // Selecting the open positions, closed positions or orders item also resets that
            // item's persisted unread count.
            bottomNaviationBar.setItemChecked(getSelcetedNavigationItem(), true);

            if (NavigationItem.OPEN_POSITIONS == getSelcetedNavigationItem()) {
               SharedPreferenceManager.resetUnreadCountOpenPositions(securityContext);
            } else if (NavigationItem.CLOSED_POSITION == getSelcetedNavigationItem()) {
               SharedPreferenceManager.resetUnreadCountClosePositions(securityContext);
            } else if (NavigationItem.ORDERS == getSelcetedNavigationItem()) {
               SharedPreferenceManager.resetUnreadCountOrders(securityContext);
            }
         }

         // The rate snapshot history, trade signal and Trading Central items are hidden here and
         // the collateral item further down; the rates item shows
         // AbstractRateMonitorActivity.RATE_ITEM_COUNT.
         bottomNaviationBar.setItemVisible(NavigationItem.RATE_SNAPSHOT_HISTORY, false);
         bottomNaviationBar.setItemCount(NavigationItem.RATES, AbstractRateMonitorActivity.RATE_ITEM_COUNT);

         bottomNaviationBar.setItemVisible(NavigationItem.TRADE_SIGNAL, false);
         bottomNaviationBar.setItemVisible(NavigationItem.TRADING_CENTRAL, false);

         // The balance item shows the cached account balance only when a user code and its client
         // record both exist.
         if (getUserCode() != null) {
            ClientCompanyVo clientCompanyVo = clientCompanyCache.get(getUserCode());
            if (clientCompanyVo != null) {
               bottomNaviationBar.setItemMoneyValue(NavigationItem.BALANCE, clientCompanyVo.getAcBal());
            }
         }

         //
         // To get the latest result to display.
         //
         bottomNaviationBar.setItemCount(NavigationItem.OPEN_POSITIONS, openPositionCache.getItemCount());
         bottomNaviationBar.setItemCount(NavigationItem.CLOSED_POSITION, liquidationCache.getItemCount());
         bottomNaviationBar.setItemCount(NavigationItem.ORDERS, orderCache.getItemCount());
         // The summary item shows the number of open position summaries; news and contact-us are
         // set to 0.
         bottomNaviationBar.setItemCount(NavigationItem.SUMMARY, openPositionCache.getOpenPositionSummaryVos().size());
         bottomNaviationBar.setItemCount(NavigationItem.NEWS, 0);
         bottomNaviationBar.setItemCount(NavigationItem.CONTACT_US, 0);

         // Unread counts come from shared preferences, so they carry across screens; the summary
         // unread count is fixed at 0.
         bottomNaviationBar
            .setItemUnreadCount(NavigationItem.OPEN_POSITIONS,
                                SharedPreferenceManager.getUnreadCountOpenPositions(securityContext));
         bottomNaviationBar
            .setItemUnreadCount(NavigationItem.CLOSED_POSITION,
                                SharedPreferenceManager.getUnreadCountClosePositions(securityContext));
         bottomNaviationBar.setItemUnreadCount(NavigationItem.ORDERS,
                                               SharedPreferenceManager
                                                  .getUnreadCountOrders(securityContext));
         bottomNaviationBar.setItemUnreadCount(NavigationItem.SUMMARY, 0);
         bottomNaviationBar.setItemVisible(NavigationItem.OPEN_REAL_ACCOUNT,
                                           SystemConstants.CurrentSession.isOpenRealAccountAvailable());
         bottomNaviationBar.setItemVisible(NavigationItem.COLLATERAL, false);
      }

      // The custom keyboard is set up only when the layout has lyKeyboard; the zoomed field uses
      // TYPE_NULL so it never raises the system keyboard.
      lyKeyboard = (ViewGroup) findViewById(R.id.lyKeyboard);
      if (lyKeyboard != null) {
         keyboardView = (KeyboardView) findViewById(R.id.keyboardView);
         keyboardView.setEnabled(true);
         keyboardView.setPreviewEnabled(false);

         etZoomed = findEditTextById(R.id.etKeyboard);
         etZoomed.setInputType(InputType.TYPE_NULL);
      }

      tradingStationBottomSliderDrawer =
         (TradingStationBottomSliderDrawer) findViewById(R.id.lyFooter);
      // Runs here and again on each onResume, so a changed auto-hide delay takes effect on return
      // to the screen.
      displayNavigationBarIfAny();

      svCommon = (ScrollView) findViewById(R.id.svCommon);
   }

   /**
    * Applies the persisted auto-hide delay to the footer drawer if the layout has one.
    */
   protected void displayNavigationBarIfAny() {
      if (tradingStationBottomSliderDrawer != null) {
         int autoHideDelay =
            SharedPreferenceManager.getBottomNavigationBarAutoHideDelay(securityContext);
         tradingStationBottomSliderDrawer.setAutoHideTime(autoHideDelay);
      }
   }

   /**
    * The bar shows only when the always-on preference is set and the device is in portrait; it
    * then gets the user code and the cached client record, which may be null. Otherwise it is set
    * to GONE, so landscape never shows it.
    */
   protected void displayAccountBalanceBarIfAny() {
      if (accountBalanceBar != null) {
         boolean showAccountBalanceBar = false;

         if (isAccountBalanceBarOnTop() && isOrientationPortrait()) {
            showAccountBalanceBar = true;
         }

         if (showAccountBalanceBar) {
            accountBalanceBar.setUserCode(getUserCode());

            ClientCompanyVo clientCompanyVo = null;
            clientCompanyVo = clientCompanyCache.get(getUserCode());

            accountBalanceBar.clientCompanyUpdated(clientCompanyVo);
         }

         setAccountBalanceBarVisibility(showAccountBalanceBar);
      }
   }

   protected void refreshAccountBalancePageIfItIs() {
      // Nothing to do
   }

   protected void clientCompanyUpdated(ClientCompanyVo clientCompanyVo) {
      // Nothing to do
   }

   /**
    * -1 means no item; an override that returns an item gets it checked and its unread count reset
    * in initializeWidgets.
    */
   protected int getSelcetedNavigationItem() {
      return -1;
   }

   protected boolean isAccountBalanceBarOnTop() {
      return SharedPreferenceManager.isAccountBalanceBarAlwaysOn(securityContext);
   }

   /**
    * Checks resources and configuration for null before comparing; any other orientation value
    * makes both this and isOrientationLandscape false.
    */
   protected boolean isOrientationPortrait() {
      return getResources() != null && getResources().getConfiguration() != null &&
             getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
   }

   protected boolean isOrientationLandscape() {
      return getResources() != null && getResources().getConfiguration() != null &&
             getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
   }

   protected void setBalanceStatus(boolean alwaysOn) {

      SharedPreferenceManager.saveAccountBalanceBarAlwaysOn(securityContext, alwaysOn);

   }

   /**
    * GONE rather than INVISIBLE, so the hidden bar takes no layout space.
    */
   protected void setAccountBalanceBarVisibility(boolean visibility) {
      if (visibility) {
         accountBalanceBar.setVisibility(View.VISIBLE);
      } else {
         accountBalanceBar.setVisibility(View.GONE);
      }
   }

   /**
    * The plain lookups use font index 0 and the bold ones index 1; the typeface itself comes from
    * CustomFontsLoader. A missing id returns null without setting a font.
    */
   protected TextView findTextViewById(int id) {
      TextView textView = (TextView) findViewById(id);
      if (textView != null) {
         setTextViewFontType(textView, 0);
      }

      return textView;
   }

   protected TextView findTextViewById(int id, boolean bold) {
      TextView textView = (TextView) findViewById(id);
      if (textView != null) {
         setTextViewFontType(textView, bold ? 1 : 0);
      }

      return textView;
   }

   /**
    * The parent-view, view-group and dialog overloads search inside the given container instead of
    * the activity's content, with the same font rule.
    */
   protected TextView findTextViewById(View parentView, int id) {
      TextView textView = (TextView) parentView.findViewById(id);
      if (textView != null) {
         setTextViewFontType(textView, 0);
      }

      return textView;
   }

   protected TextView findTextViewById(View parentView, int id, boolean bold) {
      TextView textView = (TextView) parentView.findViewById(id);
      if (textView != null) {
         setTextViewFontType(textView, bold ? 1 : 0);
      }

      return textView;
   }

   protected TextView findTextViewById(ViewGroup parentViewGroup, int id) {
      TextView textView = (TextView) parentViewGroup.findViewById(id);
      if (textView != null) {
         setTextViewFontType(textView, 0);
      }

      return textView;
   }

   protected TextView findTextViewById(ViewGroup parentViewGroup, int id, boolean bold) {
      TextView textView = (TextView) parentViewGroup.findViewById(id);
      if (textView != null) {
         setTextViewFontType(textView, bold ? 1 : 0);
      }

      return textView;
   }

   protected EditText findEditTextById(Dialog dialog, int id) {
      EditText editText = (EditText) dialog.findViewById(id);
      if (editText != null) {
         setTextViewFontType(editText, 0);
      }

      return editText;
   }

   protected EditText findEditTextById(int id) {
      return findEditTextById(id, false);
   }

   /**
    * Besides the font, every click and every focus change, gain or loss, scrolls the field into
    * view in svCommon.
    */
   protected EditText findEditTextById(int id, boolean bold) {
      final EditText editText = (EditText) findViewById(id);
      if (editText != null) {
         setEditTextFontType(editText, bold ? 1 : 0);
         editText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
               scrollToView(v);
            }
         });

         editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
               scrollToView(v);
            }
         });
      }

      return editText;
   }

   protected EditText findCustomNumberKeyboardEditTextById(final int id,
                                                           final BigDecimal increaseDecreaseAmount) {
      return findCustomNumberKeyboardEditTextById(id, false, increaseDecreaseAmount, false,
                                                  BigDecimal.ZERO);
   }

   /**
    * Replaces the focus and click listeners set by findEditTextById with ones that open the custom
    * number keyboard, which itself scrolls the field into view; each listener's constructor also
    * installs the touch listener that keeps the system keyboard hidden.
    */
   protected EditText findCustomNumberKeyboardEditTextById(final int id, boolean bold,
                                                           final BigDecimal increaseDecreaseAmount,
                                                           final boolean isLot,
                                                           final BigDecimal closeLotSize) {
      EditText editText = findEditTextById(id, bold);
      if (editText != null) {
         editText.setOnFocusChangeListener(new OnFocusChangeOpenCustomKeyboardListener(editText,
                                                                                       increaseDecreaseAmount,
                                                                                       isLot,
                                                                                       closeLotSize));

         editText.setOnClickListener(new OnClickOpenCustomKeyboardListener(editText,
                                                                           increaseDecreaseAmount,
                                                                           isLot, closeLotSize));
      }

      return editText;
   }

   protected ImageButton findImageButtonById(int id, OnClickListener onClickListener) {
      ImageButton imageButton = (ImageButton) findViewById(id);
      if (imageButton != null) {
         imageButton.setOnClickListener(onClickListener);
      }

      return imageButton;
   }

   /**
    * The listener is told the button's current text before it is attached; a button with null text
    * passes null.
    */
   protected Button findButtonById(int id, OnClickActionListener onClickListener) {
      Button button = (Button) findViewById(id);
      if (button != null) {
         onClickListener.setHostButtonText(button.getText() != null ? button.getText().toString()
                                                                    : null);
         button.setOnClickListener(onClickListener);
         setButtonFontType(button, 0);
      }

      return button;
   }

   protected Button findButtonById(int id, OnClickActionListener onClickListener, boolean bold) {
      Button button = (Button) findViewById(id);
      if (button != null) {
         onClickListener.setHostButtonText(button.getText() != null ? button.getText().toString()
                                                                    : null);
         button.setOnClickListener(onClickListener);
         setButtonFontType(button, bold ? 1 : 0);
      }

      return button;
   }

   /**
    * Attaches an OnCheckedChangeActionListener with an empty action; the View-parent overload
    * without bold attaches no listener.
    */
   protected CheckBox findCheckBoxById(int id) {
      CheckBox checkBox = (CheckBox) findViewById(id);
      if (checkBox != null) {
         setCheckBoxFontType(checkBox, 0);
         checkBox.setOnCheckedChangeListener(new OnCheckedChangeActionListener(this) {

            @Override
            protected void actionPerformed(CompoundButton buttonView, boolean isChecked) {
            }
         });
      }

      return checkBox;
   }

   protected CheckBox findCheckBoxById(View parent, int id) {
      CheckBox checkBox = (CheckBox) parent.findViewById(id);
      if (checkBox != null) {
         setCheckBoxFontType(checkBox, 0);
      }

      return checkBox;
   }

   protected CheckBox findCheckBoxById(View parent, int id, boolean bold) {
      CheckBox checkBox = (CheckBox) parent.findViewById(id);
      if (checkBox != null) {
         setCheckBoxFontType(checkBox, bold ? 1 : 0);
         checkBox.setOnCheckedChangeListener(new OnCheckedChangeActionListener(this) {

            @Override
            protected void actionPerformed(CompoundButton buttonView, boolean isChecked) {
            }
         });
      }

      return checkBox;
   }

   protected CheckBox findCheckBoxById(int id, boolean bold) {
      CheckBox checkBox = (CheckBox) findViewById(id);
      if (checkBox != null) {
         setCheckBoxFontType(checkBox, bold ? 1 : 0);
         checkBox.setOnCheckedChangeListener(new OnCheckedChangeActionListener(this) {

            @Override
            protected void actionPerformed(CompoundButton buttonView, boolean isChecked) {
            }
         });
      }

      return checkBox;
   }

   protected CheckBox findCheckBoxById(int id,
                                       OnCheckedChangeActionListener onCheckedChangeActionListener) {
      CheckBox checkBox = (CheckBox) findViewById(id);
      if (checkBox != null && checkBox instanceof CheckBox) {
         checkBox.setOnCheckedChangeListener(onCheckedChangeActionListener);
         setCheckBoxFontType(checkBox, 0);
      }

      return checkBox;
   }

   protected CheckBox findCheckBoxById(int id,
                                       OnCheckedChangeActionListener onCheckedChangeActionListener,
                                       boolean bold) {
      CheckBox checkBox = (CheckBox) findViewById(id);
      if (checkBox != null && checkBox instanceof CheckBox) {
         checkBox.setOnCheckedChangeListener(onCheckedChangeActionListener);
         setCheckBoxFontType(checkBox, bold ? 1 : 0);
      }

      return checkBox;
   }

   protected RadioGroup findRadioGroupById(int id) {
      RadioGroup radioGroup = (RadioGroup) findViewById(id);

      return radioGroup;
   }

   protected RadioGroup findRadioGroupById(int id,
                                           RadioGroup.OnCheckedChangeListener onCheckedChangeListener) {
      RadioGroup radioGroup = (RadioGroup) findViewById(id);
      if (radioGroup != null && radioGroup instanceof RadioGroup) {
         radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);
      }

      return radioGroup;
   }

   protected RadioButton findRadioButtonById(int id) {
      RadioButton radioButton = (RadioButton) findViewById(id);
      if (radioButton != null) {
         setRadioButtonFontType(radioButton, 0);
      }

      return radioButton;
   }

   protected RadioButton findRadioButtonById(int id, boolean bold) {
      RadioButton radioButton = (RadioButton) findViewById(id);
      if (radioButton != null) {
         setRadioButtonFontType(radioButton, bold ? 1 : 0);
      }

      return radioButton;
   }

   protected TextView findTextViewById(Dialog dialog, int id) {
      TextView textView = (TextView) dialog.findViewById(id);
      if (textView != null) {
         setTextViewFontType(textView, 0);
      }

      return textView;
   }

   protected TextView findTextViewById(Dialog dialog, int id, boolean bold) {
      TextView textView = (TextView) dialog.findViewById(id);
      if (textView != null) {
         setTextViewFontType(textView, bold ? 1 : 0);
      }

      return textView;
   }

   protected Button findButtonById(Dialog dialog, int id, OnClickActionListener onClickListener) {
      Button button = (Button) dialog.findViewById(id);
      if (button != null) {
         onClickListener.setHostButtonText(button.getText() != null ? button.getText().toString()
                                                                    : null);
         button.setOnClickListener(onClickListener);
         setButtonFontType(button, 0);
      }

      return button;
   }

   protected Button findButtonById(Dialog dialog, int id, OnClickActionListener onClickListener,
                                   boolean bold) {
      Button button = (Button) dialog.findViewById(id);
      if (button != null) {
         onClickListener.setHostButtonText(button.getText() != null ? button.getText().toString()
                                                                    : null);
         button.setOnClickListener(onClickListener);
         setButtonFontType(button, bold ? 1 : 0);
      }

      return button;
   }

   /**
    * Applies font index 2; the next variant uses index 3, and CustomFontsLoader decides which
    * typeface each index gives.
    */
   public TextView findTextViewByIdFor57(int id) {
      TextView textView = (TextView) findViewById(id);
      if (textView != null) {
         setTextViewFontType(textView, 2);
      }

      return textView;
   }

   public TextView findTextViewByIdFor77(int id) {
      TextView textView = (TextView) findViewById(id);
      if (textView != null) {
         setTextViewFontType(textView, 3);
      }

      return textView;
   }

   /**
    * Each setter casts to its widget type, so passing another kind of view throws
    * ClassCastException.
    */
   protected void setTextViewFontType(View view, int fontIndex) {
      ((TextView) view).setTypeface(CustomFontsLoader.getTypeface(this, fontIndex));
   }

   protected void setEditTextFontType(View view, int fontIndex) {
      ((EditText) view).setTypeface(CustomFontsLoader.getTypeface(this, fontIndex));
   }

   protected void setButtonFontType(View view, int fontIndex) {
      ((Button) view).setTypeface(CustomFontsLoader.getTypeface(this, fontIndex));
   }

   protected void setCheckBoxFontType(View view, int fontIndex) {
      ((CheckBox) view).setTypeface(CustomFontsLoader.getTypeface(this, fontIndex));
   }

   protected void setRadioButtonFontType(View view, int fontIndex) {
      ((RadioButton) view).setTypeface(CustomFontsLoader.getTypeface(this, fontIndex));
   }

   /**
    * Number of trailing characters selected when the custom keyboard opens.
    */
   private final int KEY_BOARD_NUM_OF_DIGIT_HIGHLIGHT = 2;

   /**
    * Created in initializeWidgets and fed every touch by dispatchTouchEvent.
    */
   private GestureDetector gestureDetector;

   protected KeyboardView keyboardView;
   protected ViewGroup lyKeyboard;
   protected EditText etZoomed;
   protected ScrollView svCommon;

   /**
    * Opens the number keyboard whenever the field gains focus; losing focus does nothing. The
    * constructor also installs the touch listener.
    */
   private class OnFocusChangeOpenCustomKeyboardListener implements OnFocusChangeListener {

      private EditText editText;
      private BigDecimal increaseDecreaseAmount;
      private boolean isLot;
      private BigDecimal closeLotSize;

      public OnFocusChangeOpenCustomKeyboardListener(EditText editText,
                                                     BigDecimal increaseDecreaseAmount,
                                                     boolean isLot, BigDecimal closeLotSize) {
         this.editText = editText;
         this.increaseDecreaseAmount = increaseDecreaseAmount;
         this.isLot = isLot;
         this.closeLotSize = closeLotSize;

         setCustomKeyboardEditTextOnTouchListener(editText);
      }

      @Override
      public void onFocusChange(View v, boolean hasFocus) {
         if (hasFocus) {
            showNumberKeyboard(editText, increaseDecreaseAmount, isLot, closeLotSize);
         }
      }
   }

   /**
    * Opens the keyboard only when it is not already visible, so tapping a field while the keyboard
    * is open does not rebuild it.
    */
   private class OnClickOpenCustomKeyboardListener implements OnClickListener {

      private EditText editText;
      private BigDecimal increaseDecreaseAmount;
      private boolean isLot;
      private BigDecimal closeLotSize;

      public OnClickOpenCustomKeyboardListener(EditText editText,
                                               BigDecimal increaseDecreaseAmount, boolean isLot,
                                               BigDecimal closeLotSize) {
         this.editText = editText;
         this.increaseDecreaseAmount = increaseDecreaseAmount;
         this.isLot = isLot;
         this.closeLotSize = closeLotSize;

         setCustomKeyboardEditTextOnTouchListener(editText);
      }

      @Override
      public void onClick(View v) {
         if (lyKeyboard.getVisibility() != View.VISIBLE) {
            showNumberKeyboard(editText, increaseDecreaseAmount, isLot, closeLotSize);
         }
      }
   }

   // Forwards touches to the field with its input type cleared, so the standard keyboard stays
   // hidden while the cursor still moves.
   private void setCustomKeyboardEditTextOnTouchListener(final EditText editText) {
      editText.setOnTouchListener(new OnTouchListener() {

         @Override
         public boolean onTouch(View v, MotionEvent event) {
            int inType = editText.getInputType(); // Backup the input type
            editText.setInputType(InputType.TYPE_NULL); // Disable standard
                                                        // keyboard
            editText
               .onTouchEvent(event); // Call native handler
            editText.
               setInputType(inType); // Restore input type

            // Returning true marks the touch as consumed, so no further handling sees it after the
            // manual onTouchEvent call.
            return true;
         }
      });
   }

   protected void onCustomizedNumberKeyboardDoneActionExecuted() {
      // Nothing to do!
   }

   /**
    * Builds a new Keyboard from R.xml.custom_number_keyboard and a listener bound to this field on
    * each call, copies the text into etZoomed, selects its tail, shows the keyboard and scrolls to
    * the field. The done action runs the listener's own handling first, then the
    * onCustomizedNumberKeyboardDoneActionExecuted hook.
    */
   private void showNumberKeyboard(final EditText editText,
                                   BigDecimal increaseDecreaseAmount, boolean isLot,
                                   BigDecimal closeLotSize) {
      Keyboard keyboard = new Keyboard(this, R.xml.custom_number_keyboard);

      keyboardView.setKeyboard(keyboard);
      keyboardView
         .setOnKeyboardActionListener(new OnNumberKeyboardActionListener(this, securityContext,
                                                                         lyKeyboard, editText,
                                                                         etZoomed, keyboardView,
                                                                         increaseDecreaseAmount,
                                                                         keyboard.getKeys(), isLot,
                                                                         closeLotSize) {

            @Override
            public void onKeyboardDoneActionExecuted() {
               super.onKeyboardDoneActionExecuted();

               onCustomizedNumberKeyboardDoneActionExecuted();
            }
         });

      String text = editText.getText().toString();

      int highLightStartPosition;
      int highLightEndPosition = text.length();

      // Normally the last two characters are selected: for "1.2345" (length 6) the selection runs
      // from 4 to 6. Text shorter than two characters, or any lot field, is selected from 0.
      highLightStartPosition = highLightEndPosition - KEY_BOARD_NUM_OF_DIGIT_HIGHLIGHT;
      if (highLightStartPosition < 0 || isLot) {
         highLightStartPosition = 0;
      }

      etZoomed.setText(text);
      editText.setSelection(highLightStartPosition, highLightEndPosition);

      lyKeyboard.setVisibility(View.VISIBLE);

      scrollToView(editText);
   }

   /**
    * Posted through a Handler so it runs on a later turn of the calling thread's message queue. It
    * scrolls svCommon to the view's screen y minus the view height and the scroll view height,
    * plus the current scroll: a view at y 1500, height 100, with a scroll view of height 800 at
    * scrollY 200 gives scrollTo(0, 800).
    */
   protected void scrollToView(final View view) {
      if (svCommon != null) {
         new Handler().post(new Runnable() {

            @Override
            public void run() {
               int[] viewLocationArray = new int[2];
               int[] scrollViewLocationArray = new int[2];
               view.getLocationOnScreen(viewLocationArray);
               svCommon.getLocationOnScreen(scrollViewLocationArray);

               svCommon.scrollTo(0, viewLocationArray[1] - view.getHeight() - svCommon.getHeight()
                                    + svCommon.getScrollY());
            }
         });
      }
   }

   /**
    * Both field styles come from SystemConstants drawable ids, and setBackgroundDrawable replaces
    * the whole background.
    */
   protected void resetToNormalField(EditText editText) {
      editText.setBackgroundDrawable(getResources().getDrawable(SystemConstants.NORMAL_FIELD_IMAGE));
   }

   protected void setErrorField(EditText editText) {
      editText.setBackgroundDrawable(getResources().getDrawable(SystemConstants.ERROR_FIELD_IMAGE));
   }

   // Lets the gesture detector hide keyboards on taps outside the focused field, then dispatches
   // the event as usual.
   @Override
   public boolean dispatchTouchEvent(final MotionEvent ev) {
      gestureDetector.onTouchEvent(ev);

      // The detector's result is not used, so every event still goes through the normal dispatch.
      return super.dispatchTouchEvent(ev);
   }

   /**
    * Back first closes the custom keyboard if it is visible; only when it is hidden, or the layout
    * has none, does the normal back handling run.
    */
   @Override
   public void onBackPressed() {
      if (lyKeyboard != null) {
         if (lyKeyboard.getVisibility() == View.VISIBLE) {
            lyKeyboard.setVisibility(View.GONE);

         } else {
            super.onBackPressed();
         }

      } else {
         super.onBackPressed();
      }
   }

   private class HideKeyboardGestureDetector extends SimpleOnGestureListener {

      @Override
      public boolean onDown(MotionEvent e) {
         return true;
      }

      /**
       * Acts only when an EditText has focus. The raw tap is moved into the field's parent
       * coordinates by adding the field's left and top and subtracting its screen position: a
       * field at screen x 100 with left 40 and a tap at raw x 90 gives x 30, left of the field. A
       * tap outside clears focus, hides the system keyboard and, when also outside the custom
       * keyboard view, hides lyKeyboard. Returns false so the tap is not reported as consumed.
       */
      @Override
      public boolean onSingleTapUp(MotionEvent e) {
         final View view = getCurrentFocus();

         if (view instanceof EditText) { // Hide keyboard if it is editable
            int[] coordinates = new int[2];
            view.getLocationOnScreen(coordinates);

            float x = e.getRawX() + view.getLeft() - coordinates[0];
            float y = e.getRawY() + view.getTop() - coordinates[1];
            if (x < view.getLeft() ||
                x >= view.getRight() ||
                y < view.getTop() ||
                y > view.getBottom()) {

               view.clearFocus();

               InputMethodManager imm =
                  (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
               imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

               if (keyboardView != null) { // Hide customize keyboard if it is opened
                  int[] keyboardCoordinates = new int[2];
                  keyboardView.getLocationOnScreen(keyboardCoordinates);

                  float keyboardX =
                     e.getRawX() + keyboardView.getLeft() - keyboardCoordinates[0];
                  float keyboardY = e.getRawY() + keyboardView.getTop() - keyboardCoordinates[1];

                  if (keyboardX < keyboardView.getLeft() ||
                      keyboardX >= keyboardView.getRight() ||
                      keyboardY < keyboardView.getTop() ||
                      keyboardY > keyboardView.getBottom()) {

                     lyKeyboard.setVisibility(View.GONE);
                  }
               }
            }
         }

         return false;
      }
   }

   /**
    * The settings activity class comes from configuration.
    */
   protected void handleSettingsAction() {
      changeActivity(applicationConfigurationManager.getSettingsListActivity());
   }

   protected int getChartBidAskModeFromSystemParam() {
      return ChartUtil.getChartBidAskMode();
   }

   protected RateVo getRateVoByRateCode(String rateCode) {
      return rateCache.get(rateCode);
   }

   /**
    * Looks up the client by the principal's user name from SecurityContextHolder, not through this
    * class's securityContext, and the rate by code; the spread comes from the client's spread code
    * and the rate's spread group. When either lookup fails it returns null and logs each missing
    * side.
    */
   protected SpreadVo getSpreadVoByRateCode(String rateCode) {
      SpreadVo spreadVo = null;

      String cltCode = SecurityContextHolder.getPrincipal().getUsername();
      ClientVo clientVo = clientCache.getClientVo(cltCode);
      RateVo rateVo = rateCache.get(rateCode);

      if (clientVo != null && rateVo != null) {
         spreadVo =
            spreadCache.getSpreadVo(clientVo.getSpdCode(), rateVo.getSpdGrp());
      } else {
         if (clientVo == null) {
            logger.error("Cannot retrieve client [" + cltCode + "] from client storage.");
         }

         if (rateVo == null) {
            logger.error("Cannot retrieve rate [" + rateCode + "] from rate storage.");
         }
      }

      return spreadVo;
   }

   /**
    * Timeout watcher for long tasks: it polls the callback flag every 2000 ms and, after using all
    * its rounds, reports LONG_RUNNING_TASK_TIMEOUT through
    * onPostExecuteLongRunningTaskCallbackInvoked on its own thread.
    */
   protected class ThreadProgress extends Thread implements Runnable {

      private final long timeoutInMillis;

      public ThreadProgress() {
         // A timeout of 10000 ms is used when none is given.
         this(10000);
      }

      public ThreadProgress(long timeoutInMillis) {
         this.timeoutInMillis = timeoutInMillis;
      }

      @Override
      public void run() {
         long sleepTimeInMillis = 2000;
         // Rounds are timeout divided by 2000, rounded down: 10000 ms gives 5. A callback 3 s in
         // ends the loop after the second sleep with count 2, so no timeout; a timeout under 2000
         // ms gives 0 rounds and reports the timeout at once.
         long durationCount = this.timeoutInMillis / sleepTimeInMillis;

         int count = 0;
         while (count < durationCount && !longRunningTaskCallbackInvoked.get()) {
            try {
               Thread.sleep(sleepTimeInMillis);
            } catch (InterruptedException e) {
               // An interrupt ends the wait; count still advances in finally, and a timeout is
               // reported only if the rounds were already used up.
               break;
            } finally {
               count++;
            }
         }

         // Reached with count equal to the rounds only when every sleep completed without the loop
         // ending early.
         if (count >= durationCount) {
            handleTimeout();
         }
      }

      protected void handleTimeout() {
         logger.debug("Long running task timeout ... ");

         onPostExecuteLongRunningTaskCallbackInvoked(ReturnCode.InternalUse.LONG_RUNNING_TASK_TIMEOUT);
      }
   }

   /**
    * Non-cancellable error dialog with the dialog_title_error title, the given message and one OK
    * button that dismisses and then runs the optional callback. It is fully built in the
    * constructor, so callers only call show.
    */
   protected class TradingStationErrorDialog extends Dialog {

      /**
       * Alias for this, so the anonymous listener can dismiss the dialog; inside the listener,
       * this would name the listener.
       */
      private final Dialog dialog = this;

      protected TradingStationErrorDialog(Context context, String messageText,
                                          OnClickCallback onClickCallback) {
         this(context, R.style.custom_dialog_theme, messageText, onClickCallback);
      }

      protected TradingStationErrorDialog(Context context, int theme, String messageText,
                                          final OnClickCallback onClickCallback) {
         super(context, theme);

         WindowManager windowManager =
            (WindowManager) TradingStationActivity.this.getSystemService(Context.WINDOW_SERVICE);
         final Display display = windowManager.getDefaultDisplay();

         final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
         requestWindowFeature(Window.FEATURE_NO_TITLE);
         setContentView(R.layout.custom_dialog_error_message);
         setCancelable(false);

         lp.copyFrom(getWindow().getAttributes());

         lp.width = (int) (display.getWidth() *
                           SystemConstants.DIALOG_WIDTH_RATIO);
         getWindow().setAttributes(lp);

         TextView tvDialogHeaderTitle =
            TradingStationActivity.this.findTextViewById(this, R.id.tvDialogHeaderTitle, true);
         tvDialogHeaderTitle.setText(getString(R.string.dialog_title_error));

         TextView tvMessage = TradingStationActivity.this.findTextViewById(this, R.id.tvMessage);
         tvMessage.setText(messageText);

         OnClickActionListener onClickActionListener = new OnClickActionListener(context) {

            @Override
            protected void actionPerformed(View v) {
               dialog.dismiss();

               if (onClickCallback != null) {
                  onClickCallback.execute();
               }
            }
         };

         Button btnDialogFooterCenter =
            TradingStationActivity.this.findButtonById(this, R.id.btnDialogFooterCenter,
                                                       onClickActionListener);
         btnDialogFooterCenter.setText(getString(R.string.button_ok));
         onClickActionListener.setHostButtonText(getString(R.string.button_ok));
      }
   }

   /**
    * Two-button non-cancellable dialog whose title and message views are found by the ids passed
    * in. Each button dismisses, runs its optional callback, then switches to its target class with
    * a cleared history; the first constructor passes null callbacks.
    */
   public class TradingStationDialog extends Dialog {

      private final Dialog dialog = this;

      public TradingStationDialog(Context context, int theme, int titleResId, String titleText,
                                  int messageResId, String messageText, String leftButtonText,
                                  final Class<?> leftButtonClazz, String rightButtonText,
                                  final Class<?> rightButtonClazz) {
         this(context, theme, titleResId, titleText, messageResId, messageText, leftButtonText,
              leftButtonClazz, null, rightButtonText, rightButtonClazz, null);
      }

      public TradingStationDialog(Context context, int theme, int titleResId, String titleText,
                                  int messageResId, String messageText, String leftButtonText,
                                  final Class<?> leftButtonClazz,
                                  final OnClickCallback leftButtonOnClickCallback,
                                  String rightButtonText, final Class<?> rightButtonClazz,
                                  final OnClickCallback rightButtonOnClickCallback) {
         super(context, theme);

         requestWindowFeature(Window.FEATURE_NO_TITLE);
         setContentView(R.layout.custom_dialog_message);
         setCancelable(false);

         final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
         WindowManager windowManager =
            (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
         final Display display = windowManager.getDefaultDisplay();

         lp.copyFrom(getWindow().getAttributes());
         lp.width = (int) (display.getWidth() *
                           SystemConstants.DIALOG_WIDTH_RATIO);
         getWindow().setAttributes(lp);

         TextView tvDialogHeaderTitle =
            TradingStationActivity.this.findTextViewById(this, titleResId, true);
         tvDialogHeaderTitle.setText(titleText);

         TextView tvMessage = TradingStationActivity.this.findTextViewById(this, messageResId);
         tvMessage.setText(messageText);

         OnClickActionListener leftButtonOnClickListener = new OnClickActionListener(context) {

            @Override
            protected void actionPerformed(View v) {
               dialog.dismiss();

               if (leftButtonOnClickCallback != null) {
                  leftButtonOnClickCallback.execute();
               }

               // Navigation follows the callback, so anything the callback sets is in place before
               // the switch.
               TradingStationActivity.this.changeAndFinishActivityClearHistory(leftButtonClazz);
            }
         };

         Button btnDialogFooterLeft =
            TradingStationActivity.this.findButtonById(this, R.id.btnDialogFooterLeft,
                                                       leftButtonOnClickListener);
         btnDialogFooterLeft.setText(leftButtonText);
         leftButtonOnClickListener.setHostButtonText(leftButtonText);

         OnClickActionListener rightButtonOnClickListener = new OnClickActionListener(context) {

            @Override
            protected void actionPerformed(View v) {
               dialog.dismiss();

               if (rightButtonOnClickCallback != null) {
                  rightButtonOnClickCallback.execute();
               }

               TradingStationActivity.this.changeAndFinishActivityClearHistory(rightButtonClazz);
            }
         };

         Button btnDialogFooterRight =
            TradingStationActivity.this.findButtonById(this, R.id.btnDialogFooterRight,
                                                       rightButtonOnClickListener);
         btnDialogFooterRight.setText(rightButtonText);
         rightButtonOnClickListener.setHostButtonText(rightButtonText);
      }
   }

   protected void changeAndFinishActivityClearHistory(Class<?> cls) {
      changeAndFinishActivityClearHistory(cls, null);
   }

   /**
    * Sets the navigation scroll item for mapped classes, then starts ClearHisotryDummyActivity
    * with FLAG_ACTIVITY_CLEAR_TOP while finishing this screen, then starts the target with the
    * bundle. With CLEAR_TOP, if that activity already sits lower in the task, every activity above
    * it is removed, so back from the target skips the cleared screens. Both switches go through
    * the overrides here, so each records the time and sets the slide transition.
    */
   protected void changeAndFinishActivityClearHistory(Class<?> cls, Bundle bundle) {
      // To let activity know which item should be scrolled at navigation bar.
      Integer navigationItem = navigationItemActivityMap.get(cls);
      if (navigationItem != null) {
         SystemConstants.navigationBarScrollItem = navigationItem;
      }

      // To clear the activity history between current and give target for 'Back' button.
      Intent intentClearHistory = new Intent(this, ClearHisotryDummyActivity.class);
      intentClearHistory.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      changeAndFinishActivity(intentClearHistory);

      // Change to the target Activity, 'cls'.
      changeActivity(cls, bundle);
   }

   /**
    * True when the text has at least one non-whitespace character: "  a " gives true and " \t"
    * gives false. A null argument throws NullPointerException.
    */
   protected boolean checkStringIsNotNull(String checkString) {
      String regex = "\\s";
      return checkString.replaceAll(regex, "").length() > 0;
   }

   protected SimpleDateFormat getLatestUpdateTimeDateFormat() {
      // Uses the device's default time zone.
      return new SimpleDateFormat("HH:mm:ss");
   }

   /**
    * A null zone keeps the default time zone, as the no-argument overload does; each call returns
    * a new formatter.
    */
   protected SimpleDateFormat getLatestUpdateTimeDateFormat(TimeZone timeZone) {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
      if (timeZone != null) {
         simpleDateFormat.setTimeZone(timeZone);
      }

      return simpleDateFormat;
   }
}
