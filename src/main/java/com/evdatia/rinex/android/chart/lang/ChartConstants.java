/*
 * Holds the chart module's shared settings: drawing sizes, color resource ids, data and zoom
 * limits, bid/ask mode codes, display time zones and a per-symbol rate scale table. Most members
 * are compile-time constants, but URL, FINAL_CHART_URL and the two time zone fields are mutable
 * statics shared by every caller. When the class loads, its static blocks run in source order: the
 * first fills the scale table, and the second decrypts the predefined chart URL into both URL and
 * FINAL_CHART_URL. setChartURL and resetChartURL then switch FINAL_CHART_URL between a supplied
 * value and that decrypted one, and setChartTimeZone changes both time zones together. Extending
 * TempChartConstants makes the weekly exclusion constants reachable through this class too.
 */
package com.evdatia.rinex.android.chart.lang;

import android.util.Log;

import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.android.log.security.SimpleToolkit;
import com.evdatia.rinex.fo.common.storage.DecryptorB;

import java.util.HashMap;
import java.util.TimeZone;

public class ChartConstants extends TempChartConstants{

	/**
	 * As compile-time constants, these flags are inlined into the classes that read them, so
	 * changing one needs a rebuild of those classes and not just this one.
	 */
	public static final boolean ENABLE_DEBUG_TOAST_AND_LOGGING = false;
	public static final boolean ENABLE_LOADING_TIME_LOGGING = false;
	
	public static final String TREND_LINE_SETTING_STRING_SEPERATOR = "";
	public static final String TREND_LINE_STRING_SEPERATOR = "";

	public static final int MIN_SCREEN_WIDTH_IN_DP_HIGH_RESOULTIOn = 360;

	public static final String HBL_URL = "";
	public static final String HNZ_URL = "";
	public static final String HNZM_BINARY_OPTION_URL_CHART01 = "";
	public static final String JZY_URL = "";
	public static final String GFG_URL = "";
	public static final String BLCL_BINARY_OPTION_URL = "";
	public static final String JBIL_BINARY_OPTION_URL = "";
	public static final String HNZM_BINARY_OPTION_URL = "";
	public static final String MGL_BINARY_OPTION_URL = "";

	public static final boolean IS_ENABLE_BINARY_OPTION = false ;
	
	public static final String DECRYPT_PASSWORD = "";
	
	public static String URL ;
	public static String FINAL_CHART_URL ;
	
	/**
	 * Maps an instrument key to an integer scale, e.g. XAGUSD to 3; get on a key absent from the
	 * map returns null, so unboxing that result straight to int would throw.
	 */
	public static HashMap<String,Integer> RATE_SCALE_HASH_MAP = new HashMap<String,Integer>();

	static{		
		// Runs once at class load, before the URL block below, because static initializers execute
		// in source order.
		RATE_SCALE_HASH_MAP.put("", 2); 
		RATE_SCALE_HASH_MAP.put("XAGUSD", 3); 
		RATE_SCALE_HASH_MAP.put("", 3);
		RATE_SCALE_HASH_MAP.put("", 3);
		RATE_SCALE_HASH_MAP.put("", 3);
		RATE_SCALE_HASH_MAP.put("", 3);
		RATE_SCALE_HASH_MAP.put("", 3);
		RATE_SCALE_HASH_MAP.put("", 3);
		RATE_SCALE_HASH_MAP.put("", 0);
		RATE_SCALE_HASH_MAP.put("", 2);
		RATE_SCALE_HASH_MAP.put("", 3);
		RATE_SCALE_HASH_MAP.put("", 3);
		RATE_SCALE_HASH_MAP.put("", 2);
		RATE_SCALE_HASH_MAP.put("", 2);
		RATE_SCALE_HASH_MAP.put("", 3);
		RATE_SCALE_HASH_MAP.put("", 3);
		RATE_SCALE_HASH_MAP.put("", 2);
		RATE_SCALE_HASH_MAP.put("", 3);
		RATE_SCALE_HASH_MAP.put("", 2);
		RATE_SCALE_HASH_MAP.put("", 2);
		RATE_SCALE_HASH_MAP.put("", 3);
		RATE_SCALE_HASH_MAP.put("", 3);
	}
	
	static{
		// Decrypts the predefined URL with DECRYPT_PASSWORD; a SecurityToolkitException or
		// IllegalArgumentException leaves URL as an empty string so class loading still completes,
		// while any other runtime exception would surface as ExceptionInInitializerError.
		try {
			URL = DecryptorB.decryptTextBackup(DECRYPT_PASSWORD, HBL_URL);
		} catch (SimpleToolkit.SecurityToolkitException | IllegalArgumentException e) {
			URL = "";
		}
		// FINAL_CHART_URL starts from the decrypted URL, and URL is not written again in this
		// class, so resetChartURL always has that value to return to.
		FINAL_CHART_URL = URL ;
	}
	
	/**
	 * A non-null url, including an empty string, replaces FINAL_CHART_URL; null leaves it
	 * unchanged, which may be a URL from an earlier call rather than the predefined one, because
	 * only resetChartURL restores URL.
	 */
	public static void setChartURL(String url) {
		if ( url != null ){
			Log.d("xxxxxx","[ChartConstants] Chart URL From System Param: "+url);
			FINAL_CHART_URL = url ;
		}
		else{
			Log.d("xxxxxx","[ChartConstants] Use Predefined Chart URL: "+FINAL_CHART_URL);
		}
	}
	
	/**
	 * Undoes any setChartURL by restoring the value decrypted at class load.
	 */
	public static void resetChartURL(){
		FINAL_CHART_URL = URL ;
	}

	public static final String SETTING_STRING_SEPERATOR = ",";
	public static final String SETTING_STRING_SUB_TA_SEPERATOR = ";";
	/**
	 * These are radio button ids; DEFAULT_CHART_PERIOD_RESID aliases the M1 one, so switching the
	 * default to the H1 alternative means changing that alias.
	 */
	public static final int DEFAULT_CHART_PERIOD_RESID_NORMAL = R.id.rbChartPeriodM1;
	public static final int YEE_GOR_DEFAULT_CHART_PERIOD_RESID = R.id.rbChartPeriodH1;
	public static final int DEFAULT_CHART_PERIOD_RESID = DEFAULT_CHART_PERIOD_RESID_NORMAL;

	// Common bid / ask mode
	public static final int CHART_BID_ASK_MODE_BID = 1;
	public static final int CHART_BID_ASK_MODE_ASK = 2;
	/**
	 * The codes read as bit sums, with BID = 1, ASK = 2 and mid rate = 4: BID_ASK is 3 = 1 + 2,
	 * BID_MID_RATE is 5 = 1 + 4, ASK_MID_RATE is 6 = 2 + 4, and all three together give 7.
	 */
	public static final int CHART_BID_ASK_MODE_BID_ASK = 3;
	public static final int CHART_BID_ASK_MODE_MID_RATE = 4;
	public static final int CHART_BID_ASK_MODE_BID_MID_RATE = 5;
	public static final int CHART_BID_ASK_MODE_ASK_MID_RATE = 6;
	public static final int CHART_BID_ASK_MODE_BID_ASK_MID_RATE = 7;

	// Common time zone
	public static final TimeZone CHART_DISPLAY_TIME_ZONE_NZ = TimeZone
			.getTimeZone("Pacific/Auckland");
	/**
	 * Pacific/Auckland above and Asia/Amman below are region ids that follow daylight saving,
	 * whereas these GMT+hh:mm zones are fixed offsets that never shift.
	 */
	public static final TimeZone CHART_DISPLAY_TIME_ZONE_HK = TimeZone
			.getTimeZone("GMT+08:00");

	public static final TimeZone CHART_DISPLAY_TIME_ZONE_JP = TimeZone
			.getTimeZone("GMT+09:00");
	
	public static final TimeZone CHART_DISPLAY_TIME_ZONE_GMT_PLUS_02 = TimeZone.getTimeZone("GMT+02:00");

	public static final TimeZone CHART_DISPLAY_TIME_ZONE_AMMAN = TimeZone
			.getTimeZone("Asia/Amman");

	/**
	 * Both start at the Auckland zone; set them through setChartTimeZone so the display zone and
	 * the rate-update zone stay equal.
	 */
	public static TimeZone CHART_DISPLAY_TIME_ZONE = CHART_DISPLAY_TIME_ZONE_NZ;
	public static TimeZone CHART_RATE_UPDATE_TIME_ZONE = CHART_DISPLAY_TIME_ZONE_NZ;
	
	/**
	 * Stores the same instance in both fields; a null argument is stored as is.
	 */
	public static void setChartTimeZone (final TimeZone chartTimeZone) {
		CHART_DISPLAY_TIME_ZONE = chartTimeZone;
		CHART_RATE_UPDATE_TIME_ZONE = chartTimeZone;
	}

	public enum BidAskMode {
		BID, ASK, MID_RATE
	}

	public enum ChartMode {
		LINE, CANDLE, OCHL
	}

	public enum DrawingMode {
		NONE, EDITING_TREND_LINE
	}

	public enum ChartTool {

		NONE, CROSSHAIR

	}

	public static class ColorConstants {
		// The resourced id of the background of the chart region.
		public static final int BACKGROUND_COLOR_RES_ID = R.color.common_light_black;

		// The resourced id of the label of the asix chart region.
		public static final int ASIX_LABEL_COLOR_RES_ID = R.color.common_light_grey;

		// The resourced id of the dotted line of the asix chart region.

		public static final int DOT_ASIX_COLOR_RES_ID = R.color.common_grey;

		// The resourced id of the solid of the asix chart region.
		public static final int ASIX_COLOR_RES_ID = R.color.common_black;

		// The line color of the bid.
		public static final int CHART_LINE_BID_COLOR_RES_ID = R.color.common_light_blue;

		// The line color of the ask.
		public static final int CHART_LINE_ASK_COLOR_RES_ID = R.color.common_light_red;

		/**
		 * Mid-rate lines reuse the bid line color, so changing the bid color changes both.
		 */
		public static final int CHART_LINE_MID_RATE_COLOR_RES_ID = CHART_LINE_BID_COLOR_RES_ID;

		// The resourced id of the current rate label background color.
		public static final int CURRENT_RATE_LABEL_BACKGROUND_COLOR_RES_ID = R.color.common_grey;

		// The resourced id of the current rate label text color.
		public static final int CURRENT_RATE_LABEL_TEXT_COLOR_RES_ID = R.color.common_black;

		// The resourced id of the cross tool rate label background color.
		public static final int CROSS_TOOL_RATE_LABEL_BACKGROUND_COLOR_RES_ID = R.color.common_blue;

		// The resourced id of the cross tool rate label text color.
		public static final int CROSS_TOOL_RATE_LABEL_TEXT_COLOR_RES_ID = R.color.common_white;

		// The resourced id of the line color of the cross tool.
		public static final int CROSS_TOOL_LINE_COLOR_RES_ID = R.color.common_yellow;

		public static final int INDICATE_LINE_COLOR_RES_ID = R.color.common_light_orange;

		public static final int INDICATE_LINE_LABEL_COLOR_RES_ID = R.color.common_light_orange;

		// The resourced id of the line fill path ask color.
		public static final int LINE_FILL_PATH_ASK_COLOR_RES_ID = R.color.common_transparent_red;

		// The resourced id of the line fill path bid color.
		public static final int LINE_FILL_PATH_BID_COLOR_RES_ID = R.color.common_transparent_blue;

		/**
		 * Unlike the line color, the mid-rate fill is a separate constant that only happens to
		 * match the bid fill, so changing the bid fill leaves this one alone.
		 */
		public static final int LINE_FILL_PATH_MID_RATE_COLOR_RES_ID = R.color.common_transparent_blue;
		
		public static final int LEGEND_BACKGROUND_COLOR_RES_ID = R.color.common_transparent_white;
		public static final int LEGEND_BORDER_COLOR_RES_ID = R.color.common_red;
		public static final int LEGEND_TEXT_COLOR_RES_ID = R.color.common_white;

	}

	public static class DrawingConstants {

		public static final int INDICATE_LINE_STOKE_THICKNESS = 2;

		public static final int INDICATE_LINE_RECT_WIDTH = 40;

		public static final int INDICATE_LINE_RECT_HEIGHT = 15;

		public static final int INDICATE_LINE_LABEL_TEXT_SIZE = 12;

		public static final int INDICATE_LINE_LABEL_BOTTOM_MARGIN = 5;

		public static final float DOTTED_AXIS_LINE_STOKE_THICKNESS = 0.5f;

		public static final int DEFAULT_DATA_IN_EACH_GRID = 10;

		public static final int DEFAULT_DATA_IN_EACH_GRID_CONCENTRATED = 75;

		/**
		 * NORMAL aliases DEFAULT_DATA_IN_EACH_GRID, so both are 10, while the concentrated setting
		 * puts 75 in each grid.
		 */
		public static final int DEFAULT_DATA_IN_EACH_GRID_NORMAL = DEFAULT_DATA_IN_EACH_GRID;
		
		public static final int YEE_GOR_DEFAULT_DATA_IN_EACH_GRID = 75;

		public static final int MIN_NUMBER_OF_DATA_IN_EACH_GRID = 2;

		public static final int MIN_NUMBER_OF_DATA_IN_SCREEN = 2;

		public static final int GRID_WIDTH = 50;

		public static final int GRID_HEIGHT = 50;

		public static final boolean IS_DRAW_CURRENT_RATE = true;

		public static final boolean IS_DRAW_LINE_MODE_SHADOW = true;

		public static final int CHART_LEFT_MARGIN = 10;

		public static final int CHART_RIGHT_MARGIN = 10;

		public static final int CHART_TOP_MARGIN = 10;

		public static final int CHART_BOTTOM_MARGIN = 10;

		public static final int LEGEND_LINE_WIDTH = 30;
		
		public static final int LEGEND_PADDING = 5;
		
		public static final int LEGEND_TEXT_SIZE = 10;
		
		public static final int LEGEND_BOTTOM_MARGIN = 10;
		
		public static final float LEGEND_BORDER_WIDTH = 0.5f;
		
		public static final int LABEL_TEXT_SIZE = 20;

		public static final int LABEL_TEXT_SIZE_HIGH_RESOLUTION = 25;

		public static final int LABEL_TEXT_SIZE_LOW_RESOLUTION = 20;

		public static final int CURRENT_LABEL_TEXT_SIZE_HIGH_RESOLUTION = 30;

		public static final int CURRENT_LABEL_TEXT_SIZE_LOW_RESOLUTION = 25;

		public static final int LABEL_TOP_MARGIN = 10;

		public static final int LABEL_LEFT_MARGIN = 10;

		public static final int CROSS_TOOL_TEXT_TOP_MARGIN = 20;

		public static final int CROSS_TOOL_TEXT_LEFT_MARGIN = 10;

		public static final int RATE_MARGIN_TOP_BOTTOM_PERCENT = 10;

		public static final int RATE_MARGIN_LEFT_RIGHT = 2;

		public static final int RATE_LABEL_TOP_BOTTOM_MARGIN = 5;

		public static final int CROSS_TOOL_ATTRACT_RATE_DISTANCE = 10;

	}

	public static class DataConstants {

		public static final int REQUEST_DATA_RETRY_LIMIT = 3;

		public static final int REQUEST_SECTION_DATA_SCREEN_FACTOR = 2;

		public static final int REQUEST_SECTION_DATA_RETRY_LIMIT = 10;

		public static final int DATA_NUMBER_LIMIT = 300;

		public static final int DEFAULT_RAET_SCALE = 5;

		public static final int ROUNDING_FACTOR = 5;

		public static final float CHART_SCALE_SELL_GENERATE_FACTOR = 0.005f;

		private static final int ZOOM_IN_OUT_SPEED_SLOW = 6;
		private static final int YEE_GOR_ZOOM_IN_OUT_SPEED = 2;
		private static final int ZOOM_IN_OUT_SPEED_HIGH = 2;
		
		/**
		 * The public speed is the slow value of 6; the two alternatives set to 2 are private, so
		 * outside code only ever sees the selected value.
		 */
		public static final int ZOOM_IN_OUT_SPEED = ZOOM_IN_OUT_SPEED_SLOW;

		public static final int AUTO_SCROLL_DATA_LIMIT = 5;

		public static final int MAX_CACHED_ITEM_COUNT = 2000;

	}

}
