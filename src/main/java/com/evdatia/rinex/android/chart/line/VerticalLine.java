/*
 * Vertical trend line pinned to one chart date: its x position is recomputed from that date on
 * every draw, and while editing each touch moves the date to the touched x until the finger lifts.
 * The date is stored as an eighth record field after the base fields. A line whose date is missing
 * or outside the chart's date range draws nothing.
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

import java.text.ParseException;
import java.util.Date;

public class VerticalLine extends TrendLine {

	public static final String VERTICAL_LINE_TYPE_STRING = "VERTICAL_LINE";

	private final static float POINT_TOUCH_PADDING = ChartUtil.convertDpToPx(20);
	
	private static final int INDEX_DATE = 7;

	/**
	 * Screen x from the last drawLine; isIntersectPoint and drawRemark read it, so they reflect
	 * the most recent draw.
	 */
	private float x;

	private Date date;

	private Paint datePaint;

	private Paint backgroundPaint;

	/**
	 * Stroke width captured in drawLine and used to offset the remark to the right of the line.
	 */
	private float storkeWidth;

	public VerticalLine(Context context, SecurityContext securityContext) {

		super(context, securityContext);
	}

	public VerticalLine(Context context, SecurityContext securityContext, String[] settings, int index) {
		
		super(context, securityContext, settings, index);
	}

	@Override
	protected void initialize() {

		super.initialize();

		datePaint = new Paint();

		backgroundPaint = new Paint();

		datePaint.setColor(context.getResources().getColor(R.color.common_grey));

		// Raw pixel sizes chosen by screen resolution, unlike the dp-converted sizes used
		// elsewhere.
		datePaint.setTextSize(ChartUtil.isHighResolution(context) ? 25 : 20);

		backgroundPaint.setColor(context.getResources().getColor(R.color.common_blue));
	}

	@Override
	protected void drawLine(Canvas canvas, Paint startEndPointPaint, Paint linePaint) {

		if (date != null) {

			x = rateChartView.getXByDate(date);

			if (rateChartView.isInDateRange(date)) {

				rateChartView.drawDateLabelWithBackground(canvas, date, datePaint, backgroundPaint, linePaint);

				storkeWidth = linePaint.getStrokeWidth();

				if (isSelected) {

					Rect rectContainer = rateChartView.getRectContainer();

					// Example: an 8dp indicator gives a half-width of 4dp, so each marker spans
					// x-4dp to x+4dp and sits flush with the container's top or bottom edge.
					float halfPointWidth = START_END_POINT_INDICATOR_WIDTH / 2;

					canvas.drawRect(x - halfPointWidth, rectContainer.top, x + halfPointWidth, rectContainer.top + START_END_POINT_INDICATOR_WIDTH, startEndPointPaint);

					canvas.drawRect(x - halfPointWidth, rectContainer.bottom - START_END_POINT_INDICATOR_WIDTH, x + halfPointWidth, rectContainer.bottom, startEndPointPaint);
				}
			}
		}
	}

	@Override
	protected void drawRemark(Canvas canvas, String text, Paint remarkPaint) {

		if (date != null && rateChartView.isInDateRange(date)) {

			float textHeight = ChartUtil.getTextHeight(text, remarkPaint);

			float textWidth = remarkPaint.measureText(text);

			// Example in pixels: x 500, stroke 2, margin 3 and text width 100 give a start of 505;
			// with a right edge of 550, 605 exceeds it, so the start is pulled back to 450.
			float textStartX = x + storkeWidth + TrendLine.REMARK_TEXT_MARGIN;

			float textStartY = (rateChartView.getRectContainer().top + textHeight + TrendLine.REMARK_TEXT_MARGIN);

			if (textStartX + textWidth > rateChartView.getRectContainer().right)
				textStartX = rateChartView.getRectContainer().right - textWidth;

			canvas.drawText(text, textStartX, textStartY, remarkPaint);
		}
	}

	@Override
	protected boolean onTouchWhenEditing(MotionEvent motionEvent) {

		// Every event while editing, ACTION_DOWN included, moves the date to the touched x; only
		// ACTION_UP ends editing.
		date = rateChartView.getDateByX((int) motionEvent.getX());

		return motionEvent.getAction() == MotionEvent.ACTION_UP;
	}

	public boolean isIntersectPoint(float x, float y) {

		// Only horizontal distance counts and y is ignored; the bounds are strict, so a touch
		// exactly 20dp away misses.
		return x > this.x - POINT_TOUCH_PADDING && x < this.x + POINT_TOUCH_PADDING;
	}

	@Override
	protected void applyInitializeSettings(String[] settings) {

		super.applyInitializeSettings(settings);

		// A line saved with no date has an empty last field, which split drops, so the record has
		// only seven fields and date stays null; an unparseable date is logged and also leaves
		// date null.
		if (settings != null && settings.length > INDEX_DATE) {

			try {

				date = SETTING_DATE_DATE_FORMATE.parse(settings[INDEX_DATE]);

			} catch (ParseException e) {

				logger.error(e.getMessage(), e);
			}
		}
	}

	@Override
	public String buildSettingsString() {

		StringBuilder sb = new StringBuilder(super.buildSettingsString());

		sb.append("<,>!@#").append(date == null ? "" : VerticalLine.this.SETTING_DATE_DATE_FORMATE.format(date));

		return sb.toString();
	}

	@Override
	protected String getTypeString() {

		return VERTICAL_LINE_TYPE_STRING;
	}

	@Override
	public String getName() {

		return context.getString(R.string.button_vertical_line);
	}

	@Override
	public String getDescription() {

		String title = new StringBuilder(String.valueOf(getName())).append(displayIndex).toString();

		String createTime = SETTING_DATE_DATE_FORMATE.format(this.createTime);

		String remark = remarkSetting.getValue() == null ? "" : remarkSetting.getValue();

		String dateText = date == null ? "" : String.valueOf(SETTING_DATE_DATE_FORMATE.format(date));

		return context.getString(R.string.label_vertical_line_description, title, createTime, remark, dateText);
	}
}
