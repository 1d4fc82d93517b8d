/*
 * Computes the Average True Range as a single line: the first point is the plain mean of the first
 * atrPeriod true ranges, and each later point smooths the next true range into the previous
 * average.
 */
package com.evdatia.rinex.android.chart.indicator.nonoverlay.line;

import android.content.Context;

import com.evdatia.rinex.android.chart.ta.AverageTrueRange;
import com.evdatia.rinex.android.chart.util.IndicatorUtil;
import com.evdatia.rinex.android.chart.util.IndicatorUtil.TimeValueVo;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;

import java.util.ArrayList;
import java.util.List;

public class AverageTrueRangeIndicatorChartView extends SingleLineIndicatorChartView {

    private AverageTrueRange averageTrueRange;

    public AverageTrueRangeIndicatorChartView(Context context, AverageTrueRange averageTrueRange) {
        super(context, averageTrueRange);
        this.averageTrueRange = averageTrueRange;
    }

    @Override
    protected List<TimeValueVo> calculate(List<HistoryRateItem> historyRateList) {
        List<TimeValueVo> timeValueVoList = new ArrayList<>();
        int atrPeriod = this.averageTrueRange.getPeriod();
        // Fewer candles than the period yield an empty list.
        if (historyRateList.size() < atrPeriod) {
            return timeValueVoList;
        }
        float sumTr = 0.0f;
        for (int i = 0; i < atrPeriod; i++) {
            // The first candle has no predecessor, so null is passed as its previous candle.
            HistoryRateItem lastHistoryRate = i == 0 ? null : historyRateList.get(i - 1);
            float tr = IndicatorUtil.calculateTrueRange(historyRateList.get(i), lastHistoryRate, this.bidAskMode);
            sumTr += tr;
        }
        float lastAtr = sumTr / atrPeriod;
        // The seed point is stamped with the time of the last candle in the seed window.
        if (atrPeriod > 0) {
            HistoryRateItem historyRate = historyRateList.get(atrPeriod - 1);
            TimeValueVo timeValueVo = new TimeValueVo(lastAtr, historyRate.getTime());
            timeValueVoList.add(timeValueVo);
        }
        for (int i = atrPeriod; i < historyRateList.size(); i++) {
            HistoryRateItem historyRate = historyRateList.get(i);
            HistoryRateItem lastHistoryRate = historyRateList.get(i - 1);
            float tr = IndicatorUtil.calculateTrueRange(historyRate, lastHistoryRate, this.bidAskMode);
            // Wilder smoothing; e.g. period 14, previous ATR 1.0 and true range 2.4 give (13 +
            // 2.4) / 14 = 1.1.
            float atr = ((atrPeriod - 1) * lastAtr + tr) / atrPeriod;
            lastAtr = atr;
            TimeValueVo timeValueVo = new TimeValueVo(atr, historyRateList.get(i).getTime());
            timeValueVoList.add(timeValueVo);
        }
        return timeValueVoList;
    }
}
