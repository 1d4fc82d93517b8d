/*
 * Base for user-drawn chart lines that keeps four editable settings (thickness, style, color,
 * remark), turns them into paints, and serializes them into one delimited record. Construction
 * runs initialize, then applyInitializeSettings with a saved record or null for defaults, then
 * updateSetting; subclasses hook the first two. Touches go first to a gesture detector, whose
 * single tap reaches the handler and selects the line. A later press on a selected line starts
 * editing, during which the subclass's onTouchWhenEditing gets every event until it reports
 * completion. rateChartView must be set before selection, touch handling or drawing, since those
 * paths call it.
 */
package com.evdatia.rinex.android.chart.line;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.evdatia.rinex.android.chart.line.setting.TrendLineSetting;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.android.chart.widget.RateChartView;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.common.util.StringUtils;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class TrendLine {

	protected final transient Logger logger = LoggerFactory.getLogger(getClass());

	public static final Integer[] THICKNESS = { 1, 2, 3, 4 };

	/**
	 * Used both to write createTime (and subclass dates) into the record and to parse them back,
	 * so both sides depend on this one pattern.
	 */
	protected final SimpleDateFormat SETTING_DATE_DATE_FORMATE = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

	protected final float START_END_POINT_INDICATOR_WIDTH = ChartUtil.convertDpToPx(8);

	private final float SHORT_PRESS_MOVEMENT_LIMIT = ChartUtil.convertDpToPx(20);

	private final float LONG_PRESS_MOVEMENT_LIMIT = ChartUtil.convertDpToPx(2);

	private final int SHORT_PRESS_MESSAGE = 1;

	private final long SHORT_PRESS_TIME = 50;

	private final int LONG_PRESS_MESSAGE = 2;

	private final long LONG_PRESS_TIME = 700;

	/**
	 * Field positions inside a split settings record; they must match the order
	 * buildSettingsString writes: type, color, thickness, style, remark, create time, display
	 * index.
	 */
	private static final int INDEX_LINE_COLOR = 1;

	private static final int INDEX_LINE_THICKNESS = 2;

	private static final int INDEX_LINE_STYLE = 3;

	private static final int INDEX_REMARK = 4;

	private static final int INDEX_CREATE_TIME = 5;

	private static final int INDEX_DISPLAY_INDEX = 6;
	
	public static final int INDEX_TYPE = 0;
	
	protected final int DESCRIPTION_NUMBER_OF_DECIMAL_SHOW = 2;

	public enum LineStyle {

		NORMAL, DOTTED_LINE_NORMAL, DOTTED_LINE_SMALL, DOTTED_LINE_SMALL_LONG
	}

	protected final static float REMARK_TEXT_MARGIN = ChartUtil.convertDpToPx(3);

	private final float REMARK_TEXT_SIZE = ChartUtil.convertDpToPx(12);

	private TrendLineSetting thicknessSetting;

	private TrendLineSetting styleSetting;

	protected TrendLineSetting colorSetting;

	protected TrendLineSetting remarkSetting;

	/**
	 * Stays "-1" until TrendLineStorage.addTrendLine assigns the next display number; it is shown
	 * in descriptions, unlike index.
	 */
	protected String displayIndex = "-1";

	protected Date createTime;

	private OnTrendLineLongPressedListener onLongPressedListener;

	private OnUserDrawCompleateListener onUserDrawCompleteListener;

	private OnSelectedListener onSelectedListener;

	private Paint linePaint;

	private Paint startEndPointPaint;

	private Paint remarkPaint;

	protected boolean isSelected = false;

	protected boolean isUserEditing = false;

	private GestureDetector singleTapGestureDectector;

	private float tapX;

	private float tapY;

	/**
	 * Messages are queued on the looper of the thread that built the line, so a tap sent from the
	 * gesture callback is handled after the current touch event returns.
	 */
	private Handler handler = new Handler(new Handler.Callback() {

		public boolean handleMessage(Message msg) {

			if (msg.what == SHORT_PRESS_MESSAGE) {

				// Selecting notifies the selection listener and invalidates; the invalidate below
				// still repaints when the line was already selected.
				if (!isSelected)
					setSelected(true);

				rateChartView.invalidate();

				onShortPressed();

			} else if (msg.what == LONG_PRESS_MESSAGE) {

				onLongPressed();
			}

			return true;
		}
	});

	protected RateChartView rateChartView;

	protected Context context;

	protected SecurityContext securityContext;

	/**
	 * Lookup key used by TrendLineStorage; it is renumbered to the line's list position on every
	 * save.
	 */
	private int index;

	/**
	 * Builds a new line from preference defaults with the current time as create time; index stays
	 * 0 until storage assigns one.
	 */
	public TrendLine(Context context, SecurityContext securityContext) {

		this.context = context;

		this.securityContext = securityContext;

		// Subclass overrides of initialize and applyInitializeSettings run here, before the
		// subclass's own field initializers, so those overrides may rely only on fields that have
		// no initializer.
		initialize();

		applyInitializeSettings(null);

		updateSetting();
	}

	/**
	 * Restores a line from a split record, which needs at least seven fields or
	 * applyInitializeSettings throws ArrayIndexOutOfBoundsException.
	 */
	public TrendLine(Context context, SecurityContext securityContext, String[] settings, int index) {

		this.context = context;

		this.securityContext = securityContext;

		this.index = index;

		initialize();

		applyInitializeSettings(settings);

		updateSetting();
	}

	protected void initialize() {

		linePaint = new Paint();

		startEndPointPaint = new Paint();

		remarkPaint = new Paint();

		linePaint.setAntiAlias(true);

		linePaint.setStyle(Paint.Style.STROKE);

		startEndPointPaint.setStyle(Paint.Style.FILL);

		remarkPaint.setTextSize(REMARK_TEXT_SIZE);

		thicknessSetting = new TrendLineSetting(context, R.string.label_thickness, TrendLineSetting.SettingType.THICKNESS);

		styleSetting = new TrendLineSetting(context, R.string.label_style, TrendLineSetting.SettingType.STYLE);

		colorSetting = new TrendLineSetting(context, R.string.label_color, TrendLineSetting.SettingType.COLOR);

		remarkSetting = new TrendLineSetting(context, R.string.label_remarks, TrendLineSetting.SettingType.TEXT);

		// onTouchEvent discards the detector's result, so the return value of onSingleTapUp has no
		// effect; the tap is forwarded to the handler instead.
		singleTapGestureDectector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {

			@Override
			public boolean onSingleTapUp(MotionEvent e) {

				handler.sendEmptyMessage(SHORT_PRESS_MESSAGE);

				return false;
			}

			@Override
			public boolean onDown(MotionEvent e) {

				return true;
			}
		});
	}

	protected void applyInitializeSettings(String[] settings) {

		String lineThickness;

		String lineColor;

		String lineStyle;

		String remark;

		String createTimeStr;

		if (settings != null) {

			lineThickness = settings[INDEX_LINE_THICKNESS];

			lineColor = settings[INDEX_LINE_COLOR];

			lineStyle = settings[INDEX_LINE_STYLE];

			remark = settings[INDEX_REMARK];

			createTimeStr = settings[INDEX_CREATE_TIME];
			
			displayIndex = settings[INDEX_DISPLAY_INDEX];

		} else {

			lineThickness = String.valueOf(SharedPreferenceManager.getChartTrendLineThickness(securityContext));

			lineColor = TrendLineStorage.getTrendLineDefaultColor(context, securityContext);

			lineStyle = SharedPreferenceManager.getChartTrendLineStyle(securityContext);

			remark = "";

			createTimeStr = SETTING_DATE_DATE_FORMATE.format(new Date());
		}

		thicknessSetting.setValue(lineThickness);

		colorSetting.setValue(lineColor);

		styleSetting.setValue(lineStyle);

		remarkSetting.setValue(remark);

		// A malformed stored create time falls back to now instead of failing the load.
		try {

			createTime = SETTING_DATE_DATE_FORMATE.parse(createTimeStr);

		} catch (ParseException e) {

			createTime = new Date();
		}
	}

	/**
	 * Call after any setting changes so the paints pick it up; Color.parseColor, Integer.valueOf
	 * and LineStyle.valueOf throw if the stored color, thickness or style is not in their format.
	 * Thickness is in dp, so a value of 2 becomes a 2dp stroke.
	 */
	public void updateSetting() {

		linePaint.setColor(Color.parseColor(colorSetting.getValue()));

		linePaint.setStrokeWidth(ChartUtil.convertDpToPx(Integer.valueOf(thicknessSetting.getValue())));

		remarkPaint.setColor(Color.parseColor(colorSetting.getValue()));

		startEndPointPaint.setColor(Color.parseColor(colorSetting.getValue()));

		ChartUtil.applyLineStyle(LineStyle.valueOf(styleSetting.getValue()), linePaint);
	}

	protected abstract void drawLine(Canvas canvas, Paint startEndPointPaint, Paint linePaint);

	protected abstract boolean onTouchWhenEditing(MotionEvent motionEvent);

	protected abstract void drawRemark(Canvas canvas, String text, Paint remarkPaint);

	public abstract boolean isIntersectPoint(float x, float y);

	protected abstract String getTypeString();

	public abstract String getName();

	public abstract String getDescription();

	/**
	 * Fields are joined with a multi-character separator that TrendLineStorage splits on, so a
	 * remark containing that separator would shift every later field on reload.
	 */
	public String buildSettingsString() {

		return getTypeString() + "<,>!@#" + colorSetting.getValue() + "<,>!@#" + thicknessSetting.getValue() + "<,>!@#" + styleSetting.getValue() + "<,>!@#" + remarkSetting.getValue() + "<,>!@#"
				+ SETTING_DATE_DATE_FORMATE.format(createTime) + "<,>!@#" + displayIndex;
	}

	/**
	 * Returns a new list on each call but the same setting objects, in thickness, style, color,
	 * remark order; edits made through them reach the paints once updateSetting runs.
	 */
	public List<TrendLineSetting> getGeneralTrendLineSettings() {

		List<TrendLineSetting> settings = new ArrayList();

		settings.add(thicknessSetting);

		settings.add(styleSetting);

		settings.add(colorSetting);

		settings.add(remarkSetting);

		return settings;
	}

	/**
	 * Returns true only for events consumed while editing; the completing event and every event
	 * outside editing return false, so the chart can handle them as well.
	 */
	public boolean onTouchEvent(MotionEvent motionEvent) {

		boolean isConsumed = false;

		// Gets every event, including those that start or finish an edit, so a tap on a selected
		// line both starts editing and later posts a short press.
		singleTapGestureDectector.onTouchEvent(motionEvent);

		// Example: a selected line gets ACTION_DOWN at a point its isIntersectPoint accepts; it
		// calls onShortPressed, enters editing, and the same down event then goes to
		// onTouchWhenEditing below.
		if (isSelected && !isUserEditing && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {

			if (isIntersectPoint(motionEvent.getX(), motionEvent.getY())) {

				onShortPressed();

				isUserEditing = true;
			}
		}

		if (isUserEditing) {

			if (onTouchWhenEditing(motionEvent)) {

				// Editing ends on the event the subclass reports as final, such as ACTION_UP for a
				// vertical line, and only then is the draw-complete listener told.
				isUserEditing = false;

				if (onUserDrawCompleteListener != null)
					onUserDrawCompleteListener.onUserDrawComplete();

			} else {

				rateChartView.invalidate();

				isConsumed = true;
			}

		}

		return isConsumed;
	}

	protected void onShortPressed() {
	}

	protected void onLongPressed() {

		if (onLongPressedListener != null)
			onLongPressedListener.onTrendLineLongPressed(this);
	}

	public void setOnUserDrawCompleteListener(OnUserDrawCompleateListener listener) {

		this.onUserDrawCompleteListener = listener;
	}

	public void setOnLongPressedListener(OnTrendLineLongPressedListener listener) {

		this.onLongPressedListener = listener;
	}

	public void setOnSelectedListener(OnSelectedListener listener) {

		this.onSelectedListener = listener;
	}

	public void setRateChartView(RateChartView rateChartView) {

		this.rateChartView = rateChartView;
	}

	/**
	 * Deselecting also leaves editing mode, so later touches do not move an unselected line.
	 */
	public void setSelected(boolean isSelected) {

		this.isSelected = isSelected;

		if (isSelected) {

			if (onSelectedListener != null)
				onSelectedListener.onSelected();

		} else {

			setUserEditing(false);
		}

		rateChartView.invalidate();
	}

	public void setUserEditing(boolean isEditing) {

		isUserEditing = isEditing;
	}

	/**
	 * The remark is drawn after the line because the vertical subclass reuses the x and stroke
	 * width computed in drawLine; it is skipped when empty.
	 */
	public void onDraw(Canvas canvas) {

		drawLine(canvas, startEndPointPaint, linePaint);

		if (StringUtils.isNotEmpty(remarkSetting.getValue()))
			drawRemark(canvas, remarkSetting.getValue(), remarkPaint);
	}

	public String getDisplayIndex() {

		return displayIndex;
	}

	public void setDisplayIndex(String displayIndex) {

		this.displayIndex = displayIndex;
	}

	public int getIndex() {

		return index;
	}

	public void setIndex(int index) {

		this.index = index;
	}

	public Date getCreateTime() {

		return createTime;
	}

	public TrendLineSetting getThicknessSetting() {

		return thicknessSetting;
	}

	public TrendLineSetting getColorSetting() {

		return colorSetting;
	}

	public TrendLineSetting getStyleSetting() {

		return styleSetting;
	}

	public interface OnUserDrawCompleateListener {

		public void onUserDrawComplete();
	}

	public interface OnTrendLineLongPressedListener {

		public void onTrendLineLongPressed(TrendLine trendLine);
	}

	public interface OnSelectedListener {

		public void onSelected();
	}
}
