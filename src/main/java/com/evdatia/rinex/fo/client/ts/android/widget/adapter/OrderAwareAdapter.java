/*
 * Binds order rows for a list through the view-holder pattern, showing symbol, entry date, lots,
 * order type, expiry mode and side. Each row first hides the limit rate, stop rate and separator,
 * then sets four one-bit flags for the limit and stop prices on the open and close legs and
 * reshows only what applies. Close orders use the close leg, new orders the open leg, and if-done
 * orders choose by the per-leg boolean flags. Subclasses supply the symbol for a contract code.
 */
package com.evdatia.rinex.fo.client.ts.android.widget.adapter;

import android.content.Context;
import android.view.View;

import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.List;

public abstract class OrderAwareAdapter extends ContextAwareItemAdapter<OrderVo, OrderViewHolder> {


	/**
	 * Bit flags: open limit 1, open stop 2, close limit 4, close stop 8; distinct bits let the
	 * sums below act as bitwise ORs.
	 */
	private static final int OL = 1 << 0;
	private static final int OS = 1 << 1;
	private static final int CL = 1 << 2;
	private static final int CS = 1 << 3;



	public OrderAwareAdapter(Context context, List<OrderVo> data,
									 int rowLayoutResId) {
		super(context, data, rowLayoutResId);

	}

	protected abstract String getRateCodeByContractCode(String contractCode);

	@Override
	protected OrderViewHolder createViewHolder() {
		return new OrderViewHolder();
	}

	/**
	 * Replaces the whole list and triggers a redraw of every visible row.
	 */
	public void setData(List<OrderVo> data) {
		this.data = data;
		notifyDataSetChanged();
	}

	@Override
	protected void assignWidgetsToViewHolder(OrderViewHolder ref, View view) {
		ref.tvRateMonitorSymbol = findTextViewById(view, R.id.tvRateMonitorSymbol);
		ref.tvRateMonitorSymbolLatestUpdateTime = findTextViewById(view, R.id.tvRateMonitorSymbolLatestUpdateTime);
		ref.tvTradeType = findTextViewById(view, R.id.tvTradeType, true);
		ref.tvOrderLimitRate = findTextViewById(view, R.id.tvOrderLimitRate, true);
		ref.tvSeperator = findTextViewById(view, R.id.tvSeperator, true);
		ref.tvOrderStopRate = findTextViewById(view, R.id.tvOrderStopRate, true);
		ref.tvOrderLots = findTextViewById(view, R.id.tvOrderLots, true);
		ref.tvOrderType = findTextViewById(view, R.id.tvOrderType, true);
		ref.tvOrderExpiryMode = findTextViewById(view, R.id.tvOrderExpiryMode, true);

		findTextViewById(view, R.id.tvDummy);
	}

	@Override
	protected void assignValuesToWidgetsForDisplay(OrderViewHolder ref, OrderVo item, View view) {
		ref.tvRateMonitorSymbol.setText(getRateCodeByContractCode(item.getCont()));
		ref.tvRateMonitorSymbolLatestUpdateTime.setText(TradingStationHelper.formatDate(item.getEntryDt()));

		ref.tvOrderLots.setText(TradingStationHelper.toText(item.getLot()));

		if ("N".equals(item.getType())) {
			ref.tvOrderType.setText(getString(R.string.label_new));
		} else if ("I".equals(item.getType())) {
			ref.tvOrderType.setText(getString(R.string.label_if_done_new));
		} else if ("C".equals(item.getType())) {
			ref.tvOrderType.setText(getString(R.string.label_close));
		}

		// Hidden first because the same widgets can be bound again to another order, so no row
		// keeps rates shown for the previous one.
		ref.tvOrderLimitRate.setVisibility(View.GONE);
		ref.tvSeperator.setVisibility(View.GONE);
		ref.tvOrderStopRate.setVisibility(View.GONE);

		int instructionType = getInstructionType(item);
		int ifDoneInstructionType = getIfDoneInstructionType(item);


		if ("N".equals(item.getType())) {
			applyOpenOrder(instructionType, ref, item);
		} else if ("C".equals(item.getType())) {
			applyCloseOrder(instructionType, ref, item);
		} else if ("I".equals(item.getType())) {
			// For an if-done order with an open-side flag set the close rates are shown, otherwise
			// the open ones; e.g. getOpenLimitRateApt true gives flag 1, so the close limit and
			// stop are used.
			if ((ifDoneInstructionType & OL) == OL
					|| (ifDoneInstructionType & OS) == OS) {
				applyCloseOrder(instructionType, ref, item);
			} else {
				applyOpenOrder(instructionType, ref, item);
			}
		}


		// Expiry codes other than D and G leave the text unchanged.
		if ("D".equals(item.getExpMode())) {
			ref.tvOrderExpiryMode.setText(getString(R.string.label_day));
		} else if ("G".equals(item.getExpMode())) {
			ref.tvOrderExpiryMode.setText(getString(R.string.label_gtf));
		}

		int color;
		// Anything other than B, including null, is shown as a sell in the purple colour.
		if ("B".equals(item.getBs())) {
			color = getColor(R.color.common_light_orange);
			ref.tvTradeType.setText(getString(R.string.label_buy));
		} else {
			color = getColor(R.color.common_purple);
			ref.tvTradeType.setText(getString(R.string.label_sell));
		}
		ref.tvTradeType.setTextColor(color);
		ref.tvOrderLimitRate.setTextColor(color);
		ref.tvSeperator.setTextColor(color);
		ref.tvOrderStopRate.setTextColor(color);
		ref.tvOrderLots.setTextColor(color);
	}

	/**
	 * Each rate appears only when its flag is set, and the separator only when both are; e.g.
	 * flags 3 show limit, separator and stop, while flags 2 show just the stop.
	 */
	private void applyOpenOrder(int instructionType, OrderViewHolder ref, OrderVo item) {
		if ((instructionType & OL) == OL) {
			ref.tvOrderLimitRate.setText(TradingStationHelper.toText(item.getOpenLimitRate()));
			ref.tvOrderLimitRate.setVisibility(View.VISIBLE);
		}
		if ((instructionType & OS) == OS) {
			ref.tvOrderStopRate.setText(TradingStationHelper.toText(item.getOpenStopRate()));
			ref.tvOrderStopRate.setVisibility(View.VISIBLE);
		}
		if ((instructionType & OL) == OL
				&& (instructionType & OS) == OS) {
			ref.tvSeperator.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Same pattern as the open leg, using the close limit and stop flags 4 and 8.
	 */
	private void applyCloseOrder(int instructionType, OrderViewHolder ref, OrderVo item) {
		if ((instructionType & CL) == CL) {
			ref.tvOrderLimitRate.setText(TradingStationHelper.toText(item.getCloseLimitRate()));
			ref.tvOrderLimitRate.setVisibility(View.VISIBLE);
		}
		if ((instructionType & CS) == CS) {
			ref.tvOrderStopRate.setText(TradingStationHelper.toText(item.getCloseStopRate()));
			ref.tvOrderStopRate.setVisibility(View.VISIBLE);
		}
		if ((instructionType & CL) == CL
				&& (instructionType & CS) == CS) {
			ref.tvSeperator.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Example: an open limit of 1.25, an open stop of 1.10 and no close rates give 1 + 2 = 3.
	 */
	private static int getInstructionType(OrderVo item) {
		int id = 0;
		if (isNonZero(item.getOpenLimitRate())) {
			id += OL;
		}
		if (isNonZero(item.getOpenStopRate())) {
			id += OS;
		}
		if (isNonZero(item.getCloseLimitRate())) {
			id += CL;
		}
		if (isNonZero(item.getCloseStopRate())) {
			id += CS;
		}
		return id;
	}

	/**
	 * Built from the order's per-leg boolean flags rather than rate values, and used only to
	 * choose which leg an if-done order displays.
	 */
	private static int getIfDoneInstructionType(OrderVo item) {
		int id = 0;
		if (item.getOpenLimitRateApt()) {
			id += OL;
		}
		if (item.getOpenStopRateApt()) {
			id += OS;
		}
		if (item.getCloseLimitRateApt()) {
			id += CL;
		}
		if (item.getCloseStopRateApt()) {
			id += CS;
		}
		return id;
	}

	/**
	 * Null, zero and negative rates all count as absent, so only a positive price sets its flag.
	 */
	private static boolean isNonZero(BigDecimal value) {
		return value != null && value.signum() > 0;
	}


}
