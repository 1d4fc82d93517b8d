/*
 * Shows closed binary option positions as a list, one row per liquidation. The activity supplies
 * the layouts and builds a LiquidationListAdapter over the base list's data. setLiquidationList
 * keeps only binary-option-aware symbols, in reverse order. getView fills each row's labels from
 * BinaryOptionUtils figures and looks up the reference number in the injected TradeCache, so that
 * cache is read again every time a row is drawn.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.binaryoption;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.inject.Inject;
import com.evdatia.rinex.common.util.I18nUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.core.ClosePositionListActivity;
import com.evdatia.rinex.fo.client.ts.android.util.BinaryOptionColorUtils;
import com.evdatia.rinex.fo.client.ts.android.util.BinaryOptionUtils;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;
import com.evdatia.rinex.fo.client.ts.common.model.TradeVo;
import com.evdatia.rinex.fo.client.ts.common.storage.TradeCache;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BinaryOptionAwareClosePositionListActivity extends
		ClosePositionListActivity {

	/**
	 * Injected trade store that getView scans to map a liquidation's refBuy onto the linked
	 * trade's Mt4Ref.
	 */
	@Inject
	private TradeCache tradeCache;

	@Override
	protected int getLayoutResourceId() {
		return R.layout.binary_option_close_position_list;
	}

	@Override
	protected int getListItemLayoutResourceId() {
		return R.layout.binary_option_common_position_order_record;
	}

	@Override
	protected InternalItemAdapter newInternalItemAdapter(Context context,
			List<LiquidationVo> data, int itemLayoutResId) {
		return new LiquidationListAdapter(context, data, itemLayoutResId);
	}

	public class LiquidationListAdapter extends InternalItemAdapter {

		/**
		 * Shared by every row, so the setup in the constructor applies to all amounts and rates
		 * the adapter formats.
		 */
		private NumberFormat decimalFormatter = DecimalFormat
				.getIntegerInstance(Locale.ENGLISH);

		private LayoutInflater layoutInflater;

		public LiquidationListAdapter(Context context,
				List<LiquidationVo> data, int itemLayoutResId) {
			super(context, data, itemLayoutResId);
			// With grouping off and exactly two fraction digits, 1234.5 formats as "1234.50" and
			// 85 as "85.00". Locale.ENGLISH keeps '.' as the separator.
			decimalFormatter.setGroupingUsed(false);
			decimalFormatter.setMinimumFractionDigits(2);
			decimalFormatter.setMaximumFractionDigits(2);
			this.layoutInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return data.size();
		}

		@Override
		public Object getItem(int position) {
			return data.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0, so ids cannot tell rows apart.
			return 0;
		}

		/**
		 * A null argument leaves the current data unchanged. Otherwise data is replaced by a new
		 * list holding only binary-option-aware symbols.
		 */
		public void setLiquidationList(List<LiquidationVo> liquidationList) {
			if (liquidationList != null) {
				List<LiquidationVo> swapliquidationList = new ArrayList<LiquidationVo>();
				// Walking from the end reverses the order. Input [A, B, C], where B is not a
				// binary option symbol, becomes [C, A].
				for (int i = liquidationList.size() - 1; i >= 0; i--) {
					if (BinaryOptionUtils
							.isBinaryOptionAwareSymbol(liquidationList.get(i)
									.getRateMonitorSymbol())) {
						swapliquidationList.add(liquidationList.get(i));
					}
				}
				// Swaps in a new list rather than changing the old one. Callers that want the
				// change on screen must trigger a redraw themselves.
				this.data = swapliquidationList;
			}
		}

		public List<LiquidationVo> getLiquidationList() {
			return this.data;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			LiquidationVo liquidationVo = data.get(position);
			ViewHolder viewHolder = null;
			// Rows are inflated once and then reused through the ViewHolder stored as the tag.
			// Every field set below must be written on each call, or a reused row shows the
			// previous liquidation's values.
			if (convertView == null) {
				convertView = layoutInflater.inflate(
						R.layout.binary_option_common_position_order_record,
						null);
				viewHolder = new ViewHolder();
				viewHolder.tvTradeRate = this.findTextViewById(convertView,
						R.id.tvTradeRate, true);
				viewHolder.tvExpiryRate = this.findTextViewById(convertView,
						R.id.tvExpiryRate, true);
				viewHolder.tvPremium = this.findTextViewById(convertView,
						R.id.tvPremium, true);
				viewHolder.tvProfitLoss = this.findTextViewById(convertView,
						R.id.tvProfitLoss, true);
				viewHolder.tvPayoutValue = this.findTextViewById(convertView,
						R.id.tvPayoutValue, true);
				viewHolder.tvPayoutRate = this.findTextViewById(convertView,
						R.id.tvPayoutRate, true);
				viewHolder.tvRateMonitorSymbol = this.findTextViewById(
						convertView, R.id.tvRateMonitorSymbol);
				viewHolder.tvTradeType = this.findTextViewById(convertView,
						R.id.tvTradeType, true);
				viewHolder.tvReferenceNo = this.findTextViewById(convertView,
						R.id.tvReferenceNo, true);
				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}
			viewHolder.tvRateMonitorSymbol
					.setText(I18nUtils.getRateCodei18n(context,
							liquidationVo.getCont()));

			// getCp() must be non-null because equals is called on it. "C" shows the call label
			// and "P" the put label; any other value leaves tvTradeType as it was.
			if (liquidationVo.getCp().equals("C")) {
				viewHolder.tvTradeType.setText(getResources().getString(
						R.string.binary_option_label_call));
			} else if (liquidationVo.getCp().equals("P")) {
				viewHolder.tvTradeType.setText(getResources().getString(
						R.string.binary_option_label_put));
			}

			// The lot value is what goes into the premium column, formatted to two decimals.
			viewHolder.tvPremium.setText(decimalFormatter.format(liquidationVo
					.getLot()));
			viewHolder.tvTradeRate.setText(BinaryOptionUtils
					.getTradeRateFromLiquidationVo(liquidationVo)
					.toString());
			viewHolder.tvExpiryRate.setText(BinaryOptionUtils
					.getExpiryRateFromLiquidationVo(liquidationVo)
					.toString());
			
			BigDecimal profitLoss = BinaryOptionUtils
					.getProfitLossFromLiquidationVo(liquidationVo);
			viewHolder.tvProfitLoss.setText(decimalFormatter
					.format(profitLoss));
			BigDecimal premium = BinaryOptionUtils
					.getPremiumFromLiquidationVo(liquidationVo);
			// Payout value is principal plus profit, built from the premium and the profit/loss
			// computed just above.
			viewHolder.tvPayoutValue.setText(decimalFormatter
					.format(BinaryOptionUtils
							.getPrincipalAndProfit(premium, profitLoss)));
			BigDecimal payoutLevelPercentage = BinaryOptionUtils
					.getPayoutLevelPercentage(liquidationVo
							.getPayoutLevel());
			// The payout level as a percentage with a "%" suffix, for example 85 becomes "85.00%".
			viewHolder.tvPayoutRate.setText(new StringBuilder(
					decimalFormatter.format(payoutLevelPercentage)).append("%")
					.toString());

			int comResult = profitLoss.compareTo(BigDecimal.ZERO);
			int color = R.color.common_grey_white;
			if (comResult == 0) {
				color = R.color.common_grey_white;
			} else if (comResult == 1) {
				color = R.color.common_green;
			} else if (comResult == -1) {
				color = R.color.common_light_red;
			}
			// The profit/loss text colour comes from BinaryOptionColorUtils, based on the security
			// context and the sign of profitLoss.
			viewHolder.tvProfitLoss
					.setTextColor(getResources()
							.getColor(BinaryOptionColorUtils
									.getBinaryOptionProfitAndLossColor(
											securityContext, profitLoss)));
			// Reference number is the linked trade's Mt4Ref found in the trade cache by matching
			// refBuy. With no match the field is left empty.
			Long refBuy = liquidationVo.getRefBuy();
			// Each call makes a linear pass over every cached trade, and the first trade whose ref
			// matches wins.
			TradeVo[] tradeVos = tradeCache.getAll();
			
			// Cleared first so that a reused row never keeps another position's reference when no
			// trade matches.
			viewHolder.tvReferenceNo.setText("");
			if (refBuy != null && tradeVos != null) {
				for (TradeVo tradeVo : tradeVos) {
					if (refBuy.equals(tradeVo.getRef())) {
						viewHolder.tvReferenceNo.setText(tradeVo.getMt4Ref().toString());
						break;
					}
				}
			}
			return convertView;
		}

		/**
		 * Holds the row's views so that each one is found only once per inflated row.
		 */
		private class ViewHolder {

			// Liquidation
			TextView tvTradeType;
			// Liquidation
			TextView tvRateMonitorSymbol;
			// Liquidation
			TextView tvProfitLoss;
			// Liquidation
			TextView tvExpiryRate;
			// Liquidation
			TextView tvTradeRate;
			// Liquidation
			TextView tvPremium;
			// Liquidation
			TextView tvPayoutValue;
			// Liquidation
			TextView tvPayoutRate;
			// Trade
			TextView tvReferenceNo;
		}
	}
}
