/*
 * A base for indicator charts drawn in line mode without X-axis labels. Every data hook (initial
 * load, section data and rate updates) passes the history list to the subclass's
 * onRequireCalculation and logs any exception instead of throwing it. Subclasses report their
 * value range through setVisibleRateRnage, which getVisibleHighestRate and getVisibleLowestRate
 * return. After the visible dates change they recompute it in updateVisibleRateRange, except while
 * scrolling. A click inside an area recorded in drawnAreaRecorder goes to the indicator click
 * listener with the analysis abbreviation and index; other clicks fall through to the superclass.
 */
package com.evdatia.rinex.android.chart.indicator.nonoverlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.android.chart.util.DrawnAreaRecorder;
import com.evdatia.rinex.android.chart.util.IndicatorUtil;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;
import com.evdatia.rinex.android.chart.widget.RateChartView;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class IndicatorChartView extends RateChartView {
	protected TechnicalAnalysis technicalAnalysis;
	
	protected DrawnAreaRecorder drawnAreaRecorder = new DrawnAreaRecorder();
	
	private List<TechnicalAnalysis> shownLegendTechnicalAnalysisList = new ArrayList<TechnicalAnalysis>();
	
	/**
	 * Both values stay -1 until a subclass calls setVisibleRateRnage.
	 */
	private float visibleHighestRate = -1;
	private float visibleLowestRate = -1;
	
	public IndicatorChartView(Context context, AttributeSet attrs, int defStyle, TechnicalAnalysis technicalAnalysis) {
		super(context, attrs, defStyle);
		this.technicalAnalysis = technicalAnalysis;
		shownLegendTechnicalAnalysisList.add(technicalAnalysis);
	}
	
	public IndicatorChartView(Context context, AttributeSet attrs, TechnicalAnalysis technicalAnalysis) {
		super(context, attrs);
		this.technicalAnalysis = technicalAnalysis;
		shownLegendTechnicalAnalysisList.add(technicalAnalysis);
	}
	
	public IndicatorChartView(Context context, TechnicalAnalysis technicalAnalysis) {
		super(context);		
		this.technicalAnalysis = technicalAnalysis;
		shownLegendTechnicalAnalysisList.add(technicalAnalysis);
	}
	
	@Override
	public void initializeHistoryDataStoarge(List<HistoryRateItem> historyRateItemList, List<RateVo> rateVoList, Date defaultVisibleEndDate) {
		super.initializeHistoryDataStoarge(historyRateItemList, rateVoList, defaultVisibleEndDate);
		// onInitializeData runs after the superclass initialization and hands the same history
		// list on to the calculation.
		onInitializeData(historyRateItemList);
	}
	
	@Override
	protected void drawXAxisLabelText(Canvas canvas) {
		// do nothing for indicator chart view. disable drawing of X-Axis
	}

	@Override
	protected void drawYAxisLabel(Canvas canvas) {
		DecimalFormat decimalFormat = ChartUtil.getDecimalFormat(numberOfDecimalShow);
		// Text height is measured once from the top label and reused for every label.
		float roundedVisibleTopRate = (float)ChartUtil.roundUp(visibleTopRate, roundedRateGap);
		int textHeight = ChartUtil.getTextHeight(decimalFormat.format(roundedVisibleTopRate), xYAxisLabelPaint);
		// prevent infinite loop
		if(roundedRateGap != 0) {
			// The loop steps down from the rounded top while the rate stays above the visible
			// bottom. E.g. a top of 40, a gap of 10 and a bottom of 5 give labels at 40, 30, 20
			// and 10.
			for(float rate = roundedVisibleTopRate; rate > visibleBottomRate; rate -= roundedRateGap) {
				int y = getYByRate(rate);
				drawYAxisLabelText(canvas, y, rate, textHeight, decimalFormat);
				// Labels are drawn at every step, but grid lines only strictly inside the
				// container, so none lies on its top or bottom border.
				if(y > rectContainer.top && y < rectContainer.bottom) {
					canvas.drawLine(rectContainer.left, y, rectContainer.right, y, dottedAxisPaint);
				}
			} 
		}
	}	

	@Override
	protected void initialize() {
		super.initialize();
		// Line mode is set after the superclass's own initialization.
		setChartMode(ChartConstants.ChartMode.LINE);
	}
	
	public void updateSetting() {
		onSettingUpdated();
	}
	
	/**
	 * get highest rate of current visible date range
	 * @return highest rate
	 */
	@Override
	protected float getVisibleHighestRate() {
		return visibleHighestRate;
	}
	
	/**
	 * get lowest rate of current visible date range
	 * @return lowest rate
	 */
	@Override
	protected float getVisibleLowestRate() {
		return visibleLowestRate;
	}
	
	protected void drawLine(Canvas canvas, Rect rectContainer, List<IndicatorUtil.TimeValueVo> timeValueVoList, Paint paint) {
		// Points are joined in list order, and each segment is clipped to the container. A null
		// entry is skipped, and the line continues from the last drawn point to the next valid
		// one. The first entry must not be null, since its time and value are read directly.
		if(!timeValueVoList.isEmpty()) {
			int startX = this.getXByDate(timeValueVoList.get(0).getTime());
			int startY = this.getYByRate(timeValueVoList.get(0).getValue());
			int stopX = 0;
			int stopY = 0;			
			for(int i=1; i<timeValueVoList.size(); i++) {
				IndicatorUtil.TimeValueVo timeValueVo = timeValueVoList.get(i);
				if(timeValueVo != null) {
					stopX = this.getXByDate(timeValueVo.getTime());
					stopY = this.getYByRate(timeValueVo.getValue());
					ChartUtil.drawLineInsideRectAndSetFillPath(canvas, startX, startY, stopX, stopY, rectContainer, paint, new Path());
					startX = stopX;
					startY = stopY;
				} 
			}
		}	
	}
	
	protected void setVisibleRateRnage(float visibleHighestRate, float visibleLowestRate) {
		this.visibleHighestRate = visibleHighestRate;
		this.visibleLowestRate = visibleLowestRate;
	}
	
	@Override
	protected void onRateUpdated(List<HistoryRateItem> historyRateList) {
		try {
			// Any exception from the calculation is logged and swallowed, so it does not escape
			// the rate-update path; the same holds for the two hooks below.
			onRequireCalculation(historyRateList);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
	}	
	
	@Override
	protected void onApplySectionData(List<HistoryRateItem> historyRateList) {
		try {
			onRequireCalculation(historyRateList);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
	}
	
	@Override
	protected void onInitializeData(List<HistoryRateItem> historyRateList) {
		try {
			onRequireCalculation(historyRateList);
		} catch (Exception e) {
			logger.error(e.getMessage(), e);
		}
	}
	
	protected abstract void onRequireCalculation(List<HistoryRateItem> historyRateList);
	
	protected abstract float getCurrentValue();
	
	@Override
	protected void onChartClicked(int x, int y) {
		// The listener is used only when it is set. Otherwise, or for a point outside the recorded
		// areas, the click goes to the superclass.
		if(isPointInsideIndicator(x, y) && onIndicatorClickedListener != null) {
			onIndicatorClickedListener.onIndicatorClicked(technicalAnalysis.getAbbreviation(), technicalAnalysis.getIndex());
		} else {
			super.onChartClicked(x, y);
		}
	}
	
	@Override
	protected void drawData(Canvas canvas) {
		// Recorded areas are cleared before each draw, so only areas recorded from this point on
		// count for clicks.
		drawnAreaRecorder.clear();
		drawRateLabelWithBackground(canvas, getCurrentValue(), currentRatePaint, labelBackgroundPaint, labelBackgroundPaint);
	}
	
	private boolean isPointInsideIndicator(int x, int y) {
		return drawnAreaRecorder.isPointLiesOnDrawnArea(x, y);
	}
	
	@Override
	protected List<TechnicalAnalysis> getShownLegendTechnicalAnalysisList() {
		return shownLegendTechnicalAnalysisList;
	}
	
	/**
	 * update rate module when setting updated
	 */
	protected abstract void onSettingUpdated();
	
	/**
	 * update visible highest rate and lowest rate when visible date range changed
	 */
	
	protected abstract void updateVisibleRateRange();
	
	@Override
	protected void onPostCalculateVisibleDate() {
		super.onPostCalculateVisibleDate();
		// The vertical range is not recomputed while scrolling; it updates only on a visible-date
		// change that happens while not scrolling.
		if(!this.isScrolling) {
			updateVisibleRateRange();
		}
	}
	
	@Override
	protected boolean isUpdateRateCoordinate() {
		return false;
	}
}
