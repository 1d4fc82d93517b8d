/*
 * Defines one-letter user type codes and, for nine of them, a distinct power-of-two flag, then
 * converts between the two forms. getId turns one code or an array of codes into an int bit set,
 * getType expands a bit set back into codes, and getName gives a display name for a single code.
 * Codes with no flag, such as the trader pro and trading station ones, map to 0 and so disappear
 * in a round trip through getType.
 */
package com.evdatia.rinex.fo.common.constant;

import java.util.ArrayList;
import java.util.List;

public class UserType {

    public static final String TRADER_PRO_SUPER = "S";

    public static final String TRADER_PRO_NORMAL = "N";

    public static final String TRADING_STATION_CT = "C";

    public static final String TRADING_STATION_AE = "A";

    public static final String TRADING_STATION_IB = "D";

    public static final String SYNCWARE = "W";

    public static final String TRADING_ENG = "T";

    public static final String PORTFOLIO_ENG = "F";

    public static final String ORDER_MON_ENG = "O";

    public static final String BO_INTERFACE = "B";

    public static final String CT_GATEWAY = "G";

    public static final String USER_GATEWAY = "U";

    public static final String CGSE_INTERFACE = "I";

    public static final String WEB_INTERFACE = "E";

    public static final String STP_MD_ONLY = "R";

    public static final String STP_TRADE_ONLY = "Q";

    public static final String STP_ENG = "P";

    /**
     * Flag values are distinct powers of two, so OR-ing them never merges two types; 128 through
     * 1024 and 4096 are not used here.
     */
    public static final int ID_CT_GATEWAY = 1;

    public static final int ID_BO_INTERFACE = 2;

    public static final int ID_TRADING_ENG = 4;

    public static final int ID_ORDER_MON_ENG = 8;

    public static final int ID_PORTFOLIO_ENG = 16;

    public static final int ID_CGSE_INTERFACE = 32;

    public static final int ID_STP_ENG = 64;

    public static final int ID_SYNCWARE = 2048;

    public static final int ID_USER_GATEWAY = 8192;

    /**
     * Returns the single flag for a code, or 0 for a code without one (S, N, C, A, D, E, R, Q) and
     * for null, since each test calls equals on the constant. Example: "T" gives 4.
     */
    public static int getId(String userType) {
        int id = 0;
        if (SYNCWARE.equals(userType)) {
            id = ID_SYNCWARE;

        } else if (TRADING_ENG.equals(userType)) {
            id = ID_TRADING_ENG;

        } else if (PORTFOLIO_ENG.equals(userType)) {
            id = ID_PORTFOLIO_ENG;
        } else if (ORDER_MON_ENG.equals(userType)) {
            id = ID_ORDER_MON_ENG;

        } else if (BO_INTERFACE.equals(userType)) {
            id = ID_BO_INTERFACE;

        } else if (CT_GATEWAY.equals(userType)) {
            id = ID_CT_GATEWAY;

        } else if (USER_GATEWAY.equals(userType)) {
            id = ID_USER_GATEWAY;

        } else if (CGSE_INTERFACE.equals(userType)) {
            id = ID_CGSE_INTERFACE;

        } else if (STP_ENG.equals(userType)) {
            id = ID_STP_ENG;
        }

        return id;

    }

    // Combines the bit flags of all given user types
    public static int getId(String[] type) {
        // An empty array returns 0 and a null array throws on type.length. Example: {"T", "O"}
        // gives 4 | 8 = 12, and a flagless code adds 0.
        int id = 0;
        for (int i = 0; i < type.length; i++) {
            // Assigning the first element instead of OR-ing it gives the same result as 0 | flag.
            if (i == 0) {
                id = getId(type[i]);
            } else {
                id = id | getId(type[i]);
            }
        }

        return id;
    }

    // Expands a bit flag combination back into the user type codes
    public static String[] getType(int id) {
        // Flags are tested in a fixed order, SYNCWARE first, so codes come out in that order, not
        // by bit value, and set bits with no matching flag are skipped. Example: 12 gives {"T",
        // "O"}; 0 gives an empty array.
        List types = new ArrayList();
        if ((id & ID_SYNCWARE) > 0) {
          types.add(SYNCWARE);
        }
        if ((id & ID_TRADING_ENG) > 0) {
          types.add(TRADING_ENG);
        }
        if ((id & ID_PORTFOLIO_ENG) > 0) {
          types.add(PORTFOLIO_ENG);
        }
        if ((id & ID_ORDER_MON_ENG) > 0) {
          types.add(ORDER_MON_ENG);
        }
        if ((id & ID_BO_INTERFACE) > 0) {
          types.add(BO_INTERFACE);
        }
        if ((id & ID_CT_GATEWAY) > 0) {
          types.add(CT_GATEWAY);
        }
        if ((id & ID_USER_GATEWAY) > 0) {
          types.add(USER_GATEWAY);
        }
        if ((id & ID_CGSE_INTERFACE) > 0) {
          types.add(CGSE_INTERFACE);
        }
        if ((id & ID_STP_ENG) > 0) {
          types.add(STP_ENG);
        }
        // Passing a zero-length String array lets toArray build a String[] of the right size, so
        // the cast holds.
        return (String[]) types.toArray(new String[] {});
    }

    /**
     * Covers the trader pro and the C and A trading station codes besides the flagged ones; D, E,
     * R, Q and null fall through to the default text.
     */
    public static String getName(String type) {
        String name = "UNKOWN TYPE";

        if (TRADER_PRO_SUPER.equals(type)) {
            name = "TRADER-PRO-SUPER";

        } else if (TRADER_PRO_NORMAL.equals(type)) {
            name = "TRADER-PRO-NORMAL";

        } else if (TRADING_STATION_CT.equals(type)) {
            name = "TRADING STATION-CT";

        } else if (TRADING_STATION_AE.equals(type)) {
            name = "TRADING_STATION-AE";

        } else if (SYNCWARE.equals(type)) {
            name = "SYNCWARE";

        } else if (TRADING_ENG.equals(type)) {
            name = "TRADING ENGINE";
        } else if (ORDER_MON_ENG.equals(type)) {
            name = "ORDER MONITORING ENGINE";
        } else if (PORTFOLIO_ENG.equals(type)) {
            name = "PORTFOLIO ENGINE";
        } else if (BO_INTERFACE.equals(type)) {
            name = "BO INTERFACE";

        } else if (CT_GATEWAY.equals(type)) {
            name = "CT GATEWAY";
        } else if (USER_GATEWAY.equals(type)) {
            name = "USER GATEWAY";
        } else if (CGSE_INTERFACE.equals(type)) {
            name = "CGSE INTERFACE";
        } else if (STP_ENG.equals(type)) {
            name = "STP ENGINE";
        }
        return name;
    }

}
