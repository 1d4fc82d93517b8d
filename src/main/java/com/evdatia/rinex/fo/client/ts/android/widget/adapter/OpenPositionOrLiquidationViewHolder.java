package com.evdatia.rinex.fo.client.ts.android.widget.adapter;

import android.widget.TextView;

import com.evdatia.rinex.android.widget.ItemAdapter;

/**
 * The view holder, avoid re-create all the widget objects again and again.
 */
public final class OpenPositionOrLiquidationViewHolder extends ItemAdapter.ViewHolder {

	public TextView tvRateMonitorSymbol;
	public TextView tvRateMonitorSymbolLatestUpdateTime;

	public TextView tvTradeType;
	public TextView tvTradeRate;
	public TextView tvLots;
	public TextView tvProfitLoss;
	public TextView tvCloseRate;

}
