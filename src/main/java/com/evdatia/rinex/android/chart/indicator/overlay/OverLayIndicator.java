/*
 * Base for indicators drawn over the main rate chart. Each instance holds its TechnicalAnalysis
 * settings and the RateChartView that maps dates and rates to pixels. It also keeps a
 * DrawnAreaRecorder that supports hit testing. The data callbacks onInitializeData, onRateUpdated
 * and onApplySectionData all hand the history to onRequireCalculation and log any exception.
 * drawOverLayIndicator clears the recorder, then calls the subclass draw and swallows any failure.
 * setChartView must be called before drawing or scaling, because the coordinate and range helpers
 * delegate to chartView. updateVisibleRateRange stores whether the subclass reported a usable
 * range.
 */
package com.evdatia.rinex.android.chart.indicator.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.android.chart.util.DrawnAreaRecorder;
import com.evdatia.rinex.android.chart.util.IndicatorUtil;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;
import com.evdatia.rinex.android.chart.vo.rate.TickRateItemWithCoordinate;
import com.evdatia.rinex.android.chart.widget.RateChartView;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class OverLayIndicator {
    private TechnicalAnalysis technicalAnalysis;
    protected final transient Logger logger = LoggerFactory.getLogger(getClass());
    /**
     * Both bounds stay -1 until a subclass calls setVisibleRateRange. Whether they are meaningful
     * is tracked separately by isVisibleRateSet.
     */
    private float visibleHighestRate = -1;
    private float visibleLowestRate = -1;
    private boolean isVisibleRateSet = false;
    protected RateChartView chartView;
    private DrawnAreaRecorder drawnAreaRecorder = new DrawnAreaRecorder();
    protected Context context;

    public OverLayIndicator(Context context, TechnicalAnalysis indicator){
        this.context = context;
        this.technicalAnalysis = indicator;
    }

    public void drawOverLayIndicator(Canvas canvas, Rect rectContainer, List<TickRateItemWithCoordinate> tickRateList, List<HistoryRateItem> historyRateList, List<TickRateItemWithCoordinate> visibleTickRateList, List<HistoryRateItem> visibleHistoryRateList, boolean updateScale){
        try{
            // Clearing first means hit tests reflect only the segments from the latest draw.
            drawnAreaRecorder.clear();
            // Any exception from the subclass draw is discarded, so a failing indicator simply
            // leaves its drawing incomplete while the chart carries on.
            draw(canvas, rectContainer, tickRateList ,historyRateList, visibleTickRateList, visibleHistoryRateList, updateScale);
        } catch (Exception e){
        }
    }

    protected abstract void draw(Canvas canvas, Rect rectContainer, List<TickRateItemWithCoordinate> tickRateList, List<HistoryRateItem> historyRateList, List<TickRateItemWithCoordinate> visibleTickRateList, List<HistoryRateItem> visibleHistoryRateList, boolean updateScale);

    public void setChartView(RateChartView chartView){
        this.chartView = chartView;
        // The context passed to the constructor is replaced by the chart view's context.
        this.context = chartView.getContext();
    }

    public float getVisibleHighestRate() {
        return visibleHighestRate;
    }

    public float getVisibleLowestRate() {
        return visibleLowestRate;
    }

    /**
     * Setting the bounds does not change isVisibleRateSet. That flag is set only by
     * updateVisibleRateRange from the subclass's return value.
     */
    protected void setVisibleRateRange(float visibleHighestRate, float visibleLowestRate){
        this.visibleHighestRate = visibleHighestRate;
        this.visibleLowestRate = visibleLowestRate;
    }

    protected abstract boolean onRequireUpdateVisibleRateRange();

    public void onInitializeData(List<HistoryRateItem> historyRateList){
        try {
            onRequireCalculation(historyRateList);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    public void onRateUpdated(List<HistoryRateItem> historyRateList){
        try {
            onRequireCalculation(historyRateList);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    public void onApplySectionData(List<HistoryRateItem> historyRateList){
        try{
            onRequireCalculation(historyRateList);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    protected abstract void onRequireCalculation(List<HistoryRateItem> historyRateList);

    /**
     * Draws each segment from the last drawn point to the current point. A point counts as visible
     * if its own date or a neighbour's date is in range, or if the segment to a neighbour spans
     * the visible dates. This keeps segments that enter or leave the edge, or cross the whole
     * window, on screen.
     */
    protected void drawLine(Canvas canvas, Rect rectContainer, List<IndicatorUtil.TimeValueVo> timeValueVoList, Paint paint, boolean updateScale){
        if(timeValueVoList.isEmpty()){
            return;
        }
        // The first point always serves as the starting vertex, even when it is off screen.
        int previousX = getXByDate(timeValueVoList.get(0).getTime());
        int previousY = getYByRate(timeValueVoList.get(0).getValue());
        for(int i = 1; i < timeValueVoList.size(); i++){
            IndicatorUtil.TimeValueVo timeValueVo = timeValueVoList.get(i);
            boolean isVisible = false;
            // A null entry draws nothing, and the next drawn segment starts from the last drawn
            // point.
            if(timeValueVo != null){
                if(isInDateRange(timeValueVo.getTime())){
                    isVisible = true;
                } else if(i != 0 && isInDateRange(timeValueVoList.get(i - 1).getTime())){
                    isVisible = true;
                } else if(i != timeValueVoList.size() - 1 && isInDateRange(timeValueVoList.get(i + 1).getTime())){
                    isVisible = true;
                } else if(i != timeValueVoList.size() - 1 && isAcrossVisibleDate(timeValueVoList.get(i).getTime(), timeValueVoList.get(i + 1).getTime())){
                    isVisible = true;
                } else if(i != 0 && isAcrossVisibleDate(timeValueVoList.get(i - 1).getTime(), timeValueVoList.get(i).getTime())){
                    isVisible = true;
                }
                // previousX and previousY advance only when a segment is drawn, so skipped points
                // do not move the start of the next segment.
                if(isVisible){
                    int startY = previousY;
                    int endX = getXByDate(timeValueVo.getTime());
                    int endY = getYByRate(timeValueVo.getValue());
                    // The segment is clipped to rectContainer, using a fresh Path on each call.
                    ChartUtil.drawLineInsideRectAndSetFillPath(canvas, previousX, startY, endX, endY, rectContainer, paint, new Path());
                    // Recorded so that isPointInsideIndicator can test touches against what was
                    // actually drawn.
                    drawnAreaRecorder.addLine(previousX, startY, endX, endY);
                    previousX = endX;
                    previousY = endY;
                }
            }
        }
    }

    public boolean isPointInsideIndicator(int x, int y) {
        return drawnAreaRecorder.isPointLiesOnDrawnArea(x, y);
    }

    public abstract void onSettingUpdated();

    /**
     * These helpers dereference chartView, so they require setChartView to have been called.
     */
    protected int getXByDate(Date date){
        return chartView.getXByDate(date);
    }

    protected int getYByRate(float rate){
        return chartView.getYByRate(rate);
    }

    protected boolean isInDateRange(Date date){
        return chartView.isInDateRange(date);
    }

    protected ChartConstants.BidAskMode getBidAskMode(){
        return chartView.getBidAskMode();
    }

    private boolean isAcrossVisibleDate(Date date1, Date date2){
        return chartView.isAcrossVisibleDate(date1, date2);
    }

    public TechnicalAnalysis getTechnicalAnalysis(){
        return technicalAnalysis;
    }

    public boolean isVisibleRateSet(){
        return isVisibleRateSet;
    }

    public void updateVisibleRateRange(){
        // The subclass recomputes its range and reports, through the returned boolean, whether it
        // succeeded.
        this.isVisibleRateSet = onRequireUpdateVisibleRateRange();
    }
}
