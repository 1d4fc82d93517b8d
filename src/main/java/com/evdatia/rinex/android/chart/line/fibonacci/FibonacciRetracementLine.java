/*
 * Draws a Fibonacci retracement: after the parent draws the line, each applied ratio is mapped
 * onto the span between the start and end rates and drawn as a horizontal level. No levels are
 * added until both endpoints have dates.
 */
package com.evdatia.rinex.android.chart.line.fibonacci;

import android.content.Context;
import android.graphics.Canvas;

import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class FibonacciRetracementLine extends FibonacciLine {

    public final static String FIBONACCI_RETRACEMENT_TYPE_STRING = "FIBONACCI_RETRACEMENT_LINE";

    public FibonacciRetracementLine(Context context, SecurityContext securityContext) {
        super(context, securityContext);
    }

    public FibonacciRetracementLine(Context context, SecurityContext securityContext, String[] initialSettings, int period) {
        super(context, securityContext, initialSettings, period);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (startDate == null || endDate == null) {
            return;
        }

        // Calculate the fibonacci rate
        float[] fibonacciRates = new float[appliedFibonacciNumbers.length];
        for (int i = 0; i < appliedFibonacciNumbers.length; i++) {
            // Ratio 0 lands on the lower rate and 1 on the higher, whatever the drag direction.
            // For example, start 120 and end 100 put 0.618 at 100 + 20 × 0.618 = 112.36.
            fibonacciRates[i] = Math.min(startRate, endRate) + Math.abs(startRate - endRate) * appliedFibonacciNumbers[i];
        }

        drawLFibonacciLines(canvas, fibonacciRates);
    }

    @Override
    protected String getTypeString() {
        return FIBONACCI_RETRACEMENT_TYPE_STRING;
    }

}
