/*
 * Base for overlays that draw one line of time-stamped values. A subclass supplies calculate, and
 * onRequireCalculation stores its result in timeValueVoList. draw passes that list to drawLine,
 * and onRequireUpdateVisibleRateRange scans it to fit the visible range. The line color comes from
 * the technical analysis settings at construction when one is given, and again in
 * onSettingUpdated.
 */
package com.evdatia.rinex.android.chart.indicator.overlay.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.evdatia.rinex.android.chart.indicator.overlay.OverLayIndicator;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.android.chart.util.IndicatorUtil.TimeValueVo;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;
import com.evdatia.rinex.android.chart.vo.rate.TickRateItemWithCoordinate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * SingleLineOverLayIndicator, base class for overlay indicator with single line
 */
public abstract class SingleLineOverLayIndicator extends OverLayIndicator {

    /**
     * Replaced rather than refilled on each calculation, so subclasses may hand back a new list;
     * until the first calculation the list is empty.
     */
    protected List<TimeValueVo> timeValueVoList = new ArrayList<TimeValueVo>();
    protected Paint linePaint;
    private TechnicalAnalysis technicalAnalysis;

    public SingleLineOverLayIndicator(Context context, TechnicalAnalysis technicalAnalysis) {
        super(context, technicalAnalysis);
        this.technicalAnalysis = technicalAnalysis;

        linePaint = new Paint();
        if (technicalAnalysis != null) {
            linePaint.setColor(technicalAnalysis.getColor());
        }
    }

    @Override
    protected void draw(Canvas canvas, Rect rectContainer, List<TickRateItemWithCoordinate> tickRateList, List<HistoryRateItem> historyRateList, List<TickRateItemWithCoordinate> visibleTickRateList, List<HistoryRateItem> visibleHistoryRateList, boolean updateScale) {
        drawLine(canvas, rectContainer, timeValueVoList, linePaint,updateScale);
    }

    @Override
    protected boolean onRequireUpdateVisibleRateRange() {
        boolean isVisibleRateRangeSet = false;

        if (!timeValueVoList.isEmpty()) {

            // The set flags let the first in-range value seed both extremes, so the starting
            // values of 0 never count as data.
            boolean isHighestValueSet = false, isLowestValueSet = false;
            float visibleHighestValue = 0, visibleLowestValue = 0;



            for (int i = 0; i < timeValueVoList.size(); i++) {
                float value = timeValueVoList.get(i).getValue();

                Date date = timeValueVoList.get(i).getTime();

                // Only values whose time passes isInDateRange count; a line with values 1.10, 1.30
                // and 1.20, all in range, sets the range to 1.30 high and 1.10 low.
                if ((value > visibleHighestValue || ! isHighestValueSet ) && isInDateRange(date)) {
                    visibleHighestValue = value;
                    isHighestValueSet = true;
                }
                if((value < visibleLowestValue || ! isLowestValueSet) && isInDateRange(date)) {
                    visibleLowestValue = value;
                    isLowestValueSet = true;
                }
            }

            // Returns false without touching the range when the list is empty or no entry is in
            // range.
            if (isHighestValueSet && isLowestValueSet ) {
                setVisibleRateRange(visibleHighestValue, visibleLowestValue);
                isVisibleRateRangeSet = true;
            }
        }

        return isVisibleRateRangeSet;
    }

    @Override
    protected void onRequireCalculation(List<HistoryRateItem> historyRateList) {

       timeValueVoList.clear();

        timeValueVoList = calculate(historyRateList);


    }

    @Override
    public void onSettingUpdated() {
        linePaint.setColor(technicalAnalysis.getColor());
    }

    /**
     * calculate value
     */
    protected abstract List<TimeValueVo> calculate(List<HistoryRateItem> historyRateList);
}
