/*
 * Holds one human-readable log entry and renders it as a single tab-separated record. Callers
 * build it from a MessageFormat pattern and its arguments, with an optional client time. They then
 * fill in the server time, log type, login ID and forWhom through setters before calling toString.
 * toString formats the client time in the app time zone and the server time in the server time
 * zone. It then prints the type's fixed-width label, expands the pattern, and ends the record with
 * an empty line.
 */
package com.evdatia.rinex.fo.client.ts.android.log.vo;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.Date;

/**
 * 可読ログメッセージ情報クラス
 * 
 */
public class LogMessageVo implements Serializable {

    private static final long serialVersionUID = 5665572174630917936L;

    /**
     * ログタイプ
     * 
     */
    public static enum LogMessageType {
        /**
         * Each label is padded to the same width so the category and action columns line up across
         * records; PROCESS has no category and fills that slot with spaces instead.
         */
        TX_ACTION { // TXアクション
            public String toString() {
                return "READABLE [TX ] [ACTION ]";
            }
        },
        TX_SEND { // TX送信
            public String toString() {
                return "READABLE [TX ] [SEND   ]";
            }
        },
        TX_RECEIVE { // TX受信
            public String toString() {
                return "READABLE [TX ] [RECEIVE]";
            }
        },
        USR_ACTION { // USRアクション
            public String toString() {
                return "READABLE [USR] [ACTION ]";
            }
        },
        USR_SEND { // USR送信
            public String toString() {
                return "READABLE [USR] [SEND   ]";
            }
        },
        TS_TIMEOUT { // TSタイムアウト
            public String toString() {
                return "READABLE [TS ] [TIMEOUT]";
            }
        },
        SYS_INFO { // SYS情報
            public String toString() {
                return "READABLE [SYS] [INFO   ]";
            }
        },
        SYS_SEND { // SYS送信
            public String toString() {
                return "READABLE [SYS] [SEND   ]";
            }
        },
        SYS_RECEIVE { // SYS受信
            public String toString() {
                return "READABLE [SYS] [RECEIVE]";
            }
        },
        PROCESS { // プロセス
            public String toString() {
                return "READABLE       [PROCESS]";
            }
        }
    };

    /**
     * Every column, including the last one written, is followed by this tab, so each record ends
     * with a tab just before the line delimiter.
     */
    private static final String FIELD_DELIMITER = "\t";

    /**
     * Two newlines leave an empty line between consecutive records in the log output.
     */
    private static final String LINE_DELIMITER = "\n\n";

    /**
     * ログ日付フォーマット
     */
    private static final String LOG_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss.SSS";

    /** ログタイプ */
    private LogMessageType logMessageType;

    /** サーバ時間 */
    private Date serverTime;

    /** クライアント時間 */
    private Date clientTime;

    /** ログインID */
    private String loginId;

    /** for Who */
    private String forWhom;

    /** メッセージキー */
    private String messageKey;

    /** メッセージ引数 */
    private String[] arguments;

    /** type */
    private String typeDescription;

    /** status */
    private String statusDescription;

    /** 返却コード */
    private String returnCodeDescription;

    /** インプットメソット */
    private String inputMethodDescription;

    /**
     * コンストラクタ
     * 
     * @param messageKey
     *            メッセージキー
     * @param arguments
     *            メッセージ引数
     */
    public LogMessageVo(String messageKey, String[] arguments) {
        super();
        this.messageKey = messageKey;
        this.arguments = arguments;
    }

    /**
     * コンストラクタ
     * 
     * @param messageKey
     *            メッセージキー
     * @param arguments
     *            メッセージ引数
     * @param clientTime
     *            クライアント時間
     */
    public LogMessageVo(String messageKey, String[] arguments, Date clientTime) {
        // Delegating keeps the key and arguments handling in one place; only this constructor sets
        // clientTime, which toString formats without checking it for null.
        this(messageKey, arguments);
        this.clientTime = clientTime;
    }

    /**
     * サーバ時間を設定する<br>
     * 
     * @param serverTime
     *            時間
     */
    public void setServerTime(Date serverTime) {
        this.serverTime = serverTime;
    }

    /**
     * ログタイプを設定する<br>
     * 
     * @param logMessageType
     *            ログタイプ
     */
    public void setLogMessageType(LogMessageType logMessageType) {
        this.logMessageType = logMessageType;
    }

    /**
     * ログインIDを設定する<br>
     * 
     * @param loginId
     *            ログインID
     */
    public void setLoginId(String loginId) {
        this.loginId = loginId;
    }

    /**
     * forWhomを設定する<br>
     * 
     * @param forWhom
     *            forWhom文字列
     */
    public void setForWhom(String forWhom) {
        // A null, empty or whitespace-only value is stored as "---" so the column is never blank;
        // if this setter is never called the field stays null and toString prints "null".
        if (StringUtils.isNotBlank(forWhom)) {
            this.forWhom = forWhom;
        } else {
            this.forWhom = "---";
        }
    }

    @Override
    public String toString() {
        String result = "";

        // Unlike the server time below, the client time is always formatted, using the app time
        // zone that applies to the current date.
        String clientTimeStr = DateFormatUtils.format(clientTime, LOG_DATE_FORMAT, TimeZoneUtils.getAppTimeZoneForCurrentDate());
        result += "C:" + clientTimeStr + FIELD_DELIMITER;

        // Server time is optional: without it the column reads "S: ---" so later columns keep
        // their positions.
        if (serverTime != null) {
            String serverTimeStr = DateFormatUtils.format(serverTime, LOG_DATE_FORMAT, TimeZoneUtils.getServerTimeZone());
            result += "S:" + serverTimeStr + FIELD_DELIMITER;
        } else {
            result += "S: ---" + FIELD_DELIMITER;
        }

        // String concatenation calls the constant's overridden toString, giving its padded label
        // rather than the constant name; an unset type prints "null".
        result += logMessageType + FIELD_DELIMITER;

        result += loginId + FIELD_DELIMITER;

        result += forWhom + FIELD_DELIMITER;

        // messageKey is used as a MessageFormat pattern, so a key "Order {0} sent to {1}" with
        // arguments {"A1","B2"} gives the column "Order A1 sent to B2".
        result += MessageFormat.format(messageKey, arguments) + FIELD_DELIMITER;

        // The four description columns are written only when at least one is non-blank, so plain
        // records keep six columns; once written, each blank one becomes "---" so all four stay in
        // fixed positions.
        if (StringUtils.isNotBlank(typeDescription) || StringUtils.isNotBlank(statusDescription)
                || StringUtils.isNotBlank(returnCodeDescription) || StringUtils.isNotBlank(inputMethodDescription)) {

            if (StringUtils.isNotBlank(typeDescription)) {
                result += typeDescription + FIELD_DELIMITER;
            } else {
                result += "---" + FIELD_DELIMITER;
            }

            if (StringUtils.isNotBlank(statusDescription)) {
                result += statusDescription + FIELD_DELIMITER;
            } else {
                result += "---" + FIELD_DELIMITER;
            }

            if (StringUtils.isNotBlank(returnCodeDescription)) {
                result += returnCodeDescription + FIELD_DELIMITER;
            } else {
                result += "---" + FIELD_DELIMITER;
            }

            if (StringUtils.isNotBlank(inputMethodDescription)) {
                result += inputMethodDescription + FIELD_DELIMITER;
            } else {
                result += "---" + FIELD_DELIMITER;
            }
        }

        result += LINE_DELIMITER;

        return result;
    }

}
