/*
 * Computes the Relative Strength Index as a single line from Wilder-smoothed average gains and
 * losses of closing prices. It also draws labeled overbought and oversold level lines over that
 * line, in a color taken from the settings.
 */
package com.evdatia.rinex.android.chart.indicator.nonoverlay.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.android.chart.ta.RelativeStrengthIndex;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.android.chart.util.IndicatorUtil.TimeValueVo;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RelativeStrengthIndexIndicatorChartView extends SingleLineIndicatorChartView {

    private RelativeStrengthIndex relativeStrengthIndex;

    private Paint levelLinePaint = new Paint();

    public RelativeStrengthIndexIndicatorChartView(Context context,
                                                   RelativeStrengthIndex relativeStrengthIndex) {
        super(context, relativeStrengthIndex);
        this.relativeStrengthIndex = relativeStrengthIndex;
        this.levelLinePaint.setAntiAlias(true);
    }

    @Override
    protected List<TimeValueVo> calculate(List<HistoryRateItem> historyRateList) {
        List<TimeValueVo> timeValueVoList = new ArrayList<>();
        int rsiPeriod = this.relativeStrengthIndex.getPeriod();
        // With exactly rsiPeriod + 1 candles the seed can be built but no point is emitted,
        // because output starts at index rsiPeriod + 1.
        if (historyRateList.size() <= rsiPeriod) {
            return timeValueVoList;
        }
        ChartConstants.BidAskMode bidAskMode = getBidAskMode();
        // Average gain & loss of initial period
        float averageGain = 0.0f;
        float averageLoss = 0.0f;
        // Seeds the averages from the first rsiPeriod price changes; this needs at least
        // rsiPeriod+1 candles, which is checked above.
        for (int i = 1; i <= rsiPeriod; i++) {
            float previousClose = ChartUtil.getClose(historyRateList.get(i - 1), bidAskMode);
            float close = ChartUtil.getClose(historyRateList.get(i), bidAskMode);
            if (close > previousClose) {
                averageGain += close - previousClose;
            } else {
                averageLoss += previousClose - close;
            }
        }
        averageGain = averageGain / rsiPeriod;
        averageLoss = averageLoss / rsiPeriod;
        for (int i = rsiPeriod + 1; i < historyRateList.size(); i++) {
            float previousClose = ChartUtil.getClose(historyRateList.get(i - 1), getBidAskMode());
            float close = ChartUtil.getClose(historyRateList.get(i), bidAskMode);
            float gain = 0.0f;
            if (close > previousClose) {
                gain = close - previousClose;
            }
            // Each step keeps rsiPeriod - 1 shares of the old average and adds one share of the
            // new gain; losses are smoothed the same way.
            averageGain = (averageGain * (rsiPeriod - 1) + gain) / rsiPeriod;
            float loss = previousClose > close ? previousClose - close : 0.0f;
            averageLoss = (averageLoss * (rsiPeriod - 1) + loss) / rsiPeriod;
            // Example: average gain 0.6 and average loss 0.2 give RS 3 and RSI 100 - 100 / 4 = 75.
            // A zero average loss makes RS infinite and RSI 100, and zero gain with zero loss
            // makes RSI NaN.
            float RS = averageGain / averageLoss;
            float RSI = 100.0f - 100.0f / (1 + RS);
            Date date = historyRateList.get(i).getTime();
            TimeValueVo timeValueVo = new TimeValueVo();
            timeValueVo.setTime(date);
            timeValueVo.setValue(RSI);
            timeValueVoList.add(timeValueVo);
        }
        return timeValueVoList;
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Level lines are drawn after the RSI line, so they lie on top of it.
        super.drawData(canvas);
        drawRateLabelWithBackground(canvas, this.relativeStrengthIndex.getOverboughtLevel(), this.currentRatePaint, this.labelBackgroundPaint, levelLinePaint);
        drawRateLabelWithBackground(canvas, this.relativeStrengthIndex.getOversoldLevel(), this.currentRatePaint, this.labelBackgroundPaint, levelLinePaint);
    }

    @Override
    public void onSettingUpdated() {
        // The parent's setting handling runs before the level lines are recolored.
        super.onSettingUpdated();
        this.levelLinePaint.setColor(this.relativeStrengthIndex.getLevelLinesColor());
    }
}
