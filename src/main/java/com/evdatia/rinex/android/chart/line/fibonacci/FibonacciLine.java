/*
 * Base for the Fibonacci drawing tools: it holds the ratios to draw, loads them from the settings
 * strings and writes them back, and draws one horizontal level per rate that a subclass computes.
 * Subclasses build the rate array index by index from appliedFibonacciNumbers, and
 * drawLFibonacciLines reads the ratio for each label at the same index. initialize prepares the
 * paints for levels and labels.
 */
package com.evdatia.rinex.android.chart.line.fibonacci;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.evdatia.rinex.android.chart.line.Line;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class FibonacciLine extends Line {

    /**
     * Ratios used when no settings are given. They are copied into appliedFibonacciNumbers, so
     * later changes to that array leave this table intact.
     */
    private static final float[] DEFAULT_FIBONACCI_NUMBER = { 1, 0.618f, 0.5f, 0.382f, 0.236f, 0 };

    private static final String APPLIED_HIBONACCI_NUMBER_SEPERATOR = "<>";

    protected static final int NO_OF_FIBONACCI_DECIMAL_SHOW = 3;

    protected static final float TEXT_LINE_MARGIN = ChartUtil.convertDpToPx(2);
    protected static final float FIBONACCI_TEXT_MARGIN = ChartUtil.convertDpToPx(10);

    private static final int INDEX_APPLIED_FIBONACCI_NUMBER = 13;

    protected static final float FIBONACCI_TEXT_SIZE = ChartUtil.convertDpToPx(10);

    protected float[] appliedFibonacciNumbers;

    protected Paint fibonacciLinePaint;
    protected Paint fibonacciTextPaint;

    public float[] ALL_FIBONACCI_NUMBER = { -0.618f, -0.382f, -0.272f, 0, 0.236f, 0.382f, 0.5f, 0.618f, 0.764f, 1, 1.272f,
            1.618f, 2.618f, 4.236f };

    public FibonacciLine(Context context, SecurityContext securityContext) {
        super(context, securityContext);
    }

    public FibonacciLine(Context context, SecurityContext securityContext, String[] initialSettings, int period) {
        super(context, securityContext, initialSettings, period);
    }

    @Override
    protected void initialize() {
        super.initialize();

        fibonacciLinePaint = new Paint();
        fibonacciTextPaint = new Paint();

        fibonacciLinePaint.setColor(context.getResources().getColor(R.color.common_blue));
        fibonacciTextPaint.setColor(context.getResources().getColor(R.color.common_blue));
        fibonacciTextPaint.setTextSize(FIBONACCI_TEXT_SIZE);
    }

    @Override
    protected void applyInitializeSettings(String[] settingsStrings) {
        super.applyInitializeSettings(settingsStrings);

        if (settingsStrings != null) {
            // Ratios are stored with a trailing separator, and String.split drops trailing empty
            // strings, so "1.0<>0.618<>" yields two entries. An empty field yields one empty
            // string, which Float.valueOf rejects with NumberFormatException.
            String applied_fibonacci_numbers[] = settingsStrings[INDEX_APPLIED_FIBONACCI_NUMBER]
                    .split(APPLIED_HIBONACCI_NUMBER_SEPERATOR);
            appliedFibonacciNumbers = new float[applied_fibonacci_numbers.length];
            for (int i = 0; i < applied_fibonacci_numbers.length; i++) {
                appliedFibonacciNumbers[i] = Float.valueOf(applied_fibonacci_numbers[i]);
            }
        } else {
            appliedFibonacciNumbers = new float[DEFAULT_FIBONACCI_NUMBER.length];
            System.arraycopy(DEFAULT_FIBONACCI_NUMBER, 0, appliedFibonacciNumbers, 0, DEFAULT_FIBONACCI_NUMBER.length);
        }
    }

    @Override
    public String buildSettingsString() {
        StringBuilder builder = new StringBuilder(super.buildSettingsString());
        builder.append("<,>!@#");
        // Each ratio is followed by the separator, including the last one, which the split in
        // applyInitializeSettings tolerates.
        for (int i = 0; i < appliedFibonacciNumbers.length; i++) {
            builder.append(appliedFibonacciNumbers[i]);
            builder.append(APPLIED_HIBONACCI_NUMBER_SEPERATOR);
        }
        return builder.toString();
    }

    protected void drawLFibonacciLines(Canvas canvas, float[] fibonacciRates) {
        float lastDrawnLineY = -1;
        // Levels start at the leftmost of the two endpoints, clamped to the plotting area, and
        // always run to its right edge.
        float fibonacciStartX = Math.max(Math.min(startX, endX), rateChartView.getRectContainer().left);
        float fibonacciEndX = rateChartView.getRectContainer().right;

        // These locals hide the inherited endpoint fields of the same names inside this method.
        float startY;
        float endY;

        float fibonacciTextHeight = ChartUtil.getTextHeight("1234.56", fibonacciTextPaint);

        // Print Fibonacci
        for (int i = 0; i < fibonacciRates.length; i++) {
            // Ratios are read at the same index as the rates, so fibonacciRates must not be longer
            // than appliedFibonacciNumbers.
            float fibonacciNumber = appliedFibonacciNumbers[i];
            float fibonacciRate = fibonacciRates[i];

            startY = rateChartView.getYByRate(fibonacciRate);
            endY = startY;

            String fibonacciString = ChartUtil.getDecimalFormat(NO_OF_FIBONACCI_DECIMAL_SHOW).format(fibonacciNumber);
            String fibonacciRateString = ChartUtil.getDecimalFormat(rateChartView.getDps()).format(fibonacciRate);
            float fibonacciRateTextWidth = fibonacciTextPaint.measureText(fibonacciRateString);

            // A level is drawn only when its y lies strictly inside the area and its start is left
            // of the right edge.
            if (fibonacciStartX < rateChartView.getRectContainer().right && startY > rateChartView.getRectContainer().top
                    && startY < rateChartView.getRectContainer().bottom) {
                canvas.drawLine(fibonacciStartX, startY, fibonacciEndX, endY, fibonacciLinePaint);
            }

            // A label is skipped when its level is within one text height plus margin of the
            // previous level, so labels of close levels don't overlap. The comparison is always
            // with the preceding level, whether or not its label was drawn. It starts from -1, so
            // the first label normally appears.
            if (Math.abs(lastDrawnLineY - startY) > TEXT_LINE_MARGIN + fibonacciTextHeight) {
                ChartUtil.drawTextIndsideRect(canvas, (int) fibonacciStartX, (int) (startY - TEXT_LINE_MARGIN),
                        fibonacciString, rateChartView.getRectContainer(), fibonacciTextPaint);
                // The rate label sits to the right of the ratio label, offset by the rate text's
                // width plus FIBONACCI_TEXT_MARGIN.
                ChartUtil.drawTextIndsideRect(canvas, (int) (fibonacciStartX + fibonacciRateTextWidth + FIBONACCI_TEXT_MARGIN),
                        (int) (startY - TEXT_LINE_MARGIN), fibonacciRateString, rateChartView.getRectContainer(),
                        fibonacciTextPaint);
            }

            lastDrawnLineY = endY;
        }
    }
}
