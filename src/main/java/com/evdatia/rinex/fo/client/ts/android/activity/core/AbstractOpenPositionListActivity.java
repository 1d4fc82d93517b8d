/*
 * Shows the user's open positions in an expandable list: each group row is one position and its
 * children are the orders cached against that position's ref, led by a header row when there are
 * any. The adapter is built from the subclass's getOpenPositions() during widget setup and is
 * rebuilt whenever the open-position cache reports a change. The title's total floating P/L comes
 * from the cached client company record at startup and on each company update. Tapping a group
 * opens the position detail screen, and tapping an order row opens a modify screen, with refs and
 * symbol saved as extras before the switch. Order rows decide which limit and stop rates to show
 * from bit flags built out of the order's rate fields.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.evdatia.rinex.common.util.I18nUtils;
import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.base.MultipleRatesAwareActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.ModifyClosePositionOrderActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.ModifyNewOrderActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.OpenPositionDetailActivity;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.extra.OpenPositionOrLiquidationAware;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractCache;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses decide which positions are listed through getOpenPositions(), and can switch off the
 * click behaviours through the is...Enabled hooks.
 */
public abstract class AbstractOpenPositionListActivity extends MultipleRatesAwareActivity {

	protected BaseExpandableListAdapter openPositionListAdapter;
	private ExpandableListView lvOpenPosition;
	private TextView tvRecordTitleProfitLossAmount;

	@Inject
	private ContractCache contractCache;
	
    private TextView tvNoRecordMessage;
	
    /**
     * Shared empty list handed back for a null position, so callers can call size() without a null
     * check; nothing here adds to it.
     */
    private static final List<OrderVo> EMPTY_ORDER_LIST = new ArrayList<OrderVo>(0);
	
    /**
     * Range of visible rows written by the scroll listener; both stay -1 until the list reports
     * its first scroll callback.
     */
    protected transient int firstVisible = -1;
    protected transient int lastVisible = -1;
    
    protected abstract List<OpenPositionVo> getOpenPositions();
    
	/**
	 * Returns without calling super, so the back key does nothing on this screen.
	 */
	@Override
	public void onBackPressed() {
		return;
	}
	
	@Override
	protected int getLayoutResourceId() {
		return R.layout.open_position_list;
	}
	
	protected int getListItemLayoutResourceId() {
		return R.layout.open_position_list_item;
	}
	
	/**
	 * Builds the adapter from this activity and a fresh getOpenPositions() call. Any override must
	 * still return an InternalItemAdapter (or a subclass), because the click handlers cast
	 * openPositionListAdapter to that type.
	 */
	protected BaseExpandableListAdapter newInternalItemAdapter(Context context,
			List<OpenPositionVo> openPositionList) {
		return new InternalItemAdapter(this, getOpenPositions());
	}
	
	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();

		// static widgets
		findTextViewById(R.id.tvRecordTitleProduct);
		findTextViewById(R.id.tvRecordTitleTradeType);
		findTextViewById(R.id.tvRecordTitleLots);
		findTextViewById(R.id.tvRecordTitleProfitLoss);
		findTextViewById(R.id.tvRecordTitleBracketStart);
		findTextViewById(R.id.tvRecordTitleBracketEnd);
		tvRecordTitleProfitLossAmount = findTextViewById(R.id.tvRecordTitleProfitLossAmount);
		
		// No record message
		tvNoRecordMessage = findTextViewById(R.id.tvNoRecordMessage);

		// dynamic widgets
		lvOpenPosition = (ExpandableListView) findViewById(R.id.lvOpenPosition);
		
		// Keeps firstVisible and lastVisible in step with the rows on screen.
		lvOpenPosition.setOnScrollListener(new AbsListView.OnScrollListener(){
			@Override
	        public void onScrollStateChanged(AbsListView view, int scrollState) {
				
			}
			
	        @Override
	        public void onScroll(AbsListView view, int firstVisibleItem,
	                int visibleItemCount, int totalItemCount) {
	        	
	        	firstVisible = firstVisibleItem;
	        	// Inclusive index of the last visible row; for example, firstVisibleItem 3 and
	        	// visibleItemCount 5 give 3 + 5 - 1 = 7.
	        	lastVisible = firstVisibleItem + visibleItemCount - 1;
	        }
		});
		
		// Must run after lvOpenPosition and tvNoRecordMessage are assigned, because the adapter
		// constructor passes both to showNoRecordMessage.
		openPositionListAdapter = newInternalItemAdapter(this, getOpenPositions());
		lvOpenPosition.setAdapter(openPositionListAdapter);

		// Returning true consumes the tap, so tapping a group opens the detail screen rather than
		// expanding it; expansion goes through the indicator and symbol views instead.
		if (isOpenPositionOnGroupClickEnabled()) {
			lvOpenPosition.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
				public boolean onGroupClick(ExpandableListView parent, View v,
						int groupPosition, long id) {

					redirectToOpenPositionDetail(((InternalItemAdapter) openPositionListAdapter)
							.getData().get(groupPosition));

					return true;
				}
			});
		}

		if (isOpenPositionOnChildClickEnabled()) {
			lvOpenPosition.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
				public boolean onChildClick(ExpandableListView parent, View v,
						int groupPosition, int childPosition, long id) {

					List<OrderVo> orderVos = getOrderVosByOpenPositionVo(((InternalItemAdapter) openPositionListAdapter)
							.getData().get(groupPosition));
					
					// Child 0 is the header row, so orders sit one slot later; the guard ignores
					// taps on the header and on positions past the list. For example,
					// childPosition 2 maps to orderVos.get(1).
					if (orderVos != null && childPosition > 0 && (childPosition-1) < orderVos.size()) {

						OrderVo orderVo = orderVos.get(childPosition-1);
						
						// Close orders ("C") go through redirectToClosePositionOrder, which also
						// saves the ref of the position being closed; every other type goes
						// straight to the new-order screen.
						if ("C".equals(orderVo.getType())) {
							redirectToClosePositionOrder(ModifyClosePositionOrderActivity.class, orderVo);
						} else {
							redirectToOrder(ModifyNewOrderActivity.class, orderVo);
						}
					}
					return true;
				}
			});
		}
	}

	@Override
	protected void applyDefaultValues() {
		super.applyDefaultValues();

		// The company record is read by user code and dereferenced without a null check in
		// updateTotalProfitLoss, so it must already be cached at this point.
		ClientCompanyVo clientCompanyVo = clientCompanyCache.get(getUserCode());
		updateTotalProfitLoss(clientCompanyVo);
	}

	@Override
	protected void clientCompanyUpdated(ClientCompanyVo clientCompanyVo) {
		updateTotalProfitLoss(clientCompanyVo);
	}

	protected void updateTotalProfitLoss(ClientCompanyVo clientCompanyVo) {

		int textColor;

		BigDecimal totalProfitLoss = clientCompanyVo.getFltPl();
		// Only a negative total is shown in red; zero and positive totals are shown in green.
		if (totalProfitLoss.signum() == -1) {
			textColor = getResources().getColor(R.color.common_light_red);
		} else {
			textColor = getResources().getColor(R.color.common_green);
		}

		tvRecordTitleProfitLossAmount.setText(TradingStationHelper
				.toText(totalProfitLoss));
		tvRecordTitleProfitLossAmount.setTextColor(textColor);
	}

	protected void updateTotalProfitLoss() {

	}

	protected boolean isOpenPositionOnGroupClickEnabled() {
		return true;
	}

	protected boolean isOpenPositionOnChildClickEnabled() {
		return true;
	}
	
	/**
	 * Checked in assignValuesToWidgetsForDisplay to decide whether the indicator and symbol views
	 * get the expand/collapse listener.
	 */
	protected boolean isOpenPositionOnClickEnabled() {
		return true;
	}

	/**
	 * Sums getCvtAmt() over the adapter's current positions, starting from zero, so an empty list
	 * gives BigDecimal.ZERO.
	 */
	private BigDecimal getTotalProfitLoss() {
		List<OpenPositionVo> openPositionVos = ((InternalItemAdapter) openPositionListAdapter)
				.getData();

		BigDecimal totalProfitLoss = BigDecimal.ZERO;

		for (OpenPositionVo openPositionVo : openPositionVos) {
			totalProfitLoss = totalProfitLoss.add(openPositionVo.getCvtAmt());
		}

		return totalProfitLoss;
	}

	private void redirectToOpenPositionDetail(OpenPositionVo openPositionVo) {
		// The ref is wrapped in a one-element array under "openPositionRefs", the same key the
		// close-order path uses.
		String openPositionRef = openPositionVo.getRef().toString();

		saveExtraStringArray("openPositionRefs", new String[] { openPositionRef });
		saveExtraString("symbol", openPositionVo.getContractVo().getRateCode());

		// Switches screen, passing on the extras of this activity's current intent.
		changeActivity(OpenPositionDetailActivity.class, getIntent().getExtras());
	}

	/**
	 * Does nothing for a null order; otherwise getClosePosRef() must be non-null because
	 * toString() is called on it.
	 */
	private void redirectToClosePositionOrder(Class<?> clazz,
			OrderVo orderVo) {

		if (orderVo != null) {
			String openPositionRef = orderVo.getClosePosRef().toString();

			saveExtraStringArray("openPositionRefs", new String[] { openPositionRef });

			redirectToOrder(clazz, orderVo);
		}
	}

	/**
	 * Saves symbol, buy/sell side and the order ref, then switches to the given modify screen.
	 */
	private void redirectToOrder(Class<?> clazz, OrderVo orderVo) {
		saveExtraString("symbol", getRateCode(orderVo.getCont()));
		saveExtraString("newTradeBuySell", orderVo.getBs());

		saveExtraStringArray("orderRefs", new String[] { orderVo.getRef().toString() });

		changeActivity(clazz, getIntent().getExtras());
	}
	
	/**
	 * Falls back to an empty string when the contract code is not in the contract cache.
	 */
	private String getRateCode(String contractCode) {
		
		ContractVo contractVo = contractCache.getContractVoByCont(contractCode);
		return (contractVo != null) ? contractVo.getRateCode() : "";
	}

	/**
	 * Orders are looked up in orderCache by the position's ref. getChildrenCount calls size() on
	 * the result, so it relies on the cache returning a list rather than null.
	 */
	private List<OrderVo> getOrderVosByOpenPositionVo(
			OpenPositionVo openPositionVo) {
		return (openPositionVo != null) ? orderCache.getOrderVos(openPositionVo.getRef())
				: EMPTY_ORDER_LIST;
	}

	/**
	 * Expandable adapter over a fixed list of positions: groups are positions and children are a
	 * header plus the position's orders. Rows are filled through view holders kept in each row's
	 * tag.
	 */
	public class InternalItemAdapter extends BaseExpandableListAdapter {
		protected final Context context;
		protected final LayoutInflater layoutInflater;

		protected List<OpenPositionVo> openPositionList;

		// open position instruction type code
		private static final int OL = 1;
		/**
		 * Each flag is a distinct power of two, so the sums built in getInstructionType equal
		 * bitwise ORs and can be tested with &; for example, open limit plus close stop gives 1 +
		 * 8 = 9.
		 */
		private static final int OS = 2;
		private static final int CL = 4;
		private static final int CS = 8;

		/**
		 * View types for child rows; only childPosition 0 is the header.
		 */
		private final int CHILD_TYPE_HEADER = 0;
		private final int CHILD_TYPE_NON_HEADER = 1;

		/**
		 * Creating an adapter also refreshes the empty-list message from the list's size, which is
		 * why openPositionCacheUpdated only needs to build a new adapter.
		 */
		public InternalItemAdapter(Context context,
				List<OpenPositionVo> openPositionList) {
			this.context = context;
			this.layoutInflater = LayoutInflater.from(context);
			this.openPositionList = openPositionList;
			
			// Show no transaction record message by the visibility of the list
            com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper.showNoRecordMessage(openPositionList.size() ,
                  AbstractOpenPositionListActivity.this.lvOpenPosition, AbstractOpenPositionListActivity.this.tvNoRecordMessage);
		}

		protected List<OpenPositionVo> getData() {
			return openPositionList;
		}

		private int getColor(int resId) {
			return getResources().getColor(resId);
		}

		public int getGroupCount() {
			return openPositionList.size();
		}

		/**
		 * With n orders the group has n + 1 children because of the header; with none it stays 0,
		 * so no header is shown. For example, 3 orders give 4 children.
		 */
		public int getChildrenCount(int groupPosition) {
			int orginialSize = getOrderVosByOpenPositionVo(openPositionList.get(groupPosition)).size();
			
			if (orginialSize > 0) {
				// Plus 1 for the title
				orginialSize++;
			}
			
			return orginialSize;
		}

		public Object getGroup(int groupPosition) {
			return openPositionList.get(groupPosition);
		}

		/**
		 * Valid only for childPosition 1 and up, because of the header offset; getChildView never
		 * calls it for the header.
		 */
		public Object getChild(int groupPosition, int childPosition) {
			return getOrderVosByOpenPositionVo(openPositionList.get(groupPosition)).get(
					childPosition-1);
		}

		public long getGroupId(int groupPosition) {
			return groupPosition;
		}

		/**
		 * Ids repeat across groups, which fits hasStableIds returning false.
		 */
		public long getChildId(int groupPosition, int childPosition) {
			return childPosition;
		}

		@Override
		public boolean hasStableIds() {
			return false;
		}
		
		@Override
		public int getChildTypeCount() {
			return 2;
		}
		
		@Override
		public int getChildType(int groupPosition, int childPosition) {
			if (childPosition == 0) {
				return CHILD_TYPE_HEADER;
			} else {
				return CHILD_TYPE_NON_HEADER;
			}
		}

		protected OpenPositionOrLiquidationViewHolder createViewHolder() {
			return new OpenPositionOrLiquidationViewHolder();
		}
		
		protected OrderViewHolder createChildViewHolder() {
			return new OrderViewHolder();
		}
		
		/**
		 * Looks up the row's widgets once per inflated view. tvClose and tvDummy are looked up but
		 * not kept in the holder.
		 */
		protected void assignWidgetsToViewHolder(OpenPositionOrLiquidationViewHolder viewHolder, View convertView) {
			
			viewHolder.imgIndicator = (ImageView) convertView.findViewById(R.id.imgIndicator);
			viewHolder.tvRateMonitorSymbol = findTextViewById(convertView, R.id.tvRateMonitorSymbol);
			viewHolder.tvRateMonitorSymbolLatestUpdateTime = findTextViewById(convertView, R.id.tvRateMonitorSymbolLatestUpdateTime);
			viewHolder.tvTradeType = findTextViewById(convertView, R.id.tvTradeType, true);
			viewHolder.tvTradeRate = findTextViewById(convertView, R.id.tvTradeRate, true);
			viewHolder.tvLots = findTextViewById(convertView, R.id.tvLots, true);
			viewHolder.tvProfitLoss = findTextViewById(convertView, R.id.tvProfitLoss, true);
			viewHolder.tvCloseRate = findTextViewById(convertView, R.id.tvCloseRate);
			findTextViewById(convertView, R.id.tvClose, true);

			findTextViewById(convertView, R.id.tvDummy);
		}
		
		protected void assignValuesToWidgetsForDisplay(OpenPositionOrLiquidationViewHolder viewHolder, 
				final OpenPositionVo item, View convertView, final int groupPosition) {
			// Copied into a final local so the click listener below can capture it.
			final int finalGroupPosition = groupPosition;
			
			final int buySellTextColor = com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper.getBuySellTextColor(context,
					item.getTradeType());
			final int profitLossTextColor = com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper.getProfitLossTextColor(context,
					item.getProfitLoss());
			
			// Toggles the group's expansion, since group taps are taken up by the detail redirect.
			final View.OnClickListener onExpandAreaClickListener = new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (lvOpenPosition.isGroupExpanded(finalGroupPosition)) {
						lvOpenPosition.collapseGroup(finalGroupPosition);
					} else {
						lvOpenPosition.expandGroup(finalGroupPosition);
					}
				}
			};
			
			// A position with no orders hides its indicator and makes the expand-area views
			// non-clickable.
			if (getChildrenCount(groupPosition) == 0) {

				if (viewHolder.imgIndicator != null) {
					viewHolder.imgIndicator.setVisibility(View.INVISIBLE);
				}
				
				if (viewHolder.imgIndicator != null)
					viewHolder.imgIndicator.setClickable(false);
				viewHolder.tvRateMonitorSymbol.setClickable(false);
				if (viewHolder.tvRateMonitorSymbolLatestUpdateTime != null) {
					viewHolder.tvRateMonitorSymbolLatestUpdateTime.setClickable(false);
				}
				
			} else {
				
				if (viewHolder.imgIndicator != null) {
					viewHolder.imgIndicator.setVisibility(View.VISIBLE);
				}

				// Expand listeners are attached only when the subclass allows it; otherwise the
				// indicator is shown but tapping it does nothing here.
				if (isOpenPositionOnClickEnabled()) {
					if (viewHolder.imgIndicator != null)
						viewHolder.imgIndicator.setOnClickListener(onExpandAreaClickListener);
					viewHolder.tvRateMonitorSymbol.setOnClickListener(onExpandAreaClickListener);
					if (viewHolder.tvRateMonitorSymbolLatestUpdateTime != null) {
						viewHolder.tvRateMonitorSymbolLatestUpdateTime
								.setOnClickListener(onExpandAreaClickListener);
					}
				}
			}

			viewHolder.tvRateMonitorSymbol.setText(I18nUtils.getRateCodei18n(context, item.getRateMonitorSymbol()));
			if (viewHolder.tvRateMonitorSymbolLatestUpdateTime != null) {
				// The transaction date is shown as day/month/year in the server's time zone, not
				// the device's.
				viewHolder.tvRateMonitorSymbolLatestUpdateTime.setText(DateFormatUtils.format(item.getTransactionDate(), "dd/MM/yyyy", TimeZoneUtils.getServerTimeZone()));
			}

			viewHolder.tvTradeType
					.setText(com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper.getBuySellText(context,
							item.getTradeType()));
			viewHolder.tvTradeRate.setText(TradingStationHelper.toText(item
					.getTradeRate()));
			if (viewHolder.tvLots != null)
				viewHolder.tvLots.setText(TradingStationHelper.toText(item.getLots()));

			// The close rate is formatted from the current rate for the symbol. When that text is
			// "-----", the P/L shows "-----" too instead of the position's stored profit/loss.
			String closeRateString = TradingStationHelper
					.toTextSmallerThanZeroSafe(getCloseRate(item));

			if ("-----".equals(closeRateString)) {
				viewHolder.tvProfitLoss.setText("-----");
			} else {
				viewHolder.tvProfitLoss.setText(TradingStationHelper.toText(item
						.getProfitLoss()));
			}

			if (viewHolder.tvCloseRate != null)
				viewHolder.tvCloseRate.setText(" " + closeRateString);
			viewHolder.tvTradeType.setTextColor(buySellTextColor);
			viewHolder.tvTradeRate.setTextColor(buySellTextColor);
			if (viewHolder.tvLots != null)
				viewHolder.tvLots.setTextColor(buySellTextColor);
			viewHolder.tvProfitLoss.setTextColor(profitLossTextColor);
		}
		
		protected void assignWidgetsToOrderViewHolder(OrderViewHolder viewHolder, View convertView) {
			viewHolder.tvSymbol = findTextViewById(convertView, R.id.tvSymbol, true);
			viewHolder.tvOrderLimitRate = findTextViewById(convertView, R.id.tvOrderLimitRate, true);
			viewHolder.tvTradeType = findTextViewById(convertView, R.id.tvTradeType, true);
			viewHolder.tvSeperator = findTextViewById(convertView, R.id.tvSeperator, true);
			viewHolder.tvOrderStopRate = findTextViewById(convertView, R.id.tvOrderStopRate, true);
			viewHolder.tvOrderLots = findTextViewById(convertView, R.id.tvOrderLots, true);
			viewHolder.tvOrderType = findTextViewById(convertView, R.id.tvOrderType, true);
			viewHolder.tvOrderExpiryMode = findTextViewById(convertView, R.id.tvOrderExpiryMode, true);

			findTextViewById(convertView, R.id.tvDummy);
		}

		/**
		 * Type codes map to labels: "N" new, "I" if-done new, "C" close; any other code leaves the
		 * type text as it was.
		 */
		protected void assignValuesToWidgetsForOrderDisplay(OrderViewHolder viewHolder, 
				OrderVo item, View convertView) {
			viewHolder.tvOrderLots.setText(TradingStationHelper.toText(item.getLot()));
			if ("N".equals(item.getType())) {
				viewHolder.tvOrderType.setText(getString(R.string.label_new));
			} else if ("I".equals(item.getType())) {
				viewHolder.tvOrderType.setText(getString(R.string.label_if_done_new));
			} else if ("C".equals(item.getType())) {
				viewHolder.tvOrderType.setText(getString(R.string.label_close));
			}

			// All rate views are hidden first so a recycled row does not keep a previous order's
			// rates; the apply methods re-show only the rates this order carries.
			viewHolder.tvOrderLimitRate.setVisibility(View.GONE);
			viewHolder.tvSeperator.setVisibility(View.GONE);
			viewHolder.tvOrderStopRate.setVisibility(View.GONE);
			
			int instructionType = getInstructionType(item);
			int ifDoneInstructionType = getIfDoneInstructionType(item);

			if ("N".equals(item.getType())) {
				
				applyOpenOrder(instructionType, viewHolder, item);
				
			} 
			else if ("C".equals(item.getType())) {
				
				applyCloseOrder(instructionType, viewHolder, item);
				
			} 
			else if ("I".equals(item.getType())) {

				// For an if-done order, open rates are shown only when neither the open-limit nor
				// the open-stop Apt flag is set; otherwise close rates are shown. For example,
				// getOpenLimitRateApt() true gives 1, so 1 & OL == OL and the close branch runs.
				if((ifDoneInstructionType & OL) != OL && 
						(ifDoneInstructionType & OS) != OS){
					applyOpenOrder(instructionType, viewHolder, item);
				}else{
					applyCloseOrder(instructionType, viewHolder, item);
				}
			}
			
			// Expiry modes "D" and "G" get labels; any other value leaves the text unchanged.
			if("D".equals(item.getExpMode())){
				viewHolder.tvOrderExpiryMode.setText(getString(R.string.label_day));
			}else if("G".equals(item.getExpMode())){
				viewHolder.tvOrderExpiryMode.setText(getString(R.string.label_gtf));
			}
			
			int textColor;
			// "B" is shown as Buy in orange; every other value is shown as Sell in purple, and
			// that colour is applied to the rate, lots and symbol views as well.
			if ("B".equals(item.getBs())) {
				textColor = getColor(R.color.common_light_orange);
				viewHolder.tvTradeType.setText(getString(R.string.label_buy));
			} else {
				textColor = getColor(R.color.common_purple);
				viewHolder.tvTradeType.setText(getString(R.string.label_sell));
			}
			viewHolder.tvSymbol.setTextColor(textColor);
			viewHolder.tvTradeType.setTextColor(textColor);
			viewHolder.tvOrderLimitRate.setTextColor(textColor);
			viewHolder.tvSeperator.setTextColor(textColor);
			viewHolder.tvOrderStopRate.setTextColor(textColor);
			viewHolder.tvOrderLots.setTextColor(textColor);
		}
		
		/**
		 * Reads only the open bits. For example, type 3 shows both open rates with the separator
		 * between them, while type 9 shows only the open limit because the close-stop bit is
		 * ignored here.
		 */
		private void applyOpenOrder(int instructionType, OrderViewHolder viewHolder, OrderVo orderVo){
			if((instructionType & OL) == OL){
				viewHolder.tvOrderLimitRate.setText(TradingStationHelper.toText(orderVo.getOpenLimitRate()));
				viewHolder.tvOrderLimitRate.setVisibility(View.VISIBLE);
			}
			if((instructionType & OS) == OS){
				viewHolder.tvOrderStopRate.setText(TradingStationHelper.toText(orderVo.getOpenStopRate()));
				viewHolder.tvOrderStopRate.setVisibility(View.VISIBLE);
			}
			if((instructionType & OL) == OL && (instructionType & OS) == OS){
				viewHolder.tvSeperator.setVisibility(View.VISIBLE);
			}
		}
		
		/**
		 * Mirrors applyOpenOrder using the close bits and the close limit and stop rates.
		 */
		private void applyCloseOrder(int instructionType, OrderViewHolder viewHolder, OrderVo orderVo){
			if((instructionType & CL) == CL){
				viewHolder.tvOrderLimitRate.setText(TradingStationHelper.toText(orderVo.getCloseLimitRate()));
				viewHolder.tvOrderLimitRate.setVisibility(View.VISIBLE);
			}
			if((instructionType & CS) == CS){
				viewHolder.tvOrderStopRate.setText(TradingStationHelper.toText(orderVo.getCloseStopRate()));
				viewHolder.tvOrderStopRate.setVisibility(View.VISIBLE);
			}
			if((instructionType & CL) == CL && (instructionType & CS) == CS){
				viewHolder.tvSeperator.setVisibility(View.VISIBLE);
			}
		}
		
		/**
		 * A rate counts only when it is strictly positive, so null, zero and negative rates add no
		 * bit. For example, open limit 1.2 and close stop 1.1 with the others null give 1 + 8 = 9.
		 */
		private int getInstructionType(OrderVo orderVo){
			int id = 0;
			if(isNonZero(orderVo.getOpenLimitRate())){
				id+=OL;
			}
			if(isNonZero(orderVo.getOpenStopRate())){
				id+=OS;
			}
			if(isNonZero(orderVo.getCloseLimitRate())){
				id+=CL;
			}
			if(isNonZero(orderVo.getCloseStopRate())){
				id+=CS;
			}

			return id;
		}
		
		/**
		 * Builds the same kind of bit set from the order's Apt flags rather than from the rate
		 * values; only the open bits are read, in the if-done branch.
		 */
		private int getIfDoneInstructionType(OrderVo orderVo){
			int id = 0;
			if(orderVo.getOpenLimitRateApt()){
				id+=OL;
			}
			if(orderVo.getOpenStopRateApt()){
				id+=OS;
			}
			if(orderVo.getCloseLimitRateApt()){
				id+=CL;
			}
			if(orderVo.getCloseStopRateApt()){
				id+=CS;
			}

			return id;
		}
		
		private boolean isNonZero(BigDecimal bdValue){
			return bdValue != null && bdValue.signum() > 0;
		}

		/**
		 * Inflates and tags a holder only when there is no view to reuse; a reused view's tag is
		 * assumed to hold an OpenPositionOrLiquidationViewHolder.
		 */
		public View getGroupView(int groupPosition, boolean isExpanded,
				View convertView, ViewGroup parent) {
			
			OpenPositionVo openPositionVo = (OpenPositionVo) getGroup(groupPosition);

			OpenPositionOrLiquidationViewHolder viewHolder = null;

			if (convertView == null) {
				convertView = layoutInflater.inflate(
						getListItemLayoutResourceId(), null);
				viewHolder = createViewHolder();

				assignWidgetsToViewHolder(viewHolder, convertView);

				convertView.setTag(viewHolder);

			} else {
				viewHolder = (OpenPositionOrLiquidationViewHolder) convertView
						.getTag();
			}

			assignValuesToWidgetsForDisplay(viewHolder, openPositionVo, convertView, groupPosition);

			return convertView;
		}

		public View getChildView(int groupPosition, int childPosition,
				boolean isLastChild, View convertView, ViewGroup parent) {

			// The header is inflated fresh each time and any convertView is ignored. Because
			// getChildTypeCount and getChildType split the two kinds, a view reused in the else
			// branch is an order row, so casting its tag to OrderViewHolder holds.
			if (getChildType(groupPosition, childPosition) == CHILD_TYPE_HEADER) {
				convertView = layoutInflater.inflate(
						R.layout.open_position_list_sub_item_title, null);

				findTextViewById(convertView, R.id.tvOrderTitleTradeType);
				findTextViewById(convertView, R.id.tvOrderTitleLots);
				findTextViewById(convertView, R.id.tvOrderTitleType);
			} else{
				
				OrderVo orderVo = (OrderVo) getChild(groupPosition, childPosition);
				OrderViewHolder viewHolder = null;

				if (convertView == null) {
					convertView = layoutInflater.inflate(R.layout.open_position_list_sub_item, null);
					
					viewHolder = createChildViewHolder();
					assignWidgetsToOrderViewHolder(viewHolder, convertView);
					convertView.setTag(viewHolder);

				} else {
					viewHolder = (OrderViewHolder) convertView.getTag();
				}

				assignValuesToWidgetsForOrderDisplay(viewHolder, orderVo, convertView);
			}
			
			return convertView;
		}

		public boolean isChildSelectable(int groupPosition, int childPosition) {
			return true;
		}
	
		/**
		 * Picks the close-side rate from the symbol's current rate according to whether the
		 * position was opened as a buy or a sell.
		 */
		protected BigDecimal getCloseRate(OpenPositionOrLiquidationAware item){
			return TradingStationHelper
			.getCloseRateByOpenBuySell(getCurrentRateVo(item
					.getRateMonitorSymbol()), item.getTradeType());
		}
		
		/**
		 * imgIndicator, tvLots, tvCloseRate and tvRateMonitorSymbolLatestUpdateTime are
		 * null-checked before use, so item layouts may leave them out; the other fields are used
		 * without a check.
		 */
		public class OpenPositionOrLiquidationViewHolder {
			ImageView imgIndicator;
			TextView tvCloseRate;
			TextView tvLots;
			TextView tvProfitLoss;
			TextView tvRateMonitorSymbol;
			TextView tvRateMonitorSymbolLatestUpdateTime;
			TextView tvTradeRate;
			TextView tvTradeType;

			protected OpenPositionOrLiquidationViewHolder() {
				super();
			}
		}
		
		protected class OrderViewHolder {
			TextView tvSymbol;
			TextView tvOrderLimitRate;
			TextView tvTradeType;
			TextView tvSeperator;
			TextView tvOrderStopRate;
			TextView tvOrderLots;
			TextView tvOrderType;
			TextView tvOrderExpiryMode;
		}

	}

    /**
     * Marks the open-positions item as selected in the bottom navigation bar.
     */
    @Override
    protected int getSelcetedNavigationItem() {
        return NavigationItem.OPEN_POSITIONS;
    }
	
	@Override
	protected void openPositionCacheUpdated() {
		// Recreate the position list adapter to redraw
		openPositionListAdapter = newInternalItemAdapter(this, getOpenPositions());
		// Setting the new adapter redraws the list from the fresh positions, and the adapter's
		// constructor has already updated the empty-list message.
		lvOpenPosition.setAdapter(openPositionListAdapter);
	}
}
