/*
 * Shows open binary option positions as single-level rows, each with its trade and current rate,
 * premium, payout, profit or loss, and a countdown to expiry with a progress bar. Positions come
 * from openPositionCache, are sorted, then are reversed into the adapter, and getGroupView
 * recomputes every row whenever the adapter is notified. Two triggers notify it: a once-per-second
 * timer started in applyDefaultValues and stopped in onDestroy, and rate updates, which are
 * throttled to one refresh per two seconds. When a row finds its position past expiry,
 * openPositionExpired stops the timer, reloads the list from the cache and starts the timer again.
 * Click handling and the inherited total profit/loss update are switched off.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.binaryoption;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdatia.rinex.common.util.I18nUtils;
import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.core.AbstractOpenPositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.OpenPositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.util.BinaryOptionColorUtils;
import com.evdatia.rinex.fo.client.ts.android.util.BinaryOptionUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.sort.OpenPositionVoComparator;
import com.evdatia.rinex.fo.client.ts.common.rms.engine.HeartbeatProcessor;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 
 * This is much similar to the parent {@link OpenPositionListActivity} but with the following difference:
 * <ol>
 *     <li>
 *     	During a {@link #onPostExecuteRateUpdatedOnUiThread(RateVo)}, the list is refreshed at most once
 *     	every two seconds.
 *     </li>
 *     <li>
 *     	<h6>How it differs from {@link OpenPositionListActivity}</h6>
 *     	~ It is able to display the remaining time of an open position <br>
 *     	~ It is able to display premium, payout value and profit or loss <br>
 *     </li>
 * </ol>
 * 
 *
 */
public class BinaryOptionAwareOpenPositionListActivity extends OpenPositionListActivity {
	
	// +------------------------------------------------------------------+
	// | Constants
	// +------------------------------------------------------------------+
	private final int IMAGE_ARROW_UP_RES_ID = R.drawable.arrow_up;
	/**
	 * Drawable ids for the progress bar tinted by profit or loss; the last three are the grey,
	 * green and red choices set in the switch in getGroupView.
	 */
	private final int IMAGE_ARROW_DOWN_RES_ID = R.drawable.arrow_down;
	private final int PROGRESS_BAR_RED_RES_ID = R.drawable.binary_option_progress_bar_red;
	private final int PROGRESS_BAR_GREEN_RES_ID = R.drawable.binary_option_progress_bar_green;
	private final int PROGRESS_BAR_GREY_RES_ID = R.drawable.binary_option_progress_bar_grey;
	
	/**
	 * Created by startCountDownTimer and null until applyDefaultValues has run, which is why
	 * onDestroy checks it before cancelling.
	 */
	private Timer countDownTimer;
	
	/**
	 * Each call builds a new daemon Timer and overwrites the field, so the earlier timer is not
	 * cancelled here; openPositionExpired pairs every restart with stopCountDownTimer.
	 */
	protected void startCountDownTimer() {
		countDownTimer = new Timer(true);
	    // The first tick comes after 200 ms, then one comes every 1000 ms; each tick posts to the
	    // UI thread because adapters must be notified there, and the notify makes getGroupView
	    // recompute each row's remaining time.
	    countDownTimer.schedule(new TimerTask() {
	        @Override
	        public void run() {
	            runOnUiThread(new Runnable() {
	            	@Override
					public void run() {
	            		openPositionListAdapter.notifyDataSetChanged();
					}
	            });
	        }
	    }, 200,
	    1000);
	}
	
	/**
	 * A cancelled java.util.Timer cannot be scheduled again, so startCountDownTimer creates a
	 * fresh one instead of reusing this one; this throws if the timer was never started.
	 */
	protected void stopCountDownTimer() {
		countDownTimer.cancel();
	}
	
	/**
	 * These three overrides make the parent treat group, child and row clicks as disabled for this
	 * list.
	 */
	@Override
	protected boolean isOpenPositionOnGroupClickEnabled() {
		return false;
	}
	
	@Override
	protected boolean isOpenPositionOnChildClickEnabled() {
		return false;
	}
	
	@Override
	protected boolean isOpenPositionOnClickEnabled() {
		return false;
	}
	
	/**
	 * Takes a snapshot array from the cache and sorts it with the comparator's DESCENDING order;
	 * Arrays.asList gives a fixed-size view of that array, and setOpenPositionList later copies it
	 * in reverse.
	 */
	@Override
	protected List<OpenPositionVo> getOpenPositions() {
		OpenPositionVo[] openPositionVos = openPositionCache.getAll();
		Arrays.sort(openPositionVos, OpenPositionVoComparator.DESCENDING);
		return Arrays.asList(openPositionVos);
	}
	
	/**
	 * The countdown starts only after the parent has applied its defaults.
	 */
	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();
		startCountDownTimer();
	}
	
	@Override
	protected void onDestroy() {
		// Guards against onDestroy running before applyDefaultValues ever started a timer.
		if (countDownTimer != null) {
			stopCountDownTimer();
		}
		super.onDestroy();
	}
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.binary_option_open_position_list;
	}
	
	@Override
	protected int getListItemLayoutResourceId() {
		return R.layout.binary_option_open_position_list_item;
	}
	
	/**
	 * Both overloads are left empty, so the parent's total profit/loss display is never updated
	 * from here.
	 */
	@Override
	protected void updateTotalProfitLoss() {
		// Do nothing
	}
	
	@Override
	protected void updateTotalProfitLoss(ClientCompanyVo companyVo) {
		// Do nothing
	}
	
	@Override
	protected void onPostExecuteRateUpdatedOnUiThread(RateVo currentRateVo) {
		// Throttles rate-driven refreshes through the inherited lastUpdatedDate; for example, with
		// the last refresh at 10000 ms, an update at 11500 (1500 elapsed) or at exactly 12000 is
		// skipped, and one at 12001 refreshes and resets the mark.
		if (System.currentTimeMillis() - lastUpdatedDate > 2000) {
			openPositionListAdapter.notifyDataSetChanged();
			updateAccountBalanceBarIfAny();
			lastUpdatedDate = System.currentTimeMillis();
		}
	}
	
	/**
	 * Estimates server time as the local clock plus the offset kept by HeartbeatProcessor; for
	 * example, a local 1000 ms with an offset of 250 gives 1250, so countdowns follow the server's
	 * clock.
	 */
	protected long getCurrentTime() {
		return new Date().getTime() + HeartbeatProcessor.getServerAndClientDifference();
	}
	
	/**
	 * The position passed in is not used: the whole list is reloaded from the cache, which drops
	 * expired positions only if the cache no longer holds them. The cast relies on
	 * newInternalItemAdapter returning a LocalOpenPositionListAdapter.
	 */
	protected void openPositionExpired(OpenPositionVo openPositionVo) {
		stopCountDownTimer();
		((LocalOpenPositionListAdapter) openPositionListAdapter).setOpenPositionList(getOpenPositions());
		openPositionListAdapter.notifyDataSetChanged();
		startCountDownTimer();
	}
	
	/**
	 * The adapter built here is the one openPositionExpired casts back to
	 * LocalOpenPositionListAdapter.
	 */
	@Override
	protected BaseExpandableListAdapter newInternalItemAdapter(Context context, List<OpenPositionVo> openPositionList) {
		return new LocalOpenPositionListAdapter(openPositionList, context);
	}
	
	// +-----------------------------------------------------------------+
    // | Extended classes
    // +-----------------------------------------------------------------+
	public class LocalOpenPositionListAdapter extends BaseExpandableListAdapter {

    	/**
    	 * The adapter's own reversed copy, with one group per position and no children; it is null
    	 * only if the constructor was given null.
    	 */
    	private List<OpenPositionVo> openPositionList;
    	
    	private LayoutInflater layoutInflater;
    	
    	/**
    	 * An English-locale integer instance that the constructor widens to exactly two fraction
    	 * digits with no grouping; for example, 1234.5 formats as "1234.50" and 1234.567 as
    	 * "1234.57".
    	 */
    	private NumberFormat decimalFormatter = DecimalFormat.getIntegerInstance(Locale.ENGLISH);
    	
        public LocalOpenPositionListAdapter(List<OpenPositionVo> openPositionList, Context context) {
        	// Two fraction digits, no grouping.
        	decimalFormatter.setGroupingUsed(false);
        	decimalFormatter.setMinimumFractionDigits(2);
        	decimalFormatter.setMaximumFractionDigits(2);
        	
        	setOpenPositionList(openPositionList);
        	this.layoutInflater = LayoutInflater.from(context);
        }

		@Override
		public int getGroupCount() {
			// A null list reports zero rows instead of failing.
			return this.openPositionList != null ? this.openPositionList.size() : 0;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			// Rows never expand: there are no children, so the child methods below return null,
			// zero or false.
			return 0;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return this.openPositionList != null ? this.openPositionList.get(groupPosition) : null;
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return null;
		}

		@Override
		public long getGroupId(int groupPosition) {
			// Ids are just positions, and hasStableIds is false because a reload can shift which
			// position sits at an index.
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}
		
		@Override
		public int getChildTypeCount() {
			return 0;
		}
		
		@Override
		public int getChildType(int groupPosition, int childPosition) {
			return 0;
		}

		
		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return false;
		}
		
		/**
		 * Copies the list in reverse; for example, [P1, P2, P3] becomes [P3, P2, P1]. A null
		 * argument keeps the previous list, and the copy means later changes to the argument do
		 * not reach the adapter.
		 */
		public void setOpenPositionList(List<OpenPositionVo> openPositionList) {
			if (openPositionList != null) {
				List<OpenPositionVo> swapOpenPositionList = new ArrayList<OpenPositionVo>();
				for (int i = openPositionList.size() - 1; i >= 0; i--) {
					swapOpenPositionList.add(openPositionList.get(i));
				}
				this.openPositionList = swapOpenPositionList;
			}
		}
		
		public List<OpenPositionVo> getOpenPositionList() {
			return this.openPositionList;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			OpenPositionVo openPositionVo = null;
			// The index is checked against the list before use; if it is out of range, the row
			// view is still returned but its widgets are left as they were.
			if(groupPosition <= openPositionList.size() - 1)
				openPositionVo = openPositionList.get(groupPosition);
			
			ViewHolder viewHolder;
			// A new row inflates the item layout and caches its widgets in a ViewHolder tag, and a
			// recycled row reuses that tag, so each row's views are looked up only once.
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.binary_option_open_position_list_item, null);
				viewHolder = new ViewHolder();
				viewHolder.tvTradeRate = findTextViewById(convertView, R.id.tvTradeRate, true);
				viewHolder.tvCurrentRate = findTextViewById(convertView, R.id.tvCurrentRate, true);
				viewHolder.tvPremium = findTextViewById(convertView, R.id.tvPremium, true);
				viewHolder.tvProfitLoss = findTextViewById(convertView, R.id.tvProfitLoss, true);
				viewHolder.tvPayoutValue = findTextViewById(convertView, R.id.tvPayoutValue, true);
				viewHolder.tvPayoutRate = findTextViewById(convertView, R.id.tvPayoutRate, true);
				viewHolder.tvRateMonitorSymbol = findTextViewById(convertView, R.id.tvRateMonitorSymbol);
				viewHolder.tvTradeType = findTextViewById(convertView, R.id.tvTradeType, true);
				viewHolder.tvRemainTime = findTextViewById(convertView, R.id.tvRemainTime, false);
				// initialize progress bar
				viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			if (openPositionVo != null) {
				viewHolder.tvRateMonitorSymbol.setText(I18nUtils.getRateCodei18n(getApplicationContext(), openPositionVo.getCont()));
				String callPut = openPositionVo.getCp();
				// Only "C" (call) and "P" (put) set a label, and any other code leaves the label's
				// earlier text in place.
				if (callPut.equals("C")) {
					viewHolder.tvTradeType.setText(getResources().getString(R.string.binary_option_label_call));
				} else if (callPut.equals("P")) {
					viewHolder.tvTradeType.setText(getResources().getString(R.string.binary_option_label_put));
				}

				viewHolder.tvTradeRate.setText(openPositionVo.getPce().toString());
				// The live rate for the position's monitor symbol is adjusted by
				// BinaryOptionUtils, and its display ask is both shown and used as the current
				// price in the profit/loss calculation below.
				RateVo currentRateVo = rateStorage.get(openPositionVo.getRateMonitorSymbol());
				RateVo currentBinaryOptionRateVo = BinaryOptionUtils.adjustBinaryOptionBidAskRate(currentRateVo);
				viewHolder.tvCurrentRate.setText(currentBinaryOptionRateVo.getDisplayAsk().toString());

				// premium
				BigDecimal premium = BinaryOptionUtils.getPremiumFromOpenPositionVo(openPositionVo);
				viewHolder.tvPremium.setText(decimalFormatter.format(premium));

				// payout rate
				BigDecimal payoutLevel = BinaryOptionUtils.getPayoutLevel(openPositionVo.getPayoutLevel());
				viewHolder.tvPayoutRate.setText(decimalFormatter.format(BinaryOptionUtils.getPayoutLevelPercentage(openPositionVo.getPayoutLevel())) + "%");

				// profit or loss
				BigDecimal profitLoss = BinaryOptionUtils.calculateOpenPositionProfitLoss(callPut, openPositionVo.getPce(), currentBinaryOptionRateVo.getDisplayAsk(), premium, payoutLevel);
				viewHolder.tvProfitLoss.setText(decimalFormatter.format(profitLoss));
				
				
				// payout value
				viewHolder.tvPayoutValue.setText(decimalFormatter.format(BinaryOptionUtils.getPrincipalAndProfit(premium, profitLoss)));
				
				int colorId = R.color.common_grey_white;
				int progressBarDrawableId = PROGRESS_BAR_GREY_RES_ID;
				// BigDecimal.compareTo returns only -1, 0 or 1, so these three cases cover every
				// profit or loss.
				switch (profitLoss.compareTo(BigDecimal.ZERO)) {
					case 0 :
						colorId = R.color.common_grey_white;
						progressBarDrawableId = PROGRESS_BAR_GREY_RES_ID;
						break;
					case 1 :
						colorId = R.color.common_green;
						progressBarDrawableId = PROGRESS_BAR_GREEN_RES_ID;
						break;
					case -1 :
						colorId = R.color.common_light_red;
						progressBarDrawableId = PROGRESS_BAR_RED_RES_ID;
						break;
					}
				// Both the text colour and the progress drawable are chosen by
				// BinaryOptionColorUtils from securityContext and the profit or loss.
				viewHolder.tvProfitLoss.setTextColor(getResources().getColor(BinaryOptionColorUtils.getBinaryOptionProfitAndLossColor(securityContext, profitLoss)));
				
				// set progress bar
				Rect bounds = viewHolder.progressBar.getProgressDrawable().getBounds();
				viewHolder.progressBar.setProgressDrawable(getResources().getDrawable(BinaryOptionColorUtils.getBinaryOptionProgressBarColorByProfitAndLoss(securityContext, profitLoss)));
				viewHolder.progressBar.getProgressDrawable().setBounds(bounds);

				
				// remaining time update
				Date expDate = openPositionVo.getExpiryDt();
				long currentTime = getCurrentTime();
				// A missing expiry date leaves -1, which is treated like an expired position.
				long remainTime = -1;
				if(expDate != null) {
					// Integer division truncates toward zero, so 999 ms past expiry still gives 0
					// and shows as 00:00:00; only a full second past expiry gives -1 and triggers
					// the reload.
					remainTime = (expDate.getTime() - currentTime) / 1000;
				}
				
				if(remainTime >=0) {
					// The position's lifetime in seconds runs from execution to expiry.
					int totalTime = (int)((openPositionVo.getExpiryDt().getTime() - openPositionVo.getExecDt().getTime()) / 1000);
					
					float onePercent = (float) (totalTime / 100.0);
					// Remaining time as a percentage of that lifetime: with a 300 s lifetime and
					// 75 s left, onePercent is 3.0 and progress is 25. A zero lifetime makes
					// onePercent 0, and the float quotient then becomes infinite (cast to
					// Integer.MAX_VALUE) or NaN (cast to 0).
					int result = (int)((float) remainTime / onePercent);
					viewHolder.progressBar.setProgress(result);
					
					viewHolder.tvRemainTime.setText(convertSecondsToDate(remainTime));
					
				} else {
					// This runs during row rendering, so the list is reloaded and the timer
					// restarted while getGroupView is being called.
					BinaryOptionAwareOpenPositionListActivity.this.openPositionExpired(openPositionVo);
				}
			}
			return convertView;
		}
		
		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			return null;
		}
		
		/**
		 * Treats the seconds as an offset from the epoch and formats it in UTC so it reads as a
		 * duration; for example, 3725 gives "01:02:05". Durations of a day or more wrap, so 90000
		 * gives "01:00:00".
		 */
		private String convertSecondsToDate(long seconds) {
			long milisecondsSinceEpoch = seconds * 1000;
			
		    Date date = new Date(milisecondsSinceEpoch);
		    
		    return DateFormatUtils.format(date, "HH:mm:ss", TimeZoneUtils.TIME_ZONE_UTC);
		}
		
		/**
		 * Widget references cached on each row through setTag.
		 */
		private class ViewHolder {
			TextView tvTradeRate;
			TextView tvCurrentRate;
			TextView tvPremium;
			TextView tvProfitLoss;
			TextView tvPayoutValue;
			TextView tvPayoutRate;
			TextView tvRateMonitorSymbol;
			TextView tvTradeType;
			TextView tvRemainTime;
			ProgressBar progressBar;
		}
    }
	
	/**
	 * Has the same row rendering as LocalOpenPositionListAdapter, but it is built on the parent's
	 * InternalItemAdapter and uses that class's openPositionList, layoutInflater and context
	 * fields.
	 */
	public class MyOpenPositionListAdapter extends AbstractOpenPositionListActivity.InternalItemAdapter {
		
		/**
		 * Set up by the constructor to two fixed fraction digits without grouping, as in
		 * LocalOpenPositionListAdapter.
		 */
		private NumberFormat decimalFormatter = DecimalFormat.getIntegerInstance(Locale.ENGLISH);
		
		public MyOpenPositionListAdapter(Context context, List<OpenPositionVo> openPositionList) {
			super(context, openPositionList);
			// Two fraction digits, no grouping.
        	decimalFormatter.setGroupingUsed(false);
        	decimalFormatter.setMinimumFractionDigits(2);
        	decimalFormatter.setMaximumFractionDigits(2);
		}

		@Override
		public int getGroupCount() {
			return this.openPositionList != null ? this.openPositionList.size() : 0;
		}

		@Override
		public int getChildrenCount(int groupPosition) {
			return 0;
		}

		@Override
		public Object getGroup(int groupPosition) {
			return this.openPositionList != null ? this.openPositionList.get(groupPosition) : null;
		}

		@Override
		public Object getChild(int groupPosition, int childPosition) {
			return null;
		}

		@Override
		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		@Override
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}
		
		@Override
		public int getChildTypeCount() {
			return 0;
		}
		
		@Override
		public int getChildType(int groupPosition, int childPosition) {
			return 0;
		}

		@Override
		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return false;
		}
		
		/**
		 * Reverses the list like the other adapter, but also keeps only positions whose rate
		 * monitor symbol BinaryOptionUtils accepts; for example, [A, x, B], with only x rejected,
		 * becomes [B, A]. A null argument leaves the list unchanged.
		 */
		public void setOpenPositionList(List<OpenPositionVo> openPositionList) {
			if (openPositionList != null) {
				List<OpenPositionVo> swapOpenPositionList = new ArrayList<OpenPositionVo>();
				for (int i = openPositionList.size() - 1; i >= 0; i--) {
					if (BinaryOptionUtils.isBinaryOptionAwareSymbol(openPositionList.get(i).getRateMonitorSymbol()))
						swapOpenPositionList.add(openPositionList.get(i));
				}
				this.openPositionList = swapOpenPositionList;
			}
		}
		
		public List<OpenPositionVo> getOpenPositionList() {
			return this.openPositionList;
		}

		@Override
		public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
			OpenPositionVo openPositionVo = null;
			// Out-of-range indexes return the row with its widgets unchanged.
			if(groupPosition <= openPositionList.size() - 1)
				openPositionVo = openPositionList.get(groupPosition);
			
			ViewHolder viewHolder;
			if (convertView == null) {
				convertView = layoutInflater.inflate(R.layout.binary_option_open_position_list_item, null);
				viewHolder = new ViewHolder();
				viewHolder.tvTradeRate = findTextViewById(convertView, R.id.tvTradeRate, true);
				viewHolder.tvCurrentRate = findTextViewById(convertView, R.id.tvCurrentRate, true);
				viewHolder.tvPremium = findTextViewById(convertView, R.id.tvPremium, true);
				viewHolder.tvProfitLoss = findTextViewById(convertView, R.id.tvProfitLoss, true);
				viewHolder.tvPayoutValue = findTextViewById(convertView, R.id.tvPayoutValue, true);
				viewHolder.tvPayoutRate = findTextViewById(convertView, R.id.tvPayoutRate, true);
				viewHolder.tvRateMonitorSymbol = findTextViewById(convertView, R.id.tvRateMonitorSymbol);
				viewHolder.tvTradeType = findTextViewById(convertView, R.id.tvTradeType, true);
				viewHolder.tvRemainTime = findTextViewById(convertView, R.id.tvRemainTime, false);
				// initialize progress bar
				viewHolder.progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			if (openPositionVo != null) {
				// Localises the contract code with the adapter's inherited context, where
				// LocalOpenPositionListAdapter uses the application context.
				viewHolder.tvRateMonitorSymbol.setText(I18nUtils.getRateCodei18n(context, openPositionVo.getCont()));
				String callPut = openPositionVo.getCp();
				if (callPut.equals("C")) {
					viewHolder.tvTradeType.setText(getResources().getString(R.string.binary_option_label_call));
				} else if (callPut.equals("P")) {
					viewHolder.tvTradeType.setText(getResources().getString(R.string.binary_option_label_put));
				}

				viewHolder.tvTradeRate.setText(openPositionVo.getPce().toString());
				RateVo currentRateVo = rateStorage.get(openPositionVo.getRateMonitorSymbol());
				RateVo currentBinaryOptionRateVo = BinaryOptionUtils.adjustBinaryOptionBidAskRate(currentRateVo);
				viewHolder.tvCurrentRate.setText(currentBinaryOptionRateVo.getDisplayAsk().toString());

				// premium
				BigDecimal premium = BinaryOptionUtils.getPremiumFromOpenPositionVo(openPositionVo);
				viewHolder.tvPremium.setText(decimalFormatter.format(premium));

				// payout rate
				BigDecimal payoutLevel = BinaryOptionUtils.getPayoutLevel(openPositionVo.getPayoutLevel());
				viewHolder.tvPayoutRate.setText(decimalFormatter.format(BinaryOptionUtils.getPayoutLevelPercentage(openPositionVo.getPayoutLevel())) + "%");

				// profit or loss
				BigDecimal profitLoss = BinaryOptionUtils.calculateOpenPositionProfitLoss(callPut, openPositionVo.getPce(), currentBinaryOptionRateVo.getDisplayAsk(), premium, payoutLevel);
				viewHolder.tvProfitLoss.setText(decimalFormatter.format(profitLoss));
				
				
				// payout value
				viewHolder.tvPayoutValue.setText(decimalFormatter.format(BinaryOptionUtils.getPrincipalAndProfit(premium, profitLoss)));
				
				int colorId = R.color.common_grey_white;
				int progressBarDrawableId = PROGRESS_BAR_GREY_RES_ID;
				switch (profitLoss.compareTo(BigDecimal.ZERO)) {
					case 0 :
						colorId = R.color.common_grey_white;
						progressBarDrawableId = PROGRESS_BAR_GREY_RES_ID;
						break;
					case 1 :
						colorId = R.color.common_green;
						progressBarDrawableId = PROGRESS_BAR_GREEN_RES_ID;
						break;
					case -1 :
						colorId = R.color.common_light_red;
						progressBarDrawableId = PROGRESS_BAR_RED_RES_ID;
						break;
					}
				viewHolder.tvProfitLoss.setTextColor(getResources().getColor(BinaryOptionColorUtils.getBinaryOptionProfitAndLossColor(securityContext, profitLoss)));
				
				// set progress bar
				Rect bounds = viewHolder.progressBar.getProgressDrawable().getBounds();
				viewHolder.progressBar.setProgressDrawable(getResources().getDrawable(BinaryOptionColorUtils.getBinaryOptionProgressBarColorByProfitAndLoss(securityContext, profitLoss)));
				viewHolder.progressBar.getProgressDrawable().setBounds(bounds);

				
				// remaining time update
				Date expDate = openPositionVo.getExpiryDt();
				long currentTime = getCurrentTime();
				long remainTime = -1;
				if(expDate != null) {
					// Whole seconds to expiry by server-adjusted time; a missing expiry stays at
					// -1 and is handled as expired.
					remainTime = (expDate.getTime() - currentTime) / 1000;
				}
				
				if(remainTime >=0) {
					int totalTime = (int)((openPositionVo.getExpiryDt().getTime() - openPositionVo.getExecDt().getTime()) / 1000);
					
					float onePercent = (float) (totalTime / 100.0);
					// Remaining percentage of the position's lifetime, for example 75 s left of
					// 300 s gives 25.
					int result = (int)((float) remainTime / onePercent);
					viewHolder.progressBar.setProgress(result);
					
					viewHolder.tvRemainTime.setText(convertSecondsToDate(remainTime));
					
				} else {
					// An expired row reloads the activity's adapter through openPositionExpired,
					// not this adapter.
					BinaryOptionAwareOpenPositionListActivity.this.openPositionExpired(openPositionVo);
				}
			}
			return convertView;
		}

		@Override
		public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
			return null;
		}
		
		@Override
		protected void assignValuesToWidgetsForDisplay(AbstractOpenPositionListActivity.InternalItemAdapter.OpenPositionOrLiquidationViewHolder viewHolder,
				OpenPositionVo item, View convertView, int groupPosition) {
			// Delegates unchanged to the parent's widget assignment.
			super.assignValuesToWidgetsForDisplay(viewHolder, item, convertView, groupPosition);
		}
		
		private String convertSecondsToDate(long seconds) {
			long milisecondsSinceEpoch = seconds * 1000;
			
		    Date date = new Date(milisecondsSinceEpoch);
		    // Builds a new UTC formatter on each call and formats the seconds as HH:mm:ss, the
		    // same output as the other adapter's DateFormatUtils call.
		    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
		    sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		    return sdf.format(date);
		}
		
		/**
		 * Widget cache for this adapter's recycled rows.
		 */
		private class ViewHolder {
			TextView tvTradeRate;
			TextView tvCurrentRate;
			TextView tvPremium;
			TextView tvProfitLoss;
			TextView tvPayoutValue;
			TextView tvPayoutRate;
			TextView tvRateMonitorSymbol;
			TextView tvTradeType;
			TextView tvRemainTime;
			ProgressBar progressBar;
		}
	}
}
