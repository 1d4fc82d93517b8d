/*
 * Computes momentum as a single line: each point is the close minus the close momPeriod candles
 * earlier.
 */
package com.evdatia.rinex.android.chart.indicator.nonoverlay.line;

import android.content.Context;

import com.evdatia.rinex.android.chart.ta.Momentum;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.android.chart.util.IndicatorUtil.TimeValueVo;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;

import java.util.ArrayList;
import java.util.List;

public class MomentumIndicatorChartView extends SingleLineIndicatorChartView {

    private Momentum momentum;

    public MomentumIndicatorChartView(Context context, Momentum momentum) {
        super(context, momentum);
        this.momentum = momentum;
    }

    @Override
    protected List<TimeValueVo> calculate(List<HistoryRateItem> historyRateList) {
        List<TimeValueVo> timeValueVoList = new ArrayList<>();
        int momPeriod = this.momentum.getPeriod();
        // The first point is at index momPeriod, so with no more than momPeriod candles the list
        // is empty; e.g. period 10 and close 1.2050 against 1.2000 ten candles earlier give
        // 0.0050.
        for (int i = momPeriod; i < historyRateList.size(); i++) {
            HistoryRateItem todayHistoryRate = historyRateList.get(i);
            float todayClose = ChartUtil.getClose(todayHistoryRate, this.bidAskMode);
            HistoryRateItem lastNdayHistoryRate = historyRateList.get(i - momPeriod);
            float lastNdayClose = ChartUtil.getClose(lastNdayHistoryRate, this.bidAskMode);
            float momentumValue = todayClose - lastNdayClose;
            TimeValueVo timeValueVo = new TimeValueVo(momentumValue, todayHistoryRate.getTime());
            timeValueVoList.add(timeValueVo);
        }
        return timeValueVoList;
    }
}
