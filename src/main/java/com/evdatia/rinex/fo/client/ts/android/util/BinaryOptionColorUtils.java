/*
 * Maps the user's stored call/put colour preference onto Android resource ids for rates, call and
 * put buttons, profit-and-loss text, progress-bar drawables and the button image. Every public
 * method first reads the preference string through getCallPutButtonColor, then picks between the
 * GREEN_RED and RED_GREEN schemes. A string matching neither scheme falls back to each method's
 * starting values. The class keeps no state, so its methods can be called in any order.
 */
package com.evdatia.rinex.fo.client.ts.android.util;

import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;

/**
 * <p>
 * Utility class to manage binary option related colors.
 * </p>
 * 
 */
public class BinaryOptionColorUtils {


	// Call and Put Constants
	// ==============================
	
	public static final String BUTTON_CALL = "CALL";
	/**
	 * BUTTON_CALL and BUTTON_PUT are the only callPut values getBinaryOptionCallPutButtonColor
	 * recognises, matched case-sensitively with equals.
	 */
	public static final String BUTTON_PUT = "PUT";
	

	// color resource id
	// ==============================
	
	private static final int COLOR_RED = R.color.common_light_red;
	private static final int COLOR_GREEN = R.color.common_green;
	private static final int GREY_WHITE = R.color.common_grey_white;
	
	private static final int RATE_BLUE_COLOR_ID = R.color.binary_option_rate_no_change;
	private static final int RATE_RED_COLOR_ID = R.color.binary_option_rate_down;
	private static final int RATE_GREEN_COLOR_ID = R.color.binary_option_rate_up;
	
	/**
	 * The button and profit-and-loss ids alias the shared red, green and grey-white colours, so
	 * changing COLOR_RED or COLOR_GREEN changes all of them together.
	 */
	private static final int CALL_PUT_BUTTON_RED_COLOR_ID = COLOR_RED;
	private static final int CALL_PUT_BUTTON_GREEN_COLOR_ID = COLOR_GREEN;
	
	private static final int PROFIT_AND_LOSS_GREY_WHITE_COLOR_ID = GREY_WHITE;
	private static final int PROFIT_AND_LOSS_RED_COLOR_ID = COLOR_RED;
	private static final int PROFIT_AND_LOSS_GREEN_COLOR_ID = COLOR_GREEN;
	
	/**
	 * Unlike the other ids these are drawable resources, so the progress-bar method's result must
	 * be applied as a drawable, not as a colour.
	 */
	private static final int PROGRESS_BAR_GREY_COLOR_ID = R.drawable.binary_option_progress_bar_grey;
	private static final int PROGRESS_BAR_RED_COLOR_ID = R.drawable.binary_option_progress_bar_red;
	private static final int PROGRESS_BAR_GREEN_COLOR_ID = R.drawable.binary_option_progress_bar_green;
	
	private static final int IMAGE_CALL_GREEN_PUT_RED = R.drawable.btn_call_green_put_red;
	private static final int IMAGE_CALL_RED_PUT_GREEN = R.drawable.btn_call_red_put_green;
	
	
    // ===============================
    // Utility functions
    // ===============================

	public static int getBinaryOptionRateColor(SecurityContext context, int bidAskStatus) {
		// These starting values apply when the preference matches neither scheme: up then gets
		// RATE_RED_COLOR_ID and down gets RATE_GREEN_COLOR_ID, the same as the RED_GREEN scheme.
		int rateNoChangeColorId = RATE_BLUE_COLOR_ID;
		int rateUpColorId = RATE_RED_COLOR_ID;
		int rateDownColorId = RATE_GREEN_COLOR_ID;
		
		// equals is called on the preference string, so the lookup must return a non-null value or
		// a NullPointerException is thrown.
		String boCallPutButtonColor = getCallPutButtonColor(context);
		if (boCallPutButtonColor.equals("BINARY_OPTION_CALL_PUT_BUTTON_COLOR_GREEN_RED")) {
			rateUpColorId = RATE_GREEN_COLOR_ID;
			rateDownColorId = RATE_RED_COLOR_ID;
			
		} else if (boCallPutButtonColor.equals("BINARY_OPTION_CALL_PUT_BUTTON_COLOR_RED_GREEN")) {
			rateUpColorId = RATE_RED_COLOR_ID;
			rateDownColorId = RATE_GREEN_COLOR_ID;
		}
		
		int rateColorId = GREY_WHITE;
		// Only exactly 1 and -1 count as a move, and any other status such as 0 or 2 gets the
		// no-change colour; for example, the GREEN_RED scheme with status 1 returns
		// RATE_GREEN_COLOR_ID.
		if (bidAskStatus == 1) {
			rateColorId = rateUpColorId;
		} else if (bidAskStatus == -1) {
			rateColorId = rateDownColorId;
		} else {
			rateColorId = rateNoChangeColorId;
		}
		
		return rateColorId;
	}


	public static int getBinaryOptionCallPutButtonColor(SecurityContext context,
			String callPut) {
		
		String boCallPutButtonColor = getCallPutButtonColor(context);
		if (boCallPutButtonColor.equals("BINARY_OPTION_CALL_PUT_BUTTON_COLOR_GREEN_RED")) {
			
			// callPut is dereferenced here, so it must not be null; a value other than CALL or PUT
			// falls through to GREY_WHITE below.
			if (callPut.equals(BUTTON_CALL)) {
				return CALL_PUT_BUTTON_GREEN_COLOR_ID;
				
			} else if (callPut.equals(BUTTON_PUT)) {
				return CALL_PUT_BUTTON_RED_COLOR_ID;
			}
			
		} else if (boCallPutButtonColor.equals("BINARY_OPTION_CALL_PUT_BUTTON_COLOR_RED_GREEN")) {
			
			if (callPut.equals(BUTTON_CALL)) {
				return CALL_PUT_BUTTON_RED_COLOR_ID;
				
			} else if (callPut.equals(BUTTON_PUT)) {
				return CALL_PUT_BUTTON_GREEN_COLOR_ID;
			}
		}
		
		// Reached for an unrecognised preference or an unrecognised callPut.
		return GREY_WHITE;
	}


	public static int getBinaryOptionProfitAndLossColor(
			SecurityContext context, BigDecimal profitLoss) {
		
		int profitLossZeroColorId = PROFIT_AND_LOSS_GREY_WHITE_COLOR_ID;
		// For an unrecognised preference these defaults match the RED_GREEN scheme: positive is
		// red and negative is green.
		int profitLossPositiveColorId = PROFIT_AND_LOSS_RED_COLOR_ID;
		int profitLossNegativeColorId = PROFIT_AND_LOSS_GREEN_COLOR_ID;
		
		String boCallPutButtonColor = getCallPutButtonColor(context);
		if (boCallPutButtonColor.equals("BINARY_OPTION_CALL_PUT_BUTTON_COLOR_GREEN_RED")) {
			profitLossPositiveColorId = PROFIT_AND_LOSS_GREEN_COLOR_ID;
			profitLossNegativeColorId = PROFIT_AND_LOSS_RED_COLOR_ID;
			
		} else if (boCallPutButtonColor.equals("BINARY_OPTION_CALL_PUT_BUTTON_COLOR_RED_GREEN")) {
			profitLossPositiveColorId = PROFIT_AND_LOSS_RED_COLOR_ID;
			profitLossNegativeColorId = PROFIT_AND_LOSS_GREEN_COLOR_ID;
		}
		
		// BigDecimal.compareTo returns only -1, 0 or 1 and ignores scale, so 0.00 counts as zero,
		// and a null profitLoss throws. Example: -5.00 under RED_GREEN gives cmp -1 and the green
		// id.
		int cmp = profitLoss.compareTo(BigDecimal.ZERO);
		int profitLossColorId = PROFIT_AND_LOSS_GREY_WHITE_COLOR_ID;
		if (cmp == 0) {
			profitLossColorId = profitLossZeroColorId;
			
		} else if (cmp == 1) {
			profitLossColorId = profitLossPositiveColorId;
			
		} else if (cmp == -1) {
			profitLossColorId = profitLossNegativeColorId;
		}
		
		return profitLossColorId;
	}


	public static int getBinaryOptionProgressBarColorByProfitAndLoss(
			SecurityContext context, BigDecimal profitLoss) {
		
		int profitLossZeroColorId = PROGRESS_BAR_GREY_COLOR_ID;
		int profitLossPositiveColorId = PROGRESS_BAR_RED_COLOR_ID;
		int profitLossNegativeColorId = PROGRESS_BAR_GREEN_COLOR_ID;
		
		String boCallPutButtonColor = getCallPutButtonColor(context);
		if (boCallPutButtonColor.equals("BINARY_OPTION_CALL_PUT_BUTTON_COLOR_GREEN_RED")) {
			profitLossPositiveColorId = PROGRESS_BAR_GREEN_COLOR_ID;
			profitLossNegativeColorId = PROGRESS_BAR_RED_COLOR_ID;
			
		} else if (boCallPutButtonColor.equals("BINARY_OPTION_CALL_PUT_BUTTON_COLOR_RED_GREEN")) {
			profitLossPositiveColorId = PROGRESS_BAR_RED_COLOR_ID;
			profitLossNegativeColorId = PROGRESS_BAR_GREEN_COLOR_ID;
		}
		
		// Uses the same sign test as the profit-and-loss colour, so the text colour and the bar
		// drawable agree for the same value and preference.
		int cmp = profitLoss.compareTo(BigDecimal.ZERO);
		int profitLossColorId = PROGRESS_BAR_GREY_COLOR_ID;
		if (cmp == 0) {
			profitLossColorId = profitLossZeroColorId;
			
		} else if (cmp == 1) {
			profitLossColorId = profitLossPositiveColorId;
			
		} else if (cmp == -1) {
			profitLossColorId = profitLossNegativeColorId;
		}
		
		return profitLossColorId;
	}

	
	public static int getBinaryOptionCallPutButtonImage(SecurityContext context) {
		
		String boCallPutButtonColor = getCallPutButtonColor(context);
		// Any preference other than GREEN_RED, including an unrecognised one, yields the
		// call-red/put-green image.
		if (boCallPutButtonColor.equals("BINARY_OPTION_CALL_PUT_BUTTON_COLOR_GREEN_RED")) {
			return IMAGE_CALL_GREEN_PUT_RED;
			
		} else if (boCallPutButtonColor.equals("BINARY_OPTION_CALL_PUT_BUTTON_COLOR_RED_GREEN")) {
			return IMAGE_CALL_RED_PUT_GREEN;
			
		} else {
			return IMAGE_CALL_RED_PUT_GREEN;
		}
	}

	
	// ===============================
    // Private functions
    // ===============================
	
	private static String getCallPutButtonColor(SecurityContext context) {
		// This is the single place where the preference is read, and this class keeps no cached
		// copy of it.
		return SharedPreferenceManager.getBinaryOptionCallPutButtonColor(context);
	}

}
