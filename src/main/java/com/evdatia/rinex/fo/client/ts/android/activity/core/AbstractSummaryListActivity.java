/*
 * Shows one row per open-position summary from openPositionCache, giving total, net, hedge, buy
 * and sell figures, and opens the per-symbol detail screen when a row with open lots is tapped.
 * initializeWidgets finds the empty-message label and the list view before it builds
 * InternalItemAdapter, because the adapter's constructor uses both to show or hide the no-record
 * message. For each row, the adapter binds InternalViewHolder's labels and then writes the item's
 * amounts into them, showing zero as a dash and colouring profit and loss by sign.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.android.widget.ItemAdapter;
import com.evdatia.rinex.fo.client.ts.android.activity.SummaryDetailListActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.base.MultipleRatesAwareActivity;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.BottomRelativeNavigationBar.NavigationItem;
import com.evdatia.rinex.fo.client.ts.android.widget.OnItemClickActionListener;
import com.evdatia.rinex.fo.client.ts.common.model.OpenPositionSummaryVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.List;

public abstract class AbstractSummaryListActivity extends MultipleRatesAwareActivity {
  /**
   * Indexed by BigDecimal.signum() plus one: a sign of -1 picks light red, 0 picks grey and 1
   * picks green.
   */
  private static final int[] plColorResIds = new int[] { R.color.common_light_red, R.color.common_grey, R.color.common_green };
  
  protected InternalItemAdapter summaryListAdapter;
  
  private TextView tvNoRecordMessage;
  private ListView lvSummary;

  @Override
  protected int getLayoutResourceId() {
    return R.layout.summary_list;
  }

  @Override
  protected void assignSerializableAttributes() {
    super.assignSerializableAttributes();
  }

  @Override
  protected void initializeWidgets() {
    super.initializeWidgets();
    findTextViewById(R.id.tvSummaryTitleProduct);
    findTextViewById(R.id.tvSummaryTitleTradeType);
    
    // Both widgets must be assigned before the adapter is built, because its constructor passes
    // them to showNoRecordMessage.
    tvNoRecordMessage = findTextViewById(R.id.tvNoRecordMessage);
    lvSummary         = (ListView) findViewById(R.id.lvSummary);
    
    final List<OpenPositionSummaryVo> openPositionSummaryVos = openPositionCache.getOpenPositionSummaryVos();
    
    summaryListAdapter = new InternalItemAdapter(this, openPositionSummaryVos, R.layout.summary_list_item);
    lvSummary.setAdapter(summaryListAdapter);
    
    lvSummary.setOnItemClickListener(new OnItemClickActionListener(this) {
      @Override
      protected void actionPerformed(final AdapterView<?> parent, final View view, final int position, final long id) {
        // The row comes from the list captured above, so position must index the same list the
        // adapter was built with.
        final OpenPositionSummaryVo openPositionSummaryVo = openPositionSummaryVos.get(position); 
        // Only rows with a non-zero buy or sell lot lead anywhere; a row where both have signum 0,
        // such as 0.00, ignores the tap.
        if (openPositionSummaryVo.getBuyLot().signum() != 0 || openPositionSummaryVo.getSellLot().signum() != 0) {
          // The rate code is saved under the key "symbol" before the switch, and the current
          // intent's extras are passed on to SummaryDetailListActivity.
          saveExtraString("symbol", openPositionSummaryVo.getRateCode());
          changeActivity(SummaryDetailListActivity.class, getIntent().getExtras());
        }
      }
    });
  }
  
  /**
   * Left empty and without a call to super, so pressing back on this screen does nothing.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  protected int getSelcetedNavigationItem() {
    return NavigationItem.SUMMARY;
  }
  
  protected class InternalItemAdapter extends ItemAdapter<OpenPositionSummaryVo, InternalViewHolder> {

    public InternalItemAdapter(final Context context, final List<OpenPositionSummaryVo> data, final int itemLayoutResId) {
      super(context, data, itemLayoutResId);
      // Runs for every adapter built, so the no-record message follows data.size() at construction
      // time; an empty list gives 0.
      TradingStationUtils.showNoRecordMessage(data.size(), lvSummary, tvNoRecordMessage);
    }

    /**
     * Swaps the list that rows are read from; nothing here refreshes the list view or re-checks
     * the no-record message.
     */
    protected void setData(final List<OpenPositionSummaryVo> data) {
      this.data = data;
    }
    @Override
    protected InternalViewHolder createViewHolder() {
      return new InternalViewHolder();
    }

    /**
     * Binds the holder's eight value labels to a row view; the heading labels after them are
     * looked up but not kept.
     */
    @Override
    protected void assignWidgetsToViewHolder(final InternalViewHolder viewHolder, final View convertView) {
      viewHolder.tvProductName               = findTextViewById(convertView, R.id.tvProductName);
      viewHolder.tvTotalProfitAndLossAmount  = findTextViewById(convertView, R.id.tvTotalProfitAndLossAmount);
      viewHolder.tvNetLotsAmount             = findTextViewById(convertView, R.id.tvNetLotsAmount, true);
      viewHolder.tvHedgeLotsAmount           = findTextViewById(convertView, R.id.tvHedgeLotsAmount, true);
      viewHolder.tvBuyProfitAndLossAmount    = findTextViewById(convertView, R.id.tvBuyProfitAndLossAmount);
      viewHolder.tvBuyLotsAmount             = findTextViewById(convertView, R.id.tvBuyLotsAmount, true);
      viewHolder.tvSellProfitAndLossAmount   = findTextViewById(convertView, R.id.tvSellProfitAndLossAmount);
      viewHolder.tvSellLotsAmount            = findTextViewById(convertView, R.id.tvSellLotsAmount, true);

      findTextViewById(convertView, R.id.tvTotalProfitAndLoss);
      findTextViewById(convertView, R.id.tvNetLots);
      findTextViewById(convertView, R.id.tvHedgeLots);
      findTextViewById(convertView, R.id.tvBuy, true);
      findTextViewById(convertView, R.id.tvBuyProfitAndLoss);
      findTextViewById(convertView, R.id.tvBuyLots);
      findTextViewById(convertView, R.id.tvSell, true);
      findTextViewById(convertView, R.id.tvSellProfitAndLoss);
      findTextViewById(convertView, R.id.tvSellLots);
    }

    @Override
    protected void assignValuesToWidgetsForDisplay(final InternalViewHolder viewHolder, final OpenPositionSummaryVo item, final View convertView) {
      viewHolder.tvProductName.setText(item.getRateCode());
      viewHolder.tvTotalProfitAndLossAmount.setText(toText(item.getGrossAccAmt()));
      viewHolder.tvNetLotsAmount.setText(toText(item.getNetLot()));
      viewHolder.tvHedgeLotsAmount.setText(toText(item.getHedgeLot()));
      
      viewHolder.tvBuyProfitAndLossAmount.setText(toText(item.getBuyAccAmt()));
      viewHolder.tvBuyLotsAmount.setText(toText(item.getBuyLot()));
      
      viewHolder.tvSellProfitAndLossAmount.setText(toText(item.getSellAccAmt()));
      viewHolder.tvSellLotsAmount.setText(toText(item.getSellLot()));
      
      int textColor;
      
      // The total has only two colours: a negative gross amount is light red, and zero or positive
      // is green, while the buy and sell amounts below turn grey at zero.
      if (item.getGrossAccAmt().signum() == -1) {
        textColor = getResources().getColor(R.color.common_light_red);
      } else {
        textColor = getResources().getColor(R.color.common_green);
      }
      
      viewHolder.tvTotalProfitAndLossAmount.setTextColor(textColor);
      
      // signum() returns only -1, 0 or 1, so sign + 1 is always index 0 to 2; a buy amount of
      // -12.5 gives index 0, light red.
      updateTextColor(viewHolder.tvBuyProfitAndLossAmount, item.getBuyAccAmt().signum());
      updateTextColor(viewHolder.tvSellProfitAndLossAmount, item.getSellAccAmt().signum());
    }
    
    /**
     * Any value with signum 0 prints as "-" whatever its scale, so 0 and 0.00 both show a dash;
     * other values are formatted by TradingStationHelper.toText.
     */
    private String toText(final BigDecimal value) {
      final StringBuilder sb = new StringBuilder();
      
      if (value.signum() == 0) {
        sb.append("-");
      } else {
        sb.append(TradingStationHelper.toText(value));
      }
      
      return sb.toString();
    }
    
    private void updateTextColor(final TextView textView, final int sign) {
      textView.setTextColor(getResources().getColor(plColorResIds[sign + 1]));
    }
  }
  
  /**
   * Holds the eight value labels of one row, filled by assignWidgetsToViewHolder and read by
   * assignValuesToWidgetsForDisplay.
   */
  protected static class InternalViewHolder extends ItemAdapter.ViewHolder {
    protected TextView tvProductName;
    protected TextView tvTotalProfitAndLossAmount;
    protected TextView tvNetLotsAmount;
    protected TextView tvHedgeLotsAmount;
    
    protected TextView tvBuyProfitAndLossAmount;
    protected TextView tvBuyLotsAmount;
    
    protected TextView tvSellProfitAndLossAmount;
    protected TextView tvSellLotsAmount;
  }
}
