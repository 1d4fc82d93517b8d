/*
 * Holds package-name prefixes for data-profile and message classes and a fixed list of version
 * strings. It also keeps one version value in shared static state, which stays null until
 * setVersion is first called.
 */
package com.evdatia.rinex.fo.common.constant;

public class LibInfo {
    public static final String DATAPROFILE_COMMON_BASE_PATH = "com.evdatia.rinex.fo.common.net.msg.data";
    public static final String DATAPROFILE_CLIENTAPI_BASE_PATH = "com.evdatia.rinex.fo.clientapi.net.msg.data";
    public static final String MESSAGE_BASE_PATH = "com.evdatia.rinex.fo.common.msg";
    public static final String WEB_MESSAGE_BASE_PATH = "com.evdatia.rinex.fo.clientapi.msg";

    public static final String[] VERSION = { "042600", "042500", "042400", "042200", "042002", "042001", "042000",
            "041404", "041403", "041402", "041401", "041400" };

    private static String m_strVersion = null;

    public static void setVersion(String p_strVersion) {
        m_strVersion = p_strVersion;
    }

    public static String getVersion() {
        return m_strVersion;
    }
}
