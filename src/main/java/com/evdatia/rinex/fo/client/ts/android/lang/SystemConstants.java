/*
 * Android-side settings layered on the shared common constants class it extends: encoded web
 * targets, service endpoints, feature switches, timeouts, UI resource ids, language codes and
 * per-brand lists of connection profiles. Several fields are non-final statics (navigation bar
 * position, lot scale, dialog ratio, app-close flag, trading central endpoint, captured time, and
 * the CurrentSession fields), so they act as process-wide shared state that any class can read or
 * overwrite. CurrentSession holds the active connection and must have its profile set before
 * isOpenRealAccountAvailable can return true.
 */
package com.evdatia.rinex.fo.client.ts.android.lang;

import com.evdatia.rinex.fo.client.ts.android.model.extra.SimpleConnectionProfile;
import com.evdatia.rinex.fo.client.ts.common.model.extra.ConnectionProfile;
import com.evdatia.rinex.tradingStationPrototype.R;

public class SystemConstants extends com.evdatia.rinex.fo.client.ts.common.lang.SystemConstants {
    /**
     * These contact and registration targets are held as encoded text, not readable addresses,
     * with one value per brand suffix; the VIMAGE entries are separate values from the plain
     * registration targets of the same brand.
     */
    public static final String CONTACT_US_TARGET_URL_HBL = "ebi4+MhcDQ2pGegdeekZuKnJ2ag5OWkJGR3JCSkNuakpCS3pycktqRnoqGnYaC152TkNqRnoqGnYaB14KTk=";
    public static final String CONTACT_US_TARGET_URL_HNZ = "ebi4+FwNDdipiR0ZWHnpGbipyR3JCSlcfPx8/A05aZipLenJyS2pGeioadhoLXkZWA2pGeioadhoHXgpOQ==";
    public static final String DEMO_ACCOUNT_REGISTRATION_VIMAGE_TARGET_URL_HBL = "ebi4+MhcDQ2pGegdeekZuKnJ2ag5OWkJGR3JCSkNu6kpCevJybjaqYkNyQkpKQkZDZhpKemJqR1ZyPg=";
    public static final String DEMO_ACCOUNT_REGISTRATION_TARGET_URL_HBL = "ebi4+MhcDQ2pGegdeekZuKnJidgJqPgdyQkpDXm4LbmpKQkt6cnJLdipiQ3YqSkJuGkZiQ3aqYnr+GnKqdiYacmp";
    public static final String DEMO_ACCOUNT_REGISTRATION_VIMAGE_TARGET_URL_HNZ = "ebi4+FwNDdipiR0ZWHnpGbipyR3JCSkNuakpCS3pycm4LdipiS3Y2QkNyQkpKQkZDZhpKemJqR1ZyPg=";
    public static final String DEMO_ACCOUNT_REGISTRATION_TARGET_URL_HNZ = "ebi4+FwNDdipiR0ZWHnpGbipyR3JCSkNuakpCS3pycm4LdipiS3Y2QkNuQkN2KmJeis7HbkJ";
    public static final String DEMO_ACCOUNT_REGISTRATION_VIMAGE_TARGET_URL_HNZM = "ebi4+FwNDdipiR0puLy5qSkJHRlYeekZuKnJHckJKVzMfPx8/A25qSkJLenJybgt2KmJLSm4eRlYDckJKSkJGQ2YaSnpiakdWcj4";
    public static final String DEMO_ACCOUNT_REGISTRATION_TARGET_URL_HNZM = "ebi4+FwNDdipiR0puLy5qSkJHRlYeekZuKnJHckJKVzMfPx8/A25qSkJLenJybgt2KmJLSm4eRlYDbkJDdipiXorOx25CQ==";

    /**
     * 1 * 1000 gives 1000 milliseconds, that is one second.
     */
    public static final int RATE_SNAPSHOT_TIME_IN_MILLIS = 1 * 1000;

    public static final int LOT_DPS = 3;

    /**
     * ALL is 0, the value Java gives an uninitialised short field, so a category field that was
     * never assigned reads as the all category.
     */
    public static final short TRADING_CATEGORY_ALL = 0;
    public static final short TRADING_CATEGORY_IMM = 1;
    public static final short TRADING_CATEGORY_DOLLAR = 2;

    public static final String DEVICE_ANDROID = "Android";
    private static final String AE_BROADCAST_WEB_SERVICE_LINK_PRD = "https://service-api.group.example/rbo-hbl-ws-server2/AeBroadcastService";
    private static final String AE_BROADCAST_WEB_SERVICE_LINK_UAT = "http://203.0.113.7:38080/rbo-server-ws-server/AeBroadcastService";
    /**
     * This repeats the production text as its own literal rather than referring to the private
     * production constant, so editing one does not change the other.
     */
    public static final String AE_BROADCAST_WEB_SERVICE_LINK = "https://service-api.group.example/rbo-hbl-ws-server2/AeBroadcastService";

    private static final String WEB_SERVICE_TRADING_CENTRAL_URL_PRD = "https://enq.broker.example/rbo-web-service/remoting/";

    public static final String WEB_SERVICE_TRADING_CENTRAL_URL_UAT = "http://uat2507.vendor.example:38080/rbo-web-service/remoting/";

    /**
     * Static final booleans set from literals are compile-time constants that Java copies into the
     * classes reading them, so changing one needs those classes rebuilt as well.
     */
    public static final boolean IS_ENABLE_COLLATERAL = false;
    public static final boolean ENABLE_MARGIN_OUT = false;
    public static final boolean ENABLE_MARGIN_IN = false;

    public static final boolean ENABLE_TRADING_CENTRAL = true;

    public static final boolean IS_ENABLE_QUOTE_RATE_FEATURE = false;
    public static final String MARGIN_OUT_TARGET_URL_UAT_HNZM = "http://uat2506.vendor.example:38080/withdrawal-web/remoting/MarginOutService?platform=MT4";

    /**
     * The three separators are distinct multi-character sequences, and none contains another, so
     * splitting on one does not cut through the others.
     */
    public static final String TRADE_HISTORY_FILE_NAME = "TradeSignalHistory.txt";
    public static final String TRADE_HISTORY_FILE_CONTENT_SEPARATOR = "<,>!@#";
    public static final String TRADE_HISTORY_FILE_INTENT_META_DATA_KEY_VALUE_SEPAPATOR = "-=_<>,#";
    public static final String TRADE_HISTORY_FILE_INTENT_META_DATA_SEPAPATOR = ",.#@!<>,";

    /**
     * Android resource ids are generated at build time and can differ between builds, so they are
     * fit for in-process use but not for storing.
     */
    public static final int NORMAL_FIELD_IMAGE = R.drawable.textbox;
    public static final int ERROR_FIELD_IMAGE = R.drawable.textbox_error;
    public static final int NORMAL_FIELD_BG_COLOR = R.color.common_light_black_2;

    /**
     * Each product is computed in int and then widened to long; the largest, 90 * 1000 = 90000, is
     * far from int overflow, and the four steps give 30, 45, 60 and 90 seconds.
     */
    public static final long DEFAULT_LONG_RUNNING_TASK_TIMEOUT_IN_MILLIS = 30 * 1000;
    public static final long MEDIUM_LONG_RUNNING_TASK_TIMEOUT_IN_MILLIS = 45 * 1000;
    public static final long LENGTHY_LONG_RUNNING_TASK_TIMEOUT_IN_MILLIS = 60 * 1000;
    public static final long EXTREME_LONG_RUNNING_TASK_TIMEOUT_IN_MILLIS = 90 * 1000;

    /**
     * Mutable statics shared across screens; -1 is no valid list index, so it marks that no item
     * position has been recorded.
     */
    public static int navigationBarScrollX = 0;
    public static int navigationBarScrollItem = -1;

    /**
     * Named like constants but not final, so any code may change them for the whole process; at
     * 0.8 a 1080 pixel wide screen gives an 864 pixel dialog.
     */
    public static int LOT_SCALE = 2;
    public static double DIALOG_WIDTH_RATIO = 0.8;

    public static boolean showRatesHistory = true;
    public static boolean closeApp = false;

    /**
     * A document address is appended after the trailing url= so the viewer service shows it
     * embedded.
     */
    public static String GOOGLE_DOC = "https://docs.google.com/gview?embedded=true&url=";
    /**
     * Contains one %s placeholder, so it has to go through String.format with one argument before
     * it is a usable address.
     */
    public static String USER_MANUAL_URL_HBL = "http://www.broker.example/HBL/mobile-apps/ts-app/usermanual/%s/index.html";
    public static String TERMS_AND_CONDITIONS_URL_HBL = "http://www.broker.example/HBL/mobile-apps/ts-app/clientagreement.pdf";

    public static boolean ENABLE_SERVER_BACKUP_SITE = true;
    /**
     * Copies the version flag, currently false, when the class loads; being non-final it can later
     * be changed without touching the source constant.
     */
    public static boolean enableTransactionType = VersionCompatibleAware.SinceVersion030933.ENABLE_TRANSACTION_TYPE;
    public static boolean BINARY_OPTION_AWARE = false;

    // Android UI Constants
    public static final boolean IS_ENABLE_BINARY_OPTION_PREMIUM_DEFAULT_VALUE_READ_FROM_CONTRACT_VO = true;
    public static final boolean IS_ENABLE_BINARY_OPTION_LANDSCAPE_TRADING_MODE = true;
    public static final boolean IS_ENABLE_SERVER_QUALITY_INDICATOR = true;

    /**
     * Measured in density-independent pixels, so the same threshold holds across screen densities.
     */
    public static final int MIN_SCREEN_WIDTH_IN_DP_TO_SHOW_SPREAD = 360;

    /**
     * 2 * 1000 gives 2000 milliseconds.
     */
    public static final int PROFIT_LOSS_UPDATED_INTERVAL_IN_MILLIS = 2 * 1000;

    public static final String LANGUAGE_EN = "en";
    /**
     * The Chinese codes use the language_COUNTRY form with an underscore, unlike the bare code for
     * English.
     */
    public static final String LANGUAGE_TC = "zh_TW";
    public static final String LANGUAGE_SC = "zh_CN";

    /**
     * Starts as the production endpoint; being non-final it can be switched at runtime, for
     * example to the UAT constant.
     */
    public static String WEB_SERVICE_TRADING_CENTRAL_URL = WEB_SERVICE_TRADING_CENTRAL_URL_PRD;
    public static final String WEB_SERVICE_LIVE_ACCOUNT_REGISTRATION_ACH_URL_PRD = "";
    public static final String WEB_SERVICE_LIVE_ACCOUNT_REGISTRATION_ACH_URL_UAT = "http://uat2504.vendor.example:8080/live-acc-reg/remoting/RegBLApiService";
    /**
     * Bound at compile time to the UAT constant.
     */
    public static final String WEB_SERVICE_LIVE_ACCOUNT_REGISTRATION_ACH_URL = WEB_SERVICE_LIVE_ACCOUNT_REGISTRATION_ACH_URL_UAT;
    public static final boolean IS_ENABLE_TRADING_CENTRAL_VERSION_2 =  false;

    public static final boolean IS_ENABLE_BINARY_OPTION_CHART_PERIOD_DURATION_SYNCHRONIZATION = true;
    /**
     * final fixes only the array reference; an element can still be replaced, which changes the
     * list for every reader. Element order is the initializer order: the production lists begin
     * with their PRD profile, while this UAT list begins with DEMO.
     */
    public static final ConnectionProfile[] HBL_UAT_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.HBL_TS_DEMO, SimpleConnectionProfile.HBL_TS_UAT, SimpleConnectionProfile.HBL_TS_DEV, SimpleConnectionProfile.HBL_TS_BACKUP_SITE, SimpleConnectionProfile.HBL_TS_PRD};
    public static final ConnectionProfile[] HBL_PRD_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.HBL_TS_PRD, SimpleConnectionProfile.HBL_TS_DEMO, SimpleConnectionProfile.HBL_TS_BACKUP_SITE};
    public static final ConnectionProfile[] HNZ_UAT_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.HNZ_TS_PRD, SimpleConnectionProfile.HNZ_TS_DEMO, SimpleConnectionProfile.HNZ_TS_UAT, SimpleConnectionProfile.HNZ_TS_BACKUP_SITE};
    public static final ConnectionProfile[] HNZ_PRD_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.HNZ_TS_PRD, SimpleConnectionProfile.HNZ_TS_DEMO, SimpleConnectionProfile.HNZ_TS_BACKUP_SITE};
    public static final ConnectionProfile[] GFG_PRD_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.GFG_TS_PRD, SimpleConnectionProfile.GFG_TS_DEMO, SimpleConnectionProfile.GFG_TS_BACKUP_SITE};
    public static final ConnectionProfile[] IDS_PRD_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.IDS_TS_PRD, SimpleConnectionProfile.IDS_TS_DEMO, SimpleConnectionProfile.IDS_TS_BACKUP_SITE};
    public static final ConnectionProfile[] HYF_PRD_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.HYF_TS_PRD, SimpleConnectionProfile.HYF_TS_DEMO, SimpleConnectionProfile.HYF_TS_BACKUP_SITE};
    public static final ConnectionProfile[] HYF_UAT_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.HYF_TS_PRD, SimpleConnectionProfile.HNZ_TS_UAT, SimpleConnectionProfile.HNZ_TS_BACKUP_SITE};
    public static final ConnectionProfile[] JZY_PRD_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.JZY_TS_PRD01, SimpleConnectionProfile.JZY_TS_PRD02, SimpleConnectionProfile.JZY_TS_DEMO, SimpleConnectionProfile.JZY_TS_BACKUP_SITE};
    public static final ConnectionProfile[] YL_PRD_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.YL_TS_PRD01, SimpleConnectionProfile.YL_TS_PRD02, SimpleConnectionProfile.YL_TS_BACKUP_SITE};

    public static final ConnectionProfile[] HNZM_BO_PRD_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.HNZM_BO_PRD
            , SimpleConnectionProfile.HNZM_BO_DEMO
            , SimpleConnectionProfile.HNZM_BO_BACKUP_SITE};

    public static final ConnectionProfile[] BL_BO_PRD_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.BL_BO_PRD
            , SimpleConnectionProfile.BL_BO_PRD2
            , SimpleConnectionProfile.BL_BO_DEMO
            , SimpleConnectionProfile.BL_BO_DEMO2
            , SimpleConnectionProfile.BL_BO_BACKUP_SITE};

    public static final ConnectionProfile[] JBIL_BO_PRD_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.JBIL_BO_PRD
            , SimpleConnectionProfile.JBIL_BO_DEMO
            , SimpleConnectionProfile.JBIL_BO_BACKUP_SITE};

    public static final ConnectionProfile[] MGL_BO_PRD_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.MGL_BO_PRD
            , SimpleConnectionProfile.MGL_BO_BACKUP_SITE};

    public static final ConnectionProfile[] GGBO_BO_PRD_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.GGBO_BO_PRD
            , SimpleConnectionProfile.GGBO_BO_BACKUP_SITE};

    public static final ConnectionProfile[] RSDEMO_PRD_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.RSDEMO_PRD
            , SimpleConnectionProfile.RSDEMO_BACKUP_SITE};

    public static final ConnectionProfile[] EVDATIA_BO_PRD_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.EVDATIA_BO_PRD
            , SimpleConnectionProfile.EVDATIA_BO_DEMO
            , SimpleConnectionProfile.EVDATIA_BO_BACKUP_SITE};

    public static final ConnectionProfile[] EVDATIA_20180104_BO_PRD_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.EVDATIA_BO_DEMO_2
            , SimpleConnectionProfile.EVDATIA_BO_BACKUP_SITE};

    public static final ConnectionProfile[] EVDATIA_20190523_BO_PRD_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.EVDATIA_BO_DEMO_3
            , SimpleConnectionProfile.EVDATIA_BO_BACKUP_SITE};

    public static final ConnectionProfile[] EVDATIA_RSBO_DEMO_CONNECTION_PROFILES = new ConnectionProfile[]{SimpleConnectionProfile.EVDATIA_RSBO_DEMO
            , SimpleConnectionProfile.EVDATIA_BO_BACKUP_SITE};

    /**
     * Static holder for the one active connection; all fields are shared process-wide, and
     * connectionProfile stays null until a connection is chosen.
     */
    public static final class CurrentSession {
        public static ConnectionProfile connectionProfile = null;
        public static String userType;

        public static String host;
        public static int port;
        public static String coCode;

        /**
         * Returns false while no profile is set, otherwise asks the profile.
         */
        public static boolean isOpenRealAccountAvailable() {
            if (connectionProfile != null)
                return connectionProfile.isOpenRealAccountAvailable();
            else
                return false;
        }
    }

    /**
     * Both paths are built once, when the class loads, from the user.home system property.
     */
    public static final String LOG_PATH_HANTEC = System.getProperty("user.home") + "/HTS";
    public static final String LOG_PATH_DEFAULT = System.getProperty("user.home") + "/TradingStation";

    /**
     * Captured once when the class loads, not a live clock: it keeps the load time unless code
     * assigns it.
     */
    public static long currentTimeMillis = System.currentTimeMillis();
    /**
     * Index 2 is the backup site in three-element lists such as HBL_PRD (PRD, DEMO, BACKUP_SITE),
     * but not in longer or shorter ones: it is at 4 in BL_BO_PRD and at 1 in MGL_BO_PRD.
     */
    public static final int INDEX_OF_SERVER_BACKUP_SITE = 2;
}
