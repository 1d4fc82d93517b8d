/*
 * Draws a single indicator line in its own chart panel. Subclasses turn the history rates into
 * time/value points in calculate, and onRequireCalculation stores the result. drawData then draws
 * those points with linePaint after the base drawing. updateVisibleRateRange fits the panel's
 * vertical range to the points inside the visible dates, and getCurrentValue reports the newest
 * point. linePaint is created in initialize and coloured in onSettingUpdated, so onSettingUpdated
 * relies on initialize having run first.
 */
package com.evdatia.rinex.android.chart.indicator.nonoverlay.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.evdatia.rinex.android.chart.indicator.nonoverlay.IndicatorChartView;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.android.chart.util.IndicatorUtil;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class SingleLineIndicatorChartView extends IndicatorChartView {
    private List<IndicatorUtil.TimeValueVo> timeValueVoList = new ArrayList<IndicatorUtil.TimeValueVo>();
    private Paint linePaint;
    public SingleLineIndicatorChartView(Context context, TechnicalAnalysis indicator) {
        super(context, indicator);
    }

    @Override
    protected void initialize(){
        super.initialize();
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
    }

    @Override
    protected void drawData(Canvas canvas) {
        super.drawData(canvas);
        drawLine(canvas, rectContainer, timeValueVoList, linePaint);
    }

    @Override
    protected void updateVisibleRateRange() {
        // With scaling switched off or no points yet, the previously set range is left untouched.
        if(!this.updateScale || timeValueVoList.isEmpty()){
            return;
        }
        // The flags let the first in-range value seed both extremes regardless of the 0f starting
        // values. Without them, a series such as -5, -3 would keep 0 as its highest value.
        boolean isHighestValueSet = false;
        boolean isLowestValueSet = false;
        float visibleHighestValue = 0f;
        float visibleLowestValue = 0f;
        for(int i = 0; i < timeValueVoList.size(); i++){
            float value = timeValueVoList.get(i).getValue();
            Date date = timeValueVoList.get(i).getTime();
            if((value > visibleHighestValue || !isHighestValueSet) && isInDateRange(date)){
                visibleHighestValue = value;
                isHighestValueSet = true;
            }
            if((value < visibleLowestValue || !isLowestValueSet) && isInDateRange(date)){
                visibleLowestValue = value;
                isLowestValueSet = true;
            }
        }
        // The range is applied only if at least one point fell inside the visible dates and the
        // extremes differ. A flat line would otherwise give the panel zero height.
        if(isHighestValueSet && isLowestValueSet && visibleHighestValue != visibleLowestValue){
            setVisibleRateRnage(visibleHighestValue, visibleLowestValue);
        }
    }

    @Override
    protected void onRequireCalculation(List<HistoryRateItem> historyRateList){
        timeValueVoList.clear();
        // The list now refers to whatever the subclass returned, so drawing, scaling and
        // getCurrentValue read the new results.
        timeValueVoList = calculate(historyRateList);
    }

    protected abstract List<IndicatorUtil.TimeValueVo> calculate(List<HistoryRateItem> historyRateList);

    @Override
    protected void onSettingUpdated() {
        linePaint.setColor(technicalAnalysis.getColor());
    }

    @Override
    protected float getCurrentValue() {
        // Returns the value of the newest point, or 0 when nothing has been calculated.
        if(!timeValueVoList.isEmpty()){
            return timeValueVoList.get(timeValueVoList.size() - 1).getValue();
        } else {
            return 0;
        }
    }
}
