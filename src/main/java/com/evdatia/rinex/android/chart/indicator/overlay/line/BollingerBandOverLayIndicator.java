/*
 * Computes Bollinger Bands from history rates and draws them as overlay lines.
 * onRequireCalculation fills three lists (upper, lower and middle) that share one timestamp per
 * index. draw plots the two bands with one paint and the middle line with a second paint only when
 * the setting asks for it. onRequireUpdateVisibleRateRange walks the lists in lockstep to fit the
 * visible range around the bands. Line colors are applied only in onSettingUpdated; the
 * constructor sets anti-aliasing alone.
 */
package com.evdatia.rinex.android.chart.indicator.overlay.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.evdatia.rinex.android.chart.indicator.overlay.OverLayIndicator;
import com.evdatia.rinex.android.chart.ta.BollingerBand;
import com.evdatia.rinex.android.chart.util.IndicatorUtil;
import com.evdatia.rinex.android.chart.util.IndicatorUtil.TimeValueVo;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;
import com.evdatia.rinex.android.chart.vo.rate.TickRateItemWithCoordinate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * BollingerBandOverLayIndicator
 * Bollinger Band indicator, consist of 3 lines: upper band, middle band or average line, and lower band
 *
 */
public class BollingerBandOverLayIndicator extends OverLayIndicator {

    /**
     * Kept index-aligned: each calculation step appends to all three lists at once, so index i in
     * any list refers to the same bar time.
     */
    private List<TimeValueVo> upperBandList = new ArrayList(), lowerBandList = new ArrayList(), middleBandList = new ArrayList();
    private Paint averageLinePaint = new Paint(), bandLinePaint = new Paint();
    private BollingerBand bollingerBand;

    public BollingerBandOverLayIndicator(Context context, BollingerBand bollingerBand) {
        super(context, bollingerBand);

        this.bollingerBand = bollingerBand;

        averageLinePaint.setAntiAlias(true);
        bandLinePaint.setAntiAlias(true);
    }

    @Override
    protected void onRequireCalculation(List<HistoryRateItem> historyRateList) {

        upperBandList.clear();
        lowerBandList.clear();
        middleBandList.clear();

        int averagePeriod = bollingerBand.getPeriod(),
                standardDeviationPeriod = 20; // period of standard deviation is fixed at 20
        float standard = bollingerBand.getNumberOfStandardDeviations();

        // The first output needs enough bars for both the average and the fixed 20-bar deviation,
        // so the longer of the two periods sets the start; with an average period of 14 the start
        // is 20.
        int startIndex = Math.max(averagePeriod, standardDeviationPeriod);

        // Leaves all three lists empty unless there are more bars than the start index; for
        // example, exactly 20 bars with a start of 20 produce no band.
        if(historyRateList.size() <=  startIndex || startIndex <= 0) {
            return;
        }

        // Starts at startIndex - 1, the first index with a full window behind it; with 21 bars and
        // a start of 20 this yields points for indices 19 and 20.
        for(int i = startIndex - 1; i < historyRateList.size(); i++ ) {

            // calculate average
            float average = IndicatorUtil.calculateAverage(i, averagePeriod, historyRateList, getBidAskMode());

            // calculate standard deviation
            float stdev = IndicatorUtil.calculateStandardDeviation(i, standardDeviationPeriod, historyRateList, getBidAskMode(), average);

            // The bands sit the configured number of deviations on either side of the average: an
            // average of 1.2000, a deviation of 0.0010 and a factor of 2 give 1.2020 above and
            // 1.1980 below.
            float uppperBand = average + stdev * standard;

            float lowerBand = average -  stdev * standard;

            float middleBand = average;

            Date time = historyRateList.get(i).getTime();

            upperBandList.add(new TimeValueVo(uppperBand, time));
            lowerBandList.add(new TimeValueVo(lowerBand, time));
            middleBandList.add(new TimeValueVo(middleBand, time));
        }
    }

    @Override
    protected void draw(Canvas canvas, Rect rectContainer, List<TickRateItemWithCoordinate> tickRateList, List<HistoryRateItem> historyRateList, List<TickRateItemWithCoordinate> visibleTickRateList, List<HistoryRateItem> visibleHistoryRateList, boolean updateScale) {
        drawLine(canvas, rectContainer, upperBandList, bandLinePaint, updateScale);
        drawLine(canvas, rectContainer, lowerBandList, bandLinePaint, updateScale);

        if(bollingerBand.isShowAverageLine()) {
            drawLine(canvas, rectContainer, middleBandList, averageLinePaint, updateScale);
        }
    }

    /**
     * Visible rate range MUST be updated to make upper band and lower band fit in when draw.
     */
    @Override
    protected boolean onRequireUpdateVisibleRateRange() {

        boolean isVisibleRateRangeSet = false;

        if (!middleBandList.isEmpty()) {

            // The set flags let the first in-range entry seed each extreme, so the starting values
            // of 0 never win over real prices.
            boolean isHighestValueSet = false, isLowestValueSet = false;
            float visibleHighestValue = 0, visibleLowestValue = 0;

            // Loops over the size of middleBandList and reads the other two lists at the same
            // index, relying on their alignment. The high comes from the upper band and the low
            // from the lower band, counting only entries whose time passes isInDateRange.
            for (int i = 0; i < middleBandList.size(); i++) {
                float upperBandValue = upperBandList.get(i).getValue();
                float lowerBandValue = lowerBandList.get(i).getValue();

                Date date = middleBandList.get(i).getTime();

                if ((upperBandValue > visibleHighestValue || ! isHighestValueSet) && isInDateRange(date)) {
                    visibleHighestValue = upperBandValue;
                    isHighestValueSet = true;
                }
                if((lowerBandValue < visibleLowestValue || ! isLowestValueSet) && isInDateRange(date)) {
                    visibleLowestValue = lowerBandValue;
                    isLowestValueSet = true;
                }
            }

            // Returns false and leaves the range untouched when no entry falls in range.
            if (isHighestValueSet && isLowestValueSet) {
                setVisibleRateRange(visibleHighestValue, visibleLowestValue);
                isVisibleRateRangeSet = true;
            }
        }

        return isVisibleRateRangeSet;
    }

    @Override
    public void onSettingUpdated() {

        averageLinePaint.setColor(bollingerBand.getAverageLineColor());
        bandLinePaint.setColor(bollingerBand.getBandLineColor());
    }
}
