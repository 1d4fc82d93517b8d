/*
 * Shows one open position as a row: symbol, trade date, buy or sell side, trade rate, lots, profit
 * and loss, and current rate. initializeWidget binds the text views and applies custom fonts, and
 * initializeRecord then fills them all at once. Later, updateRateAndProfitLoss refreshes only the
 * current rate and the profit and loss. The side code picks one colour for the side, rate and lots
 * text, and the sign of profit and loss picks its own colour.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.util.TimeZoneUtils;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One row of an open position, shown from open_position_record_panel; call initializeRecord after
 * inflation has finished, as the text views are looked up in onFinishInflate, or in the
 * context-only constructor when built in code.
 */
public class OpenPositionRecordPanel extends LinearLayout {

	private static final SimpleDateFormat TRADE_DATE_FORMAT = new SimpleDateFormat("dd/M/yyyy HH:mm");

	private TextView tvSymbol;
	private TextView tvTradeDate;
	protected TextView tvTradeType;

	protected TextView tvTradeRate;
	protected TextView tvLots;
	protected TextView tvProfitLoss;

	private TextView tvCurrentRate;

	/**
	 * Set only when setTradeType matches "B" or "S", so it stays null for other codes. A later
	 * record with an unknown code keeps the earlier value.
	 */
	private String tradeType = null;

	public OpenPositionRecordPanel(Context context) {
		super(context);
		initialize(context);
		// onFinishInflate is not called for a panel built in code, so the lookups run here.
		initializeWidget();
	}

	/**
	 * The lookups for this path wait until onFinishInflate, after the panel's own XML inflation
	 * has completed.
	 */
	public OpenPositionRecordPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context);
	}

	/**
	 * Initialize openPositionRecordPanel.
	 */
	protected void initialize(Context context) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// The two-argument inflate with this as root attaches the layout's views as children of
		// this panel, which lets findViewById on the panel find them.
		layoutInflater.inflate(R.layout.open_position_record_panel, this);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// The child views exist only once inflation is done, so for a panel inflated from XML the
		// lookups must stay here and not in that constructor.
		initializeWidget();
	}

	/**
	 * Every id must resolve, because each result is dereferenced at once by setTypeface; a missing
	 * view throws NullPointerException here.
	 */
	protected void initializeWidget(){

		tvSymbol = (TextView) findViewById(R.id.tvRateMonitorSymbol);
		tvTradeDate = (TextView) findViewById(R.id.tvRateMonitorSymbolLatestUpdateTime);
		tvTradeType = (TextView) findViewById(R.id.tvTradeType);
		tvTradeRate = (TextView) findViewById(R.id.tvTradeRate);
		tvLots = (TextView) findViewById(R.id.tvLots);
		tvProfitLoss = (TextView) findViewById(R.id.tvProfitLoss);
		tvCurrentRate = (TextView) findViewById(R.id.tvCloseRate);

		TextView tvRecordTitleProduct = (TextView) findViewById(R.id.tvRecordTitleProduct);
		TextView tvRecordTitleTradeType = (TextView) findViewById(R.id.tvRecordTitleTradeType);
		TextView tvRecordTitleLots = (TextView) findViewById(R.id.tvRecordTitleLots);
		TextView tvRecordTitleProfitLoss = (TextView) findViewById(R.id.tvRecordTitleProfitLoss);
		TextView tvClose = (TextView) findViewById(R.id.tvClose);
		findViewById(R.id.tvDummy);

		tvSymbol.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		tvTradeDate.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		tvTradeType.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.BOLD));
		tvTradeRate.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.BOLD));
		tvLots.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.BOLD));
		tvProfitLoss.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.BOLD));
		tvCurrentRate.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));

		tvRecordTitleProduct.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		tvRecordTitleTradeType.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		tvRecordTitleLots.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		tvRecordTitleProfitLoss.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		tvClose.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.BOLD));

	}

	/**
	 * tradeType, tradeRate, lots, profitAndLoss and currentRate must be non-null, since each is
	 * dereferenced. The trade date is formatted with pattern dd/MM/yyyy in the server time zone.
	 */
	public void initializeRecord(String rateCode, Date tradeDate, String tradeType, BigDecimal tradeRate, BigDecimal lots, BigDecimal profitAndLoss, BigDecimal currentRate){

		tvSymbol.setText(rateCode);
		tvTradeDate.setText(DateFormatUtils.format(tradeDate, "dd/MM/yyyy", TimeZoneUtils.getServerTimeZone()));
		setTradeType(tradeType);
		tvTradeRate.setText(tradeRate.toString());
		tvLots.setText(lots.toString());
		tvProfitLoss.setText(profitAndLoss.toString());
		tvCurrentRate.setText(currentRate.toString());
		setProfitAndLossColor(profitAndLoss);
	}

	private void setTradeType(String tradeType){
		// An unknown code leaves this transparent, which hides the side, rate and lots text and
		// keeps whatever side label was shown before.
		int textColor = Color.TRANSPARENT;
		// The match is case-sensitive, so "b" falls through to the transparent case.
		if(tradeType.equals("B")){
			this.tradeType = tradeType;
			textColor =  getContext().getResources().getColor(R.color.common_light_orange);
			tvTradeType.setText(getContext().getString(R.string.label_buy));

		}else if (tradeType.equals("S")){
			this.tradeType = tradeType;
			textColor =  getContext().getResources().getColor(R.color.common_purple);
			tvTradeType.setText(getContext().getString(R.string.label_sell));

		}
		tvTradeType.setTextColor(textColor);
		tvTradeRate.setTextColor(textColor);
		tvLots.setTextColor(textColor);
	}

	private void setProfitAndLossColor(BigDecimal profitAndLoss){

		// A null value leaves the previous colour. For any non-null value, signum picks exactly
		// one branch: for example, -0.50 gives -1 and light red, and 0.00 gives 0 and grey.
		if(profitAndLoss!=null){
			if(profitAndLoss.signum() == 0){
				tvProfitLoss.setTextColor(getResources().getColor(R.color.common_grey_white));
			}else if(profitAndLoss.signum() == 1){
				tvProfitLoss.setTextColor(getResources().getColor(R.color.common_green));
			}else if(profitAndLoss.signum() == -1){
				tvProfitLoss.setTextColor(getResources().getColor(R.color.common_light_red));
			}
		}
	}

	/**
	 * Leaves the side colours and labels untouched and changes only the current rate and the
	 * profit and loss text and colour.
	 */
	public void updateRateAndProfitLoss(BigDecimal currentRate, BigDecimal profitAndLoss){
		setCurrentRate(currentRate);
		setProfitAndLoss(profitAndLoss);
		setProfitAndLossColor(profitAndLoss);
	}

	private void setProfitAndLoss(BigDecimal profitAndLoss){
		tvProfitLoss.setText(profitAndLoss.toString());
	}

	private void setCurrentRate(BigDecimal currentRate){
		tvCurrentRate.setText(currentRate.toString());
	}

	public String getTradeType() {
		return tradeType;
	}

}
