/*
 * A bottom navigation bar whose items are CheckableLinearLayout children of a
 * CheckableLinearLayoutGroup. Clicking an item looks up an action by the item's view id and runs
 * it. The per-item helpers take a NavigationItem key and find the target view through resource-id
 * maps. They update count and money badges, unread counts, checked state, and visibility together
 * with the item's separator. getItemScrollX computes the scroll offset that would centre an item
 * on screen.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdatia.rinex.android.widget.CheckableLinearLayout;
import com.evdatia.rinex.android.widget.CheckableLinearLayoutGroup;
import com.evdatia.rinex.android.widget.NavigationBar;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.HashMap;

public class CheckableLinearLayoutNavigationBar extends NavigationBar implements View.OnClickListener {
	/**
	 * The bracket strings wrap badge text; for example, a count of 3 becomes "(3)".
	 */
	private final String QUOTE_1 = "(";
	private final String QUOTE_2 = ")";
	private final String MONEY_SUMBOL = "$";
	/**
	 * Each map goes from a NavigationItem key to a view resource id. A missing key yields null,
	 * which cannot be unboxed for findViewById.
	 */
	private HashMap<String, Integer> navigationItemCountResIdMap;
	private HashMap<String, Integer> navigationItemCheckableLinearLayoutResIdMap;
	private HashMap<String, Integer> navigationItemUnreadCountResIdMap;
	private HashMap<String, Integer> navigationItemSeperatorResIdMap;

	private CheckableLinearLayoutGroup items;
	
	public CheckableLinearLayoutNavigationBar(Context context) {
		super(context);
	}
	
	public CheckableLinearLayoutNavigationBar(Context context, AttributeSet attrs){
		super(context, attrs);
	}
	
	/**
	 * Adds no actions here.
	 */
	@Override
	protected void initializeActionMap(Context context) {
	
	}
	
	
	/**
	 * Ids with no registered action are ignored.
	 */
	@Override
	protected void onSelectedChanged(int selectedId) {
		NavigationBar.Action action = getActionBySelectedId(selectedId);
		if(action != null) {
			action.performAction();
		}
	}
	
	@Override
	protected int getNavigationBarLayoutId() {
		return R.layout.common_navigation_bar_bottom;
	}
	
	@Override
	protected int getNavigationBarViewId() {
		return 0;
	}

	@Override
	protected Action getActionBySelectedId(int selectedId) {
		return (actionMap.get(selectedId));
	}

	/**
	 * Only CheckableLinearLayout children get this bar as their click listener, so other children
	 * stay inert. Clicks then go through onClick to onSelectedChanged with the child's id.
	 */
	@Override
	protected void registerOnSelectedListener() {
		items = (CheckableLinearLayoutGroup)findViewById(getNavigationBarViewId());

		for (int i = 0; i < items.getChildCount(); i++) {
			View item = items.getChildAt(i);

			if (item instanceof CheckableLinearLayout) {
				CheckableLinearLayout checkableLinearLayout = (CheckableLinearLayout)item;
				checkableLinearLayout.setOnClickListener(this);
			}
		}
	}
	
	@Override
	public void onClick(View v) {
		onSelectedChanged(v.getId());;
	}
	
	protected void onFinishInflate() {
		super.onFinishInflate();
	}

	private String makeItemCountString(int count) {
		return QUOTE_1 + count + QUOTE_2;
	}
	
	/**
	 * For example, 12.50 gives "($12.50)". BigDecimal.toString can use exponent notation for some
	 * scales.
	 */
	private String makeItemMoneyString(BigDecimal money) {
		return QUOTE_1 + MONEY_SUMBOL + money.toString() + QUOTE_2;
	}

	
	/**
	 * Writes into the same view as the item count, and shows it even when the value is zero.
	 */
	public void setItemMoneyValue(String navigationItem, BigDecimal money) {
		TextView tvMoneyValue = (TextView)this.findViewById(navigationItemCountResIdMap.get(navigationItem));
		tvMoneyValue.setText(makeItemMoneyString(money));
		tvMoneyValue.setVisibility(View.VISIBLE);
	}
	
	/**
	 * A zero count hides the badge but keeps its space (INVISIBLE rather than GONE), so
	 * neighbouring items do not shift.
	 */
	public void setItemCount(String navigationItem, int count) {
		TextView tvItemCount = (TextView)this.findViewById(navigationItemCountResIdMap.get(navigationItem));
		tvItemCount.setText(makeItemCountString(count));
		tvItemCount.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
	}
	
	/**
	 * Shows the bare number, so 5 is shown as "5". Like the item count, it is hidden without
	 * collapsing when zero.
	 */
	public void setItemUnreadCount(String navigationItem, int count) {
		TextView tvUnreadCount = (TextView)this.findViewById(navigationItemUnreadCountResIdMap.get(navigationItem));
		tvUnreadCount.setText(String.valueOf(count));
		tvUnreadCount.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
	}
	
	public void setItemChecked(String navigationItem, boolean isChecked) {
		CheckableLinearLayout lyNavigationItem = (CheckableLinearLayout)this.findViewById(navigationItemCheckableLinearLayoutResIdMap.get(navigationItem));
		lyNavigationItem.setChecked(isChecked);
	}
	
	/**
	 * Hiding collapses the item with GONE, and its separator too. A separator that is not found in
	 * this bar is skipped.
	 */
	public void setItemVisible(String navigationItem, boolean visible) {
		CheckableLinearLayout lyNavigationItem = (CheckableLinearLayout)this.findViewById(navigationItemCheckableLinearLayoutResIdMap.get(navigationItem));
		lyNavigationItem.setVisibility(visible ? View.VISIBLE : View.GONE);
		
		ImageView imgSeperator = (ImageView)this.findViewById(navigationItemSeperatorResIdMap.get(navigationItem));
		
		if (imgSeperator != null) {
			imgSeperator.setVisibility(!visible ? View.GONE : View.VISIBLE);
		}
	}
	
	/**
	 * The result is the item's left edge minus half the screen width left beside it. With a
	 * 1080-pixel screen, an item at left 700 and width 200 gives 700 - (540 - 100) = 260. A
	 * negative result means the item's centre is already left of the screen centre.
	 */
	public int getItemScrollX(String navigationItem) {
		DisplayMetrics metrics = CheckableLinearLayoutNavigationBar.this.getContext().getResources().getDisplayMetrics();
		
		int width = metrics.widthPixels;
		View view = this.findViewById(navigationItemCheckableLinearLayoutResIdMap.get(navigationItem));
		return view.getLeft() - ((width / 2) - view.getWidth() / 2);
	}

	
	/**
	 * Starts the intent through the superclass, then finishes the current activity with no
	 * transition animation. Requires context to be an Activity.
	 */
	private class IntentFinsihSelfAction extends NavigationBar.IntentAction {
		public IntentFinsihSelfAction(Context context, Intent intent) {
			super(context, intent);
		}
		
		@Override
		public void performAction() {
			super.performAction();
			
			((Activity)context).finish();
			((Activity)context).overridePendingTransition(0, 0);
		}
	}
	
	/**
	 * Keys accepted by the per-item setters above.
	 */
	public class NavigationItem {
		public static final String RATES = "rates";
		public static final String SUMMARY = "summary";
		public static final String NEWS = "news";
		public static final String ORDERS = "orders";
		public static final String CLOSED_POSITION = "closedPositions";
		public static final String OPEN_POSITIONS = "openPositions";
		public static final String BALANCE = "balance";
		public static final String CONTACT_US = "contactUs";
		public static final String OPEN_REAL_ACCOUNT = "openRealAccount";
	}
}
