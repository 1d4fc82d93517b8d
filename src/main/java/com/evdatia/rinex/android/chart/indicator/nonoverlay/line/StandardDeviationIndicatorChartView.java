/*
 * Supplies rolling standard deviation points to the single-line panel. For each bar from index
 * period - 1 onward, it computes the mean of the window ending at that bar, then the deviation
 * around that mean. Each result is stamped with that bar's time.
 */
package com.evdatia.rinex.android.chart.indicator.nonoverlay.line;

import android.content.Context;
import android.graphics.Paint;

import com.evdatia.rinex.android.chart.ta.StandardDeviation;
import com.evdatia.rinex.android.chart.util.IndicatorUtil;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;

import java.util.ArrayList;
import java.util.List;

public class StandardDeviationIndicatorChartView extends SingleLineIndicatorChartView{
    private StandardDeviation standardDeviation;
    private Paint levelLinePaint = new Paint();
    public StandardDeviationIndicatorChartView(Context context, StandardDeviation standardDeviation) {
        super(context, standardDeviation);
        this.standardDeviation = standardDeviation;
        levelLinePaint.setAntiAlias(true);
    }

    @Override
    protected List<IndicatorUtil.TimeValueVo> calculate(List<HistoryRateItem> historyRateList) {
        List<IndicatorUtil.TimeValueVo> timeValueVoList = new ArrayList<IndicatorUtil.TimeValueVo>();
        int sdPeriod = standardDeviation.getPeriod();
        // Starting at period - 1 makes the first window full. With period 14 and 100 bars this
        // yields 87 points, and none when there are fewer than 14 bars.
        for(int i = sdPeriod - 1; i < historyRateList.size(); i++){
            float average = IndicatorUtil.calculateAverage(i, sdPeriod, historyRateList, this.bidAskMode);
            // This local float shadows the standardDeviation field inside the loop, and it is the
            // value stored in the point.
            float standardDeviation = IndicatorUtil.calculateStandardDeviation(i,sdPeriod,historyRateList,this.bidAskMode,average);
            HistoryRateItem rate = historyRateList.get(i);
            IndicatorUtil.TimeValueVo timeValueVo = new IndicatorUtil.TimeValueVo(standardDeviation, rate.getTime());
            timeValueVoList.add(timeValueVo);
        }
        return timeValueVoList;
    }
}
