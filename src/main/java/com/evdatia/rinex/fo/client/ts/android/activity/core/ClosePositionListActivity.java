/*
 * Lists closed positions from liquidationCache, sorted with LiquidationVoComparator.DESCENDING,
 * and rebuilds the list whenever the liquidation cache reports an update. Each build creates a new
 * InternalItemAdapter, whose constructor shows or hides the no-record message from the list size,
 * so the label and the list view must be found before the first adapter is made. Back presses are
 * ignored through CoreTradingStationActivity.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import com.google.inject.Inject;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.adapter.OpenPositionOrLiquidationAwareAdapter;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;
import com.evdatia.rinex.fo.client.ts.common.model.sort.LiquidationVoComparator;
import com.evdatia.rinex.fo.client.ts.common.storage.LiquidationCache;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.Arrays;
import java.util.List;

public class ClosePositionListActivity extends CoreTradingStationActivity {
  @Inject
  private LiquidationCache liquidationCache;
  
  private OpenPositionOrLiquidationAwareAdapter<LiquidationVo> closePositionListAdapter;
  
  private TextView tvNoRecordMessage;
  private ListView lvClosePosition;
  
  @Override
  protected int getLayoutResourceId() {
    return R.layout.close_position_list;
  }
  
  protected int getListItemLayoutResourceId() {
    return R.layout.common_position_order_record;
  }
  
  @Override
  protected void initializeWidgets() {
    super.initializeWidgets();
    
    findTextViewById(R.id.tvRecordTitleProduct);
    findTextViewById(R.id.tvRecordTitleTradeType);
    findTextViewById(R.id.tvRecordTitleLots);
    findTextViewById(R.id.tvRecordTitleProfitLoss);
  
    tvNoRecordMessage = findTextViewById(R.id.tvNoRecordMessage);
    lvClosePosition   = (ListView) findViewById(R.id.lvClosePosition);
    
    // The first adapter comes from newInternalItemAdapter so subclasses can supply their own, with
    // the common record layout named directly.
    closePositionListAdapter = newInternalItemAdapter(this, getLiquidationVos(), R.layout.common_position_order_record);
    lvClosePosition.setAdapter(closePositionListAdapter);
  }
  
  protected InternalItemAdapter newInternalItemAdapter(final Context context, final List<LiquidationVo> data, final int resourceId) {
    return new InternalItemAdapter(context, data, resourceId);
  }

  private List<LiquidationVo> getLiquidationVos() {
    final LiquidationVo[] liquidationVos = liquidationCache.getAll();
    // Sorts the array returned by the cache in place; Arrays.asList then wraps that same array as
    // a fixed-size list, so the adapter sees it in descending order.
    Arrays.sort(liquidationVos, LiquidationVoComparator.DESCENDING);
    
    return Arrays.asList(liquidationVos);
  }
  
  @Override
  protected int getSelcetedNavigationItem() {
    return NavigationItem.CLOSED_POSITION;
  }

  @Override
  protected void liquidationCacheUpdated() {
    closePositionListAdapter = new InternalItemAdapter(this, getLiquidationVos(), getListItemLayoutResourceId());
    lvClosePosition.setAdapter(closePositionListAdapter);
  }
  
  public class InternalItemAdapter extends OpenPositionOrLiquidationAwareAdapter<LiquidationVo> {
    public InternalItemAdapter(final Context context, final List<LiquidationVo> data, final int itemLayoutResId) {
      super(context, data, itemLayoutResId);
      TradingStationHelper.showNoRecordMessage(data.size(), lvClosePosition, tvNoRecordMessage);
    }
  }
}
