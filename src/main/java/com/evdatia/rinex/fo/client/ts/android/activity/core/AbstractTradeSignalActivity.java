/*
 * Drives a trade-signal settings screen on top of a remote service reached through
 * RegisterTradeSignalServiceHelper. On start it asks for the linked AE. If one exists, the
 * settings section is shown, the subscribed client list is fetched, and then broadcast messages
 * are fetched and grouped into a date-sectioned history list. Without a linked AE, the register
 * section lets the user look up a code, confirm it, register and then subscribe. The listener
 * fields turn each helper callback into one typed post-execute method, and the fields aeModel and
 * isSubscribed carry state from one step to the next. Tapping a history entry opens a trade or
 * order page with extras taken from that entry's metadata; a file-backed history loader, run by
 * the clear button, prunes entries that fall outside the expiry window.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.AeModel;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.CltList;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.MessageList;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.ParamList;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.GetAeResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.GetBroadcastMessageByClientResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.GetLinkedAeResponse;
import com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ae.broadcast.GetSubscribedClientResponse;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.deeplinking.DeepLinkingAwareTradeSignalNewOrderActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.deeplinking.DeepLinkingAwareTradeSignalNewTradeActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.service.TradeSignalAwareGCMIntentService;
import com.evdatia.rinex.fo.client.ts.android.servlet.TradeSignalAsyncTask;
import com.evdatia.rinex.fo.client.ts.android.util.FileUtils;
import com.evdatia.rinex.fo.client.ts.android.util.RegisterTradeSignalServiceHelper;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TradeSignalWebServiceUtil;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.OnCheckedChangeActionListener;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

import org.jraf.android.backport.switchwidget.Switch;

/**
 * Concrete screens extend this class; it supplies the layout through getLayoutResourceId and
 * reports the trade-signal item as the selected navigation entry.
 */
public abstract class AbstractTradeSignalActivity extends TradingStationActivity {

	// Format in webserivce
	private static final String DATE_FORMAT_TRADE_SIGNAL_RAW_DATE = "yyyy-MM-dd HH:mm";
	// Format in history file
	private static final String DATE_FORMAT_TRADE_SIGNAL_RAW_DATE_IN_FILE = "yyyy/MM/dd HH:mm";
	// Format in section header of history list
	private static final String DATE_FORMAT_TRADE_SIGNAL_HEADER_DATE = "yyyy/MM/dd";
	// Format in item date title of history list
	private static final String DATE_FORMAT_TRADE_SIGNAL_RECORD_DATE = "HH:mm";
	// months before which history should be deleted
	private static final int HISTORY_EXPIRED_MONTHS = 7;
	/**
	 * Keys looked up in a history entry's metadata map, which is filled either from a message's
	 * parameter list or from the fourth field of a history-file line. PARAM_PRICE is also reused
	 * as the extra key handed to the deep-link pages.
	 */
	private static final String PARAM_AE_CODE = "tssAeCode";
	private static final String PARAM_SYMBOL = "tssSymbol";
	private static final String PARAM_LOT = "tssLot";
	private static final String PARAM_BUY_SELL = "tssBuySell";
	private static final String PARAM_CONTRACT = "tssContract";
	private static final String PARAM_ORDER_STOP = "tssOrderStop";
	private static final String PARAM_ORDER_LIMIT = "tssOrderLimit";
	private static final String PARAM_ORDER_CLOSE_STOP = "tssCloseStop";
	private static final String PARAM_ORDER_CLOSE_LIMIT = "tssCloseLimit";
	private static final String PARAM_PARTIAL = "tssPartial";
	private static final String PARAM_EXPIRY = "tssExpiry";
	private static final String PARAM_PRICE="tssPrice";
	private static final String PARAM_CLIENT_CODE = "tssClientCode";
	/**
	 * The value under this key picks which template message replaces the raw content, and which
	 * page a tap on the entry opens; entries without it keep their raw text and do nothing on tap.
	 */
	private static final String PARAM_COMMAND = "command";

	// Page 1:Trade Signal Setting
	private Switch switchReceiveTradeSignal;
	private Button btnUnRegister;
	private TextView tvAeNameCode;
	private ViewGroup lySetting;
	// Page 2:Register Ae
	private EditText etAeCode;
	private Button btnSubmit;
	private ViewGroup lyRegisterAe;
	// Page 3:Trade Signal History
	private ExpandableListView lvTradeSignalHistory;
	private ViewGroup lyTradeSignalHistory;
	private Button btnClearHistory;
	// Common
	private RadioGroup rgpTradeSignalTab;
	private ImageView imgSeperator;
	private TextView tvError;

	/**
	 * Replaced by a new instance on every history load. showTradeSignalSettingSection reads its
	 * group count to pick the tab, and the child click listener reads entries from it. It is null
	 * until the first load finishes.
	 */
	private TradeSignalHistoryAdapter tradeSignalHistoryAdapter;

	/**
	 * Assigned in initializeWidgets. Every service call on this screen goes through it, and its
	 * loading and error dialogs are routed back to this activity.
	 */
	private RegisterTradeSignalServiceHelper registerTradeSignalServiceHelper;
	/**
	 * Set from the linked-AE response or from the AE lookup response. While it is null the switch
	 * listener makes no call, and the register, unregister and subscribe flows read its code.
	 */
	private AeModel aeModel;

	// for check when loadTradeSignalHistory, whether the client is subscribed
	// or not
	private boolean isSubscribed = false;

	/**
	 * User toggles subscribe or unsubscribe for the current AE. The false argument marks the
	 * subscribe as a toggle rather than a post-registration subscribe, so a failure reverts the
	 * switch. Code that sets the switch programmatically goes through
	 * setSwitchCheckedWithoutTriggerListener so this does not fire.
	 */
	private OnCheckedChangeActionListener onSwitchCheckedChangeListener = new OnCheckedChangeActionListener(
			this) {
		@Override
		protected void actionPerformed(CompoundButton buttonView,
				boolean isChecked) {
			if (aeModel != null) {
				if (isChecked) {
					registerTradeSignalServiceHelper.subscribe(
							aeModel.getAeCode(), onSubscribPostExecuteListener,
							false);
				} else {
					registerTradeSignalServiceHelper.unSubscribe(
							aeModel.getAeCode(), onUnSubscribPostExecuteListener);
				}
			}

		}
	};

	/**
	 * Each listener field below only forwards the helper's generic callback to one private
	 * post-execute method. Of them, only the linked-AE and subscribe listeners read params.
	 */
	private RegisterTradeSignalServiceHelper.OnPostExecuteListener onRegisterPostExecuteListener = new RegisterTradeSignalServiceHelper.OnPostExecuteListener() {
		@Override
		public void onPostExecute(String result,
				com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent responseContent,
				Object[] params) {
			onRegisterPostExecute(result, responseContent);
		}
	};

	private RegisterTradeSignalServiceHelper.OnPostExecuteListener onUnRegisterPostExecuteListener = new RegisterTradeSignalServiceHelper.OnPostExecuteListener() {
		@Override
		public void onPostExecute(String result,
				com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent responseContent,
				Object[] params) {
			onUnRegisterPostExecute(result, responseContent);
		}
	};

	private RegisterTradeSignalServiceHelper.OnPostExecuteListener onGetAePostExecuteListener = new RegisterTradeSignalServiceHelper.OnPostExecuteListener() {
		@Override
		public void onPostExecute(String result,
				com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent responseContent,
				Object[] params) {
			onGetAePostExecute(result, responseContent);
		}
	};

	private RegisterTradeSignalServiceHelper.OnPostExecuteListener onGetLinkedAePostExecuteListener = new RegisterTradeSignalServiceHelper.OnPostExecuteListener() {
		@Override
		public void onPostExecute(String result,
				com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent responseContent,
				Object[] params) {
			// isRegistering is true only when params has at least one element and the first equals
			// Boolean.TRUE; a null or empty array, or any other first value, gives false.
			boolean isRegistering = false;
			if (params != null && params.length > 0
					&& params[0].equals(Boolean.TRUE)) {
				isRegistering = true;
			}
			onGetLinkedAePostExecute(result, responseContent, isRegistering);
		}
	};

	private RegisterTradeSignalServiceHelper.OnPostExecuteListener onGetSubscribedClientPostExecuteListener = new RegisterTradeSignalServiceHelper.OnPostExecuteListener() {
		@Override
		public void onPostExecute(String result,
				com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent responseContent,
				Object[] params) {
			onGetSubscribedClientPostExecute(result, responseContent);
		}
	};

	private RegisterTradeSignalServiceHelper.OnPostExecuteListener onSubscribPostExecuteListener = new RegisterTradeSignalServiceHelper.OnPostExecuteListener() {
		@Override
		public void onPostExecute(String result,
				com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent responseContent,
				Object[] params) {
			// The subscribe issued after a successful registration passes true, and the switch
			// toggle passes false. This flag decides the success and failure handling in
			// onSubscribeAePostExecute.
			boolean isRegistering = false;
			if (params != null && params.length > 0
					&& params[0].equals(Boolean.TRUE)) {
				isRegistering = true;
			}
			onSubscribeAePostExecute(result, responseContent, isRegistering);
		}
	};

	private RegisterTradeSignalServiceHelper.OnPostExecuteListener onUnSubscribPostExecuteListener = new RegisterTradeSignalServiceHelper.OnPostExecuteListener() {
		@Override
		public void onPostExecute(String result,
				com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent responseContent,
				Object[] params) {
			onUnSubscribeAePostExecute(result, responseContent);
		}
	};

	private RegisterTradeSignalServiceHelper.OnPostExecuteListener onGetBroadcastMessageByClientPostExecuteListener = new RegisterTradeSignalServiceHelper.OnPostExecuteListener() {
		@Override
		public void onPostExecute(
				String result,
				com.evdatia.rinex.fo.client.ib.android.servlet.soap.model.response.ResponseContent responseContent,
				Object[] params) {
			onGetBroadcastMessageByClientPostExecute(result, responseContent);
		}
	};

	/**
	 * Creates the helper from the company and user codes and binds every widget and listener.
	 * applyDefaultValues uses registerTradeSignalServiceHelper and btnClearHistory, which are only
	 * assigned here, so this must run before it.
	 */
	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();

		// The callback object sends the helper's loading and error requests to this activity's own
		// showLoading, hideLoading and showErrorMessageDialog.
		registerTradeSignalServiceHelper = new RegisterTradeSignalServiceHelper(
				this, securityContext.getCoCode(), getUserCode(),
				new RegisterTradeSignalServiceHelper.ShowDialogCallBack() {

					@Override
					public void showLoading() {
						AbstractTradeSignalActivity.this.showLoading();
					}

					@Override
					public void showErrorMessageDialog(String messageDialog) {
						AbstractTradeSignalActivity.this
								.showErrorMessageDialog(messageDialog);
					}

					@Override
					public void hideLoading() {
						AbstractTradeSignalActivity.this.hideLoading();
					}
				});
		tvError = findTextViewById(R.id.tvError);
		rgpTradeSignalTab = findRadioGroupById(R.id.rgpTradeSignalTab);
		// Checking the history tab shows the history layout and hides settings; any other checked
		// id does the reverse. INVISIBLE rather than GONE keeps both layouts' space reserved.
		rgpTradeSignalTab
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						if (checkedId == R.id.rbTradeSignalHistory) {
							findViewById(R.id.lyTradeSignalHistory)
									.setVisibility(View.VISIBLE);
							findViewById(R.id.lySetting).setVisibility(
									View.INVISIBLE);
						} else {
							findViewById(R.id.lyTradeSignalHistory)
									.setVisibility(View.INVISIBLE);
							findViewById(R.id.lySetting).setVisibility(
									View.VISIBLE);
						}
					}
				});
		imgSeperator = (ImageView) findViewById(R.id.imgSeperator);

		lyRegisterAe = (ViewGroup) findViewById(R.id.lyRegisterAe);
		etAeCode = findEditTextById(R.id.etAeCode);
		// An empty code only flags the field and makes no call. Otherwise the AE is looked up, and
		// onGetAePostExecute decides whether to offer registration.
		btnSubmit = findButtonById(R.id.btnSubmit, new OnClickActionListener(
				this) {
			@Override
			protected void actionPerformed(View v) {
				// Clearing the error style first means a field flagged by an earlier attempt does
				// not stay flagged after a valid retry.
				resetToNormalField(etAeCode);
				if (StringUtils.isEmpty(etAeCode.getText().toString())) {
					setErrorField(etAeCode);
				} else {
					registerTradeSignalServiceHelper.getAe(etAeCode.getText()
							.toString(), onGetAePostExecuteListener);
				}
			}
		});

		lySetting = (ViewGroup) findViewById(R.id.lySetting);
		tvAeNameCode = findTextViewById(R.id.tvAeNameCode);
		// Unregisters the AE held in aeModel. This button sits in the settings section, which is
		// shown after aeModel has been set.
		btnUnRegister = findButtonById(R.id.btnUnRegister,
				new OnClickActionListener(this) {
					@Override
					protected void actionPerformed(View v) {
						registerTradeSignalServiceHelper.unRegister(
								aeModel.getAeCode(), aeModel,
								onUnRegisterPostExecuteListener);
					}
				});
		switchReceiveTradeSignal = (Switch) findViewById(R.id.switchReceiveTradeSignal);
		switchReceiveTradeSignal
				.setOnCheckedChangeListener(onSwitchCheckedChangeListener);

		lyTradeSignalHistory = (ViewGroup) findViewById(R.id.lyTradeSignalHistory);
		lvTradeSignalHistory = (ExpandableListView) findViewById(R.id.lvTradeSignalHistory);

		// Returning true consumes group clicks, so the date headers cannot be collapsed. Every
		// load expands all groups, so each entry stays visible.
		lvTradeSignalHistory
				.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
					@Override
					public boolean onGroupClick(ExpandableListView parent,
							View v, int groupPosition, long id) {
						return true;
					}
				});

		// Navigates only for the three known command values. A missing command or any other value
		// leaves the page unchanged, but the click is still reported as handled.
		lvTradeSignalHistory
				.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
					@Override
					public boolean onChildClick(ExpandableListView parent,
							View v, int groupPosition, int childPosition,
							long id) {
						TradeSignalHistoryVo tradeSignalHistoryVo = (TradeSignalHistoryVo) tradeSignalHistoryAdapter
								.getChild(groupPosition, childPosition);
						String command = tradeSignalHistoryVo
								.getMetaData(PARAM_COMMAND);
						if (command != null) {
							if (command.equals("IB-TSS-T")) {
								// Build bundle
								String aeCode = tradeSignalHistoryVo
										.getMetaData(PARAM_AE_CODE);
								String symbol = tradeSignalHistoryVo
										.getMetaData(PARAM_SYMBOL);
								String lot = tradeSignalHistoryVo
										.getMetaData(PARAM_LOT);
								String buySell = tradeSignalHistoryVo
										.getMetaData(PARAM_BUY_SELL);
								String contract = tradeSignalHistoryVo
										.getMetaData(PARAM_CONTRACT);
								String tssPrice = tradeSignalHistoryVo
										.getMetaData(PARAM_PRICE);
								// Metadata keys absent from the entry are saved as null values.
								// The extras are stored before the switch, and the current
								// intent's extras are passed to the target page.
								saveExtraString(
										"aeCode", aeCode);
								saveExtraString("symbol",
										symbol);
								saveExtraString(
										"newTradeBuySell",
										buySell);
								saveExtraString(
										PARAM_PRICE,
										tssPrice);
								// Go to deeplinking trade page
								changeAndFinishActivityClearHistory(
										DeepLinkingAwareTradeSignalNewTradeActivity.class,
										getIntent().getExtras());

							}// Order
							else if (command
									.equals("IB-TSS-O")
									|| command
											.equals("IB-TSS-TO")) {
								// The order branch reads the same symbol, side and price as the
								// trade branch, plus stop, limit, close stop, close limit,
								// partial-fill and expiry values, and opens the order page
								// instead.
								String aeCode = tradeSignalHistoryVo
										.getMetaData(PARAM_AE_CODE);
								String symbol = tradeSignalHistoryVo
										.getMetaData(PARAM_SYMBOL);
								String lot = tradeSignalHistoryVo
										.getMetaData(PARAM_LOT);
								String buySell = tradeSignalHistoryVo
										.getMetaData(PARAM_BUY_SELL);
								String contract = tradeSignalHistoryVo
										.getMetaData(PARAM_CONTRACT);
								String orderStop = tradeSignalHistoryVo
										.getMetaData(PARAM_ORDER_STOP);
								String orderLimit = tradeSignalHistoryVo
										.getMetaData(PARAM_ORDER_LIMIT);
								String closeStop = tradeSignalHistoryVo
										.getMetaData(PARAM_ORDER_CLOSE_STOP);
								String closeLimit = tradeSignalHistoryVo
										.getMetaData(PARAM_ORDER_CLOSE_LIMIT);
								String orderPartialFill = tradeSignalHistoryVo
										.getMetaData(PARAM_PARTIAL);
								String orderExpiryMode = tradeSignalHistoryVo
										.getMetaData(PARAM_EXPIRY);
								String tssPrice = tradeSignalHistoryVo
										.getMetaData(PARAM_PRICE);
								// Build bundle
								saveExtraString(
										"aeCode", aeCode);
								saveExtraString("symbol",
										symbol);
								saveExtraString(
										"newTradeBuySell",
										buySell);

								saveExtraString(
										"orderStop",
										orderStop);
								saveExtraString(
										"orderLimit",
										orderLimit);

								saveExtraString(
										"closeStop",
										closeStop);
								saveExtraString(
										"closeLimit",
										closeLimit);

								saveExtraString(
										"orderPartialFill",
										orderPartialFill);
								saveExtraString(
										"orderExpiryMode",
										orderExpiryMode);
								saveExtraString(
										PARAM_PRICE,
										tssPrice);
								// Go to deeplinking order page
								changeAndFinishActivityClearHistory(
										DeepLinkingAwareTradeSignalNewOrderActivity.class,
										getIntent().getExtras());
							}
						}
						return true;
					}
				});
		// Empties the history file, then reloads from it so the list shows no entries. If an
		// IOException occurs, it is only printed, and the reload is skipped.
		btnClearHistory = findButtonById(R.id.btnClearHistory,
				new OnClickActionListener(this) {
					@Override
					protected void actionPerformed(View v) {
						try {
							FileUtils.replaceFileContent(
									AbstractTradeSignalActivity.this,
									"TradeSignalHistory.txt",
									new ArrayList<String>());
							loadTradeSignalHistoryInFile();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Fills the account and server labels, hides the clear button, and starts the load chain:
	 * linked AE, then subscribed clients, then broadcast messages, then the settings section.
	 */
	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();
		findTextViewById(R.id.tvRegisteredAe);
		findTextViewById(R.id.tvRegisterAe);
		findTextViewById(R.id.tvAccount, true);
		findTextViewById(R.id.tvBracketStart, true);
		findTextViewById(R.id.tvBracketEnd, true);
		findTextViewById(R.id.tvServer, true);
		findTextViewById(R.id.tvBracketStart2, true);
		findTextViewById(R.id.tvBracketEnd2, true);
		findTextViewById(R.id.tvAccountNo, true).setText(getUserCode());
		findTextViewById(R.id.tvServerName, true)
				.setText(getConnectedServerName());
		findTextViewById(R.id.tvDummyDate);
		btnClearHistory.setVisibility(View.INVISIBLE);
		// false is passed as the registering flag, because this lookup is the start-up check
		// rather than part of a registration.
		registerTradeSignalServiceHelper.getLinkedAe(
				onGetLinkedAePostExecuteListener, false);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.settings_trade_signal_service;
	}

	/**
	 * Picks the history tab when the adapter has at least one date group, otherwise the settings
	 * tab; a null adapter, as on the first call from the linked-AE callback, also gives the
	 * settings tab. It then shows the tabs, hides the register section, shows the AE code, sets
	 * the switch without firing its listener, and registers a push listener that reloads history.
	 */
	private void showTradeSignalSettingSection(boolean buttonsEnbabled) {
		if (tradeSignalHistoryAdapter != null) {
			// if having signal history then select the history page
			if (tradeSignalHistoryAdapter.getGroupCount() > 0) {
				rgpTradeSignalTab.check(R.id.rbTradeSignalHistory);
			} else {
				rgpTradeSignalTab.check(R.id.rbTradeSignalSetting);
			}
		} else {
			rgpTradeSignalTab.check(R.id.rbTradeSignalSetting);
		}

		rgpTradeSignalTab.setVisibility(View.VISIBLE);
		imgSeperator.setVisibility(View.VISIBLE);
		lyRegisterAe.setVisibility(View.GONE);

		if (aeModel != null) {
			tvAeNameCode.setText(aeModel.getAeCode());
		}
		setSwitchCheckedWithoutTriggerListener(buttonsEnbabled);

		TradeSignalAwareGCMIntentService
				.setOnReceivedNotifcationListener(new TradeSignalAwareGCMIntentService.OnReceiveNotifcationListener() {
					@Override
					public void onReceiveNotification() {
						// The history reload ends in view updates, so it is posted to the UI
						// thread, because the notification listener may be called from the
						// service's worker thread.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								loadTradeSignalHistory();
							}
						});
					}
				});
	}

	/**
	 * Returns an empty string for every model, so the name argument in the register, unregister
	 * and confirm messages is always empty text.
	 */
	private String getAeName(AeModel aeModel) {

		return "";
	}

	@Override
	public void onBackPressed() {
		// back navigation is disabled on this page
	}

	@Override
	protected int getSelcetedNavigationItem() {
		return NavigationItem.TRADE_SIGNAL;
	}

	/**
	 * Reads the history file one line at a time. Each line gets its embedded token turned back
	 * into line breaks and is split into date, title, content and an optional metadata field.
	 * Lines that fall within the expiry window are grouped by header date and kept. The file is
	 * then rewritten with the kept lines, which prunes older ones. Any exception is printed, and
	 * the adapter is still built from the entries parsed before the failure.
	 */
	private void loadTradeSignalHistoryInFile() {
		HashMap<String, List<TradeSignalHistoryVo>> tradeSignalHistoryMap = new HashMap<String, List<TradeSignalHistoryVo>>();
		try {
			String tradeSignalHistoryString = FileUtils.readFromFile(
					AbstractTradeSignalActivity.this,
					"TradeSignalHistory.txt");

			List<String> lines = new ArrayList<String>();
			// Taken once per load through the overridable getCurrentDate, so every line is
			// compared against the same moment.
			Date currentDate = getCurrentDate();
			Scanner scanner = new Scanner(tradeSignalHistoryString);
			String line = null;
			while (scanner.hasNextLine()) {
				line = scanner.nextLine();
				// The token substitution happens before the blank check and the split, so a line
				// made only of that token counts as blank and is dropped.
				line = line.replaceAll("<>_-abcd",
						System.getProperty("line.separator"));
				if (!StringUtils.isBlank(line)) {
					String[] messagePropertys = line
							.split("<,>!@#");
					// The first field is parsed with the file's slash format in the Hong Kong time
					// zone; the header and time labels are later formatted in the app's time zone.
					Date date = TimeZoneUtils.getDateFromDateString(
							messagePropertys[0], DATE_FORMAT_TRADE_SIGNAL_RAW_DATE_IN_FILE,
							TimeZoneUtils.TIME_ZONE_HONG_KONG);
					// The window counts whole calendar months and ignores the day. With the
					// current month July, an entry from January gives 6 - 0 + 1 = 7 and is kept,
					// while one from the previous December gives 8 and is dropped. An entry dated
					// in a later month than now gives zero or less and is kept.
					if (getMonthsDifference(date, currentDate) <= HISTORY_EXPIRED_MONTHS) {
						lines.add(line);
						HashMap<String, String> metaDataMap = new HashMap<String, String>();
						// Metadata exists only when a line has at least four fields. Each pair is
						// split into key and value, a pair without a value is skipped, and a
						// repeated key keeps its last value.
						if (messagePropertys.length > 3) {
							String[] metaDatas = messagePropertys[3]
									.split(",.#@!<>,");
							for (int i = 0; i < metaDatas.length; i++) {
								String[] keyAndValue = metaDatas[i]
										.split("-=_<>,#");
								if (keyAndValue.length > 1) {
									metaDataMap.put(keyAndValue[0],
											keyAndValue[1]);
								}
							}
						}

						// Long format content
						String command = metaDataMap
								.get(PARAM_COMMAND);
						// The stored third field is the default content; the known commands
						// replace it with a template built from the metadata, while other commands
						// keep it.
						String content = messagePropertys[2];
						if (command != null) {
							if (command.equals("IB-TSS-T")) {

								String symbol = metaDataMap
										.get(PARAM_SYMBOL);
								String buySell = metaDataMap
										.get(PARAM_BUY_SELL);
								String tssPrice = metaDataMap
										.get(PARAM_PRICE);
								content = TradeSignalWebServiceUtil.buildAddTradeTemplateMessage(
										AbstractTradeSignalActivity.this,
										symbol,
										tssPrice,
										buySell);
							} else if (command
									.equals("IB-TSS-O")
									|| command
											.equals("IB-TSS-TO")) {

								String symbol = metaDataMap
										.get(PARAM_SYMBOL);
								String buySell = metaDataMap
										.get(PARAM_BUY_SELL);
								String orderStop = metaDataMap
										.get(PARAM_ORDER_STOP);
								String orderLimit = metaDataMap
										.get(PARAM_ORDER_LIMIT);
								String closeStop = metaDataMap
										.get(PARAM_ORDER_CLOSE_STOP);
								String closeLimit = metaDataMap
										.get(PARAM_ORDER_CLOSE_LIMIT);
								String tssPrice = metaDataMap
										.get(PARAM_PRICE);
								// When both are present, the limit value wins because it is
								// assigned last. With stop 10 and limit 12 the suggestion is 12;
								// with stop only it is 10; with neither it is an empty string.
								String suggestOrder="";
								if(orderStop!=null)
									suggestOrder = orderStop;
								if(orderLimit!=null)
									suggestOrder = orderLimit;

								content = TradeSignalWebServiceUtil.buildAddOrderTemplateMessage(
										AbstractTradeSignalActivity.this,
										symbol,
										tssPrice,suggestOrder,
										buySell, closeStop, closeLimit);

							}
						}
						// The title comes from the second field. The header key is the entry's day
						// in the app time zone, so entries from one day in that zone share a
						// group.
						TradeSignalHistoryVo tradeSignalHistoryVo = new TradeSignalHistoryVo(
								date, messagePropertys[1], content, metaDataMap);
						String headerDateString = DateFormatUtils.format(date,
								DATE_FORMAT_TRADE_SIGNAL_HEADER_DATE,
								TimeZoneUtils.getAppTimeZoneForCurrentDate());
						// The first entry for a day creates that day's list; later ones append to
						// it in file order, and the adapter later reverses that order.
						List<TradeSignalHistoryVo> tradeSignalHistoryVos = tradeSignalHistoryMap
								.get(headerDateString);
						if (tradeSignalHistoryVos == null) {
							tradeSignalHistoryVos = new ArrayList<TradeSignalHistoryVo>();
							tradeSignalHistoryMap.put(headerDateString,
									tradeSignalHistoryVos);
						}
						tradeSignalHistoryVos.add(tradeSignalHistoryVo);
					}
				}
			}
			scanner.close();

			// keep only the history within the expiry period
			FileUtils.replaceFileContent(this,
					"TradeSignalHistory.txt", lines);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Built even after a failed read, in which case the list may be empty or partial. Every
		// group is expanded, because group clicks are consumed and cannot expand them.
		tradeSignalHistoryAdapter = new TradeSignalHistoryAdapter(
				tradeSignalHistoryMap);
		lvTradeSignalHistory.setAdapter(tradeSignalHistoryAdapter);
		for (int i = 0; i < tradeSignalHistoryAdapter.getGroupCount(); i++) {
			lvTradeSignalHistory.expandGroup(i);
		}
	}

	/**
	 * Only sends the request; onGetBroadcastMessageByClientPostExecute replaces the adapter and
	 * refreshes the settings section when the result arrives.
	 */
	private void loadTradeSignalHistory() {
		registerTradeSignalServiceHelper.getBroadcastMessageByClient(
				onGetBroadcastMessageByClientPostExecuteListener);
	}

	/**
	 * Counts calendar months inclusively, so two dates in the same month give 1. Date.getYear is
	 * years since 1900 for both arguments, so the offset cancels out. December of one year against
	 * February of the next gives (12 + 1) - 11 + 1 = 3.
	 */
	private int getMonthsDifference(Date date1, Date date2) {
		int m1 = date1.getYear() * 12 + date1.getMonth();
		int m2 = date2.getYear() * 12 + date2.getMonth();
		return m2 - m1 + 1;
	}

	/**
	 * Hides settings, history and the tab bar and leaves only the register form visible, so the
	 * user has to link an AE before anything else is shown.
	 */
	private void showRegisterAeSection() {
		lySetting.setVisibility(View.GONE);
		lyTradeSignalHistory.setVisibility(View.GONE);
		rgpTradeSignalTab.setVisibility(View.GONE);
		lyRegisterAe.setVisibility(View.VISIBLE);
	}

	/**
	 * Removes the listener while setting the checked state, so a programmatic change does not send
	 * a subscribe or unsubscribe request, then attaches the same listener field again.
	 */
	private void setSwitchCheckedWithoutTriggerListener(boolean buttonsEnbabled) {
		switchReceiveTradeSignal.setOnCheckedChangeListener(null);
		switchReceiveTradeSignal.setChecked(buttonsEnbabled);
		switchReceiveTradeSignal
				.setOnCheckedChangeListener(onSwitchCheckedChangeListener);
	}

	/**
	 * Groups are header-date strings, ordered newest first by parsing each key back with the
	 * header format. The constructor reverses each group's list in place inside the map it
	 * receives, so entries appended in source order are shown last-appended first. Each load
	 * passes in a fresh map, so each list is reversed once.
	 */
	private class TradeSignalHistoryAdapter extends BaseExpandableListAdapter {
		private HashMap<String, List<TradeSignalHistoryVo>> tradeSignalHistoryMap;
		private List<String> keyList;

		public TradeSignalHistoryAdapter(
				HashMap<String, List<TradeSignalHistoryVo>> tradeSignalHistoryMap) {
			this.tradeSignalHistoryMap = tradeSignalHistoryMap;
			// A snapshot of the keys at construction time; positions in this list are the group
			// positions used by every other method here.
			keyList = new ArrayList<String>(tradeSignalHistoryMap.keySet());
			Collections.sort(keyList, new Comparator<String>() {
				@Override
				public int compare(String object1, String object2) {
					Date dateObject1 = TimeZoneUtils.getDateFromDateString(
							object1, DATE_FORMAT_TRADE_SIGNAL_HEADER_DATE,
							TimeZoneUtils.getAppTimeZoneForCurrentDate());
					Date dateObject2 = TimeZoneUtils.getDateFromDateString(
							object2, DATE_FORMAT_TRADE_SIGNAL_HEADER_DATE,
							TimeZoneUtils.getAppTimeZoneForCurrentDate());
					// Comparing the second date to the first sorts descending, so the latest day
					// comes first.
					return dateObject2.compareTo(dateObject1);
				}
			});
			// Reverses the lists held by the map itself rather than copies, so getChild sees the
			// reversed order.
			for (int i = 0; i < keyList.size(); i++) {
				Collections
						.reverse(tradeSignalHistoryMap.get(keyList.get(i)));
			}
		}

		@Override
		public int getGroupCount() {
			return keyList.size();
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return tradeSignalHistoryMap.get(keyList.get(groupPosition)).size();
		}

		@Override
		public Object getGroup(int groupPosition) {
			return keyList.get(groupPosition);
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return tradeSignalHistoryMap.get(keyList.get(groupPosition)).get(
					childPosition);
		}

		/**
		 * Ids are plain positions and hasStableIds reports false, so the list does not rely on
		 * item identity when a new adapter replaces this one.
		 */
		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}

		/**
		 * Reuses a recycled header view together with its cached holder when one is given;
		 * otherwise it inflates the section-header layout and attaches a new holder as the tag.
		 */
		@Override
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			GroupViewHolder viewHolder;
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(
						R.layout.common_list_view_section_header, null);
				viewHolder = new GroupViewHolder();
				viewHolder.tvSectionHeader = findTextViewById(convertView,
						R.id.tvSectionHeader);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (GroupViewHolder) convertView.getTag();
			}
			String headerDate = (String) getGroup(groupPosition);
			viewHolder.tvSectionHeader.setText(headerDate);
			return convertView;
		}

		/**
		 * Uses the same holder reuse as the group view. The date label shows only hours and
		 * minutes in the app time zone, because the day is already in the section header.
		 */
		@Override
		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {
			ChildViewHolder viewHolder;
			if (convertView == null) {
				convertView = getLayoutInflater().inflate(
						R.layout.trade_signal_history_item, null);
				viewHolder = new ChildViewHolder();
				viewHolder.tvDate = findTextViewById(convertView, R.id.tvDate);
				viewHolder.tvTitle = findTextViewById(convertView, R.id.tvTitle, true);
				viewHolder.tvContent = findTextViewById(convertView,
						R.id.tvContent);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ChildViewHolder) convertView.getTag();
			}
			TradeSignalHistoryVo tradeSignalHistoryVo = (TradeSignalHistoryVo) getChild(
					groupPosition, childPosition);
			viewHolder.tvDate.setText(DateFormatUtils.format(
					tradeSignalHistoryVo.getDate(),
					DATE_FORMAT_TRADE_SIGNAL_RECORD_DATE,
					TimeZoneUtils.getAppTimeZoneForCurrentDate()));
			viewHolder.tvTitle.setText(tradeSignalHistoryVo.getTitle());
			viewHolder.tvContent.setText(tradeSignalHistoryVo.getContent());
			return convertView;
		}

		/**
		 * Children have to be selectable, or the child click listener that opens the trade or
		 * order page would not be called.
		 */
		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}

		class GroupViewHolder {
			TextView tvSectionHeader;
		}

		class ChildViewHolder {
			TextView tvDate;
			TextView tvTitle;
			TextView tvContent;
		}
	}

	/**
	 * An immutable history entry. The metadata map supplies both the template inputs and the
	 * values used for navigation.
	 */
	private class TradeSignalHistoryVo {
		private Date date;
		private String title;
		private String content;
		private HashMap<String, String> metaDataMap;

		public TradeSignalHistoryVo(Date date, String title, String content,HashMap<String, String> metaDataMap) {
			this.date = date;
			this.title = title;
			this.content = content;
			this.metaDataMap = metaDataMap;
		}

		public Date getDate() {
			return date;
		}

		public String getTitle() {
			return title;
		}

		public String getContent() {
			return content;
		}
		
		/**
		 * A null map is handled by returning null for every key, the same result as a missing key.
		 */
		public String getMetaData(String name) {
			return metaDataMap != null ? metaDataMap.get(name) : null;
		}
	}

	/**
	 * Overridable source of the current time, used as the reference point for the history expiry
	 * check.
	 */
	protected Date getCurrentDate() {
		return new Date();
	}

	/**
	 * Shows a titleless custom dialog with a fixed confirmation title and a single OK button that
	 * dismisses it. The dismiss listener carries the follow-up step, such as subscribing after a
	 * registration or leaving after an unregistration. The dialog is sized to a fixed fraction of
	 * the display width.
	 */
	protected void showMessageDialog(String message,
			DialogInterface.OnDismissListener onDismissListener) {
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		final Dialog dialogMessage = new Dialog(this,
				R.style.custom_dialog_theme);
		dialogMessage.setOnDismissListener(onDismissListener);
		dialogMessage.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogMessage.setContentView(R.layout.custom_dialog_error_message);
		// Starts from the dialog's current window attributes and overrides only the width, so the
		// theme's other window settings are kept.
		lp.copyFrom(dialogMessage.getWindow().getAttributes());
		lp.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
		dialogMessage.getWindow().setAttributes(lp);

		TextView tvDialogHeaderTitle = findTextViewById(dialogMessage,
				R.id.tvDialogHeaderTitle);
		tvDialogHeaderTitle.setText(getString(R.string.dialog_title_confirmation));
		TextView tvMessage = findTextViewById(dialogMessage, R.id.tvMessage);
		tvMessage.setText(message);

		Button btnDialogFooterCenter = findButtonById(dialogMessage,
				R.id.btnDialogFooterCenter, new OnClickActionListener(this) {
					@Override
					protected void actionPerformed(android.view.View v) {
						dialogMessage.dismiss();
					}
				});
		btnDialogFooterCenter.setText(getString(R.string.button_ok));

		dialogMessage.show();
	};

	/**
	 * The left button runs the caller's action and then dismisses; the right button only
	 * dismisses, so cancelling leaves no side effects. onClickListener is final because the
	 * anonymous listener captures it.
	 */
	protected void showMessageDialogWithConfirmAndCancel(String title, String message,final View.OnClickListener onClickListener) {
		WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		final Dialog dialogMessage = new Dialog(this,
				R.style.custom_dialog_theme);
		dialogMessage.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialogMessage.setContentView(R.layout.custom_dialog_confirm_cancel);
		lp.copyFrom(dialogMessage.getWindow().getAttributes());
		lp.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
		dialogMessage.getWindow().setAttributes(lp);

		TextView tvDialogHeaderTitle = findTextViewById(dialogMessage,
				R.id.tvDialogHeaderTitle);
		tvDialogHeaderTitle.setText(title);
		TextView tvMessage = findTextViewById(dialogMessage, R.id.tvMessage);
		tvMessage.setText(message);

		findButtonById(dialogMessage, R.id.btnDialogFooterLeft,
				new OnClickActionListener(this) {
					@Override
					protected void actionPerformed(android.view.View v) {
						onClickListener.onClick(v);
						dialogMessage.dismiss();
					}
				});
		findButtonById(dialogMessage, R.id.btnDialogFooterRight,
				new OnClickActionListener(this) {
					@Override
					protected void actionPerformed(android.view.View v) {
						dialogMessage.dismiss();
					}
				});
		dialogMessage.show();
	};

	/**
	 * Creates one ProgressDialog lazily and reuses it. It is shown only when not already showing
	 * and while the activity is between onResume and onPause. The custom layout is set after
	 * show(), because ProgressDialog builds its own content on first show and would otherwise
	 * replace it.
	 */
	protected void showLoading() {
		if (progressDialog == null) {
			progressDialog = new ProgressDialog(this);
			progressDialog.setMessage(getString(R.string.common_loading));
			progressDialog.setCancelable(false);
			progressDialog.setCanceledOnTouchOutside(false);
		}
		if (!progressDialog.isShowing() && isActivityRunning) {
			progressDialog.show();
			progressDialog
					.setContentView(R.layout.common_progress_dialog);
		}
	}

	/**
	 * A null response hides both sections and shows the error text. A response whose AE has a code
	 * stores it, shows settings with the switch off, and fetches the subscribed clients. Any other
	 * response shows the register section.
	 */
	private void onGetLinkedAePostExecute(String result,
			ResponseContent responseContent, boolean isRegistering) {
		boolean isGetResultSuccess = false;
		if (responseContent != null) {
			isGetResultSuccess = true;
			aeModel = ((GetLinkedAeResponse) responseContent).getAeModel();

			if (aeModel != null && aeModel.getAeCode() != null) {
				showTradeSignalSettingSection(false);
				registerTradeSignalServiceHelper.getSubscribedClient(
						aeModel.getAeCode(),
						onGetSubscribedClientPostExecuteListener);
			} else {
				showRegisterAeSection();
			}

		}

		if (!isGetResultSuccess) {
			lySetting.setVisibility(View.INVISIBLE);
			lyRegisterAe.setVisibility(View.INVISIBLE);
			tvError.setVisibility(View.VISIBLE);
			tvError.setText(R.string.message_fail_to_get_trade_signal_service_info);
		}
	}

	/**
	 * Only result "0" is handled. On success, dismissing the message shows the settings section
	 * with the switch off and subscribes with the registering flag set; the switch turns on only
	 * if that subscribe succeeds.
	 */
	private void onRegisterPostExecute(String result,
			ResponseContent responseContent) {
		// result code 0: success
		if (result.equals("0")) {
			resetToNormalField(etAeCode);
			showMessageDialog(
					getString(R.string.message_register_ae_successfully,
							aeModel.getAeCode(), getAeName(aeModel)),
					new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							showTradeSignalSettingSection(false);
							registerTradeSignalServiceHelper.subscribe(
									aeModel.getAeCode(),
									onSubscribPostExecuteListener, true);
						}
					});
		}
	}

	/**
	 * Only result "0" is handled; after the success message is dismissed, the screen hands over to
	 * TradeSignalActivity.
	 */
	private void onUnRegisterPostExecute(String result,
			ResponseContent responseContent) {
		// result code 0: success
		if (result.equals("0")) {
			showMessageDialog(
					getString(R.string.message_unregister_ae_successfully,
							aeModel.getAeCode(), getAeName(aeModel)),
					new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface dialog) {
							changeAndFinishActivity(TradeSignalActivity.class);
						}
					});
		}
	}

	/**
	 * On success after a registration, the switch is turned on; on success after a toggle, it
	 * already matches the user's choice. On failure after a registration, only an error is shown
	 * and the switch stays off. On failure after a toggle, an error is shown and the switch is
	 * flipped back.
	 */
	private void onSubscribeAePostExecute(String result,
			ResponseContent responseContent, boolean isRegistering) {
		// result code 0: success
		if (result.equals("0")) {
			if (isRegistering) {
				setSwitchCheckedWithoutTriggerListener(true);
			}
		} else {
			if (isRegistering) {
				showErrorMessageDialog(getString(R.string.message_subscribe_trade_signal_failed));
			} else {
				showErrorMessageDialog(getString(R.string.message_change_receive_push_state_fail));
				setSwitchCheckedWithoutTriggerListener(!switchReceiveTradeSignal
						.isChecked());
			}
		}
	}

	/**
	 * A failed unsubscribe flips the switch back to on without a message; a success leaves it off.
	 */
	private void onUnSubscribeAePostExecute(String result,
			ResponseContent responseContent) {

		if (!result.equals("0")) {
			setSwitchCheckedWithoutTriggerListener(!switchReceiveTradeSignal
					.isChecked());
		}

	}

	/**
	 * Clears isSubscribed, then sets it when any listed client code equals the user code. History
	 * is loaded, which in turn refreshes the settings section, only when the list is non-null. A
	 * null list leaves the screen as the linked-AE step left it, and a null response shows the
	 * error text.
	 */
	private void onGetSubscribedClientPostExecute(String result,
			ResponseContent responseContent) {
		boolean isGetResultSuccess = true;
		if (responseContent != null) {
			isSubscribed = false;

			List<CltList> cltLists = ((GetSubscribedClientResponse) responseContent)
					.getCltLists();
			if (cltLists != null) {
				for (int i = 0; i < cltLists.size(); i++) {
					if (cltLists.get(i).getCltCode().equals(getUserCode())) {
						isSubscribed = true;
					}
				}
				loadTradeSignalHistory();
			}
		} else {
			isGetResultSuccess = false;
		}

		if (!isGetResultSuccess) {
			lySetting.setVisibility(View.INVISIBLE);
			lyRegisterAe.setVisibility(View.INVISIBLE);
			tvError.setVisibility(View.VISIBLE);
			tvError.setText(R.string.message_fail_to_get_trade_signal_service_info);
		}

	}

	/**
	 * A found AE opens a confirmation dialog whose confirm button registers it. An unknown AE
	 * shows an error dialog and flags the input field. A null response changes nothing on screen.
	 */
	private void onGetAePostExecute(String result,
			ResponseContent responseContent) {
		boolean isGetResultSuccess = true;
		if (responseContent != null) {
			aeModel = ((GetAeResponse) responseContent).getAeModel();

			if (aeModel != null && aeModel.getAeCode() != null) {
				showMessageDialogWithConfirmAndCancel(
						getString(R.string.dialog_title_confirmation),
						getString(R.string.message_confirm_register_ae,
								aeModel.getAeCode(), getAeName(aeModel)),
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								registerTradeSignalServiceHelper.register(
										aeModel.getAeCode(),
										onRegisterPostExecuteListener);
							}
						});
			} else {
				showErrorMessageDialog(getString(R.string.message_ae_not_exsit));
				isGetResultSuccess = false;
			}
		}

		if (!isGetResultSuccess) {
			setErrorField(etAeCode);
		}
	}

	/**
	 * Rebuilds history from the service's messages. Each entry's title and content are both the
	 * message text, or its template when the command is known, and entries are grouped by day
	 * exactly as in the file loader. A null response or null message list gives an empty history.
	 * The method finishes by replacing the adapter and refreshing the settings section with
	 * isSubscribed.
	 */
	private void onGetBroadcastMessageByClientPostExecute(String result,
			ResponseContent responseContent) {
		HashMap<String, List<TradeSignalHistoryVo>> tradeSignalHistoryMap = new HashMap<String, List<TradeSignalHistoryVo>>();
		if (responseContent != null) {
			GetBroadcastMessageByClientResponse getBroadcastMessageByClientResponse = (GetBroadcastMessageByClientResponse) responseContent;
			if (getBroadcastMessageByClientResponse.getMessageLists() != null) {
				List<MessageList> messageLists = getBroadcastMessageByClientResponse
						.getMessageLists();
				for (int i = 0; i < messageLists.size(); i++) {
					HashMap<String, String> metaDataMap = new HashMap<String, String>();
					MessageList messageList = messageLists.get(i);
					List<ParamList> parmLists = messageList.getParamLists();
					String content = messageList.getMessage();
					// Service dates use the dash format and are read in the Hong Kong time zone.
					Date date = TimeZoneUtils.getDateFromDateString(
							messageList.getCreateDate(),
							DATE_FORMAT_TRADE_SIGNAL_RAW_DATE,
							TimeZoneUtils.TIME_ZONE_HONG_KONG);

					// Parameters are copied in list order, so a repeated key keeps its last value.
					// Without a parameter list the raw message is kept, and the entry has an empty
					// metadata map.
					if (parmLists != null) {
						for (int j = 0; j < parmLists.size(); j++) {
							ParamList parmList = parmLists.get(j);
							metaDataMap.put(parmList.getKey(),
									parmList.getValue());
						}

						// Long format content
						String command = metaDataMap
								.get(PARAM_COMMAND);

						if (command != null) {
							if (command.equals("IB-TSS-T")) {

								String symbol = metaDataMap
										.get(PARAM_SYMBOL);
								String buySell = metaDataMap
										.get(PARAM_BUY_SELL);
								String tssPrice = metaDataMap
										.get(PARAM_PRICE);

								content = TradeSignalWebServiceUtil.buildAddTradeTemplateMessage(
										AbstractTradeSignalActivity.this,
										symbol,
										tssPrice,
										buySell);
							} else if (command
									.equals("IB-TSS-O")
									|| command
											.equals("IB-TSS-TO")) {

								String symbol = metaDataMap
										.get(PARAM_SYMBOL);
								String buySell = metaDataMap
										.get(PARAM_BUY_SELL);
								String orderStop = metaDataMap
										.get(PARAM_ORDER_STOP);
								String orderLimit = metaDataMap
										.get(PARAM_ORDER_LIMIT);
								String closeStop = metaDataMap
										.get(PARAM_ORDER_CLOSE_STOP);
								String closeLimit = metaDataMap
										.get(PARAM_ORDER_CLOSE_LIMIT);
								String tssPrice = metaDataMap
										.get(PARAM_PRICE);
								String suggestOrder="";
								if(orderStop!=null)
									suggestOrder = orderStop;
								if(orderLimit!=null)
									suggestOrder = orderLimit;
								
								content = TradeSignalWebServiceUtil.buildAddOrderTemplateMessage(
										AbstractTradeSignalActivity.this,
										symbol,
										tssPrice,suggestOrder,
										buySell,closeStop,closeLimit);

							}
						}
					}
					// The title and content are the same text here, unlike file entries, which
					// carry a separate title.
					TradeSignalHistoryVo tradeSignalHistoryVo = new TradeSignalHistoryVo(
							date, content, content, metaDataMap);
					String headerDateString = DateFormatUtils.format(date,
							DATE_FORMAT_TRADE_SIGNAL_HEADER_DATE,
							TimeZoneUtils.getAppTimeZoneForCurrentDate());
					List<TradeSignalHistoryVo> tradeSignalHistoryVos = tradeSignalHistoryMap
							.get(headerDateString);
					if (tradeSignalHistoryVos == null) {
						tradeSignalHistoryVos = new ArrayList<TradeSignalHistoryVo>();
						tradeSignalHistoryMap.put(headerDateString,
								tradeSignalHistoryVos);
					}
					tradeSignalHistoryVos.add(tradeSignalHistoryVo);

				}
			}
		}
		tradeSignalHistoryAdapter = new TradeSignalHistoryAdapter(
				tradeSignalHistoryMap);
		lvTradeSignalHistory.setAdapter(tradeSignalHistoryAdapter);
		for (int i = 0; i < tradeSignalHistoryAdapter.getGroupCount(); i++) {
			lvTradeSignalHistory.expandGroup(i);
		}
		// Runs after the new adapter is in place, so the tab choice is based on the history just
		// loaded, and the switch reflects the subscription found earlier.
		showTradeSignalSettingSection(isSubscribed);
	}

	/**
	 * True only between onResume and onPause; showLoading checks it before showing the dialog.
	 */
	private boolean isActivityRunning = false;

	@Override
	protected void onResume() {
		super.onResume();
		isActivityRunning = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		isActivityRunning = false;
	}

	/**
	 * Base task bound to this activity. It sends loading and error display to the activity's own
	 * dialogs, and as an inner class it can only be created from an instance of this activity.
	 */
	public abstract class TradingStationTradeSignalAsyncTask extends
			TradeSignalAsyncTask {
		public TradingStationTradeSignalAsyncTask() {
			super(AbstractTradeSignalActivity.this);
		}

		@Override
		protected void showErrorMessageDialog(String message) {
			AbstractTradeSignalActivity.this.showErrorMessageDialog(message);
		}

		@Override
		protected void hideLoading() {
			AbstractTradeSignalActivity.this.hideLoading();
		}

		@Override
		protected void showLoading() {
			AbstractTradeSignalActivity.this.showLoading();
		}

	}

}
