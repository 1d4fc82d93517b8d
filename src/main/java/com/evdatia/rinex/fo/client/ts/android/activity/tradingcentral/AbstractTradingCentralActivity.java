/*
 * Shows trading signals from a date window starting seven days back, grouped by day, and a switch
 * that turns rate signal delivery on or off for the user. Each network call runs through the
 * inherited long-running task. doInBackgroundExecuteLongRunningTask picks the call by the action
 * name in params[0], stores the result in a field and records the action in requestAction.
 * onPostExecuteLongRunningTaskOnUiThread then reads those two to update the screen. Start-up loads
 * history first, and the first successful history load starts the status read that sets the
 * switch; a user change to the switch sends an update, and a failed update puts the switch back.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.tradingcentral;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TradingCentralUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.DemoSingleSelectSpinner;
import com.evdatia.rinex.fo.client.ts.android.widget.TradingCentralSignalDetailDialog;
import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.GetTradingCentralHistoryResult;
import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.GetTradingCentralSignalStatusResult;
import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.GetTradingSignalProviderResult;
import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.GetUpdateTradingSignalStatusResult;
import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.TradingCentralSignalVo;
import com.evdatia.rinex.fo.client.ts.common.model.tradingcentral.TradingSignalProviderVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.conn.ConnectTimeoutException;
import org.codehaus.jackson.JsonParseException;
import org.codehaus.jackson.map.JsonMappingException;
import org.jraf.android.backport.switchwidget.Switch;

public abstract class AbstractTradingCentralActivity extends TradingStationActivity {
    /**
     * Days added to the current date to get the history start date, so the window begins seven
     * days before today.
     */
    private static final int SIGNAL_HISTORY_DATE_RANGE = -7;

    /**
     * Groups are keyed by this day string in the app time zone, and setKeyList parses the keys
     * back with the same pattern to order them.
     */
    private static final String DATE_FORMAT_TRADING_CENTRAL_HEADER_DATE = "yyyy/MM/dd";
    private static final String DATE_FORMAT_TRADING_CENTRAL_RECORD_DATE = "HH:mm";
    /**
     * Start and end dates sent to getTradingCentralHistory are eight digits with no separators,
     * formatted in the Hong Kong time zone.
     */
    private static final String DATE_FORMAT_TRADING_CENTRAL_HISTORY_START_END_DATE = "yyyyMMdd";

    /**
     * Sent as checkString to updateTradingSignalStatus, chosen from the switch state the user
     * asked for.
     */
    protected static final String TRADING_CENTRAL_SIGNAL_ON = "1";
    protected static final String TRADING_CENTRAL_SIGNAL_OFF = "0";

    /**
     * Passed as params[0] to the long-running task and copied into requestAction, so the
     * post-execute step knows which result field to read.
     */
    private final String ACTION_GET_TRADING_CENTRAL_HISTORY = "GetTradingCentralHistory";
    private final String ACTION_GET_TRADING_CENTRAL_SIGNAL_STATUS = "GetTradingCentralSignalStatus";
    private final String ACTION_UPDATE_TRADING_CENTRAL_SIGNAL_STATUS = "UpdateTradingCentralSignalStatus";
    private final String ACTION_GET_TRADING_SIGNAL_PROVIDER = "GetTradingSignalProvider";

    private RadioGroup rgpTradingCentral;
    private RadioButton rbTradingCentralHistory;
    private RadioButton rbTradingCentralSetting;
    private RelativeLayout lyTradingCentralHistory;
    private DemoSingleSelectSpinner spinnerSignalProvider;
    private ExpandableListView lvSignalHistory;
    private RelativeLayout lyTradingCentralSetting;
    private Switch switchReceiveRateSignal;

    /**
     * Requests one status read after the next successful history load;
     * initializeTradingCentralHistory clears it when it starts that read, so later history reloads
     * do not repeat it.
     */
    private boolean isGetSignalStatus = false;
    /**
     * State the user asked for, written by the switch listener before the update task starts and
     * read on the background thread to choose between "1" and "0".
     */
    private boolean isSwitchReceiveRateSignalOn;
    /**
     * Set while the switch is rolled back after a failed update, so the listener sends nothing.
     */
    private boolean isRollingBackSwitch = false;
    /**
     * Own copy of the provider list; a spinner position is used directly as an index into it.
     */
    private List<TradingSignalProviderVo> signalProviderVoList;
    /**
     * Day string to that day's signals; the adapter holds this same map instance, so clearing it
     * also empties the adapter's data.
     */
    private Map<String, List<TradingCentralSignalVo>> tradeSignalHistoryMap;
    private TradingCentralHistoryAdapter tradingCentralHistoryAdapter;

    /**
     * Name of the request in flight. It is set on the background thread and reset to "" after its
     * post-execute, unless a request started meanwhile has set it. It is null until the first task
     * runs, and the switch listener ignores changes before then.
     */
    protected String requestAction = null;
    /**
     * Written on the background thread and read on the UI thread in the post-execute step for the
     * action in requestAction.
     */
    private GetTradingCentralHistoryResult getTradingCentralHistoryResult;
    private GetTradingCentralSignalStatusResult getTradingCentralSignalStatusResult;
    private GetUpdateTradingSignalStatusResult getUpdateTradingSignalStatusResult;
    private GetTradingSignalProviderResult getTradingSignalProviderResult;

    /**
     * Codes returned from the background task. Only timeout and general failure are told apart,
     * and both leave the result fields as they were, except the update result, which is cleared
     * before its call.
     */
    private final int RETURN_CODE_SUCCESS = 0;
    /**
     * Both connection and socket timeouts map here; any other exception, JSON parse errors
     * included, maps to the general failure code.
     */
    private final int RETURN_CODE_TIMEOUT = -1001;
    private final int RETURN_CODE_GENERAL_FAILURE = 9999;

    private boolean isSingleMode;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.trading_central;
    }

    @Override
    protected int getSelcetedNavigationItem() {
        return NavigationItem.TRADING_CENTRAL;
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();

        // The listener shows one of the two layouts by which radio button is checked, and hides
        // the other.
        this.rgpTradingCentral = findRadioGroupById(R.id.rgpTradingCentral, new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbTradingCentralHistory.getId()) {
                    showTradingCentralHistoryView();
                } else if (checkedId == rbTradingCentralSetting.getId()) {
                    showTradingCentralSettingView();
                }
            }
        });

        this.rbTradingCentralHistory = findRadioButtonById(R.id.rbTradingCentralHistory);
        this.rbTradingCentralSetting = findRadioButtonById(R.id.rbTradingCentralSetting);

        this.lyTradingCentralHistory = (RelativeLayout) findViewById(R.id.lyTradingCentralHistory);

        this.spinnerSignalProvider = (DemoSingleSelectSpinner) findViewById(R.id.spinnerSignalProvider);

        // The spinner starts with no items; initializeTradingSignalProvider fills it later with
        // provider names.
        spinnerSignalProvider.setAdapter(getString(R.string.trading_central_spinner_signal_provider),
                spinnerSignalProvider.new SpinnerAdapter(AbstractTradingCentralActivity.this, new String[0],
                        spinnerSignalProvider));
        spinnerSignalProvider.setSelection(0);
        spinnerSignalProvider.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position indexes signalProviderVoList, so the spinner's item order
                // must match that list.
                getTradingSignalHistory(position);
            }
        });

        this.lvSignalHistory = (ExpandableListView) findViewById(R.id.lvSignalHistory);
        lvSignalHistory.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the group click, so the list does not collapse or expand
                // groups; all groups are expanded after each load.
                return true;
            }
        });

        lvSignalHistory.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition,
                    long id) {
                // Child positions come from the adapter's sorted key list and the reordered day
                // lists, so the same lookup gives the signal shown in the row.
                TradingCentralSignalVo signalVo = (TradingCentralSignalVo) tradingCentralHistoryAdapter.getChild(
                        groupPosition, childPosition);
                showTradingCentralSignalDetailDialog(signalVo);
                return true;
            }
        });

        this.lyTradingCentralSetting = (RelativeLayout) findViewById(R.id.lyTradingCentralSetting);

        this.switchReceiveRateSignal = (Switch) findViewById(R.id.switchReceiveRateSignal);
        switchReceiveRateSignal.setSwitchTypeface(CustomFontsLoader.getTypeface(this, 1));
        switchReceiveRateSignal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Changes are ignored before any task has run (null), while the status result is
                // being applied in post-execute (requestAction is still the status action then),
                // and during a rollback. Only other switch changes send an update.
                if (requestAction != null && !requestAction.equals(ACTION_GET_TRADING_CENTRAL_SIGNAL_STATUS)
                        && !isRollingBackSwitch) {
                    // Stored before the task starts because the background thread reads it to
                    // build checkString, and the rollback reads it to restore the opposite state.
                    isSwitchReceiveRateSignalOn = isChecked;
                    showLoadingAndExecuteLongRunningTask(ACTION_UPDATE_TRADING_CENTRAL_SIGNAL_STATUS);
                }
            }
        });
    }

    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();

        // Makes the history tab the one selected when the screen opens.
        this.rbTradingCentralHistory.setChecked(true);

        updateSignalProviderMode();

        // updateSignalProviderMode has just set isSingleMode to true, so history is loaded for the
        // category from TradingCentralUtils, with isGetSignalStatus set so the status read follows
        // it.
        if (isSingleMode) {
            isGetSignalStatus = true;
            getTradingSignalHistory(0);
        } else {
            showLoadingAndExecuteLongRunningTask(ACTION_GET_TRADING_SIGNAL_PROVIDER);
        }
    }

    @Override
    protected Integer doInBackgroundExecuteLongRunningTask(Object... params) {
        try {
            // params[0] is the action name; for history, params[1] is the provider category boxed
            // as an Integer.
            if (params[0].equals(ACTION_GET_TRADING_CENTRAL_HISTORY)) {
                // requestAction is set before the web call, so a call that throws still leaves the
                // action name for the post-execute step.
                requestAction = ACTION_GET_TRADING_CENTRAL_HISTORY;
                int category = (Integer) params[1];
                getTradingCentralHistoryResult = getTradingCentralHistory(category,
                        TradingCentralUtils.getWebServiceLanguage(this), getSignalHistoryStartDate(),
                        getSignalHistoryEndDate());
            } else if (params[0].equals(ACTION_GET_TRADING_CENTRAL_SIGNAL_STATUS)) {
                requestAction = ACTION_GET_TRADING_CENTRAL_SIGNAL_STATUS;
                getTradingCentralSignalStatusResult = getTradingCentralSignalStatus(getUserCode());
            } else if (params[0].equals(ACTION_UPDATE_TRADING_CENTRAL_SIGNAL_STATUS)) {
                requestAction = ACTION_UPDATE_TRADING_CENTRAL_SIGNAL_STATUS;
                // The requested state is turned into "1" for on or "0" for off.
                String checkString = isSwitchReceiveRateSignalOn ? TRADING_CENTRAL_SIGNAL_ON
                        : TRADING_CENTRAL_SIGNAL_OFF;
                // Clearing first means a failed call leaves null here instead of an older success.
                // Without it, a timeout after an earlier successful update would look like
                // success, and the switch would not be rolled back.
                getUpdateTradingSignalStatusResult = null;
                getUpdateTradingSignalStatusResult = updateTradingSignalStatus(getUserCode(), checkString);
            } else if (params[0].equals(ACTION_GET_TRADING_SIGNAL_PROVIDER)) {
                requestAction = ACTION_GET_TRADING_SIGNAL_PROVIDER;
                getTradingSignalProviderResult = getTradingSignalProvider(getUserCode(),
                        TradingCentralUtils.getWebServiceLanguage(this));
            }
        } catch (ConnectTimeoutException e) {
            logger.error(e.getMessage(), e);
            return RETURN_CODE_TIMEOUT;
        } catch (SocketTimeoutException e) {
            logger.error(e.getMessage(), e);
            return RETURN_CODE_TIMEOUT;
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            return RETURN_CODE_GENERAL_FAILURE;
        }

        return RETURN_CODE_SUCCESS;
    }

    @Override
    protected void onPostExecuteLongRunningTaskOnUiThread(int returnCode) {
        super.onPostExecuteLongRunningTaskOnUiThread(returnCode);
        // The request answered here; one started below (the status read after the first history)
        // sets requestAction on its own thread, maybe before this method ends.
        String answeredAction = requestAction;

        if (returnCode == RETURN_CODE_SUCCESS) {
            if (requestAction.equals(ACTION_GET_TRADING_CENTRAL_HISTORY)) {
                if (getTradingCentralHistoryResult != null
                        && getTradingCentralHistoryResult.getStatus().equals("success")) {
                    initializeTradingCentralHistory();
                } else {
                    showErrorMessageDialog(getString(R.string.msg_1017));
                }
            } else if (requestAction.equals(ACTION_GET_TRADING_CENTRAL_SIGNAL_STATUS)) {
                if (getTradingCentralSignalStatusResult != null
                        && getTradingCentralSignalStatusResult.getStatus().equals("success")) {
                    // The switch listener fires here while requestAction still names the status
                    // read, so this setChecked sends no update.
                    this.switchReceiveRateSignal.setChecked(getTradingCentralSignalStatusResult
                            .getTradingCentralClientVo().getEnablePut());
                } else {
                    showErrorMessageDialog(getString(R.string.msg_1017));
                }

            } else if (requestAction.equals(ACTION_GET_TRADING_SIGNAL_PROVIDER)) {

                // The mode is set from the result before the null and status check, and
                // updateSignalProviderMode then sets isSingleMode to true whatever the result
                // held.
                TradingCentralUtils.setTradingSignalProviderModeByResult(getTradingSignalProviderResult);
                updateSignalProviderMode();

                if (getTradingSignalProviderResult != null
                        && getTradingSignalProviderResult.getStatus().equals("success")) {
                    initializeTradingSignalProvider();
                } else {
                    showErrorMessageDialog(getString(R.string.msg_1017));
                }
            }
        }

        // Checked outside the success branch so a timeout or exception also rolls the switch back.
        // The switch then shows the state before the user's change. The rollback calls setChecked
        // while isRollingBackSwitch is set, so the listener sends no further update.
        if (requestAction.equals(ACTION_UPDATE_TRADING_CENTRAL_SIGNAL_STATUS)) {
            if (getUpdateTradingSignalStatusResult == null
                    || !getUpdateTradingSignalStatusResult.getStatus().equals("success")) {
                isRollingBackSwitch = true;
                // The rollback sets the opposite of the state the user asked for. For example, a
                // user who turned the switch on and got a failed update sees it turned off again.
                if (isSwitchReceiveRateSignalOn) {
                    switchReceiveRateSignal.setChecked(false);
                } else {
                    switchReceiveRateSignal.setChecked(true);
                }
                isRollingBackSwitch = false;
                // A non-success answer from the server shows the error dialog; a null result after
                // a timeout or exception shows none here.
                if (getUpdateTradingSignalStatusResult != null
                        && !getUpdateTradingSignalStatusResult.getStatus().equals("success")) {
                    showErrorMessageDialog(getString(R.string.msg_1017));
                }
            }
        }

        // Cleared so the next switch change by the user is not taken for a status read, unless a
        // request started meanwhile has set it.
        if (requestAction.equals(answeredAction)) {
            requestAction = "";
        }
    }

    /**
     * In single mode, history is loaded for the configured category, and -1 is passed only here,
     * where the index is unused. Otherwise the provider list is copied, its names fill the spinner
     * and history is loaded for the chosen provider. A null or empty provider list loads nothing.
     */
    private void initializeTradingSignalProvider() {
        if (isSingleMode) {
            isGetSignalStatus = true;
            getTradingSignalHistory(-1);
        } else {
            List<TradingSignalProviderVo> providerList = getTradingSignalProviderResult.getSignalProviderList();

            if (providerList != null && providerList.size() > 0) {
                signalProviderVoList = new ArrayList<TradingSignalProviderVo>();
                signalProviderVoList.addAll(providerList);

                List<String> signalProviderDisplayList = new ArrayList<String>();
                for (int i = 0; i < signalProviderVoList.size(); i++) {
                    TradingSignalProviderVo signalProviderVo = signalProviderVoList.get(i);
                    signalProviderDisplayList.add(signalProviderVo.getName());
                }

                if (this.spinnerSignalProvider != null) {
                    this.spinnerSignalProvider.setListItem(signalProviderDisplayList);
                    isGetSignalStatus = true;
                    // -1 is taken as no category requested, and the first provider is selected.
                    // Any other value is matched against the providers' categories.
                    int category = getExtraInt("tradingSignalProviderCategory");
                    if (category != -1) {
                        int providerIndex = getTradingSignalProviderIndexByCategory(category);
                        this.spinnerSignalProvider.setSelection(providerIndex);
                        getTradingSignalHistory(providerIndex);
                    } else {
                        this.spinnerSignalProvider.setSelection(0);
                        getTradingSignalHistory(0);
                    }
                }
            }
        }
    }

    /**
     * Returns the index of the first provider with the given category, or 0 when none matches. For
     * example, with categories 3, 5 and 7, category 5 gives 1 and category 9 gives 0.
     */
    private int getTradingSignalProviderIndexByCategory(int category) {
        int providerIndex = 0;
        for (int i = 0; i < signalProviderVoList.size(); i++) {
            TradingSignalProviderVo signalProvider = signalProviderVoList.get(i);
            if (signalProvider.getCategory() == category) {
                providerIndex = i;
                break;
            }
        }
        return providerIndex;
    }

    /**
     * Starts a history load for one provider category. Single mode ignores the index and uses the
     * category from TradingCentralUtils. Otherwise the index picks a provider from
     * signalProviderVoList, and nothing is requested if the list is null or the index is past its
     * end.
     */
    private void getTradingSignalHistory(int selectedIndex) {
        if (isSingleMode) {
            showLoadingAndExecuteLongRunningTask(ACTION_GET_TRADING_CENTRAL_HISTORY,
                    TradingCentralUtils.getTradingSignalProviderCategory());
        } else if (signalProviderVoList != null && selectedIndex < signalProviderVoList.size()) {
            TradingSignalProviderVo signalProviderVo = signalProviderVoList.get(selectedIndex);
            showLoadingAndExecuteLongRunningTask(ACTION_GET_TRADING_CENTRAL_HISTORY, signalProviderVo.getCategory());
        }
    }

    private void initializeTradingCentralHistory() {

        // The first call creates the map. Later calls empty the adapter's key list before clearing
        // the shared map, because keys left pointing at removed entries would break
        // getChildrenCount. An empty new result then shows an empty list.
        if (tradeSignalHistoryMap == null) {
            tradeSignalHistoryMap = new HashMap<String, List<TradingCentralSignalVo>>();
        } else {
            this.tradingCentralHistoryAdapter.resetKeyList();
            tradeSignalHistoryMap.clear();
            tradingCentralHistoryAdapter.notifyDataSetChanged();
        }

        List<TradingCentralSignalVo> historyList = getTradingCentralHistoryResult.getListVo();

        if (historyList != null && historyList.size() > 0) {

            // The comparator orders newest first, and the reverse below turns that into oldest
            // first. Groups therefore fill in time order before setKeyList flips each day's list.
            // For example, signals at 09:00 and 14:00 on one day and 10:00 the next day show the
            // later day first, then the earlier day as 14:00, 09:00.
            Collections.sort(historyList, new Comparator<TradingCentralSignalVo>() {

                @Override
                public int compare(TradingCentralSignalVo object1, TradingCentralSignalVo object2) {
                    return TradingCentralUtils.getCrtDate(object2).compareTo(TradingCentralUtils.getCrtDate(object1));
                }
            });

            Collections.reverse(historyList);

            for (int i = 0; i < historyList.size(); i++) {
                TradingCentralSignalVo signalVo = historyList.get(i);

                // Which day group a signal falls in depends on the app time zone from
                // TimeZoneUtils, not on the device zone.
                String headerDateString = DateFormatUtils.format(TradingCentralUtils.getCrtDate(signalVo),
                        DATE_FORMAT_TRADING_CENTRAL_HEADER_DATE, TimeZoneUtils.getAppTimeZoneForCurrentDate());

                List<TradingCentralSignalVo> tradeSignalHistoryVos = tradeSignalHistoryMap.get(headerDateString);
                if (tradeSignalHistoryVos == null) {
                    tradeSignalHistoryVos = new ArrayList<TradingCentralSignalVo>();
                    tradeSignalHistoryMap.put(headerDateString, tradeSignalHistoryVos);
                }

                tradeSignalHistoryVos.add(signalVo);
            }

            // The adapter is created on the first non-empty load. Later loads hand it the same map
            // so it rebuilds and orders its keys, which also reverses each day's list once.
            if (tradingCentralHistoryAdapter == null) {
                tradingCentralHistoryAdapter = new TradingCentralHistoryAdapter(tradeSignalHistoryMap);
                lvSignalHistory.setAdapter(tradingCentralHistoryAdapter);
            } else {
                tradingCentralHistoryAdapter.setTradingCentralHistoryMap(tradeSignalHistoryMap);
            }

            // Runs after the adapter has its keys, so the group count matches the new data.
            for (int i = 0; i < tradingCentralHistoryAdapter.getGroupCount(); i++) {
                lvSignalHistory.expandGroup(i);
            }

        }

        // Runs even when the history list was empty, as long as the load succeeded. The status
        // read starts from inside post-execute.
        if (isGetSignalStatus) {
            isGetSignalStatus = false;
            showLoadingAndExecuteLongRunningTask(ACTION_GET_TRADING_CENTRAL_SIGNAL_STATUS);
        }
    }

    private void showTradingCentralHistoryView() {
        this.lyTradingCentralHistory.setVisibility(View.VISIBLE);
        this.lyTradingCentralSetting.setVisibility(View.INVISIBLE);
    }

    private void showTradingCentralSettingView() {
        this.lyTradingCentralHistory.setVisibility(View.INVISIBLE);
        this.lyTradingCentralSetting.setVisibility(View.VISIBLE);
    }

    /**
     * Called on the background thread with the category, the language from TradingCentralUtils and
     * the start and end dates. A thrown connection or socket timeout becomes the timeout code, and
     * any other exception becomes the general failure code.
     */
    protected abstract GetTradingCentralHistoryResult getTradingCentralHistory(int category, String language,
            String dateStart, String dateEnd) throws ConnectTimeoutException, SocketTimeoutException,
            JsonMappingException, JsonParseException, IOException;

    protected abstract GetTradingCentralSignalStatusResult getTradingCentralSignalStatus(String userCode)
            throws ConnectTimeoutException, SocketTimeoutException, JsonMappingException, JsonParseException,
            IOException;

    /**
     * checkString is TRADING_CENTRAL_SIGNAL_ON or TRADING_CENTRAL_SIGNAL_OFF. The result field is
     * cleared before this call, so a throw leaves it null.
     */
    protected abstract GetUpdateTradingSignalStatusResult updateTradingSignalStatus(String userCode, String checkString)
            throws ConnectTimeoutException, SocketTimeoutException, JsonMappingException, JsonParseException,
            IOException;

    protected abstract GetTradingSignalProviderResult getTradingSignalProvider(String userCode, String language)
            throws ConnectTimeoutException, SocketTimeoutException, JsonMappingException, JsonParseException,
            IOException;

    /**
     * A null signal opens no dialog. The dialog's button goes to a new buy trade for the signal's
     * rate code.
     */
    private void showTradingCentralSignalDetailDialog(final TradingCentralSignalVo signalVo) {
        if (signalVo != null) {
            TradingCentralSignalDetailDialog dialog = new TradingCentralSignalDetailDialog(this,
                    TradingCentralUtils.getWebServiceLanguage(this), signalVo, new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            redirectToNewTrade(TradingCentralUtils.getRateCode(signalVo));
                        }
                    });
            dialog.show();
        }
    }

    /**
     * Every trade started from a signal row or dialog uses "B" as the buy/sell value.
     */
    private void redirectToNewTrade(String rateCode) {
        String buySell = "B";
        redirectToNewTrade(rateCode, buySell);
    }

    /**
     * Stores the buy/sell value and symbol as extras under "newTradeBuySell" and "symbol", then
     * opens the new trade activity with the current intent's extras.
     */
    protected void redirectToNewTrade(String symbol, String buySell) {
        saveExtraString("newTradeBuySell", buySell);
        saveExtraString("symbol", symbol);

        changeActivity(TradingCentralAwareNewTradeActivity.class, getIntent().getExtras());
    }

    /**
     * Only the two metal codes get a label; any other rate code shows as an empty string.
     */
    private String getDisplayRateCodeByRateCode(String rateCode) {
        return rateCode.equals("XAUUSD") ? getString(R.string.label_gold) :
                rateCode.equals("XAGUSD") ? getString(R.string.label_sliver) : "";
    }

    /**
     * Seven days are subtracted on the device calendar, then the date is formatted in the Hong
     * Kong time zone. Near midnight, the two zones can differ by a day.
     */
    private String getSignalHistoryStartDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, SIGNAL_HISTORY_DATE_RANGE);
        return DateFormatUtils.format(calendar.getTime(), DATE_FORMAT_TRADING_CENTRAL_HISTORY_START_END_DATE,
                TimeZoneUtils.TIME_ZONE_HONG_KONG);
    }

    /**
     * End date is the current moment formatted the same way, so the window runs from seven days
     * back to today in Hong Kong time.
     */
    private String getSignalHistoryEndDate() {
        Calendar calendar = Calendar.getInstance();
        return DateFormatUtils.format(calendar.getTime(), DATE_FORMAT_TRADING_CENTRAL_HISTORY_START_END_DATE,
                TimeZoneUtils.TIME_ZONE_HONG_KONG);
    }

    /**
     * Groups are the day strings in keyList, newest first, and each group's children are that
     * day's signals from the shared map.
     */
    private class TradingCentralHistoryAdapter extends BaseExpandableListAdapter {

        private Map<String, List<TradingCentralSignalVo>> tradingCentralHistoryMap;
        private List<String> keyList;

        public TradingCentralHistoryAdapter(Map<String, List<TradingCentralSignalVo>> tradingCentralHistoryMap) {
            this.tradingCentralHistoryMap = tradingCentralHistoryMap;
            setKeyList();
        }

        /**
         * setKeyList reverses each day's list in place, so this must be called once per fresh fill
         * of the map; a second call on the same lists would undo the ordering.
         */
        public void setTradingCentralHistoryMap(Map<String, List<TradingCentralSignalVo>> tradingCentralHistoryMap) {
            this.tradingCentralHistoryMap = tradingCentralHistoryMap;
            setKeyList();
            this.notifyDataSetChanged();
        }

        public void setKeyList() {
            if (keyList == null) {
                keyList = new ArrayList<String>();
            } else {
                keyList.clear();
            }

            // Keys are parsed back to dates and sorted newest first. Each day's list, filled
            // oldest first, is then reversed so the newest signal of the day comes first.
            if (tradingCentralHistoryMap.keySet().size() > 0) {
                keyList.addAll(tradingCentralHistoryMap.keySet());

                Collections.sort(keyList, new Comparator<String>() {
                    @Override
                    public int compare(String object1, String object2) {
                        Date dateObject1 = TimeZoneUtils.getDateFromDateString(object1,
                                DATE_FORMAT_TRADING_CENTRAL_HEADER_DATE,
                                TimeZoneUtils.getAppTimeZoneForCurrentDate());
                        Date dateObject2 = TimeZoneUtils.getDateFromDateString(object2,
                                DATE_FORMAT_TRADING_CENTRAL_HEADER_DATE,
                                TimeZoneUtils.getAppTimeZoneForCurrentDate());
                        return dateObject2.compareTo(dateObject1);
                    }
                });

                for (int i = 0; i < keyList.size(); i++) {
                    Collections.reverse(tradingCentralHistoryMap.get(keyList.get(i)));
                }
            }
        }

        /**
         * Clears only the keys; the map itself is cleared by the caller.
         */
        public void resetKeyList() {
            keyList.clear();
        }

        @Override
        public int getGroupCount() {
            return keyList.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            // Relies on every key in keyList being present in the map, which resetKeyList before a
            // clear keeps true.
            return tradingCentralHistoryMap.get(keyList.get(groupPosition)).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return keyList.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return tradingCentralHistoryMap.get(keyList.get(groupPosition)).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            // Ids are plain positions, which is why hasStableIds returns false.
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

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            GroupViewHolder viewHolder;
            // A new row is inflated only when there is no view to reuse; the holder stored in the
            // tag saves repeated view lookups.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.common_list_view_section_header, null);

                viewHolder = new GroupViewHolder();

                viewHolder.tvSectionHeader = findTextViewById(convertView, R.id.tvSectionHeader);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (GroupViewHolder) convertView.getTag();
            }

            String headerDate = (String) this.getGroup(groupPosition);

            viewHolder.tvSectionHeader.setText(headerDate);

            return convertView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                ViewGroup parent) {
            ChildViewHolder viewHolder;
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.trading_central_signal_list_item, null);

                viewHolder = new ChildViewHolder();

                viewHolder.tvDate = findTextViewById(convertView, R.id.tvDate);
                viewHolder.tvRateCode = findTextViewById(convertView, R.id.tvRateCode);
                viewHolder.tvContent = findTextViewById(convertView, R.id.tvContent);
                viewHolder.btnSignalAction = (Button) convertView.findViewById(R.id.btnSignalAction);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ChildViewHolder) convertView.getTag();
            }

            final TradingCentralSignalVo signalVo = (TradingCentralSignalVo) this
                    .getChild(groupPosition, childPosition);

            // Row time is shown as hours and minutes in the app time zone, the same zone used to
            // pick the row's day group.
            viewHolder.tvDate.setText(DateFormatUtils.format(TradingCentralUtils.getCrtDate(signalVo),
                    DATE_FORMAT_TRADING_CENTRAL_RECORD_DATE, TimeZoneUtils.getAppTimeZoneForCurrentDate()));
            viewHolder.tvRateCode.setText(getDisplayRateCodeByRateCode(TradingCentralUtils.getRateCode(signalVo)));
            viewHolder.tvContent.setText(TradingCentralUtils.getTradingCentralSignalPreviewContent(signalVo));
            // The listener is replaced on every bind because rows are reused, so each click uses
            // the signal now shown in that row.
            viewHolder.btnSignalAction.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    redirectToNewTrade(TradingCentralUtils.getRateCode(signalVo));
                }
            });

            return convertView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        class GroupViewHolder {
            TextView tvSectionHeader;
        }

        class ChildViewHolder {
            TextView tvDate;
            TextView tvRateCode;
            TextView tvContent;
            Button btnSignalAction;
        }
    }

    // Single provider mode is always used, so the provider spinner is hidden.
    private void updateSignalProviderMode() {
        isSingleMode = true;
        if (isSingleMode) {
            this.spinnerSignalProvider.setVisibility(View.GONE);
        }
    }
}
