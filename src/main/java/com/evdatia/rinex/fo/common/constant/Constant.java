/*
 * Defines the short string and number codes that stand for statuses, types, modes and options
 * across the trading system, grouped by subject under header comments. Nothing here computes or
 * changes state; other code compares stored or received values against these fields. The same
 * letter often recurs with different meanings. For example, "P" is a pending status in several
 * groups, a client type, a put and a money voucher type, so a value has meaning only together with
 * the field it came from. Most fields are final compile-time constants, while several groups
 * further down are plain static fields, which behave differently when read or assigned.
 */
package com.evdatia.rinex.fo.common.constant;

/**
 * Every member is static, so callers read the codes as Constant.NAME and need no instance.
 */
public class Constant {

    /**
     * A static final String set from a literal is a compile-time constant: javac copies its value
     * into each class that reads it. A changed value therefore reaches those classes only after
     * they are recompiled, and the same holds for every final field in this class.
     */
    public static final String VERSION = "4.30.0";
    
    // Trading Client & User Types
    public static final String CLT_TYPE_CLIENT = "C";
    /**
     * Client types and the user types below both use "C", so a stored "C" is read as a client type
     * or a user type only according to which field holds it.
     */
    public static final String CLT_TYPE_BROKER = "B";
    public static final String CLT_TYPE_HOUSE = "H";
    public static final String CLT_TYPE_DISCRETIONARY = "D";
    public static final String CLT_TYPE_INTER_COMPANY = "I";
    public static final String CLT_TYPE_PAYMENT_GATEWAY = "P";
    public static final String CLT_TYPE_TEST = "T";
    public static final String CLT_TYPE_STAFF = "S";
    public static final String USER_TYPE_CLIENT = "C";
    public static final String USER_TYPE_MT4_CLIENT = "M";
    public static final String USER_TYPE_AE = "A";

    // Credit Voucher Types
    public static final String CREDIT_VOUCHER_TYPE_CURRENT = "S";
    public static final String CREDIT_VOUCHER_TYPE_RESERVE = "R";
    /**
     * Adjustment is two characters while the other credit voucher types are one, so the whole
     * string must be compared; taking only the first character of "SA" would read it as the
     * current type "S".
     */
    public static final String CREDIT_VOUCHER_TYPE_ADJUSTMENT = "SA";

    // Credit Voucher Status
    public static final String CREDIT_VOUCHER_STATUS_PENDING = "P";
    public static final String CREDIT_VOUCHER_STATUS_EXECUTE = "E";
    public static final String CREDIT_VOUCHER_STATUS_REJECT = "R";
    public static final String CREDIT_VOUCHER_STATUS_CANCEL = "C";

    // Money Voucher Status
    public static final String MONEY_VOUCHER_STATUS_PENDING = "P";
    /**
     * Money voucher statuses reuse the same four letters as the credit voucher statuses above, P,
     * E, R and C, with the same meanings, but each set is declared on its own.
     */
    public static final String MONEY_VOUCHER_STATUS_EXECUTE = "E";
    public static final String MONEY_VOUCHER_STATUS_REJECT = "R";
    public static final String MONEY_VOUCHER_STATUS_CANCEL = "C";

    // Money Voucher Type
    public static final String MONEY_VOUCHER_TYPE_MARGIN_IN = "I";
    /**
     * There are twelve distinct letters here. Several differ from the initial of their name, such
     * as PIP_COMMISSION "E", INTEREST "N" and MARGIN_INTEREST "T", so values should be set and
     * tested through these fields rather than a guessed letter.
     */
    public static final String MONEY_VOUCHER_TYPE_MARGIN_OUT = "O";
    public static final String MONEY_VOUCHER_TYPE_PROFIT_LOSS = "P";
    public static final String MONEY_VOUCHER_TYPE_REBATE = "R";
    public static final String MONEY_VOUCHER_TYPE_COMMISSION = "C";
    public static final String MONEY_VOUCHER_TYPE_PIP_COMMISSION = "E";
    public static final String MONEY_VOUCHER_TYPE_INTEREST = "N";
    public static final String MONEY_VOUCHER_TYPE_MARGIN_INTEREST = "T";
    public static final String MONEY_VOUCHER_TYPE_ADJUSTMENT = "A";
    public static final String MONEY_VOUCHER_TYPE_BALANCE_TRANSFER = "B";
    public static final String MONEY_VOUCHER_TYPE_CGSE_FEE = "G";
    public static final String MONEY_VOUCHER_TYPE_SPECIAL_DEPOSIT = "S";

    // Money Voucher Category
    public static final String MONEY_VOUCHER_CATEGORY_DEPOSIT_PAYMENT = "D";
    /**
     * The adjustment category "A" has the same text as MONEY_VOUCHER_TYPE_ADJUSTMENT, but a
     * category and a type are separate fields.
     */
    public static final String MONEY_VOUCHER_CATEGORY_ADJUSTMENT = "A";

    // Order Status
    public static final String ORDER_STATUS_PENDING = "P";
    /**
     * PLACE is "L" and HIT is "N". "N" is also ORDER_TYPE_NEW, so an order status must never be
     * checked against an order type field or the other way round.
     */
    public static final String ORDER_STATUS_ACCEPT = "A";
    public static final String ORDER_STATUS_REJECT = "R";
    public static final String ORDER_STATUS_CANCEL = "C";
    public static final String ORDER_STATUS_EXPIRE = "E";
    public static final String ORDER_STATUS_PLACE = "L";
    public static final String ORDER_STATUS_HIT = "N";

    // Order Types
    public static final String ORDER_TYPE_NEW = "N";
    public static final String ORDER_TYPE_CLOSE = "C";
    public static final String ORDER_TYPE_IFDONE = "I";

    // Order Mode
    public static final String ORDER_MODE_MANUAL = "M";
    public static final String ORDER_MODE_AUTO = "A";

    // Trade Status
    public static final String TRADE_STATUS_APPROVED = "O";
    /**
     * APPROVED is "O" while APPROVING, a different state, is "A". A check for approved trades
     * written with "A" would instead match trades that are still being approved.
     */
    public static final String TRADE_STATUS_APPROVING = "A";
    public static final String TRADE_STATUS_PENDING = "P";
    public static final String TRADE_STATUS_REJECT = "R";
    public static final String TRADE_STATUS_CANCEL = "C";
    public static final String TRADE_STATUS_EXECUTE = "E";
    public static final String TRADE_STATUS_DELAYING = "D";

    // Trade In
    public static final String IN_MTD_BO_MATURE = "B";
    /**
     * The sixteen codes in this group are all distinct single letters. Many do not follow their
     * names; for example, IN_MTD_ORDER_TRADER is "F", IN_MTD_HEDGE_EXT is "K" and
     * IN_MTD_REBATE_EXT is "X". Use only these fields to write or test them.
     */
    public static final String IN_MTD_AE = "A";
    public static final String IN_MTD_TRADER = "T";
    public static final String IN_MTD_CUT_LOSS = "C";
    public static final String IN_MTD_ORDER_AE = "E";
    public static final String IN_MTD_ORDER_TRADER = "F";
    public static final String IN_MTD_STP_MASTER = "M";
    public static final String IN_MTD_STP_COPY = "P";
    public static final String IN_MTD_STP_MT4 = "N";
    public static final String IN_MTD_CLOSE_OUT = "L";
    public static final String IN_MTD_HEDGE = "H";
    public static final String IN_MTD_HEDGE_EXT = "K";
    public static final String IN_MTD_REBATE = "R";
    public static final String IN_MTD_REBATE_EXT = "X";
    public static final String IN_MTD_ORDER_DIRECT = "G";
    public static final String IN_MTD_DIRECT = "D";

    // Deposit Type
    public static final String DEPOSIT_TYPE_NEW_TRADE = "1";
    /**
     * Deposit types are the digit strings "1" and "2" and must be compared as text with equals,
     * not parsed as numbers.
     */
    public static final String DEPOSIT_TYPE_MAIN_POS = "2";

    // Deposit Status
    public static final String DEPOSIT_STATUS_PENDING = "P";
    public static final String DEPOSIT_STATUS_EXECUTED = "E";
    public static final String DEPOSIT_STATUS_CANCELLED = "C";
    public static final String DEPOSIT_STATUS_REJECTED = "R";

    // Hedge Method
    public static final String HEDGE_MTD_FIFO = "FIFO";
    /**
     * Hedge methods are whole uppercase words, and String.equals is case-sensitive, so "fifo"
     * matches neither value.
     */
    public static final String HEDGE_MTD_MATCH = "MATCH";

    // Margin Mode
    public static final String MARGIN_MODE_DAY = "D";
    public static final String MARGIN_MODE_OVERNIGHT = "O";

    // Direction Types
    public static final String DIRECT = "D";
    /**
     * DIRECT has the same text "D" as IN_MTD_DIRECT, but the two belong to different fields.
     */
    public static final String INDIRECT = "I";

    // Buy / Sell and Call / Put
    public static final String BUY = "B";
    /**
     * BUY and SELL form one pair and CALL and PUT another. "C" and "P" also serve as status codes
     * elsewhere, so a side or option field should be tested only against its own pair.
     */
    public static final String SELL = "S";
    public static final String CALL = "C";
    public static final String PUT = "P";

    // Margin Out Status
    public static final String MARGIN_OUT_STATUS_PENDING = "P";
    /**
     * Here APPROVED is "A" and APPROVING is "G", which is the opposite of the trade statuses,
     * where "A" means approving. The letter alone cannot be carried across from one group to the
     * other.
     */
    public static final String MARGIN_OUT_STATUS_APPROVED = "A";
    public static final String MARGIN_OUT_STATUS_EXECUTED = "E";
    public static final String MARGIN_OUT_STATUS_REJECTED = "R";
    public static final String MARGIN_OUT_STATUS_CANCELLED = "C";
    public static final String MARGIN_OUT_STATUS_APPROVING = "G";

    // Rate Status
    public static final String RATE_STATUS_ACTIVE = "A";
    public static final String RATE_STATUS_SUSP_TRADE = "T";
    /**
     * Two suspension levels exist: "T" suspends trading only, and "S" suspends both trading and
     * rates, while "A" is active.
     */
    public static final String RATE_STATUS_SUSP_TRADE_AND_RATE = "S";

    // Trade Category
    public static final String TRADE_CATEGORY_ALL = "0";
    /**
     * Trade categories are digit strings, with "0" standing for all categories.
     */
    public static final String TRADE_CATEGORY_DOLLAR = "1";
    public static final String TRADE_CATEGORY_IMM = "2";

    // User status
    public static final String USER_STATUS_ACTIVE = "A";
    public static final String USER_STATUS_LOCKED = "L";
    public static final String USER_STATUS_DELETED = "D";
    public static final String USER_STATUS_INACTIVE = "I";

    // Contract status
    public static final String CONTRACT_STATUS_ACTIVE = "A";
    public static final String CONTRACT_STATUS_INACTIVE = "I";

    // Common Yes or No
    public static final String YES = "Y";
    /**
     * YES and NO are single letters while ON and OFF are whole words. CUT_LOSS_MODE_OFF holds the
     * same text "OFF" as OFF.
     */
    public static final String NO = "N";
    public static final String ON = "ON";
    public static final String OFF = "OFF";

    // Common field
    public static final String ACT_ADD = "A";
    /**
     * Record actions: add "A", update "U", delete "D" and get "G".
     */
    public static final String ACT_UPD = "U";
    public static final String ACT_DEL = "D";
    public static final String ACT_GET = "G";

    // Order mode type
    public static final String ORDER_MODE_TYPE_ENT = "ENT";
    public static final String ORDER_MODE_TYPE_APT = "APT";

    // Order rate watch type
    public static final String RATE_WATCH_TYPE_STREAMING = "S";
    /**
     * Snapshot is "N"; "S" is already streaming in this group.
     */
    public static final String RATE_WATCH_TYPE_SNAPSHOT = "N";

    // Product Type
    public static final String CONTRACT_TYPE_FOREX = "F";
    public static final String CONTRACT_TYPE_CFD = "C";
    public static final String CONTRACT_TYPE_BO = "B";

    // Rebate type
    public static final String REB_TYPE_COMM = "C";
    public static final String REB_TYPE_PL = "P";
    /**
     * Rebate types are commission "C", profit and loss "P" and odd cent "O".
     */
    public static final String REB_TYPE_PL_ODD_CENT = "O";

    // Rebate transaction status
    public static final String REB_TRANS_STATUS_PENDING = "P";
    public static final String REB_TRANS_STATUS_EXECUTED = "E";
    public static final String REB_TRANS_STATUS_CANCELLED = "C";

    // Order Hit Type
    public static final String ORDER_HIT_OPEN_LIMIT = "OL";
    /**
     * The first four codes pair O or C with L or S. "SL" and "LS" hold the same two letters in
     * opposite order, so they must be compared as whole strings and never by a single character.
     */
    public static final String ORDER_HIT_OPEN_STOPLOSS = "OS";
    public static final String ORDER_HIT_CLOSE_LIMIT = "CL";
    public static final String ORDER_HIT_CLOSE_STOPLOSS = "CS";
    public static final String ORDER_HIT_STOP_LIMIT = "SL";
    public static final String ORDER_HIT_LIMIT_STOP = "LS";

    // Order Entry Mode
    public static final String ORDER_ENT_MODE_DISABLE = "D";
    public static final String ORDER_ENT_MODE_ENABLE = "E";

    // Order Expire type
    public static final String ORDER_EXP_MODE_DAY = "D";
    /**
     * Thursday is "H" because "T" is Tuesday, and GTC is "C", so the letters cannot be derived
     * from the weekday names.
     */
    public static final String ORDER_EXP_MODE_GOOD_TILL_FRI = "G";
    public static final String ORDER_EXP_MODE_GOOD_TILL_THU = "H";
    public static final String ORDER_EXP_MODE_GOOD_TILL_TUE = "T";
    public static final String ORDER_EXP_MODE_GOOD_TILL_WEB = "W";
    public static final String ORDER_EXP_MODE_GTC = "C";

    // Commission type
    public static final String COM_PER_LOT = "L";
    public static final String COM_PER_TRADE = "T";

    // Quote Mode
    public static final String QUOTE_MODE_AUTO = "A";
    public static final String QUOTE_MODE_MANUAL = "M";

    // Client status
    public static final String CLT_STATUS_ACTIVE = "A";
    /**
     * A preapproved client is "P", a separate state from active "A".
     */
    public static final String CLT_STATUS_INACTIVE = "I";
    public static final String CLT_STATUS_SUSPENDED = "S";
    public static final String CLT_STATUS_CLOSED = "C";
    public static final String CLT_STATUS_PREAPPROVED = "P";

    // Group Function Definition
    public static final short CLT_GRP_FUNC_VIEW = 100;
    /**
     * These function ids are shorts in two bands, 1 to 7 and 100 to 104, with VIEW at 100. An int
     * literal may initialise a short here because each value fits the short range, and comparing
     * one with an int widens it without loss.
     */
    public static final short CLT_GRP_FUNC_CLT_ACC_LOCK = 1;
    public static final short CLT_GRP_FUNC_TRADE_EXE = 2;
    public static final short CLT_GRP_FUNC_ORDER_HIT = 3;
    public static final short CLT_GRP_FUNC_ORDER_GAP_REBATE_BYPASS = 4;
    public static final short CLT_GRP_FUNC_CUT_LOSS_BYPASS = 5;
    public static final short CLT_GRP_FUNC_POS_SHARE_CONT_MAP = 6;
    public static final short CLT_GRP_FUNC_POS_SHARE_BYPASS = 7;
    public static final short CLT_GRP_FUNC_HEDGE = 101;
    public static final short CLT_GRP_FUNC_TRADE_SLIPPAGE = 102;
    public static final short CLT_GRP_FUNC_TRADE_EXP_LMT = 103;
    public static final short CLT_GRP_FUNC_STP = 104;
    
    // Group Parameter Definition
    public static final String CLT_GRP_STATUS_ACTIVE = "A";
    public static final String CLT_GRP_STATUS_INACTIVE = "I";
    /**
     * Hedge modes are "0" to "2" and hedge price modes are "0" and "1". They share the same digit
     * text but are separate settings compared as strings.
     */
    public static final String CLT_GRP_HEDGE_MODE_OFF = "0";
    public static final String CLT_GRP_HEDGE_MODE_INTERNAL = "1";
    public static final String CLT_GRP_HEDGE_MODE_EXTERNAL = "2";
    public static final String CLT_GRP_HEDGE_PCE_MODE_CLT_PCE = "0";
    public static final String CLT_GRP_HEDGE_PCE_MODE_SRV_PCE = "1";
    public static final String CLT_GRP_TYPE_SYSTEM = "S";
    public static final String CLT_GRP_TYPE_USER = "U";
    public static final String CLT_GRP_TRADE_EXP_LMT_INDIVIDUAL = "I";
    public static final String CLT_GRP_TRADE_EXP_LMT_GROUP = "G";
    public static final String CLT_GRP_TRADE_EXP_LMT_TOTAL_CONT = "T";
    /**
     * The exposure limit types are single letters I, G and T, while the unit is the word "LOT".
     */
    public static final String CLT_GRP_TRADE_EXP_LMT_UNIT_LOT = "LOT";
    /**
     * These two values are parameter names rather than parameter values, and each is spelled
     * exactly like its own field suffix.
     */
    public static final String CLT_GRP_PARAM_EXP_LMT_TYPE = "EXP_LMT_TYPE";
    public static final String CLT_GRP_PARAM_EXP_LMT_UNIT = "EXP_LMT_UNIT";
    /**
     * Each system group name begins with "*", and lookups must include that character and match
     * its case exactly, since equals treats "*cltacclock" as a different name.
     */
    public static final String CLT_GRP_SYS_CLT_ACC_LOCK ="*CltAccLock";
    public static final String CLT_GRP_SYS_TRADE_EXE_MANUAL ="*TradeExeManual";
    public static final String CLT_GRP_SYS_TRADE_EXE_AUTOC ="*TradeExeAutoC";
    public static final String CLT_GRP_SYS_TRADE_EXE_DELAY ="*TradeExeDelay";
    public static final String CLT_GRP_SYS_ORDER_HIT_MANUAL ="*OrderHitManual";
    public static final String CLT_GRP_SYS_ORDER_GAP_REBATE_BYPASS ="*OrderGapRebateBypass";
    public static final String CLT_GRP_SYS_CUT_LOSS_BYPASS ="*CutLossBypass";
    public static final String CLT_GRP_SYS_POS_SHARE_CONT_MAP ="*PosShareContMap";
    public static final String CLT_GRP_SYS_POS_SHARE_BYPASS ="*PosShareBypass";

    // Client Negotiation Mode
    public static final String CLT_NEG_MODE_AUTO = "A";
    /**
     * Negotiation modes are auto "A", manual "M" and delay "D".
     */
    public static final String CLT_NEG_MODE_MANUAL = "M";
    public static final String CLT_NEG_MODE_DELAY = "D";

    // Connection Password type
    public static final String PWD_TYPE_LOGIN = "L";
    public static final String PWD_TYPE_TRADE = "T";

    // Action type
    public static String ACTION_MT4_NEW_TRADE = "O";
    /**
     * Unlike the final constants above, these are plain static fields. They are not compile-time
     * constants, so they cannot be switch case labels, readers get the current value at run time,
     * and any assignment anywhere changes it for all code in the same class loader.
     */
    public static String ACTION_MT4_CLS_TRADE = "C";
    public static String ACTION_MT4_REJ_TRADE = "J";
    public static String ACTION_MT4_NEW_MONEY = "M";
    public static String ACTION_MT4_APP_TRADE_AUTO = "A";
    public static String ACTION_MT4_APP_TRADE_MANUAL = "U";
    public static String ACTION_MT4_APP_TRADE_DELAY = "D";

    // APN
    public static String APN_SYS = "SYS";
    /**
     * These fields are also non-final and mutable. The values are uppercase, some hyphenated, and
     * must be matched exactly, hyphens and case included.
     */
    public static String APN_TS_PC = "TS-PC";
    public static String APN_TS_IPHONE = "TS-IPHONE";
    public static String APN_TS_ANDROID = "TS-ANDROID";
    public static String APN_TS_WEB = "TS-WEB";
    public static String APN_IB_IPHONE = "IB-IPHONE";
    public static String APN_IB_ANDROID = "IB-ANDROID";
    public static String APN_TP_PC = "TP-PC";
    public static String APN_MT4_PC = "MT4-PC";
    public static String APN_MT4_IPHONE = "MT4-IPHONE";
    public static String APN_MT4_ANDROID = "MT4-ANDROID";
    public static String APN_SW = "SW";
    public static String APN_RMD = "RMD";
    public static String APN_RMDADMIN = "RMDADMIN";
    public static String APN_STP = "STP";
    public static String APN_FIX = "FIX";

    // Cut Loss Mode
    public static final String CUT_LOSS_MODE_OFF = "OFF";
    /**
     * OFF is a whole word while the active modes are single letters, so a mode check cannot rely
     * on value length or on comparing the first character only.
     */
    public static final String CUT_LOSS_MODE_MANUAL = "M";
    public static final String CUT_LOSS_MODE_AUTO = "A";
    public static final String CUT_LOSS_MODE_AUTO_FORCE = "F";

    // Cut Loss Adjustment Method
    public static final String CUT_LOSS_ADJ_MTD_NO_ADJ = "0";
    /**
     * The AMT methods are "1" to "3", the PCE methods are "4" to "7", and "0" means no adjustment.
     * All are strings, not ints.
     */
    public static final String CUT_LOSS_ADJ_MTD_AMT_ZERO_BAL = "1";
    public static final String CUT_LOSS_ADJ_MTD_AMT_CUT_MAR = "2";
    public static final String CUT_LOSS_ADJ_MTD_AMT_CUT_MAR_WITH_COMM = "3";
    public static final String CUT_LOSS_ADJ_MTD_PCE_ABOVE_ZERO_BAL = "4";
    public static final String CUT_LOSS_ADJ_MTD_PCE_BELOW_ZERO_BAL = "5";
    public static final String CUT_LOSS_ADJ_MTD_PCE_ABOVE_CUT_MAR = "6";
    public static final String CUT_LOSS_ADJ_MTD_PCE_BELOW_CUT_MAR = "7";

    // Cut Loss Close Method
    public static final String CUT_LOSS_MTD_CUT_ALL_POS = "CA";
    /**
     * Close methods are two-letter strings beginning with "C", so they are told apart by their
     * second letter.
     */
    public static final String CUT_LOSS_MTD_CUT_OPEN_POS_ONLY = "CO";
    public static final String CUT_LOSS_MTD_CUT_LOSS_POS_ONDEMAND = "CL";

    // System Rate Calculation Method
    public static final int SYSTEM_RATE_BY_DEFAULT = 0;
    /**
     * These are int codes 0 to 5 and are compared with ==, unlike the string codes, which need
     * equals.
     */
    public static final int SYSTEM_RATE_BY_MID_RATE = 1;
    public static final int SYSTEM_RATE_BY_AUTO = 2;
    public static final int SYSTEM_RATE_BY_BID = 3;
    public static final int SYSTEM_RATE_BY_ASK = 4;
    public static final int SYSTEM_RATE_BY_BIDASK = 5;

    // Close Rate Calculation Method
    // Note:
    // 0 - Use current / market rate
    // 1 - Use bid/ask rate
    public static final String CLS_RATE_MODE_SINGLE = "0";
    public static final String CLS_RATE_MODE_BIDASK = "1";

    // Trade Input Variance Calculate Mode
    public static final int CLT_TRADE_INPUT_VAR_MODE_DEFAULT = 0;
    /**
     * Variance mode is 0 or 1; the time mode below adds 2 for a custom setting.
     */
    public static final int CLT_TRADE_INPUT_VAR_MODE_NO_VAR = 1;

    // Trade Input Time Calculate Mode
    public static final int CLT_TRADE_INPUT_TIME_MODE_DEFAULT = 0;
    public static final int CLT_TRADE_INPUT_TIME_MODE_NO_VAR = 1;
    public static final int CLT_TRADE_INPUT_TIME_MODE_CUSTOM = 2;

    // STA Mode
    public static short TRADE_STA_MODE_NO_STA = 0;
    /**
     * These short modes are non-final, like the action fields above. CLT_STA_STATUS_ACTIVE is a
     * String among them and is compared with equals.
     */
    public static short TRADE_STA_MODE_STA_TRADE = 1;
    public static short TRADE_STA_MODE_STA_INSURANCE = 2;
    public static String CLT_STA_STATUS_ACTIVE = "A";

    // Rate Resume Mode
    public static short RATE_RESUME_MODE_OFF = 0;
    /**
     * Rate resume is a non-final short, 0 for off and 1 for on.
     */
    public static short RATE_RESUME_MODE_ON = 1;

    // Trading System / STP Mode
    public static final String STP_MODE_STANDALONE = "SA";
    /**
     * Trading system modes are two-letter strings.
     */
    public static final String STP_MODE_MASTER_SLAVE = "MS";

    // Broadcast Message Target
    public static final String BROADCAST_MSG_TARGET_CT = "C";
    public static final String BROADCAST_MSG_TARGET_AE = "A";

    // Applied at: open trade, trade, liquidation
    public static final String CHG_AT_OPEN_TRADE = "O";
    /**
     * Charges apply at open trade "O", trade "T" or liquidation "L".
     */
    public static final String CHG_AT_TRADE = "T";
    public static final String CHG_AT_LIQ = "L";

    // Business Time Special Holiday Status
    public static final String BUS_TIME_HOLI_STATUS_ACTIVE = "A";
    /**
     * The four letters are holiday statuses. DAYSTART and DAYEND that follow are schedule names
     * and are not values of that status.
     */
    public static final String BUS_TIME_HOLI_STATUS_DELETED = "D";
    public static final String BUS_TIME_HOLI_STATUS_EXECUTED = "E";
    public static final String BUS_TIME_HOLI_STATUS_IN_PRORESS = "I";
    public static final String BUS_TIME_SCH_DAY_START = "DAYSTART";
    public static final String BUS_TIME_SCH_DAY_END = "DAYEND";

    // Data Sync status
    public static final String DATA_SYNC_STATUS_PENDING = "P";
    public static final String DATA_SYNC_STATUS_IN_PROGRESS = "I";
    /**
     * Data sync goes through pending "P", in progress "I" and executed "E".
     */
    public static final String DATA_SYNC_STATUS_EXECUTED = "E";

    // Manual QUOTE Control Action
    public static final String MANUAL_QUOTE_CTRL_ACTION_GET = "G";
    /**
     * Manual quote control actions are get "G" and release "R".
     */
    public static final String MANUAL_QUOTE_CTRL_ACTION_REL = "R";

    // Manual QUOTE Config Status
    public static final String MANUAL_QUOTE_CONFIG_STATUS_NEW = "N";
    /**
     * Config statuses are new "N", in progress "I", suspended "S" and end "E".
     */
    public static final String MANUAL_QUOTE_CONFIG_STATUS_IN_PRORESS = "I";
    public static final String MANUAL_QUOTE_CONFIG_STATUS_SUSPENDED = "S";
    public static final String MANUAL_QUOTE_CONFIG_STATUS_END = "E";

    // Manual QUOTE Control Status
    public static final String MANUAL_QUOTE_CTRL_STATUS_READY = "0";
    /**
     * Control statuses are the digit strings "0" to "2" and are compared as text.
     */
    public static final String MANUAL_QUOTE_CTRL_STATUS_ASKING = "1";
    public static final String MANUAL_QUOTE_CTRL_STATUS_OCCUPIED = "2";

    // Client Agreement Status
    public static final String CLT_AGMT_STATUS_CMP = "C";
    /**
     * Agreement status is "C" or "Q".
     */
    public static final String CLT_AGMT_STATUS_QUIT = "Q";

    // TS Login Mode
    public static String TS_LOGIN_MODE_SINGLE = "S";
    /**
     * Login modes are non-final static fields holding "S" or "M".
     */
    public static String TS_LOGIN_MODE_MULTIPLE = "M";

    // BO Product Type
    public static String BO_STATUS_ACTIVE = "A";
    /**
     * Every field in this group is non-final and can be reassigned at run time. Status, type and
     * duration codes reuse letters such as "S", so each must be read from its own field.
     */
    public static String BO_STATUS_SUSPENDED = "S";
    public static String BO_TYPE_ONDEMAND = "O";
    public static String BO_TYPE_FIXED = "F";
    public static String BO_TYPE_SCHEDULE_INTERVAL = "I";
    public static String BO_TYPE_SCHEDULE_SHORT_TERM = "S";
    public static String BO_TYPE_SCHEDULE_LONG_TERM = "L";
    /**
     * Weekday durations are three-letter uppercase names, and DAY sits alongside them.
     */
    public static String BO_DURATION_DAY = "DAY";
    public static String BO_DURATION_MON = "MON";
    public static String BO_DURATION_TUE = "TUE";
    public static String BO_DURATION_WED = "WED";
    public static String BO_DURATION_THU = "THU";
    public static String BO_DURATION_FRI = "FRI";
    public static String BO_DURATION_SAT = "SAT";
    /**
     * Hour, minute and second are the lowercase letters "h", "m" and "s". Matching is
     * case-sensitive, so "H" or "M" fits none of them.
     */
    public static String BO_DURATION_HOUR = "h";
    public static String BO_DURATION_MINUTE = "m";
    public static String BO_DURATION_SECOND = "s";
}
