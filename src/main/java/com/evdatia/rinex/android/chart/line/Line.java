/*
 * Models a two-point trend line on the rate chart, storing each point as a date and a rate and
 * turning them back into pixels in drawLine on every draw, so the line follows the chart's
 * scrolling and zoom. drawLine also rebuilds three hit areas: a square around each end and a band
 * along the segment. isIntersectPoint tests those areas to pick an edit mode, and
 * onTouchWhenEditing then moves the start, the end or the whole line. The points and the two
 * extension flags are written by buildSettingsString and read back by applyInitializeSettings in
 * the same order.
 */
package com.evdatia.rinex.android.chart.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.MotionEvent;

import com.evdatia.rinex.android.chart.line.setting.TrendLineSetting;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

import java.text.ParseException;
import java.util.Date;
import java.util.List;

public class Line extends TrendLine {
	private static final float EXTEND_LINE_STROKE_WIDTH = ChartUtil.convertDpToPx(2f);
	/**
	 * Picked by isIntersectPoint for an existing line, or stepped from INITIALIZE_START_POINT to
	 * INITIALIZE_END_POINT while a new line is first drawn.
	 */
	public enum EditMode {INITIALIZE_START_POINT, START_POINT, INITIALIZE_END_POINT, END_POINT, THIRD_POINT, LINE, NONE}
	public static final String LINE_TYPE_STRING = "LINE";
	/**
	 * Positions in the array read by applyInitializeSettings; they must match the order in which
	 * buildSettingsString appends these values after the base class string.
	 */
	private static final int INDEX_START_RATE = 7;
	private static final int INDEX_START_DATE = 8;
	private static final int INDEX_END_RATE = 9;
	private static final int INDEX_END_DATE = 10;
	private static final int INDEX_EXTEND_START = 11;
	private static final int INDEX_EXTEND_END = 12;
	/**
	 * Half the side of the square touch area around each end, and the distance on each side of the
	 * segment covered by the touch band.
	 */
	protected static final float POINT_TOUCH_PADDING = ChartUtil.convertDpToPx(15f);
	private static final float REMARK_TEXT_PARALLEL_MARGIN = ChartUtil.convertDpToPx(5f);
	/**
	 * Drag distance from the first touch-down beyond which a new line stops placing its start and
	 * begins placing its end.
	 */
	private static final float TOUCH_DISTANCE_ENABLE_END_POINT = ChartUtil.convertDpToPx(30f);
	protected EditMode editMode = EditMode.INITIALIZE_START_POINT;
	/**
	 * The pixel fields are recomputed by drawLine from the rates and dates, which are the values
	 * that get saved.
	 */
	protected float startX;
	protected float startY;
	protected float startRate;
	protected float endX;
	protected float endY;
	protected float endRate;
	protected Date startDate;
	protected Date endDate;
	/**
	 * Last touch position; isIntersectPoint sets both to -1 so that the first move of a whole-line
	 * drag applies no delta.
	 */
	protected float previousX;
	protected float previousY;
	private TrendLineSetting isExtendLineEndSetting;
	private TrendLineSetting isExtendLineStartSetting;
	private Paint extendLinePaint;
	/**
	 * Pixel positions summed over a whole-line drag; dates are recomputed from these on each move
	 * instead of from the previous dates.
	 */
	private float orginalStartX;
	private float orginalEndX;
	private Polygon polygonLine = new Polygon();
	private Polygon polygonStartPoint = new Polygon();
	private Polygon polygonEndPoint = new Polygon();
	private float drawingTouchEventDownY;
	private float drawingTouchEventDownX;
	/**
	 * Filled by ChartUtil.drawLineInsideRectAndSetFillPath and read by drawLine as start x, start
	 * y, end x, end y of the drawn segment, where the selection squares go.
	 */
	private float[] drawnCoordinates = new float[4];
	
	public Line(Context context, SecurityContext securityContext){
		super(context, securityContext);
    }
	
	public Line(Context context, SecurityContext securityContext, String[] settings, int displayIndex){
		super(context, securityContext, settings, displayIndex);
	}
	
	@Override
	protected void initialize() {
		super.initialize();
		
		extendLinePaint = new Paint();
		extendLinePaint.setAntiAlias(true);
		extendLinePaint.setPathEffect(new DashPathEffect(new float[]{ChartUtil.convertDpToPx(5f), ChartUtil.convertDpToPx(5f)}, 0));
		extendLinePaint.setStyle(Paint.Style.STROKE);
		extendLinePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		extendLinePaint.setStrokeWidth(EXTEND_LINE_STROKE_WIDTH);
		isExtendLineStartSetting = new TrendLineSetting(context, R.string.label_extend_line_start, TrendLineSetting.SettingType.BOOLEAN);
		isExtendLineEndSetting = new TrendLineSetting(context, R.string.label_extend_line_end, TrendLineSetting.SettingType.BOOLEAN);
	}

	@Override
	protected void drawLine(Canvas canvas, Paint startEndPointPaint, Paint linePaint) {
		if(startDate == null){
			return;
		}
		startX = rateChartView.getXByDate(startDate);
		startY = rateChartView.getYByRate(startRate);
		float halfWidth = START_END_POINT_INDICATOR_WIDTH / 2f;
		// With only the start placed, the hit polygons are not rebuilt, so isIntersectPoint still
		// uses whatever they held before.
		if(endDate == null){
			if(isSelected){
				if(rateChartView.getRectContainer().contains((int)startX, (int)startY)){
					canvas.drawRect(startX - halfWidth, startY - halfWidth, startX + halfWidth, startY + halfWidth, startEndPointPaint);
				}
			}
			return;
		}
		endX = rateChartView.getXByDate(endDate);
		endY = rateChartView.getYByRate(endRate);
		float drawStartX, drawStartY, drawEndX, drawEndY;
		// Orders the two ends left to right before passing them to the helper, whichever point the
		// user placed first.
		if(startX < endX){
			drawStartX = startX;
			drawStartY = startY;
			drawEndX = endX;
			drawEndY = endY;
		} else {
			drawStartX = endX;
			drawStartY = endY;
			drawEndX = startX;
			drawEndY = startY;
		}
		// Extensions are drawn before the segment, so the solid segment paints over the dashed
		// parts.
		if(Boolean.parseBoolean(isExtendLineStartSetting.getValue())){
			drawExtendLine(canvas, true);
		}
		if(Boolean.parseBoolean(isExtendLineEndSetting.getValue())){
			drawExtendLine(canvas, false);
		}
		ChartUtil.drawLineInsideRectAndSetFillPath(canvas, drawStartX, drawStartY, drawEndX, drawEndY,
				rateChartView.getRectContainer(), linePaint, null, drawnCoordinates);
		// Markers are drawn only when the date span crosses or touches the visible range.
		boolean isStartPointEndpointDisplayed = rateChartView.isAcrossVisibleDate(startDate, endDate) || rateChartView.isInDateRange(startDate) || rateChartView.isInDateRange(endDate);
		if(isSelected && isStartPointEndpointDisplayed){
			float startPointX = drawnCoordinates[0];
			float startPointY = drawnCoordinates[1];
			float endPointX = drawnCoordinates[2];
			float endPointY = drawnCoordinates[3];
			canvas.drawRect(startPointX - halfWidth, startPointY - halfWidth, startPointX + halfWidth, startPointY + halfWidth, startEndPointPaint);
			canvas.drawRect(endPointX - halfWidth, endPointY - halfWidth, endPointX + halfWidth, endPointY + halfWidth, startEndPointPaint);
		}
		// Polygons are built from the unclipped pixel positions, so an end scrolled off screen
		// still has a touch square at its real place.
		polygonStartPoint.clearPoints();
		polygonEndPoint.clearPoints();
		polygonLine.clearPoints();
		polygonStartPoint.createAsRect(startX - POINT_TOUCH_PADDING, startY - POINT_TOUCH_PADDING, startX + POINT_TOUCH_PADDING, startY + POINT_TOUCH_PADDING);
		polygonEndPoint.createAsRect(endX - POINT_TOUCH_PADDING, endY - POINT_TOUCH_PADDING, endX + POINT_TOUCH_PADDING, endY + POINT_TOUCH_PADDING);
		// Each end is offset by POINT_TOUCH_PADDING along the unit normal (endY-startY,
		// startX-endX)/length on both sides. For (0,0) to (100,0) the normal is (0,-1), so the
		// band corners lie at y = -P and y = +P.
		float lineLength = (float) Math.sqrt(Math.pow(startX-endX,2d) + Math.pow(startY-endY,2d));
		float startX1 = startX + POINT_TOUCH_PADDING * (endY - startY) / lineLength;
		float startY1 = startY + POINT_TOUCH_PADDING * (startX - endX) / lineLength;
		float endX1 = endX + POINT_TOUCH_PADDING * (endY - startY) / lineLength;
		float endY1 = endY + POINT_TOUCH_PADDING * (startX - endX) / lineLength;
		float startX2 = startX - POINT_TOUCH_PADDING * (endY - startY) / lineLength;
		float startY2 = startY - POINT_TOUCH_PADDING * (startX - endX) / lineLength;
		float endX2 = endX - POINT_TOUCH_PADDING * (endY - startY) / lineLength;
		float endY2 = endY - POINT_TOUCH_PADDING * (startX - endX) / lineLength;
		polygonLine.addPoint(startX1, startY1);
		polygonLine.addPoint(endX1, endY1);
		polygonLine.addPoint(endX2, endY2);
		polygonLine.addPoint(startX2, startY2);
	}
	
	@Override
	protected void drawRemark(Canvas canvas, String remarkText, Paint remarkTextPaint) {
		float textLength = remarkTextPaint.measureText(remarkText);
		float textHeight = ChartUtil.getTextHeight(remarkText, remarkTextPaint);
		// 始点と終点から直線に垂直な方向にずらした座標.A->始点(startX,startY),B->終点(endX, endY).
		float lineLength = (float) Math.sqrt(Math.pow(startX-endX,2d) + Math.pow(startY-endY,2d));
		float startX1 = startX + REMARK_TEXT_PARALLEL_MARGIN * (endY - startY) / lineLength;
		float startY1 = startY + REMARK_TEXT_PARALLEL_MARGIN * (startX - endX) / lineLength;
		float endX1 = endX + REMARK_TEXT_PARALLEL_MARGIN * (endY - startY) / lineLength;
		float endY1 = endY + REMARK_TEXT_PARALLEL_MARGIN * (startX - endX) / lineLength;
		float textStartX2 = (startX1 + endX1) / 2;
		float textStartY2 = (startY1 + endY1) / 2;
		// 直線A->Bの方向に取った、長さがテキスト幅のベクトル.
		float textWidthX,textWidthY;
		// A vertical line has no slope, so the text extent is taken as its height across and its
		// length down.
		if(startX == endX){
			textWidthX = textHeight;
			textWidthY = textLength;
		} else {
			// Scales the unit direction of the line to the text length, then negates it when the
			// end is left of the start so that it points from A to B; a slope of 0 gives
			// (textLength, 0).
			float slope = (startY - endY) / (startX - endX);
			textWidthX = (float) (textLength / Math.sqrt(1+Math.pow(slope, 2)));
			textWidthY = (float) (textLength * slope / Math.sqrt(1+Math.pow(slope, 2)));
			if(endX < startX){
				textWidthX *= -1;
				textWidthY *= -1;
			}
		}
		int textStartX1 = (int) textStartX2;
		int textStartY1 = (int) textStartY2;
		int textEndX1 = (int) (textStartX1 + textWidthX);
		int textEndY1 = (int) (textStartY1 + textWidthY);
		// The other two corners of the text box are the first two shifted by the text height along
		// the normal of the text vector.
		int textStartX = (int) (textStartX1 + (textEndY1 - textStartY1) * textHeight / textLength);
		int textStartY = (int) (textStartY1 + (textStartX1 - textEndX1) * textHeight / textLength);
		int textEndX = (int) (textEndX1 + (textEndY1 - textStartY1) * textHeight / textLength);
		int textEndY = (int) (textEndY1 + (textStartX1 - textEndX1) * textHeight / textLength);
		// The remark is skipped unless all four corners of its box are inside the container; it is
		// never drawn partly.
		if(!(rateChartView.getRectContainer().contains(textStartX1, textStartY1) &&
			rateChartView.getRectContainer().contains(textEndX1, textEndY1) &&
			rateChartView.getRectContainer().contains(textStartX, textStartY) &&
			rateChartView.getRectContainer().contains(textEndX, textEndY))){
			return;
		}
		float angle = calculateAngleOfLine(startX, startY, endX, endY);
		canvas.save();
		// Angles between -90 and -270 would draw the text upside down, so the canvas is first
		// turned 180 degrees about the segment midpoint pushed out by margin plus half the text
		// height.
		if(angle < -90 && angle > -270){
			float textLengthStartX = startX + (REMARK_TEXT_PARALLEL_MARGIN + textHeight/2)  * (endY - startY) / lineLength;
			float textLengthStartY = startY + (REMARK_TEXT_PARALLEL_MARGIN + textHeight/2)  * (startX - endX) / lineLength;
			float textLengthEndX = endX + (REMARK_TEXT_PARALLEL_MARGIN + textHeight/2)  * (endY - startY) / lineLength;
			float textLengthEndY = endY + (REMARK_TEXT_PARALLEL_MARGIN + textHeight/2)  * (startX - endX) / lineLength;
			canvas.rotate(180, (textLengthStartX + textLengthEndX) / 2, (textLengthStartY + textLengthEndY) / 2);
		}
		canvas.rotate(angle, textStartX2, textStartY2);
		canvas.drawText(remarkText, textStartX2, textStartY2, remarkTextPaint);
		canvas.restore();
	}
	
	/**
	 * Returns the angle of the start-minus-end vector minus that of a leftward horizontal, in
	 * degrees. With left less than right the second term is pi. Start (0,0) and end (100,0) give
	 * 180-180 = 0; swapping them gives 0-180 = -180, which drawRemark flips.
	 */
	private float calculateAngleOfLine(float startX, float startY, float endX, float endY){
		double startLine=Math.atan2((startY) - (endY),(startX) - (endX));
        double endLine =Math.atan2(0 , rateChartView.getRectContainer().left - rateChartView.getRectContainer().right);
		double result=(startLine-endLine);
		return (float)Math.toDegrees(result);		
	}
	
	
	//終端がPanelの端になるまで、
	private void drawExtendLine(Canvas canvas, boolean isDrawFromStartXY){
		Rect rectContainer = rateChartView.getRectContainer();
		float extendLineEndX, extendLineEndY;
		// For a vertical line the edge is chosen from the rates: when the end rate is higher, the
		// start extends to the bottom and the end extends to the top.
		if(startX == endX){
			if(endRate > startRate){
				extendLineEndY = isDrawFromStartXY ? rectContainer.bottom : rectContainer.top;
			} else {
				extendLineEndY = isDrawFromStartXY ? rectContainer.top : rectContainer.bottom;
			}
			extendLineEndX = endX;
		} else {
			float slope = (startY - endY) / (startX - endX);
			float absoluteEndX;
			// Date order decides which side edge lies beyond the chosen point. The y there is
			// clamped to the top and bottom, then x is recomputed for that y, so a steep line
			// stops at the top or bottom edge.
			if(endDate.getTime() > startDate.getTime()){
				absoluteEndX = isDrawFromStartXY ? rectContainer.left : rectContainer.right;
			} else {
				absoluteEndX = isDrawFromStartXY ? rectContainer.right : rectContainer.left;
			}
			extendLineEndY = ChartUtil.getEndY(slope, endX, endY, absoluteEndX);
			extendLineEndY = Math.max(rectContainer.top, extendLineEndY);
			extendLineEndY = Math.min(rectContainer.bottom, extendLineEndY);
			extendLineEndX = ChartUtil.getEndX(slope, endX, endY, extendLineEndY);
		}
		float linePath1X = isDrawFromStartXY ? startX : endX;
		float linePath1Y = isDrawFromStartXY ? startY : endY;
		float linePath2X = extendLineEndX;
		float linePath2Y = extendLineEndY;
		// Swaps the ends so that the path runs left to right, as the main segment does.
		if(linePath1X > linePath2X){
			float tempX = linePath1X;
			float tempY = linePath1Y;
			linePath1X = linePath2X;
			linePath1Y = linePath2Y;
			linePath2X = tempX;
			linePath2Y = tempY;
		}
		ChartUtil.drawLineInsideRectAndSetFillPath(canvas, linePath1X, linePath1Y, linePath2X, linePath2Y, rectContainer, extendLinePaint, new Path());
	}
	
	@Override
	protected void onShortPressed() {
		// Takes a snapshot of the current pixel x values as the base that a whole-line drag adds
		// to.
		super.onShortPressed();
		orginalStartX = startX;
		orginalEndX = endX;
	}
	
	@Override
	protected boolean onTouchWhenEditing(MotionEvent event){
		boolean isDrawCompleted = false;
		if(editMode == EditMode.INITIALIZE_START_POINT){
			if(event.getAction() == MotionEvent.ACTION_DOWN){
				startRate = rateChartView.getRateByY(event.getY());
				startDate = rateChartView.getDateByX((int) event.getX());
				drawingTouchEventDownX = event.getX();
				drawingTouchEventDownY = event.getY();
			} else if(event.getAction() == MotionEvent.ACTION_MOVE){
				float movedDistance = (float) Math.sqrt(Math.pow(drawingTouchEventDownX - event.getX(), 2d) + Math.pow(drawingTouchEventDownY - event.getY(), 2d));
				if(movedDistance > TOUCH_DISTANCE_ENABLE_END_POINT){
					editMode = EditMode.INITIALIZE_END_POINT;
				}
			} else if(event.getAction() == MotionEvent.ACTION_UP){
				editMode = EditMode.INITIALIZE_END_POINT;
			}
		} else if(editMode == EditMode.START_POINT){
			startRate = rateChartView.getRateByY(event.getY());
			startDate = rateChartView.getDateByX((int) event.getX());
			isDrawCompleted = event.getAction() == MotionEvent.ACTION_UP;
		} else if(editMode == EditMode.END_POINT || editMode == EditMode.INITIALIZE_END_POINT){
			endRate = rateChartView.getRateByY(event.getY());
			endDate = rateChartView.getDateByX((int) event.getX());
			isDrawCompleted = event.getAction() == MotionEvent.ACTION_UP;
		} else if(editMode == EditMode.LINE){
			// Skips the first event after a hit test, so the delta is always measured from a real
			// earlier position. The rate delta comes from the rate difference between the two y
			// values.
			if(previousX != -1 && previousY != -1){
				float previousStartRate = rateChartView.getRateByY(previousY);
				startRate += rateChartView.getRateByY(event.getY()) - previousStartRate;
				orginalStartX += event.getX() - previousX;
				startDate = rateChartView.getDateByX((int) orginalStartX);
				endRate += rateChartView.getRateByY(event.getY()) - previousStartRate;
				orginalEndX += event.getX() - previousX;
				endDate = rateChartView.getDateByX((int) orginalEndX);
			}
			isDrawCompleted = event.getAction() == MotionEvent.ACTION_UP;
		}
		// Stored after every event as the base for the next delta.
		previousX = event.getX();
		previousY = event.getY();
		return isDrawCompleted;
	}
	
	
	@Override
	public boolean isIntersectPoint(float xToTest, float yToTest){
		boolean isIntersect = false;
		if(polygonStartPoint.contains((int) xToTest, (int) yToTest)){
			editMode = EditMode.START_POINT;
			isIntersect = true;
		} else if(polygonEndPoint.contains((int) xToTest, (int) yToTest)){
			editMode = EditMode.END_POINT;
			isIntersect = true;
		} else if(polygonLine.contains((int) xToTest, (int) yToTest)){
			editMode = EditMode.LINE;
			isIntersect = true;
		}
		if(isIntersect){
			previousX = -1f;
			previousY = -1f;
		}
		return isIntersect;
	}
	
	@Override
	public void updateSetting(){
		super.updateSetting();
		// The extension paint gets a fixed color resource on every settings update.
		extendLinePaint.setColor(context.getResources().getColor(R.color.common_blue));
	}

	@Override
	protected void applyInitializeSettings(String[] initializeSettings) {
		super.applyInitializeSettings(initializeSettings);
		try {
			String isExtendLineStart;
			String isExtendLineEnd;
			if(initializeSettings != null){
				startRate = Float.valueOf(initializeSettings[INDEX_START_RATE]);
				startDate =  SETTING_DATE_DATE_FORMATE.parse(initializeSettings[INDEX_START_DATE]);
				endRate = Float.valueOf(initializeSettings[INDEX_END_RATE]);
				endDate = SETTING_DATE_DATE_FORMATE.parse(initializeSettings[INDEX_END_DATE]);
				isExtendLineStart = initializeSettings[INDEX_EXTEND_START];
				isExtendLineEnd = initializeSettings[INDEX_EXTEND_END];
			} else {
				isExtendLineStart = String.valueOf(SharedPreferenceManager.getChartTrendLineExtendStart(securityContext));
				isExtendLineEnd = String.valueOf(SharedPreferenceManager.getChartTrendLineExtendEnd(securityContext));
			}
			isExtendLineStartSetting.setValue(isExtendLineStart);
			isExtendLineEndSetting.setValue(isExtendLineEnd);
		} catch (ParseException e) {
			logger.error(e.getMessage(), e);
		}
	}
	
	@Override
	public String buildSettingsString(){
		StringBuilder settingsStringBuilder = new StringBuilder(super.buildSettingsString());
		// "<,>!@#" separates the fields. A null date is written as an empty string.
		settingsStringBuilder.append("<,>!@#");
		settingsStringBuilder.append(startRate);
		settingsStringBuilder.append("<,>!@#");
		settingsStringBuilder.append(startDate == null ? "" : SETTING_DATE_DATE_FORMATE.format(startDate));
		settingsStringBuilder.append("<,>!@#");
		settingsStringBuilder.append(endRate);
		settingsStringBuilder.append("<,>!@#");
		settingsStringBuilder.append(endDate == null ? "" : SETTING_DATE_DATE_FORMATE.format(endDate));
		settingsStringBuilder.append("<,>!@#");
		settingsStringBuilder.append(isExtendLineStartSetting.getValue());
		settingsStringBuilder.append("<,>!@#");
		settingsStringBuilder.append(isExtendLineEndSetting.getValue());
		return settingsStringBuilder.toString();
	}

	@Override
	protected String getTypeString() {
		return LINE_TYPE_STRING;
	}

	@Override
	public List<TrendLineSetting> getGeneralTrendLineSettings() {
		// Appends both extension flags to the list that the base class returns.
		List<TrendLineSetting> tempTrendLineSetings = super.getGeneralTrendLineSettings();
		tempTrendLineSetings.add(isExtendLineStartSetting);
		tempTrendLineSetings.add(isExtendLineEndSetting);
		return tempTrendLineSetings;
	}

	@Override
	public String getName() {
		return context.getString(R.string.button_line);
	}

	@Override
	public String getDescription() {
		String nameString = getName() + displayIndex;
		String createTimeString = SETTING_DATE_DATE_FORMATE.format(createTime);
		String remarkString = remarkSetting.getValue() == null ? "" : remarkSetting.getValue();
		String startDateString = startDate == null ? "" : SETTING_DATE_DATE_FORMATE.format(startDate);
		// Rates are shown with two decimals, formatted in the default locale.
		String startRateString = String.format("%.2f", startRate);
		String endDateString = endDate == null ? "" : SETTING_DATE_DATE_FORMATE.format(endDate);
		String endRateString = String.format("%.2f", endRate);
		return context.getString(R.string.label_line_description, nameString, createTimeString, remarkString, startDateString, startRateString, endDateString, endRateString);
	}
	
	public TrendLineSetting getIsExtendLineStartSetting() {
		return isExtendLineStartSetting;
	}
	
	public TrendLineSetting getIsExtendLineEndSetting() {
		return isExtendLineEndSetting;
	}
}
