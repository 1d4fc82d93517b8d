/*
 * Computes the Parabolic SAR over the history rates and draws it as a dot at each visible bar
 * rather than as a line. calculate walks the bars once, tracking the trend direction, the extreme
 * point (EP) and the acceleration factor (AF). It records the current SAR for each bar from index
 * 1, then advances the SAR toward the EP. draw reads the stored timeValueVoList and plots one
 * circle of DOT_RADIUS per point whose date is in range.
 */
package com.evdatia.rinex.android.chart.indicator.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.evdatia.rinex.android.chart.indicator.overlay.line.SingleLineOverLayIndicator;
import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.android.chart.ta.ParabolicSar;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.android.chart.util.IndicatorUtil;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;
import com.evdatia.rinex.android.chart.vo.rate.TickRateItemWithCoordinate;

import java.util.ArrayList;
import java.util.List;

public class ParabolicSarOverlayIndicator extends SingleLineOverLayIndicator{
    private static final float DOT_RADIUS = ChartUtil.convertDpToPx(1.5f);
    private ParabolicSar parabolicSar;
    public ParabolicSarOverlayIndicator(Context context, ParabolicSar technicalAnalysis) {
        super(context, technicalAnalysis);
        this.parabolicSar = technicalAnalysis;
    }

    @Override
    protected List<IndicatorUtil.TimeValueVo> calculate(List<HistoryRateItem> historyRateList) {
        List<IndicatorUtil.TimeValueVo> timeValueVos = new ArrayList<IndicatorUtil.TimeValueVo>();
        // Fewer than 3 bars produce no points.
        if(historyRateList.size() >= 3){
            ChartConstants.BidAskMode bidAskMode = this.getBidAskMode();
            float maxAf = parabolicSar.getMaximumStep();
            float incrementalAf = parabolicSar.getIncrementalStep();
            float af = incrementalAf;

            // The walk starts as an uptrend with the SAR at bar 0's high and the EP at bar 1's
            // low. Take bar 0 high 10, bar 1 high 11 low 9 and an increment of 0.02. At i = 1 the
            // low 9 is at or below 10, so the trend flips down. The SAR becomes 9, is raised to
            // 11, steps to 11 + (9 - 11) * 0.02 = 10.96, and the clamp puts it back to 11.
            boolean isUptrend = true;
            HistoryRateItem previousRate = historyRateList.get(1);
            float previousHigh = ChartUtil.getHigh(previousRate, bidAskMode);
            float previousLow = ChartUtil.getLow(previousRate, bidAskMode);
            float ep = ChartUtil.getLow(historyRateList.get(1), bidAskMode);
            float sar = ChartUtil.getHigh(historyRateList.get(0), bidAskMode);

            for(int i = 1; i < historyRateList.size(); i++){
                HistoryRateItem currentRate = historyRateList.get(i);
                float high = ChartUtil.getHigh(currentRate, bidAskMode);
                float low = ChartUtil.getLow(currentRate, bidAskMode);
                // The value is recorded before this bar updates it, so each bar shows the SAR
                // derived from earlier bars.
                timeValueVos.add(new IndicatorUtil.TimeValueVo(sar, historyRateList.get(i).getTime()));
                // On an uptrend reversal, the SAR jumps to the old EP and is raised to at least
                // this bar's and the previous bar's high. AF then resets and the EP becomes the
                // current low.
                if(isUptrend && low <= sar){
                    isUptrend = false;
                    sar = ep;
                    if(sar < previousHigh || sar < high){
                        sar = Math.max(previousHigh, high);
                    }
                    af = incrementalAf;
                    ep = low;
                    sar = sar + (ep - sar) * af;
                } else if(isUptrend){
                    // A new high extends the EP and raises AF by one step, capped at maxAf. For
                    // example, steps of 0.02 up to 0.2 give 0.04, 0.06 and so on until 0.2.
                    if(high > ep){
                        ep = high;
                        af = Math.min((af + incrementalAf), maxAf);
                    }
                    sar = sar + (ep - sar) * af;
                } else if(!isUptrend && high >= sar){
                    isUptrend = true;
                    sar = ep;
                    if(sar > previousLow || sar > low){
                        sar = Math.min(previousLow, low);
                    }
                    af = incrementalAf;
                    ep = high;
                    sar = sar + (ep - sar) * af;
                } else if(!isUptrend){
                    if(low < ep){
                        ep = low;
                        af = Math.min((af + incrementalAf), maxAf);
                    }
                    sar = sar + (ep - sar) * af;
                }
                // The SAR is kept out of the last two bars' range. In an uptrend it is capped at
                // the lower of the two lows, and in a downtrend it is floored at the higher of the
                // two highs.
                if(isUptrend && (sar > previousLow || sar > low)){
                    sar = Math.min(previousLow, low);
                } else if(!isUptrend && (sar < previousHigh || sar < high)){
                    sar = Math.max(previousHigh, high);
                }
                // The previous high and low are updated only after the clamp, so the clamp sees
                // both this bar and the one before.
                previousLow = low;
                previousHigh = high;
            }
        }
        return timeValueVos;
    }

    @Override
    protected void draw(Canvas canvas, Rect rectContainer, List<TickRateItemWithCoordinate> tickRateList, List<HistoryRateItem> historyRateList, List<TickRateItemWithCoordinate> visibleTickRateList, List<HistoryRateItem> visibleHistoryRateList, boolean updateScale) {
        if(!timeValueVoList.isEmpty()){
            for(int i = 0; i < timeValueVoList.size(); i++){
                IndicatorUtil.TimeValueVo sarValue = timeValueVoList.get(i);
                // Null points and points outside the visible dates are skipped.
                if(sarValue != null && isInDateRange(sarValue.getTime())){
                    int x = getXByDate(sarValue.getTime());
                    int y = getYByRate(sarValue.getValue());
                    canvas.drawCircle(x, y, DOT_RADIUS, linePaint);
                }
            }
        }
    }
}
