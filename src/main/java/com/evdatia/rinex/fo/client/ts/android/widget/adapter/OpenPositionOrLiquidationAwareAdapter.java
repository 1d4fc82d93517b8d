/*
 * Binds rows of open positions or liquidations into a list through the view-holder pattern of the
 * base adapter. Widgets are looked up and given fonts once per holder, then each item's symbol,
 * date, side, rate, lots, profit or loss and close rate are written as text. Text colour follows
 * the trade side for side, rate and lots, and the profit-or-loss sign for the profit column.
 */
package com.evdatia.rinex.fo.client.ts.android.widget.adapter;

import android.content.Context;
import android.view.View;

import com.evdatia.rinex.common.util.I18nUtils;
import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper;
import com.evdatia.rinex.fo.client.ts.common.model.extra.OpenPositionOrLiquidationAware;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.List;

public class OpenPositionOrLiquidationAwareAdapter<E extends OpenPositionOrLiquidationAware>
		extends ContextAwareItemAdapter<E, OpenPositionOrLiquidationViewHolder> {

	public OpenPositionOrLiquidationAwareAdapter(Context context, List<E> data,
												 int rowLayoutResId) {
		super(context, data, rowLayoutResId);
	}

	@Override
	protected OpenPositionOrLiquidationViewHolder createViewHolder() {
		return new OpenPositionOrLiquidationViewHolder();
	}

	/**
	 * tvClose and tvDummy are looked up only so they receive the custom font; they are not stored
	 * because their values never change per row.
	 */
	@Override
	protected void assignWidgetsToViewHolder(OpenPositionOrLiquidationViewHolder ref, View view) {
		ref.tvRateMonitorSymbol = findTextViewById(view, R.id.tvRateMonitorSymbol);
		ref.tvRateMonitorSymbolLatestUpdateTime = findTextViewById(view, R.id.tvRateMonitorSymbolLatestUpdateTime);
		ref.tvTradeType = findTextViewById(view, R.id.tvTradeType, true);
		ref.tvTradeRate = findTextViewById(view, R.id.tvTradeRate, true);
		ref.tvLots = findTextViewById(view, R.id.tvLots, true);
		ref.tvProfitLoss = findTextViewById(view, R.id.tvProfitLoss, true);
		ref.tvCloseRate = findTextViewById(view, R.id.tvCloseRate);

		findTextViewById(view, R.id.tvClose, true);
		findTextViewById(view, R.id.tvDummy);
	}

	@Override
	protected void assignValuesToWidgetsForDisplay(OpenPositionOrLiquidationViewHolder ref, E item, View view) {
		// Two TradingStationHelper classes are in play: the imported Android one gives colours and
		// buy/sell text, and the fully qualified common one turns numbers into text.
		int bs = TradingStationHelper.getBuySellTextColor(context, item.getTradeType());
		int pl = TradingStationHelper.getProfitLossTextColor(context, item.getProfitLoss());

		ref.tvRateMonitorSymbol.setText(I18nUtils.getRateCodei18n(context, item.getRateMonitorSymbol()));
		// The transaction date is shown day first in the server's time zone rather than the
		// device's, so a trade near midnight shows the server's calendar day.
		ref.tvRateMonitorSymbolLatestUpdateTime.setText(DateFormatUtils.format(item.getTransactionDate(), "dd/MM/yyyy", TimeZoneUtils.getServerTimeZone()));
		ref.tvTradeType.setText(TradingStationHelper.getBuySellText(context, item.getTradeType()));
		ref.tvTradeRate.setText(com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper.toText(item.getTradeRate()));
		ref.tvLots.setText(com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper.toText(item.getLots()));
		ref.tvProfitLoss.setText(com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper.toText(item.getProfitLoss()));
		// The leading space is added only to the close rate text, not to the other values.
		ref.tvCloseRate.setText(" "+com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper.toText(getCloseRate(item)));

		ref.tvTradeType.setTextColor(bs);
		ref.tvTradeRate.setTextColor(bs);
		ref.tvLots.setTextColor(bs);
		ref.tvProfitLoss.setTextColor(pl);
	}

	/**
	 * Hook that subclasses can override to show a different close rate than the item's own.
	 */
	protected BigDecimal getCloseRate(OpenPositionOrLiquidationAware item){
		return item.getCloseRate();
	}

}
