/*
 * Lists the trader's orders in an expandable list, filtered by a status tab. For placed orders, it
 * offers dialogs to modify or cancel an order, or to open the position the order closes. Orders
 * are read from OrderCache and sorted newest-first into orderVos. They are then filtered by
 * selectedOrderTab and handed to InternalItemAdapter, which shows each order as a group and any
 * linked open position as child rows under a header. An order observer is registered in setUp,
 * removed in tearDown and registered again after reconnect; it passes return codes to
 * longRunningTaskCallbackInvoked. When a valid code is handled,
 * onPostExecuteLongRunningTaskCallbackInvokedOnUiThread shows the cancel result using the shared
 * orderRef field.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RadioGroup.OnCheckedChangeListener;
import android.widget.TextView;

import com.google.inject.Inject;
import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.ModifyClosePositionOrderActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.ModifyNewOrderActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.OpenPositionDetailActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.observer.InsideActivityOrderObserver;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.OnClickActionListener;
import com.evdatia.rinex.fo.client.ts.common.intermediate.OrderProxy;
import com.evdatia.rinex.fo.client.ts.common.model.ContractVo;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionVo;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAddResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAmendResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderCancelResult;
import com.evdatia.rinex.fo.client.ts.common.model.sort.OrderVoComparator;
import com.evdatia.rinex.fo.client.ts.common.observer.OrderObserver;
import com.evdatia.rinex.fo.client.ts.common.storage.ContractCache;
import com.evdatia.rinex.fo.client.ts.common.storage.OrderCache;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.AddAmendCancelOrderManager;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OrderListActivity extends CoreTradingStationActivity {

    /**
     * Target activities for modifying a new or if-done order; only index 0 is read in this class,
     * and both entries are the same class.
     */
    private static final Class<?>[] newOrderActionClasses = new Class<?>[] { ModifyNewOrderActivity.class,
            ModifyNewOrderActivity.class };
    /**
     * Target activities for modifying a close-position order; as with the new-order array, only
     * index 0 is read here.
     */
    private static final Class<?>[] closePositionOrderActionClasses = new Class<?>[] {
            ModifyClosePositionOrderActivity.class, ModifyClosePositionOrderActivity.class };

    private ExpandableListView lvOrder;

    private RadioGroup rgpOrderState;

    private RadioButton rbPlaced;
    private RadioButton rbAccepted;
    private RadioButton rbRejected;
    private RadioButton rbCanceled;

    private InternalItemAdapter orderListAdapter;

    /**
     * Group position of the last tapped order, set by the group click listener and read later by
     * the option dialog buttons. It indexes the adapter's filtered list, so it is only meaningful
     * while that list is unchanged.
     */
    private int selectedItemIndex;

    /**
     * One-letter status code ("L", "A", "R" or "C") compared exactly against OrderVo.getStatus()
     * when filtering. It stays null until a radio button is checked, and while null no order
     * matches.
     */
    private String selectedOrderTab;

    private TextView tvNoRecordMessage;

    /**
     * Reference of the order last reported cancelled by the observer, shown in the success
     * message. It is reset to -1 just before a cancel request is sent.
     */
    protected Long orderRef = -1l;

    @Inject
    protected AddAmendCancelOrderManager addAmendCancelOrderManager;

    @Inject
    private OrderProxy orderProxy;

    @Inject
    private OrderCache orderCache;

    @Inject
    private ContractCache contractCache;

    private OrderObserver orderObserver;

    /**
     * Full sorted order list before tab filtering, kept so that switching tabs can refilter
     * without reading the cache again.
     */
    private List<OrderVo> orderVos;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.order_list;
    }

    @Override
    protected void setUp() {
        super.setUp();

        // Turns order events into long-running-task callbacks so that a pending cancel request
        // receives its outcome; added orders are ignored.
        orderObserver = new InsideActivityOrderObserver() {
            @Override
            public void orderAdded(final OrderVo orderVo) {
            }

            @Override
            public void orderUpdated(final OrderVo orderVo) {
                // With a valid return code, only an update whose status is "C" reports back, after
                // recording the order's reference for the success message. Any invalid code
                // reports back whatever the status, so failures are never swallowed.
                short returnCode = orderVo.getRtnCode();
                String status = orderVo.getStatus();
                if (TradingStationHelper.isReturnCodeValid(returnCode)) {
                    if ("C".equals(status)) {
                        orderRef = orderVo.getRef();
                        longRunningTaskCallbackInvoked(returnCode);
                    }
                } else {
                    longRunningTaskCallbackInvoked(returnCode);
                }
            }

            @Override
            public void orderAddFailureResponsed(final OrderAddResult result) {
                longRunningTaskCallbackInvoked(result.getReturnCode());
            }

            @Override
            public void orderAmendFailureResponsed(final OrderAmendResult result) {
                longRunningTaskCallbackInvoked(result.getReturnCode());
            }

            @Override
            public void orderCancelFailureResponsed(final OrderCancelResult result) {
                longRunningTaskCallbackInvoked(result.getReturnCode());
            }
        };

        // Paired with the unregister call in tearDown, so the observer only receives events while
        // this activity is set up.
        orderProxy.registerOrderObserver(orderObserver);
    }

    @Override
    protected void tearDown() {
        super.tearDown();

        orderProxy.unregisterOrderObserver(orderObserver);
    }

    @Override
    public void reconnectCompleted() {
        super.reconnectCompleted();
        // Registers the same observer again once the base class has handled the reconnect, so that
        // cancel outcomes still arrive.
        orderProxy.registerOrderObserver(orderObserver);
    }

    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();

        // Maps the checked radio button to a status code and refilters the full list. The listener
        // reads the rb fields assigned on the next lines, so it must not fire before they are set.
        rgpOrderState = findRadioGroupById(R.id.rgpOrderState, new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, final int checkedId) {
                if (checkedId == rbPlaced.getId()) {
                    selectedOrderTab = "L";
                } else if (checkedId == rbAccepted.getId()) {
                    selectedOrderTab = "A";
                } else if (checkedId == rbRejected.getId()) {
                    selectedOrderTab = "R";
                } else if (checkedId == rbCanceled.getId()) {
                    selectedOrderTab = "C";
                }
                // setData also refreshes the no-record message for the new tab.
                orderListAdapter.setData(getFilteredListData(orderVos));
            }
        });
        rbPlaced = findRadioButtonById(R.id.rbPlaced, true);
        rbAccepted = findRadioButtonById(R.id.rbAccepted, true);
        rbRejected = findRadioButtonById(R.id.rbRejected, true);
        rbCanceled = findRadioButtonById(R.id.rbCanceled, true);
        findTextViewById(R.id.tvOrderTitleProduct);
        findTextViewById(R.id.tvOrderTitleTradeType);
        findTextViewById(R.id.tvOrderTitleLots);
        findTextViewById(R.id.tvOrderTitleType);

        tvNoRecordMessage = findTextViewById(R.id.tvNoRecordMessage);

        lvOrder = (ExpandableListView) findViewById(R.id.lvOrder);
        // The adapter is first built with whatever tab is current; if selectedOrderTab is still
        // null, String.equals(null) is false for every status, so the list starts empty.
        orderVos = getOrderList();
        orderListAdapter = new InternalItemAdapter(this, getFilteredListData(orderVos));
        lvOrder.setAdapter(orderListAdapter);
        // Only groups in the placed ("L") tab open the option dialog; other tabs just record the
        // index. Returning true marks the click as handled, so tapping the row does not expand it.
        // Expansion is driven by the indicator and symbol views set up in
        // assignValuesToWidgetsForDisplay.
        lvOrder.setOnGroupClickListener(new OnGroupClickListener() {
            @Override
            public boolean onGroupClick(final ExpandableListView parent, final View v, final int groupPosition,
                    final long id) {
                selectedItemIndex = groupPosition;
                if ("L".equals(selectedOrderTab)) {
                    try {
                        showOrderOptionDialog();
                    } catch (Exception ex) {
                        logger.error(ex.getMessage(), ex);
                    }
                }
                return true;
            }
        });
        // Child 0 is the header row, so only positions above 0 map to an open position, at index
        // childPosition - 1. Example: the first position row is child 1, which reads element 0.
        // Any failure is logged together with both positions.
        lvOrder.setOnChildClickListener(new OnChildClickListener() {
            @Override
            public boolean onChildClick(final ExpandableListView parent, final View v, final int groupPosition,
                    final int childPosition, final long id) {
                if ("L".equals(selectedOrderTab) && childPosition > 0) {
                    try {
                        OpenPositionVo openPositionVo = getOpenPositionVosByOpenOrderVo(
                                orderListAdapter.getData().get(groupPosition)).get(childPosition - 1);
                        if (openPositionVo != null) {
                            openPositionCache.get(openPositionVo.getReferenceNo());
                            redirectToOpenPositionDetail(openPositionVo);
                        }
                    } catch (Exception ex) {
                        logger.error(
                                ex.getMessage() + "[groupPosition: " + groupPosition + ", childPosition: "
                                        + childPosition + "]", ex);
                    }
                }
                return true;
            }
        });
    }

    /**
     * Rebuilds the list and a new adapter whenever the order cache changes, then updates the
     * no-record message from the new group count.
     */
    @Override
    protected void orderCacheUpdated() {
        orderVos = getOrderList();
        orderListAdapter = new InternalItemAdapter(this, getFilteredListData(orderVos));
        lvOrder.setAdapter(orderListAdapter);
        com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper.showNoOrderRecordMessage(this,
                selectedOrderTab, orderListAdapter.getGroupCount(), lvOrder, tvNoRecordMessage);
    }

    @Override
    protected void applyDefaultValues() {
        super.applyDefaultValues();
        // Checking the placed button fires the group's change listener, which sets the tab to "L"
        // and refilters, so the screen opens on placed orders.
        rgpOrderState.check(R.id.rbPlaced);
    }

    @Override
    protected int getSelcetedNavigationItem() {
        return NavigationItem.ORDERS;
    }

    /**
     * Sorts the array returned by the cache with OrderVoComparator.DESCENDING and wraps it as a
     * fixed-size list view over that array.
     */
    private List<OrderVo> getOrderList() {
        OrderVo[] orderVos = orderCache.getAll();
        Arrays.sort(orderVos, OrderVoComparator.DESCENDING);
        return Arrays.asList(orderVos);
    }

    /**
     * Returns an empty string when the contract is not cached, so the symbol cell shows blank text
     * instead of failing.
     */
    private String getRateCode(final String contractCode) {
        ContractVo contractVo = contractCache.getContractVoByCont(contractCode);
        return contractVo != null ? contractVo.getRateCode() : "";
    }

    /**
     * Keeps orders whose status equals the current tab, preserving their descending order. Each
     * order's status must be non-null, as it is dereferenced.
     */
    protected List<OrderVo> getFilteredListData(final List<OrderVo> orderList) {
        List<OrderVo> filteredOrderList = new ArrayList<OrderVo>();
        for (int i = 0; i < orderList.size(); i++) {
            if (orderList.get(i).getStatus().equals(selectedOrderTab)) {
                filteredOrderList.add(orderList.get(i));
            }
        }
        return filteredOrderList;
    }

    /**
     * Adapter whose groups are the filtered orders. Each group has either no children or a header
     * row followed by the order's linked open position.
     */
    private class InternalItemAdapter extends BaseExpandableListAdapter {
        // Instruction bit flags: open limit, open stop, close limit, close stop
        private final int OL = 1;
        private final int OS = 2;
        private final int CL = 4;
        private final int CS = 8;

        private class OrderViewHolder {
            ImageView imgIndicator;

            TextView tvRateMonitorSymbol;
            TextView tvRateMonitorSymbolLatestUpdateTime;
            TextView tvTradeType;
            TextView tvOrderLimitRate;
            TextView tvSeperator;
            TextView tvOrderStopRate;
            TextView tvOrderLots;
            TextView tvOrderType;
            TextView tvOrderExpiryMode;
        }

        private class OpenPositionViewHolder {
            TextView tvSymbol;
            TextView tvTradeType;
            TextView tvTradeRate;
            TextView tvLots;
        }

        /**
         * Child view types: position 0 is always the header, and later positions are open position
         * rows.
         */
        private final int CHILD_TYPE_HEADER = 0;
        private final int CHILD_TYPE_NON_HEADER = 1;

        /**
         * Replaced through setData whenever the tab changes.
         */
        private List<OrderVo> orderList;
        private final Context context;
        private final LayoutInflater layoutInflater;

        @SuppressWarnings("unused")
        private List<OrderVo> getData() {
            return orderList;
        }

        private int getColor(final int resId) {
            return getResources().getColor(resId);
        }

        public InternalItemAdapter(final Context context, final List<OrderVo> orderList) {
            this.context = context;
            this.layoutInflater = LayoutInflater.from(context);
            this.orderList = orderList;
        }

        @Override
        public int getGroupCount() {
            return orderList.size();
        }

        @Override
        public int getChildrenCount(final int groupPosition) {
            // getOpenPositionVosByOpenOrderVo yields zero or one position, so the count is 0 or 2.
            // Example: an order whose closing position is cached gives 1 + 1 = 2, a header and one
            // row.
            int orginialSize = getOpenPositionVosByOpenOrderVo(orderList.get(groupPosition)).size();
            // A header row precedes the open position rows
            if (orginialSize > 0) {
                orginialSize = orginialSize + 1;
            }

            return orginialSize;
        }

        @Override
        public Object getGroup(final int groupPosition) {
            return orderList.get(groupPosition);
        }

        @Override
        public Object getChild(final int groupPosition, final int childPosition) {
            // Valid only for childPosition 1 or more, since the header at 0 would index -1;
            // getChildView calls it only for non-header rows.
            return getOpenPositionVosByOpenOrderVo(orderList.get(groupPosition)).get(childPosition - 1);
        }

        @Override
        public long getGroupId(final int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(final int groupPosition, final int childPosition) {
            // Ids are plain positions, which is why hasStableIds reports false.
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        /**
         * Two child types let the list recycle header rows and position rows separately, so a
         * recycled view handed to getChildView matches the requested type.
         */
        @Override
        public int getChildTypeCount() {
            return 2;
        }

        @Override
        public int getChildType(final int groupPosition, final int childPosition) {
            return childPosition == 0 ? CHILD_TYPE_HEADER : CHILD_TYPE_NON_HEADER;
        }

        /**
         * Standard holder pattern: a new row is inflated and its widgets looked up once, then
         * stored in the tag; a recycled row reuses that tag.
         */
        @Override
        public View getGroupView(final int groupPosition, final boolean isExpanded, View convertView,
                final ViewGroup parent) {
            OrderVo orderVo = (OrderVo) getGroup(groupPosition);

            OrderViewHolder viewHolder;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.order_list_item, null);

                viewHolder = createViewHolder();
                assignWidgetsToViewHolder(viewHolder, convertView);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (OrderViewHolder) convertView.getTag();
            }

            assignValuesToWidgetsForDisplay(viewHolder, orderVo, convertView, groupPosition);

            return convertView;
        }

        @Override
        public View getChildView(final int groupPosition, final int childPosition, final boolean isLastChild,
                View convertView, final ViewGroup parent) {

            // Header rows are inflated fresh on every call and carry no holder; only position rows
            // are recycled through a tag.
            if (getChildType(groupPosition, childPosition) == CHILD_TYPE_HEADER) {
                convertView = layoutInflater.inflate(R.layout.order_list_sub_item_title, null);
                findTextViewById(convertView, R.id.tvRecordTitleTradeType);
                findTextViewById(convertView, R.id.tvRecordTitleLots);
            } else {
                OpenPositionVo openPositionVo = (OpenPositionVo) getChild(groupPosition, childPosition);

                OpenPositionViewHolder viewHolder;
                // Because child types are separated, a recycled position row always carries an
                // OpenPositionViewHolder tag.
                if (convertView == null) {
                    convertView = layoutInflater.inflate(R.layout.order_list_sub_item, null);

                    viewHolder = createChildViewHolder();
                    assignWidgetsToOpenPositionViewHolder(viewHolder, convertView);

                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (OpenPositionViewHolder) convertView.getTag();
                }

                assignValuesToWidgetsForOpenPositionDisplay(viewHolder, openPositionVo, convertView);
            }

            return convertView;
        }

        @Override
        public boolean isChildSelectable(final int groupPosition, final int childPosition) {
            return true;
        }

        protected OrderViewHolder createViewHolder() {
            return new OrderViewHolder();
        }

        protected void assignWidgetsToViewHolder(final OrderViewHolder viewHolder, final View convertView) {
            viewHolder.imgIndicator = (ImageView) convertView.findViewById(R.id.imgIndicator);
            viewHolder.tvRateMonitorSymbol = findTextViewById(convertView, R.id.tvRateMonitorSymbol);
            viewHolder.tvRateMonitorSymbolLatestUpdateTime = findTextViewById(convertView,
                    R.id.tvRateMonitorSymbolLatestUpdateTime);
            viewHolder.tvTradeType = findTextViewById(convertView, R.id.tvTradeType, true);
            viewHolder.tvOrderLimitRate = findTextViewById(convertView, R.id.tvOrderLimitRate, true);
            viewHolder.tvSeperator = findTextViewById(convertView, R.id.tvSeperator, true);
            viewHolder.tvOrderStopRate = findTextViewById(convertView, R.id.tvOrderStopRate, true);
            viewHolder.tvOrderLots = findTextViewById(convertView, R.id.tvOrderLots, true);
            viewHolder.tvOrderType = findTextViewById(convertView, R.id.tvOrderType, true);
            viewHolder.tvOrderExpiryMode = findTextViewById(convertView, R.id.tvOrderExpiryMode, true);
            findTextViewById(convertView, R.id.tvDummy);
        }

        protected void assignValuesToWidgetsForDisplay(final OrderViewHolder viewHolder, final OrderVo item,
                final View convertView, final int groupPosition) {
            // Built on every bind with the current groupPosition, so a recycled row toggles the
            // group it now shows rather than the one it showed before.
            OnClickListener onExpandAreaClickListener = new OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (lvOrder.isGroupExpanded(groupPosition)) {
                        lvOrder.collapseGroup(groupPosition);
                    } else {
                        lvOrder.expandGroup(groupPosition);
                    }
                }
            };

            // Rows with no children hide the indicator and make the symbol and date areas
            // non-clickable, so tapping them does not try to expand an empty group.
            if (getChildrenCount(groupPosition) != 0) {
                viewHolder.imgIndicator.setVisibility(View.VISIBLE);
                viewHolder.imgIndicator.setOnClickListener(onExpandAreaClickListener);
                viewHolder.tvRateMonitorSymbol.setOnClickListener(onExpandAreaClickListener);
                viewHolder.tvRateMonitorSymbolLatestUpdateTime.setOnClickListener(onExpandAreaClickListener);
            } else {
                viewHolder.imgIndicator.setVisibility(View.INVISIBLE);
                viewHolder.imgIndicator.setClickable(false);
                viewHolder.tvRateMonitorSymbol.setClickable(false);
                viewHolder.tvRateMonitorSymbolLatestUpdateTime.setClickable(false);
            }

            viewHolder.tvRateMonitorSymbol.setText(getRateCodeByContractCode(item.getCont()));
            // Entry date is shown as day/month/year in the server time zone, not the device's.
            viewHolder.tvRateMonitorSymbolLatestUpdateTime.setText(DateFormatUtils.format(item.getEntryDt(),
                    "dd/MM/yyyy", TimeZoneUtils.getServerTimeZone()));
            viewHolder.tvOrderLots.setText(TradingStationHelper.toText(item.getLot()));

            // Order type codes map to labels: "N" new, "I" if-done, "C" close.
            if ("N".equals(item.getType())) {
                viewHolder.tvOrderType.setText(getString(R.string.label_new));
            } else if ("I".equals(item.getType())) {
                viewHolder.tvOrderType.setText(getString(R.string.label_if_done));
            } else if ("C".equals(item.getType())) {
                viewHolder.tvOrderType.setText(getString(R.string.label_close));
            }

            // Hides all rate widgets first, because recycled rows keep the previous order's
            // visibility. The apply methods below then show only what this order needs.
            viewHolder.tvOrderLimitRate.setVisibility(View.GONE);
            viewHolder.tvSeperator.setVisibility(View.GONE);
            viewHolder.tvOrderStopRate.setVisibility(View.GONE);

            // instructionType marks which rates are positive; ifDoneInstructionType marks which
            // rate flags are set. Example: open limit 1.25 and close stop 1.10 give 1 + 8 = 9.
            int instructionType = getInstructionType(item);
            int ifDoneInstructionType = getIfDoneInstructionType(item);
            if ("N".equals(item.getType())) {
                applyOpenOrder(instructionType, viewHolder, item);
            } else if ("C".equals(item.getType())) {
                applyCloseOrder(instructionType, viewHolder, item);
            } else if ("I".equals(item.getType())) {
                // For if-done orders, a set open-limit or open-stop flag selects the close rates
                // for display; otherwise the open rates are shown. Example: flags OL only gives 1,
                // so applyCloseOrder runs and shows the CL and CS bits of instructionType.
                if (((ifDoneInstructionType & OL) == OL) || (ifDoneInstructionType & OS) == OS) {
                    applyCloseOrder(instructionType, viewHolder, item);
                } else {
                    applyOpenOrder(instructionType, viewHolder, item);
                }
            }

            // Expiry codes: "D" shows the day label and "G" the gtf label.
            if ("D".equals(item.getExpMode())) {
                viewHolder.tvOrderExpiryMode.setText(getString(R.string.label_day));
            } else if ("G".equals(item.getExpMode())) {
                viewHolder.tvOrderExpiryMode.setText(getString(R.string.label_gtf));
            }

            int textColor;
            // "B" is buy and shown in orange; any other code is treated as sell and shown in
            // purple. The chosen colour is applied to trade type, rates, separator and lots.
            if ("B".equals(item.getBs())) {
                textColor = getColor(R.color.common_light_orange);
                viewHolder.tvTradeType.setText(getString(R.string.label_buy));
            } else {
                textColor = getColor(R.color.common_purple);
                viewHolder.tvTradeType.setText(getString(R.string.label_sell));
            }

            viewHolder.tvTradeType.setTextColor(textColor);
            viewHolder.tvOrderLimitRate.setTextColor(textColor);
            viewHolder.tvSeperator.setTextColor(textColor);
            viewHolder.tvOrderStopRate.setTextColor(textColor);
            viewHolder.tvOrderLots.setTextColor(textColor);
        }

        protected OpenPositionViewHolder createChildViewHolder() {
            return new OpenPositionViewHolder();
        }

        protected void assignWidgetsToOpenPositionViewHolder(final OpenPositionViewHolder viewHolder,
                final View convertView) {
            viewHolder.tvSymbol = findTextViewById(convertView, R.id.tvSymbol, true);
            viewHolder.tvTradeType = findTextViewById(convertView, R.id.tvTradeType, true);
            viewHolder.tvTradeRate = findTextViewById(convertView, R.id.tvTradeRate, true);
            viewHolder.tvLots = findTextViewById(convertView, R.id.tvLots, true);
            findTextViewById(convertView, R.id.tvClose, true);
            findTextViewById(convertView, R.id.tvDummy);
        }

        protected void assignValuesToWidgetsForOpenPositionDisplay(final OpenPositionViewHolder viewHolder,
                final OpenPositionVo item, final View convertView) {
            // Colour comes from the order's trade type; it is then applied to all four text fields
            // of the position row.
            int buySellTextColor = com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper
                    .getBuySellTextColor(context, item.getTradeType());
            com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper.getProfitLossTextColor(context,
                    item.getProfitLoss());

            viewHolder.tvTradeType.setText(com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper
                    .getBuySellText(context, item.getTradeType()));

            viewHolder.tvTradeRate.setText(TradingStationHelper.toText(item.getTradeRate()));
            viewHolder.tvLots.setText(TradingStationHelper.toText(item.getLots()));

            viewHolder.tvSymbol.setTextColor(buySellTextColor);
            viewHolder.tvTradeType.setTextColor(buySellTextColor);
            viewHolder.tvTradeRate.setTextColor(buySellTextColor);
            viewHolder.tvLots.setTextColor(buySellTextColor);
        }

        /**
         * Shows the open limit and/or open stop rate. The separator appears only when both are
         * shown. Example: instructionType 3 shows both with the separator, while 2 shows only the
         * stop rate.
         */
        private void applyOpenOrder(final int instructionType, final OrderViewHolder viewHolder, final OrderVo orderVo) {
            if ((instructionType & OL) == OL) {
                viewHolder.tvOrderLimitRate.setText(TradingStationHelper.toText(orderVo.getOpenLimitRate()));
                viewHolder.tvOrderLimitRate.setVisibility(View.VISIBLE);
            }

            if ((instructionType & OS) == OS) {
                viewHolder.tvOrderStopRate.setText(TradingStationHelper.toText(orderVo.getOpenStopRate()));
                viewHolder.tvOrderStopRate.setVisibility(View.VISIBLE);
            }

            if (((instructionType & OL) == OL) && ((instructionType & OS) == OS)) {
                viewHolder.tvSeperator.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Same as applyOpenOrder but for close rates. Example: instructionType 12 (CL 4 + CS 8)
         * shows both close rates with the separator, while 4 shows only the close limit.
         */
        private void applyCloseOrder(final int instructionType, final OrderViewHolder viewHolder,
                final OrderVo orderVo) {
            if ((instructionType & CL) == CL) {
                viewHolder.tvOrderLimitRate.setText(TradingStationHelper.toText(orderVo.getCloseLimitRate()));
                viewHolder.tvOrderLimitRate.setVisibility(View.VISIBLE);
            }

            if ((instructionType & CS) == CS) {
                viewHolder.tvOrderStopRate.setText(TradingStationHelper.toText(orderVo.getCloseStopRate()));
                viewHolder.tvOrderStopRate.setVisibility(View.VISIBLE);
            }

            if (((instructionType & CL) == CL) && ((instructionType & CS) == CS)) {
                viewHolder.tvSeperator.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Each flag is a distinct power of two, so summing them gives the same result as a bitwise
         * OR, and each bit can be tested independently.
         */
        private int getInstructionType(final OrderVo orderVo) {
            int id = 0;
            if (isNonZero(orderVo.getOpenLimitRate())) {
                id += OL;
            }
            if (isNonZero(orderVo.getOpenStopRate())) {
                id += OS;
            }
            if (isNonZero(orderVo.getCloseLimitRate())) {
                id += CL;
            }
            if (isNonZero(orderVo.getCloseStopRate())) {
                id += CS;
            }
            return id;
        }

        /**
         * Builds the same bit layout from the four boolean rate flags instead of from rate values.
         */
        private int getIfDoneInstructionType(final OrderVo orderVo) {
            int id = 0;
            if (orderVo.getOpenLimitRateApt()) {
                id += OL;
            }
            if (orderVo.getOpenStopRateApt()) {
                id += OS;
            }
            if (orderVo.getCloseLimitRateApt()) {
                id += CL;
            }
            if (orderVo.getCloseStopRateApt()) {
                id += CS;
            }
            return id;
        }

        /**
         * Only strictly positive values count; null, zero and negative rates are all treated as
         * absent.
         */
        private boolean isNonZero(final BigDecimal bdValue) {
            return (bdValue != null && bdValue.signum() > 0);
        }

        private String getRateCodeByContractCode(final String contractCode) {
            return getRateCode(contractCode);
        }

        /**
         * Swaps in the filtered list, redraws it, and shows or hides the no-record message based
         * on the new size.
         */
        public void setData(final List<OrderVo> list) {
            orderList = list;
            notifyDataSetChanged();
            com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper.showNoOrderRecordMessage(context,
                    selectedOrderTab, list.size(), lvOrder, tvNoRecordMessage);
        }
    }

    /**
     * Offers modify or cancel for the order at selectedItemIndex. Nothing is shown if the activity
     * is finishing, since a dialog cannot be attached to a window that is going away.
     */
    protected void showOrderOptionDialog() {
        final WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();
        final LayoutParams lp = new LayoutParams();
        if (!isFinishing()) {
            final Dialog dialogOrderOption = new Dialog(this, R.style.custom_dialog_theme);
            dialogOrderOption.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogOrderOption.setContentView(R.layout.custom_dialog_order_option);
            lp.copyFrom(dialogOrderOption.getWindow().getAttributes());
            // Width is the display width times the shared ratio. Example: a 480-pixel-wide display
            // with a ratio of 0.9 gives a 432-pixel dialog.
            lp.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
            dialogOrderOption.getWindow().setAttributes(lp);

            findTextViewById(dialogOrderOption, R.id.tvDialogHeaderTitle, true);
            findTextViewById(dialogOrderOption, R.id.tvMessage);
            findButtonById(dialogOrderOption, R.id.btnDialogViewModifyOrder, new OnClickActionListener(this) {
                @Override
                protected void actionPerformed(final View v) {
                    dialogOrderOption.dismiss();
                    // Close orders go through redirectToClosePositionOrder, which also passes the
                    // position being closed; new and if-done orders go straight to
                    // redirectToOrder.
                    OrderVo orderVo = orderListAdapter.getData().get(selectedItemIndex);
                    if ("C".equals(orderVo.getType())) {
                        redirectToClosePositionOrder(closePositionOrderActionClasses[0], orderVo);
                    } else {
                        redirectToOrder(newOrderActionClasses[0], orderVo);
                    }
                }
            });
            findButtonById(dialogOrderOption, R.id.btnDialogCancelOrder, new OnClickActionListener(this) {
                @Override
                protected void actionPerformed(final View v) {
                    // Dismisses the options and asks for confirmation of cancelling this order's
                    // reference; any failure is logged.
                    try {
                        dialogOrderOption.dismiss();
                        OrderVo orderVo = orderListAdapter.getData().get(selectedItemIndex);
                        if ("C".equals(orderVo.getType())) {
                            showCancelOrderConfirmDialog(orderVo.getRef());
                        } else {
                            showCancelOrderConfirmDialog(orderVo.getRef());
                        }
                    } catch (Exception ex) {
                        logger.error(ex.getMessage(), ex);
                    }
                }
            });
            // Tapping outside dismisses the dialog without any action.
            dialogOrderOption.setCanceledOnTouchOutside(true);
            dialogOrderOption.show();
        }
    }

    /**
     * Saves the position reference and its symbol, then hands the current intent's extras to
     * changeActivity, so the saves must come first.
     */
    private void redirectToOpenPositionDetail(final OpenPositionVo openPositionVo) {
        String openPositionRef = openPositionVo.getRef().toString();
        saveExtraStringArray("openPositionRefs", new String[] { openPositionRef });
        saveExtraString("symbol", openPositionVo.getContractVo().getRateCode());

        changeActivity(OpenPositionDetailActivity.class, getIntent().getExtras());
    }

    /**
     * Adds the position reference the order closes before the common order extras; the order's
     * close-position reference must not be null.
     */
    private void redirectToClosePositionOrder(final Class<?> clazz, final OrderVo orderVo) {
        String openPositionRef = orderVo.getClosePosRef().toString();
        saveExtraStringArray("openPositionRefs", new String[] { openPositionRef });

        redirectToOrder(clazz, orderVo);
    }

    /**
     * Passes the symbol, buy/sell code and single order reference under fixed keys, then switches
     * to the given activity with the current intent's extras.
     */
    private void redirectToOrder(final Class<?> clazz, final OrderVo orderVo) {
        saveExtraString("symbol", getRateCode(orderVo.getCont()));
        saveExtraString("newTradeBuySell", orderVo.getBs());
        saveExtraStringArray("orderRefs", new String[] { orderVo.getRef().toString() });

        changeActivity(clazz, getIntent().getExtras());
    }

    /**
     * Returns a new list holding at most the one cached position the order closes. The list is
     * empty for a null order, a missing reference, an uncached position, or a position without a
     * reference. Because it is called from getChildrenCount, getChild and the click handler, the
     * cache lookup repeats on each call.
     */
    private List<OpenPositionVo> getOpenPositionVosByOpenOrderVo(final OrderVo orderVo) {
        List<OpenPositionVo> openPositionVos = new ArrayList<OpenPositionVo>(1);
        if (orderVo != null && orderVo.getClosePosRef() != null) {
            OpenPositionVo openPositionVo = openPositionCache.get(orderVo.getClosePosRef());
            if (openPositionVo != null && openPositionVo.getRef() != null) {
                openPositionVos.add(openPositionVo);
            }
        }

        return openPositionVos;
    }

    /**
     * Confirmation dialog for cancelling one order. Yes sends the request, and No returns to the
     * option dialog. Being non-cancelable forces one of the two.
     */
    private void showCancelOrderConfirmDialog(final Long refNo) {
        final WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();
        final LayoutParams lp = new LayoutParams();
        if (!isFinishing()) {
            final Dialog dialogCancelOrder = new Dialog(this, R.style.custom_dialog_theme);
            dialogCancelOrder.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogCancelOrder.setContentView(R.layout.custom_dialog_confirmation);
            lp.copyFrom(dialogCancelOrder.getWindow().getAttributes());
            lp.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
            dialogCancelOrder.getWindow().setAttributes(lp);

            TextView tvDialogHeaderTitle = findTextViewById(dialogCancelOrder, R.id.tvDialogHeaderTitle, true);
            tvDialogHeaderTitle.setText(getString(R.string.dialog_title_confirmation));
            TextView tvMessage = findTextViewById(dialogCancelOrder, R.id.tvMessage);
            tvMessage.setText(getString(R.string.message_cancel_order, refNo.toString()));

            Button btnDialogFooterLeft = findButtonById(dialogCancelOrder, R.id.btnDialogFooterLeft,
                    new OnClickActionListener(this) {
                        @Override
                        protected void actionPerformed(final View v) {
                            dialogCancelOrder.dismiss();

                            // The loading state is shown before the request, so the waiting UI is
                            // up before any callback can arrive.
                            showLoadingAndWaitForLongRunningTaskCallback();
                            // Cleared before sending so that a reference from an earlier cancel is
                            // not reported if the observer does not set it again.
                            orderRef = -1l;
                            // Cancels a single order by sending a one-element reference array.
                            addAmendCancelOrderManager.cancelOrderRequest(getCoCode(), getUserCode(), getUserType(),
                                    new Long[] { refNo });
                        }
                    });
            btnDialogFooterLeft.setText(getString(R.string.button_yes));
            Button btnDialogFooterRight = findButtonById(dialogCancelOrder, R.id.btnDialogFooterRight,
                    new OnClickActionListener(this) {
                        @Override
                        protected void actionPerformed(final View v) {
                            dialogCancelOrder.dismiss();
                            showOrderOptionDialog();
                        }
                    });
            btnDialogFooterRight.setText(getString(R.string.button_no));
            dialogCancelOrder.setCancelable(false);
            dialogCancelOrder.show();
        }
    }

    /**
     * Shows the outcome of a cancel request. OK restarts this activity through
     * changeAndFinishActivity, so the list is rebuilt from the current cache.
     */
    private void showCancelOrderResultDialog(final String message) {
        final WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();
        final LayoutParams lp = new LayoutParams();
        if (!isFinishing()) {
            final Dialog dialogCancelOrderResult = new Dialog(this, R.style.custom_dialog_theme);
            dialogCancelOrderResult.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialogCancelOrderResult.setContentView(R.layout.custom_dialog_error_message);
            lp.copyFrom(dialogCancelOrderResult.getWindow().getAttributes());
            lp.width = (int) (display.getWidth() * SystemConstants.DIALOG_WIDTH_RATIO);
            dialogCancelOrderResult.getWindow().setAttributes(lp);

            TextView tvDialogHeaderTitle = findTextViewById(dialogCancelOrderResult, R.id.tvDialogHeaderTitle, true);
            tvDialogHeaderTitle.setText(getString(R.string.dialog_title_confirmation));
            TextView tvMessage = findTextViewById(dialogCancelOrderResult, R.id.tvMessage);
            tvMessage.setText(message);

            Button btnDialogFooterCenter = findButtonById(dialogCancelOrderResult, R.id.btnDialogFooterCenter,
                    new OnClickActionListener(this) {
                        @Override
                        protected void actionPerformed(final View v) {
                            dialogCancelOrderResult.dismiss();
                            changeAndFinishActivity(OrderListActivity.class);
                        }
                    });
            btnDialogFooterCenter.setText(getString(R.string.button_ok));
            dialogCancelOrderResult.setCancelable(false);
            dialogCancelOrderResult.show();
        }
    }

    /**
     * Only valid return codes show the success dialog here, with orderRef as recorded by the
     * observer; invalid codes are left to the base class.
     */
    @Override
    protected void onPostExecuteLongRunningTaskCallbackInvokedOnUiThread(final int returnCode) {
        super.onPostExecuteLongRunningTaskCallbackInvokedOnUiThread(returnCode);

        if (TradingStationHelper.isReturnCodeValid(returnCode)) {
            try {
                showCancelOrderResultDialog(getString(R.string.message_cancel_order_success, orderRef));
            } catch (Exception ex) {
                logger.error(ex.getMessage(), ex);
            }
        }
    }
}
