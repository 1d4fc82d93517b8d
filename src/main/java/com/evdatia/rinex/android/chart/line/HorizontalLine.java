/*
 * Draws a draggable horizontal line at one price rate on a rate chart, with a rate label,
 * selection handles at both chart edges and an optional remark above it. The rate is the persisted
 * state: it is restored from settings index 7, changed by touch while editing, and written back
 * after the parent's settings. drawLine converts the rate to a pixel y and caches that y and the
 * line's stroke width, and drawRemark and isIntersectPoint then read those cached values, so
 * drawLine must run before them for each frame.
 */
package com.evdatia.rinex.android.chart.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

public class HorizontalLine extends TrendLine {
    public static final String HORIZONTAL_LINE_TYPE_STRING = "HORIZONTAL_LINE";

    /**
     * Position of the rate within the settings array that applyInitializeSettings reads.
     */
    private static final int INDEX_RATE = 7;

    private static final float POINT_TOUCH_PADDING = ChartUtil.convertDpToPx(20);

    /**
     * Pixel y of the line, refreshed only when drawLine runs with a rate other than -1.
     */
    private float  y;

    private Paint ratePaint;

    private Paint backgroundPaint;

    private float rate;

    private float strokeWidth;

    public HorizontalLine(Context context, SecurityContext securityContext) {
        super(context, securityContext);

    }

    public HorizontalLine(Context context, SecurityContext securityContext, String[] initSettings, int offset) {
        super(context, securityContext, initSettings, offset);

    }

    @Override
    protected void initialize() {
        super.initialize();

        ratePaint = new Paint();
        backgroundPaint = new Paint();

        ratePaint.setColor(context.getResources().getColor(R.color.common_grey));
        ratePaint.setTextSize(ChartUtil.isHighResolution(context) ? 25 : 20);

        backgroundPaint.setColor(context.getResources().getColor(R.color.common_blue));
    }

    @Override
    protected void drawLine(Canvas canvas, Paint indicatorPaint, Paint linePaint) {
        // A rate of -1 marks an unset line, so nothing is drawn and y keeps its old value.
        if (rate != -1) {
            y = rateChartView.getYByRate(rate);
            if (rateChartView.isInRateRange(rate)) {
                rateChartView.drawRateLabelWithBackground(canvas, rate, ratePaint, backgroundPaint,
                        linePaint);

                // Cached so drawRemark can lift the remark clear of the line's thickness.
                strokeWidth = linePaint.getStrokeWidth();

                if (isSelected) {

                    Rect rect = rateChartView.getRectContainer();

                    // Start point
                    float halfWidth = START_END_POINT_INDICATOR_WIDTH / 2;
                    canvas.drawRect(rect.left, y - halfWidth, rect.left + START_END_POINT_INDICATOR_WIDTH, y + halfWidth,
                            indicatorPaint);

                    // End point
                    canvas.drawRect(rect.right - START_END_POINT_INDICATOR_WIDTH, y - halfWidth, rect.right, y + halfWidth,
                            indicatorPaint);

                }
            }
        }
    }

    @Override
    protected void drawRemark(Canvas canvas, String remark, Paint remarkPaint) {

        if (rateChartView.isInRateRange(rate)) {
            Rect rect = rateChartView.getRectContainer();

            float x = rect.left + REMARK_TEXT_MARGIN;
            // For example, with y = 300, a stroke width of 2 and a margin of 10, the remark
            // baseline sits at 288, just above the line.
            float remarkY = y - strokeWidth - REMARK_TEXT_MARGIN;

            canvas.drawText(remark, x, remarkY, remarkPaint);
        }
    }

    @Override
    protected boolean onTouchWhenEditing(MotionEvent event) {
        // Every move updates the rate, so the line follows the finger; the result is true only on
        // ACTION_UP.
        rate = rateChartView.getRateByY(event.getY());

        return event.getAction() == MotionEvent.ACTION_UP;
    }

    @Override
    public boolean isIntersectPoint(float x, float y) {
        // The x coordinate is ignored, so the whole width counts as a hit. With y = 100 and a
        // padding of 40 px, touches strictly between 60 and 140 match.
        return (y > this.y - POINT_TOUCH_PADDING) &&
                (y < this.y + POINT_TOUCH_PADDING);
    }

    @Override
    protected void applyInitializeSettings(String[] initSettings) {
        super.applyInitializeSettings(initSettings);

        if (initSettings != null) {
            // The array must have at least eight entries, and Float.valueOf throws
            // NumberFormatException on non-numeric text.
            this.rate = Float.valueOf(initSettings[INDEX_RATE]);
        }
    }

    @Override
    public String buildSettingsString() {
        StringBuilder builder = new StringBuilder(super.buildSettingsString());
        // A fixed delimiter goes before the rate so that it lands at INDEX_RATE when read back.
        builder.append("<,>!@#");
        builder.append(rate);

        return builder.toString();
    }

    @Override
    protected String getTypeString() {
        return HORIZONTAL_LINE_TYPE_STRING;
    }

    @Override
    public String getName() {
        return context.getString(R.string.button_horizontal_line);
    }

    @Override
    public String getDescription() {
        String name = new StringBuilder(String.valueOf(getName())).append(displayIndex).toString();

        String createTimeStr = SETTING_DATE_DATE_FORMATE.format(createTime);
        String remark = remarkSetting.getValue() == null ? "" : remarkSetting.getValue();
        // The rate is rounded to two decimals, formatted with the default locale.
        String rateStr = String.format("%.2f", rate);

        return context.getString(R.string.label_horizontal_line_description, name, createTimeStr, remark,
                rateStr);
    }

}
