/*
 * Displays live bid and ask quotes for one rate code, with daily highs and lows, percent change
 * and an up, down or unchanged indicator. onFinishInflate binds the child views and fonts, and
 * initializeRateDisplayPanel must then set the first values and the baseline bid before any update
 * method runs. The subspend flag, toggled through updateSubspend, makes every update method and
 * the click redirect do nothing while true, and switches the quote backgrounds to a non-active
 * look. When enabled at setup, tapping the bid opens NewTradeActivity as a sell and tapping the
 * ask opens it as a buy.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.activity.trade.NewTradeActivity;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class RateDisplayPanel extends RelativeLayout {

	private RateTextView tvRateDispalyBid;
	private ImageView imgRateDispalyUpDownArrow;
	private RateTextView tvRateDisplayAsk;
	private TextView tvRateBidHigh;
	private TextView tvRateBidLow;
	private TextView tvRateAskHigh;
	private TextView tvRateAskLow;
	private TextView tvRatePercentBid;
	private TextView tvRatePercentAsk;

	private TextView tvBidHighLabel;
	private TextView tvBidLowLabel;
	private TextView tvAskHighLabel;
	private TextView tvAskLowLabel;

	private String rateCode;
	/**
	 * Baseline for the next updateBidAsk comparison. It is null until initializeRateDisplayPanel
	 * runs, so calling updateBidAsk earlier throws NullPointerException.
	 */
	private BigDecimal currentBid;

	/**
	 * Updates that arrive while this is true are dropped, not queued, so values stay stale until
	 * the next update after resuming.
	 */
	private boolean subspend = false;

	/**
	 * None of the constructors inflates a layout; the child views must come from XML children and
	 * are bound only in onFinishInflate.
	 */
	public RateDisplayPanel(Context context) {
		super(context);
	}

	public RateDisplayPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RateDisplayPanel(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		tvRateDispalyBid = (RateTextView) findViewById(R.id.tvRateDisplayBid);
		tvRateDisplayAsk = (RateTextView) findViewById(R.id.tvRateDisplayAsk);
		tvRateBidHigh = (TextView) findViewById(R.id.tvRateBidHigh);
		tvRateBidLow = (TextView) findViewById(R.id.tvRateBidLow);
		tvBidHighLabel = (TextView) findViewById(R.id.tvBidHighLabel);
		tvBidLowLabel = (TextView) findViewById(R.id.tvBidLowLabel);
		tvRateAskHigh = (TextView) findViewById(R.id.tvRateAskHigh);
		tvRateAskLow = (TextView) findViewById(R.id.tvRateAskLow);
		tvAskHighLabel = (TextView) findViewById(R.id.tvAskHighLabel);
		tvAskLowLabel = (TextView) findViewById(R.id.tvAskLowLabel);
		tvRatePercentBid = (TextView) findViewById(R.id.tvRatePercentBid);
		tvRatePercentAsk = (TextView) findViewById(R.id.tvRatePercentAsk);
		imgRateDispalyUpDownArrow = (ImageView) findViewById(R.id.imgRateDisplayUpDownArrow);

		tvRateBidHigh.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		tvRateBidLow.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		tvBidHighLabel.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.BOLD));
		tvBidLowLabel.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.BOLD));
		tvRateAskHigh.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		tvRateAskLow.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.NORMAL));
		tvAskHighLabel.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.BOLD));
		tvAskLowLabel.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.BOLD));
		tvRatePercentBid.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.BOLD));
		tvRatePercentAsk.setTypeface(CustomFontsLoader.getTypeface(getContext(), Typeface.BOLD));
	}

	/**
	 * bigTextEndPosition goes to both quote views. Percentages are rounded to one place, so 0.25
	 * shows as 0.3%. Listeners are attached only when the flag is true, and a later call with
	 * false does not remove earlier ones.
	 */
	public void initializeRateDisplayPanel(final String rateCode, BigDecimal bid, BigDecimal ask, BigDecimal bidHigh, BigDecimal bidLow, BigDecimal askHigh, BigDecimal askLow, BigDecimal percentBid, BigDecimal percentAsk, int bigTextEndPosition, boolean isOnClickRateRedirectToNewTrade){
		this.rateCode = rateCode;
		tvRateDispalyBid.setText(bid.toString());
		tvRateDisplayAsk.setText(ask.toString());
		tvRateDispalyBid.setBigTextEndPosition(bigTextEndPosition);
		tvRateDisplayAsk.setBigTextEndPosition(bigTextEndPosition);
		tvRateBidHigh.setText(bidHigh.toString());
		tvRateBidLow.setText(bidLow.toString());
		tvRateAskHigh.setText(askHigh.toString());
		tvRateAskLow.setText(askLow.toString());
		tvRatePercentBid.setText(toText(percentBid,1) + "%");
		tvRatePercentAsk.setText(toText(percentAsk,1) + "%");
		// Sets the baseline so the first updateBidAsk colours relative to this bid.
		this.currentBid = bid;

		if(isOnClickRateRedirectToNewTrade){
			tvRateDispalyBid.setOnClickListener(new OnClickActionListener(getContext()) {

				@Override
				protected void actionPerformed(View view) {
					redirectToNewTrade(rateCode, "S");
				}
			});

			tvRateDisplayAsk.setOnClickListener(new OnClickActionListener(getContext()) {

				@Override
				protected void actionPerformed(View view) {
					redirectToNewTrade(rateCode, "B");
				}
			});
		}
	}

	public void updateBidAsk(BigDecimal bid, BigDecimal ask){
		if(!subspend){
			// Only the bid decides the colour; the ask never does. For example, a baseline of
			// 1.2345 and a new bid of 1.2350 gives 1, so the quotes turn green with an up arrow.
			// compareTo ignores scale, so 1.20 against 1.2 counts as unchanged.
			if(bid.compareTo(currentBid) == GREATER){
				tvRateDispalyBid.setBackgroundResource(R.drawable.rate_display_green_left);
				tvRateDisplayAsk.setBackgroundResource(R.drawable.rate_display_green_right);
				imgRateDispalyUpDownArrow.setImageResource(R.drawable.rate_display_up);

			}else if(bid.compareTo(currentBid) == LESS){
				tvRateDispalyBid.setBackgroundResource(R.drawable.rate_display_red_left);
				tvRateDisplayAsk.setBackgroundResource(R.drawable.rate_display_red_right);
				imgRateDispalyUpDownArrow.setImageResource(R.drawable.rate_display_down);

			}else{
				tvRateDispalyBid.setBackgroundResource(R.drawable.rate_display_blue_left);
				tvRateDisplayAsk.setBackgroundResource(R.drawable.rate_display_blue_right);
				imgRateDispalyUpDownArrow.setImageResource(R.drawable.rate_display_nochange);
			}
			tvRateDispalyBid.setText(bid.toString());
			tvRateDisplayAsk.setText(ask.toString());
			// The baseline moves only outside suspension, so the first update after resuming
			// compares against the last bid seen before it.
			this.currentBid = bid;
		}
	}

	public void updateBidAskHigh(BigDecimal bidHigh, BigDecimal askHigh){
		if(!subspend){
			tvRateBidHigh.setText(bidHigh.toString());
			tvRateAskHigh.setText(askHigh.toString());
		}
	}

	public void updateBidAskLow(BigDecimal bidLow, BigDecimal askLow){
		if(!subspend){
			tvRateBidLow.setText(bidLow.toString());
			tvRateAskLow.setText(askLow.toString());
		}
	}

	public void updatePercentBid(BigDecimal percentBid){
		if(!subspend){
			tvRatePercentBid.setText(toText(percentBid, 1) + "%");
		}
	}

	public void updatePercentAsk(BigDecimal percentAsk){
		if(!subspend){
			tvRatePercentAsk.setText(toText(percentAsk, 1) + "%");
		}
	}

	private String toText(BigDecimal val, int decimalPlace){
		// HALF_UP rounds a tie away from zero: 2.45 becomes 2.5 and -2.45 becomes -2.5. A null
		// value throws NullPointerException.
		return val.setScale(decimalPlace, RoundingMode.HALF_UP).toString();

	}

	public void updateSubspend(boolean subspend){
		// Setting the same state again does nothing, so a redundant false does not overwrite the
		// colours set by updateBidAsk.
		if(this.subspend != subspend){
			this.subspend = subspend;
			if(subspend){
				tvRateDispalyBid.setBackgroundResource(R.drawable.rate_display_nonactive_left);
				tvRateDisplayAsk.setBackgroundResource(R.drawable.rate_display_nonactive_right);
			}else{
				// Resuming always shows the neutral backgrounds, while the arrow keeps the image
				// it had before suspension.
				tvRateDispalyBid.setBackgroundResource(R.drawable.rate_display_blue_left);
				tvRateDisplayAsk.setBackgroundResource(R.drawable.rate_display_blue_right);
			}
		}
	}

	public boolean isSubspend() {
		return subspend;
	}

	/****** Rate Redirect Related Method ******/
	private void redirectToNewTrade(String symbol, String buySell){
		// Checked at tap time, because the listeners are attached once and must still respect any
		// suspension set later.
		if(!subspend){
			Bundle bundle = new Bundle();
			// The side code is "S" for a bid tap and "B" for an ask tap, and it is sent together
			// with the rate code captured when the listener was created.
			bundle.putString("newTradeBuySell", buySell);
			bundle.putString("symbol", symbol);
			Intent intent = new Intent(getContext(), NewTradeActivity.class);
			intent.putExtras(bundle);
			getContext().startActivity(intent);
		}
	}
	/**
	 * BigDecimal comparison result when x < y.
	 */
	static final int LESS = -1;

	/**
	 * BigDecimal comparison result when x > y.
	 */
	static final int GREATER = 1;

	public String getRateCode() {
		return rateCode;
	}
}
