/*
 * Defines a fixed catalogue of server connection profiles for the trading client, each bundling a
 * string-resource id for its display name, a default name, host, port, company code, a one-letter
 * user type and an open-real-account flag. The profiles are built once, when the class
 * initialises, and are exposed as public static ConnectionProfile constants. Most fields are
 * final, but host, port and company code can be replaced afterwards through setConnectionUrl,
 * which parses either "host:port" or "host:port:coCode". Every caller holding a given constant
 * shares that one instance, so a call to setConnectionUrl on it is visible to all of them.
 */
package com.evdatia.rinex.fo.client.ts.android.model.extra;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.common.model.extra.ConnectionProfile;
import com.evdatia.rinex.tradingStationPrototype.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Immutable except for the three address fields; the constants below are the only instances
 * created in this file.
 */
public class SimpleConnectionProfile implements ConnectionProfile {

    /**
     * Used only by setConnectionUrl, to report the host, port and company code in effect after
     * parsing.
     */
    private static final Logger logger = LoggerFactory.getLogger(SimpleConnectionProfile.class);

    // HBL
    public static final String HBL_CO_CODE_DEFAULT = "HBIL";
    /**
     * Each group below pairs a default company code with a demo code that appends DEMO, and only
     * the DEMO profiles of that group pass the demo code.
     */
    private static final String HBL_CO_CODE_DEMO = "HBILDEMO";
    // HNZ
    private static final String HNZ_CO_CODE_DEFAULT = "CHI";
    private static final String HNZ_CO_CODE_DEMO = "CHIDEMO";
    // HNZM
    private static final String HNZM_CO_CODE_DEFAULT = "HNZM";
    private static final String HNZM_CO_CODE_DEMO = "HNZMDEMO";
    // BLCL
    private static final String BLCL_CO_CODE_DEFAULT = "BLCL";
    private static final String BLCL_CO_CODE_DEMO = "BLCLDEMO";
    // EVDATIA
    private static final String EVDATIA_CO_CODE_DEFAULT = "RSDEMO";
    /**
     * The default code is used by the PRD, DEMO, UAT and backup profiles of this group alike; this
     * second code is passed only to EVDATIA_BO_DEMO_2 and EVDATIA_BO_DEMO_3.
     */
    private static final String EVDATIA_CO_CODE_2 = "RS";
    private static final String EVDATIA_RSBO_CO_CODE_DEFAULT = "RSBO";
    // GFG
    private static final String GFG_CO_CODE_DEFAULT = "GFG";
    private static final String GFG_CO_CODE_DEMO = "GFGDEMO";
    // IDS
    private static final String IDS_CO_CODE_DEFAULT = "IDS";
    private static final String IDS_CO_CODE_DEMO = "IDSDEMO";
    // HYF
    private static final String HYF_CO_CODE_DEFAULT = "HYF";
    private static final String HYF_CO_CODE_DEMO = "HYFDEMO";
    // MGL
    private static final String MGL_CO_CODE_DEFAULT = "MGL";
    private static final String MGL_CO_CODE_DEMO = "MGLDEMO";
	// GGB
    private static final String GGBO_CO_CODE_DEFAULT = "GGB";
    private static final String GGBO_CO_CODE_DEMO = "GGBDEMO";    
	// JZY
	private static final String JZY_CO_CODE_DEFAULT = "JZY";
	private static final String JZY_CO_CODE_DEMO = "JZYDEMO";
	// YL
	private static final String YL_CO_CODE_DEFAULT = "YL";
	private static final String YL_CO_CODE_DEMO = "YLDEMO";
	// JBIL
	private static final String JBIL_CO_CODE_DEFAULT = "JBIL";
	private static final String JBIL_CO_CODE_DEMO = "JBILDEMO";

    /**
     * One-letter codes stored as userType and returned unchanged by getUserType; the profiles here
     * pass only the client code or the IB code.
     */
    private static final String RFO_USER_TYPE_AE = "A";
    private static final String RFO_USER_TYPE_CLIENT = "C";
    private static final String RFO_USER_TYPE_IB = "D";

    /**
     * Separates host from port and, when a third part is present, port from company code, for
     * example "host:8103:RS".
     */
    private static final String HOST_AND_PORT_DELIMITER = ":";

    // HBL
    public static final ConnectionProfile HBL_TS_PRD = new SimpleConnectionProfile (R.string.server_hbl_prd, "HBL PRD", "ts-prd.host-a.example", 8122, HBL_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HBL_TS_DEMO = new SimpleConnectionProfile (R.string.server_hbl_demo, "HBL DEMO", "ts-demo.host-a.example", 8143, HBL_CO_CODE_DEMO , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HBL_TS_UAT = new SimpleConnectionProfile (R.string.server_hbl_uat, "HBL UAT", "203.0.113.7", 8002, HBL_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HBL_TS_DEV = new SimpleConnectionProfile (R.string.server_hbl_dev, "HBL DEV", "203.0.113.2", 8002, HBL_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    /**
     * Backup-site profiles have an empty host and port -1, so they carry no usable address until
     * setConnectionUrl supplies one. Within a group they differ from each other only in company
     * code and user type.
     */
    public static final ConnectionProfile HBL_TS_BACKUP_SITE = new SimpleConnectionProfile (R.string.server_backup_site, "Backup Site", "", -1, HBL_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);

    // GFG
    public static final ConnectionProfile GFG_TS_PRD = new SimpleConnectionProfile (R.string.server_gfg_prd, "GFG PRD", "site01.host-b.example", 8152, GFG_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    /**
     * Every profile in this file passes false for openRealAccountAvailable.
     */
    public static final ConnectionProfile GFG_TS_DEMO = new SimpleConnectionProfile (R.string.server_gfg_demo, "GFG DEMO", "dsite01.host-b.example", 8163, GFG_CO_CODE_DEMO , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile GFG_TS_BACKUP_SITE = new SimpleConnectionProfile (R.string.server_backup_site, "Backup Site", "", -1, GFG_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);

    // IDS
    public static final ConnectionProfile IDS_TS_PRD = new SimpleConnectionProfile (R.string.server_ids_prd, "IDS PRD", "site01.host-c.example", 8147, IDS_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile IDS_TS_DEMO = new SimpleConnectionProfile (R.string.server_ids_demo, "IDS DEMO", "dsite01.host-c.example", 8167, IDS_CO_CODE_DEMO , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile IDS_TS_BACKUP_SITE = new SimpleConnectionProfile (R.string.server_backup_site, "Backup Site", "", -1, IDS_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);

    // HYF
    public static final ConnectionProfile HYF_TS_PRD = new SimpleConnectionProfile (R.string.server_hyf_prd, "HYF PRD", "site01.host-d.example", 8103, HYF_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HYF_TS_DEMO = new SimpleConnectionProfile (R.string.server_hyf_demo, "HYF DEMO", "dsite01.host-d.example", 8143, HYF_CO_CODE_DEMO , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HYF_TS_BACKUP_SITE = new SimpleConnectionProfile (R.string.server_backup_site, "Backup Site", "", -1, HYF_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);

	// JZY	
	public static final ConnectionProfile JZY_TS_PRD01 = new SimpleConnectionProfile(R.string.server_jzy_prd01, "Greater China Route", "app02.host-e.example", 8103, JZY_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
	/**
	 * The two JZY production routes share the same port and company code and differ only in host,
	 * resource id and default name.
	 */
	public static final ConnectionProfile JZY_TS_PRD02 = new SimpleConnectionProfile (R.string.server_jzy_prd02, "Overseas Route", "app.host-e.example", 8103, JZY_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
	public static final ConnectionProfile JZY_TS_DEMO = new SimpleConnectionProfile (R.string.server_jzy_demo, "JZY DEMO", "app-demo.host-e.example", 8113, JZY_CO_CODE_DEMO , RFO_USER_TYPE_CLIENT, false);
	public static final ConnectionProfile JZY_TS_BACKUP_SITE = new SimpleConnectionProfile (R.string.server_backup_site, "Backup Site", "", -1, JZY_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);

	// YL
	public static final ConnectionProfile YL_TS_PRD01 = new SimpleConnectionProfile(R.string.server_jzy_prd01, "Greater China Route", "app02.host-f.example", 8123, YL_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
	/**
	 * The YL routes reuse the JZY resource ids, so a resolved display name comes from the JZY
	 * string entries while host, port and company code are YL's own.
	 */
	public static final ConnectionProfile YL_TS_PRD02 = new SimpleConnectionProfile (R.string.server_jzy_prd02, "Overseas Route", "app.host-f.example", 8123, YL_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
	public static final ConnectionProfile YL_TS_BACKUP_SITE = new SimpleConnectionProfile (R.string.server_backup_site, "Backup Site", "", -1, YL_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);

    /**
     * The IB profiles reuse the HBL company codes but pass the IB user type. Where they share a
     * host with an HBL client profile (UAT and DEV), they use port 8003 instead of 8002.
     */
    public static final ConnectionProfile HBL_IB_PRD = new SimpleConnectionProfile (R.string.server_hbl_prd, "HBL IB PRD", "ib-prd.host-a.example", 8151, HBL_CO_CODE_DEFAULT , RFO_USER_TYPE_IB, false);
    public static final ConnectionProfile HBL_IB_DEMO = new SimpleConnectionProfile (R.string.server_hbl_demo, "HBL IB DEMO", "203.0.113.43", 8151, HBL_CO_CODE_DEMO , RFO_USER_TYPE_IB, false);
    public static final ConnectionProfile HBL_IB_UAT = new SimpleConnectionProfile (R.string.server_hbl_uat, "HBL IB UAT", "203.0.113.7", 8003, HBL_CO_CODE_DEFAULT , RFO_USER_TYPE_IB, false);
    public static final ConnectionProfile HBL_IB_DEV = new SimpleConnectionProfile (R.string.server_hbl_dev, "HBL IB DEV", "203.0.113.2", 8003, HBL_CO_CODE_DEFAULT , RFO_USER_TYPE_IB, false);
    public static final ConnectionProfile HBL_IB_BACKUP_SITE = new SimpleConnectionProfile (R.string.server_backup_site, "Backup Site", "", -1, HBL_CO_CODE_DEFAULT , RFO_USER_TYPE_IB, false);

    // HNZ
    public static final ConnectionProfile HNZ_TS_PRD = new SimpleConnectionProfile (R.string.server_hnz_prd, "HNZ PRD", "ts-prd.host-g.example", 8162, HNZ_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HNZ_TS_DEMO = new SimpleConnectionProfile (R.string.server_hnz_demo, "HNZ DEMO", "ts-demo.host-g.example", 8183, HNZ_CO_CODE_DEMO , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HNZ_TS_UAT = new SimpleConnectionProfile (R.string.server_hnz_uat, "HNZ UAT", "203.0.113.6", 8002, HNZ_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HNZ_TS_BACKUP_SITE = new SimpleConnectionProfile (R.string.server_backup_site, "Backup Site", "", -1, HNZ_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);

    // HNZM
    public static final ConnectionProfile HNZM_BO_PRD = new SimpleConnectionProfile (R.string.server_hnz_prd, "HNZM PRD", "bo-prd.host-g.example", 8134, HNZM_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    /**
     * The HNZM profiles reuse the HNZ resource ids for their display names.
     */
    public static final ConnectionProfile HNZM_BO_DEMO = new SimpleConnectionProfile (R.string.server_hnz_demo, "HNZM DEMO", "bo-demo.host-g.example", 8174, HNZM_CO_CODE_DEMO , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HNZM_BO_UAT = new SimpleConnectionProfile (R.string.server_hnz_uat, "HNZM UAT", "203.0.113.8", 8003, HNZM_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile HNZM_BO_BACKUP_SITE = new SimpleConnectionProfile (R.string.server_backup_site, "Backup Site", "", -1, HNZM_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);

    // BL
    public static final ConnectionProfile BL_BO_PRD = new SimpleConnectionProfile (R.string.server_bl_prd, "BLCL PRD", "prd01.host-h.example", 8104, BLCL_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile BL_BO_PRD2 = new SimpleConnectionProfile (R.string.server_bl_prd2, "BLCL PRD 2", "prd02.host-h.example", 8108, BLCL_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile BL_BO_DEMO = new SimpleConnectionProfile (R.string.server_bl_demo, "BLCL DEMO", "demo01.host-h.example", 8174, BLCL_CO_CODE_DEMO , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile BL_BO_DEMO2 = new SimpleConnectionProfile (R.string.server_bl_demo2, "BLCL DEMO 2", "demo02.host-h.example", 8178, BLCL_CO_CODE_DEMO , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile BL_BO_UAT = new SimpleConnectionProfile (R.string.server_bl_uat, "BLCL PRD", "203.0.113.4", 8104, BLCL_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile BL_BO_BACKUP_SITE = new SimpleConnectionProfile (R.string.server_backup_site, "Backup Site", "", -1, BLCL_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);

    // JBIL
    public static final ConnectionProfile JBIL_BO_PRD = new SimpleConnectionProfile (R.string.server_general_prd, "JBIL PRD", "site01.host-i.example", 8103, JBIL_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    /**
     * JBIL, MGL and GGBO share the generic server_general_prd and server_general_demo resource
     * ids, so only their default names tell them apart.
     */
    public static final ConnectionProfile JBIL_BO_DEMO = new SimpleConnectionProfile (R.string.server_general_demo, "JBIL DEMO", "dsite01.host-i.example", 8143, JBIL_CO_CODE_DEMO , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile JBIL_BO_BACKUP_SITE = new SimpleConnectionProfile (R.string.server_backup_site, "Backup Site", "", -1, JBIL_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);

    // MGL
    public static final ConnectionProfile MGL_BO_PRD = new SimpleConnectionProfile (R.string.server_general_prd, "MGL PRD", "site01.host-j.example", 8103, MGL_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile MGL_BO_DEMO = new SimpleConnectionProfile (R.string.server_general_demo, "MGL DEMO", "dsite01.host-j.example", 8143, MGL_CO_CODE_DEMO , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile MGL_BO_BACKUP_SITE = new SimpleConnectionProfile (R.string.server_backup_site, "Backup Site", "", -1, MGL_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);

    // GGB
    public static final ConnectionProfile GGBO_BO_PRD = new SimpleConnectionProfile (R.string.server_general_prd, "GGBO PRD", "app.host-k.example", 8103, GGBO_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    /**
     * The GGBO demo profile uses the same host as production and differs in port and company code.
     */
    public static final ConnectionProfile GGBO_BO_DEMO = new SimpleConnectionProfile (R.string.server_general_demo, "GGBO DEMO", "app.host-k.example", 8143, GGBO_CO_CODE_DEMO , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile GGBO_BO_BACKUP_SITE = new SimpleConnectionProfile (R.string.server_backup_site, "Backup Site", "", -1, GGBO_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    
    // EVDATIA
    public static final ConnectionProfile RSDEMO_PRD = new SimpleConnectionProfile (R.string.server_evdatia_prd, "VENDOR PRD", "203.0.113.212", 8002, EVDATIA_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile RSDEMO_BACKUP_SITE = new SimpleConnectionProfile (R.string.server_backup_site, "Backup Site", "", -1, EVDATIA_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    /**
     * The EVDATIA PRD, DEMO and UAT profiles point to one host, port 8002 and the RSDEMO code;
     * only their resource ids and default names differ.
     */
    public static final ConnectionProfile EVDATIA_BO_PRD = new SimpleConnectionProfile (R.string.server_evdatia_prd, "VENDOR PRD", "203.0.113.16", 8002, EVDATIA_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile EVDATIA_BO_DEMO = new SimpleConnectionProfile (R.string.server_evdatia_demo, "VENDOR DEMO", "203.0.113.16", 8002, EVDATIA_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile EVDATIA_BO_UAT = new SimpleConnectionProfile (R.string.server_evdatia_uat, "VENDOR UAT", "203.0.113.16", 8002, EVDATIA_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile EVDATIA_BO_DEMO_2 = new SimpleConnectionProfile (R.string.server_evdatia_demo, "VENDOR DEMO", "203.0.113.17", 8103, EVDATIA_CO_CODE_2 , RFO_USER_TYPE_CLIENT, false);
    /**
     * The two extra EVDATIA demo profiles use port 8103 with the "RS" code on separate hosts.
     */
    public static final ConnectionProfile EVDATIA_BO_DEMO_3 = new SimpleConnectionProfile (R.string.server_evdatia_demo, "VENDOR DEMO", "203.0.113.2", 8103, EVDATIA_CO_CODE_2 , RFO_USER_TYPE_CLIENT, false);
    public static final ConnectionProfile EVDATIA_BO_BACKUP_SITE = new SimpleConnectionProfile (R.string.server_backup_site, "Backup Site", "", -1, EVDATIA_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);

    // RS BackOffice
    public static final ConnectionProfile EVDATIA_RSBO_DEMO = new SimpleConnectionProfile (R.string.server_evdatia_demo, "VENDOR PRD", "bo-uat.host-l.example", 8103, EVDATIA_RSBO_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);
    /**
     * The RSBO pair uses the RSBO company code, with a demo resource id but the default name
     * "VENDOR PRD".
     */
    public static final ConnectionProfile EVDATIA_RSBO_BACKUP_SITE = new SimpleConnectionProfile (R.string.server_backup_site, "Backup Site", "", -1, EVDATIA_RSBO_CO_CODE_DEFAULT , RFO_USER_TYPE_CLIENT, false);

    /**
     * Android string resource id for the display name; resolving it to text is left to the caller.
     */
    private final int displayNameResId;
    /**
     * Text returned by toString, for example "HBL PRD".
     */
    private final String defaultDisplayName;

    /**
     * Host, port and company code are the only non-final fields, and setConnectionUrl is the only
     * code here that reassigns them.
     */
    private String host;
    private int port;
    private String coCode;

    /**
     * Fixed at construction from the one-letter codes above.
     */
    private final String userType;

    private final boolean openRealAccountAvailable;

    /**
     * Stores every argument as given, with no validation, so an empty host and port -1 are
     * accepted, as the backup-site profiles rely on.
     */
    public SimpleConnectionProfile(int displayNameResId, String defaultDisplayName, String host, int port, String coCode, String userType, boolean openRealAccountAvailable) {
        this.displayNameResId = displayNameResId;
        this.defaultDisplayName = defaultDisplayName;

        this.host = host;
        this.port = port;
        this.coCode = coCode;

        this.userType = userType;

        this.openRealAccountAvailable = openRealAccountAvailable;
    }

    @Override
    public int getDisplayNameResId() {
        return displayNameResId;
    }

    @Override
    public String getDefaultDisplayName() {
        return defaultDisplayName;
    }

    /**
     * Reflects the latest host assigned by setConnectionUrl, which may differ from the
     * constructor's value on a shared constant.
     */
    @Override
    public String getHost() {
        return host;
    }

    @Override
    public int getPort() {
        return port;
    }

    @Override
    public String getCoCode() {
        return coCode;
    }

    @Override
    public String getUserType() {
        return userType;
    }

    @Override
    public boolean isOpenRealAccountAvailable() {
        return openRealAccountAvailable;
    }

    /**
     * Replaces the address of this shared profile from a string. "h:8103" sets host and port and
     * keeps the company code; "h:8103:RS" sets all three; a bare "h" changes nothing. Parse errors
     * are swallowed, so the caller gets no signal of failure.
     */
    @Override
    public void setConnectionUrl(String hostAndPort) {
        try{
            // Blank input skips parsing entirely, but the two log lines still run and report the
            // unchanged values.
            if(StringUtils.isNotBlank(hostAndPort)){
                // The limit of 2 keeps everything after the first delimiter together: "h:8103:RS"
                // gives ["h", "8103:RS"].
                String[] hostAndPortSegments = hostAndPort.split(HOST_AND_PORT_DELIMITER, 2);
                // Only the first delimiter splits here. A bare host, with no delimiter, leaves
                // host, port and co code untouched.
                if(hostAndPortSegments != null && hostAndPortSegments.length == 2){
                    // Host is assigned before the port is parsed, so "h:abc" changes host to h and
                    // then throws in parseInt, leaving port and company code as before.
                    host = hostAndPortSegments[0];
                    // Requires the delimiter after at least one character. For "h::X" the
                    // remainder ":X" has index 0, so it falls to the else branch, where
                    // parseInt(":X") throws after host has already changed.
                    if(hostAndPortSegments[1].indexOf(HOST_AND_PORT_DELIMITER) > 0){
                        // If the split yields anything other than exactly two parts, for example
                        // "8103:RS:x", port and company code both keep their old values while host
                        // has already been replaced.
                        String[] portAndCoCodeSegments = StringUtils.split(hostAndPortSegments[1], HOST_AND_PORT_DELIMITER);
                        if(portAndCoCodeSegments != null && portAndCoCodeSegments.length == 2){
                            // The port is parsed before the company code is assigned, so "h:8x:RS"
                            // throws here and leaves the company code untouched as well.
                            port = Integer.parseInt(portAndCoCodeSegments[0]);
                            coCode = portAndCoCodeSegments[1];
                        }
                    } else {
                        // Two-part form: "h:8103" yields port 8103 and keeps the existing company
                        // code.
                        port = Integer.parseInt(hostAndPortSegments[1]);
                    }
                }
            }
            // Runs after any path that did not throw, including no-change paths. The raw input is
            // concatenated into the message, while host and port are filled into the placeholders.
            logger.info("Setting connection url: " + hostAndPort + " [host={}, port={}]", host, port);
            logger.info("Setting connection url coCode using: {}", coCode);
        } catch (Exception e){
            // Malformed port: the values not yet assigned stay as they were
        }
    }

    /**
     * Returns the default name rather than resolved resource text, so anything that prints the
     * profile through toString shows, for example, "Backup Site".
     */
    @Override
    public String toString(){
        return this.getDefaultDisplayName();
    }
}
