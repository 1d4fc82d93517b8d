/*
 * Shows one instrument's rate as a header row above an embedded RateDisplayPanel that holds the
 * bid and ask figures; the header row holds the symbol, the last update time and the spread. The
 * child views are bound only in onFinishInflate, so the other methods can be used only on an
 * inflated panel. initializeDetailedRateDisplayPanel fills every field once. Each update method
 * afterwards refreshes the time label and only the prices it is given, passing them through to the
 * inner panel. Whether the spread column is visible is decided once, at inflate time, from
 * TradingStationUtils.isShowSpread.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationUtils;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.Date;

public class DetailedRateDisplayPanel extends RelativeLayout {

	private TextView tvSymbol;
	private TextView tvLatestUpdateTime;
	private TextView tvSpread;
	private ImageView imgSpread;
	private RateDisplayPanel rateDisplayPanel;

	public DetailedRateDisplayPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DetailedRateDisplayPanel(Context context) {
		super(context);
	}

	/**
	 * The framework calls this once the layout XML has been inflated. Every id looked up here must
	 * exist in that layout, or findViewById returns null and the setTypeface calls below throw a
	 * NullPointerException.
	 */
	@Override
	protected void onFinishInflate(){
		super.onFinishInflate();
		tvSymbol = (TextView) findViewById(R.id.tvRateMonitorSymbol);
		tvLatestUpdateTime = (TextView) findViewById(R.id.tvRateMonitorSymbolLatestUpdateTime);
		tvSpread = (TextView) findViewById(R.id.tvRateMonitorSpread);
		imgSpread = (ImageView) findViewById(R.id.imgSpreadBackground);
		rateDisplayPanel = (RateDisplayPanel) findViewById(R.id.lyRateDisplayPanel);

		TextView tvDummyLatestUpdateTime = (TextView) findViewById(R.id.tvRateMonitorSymbolLatestUpdateTime);
		TextView tvTitleProduct = (TextView) findViewById(R.id.tvRateMonitorTitleProduct);
		TextView tvTitleSpread = (TextView) findViewById(R.id.tvRateMonitorTitleSpread);
		TextView tvTitleSell = (TextView) findViewById(R.id.tvRateMonitorTitleSell);
		TextView tvTitleBuy = (TextView) findViewById(R.id.tvRateMonitorTitleBuy);

		tvSymbol.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvLatestUpdateTime.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvSpread.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvDummyLatestUpdateTime.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvTitleProduct.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvTitleSpread.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvTitleSell.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvTitleBuy.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		// GONE rather than INVISIBLE lets the spread column give up its space in the
		// RelativeLayout. The spread text is still set later by the initializer; it is just not
		// shown.
		if(!TradingStationUtils.isShowSpread(getContext())){
			tvSpread.setVisibility(GONE);
			imgSpread.setVisibility(GONE);
			tvTitleSpread.setVisibility(GONE);
		}
	}

	/**
	 * Convenience overload that forwards every argument and passes a null host context.
	 */
	public void initializeDetailedRateDisplayPanel(String rateCode, Date latestUpdateTIme,
			BigDecimal spread, BigDecimal bid, BigDecimal ask, BigDecimal bidHigh, BigDecimal bidLow,
			BigDecimal askHigh, BigDecimal askLow, BigDecimal percentBid, BigDecimal percentAsk, int bigTextEndPosition,
			boolean isOnClickRateRedirectToNewTrade) {

		initializeDetailedRateDisplayPanel(rateCode, latestUpdateTIme, spread, bid, ask, bidHigh, bidLow, askHigh, askLow,
				percentBid, percentAsk, bigTextEndPosition, isOnClickRateRedirectToNewTrade, null);
	}

	public void initializeDetailedRateDisplayPanel(String rateCode, Date latestUpdateTIme,
			BigDecimal spread, BigDecimal bid, BigDecimal ask, BigDecimal bidHigh, BigDecimal bidLow,
			BigDecimal askHigh, BigDecimal askLow, BigDecimal percentBid, BigDecimal percentAsk, int bigTextEndPosition,
			boolean isOnClickRateRedirectToNewTrade, Context hostContext) {

		// spread must be non-null, since toString is called on it. The symbol and spread labels
		// are set only here, and no update method changes them.
		tvSymbol.setText(rateCode);
		tvLatestUpdateTime.setText(buildLatestUpdateTimeString(latestUpdateTIme));
		tvSpread.setText(spread.toString());

		// The price, high/low and percent values, the big-text end position and the redirect flag
		// are all handed to the inner panel unchanged.
		rateDisplayPanel.initializeRateDisplayPanel(rateCode, bid, ask, bidHigh, bidLow, askHigh, askLow, percentBid, percentAsk, bigTextEndPosition, 
				isOnClickRateRedirectToNewTrade);
	}

	/**
	 * Full refresh of the time and every price on the inner panel, including the suspended state.
	 * Unlike the initializer, it leaves the symbol and spread labels as they were.
	 */
	public void rateUpdated(Date lastestUpdateTime, BigDecimal bid, BigDecimal ask,
			BigDecimal bidHigh, BigDecimal bidLow, BigDecimal askHigh, BigDecimal askLow,
			BigDecimal percentBid, BigDecimal percentAsk, boolean suspended) {

		tvLatestUpdateTime.setText(buildLatestUpdateTimeString(lastestUpdateTime));
		rateDisplayPanel.updateSubspend(suspended);
		rateDisplayPanel.updateBidAsk(bid, ask);
		rateDisplayPanel.updateBidAskHigh(bidHigh, askHigh);
		rateDisplayPanel.updateBidAskLow(bidLow, askLow);
		rateDisplayPanel.updatePercentBid(percentBid);
		rateDisplayPanel.updatePercentAsk(percentAsk);
	}

	/**
	 * Partial update: only bid and ask change, along with the time label. High, low and percent
	 * stay as they were last set.
	 */
	public void rateUpdate(BigDecimal bid, BigDecimal ask, Date lastestUpdateTime) {
		tvLatestUpdateTime.setText(buildLatestUpdateTimeString(lastestUpdateTime));
		rateDisplayPanel.updateBidAsk(bid, ask);
	}

	public void highLowUpdate(BigDecimal bidHigh, BigDecimal bidLow, BigDecimal askHigh, BigDecimal askLow, Date lastestUpdateTime) {
		tvLatestUpdateTime.setText(buildLatestUpdateTimeString(lastestUpdateTime));
		rateDisplayPanel.updateBidAskHigh(bidHigh, askHigh);
		rateDisplayPanel.updateBidAskLow(bidLow, askLow);
	}

	public void percentUpdate(BigDecimal percentBid, BigDecimal percentAsk, Date lastestUpdateTime) {
		tvLatestUpdateTime.setText(buildLatestUpdateTimeString(lastestUpdateTime));
		rateDisplayPanel.updatePercentBid(percentBid);
		rateDisplayPanel.updatePercentAsk(percentAsk);
	}

	/**
	 * Passes the suspended flag straight through and leaves the update time label unchanged.
	 */
	public void updateSubspend(boolean subspend) {
		rateDisplayPanel.updateSubspend(subspend);
	}

	/**
	 * Joins the localized label_latest string and the time as 24-hour HH:mm:ss, with no separator
	 * added here. The time is taken in the app's time zone for the current date; for example, the
	 * label followed by 14:05:09.
	 */
	private String buildLatestUpdateTimeString(Date date) {
		return new StringBuilder(getContext().getString(R.string.label_latest))
				.append(DateFormatUtils
						.format(date, "HH:mm:ss", TimeZoneUtils.getAppTimeZoneForCurrentDate()))
				.toString();
	}
}
