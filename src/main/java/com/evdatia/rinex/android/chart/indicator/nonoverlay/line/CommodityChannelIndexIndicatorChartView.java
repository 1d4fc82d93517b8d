/*
 * Computes the Commodity Channel Index as a single line, and draws labeled horizontal overbought
 * and oversold level lines beneath it in a level color taken from the settings.
 */
package com.evdatia.rinex.android.chart.indicator.nonoverlay.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.evdatia.rinex.android.chart.ta.CommodityChannelIndex;
import com.evdatia.rinex.android.chart.util.IndicatorUtil;
import com.evdatia.rinex.android.chart.util.IndicatorUtil.TimeValueVo;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;

import java.util.ArrayList;
import java.util.List;

public class CommodityChannelIndexIndicatorChartView extends SingleLineIndicatorChartView {

    private CommodityChannelIndex commodityChannelIndex;

    private Paint levelLinePaint = new Paint();

    public CommodityChannelIndexIndicatorChartView(Context context, CommodityChannelIndex commodityChannelIndex) {
        super(context, commodityChannelIndex);
        this.commodityChannelIndex = commodityChannelIndex;
        this.levelLinePaint.setAntiAlias(true);
    }

    @Override
    protected List<TimeValueVo> calculate(List<HistoryRateItem> historyRateList) {
        List<TimeValueVo> timeValueVos = new ArrayList<>();
        int cciPeriod = this.commodityChannelIndex.getPeriod();

        for (int i = cciPeriod - 1; i < historyRateList.size(); i++) {
            HistoryRateItem historyRate = historyRateList.get(i);
            float sma = IndicatorUtil.calculateAverageTypicalPrice(i, cciPeriod, historyRateList, this.bidAskMode);
            float typicalPrice = IndicatorUtil.calculateTypicalPrice(historyRate, this.bidAskMode);
            float meanDeviation = IndicatorUtil.calculateMeanDeviation(i, cciPeriod, historyRateList, sma, this.bidAskMode);
            float cci = (typicalPrice - sma) / (0.015f * meanDeviation);
            TimeValueVo timeValueVo = new TimeValueVo(cci, historyRate.getTime());
            timeValueVos.add(timeValueVo);
        }
        return timeValueVos;
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Level lines are drawn before the indicator line, so the line stays on top of them.
        drawRateLabelWithBackground(canvas, commodityChannelIndex.getOverboughtLevel(), this.currentRatePaint, this.labelBackgroundPaint, levelLinePaint);
        drawRateLabelWithBackground(canvas, commodityChannelIndex.getOversoldLevel(), this.currentRatePaint, this.labelBackgroundPaint, levelLinePaint);
        super.drawData(canvas);
    }

    @Override
    public void onSettingUpdated() {
        super.onSettingUpdated();
        this.levelLinePaint.setColor(this.commodityChannelIndex.getLevelLinesColor());
    }
}
