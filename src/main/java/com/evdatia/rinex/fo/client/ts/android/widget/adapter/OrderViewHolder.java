package com.evdatia.rinex.fo.client.ts.android.widget.adapter;

import android.widget.TextView;

import com.evdatia.rinex.android.widget.ItemAdapter;

/**
 * The view holder, avoid re-create all the widget objects again and again.
 */
public final class OrderViewHolder extends ItemAdapter.ViewHolder {

    public TextView tvRateMonitorSymbol;
    public TextView tvRateMonitorSymbolLatestUpdateTime;

    public TextView tvTradeType;


    public TextView tvOrderLimitRate;
    public TextView tvSeperator;
    public TextView tvOrderStopRate;
    public TextView tvOrderLots;
    public TextView tvOrderType;
    public TextView tvOrderExpiryMode;


}
