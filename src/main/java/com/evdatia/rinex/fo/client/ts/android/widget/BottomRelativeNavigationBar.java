/*
 * Implements a bottom navigation bar as a RelativeLayout whose direct children are per-tab
 * buttons, CheckedTextView labels, count views, unread badges and separators, each found through
 * id lookup maps built in the constructor. After inflation, onFinishInflate attaches this bar as
 * click listener to each child whose id has an Action, then applies typefaces. A click flows
 * through onClick and onSelectedChanged, which moves the checked state to the tapped tab's label
 * and runs its Action with the previously checked NavigationItem value. That Action leaves the
 * hosting Activity for the tab's Intent, sliding by the sign of the two values' difference.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.ClearHisotryDummyActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.AccountBalanceActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.ClosePositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.ContactUsHnzActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.NewsListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.OpenPositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.OrderListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateSnapshotHistoryActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.SummaryListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.TradeSignalActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.tradingcentral.TradingCentralActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Click handling depends on the tab views being direct children: registerOnSelectedListener and
 * onSelectedChanged only scan getChildAt, so views nested inside inner layouts are neither wired
 * nor unchecked.
 */
public class BottomRelativeNavigationBar extends RelativeLayout implements View.OnClickListener {

	private static final Logger logger = LoggerFactory.getLogger(BottomRelativeNavigationBar.class);

	/**
	 * Maps a tab's clickable view id to the Action run on click; its keys also decide, in
	 * registerOnSelectedListener, which children get this listener.
	 */
	private HashMap<Integer, Action> actionMap;
	private NavigationActionAware navigationActionAware;

	/**
	 * NavigationItem value to the id of its count view; for BALANCE that view shows a money amount
	 * instead, filled by setItemMoneyValue.
	 */
	private HashMap<Integer, Integer> navigationItemCountResIdMap;
	/**
	 * NavigationItem value to the text view of its unread badge.
	 */
	private HashMap<Integer, Integer> navigationItemUnreadCountResIdMap;
	/**
	 * NavigationItem value to the image drawn behind the unread badge text; setItemUnreadCount
	 * toggles it together with that text.
	 */
	private HashMap<Integer, Integer> navigationItemUnreadCountBackgroundResIdMap;

	/**
	 * NavigationItem value to the tab's container view id; its visibility gates setItemCount and
	 * its position drives getItemScrollX.
	 */
	private HashMap<Integer, Integer> navigationItemBackgroundResIdMap;
	/**
	 * NavigationItem value to the separator image id; setItemVisible tolerates this view being
	 * missing from the layout.
	 */
	private HashMap<Integer, Integer> navigationItemSeperatorResIdMap;
	/**
	 * NavigationItem value to the id of the tab's CheckedTextView label, whose checked state marks
	 * the selected tab.
	 */
	private HashMap<Integer, Integer> navigationItemTextViewLayoutResIdMap;
	/**
	 * Reverse of the container map: clicked view id to NavigationItem value, read by
	 * onSelectedChanged to find the target tab.
	 */
	private HashMap<Integer, Integer> navigationItemMap;
	/**
	 * Reverse of the label map: label id to NavigationItem value, read by onSelectedChanged to
	 * learn which tab was checked before the click.
	 */
	private HashMap<Integer, Integer> navigationItemTextViewMap;
    
    /**
     * Every constructor builds the lookup maps, so they exist before onFinishInflate registers
     * listeners from actionMap.
     */
    public BottomRelativeNavigationBar(Context context) {
        super(context);
        initialize(context);
    }
    
    public BottomRelativeNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }
    
    public BottomRelativeNavigationBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }
    
    private void initialize(Context context) {
        initializeActionMap(context);
    }
    
    /**
     * Each map gets the same 14 NavigationItem keys except actionMap, which gets 12. Public
     * setters look up a NavigationItem value and unbox the result to int, so passing a value
     * outside these keys throws NullPointerException.
     */
    private void initializeActionMap(Context context) {
        actionMap = new LinkedHashMap<>();
        
        navigationItemCountResIdMap = new LinkedHashMap<>();
		navigationItemUnreadCountResIdMap = new LinkedHashMap<>();
		navigationItemUnreadCountBackgroundResIdMap = new LinkedHashMap<>();

        navigationItemBackgroundResIdMap = new LinkedHashMap<>();
		navigationItemSeperatorResIdMap = new LinkedHashMap<>();
		navigationItemTextViewLayoutResIdMap = new LinkedHashMap<>();
		navigationItemMap = new LinkedHashMap<>();
		navigationItemTextViewMap = new LinkedHashMap<>();
        
        // Each Intent is built once with the bar's context and reused on every click of its tab.
        Intent rateMonitorActivity = new Intent(context, RateMonitorActivity.class);
        Intent rateSnapshotHistoryActivity = new Intent(context, RateSnapshotHistoryActivity.class);
        Intent accountBalanceActivity = new Intent(context, AccountBalanceActivity.class);
        Intent openPositionListActivity = new Intent(context, OpenPositionListActivity.class);
        Intent closePositionListActivity = new Intent(context, ClosePositionListActivity.class);
        Intent orderListActivity = new Intent(context, OrderListActivity.class);
        Intent summaryListActivity = new Intent(context, SummaryListActivity.class);
        Intent newsListActivity = new Intent(context, NewsListActivity.class);
        Intent tradeSignalActivity = new Intent(context, TradeSignalActivity.class);
        Intent tradingCentralActivity = new Intent(context, TradingCentralActivity.class);
        
        // Contact-us and app-feedback open the same activity; only the boolean extra isContactCS
        // differs, true here and false below.
        Intent contactUsActivity = new Intent(context, ContactUsHnzActivity.class);
        Bundle contactUsBundle = new Bundle();
        contactUsBundle.putBoolean("isContactCS", Boolean.TRUE);
        contactUsActivity.putExtras(contactUsBundle);
        
        Intent appFeedBackActivity = new Intent(context, ContactUsHnzActivity.class);
        Bundle appFeedBackBundle = new Bundle();
        appFeedBackBundle.putBoolean("isContactCS", Boolean.FALSE);
        appFeedBackActivity.putExtras(appFeedBackBundle);
        
        // COLLATERAL and OPEN_REAL_ACCOUNT get no Action, so their views receive no click listener
        // from this class.
        actionMap.put(R.id.btnRates, new IntentFinsihSelfAction(context, rateMonitorActivity, NavigationItem.RATES));
        actionMap.put(R.id.btnRateSnapshotHistory, new IntentFinsihSelfAction(context, rateSnapshotHistoryActivity, NavigationItem.RATE_SNAPSHOT_HISTORY));
        actionMap.put(R.id.btnBalance, new IntentFinsihSelfAction(context, accountBalanceActivity, NavigationItem.BALANCE));
        actionMap.put(R.id.btnOpenPosition, new IntentFinsihSelfAction(context, openPositionListActivity, NavigationItem.OPEN_POSITIONS));
        actionMap.put(R.id.btnClosePosition, new IntentFinsihSelfAction(context, closePositionListActivity, NavigationItem.CLOSED_POSITION));
        actionMap.put(R.id.btnOrders, new IntentFinsihSelfAction(context, orderListActivity, NavigationItem.ORDERS));
        actionMap.put(R.id.btnSummary, new IntentFinsihSelfAction(context, summaryListActivity, NavigationItem.SUMMARY));
        actionMap.put(R.id.btnNews, new IntentFinsihSelfAction(context, newsListActivity, NavigationItem.NEWS));
        actionMap.put(R.id.btnContactUs, new IntentFinsihSelfAction(context, contactUsActivity, NavigationItem.CONTACT_US));
        actionMap.put(R.id.btnAppFeedback, new IntentFinsihSelfAction(context, appFeedBackActivity, NavigationItem.APP_FEEDBACK));
        actionMap.put(R.id.btnTradeSignal, new IntentFinsihSelfAction(context, tradeSignalActivity, NavigationItem.TRADE_SIGNAL));
        actionMap.put(R.id.btnTradingCentral, new IntentFinsihSelfAction(context, tradingCentralActivity, NavigationItem.TRADING_CENTRAL));

		/** navigation ids **/

		navigationItemTextViewLayoutResIdMap.put(NavigationItem.OPEN_REAL_ACCOUNT, R.id.tvOpenRealAcc);
		navigationItemTextViewLayoutResIdMap.put(NavigationItem.RATES, R.id.tvRates);
		navigationItemTextViewLayoutResIdMap.put(NavigationItem.RATE_SNAPSHOT_HISTORY, R.id.tvRateSnapshotHistory);
		navigationItemTextViewLayoutResIdMap.put(NavigationItem.BALANCE, R.id.tvBalance);
		navigationItemTextViewLayoutResIdMap.put(NavigationItem.OPEN_POSITIONS, R.id.tvOpenPosition);
		navigationItemTextViewLayoutResIdMap.put(NavigationItem.CLOSED_POSITION, R.id.tvClosePosition);
		navigationItemTextViewLayoutResIdMap.put(NavigationItem.ORDERS, R.id.tvOrders);
		navigationItemTextViewLayoutResIdMap.put(NavigationItem.SUMMARY, R.id.tvSummary);
		navigationItemTextViewLayoutResIdMap.put(NavigationItem.NEWS, R.id.tvNews);
		navigationItemTextViewLayoutResIdMap.put(NavigationItem.CONTACT_US, R.id.tvContactUs);
		navigationItemTextViewLayoutResIdMap.put(NavigationItem.APP_FEEDBACK, R.id.tvAppFeedback);
		navigationItemTextViewLayoutResIdMap.put(NavigationItem.COLLATERAL, R.id.tvCollateral);
		navigationItemTextViewLayoutResIdMap.put(NavigationItem.TRADE_SIGNAL, R.id.tvTradeSignal);
		navigationItemTextViewLayoutResIdMap.put(NavigationItem.TRADING_CENTRAL, R.id.tvTradingCentral);
		navigationItemTextViewLayoutResIdMap.put(NavigationItem.TRADING_CENTRAL, R.id.tvTradingCentral);
        
		// BALANCE maps to an amount view rather than a count, and OPEN_REAL_ACCOUNT to
		// tvOpenRealAccBottom.
		navigationItemCountResIdMap.put(NavigationItem.OPEN_REAL_ACCOUNT, R.id.tvOpenRealAccBottom);
		navigationItemCountResIdMap.put(NavigationItem.RATES, R.id.tvRatesCount);
		navigationItemCountResIdMap.put(NavigationItem.RATE_SNAPSHOT_HISTORY, R.id.tvRateSnapshotHistoryCount);
		navigationItemCountResIdMap.put(NavigationItem.BALANCE, R.id.tvBalanceAmount);
		navigationItemCountResIdMap.put(NavigationItem.OPEN_POSITIONS, R.id.tvOpenPositionCount);
		navigationItemCountResIdMap.put(NavigationItem.CLOSED_POSITION, R.id.tvClosePositionCount);
		navigationItemCountResIdMap.put(NavigationItem.ORDERS, R.id.tvOrdersCount);
		navigationItemCountResIdMap.put(NavigationItem.SUMMARY, R.id.tvSummaryCount);
		navigationItemCountResIdMap.put(NavigationItem.NEWS, R.id.tvNewsCount);
		navigationItemCountResIdMap.put(NavigationItem.CONTACT_US, R.id.tvContactUsCount);
		navigationItemCountResIdMap.put(NavigationItem.APP_FEEDBACK, R.id.tvAppFeedbackCount);
		navigationItemCountResIdMap.put(NavigationItem.COLLATERAL, R.id.tvCollateralCount);
		navigationItemCountResIdMap.put(NavigationItem.TRADE_SIGNAL, R.id.tvTradeSignalCount);
		navigationItemCountResIdMap.put(NavigationItem.TRADING_CENTRAL, R.id.tvTradingCentralCount);

		navigationItemUnreadCountResIdMap.put(NavigationItem.OPEN_REAL_ACCOUNT, R.id.tvOpenRealAccountUnreadCount);
		navigationItemUnreadCountResIdMap.put(NavigationItem.RATES, R.id.tvRatesUnreadCount);
		navigationItemUnreadCountResIdMap.put(NavigationItem.RATE_SNAPSHOT_HISTORY, R.id.tvRateSnapshotHistoryUnreadCount);
		navigationItemUnreadCountResIdMap.put(NavigationItem.BALANCE, R.id.tvBalanceUnreadCount);
		navigationItemUnreadCountResIdMap.put(NavigationItem.OPEN_POSITIONS, R.id.tvOpenPositionUnreadCount);
		navigationItemUnreadCountResIdMap.put(NavigationItem.CLOSED_POSITION, R.id.tvClosePositionUnreadCount);
		navigationItemUnreadCountResIdMap.put(NavigationItem.ORDERS, R.id.tvOrdersUnreadCount);
		navigationItemUnreadCountResIdMap.put(NavigationItem.SUMMARY, R.id.tvSummaryUnreadCount);
		navigationItemUnreadCountResIdMap.put(NavigationItem.NEWS, R.id.tvNewsUnreadCount);
		navigationItemUnreadCountResIdMap.put(NavigationItem.CONTACT_US, R.id.tvContactUsUnreadCount);
		navigationItemUnreadCountResIdMap.put(NavigationItem.APP_FEEDBACK, R.id.tvAppFeedbackUnreadCount);
		navigationItemUnreadCountResIdMap.put(NavigationItem.COLLATERAL, R.id.tvCollateralUnreadCount);
		navigationItemUnreadCountResIdMap.put(NavigationItem.TRADE_SIGNAL, R.id.tvTradeSignalUnreadCount);
		navigationItemUnreadCountResIdMap.put(NavigationItem.TRADING_CENTRAL, R.id.tvTradingCentralUnreadCount);

		navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.OPEN_REAL_ACCOUNT, R.id.imgOpenRealAccountUnreadCount);
		navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.RATES, R.id.imgRatesUnreadCount);
		navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.RATE_SNAPSHOT_HISTORY, R.id.imgRateSnapshotHistoryUnreadCount);
		navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.BALANCE, R.id.imgBalanceUnreadCount);
		navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.OPEN_POSITIONS, R.id.imgOpenPositionUnreadCount);
		navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.CLOSED_POSITION, R.id.imgClosePositionUnreadCount);
		navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.ORDERS, R.id.imgOrdersUnreadCount);
		navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.SUMMARY, R.id.imgSummaryUnreadCount);
		navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.NEWS, R.id.imgNewsUnreadCount);
		navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.CONTACT_US, R.id.imgContactUsUnreadCount);
		navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.APP_FEEDBACK, R.id.imgAppFeedbackUnreadCount);
		navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.COLLATERAL, R.id.imgCollateralUnreadCount);
		navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.TRADE_SIGNAL, R.id.imgTradeSignalUnreadCount);
		navigationItemUnreadCountBackgroundResIdMap.put(NavigationItem.TRADING_CENTRAL, R.id.imgTradingCentralUnreadCount);

		// OPEN_REAL_ACCOUNT's container is an image; the other ids are the same button ids used as
		// actionMap keys.
		navigationItemBackgroundResIdMap.put(NavigationItem.OPEN_REAL_ACCOUNT, R.id.imgOpenRealAcc);
		navigationItemBackgroundResIdMap.put(NavigationItem.RATES, R.id.btnRates);
		navigationItemBackgroundResIdMap.put(NavigationItem.RATE_SNAPSHOT_HISTORY, R.id.btnRateSnapshotHistory);
		navigationItemBackgroundResIdMap.put(NavigationItem.BALANCE, R.id.btnBalance);
		navigationItemBackgroundResIdMap.put(NavigationItem.OPEN_POSITIONS, R.id.btnOpenPosition);
		navigationItemBackgroundResIdMap.put(NavigationItem.CLOSED_POSITION, R.id.btnClosePosition);
		navigationItemBackgroundResIdMap.put(NavigationItem.ORDERS, R.id.btnOrders);
		navigationItemBackgroundResIdMap.put(NavigationItem.SUMMARY, R.id.btnSummary);
		navigationItemBackgroundResIdMap.put(NavigationItem.NEWS, R.id.btnNews);
		navigationItemBackgroundResIdMap.put(NavigationItem.CONTACT_US, R.id.btnContactUs);
		navigationItemBackgroundResIdMap.put(NavigationItem.APP_FEEDBACK, R.id.btnAppFeedback);
		navigationItemBackgroundResIdMap.put(NavigationItem.COLLATERAL, R.id.btnCollateral);
		navigationItemBackgroundResIdMap.put(NavigationItem.TRADE_SIGNAL, R.id.btnTradeSignal);
		navigationItemBackgroundResIdMap.put(NavigationItem.TRADING_CENTRAL, R.id.btnTradingCentral);
		
		navigationItemSeperatorResIdMap.put(NavigationItem.OPEN_REAL_ACCOUNT, R.id.imgSeperatorOpenRealAcc);
		navigationItemSeperatorResIdMap.put(NavigationItem.RATES, R.id.imgSeperatorRates);
		navigationItemSeperatorResIdMap.put(NavigationItem.RATE_SNAPSHOT_HISTORY, R.id.imgSeperatorRateSnapshotHistory);
		navigationItemSeperatorResIdMap.put(NavigationItem.BALANCE, R.id.imgSeperatorBalance);
		navigationItemSeperatorResIdMap.put(NavigationItem.OPEN_POSITIONS, R.id.imgSeperatorOpenPosition);
		navigationItemSeperatorResIdMap.put(NavigationItem.CLOSED_POSITION, R.id.imgSeperatorClosePosition);
		navigationItemSeperatorResIdMap.put(NavigationItem.ORDERS, R.id.imgSeperatorOrders);
		navigationItemSeperatorResIdMap.put(NavigationItem.SUMMARY, R.id.imgSeperatorSummary);
		navigationItemSeperatorResIdMap.put(NavigationItem.NEWS, R.id.imgSeperatorNews);
		navigationItemSeperatorResIdMap.put(NavigationItem.CONTACT_US, R.id.imgSeperatorContactUs);
		navigationItemSeperatorResIdMap.put(NavigationItem.APP_FEEDBACK, R.id.imgSeperatorAppFeedback);
		navigationItemSeperatorResIdMap.put(NavigationItem.COLLATERAL, R.id.imgSeperatorCollateral);
		navigationItemSeperatorResIdMap.put(NavigationItem.TRADE_SIGNAL, R.id.imgSeperatorTradeSignal);
		navigationItemSeperatorResIdMap.put(NavigationItem.TRADING_CENTRAL, R.id.imgSeperatorTradingCentral);
        
		navigationItemMap.put(R.id.imgOpenRealAcc, NavigationItem.OPEN_REAL_ACCOUNT);
		navigationItemMap.put(R.id.btnRates, NavigationItem.RATES);
		navigationItemMap.put(R.id.btnRateSnapshotHistory, NavigationItem.RATE_SNAPSHOT_HISTORY);
		navigationItemMap.put(R.id.btnBalance, NavigationItem.BALANCE);
		navigationItemMap.put(R.id.btnOpenPosition, NavigationItem.OPEN_POSITIONS);
		navigationItemMap.put(R.id.btnClosePosition, NavigationItem.CLOSED_POSITION);
		navigationItemMap.put(R.id.btnOrders, NavigationItem.ORDERS);
		navigationItemMap.put(R.id.btnSummary, NavigationItem.SUMMARY);
		navigationItemMap.put(R.id.btnNews, NavigationItem.NEWS);
		navigationItemMap.put(R.id.btnContactUs, NavigationItem.CONTACT_US);
		navigationItemMap.put(R.id.btnAppFeedback, NavigationItem.APP_FEEDBACK);
		navigationItemMap.put(R.id.btnCollateral, NavigationItem.COLLATERAL);
		navigationItemMap.put(R.id.btnTradeSignal, NavigationItem.TRADE_SIGNAL);
		navigationItemMap.put(R.id.btnTradingCentral, NavigationItem.TRADING_CENTRAL);
        
		navigationItemTextViewMap.put(R.id.tvOpenRealAcc, NavigationItem.OPEN_REAL_ACCOUNT);
		navigationItemTextViewMap.put(R.id.tvRates, NavigationItem.RATES);
		navigationItemTextViewMap.put(R.id.tvRateSnapshotHistory, NavigationItem.RATE_SNAPSHOT_HISTORY);
		navigationItemTextViewMap.put(R.id.tvBalance, NavigationItem.BALANCE);
		navigationItemTextViewMap.put(R.id.tvOpenPosition, NavigationItem.OPEN_POSITIONS);
		navigationItemTextViewMap.put(R.id.tvClosePosition, NavigationItem.CLOSED_POSITION);
		navigationItemTextViewMap.put(R.id.tvOrders, NavigationItem.ORDERS);
		navigationItemTextViewMap.put(R.id.tvSummary, NavigationItem.SUMMARY);
		navigationItemTextViewMap.put(R.id.tvNews, NavigationItem.NEWS);
		navigationItemTextViewMap.put(R.id.tvContactUs, NavigationItem.CONTACT_US);
		navigationItemTextViewMap.put(R.id.tvAppFeedback, NavigationItem.APP_FEEDBACK);
		navigationItemTextViewMap.put(R.id.tvCollateral, NavigationItem.COLLATERAL);
		navigationItemTextViewMap.put(R.id.tvTradeSignal, NavigationItem.TRADE_SIGNAL);
		navigationItemTextViewMap.put(R.id.tvTradingCentral, NavigationItem.TRADING_CENTRAL);
    }
    
    /**
     * The clicked id must be a key of navigationItemMap, which holds for every view registered by
     * registerOnSelectedListener. currentNavigationItem starts at OPEN_REAL_ACCOUNT (0), so when
     * no label is checked any other tab counts as a move to the right.
     */
    protected void onSelectedChanged(int selectedId) {
		int selectedNavigationItem = navigationItemMap.get(selectedId);
		int currentNavigationItem = NavigationItem.OPEN_REAL_ACCOUNT;

        // Unchecks every checked CheckedTextView child; if several are checked, the last one in
        // child order becomes the current item. Example: tvBalance checked and btnNews tapped
        // gives current BALANCE (2) and target NEWS (7).
        for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
            if (child instanceof CheckedTextView) {
                if (((CheckedTextView) child).isChecked()) {
					currentNavigationItem = navigationItemTextViewMap.get(child.getId());
                    ((CheckedTextView) child).setChecked(false);
                }
            }
        }
        
		((CheckedTextView) findViewById(navigationItemTextViewLayoutResIdMap.get(selectedNavigationItem))).setChecked(true);
        
        // The new label is already checked before the Action runs, and the Action gets the
        // previously checked item, so tapping the current tab yields a delta of 0 and no
        // navigation while the label stays checked.
        Action action = getActionBySelectedId(selectedId);
        if (action != null) {
			action.performAction(currentNavigationItem);
        }
    }
    
    /**
     * Returns the bar's layout resource; protected, so a subclass may return another one.
     */
    protected int getNavigationBarLayoutId() {
        return R.layout.common_navigation_bar_bottom;
    }
    
    protected int getNavigationBarViewId() {
        return R.id.lyBottomNavigationBar;
    }
    
    /**
     * Returns null for ids without an Action, which onSelectedChanged treats as no navigation.
     */
    protected Action getActionBySelectedId(int selectedId) {
        return actionMap.get(selectedId);
    }
    
    /**
     * Must run after the children are attached, which is why onFinishInflate calls it rather than
     * the constructor; only direct children whose id is an actionMap key get this listener.
     */
    protected void registerOnSelectedListener() {
        for (int i = 0; i < getChildCount(); i++) {
            if (actionMap.get(getChildAt(i).getId()) != null) {
                getChildAt(i).setOnClickListener(this);
            }
        }
    }
    
    @Override
    public void onClick(View v) {
        onSelectedChanged(v.getId());
    }
    
    /**
     * Every findViewById below is cast and dereferenced without a null check, so the layout must
     * contain each of these ids as a CheckedTextView, except tvRatesUnreadCount, which only needs
     * to be a TextView. Labels get CustomFontsLoader typeface 1 and count or amount views typeface
     * 0; rate snapshot history, trade signal and trading central views are not set here.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        registerOnSelectedListener();        
        CheckedTextView tvOpenRealAcc = (CheckedTextView) findViewById(R.id.tvOpenRealAcc);
        CheckedTextView tvOpenRealAccBottom = (CheckedTextView) findViewById(R.id.tvOpenRealAccBottom);
        TextView tvRatesGreenCount = (TextView) findViewById(R.id.tvRatesUnreadCount);
        CheckedTextView tvRates = (CheckedTextView) findViewById(R.id.tvRates);
        CheckedTextView tvRatesCount = (CheckedTextView) findViewById(R.id.tvRatesCount);
        
        CheckedTextView tvBalance = (CheckedTextView) findViewById(R.id.tvBalance);
        CheckedTextView tvBalanceAmount = (CheckedTextView) findViewById(R.id.tvBalanceAmount);
        
        CheckedTextView tvOpenPosition = (CheckedTextView) findViewById(R.id.tvOpenPosition);
        CheckedTextView tvOpenPositionCount = (CheckedTextView) findViewById(R.id.tvOpenPositionCount);
        
        CheckedTextView tvClosePosition = (CheckedTextView) findViewById(R.id.tvClosePosition);
        CheckedTextView tvClosePositionCount = (CheckedTextView) findViewById(R.id.tvClosePositionCount);
        
        CheckedTextView tvOrders = (CheckedTextView) findViewById(R.id.tvOrders);
        CheckedTextView tvOrdersCount = (CheckedTextView) findViewById(R.id.tvOrdersCount);
        
        CheckedTextView tvSummary = (CheckedTextView) findViewById(R.id.tvSummary);
        CheckedTextView tvSummaryCount = (CheckedTextView) findViewById(R.id.tvSummaryCount);
        
        CheckedTextView tvNews = (CheckedTextView) findViewById(R.id.tvNews);
        CheckedTextView tvNewsCount = (CheckedTextView) findViewById(R.id.tvNewsCount);
        
        CheckedTextView tvContactUs = (CheckedTextView) findViewById(R.id.tvContactUs);
        CheckedTextView tvContactUsCount = (CheckedTextView) findViewById(R.id.tvContactUsCount);
        
        CheckedTextView tvAppFeedback = (CheckedTextView) findViewById(R.id.tvAppFeedback);
        CheckedTextView tvAppFeedbackCount = (CheckedTextView) findViewById(R.id.tvAppFeedbackCount);
        
        CheckedTextView tvCollateral = (CheckedTextView) findViewById(R.id.tvCollateral);
        CheckedTextView tvCollateralCount = (CheckedTextView) findViewById(R.id.tvCollateralCount);
        
        tvOpenRealAcc.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvOpenRealAccBottom.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvRatesGreenCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvRates.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvRatesCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvBalance.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvBalanceAmount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvOpenPosition.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvOpenPositionCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvClosePosition.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvClosePositionCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvOrders.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvOrdersCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvSummary.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvSummaryCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvNews.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvNewsCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvContactUs.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvContactUsCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvAppFeedback.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvAppFeedbackCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
        tvCollateral.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
        tvCollateralCount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
    }
    
	/**
	 * Run on a tab click with the NavigationItem value checked before the click, so an
	 * implementation can compare it with its own target.
	 */
	public interface Action {
		void performAction(int currentNavigationItem);
	}

	/**
	 * Callback shape taking the context, the target Intent, and the current and target
	 * NavigationItem values; an instance is stored through setNavigationActionAware.
	 */
	public interface NavigationActionAware {
		void overrideNavigationAction(Context context, Intent intent, int currentNavigationItem, int navigationItem);
	}

	/**
	 * Wraps a count in QUOTE_1 and QUOTE_2: 5 becomes (5).
	 */
	private String makeItemCountString(int count) {
		return QUOTE_1 + count + QUOTE_2;
	}

	/**
	 * Builds ($1234.50) from 1234.50; BigDecimal.toString can give exponent notation such as 1E+3
	 * for values created with a positive exponent, and a null money throws NullPointerException.
	 */
	private String makeItemMoneyString(BigDecimal money) {
		return QUOTE_1 + MONEY_SUMBOL + money.toString() + QUOTE_2;
	}

	/**
	 * Instance field initializers run before the constructor body, so these are set before
	 * initialize or any setter can use them.
	 */
	private final String QUOTE_1 = "(";
	private final String QUOTE_2 = ")";
	private final String MONEY_SUMBOL = "$";
	
	/**
	 * Writes into the item's count slot and makes it visible unconditionally, without the
	 * container-visibility check that setItemCount applies.
	 */
	public void setItemMoneyValue(int navigationItem, BigDecimal money) {
		TextView tvMoneyValue = (TextView) findViewById(navigationItemCountResIdMap.get(navigationItem));
		tvMoneyValue.setText(makeItemMoneyString(money));
		tvMoneyValue.setVisibility(VISIBLE);
	}
	
	/**
	 * Example: setItemCount(ORDERS, 3) on a visible tab shows (3). A count of 0 on a visible tab
	 * becomes INVISIBLE, keeping its space; when the container is not VISIBLE the count becomes
	 * GONE, so a tab hidden by setItemVisible stays hidden.
	 */
	public void setItemCount(int navigationItem, int count) {
		TextView tvItemCount = (TextView) findViewById(navigationItemCountResIdMap.get(navigationItem));
		tvItemCount.setText(makeItemCountString(count));
		
		View lyNavigationItem = findViewById(navigationItemBackgroundResIdMap.get(navigationItem));
		if (lyNavigationItem.getVisibility() == View.VISIBLE) {
			tvItemCount.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
		} else {
			tvItemCount.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Shows the plain number without parentheses; 0 makes text and badge INVISIBLE, any other
	 * value, negatives included, makes both VISIBLE. Unlike setItemCount it does not look at the
	 * container's visibility.
	 */
	public void setItemUnreadCount(int navigationItem, int count) {
		ImageView imgUnreadCountBackground = (ImageView) findViewById(navigationItemUnreadCountBackgroundResIdMap.get(navigationItem));
		TextView tvUnreadCount = (TextView) findViewById(navigationItemUnreadCountResIdMap.get(navigationItem));
		tvUnreadCount.setText(String.valueOf(count));
		tvUnreadCount.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
		imgUnreadCountBackground.setVisibility(count == 0 ? View.INVISIBLE : View.VISIBLE);
	}
	
	/**
	 * Changes only this label; other labels keep their state, and onSelectedChanged later takes
	 * the last checked label in child order as the current item.
	 */
	public void setItemChecked(int navigationItem, boolean isChecked) {
		CheckedTextView tvNavigationItem = (CheckedTextView) findViewById(navigationItemTextViewLayoutResIdMap.get(navigationItem));
		tvNavigationItem.setChecked(isChecked);
	}
	
	/**
	 * Hidden parts use GONE, so the tab gives up its layout space. Only the separator is
	 * null-checked; the other five views must exist in the layout.
	 */
	public void setItemVisible(int navigationItem, boolean visible) {
		int visibility = visible ? View.VISIBLE : View.GONE;
		View lyNavigationItem = findViewById(navigationItemBackgroundResIdMap.get(navigationItem));
		ImageView imgSeperator = (ImageView) findViewById(navigationItemSeperatorResIdMap.get(navigationItem));
		
		TextView tvNavigationItem = (TextView) findViewById(navigationItemTextViewLayoutResIdMap.get(navigationItem));
		TextView tvNavigationItemCount = (TextView) findViewById(navigationItemCountResIdMap.get(navigationItem));
		TextView tvNavigationItemUnreadCount = (TextView) findViewById(navigationItemUnreadCountResIdMap.get(navigationItem));
		ImageView imgNavigationItemUnreadCouunt = (ImageView) findViewById(navigationItemUnreadCountBackgroundResIdMap.get(navigationItem));
		
		lyNavigationItem.setVisibility(visibility);
		if (imgSeperator != null) {
			imgSeperator.setVisibility(visibility);
		}
		tvNavigationItem.setVisibility(visibility);
		tvNavigationItemCount.setVisibility(visibility);
		tvNavigationItemUnreadCount.setVisibility(visibility);
		imgNavigationItemUnreadCouunt.setVisibility(visibility);
	}
	
	/**
	 * Returns the horizontal scroll offset that centres the tab's container on screen: its left
	 * edge minus half the screen width plus half its own width. Example: screen 1080 px, tab at
	 * left 900 with width 200 gives 900 - (540 - 100) = 460; a tab at left 100 gives -340. Uses
	 * the display width, not this view's width, and getLeft is relative to the container's parent;
	 * before layout both left and width are 0.
	 */
	public int getItemScrollX(int navigationItem) {
		DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
		int width = metrics.widthPixels;

		View view = findViewById(navigationItemBackgroundResIdMap.get(navigationItem));
		return view.getLeft() - (width / 2 - view.getWidth() / 2);
	}
	
	/**
	 * Sets the trading central label from a string resource of the given context; does nothing
	 * when the label is absent.
	 */
	public void initializeTradingCentralTabName(Context context) {
		CheckedTextView tvNavigationItem = (CheckedTextView)findViewById(navigationItemTextViewLayoutResIdMap.get(NavigationItem.TRADING_CENTRAL));
		if (tvNavigationItem != null) {
			tvNavigationItem.setText(context.getResources().getString(R.string.trading_central_tab_title_trading_central));
		}
	}
	
	/**
	 * Leaves the label unchanged when the view is absent or StringUtils.isNotBlank rejects the
	 * name.
	 */
	public void updateTabName(int navigationItem, String name) {
		CheckedTextView tvNavigationItem = (CheckedTextView)findViewById(navigationItemTextViewLayoutResIdMap.get(navigationItem));
		if (tvNavigationItem != null && StringUtils.isNotBlank(name)) {
			tvNavigationItem.setText(name);
		}
	}
	
	/**
	 * Action bound to one target Intent and its NavigationItem value; the context is the bar's
	 * own, cast to Activity in navigationAction.
	 */
	private class IntentFinsihSelfAction implements Action {
		
		private Context context;
		private Intent intent;
		
		private int navigationItem;
		
		public IntentFinsihSelfAction(Context context, Intent intent, int navigationItem) {
			this.context = context;
			this.intent = intent;
			this.navigationItem = navigationItem;
		}
		
		/**
		 * Delta is target minus previous item. Example: from OPEN_POSITIONS (3) to RATES (1) gives
		 * -2, so the new screen slides in from the left; RATE_SNAPSHOT_HISTORY is 13, so moving to
		 * it from any other item gives a positive delta.
		 */
		@Override
		public void performAction(int currentNavigationItem) {
			int navigationDelta = navigationItem - currentNavigationItem;
			navigationAction(context, intent, navigationDelta);
		}
		
	}

	/**
	 * Delta 0 means the tapped tab is already current, so nothing starts. The context must be an
	 * Activity, or the casts throw ClassCastException. The helper activity is started with
	 * FLAG_ACTIVITY_CLEAR_TOP, which clears activities above an existing instance of it in the
	 * task; then the hosting Activity finishes and the target starts. overridePendingTransition
	 * comes last because Android applies it to the preceding startActivity or finish.
	 */
	private void navigationAction(Context context, Intent intent, int navigationDelta) {
		if (navigationDelta != 0) {
			Intent intentClearHistory = new Intent(context, ClearHisotryDummyActivity.class);
			intentClearHistory.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			context.startActivity(intentClearHistory);

			((Activity) context).finish();

			context.startActivity(intent);

			// Slide direction follows the position of the target tab relative to the current one
			if (navigationDelta > 0) {
				((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
			} else if (navigationDelta < 0) {
				((Activity) context).overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
			}
		}
	}
	
	/**
	 * Stores the callback, replacing any earlier one.
	 */
	public void setNavigationActionAware(NavigationActionAware navigationActionAware) {
		this.navigationActionAware = navigationActionAware;
	}

	/**
	 * Constant values double as an order: navigationAction slides by the sign of target minus
	 * current, so changing a value changes the slide direction. RATE_SNAPSHOT_HISTORY at 13 sorts
	 * after every other item.
	 */
	public class NavigationItem {

        public static final int OPEN_REAL_ACCOUNT = 0;
        public static final int RATES = 1;
        public static final int RATE_SNAPSHOT_HISTORY = 13;
        public static final int BALANCE = 2;
        public static final int OPEN_POSITIONS = 3;
        public static final int CLOSED_POSITION = 4;
        public static final int ORDERS = 5;
        public static final int SUMMARY = 6;
        public static final int NEWS = 7;
        public static final int CONTACT_US = 8;
        public static final int APP_FEEDBACK = 9;
        public static final int COLLATERAL = 10;
        public static final int TRADE_SIGNAL = 11;
        public static final int TRADING_CENTRAL = 12;
    }
    
}
