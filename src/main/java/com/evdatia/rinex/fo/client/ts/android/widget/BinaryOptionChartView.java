/*
 * Extends the rate chart so that, after whatever the parent draws, every rate in the inherited
 * boPositionRateList gets a dashed line and a text label on a filled background. The three paints
 * are created in initialize and reused each time drawBinaryOptionPositionRateLabel runs, so they
 * must exist before the first draw.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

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
	protected Paint binaryOptionPositionLinePaint;
	protected Paint binaryOptionPositionLabelBackgroundPaint;
	protected Paint binaryOptionPositionLabelTextPaint;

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
		// Calling the parent first keeps its own setup intact; these paints only add to it.
		super.initialize();
		
		binaryOptionPositionLinePaint = new Paint();
		binaryOptionPositionLabelBackgroundPaint = new Paint();
		binaryOptionPositionLabelTextPaint = new Paint();
		
		binaryOptionPositionLinePaint.setAntiAlias(true);
		binaryOptionPositionLinePaint.setStyle(Paint.Style.STROKE);
		binaryOptionPositionLinePaint.setColor(getResources().getColor(ChartConstants.ColorConstants.CROSS_TOOL_LINE_COLOR_RES_ID));
		// The dash pattern draws 10 dp and skips 5 dp, converted to pixels so the spacing looks
		// the same across screen densities.
		binaryOptionPositionLinePaint.setPathEffect(new DashPathEffect(new float[]{ChartUtil.convertDpToPx(10), ChartUtil.convertDpToPx(5)}, 0));
		
		binaryOptionPositionLabelBackgroundPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.CROSS_TOOL_RATE_LABEL_BACKGROUND_COLOR_RES_ID));
		binaryOptionPositionLabelTextPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.CROSS_TOOL_RATE_LABEL_TEXT_COLOR_RES_ID));
		// Paint text size is in pixels, so unlike the dash lengths this label does not scale with
		// screen density.
		binaryOptionPositionLabelTextPaint.setTextSize(20f);
	}
	
	@Override
	protected void drawBinaryOptionPositionRateLabel(Canvas canvas) {
		super.drawBinaryOptionPositionRateLabel(canvas);
		
		// Nothing extra is drawn for a null or empty list.
		if(boPositionRateList != null && boPositionRateList.size() > 0) {
			for(int i = 0; i < boPositionRateList.size(); i++) {
				BigDecimal boPositionRate = boPositionRateList.get(i);
				// The drawing helper takes a float position, so each BigDecimal rate is converted
				// here.
				float boPositionRateFloat = boPositionRate.floatValue();
				
				drawRateLabelWithBackground(canvas, boPositionRateFloat, binaryOptionPositionLabelTextPaint, 
												binaryOptionPositionLabelBackgroundPaint, binaryOptionPositionLinePaint);
			}
		}
	}
}
