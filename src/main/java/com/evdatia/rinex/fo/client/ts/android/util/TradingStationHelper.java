/*
 * Android-side helpers layered on the common TradingStationHelper, all static and without shared
 * mutable state. A map built at class load translates server return codes into string resource
 * ids. The other methods fill a DetailedRateDisplayPanel from a RateVo, pick buy/sell labels and
 * colours, colour profit or loss, switch a list against its empty-record message, and trigger a
 * short vibration.
 */
package com.evdatia.rinex.fo.client.ts.android.util;

import android.content.Context;
import android.os.Vibrator;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.widget.DetailedRateDisplayPanel;
import com.evdatia.rinex.fo.client.ts.common.lang.ReturnCode;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public final class TradingStationHelper extends com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper {

	/**
	 * Keys are server return codes and values are string resource ids. It is filled once in the
	 * static block and only read afterwards.
	 */
	private static final Map<Integer, Integer> returnCodeToErrorMessageResIdMap = new HashMap<Integer, Integer>();
	
	static {
		// server return code -> message string resource
		returnCodeToErrorMessageResIdMap.put(ReturnCode.InternalUse.LONG_RUNNING_TASK_TIMEOUT, R.string.msg_1001);
		returnCodeToErrorMessageResIdMap.put(ReturnCode.InternalUse.FAILED_TO_CONNECT_TO_SERVER, R.string.msg_0003);
		
		returnCodeToErrorMessageResIdMap.put(0, R.string.msg_0);
		
		returnCodeToErrorMessageResIdMap.put(100, R.string.msg_100);
		returnCodeToErrorMessageResIdMap.put(101, R.string.msg_101);
		returnCodeToErrorMessageResIdMap.put(102, R.string.msg_102);
		returnCodeToErrorMessageResIdMap.put(103, R.string.msg_103);
		returnCodeToErrorMessageResIdMap.put(104, R.string.msg_104);
		returnCodeToErrorMessageResIdMap.put(105, R.string.msg_105);
		returnCodeToErrorMessageResIdMap.put(106, R.string.msg_106);
		returnCodeToErrorMessageResIdMap.put(110, R.string.msg_110);
		returnCodeToErrorMessageResIdMap.put(111, R.string.msg_111);
		returnCodeToErrorMessageResIdMap.put(112, R.string.msg_112);
		
		returnCodeToErrorMessageResIdMap.put(200, R.string.msg_200);
		returnCodeToErrorMessageResIdMap.put(201, R.string.msg_201);
		returnCodeToErrorMessageResIdMap.put(202, R.string.msg_202);
		returnCodeToErrorMessageResIdMap.put(205, R.string.msg_205);
		returnCodeToErrorMessageResIdMap.put(206, R.string.msg_206);
		returnCodeToErrorMessageResIdMap.put(210, R.string.msg_210);
		returnCodeToErrorMessageResIdMap.put(211, R.string.msg_211);
		returnCodeToErrorMessageResIdMap.put(212, R.string.msg_212);
		returnCodeToErrorMessageResIdMap.put(213, R.string.msg_213);
		returnCodeToErrorMessageResIdMap.put(220, R.string.msg_220);
		returnCodeToErrorMessageResIdMap.put(221, R.string.msg_221);
		
		returnCodeToErrorMessageResIdMap.put(300, R.string.msg_300);
		returnCodeToErrorMessageResIdMap.put(301, R.string.msg_301);
		returnCodeToErrorMessageResIdMap.put(302, R.string.msg_302);
		returnCodeToErrorMessageResIdMap.put(303, R.string.msg_303);
		returnCodeToErrorMessageResIdMap.put(304, R.string.msg_304);
		returnCodeToErrorMessageResIdMap.put(306, R.string.msg_306);
		returnCodeToErrorMessageResIdMap.put(310, R.string.msg_310);
		returnCodeToErrorMessageResIdMap.put(311, R.string.msg_311);
		returnCodeToErrorMessageResIdMap.put(312, R.string.msg_312);
		returnCodeToErrorMessageResIdMap.put(313, R.string.msg_313);
		returnCodeToErrorMessageResIdMap.put(315, R.string.msg_315);
		
		returnCodeToErrorMessageResIdMap.put(400, R.string.msg_400);
		returnCodeToErrorMessageResIdMap.put(401, R.string.msg_401);
		returnCodeToErrorMessageResIdMap.put(411, R.string.msg_411);
		
		returnCodeToErrorMessageResIdMap.put(501, R.string.msg_501);
		returnCodeToErrorMessageResIdMap.put(520, R.string.msg_520);
		returnCodeToErrorMessageResIdMap.put(521, R.string.msg_521);
		returnCodeToErrorMessageResIdMap.put(522, R.string.msg_522);
		returnCodeToErrorMessageResIdMap.put(523, R.string.msg_523);
		
		returnCodeToErrorMessageResIdMap.put(600, R.string.msg_600);
		returnCodeToErrorMessageResIdMap.put(601, R.string.msg_601);
		returnCodeToErrorMessageResIdMap.put(602, R.string.msg_602);
		returnCodeToErrorMessageResIdMap.put(603, R.string.msg_603);
		returnCodeToErrorMessageResIdMap.put(610, R.string.msg_610);
		returnCodeToErrorMessageResIdMap.put(620, R.string.msg_620);
		returnCodeToErrorMessageResIdMap.put(621, R.string.msg_621);
		returnCodeToErrorMessageResIdMap.put(622, R.string.msg_622);
		
		returnCodeToErrorMessageResIdMap.put(700, R.string.msg_700);
		returnCodeToErrorMessageResIdMap.put(701, R.string.msg_701);
		returnCodeToErrorMessageResIdMap.put(702, R.string.msg_702);
		
		returnCodeToErrorMessageResIdMap.put(800, R.string.msg_800);
		returnCodeToErrorMessageResIdMap.put(811, R.string.msg_811);
		returnCodeToErrorMessageResIdMap.put(9999, R.string.msg_9999);
	}
	
	/**
	 * Unmapped codes return null, for example 107, so a caller unboxing the result to int must
	 * check it first.
	 */
	public static Integer getErrorMessageResId(int returnCode) {
		return returnCodeToErrorMessageResIdMap.get(returnCode);
	}
	
	/**
	 * Delegates to the overload below with a null host context.
	 */
	public static void initializeDetailedRateDisplayPanel(
			DetailedRateDisplayPanel detailedRateDisplayPanel, 
			RateVo rateVo,
			boolean isOnClickRateRedirectToNewTrade) {
		initializeDetailedRateDisplayPanel(detailedRateDisplayPanel, rateVo, isOnClickRateRedirectToNewTrade, null);
	}
	
	/**
	 * Copies the rate's display values into the panel in the order its initializer takes them.
	 * Both rateVo and the panel must be non-null.
	 */
	public static void initializeDetailedRateDisplayPanel(
			DetailedRateDisplayPanel detailedRateDisplayPanel, 
			RateVo rateVo,
			boolean isOnClickRateRedirectToNewTrade,
			Context hostContext) {
		
		String rateCode = rateVo.getRateCode();
		
		detailedRateDisplayPanel.initializeDetailedRateDisplayPanel(
					rateCode,
					rateVo.getLastUdt(),
					rateVo.getDisplaySpread(),
					rateVo.getDisplayBid(),
					rateVo.getDisplayAsk(),
					rateVo.getDisplayHighBid(),
					rateVo.getDisplayLowBid(),
					rateVo.getDisplayHighAsk(),
					rateVo.getDisplayLowAsk(),
					rateVo.getBidInterest(),
					rateVo.getAskInterest(),
					0,
					isOnClickRateRedirectToNewTrade,
					hostContext);
	}
	
	/**
	 * The constant is compared first, so a null bs falls through to "N/A". That fallback is a
	 * literal rather than a resource, so it is the same in every language.
	 */
	public static String getBuySellText(Context context, String bs) {
		if ("B".equals(bs)) {
			return context.getString(R.string.label_buy);
		} else if ("S".equals(bs)) {
			return context.getString(R.string.label_sell);
		} else {
			return "N/A";
		}
	}
	
	/**
	 * Mirrors getBuySellText: buy is orange, sell is purple, and anything else, including null, is
	 * grey.
	 */
	public static int getBuySellTextColor(Context context, String bs) {
		if ("B".equals(bs)) {
			return context.getResources().getColor(R.color.common_light_orange);
		} else if ("S".equals(bs)) {
			return context.getResources().getColor(R.color.common_purple);
		} else {
			return context.getResources().getColor(R.color.common_grey);
		}
	}
	
	/**
	 * signum ignores scale, so 0.00 counts as zero and is grey; -0.01 is red. profitloss must be
	 * non-null.
	 */
	public static int getProfitLossTextColor(Context context, BigDecimal profitloss) {
		if (profitloss.signum() < 0) {
			return context.getResources().getColor(R.color.common_light_red);
		} else if (profitloss.signum() > 0) {
			return context.getResources().getColor(R.color.common_green);
		} else {
			return context.getResources().getColor(R.color.common_grey);
		}
	}
	
	/**
	 * Only a positive size shows the list; zero or a negative size shows the message instead. GONE
	 * removes the hidden view from layout, so the visible one takes its space.
	 */
	public static void showNoRecordMessage(int listSize, ListView holdingOrderList, TextView noHoldingOrderRecord) {
		if (listSize > 0) {
			holdingOrderList.setVisibility(View.VISIBLE);
			noHoldingOrderRecord.setVisibility(View.GONE);
		} else {
			holdingOrderList.setVisibility(View.GONE);
			noHoldingOrderRecord.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * With an empty list, the message text is chosen by history type L, A, R or C. Any other type
	 * keeps the text the view already had. historyType must be non-null in that case, since equals
	 * is called on it. A non-empty list never changes the text.
	 */
	public static void showNoOrderRecordMessage(Context context, String historyType, int listSize, ListView orderList, TextView noOrderRecord) {
		if (listSize > 0) {
			noOrderRecord.setVisibility(View.GONE);
			orderList.setVisibility(View.VISIBLE);
		} else {
			noOrderRecord.setVisibility(View.VISIBLE);
			orderList.setVisibility(View.GONE);
			
			if (historyType.equals("L")) {
				noOrderRecord.setText(context.getString(R.string.message_no_placed_order_record));
			} else if (historyType.equals("A")) {
				noOrderRecord.setText(context.getString(R.string.message_no_accepted_order_record));
			} else if (historyType.equals("R")) {
				noOrderRecord.setText(context.getString(R.string.message_no_rejected_order_record));
			} else if (historyType.equals("C")) {
				noOrderRecord.setText(context.getString(R.string.message_no_canceled_order_record));
			}
		}
	}
	
	/**
	 * Vibrates for 50 ms, and does nothing if the system returns no vibrator service.
	 */
	public static void vibrate(Context context) {
		Vibrator vibrator = (Vibrator) context.getSystemService(android.content.Context.VIBRATOR_SERVICE);
		if (vibrator!=null) {
			vibrator.vibrate(50);
		}
	}
}
