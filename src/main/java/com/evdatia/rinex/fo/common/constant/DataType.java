/*
 * Numbers each kind of data with short codes, and maps a code either to a display name or to a
 * size value. Most kinds get five codes. The thousands digit picks a scope: 1 for ALL, 2 for TP, 3
 * for CT, 4 for AE and 5 for CO. The lower three digits pick the kind and are the same in every
 * scope. getDataName builds a name from both parts, with the kind name first and the scope in
 * brackets after it. getDataSize ignores the scope and returns the kind's DATA_SIZE_ constant, so
 * callers only pass codes around as plain shorts.
 */
package com.evdatia.rinex.fo.common.constant;

/**
 * Holds only static final constants and two static lookup methods that keep no state. The codes
 * are plain shorts rather than an enum, so any short compiles where a data type is expected. A
 * value that is not in the table falls to the default path of each lookup instead of being
 * rejected.
 */
public class DataType {
	
	/*** Company data */
	public static final short DATA_ALL_COMPANY = 1000;
	/**
	 * Each scope adds 1000 to the ALL code, while the lower three digits, 000 for this kind, stay
	 * fixed. getDataName turns 2000 into "Company(TP)", and getDataSize gives DATA_SIZE_COMPANY,
	 * 500, for all five codes.
	 */
	public static final short DATA_TP_COMPANY = 2000;
	public static final short DATA_CT_COMPANY = 3000;
	public static final short DATA_AE_COMPANY = 4000;
	/**
	 * Besides naming company data, DATA_ALL_COMPANY through DATA_CO_COMPANY are the lower bounds
	 * of the five scope bands in getDataName. Changing any of these values moves a band edge and
	 * so changes the scope suffix that every other code receives.
	 */
	public static final short DATA_CO_COMPANY = 5000;
	
	/*** System parameter */
	public static final short DATA_ALL_SYSPARAM = 1001;
	/**
	 * Lower digits 001, so the five codes run 1001, 2001, 3001, 4001, 5001. getDataName maps 2001
	 * to "SysParam(TP)", and getDataSize gives 500 in every scope.
	 */
	public static final short DATA_TP_SYSPARAM = 2001;
	public static final short DATA_CT_SYSPARAM = 3001;
	public static final short DATA_AE_SYSPARAM = 4001;
	public static final short DATA_CO_SYSPARAM = 5001;
	
	/*** FX Rate */
	public static final short DATA_ALL_RATE = 1002;
	/**
	 * Lower digits 002. getDataName maps 4002 to "Rate(AE)", and the size is DATA_SIZE_RATE, 500.
	 */
	public static final short DATA_TP_RATE = 2002;
	public static final short DATA_CT_RATE = 3002;
	public static final short DATA_AE_RATE = 4002;
	public static final short DATA_CO_RATE = 5002;
	
	/*** Currency */
	public static final short DATA_ALL_CCY = 1003;
	/**
	 * Lower digits 003. getDataName maps 5003 to "Currency(CO)", and the size is 500.
	 */
	public static final short DATA_TP_CCY = 2003;
	public static final short DATA_CT_CCY = 3003;
	public static final short DATA_AE_CCY = 4003;
	public static final short DATA_CO_CCY = 5003;
	
	/*** Contract */
	public static final short DATA_ALL_CONT = 1004;
	/**
	 * Lower digits 004. getDataName maps 3004 to "Contract(CT)", and the size is 500.
	 */
	public static final short DATA_TP_CONT = 2004;
	public static final short DATA_CT_CONT = 3004;
	public static final short DATA_AE_CONT = 4004;
	public static final short DATA_CO_CONT = 5004;
	
	/*** Contract interest */	
	public static final short DATA_ALL_CONTINT = 1005;
	/**
	 * Lower digits 005, with the name stem "ContInt", so 1005 gives "ContInt(ALL)". The size is
	 * 500.
	 */
	public static final short DATA_TP_CONTINT = 2005;
	public static final short DATA_CT_CONTINT = 3005;
	public static final short DATA_AE_CONTINT = 4005;
	public static final short DATA_CO_CONTINT = 5005;
	
	/*** Spread */	
	public static final short DATA_ALL_SPREAD = 1006; 
	/**
	 * Lower digits 006. getDataName maps 2006 to "Spread(TP)", and the size is 500.
	 */
	public static final short DATA_TP_SPREAD = 2006; 
	public static final short DATA_CT_SPREAD = 3006; 
	public static final short DATA_AE_SPREAD = 4006; 
	public static final short DATA_CO_SPREAD = 5006; 
	
	/*** Margin */	
	public static final short DATA_ALL_MAR = 1007; 
	/**
	 * Lower digits 007 with the stem "Margin", so 4007 gives "Margin(AE)". The size is
	 * DATA_SIZE_MAR, 500.
	 */
	public static final short DATA_TP_MAR = 2007; 
	public static final short DATA_CT_MAR = 3007; 
	public static final short DATA_AE_MAR = 4007; 
	public static final short DATA_CO_MAR = 5007; 
	
	/*** Commission */	
	public static final short DATA_ALL_COMM = 1008; 
	/**
	 * Lower digits 008 with the stem "Commission", so 5008 gives "Commission(CO)". The size is
	 * 500.
	 */
	public static final short DATA_TP_COMM = 2008; 
	public static final short DATA_CT_COMM = 3008; 
	public static final short DATA_AE_COMM = 4008; 
	public static final short DATA_CO_COMM = 5008; 
	
	/*** CGSE Rate */	
	public static final short DATA_ALL_CGSE_RATE = 1009; 
	/**
	 * Lower digits 009 with the stem "CGSERate", so 3009 gives "CGSERate(CT)". The size is 500.
	 */
	public static final short DATA_TP_CGSE_RATE = 2009; 
	public static final short DATA_CT_CGSE_RATE = 3009; 
	public static final short DATA_AE_CGSE_RATE = 4009; 
	public static final short DATA_CO_CGSE_RATE = 5009; 
	
	/*** Bank Acc */	
	public static final short DATA_ALL_BANK_ACC = 1010; 
	/**
	 * Lower digits 010 with the stem "BankAcc", so 2010 gives "BankAcc(TP)". The size is 500.
	 */
	public static final short DATA_TP_BANK_ACC = 2010; 
	public static final short DATA_CT_BANK_ACC = 3010; 
	public static final short DATA_AE_BANK_ACC = 4010; 
	public static final short DATA_CO_BANK_ACC = 5010; 
	
	/*** Application */	
	public static final short DATA_ALL_APPLICATION = 1011; 
	/**
	 * Lower digits 011. getDataName maps 1011 to "Application(ALL)", and the size is 500.
	 */
	public static final short DATA_TP_APPLICATION = 2011; 
	public static final short DATA_CT_APPLICATION = 3011;
	public static final short DATA_AE_APPLICATION = 4011; 
	public static final short DATA_CO_APPLICATION = 5011; 
	
	/*** Rate history */	
	public static final short DATA_ALL_RATE_HIST = 1012; 
	/**
	 * Lower digits 012 with the stem "RateHist". Its size is DATA_SIZE_RATE_HIST, 1000, while the
	 * kinds from 000 to 011 all use 500.
	 */
	public static final short DATA_TP_RATE_HIST = 2012; 
	public static final short DATA_CT_RATE_HIST = 3012;
	public static final short DATA_AE_RATE_HIST = 4012; 
	public static final short DATA_CO_RATE_HIST = 5012; 
	
	/*** Client */
	public static final short DATA_ALL_CLT = 1100;
	/**
	 * The client kinds start a new hundred at 100, leaving lower digits 013 to 099 unused in every
	 * scope. getDataName maps 2100 to "Client(TP)", and getDataSize gives 1000.
	 */
	public static final short DATA_TP_CLT = 2100;
	public static final short DATA_CT_CLT = 3100;
	public static final short DATA_AE_CLT = 4100;
	public static final short DATA_CO_CLT = 5100;
	
	/*** Client cmp */
	public static final short DATA_ALL_CLTCOMP = 1101;
	/**
	 * Lower digits 101 with the stem "ClientCompany", so 4101 gives "ClientCompany(AE)". The size
	 * is 1000.
	 */
	public static final short DATA_TP_CLTCOMP = 2101;
	public static final short DATA_CT_CLTCOMP = 3101;
	public static final short DATA_AE_CLTCOMP = 4101;
	public static final short DATA_CO_CLTCOMP = 5101;
	
	/*** Client group */
	public static final short DATA_ALL_CLTGRP = 1102;
	/**
	 * Lower digits 102 with the stem "ClientGroup", so 5102 gives "ClientGroup(CO)". The size is
	 * 1000.
	 */
	public static final short DATA_TP_CLTGRP = 2102;
	public static final short DATA_CT_CLTGRP = 3102;
	public static final short DATA_AE_CLTGRP = 4102;
	public static final short DATA_CO_CLTGRP = 5102;
	
	/*** Client cutloss */
	public static final short DATA_ALL_CLT_CUTLOSS = 1103;
	/**
	 * Lower digits 103 with the stem "ClientCutLoss", so 3103 gives "ClientCutLoss(CT)". The size
	 * is 1000.
	 */
	public static final short DATA_TP_CLT_CUTLOSS = 2103;
	public static final short DATA_CT_CLT_CUTLOSS = 3103;
	public static final short DATA_AE_CLT_CUTLOSS = 4103;
	public static final short DATA_CO_CLT_CUTLOSS = 5103;
	
	/*** CGSE Fee */
	public static final short DATA_ALL_CGSE_FEE = 1104;
	/**
	 * Lower digits 104 with the stem "CGSEFee", so 2104 gives "CGSEFee(TP)". The size is
	 * DATA_SIZE_CGSE_FEE, 1000, unlike the 500 used for the CGSE rate kind.
	 */
	public static final short DATA_TP_CGSE_FEE = 2104;
	public static final short DATA_CT_CGSE_FEE = 3104;
	public static final short DATA_AE_CGSE_FEE = 4104;
	public static final short DATA_CO_CGSE_FEE = 5104;
	
	/*** Client Ae Udt */
	public static final short DATA_ALL_CLT_AE_UDT = 1105;
	/**
	 * Lower digits 105 with the stem "ClientAeUdt", so 1105 gives "ClientAeUdt(ALL)". The size is
	 * 1000. The next lower value, 106, is taken only in the TP band, by DATA_TP_CLTCOMP_REAL
	 * (2106).
	 */
	public static final short DATA_TP_CLT_AE_UDT = 2105;
	public static final short DATA_CT_CLT_AE_UDT = 3105;
	public static final short DATA_AE_CLT_AE_UDT = 4105;
	public static final short DATA_CO_CLT_AE_UDT = 5105;
	
	/*** AE */
	public static final short DATA_ALL_AE = 1200;
	/**
	 * Lower digits 200. The kind and the scope share the name AE here, so 4200 names as "AE(AE)"
	 * while 2200 names as "AE(TP)". The size is 1000.
	 */
	public static final short DATA_TP_AE = 2200;
	public static final short DATA_CT_AE = 3200;
	public static final short DATA_AE_AE = 4200;
	public static final short DATA_CO_AE = 5200;
	
	/*** AE Tree */
	public static final short DATA_ALL_AE_TREE = 1201;
	/**
	 * Lower digits 201 with the stem "AETree", so 3201 gives "AETree(CT)". The size is 1000.
	 */
	public static final short DATA_TP_AE_TREE = 2201;
	public static final short DATA_CT_AE_TREE = 3201;
	public static final short DATA_AE_AE_TREE = 4201;
	public static final short DATA_CO_AE_TREE = 5201;
	
	/*** AE Route */
	public static final short DATA_ALL_AE_ROUTE = 1202;
	/**
	 * Lower digits 202 with the stem "AERoute", so 5202 gives "AERoute(CO)". The size is 1000.
	 */
	public static final short DATA_TP_AE_ROUTE = 2202;
	public static final short DATA_CT_AE_ROUTE = 3202;
	public static final short DATA_AE_AE_ROUTE = 4202;
	public static final short DATA_CO_AE_ROUTE = 5202;
	
	/*** AE Tree Udt */
	public static final short DATA_ALL_AE_TREE_UDT = 1203;
	/**
	 * Lower digits 203. The stem is spelled "AeTreeUdt", in that mixed case, so 2203 gives
	 * "AeTreeUdt(TP)". The size is 1000.
	 */
	public static final short DATA_TP_AE_TREE_UDT = 2203;
	public static final short DATA_CT_AE_TREE_UDT = 3203;
	public static final short DATA_AE_AE_TREE_UDT = 4203;
	public static final short DATA_CO_AE_TREE_UDT = 5203;
	
	/*** Active trade */
	public static final short DATA_ALL_ACTIVE_TRADE = 1300;
	/**
	 * Lower digits 300 with the stem "ActTrade", so 4300 gives "ActTrade(AE)". The size is
	 * DATA_SIZE_ACTIVE_TRADE, 2000.
	 */
	public static final short DATA_TP_ACTIVE_TRADE = 2300;
	public static final short DATA_CT_ACTIVE_TRADE = 3300;
	public static final short DATA_AE_ACTIVE_TRADE = 4300;
	public static final short DATA_CO_ACTIVE_TRADE = 5300;
	
	/*** Inactive trade */
	public static final short DATA_ALL_INACTIVE_TRADE = 1301;
	/**
	 * The inactive kind differs from the active one only in the last digit, 301 against 300.
	 * getDataName gives "InActTrade", so 2301 yields "InActTrade(TP)". The size is also 2000.
	 */
	public static final short DATA_TP_INACTIVE_TRADE = 2301;
	public static final short DATA_CT_INACTIVE_TRADE = 3301;
	public static final short DATA_AE_INACTIVE_TRADE = 4301;
	public static final short DATA_CO_INACTIVE_TRADE = 5301;
	
	/*** Active liquidation */
	public static final short DATA_ALL_ACTIVE_LIQ = 1400;
	/**
	 * Lower digits 400 with the stem "ActLiq", so 1400 gives "ActLiq(ALL)". The size is 2000.
	 */
	public static final short DATA_TP_ACTIVE_LIQ = 2400;
	public static final short DATA_CT_ACTIVE_LIQ = 3400;
	public static final short DATA_AE_ACTIVE_LIQ = 4400;
	public static final short DATA_CO_ACTIVE_LIQ = 5400;
	
	/*** Inactive liquidation */
	public static final short DATA_ALL_INACTIVE_LIQ = 1401;
	/**
	 * Lower digits 401 with the stem "InActLiq", so 5401 gives "InActLiq(CO)". The size is 2000.
	 */
	public static final short DATA_TP_INACTIVE_LIQ = 2401;
	public static final short DATA_CT_INACTIVE_LIQ = 3401;
	public static final short DATA_AE_INACTIVE_LIQ = 4401;
	public static final short DATA_CO_INACTIVE_LIQ = 5401;
	
	/*** Active order */
	public static final short DATA_ALL_ACTIVE_ORDER = 1500;
	/**
	 * Lower digits 500 with the stem "ActOrder", so 3500 gives "ActOrder(CT)". Orders get size
	 * 1000, half of the 2000 used by the trade and liquidation kinds.
	 */
	public static final short DATA_TP_ACTIVE_ORDER = 2500;
	public static final short DATA_CT_ACTIVE_ORDER = 3500;
	public static final short DATA_AE_ACTIVE_ORDER = 4500;
	public static final short DATA_CO_ACTIVE_ORDER = 5500;
	
	/*** Inactive order */
	public static final short DATA_ALL_INACTIVE_ORDER = 1501;
	/**
	 * Lower digits 501 with the stem "InActOrder", so 2501 gives "InActOrder(TP)". The size is
	 * 1000.
	 */
	public static final short DATA_TP_INACTIVE_ORDER = 2501;
	public static final short DATA_CT_INACTIVE_ORDER = 3501;
	public static final short DATA_AE_INACTIVE_ORDER = 4501;
	public static final short DATA_CO_INACTIVE_ORDER = 5501;
	
	/*** Active money voucher */
	public static final short DATA_ALL_ACTIVE_MONEYVHR = 1600;
	/**
	 * The 6xx hundred holds ten kinds, 600 to 609, in active and inactive pairs. Here 600 has the
	 * stem "ActMoneyVhr", so 4600 gives "ActMoneyVhr(AE)". The size is 1000.
	 */
	public static final short DATA_TP_ACTIVE_MONEYVHR = 2600;
	public static final short DATA_CT_ACTIVE_MONEYVHR = 3600;
	public static final short DATA_AE_ACTIVE_MONEYVHR = 4600;
	public static final short DATA_CO_ACTIVE_MONEYVHR = 5600;
	
	/*** Inactive money voucher */
	public static final short DATA_ALL_INACTIVE_MONEYVHR = 1601;
	/**
	 * Lower digits 601 with the stem "InActMoneyVhr", so 1601 gives "InActMoneyVhr(ALL)". The size
	 * is 1000.
	 */
	public static final short DATA_TP_INACTIVE_MONEYVHR = 2601;
	public static final short DATA_CT_INACTIVE_MONEYVHR = 3601;
	public static final short DATA_AE_INACTIVE_MONEYVHR = 4601;
	public static final short DATA_CO_INACTIVE_MONEYVHR = 5601;
	
	/*** Active deposit history */
	public static final short DATA_ALL_ACTIVE_DEPOSIT = 1602;
	/**
	 * Lower digits 602 with the stem "ActDeposit", so 2602 gives "ActDeposit(TP)". The size is
	 * 1000.
	 */
	public static final short DATA_TP_ACTIVE_DEPOSIT = 2602;
	public static final short DATA_CT_ACTIVE_DEPOSIT = 3602;
	public static final short DATA_AE_ACTIVE_DEPOSIT = 4602;
	public static final short DATA_CO_ACTIVE_DEPOSIT = 5602;
	
	/*** Inactive deposit history */
	public static final short DATA_ALL_INACTIVE_DEPOSIT = 1603;
	/**
	 * Lower digits 603 with the stem "InActDeposit", so 5603 gives "InActDeposit(CO)". The size is
	 * 1000.
	 */
	public static final short DATA_TP_INACTIVE_DEPOSIT = 2603;
	public static final short DATA_CT_INACTIVE_DEPOSIT = 3603;
	public static final short DATA_AE_INACTIVE_DEPOSIT = 4603;
	public static final short DATA_CO_INACTIVE_DEPOSIT = 5603;
	
	/*** Active margin out */
	public static final short DATA_ALL_ACTIVE_MARGIN_OUT = 1604;
	/**
	 * Lower digits 604 with the stem "ActMarginOut", so 3604 gives "ActMarginOut(CT)". The size is
	 * 1000.
	 */
	public static final short DATA_TP_ACTIVE_MARGIN_OUT = 2604;
	public static final short DATA_CT_ACTIVE_MARGIN_OUT = 3604;
	public static final short DATA_AE_ACTIVE_MARGIN_OUT = 4604;
	public static final short DATA_CO_ACTIVE_MARGIN_OUT = 5604;
	
	/*** Inactive margin out */
	public static final short DATA_ALL_INACTIVE_MARGIN_OUT = 1605;
	/**
	 * Lower digits 605 with the stem "InActMarginOut", so 4605 gives "InActMarginOut(AE)". The
	 * size is 1000.
	 */
	public static final short DATA_TP_INACTIVE_MARGIN_OUT = 2605;
	public static final short DATA_CT_INACTIVE_MARGIN_OUT = 3605;
	public static final short DATA_AE_INACTIVE_MARGIN_OUT = 4605;
	public static final short DATA_CO_INACTIVE_MARGIN_OUT = 5605;
	
	/*** Active instant message */
	public static final short DATA_ALL_ACTIVE_INTMSG = 1606;
	/**
	 * Lower digits 606 with the stem "ActInstantMsg", so 2606 gives "ActInstantMsg(TP)". The size
	 * is 1000.
	 */
	public static final short DATA_TP_ACTIVE_INTMSG = 2606;
	public static final short DATA_CT_ACTIVE_INTMSG = 3606;
	public static final short DATA_AE_ACTIVE_INTMSG = 4606;
	public static final short DATA_CO_ACTIVE_INTMSG = 5606;
	
	/*** Inactive instant message */
	public static final short DATA_ALL_INACTIVE_INTMSG = 1607;
	/**
	 * Lower digits 607. getDataSize maps each of these five codes to DATA_SIZE_INACTIVE_INTMSG,
	 * 1000.
	 */
	public static final short DATA_TP_INACTIVE_INTMSG = 2607;
	public static final short DATA_CT_INACTIVE_INTMSG = 3607;
	public static final short DATA_AE_INACTIVE_INTMSG = 4607;
	public static final short DATA_CO_INACTIVE_INTMSG = 5607;
	
	/*** Active AE rebate transfer */
	public static final short DATA_ALL_ACTIVE_AE_REB_TRANS = 1608;
	/**
	 * Lower digits 608 with the stem "ActAeRebTrans", so 1608 gives "ActAeRebTrans(ALL)". The size
	 * is 1000.
	 */
	public static final short DATA_TP_ACTIVE_AE_REB_TRANS = 2608;
	public static final short DATA_CT_ACTIVE_AE_REB_TRANS = 3608;
	public static final short DATA_AE_ACTIVE_AE_REB_TRANS = 4608;
	public static final short DATA_CO_ACTIVE_AE_REB_TRANS = 5608;
	
	/*** Inactive AE rebate transfer */
	public static final short DATA_ALL_INACTIVE_AE_REB_TRANS = 1609;
	/**
	 * Lower digits 609 with the stem "InActAeRebTrans", so 5609 gives "InActAeRebTrans(CO)". The
	 * size is 1000.
	 */
	public static final short DATA_TP_INACTIVE_AE_REB_TRANS = 2609;
	public static final short DATA_CT_INACTIVE_AE_REB_TRANS = 3609;
	public static final short DATA_AE_INACTIVE_AE_REB_TRANS = 4609;
	public static final short DATA_CO_INACTIVE_AE_REB_TRANS = 5609;
	
	/** OpenPos */
	public static final short DATA_ALL_OPENPOS = 1700;
	/**
	 * Lower digits 700 with the stem "OpenPos", so 3700 gives "OpenPos(CT)". The size is
	 * DATA_SIZE_OPENPOS, 2000.
	 */
	public static final short DATA_TP_OPENPOS = 2700;
	public static final short DATA_CT_OPENPOS = 3700;
	public static final short DATA_AE_OPENPOS = 4700;
	public static final short DATA_CO_OPENPOS = 5700;
	
	/** OpenPos last*/
	public static final short DATA_ALL_OPENPOS_LAST = 1701;
	/**
	 * Lower digits 701 with the stem "OpenPosLast", so 2701 gives "OpenPosLast(TP)". The size is
	 * also 2000.
	 */
	public static final short DATA_TP_OPENPOS_LAST = 2701;
	public static final short DATA_CT_OPENPOS_LAST = 3701;
	public static final short DATA_AE_OPENPOS_LAST = 4701;
	public static final short DATA_CO_OPENPOS_LAST = 5701;
	
	/*** Active credit voucher */
	public static final short DATA_ALL_ACTIVE_CREDITVHR = 1702;
	/**
	 * Lower digits 702 with the stem "ActCreditVhr", so 4702 gives "ActCreditVhr(AE)". The size is
	 * 1000.
	 */
	public static final short DATA_TP_ACTIVE_CREDITVHR = 2702;
	public static final short DATA_CT_ACTIVE_CREDITVHR = 3702;
	public static final short DATA_AE_ACTIVE_CREDITVHR = 4702;
	public static final short DATA_CO_ACTIVE_CREDITVHR = 5702;
	
	/*** Inactive credit voucher */
	public static final short DATA_ALL_INACTIVE_CREDITVHR = 1703;
	/**
	 * Lower digits 703 with the stem "InActCreditVhr", so 1703 gives "InActCreditVhr(ALL)". The
	 * size is 1000.
	 */
	public static final short DATA_TP_INACTIVE_CREDITVHR = 2703;
	public static final short DATA_CT_INACTIVE_CREDITVHR = 3703;
	public static final short DATA_AE_INACTIVE_CREDITVHR = 4703;
	public static final short DATA_CO_INACTIVE_CREDITVHR = 5703;
	
	/*** Broadcast message */
	public static final short DATA_ALL_BCMSG = 1800;
	/**
	 * Lower digits 800 with the stem "BroadcastMsg", so 2800 gives "BroadcastMsg(TP)". The size is
	 * DATA_SIZE_BCMSG, 500.
	 */
	public static final short DATA_TP_BCMSG = 2800;
	public static final short DATA_CT_BCMSG = 3800;
	public static final short DATA_AE_BCMSG = 4800;
	public static final short DATA_CO_BCMSG = 5800;
	
	/** Business time sys */
	public static final short DATA_ALL_BUS_TIME_SYS = 1810; 
	/**
	 * The four business time kinds, 810 to 813, have only an ALL and a TP code each. getDataName
	 * maps 2810 to "BusTimeSys(TP)", and getDataSize gives DATA_SIZE_BUS_TIME, 1000.
	 */
	public static final short DATA_TP_BUS_TIME_SYS = 2810; 

	/** Business time rate */
	public static final short DATA_ALL_BUS_TIME_RATE = 1811; 
	/**
	 * Lower digits 811 with the stem "BusTimeRate", so 1811 gives "BusTimeRate(ALL)". The size is
	 * the shared 1000.
	 */
	public static final short DATA_TP_BUS_TIME_RATE = 2811; 
	
	/** Business time holiday */
	public static final short DATA_ALL_BUS_TIME_HOLIDAY = 1812; 
	/**
	 * Lower digits 812 with the stem "BusTimeHoliday", so 2812 gives "BusTimeHoliday(TP)". The
	 * size is 1000.
	 */
	public static final short DATA_TP_BUS_TIME_HOLIDAY = 2812; 
	
	/** Business time order var */
	public static final short DATA_ALL_BUS_TIME_ORDERVAR = 1813; 
	/**
	 * Lower digits 813 with the stem "BusTimeOrderVar". All four business time kinds share the one
	 * size constant rather than each having its own.
	 */
	public static final short DATA_TP_BUS_TIME_ORDERVAR = 2813; 
	
	/*** User */
	public static final short DATA_ALL_USER = 1900;
	/**
	 * Lower digits 900 with the stem "User", so 3900 gives "User(CT)". The size is DATA_SIZE_USER,
	 * 500. The TP-only DATA_TP_QUOTE_REQ takes 2901, the next value in this band.
	 */
	public static final short DATA_TP_USER = 2900;
	public static final short DATA_CT_USER = 3900;
	public static final short DATA_AE_USER = 4900;
	public static final short DATA_CO_USER = 5900;
	
	/*** Quote request */
	public static final short DATA_TP_QUOTE_REQ = 2901;
	
	/*** CLT_CMP REAL */
	public static final short DATA_TP_CLTCOMP_REAL = 2106;
	

	/**
	 * These sizes are indexed by kind, not by scope: getDataSize returns the same constant for all
	 * five scope codes of a kind. Each is a short, so a value must stay within 32767 to compile,
	 * and it is widened to int on return.
	 */
	public static final short DATA_SIZE_COMPANY = 500;
	public static final short DATA_SIZE_SYSPARAM = 500;
	public static final short DATA_SIZE_RATE = 500;
	public static final short DATA_SIZE_CCY = 500;
	public static final short DATA_SIZE_CONT = 500;
	public static final short DATA_SIZE_CONTINT = 500;
	public static final short DATA_SIZE_SPREAD = 500;
	public static final short DATA_SIZE_MAR = 500;
	public static final short DATA_SIZE_COMM = 500;
	public static final short DATA_SIZE_CGSE_RATE = 500;
	public static final short DATA_SIZE_BANK_ACC = 500;
	public static final short DATA_SIZE_APPLICATION = 500;
	/**
	 * The client and AE kinds, lower digits 100 to 203, all use 1000.
	 */
	public static final short DATA_SIZE_CLT = 1000;
	public static final short DATA_SIZE_CLTCOMP = 1000;
	public static final short DATA_SIZE_CLTGRP = 1000;
	public static final short DATA_SIZE_CLT_CUTLOSS = 1000;
	public static final short DATA_SIZE_CGSE_FEE = 1000;
	public static final short DATA_SIZE_CLT_AE_UDT = 1000;
	public static final short DATA_SIZE_AE = 1000;
	public static final short DATA_SIZE_AE_TREE = 1000;
	public static final short DATA_SIZE_AE_ROUTE = 1000;
	public static final short DATA_SIZE_AE_TREE_UDT = 1000;
	/**
	 * The trade and liquidation kinds use 2000, the largest value in this table along with the two
	 * open position sizes.
	 */
	public static final short DATA_SIZE_ACTIVE_TRADE = 2000;
	public static final short DATA_SIZE_INACTIVE_TRADE = 2000;
	public static final short DATA_SIZE_ACTIVE_LIQ = 2000;
	public static final short DATA_SIZE_INACTIVE_LIQ = 2000;
	/**
	 * From orders through the rebate transfers, every kind uses 1000.
	 */
	public static final short DATA_SIZE_ACTIVE_ORDER = 1000;
	public static final short DATA_SIZE_INACTIVE_ORDER = 1000;
	public static final short DATA_SIZE_ACTIVE_MONEYVHR = 1000;
	public static final short DATA_SIZE_INACTIVE_MONEYVHR = 1000;
	public static final short DATA_SIZE_ACTIVE_DEPOSIT = 1000;
	public static final short DATA_SIZE_INACTIVE_DEPOSIT = 1000;
	public static final short DATA_SIZE_ACTIVE_MARGIN_OUT = 1000;
	public static final short DATA_SIZE_INACTIVE_MARGIN_OUT = 1000;
	public static final short DATA_SIZE_ACTIVE_INTMSG = 1000;
	public static final short DATA_SIZE_INACTIVE_INTMSG = 1000;
	public static final short DATA_SIZE_RATE_HIST = 1000;
	public static final short DATA_SIZE_ACTIVE_AE_REB_TRANS = 1000;	
	public static final short DATA_SIZE_INACTIVE_AE_REB_TRANS = 1000;
	/**
	 * One constant serves all eight business time codes, the four ALL codes and the four TP codes,
	 * in getDataSize.
	 */
	public static final short DATA_SIZE_BUS_TIME = 1000;
	/**
	 * Used only for the single code DATA_TP_QUOTE_REQ, 2901.
	 */
	public static final short DATA_SIZE_QUOTE_REQ = 1000;
	/**
	 * Open position and last open position both use 2000.
	 */
	public static final short DATA_SIZE_OPENPOS = 2000;
	public static final short DATA_SIZE_OPENPOS_LAST = 2000;
	public static final short DATA_SIZE_ACTIVE_CREDITVHR = 1000;	
	public static final short DATA_SIZE_INACTIVE_CREDITVHR = 1000;
	/**
	 * Broadcast messages and users fall back to 500, like the kinds from 000 to 011.
	 */
	public static final short DATA_SIZE_BCMSG = 500;
	public static final short DATA_SIZE_USER = 500;	
	
	
	/**
	 * Works in two stages. First a range test sets a scope suffix from the thousands band of the
	 * code. Then a switch on the exact code prepends the kind's stem to that suffix. For example,
	 * 4300 falls in [4000, 5000), which sets "(AE)", and its case then produces "ActTrade(AE)".
	 * Any code without a case skips the suffix and comes back as its decimal digits.
	 */
	public static String getDataName(short p_sDataType)
	{		
		// Stays null only for codes below 1000 or at 6000 and above. Every case constant lies
		// between 1000 and 5999, so such codes can only reach the default branch, which overwrites
		// this value. The method therefore never returns null.
		String l_strDataName = null;
		
		// Scope suffix derived from the thousands range of the data type
		if(p_sDataType >= DataType.DATA_ALL_COMPANY && p_sDataType < DataType.DATA_TP_COMPANY)
		{
			// Covers 1000 to 1999, so every ALL code, from 1000 up to 1900, lands here.
			l_strDataName = "(ALL)";
		}
		else if(p_sDataType >= DataType.DATA_TP_COMPANY && p_sDataType < DataType.DATA_CT_COMPANY)
		{
			// Covers 2000 to 2999, which also takes in TP-only codes such as 2106 and 2901.
			l_strDataName = "(TP)";
		}
		else if(p_sDataType >= DataType.DATA_CT_COMPANY && p_sDataType < DataType.DATA_AE_COMPANY)
		{
			// Covers 3000 to 3999.
			l_strDataName = "(CT)";
		}
		else if(p_sDataType >= DataType.DATA_AE_COMPANY && p_sDataType < DataType.DATA_CO_COMPANY)
		{
			// Covers 4000 to 4999.
			l_strDataName = "(AE)";
		}
		else if(p_sDataType >= DataType.DATA_CO_COMPANY && p_sDataType < DataType.DATA_CO_COMPANY + (DataType.DATA_CO_COMPANY - DataType.DATA_AE_COMPANY))
		{
			// The upper bound is computed as 5000 + (5000 - 4000) = 6000, so the CO band is [5000,
			// 6000), the same width as the other four bands. The arithmetic is done in int after
			// the shorts are promoted.
			l_strDataName = "(CO)";
		}			
				
		// Switching on a short with short case constants needs each label to be a distinct
		// compile-time constant. A new code that reuses a value already listed here would stop the
		// class from compiling.
		switch(p_sDataType)
		{
			case DataType.DATA_ALL_COMPANY:
			case DataType.DATA_TP_COMPANY:
			case DataType.DATA_CT_COMPANY:
			case DataType.DATA_AE_COMPANY:
			case DataType.DATA_CO_COMPANY:
			{
				// The suffix from the range test is appended. For example, 5000 passes the CO test
				// and becomes "Company(CO)", and 1000 becomes "Company(ALL)".
				l_strDataName = "Company" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_SYSPARAM:
			case DataType.DATA_TP_SYSPARAM:
			case DataType.DATA_CT_SYSPARAM:
			case DataType.DATA_AE_SYSPARAM:
			case DataType.DATA_CO_SYSPARAM:
			{
				l_strDataName = "SysParam" + l_strDataName;
				break;
			}	
			case DataType.DATA_ALL_RATE:
			case DataType.DATA_TP_RATE:
			case DataType.DATA_CT_RATE:
			case DataType.DATA_AE_RATE:
			case DataType.DATA_CO_RATE:
			{
				l_strDataName = "Rate" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_CCY:
			case DataType.DATA_TP_CCY:
			case DataType.DATA_CT_CCY:
			case DataType.DATA_AE_CCY:
			case DataType.DATA_CO_CCY:
			{
				l_strDataName = "Currency" + l_strDataName;
				break;
			}	
			case DataType.DATA_ALL_CONT:
			case DataType.DATA_TP_CONT:
			case DataType.DATA_CT_CONT:
			case DataType.DATA_AE_CONT:
			case DataType.DATA_CO_CONT:
			{
				l_strDataName = "Contract" + l_strDataName;
				break;
			}	
			case DataType.DATA_ALL_CONTINT:
			case DataType.DATA_TP_CONTINT:
			case DataType.DATA_CT_CONTINT:
			case DataType.DATA_AE_CONTINT:
			case DataType.DATA_CO_CONTINT:
			{
				// The stem keeps the short form "ContInt". For example, 3005 becomes
				// "ContInt(CT)".
				l_strDataName = "ContInt" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_SPREAD:
			case DataType.DATA_TP_SPREAD:
			case DataType.DATA_CT_SPREAD:
			case DataType.DATA_AE_SPREAD:
			case DataType.DATA_CO_SPREAD:
			{
				l_strDataName = "Spread" + l_strDataName;
				break;
			}	
			case DataType.DATA_ALL_MAR:
			case DataType.DATA_TP_MAR:
			case DataType.DATA_CT_MAR:
			case DataType.DATA_AE_MAR:
			case DataType.DATA_CO_MAR:
			{
				l_strDataName = "Margin" + l_strDataName;
				break;
			}	
			case DataType.DATA_ALL_COMM:
			case DataType.DATA_TP_COMM:
			case DataType.DATA_CT_COMM:
			case DataType.DATA_AE_COMM:
			case DataType.DATA_CO_COMM:
			{
				l_strDataName = "Commission" + l_strDataName;
				break;
			}	
			case DataType.DATA_ALL_CGSE_RATE:
			case DataType.DATA_TP_CGSE_RATE:
			case DataType.DATA_CT_CGSE_RATE:
			case DataType.DATA_AE_CGSE_RATE:
			case DataType.DATA_CO_CGSE_RATE:
			{
				// For example, 1009 becomes "CGSERate(ALL)".
				l_strDataName = "CGSERate" + l_strDataName;
				break;
			}	
			case DataType.DATA_ALL_BANK_ACC:
			case DataType.DATA_TP_BANK_ACC:
			case DataType.DATA_CT_BANK_ACC:
			case DataType.DATA_AE_BANK_ACC:
			case DataType.DATA_CO_BANK_ACC:
			{
				l_strDataName = "BankAcc" + l_strDataName;
				break;
			}	
			case DataType.DATA_ALL_APPLICATION:
			case DataType.DATA_TP_APPLICATION:
			case DataType.DATA_CT_APPLICATION:
			case DataType.DATA_AE_APPLICATION:
			case DataType.DATA_CO_APPLICATION:
			{
				l_strDataName = "Application" + l_strDataName;
				break;
			}	
			case DataType.DATA_ALL_RATE_HIST:
			case DataType.DATA_TP_RATE_HIST:
			case DataType.DATA_CT_RATE_HIST:
			case DataType.DATA_AE_RATE_HIST:
			case DataType.DATA_CO_RATE_HIST:
			{
				l_strDataName = "RateHist" + l_strDataName;
				break;
			}	
			case DataType.DATA_ALL_CLT:
			case DataType.DATA_TP_CLT:
			case DataType.DATA_CT_CLT:
			case DataType.DATA_AE_CLT:
			case DataType.DATA_CO_CLT:
			{
				l_strDataName = "Client" + l_strDataName;
				break;
			}	
			case DataType.DATA_ALL_CLTCOMP:
			case DataType.DATA_TP_CLTCOMP:
			case DataType.DATA_CT_CLTCOMP:
			case DataType.DATA_AE_CLTCOMP:
			case DataType.DATA_CO_CLTCOMP:
			{
				// For example, 2101 becomes "ClientCompany(TP)".
				l_strDataName = "ClientCompany" + l_strDataName;
				break;
			}	
			case DataType.DATA_ALL_CLTGRP:
			case DataType.DATA_TP_CLTGRP:
			case DataType.DATA_CT_CLTGRP:
			case DataType.DATA_AE_CLTGRP:
			case DataType.DATA_CO_CLTGRP:
			{
				l_strDataName = "ClientGroup" + l_strDataName;
				break;
	
			}	
			case DataType.DATA_ALL_CLT_CUTLOSS:
			case DataType.DATA_TP_CLT_CUTLOSS:
			case DataType.DATA_CT_CLT_CUTLOSS:
			case DataType.DATA_AE_CLT_CUTLOSS:
			case DataType.DATA_CO_CLT_CUTLOSS:
			{
				l_strDataName = "ClientCutLoss" + l_strDataName;
				break;
			}	
			case DataType.DATA_ALL_CGSE_FEE:
			case DataType.DATA_TP_CGSE_FEE:
			case DataType.DATA_CT_CGSE_FEE:
			case DataType.DATA_AE_CGSE_FEE:
			case DataType.DATA_CO_CGSE_FEE:
			{
				l_strDataName = "CGSEFee" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_CLT_AE_UDT:
			case DataType.DATA_TP_CLT_AE_UDT:
			case DataType.DATA_CT_CLT_AE_UDT:
			case DataType.DATA_AE_CLT_AE_UDT:
			case DataType.DATA_CO_CLT_AE_UDT:
			{
				l_strDataName = "ClientAeUdt" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_AE:
			case DataType.DATA_TP_AE:
			case DataType.DATA_CT_AE:
			case DataType.DATA_AE_AE:
			case DataType.DATA_CO_AE:
			{
				// For example, 4200 becomes "AE(AE)" and 1200 becomes "AE(ALL)".
				l_strDataName = "AE" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_AE_TREE:
			case DataType.DATA_TP_AE_TREE:
			case DataType.DATA_CT_AE_TREE:
			case DataType.DATA_AE_AE_TREE:
			case DataType.DATA_CO_AE_TREE:
			{
				l_strDataName = "AETree" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_AE_ROUTE:
			case DataType.DATA_TP_AE_ROUTE:
			case DataType.DATA_CT_AE_ROUTE:
			case DataType.DATA_AE_AE_ROUTE:
			case DataType.DATA_CO_AE_ROUTE:
			{
				l_strDataName = "AERoute" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_AE_TREE_UDT:
			case DataType.DATA_TP_AE_TREE_UDT:
			case DataType.DATA_CT_AE_TREE_UDT:
			case DataType.DATA_AE_AE_TREE_UDT:
			case DataType.DATA_CO_AE_TREE_UDT:
			{
				l_strDataName = "AeTreeUdt" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_ACTIVE_TRADE:
			case DataType.DATA_TP_ACTIVE_TRADE:
			case DataType.DATA_CT_ACTIVE_TRADE:
			case DataType.DATA_AE_ACTIVE_TRADE:
			case DataType.DATA_CO_ACTIVE_TRADE:
			{
				// For example, 5300 becomes "ActTrade(CO)".
				l_strDataName = "ActTrade" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_INACTIVE_TRADE:
			case DataType.DATA_TP_INACTIVE_TRADE:
			case DataType.DATA_CT_INACTIVE_TRADE:
			case DataType.DATA_AE_INACTIVE_TRADE:
			case DataType.DATA_CO_INACTIVE_TRADE:
			{
				// For example, 1301 becomes "InActTrade(ALL)".
				l_strDataName = "InActTrade" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_ACTIVE_LIQ:
			case DataType.DATA_TP_ACTIVE_LIQ:
			case DataType.DATA_CT_ACTIVE_LIQ:
			case DataType.DATA_AE_ACTIVE_LIQ:
			case DataType.DATA_CO_ACTIVE_LIQ:
			{
				l_strDataName = "ActLiq" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_INACTIVE_LIQ:
			case DataType.DATA_TP_INACTIVE_LIQ:
			case DataType.DATA_CT_INACTIVE_LIQ:
			case DataType.DATA_AE_INACTIVE_LIQ:
			case DataType.DATA_CO_INACTIVE_LIQ:
			{
				l_strDataName = "InActLiq" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_ACTIVE_ORDER:
			case DataType.DATA_TP_ACTIVE_ORDER:
			case DataType.DATA_CT_ACTIVE_ORDER:
			case DataType.DATA_AE_ACTIVE_ORDER:
			case DataType.DATA_CO_ACTIVE_ORDER:
			{
				l_strDataName = "ActOrder" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_INACTIVE_ORDER:
			case DataType.DATA_TP_INACTIVE_ORDER:
			case DataType.DATA_CT_INACTIVE_ORDER:
			case DataType.DATA_AE_INACTIVE_ORDER:
			case DataType.DATA_CO_INACTIVE_ORDER:
			{
				l_strDataName = "InActOrder" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_ACTIVE_MONEYVHR:
			case DataType.DATA_TP_ACTIVE_MONEYVHR:
			case DataType.DATA_CT_ACTIVE_MONEYVHR:
			case DataType.DATA_AE_ACTIVE_MONEYVHR:
			case DataType.DATA_CO_ACTIVE_MONEYVHR:
			{
				l_strDataName = "ActMoneyVhr" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_INACTIVE_MONEYVHR:
			case DataType.DATA_TP_INACTIVE_MONEYVHR:
			case DataType.DATA_CT_INACTIVE_MONEYVHR:
			case DataType.DATA_AE_INACTIVE_MONEYVHR:
			case DataType.DATA_CO_INACTIVE_MONEYVHR:
			{
				l_strDataName = "InActMoneyVhr" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_ACTIVE_DEPOSIT:
			case DataType.DATA_TP_ACTIVE_DEPOSIT:
			case DataType.DATA_CT_ACTIVE_DEPOSIT:
			case DataType.DATA_AE_ACTIVE_DEPOSIT:
			case DataType.DATA_CO_ACTIVE_DEPOSIT:
			{
				l_strDataName = "ActDeposit" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_INACTIVE_DEPOSIT:
			case DataType.DATA_TP_INACTIVE_DEPOSIT:
			case DataType.DATA_CT_INACTIVE_DEPOSIT:
			case DataType.DATA_AE_INACTIVE_DEPOSIT:
			case DataType.DATA_CO_INACTIVE_DEPOSIT:
			{
				l_strDataName = "InActDeposit" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_ACTIVE_MARGIN_OUT:
			case DataType.DATA_TP_ACTIVE_MARGIN_OUT:
			case DataType.DATA_CT_ACTIVE_MARGIN_OUT:
			case DataType.DATA_AE_ACTIVE_MARGIN_OUT:
			case DataType.DATA_CO_ACTIVE_MARGIN_OUT:
			{
				l_strDataName = "ActMarginOut" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_INACTIVE_MARGIN_OUT:
			case DataType.DATA_TP_INACTIVE_MARGIN_OUT:
			case DataType.DATA_CT_INACTIVE_MARGIN_OUT:
			case DataType.DATA_AE_INACTIVE_MARGIN_OUT:
			case DataType.DATA_CO_INACTIVE_MARGIN_OUT:
			{
				l_strDataName = "InActMarginOut" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_ACTIVE_INTMSG:
			case DataType.DATA_TP_ACTIVE_INTMSG:
			case DataType.DATA_CT_ACTIVE_INTMSG:
			case DataType.DATA_AE_ACTIVE_INTMSG:
			case DataType.DATA_CO_ACTIVE_INTMSG:
			{
				// For example, 4606 becomes "ActInstantMsg(AE)".
				l_strDataName = "ActInstantMsg" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_ACTIVE_AE_REB_TRANS:
			case DataType.DATA_TP_ACTIVE_AE_REB_TRANS:
			case DataType.DATA_CT_ACTIVE_AE_REB_TRANS:
			case DataType.DATA_AE_ACTIVE_AE_REB_TRANS:
			case DataType.DATA_CO_ACTIVE_AE_REB_TRANS:
			{
				l_strDataName = "ActAeRebTrans" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_INACTIVE_AE_REB_TRANS:
			case DataType.DATA_TP_INACTIVE_AE_REB_TRANS:
			case DataType.DATA_CT_INACTIVE_AE_REB_TRANS:
			case DataType.DATA_AE_INACTIVE_AE_REB_TRANS:
			case DataType.DATA_CO_INACTIVE_AE_REB_TRANS:
			{
				l_strDataName = "InActAeRebTrans" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_OPENPOS:
			case DataType.DATA_TP_OPENPOS:
			case DataType.DATA_CT_OPENPOS:
			case DataType.DATA_AE_OPENPOS:
			case DataType.DATA_CO_OPENPOS:
			{
				// For example, 1700 becomes "OpenPos(ALL)".
				l_strDataName = "OpenPos" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_OPENPOS_LAST:
			case DataType.DATA_TP_OPENPOS_LAST:
			case DataType.DATA_CT_OPENPOS_LAST:
			case DataType.DATA_AE_OPENPOS_LAST:
			case DataType.DATA_CO_OPENPOS_LAST:
			{
				l_strDataName = "OpenPosLast" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_ACTIVE_CREDITVHR:
			case DataType.DATA_TP_ACTIVE_CREDITVHR:
			case DataType.DATA_CT_ACTIVE_CREDITVHR:
			case DataType.DATA_AE_ACTIVE_CREDITVHR:
			case DataType.DATA_CO_ACTIVE_CREDITVHR:
			{
				l_strDataName = "ActCreditVhr" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_INACTIVE_CREDITVHR:
			case DataType.DATA_TP_INACTIVE_CREDITVHR:
			case DataType.DATA_CT_INACTIVE_CREDITVHR:
			case DataType.DATA_AE_INACTIVE_CREDITVHR:
			case DataType.DATA_CO_INACTIVE_CREDITVHR:
			{
				l_strDataName = "InActCreditVhr" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_BCMSG:
			case DataType.DATA_TP_BCMSG:
			case DataType.DATA_CT_BCMSG:
			case DataType.DATA_AE_BCMSG:
			case DataType.DATA_CO_BCMSG:			
			{
				// For example, 3800 becomes "BroadcastMsg(CT)".
				l_strDataName = "BroadcastMsg" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_USER:
			case DataType.DATA_TP_USER:
			case DataType.DATA_CT_USER:
			case DataType.DATA_AE_USER:
			case DataType.DATA_CO_USER:
			{
				l_strDataName = "User" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_BUS_TIME_SYS:
			case DataType.DATA_TP_BUS_TIME_SYS:
			{
				// Only two labels appear here because business time kinds exist only in the ALL
				// and TP scopes. For example, 1810 becomes "BusTimeSys(ALL)".
				l_strDataName = "BusTimeSys" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_BUS_TIME_RATE:
			case DataType.DATA_TP_BUS_TIME_RATE:
			{
				l_strDataName = "BusTimeRate" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_BUS_TIME_HOLIDAY:
			case DataType.DATA_TP_BUS_TIME_HOLIDAY:
			{
				l_strDataName = "BusTimeHoliday" + l_strDataName;
				break;
			}
			case DataType.DATA_ALL_BUS_TIME_ORDERVAR:
			case DataType.DATA_TP_BUS_TIME_ORDERVAR:
			{
				l_strDataName = "BusTimeOrderVar" + l_strDataName;
				break;
			}
			default:
				// Replaces any suffix already set instead of appending to it, so the result is
				// just the number. For example, 6000 gives "6000" and -5 gives "-5", with no scope
				// or kind part.
				l_strDataName = "" + p_sDataType;
		}	
		// The result is never null and always ends with either a bracketed scope or the code's own
		// digits.
		return l_strDataName;
	}
	
	
	
	
	
	
	/**
	 * Looks up the kind's DATA_SIZE_ constant by exact code and widens it to int. All scopes of a
	 * kind share one value, so 1300, 2300 and 5300 all give 2000. Codes with no case give 0.
	 */
	public static int getDataSize(short p_sDataType)
	{
		// There is no default branch, so this initial 0 is the result for any code not listed
		// below, such as 6000 or a negative value.
		int l_iDataSize = 0;
		switch(p_sDataType)
		{
			case DataType.DATA_ALL_COMPANY:
			case DataType.DATA_TP_COMPANY:
			case DataType.DATA_CT_COMPANY:
			case DataType.DATA_AE_COMPANY:
			case DataType.DATA_CO_COMPANY:
			{
				// For example, 3000 gives 500.
				l_iDataSize = DataType.DATA_SIZE_COMPANY;
				break;
			}
			case DataType.DATA_ALL_SYSPARAM:
			case DataType.DATA_TP_SYSPARAM:
			case DataType.DATA_CT_SYSPARAM:
			case DataType.DATA_AE_SYSPARAM:
			case DataType.DATA_CO_SYSPARAM:
			{
				l_iDataSize = DataType.DATA_SIZE_SYSPARAM;
				break;
			}	
			case DataType.DATA_ALL_RATE:
			case DataType.DATA_TP_RATE:
			case DataType.DATA_CT_RATE:
			case DataType.DATA_AE_RATE:
			case DataType.DATA_CO_RATE:
			{
				l_iDataSize = DataType.DATA_SIZE_RATE;
				break;
			}
			case DataType.DATA_ALL_CCY:
			case DataType.DATA_TP_CCY:
			case DataType.DATA_CT_CCY:
			case DataType.DATA_AE_CCY:
			case DataType.DATA_CO_CCY:
			{
				l_iDataSize = DataType.DATA_SIZE_CCY;
				break;
			}	
			case DataType.DATA_ALL_CONT:
			case DataType.DATA_TP_CONT:
			case DataType.DATA_CT_CONT:
			case DataType.DATA_AE_CONT:
			case DataType.DATA_CO_CONT:
			{
				l_iDataSize = DataType.DATA_SIZE_CONT;
				break;
			}	
			case DataType.DATA_ALL_CONTINT:
			case DataType.DATA_TP_CONTINT:
			case DataType.DATA_CT_CONTINT:
			case DataType.DATA_AE_CONTINT:
			case DataType.DATA_CO_CONTINT:
			{
				l_iDataSize = DataType.DATA_SIZE_CONTINT;
				break;
			}
			case DataType.DATA_ALL_SPREAD:
			case DataType.DATA_TP_SPREAD:
			case DataType.DATA_CT_SPREAD:
			case DataType.DATA_AE_SPREAD:
			case DataType.DATA_CO_SPREAD:
			{
				l_iDataSize = DataType.DATA_SIZE_SPREAD;
				break;
			}	
			case DataType.DATA_ALL_MAR:
			case DataType.DATA_TP_MAR:
			case DataType.DATA_CT_MAR:
			case DataType.DATA_AE_MAR:
			case DataType.DATA_CO_MAR:
			{
				l_iDataSize = DataType.DATA_SIZE_MAR;
				break;
			}	
			case DataType.DATA_ALL_COMM:
			case DataType.DATA_TP_COMM:
			case DataType.DATA_CT_COMM:
			case DataType.DATA_AE_COMM:
			case DataType.DATA_CO_COMM:
			{
				l_iDataSize = DataType.DATA_SIZE_COMM;
				break;
			}	
			case DataType.DATA_ALL_CGSE_RATE:
			case DataType.DATA_TP_CGSE_RATE:
			case DataType.DATA_CT_CGSE_RATE:
			case DataType.DATA_AE_CGSE_RATE:
			case DataType.DATA_CO_CGSE_RATE:
			{
				l_iDataSize = DataType.DATA_SIZE_CGSE_RATE;
				break;
			}	
			case DataType.DATA_ALL_BANK_ACC:
			case DataType.DATA_TP_BANK_ACC:
			case DataType.DATA_CT_BANK_ACC:
			case DataType.DATA_AE_BANK_ACC:
			case DataType.DATA_CO_BANK_ACC:
			{
				l_iDataSize = DataType.DATA_SIZE_BANK_ACC;
				break;
			}	
			case DataType.DATA_ALL_APPLICATION:
			case DataType.DATA_TP_APPLICATION:
			case DataType.DATA_CT_APPLICATION:
			case DataType.DATA_AE_APPLICATION:
			case DataType.DATA_CO_APPLICATION:
			{
				l_iDataSize = DataType.DATA_SIZE_APPLICATION;
				break;
			}	
			case DataType.DATA_ALL_RATE_HIST:
			case DataType.DATA_TP_RATE_HIST:
			case DataType.DATA_CT_RATE_HIST:
			case DataType.DATA_AE_RATE_HIST:
			case DataType.DATA_CO_RATE_HIST:
			{
				// For example, 4012 gives 1000, not the 500 shared by the neighbouring kinds 000
				// to 011.
				l_iDataSize = DataType.DATA_SIZE_RATE_HIST;
				break;
			}	
			case DataType.DATA_ALL_CLT:
			case DataType.DATA_TP_CLT:
			case DataType.DATA_CT_CLT:
			case DataType.DATA_AE_CLT:
			case DataType.DATA_CO_CLT:
			{
				l_iDataSize = DataType.DATA_SIZE_CLT;
				break;
			}	
			case DataType.DATA_ALL_CLTCOMP:
			case DataType.DATA_TP_CLTCOMP:
			case DataType.DATA_CT_CLTCOMP:
			case DataType.DATA_AE_CLTCOMP:
			case DataType.DATA_CO_CLTCOMP:
			{
				l_iDataSize = DataType.DATA_SIZE_CLTCOMP;
				break;
			}	
			case DataType.DATA_ALL_CLTGRP:
			case DataType.DATA_TP_CLTGRP:
			case DataType.DATA_CT_CLTGRP:
			case DataType.DATA_AE_CLTGRP:
			case DataType.DATA_CO_CLTGRP:
			{
				l_iDataSize = DataType.DATA_SIZE_CLTGRP;
				break;
	
			}	
			case DataType.DATA_ALL_CLT_CUTLOSS:
			case DataType.DATA_TP_CLT_CUTLOSS:
			case DataType.DATA_CT_CLT_CUTLOSS:
			case DataType.DATA_AE_CLT_CUTLOSS:
			case DataType.DATA_CO_CLT_CUTLOSS:
			{
				l_iDataSize = DataType.DATA_SIZE_CLT_CUTLOSS;
				break;
			}	
			case DataType.DATA_ALL_CGSE_FEE:
			case DataType.DATA_TP_CGSE_FEE:
			case DataType.DATA_CT_CGSE_FEE:
			case DataType.DATA_AE_CGSE_FEE:
			case DataType.DATA_CO_CGSE_FEE:
			{
				l_iDataSize = DataType.DATA_SIZE_CGSE_FEE;
				break;
			}
			case DataType.DATA_ALL_CLT_AE_UDT:
			case DataType.DATA_TP_CLT_AE_UDT:
			case DataType.DATA_CT_CLT_AE_UDT:
			case DataType.DATA_AE_CLT_AE_UDT:
			case DataType.DATA_CO_CLT_AE_UDT:
			{
				l_iDataSize = DataType.DATA_SIZE_CLT_AE_UDT;
				break;
			}
			case DataType.DATA_ALL_AE:
			case DataType.DATA_TP_AE:
			case DataType.DATA_CT_AE:
			case DataType.DATA_AE_AE:
			case DataType.DATA_CO_AE:
			{
				l_iDataSize = DataType.DATA_SIZE_AE;
				break;
			}
			case DataType.DATA_ALL_AE_TREE:
			case DataType.DATA_TP_AE_TREE:
			case DataType.DATA_CT_AE_TREE:
			case DataType.DATA_AE_AE_TREE:
			case DataType.DATA_CO_AE_TREE:
			{
				l_iDataSize = DataType.DATA_SIZE_AE_TREE;
				break;
			}
			case DataType.DATA_ALL_AE_ROUTE:
			case DataType.DATA_TP_AE_ROUTE:
			case DataType.DATA_CT_AE_ROUTE:
			case DataType.DATA_AE_AE_ROUTE:
			case DataType.DATA_CO_AE_ROUTE:
			{
				l_iDataSize = DataType.DATA_SIZE_AE_ROUTE;
				break;
			}
			case DataType.DATA_ALL_AE_TREE_UDT:
			case DataType.DATA_TP_AE_TREE_UDT:
			case DataType.DATA_CT_AE_TREE_UDT:
			case DataType.DATA_AE_AE_TREE_UDT:
			case DataType.DATA_CO_AE_TREE_UDT:
			{
				l_iDataSize = DataType.DATA_SIZE_AE_TREE_UDT;
				break;
			}
			case DataType.DATA_ALL_ACTIVE_TRADE:
			case DataType.DATA_TP_ACTIVE_TRADE:
			case DataType.DATA_CT_ACTIVE_TRADE:
			case DataType.DATA_AE_ACTIVE_TRADE:
			case DataType.DATA_CO_ACTIVE_TRADE:
			{
				// For example, 2300 gives 2000.
				l_iDataSize = DataType.DATA_SIZE_ACTIVE_TRADE;
				break;
			}
			case DataType.DATA_ALL_INACTIVE_TRADE:
			case DataType.DATA_TP_INACTIVE_TRADE:
			case DataType.DATA_CT_INACTIVE_TRADE:
			case DataType.DATA_AE_INACTIVE_TRADE:
			case DataType.DATA_CO_INACTIVE_TRADE:
			{
				l_iDataSize = DataType.DATA_SIZE_INACTIVE_TRADE;
				break;
			}
			case DataType.DATA_ALL_ACTIVE_LIQ:
			case DataType.DATA_TP_ACTIVE_LIQ:
			case DataType.DATA_CT_ACTIVE_LIQ:
			case DataType.DATA_AE_ACTIVE_LIQ:
			case DataType.DATA_CO_ACTIVE_LIQ:
			{
				l_iDataSize = DataType.DATA_SIZE_ACTIVE_LIQ;
				break;
			}
			case DataType.DATA_ALL_INACTIVE_LIQ:
			case DataType.DATA_TP_INACTIVE_LIQ:
			case DataType.DATA_CT_INACTIVE_LIQ:
			case DataType.DATA_AE_INACTIVE_LIQ:
			case DataType.DATA_CO_INACTIVE_LIQ:
			{
				l_iDataSize = DataType.DATA_SIZE_INACTIVE_LIQ;
				break;
			}
			case DataType.DATA_ALL_ACTIVE_ORDER:
			case DataType.DATA_TP_ACTIVE_ORDER:
			case DataType.DATA_CT_ACTIVE_ORDER:
			case DataType.DATA_AE_ACTIVE_ORDER:
			case DataType.DATA_CO_ACTIVE_ORDER:
			{
				// For example, 4500 gives 1000.
				l_iDataSize = DataType.DATA_SIZE_ACTIVE_ORDER;
				break;
			}
			case DataType.DATA_ALL_INACTIVE_ORDER:
			case DataType.DATA_TP_INACTIVE_ORDER:
			case DataType.DATA_CT_INACTIVE_ORDER:
			case DataType.DATA_AE_INACTIVE_ORDER:
			case DataType.DATA_CO_INACTIVE_ORDER:
			{
				l_iDataSize = DataType.DATA_SIZE_INACTIVE_ORDER;
				break;
			}
			case DataType.DATA_ALL_ACTIVE_MONEYVHR:
			case DataType.DATA_TP_ACTIVE_MONEYVHR:
			case DataType.DATA_CT_ACTIVE_MONEYVHR:
			case DataType.DATA_AE_ACTIVE_MONEYVHR:
			case DataType.DATA_CO_ACTIVE_MONEYVHR:
			{
				l_iDataSize = DataType.DATA_SIZE_ACTIVE_MONEYVHR;
				break;
			}
			case DataType.DATA_ALL_INACTIVE_MONEYVHR:
			case DataType.DATA_TP_INACTIVE_MONEYVHR:
			case DataType.DATA_CT_INACTIVE_MONEYVHR:
			case DataType.DATA_AE_INACTIVE_MONEYVHR:
			case DataType.DATA_CO_INACTIVE_MONEYVHR:
			{
				l_iDataSize = DataType.DATA_SIZE_INACTIVE_MONEYVHR;
				break;
			}
			case DataType.DATA_ALL_ACTIVE_DEPOSIT:
			case DataType.DATA_TP_ACTIVE_DEPOSIT:
			case DataType.DATA_CT_ACTIVE_DEPOSIT:
			case DataType.DATA_AE_ACTIVE_DEPOSIT:
			case DataType.DATA_CO_ACTIVE_DEPOSIT:
			{
				l_iDataSize = DataType.DATA_SIZE_ACTIVE_DEPOSIT;
				break;
			}
			case DataType.DATA_ALL_INACTIVE_DEPOSIT:
			case DataType.DATA_TP_INACTIVE_DEPOSIT:
			case DataType.DATA_CT_INACTIVE_DEPOSIT:
			case DataType.DATA_AE_INACTIVE_DEPOSIT:
			case DataType.DATA_CO_INACTIVE_DEPOSIT:
			{
				l_iDataSize = DataType.DATA_SIZE_INACTIVE_DEPOSIT;
				break;
			}
			case DataType.DATA_ALL_ACTIVE_MARGIN_OUT:
			case DataType.DATA_TP_ACTIVE_MARGIN_OUT:
			case DataType.DATA_CT_ACTIVE_MARGIN_OUT:
			case DataType.DATA_AE_ACTIVE_MARGIN_OUT:
			case DataType.DATA_CO_ACTIVE_MARGIN_OUT:
			{
				l_iDataSize = DataType.DATA_SIZE_ACTIVE_MARGIN_OUT;
				break;
			}
			case DataType.DATA_ALL_INACTIVE_MARGIN_OUT:
			case DataType.DATA_TP_INACTIVE_MARGIN_OUT:
			case DataType.DATA_CT_INACTIVE_MARGIN_OUT:
			case DataType.DATA_AE_INACTIVE_MARGIN_OUT:
			case DataType.DATA_CO_INACTIVE_MARGIN_OUT:
			{
				l_iDataSize = DataType.DATA_SIZE_INACTIVE_MARGIN_OUT;
				break;
			}
			case DataType.DATA_ALL_ACTIVE_INTMSG:
			case DataType.DATA_TP_ACTIVE_INTMSG:
			case DataType.DATA_CT_ACTIVE_INTMSG:
			case DataType.DATA_AE_ACTIVE_INTMSG:
			case DataType.DATA_CO_ACTIVE_INTMSG:
			{
				l_iDataSize = DataType.DATA_SIZE_ACTIVE_INTMSG;
				break;
			}
			case DataType.DATA_ALL_INACTIVE_INTMSG:
			case DataType.DATA_TP_INACTIVE_INTMSG:
			case DataType.DATA_CT_INACTIVE_INTMSG:
			case DataType.DATA_AE_INACTIVE_INTMSG:
			case DataType.DATA_CO_INACTIVE_INTMSG:
			{
				l_iDataSize = DataType.DATA_SIZE_INACTIVE_INTMSG;
				break;
			}
			case DataType.DATA_ALL_ACTIVE_AE_REB_TRANS:
			case DataType.DATA_TP_ACTIVE_AE_REB_TRANS:
			case DataType.DATA_CT_ACTIVE_AE_REB_TRANS:
			case DataType.DATA_AE_ACTIVE_AE_REB_TRANS:
			case DataType.DATA_CO_ACTIVE_AE_REB_TRANS:
			{
				l_iDataSize = DataType.DATA_SIZE_ACTIVE_AE_REB_TRANS;
				break;
			}
			case DataType.DATA_ALL_INACTIVE_AE_REB_TRANS:
			case DataType.DATA_TP_INACTIVE_AE_REB_TRANS:
			case DataType.DATA_CT_INACTIVE_AE_REB_TRANS:
			case DataType.DATA_AE_INACTIVE_AE_REB_TRANS:
			case DataType.DATA_CO_INACTIVE_AE_REB_TRANS:
			{
				l_iDataSize = DataType.DATA_SIZE_INACTIVE_AE_REB_TRANS;
				break;
			}
			case DataType.DATA_ALL_OPENPOS:
			case DataType.DATA_TP_OPENPOS:
			case DataType.DATA_CT_OPENPOS:
			case DataType.DATA_AE_OPENPOS:
			case DataType.DATA_CO_OPENPOS:
			{
				// For example, 5700 gives 2000.
				l_iDataSize = DataType.DATA_SIZE_OPENPOS;
				break;
			}
			case DataType.DATA_ALL_OPENPOS_LAST:
			case DataType.DATA_TP_OPENPOS_LAST:
			case DataType.DATA_CT_OPENPOS_LAST:
			case DataType.DATA_AE_OPENPOS_LAST:
			case DataType.DATA_CO_OPENPOS_LAST:
			{
				l_iDataSize = DataType.DATA_SIZE_OPENPOS_LAST;
				break;
			}
			case DataType.DATA_ALL_ACTIVE_CREDITVHR:
			case DataType.DATA_TP_ACTIVE_CREDITVHR:
			case DataType.DATA_CT_ACTIVE_CREDITVHR:
			case DataType.DATA_AE_ACTIVE_CREDITVHR:
			case DataType.DATA_CO_ACTIVE_CREDITVHR:
			{
				l_iDataSize = DataType.DATA_SIZE_ACTIVE_CREDITVHR;
				break;
			}
			case DataType.DATA_ALL_INACTIVE_CREDITVHR:
			case DataType.DATA_TP_INACTIVE_CREDITVHR:
			case DataType.DATA_CT_INACTIVE_CREDITVHR:
			case DataType.DATA_AE_INACTIVE_CREDITVHR:
			case DataType.DATA_CO_INACTIVE_CREDITVHR:
			{
				l_iDataSize = DataType.DATA_SIZE_INACTIVE_CREDITVHR;
				break;
			}
			case DataType.DATA_ALL_BCMSG:
			case DataType.DATA_TP_BCMSG:
			case DataType.DATA_CT_BCMSG:
			case DataType.DATA_AE_BCMSG:
			case DataType.DATA_CO_BCMSG:
			{
				l_iDataSize = DataType.DATA_SIZE_BCMSG;
				break;
			}
			// All eight business time codes, from both the ALL and TP bands, are listed in one
			// block and all map to the same size.
			case DataType.DATA_ALL_BUS_TIME_SYS:
			case DataType.DATA_ALL_BUS_TIME_RATE:
			case DataType.DATA_ALL_BUS_TIME_HOLIDAY:
			case DataType.DATA_ALL_BUS_TIME_ORDERVAR:
			case DataType.DATA_TP_BUS_TIME_SYS:
			case DataType.DATA_TP_BUS_TIME_RATE:
			case DataType.DATA_TP_BUS_TIME_HOLIDAY:
			case DataType.DATA_TP_BUS_TIME_ORDERVAR:
			{
				// For example, 2812 gives 1000.
				l_iDataSize = DataType.DATA_SIZE_BUS_TIME;
				break;
			}
			case DataType.DATA_ALL_USER:
			case DataType.DATA_TP_USER:
			case DataType.DATA_CT_USER:
			case DataType.DATA_AE_USER:
			case DataType.DATA_CO_USER:
			{
				// For example, 2900 gives 500.
				l_iDataSize = DataType.DATA_SIZE_USER;
				break;
			}
			// DATA_TP_QUOTE_REQ has no ALL or other-scope counterpart, so this case has a single
			// label. 2901 gives 1000.
			case DataType.DATA_TP_QUOTE_REQ:
			{
				l_iDataSize = DataType.DATA_SIZE_QUOTE_REQ;
				break;
			}
		}
		// Returns either one of the DATA_SIZE_ values (500, 1000 or 2000) or 0 when no case
		// matched.
		return l_iDataSize;
	}
}
