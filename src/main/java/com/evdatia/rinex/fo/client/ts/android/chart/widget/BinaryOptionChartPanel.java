/*
 * Adapts the generic ChartPanel for binary-option trading. It fixes an ask-side candle chart on
 * the tick period, with the toolbar and trend line button shown, and makes BinaryOptionChartView
 * the rate view. Touch listeners and position rates go straight to mainChart. Chart period changes
 * travel both ways: radio clicks are reported to a BinaryOptionChartPanelListener as time-scale
 * codes, and changeChartPeriod takes such a code and selects the matching radio button and period
 * in milliseconds.
 */
package com.evdatia.rinex.fo.client.ts.android.chart.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RadioButton;

import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.android.chart.vo.rate.TickRateItemWithCoordinate;
import com.evdatia.rinex.android.chart.widget.ChartPanel;
import com.evdatia.rinex.android.chart.widget.ChartView;
import com.evdatia.rinex.android.chart.widget.RateChartView;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class BinaryOptionChartPanel extends ChartPanel {

	public static final boolean	IS_GET_CHART_DATA_FROM_WEB_SERVICE	= true;

	private List<RateVo>			tickDataRateList;

	private BinaryOptionChartPanelListener binaryOptionChartPanelListener;

	public BinaryOptionChartPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BinaryOptionChartPanel(Context context) {
		super(context);
	}

	/**
	 * Keeps the rate list, then calls the full initializeChart. Only dps, the setting-click
	 * listener and the security context are passed through; the other arguments are empty strings,
	 * nulls, -1 and the fixed values 1 and 3, whose meaning is set by ChartPanel.
	 */
	public void initializeChart(int dps, View.OnClickListener onChartSettingClickListener, SecurityContext securityContext, List<RateVo> rateList) {
		this.tickDataRateList = rateList;
		initializeChart("", "", "", 1, "", dps, onChartSettingClickListener, null, securityContext, -1, null, null, null,
		        3, null, null);
	}

	public void setOnChartViewTouchEventListener(ChartView.OnChartViewTouchEventListener onChartViewTouchEventListener) {
		mainChart.setOnChartViewTouchEventListener(onChartViewTouchEventListener);
	}

	/**
	 * Replaces the main chart's position rates with the given list.
	 */
	public void updateBinaryOptionPositionRateList(List<BigDecimal> boPositionRateList) {
		mainChart.setBinaryOptionPositionRateList(boPositionRateList);
	}

	@Override
	protected RateChartView getRateChartView() {
		return new BinaryOptionChartView(getContext());
	}

	@Override
	protected ChartConstants.BidAskMode getBidAskMode() {
		return ChartConstants.BidAskMode.ASK;
	}

	@Override
	protected int getChartPeriod() {
		return R.id.rbChartPeriodT;
	}

	@Override
	protected ChartConstants.ChartMode getChartMode() {
		return ChartConstants.ChartMode.CANDLE;
	}

	@Override
	protected boolean isShowChartToolBar() {
		return true;
	}

	@Override
	protected boolean isShowTrendLineButton() {
		return true;
	}

	/**
	 * Overridden only to delegate unchanged to ChartPanel.
	 */
	@Override
	protected List<TickRateItemWithCoordinate> requestTickdataItemList(String coCode, String userCode, String userType, String rateCode, int numberOfData, Date lastUdt,
	        int retryLimit, boolean isSetError) {
		return super.requestTickdataItemList(coCode, userCode, userType, rateCode, numberOfData, lastUdt, retryLimit, isSetError);
	}

	public void setBinaryOptionChartPanelListener(BinaryOptionChartPanelListener binaryOptionChartPanelListener) {
		this.binaryOptionChartPanelListener = binaryOptionChartPanelListener;
	}

	/**
	 * The listener hears of a change only when the panel is not loading, the default period has
	 * already been set, a listener is registered and the milliseconds map to a time-scale code, so
	 * setting the default period is not reported. The base handling below runs in every case.
	 */
	@Override
	public void onChartPeriodRadioButtonClick(long chartPeriod) {
		if (!loading) {
			if (afterSetDefaultChartPeriod) {
				if (binaryOptionChartPanelListener != null) {
					if (millisecondToTimeScaleCode.get(chartPeriod) != null)
						binaryOptionChartPanelListener.onChartPeriodChanged(millisecondToTimeScaleCode.get(chartPeriod));
				}
			}
		}
		super.onChartPeriodRadioButtonClick(chartPeriod);
	}

	/**
	 * Picks the first radio button whose label text equals the code. It does nothing if no label
	 * matches, the button is already checked, or the code has no millisecond entry; otherwise it
	 * checks the button and applies that period.
	 */
	public void changeChartPeriod(final String chartPeriod) {
		RadioButton rbChartPeriod = null;
		for (int i = 0; i < chartPeriodRadioButtonList.size(); i++) {
			RadioButton tempChartPeriodButton = chartPeriodRadioButtonList.get(i);
			if (tempChartPeriodButton.getText().toString().equals(chartPeriod)) {
				rbChartPeriod = tempChartPeriodButton;
				break;
			}
		}
		if (rbChartPeriod != null) {
			if (!rbChartPeriod.isChecked()) {
				if (timeScaleCodeToMillisecondHashMap.get(chartPeriod) != null) {
					rbChartPeriod.setChecked(true);
					setChartPeriod(timeScaleCodeToMillisecondHashMap.get(chartPeriod).longValue());
				}
			}
		}
	}

	/**
	 * Receives the time-scale code looked up from the clicked period in milliseconds.
	 */
	public interface BinaryOptionChartPanelListener {
		public void onChartPeriodChanged(final String timeScaleCode);
	}

}
