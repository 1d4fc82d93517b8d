/*
 * Shows a scrolling list of live exchange rates, one row per rate code, and leads the user to a
 * product detail screen or a new trade from a row. Subclasses supply the starting items through
 * getRateMonitorItems, and initializeWidgets wraps them in the list adapter. Live updates reach an
 * item through the adapter's itemUpdated, which changes it in place. setBid and setAsk turn each
 * price change into a trend of -1, 0 or 1, and getView turns that trend into a row's colours and
 * arrow the next time the list redraws, for instance when scrolling stops.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.common.util.I18nUtils;
import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.ProductDetailActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.NewTradeActivity;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.fo.client.ts.android.widget.OnItemClickActionListener;
import com.evdatia.rinex.fo.client.ts.android.widget.RateTextView;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Base screen for rate lists: subclasses supply the items and can override the clickability hook,
 * the adapter factory and the navigation targets; the layout and the selected navigation item are
 * fixed here.
 */
public abstract class AbstractRateMonitorActivity extends CoreTradingStationActivity {

	/**
	 * Set to true while the list is moving and back to false when it stops; changed only by the
	 * scroll listener in initializeWidgets.
	 */
	private boolean listViewScrolling = false;

	/**
	 * Created once in initializeWidgets; subclasses push live prices into it through itemUpdated.
	 */
	protected RateMonitorListAdapter rateMonitorListAdapter;
	public static int RATE_ITEM_COUNT = 0;

	private ListView lvRateMonitor;

	protected int getLayoutResourceId() {
		return R.layout.rate_monitor;
	}

	protected int getSelcetedNavigationItem() {
		return NavigationItem.RATES;
	}

	/**
	 * Builds the list once from getRateMonitorItems and attaches the row-click and scroll
	 * listeners. It calls the superclass setup first, so views found by that setup exist before
	 * the list is wired.
	 */
	protected void initializeWidgets() {
		super.initializeWidgets();

		findTextViewById(R.id.tvRateMonitorTitleProduct);
		TextView tvRateMonitorTitleSpread = findTextViewById(R.id.tvRateMonitorTitleSpread);
		findTextViewById(R.id.tvRateMonitorTitleSell);
		findTextViewById(R.id.tvRateMonitorTitleBuy);
		lvRateMonitor = (ListView) findViewById(R.id.lvRateMonitor);

		// This same list instance is handed to the adapter and captured by the row-click listener
		// below, so both see the same items in the same order.
		final List<RateMonitorItem> rateMonitorItems = getRateMonitorItems();
		rateMonitorListAdapter = newRateMonitorListAdapter(this, rateMonitorItems);
		lvRateMonitor.setAdapter(rateMonitorListAdapter);


		lvRateMonitor.setOnItemClickListener(new OnItemClickActionListener(this) {
			protected void actionPerformed(AdapterView<?> parent, View view, int position, long id) {
				// The click position indexes the captured list, not the adapter's copy; this holds
				// because the adapter copies the list in the same order and the two are never
				// reordered here.
				RateMonitorItem rateMonitorItem = rateMonitorItems.get(position);
				// Clicks do nothing when the subclass turns clicking off or the rate is suspended,
				// so suspended rates never open product detail.
				if (!isRateMonitorItemClickable() || rateMonitorItem.isSuspended()) {
					return;
				}

				redirectToProductDetail(rateMonitorItem.getRateCode());
			}
		});

		// When spreads are hidden, the column title is removed here; getView hides the matching
		// cells in each row, so header and rows stay aligned.
		if (TradingStationUtils.isShowSpread(this) == false && tvRateMonitorTitleSpread != null) {
			tvRateMonitorTitleSpread.setVisibility(View.GONE);
		}
		lvRateMonitor.setOnScrollListener(new AbsListView.OnScrollListener() {
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// Redraws all visible rows once scrolling stops, so price changes that came in
				// during the scroll show up then.
				if (scrollState == SCROLL_STATE_IDLE) {
					listViewScrolling = false;
					rateMonitorListAdapter.notifyDataSetChanged();
				} else {
					listViewScrolling = true;

				}

			}

			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			}
		});
	}

	/**
	 * Factory hook so subclasses can swap in their own adapter subclass; initializeWidgets calls
	 * it exactly once.
	 */
	protected RateMonitorListAdapter newRateMonitorListAdapter(Context context, List<RateMonitorItem> rateMonitorItems) {
		return new RateMonitorListAdapter(this, rateMonitorItems);
	}

	/**
	 * Called once from initializeWidgets; the returned list fixes which rows exist and in what
	 * order.
	 */
	protected abstract List<RateMonitorItem> getRateMonitorItems();

	/**
	 * Subclasses return false to turn off every row, bid and ask click on this screen.
	 */
	protected boolean isRateMonitorItemClickable() {
		return true;
	}

	/**
	 * Stores the rate code under the "symbol" key before switching, then forwards this activity's
	 * intent extras to the product detail screen.
	 */
	protected void redirectToProductDetail(String rateCode) {
		saveExtraString("symbol", rateCode);
		changeActivity(ProductDetailActivity.class, getIntent().getExtras());
	}
	

	/**
	 * Serves rows from its own copy of the items; itemUpdated changes items in place but does not
	 * add or remove rows.
	 */
	public class RateMonitorListAdapter extends BaseAdapter {

		/**
		 * Caches a row's child views in the row's tag, so a recycled row skips the findViewById
		 * lookups.
		 */
		private class ViewHolder {
			TextView tvPositionStatus;
			TextView tvPositionStatusAmount;
			TextView tvOrderStatus;
			TextView tvOrderStatusAmount;
			TextView tvSymbol;
			TextView tvLatestUpdate;
			TextView tvSpread;
			RateTextView tvRateDisplayBid;
			RateTextView tvRateDisplayAsk;
			ImageView imgPositionStatusBackground;
			ImageView imgOrderStatusBackground;
			ImageView imgSpreadBackground;
			ImageView imgUpDownArrow;
			TextView tvPercentAsk;
			TextView tvPercentBid;

			TextView tvBidHigh;
			TextView tvBidLow;
			TextView tvAskHigh;
			TextView tvAskLow;
		}

		private final Context context;
		protected final LayoutInflater layoutInflater;
		/**
		 * Filled once in the constructor from the given list; later changes to the caller's list
		 * do not reach it.
		 */
		protected final List<RateMonitorItem> rateMonitorItems = new ArrayList<RateMonitorItem>();

		public RateMonitorListAdapter(Context context, List<RateMonitorItem> rateMonitorItems) {
			this.context = context;
			this.rateMonitorItems.addAll(rateMonitorItems);
			layoutInflater = LayoutInflater.from(context);
		}

		/**
		 * Finds the item by rate code and overwrites its fields. An unknown code is logged and
		 * ignored. No redraw is requested here; the new values show when the adapter is next
		 * notified, for instance when scrolling goes idle.
		 */
		public void itemUpdated(String rateCode, Date lastestUpdate, BigDecimal bid, BigDecimal ask, BigDecimal spread,
				BigDecimal bidHigh, BigDecimal bidLow, BigDecimal askHigh, BigDecimal askLow, BigDecimal percentBid,
				BigDecimal percentAsk, boolean suspended) {
			RateMonitorItem rateMonitorItem = getRateMonitorItemFromRateCode(rateCode);
			if (rateMonitorItem == null) {
				logger.warn("RateMonitorItem[{}] is NULL.", rateCode);
				return;
			}

			rateMonitorItem.lastestUpdate = lastestUpdate;
			rateMonitorItem.spread = spread;
			// Bid and ask go through their setters, not straight into the fields, so each one is
			// compared with the old price and its trend is updated.
			rateMonitorItem.setBid(bid);
			rateMonitorItem.setAsk(ask);
			rateMonitorItem.bidHigh = bidHigh;
			rateMonitorItem.bidLow = bidLow;
			rateMonitorItem.askHigh = askHigh;
			rateMonitorItem.askLow = askLow;
			rateMonitorItem.percentBid = percentBid;
			rateMonitorItem.percentAsk = percentAsk;
			rateMonitorItem.suspended = suspended;
		}

		/**
		 * Linear search returning the first item whose rate code equals the argument, or null when
		 * none does; every stored item needs a non-null rate code, since equals is called on it.
		 */
		protected RateMonitorItem getRateMonitorItemFromRateCode(String rateCode) {
			for (int i = 0; i < rateMonitorItems.size(); i++) {
				if (rateMonitorItems.get(i).getRateCode().equals(rateCode)) {
					return rateMonitorItems.get(i);
				}
			}
			return null;
		}

		@Override
		public void notifyDataSetChanged() {
			super.notifyDataSetChanged();
		}

		public int getCount() {
			return rateMonitorItems.size();
		}

		public Object getItem(int position) {
			return rateMonitorItems.get(position);
		}

		/**
		 * Row ids are plain positions, so an id says nothing about which rate code is in that row.
		 */
		public long getItemId(int position) {
			return position;
		}

		/**
		 * Each of these three arrays is indexed by trend + 1, so a trend of -1 picks the first
		 * entry (red, or the down arrow), 0 the second and 1 the third.
		 */
		private final int[] bidRateBackgroundResIds = { R.drawable.rate_display_red_left,
				R.drawable.rate_display_blue_left, R.drawable.rate_display_green_left };
		private final int[] askRateBackgroundResIds = { R.drawable.rate_display_red_right,
				R.drawable.rate_display_blue_right, R.drawable.rate_display_green_right };
		private final int[] trendIndicatorImageResIds = { R.drawable.rate_display_down, R.drawable.rate_display_nochange,
				R.drawable.rate_display_up };

		/**
		 * Inflates and caches a row only when no recycled view is given, then fills every field
		 * and rebinds both click listeners on each call. A recycled row therefore never keeps the
		 * previous item's values or handlers.
		 */
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder viewHolder = null;
			final RateMonitorItem rateMonitorItem = rateMonitorItems.get(position);
			if (convertView == null) {
				// inflate the layout
				convertView = layoutInflater.inflate(R.layout.rate_monitor_item, null);

				// set up the ViewHolder
				viewHolder = new ViewHolder();
				findTextViewById(convertView, R.id.tvDummyDate, true);
				viewHolder.tvPositionStatus = findTextViewById(convertView, R.id.tvPositionStatus, true);
				viewHolder.tvPositionStatusAmount = findTextViewById(convertView, R.id.tvPositionStatusAmount);
				viewHolder.tvOrderStatus = findTextViewById(convertView, R.id.tvOrderStatus, true);
				viewHolder.tvOrderStatusAmount = findTextViewById(convertView, R.id.tvOrderStatusAmount);
				viewHolder.imgOrderStatusBackground = (ImageView) convertView.findViewById(R.id.imgOrderStatusBackground);
				viewHolder.imgPositionStatusBackground = (ImageView) convertView
						.findViewById(R.id.imgPositionStatusBackground);
				viewHolder.tvSymbol = findTextViewById(convertView, R.id.tvRateMonitorSymbol);
				viewHolder.tvLatestUpdate = findTextViewById(convertView, R.id.tvRateMonitorSymbolLatestUpdateTime);
				viewHolder.tvSpread = findTextViewById(convertView, R.id.tvRateMonitorSpread);
				viewHolder.imgSpreadBackground = (ImageView) convertView.findViewById(R.id.imgSpreadBackground);
				viewHolder.tvRateDisplayBid = (RateTextView) convertView.findViewById(R.id.tvRateDisplayBid);
				viewHolder.tvRateDisplayAsk = (RateTextView) convertView.findViewById(R.id.tvRateDisplayAsk);
				viewHolder.imgUpDownArrow = (ImageView) convertView.findViewById(R.id.imgRateDisplayUpDownArrow);
				viewHolder.tvPercentBid = findTextViewById(convertView, R.id.tvRatePercentBid);
				viewHolder.tvPercentAsk = findTextViewById(convertView, R.id.tvRatePercentAsk);
				viewHolder.tvBidHigh = findTextViewById(convertView, R.id.tvRateBidHigh);
				viewHolder.tvAskHigh = findTextViewById(convertView, R.id.tvRateAskHigh);
				viewHolder.tvBidLow = findTextViewById(convertView, R.id.tvRateBidLow);
				viewHolder.tvAskLow = findTextViewById(convertView, R.id.tvRateAskLow);

				findTextViewById(convertView, R.id.tvBidHighLabel, true);
				findTextViewById(convertView, R.id.tvBidLowLabel, true);
				findTextViewById(convertView, R.id.tvAskHighLabel, true);
				findTextViewById(convertView, R.id.tvAskLowLabel, true);

				// Hiding the spread cells happens only at inflation; since the setting is read per
				// new row, recycled rows keep whatever visibility they were created with.
				if(!TradingStationUtils.isShowSpread(AbstractRateMonitorActivity.this)) {
					viewHolder.tvSpread.setVisibility(View.GONE);
					viewHolder.imgSpreadBackground.setVisibility(View.GONE);
				}

				// store the holder with the view
				convertView.setTag(viewHolder);
			} else {// reuse the stored ViewHolder
				viewHolder = (ViewHolder) convertView.getTag();
			}

			// set View values
			viewHolder.tvPositionStatusAmount.setText(" "+ rateMonitorItem.getPositionStatus());
			viewHolder.tvOrderStatusAmount.setText(" "+ rateMonitorItem.getOrderStatus());
			// A status of exactly "0" hides the count, its label and its background but keeps
			// their space (INVISIBLE, not GONE), so columns stay aligned; both status strings must
			// be non-null.
			if (rateMonitorItem.getOrderStatus().equals("0")) {
				viewHolder.tvOrderStatusAmount.setVisibility(View.INVISIBLE);
				viewHolder.tvOrderStatus.setVisibility(View.INVISIBLE);
				viewHolder.imgOrderStatusBackground.setVisibility(View.INVISIBLE);
			} else {
				viewHolder.tvOrderStatusAmount.setVisibility(View.VISIBLE);
				viewHolder.tvOrderStatus.setVisibility(View.VISIBLE);
				viewHolder.imgOrderStatusBackground.setVisibility(View.VISIBLE);
			}
			if (rateMonitorItem.getPositionStatus().equals("0")) {
				viewHolder.tvPositionStatusAmount.setVisibility(View.INVISIBLE);
				viewHolder.tvPositionStatus.setVisibility(View.INVISIBLE);
				viewHolder.imgPositionStatusBackground.setVisibility(View.INVISIBLE);
			} else {
				viewHolder.tvPositionStatusAmount.setVisibility(View.VISIBLE);
				viewHolder.tvPositionStatus.setVisibility(View.VISIBLE);
				viewHolder.imgPositionStatusBackground.setVisibility(View.VISIBLE);
			}
			viewHolder.tvSymbol.setText(I18nUtils.getRateCodei18n(context, rateMonitorItem.getRateCode()));
			// The update time is shown as hours:minutes:seconds in the app's time zone for the
			// current date, after the "latest" label text.
			viewHolder.tvLatestUpdate.setText(getString(R.string.label_latest)
					+ DateFormatUtils.format(rateMonitorItem.getLastestUpdate(), "HH:mm:ss",
							TimeZoneUtils.getAppTimeZoneForCurrentDate()));
			viewHolder.tvSpread.setText(TradingStationHelper.toText(rateMonitorItem.getSpread()));
			viewHolder.tvRateDisplayBid.setText(TradingStationHelper.toText(rateMonitorItem.getBid()));
			viewHolder.tvRateDisplayAsk.setText(TradingStationHelper.toText(rateMonitorItem.getAsk()));
			// Suspended rates get the inactive backgrounds whatever their trend; otherwise, for
			// example, a bid trend of 1 picks index 2, the green left background.
			if (rateMonitorItem.isSuspended()) {
				viewHolder.tvRateDisplayBid.setBackgroundResource(R.drawable.rate_display_nonactive_left);
				viewHolder.tvRateDisplayAsk.setBackgroundResource(R.drawable.rate_display_nonactive_right);
			} else {
				viewHolder.tvRateDisplayBid.setBackgroundResource(bidRateBackgroundResIds[rateMonitorItem.getBidTrend() + 1]);
				viewHolder.tvRateDisplayAsk.setBackgroundResource(askRateBackgroundResIds[rateMonitorItem.getAskTrend() + 1]);
			}
			// The arrow follows the bid trend only and is set even for suspended rates.
			viewHolder.imgUpDownArrow.setImageResource(trendIndicatorImageResIds[rateMonitorItem.getBidTrend() + 1]);

			// Both price cells use the same position from the item for where their larger text
			// ends.
			viewHolder.tvRateDisplayBid.setBigTextEndPosition(rateMonitorItem.getBigTextPositionEnd());
			viewHolder.tvRateDisplayAsk.setBigTextEndPosition(rateMonitorItem.getBigTextPositionEnd());

			// set values to percentBid and percentAsk
			viewHolder.tvPercentBid.setText(TradingStationHelper.toText(rateMonitorItem.getPercentBid(), 1) + "%");
			viewHolder.tvPercentAsk.setText(TradingStationHelper.toText(rateMonitorItem.getPercentAsk(), 1) + "%");

			// set values to bidHigh and askHigh
			viewHolder.tvBidHigh.setText(TradingStationHelper.toText(rateMonitorItem.getBidHigh()));
			viewHolder.tvAskHigh.setText(TradingStationHelper.toText(rateMonitorItem.getAskHigh()));

			// set values to bidLow and askLow
			viewHolder.tvBidLow.setText(TradingStationHelper.toText(rateMonitorItem.getBidLow()));
			viewHolder.tvAskLow.setText(TradingStationHelper.toText(rateMonitorItem.getAskLow()));

			// set listener on bid and ask
			viewHolder.tvRateDisplayBid.setOnClickListener(new OnClickActionListener(context) {
				protected void actionPerformed(View v) {
					// Same guard as the row click: no trade screen for suspended rates or when the
					// subclass turns clicking off.
					if (!isRateMonitorItemClickable() || rateMonitorItem.isSuspended()) {
						return;
					}

					redirectToNewTrade(rateMonitorItem.getRateCode(), "S");
				}
			});
			viewHolder.tvRateDisplayAsk.setOnClickListener(new OnClickActionListener(context) {
				protected void actionPerformed(View v) {
					if (!isRateMonitorItemClickable() || rateMonitorItem.isSuspended()) {
						return;
					}

					redirectToNewTrade(rateMonitorItem.getRateCode(), "B");
				}
			});

			return convertView;
		}

		/**
		 * Saves the side and the rate code as extras before switching, then forwards this
		 * activity's intent extras to the new trade screen.
		 */
		protected void redirectToNewTrade(String symbol, String buySell) {
			saveExtraString("newTradeBuySell", buySell);
			saveExtraString("symbol", symbol);
			changeActivity(NewTradeActivity.class, getIntent().getExtras());
		}

		private int getBidRateBackgroundResId(int position) {
			return bidRateBackgroundResIds[rateMonitorItems.get(position).getBidTrend() + 1];
		}

		private int getAskRateBackgroundResId(int position) {
			return askRateBackgroundResIds[rateMonitorItems.get(position).getAskTrend() + 1];
		}

		private int getTrendIndicatorImageResId(int position) {
			return trendIndicatorImageResIds[rateMonitorItems.get(position).getBidTrend() + 1];
		}

	}
	
	/**
	 * Holds one rate's current display values plus the direction of its last bid and ask move.
	 * Equality and hash use only the rate code and the owning activity.
	 */
	public class RateMonitorItem {
		public RateMonitorItem(String positionStatus, String orderStatus, String rateCode, Date lastestUpdate,
				BigDecimal bid, BigDecimal ask, BigDecimal spread, BigDecimal bidHigh, BigDecimal bidLow,
				BigDecimal askHigh, BigDecimal askLow, BigDecimal percentBid, BigDecimal percentAsk, boolean suspended,
				int bigTextPositionEnd) {
			this.positionStatus = positionStatus;
			this.orderStatus = orderStatus;
			this.rateCode = rateCode;
			this.lastestUpdate = lastestUpdate;
			this.bid = bid;
			this.ask = ask;
			this.spread = spread;
			this.bidHigh = bidHigh;
			this.bidLow = bidLow;
			this.askHigh = askHigh;
			this.askLow = askLow;
			this.percentBid = percentBid;
			this.percentAsk = percentAsk;
			this.suspended = suspended;
			this.bigTextPositionEnd = bigTextPositionEnd;
		}

		/**
		 * Only read and written through its accessors; nothing else in this class uses it.
		 */
		private int bidAskStatus;

		private String positionStatus;
		private String orderStatus;
		private String rateCode;
		private Date lastestUpdate;
		private BigDecimal spread;

		private BigDecimal bid;
		private BigDecimal ask;
		private BigDecimal bidHigh;
		private BigDecimal bidLow;

		private BigDecimal askHigh;
		private BigDecimal askLow;

		private BigDecimal percentBid;
		private BigDecimal percentAsk;
		private boolean suspended;
		private int bigTextPositionEnd = 0;

		/**
		 * Direction of the last price change as returned by BigDecimal.compareTo: -1, 0 or 1. Both
		 * start at 0 and stay there until a second price arrives.
		 */
		private int bidTrend = 0;
		private int askTrend = 0;

		public int getBidAskStatus() {
			return bidAskStatus;
		}

		public String getPositionStatus() {
			return positionStatus;
		}

		public String getOrderStatus() {
			return orderStatus;
		}

		public String getRateCode() {
			return rateCode;
		}

		public Date getLastestUpdate() {
			return lastestUpdate;
		}

		public BigDecimal getSpread() {
			return spread;
		}

		public BigDecimal getBid() {
			return bid;
		}

		public BigDecimal getAsk() {
			return ask;
		}
		
		public BigDecimal getBidHigh() {
			return bidHigh;
		}

		public BigDecimal getBidLow() {
			return bidLow;
		}

		public BigDecimal getAskHigh() {
			return askHigh;
		}

		public BigDecimal getAskLow() {
			return askLow;
		}

		public BigDecimal getPercentBid() {
			return percentBid;
		}

		public BigDecimal getPercentAsk() {
			return percentAsk;
		}

		public boolean isSuspended() {
			return suspended;
		}

		public int getBigTextPositionEnd() {
			return bigTextPositionEnd;
		}

		public int getBidTrend() {
			return bidTrend;
		}

		public int getAskTrend() {
			return askTrend;
		}

		public void setBidAskStatus(int bidAskStatus) {
			this.bidAskStatus = bidAskStatus;
		}

		public void setPositionStatus(String positionStatus) {
			this.positionStatus = positionStatus;
		}

		public void setOrderStatus(String orderStatus) {
			this.orderStatus = orderStatus;
		}

		public void setRateCode(String rateCode) {
			this.rateCode = rateCode;
		}

		public void setLastestUpdate(Date lastestUpdate) {
			this.lastestUpdate = lastestUpdate;
		}

		public void setSpread(BigDecimal spread) {
			this.spread = spread;
		}

		/**
		 * The first call, when no bid is stored yet, leaves the trend unchanged. Later calls
		 * compare new with old: 1.2345 then 1.2350 gives 1, while 1.20 then 1.2 gives 0 because
		 * compareTo ignores scale. After a bid is stored, the new bid must be non-null.
		 */
		public void setBid(BigDecimal bid) {
			if (this.bid != null) {
				bidTrend = bid.compareTo(this.bid);
			}
			this.bid = bid;
		}

		/**
		 * Works like setBid: the first price only stores it; after that the trend is the compareTo
		 * of new against old, and the new ask must be non-null.
		 */
		public void setAsk(BigDecimal ask) {
			if (this.ask != null) {
				askTrend = ask.compareTo(this.ask);
			}
			this.ask = ask;
		}

		public void setBidHigh(BigDecimal bidHigh) {
			this.bidHigh = bidHigh;
		}

		public void setBidLow(BigDecimal bidLow) {
			this.bidLow = bidLow;
		}

		public void setAskHigh(BigDecimal askHigh) {
			this.askHigh = askHigh;
		}

		public void setAskLow(BigDecimal askLow) {
			this.askLow = askLow;
		}

		public void setPercentBid(BigDecimal percentBid) {
			this.percentBid = percentBid;
		}

		public void setPercentAsk(BigDecimal percentAsk) {
			this.percentAsk = percentAsk;
		}

		public void setSuspended(boolean suspended) {
			this.suspended = suspended;
		}

		public void setBigTextPositionEnd(int bigTextPositionEnd) {
			this.bigTextPositionEnd = bigTextPositionEnd;
		}

		/**
		 * Mixes the owning activity's hash with the rate code's, which keeps it consistent with
		 * equals; a null rate code adds 0.
		 */
		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			result = prime * result + getOuterType().hashCode();
			result = prime * result + ((rateCode == null) ? 0 : rateCode.hashCode());
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			RateMonitorItem other = (RateMonitorItem) obj;
			if (!getOuterType().equals(other.getOuterType()))
				return false;
			if (rateCode == null) {
				if (other.rateCode != null)
					return false;
			} else if (!rateCode.equals(other.rateCode))
				return false;
			return true;
		}

		/**
		 * Gives equals and hashCode the enclosing activity instance, so items made by different
		 * activity instances never compare equal.
		 */
		private AbstractRateMonitorActivity getOuterType() {
			return AbstractRateMonitorActivity.this;
		}

	}

	/**
	 * Older item shape keyed by symbol, without percent, suspension or text position fields; its
	 * trend rules match RateMonitorItem.
	 */
	protected class RateMonitorItemOld {

		/**
		 * Names for the three trend values; they equal the possible results of
		 * BigDecimal.compareTo, so setBid and setAsk can store that result directly.
		 */
		public static final int TREND_DOWN = -1;
		public static final int TREND_RISE = 1;
		public static final int TREND_NO_CHANGE = 0;

		public RateMonitorItemOld(String positionStatus, String orderStatus, String symbol, Date lastestUpdate,
				BigDecimal bid, BigDecimal ask, BigDecimal spread,
				BigDecimal bidHigh, BigDecimal bidLow, BigDecimal askHigh, BigDecimal askLow) {
			this.positionStatus = positionStatus;
			this.orderStatus = orderStatus;
			this.symbol = symbol;
			this.lastestUpdate = lastestUpdate;
			this.bid = bid;
			this.ask = ask;
			this.spread = spread;			
			this.bidHigh = bidHigh;
			this.bidLow = bidLow;
			this.askHigh = askHigh;
			this.askLow = askLow;
		}

		/**
		 * Updates all prices of this item at once; the bid and ask go through their setters so
		 * their trends are recomputed, and the statuses and symbol are kept.
		 */
		public void itemUpdated(Date lastestUpdate, BigDecimal bid, BigDecimal ask, BigDecimal spread, BigDecimal bidHigh, BigDecimal bidLow, BigDecimal askHigh, BigDecimal askLow) {
			this.lastestUpdate = lastestUpdate;
			this.setBid(bid);
			this.setAsk(ask);
			this.spread = spread;			
			this.bidHigh = bidHigh;
			this.bidLow = bidLow;
			this.askHigh = askHigh;
			this.askLow = askLow;
		}

		private String positionStatus;
		private String orderStatus;
		private String symbol;
		private Date lastestUpdate;
		private BigDecimal spread;

		private BigDecimal bid;
		private BigDecimal ask;
		private BigDecimal bidHigh;
		private BigDecimal bidLow;

		private BigDecimal askHigh;
		private BigDecimal askLow;

		private int bidTrend = TREND_NO_CHANGE;
		private int askTrend = TREND_NO_CHANGE;

		/**
		 * The first bid only stores it; later bids set the trend to the compareTo of new against
		 * old, and a later bid must be non-null.
		 */
		public void setBid(BigDecimal bid) {
			if (this.bid != null) {
				bidTrend = bid.compareTo(this.bid);
			}
			this.bid = bid;
		}

		/**
		 * Same rule as setBid for the ask side: no trend on the first price, then the compareTo
		 * result; a later ask must be non-null.
		 */
		public void setAsk(BigDecimal ask) {
			if (this.ask != null) {
				askTrend = ask.compareTo(this.ask);
			}
			this.ask = ask;
		}

		public String getPositionStatus() {
			return positionStatus;
		}

		public String getOrderStatus() {
			return orderStatus;
		}

		public String getSymbol() {
			return symbol;
		}

		public Date getLastestUpdate() {
			return lastestUpdate;
		}

		public BigDecimal getBid() {
			return bid;
		}

		public BigDecimal getAsk() {
			return ask;
		}

		public BigDecimal getSpread() {
			return spread;
		}
		
		public BigDecimal getBidHigh() {
			return bidHigh;
		}

		public BigDecimal getBidLow() {
			return bidLow;
		}

		public BigDecimal getAskHigh() {
			return askHigh;
		}

		public BigDecimal getAskLow() {
			return askLow;
		}

		public int getBidTrend() {
			return bidTrend;
		}

		public int getAskTrend() {
			return askTrend;
		}
	}


}
