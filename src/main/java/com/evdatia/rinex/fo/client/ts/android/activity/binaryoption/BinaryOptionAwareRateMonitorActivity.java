/*
 * Rate monitor screen limited to binary option symbols. setUp sends a rate watch request for every
 * code in rateStorage. initializeWidgets reads the "Time_zone" system parameter into the static
 * chart time zones. The list adapter draws the ask price coloured by trend and by the user's
 * call/put colour preference. Selecting a symbol saves it as an extra and opens the binary option
 * screen. tearDown runs on both pause and stop, so after a pause it runs a second time.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.binaryoption;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.inject.Inject;
import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.common.util.I18nUtils;
import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.android.util.BinaryOptionUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.android.widget.RateTextView;
import com.evdatia.rinex.fo.client.ts.common.model.ClientVo;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SystemParamVo;
import com.evdatia.rinex.fo.client.ts.common.storage.SystemParamCache;
import com.evdatia.rinex.fo.client.ts.common.util.TradingStationHelper;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateWatchReqMsg;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public class BinaryOptionAwareRateMonitorActivity extends RateMonitorActivity {

	@Inject
	private SystemParamCache systemParamCache;

	private TimeZone timeZoneFromSystemParam;

	@Override
	protected void setUp() {
		super.setUp();

		// Any failure while sending the watch request is only logged, so setup still finishes.
		try {
			Set<String> rateCodes = this.rateStorage.getKeySet();
			// The watch covers whatever rate codes rateStorage holds at this moment; codes added
			// later are not in this request.
			this.tradingStationConnector.sendMessage(new WebRateWatchReqMsg(
					getCoCode(), getUserCode(), getUserType(), "A", "N", 1000,
					rateCodes.toArray(new String[rateCodes.size()])));
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Runs here and again in onStop, so tearDown must allow being called twice.
		tearDown();
	}

	@Override
	protected void onStop() {
		super.onStop();
		tearDown();
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.binary_option_rate_monitor;
	}

	@Override
	protected void initializeWidgets() {
		super.initializeWidgets();

		// read time zone from SystemParam
		SystemParamVo timeZoneSystemParamVo = this.systemParamCache
				.get("Time_zone");
		// If the "Time_zone" parameter is absent, the chart time zones keep their current values.
		if (timeZoneSystemParamVo != null) {
			String timeZoneString = timeZoneSystemParamVo.getVal();
			// TimeZone.getTimeZone returns GMT when it does not recognise the id, so an unknown
			// value makes the charts use GMT.
			timeZoneFromSystemParam = TimeZone.getTimeZone(timeZoneString);
			if (timeZoneFromSystemParam != null) {
				if (logger.isDebugEnabled())
					logger.debug(
							"XXXXXXXXXXXX BO SystemParam TimeZone: {}",
							this.timeZoneFromSystemParam);
				// These are static, so the change applies to every chart in the process, not just
				// this screen.
				ChartConstants.CHART_DISPLAY_TIME_ZONE = this.timeZoneFromSystemParam;
				ChartConstants.CHART_RATE_UPDATE_TIME_ZONE = this.timeZoneFromSystemParam;
			}
		}
	}

	/**
	 * Only binary option symbols are viewable
	 */
	@Override
	protected boolean isRateViewable(RateVo rate, ClientVo clientVo) {
		boolean res = false;

		// Rates that are not binary-option-aware are hidden from the monitor, and the skip is
		// logged at debug level.
		if (BinaryOptionUtils.isBinaryOptionAwareSymbol(rate.getRateCode())) {
			res = true;
		} else {
			logger.debug(
					"NON-binary option symbol: {} that should not be display !",
					rate.getRateCode());
		}
		return res;
	}

	@Override
	protected void redirectToProductDetail(String symbol) {
		// The symbol is stored as an extra before the switch so that the next activity receives it
		// in the copied intent extras.
		saveExtraString("symbol", symbol);
		changeActivity(GgbinaryAwareBinaryOptionActivity.class, getIntent()
				.getExtras());
	}

	@Override
	protected RateMonitorListAdapter newRateMonitorListAdapter(Context context,
			List<RateMonitorItem> rateMonitorItems) {
		return new BinaryOptionAwareRateMonitorListAdapter(this,
				rateMonitorItems);
	}

	@Override
	protected List<RateMonitorItem> getRateMonitorItems() {
		return super.getRateMonitorItems();
	}

	protected class BinaryOptionAwareRateMonitorListAdapter extends
			RateMonitorListAdapter {

		/**
		 * Indexed by 1 + trend, so a trend of -1, 0 or 1 maps to index 0, 1 or 2. In this default
		 * order a falling ask gets the "rate down" colour. Any other trend value would be out of
		 * bounds.
		 */
		private final int[] defaultStyleAskRateColors = { R.color.binary_option_rate_down,
				R.color.binary_option_rate_no_change, R.color.binary_option_rate_up };
		/**
		 * The red/green style reverses the ends: a trend of -1 gets the "rate up" colour and +1
		 * gets the "rate down" colour.
		 */
		private final int[] chinaStyleAskRateColors = { R.color.binary_option_rate_up,
				R.color.binary_option_rate_no_change, R.color.binary_option_rate_down };

		public BinaryOptionAwareRateMonitorListAdapter(Context context,
				List<RateMonitorItem> rateMonitorItems) {
			super(context, rateMonitorItems);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			RateMonitorItem rateMonitorItem = rateMonitorItems.get(position);
			ViewHolder viewHolder = null;

			if (convertView == null) {
				convertView = layoutInflater.inflate(
						R.layout.binary_option_rate_monitor_item, null);

				viewHolder = new ViewHolder();
				viewHolder.tvSymbol = BinaryOptionAwareRateMonitorActivity.this
						.findTextViewById(convertView, R.id.tvRateMonitorSymbol);
				viewHolder.tvLatestUpdate = BinaryOptionAwareRateMonitorActivity.this
						.findTextViewById(convertView,
								R.id.tvRateMonitorSymbolLatestUpdateTime);
				viewHolder.tvRateDisplayAsk = (RateTextView) convertView
						.findViewById(R.id.tvRateDisplayAsk);

				// The ask's font sizes are fixed only once, when the row is first inflated.
				viewHolder.tvRateDisplayAsk.setSmallTextFontSize(40);
				viewHolder.tvRateDisplayAsk.setBigTextFontSize(48);

				convertView.setTag(viewHolder);
			} else {
				viewHolder = (ViewHolder) convertView.getTag();
			}

			viewHolder.tvSymbol.setText(I18nUtils.getRateCodei18n(
					getApplicationContext(), rateMonitorItem.getRateCode()));
			// Shows the "latest" label followed by HH:mm:ss in the app's time zone for the current
			// date.
			viewHolder.tvLatestUpdate.setText(new StringBuilder(
					BinaryOptionAwareRateMonitorActivity.this
							.getString(R.string.label_latest))
					.append(DateFormatUtils.format(rateMonitorItem
							.getLastestUpdate(), "HH:mm:ss",
							TimeZoneUtils.getAppTimeZoneForCurrentDate()))
					.toString());

			viewHolder.tvRateDisplayAsk.setText(TradingStationHelper
					.toText(rateMonitorItem.getAsk()));
			viewHolder.tvRateDisplayAsk.setBigTextEndPosition(rateMonitorItem
					.getBigTextPositionEnd());
			// The background is cleared on every draw, so a reused row shows no earlier
			// background.
			viewHolder.tvRateDisplayAsk.setBackgroundDrawable(null);
			// A suspended rate always uses the inactive colour, whatever its trend.
			if (rateMonitorItem.isSuspended()) {
				viewHolder.tvRateDisplayAsk.setTextColor(getResources()
						.getColor(R.color.binary_option_rate_no_active));
			} else {
				// This preference picks which of the two colour arrays the trend indexes into.
				String boCallPutButtonColor = SharedPreferenceManager
						.getBinaryOptionCallPutButtonColor(securityContext);
				int trend = rateMonitorItem.getAskTrend();
				if ("BINARY_OPTION_CALL_PUT_BUTTON_COLOR_RED_GREEN"
						.equals(boCallPutButtonColor)) {
					viewHolder.tvRateDisplayAsk.setTextColor(getResources()
							.getColor(chinaStyleAskRateColors[1 + trend]));
				} else {
					viewHolder.tvRateDisplayAsk.setTextColor(getResources()
							.getColor(defaultStyleAskRateColors[1 + trend]));
				}
			}
			return convertView;
		}

		class ViewHolder {
			TextView tvSymbol;
			TextView tvLatestUpdate;
			RateTextView tvRateDisplayAsk;
		}
	}
}
