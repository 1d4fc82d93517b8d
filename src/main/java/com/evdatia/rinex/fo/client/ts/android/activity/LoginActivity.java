/*
 * Drives the trading-station login. login() records the selected connection profile in
 * SystemConstants.CurrentSession, attaches three callback objects built in the constructor, and
 * asks ConnectAndLoginManager to connect and log in. The login callback stores the company code;
 * on an invalid return code it resets the progress effect and posts MESSAGE_LOGIN_FAILED on the UI
 * thread. Each master-data info-end callback advances the progress bar. The login-completed
 * callback applies chart settings, requests rate watching, fills the security context, registers
 * extra services and posts MESSAGE_LOGIN_COMPLETED. The other overrides persist login form choices
 * through SharedPreferenceManager.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import android.os.Message;

import com.google.inject.Inject;
import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.lang.Language;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.servlet.tradingcentral.RegisterTradingCentralRequestor;
import com.evdatia.rinex.fo.client.ts.android.util.DeepLinkingHelper;
import com.evdatia.rinex.fo.client.ts.android.util.PushNotificationHelper;
import com.evdatia.rinex.fo.client.ts.android.util.RegisterTradeSignalServiceHelper;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.HostAddressVo;
import com.evdatia.rinex.fo.client.ts.common.model.SystemParamVo;
import com.evdatia.rinex.fo.client.ts.common.model.extra.ConnectionProfile;
import com.evdatia.rinex.fo.client.ts.common.model.result.LoginResult;
import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.GetRegisterTradingCentralResult;
import com.evdatia.rinex.fo.client.ts.common.storage.SystemParamCache;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.ConnectAndLoginDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.LoginCompletedDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.delegate.MasterDataInfoEndDelegator;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ConnectAndLoginManager;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateWatchReqMsg;
import com.evdatia.rinex.fo.common.constant.RtnCode;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public class LoginActivity extends AbstractLoginActivity {

	@Inject
	private ConnectAndLoginManager connectAndLoginManager;

	@Inject
	private MasterDataManager masterDataManager;

	@Inject
	private SystemParamCache systemParamCache;

	/**
	 * Percent added to progressBarStatus for each master-data info-end callback; after three
	 * callbacks the value has risen by 21.
	 */
	private static final int progressingStep = 7;

	public LoginActivity() {

		super();

		// The three delegators are built once per activity instance, and login() attaches them to
		// the managers on every attempt, so each retry reuses the same callbacks.
		connectAndLoginDelegator = new ConnectAndLoginDelegator() {

			@Override
			public void loginResponsed(LoginResult loginResult) {

				logger.info("Authenticated Response: {}", loginResult);

				final int returnCode = loginResult.getReturnCode();

				// The company code is stored whenever the server sent one, before the return code
				// is checked, so it is set even when the login fails.
				if ((loginResult != null) && (loginResult.getCoCode() != null)) {

					final String coCode = loginResult.getCoCode();

					logger.debug("Login responsed with coCode={}", coCode);

					securityContext.setCoCode(coCode);
				}

				// The failure path touches widgets, so it is posted to the UI thread. It clears
				// the in-progress effect, tells the handler the login failed, and hands the return
				// code to the base class's long-running-task callback.
				if (!TradingStationHelper.isReturnCodeValid(returnCode)) {

					runOnUiThread(new Runnable() {

						@Override
						public void run() {

							resetLoginInProgressEffect();

							Message msg = new Message();
							msg.what = MESSAGE_LOGIN_FAILED;
							mHandler.sendMessage(msg);

							longRunningTaskCallbackInvoked(returnCode);
						}
					});

				}
				else {

					// On a valid code only the server name is recorded here; completion is
					// reported separately through loginCompletedDelegator.
					securityContext.setConnectedServerName(loginResult.getServerName());
				}
			}

			// Gateway address replies are ignored by this activity.
			@Override
			public void gatewayIpsResponsed(String coCode, String userCode, String userType, final List<HostAddressVo> gatewayAddresses, String secureConn, final short returnCode) {

			}

		};

		masterDataInfoEndDelegator = new MasterDataInfoEndDelegator() {

			@Override
			public void infoEndResponsed(boolean dataInitialized, String coCode, String userCode, String userType, String dataId) {

				// Each reported data set adds progressingStep to the shared progress value, and
				// the handler message lets the UI redraw the bar.
				progressBarStatus += progressingStep;

				logger.info("[{}%] LOADED data: {} ", progressBarStatus, dataId);

				Message msg = new Message();
				msg.what = MESSAGE_LOGIN_PROGRESS;
				mHandler.sendMessage(msg);
			}
		};

		loginCompletedDelegator = new LoginCompletedDelegator() {

			@Override
			public void loginCompleted(final String coCode, final String userCode, String userType) {

				logger.info("Login completed: {}/{}", coCode, userCode);

				// The chart's URL and bid/ask mode come from the system parameters just loaded.
				Map<String, SystemParamVo> nameToSystemParamVoMap = new HashMap<String, SystemParamVo>();
				// Entries are keyed by parameter name; if two parameters share a name, the one
				// later in getAll() overwrites the earlier one.
				for (SystemParamVo systemParamVo : systemParamCache.getAll()) {
					nameToSystemParamVoMap.put(systemParamVo.getName(), systemParamVo);
				}
				ChartUtil.initializeChartSettings(nameToSystemParamVoMap);

				// Rate watching is requested before the security context is updated, so
				// postLoginCompleted has to work from its arguments rather than the context.
				postLoginCompleted(coCode, userCode, userType);

				securityContext.setCoCode(coCode);
				securityContext.setUserCode(userCode);
				securityContext.setUserType(userType);

				registerAdditionalServices(coCode, userCode);

				// Flags the app as started for DeepLinkingHelper. The push notification proxies
				// check isAppStarted() to choose between handling notifications in place and
				// sending the user to the splash screen.
				DeepLinkingHelper.markAppAsStarted(true);

				Message msg = new Message();
				msg.what = MESSAGE_LOGIN_COMPLETED;
				mHandler.sendMessage(msg);

				// Zero is passed as the return code for a completed login.
				longRunningTaskCallbackInvoked(0);
			}
		};

	}

	/**
	 * Hook that runs after chart settings are applied and before the security context and extra
	 * services are set. Subclasses may override it; here it only starts rate throttling.
	 */
	protected void postLoginCompleted(String coCode, String userCode, String userType) {

		rateThrottling(coCode, userCode, userType);
	}

	private void rateThrottling(String coCode, String userCode, String userType) {

		Set<String> rateCodes = rateCache.getAllRateCodes();

		logger.debug("Available rate codes: {}", rateCodes);

		// With no cached rate codes nothing is sent.
		if (rateCodes == null)
			return;

		// Send failures are only logged, so a rate watch error does not abort the rest of the
		// login-completed callback.
		try {

			// A single WebRateWatchReqMsg covers every cached rate code, copied into an array; the
			// fixed arguments are passed as they stand.
			tradingStationConnector.sendMessage(new WebRateWatchReqMsg(coCode, userCode, userType, "A", "N", 1000, rateCodes.toArray(new String[rateCodes.size()])));
		}
		catch (Exception ex) {

			logger.error(ex.getMessage(), ex);
		}
	}

	/**
	 * accountCode is the user code from loginCompleted. The registrations run in order, and the
	 * last two return early or log their own errors, so one skipped registration does not stop the
	 * next.
	 */
	protected void registerAdditionalServices(String coCode, String accountCode) {

		registerGCM(accountCode);

		registerTSS(coCode, accountCode);

		registerTradingCentralService(coCode, accountCode);
	}

	private void registerGCM(String accountCode) {

		PushNotificationHelper.registerGCM(this, accountCode);
	}

	private void registerTSS(String coCode, String cltCode) {

		logger.debug("Registering TSS, coCode: {}", coCode);

		// Trade signal registration applies to one company code only; any other company skips it.
		if (!"HBIL".equals(coCode))
			return;

		ClientVo clientVo = clientCache.get(cltCode);

		// A user with no cached client record, or with a blank AE code, is not registered.
		if (clientVo == null)
			return;

		String aeCode = clientVo.getAeCode();

		logger.debug("Registering TSS: AeCode of client[{}]: {}", cltCode, aeCode);

		if (StringUtils.isNotBlank(aeCode) == false)
			return;

		// The helper receives the client code and decides from the AE code whether to register.
		RegisterTradeSignalServiceHelper helper = new RegisterTradeSignalServiceHelper(this, getCoCode(), cltCode, null);
		helper.registerIfNecessary(aeCode);
	}

	private void registerTradingCentralService(String coCode, String cltCode) {

		logger.debug("Registering Trading Central Service, coCode: {}", coCode);

		// Unlike the trade signal step, this runs for any company code, but it still needs a
		// cached client record; the client's name, email and mobile number are sent with the
		// client code.
		ClientVo clientVo = clientCache.get(cltCode);

		if (clientVo == null)
			return;

		RegisterTradingCentralRequestor registerTradingCentralRequestor = new RegisterTradingCentralRequestor();

		// Any exception from the web service call is logged and swallowed.
		try {

			logger.debug("Registering Trading Central Service, cltCode: {}", cltCode);

			GetRegisterTradingCentralResult getRegisterTradingCentralResult = registerTradingCentralRequestor.sendWebServiceRequest(cltCode, "1", clientVo.getName(), clientVo.getEmail(), clientVo.getMobileNo());

			logger.info("Registering Trading Central Service result: {} ", getRegisterTradingCentralResult.toString());

		}
		catch (Exception ex) {

			logger.error(ex.getMessage(), ex);
		}
	}

	@Override
	protected void onPostExecuteLongRunningTaskCallbackInvokedOnUiThread(final int returnCode) {

		if (!TradingStationHelper.isReturnCodeValid(returnCode)) {

			runOnUiThread(new Runnable() {
				@Override
				public void run() {

					resetLoginInProgressEffect();

					// Uses the Android-side TradingStationHelper, not the imported common one. A
					// code with no mapped resource falls back to raw text; if code 999 had none,
					// the message would read "Failure with error[999]".
					Integer errorMessageResId = com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper.getErrorMessageResId(returnCode);

					String errorMessage = null;

					if (errorMessageResId != null)
						errorMessage = getString(errorMessageResId);
					else
						errorMessage = "Failure with error[" + returnCode + "]";

					// 205 requires the user to update the app
					if (returnCode == RtnCode.RTN_INVALID_USER_APP_VERSION) {

						// For this code, dismissing the error dialog chains into the force-update
						// dialog; other errors show a plain dialog with no callback.
						showErrorDialog(errorMessage, new OnClickCallback() {

							@Override
							public void execute() {

								showForceUpdateDialog();
							}
						});
					}
					else
						showErrorDialog(errorMessage, null);
				}
			});
		}
	}

	/**
	 * Set in the constructor and attached to the connect-and-login and master-data managers in
	 * login().
	 */
	private ConnectAndLoginDelegator connectAndLoginDelegator;

	private MasterDataInfoEndDelegator masterDataInfoEndDelegator;

	private LoginCompletedDelegator loginCompletedDelegator;

	@Override
	protected void initializeWidgets() {

		super.initializeWidgets();

		// Saved credentials are restored, and the save box ticked, only when the saved flag is
		// set.
		if (SharedPreferenceManager.isLoginInfoSaved()) {

			cbSavePassword.setChecked(true);

			etUserCode.setText(SharedPreferenceManager.getUserCode());
			etPassword.setText(SharedPreferenceManager.getPassword());
		}

		// Sets the JVM-wide default time zone to the chart rate update zone, which affects date
		// handling across the whole process, not only charts.
		TimeZone.setDefault(ChartConstants.CHART_RATE_UPDATE_TIME_ZONE);
	}

	@Override
	protected String[] getGatewayHostDisplayNames() {

		ConnectionProfile[] connectionProfiles = applicationConfigurationManager.getConnectionProfiles();

		// Names are kept in profile order, so a spinner position maps straight to the same index
		// in connectionProfiles in login().
		String[] gatewayHostDisplayNames = new String[connectionProfiles.length];
		int cnt = 0;

		for (ConnectionProfile connectionProfile : connectionProfiles) {

			gatewayHostDisplayNames[cnt++] = getString(connectionProfile.getDisplayNameResId());
		}

		return gatewayHostDisplayNames;
	}

	@Override
	protected int getSavedSelectedConnectionProfile() {

		return SharedPreferenceManager.getConnectionProfileIndex();
	}

	@Override
	protected void saveSelectedConnectionProfile(int selectedItemPosition) {

		SharedPreferenceManager.saveConnectionProfileIndex(selectedItemPosition);
	}

	@Override
	protected Language getSavedLanguage() {

		return Language.getInstance(SharedPreferenceManager.getLanguageCode());
	}

	@Override
	protected void saveLanguageLocally(Language language) {

		SharedPreferenceManager.saveLanguage(language.code());
	}

	@Override
	protected void saveUserCodeAndPasswordLocally(String userCode, String password) {

		SharedPreferenceManager.saveUserCodeAndPassword(userCode, password);

		SharedPreferenceManager.saveIsLoginInfoSaved(true);
	}

	@Override
	protected void clearSavedUserCodeAndPasswordLocally() {

		// Clearing writes empty strings rather than removing the keys, and resets the flag so
		// initializeWidgets skips restoring them.
		SharedPreferenceManager.saveUserCodeAndPassword("", "");

		SharedPreferenceManager.saveIsLoginInfoSaved(false);
	}

	@Override
	protected void login() {

		// The delegators are attached before connectAndLogin, so callbacks from this attempt reach
		// this activity.
		connectAndLoginManager.setConnectAndLoginDelegator(connectAndLoginDelegator);

		masterDataManager.setMasterDataInfoEndDelegator(masterDataInfoEndDelegator);

		masterDataManager.setLoginCompletedDelegator(loginCompletedDelegator);

		ConnectionProfile[] connectionProfiles = applicationConfigurationManager.getConnectionProfiles();

		ConnectionProfile connectionProfile = connectionProfiles[spinnerServer.getSelectedItemPosition()];

		logger.info("Connection profile - selected:{} vs backupIndex:{}", spinnerServer.getSelectedItemPosition(), applicationConfigurationManager.getBackupSiteConnectionProfileIndex());

		// When the backup-site profile is chosen, its URL is replaced with the saved backup
		// address before host and port are read from the profile.
		if (spinnerServer.getSelectedItemPosition() == applicationConfigurationManager.getBackupSiteConnectionProfileIndex()) {

			connectionProfile.setConnectionUrl(SharedPreferenceManager.getBackupSiteConnection());

			logger.info("Connection profile - injecting backup site url: {}", SharedPreferenceManager.getBackupSiteConnection());
		}

		String host = connectionProfile.getHost();

		int port = connectionProfile.getPort();

		String coCode = connectionProfile.getCoCode();

		String userCode = getLoginUserCode();

		String userType = connectionProfile.getUserType();

		String password = getLoginPassword();

		// Session details are kept in static fields so other code can read them after login.
		SystemConstants.CurrentSession.connectionProfile = connectionProfile;
		SystemConstants.CurrentSession.host = host;
		SystemConstants.CurrentSession.port = port;
		SystemConstants.CurrentSession.coCode = coCode;
		SystemConstants.CurrentSession.userType = userType;

		// The lost-connection flag is reset for this new attempt.
		connectionLost = false;

		logger.debug("Going to connect and login: {}", userCode);

		connectAndLoginManager.connectAndLogin(host, port, coCode, userCode, userType, password);
	}

	@Override
	protected void postServerBackupSiteEntered(String serverBackupSite) {

		ConnectionProfile[] connectionProfiles = applicationConfigurationManager.getConnectionProfiles();

		ConnectionProfile connectionProfile = connectionProfiles[spinnerServer.getSelectedItemPosition()];

		// Only the selected profile's URL is changed; login() reloads the saved backup address
		// again whenever the backup profile is chosen.
		connectionProfile.setConnectionUrl(serverBackupSite);
	}

}
