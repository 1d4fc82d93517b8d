/*
 * Demo launcher screen whose callIntent looks up the clicked view's id in a static map and opens
 * the mapped activity through changeActivity. The map is filled once when the class loads and is
 * shared by every instance; nothing in this class changes it afterwards. The layout comes from
 * demo_entry_layout.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.demo;

import android.os.Bundle;
import android.view.View;

import com.evdatia.rinex.fo.client.ts.android.activity.BaseActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.LoginActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.ProductDetailActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.SummaryDetailListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.ClosePositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.ContactUsHblActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.NewsListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.OpenPositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.OrderListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.SummaryListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.settings.SettingsListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.ClosePositionActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.ClosePositionOrderActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.NewOrderActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.NewTradeActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.trade.OpenPositionDetailActivity;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.HashMap;
import java.util.Map;

public class DemoEntryActivity extends BaseActivity {

    /**
     * Keys are button view ids and values are the screens they open; an id with no entry looks up
     * as null.
     */
    private static Map<Integer, Class<?>> idToActivityClassMap = new HashMap<Integer, Class<?>>();

    static {
        // Adding a demo target means adding its button id and activity class here;
        // FontTypeTestActivity is the only entry from the demo package.
        idToActivityClassMap.put(R.id.btn_demo001, LoginActivity.class);
        idToActivityClassMap.put(R.id.btn_demo003, RateMonitorActivity.class);
        idToActivityClassMap.put(R.id.btn_demo004, ProductDetailActivity.class);
        idToActivityClassMap.put(R.id.btn_demo005, NewTradeActivity.class);
        idToActivityClassMap.put(R.id.btn_demo006, NewOrderActivity.class);
        idToActivityClassMap.put(R.id.btn_demo008, OpenPositionListActivity.class);
        idToActivityClassMap.put(R.id.btn_demo009, OpenPositionDetailActivity.class);
        idToActivityClassMap.put(R.id.btn_demo010, ClosePositionOrderActivity.class);
        idToActivityClassMap.put(R.id.btn_demo011, ClosePositionActivity.class);
        idToActivityClassMap.put(R.id.btn_demo012, ClosePositionListActivity.class);
        idToActivityClassMap.put(R.id.btn_demo013, OrderListActivity.class);
        idToActivityClassMap.put(R.id.btn_demo014, SummaryListActivity.class);
        idToActivityClassMap.put(R.id.btn_demo015, SummaryDetailListActivity.class);
        idToActivityClassMap.put(R.id.btn_demo016, NewsListActivity.class);
        idToActivityClassMap.put(R.id.btn_demo017, SettingsListActivity.class);
        idToActivityClassMap.put(R.id.btn_demo018, ContactUsHblActivity.class);
        idToActivityClassMap.put(R.id.btn_demo019, FontTypeTestActivity.class);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.demo_entry_layout;
    }

    /**
     * This override and onCreate below only call the parent and add nothing of their own.
     */
    @Override
    protected void initializeWidgets() {
        super.initializeWidgets();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState, int layoutResId) {
        super.onCreate(savedInstanceState, layoutResId);
    }

    /**
     * Takes a View so it can serve as a click handler; the view's int id is boxed to an Integer
     * for the lookup, e.g. the btn_demo005 button opens NewTradeActivity.
     */
    public void callIntent(View view) {

        Class<?> clazz = idToActivityClassMap.get(view.getId());

        // An id missing from the map gives a null class, which is passed on to changeActivity
        // unchanged.
        changeActivity(clazz);
    }

}
