/*
 * Restores a lost trading session. When the connection monitor reports a disconnect or loss while
 * coCode, userCode and userType are all set, it clears session resources, shows a blocking
 * progress dialog and calls reconnectAndLogin. A fixed-rate scheduler keeps retrying while the
 * loss flag stays set. A completed login stores the identifiers, clears the flag, dismisses the
 * dialog and notifies the activity through ReconnectCallback. The loss flag, visibility flag and
 * scheduler are static and shared by every instance; setContext must run before any callback
 * fires, and onPause/onResume stop and restart retrying.
 */
package com.evdatia.rinex.fo.client.ts.android.util;

import android.app.Activity;
import android.app.ProgressDialog;

import com.evdatia.rinex.common.util.FixedRateScheduler;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.TradingStationConnector;
import com.evdatia.rinex.fo.client.ts.common.lang.NotImplementedException;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.LoginResult;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ConnectAndLoginDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ConnectionMonitoringDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.LoginCompletedDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ConnectAndLoginManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TradingStationReconnector {
	
	private static final Logger logger = LoggerFactory.getLogger(TradingStationReconnector.class);
	private final SecurityContext securityContext;
	private final TradingStationConnector tradingStationConnector;
	private final ConnectAndLoginManager connectAndLoginManager;
	private final MasterDataManager masterDataManager;
	
	private final ResetManager resetManager;
	
	private Activity context;
	
	/**
	 * Registered on ConnectAndLoginManager by every reconnect(); a return code accepted by
	 * isReturnCodeValid records which server took the login.
	 */
	private ConnectAndLoginDelegator connectAndLoginDelegator = new ConnectAndLoginDelegator() {
		
		@Override
		public void loginResponsed(LoginResult result) {
			logger.info("Authenticated Response: {}", result);
			int returnCode = result.getReturnCode();
			if (TradingStationHelper.isReturnCodeValid(returnCode)) {
				securityContext.setConnectedServerName(result.getServerName());
			} else {
				context.runOnUiThread(new Runnable() {
					@Override
					public void run() {
					}
				});
			}
		}
		
		// Any call throws NotImplementedException.
		@Override
		public void gatewayIpsResponsed(String coCode, String userCode, String userType,List<HostAddressVo> gatewayAddresses, String secureConn, short returnCode) {
			throw new NotImplementedException();
		}
	};
	
	/**
	 * Registered on MasterDataManager by reconnect(). It restores the three identifiers that
	 * isSessionValid checks, so a later drop can trigger reconnection again. It then clears
	 * connectionLost, so scheduler ticks stop attempting even though the scheduler keeps running.
	 */
	private LoginCompletedDelegator loginCompletedDelegator = new LoginCompletedDelegator() {
		@Override
		public void loginCompleted(String coCode, String userCode, String userType) {
			logger.info("Login completed: {}/{}", coCode, userCode);
			securityContext.setCoCode(coCode);
			securityContext.setUserCode(userCode);
			securityContext.setUserType(userType);
			
			connectionLost = false;
			if (reconnectDialog != null) {
				reconnectDialog.dismiss();
				reconnectDialog = null;
			}
			// reconnectCallback is the activity given to setContext and stays null until that
			// call.
			reconnectCallback.reconnectCompleted();
		}
	};
	
	/**
	 * Counts attempts for logging only; it is reset to 0 only when monitorReconnection creates a
	 * new scheduler.
	 */
	private int reconnectCount = 0;
	private ConnectionMonitoringDelegator connectionMonitoringDelegator = new ConnectionMonitoringDelegator() {
		@Override
		public void connected() {
			// not used
		}
		
		// A drop is handled only when all three identifiers are non-null; if any is null,
		// disconnected and connectionLost do nothing.
		private boolean isSessionValid() {
			return getCoCode() != null && getUserCode() != null && getUserType() != null; 
		}
		
		@Override
		public void disconnected() {
			logger.debug("[ConnectionMonitoringDelegator] Disconnected ... ");
			if (isSessionValid()) {
				handleReconnection();
			}
		}
		
		@Override
		public void reconnected() {
			// not used
		}
		
		@Override
		public void failToConnect() {
			// not used
		}
		
		@Override
		public void failToReconnect() {
			// not used
		}
		
		@Override 
		public void connectionLost() {
			logger.debug("[ConnectionMonitoringDelegator] Connection lost ... ");
			if (isSessionValid()) {
				handleReconnection();
			}
		}

		// The flag is set and resources are reset even when the activity is hidden. The dialog,
		// scheduler and first attempt start only while visible; otherwise onResume starts them
		// later because the flag is still set.
		private void handleReconnection() {
			logger.debug("Handling reconnection");
			connectionLost = true;
			resetResources();
			// Only retry while the activity is in the foreground
			if (TradingStationReconnector.activityVisible) {
				// Dialog work is posted to the UI thread, while the scheduler start and first
				// attempt run on the calling thread without waiting for it.
				context.runOnUiThread(new Runnable() {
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
	 * Static, so at most one retry scheduler exists across all instances; null means none is
	 * running.
	 */
	private static FixedRateScheduler reconnectMonitor;
	/**
	 * Set on a handled drop and cleared by loginCompleted; scheduler ticks and onResume retry only
	 * while it is true.
	 */
	private static boolean connectionLost = false;
	/**
	 * Set by onResume and cleared by onPause; handleReconnection starts retrying only when it is
	 * true.
	 */
	private static boolean activityVisible = false;
	private ProgressDialog reconnectDialog = null;
	private ReconnectCallback reconnectCallback;
	
	public TradingStationReconnector(SecurityContext securityContext, TradingStationConnector tradingStationConnector, ConnectAndLoginManager connectAndLoginManager, 
			MasterDataManager masterDataManager, ResetManager resetManager) {
		this.securityContext = securityContext;
		this.tradingStationConnector = tradingStationConnector;
		this.connectAndLoginManager = connectAndLoginManager;
		this.masterDataManager = masterDataManager;
		this.resetManager = resetManager;
	}
	
	/**
	 * The activity must implement ReconnectCallback, or the cast throws ClassCastException.
	 */
	public void setContext(Activity context) {
		this.context = context;
		this.reconnectCallback = (ReconnectCallback) this.context;
	}

	
	/**
	 * Creates a scheduler only if none exists, so repeated drops do not stack schedulers. Example:
	 * a drop logs attempt #1 from handleReconnection, then two ticks while still lost log #2 and
	 * #3.
	 */
	private void monitorReconnection() {
		if (reconnectMonitor == null) {
			reconnectCount = 0;
			final long interval = 24L;
			reconnectMonitor = new FixedRateScheduler(interval, interval) {
				// Cleared by pause and set by resume, so ticks can be skipped without stopping the
				// scheduler.
				private boolean started = true;
				@Override
				protected void executeScheduleTask() {
					if (started) {
						if (connectionLost) {
							reconnect();	
						}
					}
				}
				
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
	 * Resets resources and re-registers both delegators before every attempt so responses reach
	 * this instance. It then logs in with the current session host, port, coCode and userType,
	 * plus the stored user code and password.
	 */
	private void reconnect() {
		logger.debug("[#{}] Reconnecting ... ", ++reconnectCount);
		resetResources();
		connectAndLoginManager.setConnectAndLoginDelegator(connectAndLoginDelegator);
		masterDataManager.setLoginCompletedDelegator(loginCompletedDelegator);
		connectAndLoginManager.reconnectAndLogin(SystemConstants.CurrentSession.host, SystemConstants.CurrentSession.port, SystemConstants.CurrentSession.coCode, 
				SharedPreferenceManager.getUserCode(), SystemConstants.CurrentSession.userType, SharedPreferenceManager.getPassword());
	}

	/**
	 * Any previous dialog is dismissed first, so one is shown at a time. It cannot be cancelled by
	 * back or an outside touch, so it closes only from loginCompleted or onPause.
	 */
	private void showReconnectDialog() {
		if (reconnectDialog != null) {
			reconnectDialog.dismiss();
		}
		reconnectDialog = new ProgressDialog(context);
		reconnectDialog.setMessage(context.getString(R.string.msg_1003));
		reconnectDialog.setCancelable(false);
		reconnectDialog.setCanceledOnTouchOutside(false);
		if (!reconnectDialog.isShowing()) {
			reconnectDialog.show();
		}
	}
	

	/**
	 * Resets shared state through ResetManager and then reports a logout for the identifiers
	 * currently held in securityContext.
	 */
	private void resetResources() {
		resetManager.reset();
		tradingStationConnector.loggedOut(getCoCode(), getUserCode(), getUserType());
	}
	
	private final String getCoCode() {
		return securityContext.getCoCode();
	}
	private final String getUserCode() {
		return securityContext.getUserCode();
	}
	private final String getUserType() {
		return securityContext.getUserType();
	}
	
	
	/**
	 * Stops and drops the scheduler and dialog but leaves connectionLost set, so onResume can take
	 * retrying up again.
	 */
	public void onPause() {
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
	 * Restarts the whole sequence only if the loss flag is still set; if a login completed
	 * meanwhile, nothing happens.
	 */
	public void onResume() {
		activityVisible = true;
		if (connectionLost) {
			showReconnectDialog();
			monitorReconnection();
			reconnect();
		}
	}
	
}
