/*
 * Draws each binary-option position rate as a dashed horizontal line with a rate label on top of
 * the normal rate chart. Its three paints are built once in initialize with the cross-tool colors,
 * and drawBinaryOptionPositionRateLabel uses them for every rate in boPositionRateList.
 */
package com.evdatia.rinex.fo.client.ts.android.chart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.android.chart.widget.RateChartView;

import java.math.BigDecimal;

public class BinaryOptionChartView extends RateChartView {

	/**
	 * Created in initialize, so they are null until that has run.
	 */
	protected Paint	binaryOptionPositionLinePaint;
	protected Paint	binaryOptionPositionLabelBackgroundPaint;
	protected Paint	binaryOptionPositionLabelTextPaint;

	public BinaryOptionChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public BinaryOptionChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BinaryOptionChartView(Context context) {
		super(context);
	}

	@Override
	protected void initialize() {
		super.initialize();
		binaryOptionPositionLinePaint = new Paint();
		binaryOptionPositionLabelBackgroundPaint = new Paint();
		binaryOptionPositionLabelTextPaint = new Paint();

		binaryOptionPositionLinePaint.setAntiAlias(true);
		binaryOptionPositionLinePaint.setStyle(Paint.Style.STROKE);
		binaryOptionPositionLinePaint.setColor(getResources().getColor(ChartConstants.ColorConstants.CROSS_TOOL_LINE_COLOR_RES_ID));
		// The dash pattern is 10dp drawn, then 5dp gap, converted to pixels for the screen
		// density.
		binaryOptionPositionLinePaint.setPathEffect(new DashPathEffect(new float[] { ChartUtil.convertDpToPx(10), ChartUtil.convertDpToPx(5) }, 0));

		binaryOptionPositionLabelBackgroundPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.CROSS_TOOL_RATE_LABEL_BACKGROUND_COLOR_RES_ID));

		binaryOptionPositionLabelTextPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.CROSS_TOOL_RATE_LABEL_TEXT_COLOR_RES_ID));
		// Paint.setTextSize takes pixels, so this size is 20px and does not scale with density,
		// unlike the dash lengths.
		binaryOptionPositionLabelTextPaint.setTextSize(20);
	}

	@Override
	protected void drawBinaryOptionPositionRateLabel(Canvas canvas) {
		super.drawBinaryOptionPositionRateLabel(canvas);
		if (boPositionRateList != null) {
			if (boPositionRateList.size() > 0) {
				for (int i = 0; i < boPositionRateList.size(); i++) {
					BigDecimal boPositionRate = boPositionRateList.get(i);
					// floatValue may round a long decimal to the nearest float before it is placed
					// on the chart.
					float boPositionRateFloat = boPositionRate.floatValue();
					drawRateLabelWithBackground(canvas, boPositionRateFloat, binaryOptionPositionLabelTextPaint, binaryOptionPositionLabelBackgroundPaint, binaryOptionPositionLinePaint);
				}

			}
		}
	}

}
