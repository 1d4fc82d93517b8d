/*
 * Parses a cut-off period string into a from and a to Date, and keeps them with the server and app
 * time zones and a daylight-saving correction flag. The constructor resolves both zone IDs and
 * splits the period at ";". It strips each half of its "FM:" or "TO:" marker and passes it to
 * getCutOffDateFromString, which reads the date, time and zone from the text itself. The other
 * methods only read or replace the stored values, and toString prints them for logging.
 */
package com.evdatia.rinex.fo.client.ts.android.model;

import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;

import java.util.Date;
import java.util.TimeZone;

/**
 * カットオフ日付モデル
 * 
 */
public class CutOffDateVo {

    /**
     * Resolved from the ID given to the constructor; TimeZone.getTimeZone returns GMT for an
     * unknown ID rather than failing.
     */
    private TimeZone serverTimeZone;

    private TimeZone appTimeZone;

    /**
     * Both cut-off dates stay null unless the constructor string has exactly two parts separated
     * by ";".
     */
    private Date fromCutOffDate;

    private Date toCutOffDate;

    private boolean timeZoneDaylightSavingCorrection;

    /**
     * These markers and separators fix the accepted input shape, "FM:yyyy-MM-dd HH:mm:ss
     * ZONE;TO:yyyy-MM-dd HH:mm:ss ZONE", so changing any of them changes what the constructor can
     * parse.
     */
    private final String CUT_OFF_DATE_FROM_PREFIX = "FM:";

    private final String CUT_OFF_DATE_TO_PREFIX = "TO:";

    private final String CUT_OFF_DATE_FROM_TO_SEPARATOR = ";";

    private final String CUT_OFF_DATE_SEPARATOR = " ";

    private final String DATE_FORMAT_CUT_OFF_DATE = "yyyy-MM-dd HH:mm:ss";

    /**
     * コンストラクタ
     * 
     * @param serverTimeZoneStr サーバタイムゾーンID
     * @param appTimeZoneStr アプリタイムゾーンID
     * @param cutOffDateStr カットオフ日付文字列
     * @param timeZoneDaylightSavingCorrection サーバタイムゾーン夏時間補正
     */
    public CutOffDateVo(String serverTimeZoneStr,
            String appTimeZoneStr,
            String cutOffDateStr,
            boolean timeZoneDaylightSavingCorrection) {

        // サーバタイムゾーン
        serverTimeZone = TimeZone.getTimeZone(serverTimeZoneStr);

        // アプリタイムゾーン
        appTimeZone = TimeZone.getTimeZone(appTimeZoneStr);

        // カットオフ日付
        String[] cutOffDateArray = cutOffDateStr.split(CUT_OFF_DATE_FROM_TO_SEPARATOR);
        // Any other part count leaves both dates null without an error, while a null string
        // already fails at split above.
        if (cutOffDateArray.length == 2) {
            // replace removes every occurrence of the marker, not only a leading one, and trim
            // drops spaces around ";" so the first token is the date itself.
            fromCutOffDate = getCutOffDateFromString(DATE_FORMAT_CUT_OFF_DATE, cutOffDateArray[0].replace(CUT_OFF_DATE_FROM_PREFIX, "").trim());
            toCutOffDate = getCutOffDateFromString(DATE_FORMAT_CUT_OFF_DATE, cutOffDateArray[1].replace(CUT_OFF_DATE_TO_PREFIX, "").trim());
        }

        // タイムゾーン夏時間補正
        this.timeZoneDaylightSavingCorrection = timeZoneDaylightSavingCorrection;
    }

    /**
     * カットオフ日付文字列を日付オブジェクトに変換
     * 
     * @param dateFomart 変換用日付フォーマット
     * @param cutOffDateStr カットオフ日付文字列
     * @return Date 日付オブジェクト
     */
    private Date getCutOffDateFromString(String dateFomart, String cutOffDateStr) {
        // Splitting on a single space requires the date, time and zone ID at positions 0, 1 and 2;
        // fewer parts throw ArrayIndexOutOfBoundsException and doubled spaces shift the tokens.
        String[] cutOffDateArray = cutOffDateStr.split(CUT_OFF_DATE_SEPARATOR);
        // The zone is taken from the string, not from serverTimeZone or appTimeZone; an unknown
        // zone ID falls back to GMT, which shifts the parsed instant without any error.
        return TimeZoneUtils.getDateFromDateString(cutOffDateArray[0] + " " + cutOffDateArray[1], dateFomart, TimeZone.getTimeZone(cutOffDateArray[2]));
    }

    /**
     * サーバタイムゾーンを取得する。
     * 
     * @return サーバタイムゾーン
     */
    public TimeZone getServerTimeZone() {
        return serverTimeZone;
    }

    /**
     * サーバタイムゾーンを設定する。
     * 
     * @param serverTimeZone サーバタイムゾーン
     */
    public void setServerTimeZone(TimeZone serverTimeZone) {
        this.serverTimeZone = serverTimeZone;
    }

    /**
     * アプリタイムゾーンを取得する。
     * 
     * @return アプリタイムゾーン
     */
    public TimeZone getAppTimeZone() {
        return appTimeZone;
    }

    /**
     * アプリタイムゾーンを設定する。
     * 
     * @param appTimeZone アプリタイムゾーン
     */
    public void setAppTimeZone(TimeZone appTimeZone) {
        this.appTimeZone = appTimeZone;
    }

    /**
     * 開始ランダウン日付を取得する。
     * 
     * @return 開始ランダウン日付
     */
    public Date getFromCutOffDate() {
        return fromCutOffDate;
    }

    /**
     * 開始ランダウン日付を設定する。
     * 
     * @param fromCutOffDate 開始ランダウン日付
     */
    public void setFromCutOffDate(Date fromCutOffDate) {
        this.fromCutOffDate = fromCutOffDate;
    }

    /**
     * 終了ランダウン日付を取得する。
     * 
     * @return 終了ランダウン日付
     */
    public Date getToCutOffDate() {
        return toCutOffDate;
    }

    /**
     * 終了ランダウン日付を設定する。
     * 
     * @param toCutOffDate 終了ランダウン日付
     */
    public void setToCutOffDate(Date toCutOffDate) {
        this.toCutOffDate = toCutOffDate;
    }

    /**
     * タイムゾーン夏時間補正を取得する。
     * 
     * @return タイムゾーン夏時間補正
     */
    public boolean isTimeZoneDaylightSavingCorrection() {
        return timeZoneDaylightSavingCorrection;
    }

    /**
     * タイムゾーン夏時間補正を設定する。
     * 
     * @param timeZoneDaylightSavingCorrection タイムゾーン夏時間補正
     */
    public void setTimeZoneDaylightSavingCorrection(boolean timeZoneDaylightSavingCorrection) {
        this.timeZoneDaylightSavingCorrection = timeZoneDaylightSavingCorrection;
    }

    /**
     * Each unset field prints "null". Zones print their display names, and dates use
     * Date.toString, which renders them in the JVM default zone rather than either stored zone.
     * The flag prints as Y or N.
     */
    public String toString() {
        String serverTimeZoneStr = "null";
        if (serverTimeZone != null) {
            serverTimeZoneStr = serverTimeZone.getDisplayName();
        }

        String appTimeZoneStr = "null";
        if (appTimeZone != null) {
            appTimeZoneStr = appTimeZone.getDisplayName();
        }

        String fromCutOffDateStr = "null";
        if (fromCutOffDate != null) {
            fromCutOffDateStr = fromCutOffDate.toString();
        }

        String toCutOffDateStr = "null";
        if (toCutOffDate != null) {
            toCutOffDateStr = toCutOffDate.toString();
        }

        return new StringBuilder()
                .append("[CutOffDateVo] ").append("serverTimeZone=").append(serverTimeZoneStr)
                .append(", ").append("appTimeZone=").append(appTimeZoneStr)
                .append(", ").append("fromCutOffDate=").append(fromCutOffDateStr)
                .append(", ").append("toCutOffDate=").append(toCutOffDateStr)
                .append(", ").append("timeZoneDaylightSavingCorrection=").append(timeZoneDaylightSavingCorrection ? "Y" : "N")
                .toString();
    }
}
