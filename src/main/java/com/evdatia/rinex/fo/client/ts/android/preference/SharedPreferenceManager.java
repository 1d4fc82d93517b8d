/*
 * Stores and reads this trading client's user preferences as key-value pairs, using the inherited
 * static `settings` reader and `editor` writer. Each value has its own static getter and setter.
 * Login details, language, connection profile and backup site use fixed keys shared by every user.
 * Most other values go through the nested Settings class, which builds each key from the company
 * code, user code and user type of a SecurityContext, so each client keeps its own copy. Each
 * getter supplies a default from the constants at the top when nothing is stored, and each setter
 * commits straight after its put. The lot step getter also does a one-time rewrite, per client, of
 * a stored 0.5 step before it returns.
 */
package com.evdatia.rinex.fo.client.ts.android.preference;

import android.graphics.Color;

import com.evdatia.rinex.android.preference.AndroidSharedPreferenceManager;
import com.evdatia.rinex.common.util.NumberUtils;
import com.evdatia.rinex.fo.client.lang.ConfigConstants;
import com.evdatia.rinex.fo.client.ts.android.lang.Language;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;

/**
 * Every member is static, so callers use the class directly and all share the parent's `settings`
 * and `editor` fields. This class holds no instance state, and every getter and setter here goes
 * through those two fields.
 */
public class SharedPreferenceManager extends AndroidSharedPreferenceManager {

    /**
     * The defaults below are only passed to the preference reads as fallbacks. No getter writes
     * them to storage, except getLotIncrementStep, which can write DEFAULT_LOT_INCREMENT_STEP
     * back. The connection profile index falls back to 0, the first entry of whatever list the
     * caller indexes.
     */
    private static final int DEFAULT_CONNECTION_PROFILE_INDEX = 0;
    /**
     * Public, unlike most defaults here, so code outside this class can see the empty string that
     * getUserCode returns when no user code has been saved.
     */
    public static final String DEFAULT_USER_CODE = "";
    /**
     * Public for the same reason as the user code default. getPassword returns this empty string
     * when nothing is stored, so an empty result can also mean that an empty password was saved.
     */
    public static final String DEFAULT_PASSWORD = "";
    private static final boolean DEFAULT_IS_LOGIN_INFO_SAVED = false;
    private static final int DEFAULT_UNREAD_COUNT = 0;
    /**
     * Taken from the shared config constants rather than written as a literal. The lot step
     * rewrite in getLotIncrementStep writes this same value back when it finds a stored step of
     * 0.5, so changing it changes both the fallback and the rewrite target.
     */
    private static String DEFAULT_LOT_INCREMENT_STEP = ConfigConstants.DEFAULT_LOT_INCREMENT_STEP;
    private static final int DEFAULT_RATE_UPDATE_TIME = 3;
    /**
     * Returned by getBottomNavigationBarAutoHideDelay when nothing is stored. The matching
     * setter's parameter is named in milliseconds, and the setter stores negative values as given,
     * so this fallback can't be told apart from a saved -1.
     */
    public static final int DEFAULT_BOTTOM_NAVIGATION_BAR_AUTO_HIDE_DELAY = -1;
    private static final boolean DEFAULT_IS_ACCOUNT_BALANCE_BAR_ALWAYS_ON = true;
    private static final boolean DEFAULT_IS_ORDER_ALERT_ENABLE = false;
    private static final boolean DEFAULT_IS_HAPTIC_FEEDBACK_ENABLE = false;
    /**
     * These two public strings are the values meant for saveBinaryOptionCallPutButtonColor.
     * getBinaryOptionCallPutButtonColor returns the RED_GREEN one when no choice has been stored
     * for the client.
     */
    public static final String BINARY_OPTION_CALL_PUT_BUTTON_COLOR_RED_GREEN = "BINARY_OPTION_CALL_PUT_BUTTON_COLOR_RED_GREEN";
    public static final String BINARY_OPTION_CALL_PUT_BUTTON_COLOR_GREEN_RED = "BINARY_OPTION_CALL_PUT_BUTTON_COLOR_GREEN_RED";
    /**
     * Public default for the binary option chart period and duration link.
     * isEnableBinaryOptionChartPeriodDurationSynchronization returns true until a client saves
     * false.
     */
    public static final boolean DEFAULT_BINARY_OPTION_CHART_PERIOD_DURATION_SYNCHRONIZATION = true;
    private static final float DEFAULT_FONT_SIZE_RATIO = 1.0f;
    /**
     * Resolved from the Language enum when the class loads. getLanguageCode returns it until
     * saveLanguage stores another code.
     */
    public static final String DEFAULT_LANGUAGE_CODE = Language.ZH_TW.code();

    /**
     * Fallback for getRateRefreshTime. It is a separate setting from DEFAULT_RATE_UPDATE_TIME
     * above, with its own key, so the two values can differ.
     */
    private static final int DEFAULT_RATE_REFRESH_TIME = 1;

    /**
     * Parsed once at class load into packed color ints. This matches the int type that the chart
     * up and down color setters store with putInt and the getters read with getInt.
     */
    private static final int DEFAULT_CHART_UP_COLOR = Color.parseColor("#38D274");
    private static final int DEFAULT_CHART_DOWN_COLOR = Color.parseColor("#FF4753");
    /**
     * Chart mode, bid/ask mode and tool default to plain strings. The getters return whatever text
     * was saved, since the setters do no validation.
     */
    private static final String DEFAULT_CHART_CHART_MODE = "CANDLE";
    private static final String DEFAULT_CHART_BID_ASK_MODE = "BID";
    private static final String DEFAULT_CHART_TOOL = "NONE";
    private static final int DEFAULT_CHART_LEGEND_TEXT_SIZE = 20;
    private static final boolean DEFAULT_CHART_SHOW_INDICATOR = true;
    private static final int DEFAULT_CHART_HEIGHT = 200;
    /**
     * Every indicator setting string, every indicator height and the technical analysis list
     * default to an empty string. An empty result therefore means either that nothing was saved
     * for the client or that an empty string was saved, and callers can't tell which.
     */
    private static final String DEFAULT_CHART_TECHNICAL_ANAYLYSIS_LIST_STRING = "";
    private static final String DEFAULT_CHART_INDICATOR_HEIGHT = "";
    private static final String DEFAULT_CHART_INDICATOR_SETTING_STRING_SMA = "";
    private static final String DEFAULT_CHART_INDICATOR_SETTING_STRING_RSI = "";
    private static final String DEFAULT_CHART_INDICATOR_SETTING_STRING_BB = "";
    private static final String DEFAULT_CHART_INDICATOR_SETTING_STRING_MOM = "";
    private static final String DEFAULT_CHART_INDICATOR_SETTING_STRING_SD = "";
    private static final String DEFAULT_CHART_INDICATOR_SETTING_STRING_ATR = "";
    private static final String DEFAULT_CHART_INDICATOR_SETTING_STRING_SAR = "";
    private static final String DEFAULT_CHART_INDICATOR_SETTING_STRING_WPR = "";
    private static final String DEFAULT_CHART_INDICATOR_SETTING_STRING_CCI = "";
    private static final String DEFAULT_CHART_INDICATOR_SETTING_STRING_EMA = "";
    private static final String DEFAULT_CHART_INDICATOR_SETTING_STRING_ADX = "";
    private static final String DEFAULT_CHART_INDICATOR_SETTING_STRING_MACD = "";
    private static final String DEFAULT_CHART_LINE_SETTING_STRING = "";
    /**
     * The trend line color default is kept as a string, unlike the int chart colors above, because
     * the trend line color is stored with putString and read with getString.
     */
    private static final int DEFAULT_TREND_LINE_THICKNESS = 2;
    private static final String DEFAULT_TREND_LINE_COLOR = "#FF4500";
    private static final String DEFAULT_TREND_LINE_STYLE = "NORMAL";
    private static final int DEFAULT_CHART_TREND_LINE_COLOR_POOL_INDEX = 0;
    private static final int DEFAULT_CHART_TREND_LINE_COUNT = 0;
    private static final boolean DEFAULT_TREND_LINE_EXTEND_START = false;
    private static final boolean DEFAULT_TREND_LINE_EXTEND_END = true;
    /**
     * Fallback returned by getChartTrendLineMaxNumberOfTrendLine. Nothing in this class checks the
     * stored trend line count against it.
     */
    private static final int DEFAULT_CHART_TREND_LINE_MAX_TREND_LINE = 20;

    /**
     * Uses a fixed key, so the profile index is shared by every user of these preferences rather
     * than kept per client. No range check is done here, so callers must pass an index that is
     * valid for their profile list.
     */
    public static void saveConnectionProfileIndex(int connectionProfileIndex) {
        editor.putInt(Settings.CONNECTION_PROFILE_INDEX, connectionProfileIndex);
        editor.commit();
    }

    /**
     * Fixed key shared by all users. getBackupSiteConnection returns an empty string when nothing
     * was saved, from a literal rather than a named default.
     */
    public static void saveBackupSiteConnection(String backupSiteConnection) {
        editor.putString(Settings.BACKUP_SITE_CONNECTION, backupSiteConnection);
        editor.commit();
    }

    /**
     * Stores the code as given, without checking it against Language. getLanguageCode returns
     * exactly this text later.
     */
    public static void saveLanguage(String languageCode) {
        editor.putString(Settings.LANGUAGE_CODE, languageCode);
        editor.commit();
    }

    /**
     * Both puts share one commit, so this method writes the user code and the password together in
     * one batch rather than as two separate commits.
     */
    public static void saveUserCodeAndPassword(String userCode, String password) {
        editor.putString(Settings.USER_CODE, userCode);
        editor.putString(Settings.PASSWORD, password);
        editor.commit();
    }

    /**
     * Only records the flag. Setting it to false doesn't clear the stored user code or password,
     * so callers that want those gone must overwrite them through saveUserCodeAndPassword.
     */
    public static void saveIsLoginInfoSaved(boolean loginInfoSaved) {
        editor.putBoolean(Settings.IS_LOGIN_INFO_SAVED, loginInfoSaved);
        editor.commit();
    }

    /**
     * Reads the current count through the matching getter, which yields 0 when the key is absent,
     * then adds one and writes it back under the same per-client key. No stored count gives 1, and
     * a stored 4 gives 5. Int arithmetic wraps, so a stored Integer.MAX_VALUE would become
     * Integer.MIN_VALUE.
     */
    public static void incrementAndSaveUnreadCountOpenPositions(SecurityContext securityContext) {
        editor.putInt(Settings.getUnreadCountOpenPositions(securityContext),
                getUnreadCountOpenPositions(securityContext) + 1);
        editor.commit();
    }

    /**
     * Same read-add-write steps as the open-position counter, but on the close-position key. A
     * stored 0 becomes 1.
     */
    public static void incrementAndSaveUnreadCountClosePositions(SecurityContext securityContext) {
        editor.putInt(Settings.getUnreadCountClosePositions(securityContext),
                getUnreadCountClosePositions(securityContext) + 1);
        editor.commit();
    }

    /**
     * Same read-add-write steps on the per-client order key. The order count is independent of
     * both position counts.
     */
    public static void incrementAndSaveUnreadCountOrders(SecurityContext securityContext) {
        editor.putInt(Settings.getUnreadCountOrders(securityContext),
                getUnreadCountOrders(securityContext) + 1);
        editor.commit();
    }

    /**
     * Despite the save prefix, this adds unreadCount to the stored close-position count rather
     * than replacing it. A stored 3 with unreadCount 2 becomes 5, and a negative argument lowers
     * the count. To set the count outright, call resetUnreadCountClosePositions first and then
     * this method.
     */
    public static void saveUnreadCountClosePositions(SecurityContext securityContext, int unreadCount) {
        editor.putInt(Settings.getUnreadCountClosePositions(securityContext),
                getUnreadCountClosePositions(securityContext) + unreadCount);
        editor.commit();
    }

    /**
     * Writes 0 explicitly instead of removing the key. The getter would return 0 either way,
     * because DEFAULT_UNREAD_COUNT is also 0.
     */
    public static void resetUnreadCountOpenPositions(SecurityContext securityContext) {
        editor.putInt(Settings.getUnreadCountOpenPositions(securityContext), 0);
        editor.commit();
    }

    /**
     * Resets only the close-position count for this client. The open-position and order counts are
     * left as they are.
     */
    public static void resetUnreadCountClosePositions(SecurityContext securityContext) {
        editor.putInt(Settings.getUnreadCountClosePositions(securityContext), 0);
        editor.commit();
    }

    /**
     * Resets only the order count for this client, again by writing 0 rather than removing the
     * entry.
     */
    public static void resetUnreadCountOrders(SecurityContext securityContext) {
        editor.putInt(Settings.getUnreadCountOrders(securityContext), 0);
        editor.commit();
    }

    /**
     * Stores the step as text, without parsing it. getLotIncrementStep treats a numeric value of
     * 0.5 specially only until the client's rewrite flag is set, after which any saved step, 0.5
     * included, is returned as is.
     */
    public static void saveLotIncrementStep(SecurityContext securityContext, String lotIncrementStep) {
        editor.putString(Settings.getLotIncrementStep(securityContext), lotIncrementStep);
        editor.commit();
    }

    /**
     * The value is stored as given, with no range check. The getter falls back to 3 through
     * DEFAULT_RATE_UPDATE_TIME when nothing is saved for the client.
     */
    public static void saveRateUpdateTime(SecurityContext securityContext, int rateUpdateTime) {
        editor.putInt(Settings.getRateUpdateTime(securityContext), rateUpdateTime);
        editor.commit();
    }

    /**
     * The value is stored as given, negative numbers included. When nothing is saved, the getter
     * returns -1.
     */
    public static void saveBottomNavigationBarAutoHideDelay(SecurityContext securityContext, int autoHideDelayInMillis) {
        editor.putInt(Settings.getBottomNavigationBarAutoHideDelay(securityContext), autoHideDelayInMillis);
        editor.commit();
    }

    /**
     * Per-client flag. When absent it reads as true through
     * DEFAULT_IS_ACCOUNT_BALANCE_BAR_ALWAYS_ON, so a client must save false explicitly to turn it
     * off.
     */
    public static void saveAccountBalanceBarAlwaysOn(SecurityContext securityContext, boolean alwaysOn) {
        editor.putBoolean(Settings.getAccountBalanceBarAlwaysOn(securityContext), alwaysOn);
        editor.commit();
    }

    /**
     * Per-client flag that reads as false until a client saves true.
     */
    public static void saveOrderAlertEnable(SecurityContext securityContext, boolean enable) {
        editor.putBoolean(Settings.getOrderAlertEnable(securityContext), enable);
        editor.commit();
    }

    /**
     * The securityContext argument has no effect on where this value is stored. Saving it for one
     * client therefore changes the value that every other client reads as well.
     */
    public static void saveHapticFeedback(SecurityContext securityContext, boolean enable) {
        editor.putBoolean(Settings.getHapticFeedbackEnable(securityContext), enable);
        editor.commit();
    }

    /**
     * Returns 0 when no index was saved.
     */
    public static int getConnectionProfileIndex() {
        return settings.getInt(Settings.CONNECTION_PROFILE_INDEX, DEFAULT_CONNECTION_PROFILE_INDEX);
    }

    public static String getBackupSiteConnection() {
        return settings.getString(Settings.BACKUP_SITE_CONNECTION, "");
    }

    /**
     * Falls back to the code from Language.ZH_TW, which is resolved once when the class loads.
     */
    public static String getLanguageCode() {
        return settings.getString(Settings.LANGUAGE_CODE, DEFAULT_LANGUAGE_CODE);
    }

    public static String getUserCode() {
        return settings.getString(Settings.USER_CODE, DEFAULT_USER_CODE);
    }

    /**
     * Returns the empty-string default when nothing was saved. An empty result can't distinguish a
     * saved empty password from none.
     */
    public static String getPassword() {
        return settings.getString(Settings.PASSWORD, DEFAULT_PASSWORD);
    }

    /**
     * Defaults to false when no flag has been stored, even if the user code and password keys
     * already hold values.
     */
    public static boolean isLoginInfoSaved() {
        return settings.getBoolean(Settings.IS_LOGIN_INFO_SAVED, DEFAULT_IS_LOGIN_INFO_SAVED);
    }

    /**
     * Each unread getter falls back to DEFAULT_UNREAD_COUNT of 0. The increment methods rely on
     * this so that a client's first increment stores 1.
     */
    public static int getUnreadCountOpenPositions(SecurityContext securityContext) {
        return settings.getInt(Settings.getUnreadCountOpenPositions(securityContext), DEFAULT_UNREAD_COUNT);
    }

    public static int getUnreadCountClosePositions(SecurityContext securityContext) {
        return settings.getInt(Settings.getUnreadCountClosePositions(securityContext), DEFAULT_UNREAD_COUNT);
    }

    public static int getUnreadCountOrders(SecurityContext securityContext) {
        return settings.getInt(Settings.getUnreadCountOrders(securityContext), DEFAULT_UNREAD_COUNT);
    }

    /**
     * Reading has a side effect the first time for each client. That first call finds the
     * per-client flag unset, rewrites a stored step equal to 0.5 to the default, sets the flag,
     * then reads again, while later calls just read. Example: a stored "0.5" comes back as the
     * default and the flag becomes true, while a stored "2" is left alone and returned. After
     * that, the flag short-circuits to a plain read, so a 0.5 saved later is kept.
     */
    public static String getLotIncrementStep(SecurityContext securityContext) {
        if (isDefaultLotsSizeChangedTo1On2017Aug28(securityContext)) {
            // Already migrated: a saved step of 0.5 has been reset to the default
            return settings.getString(Settings.getLotIncrementStep(securityContext), DEFAULT_LOT_INCREMENT_STEP);
        }
        else {
            // Falls back to the default when no step was ever saved, so the comparison below
            // always has a value to test.
            String savedDefaultLotsSize = settings.getString(Settings.getLotIncrementStep(securityContext), DEFAULT_LOT_INCREMENT_STEP);
            // The null check and NumberUtils.isNumber guard Double.parseDouble, which throws on
            // null or non-numeric text. Such text is left untouched and is still returned after
            // the flag is set.
            if (savedDefaultLotsSize != null && NumberUtils.isNumber(savedDefaultLotsSize)) {
                // Compares the parsed value, not the text, so any numeric spelling that parses to
                // 0.5 matches. Other values such as 1 or 0.49 are kept.
                if (Double.parseDouble(savedDefaultLotsSize) == DEFAULT_LOTS_SIZE_CHANGED_TO_1_ON_2017_AUG_28_CHECKING_VALUE) {
                    // Commits immediately through the normal setter, so the rewrite is stored
                    // before the flag is written.
                    saveLotIncrementStep(securityContext, DEFAULT_LOT_INCREMENT_STEP);
                }
            }
            // Runs on every first pass, whether or not a rewrite happened, so each client is
            // checked only once. Without this line the check would rerun on every read and reset
            // any 0.5 the user picks later.
            saveDefaultLotsSizeChangedTo1On2017Aug28(securityContext, true);
            // Reads again instead of returning savedDefaultLotsSize, so the result includes the
            // rewrite just made above.
            return settings.getString(Settings.getLotIncrementStep(securityContext), DEFAULT_LOT_INCREMENT_STEP);
        }
    }

    /**
     * Falls back to 3 for a client that hasn't saved a rate update time.
     */
    public static int getRateUpdateTime(SecurityContext securityContext) {
        return settings.getInt(Settings.getRateUpdateTime(securityContext), DEFAULT_RATE_UPDATE_TIME);
    }

    public static int getBottomNavigationBarAutoHideDelay(SecurityContext securityContext) {
        return settings.getInt(Settings.getBottomNavigationBarAutoHideDelay(securityContext),
                DEFAULT_BOTTOM_NAVIGATION_BAR_AUTO_HIDE_DELAY);
    }

    /**
     * Returns true for a client with no saved value.
     */
    public static boolean isAccountBalanceBarAlwaysOn(SecurityContext securityContext) {
        return settings.getBoolean(Settings.getAccountBalanceBarAlwaysOn(securityContext),
                DEFAULT_IS_ACCOUNT_BALANCE_BAR_ALWAYS_ON);
    }

    public static boolean isOrderAlertEnable(SecurityContext securityContext) {
        return settings.getBoolean(Settings.getOrderAlertEnable(securityContext), DEFAULT_IS_ORDER_ALERT_ENABLE);
    }

    /**
     * Looks up a key that is the same for every context, so the argument doesn't change the
     * result.
     */
    public static boolean isHapticFeedback(SecurityContext securityContext) {
        return settings.getBoolean(Settings.getHapticFeedbackEnable(securityContext), DEFAULT_IS_HAPTIC_FEEDBACK_ENABLE);
    }

    /**
     * Stores a packed color int as given. getChartUpColor falls back to the value parsed into
     * DEFAULT_CHART_UP_COLOR at class load.
     */
    public static void saveChartUpColor(SecurityContext securityContext, int chartUpColor) {
        editor.putInt(Settings.getChartUpColor(securityContext), chartUpColor);
        editor.commit();
    }

    public static int getChartUpColor(SecurityContext securityContext) {
        return settings.getInt(Settings.getChartUpColor(securityContext), DEFAULT_CHART_UP_COLOR);
    }

    /**
     * Stored per client like the up color. The getter falls back to the int parsed into
     * DEFAULT_CHART_DOWN_COLOR.
     */
    public static void saveChartDownColor(SecurityContext securityContext, int chartDownColor) {
        editor.putInt(Settings.getChartDownColor(securityContext), chartDownColor);
        editor.commit();
    }

    public static int getChartDownColor(SecurityContext securityContext) {
        return settings.getInt(Settings.getChartDownColor(securityContext), DEFAULT_CHART_DOWN_COLOR);
    }

    /**
     * Mode text is stored without validation. getChartMode falls back to "CANDLE", so readers get
     * any text that was saved.
     */
    public static void saveChartMode(SecurityContext securityContext, String chartMode) {
        editor.putString(Settings.getChartMode(securityContext), chartMode);
        editor.commit();
    }

    public static String getChartMode(SecurityContext securityContext) {
        return settings.getString(Settings.getChartMode(securityContext), DEFAULT_CHART_CHART_MODE);
    }

    /**
     * Stores the bid/ask choice as plain text. getChartBidAskMode returns "BID" until something is
     * saved.
     */
    public static void saveChartBidAskMode(SecurityContext securityContext, String bidAskMode) {
        editor.putString(Settings.getChartBidAskMode(securityContext), bidAskMode);
        editor.commit();
    }

    public static String getChartBidAskMode(SecurityContext securityContext) {
        return settings.getString(Settings.getChartBidAskMode(securityContext), DEFAULT_CHART_BID_ASK_MODE);
    }

    /**
     * Stores the selected chart tool as text. The getter falls back to "NONE".
     */
    public static void saveChartTool(SecurityContext securityContext, String chartTool) {
        editor.putString(Settings.getChartTool(securityContext), chartTool);
        editor.commit();
    }

    public static String getChartTool(SecurityContext securityContext) {
        return settings.getString(Settings.getChartTool(securityContext), DEFAULT_CHART_TOOL);
    }

    /**
     * Int size stored per client. The getter returns 20 when absent, and no unit is applied here.
     */
    public static void saveChartLegendTextSize(SecurityContext securityContext, int chartLegendTextSize) {
        editor.putInt(Settings.getChartLegendTextSize(securityContext), chartLegendTextSize);
        editor.commit();
    }

    public static int getChartLegendTextSize(SecurityContext securityContext) {
        return settings.getInt(Settings.getChartLegendTextSize(securityContext), DEFAULT_CHART_LEGEND_TEXT_SIZE);
    }

    /**
     * Stored with putFloat, so it must be read back with getFloat, as getFontSizeRatio does.
     * Reading a preference key as a different type from the one it was written with fails in
     * Android's SharedPreferences. The fallback is 1.0f.
     */
    public static void saveFontSizeRatio(SecurityContext securityContext, float fontSizeRatio) {
        editor.putFloat(Settings.getFontSizeRatio(securityContext), fontSizeRatio);
        editor.commit();
    }

    public static float getFontSizeRatio(SecurityContext securityContext) {
        return settings.getFloat(Settings.getFontSizeRatio(securityContext), DEFAULT_FONT_SIZE_RATIO);
    }

    /**
     * Boolean stored per client. getChartShowIndicators returns true when absent, so indicators
     * are on until a client saves false.
     */
    public static void saveChartShowIndicators(SecurityContext securityContext, boolean chartShowIndicators) {
        editor.putBoolean(Settings.getChartShowIndicators(securityContext), chartShowIndicators);
        editor.commit();
    }

    public static boolean getChartShowIndicators(SecurityContext securityContext) {
        return settings.getBoolean(Settings.getChartShowIndicators(securityContext), DEFAULT_CHART_SHOW_INDICATOR);
    }

    /**
     * Int height stored per client. The getter falls back to 200, and this class applies no unit
     * or bounds.
     */
    public static void saveChartMainChartHeight(SecurityContext securityContext, int chartMainChartHeight) {
        editor.putInt(Settings.getChartMainChartHeight(securityContext), chartMainChartHeight);
        editor.commit();
    }

    public static int getChartMainChartHeight(SecurityContext securityContext) {
        return settings.getInt(Settings.getChartMainChartHeight(securityContext), DEFAULT_CHART_HEIGHT);
    }

    /**
     * Stored as one opaque string. Its format is up to the callers that build and parse it, and
     * the getter returns an empty string when none is saved.
     */
    public static void saveChartTechnicalAnalysisListString(SecurityContext securityContext, String chartTechnicalAnalysisListString) {
        editor.putString(Settings.getChartTechnicalAnalysisListString(securityContext), chartTechnicalAnalysisListString);
        editor.commit();
    }

    public static String getChartTechnicalAnalysisListString(SecurityContext securityContext) {
        return settings.getString(Settings.getChartTechnicalAnalysisListString(securityContext), DEFAULT_CHART_TECHNICAL_ANAYLYSIS_LIST_STRING);
    }

    /**
     * Each indicator has a setting string and a height string, saved under separate per-client
     * keys. Both are opaque text here, and any parsing is left to the caller.
     */
    public static void saveChartIndicatorSettingStringSma(SecurityContext securityContext, String chartIndicatorSettingStringSma) {
        editor.putString(Settings.getChartIndicatorSettingStringSma(securityContext), chartIndicatorSettingStringSma);
        editor.commit();
    }

    public static String getChartIndicatorSettingStringSma(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorSettingStringSma(securityContext), DEFAULT_CHART_INDICATOR_SETTING_STRING_SMA);
    }

    /**
     * Heights are stored as strings rather than ints, and every indicator height getter falls back
     * to the same empty DEFAULT_CHART_INDICATOR_HEIGHT.
     */
    public static void saveChartIndicatorHeightSma(SecurityContext securityContext, String chartIndicatorHeightSma) {
        editor.putString(Settings.getChartIndicatorHeightSma(securityContext), chartIndicatorHeightSma);
        editor.commit();
    }

    public static String getChartIndicatorHeightSma(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorHeightSma(securityContext), DEFAULT_CHART_INDICATOR_HEIGHT);
    }

    /**
     * RSI follows the SMA pattern: its setting string and height are stored under the RSI base
     * keys, each prefixed per client.
     */
    public static void saveChartIndicatorSettingStringRsi(SecurityContext securityContext, String chartIndicatorSettingStringRsi) {
        editor.putString(Settings.getChartIndicatorSettingStringRsi(securityContext), chartIndicatorSettingStringRsi);
        editor.commit();
    }

    public static String getChartIndicatorSettingStringRsi(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorSettingStringRsi(securityContext), DEFAULT_CHART_INDICATOR_SETTING_STRING_RSI);
    }

    public static void saveChartIndicatorHeightRsi(SecurityContext securityContext, String chartIndicatorHeightRsi) {
        editor.putString(Settings.getChartIndicatorHeightRsi(securityContext), chartIndicatorHeightRsi);
        editor.commit();
    }

    public static String getChartIndicatorHeightRsi(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorHeightRsi(securityContext), DEFAULT_CHART_INDICATOR_HEIGHT);
    }

    /**
     * The Bollinger pair uses the BB base keys. Its setting string falls back to
     * DEFAULT_CHART_INDICATOR_SETTING_STRING_BB.
     */
    public static void saveChartIndicatorSettingStringBb(SecurityContext securityContext, String chartIndicatorSettingStringBb) {
        editor.putString(Settings.getChartIndicatorSettingStringBb(securityContext), chartIndicatorSettingStringBb);
        editor.commit();
    }

    public static String getChartIndicatorSettingStringBb(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorSettingStringBb(securityContext), DEFAULT_CHART_INDICATOR_SETTING_STRING_BB);
    }

    public static void saveChartIndicatorHeightBb(SecurityContext securityContext, String chartIndicatorHeightBb) {
        editor.putString(Settings.getChartIndicatorHeightBb(securityContext), chartIndicatorHeightBb);
        editor.commit();
    }

    public static String getChartIndicatorHeightBb(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorHeightBb(securityContext), DEFAULT_CHART_INDICATOR_HEIGHT);
    }

    /**
     * MOM setting and height are saved and read independently, so saving one doesn't touch the
     * other.
     */
    public static void saveChartIndicatorSettingStringMom(SecurityContext securityContext, String chartIndicatorSettingStringMom) {
        editor.putString(Settings.getChartIndicatorSettingStringMom(securityContext), chartIndicatorSettingStringMom);
        editor.commit();
    }

    public static String getChartIndicatorSettingStringMom(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorSettingStringMom(securityContext), DEFAULT_CHART_INDICATOR_SETTING_STRING_MOM);
    }

    public static void saveChartIndicatorHeightMom(SecurityContext securityContext, String chartIndicatorHeightMom) {
        editor.putString(Settings.getChartIndicatorHeightMom(securityContext), chartIndicatorHeightMom);
        editor.commit();
    }

    public static String getChartIndicatorHeightMom(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorHeightMom(securityContext), DEFAULT_CHART_INDICATOR_HEIGHT);
    }

    /**
     * SD pair, with the same per-client string storage and empty fallbacks as the other
     * indicators.
     */
    public static void saveChartIndicatorSettingStringSd(SecurityContext securityContext, String chartIndicatorSettingStringSd) {
        editor.putString(Settings.getChartIndicatorSettingStringSd(securityContext), chartIndicatorSettingStringSd);
        editor.commit();
    }

    public static String getChartIndicatorSettingStringSd(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorSettingStringSd(securityContext), DEFAULT_CHART_INDICATOR_SETTING_STRING_SD);
    }

    public static void saveChartIndicatorHeightSd(SecurityContext securityContext, String chartIndicatorHeightSd) {
        editor.putString(Settings.getChartIndicatorHeightSd(securityContext), chartIndicatorHeightSd);
        editor.commit();
    }

    public static String getChartIndicatorHeightSd(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorHeightSd(securityContext), DEFAULT_CHART_INDICATOR_HEIGHT);
    }

    /**
     * ATR pair. Each save commits on its own, so saving setting and height together takes two
     * commits.
     */
    public static void saveChartIndicatorSettingStringAtr(SecurityContext securityContext, String chartIndicatorSettingStringAtr) {
        editor.putString(Settings.getChartIndicatorSettingStringAtr(securityContext), chartIndicatorSettingStringAtr);
        editor.commit();
    }

    public static String getChartIndicatorSettingStringAtr(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorSettingStringAtr(securityContext), DEFAULT_CHART_INDICATOR_SETTING_STRING_ATR);
    }

    public static void saveChartIndicatorHeightAtr(SecurityContext securityContext, String chartIndicatorHeightAtr) {
        editor.putString(Settings.getChartIndicatorHeightAtr(securityContext), chartIndicatorHeightAtr);
        editor.commit();
    }

    public static String getChartIndicatorHeightAtr(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorHeightAtr(securityContext), DEFAULT_CHART_INDICATOR_HEIGHT);
    }

    /**
     * SAR setting and height, keyed by the SAR base names in Settings.
     */
    public static void saveChartIndicatorSettingStringSar(SecurityContext securityContext, String chartIndicatorSettingStringSar) {
        editor.putString(Settings.getChartIndicatorSettingStringSar(securityContext), chartIndicatorSettingStringSar);
        editor.commit();
    }

    public static String getChartIndicatorSettingStringSar(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorSettingStringSar(securityContext), DEFAULT_CHART_INDICATOR_SETTING_STRING_SAR);
    }

    public static void saveChartIndicatorHeightSar(SecurityContext securityContext, String chartIndicatorHeightSar) {
        editor.putString(Settings.getChartIndicatorHeightSar(securityContext), chartIndicatorHeightSar);
        editor.commit();
    }

    public static String getChartIndicatorHeightSar(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorHeightSar(securityContext), DEFAULT_CHART_INDICATOR_HEIGHT);
    }

    /**
     * WPR pair, stored as text under per-client keys.
     */
    public static void saveChartIndicatorSettingStringWpr(SecurityContext securityContext, String chartIndicatorSettingStringWpr) {
        editor.putString(Settings.getChartIndicatorSettingStringWpr(securityContext), chartIndicatorSettingStringWpr);
        editor.commit();
    }

    public static String getChartIndicatorSettingStringWpr(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorSettingStringWpr(securityContext), DEFAULT_CHART_INDICATOR_SETTING_STRING_WPR);
    }

    public static void saveChartIndicatorHeightWpr(SecurityContext securityContext, String chartIndicatorHeightWpr) {
        editor.putString(Settings.getChartIndicatorHeightWpr(securityContext), chartIndicatorHeightWpr);
        editor.commit();
    }

    public static String getChartIndicatorHeightWpr(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorHeightWpr(securityContext), DEFAULT_CHART_INDICATOR_HEIGHT);
    }

    /**
     * CCI pair, following the same save-then-commit pattern as the other indicators.
     */
    public static void saveChartIndicatorSettingStringCci(SecurityContext securityContext, String chartIndicatorSettingStringCci) {
        editor.putString(Settings.getChartIndicatorSettingStringCci(securityContext), chartIndicatorSettingStringCci);
        editor.commit();
    }

    public static String getChartIndicatorSettingStringCci(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorSettingStringCci(securityContext), DEFAULT_CHART_INDICATOR_SETTING_STRING_CCI);
    }

    public static void saveChartIndicatorHeightCci(SecurityContext securityContext, String chartIndicatorHeightCci) {
        editor.putString(Settings.getChartIndicatorHeightCci(securityContext), chartIndicatorHeightCci);
        editor.commit();
    }

    public static String getChartIndicatorHeightCci(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorHeightCci(securityContext), DEFAULT_CHART_INDICATOR_HEIGHT);
    }

    /**
     * EMA pair. It is stored separately from the SMA pair even though both are moving averages.
     */
    public static void saveChartIndicatorSettingStringEma(SecurityContext securityContext, String chartIndicatorSettingStringEma) {
        editor.putString(Settings.getChartIndicatorSettingStringEma(securityContext), chartIndicatorSettingStringEma);
        editor.commit();
    }

    public static String getChartIndicatorSettingStringEma(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorSettingStringEma(securityContext), DEFAULT_CHART_INDICATOR_SETTING_STRING_EMA);
    }

    public static void saveChartIndicatorHeightEma(SecurityContext securityContext, String chartIndicatorHeightEma) {
        editor.putString(Settings.getChartIndicatorHeightEma(securityContext), chartIndicatorHeightEma);
        editor.commit();
    }

    public static String getChartIndicatorHeightEma(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorHeightEma(securityContext), DEFAULT_CHART_INDICATOR_HEIGHT);
    }

    /**
     * ADX pair, with empty fallbacks like every other indicator.
     */
    public static void saveChartIndicatorSettingStringAdx(SecurityContext securityContext, String chartIndicatorSettingStringAdx) {
        editor.putString(Settings.getChartIndicatorSettingStringAdx(securityContext), chartIndicatorSettingStringAdx);
        editor.commit();
    }

    public static String getChartIndicatorSettingStringAdx(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorSettingStringAdx(securityContext), DEFAULT_CHART_INDICATOR_SETTING_STRING_ADX);
    }

    public static void saveChartIndicatorHeightAdx(SecurityContext securityContext, String chartIndicatorHeightAdx) {
        editor.putString(Settings.getChartIndicatorHeightAdx(securityContext), chartIndicatorHeightAdx);
        editor.commit();
    }

    public static String getChartIndicatorHeightAdx(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorHeightAdx(securityContext), DEFAULT_CHART_INDICATOR_HEIGHT);
    }

    /**
     * MACD pair, the last of the indicator groups. Its height is also stored as a string.
     */
    public static void saveChartIndicatorSettingStringMacd(SecurityContext securityContext, String chartIndicatorSettingStringMacd) {
        editor.putString(Settings.getChartIndicatorSettingStringMacd(securityContext), chartIndicatorSettingStringMacd);
        editor.commit();
    }

    public static String getChartIndicatorSettingStringMacd(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorSettingStringMacd(securityContext), DEFAULT_CHART_INDICATOR_SETTING_STRING_MACD);
    }

    public static void saveChartIndicatorHeightMacd(SecurityContext securityContext, String chartIndicatorHeightMacd) {
        editor.putString(Settings.getChartIndicatorHeightMacd(securityContext), chartIndicatorHeightMacd);
        editor.commit();
    }

    public static String getChartIndicatorHeightMacd(SecurityContext securityContext) {
        return settings.getString(Settings.getChartIndicatorHeightMacd(securityContext), DEFAULT_CHART_INDICATOR_HEIGHT);
    }

    /**
     * Although the name says trend line, this writes the key that getChartLineSettingString reads.
     * That key's stored text is "LINE_SETTING_STRING", without the CHART_ prefix, so the save and
     * get methods must stay paired on it.
     */
    public static void saveChartTrendLineSettingString(SecurityContext securityContext, String chartLineSettingString) {
        editor.putString(Settings.getChartLineSettingString(securityContext), chartLineSettingString);
        editor.commit();
    }

    public static String getChartLineSettingString(SecurityContext securityContext) {
        return settings.getString(Settings.getChartLineSettingString(securityContext), DEFAULT_CHART_LINE_SETTING_STRING);
    }

    /**
     * Thickness stored as an int per client. It falls back to 2 when absent.
     */
    public static void saveChartTrendLineThickness(SecurityContext securityContext, int chartTrendLineThickness) {
        editor.putInt(Settings.getChartTrendLineThickness(securityContext), chartTrendLineThickness);
        editor.commit();
    }

    public static int getChartTrendLineThickness(SecurityContext securityContext) {
        return settings.getInt(Settings.getChartTrendLineThickness(securityContext), DEFAULT_TREND_LINE_THICKNESS);
    }

    /**
     * Color stored as text rather than a packed int. The getter returns DEFAULT_TREND_LINE_COLOR
     * when absent.
     */
    public static void saveChartTrendLineColor(SecurityContext securityContext, String chartTrendLineColor) {
        editor.putString(Settings.getChartTrendLineColor(securityContext), chartTrendLineColor);
        editor.commit();
    }

    public static String getChartTrendLineColor(SecurityContext securityContext) {
        return settings.getString(Settings.getChartTrendLineColor(securityContext), DEFAULT_TREND_LINE_COLOR);
    }

    /**
     * Style stored as text. The getter falls back to "NORMAL".
     */
    public static void saveChartTrendLineStyle(SecurityContext securityContext, String chartTrendLineStyle) {
        editor.putString(Settings.getChartTrendLineStyle(securityContext), chartTrendLineStyle);
        editor.commit();
    }

    public static String getChartTrendLineStyle(SecurityContext securityContext) {
        return settings.getString(Settings.getChartTrendLineStyle(securityContext), DEFAULT_TREND_LINE_STYLE);
    }

    /**
     * Stored as given. No wrap or bound against a pool size is applied here, and the default is 0.
     */
    public static void saveChartTrendLineColorPoolIndex(SecurityContext securityContext, int index) {
        editor.putInt(Settings.getChartTrendLineColorPoolIndex(securityContext), index);
        editor.commit();
    }

    public static int getChartTrendLineColorPoolIndex(SecurityContext securityContext) {
        return settings.getInt(Settings.getChartTrendLineColorPoolIndex(securityContext), DEFAULT_CHART_TREND_LINE_COLOR_POOL_INDEX);
    }

    /**
     * Set outright by the caller. Unlike the unread counts there is no increment helper, and the
     * value isn't checked against the max trend line setting.
     */
    public static void saveChartTrendLineCount(SecurityContext securityContext, int count) {
        editor.putInt(Settings.getChartTrendLineCount(securityContext), count);
        editor.commit();
    }

    public static int getChartTrendLineCount(SecurityContext securityContext) {
        return settings.getInt(Settings.getChartTrendLineCount(securityContext), DEFAULT_CHART_TREND_LINE_COUNT);
    }

    /**
     * Per-client flag. getChartTrendLineExtendStart returns false when absent.
     */
    public static void saveChartTrendLineExtendStart(SecurityContext securityContext, boolean isExtendStart) {
        editor.putBoolean(Settings.getChartTrendLineExtendStart(securityContext), isExtendStart);
        editor.commit();
    }

    public static boolean getChartTrendLineExtendStart(SecurityContext securityContext) {
        return settings.getBoolean(Settings.getChartTrendLineExtendStart(securityContext), DEFAULT_TREND_LINE_EXTEND_START);
    }

    /**
     * Per-client flag. Unlike the start flag, getChartTrendLineExtendEnd returns true when absent.
     */
    public static void saveChartTrendLineExtendEnd(SecurityContext securityContext, boolean isExtendEnd) {
        editor.putBoolean(Settings.getChartTrendLineExtendEnd(securityContext), isExtendEnd);
        editor.commit();
    }

    public static boolean getChartTrendLineExtendEnd(SecurityContext securityContext) {
        return settings.getBoolean(Settings.getChartTrendLineExtendEnd(securityContext), DEFAULT_TREND_LINE_EXTEND_END);
    }

    /**
     * Stored as given. Its key text keeps the spelling held in Settings, which must not change for
     * saved values to stay readable.
     */
    public static void saveChartTrendLineMaxNumberOfTrendLine(SecurityContext securityContext, int maxNumberOfTrendLine) {
        editor.putInt(Settings.getChartTrendLineMaxNumberOfTrendLine(securityContext), maxNumberOfTrendLine);
        editor.commit();
    }

    public static int getChartTrendLineMaxNumberOfTrendLine(SecurityContext securityContext) {
        return settings.getInt(Settings.getChartTrendLineMaxNumberOfTrendLine(securityContext), DEFAULT_CHART_TREND_LINE_MAX_TREND_LINE);
    }

    /**
     * Stored as one opaque string, and an empty string is returned when nothing was saved.
     * Settings.RATE_LIST_ORDER is public, but this value is always read through the per-client
     * key, not through the raw constant.
     */
    public static void saveRateListOrder(SecurityContext securityContext, String listOrder) {
        editor.putString(Settings.getRateListOrder(securityContext), listOrder);
        editor.commit();
    }

    public static String getRateListOrder(SecurityContext securityContext) {
        return settings.getString(Settings.getRateListOrder(securityContext), "");
    }

    /**
     * Takes the interval in seconds as the parameter name states. The getter falls back to 1
     * through DEFAULT_RATE_REFRESH_TIME.
     */
    public static void saveRateRefreshTime(SecurityContext securityContext, int seconds) {
        editor.putInt(Settings.getRateRefreshTime(securityContext), seconds);
        editor.commit();
    }

    public static int getRateRefreshTime(SecurityContext securityContext) {
        return settings.getInt(Settings.getRateRefreshTime(securityContext), DEFAULT_RATE_REFRESH_TIME);
    }

    /**
     * Stores a record string per client with no parsing. getBinaryOptionDuration returns an empty
     * string when none is saved.
     */
    public static void saveBinaryOptionDuration(SecurityContext securityContext, String durationRecord) {
        editor.putString(Settings.getBinaryOptionDuration(securityContext), durationRecord);
        editor.commit();
    }

    public static String getBinaryOptionDuration(SecurityContext securityContext) {
        return settings.getString(Settings.getBinaryOptionDuration(securityContext), "");
    }

    /**
     * Expected to receive one of the two public BINARY_OPTION_CALL_PUT_BUTTON_COLOR values, but
     * any string is stored as given.
     */
    public static void saveBinaryOptionCallPutButtonColor(SecurityContext securityContext, String buttonColor) {
        editor.putString(Settings.getBinaryOptionCallPutButtonColor(securityContext), buttonColor);
        editor.commit();
    }

    public static String getBinaryOptionCallPutButtonColor(SecurityContext securityContext) {
        return settings.getString(Settings.getBinaryOptionCallPutButtonColor(securityContext), BINARY_OPTION_CALL_PUT_BUTTON_COLOR_RED_GREEN);
    }

    /**
     * The getter appears before its setter here. It returns an empty string when no premium record
     * is saved for the client.
     */
    public static String getBinaryOptionPremium(SecurityContext securityContext) {
        return settings.getString(Settings.getBinaryOptionPremium(securityContext), "");
    }

    public static void saveBinaryOptionPremium(SecurityContext securityContext, String premiumRecord) {
        editor.putString(Settings.getBinaryOptionPremium(securityContext), premiumRecord);
        editor.commit();
    }

    /**
     * Falls back to the public default of true, so the link is on for a client that never saved a
     * choice.
     */
    public static boolean isEnableBinaryOptionChartPeriodDurationSynchronization(SecurityContext securityContext) {
        return settings.getBoolean(Settings.getBinaryOptionChartPeriodDurationSynchronization(securityContext),
                DEFAULT_BINARY_OPTION_CHART_PERIOD_DURATION_SYNCHRONIZATION);
    }

    public static void saveEnableBinaryOptionChartPeriodDurationSynchronization(SecurityContext securityContext,
                                                                                boolean enable) {
        editor.putBoolean(Settings.getBinaryOptionChartPeriodDurationSynchronization(securityContext), enable);
        editor.commit();
    }

    /**
     * The stored step value that the lot step rewrite looks for. Comparing it with == after
     * parseDouble is exact here, because 0.5 is representable exactly as a binary double.
     */
    private static final double DEFAULT_LOTS_SIZE_CHANGED_TO_1_ON_2017_AUG_28_CHECKING_VALUE = 0.5;

    /**
     * Reads the per-client flag, which stays false until getLotIncrementStep has run once for that
     * client.
     */
    private static boolean isDefaultLotsSizeChangedTo1On2017Aug28(SecurityContext securityContext) {
        return settings.getBoolean(Settings.getDefaultLotsSizeChangedTo1On2017Aug28(securityContext),
                DEFAULT_IS_DEFAULT_LOTS_SIZE_CHANGED_TO_1_ON_2017_AUG_28);
    }

    /**
     * Declared after the method that uses it. That is legal because it is a compile-time constant
     * read inside a method body.
     */
    private static final boolean DEFAULT_IS_DEFAULT_LOTS_SIZE_CHANGED_TO_1_ON_2017_AUG_28 = false;

    /**
     * Only called from getLotIncrementStep, with true. Nothing in this class clears the flag, so
     * the check can't rerun for a client.
     */
    private static void saveDefaultLotsSizeChangedTo1On2017Aug28(SecurityContext securityContext, boolean changed) {
        editor.putBoolean(Settings.getDefaultLotsSizeChangedTo1On2017Aug28(securityContext),
                changed);
        editor.commit();
    }

    /**
     * Holds the stored key strings and builds the per-client keys. These strings name data already
     * saved, so changing any value here leaves earlier values unreachable, and they then read back
     * as defaults.
     */
    public static final class Settings {
        /**
         * These public keys are used directly by the outer class, with no client prefix. Login,
         * language and connection values are therefore shared across all clients.
         */
        public static final String CONNECTION_PROFILE_INDEX = "CONNECTION_PROFILE_INDEX";
        public static final String BACKUP_SITE_CONNECTION = "BACKUP_SITE_CONNECTION";
        public static final String LANGUAGE_CODE = "LANGUAGE_CODE";
        public static final String USER_CODE = "USER_CODE";
        public static final String PASSWORD = "PASSWORD";
        public static final String IS_LOGIN_INFO_SAVED = "IS_LOGIN_INFO_SAVED";
        /**
         * The private base names from here on are used only through the per-client builders below.
         * Some public ones further down are also only ever used through getPerClient.
         */
        private static final String LOT_INCREMENT_STEP = "LOT_INCREMENT_STEP";
        private static final String RATE_UPDATE_TIME = "RATE_UPDATE_TIME";
        private static final String BOTTOM_NAVIGATION_BAR_AUTO_HIDE_DELAY = "BOTTOM_NAVIGATION_BAR_AUTO_HIDE_DELAY";
        private static final String ACCOUNT_BALANCE_BAR_ALWAYS_ON = "ACCOUNT_BALANCE_BAR_ALWAYS_ON";
        private static final String ORDER_ALERT_ENABLE = "ORDER_ALERT_ENABLE";
        private static final String HAPTIC_FEEDBACK_ENABLE = "HAPTIC_FEEDBACK_ENABLE";
        private static final String UNREAD_COUNT_OPEN_POSITIONS = "UNREAD_COUNT_OPEN_POSITIONS";
        private static final String UNREAD_COUNT_CLOSE_POSITIONS = "UNREAD_COUNT_CLOSE_POSITIONS";
        private static final String UNREAD_COUNT_ORDERS = "UNREAD_COUNT_ORDERS";
        public static final String RATE_LIST_ORDER = "RATE_LIST_ORDER";
        private static final String CHART_UP_COLOR = "CHART_UP_COLOR";
        private static final String CHART_DOWN_COLOR = "CHART_DOWN_COLOR";
        private static final String CHART_MODE = "CHART_MODE";
        private static final String CHART_BID_ASK_MODE = "CHART_BID_ASK_MODE";
        private static final String CHART_TOOL = "CHART_TOOL";
        private static final String CHART_LEGEND_TEXT_SIZE = "CHART_LEGEND_TEXT_SIZE";
        private static final String FONT_SIZE_RATIO = "FONT_SIZE_RATIO";
        private static final String CHART_SHOW_INDICATOR = "CHART_SHOW_INDICATOR";
        private static final String CHART_MAIN_CHART_HEIGHT = "CHART_MAIN_CHART_HEIGHT";
        private static final String CHART_TECHNICAL_ANALYSIS_LIST_STRING = "CHART_TECHNICAL_ANALYSIS_LIST_STRING";
        private static final String CHART_INDICATOR_SETTING_STRING_SMA = "CHART_INDICATOR_SETTING_STRING_SMA";
        private static final String CHART_INDICATOR_HEIGHT_SMA = "CHART_INDICATOR_HEIGHT_SMA";
        private static final String CHART_INDICATOR_SETTING_STRING_RSI = "CHART_INDICATOR_SETTING_STRING_RSI";
        private static final String CHART_INDICATOR_HEIGHT_RSI = "CHART_INDICATOR_HEIGHT_RSI";
        private static final String CHART_INDICATOR_SETTING_STRING_BB = "CHART_INDICATOR_SETTING_STRING_BB";
        private static final String CHART_INDICATOR_HEIGHT_BB = "CHART_INDICATOR_HEIGHT_BB";
        private static final String CHART_INDICATOR_SETTING_STRING_MOM = "CHART_INDICATOR_SETTING_STRING_MOM";
        private static final String CHART_INDICATOR_HEIGHT_MOM = "CHART_INDICATOR_HEIGHT_MOM";
        private static final String CHART_INDICATOR_SETTING_STRING_SD = "CHART_INDICATOR_SETTING_STRING_SD";
        private static final String CHART_INDICATOR_HEIGHT_SD = "CHART_INDICATOR_HEIGHT_SD";
        private static final String CHART_INDICATOR_SETTING_STRING_ATR = "CHART_INDICATOR_SETTING_STRING_ATR";
        private static final String CHART_INDICATOR_HEIGHT_ATR = "CHART_INDICATOR_HEIGHT_ATR";
        private static final String CHART_INDICATOR_SETTING_STRING_SAR = "CHART_INDICATOR_SETTING_STRING_SAR";
        private static final String CHART_INDICATOR_HEIGHT_SAR = "CHART_INDICATOR_HEIGHT_SAR";
        private static final String CHART_INDICATOR_SETTING_STRING_WPR = "CHART_INDICATOR_SETTING_STRING_WPR";
        private static final String CHART_INDICATOR_HEIGHT_WPR = "CHART_INDICATOR_HEIGHT_WPR";
        private static final String CHART_INDICATOR_SETTING_STRING_CCI = "CHART_INDICATOR_SETTING_STRING_CCI";
        private static final String CHART_INDICATOR_HEIGHT_CCI = "CHART_INDICATOR_HEIGHT_CCI";
        private static final String CHART_INDICATOR_SETTING_STRING_EMA = "CHART_INDICATOR_SETTING_STRING_EMA";
        private static final String CHART_INDICATOR_HEIGHT_EMA = "CHART_INDICATOR_HEIGHT_EMA";
        private static final String CHART_INDICATOR_SETTING_STRING_ADX = "CHART_INDICATOR_SETTING_STRING_ADX";
        private static final String CHART_INDICATOR_HEIGHT_ADX = "CHART_INDICATOR_HEIGHT_ADX";
        private static final String CHART_INDICATOR_SETTING_STRING_MACD = "CHART_INDICATOR_SETTING_STRING_MACD";
        private static final String CHART_INDICATOR_HEIGHT_MACD = "CHART_INDICATOR_HEIGHT_MACD";
        /**
         * The stored text lacks the CHART_ prefix that the constant name has. It must stay as is
         * so that saved trend line settings remain readable.
         */
        private static final String CHART_LINE_SETTING_STRING = "LINE_SETTING_STRING";
        private static final String CHART_TREND_LINE_THICKNESS = "CHART_TREND_LINE_THICKNESS";
        private static final String CHART_TREND_LINE_COLOR = "CHART_TREND_LINE_COLOR";
        private static final String CHART_TREND_LINE_STYLE = "CHART_TREND_LINE_STYLE";
        private static final String CHART_TREND_LINE_COLOR_POOL_INDEX = "CHART_TREND_LINE_COLOR_POOL_INDEX";
        private static final String CHART_TREND_LINE_COUNT = "CHART_TREND_LINE_COUNT";
        private static final String CHART_TREND_LINE_EXTEND_START = "CHART_TREND_LINE_EXTEND_START";
        private static final String CHART_TREND_LINE_EXTEND_END = "CHART_TREND_LINE_EXTEND_END";
        /**
         * The stored text must stay spelled exactly as written, since it is part of every saved
         * key for this setting.
         */
        private static final String CHART_TREND_LINE_MAX_NUMNER_OF_TREND_LINE = "CHART_TREND_LINE_MAX_NUMNER_OF_TREND_LINE";
        public static final String RATE_REFRESH_TIME = "RATE_REFRESH_TIME";
        public static final String BINARY_OPTION_DURATION = "BINARY_OPTION_DURATION";
        public static final String BINARY_OPTION_PREMIUM = "BINARY_OPTION_PREMIUM";
        public static final String BINARY_OPTION_CALL_PUT_BUTTON_COLOR = "BINARY_OPTION_CALL_PUT_BUTTON_COLOR";
        public static final String BINARY_OPTION_CHART_PERIOD_DURATION_SYNCHRONIZATION = "BINARY_OPTION_CHART_PERIOD_DURATION_SYNCHRONIZATION";
        /**
         * Key text for the lot step rewrite flag. It is combined per client like the other keys.
         */
        public static final String IS_DEFAULT_LOTS_SIZE_CHANGED_TO_1_2017_AUG = "IS_DEFAULT_LOTS_SIZE_CHANGED_TO_1_2017_AUG";

        /**
         * Builds a key from the company code, user code and user type of the context plus the base
         * key, passed to the helper with "-" as the separator. This keeps values apart by client.
         * A null securityContext throws NullPointerException here before the helper is reached.
         */
        private static final String getPerClient(SecurityContext securityContext, String key) {
            return TradingStationHelper.concatenateStringArrays("-",
                    securityContext.getCoCode(),
                    securityContext.getUserCode(),
                    securityContext.getUserType(),
                    key);
        }

        /**
         * Each public builder below only picks a base name and hands it to getPerClient. Adding a
         * new per-client setting needs a base constant, a builder like this and a getter/setter
         * pair in the outer class.
         */
        public static final String getUnreadCountOpenPositions(SecurityContext securityContext) {
            return getPerClient(securityContext, UNREAD_COUNT_OPEN_POSITIONS);
        }

        public static final String getUnreadCountClosePositions(SecurityContext securityContext) {
            return getPerClient(securityContext, UNREAD_COUNT_CLOSE_POSITIONS);
        }

        public static final String getUnreadCountOrders(SecurityContext securityContext) {
            return getPerClient(securityContext, UNREAD_COUNT_ORDERS);
        }

        public static final String getLotIncrementStep(SecurityContext securityContext) {
            return getPerClient(securityContext, LOT_INCREMENT_STEP);
        }

        public static final String getBottomNavigationBarAutoHideDelay(SecurityContext securityContext) {
            return getPerClient(securityContext, BOTTOM_NAVIGATION_BAR_AUTO_HIDE_DELAY);
        }

        public static final String getRateUpdateTime(SecurityContext securityContext) {
            return getPerClient(securityContext, RATE_UPDATE_TIME);
        }

        public static final String getAccountBalanceBarAlwaysOn(SecurityContext securityContext) {
            return getPerClient(securityContext, ACCOUNT_BALANCE_BAR_ALWAYS_ON);
        }

        public static final String getOrderAlertEnable(SecurityContext securityContext) {
            return getPerClient(securityContext, ORDER_ALERT_ENABLE);
        }

        public static final String getHapticFeedbackEnable(SecurityContext securityContext) {
            return HAPTIC_FEEDBACK_ENABLE; // Shared by all clients, not stored per client
        }

        public static final String getChartUpColor(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_UP_COLOR);
        }

        public static final String getChartDownColor(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_DOWN_COLOR);
        }

        public static final String getChartMode(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_MODE);
        }

        public static final String getChartBidAskMode(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_BID_ASK_MODE);
        }

        public static final String getChartTool(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_TOOL);
        }

        public static final String getChartLegendTextSize(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_LEGEND_TEXT_SIZE);
        }

        public static final String getFontSizeRatio(SecurityContext securityContext) {
            return getPerClient(securityContext, FONT_SIZE_RATIO);
        }

        public static final String getChartShowIndicators(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_SHOW_INDICATOR);
        }

        public static final String getChartMainChartHeight(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_MAIN_CHART_HEIGHT);
        }

        public static final String getChartTechnicalAnalysisListString(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_TECHNICAL_ANALYSIS_LIST_STRING);
        }

        public static final String getChartIndicatorSettingStringSma(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_SETTING_STRING_SMA);
        }

        public static final String getChartIndicatorHeightSma(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_HEIGHT_SMA);
        }

        public static final String getChartIndicatorSettingStringRsi(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_SETTING_STRING_RSI);
        }

        public static final String getChartIndicatorHeightRsi(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_HEIGHT_RSI);
        }

        public static final String getChartIndicatorSettingStringBb(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_SETTING_STRING_BB);
        }

        public static final String getChartIndicatorHeightBb(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_HEIGHT_BB);
        }

        public static final String getChartIndicatorSettingStringMom(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_SETTING_STRING_MOM);
        }

        public static final String getChartIndicatorHeightMom(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_HEIGHT_MOM);
        }

        public static final String getChartIndicatorSettingStringSd(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_SETTING_STRING_SD);
        }

        public static final String getChartIndicatorHeightSd(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_HEIGHT_SD);
        }

        public static final String getChartIndicatorSettingStringAtr(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_SETTING_STRING_ATR);
        }

        public static final String getChartIndicatorHeightAtr(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_HEIGHT_ATR);
        }

        public static final String getChartIndicatorSettingStringSar(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_SETTING_STRING_SAR);
        }

        public static final String getChartIndicatorHeightSar(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_HEIGHT_SAR);
        }

        public static final String getChartIndicatorSettingStringWpr(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_SETTING_STRING_WPR);
        }

        public static final String getChartIndicatorHeightWpr(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_HEIGHT_WPR);
        }

        public static final String getChartIndicatorSettingStringCci(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_SETTING_STRING_CCI);
        }

        public static final String getChartIndicatorHeightCci(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_HEIGHT_CCI);
        }

        public static final String getChartIndicatorSettingStringEma(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_SETTING_STRING_EMA);
        }

        public static final String getChartIndicatorHeightEma(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_HEIGHT_EMA);
        }

        public static final String getChartIndicatorSettingStringAdx(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_SETTING_STRING_ADX);
        }

        public static final String getChartIndicatorHeightAdx(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_HEIGHT_ADX);
        }

        public static final String getChartIndicatorSettingStringMacd(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_SETTING_STRING_MACD);
        }

        public static final String getChartIndicatorHeightMacd(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_INDICATOR_HEIGHT_MACD);
        }

        public static final String getChartLineSettingString(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_LINE_SETTING_STRING);
        }

        public static final String getChartTrendLineThickness(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_TREND_LINE_THICKNESS);
        }

        public static final String getChartTrendLineColor(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_TREND_LINE_COLOR);
        }

        public static final String getChartTrendLineStyle(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_TREND_LINE_STYLE);
        }

        public static final String getChartTrendLineExtendStart(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_TREND_LINE_EXTEND_START);
        }

        public static final String getChartTrendLineExtendEnd(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_TREND_LINE_EXTEND_END);
        }

        public static final String getChartTrendLineColorPoolIndex(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_TREND_LINE_COLOR_POOL_INDEX);
        }

        public static final String getChartTrendLineCount(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_TREND_LINE_COUNT);
        }

        public static final String getChartTrendLineMaxNumberOfTrendLine(SecurityContext securityContext) {
            return getPerClient(securityContext, CHART_TREND_LINE_MAX_NUMNER_OF_TREND_LINE);
        }

        public static final String getRateListOrder(SecurityContext securityContext) {
            return getPerClient(securityContext, RATE_LIST_ORDER);
        }

        public static final String getRateRefreshTime(SecurityContext securityContext) {
            return getPerClient(securityContext, RATE_REFRESH_TIME);
        }

        public static final String getBinaryOptionDuration(SecurityContext securityContext) {
            return getPerClient(securityContext, BINARY_OPTION_DURATION);
        }

        public static final String getBinaryOptionCallPutButtonColor(SecurityContext securityContext) {
            return getPerClient(securityContext, BINARY_OPTION_CALL_PUT_BUTTON_COLOR);
        }

        public static final String getBinaryOptionPremium(SecurityContext securityContext) {
            return getPerClient(securityContext, BINARY_OPTION_PREMIUM);
        }

        public static final String getBinaryOptionChartPeriodDurationSynchronization(SecurityContext securityContext) {
            return getPerClient(securityContext, BINARY_OPTION_CHART_PERIOD_DURATION_SYNCHRONIZATION);
        }

        /**
         * Used by both the flag reader and the flag writer, so the two always address the same
         * per-client entry.
         */
        public static final String getDefaultLotsSizeChangedTo1On2017Aug28(SecurityContext securityContext) {
            return getPerClient(securityContext, IS_DEFAULT_LOTS_SIZE_CHANGED_TO_1_2017_AUG);
        }
    }
}
