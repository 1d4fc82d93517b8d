/*
 * Computes Williams %R over a rolling period and shows it on a fixed 0 to -100 scale. Each value
 * places the bar's close within the highest high and lowest low of the window ending at that bar.
 * After the line, drawData adds labelled level lines at the overbought and oversold settings.
 * drawYAxisLabel steps labels down from 0 in steps of 50. onSettingUpdated colours both the line
 * (through super) and the level lines.
 */
package com.evdatia.rinex.android.chart.indicator.nonoverlay.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.evdatia.rinex.android.chart.ta.WilliamsR;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.android.chart.util.IndicatorUtil;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class WilliamsRIndicatorChartView extends SingleLineIndicatorChartView {
    private static final int Y_AXIS_LABEL_GAP = 50;
    private WilliamsR williamsR;
    private Paint levelLinePaint = new Paint();

    public WilliamsRIndicatorChartView(Context context, WilliamsR williamsR) {
        super(context, williamsR);
        this.williamsR = williamsR;
        levelLinePaint.setAntiAlias(true);
    }

    @Override
    protected List<IndicatorUtil.TimeValueVo> calculate(List<HistoryRateItem> historyRateList) {
        List<IndicatorUtil.TimeValueVo> timeValueVoList = new ArrayList<IndicatorUtil.TimeValueVo>();
        int wprPeriod = williamsR.getPeriod();
        // An empty list is returned when there are not enough bars for one window, or when the
        // period is below 2.
        if(historyRateList.size() < wprPeriod || wprPeriod < 2){
            return timeValueVoList;
        }
        for(int i = wprPeriod - 1; i < historyRateList.size(); i++){
            HistoryRateItem rate = historyRateList.get(i);
            float close = ChartUtil.getClose(rate, this.bidAskMode);
            // The extremes are seeded from the current bar, which the inner loop also covers since
            // the window ends at i.
            float highestHigh = ChartUtil.getHigh(rate, this.bidAskMode);
            float lowestLow = ChartUtil.getLow(rate, this.bidAskMode);
            for(int j = i - wprPeriod + 1; j <= i; j++){
                HistoryRateItem tempRate = historyRateList.get(j);
                highestHigh = Math.max(highestHigh, ChartUtil.getHigh(tempRate, this.bidAskMode));
                lowestLow = Math.min(lowestLow, ChartUtil.getLow(tempRate, this.bidAskMode));
            }
            // The ratio is scaled to the range -100 to 0. For example, a window high of 110, low
            // of 100 and close of 105 gives (110 - 105) / 10 * -100 = -50.
            float wpr = (highestHigh - close) / (highestHigh - lowestLow) * -100;
            IndicatorUtil.TimeValueVo timeValueVo = new IndicatorUtil.TimeValueVo(wpr, rate.getTime());
            timeValueVoList.add(timeValueVo);
        }
        return timeValueVoList;
    }

    @Override
    protected void drawData(Canvas canvas) {
        super.drawData(canvas);
        // Both level labels share the current-rate text and background paints but use
        // levelLinePaint for the line.
        drawRateLabelWithBackground(canvas, williamsR.getOverboughtLevel(), currentRatePaint, labelBackgroundPaint, levelLinePaint);
        drawRateLabelWithBackground(canvas, williamsR.getOversoldLevel(), currentRatePaint, labelBackgroundPaint, levelLinePaint);
    }

    @Override
    protected void drawYAxisLabel(Canvas canvas){
        DecimalFormat decimalFormat = ChartUtil.getDecimalFormat(numberOfDecimalShow);
        float rate = 0;
        int textHeight = ChartUtil.getTextHeight(decimalFormat.format(rate), xYAxisLabelPaint);
        // Labels run from 0 downward while above visibleBottomRate. With a bottom of -100 that
        // gives labels at 0 and -50, and the loop stops before -100.
        while(rate > visibleBottomRate){
            int y = getYByRate(rate);

            drawYAxisLabelText(canvas, y, rate, textHeight, decimalFormat);

            // The dotted grid line is drawn only when y lies strictly inside the container, so no
            // line lands on the border.
            if(y > rectContainer.top && y < rectContainer.bottom){
                canvas.drawLine(rectContainer.left, y, rectContainer.right, y, dottedAxisPaint);
            }
            rate =  rate - Y_AXIS_LABEL_GAP;
        }
    }

    @Override
    public void onSettingUpdated() {
        // super sets the main line colour before the level line colour is applied.
        super.onSettingUpdated();
        levelLinePaint.setColor(williamsR.getLevelLinesColor());
    }

    @Override
    protected float getVisibleHighestRate() {
        // Fixed bounds matching the %R range: 0 at the top and -100 at the bottom.
        return 0;
    }

    @Override
    protected float getVisibleLowestRate() {
        return -100;
    }
}
