/*
 * Produces an exponential moving average line from history rates; the single-line overlay base
 * stores, draws and range-fits the returned points.
 */
package com.evdatia.rinex.android.chart.indicator.overlay.line;

import android.content.Context;

import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.android.chart.ta.ExponentialMovingAverage;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.android.chart.util.IndicatorUtil;
import com.evdatia.rinex.android.chart.util.IndicatorUtil.TimeValueVo;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;

import java.util.ArrayList;
import java.util.List;

/**
 * ExponentialMovingAverageOverLayIndicator,
 * Exponential Moving Average indicator
 */
public class ExponentialMovingAverageOverLayIndicator extends SingleLineOverLayIndicator {

    private ExponentialMovingAverage exponentialMovingAverage;

    public ExponentialMovingAverageOverLayIndicator(Context context, ExponentialMovingAverage exponentialMovingAverage) {
        super(context, exponentialMovingAverage);
        this.exponentialMovingAverage = exponentialMovingAverage;
    }

    @Override
    protected List<TimeValueVo> calculate(List<HistoryRateItem> historyRateList) {
        List<TimeValueVo> timeValueVos = new ArrayList<TimeValueVo>();

        ChartConstants.BidAskMode bidAskMode = getBidAskMode();
        int emaPeriod = exponentialMovingAverage.getPeriod();

        // Needs more bars than the period, otherwise an empty list is returned. The IndicatorUtil
        // average at index emaPeriod - 1 seeds the recurrence but is not emitted itself.
        if(emaPeriod < historyRateList.size()) {
            float previousEma = IndicatorUtil.calculateAverage(emaPeriod - 1, emaPeriod, historyRateList, bidAskMode);
            // Each bar's close for the current bid/ask mode is fed with the previous EMA into
            // calculateEma, so points start at index emaPeriod; with a period of 10 and 12 bars,
            // indices 10 and 11 give two points.
            for(int i = emaPeriod; i < historyRateList.size(); i++) {
                HistoryRateItem rate = historyRateList.get(i);
                float ema =  IndicatorUtil.calculateEma(ChartUtil.getClose(rate, bidAskMode), previousEma, emaPeriod, bidAskMode);
                previousEma = ema;

                TimeValueVo timeValueVo = new TimeValueVo(ema, rate.getTime());
                timeValueVos.add(timeValueVo);
            }
        }

        return timeValueVos;
    }

}
