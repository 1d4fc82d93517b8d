/*
 * Stateless static helpers for trading screens. Some switch views between a list and its
 * empty-data label, or put the chart in or out of full screen by orientation. Others filter
 * contracts by trading category, classify quote methods or read the configured time zone from the
 * system parameter cache. No method keeps state, so calls need no particular order.
 */
package com.evdatia.rinex.fo.client.ts.android.util;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.widget.AccountBalanceBar;
import com.evdatia.rinex.fo.client.ts.android.widget.ChartContainer;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.SystemParamVo;
import com.evdatia.rinex.fo.client.ts.common.storage.SystemParamCache;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class TradingStationUtils {

	/**
	 * A size of zero or less shows the label and hides the list; any positive size does the
	 * reverse.
	 */
	public static void showNoRecordMessage(int sizeListData, ListView parentListView, TextView tvNoData) {
		if (sizeListData > 0) {
			parentListView.setVisibility(View.VISIBLE);
			tvNoData.setVisibility(View.GONE);
		} else {
			parentListView.setVisibility(View.GONE);
			tvNoData.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * orderListType must be non-null when the list is empty, since equals is called on it. L, A, R
	 * and C map to the placed, accepted, rejected and canceled messages; any other code keeps the
	 * label's current text.
	 */
	public static void showNoOrderRecordMessage(Context context, String orderListType, int sizeListData, ListView parentListView, TextView tvNoOrderData) {
		if (sizeListData > 0) {
			tvNoOrderData.setVisibility(View.GONE);
			parentListView.setVisibility(View.VISIBLE);
		} else {
			tvNoOrderData.setVisibility(View.VISIBLE);
			parentListView.setVisibility(View.GONE);
			if (orderListType.equals("L")) {
				tvNoOrderData.setText(context.getString(R.string.message_no_placed_order_record));
			} else if (orderListType.equals("A")) {
				tvNoOrderData.setText(context.getString(R.string.message_no_accepted_order_record));
			} else if (orderListType.equals("R")) {
				tvNoOrderData.setText(context.getString(R.string.message_no_rejected_order_record));
			} else if (orderListType.equals("C")) {
				tvNoOrderData.setText(context.getString(R.string.message_no_canceled_order_record));
			}
		}
	}

	/**
	 * Divides the display width in pixels by the density to get a width in dp. For example, 1080
	 * px at density 3.0 or 720 px at 2.0 gives 360 and returns true; 480 px at 1.5 gives 320 and
	 * returns false.
	 */
	public static boolean isShowSpread(Context context) {
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = windowManager.getDefaultDisplay();
		float density = context.getResources().getDisplayMetrics().density;
		int dpi = display.getWidth();
		float screenInches = dpi / density;
		if (screenInches >= 360) {
			return true;
		}
		return false;
	}
	
	/**
	 * Only the exact value "I" counts as not direct; null and every other value return true.
	 */
	public static boolean isDirectContract(String quoteMtd) {
		if ("I".equals(quoteMtd)) {
			return false;
		}
		return true;
	}
	/**
	 * Reports a change only when both values are non-null and differ; a null on either side
	 * returns false.
	 */
	public static boolean isQuoteMtdChanged(String oldQuoteMtd, String newQuoteMtd) {
		if (oldQuoteMtd != null && newQuoteMtd != null) {
			if (!oldQuoteMtd.equals(newQuoteMtd)) {
				return true;
			}
		} 
		return false;
	}
	
	/**
	 * A clientTcat of 0 matches every contract, including those whose tcat is null; otherwise only
	 * equal tcat values match. A null pool yields an empty array.
	 */
	public static String[] getContsByTcat(List<ContractVo> contractVosPool, short clientTcat) {
		List<String> results = new ArrayList<String>();
		if (contractVosPool != null) {
			for (int i = 0; i < contractVosPool.size(); i++) {
				Short tcat = contractVosPool.get(i).getTcat();
				if ((tcat != null && tcat.shortValue() == clientTcat) || clientTcat == 0) {
					results.add(contractVosPool.get(i).getCont());
				}
			}
		}
		return results.toArray(new String[results.size()]);
	}
	
	/**
	 * Same filter as getContsByTcat but keeps the contract objects; a null pool yields an empty
	 * list.
	 */
	public static List<ContractVo> getContractVosByTcat(List<ContractVo> contractVosPool, short clientTcat) {
		List<ContractVo> results = new ArrayList<ContractVo>();
		if (contractVosPool != null) {
			for (int i = 0; i < contractVosPool.size(); i++) {
				Short tcat = contractVosPool.get(i).getTcat();
				if ((tcat != null && tcat.shortValue() == clientTcat) || clientTcat == 0) {
					results.add(contractVosPool.get(i));
				}
			}
		} else {
			return results;
		}
		return results;
	}
	
	/**
	 * Defers the change to the next global layout pass of the chart. Landscape hides the balance
	 * bar and sets the chart full screen; portrait restores the bar according to the stored
	 * preference and leaves full screen.
	 */
	public static void setIsChartFullScreen(ChartContainer chartContainer, final AccountBalanceBar accountBalanceBar, final Configuration newConfig, final SecurityContext securityContext) {
		if (chartContainer != null) {
			ViewTreeObserver observer = chartContainer.getViewTreeObserver();
			observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				 
				public void onGlobalLayout() {

					if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
						accountBalanceBar.setVisibility(View.GONE);
						chartContainer.setFullScreen(true);
					} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
						accountBalanceBar.setVisibility(SharedPreferenceManager.isAccountBalanceBarAlwaysOn(securityContext) ? View.VISIBLE : View.GONE);
						chartContainer.setFullScreen(false);
					}
					// The listener removes itself so it runs once; for an orientation that is
					// neither landscape nor portrait it changes no view.
					chartContainer.getViewTreeObserver().removeGlobalOnLayoutListener(this);
				}
			});
		}
	}
	
	/**
	 * Returns null when the Time_zone parameter is absent; TimeZone.getTimeZone falls back to GMT
	 * for an ID it does not recognise.
	 */
	public static TimeZone getSystemParamTimeZone(SystemParamCache systemParamCache) {
		TimeZone timeZone = null;
		
		SystemParamVo timeZoneSystemParamVo = systemParamCache.get("Time_zone");
		if (timeZoneSystemParamVo != null) {
			String timeZoneString = timeZoneSystemParamVo.getVal();
			timeZone = TimeZone.getTimeZone(timeZoneString);
		} 
		
		return timeZone;
	}
	
}
