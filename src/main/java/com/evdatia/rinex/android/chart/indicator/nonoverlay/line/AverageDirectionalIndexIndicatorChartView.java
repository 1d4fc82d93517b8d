/*
 * Computes the Average Directional Index as a single line from consecutive candle pairs. calculate
 * finds, for each candle, directional movements and a true range against the previous candle, and
 * smooths them after an initial window of adxPeriod pairs. It then derives DX, and from DX the
 * ADX: the first ADX point is a plain mean of DX, and later points are EMAs with smoothingPeriod.
 * The parent class draws the returned list.
 */
package com.evdatia.rinex.android.chart.indicator.nonoverlay.line;

import android.content.Context;

import com.evdatia.rinex.android.chart.ta.AverageDirectionalIndex;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.android.chart.util.IndicatorUtil;
import com.evdatia.rinex.android.chart.util.IndicatorUtil.TimeValueVo;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;

import java.util.ArrayList;
import java.util.List;

public class AverageDirectionalIndexIndicatorChartView extends SingleLineIndicatorChartView {

    private AverageDirectionalIndex averageDirectionalIndex;

    public AverageDirectionalIndexIndicatorChartView(Context context, AverageDirectionalIndex averageDirectionalIndex) {
        super(context, averageDirectionalIndex);
        this.averageDirectionalIndex = averageDirectionalIndex;
    }

    @Override
    protected List<TimeValueVo> calculate(List<HistoryRateItem> historyRateList) {
        List<TimeValueVo> timeValueVos = new ArrayList<>();

        int adxPeriod = this.averageDirectionalIndex.getPeriod();
        int smoothingPeriod = this.averageDirectionalIndex.getSmoothingPeriod();

        float smoothedTrueRange = 0.0f;
        float smoothedPositiveDirectionalMovement = 0.0f;
        float smoothedNegativeDirectionalMovement = 0.0f;
        float addUpDx = 0.0f;
        float adx = 0.0f;

        if (historyRateList.isEmpty()) {
            return timeValueVos;
        }
        // Every candle is compared with the one before it.
        HistoryRateItem lastHistoryRate = historyRateList.get(0);
        for (int i = 1; i < historyRateList.size(); i++) {
            HistoryRateItem historyRate = historyRateList.get(i);
            float highDiff = ChartUtil.getHigh(historyRate, this.bidAskMode) - ChartUtil.getHigh(lastHistoryRate, this.bidAskMode);
            float lowDiff = ChartUtil.getLow(lastHistoryRate, this.bidAskMode) - ChartUtil.getLow(historyRate, this.bidAskMode);
            // +DM
            float positiveDirectionalMovement = highDiff > lowDiff && highDiff > 0 ? highDiff : 0f;
            // -DM
            float negativeDirectionalMovement = lowDiff > highDiff && lowDiff > 0 ? lowDiff : 0f;
            // TR
            float trueRange = IndicatorUtil.calculateTrueRange(historyRate, lastHistoryRate, this.bidAskMode);
            // 1st smoothed +DM = average of first (adxPeriod) +DM
            // 1st smoothed -DM = average of first (adxPeriod) -DM
            // 1st smoothed TR = sum of first (adxPeriod) TR
            if (i <= adxPeriod) {
                smoothedTrueRange += trueRange;
                smoothedPositiveDirectionalMovement += positiveDirectionalMovement;
                smoothedNegativeDirectionalMovement += negativeDirectionalMovement;
            }
            // Calculate smoothed +DM, -DM, TR
            if (i == adxPeriod) {
                smoothedPositiveDirectionalMovement /= adxPeriod;
                smoothedNegativeDirectionalMovement /= adxPeriod;
            } else if (i > adxPeriod) {
                // After the seed, true range uses a running-sum form that drops one period's share
                // and adds the new value; e.g. sum 14, period 14 and new TR 2 give 14 - 1 + 2 =
                // 15.
                smoothedTrueRange = smoothedTrueRange - smoothedTrueRange / adxPeriod + trueRange;
                smoothedPositiveDirectionalMovement = IndicatorUtil.calculateEma(positiveDirectionalMovement, smoothedPositiveDirectionalMovement, smoothingPeriod, this.bidAskMode);
                smoothedNegativeDirectionalMovement = IndicatorUtil.calculateEma(negativeDirectionalMovement, smoothedNegativeDirectionalMovement, smoothingPeriod, this.bidAskMode);
            }
            // Calculate DX
            if (i >= adxPeriod) {
                float positiveDirectionalIndicator = 100 * (smoothedPositiveDirectionalMovement / smoothedTrueRange);
                float negativeDirectionalIndicator = 100 * (smoothedNegativeDirectionalMovement / smoothedTrueRange);
                // DX is the gap between +DI and -DI as a percentage of their sum; e.g. 30 and 10
                // give 100 * 20 / 40 = 50.
                float dx = 100 * (Math.abs(positiveDirectionalIndicator - negativeDirectionalIndicator) / (positiveDirectionalIndicator + negativeDirectionalIndicator));
                // DX values from index adxPeriod onward are summed; at the first ADX index the sum
                // holds exactly adxPeriod of them (indices 14 to 27 for a period of 14).
                if (i <= adxPeriod + adxPeriod) {
                    addUpDx += dx;
                } else {
                    addUpDx = addUpDx - addUpDx / adxPeriod + dx;
                }
                // First ADX = average of first (adxPeriod) DX
                if (i == adxPeriod + adxPeriod - 1) {
                    adx = addUpDx / adxPeriod;
                    // When both DIs are 0 the DX is 0/0, i.e. NaN, which is reported here as 0
                    // instead of being plotted.
                    if (Float.isNaN(adx)) {
                        adx = 0;
                    }
                    TimeValueVo timeValueVo = new TimeValueVo(adx, historyRate.getTime());
                    timeValueVos.add(timeValueVo);
                } else if (i >= adxPeriod + adxPeriod) {
                    adx = IndicatorUtil.calculateEma(dx, adx, smoothingPeriod, this.bidAskMode);
                    if (Float.isNaN(adx)) {
                        adx = 0;
                    }
                    TimeValueVo timeValueVo = new TimeValueVo(adx, historyRate.getTime());
                    timeValueVos.add(timeValueVo);
                }
            }
            // The current candle becomes the reference for the next pair.
            lastHistoryRate = historyRate;
        }
        return timeValueVos;
    }
}
