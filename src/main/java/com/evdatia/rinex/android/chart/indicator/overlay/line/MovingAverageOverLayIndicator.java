/*
 * Produces a simple moving average line from history rates; the single-line overlay base stores,
 * draws and range-fits the points returned.
 */
package com.evdatia.rinex.android.chart.indicator.overlay.line;

import android.content.Context;

import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.android.chart.ta.MovingAverage;
import com.evdatia.rinex.android.chart.util.IndicatorUtil;
import com.evdatia.rinex.android.chart.util.IndicatorUtil.TimeValueVo;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;

import java.util.ArrayList;
import java.util.List;

/**
 * MovingAverageOverLayIndicator,
 * Moving Average indicator
 */
public class MovingAverageOverLayIndicator extends SingleLineOverLayIndicator {

    private MovingAverage movingAverage;

    public MovingAverageOverLayIndicator(Context context, MovingAverage movingAverage) {
        super(context, movingAverage);
        this.movingAverage = movingAverage;
    }

    @Override
    protected List<TimeValueVo> calculate(List<HistoryRateItem> historyRateList) {

        int maPeriod = movingAverage.getPeriod();
        ChartConstants.BidAskMode bidAskMode =  getBidAskMode();
        List<TimeValueVo> timeValueVoList = new  ArrayList<TimeValueVo>();


        // Returns an empty list unless there are more bars than the period.
        if(movingAverage == null || historyRateList.size() <= movingAverage.getPeriod()) {
            return timeValueVoList;
        }


        // Emits one point per index from maPeriod - 1 onward, each the IndicatorUtil average of
        // maPeriod bars ending there, stamped with that bar's time; a period of 5 over 8 bars
        // gives indices 4 to 7, which is four points.
        for(int i = maPeriod - 1; i < historyRateList.size(); i++ ) {
            float ma =  IndicatorUtil.calculateAverage(i, maPeriod, historyRateList, bidAskMode);
            TimeValueVo timeValueVo = new TimeValueVo();
            timeValueVo.setValue(ma);
            timeValueVo.setTime(historyRateList.get(i).getTime());

            timeValueVoList.add(timeValueVo);
        }

        return timeValueVoList;
    }
}
