package com.evdatia.rinex.fo.client.ts.common.lang;

import com.evdatia.rinex.fo.common.constant.SysParam;

/**
 * <pre>
 * Defines all supported system parameters on front end (TS or CT).
 * 
 * </pre>
 * 
 */
public class SystemParam extends SysParam {

	/*
	 * TS and CT front end parameters.
	 */
	
	/**
	 * Defines global GUI setting: strings in time scale comboboxs in form time1:time2:time3 .... 
	 * ti - time interval int #[H]hours and #[s]minutes
	 * example: 1s:1m:15m:30m:1h:8h
	 */
	public static final String CT_GUI_CHART_TIMESCALE_OPTIONS = "Ct_gui_chart_timescale_options";
	
	/**
	 * To check if quoting price variation is within limit, in % of bid / offer 
	 */
	public static final String CT_RATE_VAR_LIMIT    = "Ct_rate_var_lmt"; // In % of bid / offer
	
	/**
	 * To checking time of the quote response, in milli second 
	 */
	public static final String TS_QUOTE_REQ_TIME = "Ct_quote_time"; // In millisecond
	
	/**
	 * To define time zone period during period parameter can be used with system
	 */
	public static final String TIME_ZONE_PERIOD = "Time_zone_period";
	/**
	 * To define difference of current app time zone with GMT
	 */
	public static final String TIME_ZONE_APP = "Time_zone_app";
	/**
	 * To define difference of current server time zone with GMT  
	 */
	public static final String TIME_ZONE_SRV = "Time_zone_srv";    
	/**
	 * To define correction with day saving
	 */
	public static final String TIME_ZONE_APP_DS_CORR = "Time_zone_app_ds_corr";
}
