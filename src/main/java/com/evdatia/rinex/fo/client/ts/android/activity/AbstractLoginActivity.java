package com.evdatia.rinex.fo.client.ts.android.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.evdatia.rinex.android.application.LanguageAwareApplication;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.deeplinking.DeepLinkingAwareRateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.Language;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.util.DeepLinkingAwareStorage;
import com.evdatia.rinex.fo.client.ts.android.util.DeepLinkingHelper;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.fo.common.constant.RtnCode;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The login screen: server choice (the backup site takes a host:port the user types), user code,
 * password, save-password and language. Login runs in the subclass's login(); the subclass reports
 * through mHandler: 65536 login completed (moves to the main screen), 65537 progress (the
 * progressBarStatus in percent), 65538 login refused.
 */
public abstract class AbstractLoginActivity extends TradingStationActivity {

	protected static final int MESSAGE_LOGIN_COMPLETED = 65536;
	protected static final int MESSAGE_LOGIN_PROGRESS = 65537;
	protected static final int MESSAGE_LOGIN_FAILED = 65538;

	/**
	 * Largest TCP port number.
	 */
	private static final int MAX_PORT = 65535;

	protected Spinner spinnerServer;
	protected EditText etUserCode;
	protected EditText etPassword;
	protected CheckBox cbSavePassword;
	protected Button btnLogin;
	protected ProgressBar progressBar;
	protected RadioGroup rgpLanguage;

	/**
	 * Login progress in percent, raised by the subclass as the master data arrives.
	 */
	protected int progressBarStatus = 0;

	/**
	 * Spinner position shown before the current choice; a cancelled backup site entry goes back to
	 * it.
	 */
	private int lastSelectedServerPosition = -1;

	private final Map<Integer, Language> languageRadioButtonIds = new LinkedHashMap<Integer, Language>();

	/**
	 * Bound to the main looper, so the login thread can send messages and widgets are changed only
	 * on the UI thread.
	 */
	protected final Handler mHandler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case MESSAGE_LOGIN_COMPLETED:
					// Completion shows 100 whatever progressBarStatus reached.
					setLoginProgress(100);
					redirectToMainPage();
					break;
				case MESSAGE_LOGIN_PROGRESS:
					// The percent comes from progressBarStatus, not from the message. The subclass
					// sets the field before sending.
					setLoginProgress(progressBarStatus);
					break;
				case MESSAGE_LOGIN_FAILED:
					// Only the widgets are restored here; showing the failure reason is left to
					// the subclass.
					resetLoginInProgressEffect();
					break;
				default:
					super.handleMessage(msg);
			}
		}
	};

	protected abstract String[] getGatewayHostDisplayNames();

	protected abstract int getSavedSelectedConnectionProfile();

	protected abstract void saveSelectedConnectionProfile(int selectedItemPosition);

	protected abstract Language getSavedLanguage();

	protected abstract void saveLanguageLocally(Language language);

	protected abstract void saveUserCodeAndPasswordLocally(String userCode, String password);

	protected abstract void clearSavedUserCodeAndPasswordLocally();

	/**
	 * Connects and logs in with the selected server, getLoginUserCode() and getLoginPassword().
	 */
	protected abstract void login();

	/**
	 * The user typed a valid backup site, already saved, as "host:port".
	 */
	protected abstract void postServerBackupSiteEntered(String serverBackupSite);

	@Override
	protected int getLayoutResourceId() {
		return R.layout.login;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState, int layoutResID) {
		// The language is applied before the layout is inflated, so the screen shows its texts.
		applyLanguage(getSavedLanguage());

		super.onCreate(savedInstanceState, layoutResID);
	}

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();

		// When the box was not ticked at the last login, the credentials stored for that session
		// are dropped here.
		if (!SharedPreferenceManager.isLoginInfoSaved()) {
			clearSavedUserCodeAndPasswordLocally();
		}

		etUserCode = findEditTextById(R.id.etUserCode);
		etPassword = findEditTextById(R.id.etPassword);
		cbSavePassword = findCheckBoxById(R.id.cbSavePassword);
		progressBar = (ProgressBar) findViewById(R.id.progressBar);

		initializeServerSpinner();
		initializeLanguageRadioGroup();

		btnLogin = findButtonById(R.id.btnLogin, new OnClickActionListener(this, applicationConfigurationManager) {

			@Override
			protected void actionPerformed(View v) {
				onLoginPressed();
			}
		});

		findButtonById(R.id.btnRegisterDemoAcc, new OnClickActionListener(this) {

			@Override
			protected void actionPerformed(View v) {
				changeActivity(applicationConfigurationManager.getDemoAccRegistrationActivity());
			}
		});

		resetLoginInProgressEffect();
	}

	private void initializeServerSpinner() {
		spinnerServer = (Spinner) findViewById(R.id.spinnerServer);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, getGatewayHostDisplayNames());
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerServer.setAdapter(adapter);

		int savedPosition = getSavedSelectedConnectionProfile();
		// A saved position outside the list falls back to the first server.
		if (savedPosition < 0 || savedPosition >= adapter.getCount()) {
			savedPosition = 0;
		}
		spinnerServer.setSelection(savedPosition);
		// Recorded before the listener is attached, so the spinner's first callback for this
		// position is ignored.
		lastSelectedServerPosition = savedPosition;

		spinnerServer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Only a change to the backup site asks for its host:port; a backup site selected
				// at start uses the saved one.
				if (position == lastSelectedServerPosition) {
					return;
				}

				// lastSelectedServerPosition is not moved yet, so a cancelled or invalid entry can
				// return to the previous server.
				if (isServerBackupSiteSelected()) {
					showServerBackupSiteDialog();
				}
				else {
					lastSelectedServerPosition = position;
					saveSelectedConnectionProfile(position);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	private void initializeLanguageRadioGroup() {
		rgpLanguage = findRadioGroupById(R.id.rgpLanguage);
		// A layout without the language group has no language choice.
		if (rgpLanguage == null) {
			return;
		}

		// LinkedHashMap keeps the buttons in this order.
		languageRadioButtonIds.put(R.id.rbLanguageEn, Language.EN_US);
		languageRadioButtonIds.put(R.id.rbLanguageZhTw, Language.ZH_TW);
		languageRadioButtonIds.put(R.id.rbLanguageZhCn, Language.ZH_CN);

		Language savedLanguage = getSavedLanguage();
		for (Map.Entry<Integer, Language> entry : languageRadioButtonIds.entrySet()) {
			RadioButton radioButton = findRadioButtonById(entry.getKey());
			if (radioButton != null && entry.getValue() == savedLanguage) {
				radioButton.setChecked(true);
			}
		}

		rgpLanguage.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				Language language = languageRadioButtonIds.get(checkedId);
				// Checking the language that is already saved does nothing and does not recreate
				// the screen.
				if (language != null && language != getSavedLanguage()) {
					saveLanguageLocally(language);
					applyLanguage(language);
					// Shown again in the new language; what the user typed is kept by the widgets.
					recreate();
				}
			}
		});
	}

	/**
	 * Sets the language of the application's and this screen's resources.
	 */
	protected void applyLanguage(Language language) {
		Locale locale = Language.getLocale(language);

		if (getApplication() instanceof LanguageAwareApplication) {
			((LanguageAwareApplication) getApplication()).setAppLanguage(locale.toString());
		}

		// Both are updated: the application's resources for later screens and this screen's for
		// its own views.
		updateLocale(getApplicationContext().getResources(), locale);
		updateLocale(getResources(), locale);
	}

	private void updateLocale(Resources resources, Locale locale) {
		Configuration configuration = resources.getConfiguration();
		configuration.locale = locale;
		resources.updateConfiguration(configuration, resources.getDisplayMetrics());
	}

	protected boolean isServerBackupSiteSelected() {
		return spinnerServer.getSelectedItemPosition() == applicationConfigurationManager.getBackupSiteConnectionProfileIndex();
	}

	/**
	 * Asks for the backup site's host:port, offering the saved one. A valid entry is saved and passed
	 * to postServerBackupSiteEntered; cancelling goes back to the server chosen before.
	 */
	protected void showServerBackupSiteDialog() {
		final EditText etServerBackupSite = new EditText(this);
		etServerBackupSite.setSingleLine(true);
		etServerBackupSite.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
		etServerBackupSite.setHint("host:port");
		etServerBackupSite.setText(SharedPreferenceManager.getBackupSiteConnection());

		// Not cancelable, because a back press would leave the spinner on the backup site with no
		// entry and no return to the previous server.
		AlertDialog dialog = new AlertDialog.Builder(this)
			.setTitle(getString(R.string.server_backup_site))
			.setView(etServerBackupSite)
			.setCancelable(false)
			.setPositiveButton(getString(R.string.common_confirm), new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					onServerBackupSiteEntered(etServerBackupSite.getText().toString());
				}
			})
			.setNegativeButton(getString(R.string.common_cancel), new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					restoreLastSelectedServer();
				}
			})
			.create();
		dialog.show();
	}

	protected void onServerBackupSiteEntered(String serverBackupSite) {
		// Null is treated as empty, which fails validation.
		String trimmedServerBackupSite = serverBackupSite == null ? "" : serverBackupSite.trim();

		if (!isValidServerBackupSite(trimmedServerBackupSite)) {
			// An invalid entry is not saved; the spinner returns to the previous server and any
			// earlier saved entry stays.
			restoreLastSelectedServer();

			showErrorDialog(getString(R.string.message_input_error) + " (host:port)", null);
			return;
		}

		// Saved before the subclass is told, so it reads the new entry.
		SharedPreferenceManager.saveBackupSiteConnection(trimmedServerBackupSite);

		// The backup site becomes the position a later cancel returns to.
		lastSelectedServerPosition = spinnerServer.getSelectedItemPosition();
		saveSelectedConnectionProfile(lastSelectedServerPosition);

		postServerBackupSiteEntered(trimmedServerBackupSite);
	}

	private void restoreLastSelectedServer() {
		// The position is -1 only before the spinner is set up.
		if (lastSelectedServerPosition >= 0) {
			spinnerServer.setSelection(lastSelectedServerPosition);
		}
	}

	/**
	 * True for "host:port": a host without blanks or colons and a port from 1 to 65535.
	 */
	public static boolean isValidServerBackupSite(String serverBackupSite) {
		if (serverBackupSite == null) {
			return false;
		}

		String[] hostAndPort = serverBackupSite.split(":", -1);
		if (hostAndPort.length != 2 || hostAndPort[0].length() == 0 || !hostAndPort[0].matches("[^\\s]+")) {
			return false;
		}

		// At most five digits, so parseInt stays far below the int limit. 99999 is the largest
		// value that reaches the range check.
		if (!hostAndPort[1].matches("[0-9]{1,5}")) {
			return false;
		}

		int port = Integer.parseInt(hostAndPort[1]);
		return port >= 1 && port <= MAX_PORT;
	}

	protected void onLoginPressed() {
		String userCode = getLoginUserCode();
		String password = getLoginPassword();

		// Error marks from an earlier attempt are cleared.
		resetToNormalField(etUserCode);
		resetToNormalField(etPassword);

		// Both empty fields are marked before the single message.
		if (userCode == null || password == null) {
			if (userCode == null) {
				setErrorField(etUserCode);
			}
			if (password == null) {
				setErrorField(etPassword);
			}

			showErrorDialog(getString(R.string.message_input_error), null);
			return;
		}

		// The backup site is selected but no valid entry is stored, so the user is asked for one
		// instead of logging in.
		if (isServerBackupSiteSelected() && !isValidServerBackupSite(SharedPreferenceManager.getBackupSiteConnection())) {
			showServerBackupSiteDialog();
			return;
		}

		saveSelectedConnectionProfile(spinnerServer.getSelectedItemPosition());

		// Reconnect and change password read the stored user code and password during the session;
		// unticked, they fill no field and the next login screen clears them.
		saveUserCodeAndPasswordLocally(userCode, password);
		// Read by the next login screen to decide whether to clear the stored credentials.
		SharedPreferenceManager.saveIsLoginInfoSaved(cbSavePassword.isChecked());

		showLoginInProgressEffect();

		// Without an answer in time the watcher ends the wait with a timeout error.
		longRunningTaskCallbackInvoked.set(false);
		new ThreadProgress(applicationConfigurationManager.getLongRunningTaskTimeoutInMillis()).start();

		// Connecting blocks, so it runs off the UI thread; the results come back through mHandler.
		new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					login();
				}
				catch (RuntimeException ex) {
					logger.error(ex.getMessage(), ex);

					longRunningTaskCallbackInvoked(-1);
				}
			}
		}, "login").start();
	}

	/**
	 * The typed user code without surrounding blanks, null when none is typed.
	 */
	protected String getLoginUserCode() {
		return getTrimmedTextOrNull(etUserCode);
	}

	/**
	 * The typed password, null when none is typed.
	 */
	protected String getLoginPassword() {
		String password = etPassword.getText().toString();
		// Unlike the user code, the password is not trimmed; blanks count as part of it.
		return password.length() == 0 ? null : password;
	}

	private String getTrimmedTextOrNull(EditText editText) {
		String text = editText.getText().toString().trim();
		return text.length() == 0 ? null : text;
	}

	protected void showLoginInProgressEffect() {
		// Each attempt starts again from 0 percent.
		progressBarStatus = 0;
		setLoginProgress(0);
		if (progressBar != null) {
			progressBar.setVisibility(View.VISIBLE);
		}

		setLoginWidgetsEnabled(false);
	}

	protected void resetLoginInProgressEffect() {
		progressBarStatus = 0;
		setLoginProgress(0);
		if (progressBar != null) {
			progressBar.setVisibility(View.INVISIBLE);
		}

		setLoginWidgetsEnabled(true);
	}

	private void setLoginWidgetsEnabled(boolean enabled) {
		spinnerServer.setEnabled(enabled);
		etUserCode.setEnabled(enabled);
		etPassword.setEnabled(enabled);
		cbSavePassword.setEnabled(enabled);
		btnLogin.setEnabled(enabled);

		if (rgpLanguage != null) {
			for (int i = 0; i < rgpLanguage.getChildCount(); i++) {
				rgpLanguage.getChildAt(i).setEnabled(enabled);
			}
		}
	}

	private void setLoginProgress(int progress) {
		if (progressBar != null) {
			// Capped at 100 in case the subclass raises the status past it.
			progressBar.setProgress(Math.min(progress, 100));
		}
	}

	/**
	 * Return code 205: the app must be updated. Offers its page at the play store.
	 */
	protected void showForceUpdateDialog() {
		// Without a message resource the dialog shows an empty message.
		Integer messageResId = TradingStationHelper.getErrorMessageResId(RtnCode.RTN_INVALID_USER_APP_VERSION);

		createAlertDialogWithConfirmAndCancelButton(getString(R.string.app_name),
		                                            messageResId != null ? getString(messageResId) : "",
		                                            new DialogInterface.OnClickListener() {

			                                            @Override
			                                            public void onClick(DialogInterface dialog, int which) {
				                                            openGooglePlayDetailsPage(applicationConfigurationManager.getAppIdAtPlayStore());
			                                            }
		                                            });
	}

	/**
	 * After login: the rate monitor, or the screen of a push notification opened before login.
	 */
	protected void redirectToMainPage() {
		List<DeepLinkingAwareStorage.Notification> notifications = DeepLinkingHelper.getNotifications();

		// Exactly one notification opens its screen directly. Several go to the deep-linking rate
		// monitor.
		if (notifications != null && notifications.size() == 1) {
			handlePushNotifications(notifications, true);
		}
		else if (notifications != null && notifications.size() > 1) {
			changeAndFinishActivityClearHistory(DeepLinkingAwareRateMonitorActivity.class);
		}
		else {
			changeAndFinishActivityClearHistory(RateMonitorActivity.class);
		}
	}
}
