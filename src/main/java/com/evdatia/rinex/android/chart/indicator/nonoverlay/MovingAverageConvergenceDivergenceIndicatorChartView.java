/*
 * Computes a MACD indicator from a list of history rates and draws it in its own panel as a
 * histogram plus two lines. onRequireCalculation rebuilds three time-stamped series (MACD, signal
 * and histogram) in fields that drawData, getCurrentValue and updateVisibleRateRange read later,
 * so a calculation has to run before those produce anything. The colors of the three paints come
 * from the indicator settings in onSettingUpdated. The vertical scale is fitted to the values of
 * all three series that fall inside the visible date range.
 */
package com.evdatia.rinex.android.chart.indicator.nonoverlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.evdatia.rinex.android.chart.ta.MovingAverageConvergenceDivergence;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.android.chart.util.IndicatorUtil;
import com.evdatia.rinex.android.chart.util.IndicatorUtil.TimeValueVo;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MovingAverageConvergenceDivergenceIndicatorChartView extends IndicatorChartView {

    /**
     * Settings source for the three periods and the three colors; the same object is also handed
     * to the parent constructor.
     */
    private MovingAverageConvergenceDivergence movingAverageConvergenceDivergence;

    private Paint macdPaint;
    private Paint signalPaint;
    private Paint histogramPaint;

    /**
     * The three series take their timestamps from the same candles; MACD starts first, and signal
     * and histogram start signalPeriod - 1 candles later and then advance together.
     */
    private List<TimeValueVo> macdValueList = new ArrayList<>();
    private List<TimeValueVo> signalValueList = new ArrayList<>();
    private List<TimeValueVo> histogramValueList = new ArrayList<>();

    public MovingAverageConvergenceDivergenceIndicatorChartView(Context context, MovingAverageConvergenceDivergence movingAverageConvergenceDivergence) {
        super(context, movingAverageConvergenceDivergence);
        this.movingAverageConvergenceDivergence = movingAverageConvergenceDivergence;
    }

    @Override
    protected void initialize() {
        super.initialize();
        this.macdPaint = new Paint();
        this.signalPaint = new Paint();
        this.histogramPaint = new Paint();
        this.macdPaint.setAntiAlias(true);
        this.signalPaint.setAntiAlias(true);
        this.histogramPaint.setAntiAlias(true);
    }

    /**
     * Rebuilds all three series in one pass. The lists are cleared first so a recalculation never
     * appends to stale points; with no more candles than longPeriod they stay empty. Example with
     * periods 12, 26 and 9: the short EMA advances from index 12, the first MACD point is at index
     * 25, and signal and histogram begin at index 33.
     */
    private void calculateMacd(List<HistoryRateItem> historyRateList) {
        this.macdValueList.clear();
        this.signalValueList.clear();
        this.histogramValueList.clear();

        int shortPeriod = this.movingAverageConvergenceDivergence.getShortEmaPeriod();
        int longPeriod = this.movingAverageConvergenceDivergence.getLongEmaPeriod();
        int signalPeriod = this.movingAverageConvergenceDivergence.getSignalPeriod();
        // At least longPeriod + 1 candles are needed, e.g. 27 for a period of 26.
        if (historyRateList.size() > longPeriod) {
            // Calculate SMA/EMA data for first 2 lines display.
            float shortMa = IndicatorUtil.calculateAverage(shortPeriod - 1, shortPeriod, historyRateList, this.bidAskMode);
            // Seeds the long average at index longPeriod - 1; that index uses the seed as it is,
            // and later indices update it as an EMA.
            float longMa = IndicatorUtil.calculateAverage(longPeriod - 1, longPeriod, historyRateList, this.bidAskMode);
            float signalMa = 0.0f;
            // Running sum of every MACD value; it is only read at the signal seed index, where it
            // holds exactly signalPeriod values.
            float addUpMacdValue = 0.0f;
            for (int i = shortPeriod; i < historyRateList.size(); i++) {
                HistoryRateItem historyRateItem = historyRateList.get(i);
                float historyRate = ChartUtil.getClose(historyRateItem, this.bidAskMode);
                float macdValue = 0.0f;
                shortMa = IndicatorUtil.calculateEma(historyRate, shortMa, shortPeriod, this.bidAskMode);
                // Before this index macdValue stays 0 and no MACD point is recorded.
                if (i >= longPeriod - 1) {
                    if (i != longPeriod - 1) {
                        longMa = IndicatorUtil.calculateEma(historyRate, longMa, longPeriod, this.bidAskMode);
                    }
                    // Draw MACD line start after long line has enough history data.
                    macdValue = shortMa - longMa;
                    addUpMacdValue += macdValue;
                    TimeValueVo macdVo = new TimeValueVo(macdValue, historyRateItem.getTime());
                    this.macdValueList.add(macdVo);
                }

                // Index of the signalPeriod-th MACD value; with periods 26 and 9 that is 25 + 8 =
                // 33.
                if (i >= longPeriod - 1 + signalPeriod - 1) {
                    if (i == longPeriod - 1 + signalPeriod - 1) {
                        // The signal seed is the plain mean of the first signalPeriod MACD values;
                        // later points smooth each new MACD value into it as an EMA.
                        signalMa = addUpMacdValue / signalPeriod;
                    } else {
                        signalMa = IndicatorUtil.calculateEma(macdValue, signalMa, signalPeriod, this.bidAskMode);
                    }
                    // Positive when MACD is above its signal line, negative when below.
                    float histogram = macdValue - signalMa;
                    TimeValueVo signalVo = new TimeValueVo(signalMa, historyRateItem.getTime());
                    TimeValueVo histogramVo = new TimeValueVo(histogram, historyRateItem.getTime());
                    this.signalValueList.add(signalVo);
                    this.histogramValueList.add(histogramVo);
                }
            }
        }
    }

    @Override
    protected void onRequireCalculation(List<HistoryRateItem> historyRateList) {
        calculateMacd(historyRateList);
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Histogram bars are drawn before the two lines so the lines paint over them.
        super.drawData(canvas);
        drawHistogram(canvas, this.rectContainer, this.histogramValueList, this.histogramPaint);
        drawLine(canvas, this.rectContainer, this.macdValueList, this.macdPaint);
        drawLine(canvas, this.rectContainer, this.signalValueList, this.signalPaint);
    }

    @Override
    protected void onSettingUpdated() {
        // The paints created in initialize must already exist when settings are applied.
        this.macdPaint.setColor(this.movingAverageConvergenceDivergence.getMacdColor());
        this.signalPaint.setColor(this.movingAverageConvergenceDivergence.getSignalColor());
        this.histogramPaint.setColor(this.movingAverageConvergenceDivergence.getHistogramColor());
    }

    @Override
    protected float getCurrentValue() {
        // Latest MACD value, or 0 before any MACD point exists.
        return macdValueList.isEmpty() ? 0.0f : macdValueList.get(macdValueList.size() - 1).getValue();
    }

    @Override
    protected void updateVisibleRateRange() {
        // Range fitting runs only while updateScale is set; otherwise the current vertical range
        // is kept.
        if (this.updateScale) {
            // The flags let the first in-range value set both extremes, so a series that is
            // entirely negative or positive is not pinned to the 0 start values.
            boolean isHighestValueSet = false;
            boolean isLowestValueSet = false;
            float visibleHighestValue = 0.0f;
            float visibleLowestValue = 0.0f;
            float value;
            Date date;
            for (int i = 0; i < macdValueList.size(); i++) {
                value = macdValueList.get(i).getValue();
                date = macdValueList.get(i).getTime();
                if ((value > visibleHighestValue || !isHighestValueSet) && isInDateRange(date)) {
                    visibleHighestValue = value;
                    isHighestValueSet = true;
                }
                if ((value < visibleLowestValue || !isLowestValueSet) && isInDateRange(date)) {
                    visibleLowestValue = value;
                    isLowestValueSet = true;
                }
            }
            for (int i = 0; i < signalValueList.size(); i++) {
                value = signalValueList.get(i).getValue();
                date = signalValueList.get(i).getTime();
                if ((value > visibleHighestValue || !isHighestValueSet) && isInDateRange(date)) {
                    visibleHighestValue = value;
                    isHighestValueSet = true;
                }
                if ((value < visibleLowestValue || !isLowestValueSet) && isInDateRange(date)) {
                    visibleLowestValue = value;
                    isLowestValueSet = true;
                }
            }
            for (int i = 0; i < histogramValueList.size(); i++) {
                value = histogramValueList.get(i).getValue();
                date = histogramValueList.get(i).getTime();
                if ((value > visibleHighestValue || !isHighestValueSet) && isInDateRange(date)) {
                    visibleHighestValue = value;
                    isHighestValueSet = true;
                }
                if ((value < visibleLowestValue || !isLowestValueSet) && isInDateRange(date)) {
                    visibleLowestValue = value;
                    isLowestValueSet = true;
                }
            }
            // The range is applied only when some point was in range and the extremes differ, so
            // no zero-height range is set; e.g. MACD between -0.2 and 0.5 with a histogram low of
            // -0.3 gives 0.5 over -0.3.
            if (isHighestValueSet && isLowestValueSet && visibleHighestValue != visibleLowestValue) {
                setVisibleRateRnage(visibleHighestValue, visibleLowestValue);
            }
        }
    }

    private void drawHistogram(Canvas canvas, Rect rect, List<TimeValueVo> timeValueVoList, Paint paint) {
        // Integer division, then a two-pixel gap per slot, clamped to at least one pixel; e.g.
        // gridWidth 100 and dataInEachGrid 11 give 100 / 10 - 2 = 8.
        int barWidth = Math.max(1, this.gridWidth / (this.dataInEachGrid - 1) - 2);
        float x;
        float y;
        // Y coordinate of x axis
        int baseLineY = getYByRate(0.0f);
        canvas.drawLine(rect.left, baseLineY, rect.right, baseLineY, paint);
        for (int i = 0; i < timeValueVoList.size(); i++) {
            TimeValueVo timeValueVo = timeValueVoList.get(i);
            if (isInDateRange(timeValueVo.getTime())) {
                float histogramValue = timeValueVo.getValue();
                x = getXByDate(timeValueVo.getTime());
                y = getYByRate(timeValueVo.getValue());
                // Bars are centered on the candle's x and clipped to the container edges, so a bar
                // near a border is drawn narrower.
                float left = Math.max(rect.left, x - barWidth / 2f);
                float right = Math.min(rect.right, barWidth / 2f + x);
                // A positive bar spans from its value's y (not above rect.top) down to the
                // baseline; a zero or negative bar spans from the baseline down to its value's y,
                // clipped at the container bottom.
                float top = histogramValue > 0 ? Math.max(y, rect.top) : baseLineY;
                float bottom = histogramValue > 0 ? baseLineY : Math.min(y, this.rectContainer.bottom);
                canvas.drawRect(left, top, right, bottom, paint);
            }
        }
    }
}
