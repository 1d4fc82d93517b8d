/*
 * Assigns a short numeric id to each kind of data record, and looks up a readable name for an id
 * in a map that a static block fills once when the class loads. Ids are grouped by hundreds, and
 * names that share a prefix share a block, such as CLT_ ids in the 1100s and BUS_TIME_ ids in the
 * 1400s. getDataName reads that map. getDataSize returns a fixed size whatever its arguments.
 */
package com.evdatia.rinex.fo.common.constant;

import java.util.HashMap;

public class DataId {
    public static final short SYS_PARAM = 1000;
    public static final short COMPANY = 1001;
    public static final short APPLICATION = 1002;
    public static final short RATE = 1003;
    /**
     * RATE_HIST, RATE_DAYEND and later BO_DEF and RATE_SNAPSHOT sit among the 1000s ids out of
     * numeric order; every value must stay unique, because a put with a repeated key would replace
     * the earlier name.
     */
    public static final short RATE_HIST = 1015;
    public static final short RATE_DAYEND = 1017;
    public static final short CCY = 1004;
    public static final short CONT = 1005;
    public static final short CONT_INT = 1006;
    public static final short SPREAD = 1007;
    public static final short MARGIN = 1008;
    public static final short COMM = 1009;
    public static final short BANK_ACC = 1010;
    public static final short CGSE_FEE = 1011;
    public static final short CGSE_RATE = 1012;
    public static final short CGSE_ORDER = 1013;
    public static final short USER = 1014;
    public static final short CLT = 1100;
    public static final short CLT_ACC = 1101;
    public static final short CLT_ACC_FULL = 1102;
    public static final short CLT_ACC_REAL = 1108;
    public static final short CLT_GRP = 1103;
    public static final short CLT_CUTLOSS = 1104;
    public static final short CLT_AE_UDT = 1105;
    public static final short CLT_EXT = 1106;
    public static final short CLT_LOGIN_INFO = 1107;
    public static final short SW_LOGIN_INFO = 1109;
    public static final short CLT_STA = 1111;
    public static final short AE = 1200;
    public static final short AE_TREE = 1201;
    public static final short AE_REB_TRANS = 1202;
    public static final short AE_TREE_ROUTE = 1203;
    public static final short AE_TREE_UDT = 1204;
    public static final short AE_POS_SHARE_UDT = 1205;
    public static final short TRADE = 1300;
    public static final short LIQ = 1301;
    public static final short ORDER = 1302;
    public static final short MONEY_VHR = 1303;
    public static final short OPEN_POS = 1304;
    public static final short BCMSG = 1305;
    public static final short CREDIT_VHR = 1306;
    public static final short PHY_DLY = 1307;
    public static final short MARGIN_OUT = 1308;
    public static final short DEPOSIT = 1309;
    public static final short INT_MSG = 1310;
    public static final short QUOTE_REQ = 1311;
    public static final short MONEY_REBATE = 1312;
    public static final short OPEN_POS_LAST = 1313;
    public static final short ORDER_GAP_REBATE = 1314;        
    public static final short BUS_TIME_SYS = 1400;
    public static final short BUS_TIME_RATE = 1401;
    public static final short BUS_TIME_HOLIDAY = 1402;
    public static final short BUS_TIME_ORDERVAR = 1403;
    public static final short DEL_OPEN_POS = 1500;
    public static final short DEL_LIQ = 1501;
    /**
     * MT4_CLS_RATE (1600) and MT4_CLS_OPEN_POS (1602) get no entry in the name map, so getDataName
     * returns null for both.
     */
    public static final short MT4_CLS_RATE = 1600;
    public static final short MT4_CLS_OPEN_POS = 1602;
    /**
     * Declared apart from the other 1100s ids; 1110 falls between SW_LOGIN_INFO (1109) and CLT_STA
     * (1111), so the next free id in that block is 1112.
     */
    public static final short NET_CLT_INFO = 1110;   
    public static final short BO_DEF = 1016;
    
    public static final short RATE_SNAPSHOT = 1018;    
    
    /**
     * Raw HashMap whose keys are Short objects, because each short constant is autoboxed on put; a
     * key added as an int literal would box to Integer and no getDataName call would ever match
     * it.
     */
    private static HashMap m_objDataIdNameMap = null;

    // Maps data ids to their data names.
    static {
        // CLT_STA, AE_POS_SHARE_UDT, ORDER_GAP_REBATE, MT4_CLS_RATE and MT4_CLS_OPEN_POS are not
        // put here, so their names come back as null.
        m_objDataIdNameMap = new HashMap();
        
        m_objDataIdNameMap.put(SYS_PARAM, "SysParam");
        m_objDataIdNameMap.put(COMPANY, "Company");
        m_objDataIdNameMap.put(APPLICATION, "Application");
        m_objDataIdNameMap.put(RATE, "Rate");
        m_objDataIdNameMap.put(RATE_HIST, "RateHist");
        m_objDataIdNameMap.put(RATE_DAYEND, "RateDayend");
        m_objDataIdNameMap.put(CCY, "Currency");
        m_objDataIdNameMap.put(CONT, "Contract");
        m_objDataIdNameMap.put(CONT_INT, "ContractInt");
        m_objDataIdNameMap.put(SPREAD, "Spread");
        m_objDataIdNameMap.put(MARGIN, "Margin");
        m_objDataIdNameMap.put(COMM, "Commission");
        m_objDataIdNameMap.put(BANK_ACC, "BankAcc");
        m_objDataIdNameMap.put(CGSE_FEE, "CgseFee");
        m_objDataIdNameMap.put(CGSE_RATE, "CgseRate");
        m_objDataIdNameMap.put(CGSE_ORDER, "CgseOrder");
        m_objDataIdNameMap.put(USER, "User");
        m_objDataIdNameMap.put(CLT, "Client");
        m_objDataIdNameMap.put(CLT_ACC, "ClientAcc");
        m_objDataIdNameMap.put(CLT_ACC_FULL, "ClientAccFull");
        m_objDataIdNameMap.put(CLT_ACC_REAL, "ClientAccReal");
        m_objDataIdNameMap.put(CLT_GRP, "ClientGrp");
        m_objDataIdNameMap.put(CLT_CUTLOSS, "ClientCutLoss");
        m_objDataIdNameMap.put(CLT_AE_UDT, "ClientAeUdt");
        m_objDataIdNameMap.put(CLT_EXT, "ClientExt");
        m_objDataIdNameMap.put(CLT_LOGIN_INFO, "ClientLoginInfo");
        m_objDataIdNameMap.put(SW_LOGIN_INFO, "SwLoginInfo");
        m_objDataIdNameMap.put(NET_CLT_INFO, "NetClientInfo");
        m_objDataIdNameMap.put(AE, "Ae");
        m_objDataIdNameMap.put(AE_TREE, "AeTree");
        m_objDataIdNameMap.put(AE_REB_TRANS, "AeRebTrans");
        m_objDataIdNameMap.put(AE_TREE_ROUTE, "AeTreeRoute");
        m_objDataIdNameMap.put(AE_TREE_UDT, "AeTreeUdt");
        m_objDataIdNameMap.put(TRADE, "Trade");
        m_objDataIdNameMap.put(LIQ, "Liquidation");
        m_objDataIdNameMap.put(ORDER, "Order");
        m_objDataIdNameMap.put(MONEY_VHR, "MoneyVoucher");
        m_objDataIdNameMap.put(OPEN_POS, "OpenPos");
        m_objDataIdNameMap.put(BCMSG, "BroadcastMsg");
        m_objDataIdNameMap.put(CREDIT_VHR, "CreditVoucher");
        m_objDataIdNameMap.put(PHY_DLY, "PhysicalDly");
        m_objDataIdNameMap.put(MARGIN_OUT, "MarginOut");
        m_objDataIdNameMap.put(DEPOSIT, "Deposit");
        m_objDataIdNameMap.put(INT_MSG, "IntMsg");
        m_objDataIdNameMap.put(QUOTE_REQ, "QuoteReq");
        m_objDataIdNameMap.put(MONEY_REBATE, "MoneyRebate");
        m_objDataIdNameMap.put(OPEN_POS_LAST, "OpenPosLast");
        m_objDataIdNameMap.put(BUS_TIME_SYS, "BusTimeSys");
        m_objDataIdNameMap.put(BUS_TIME_RATE, "BusTimeRate");
        m_objDataIdNameMap.put(BUS_TIME_HOLIDAY, "BusTimeHoliday");
        m_objDataIdNameMap.put(BUS_TIME_ORDERVAR, "BusTimeOrderVar");
        m_objDataIdNameMap.put(DEL_OPEN_POS, "DelOpenPos");
        m_objDataIdNameMap.put(DEL_LIQ, "DelLiquidation");
        m_objDataIdNameMap.put(BO_DEF, "BoDef");
        m_objDataIdNameMap.put(RATE_SNAPSHOT, "RateSnapshot");
    }

    /**
     * The short argument is boxed to Short, so it equals the keys stored above;
     * getDataName(DataId.RATE) gives "Rate", while an id with no entry, such as 1111, gives null,
     * which the cast passes through without an exception.
     */
    public static String getDataName(short p_sDataId) {
        return (String) (m_objDataIdNameMap.get(p_sDataId));
    }

    /**
     * Both branches set 1000, so every id and both flag values give 1000; p_sDataId is never read.
     */
    public static int getDataSize(short p_sDataId, boolean p_bDataCompress) {
        int l_iDataSize = 1000;
        if (p_bDataCompress) {
            l_iDataSize = 1000;
        }

        return l_iDataSize;
    }
}
