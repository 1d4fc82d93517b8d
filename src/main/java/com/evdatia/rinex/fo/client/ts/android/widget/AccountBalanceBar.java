/*
 * Shows an account summary strip (balance, equity, floating and day P/L, credit limit, used and
 * usable initial and maintenance margin, and collateral) inside the arrowed horizontal view it
 * extends. initializeWidget binds and styles the child views, and in binary-option mode it hides
 * the margin views. The update methods then write into those bound fields, so they rely on
 * initializeWidget having run first. clientCompanyUpdated fills the figures from a ClientCompanyVo
 * and derives each usable margin as equity minus used margin. It then hands each pair to
 * percentCalculation, which sets the percent text and picks a pie-chart drawable; a missing value
 * shows as "0.00" or "0%".
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdatia.rinex.android.widget.HorizontalViewWithArrow;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;

public class AccountBalanceBar extends HorizontalViewWithArrow {
	/**
	 * Text shown for any missing amount, including collateral lots, and for every company figure
	 * when no ClientCompanyVo is given.
	 */
	private static final String DEFAULT_VALUE = "0.00";
	/**
	 * Pie-chart drawables in steps of ten percent; percentCalculation maps a usable-margin percent
	 * onto one of these.
	 */
	private static final int PIE_CHART_0 = R.drawable.bar_pie0;
	private static final int PIE_CHART_10 = R.drawable.bar_pie10;
	private static final int PIE_CHART_20 = R.drawable.bar_pie20;
	private static final int PIE_CHART_30 = R.drawable.bar_pie30;
	private static final int PIE_CHART_40 = R.drawable.bar_pie40;
	private static final int PIE_CHART_50 = R.drawable.bar_pie50;
	private static final int PIE_CHART_60 = R.drawable.bar_pie60;
	private static final int PIE_CHART_70 = R.drawable.bar_pie70;
	private static final int PIE_CHART_80 = R.drawable.bar_pie80;
	private static final int PIE_CHART_90 = R.drawable.bar_pie90;
	private static final int PIE_CHART_100 = R.drawable.bar_pie100;

	/**
	 * Value views bound in initializeWidget and rewritten by the update methods; they are null
	 * until initializeWidget runs, so an earlier update would throw NullPointerException.
	 */
	private TextView tvBarAccountNo;
	private TextView tvBarBalanceAmount;
	private TextView tvBarEquityAmount;
	private TextView tvBarFloatingPLAmount;
	private TextView tvBarDayPLAmount;
	private TextView tvBarCreditLimitAmount;
	private TextView tvBarUsedMarginAmount;
	private TextView tvBarUsableMarginPercent;
	private TextView tvBarUsableMarginAmount;
	private TextView tvBarUsedMainMarginAmount;
	private TextView tvBarUsableMainMarginPercent;
	private TextView tvBarUsableMainMarginAmount;
	private TextView tvBarCollateralLots;
	private TextView tvBarCollateralAmount;
	/**
	 * Pie-chart images paired with the initial-margin and maintenance-margin percent texts.
	 */
	private ImageView imgUsableMarginPercent;
	private ImageView imgUsableMainMarginPercent;
	
	public AccountBalanceBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public AccountBalanceBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AccountBalanceBar(Context context) {
		super(context);
	}

	@Override
	protected void initializeWidget() {
		// Each id must exist in this widget's layout; a missing one leaves the field null, and the
		// setTypeface or setText call on it then throws.
		tvBarAccountNo					= (TextView) findViewById(R.id.tvBarAccountNo);
		tvBarBalanceAmount				= (TextView) findViewById(R.id.tvBarBalanceAmount);
		tvBarEquityAmount				= (TextView) findViewById(R.id.tvBarEquityAmount);
		tvBarFloatingPLAmount			= (TextView) findViewById(R.id.tvBarFloatingPLAmount);
		tvBarDayPLAmount				= (TextView) findViewById(R.id.tvBarDayPLAmount);
		tvBarCreditLimitAmount			= (TextView) findViewById(R.id.tvBarCreditLimitAmount);
		tvBarUsedMarginAmount			= (TextView) findViewById(R.id.tvBarUsedMarginAmount);
		tvBarUsableMarginPercent		= (TextView) findViewById(R.id.tvBarUsableMarginPercent);
		tvBarUsableMarginAmount			= (TextView) findViewById(R.id.tvBarUsableMarginAmount);
		tvBarUsedMainMarginAmount		= (TextView) findViewById(R.id.tvBarUsedMainMarginAmount);
		tvBarUsableMainMarginPercent	= (TextView) findViewById(R.id.tvBarUsableMainMarginPercent);
		tvBarUsableMainMarginAmount		= (TextView) findViewById(R.id.tvBarUsableMainMarginAmount);
		tvBarCollateralLots				= (TextView) findViewById(R.id.tvBarCollateralLots);
		tvBarCollateralAmount			= (TextView) findViewById(R.id.tvBarCollateralAmount);

		// Title labels are only styled here and hidden in binary-option mode, so they are kept as
		// locals rather than fields.
		TextView tvBarTitleBalance = (TextView) findViewById(R.id.tvBarTitleBalance);
		TextView tvBarTitleEquity = (TextView) findViewById(R.id.tvBarTitleEquity);
		TextView tvBarTitleFloatingPL = (TextView) findViewById(R.id.tvBarTitleFloatingPL);
		TextView tvBarTitleDayPL = (TextView) findViewById(R.id.tvBarTitleDayPL);
		TextView tvBarTitleUsedMargin = (TextView) findViewById(R.id.tvBarTitleUsedMargin);
		TextView tvBarTitleUsableMargin = (TextView) findViewById(R.id.tvBarTitleUsableMargin);
		TextView tvBarTitleUsedMaintMargin = (TextView) findViewById(R.id.tvBarTitleUsedMainMargin);
		TextView tvBarTitleUsableMaintMargin = (TextView) findViewById(R.id.tvBarTitleUsableMainMargin);
		TextView tvBarTitleCollateralLots = (TextView) findViewById(R.id.tvBarTitleCollateralLots);
		TextView tvBarTitleCollateralAmount = (TextView) findViewById(R.id.tvBarTitleCollateralAmount);

		// The account number gets typeface index 1, while every other label in this method gets
		// index 0.
		tvBarAccountNo.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));
		tvBarBalanceAmount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarEquityAmount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarFloatingPLAmount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarDayPLAmount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarCreditLimitAmount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarUsedMarginAmount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarUsableMarginPercent.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarUsableMarginAmount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarUsedMainMarginAmount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarUsableMainMarginPercent.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarUsableMainMarginAmount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarTitleCollateralLots.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarTitleCollateralAmount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));

		tvBarTitleBalance.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarTitleEquity.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarTitleFloatingPL.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarTitleDayPL.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarTitleUsedMargin.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarTitleUsableMargin.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarTitleUsedMaintMargin.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarTitleUsableMaintMargin.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarTitleCollateralLots.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		tvBarTitleCollateralAmount.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		
		imgUsableMarginPercent			= (ImageView) findViewById(R.id.imgUsableMarginPercent);
		imgUsableMainMarginPercent		= (ImageView) findViewById(R.id.imgUsableMainMarginPercent);

		// In binary-option mode the used and usable margin amounts, percents, pie charts and their
		// titles are set to GONE, so they take no space; clientCompanyUpdated still writes to
		// them, which is harmless while hidden.
		if (SystemConstants.BINARY_OPTION_AWARE){
			tvBarUsedMarginAmount.setVisibility(View.GONE);
			tvBarUsableMarginPercent.setVisibility(View.GONE);
			tvBarUsableMarginAmount.setVisibility(View.GONE);
			tvBarUsedMainMarginAmount.setVisibility(View.GONE);
			tvBarUsableMainMarginPercent.setVisibility(View.GONE);
			tvBarUsableMainMarginAmount.setVisibility(View.GONE);
			imgUsableMarginPercent.setVisibility(View.GONE);
			imgUsableMainMarginPercent.setVisibility(View.GONE);
			
			tvBarTitleUsedMargin.setVisibility(View.GONE);
			tvBarTitleUsableMargin.setVisibility(View.GONE);
			tvBarTitleUsedMaintMargin.setVisibility(View.GONE);
			tvBarTitleUsableMaintMargin.setVisibility(View.GONE);
			
			LinearLayout lyDayPL = (LinearLayout) findViewById(R.id.lyDayPL);
			// The cast assumes lyDayPL's parent is a RelativeLayout, and any other parent makes it
			// throw ClassCastException. The margins are zeroed and the params set back so that the
			// change is applied to the view.
			RelativeLayout.LayoutParams lyDayPLlayoutParams = (RelativeLayout.LayoutParams) lyDayPL.getLayoutParams();
			lyDayPLlayoutParams.setMargins(0, 0, 0, 0);
			lyDayPL.setLayoutParams(lyDayPLlayoutParams);
		}
	}
	
	public void setUserCode(String userCode){
		// The code is shown as given, with no formatting or fallback to DEFAULT_VALUE.
		tvBarAccountNo.setText(userCode);
	}
	
	/**
	 * Update method for the client company panel
	 * @param clientCompanyVo clientCompanyVo instance
	 */
	public void clientCompanyUpdated(final ClientCompanyVo clientCompanyVo){
		// A null value object resets every company figure and both pie charts. The collateral
		// views are left untouched, since only collateralUpdated writes them.
		if (clientCompanyVo != null){
			// Each figure falls back to DEFAULT_VALUE on its own, so one missing value does not
			// blank the others; present values are shown through BigDecimal.toString with their
			// own scale.
			if (clientCompanyVo.getAcBal() == null){
				tvBarBalanceAmount.setText(DEFAULT_VALUE);
			} else{
				tvBarBalanceAmount.setText(clientCompanyVo.getAcBal().toString());
			}
			
			if (clientCompanyVo.getEquity() == null){
				tvBarEquityAmount.setText(DEFAULT_VALUE);
			} else{
				tvBarEquityAmount.setText(clientCompanyVo.getEquity().toString());
			}

			if (clientCompanyVo.getFltPl() == null){
				tvBarFloatingPLAmount.setText(DEFAULT_VALUE);
			} else{
				tvBarFloatingPLAmount.setText(clientCompanyVo.getFltPl().toString());
			}

			if (clientCompanyVo.getDayPl() == null){
				tvBarDayPLAmount.setText(DEFAULT_VALUE);
			} else{
				tvBarDayPLAmount.setText(clientCompanyVo.getDayPl().toString());
			}

			if (clientCompanyVo.getAccCreditAmount() == null){
				tvBarCreditLimitAmount.setText(DEFAULT_VALUE);
			} else{
				tvBarCreditLimitAmount.setText(clientCompanyVo.getAccCreditAmount().toString());
			}
			
			if (clientCompanyVo.getInitMar() == null){
				tvBarUsedMarginAmount.setText(DEFAULT_VALUE);
			} else{
				tvBarUsedMarginAmount.setText(clientCompanyVo.getInitMar().toString());
			}
			
			if (clientCompanyVo.getMainMar() == null){
				tvBarUsedMainMarginAmount.setText(DEFAULT_VALUE);
			} else{
				tvBarUsedMainMarginAmount.setText(clientCompanyVo.getMainMar().toString());
			}
			
			// Usable margin needs both equity and used initial margin. For example, equity 1000.00
			// and initial margin 150.00 give 850.00 here, and "85%" with the 80 pie chart from
			// percentCalculation.
			if (clientCompanyVo.getEquity() != null && clientCompanyVo.getInitMar() != null){
				tvBarUsableMarginAmount.setText(clientCompanyVo.getEquity().subtract(clientCompanyVo.getInitMar()).toString());
				percentCalculation(clientCompanyVo.getEquity(), clientCompanyVo.getInitMar(), tvBarUsableMarginPercent, imgUsableMarginPercent);
			} else{
				tvBarUsableMarginAmount.setText(DEFAULT_VALUE);
				tvBarUsableMarginPercent.setText("0%");
				imgUsableMarginPercent.setImageResource(PIE_CHART_0);
			}
			
			// Same derivation against maintenance margin; if either value is missing, the amount,
			// percent and pie chart are all reset together.
			if (clientCompanyVo.getEquity() != null && clientCompanyVo.getMainMar() != null){
				tvBarUsableMainMarginAmount.setText(clientCompanyVo.getEquity().subtract(clientCompanyVo.getMainMar()).toString());
				percentCalculation(clientCompanyVo.getEquity(), clientCompanyVo.getMainMar(), tvBarUsableMainMarginPercent, imgUsableMainMarginPercent);
			} else{
				tvBarUsableMainMarginAmount.setText(DEFAULT_VALUE);
				tvBarUsableMainMarginPercent.setText("0%");
				imgUsableMainMarginPercent.setImageResource(PIE_CHART_0);
			}
		} else{
			tvBarBalanceAmount.setText(DEFAULT_VALUE);
			tvBarEquityAmount.setText(DEFAULT_VALUE);
			tvBarFloatingPLAmount.setText(DEFAULT_VALUE);
			tvBarDayPLAmount.setText(DEFAULT_VALUE);
			tvBarCreditLimitAmount.setText(DEFAULT_VALUE);
			tvBarUsedMarginAmount.setText(DEFAULT_VALUE);
			tvBarUsedMainMarginAmount.setText(DEFAULT_VALUE);
			tvBarUsableMarginAmount.setText(DEFAULT_VALUE);
			tvBarUsableMainMarginAmount.setText(DEFAULT_VALUE);
			tvBarUsableMarginPercent.setText("0%");
			tvBarUsableMainMarginPercent.setText("0%");
			imgUsableMarginPercent.setImageResource(PIE_CHART_0);
			imgUsableMainMarginPercent.setImageResource(PIE_CHART_0);
		}
	}
	
	/**
	 * Update method for collateral lots & amount
	 * @param collateralLots collateralLots bigDecimal value
	 * @param collateralAmount collateralAmount bigDecimal value
	 */
	public void collateralUpdated(final BigDecimal collateralLots, final BigDecimal collateralAmount){
		// Both values are optional and fall back to DEFAULT_VALUE independently, so null lots
		// still read "0.00".
		if (collateralLots != null){
			tvBarCollateralLots.setText(collateralLots.toString());
		} else{
			tvBarCollateralLots.setText(DEFAULT_VALUE);
		}
		
		if (collateralAmount != null){
			tvBarCollateralAmount.setText(collateralAmount.toString());
		} else{
			tvBarCollateralAmount.setText(DEFAULT_VALUE);
		}
	}
	
	/**
	 * Calculate the percent for pie chart
	 * @param equity equity bigDecimal value
	 * @param usedMargin usedMargin bigDecimal value
	 * @param percentTv text view for percent
	 * @param pieChartImg image view for pie chart
	 */
	private void percentCalculation(final BigDecimal equity, final BigDecimal usedMargin, final TextView percentTv, final ImageView pieChartImg){
		// percent stays 0 when equity is null, zero or negative, which avoids dividing by zero and
		// selects PIE_CHART_0.
		int percent = 0;
		if (equity != null && equity.signum() == 1){
			// The usable share of equity is rounded half-up to two decimals. For example, (300 −
			// 100) / 300 = 0.666… becomes 0.67.
			BigDecimal tmpPercent = equity.subtract(usedMargin).divide(equity, 2, BigDecimal.ROUND_HALF_UP);
			BigDecimal hundred = new BigDecimal("100.00");
			// 0.67 × 100.00 gives 67.0000. A two-decimal ratio times 100 is always a whole number,
			// so setScale(0) below needs no rounding mode and cannot throw for lack of one.
			tmpPercent = tmpPercent.multiply(hundred);
			percentTv.setText(tmpPercent.setScale(0).toString() + "%");
			percent = tmpPercent.setScale(0).intValueExact();
		} else{
			// Only the text is set here; the image is still chosen below from the untouched
			// percent of 0.
			percentTv.setText("0%");
		}
		
		int imgRes = 0;
		// Thresholds are tested from high to low and the first match wins. For example, 85 picks
		// PIE_CHART_80 and 9 picks PIE_CHART_0, and a negative percent also lands on PIE_CHART_0:
		// equity 100 with used margin 250 gives (100 − 250) / 100 = −1.50, that is −150.
		if (percent == 100){
			imgRes = PIE_CHART_100;
		} else if (percent >= 90){
			imgRes = PIE_CHART_90;
        } else if (percent >= 80){
        	imgRes = PIE_CHART_80;
        } else if (percent >= 70){
        	imgRes = PIE_CHART_70;
        } else if (percent >= 60){
        	imgRes = PIE_CHART_60;
        } else if (percent >= 50){
        	imgRes = PIE_CHART_50;
        } else if (percent >= 40){
        	imgRes = PIE_CHART_40;
        } else if (percent >= 30){
        	imgRes = PIE_CHART_30;
        } else if (percent >= 20){
        	imgRes = PIE_CHART_20;
        } else if (percent >= 10){
        	imgRes = PIE_CHART_10;
        } else if (percent >= 0){
        	imgRes = PIE_CHART_0;
        } else{
        	imgRes = PIE_CHART_0;
        }
		
		// One image resource is always set, so a chart left from an earlier update is always
		// replaced.
		pieChartImg.setImageResource(imgRes);
	}

	/**
	 * Supplies the layout id of the left arrow image to HorizontalViewWithArrow through its
	 * abstract hook; the id must exist in this widget's layout.
	 */
	@Override
	protected int getLeftArrowResId() {
		return R.id.imgLeftArrow;
	}

	/**
	 * Supplies the layout id of the right arrow image through the matching hook.
	 */
	@Override
	protected int getRightArrowResId() {
		return R.id.imgRightArrow;
	}

	/**
	 * Supplies the id of the scroll container that holds the balance content the arrows move
	 * across.
	 */
	@Override
	protected int getScrollViewResId() {
		return R.id.svBalanceContent;
	}
}
