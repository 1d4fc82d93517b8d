/*
 * Extends the Fibonacci tool with a third, user-placed point and projects levels from it. Each
 * level sits at the third point's rate plus an applied ratio times the move from start rate to end
 * rate. On each draw, drawLine turns the stored date and rate into pixels, draws the segment
 * between the end point and the third point, draws the levels, and rebuilds two touch polygons.
 * isIntersectPoint later tests those polygons to choose THIRD_POINT or LINE edit mode, and
 * onTouchWhenEditing then moves the point. The third point is saved and restored as two extra
 * settings fields after the parent's.
 */
package com.evdatia.rinex.android.chart.line.fibonacci;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.evdatia.rinex.android.chart.line.Polygon;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

import java.text.ParseException;
import java.util.Date;

public class FibonacciExpansionLine extends FibonacciLine {

    public final static String FIBONACCI_EXPANSION_LINE_TYPE_STRING = "FIBONACCI_EXPANSION_LINE";

    private static final int INDEX_THIRD_POINT_DATE = 14;
    private static final int INDEX_THIRD_POINT_RATE = 15;

    private Polygon polygonThirdPoint = new Polygon();
    private Polygon polygonExpansionLine = new Polygon();

    private Date thirdPointDate;
    private float thirdPointRate;

    // Pixel value corresponding to date, rate objects.
    private float thirdPointX;
    private float thirdPointY;
    /**
     * Running x pixel of the third point during a LINE drag. It is seeded from thirdPointX in
     * onShortPressed and advanced by each move's horizontal delta in onTouchWhenEditing.
     */
    private float orginalThirdPointX;

    public FibonacciExpansionLine(Context context, SecurityContext securityContext) {
        super(context, securityContext);
    }

    public FibonacciExpansionLine(Context context, SecurityContext securityContext, String[] initialSettings, int period) {
        super(context, securityContext, initialSettings, period);
    }

    @Override
    protected void onShortPressed() {
        super.onShortPressed();
        orginalThirdPointX = thirdPointX;
    }

    @Override
    protected void drawLine(Canvas canvas, Paint selectedPaint, Paint linePaint) {
        super.drawLine(canvas, selectedPaint, linePaint);
        // Nothing more is drawn until all three points have dates. While the first two points are
        // still being placed, the third has none, so only the parent's drawing appears and the
        // touch polygons keep their previous points.
        if (startDate == null || endDate == null || thirdPointDate == null) {
            return;
        }

        // Pixel positions are recomputed from date and rate on every draw, so they always use the
        // chart's current mapping.
        thirdPointX = rateChartView.getXByDate(thirdPointDate);
        thirdPointY = rateChartView.getYByRate(thirdPointRate);

        // Draw third point
        float pointOffset = START_END_POINT_INDICATOR_WIDTH / 2;
        // The selection square is drawn only when the line is selected and the point's centre lies
        // inside the plotting area.
        if (isSelected && rateChartView.getRectContainer().contains((int) thirdPointX, (int) thirdPointY)) {
            canvas.drawRect(thirdPointX - pointOffset, thirdPointY - pointOffset, thirdPointX + pointOffset, thirdPointY
                    + pointOffset, selectedPaint);
        }

        float startPointX;
        float startPointY;
        float endPointX;
        float endPointY;

        // Orders the two points by x so the segment is passed left to right. For example, end at x
        // 300 and third at x 120 gives a start of (120, thirdPointY) and an end of (300, endY).
        if (endX < thirdPointX) {
            startPointX = endX;
            startPointY = endY;
            endPointX = thirdPointX;
            endPointY = thirdPointY;
        } else {
            startPointX = thirdPointX;
            startPointY = thirdPointY;
            endPointX = endX;
            endPointY = endY;
        }

        // Draw Trend line
        ChartUtil.drawLineInsideRectAndSetFillPath(canvas, startPointX, startPointY, endPointX, endPointY,
                rateChartView.getRectContainer(), linePaint, null);

        // Calculate the fibonacci rate
        float[] fibonacciRates = new float[appliedFibonacciNumbers.length];
        for (int i = 0; i < appliedFibonacciNumbers.length; i++) {
            // Example: start rate 100, end rate 110 and third rate 105 put the 0.618 level at 105
            // + 0.618 × 10 = 111.18. If the first leg falls (end below start), every positive
            // ratio projects downward.
            fibonacciRates[i] = thirdPointRate + appliedFibonacciNumbers[i] * (endRate - startRate);
        }

        drawLFibonacciLines(canvas, fibonacciRates);

        // Add trend line using for checking touch
        polygonThirdPoint.clearPoints();
        polygonExpansionLine.clearPoints();

        polygonThirdPoint.createAsRect(thirdPointX - POINT_TOUCH_PADDING, thirdPointY - POINT_TOUCH_PADDING, thirdPointX
                + POINT_TOUCH_PADDING, thirdPointY + POINT_TOUCH_PADDING);

        // This polygon for checking the touching line, which covers
        // the small area around the trend line, so the touching on line is
        // intuitive.
        // The line is shifted perpendicularly to both sides by the touch padding,
        // then the polygon is created using these shifted lines.
        float trendLineLength = (float) Math.sqrt(Math.pow(endX - thirdPointX, 2.0) + Math.pow(endY - thirdPointY, 2.0));

        // (thirdPointY - endY, endX - thirdPointX) divided by the length is the segment's unit
        // normal. For example, end (0,0) and third (10,0) give the normal (0,-1), so the band's
        // corners lie POINT_TOUCH_PADDING above and below the line.
        float startPoint1X = endX + POINT_TOUCH_PADDING * (thirdPointY - endY) / trendLineLength;
        float startPoint1Y = endY + POINT_TOUCH_PADDING * (endX - thirdPointX) / trendLineLength;

        float endPoint1X = thirdPointX + POINT_TOUCH_PADDING * (thirdPointY - endY) / trendLineLength;
        float endPoint1Y = thirdPointY + POINT_TOUCH_PADDING * (endX - thirdPointX) / trendLineLength;

        float startPoint2X = endX - POINT_TOUCH_PADDING * (thirdPointY - endY) / trendLineLength;
        float startPoint2Y = endY - POINT_TOUCH_PADDING * (endX - thirdPointX) / trendLineLength;

        float endPoint2X = thirdPointX - POINT_TOUCH_PADDING * (thirdPointY - endY) / trendLineLength;
        float endPoint2Y = thirdPointY - POINT_TOUCH_PADDING * (endX - thirdPointX) / trendLineLength;

        // Corners are added around the band, along one side from end to third and back along the
        // other side, so the quadrilateral does not cross itself.
        polygonExpansionLine.addPoint(startPoint1X, startPoint1Y);
        polygonExpansionLine.addPoint(endPoint1X, endPoint1Y);
        polygonExpansionLine.addPoint(endPoint2X, endPoint2Y);
        polygonExpansionLine.addPoint(startPoint2X, startPoint2Y);
    }

    @Override
    protected boolean onTouchWhenEditing(MotionEvent event) {
        boolean isDrawingCompleted = false;
        boolean isContinueDrawing = false;
        // Initial drawing
        if (editMode == EditMode.INITIALIZE_END_POINT) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                editMode = EditMode.THIRD_POINT;
                isContinueDrawing = true;
            }
        } else if (editMode == EditMode.THIRD_POINT) {
            // While the third point is being placed it follows the finger directly, and the
            // release completes the drawing.
            thirdPointRate = rateChartView.getRateByY(event.getY());
            thirdPointDate = rateChartView.getDateByX((int) event.getX());

            isDrawingCompleted = event.getAction() == MotionEvent.ACTION_UP;
        } else if (editMode == EditMode.LINE) {
            // previousX and previousY are -1 right after a hit test, so the first event of a drag
            // only records a position. Later events shift the rate by the vertical move converted
            // to rate units and take the date from the running x.
            if (previousX != -1 && previousY != -1) {
                float previousYAsRate = rateChartView.getRateByY(previousY);
                thirdPointRate += rateChartView.getRateByY(event.getY()) - previousYAsRate;
                thirdPointDate = rateChartView.getDateByX((int) orginalThirdPointX);
                orginalThirdPointX += event.getX() - previousX;
            }
            isDrawingCompleted = event.getAction() == MotionEvent.ACTION_UP;
        }

        // The ternary binds more loosely than ||, so this reads (super result || completed) ?
        // !isContinueDrawing : false. super.onTouchWhenEditing runs on every event, after the
        // third point has been updated.
        return super.onTouchWhenEditing(event) || isDrawingCompleted ? !isContinueDrawing : false;
    }

    @Override
    public boolean isIntersectPoint(float x, float y) {
        // Parent hits take priority. The third-point square is checked before the band, so a touch
        // near the point selects the point rather than the whole segment.
        boolean isIntersect = super.isIntersectPoint(x, y);
        if (!isIntersect) {
            if (polygonThirdPoint.contains((int) x, (int) y)) {
                editMode = EditMode.THIRD_POINT;
                isIntersect = true;
            } else if (polygonExpansionLine.contains((int) x, (int) y)) {
                editMode = EditMode.LINE;
                isIntersect = true;
            }
        }

        if (isIntersect) {
            // Resetting these makes the next move event in onTouchWhenEditing a starting sample
            // rather than a jump.
            previousX = -1;
            previousY = -1;
        }
        return isIntersect;
    }

    @Override
    protected void applyInitializeSettings(String[] settingsStrings) {
        super.applyInitializeSettings(settingsStrings);

        if (settingsStrings != null) {
            try {
                // A date that fails to parse is only logged and leaves thirdPointDate as it was,
                // so drawLine may skip the extension. A rate that is not a number throws
                // NumberFormatException out of this method.
                thirdPointDate = SETTING_DATE_DATE_FORMATE.parse(settingsStrings[INDEX_THIRD_POINT_DATE]);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            thirdPointRate = Float.valueOf(settingsStrings[INDEX_THIRD_POINT_RATE]);
        }

    }

    @Override
    public String buildSettingsString() {
        StringBuilder builder = new StringBuilder(super.buildSettingsString());
        // Two fields follow the parent's and are read back at INDEX_THIRD_POINT_DATE and
        // INDEX_THIRD_POINT_RATE. A missing date is written as an empty field, which then fails to
        // parse on load.
        builder.append("<,>!@#");
        builder.append(thirdPointDate != null ? SETTING_DATE_DATE_FORMATE.format(thirdPointDate) : "");
        builder.append("<,>!@#");
        builder.append(thirdPointRate);
        return builder.toString();
    }

    @Override
    protected String getTypeString() {
        return FIBONACCI_EXPANSION_LINE_TYPE_STRING;
    }

}
