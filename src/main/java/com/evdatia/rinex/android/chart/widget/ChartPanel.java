/*
 * Hosts a rate chart with stacked indicator panes, a period toolbar and trend-line drawing tools,
 * and loads chart data for one symbol. initializeChart stores the user and symbol identity, loads
 * saved indicators and trend lines, then posts a click on a period button. That click runs
 * setChartPeriod and initializeData, which fetch tick or history data on a background thread with
 * retries and then start a buffer request for a larger section. initializeCount acts as a
 * generation number so that buffer results from an older load are dropped, and the loading flag
 * blocks new period changes while a load runs. Live prices enter through rateUpdate and go to the
 * main chart and every indicator pane, and scroll, scale, touch-enable and bid/ask changes reach
 * every pane the same way. Trend-line editing swaps the toolbar between a normal group and a
 * line-mode group, and stores styles through SharedPreferenceManager and TrendLineStorage.
 */
package com.evdatia.rinex.android.chart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.evdatia.rinex.android.chart.ChartPeriod;
import com.evdatia.rinex.android.chart.IndicateLine;
import com.evdatia.rinex.android.chart.indicator.nonoverlay.IndicatorChartView;
import com.evdatia.rinex.android.chart.indicator.overlay.OverLayIndicator;
import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.android.chart.line.HorizontalLine;
import com.evdatia.rinex.android.chart.line.Line;
import com.evdatia.rinex.android.chart.line.TrendLine;
import com.evdatia.rinex.android.chart.line.TrendLineStorage;
import com.evdatia.rinex.android.chart.line.VerticalLine;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysisStorage;
import com.evdatia.rinex.android.chart.ta.container.TechnicalAnalysisContainer;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;
import com.evdatia.rinex.android.chart.vo.rate.TickRateItemWithCoordinate;
import com.evdatia.rinex.android.chart.widget.ChartView.OnFinishInitializeDrawingListener;
import com.evdatia.rinex.android.chart.widget.ChartView.OnScaleListener;
import com.evdatia.rinex.android.chart.widget.ChartView.OnScrollListener;
import com.evdatia.rinex.android.widget.HorizontalScrollViewWithCallBack;
import com.evdatia.rinex.android.widget.ImageSpinner;
import com.evdatia.rinex.android.widget.ImageSpinner.ImageSpinnerAdapter;
import com.evdatia.rinex.android.widget.MultipleViewContainer;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.chart.common.vo.remoting.InitialHistoricDataResult;
import com.evdatia.rinex.chart.common.vo.remoting.InitialTickDataResult;
import com.evdatia.rinex.chart.host.ChartInitialData;
import com.evdatia.rinex.common.util.time.FastDateFormat;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SpreadVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import yuku.ambilwarna.AmbilWarnaDialog;
import yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener;

public class ChartPanel extends RelativeLayout {
    /**
     * Compile-time switches: with IS_ENABLE_TA false loadIndicator adds no saved indicators, and
     * the two save flags below feed isSaveTrendLineSetting.
     */
    public static final boolean IS_ENABLE_TA = true;
    public static final boolean IS_SAVE_SETTING_AT_TREND_LINE_CREATE_MODE = true;
    public static final boolean IS_SAVE_SETTING_AT_TREND_LINE_MODIFY_MODE = true;

    /**
     * With this false, loadTrendLine only clears the chart's trend lines and loads none from
     * storage.
     */
    public static final boolean IS_ENABLE_TREND_LINE = true;

    /**
     * Combines the preference saved for this security context with the system parameter passed to
     * initializeChart, which is -1 until then; ChartUtil makes the choice between them.
     */
    protected ChartConstants.BidAskMode getBidAskMode() {
        return ChartUtil.getSavedChartBidAskMode(securityContext, bidAskModeFromSystemParam);
    }

    protected int getChartPeriod() {
        return ChartConstants.DEFAULT_CHART_PERIOD_RESID;
    }

    /**
     * The saved mode is stored as an enum name, so valueOf throws IllegalArgumentException if the
     * stored text matches no ChartMode constant.
     */
    protected ChartConstants.ChartMode getChartMode() {
        return ChartConstants.ChartMode.valueOf(SharedPreferenceManager.getChartMode(securityContext));
    }

    protected int getChartUpColor() {
        return SharedPreferenceManager.getChartUpColor(securityContext);
    }

    protected int getChartDownColor() {
        return SharedPreferenceManager.getChartDownColor(securityContext);
    }

    /**
     * True only while a line is being created or modified and the matching flag is on. Until
     * setLineButtonGroupVisible first shows the line toolbar, trendLineEditMode is null and no
     * edit is stored as a default.
     */
    private boolean isSaveTrendLineSetting() {
        return (IS_SAVE_SETTING_AT_TREND_LINE_CREATE_MODE && trendLineEditMode == TrendLineEditMode.CREATE) ||
               (IS_SAVE_SETTING_AT_TREND_LINE_MODIFY_MODE && trendLineEditMode == TrendLineEditMode.MODIFY);
    }

    /**
     * Overridable switch: a subclass returning false hides the whole toolbar scroll view in
     * onFinishInflate.
     */
    protected boolean isShowChartToolBar() {
        return true;
    }

    /**
     * Overridable switch: a subclass returning false hides the trend-line toggle in
     * onFinishInflate.
     */
    protected boolean isShowTrendLineButton() {
        return true;
    }

    /**
     * Popup rows in top-to-bottom order. When the trend-line popup opens, their heights are summed
     * in this order, and each row that pushes the running sum past the available space is hidden.
     */
    private final int[] POPUP_ITEM_RES_ID = new int[] {R.id.lyMore, R.id.lyLine, R.id.lyHorizontalLine, R.id.lyVerticalLine};

    private RadioGroup rgpChartPeriod;
    private Button btnChartSetting;
    private CheckBox cbCrossHair;
    private CheckBox cbTrendLine;
    private Button btnTouchEventBlockingDummy;
    private ProgressBar progressBar;
    private TextView tvLoadingError;
    private MultipleViewContainer lyChartViewGroup;
    private HorizontalScrollViewWithCallBack svButtonGroup;
    /**
     * Non-overlay indicator panes, in the same order as they sit in lyChartViewGroup after the
     * main chart and as their analyses in nonOverLayTechnicalAnalysisList. The scale and height
     * callbacks depend on these three orders matching.
     */
    protected List<IndicatorChartView> indicatorChartList;
    private List<TechnicalAnalysis> nonOverLayTechnicalAnalysisList;
    private ViewGroup lyTrendLineTypePopup;
    private ImageSpinner spinnerThickness;
    private ImageSpinner spinnerStyle;
    private ImageView imgColor;
    private ViewGroup lyButtonGroupLineMode;
    private ViewGroup lyButtonGroup;
    private Button btnLineOk;
    private Button btnLineDelete;
    private Button btnLineColor;
    private ImageView imgLineColor;
    private Button btnLineMore;
    private ImageSpinner spinnerLineThickness;
    private ImageSpinner spinnerLineStyle;

    private static final int NO_OF_BUFFER_SECTION_REQUEST = 3;

    /**
     * Trend line whose settings the line-mode toolbar edits, or null when none is selected. Set by
     * the chart's selection callback and by addTrendLine for a new line.
     */
    private TrendLine selectedTrendLine;
    /**
     * CREATE while a new line is being drawn, MODIFY once an existing or finished line is
     * selected. Only setLineButtonGroupVisible sets it, when it shows the line toolbar.
     */
    private TrendLineEditMode trendLineEditMode;

    private enum TrendLineEditMode {
        CREATE,
        MODIFY
    }

    private String coCode;
    private String userCode;
    private String userType;
    private int seqNum;
    private String rateCode;
    /**
     * Live rate updates received since the last data request. Every request clears it, and the
     * chart views receive it together with the fetched items. It is a synchronized list because
     * rateUpdate adds to it from the caller's thread while loader threads clear it.
     */
    protected List<RateVo> rateVoList;
    /**
     * Created in initialize through the overridable getRateChartView, so it already exists when
     * onFinishInflate wires its listeners; loadIndicator places it as the first pane of
     * lyChartViewGroup.
     */
    protected RateChartView mainChart;

    /**
     * Time of the latest rate update, shifted into display time when needed. Tick requests are
     * anchored on it, and reloadChart replaces it.
     */
    private Date lastUdt;

    private SecurityContext securityContext;

    private RateChartView.OnIndicatorClickedListener onIndicatorClickedListener;
    private OnTrendLineMorePressedListener onTrendLineMorePressedListener;
    private OnMorePressedListener onMorePressedListener;

    /**
     * These handlers are created in the constructor, so they post to the thread that built the
     * panel. Loader threads use them to change views.
     */
    private Handler progressBarStatusHandler;
    private Handler loadingErrorStatusHandler;
    private Handler toastHandler;

    public interface OnTrendLineMorePressedListener {
        void onTrendLineMorePressed(TrendLine trendLine);
    }

    public interface OnMorePressedListener {
        void onMorePressed();
    }

    private GestureDetector gestureDetector;

    private Context context;

    // for time shift
    private boolean requireAdjustRateUpdateTime;
    /**
     * Milliseconds added to each update's lastUdt when requireAdjustRateUpdateTime is set;
     * initializeChart computes it.
     */
    private long rateUpdateAdjustTime;

    /**
     * Generation counter of data loads. initializeData increments it, and each buffer thread
     * remembers the value it started with, so results that arrive after a newer load has begun are
     * discarded.
     */
    private int initializeCount;
    private boolean isRequestingBufferData;
    /**
     * Visible end date to restore after a reload. reloadChart captures it from the main chart, and
     * setChartPeriod clears it so that a new period starts without it.
     */
    protected Date previousChartVisibleEndDate;

    private final String DATE_FORMAT_HOUR_MIN_SEC = "HH:mm:ss";
    private final String DATE_FORMAT_HOUR_MIN = "HH:mm";
    private final String DATE_FORMAT_DAY = "MM/dd";

    /**
     * Thickness values in spinner order. A spinner position indexes this list, so it must line up
     * with the thickness images set up in onFinishInflate.
     */
    final List<Integer> thicknessList = new ArrayList<Integer>();
    private SpreadVo referenceSpreadVo;

    /**
     * Draws a single horizontal line across the middle of its bounds in the given style, thickness
     * and colour, for use in the style spinners and the colour button. Its own size is that of the
     * thickness pictures (48 x 8 dp).
     */
    public static class LineStyleDrawable extends Drawable {
        /**
         * Default stroke width in dp for the two shorter constructors; the main constructor
         * converts it to pixels.
         */
        private static final int THICKNESS = 1;
        private static final int WIDTH_DP = 48;
        private static final int HEIGHT_DP = 8;
        private Paint paint;

        /**
         * Applies the dash style through ChartUtil, converts the thickness from dp to pixels and
         * sets the colour, all on one Paint reused by every draw.
         */
        public LineStyleDrawable(Context context, TrendLine.LineStyle lineStyle, int thickness, int color) {
            paint = new Paint();
            ChartUtil.applyLineStyle(lineStyle, paint);
            paint.setStrokeWidth(ChartUtil.convertDpToPx(thickness));
            paint.setColor(color);
        }

        public LineStyleDrawable(Context context, TrendLine.LineStyle lineStyle) {
            this(context, lineStyle, THICKNESS);
        }

        /**
         * Uses the common grey colour from resources when no colour is given.
         */
        public LineStyleDrawable(Context context, TrendLine.LineStyle lineStyle, int thickness) {
            this(context, lineStyle, thickness, context.getResources().getColor(R.color.common_grey));
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            canvas.drawLine(bounds.left, bounds.height() / 2, bounds.right, bounds.height() / 2, paint);
        }

        @Override
        public int getIntrinsicWidth() {
            return (int) ChartUtil.convertDpToPx(WIDTH_DP);
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) ChartUtil.convertDpToPx(HEIGHT_DP);
        }

        @Override
        public void setAlpha(int alpha) {}

        @Override
        public void setColorFilter(ColorFilter cf) {}

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSPARENT;
        }
    };

    /**
     * Line styles in enum order. Spinner positions index this list, which matches the drawables
     * built from LineStyle.values().
     */
    final List<TrendLine.LineStyle> lineStyleList = new ArrayList<TrendLine.LineStyle>();
    /**
     * Remembered so that indicator panes added later by addIndicator get the same touch setting as
     * the existing ones.
     */
    private boolean isEnableTouchEvent = true;

    /**
     * Created lazily by initializeChartPeriodRadioButton and handed to ChartPeriod through
     * chartPeriodDateFormatHashMap.
     */
    public FastDateFormat hourMinSecDateFormat = null, hourMinDateFormat = null, dayDateFormat = null;
    protected final transient Logger logger = LoggerFactory.getLogger(this.getClass());
    /**
     * True from setLoading(true) until setLoading(false). While it is set, setChartPeriod and
     * reloadChart ignore requests, and buffer threads leave the progress bar alone.
     */
    protected boolean loading = false;

    /**
     * Fallback period tables, filled in initialize; the three arrays are parallel by index.
     */
    private String[] defaultChartPeriodArray = null;
    private long[] defaultChartPeriodMillisecondArray = null;
    private String[] defaultChartPeriodDateFormatTypeArray = null;

    protected List<RadioButton> chartPeriodRadioButtonList = new ArrayList<RadioButton>();
    /**
     * Time scale code to period length and the reverse, filled for each configured period. A
     * duplicate key overwrites the earlier entry.
     */
    protected HashMap<String, Long> timeScaleCodeToMillisecondHashMap = new HashMap<String, Long>();
    protected HashMap<Long, String> millisecondToTimeScaleCode = new HashMap<Long, String>();
    private HashMap<Long, FastDateFormat> chartPeriodDateFormatHashMap = new HashMap<Long, FastDateFormat>();

    /**
     * Becomes true after the first posted default-period click has run.
     */
    protected boolean afterSetDefaultChartPeriod = false;

    /**
     * -1 until initializeChart stores the value given by the host.
     */
    private int bidAskModeFromSystemParam = -1;

    /**
     * Reference rate and spread from initializeChart, passed to ChartUtil whenever web service
     * results are converted.
     */
    private RateVo referenceRateVo;

    /**
     * Both constructors inflate the layout and build the shared state at once through initialize.
     */
    public ChartPanel(Context context) {
        super(context);
        this.context = context;
        initialize(context);
    }

    public ChartPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initialize(context);
    }

    /**
     * Inflates the panel layout into this view, then creates the shared lists, the main chart, the
     * handlers and the tap detector, and fills the default period tables. onFinishInflate and
     * initializeChart both use what is built here.
     */
    private void initialize(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(getChartPanelLayoutResId(), this);

        rateVoList = Collections.synchronizedList(new ArrayList<RateVo>());

        mainChart = getRateChartView();

        indicatorChartList = new ArrayList<IndicatorChartView>();
        nonOverLayTechnicalAnalysisList = new ArrayList<TechnicalAnalysis>();

        progressBarStatusHandler = new Handler();
        loadingErrorStatusHandler = new Handler();
        toastHandler = new Handler();

        // Sees every touch through dispatchTouchEvent. onDown returns true so that the detector
        // keeps tracking the gesture and can report the tap-up.
        gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A tap on the popup itself or on its toggle must not close it; a tap on the
                // toggle is left to the checkbox's own handling.
                View[] excludeViews = new View[] {
                        lyTrendLineTypePopup, cbTrendLine
                };

                boolean isHideTrendLinePopup = true;

                for (int i = 0; i < excludeViews.length; i++ ) {
                    View view = excludeViews[i];
                    int[] coordinates = new int[2];
                    view.getLocationOnScreen(coordinates);
                    // Turns the raw screen point into the coordinate space of the view's parent:
                    // the view's screen position minus its left edge gives the parent's origin.
                    // For example, a view with left 40 at screen x 140 maps a raw x of 150 to 150
                    // + 40 - 140 = 50.
                    float x = e.getRawX() + view.getLeft() - coordinates[0];
                    float y = e.getRawY() + view.getTop() - coordinates[1];

                    if ((x >= view.getLeft() && x <= view.getRight()) && (y >= view.getTop() && y <= view.getBottom())) {
                        isHideTrendLinePopup = false;
                    }
                }

                // Unchecking fires the checkbox listener, which hides the popup and the
                // touch-blocking button.
                if (isHideTrendLinePopup) {
                    cbTrendLine.setChecked(false);
                }

                return super.onSingleTapUp(e);
            }
        });

        // Spinner positions index these two lists, so their order must match the spinner images
        // and drawables.
        thicknessList.addAll(Arrays.asList(TrendLine.THICKNESS));
        lineStyleList.addAll(Arrays.asList(TrendLine.LineStyle.values()));

        defaultChartPeriodArray = new String[] { ChartPeriod.TIME_SCALE_CODE_T, ChartPeriod.TIME_SCALE_CODE_M1,
                ChartPeriod.TIME_SCALE_CODE_M5, ChartPeriod.TIME_SCALE_CODE_M15, ChartPeriod.TIME_SCALE_CODE_M30,
                ChartPeriod.TIME_SCALE_CODE_H1, ChartPeriod.TIME_SCALE_CODE_D1 };
        defaultChartPeriodMillisecondArray = new long[] { ChartPeriod.CHART_PERIOD_T, ChartPeriod.CHART_PERIOD_M1,
                ChartPeriod.CHART_PERIOD_M5, ChartPeriod.CHART_PERIOD_M15, ChartPeriod.CHART_PERIOD_M30,
                ChartPeriod.CHART_PERIOD_H1, ChartPeriod.CHART_PERIOD_D1 };
        // Date format type per default period: 0 selects HH:mm:ss for ticks, 1 selects HH:mm for
        // the minute and hour periods, and 2 selects MM/dd for the daily period.
        defaultChartPeriodDateFormatTypeArray = new String[] { "0", "1", "1", "1", "1", "1", "2" };
    }

    /**
     * Builds the period radio buttons from the host's arrays, or from the defaults when any array
     * is null or empty. The arrays are parallel by index, and the second and third must be at
     * least as long as the first. Each millisecond entry must parse as a long, or Long.parseLong
     * throws NumberFormatException. Each call appends a new set of buttons to rgpChartPeriod and
     * publishes both maps to ChartPeriod.
     */
    public void initializeChartPeriodRadioButton(String[] chartPeriodArray, final String[] chartPeriodMillisecondArray, String[] chartPeriodDateFormatTypeArray) {
        String[] finalChartPeriodArray;
        long[] finalChartPeriodMillisecondArray;
        String[] finalChartPeriodDateFormatTypeArray;

        if (chartPeriodArray != null && chartPeriodMillisecondArray != null && chartPeriodDateFormatTypeArray != null && chartPeriodArray.length > 0 && chartPeriodMillisecondArray.length > 0 && chartPeriodDateFormatTypeArray.length > 0) {
            finalChartPeriodArray = chartPeriodArray;

            finalChartPeriodMillisecondArray = new long[chartPeriodMillisecondArray.length];
            for (int i = 0; i < chartPeriodMillisecondArray.length; i++) {
                finalChartPeriodMillisecondArray[i] = Long.parseLong(chartPeriodMillisecondArray[i]);
            }

            finalChartPeriodDateFormatTypeArray = chartPeriodDateFormatTypeArray;
        } else {
            finalChartPeriodArray = defaultChartPeriodArray;
            finalChartPeriodMillisecondArray = defaultChartPeriodMillisecondArray;
            finalChartPeriodDateFormatTypeArray = defaultChartPeriodDateFormatTypeArray;
        }

        // The three formats use the chart display time zone and are created only once, even if
        // this method runs again.
        if (hourMinSecDateFormat == null) {
            hourMinSecDateFormat = FastDateFormat.getInstance(DATE_FORMAT_HOUR_MIN_SEC, ChartConstants.CHART_DISPLAY_TIME_ZONE);
        }

        if (hourMinDateFormat == null) {
            hourMinDateFormat = FastDateFormat.getInstance(DATE_FORMAT_HOUR_MIN, ChartConstants.CHART_DISPLAY_TIME_ZONE);
        }

        if (dayDateFormat == null) {
            dayDateFormat = FastDateFormat.getInstance(DATE_FORMAT_DAY, ChartConstants.CHART_DISPLAY_TIME_ZONE);
        }

        for (int i = 0; i < finalChartPeriodArray.length; i++) {
            timeScaleCodeToMillisecondHashMap.put(finalChartPeriodArray[i], finalChartPeriodMillisecondArray[i]);
            millisecondToTimeScaleCode.put(finalChartPeriodMillisecondArray[i], finalChartPeriodArray[i]);

            String dateFormatType = finalChartPeriodDateFormatTypeArray[i];

            // A type other than 0, 1 or 2 leaves that period without a date format entry.
            if (dateFormatType.equals("0")) {
                chartPeriodDateFormatHashMap.put(finalChartPeriodMillisecondArray[i], hourMinSecDateFormat);
            } else if (dateFormatType.equals("1")) {
                chartPeriodDateFormatHashMap.put(finalChartPeriodMillisecondArray[i], hourMinDateFormat);
            } else if (dateFormatType.equals("2")) {
                chartPeriodDateFormatHashMap.put(finalChartPeriodMillisecondArray[i], dayDateFormat);
            }

        }

        // Hands both maps to ChartPeriod; requestHistoryRateItemList later asks ChartPeriod for
        // the time scale code of a period.
        ChartPeriod.setChartPeriodTimeScaleCodeHashMap(millisecondToTimeScaleCode);
        ChartPeriod.setChartPeriodDateFormatHashMap(chartPeriodDateFormatHashMap);

        for (int i = 0; i < finalChartPeriodArray.length; i++) {
            String timeScaleCode = finalChartPeriodArray[i];
            RadioButton radioButton = new RadioButton(context);
            radioButton.setText(timeScaleCode);
            radioButton.setBackgroundResource(R.drawable.btn_chart_period);
            // A transparent button drawable hides the radio circle, so only the background and the
            // text show.
            radioButton.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            radioButton.setTextColor(getResources().getColor(R.color.common_white));
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setPadding(0, 0, 0, 0);

            // Each button is 50 dp wide with a 1 dp left gap; resizeChartContent may later change
            // the width to fill the toolbar.
            LinearLayout.LayoutParams layoutParams = new RadioGroup.LayoutParams(convertDpToPixel(50), ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(convertDpToPixel(1), 0, 0, 0);

            // The period is looked up by code here, so if two buttons share a code, both use the
            // period stored last.
            radioButton.setOnClickListener(new OnClickChangeChartPeriodListener(timeScaleCodeToMillisecondHashMap
                    .get(timeScaleCode)));

            rgpChartPeriod.addView(radioButton, layoutParams);
            chartPeriodRadioButtonList.add(radioButton);
        }

    }

    /**
     * Converts dp to pixels with the screen density and truncates the result; at density 2, 50 dp
     * gives 100 px.
     */
    private int convertDpToPixel(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Click handler bound to one period length when its button is created. It calls the
     * overridable onChartPeriodRadioButtonClick.
     */
    private class OnClickChangeChartPeriodListener implements OnClickListener {

        private long chartPeriod;

        public OnClickChangeChartPeriodListener(long chartPeriod) {
            this.chartPeriod = chartPeriod;
        }

        public void onClick(View v) {
            onChartPeriodRadioButtonClick(chartPeriod);
        }
    }

    /**
     * Finds the inflated child views and wires every listener: the chart's scroll, scale and
     * section callbacks, the toolbar checkboxes, the trend-line popup buttons and spinners, and
     * the line-mode toolbar.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        lyChartViewGroup = (MultipleViewContainer) findViewById(R.id.lyChartViewGroup);
        rgpChartPeriod = (RadioGroup) findViewById(R.id.rgpChartPeriod);
        btnChartSetting = (Button) findViewById(R.id.btnChartSetting);
        cbCrossHair = (CheckBox) findViewById(R.id.cbCrossHair);
        cbTrendLine = (CheckBox) findViewById(R.id.cbTrendLine);
        btnTouchEventBlockingDummy = (Button) findViewById(R.id.btnTouchEventBlockingDummy);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        tvLoadingError = (TextView) findViewById(R.id.tvLoadingError);
        svButtonGroup = (HorizontalScrollViewWithCallBack) findViewById(R.id.svButtonGroup);
        lyTrendLineTypePopup = (ViewGroup) findViewById(R.id.lyTrendLineTypePopup);

        // Scrolling or scaling any pane, main or indicator, goes through scrollChart,
        // scrollChartEnd and scaleChart, so all panes move together.
        mainChart.setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScroll(int noOfData) {
                scrollChart(noOfData);
            }

            @Override
            public void onScrollEnd() {
                scrollChartEnd();
            }
        });

        mainChart.setOnScaleListener(new OnScaleListener() {
            @Override
            public void onScale(int scale) {
                scaleChart(scale);
            }
        });

        // Indicator panes take the main chart's container width once its first drawing has
        // finished.
        mainChart.setOnFinishInitializeDrawingListener(new OnFinishInitializeDrawingListener() {
            @Override
            public void onFinishInitializeDrawing() {
                setContainerWidth(mainChart.getChartContainerWidth());
            }
        });

        // The progress bar appears at the left end only while a buffer request is marked as in
        // flight.
        mainChart.setOnScrollReachedStartListener(new RateChartView.OnScrollReachedStartListener() {
            @Override
            public void onScrollReachedStart() {
                if (isRequestingBufferData) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
        });

        // Once a data section has been applied, the progress bar is hidden unless the chart still
        // reports its scroll at the start.
        mainChart.setOnAppliedSectionDataListener(new RateChartView.OnAppliedSectionDataListener() {
            @Override
            public void OnAppliedSectionData() {
                if (!mainChart.isScrollReachedStart()) {
                    progressBar.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Selecting an existing line on the chart switches the toolbar to line mode as MODIFY.
        mainChart.setOnTrendLineSelectedListener(new RateChartView.OnTrendLineSelectedListener() {
            @Override
            public void onTrendLineSelected(TrendLine trendLine) {
                ChartPanel.this.selectedTrendLine = trendLine;
                setLineButtonGroupVisible(true, false);
            }
        });

        // Container index 0 is the main chart and index i is indicator pane i - 1, as set up by
        // loadIndicator.
        lyChartViewGroup.setOnMultipleViewContainerScaleListener(new MultipleViewContainer.OnMultipleViewContainerScaleListener() {

            @Override
            public void onMultipleViewContainerScale(int index) {
                if (index == 0) {
                    mainChart.updateScale();
                } else {
                    indicatorChartList.get(index - 1).updateScale();
                }
            }
        });

        // Split heights are saved only once the user finishes resizing, not on every step.
        lyChartViewGroup.setOnMultipleViewContainerScaleFinishListener(new MultipleViewContainer.OnMultipleViewContainerScaleFinishListener() {
            @Override
            public void onMultipleViewContainerScaleFinish() {
                saveIndicatorHeight();
            }
        });

        // The tool choice is saved by name and then re-read by updateChartSetting, which applies
        // it to the main chart.
        cbCrossHair.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferenceManager.saveChartTool(securityContext, isChecked ? ChartConstants.ChartTool.CROSSHAIR
                        .toString() : ChartConstants.ChartTool.NONE.toString());
                updateChartSetting();
            }
        });

        cbTrendLine.setOnCheckedChangeListener(new OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The popup and the touch-blocking dummy button appear and disappear together.
                // After that the popup is centred horizontally on the toggle.
                lyTrendLineTypePopup.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);
                btnTouchEventBlockingDummy.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);

                adjustTrendLineTypePopupPosition();

                if (isChecked) {
                    // The swatch colour is set twice; the later call, from the saved trend-line
                    // preference, decides what stays shown.
                    if(securityContext != null) {
                        imgColor.setBackgroundColor(Color.parseColor(TrendLineStorage.getTrendLineDefaultColor(getContext(), securityContext)));
                    }
                    int totalHeight = 0;
                    // Space available for the popup: the panel height minus the toolbar and the
                    // popup's arrow.
                    int popUpMaxHeight = ChartPanel.this.getHeight() - findViewById(R.id.svButtonGroup).getHeight() - (findViewById(R.id.imgTrendLineTypeArrow)).getHeight();

                    // Rows are summed top to bottom, and any row that takes the running total past
                    // the limit is hidden. For example, four 40 px rows with a 100 px limit give
                    // totals of 40, 80, 120 and 160, so the first two stay visible and the last
                    // two are gone.
                    for (int i = 0; i < POPUP_ITEM_RES_ID.length; i++) {
                        View view = findViewById(POPUP_ITEM_RES_ID[i]);
                        totalHeight += view.getHeight();
                        view.setVisibility(totalHeight > popUpMaxHeight ? View.GONE : View.VISIBLE);
                    }

                    // Shows the saved default thickness and style in the popup spinners without
                    // rebuilding the style images.
                    applyThicknessStyleIntoSpinner(spinnerThickness, spinnerStyle,
                            SharedPreferenceManager.getChartTrendLineThickness(securityContext),
                            TrendLine.LineStyle.valueOf(SharedPreferenceManager.getChartTrendLineStyle(securityContext)),
                            false);

                    imgColor.setBackgroundColor(Color.parseColor(SharedPreferenceManager.getChartTrendLineColor(securityContext)));
                }
            }
        });

        svButtonGroup.setOnScrollChangedListener(new HorizontalScrollViewWithCallBack.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int scrollX) {
                adjustTrendLineTypePopupPosition();
            }
        });

        // Thickness images, in the same order as thicknessList.
        Integer[] thicknessImageResIds = new Integer[] {
                R.drawable.thickness_drawable_1,
                R.drawable.thickness_drawable_2,
                R.drawable.thickness_drawable_3,
                R.drawable.thickness_drawable_4};

        spinnerThickness = (ImageSpinner) findViewById(R.id.spinnerThickness);
        ImageSpinnerAdapter adapter = spinnerThickness.new ImageSpinnerAdapter(getContext(), thicknessImageResIds,
                spinnerThickness, false);
        spinnerThickness.setAdapter(getContext().getString(R.string.label_thickness), adapter);

        // Changes only the saved default thickness; no line on the chart is touched.
        spinnerThickness.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferenceManager.saveChartTrendLineThickness(securityContext, thicknessList.get(position));
            }
        });

        // One drawable per style in enum order. Both style spinners share them until
        // applyThicknessStyleIntoSpinner rebuilds the line-mode one.
        TrendLine.LineStyle[] lineStyle = TrendLine.LineStyle.values();
        Drawable[] drawables = new Drawable[lineStyle.length];

        for (int i = 0; i < lineStyle.length; i++ ) {
            drawables[i] = new LineStyleDrawable(getContext(), lineStyle[i]);
        }

        spinnerStyle = (ImageSpinner) findViewById(R.id.spinnerStyle);
        ImageSpinnerAdapter adapter2 = spinnerStyle.new ImageSpinnerAdapter(getContext(), drawables, spinnerStyle, false);
        spinnerStyle.setAdapter(getContext().getString(R.string.label_style), adapter2);

        spinnerStyle.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SharedPreferenceManager.saveChartTrendLineStyle(securityContext, lineStyleList.get(position).name());
            }
        });

        // The line-mode spinners edit the selected line directly; they reuse the same images with
        // a different button layout.
        spinnerLineThickness = (ImageSpinner) findViewById(R.id.spinnerLineThickness);
        ImageSpinnerAdapter lineThicknessAdapter = spinnerLineThickness.new ImageSpinnerAdapter(getContext(), thicknessImageResIds,
                spinnerLineThickness, R.layout.spinner_button_view_gravity_top);
        spinnerLineThickness.setAdapter(getContext().getString(R.string.label_thickness), lineThicknessAdapter);

        spinnerLineThickness.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Changes the selected line's thickness, redraws the chart, may store the value as
                // the default, and refreshes the line-mode previews. It does nothing when no line
                // is selected.
                if (selectedTrendLine != null) {
                    selectedTrendLine.getThicknessSetting().setValue(String.valueOf(thicknessList.get(position)));
                    selectedTrendLine.updateSetting();
                    mainChart.invalidate();

                    // The value is saved as the default only in CREATE or MODIFY mode with the
                    // matching flag on.
                    if (isSaveTrendLineSetting()) {
                        SharedPreferenceManager.saveChartTrendLineThickness(securityContext, thicknessList.get(position));
                    }

                    applyTrendLineSettingToButtonUi();
                }
            }
        });

        spinnerLineStyle = (ImageSpinner) findViewById(R.id.spinnerLineStyle);
        ImageSpinnerAdapter lineStyleAdapter = spinnerLineStyle.new ImageSpinnerAdapter(getContext(), drawables,
                spinnerLineStyle, R.layout.spinner_button_view_gravity_top);
        spinnerLineStyle.setAdapter(getContext().getString(R.string.label_style), lineStyleAdapter);

        spinnerLineStyle.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (selectedTrendLine != null) {
                    selectedTrendLine.getStyleSetting().setValue(lineStyleList.get(position).name());
                    selectedTrendLine.updateSetting();
                    mainChart.invalidate();

                    if (isSaveTrendLineSetting()) {
                        SharedPreferenceManager.saveChartTrendLineStyle(securityContext, lineStyleList.get(position).name());
                    }

                    applyTrendLineSettingToButtonUi();
                }
            }
        });

        imgColor = (ImageView) findViewById(R.id.imgColor);
        // Opens a colour picker seeded with the saved default colour, then stores the chosen
        // colour as the new default.
        imgColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedColor = Color.parseColor(SharedPreferenceManager.getChartTrendLineColor(securityContext));

                showColorInputDialog(selectedColor, new OnAmbilWarnaListener() {

                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        // The ARGB int is stored as '#' plus hex: opaque red 0xFFFF0000 becomes
                        // '#ffff0000', which Color.parseColor reads back as #AARRGGBB.
                        SharedPreferenceManager.saveChartTrendLineColor(securityContext, "#" + Integer.toHexString(color));
                        imgColor.setBackgroundColor(color);
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                    }
                });
            }
        });

        // Each line button starts drawing a new line of its kind in CREATE mode and then closes
        // the popup.
        findViewById(R.id.btnLine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Line line = new Line(getContext(), securityContext);
                addTrendLine(line, true);
                cbTrendLine.setChecked(false);
            }
        });

        findViewById(R.id.btnHorizontalLine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HorizontalLine horizontalLine = new HorizontalLine(getContext(), securityContext);
                addTrendLine(horizontalLine, true);
                cbTrendLine.setChecked(false);
            }
        });

        findViewById(R.id.btnVerticalLine).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VerticalLine verticalLine = new VerticalLine(getContext(), securityContext);
                addTrendLine(verticalLine, true);
                cbTrendLine.setChecked(false);
            }
        });

        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cbTrendLine.setChecked(false);
            }
        });

        // The host's listener, if any, runs before the popup closes.
        findViewById(R.id.btnMore).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onMorePressedListener != null) {
                    onMorePressedListener.onMorePressed();
                }

                cbTrendLine.setChecked(false);
            }
        });

        btnLineOk = (Button) findViewById(R.id.btnLineOk);
        // Ends line mode: deselects the line on the chart and in the panel, restores the normal
        // toolbar and saves all trend lines.
        btnLineOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (selectedTrendLine != null) {
                    selectedTrendLine.setSelected(false);
                    selectedTrendLine = null;
                    mainChart.setUserSelectedTrendLine(null);
                    setLineButtonGroupVisible(false, false);
                    TrendLineStorage.saveTrendLineSettings(getContext(), securityContext);
                }
            }
        });

        btnLineDelete = (Button) findViewById(R.id.btnLineDelete);
        // Removes the selected line from storage and saves, then reloads every line from storage
        // so that the chart no longer shows it.
        btnLineDelete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (selectedTrendLine != null) {
                    TrendLineStorage.removeTrendLine(getContext(), securityContext, selectedTrendLine);
                    TrendLineStorage.saveTrendLineSettings(getContext(), securityContext);
                    selectedTrendLine = null;
                    // selectedTrendLine is cleared first; with isReload true, loadTrendLine would
                    // not reselect it anyway.
                    loadTrendLine(true);
                    setLineButtonGroupVisible(false, false);
                }
            }
        });

        btnLineColor = (Button) findViewById(R.id.btnLineColor);
        imgLineColor = (ImageView) findViewById(R.id.imgLineColor);
        btnLineColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedTrendLine != null) {
                    // The picker starts from the line's own colour, not from the saved default.
                    int orginalColor = Color.parseColor(selectedTrendLine.getColorSetting().getValue());

                    showColorInputDialog(orginalColor, new OnAmbilWarnaListener() {

                        @Override
                        public void onOk(AmbilWarnaDialog dialog, int color) {
                            // Checked again because the selection can change while the dialog is
                            // open.
                            if (selectedTrendLine != null) {
                                String colorString = "#" + Integer.toHexString(color);
                                selectedTrendLine.getColorSetting().setValue(colorString);
                                selectedTrendLine.updateSetting();
                                mainChart.invalidate();

                                if (isSaveTrendLineSetting()) {
                                    SharedPreferenceManager.saveChartTrendLineColor(securityContext, colorString);
                                }

                                applyTrendLineSettingToButtonUi();
                            }
                        }

                        @Override
                        public void onCancel(AmbilWarnaDialog dialog) {
                        }
                    });
                }
            }
        });

        btnLineMore = (Button) findViewById(R.id.btnLineMore);
        btnLineMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing unless a line is selected and the host has set a listener.
                if (selectedTrendLine != null && onTrendLineMorePressedListener != null) {
                    onTrendLineMorePressedListener.onTrendLineMorePressed(selectedTrendLine);
                }
            }
        });

        lyButtonGroup = (ViewGroup) findViewById(R.id.ly_button_group);
        lyButtonGroupLineMode = (ViewGroup) findViewById(R.id.ly_button_group_line_mode);

        // The visibility of the toolbar and of the trend-line toggle comes from the overridable
        // switches.
        svButtonGroup.setVisibility(isShowChartToolBar() ? View.VISIBLE : View.GONE);

        cbTrendLine.setVisibility(isShowTrendLineButton() ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows an AmbilWarna colour picker with OK and Cancel labels; the listener receives the
     * chosen int colour.
     */
    private void showColorInputDialog(int color, OnAmbilWarnaListener onAmbilWarnaListener) {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(getContext(), color, onAmbilWarnaListener, R.string.button_ok, R.string.button_cancel);
        dialog.show();
    }

    /**
     * Selects the thickness and the style in the given spinners, falling back to position 0 for a
     * value that is not in thicknessList or lineStyleList. With isSetStyleLineThickness set, it
     * first rebuilds spinnerLineStyle's images at the given thickness so the style previews show
     * the line's width. That rebuild always targets spinnerLineStyle, which is the only style
     * spinner passed with true.
     */
    private void applyThicknessStyleIntoSpinner(ImageSpinner thicknessImageSpinner, ImageSpinner styleImageSpinner, int thickness, TrendLine.LineStyle lineStyle, boolean isSetStyleLineThickness) {
        // indexOf autoboxes the int and compares by value, so a thickness missing from the list
        // selects position 0.
        int thicknessSpinnerIndex = thicknessList.indexOf(thickness);
        thicknessSpinnerIndex = thicknessSpinnerIndex == - 1 ? 0 : thicknessSpinnerIndex;
        thicknessImageSpinner.setSelection(thicknessSpinnerIndex);

        if (isSetStyleLineThickness) {
            TrendLine.LineStyle[] lineStyles = TrendLine.LineStyle.values();
            Drawable[] drawables = new Drawable[lineStyles.length];

            for (int i = 0; i < lineStyles.length; i++ ) {
                drawables[i] = new LineStyleDrawable(getContext(), lineStyles[i], thickness);
            }
            ImageSpinnerAdapter lineStyleAdapter = spinnerLineStyle.new ImageSpinnerAdapter(getContext(), drawables,
                    spinnerLineStyle, R.layout.spinner_button_view_gravity_top);
            spinnerLineStyle.setAdapter(getContext().getString(R.string.label_style), lineStyleAdapter);
        }

        int styleSpinnerIndex = lineStyleList.indexOf(lineStyle);
        styleSpinnerIndex = styleSpinnerIndex == - 1 ? 0 : styleSpinnerIndex;
        styleImageSpinner.setSelection(styleSpinnerIndex);
    }

    /**
     * Reads the selected line's stored colour, thickness and style strings, draws a solid preview
     * in that colour and width, and syncs the line-mode spinners. Integer.valueOf and
     * LineStyle.valueOf throw if a stored setting is not a number or not a style name.
     */
    private void applyTrendLineSettingToButtonUi() {
        if (selectedTrendLine != null) {
            int color = Color.parseColor(selectedTrendLine.getColorSetting().getValue());
            int thickness = Integer.valueOf(selectedTrendLine.getThicknessSetting().getValue());
            TrendLine.LineStyle lineStyle = TrendLine.LineStyle.valueOf(selectedTrendLine.getStyleSetting().getValue());
            imgLineColor.setImageDrawable(new LineStyleDrawable(getContext(), TrendLine.LineStyle.NORMAL, thickness, color));

            applyThicknessStyleIntoSpinner(spinnerLineThickness, spinnerLineStyle, thickness, lineStyle, true);
        }
    }

    /**
     * Attaches a line to the main chart. A new line becomes the selection, the toolbar enters
     * CREATE mode and a one-shot listener waits for the user to finish drawing; lines from storage
     * are only added.
     */
    private void addTrendLine(final TrendLine trendLine, boolean isNewLine) {
        trendLine.setRateChartView(mainChart);

        if (isNewLine) {
            selectedTrendLine = trendLine;

            // When drawing completes, the line is stored and the chart is rebuilt from storage,
            // which reselects the line if selectedTrendLine still points to it; then the toolbar
            // moves to MODIFY. The listener removes itself, so it fires only once.
            trendLine.setOnUserDrawCompleteListener(new TrendLine.OnUserDrawCompleateListener() {
                @Override
                public void onUserDrawComplete() {
                    TrendLineStorage.addTrendLine(getContext(), securityContext, trendLine);
                    loadTrendLine(false);
                    trendLine.setSelected(true);
                    setLineButtonGroupVisible(true, false);
                    trendLine.setOnUserDrawCompleteListener(null);
                }
            });

            setLineButtonGroupVisible(true, true);
        }

        mainChart.addTrendLine(trendLine, isNewLine);
    }

    /**
     * Centres the popup horizontally on the trend-line toggle, allowing for the toolbar's scroll.
     * For example, toggle left 300, scroll 100, popup width 200 and toggle width 50 give a left
     * margin of 300 - 100 - 75 = 125. It does nothing while the popup is hidden.
     */
    private void adjustTrendLineTypePopupPosition() {
        if (lyTrendLineTypePopup.getVisibility() == View.VISIBLE) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) lyTrendLineTypePopup.getLayoutParams();
            layoutParams.leftMargin = cbTrendLine.getLeft() - svButtonGroup.getScrollX()
                - (lyTrendLineTypePopup.getWidth() - cbTrendLine.getWidth()) / 2;
            lyTrendLineTypePopup.setLayoutParams(layoutParams);
        }
    }

    /**
     * Swaps the normal toolbar for the line-mode toolbar, or back. In creating mode, OK reads
     * Close and Delete and More are hidden. The mode set here decides whether edits become
     * defaults, and hiding the toolbar leaves trendLineEditMode unchanged.
     */
    private void setLineButtonGroupVisible(boolean isVisible, boolean isCreateingLine) {
        if (isVisible) {
            if (selectedTrendLine != null) {
                applyTrendLineSettingToButtonUi();
            }

            lyButtonGroup.setVisibility(View.GONE);
            lyButtonGroupLineMode.setVisibility(View.VISIBLE);
            btnLineOk.setText(isCreateingLine ? R.string.button_close : R.string.button_ok);
            btnLineDelete.setVisibility(isCreateingLine ? View.GONE : View.VISIBLE);
            btnLineMore.setVisibility(isCreateingLine ? View.GONE : View.VISIBLE);
            trendLineEditMode = isCreateingLine ? TrendLineEditMode.CREATE : TrendLineEditMode.MODIFY;
        } else {
            lyButtonGroup.setVisibility(View.VISIBLE);
            lyButtonGroupLineMode.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds every pane from saved settings. It clears the indicator lists, overlays and split
     * views, adds the main chart first with its saved height, then adds each shown saved analysis
     * when indicators are enabled, and finally lays the panes out by ratio. The index mapping in
     * the scale and height callbacks depends on the main chart being added first.
     */
    private void loadIndicator() {
        indicatorChartList.clear();
        nonOverLayTechnicalAnalysisList.clear();
        mainChart.clearOverLayIndicator();
        lyChartViewGroup.clearSplitSubView();
        lyChartViewGroup.addSplitSubView(mainChart, R.drawable.bg_buysell_unselected,
                SharedPreferenceManager.getChartMainChartHeight(securityContext));

        if (IS_ENABLE_TA) {
            if (SharedPreferenceManager.getChartShowIndicators(securityContext)) {
                List<TechnicalAnalysis> savedTechnicalAnalysis = TechnicalAnalysisStorage.getSavedTechnicalAnalysis(getContext(), securityContext);
                for (int i = 0; i < savedTechnicalAnalysis.size(); i++) {
                    TechnicalAnalysis technicalAnalysis = savedTechnicalAnalysis.get(i);

                    if (technicalAnalysis.isShown()) {
                        addIndicator(technicalAnalysis);
                    }
                }
            }
        }

        lyChartViewGroup.adjustLayoutByRatio();
    }

    /**
     * Adds an analysis only if it applies to the current rateCode. A non-overlay analysis gets its
     * own pane, wired to the shared scroll and scale handlers and given the main chart's grid
     * density, bid/ask mode and touch setting; it is appended to both lists and to the container
     * in the same step, which keeps their orders equal. An overlay analysis draws on the main
     * chart instead.
     */
    private void addIndicator(TechnicalAnalysis technicalAnalysis) {
        if (technicalAnalysis.isApplyToSymbol(rateCode)) {
            if (technicalAnalysis.getType() == TechnicalAnalysisContainer.Type.NonOverLay) {
                IndicatorChartView indicatorChartView = technicalAnalysis.getNonOverLayIndicator(getContext());
                int exceptedHeight = technicalAnalysis.getHeight();
                indicatorChartView.setOnScrollListener(new OnScrollListener() {
                    @Override
                    public void onScroll(int noOfData) {
                        scrollChart(noOfData);
                    }

                    @Override
                    public void onScrollEnd() {
                        scrollChartEnd();
                    }
                });

                indicatorChartView.setOnScaleListener(new OnScaleListener() {
                    @Override
                    public void onScale(int scale) {
                        scaleChart(scale);
                    }
                });

                indicatorChartView.updateSetting();
                indicatorChartView.setOnIndicatorClickedListener(onIndicatorClickedListener);
                indicatorChartView.setDataInEachGrid(mainChart.getDataInEachGrid());
                indicatorChartView.setBidAskMode(mainChart.getBidAskMode());
                indicatorChartView.setIsEnableChartTouchEvent(isEnableTouchEvent);

                nonOverLayTechnicalAnalysisList.add(technicalAnalysis);
                indicatorChartList.add(indicatorChartView);
                lyChartViewGroup.addSplitSubView(indicatorChartView, R.drawable.bg_buysell_unselected, exceptedHeight);
            } else if (technicalAnalysis.getType() == TechnicalAnalysisContainer.Type.OverLay) {
                OverLayIndicator overLayIndicator = technicalAnalysis.getOverLayIndicator(getContext());

                overLayIndicator.setChartView(mainChart);
                mainChart.addOverLayIndicator(overLayIndicator);
            }
        }
    }

    /**
     * Indicate lines belong only to the main chart, not to the indicator panes.
     */
    public void clearIndicateLine() {
        mainChart.clearIndicateLine();
    }

    public void addIndicateLine(IndicateLine indicateLine) {
        mainChart.addIndicateLine(indicateLine);
    }

    /**
     * Replaces the chart's trend lines with those in storage, then adds any pending line as a new
     * one, which puts the toolbar into CREATE mode. isReload is passed on to storage. When it is
     * false, the previous selection is restored if storage still lists it, compared with equals.
     */
    private void loadTrendLine(boolean isReload) {
        mainChart.clearTrendLine();
        mainChart.setUserSelectedTrendLine(null);

        if (IS_ENABLE_TREND_LINE) {
            List<TrendLine> trendLines = TrendLineStorage.getSavedTrendLines(getContext(), securityContext, isReload);
            for (int i = 0; i < trendLines.size(); i++) {
                TrendLine trendLine = trendLines.get(i);
                addTrendLine(trendLine, false);
            }

            TrendLine pendingTrendLine = TrendLineStorage.getAndRemovePendingTrendLine(getContext(), securityContext);

            if (pendingTrendLine != null) {
                addTrendLine(pendingTrendLine, true);
            }

            if (!isReload && selectedTrendLine != null) {
                if (trendLines.contains(selectedTrendLine)) {
                    mainChart.setUserSelectedTrendLine(selectedTrendLine);

                    selectedTrendLine.setSelected(true);
                }
            }
        }
    }

    /**
     * Content heights arrive in pane order: the first is saved as the main chart height, and each
     * later one goes to the analysis at the same position in nonOverLayTechnicalAnalysisList.
     */
    private void saveIndicatorHeight() {
        List<Integer> indicatorHeightList = lyChartViewGroup.getContentHeightList();

        for (int i = 0; i < indicatorHeightList.size(); i++) {
            if (i == 0) {
                SharedPreferenceManager.saveChartMainChartHeight(securityContext, indicatorHeightList.get(i));
            } else {
                nonOverLayTechnicalAnalysisList.get(i - 1).saveHeight(indicatorHeightList.get(i));
            }
        }
    }

    /**
     * Re-reads the chart mode, bid/ask mode, colours, crosshair and legend size from preferences
     * and applies them to all panes. It does nothing before initializeChart sets the security
     * context.
     */
    public void updateChartSetting() {
        if (securityContext != null) {
            mainChart.setChartMode(getChartMode());
            mainChart.setBidAskMode(getBidAskMode());
            mainChart.setUpDownColor(getChartUpColor(), getChartDownColor());

            mainChart.setCrossToolRun(ChartConstants.ChartTool.valueOf(SharedPreferenceManager.getChartTool(securityContext)).equals(
                    ChartConstants.ChartTool.CROSSHAIR));
            mainChart.setLegendTextSize(SharedPreferenceManager.getChartLegendTextSize(securityContext));

            mainChart.updateOverLayIndicatorSettings();

            for (int i = 0; i < indicatorChartList.size(); i++) {
                indicatorChartList.get(i).updateSetting();
            }

            // Syncing the checkbox fires its listener only when the state changes. That listener
            // saves the same tool and calls this method again, which then finds no change and
            // stops.
            cbCrossHair.setChecked(SharedPreferenceManager.getChartTool(securityContext).equals(
                    ChartConstants.ChartTool.CROSSHAIR.toString()));
        }
    }

    /**
     * Applies the same data offset to every pane and marks each one as scrolling until
     * scrollChartEnd.
     */
    private void scrollChart(int noOfData) {
        mainChart.setScrolling(true);
        mainChart.scrollBy(noOfData);

        for (ChartView chartView : indicatorChartList) {
            chartView.setScrolling(true);
            chartView.scrollBy(noOfData);
        }
    }

    /**
     * Clears the scrolling flag and refreshes each pane's scale once the gesture ends.
     */
    private void scrollChartEnd() {
        mainChart.setScrolling(false);
        mainChart.updateScale();

        for (ChartView chartView : indicatorChartList) {
            chartView.setScrolling(false);
            chartView.updateScale();
        }
    }

    private void scaleChart(int scale) {
        mainChart.scaleBy(scale);

        for (ChartView chartView : indicatorChartList) {
            chartView.scaleBy(scale);
        }
    }

    /**
     * Binds the panel to one user and symbol and loads everything for it. The security context is
     * stored before the preference reads below use it. A background of -1 selects the red colour
     * resource, and the value is used as a resource id for setBackgroundResource.
     */
    public void initializeChart(String coCode, String userCode, String userType, int seqNum, final String rateCode,
            int dps, OnClickListener onChartSettingClickListener, Date lastUdt, SecurityContext securityContext,
            int chartSettingButtonBackgroundColor,
            RateChartView.OnIndicatorClickedListener onIndicatorClickedListener,
            OnTrendLineMorePressedListener onTrendLineMorePressedListener,
            OnMorePressedListener onMorePressedListener, int bidAskModeFromSystemParam,
            RateVo rateVo, SpreadVo spreadVo) {
        chartSettingButtonBackgroundColor = chartSettingButtonBackgroundColor == -1 ? R.color.common_red
                : chartSettingButtonBackgroundColor;
        ViewGroup layout = (ViewGroup) findViewById(R.id.ly_button_group);
        layout.setBackgroundResource(chartSettingButtonBackgroundColor);

        // -1 means no decimal places were given: the per-symbol scale is used, or 5 for a symbol
        // that is not in RATE_SCALE_HASH_MAP.
        if (dps == -1) {
            dps = 5;

            if (ChartConstants.RATE_SCALE_HASH_MAP.containsKey(rateCode)) {
                dps = ChartConstants.RATE_SCALE_HASH_MAP.get(rateCode);
            }
        }

        this.coCode = coCode;
        this.userCode = userCode;
        this.userType = userType;
        this.seqNum = seqNum;
        this.rateCode = rateCode;
        this.lastUdt = lastUdt;
        this.securityContext = securityContext;
        this.onIndicatorClickedListener = onIndicatorClickedListener;
        this.onTrendLineMorePressedListener = onTrendLineMorePressedListener;
        this.onMorePressedListener = onMorePressedListener;
        this.bidAskModeFromSystemParam = bidAskModeFromSystemParam;
        referenceRateVo = rateVo;
        referenceSpreadVo = spreadVo;
        // Applies the bid/ask mode to the main chart and to any panes still listed from an earlier
        // load; loadIndicator below copies it into the new panes.
        setBidAskMode(getBidAskMode());

        mainChart.setDps(dps);
        mainChart.setUpDownColor(getChartUpColor(), getChartDownColor());
        mainChart.setCrossToolRun(ChartConstants.ChartTool.valueOf(SharedPreferenceManager.getChartTool(securityContext)).equals(
                ChartConstants.ChartTool.CROSSHAIR));
        mainChart.setLegendTextSize(SharedPreferenceManager.getChartLegendTextSize(securityContext));
        mainChart.setOnIndicatorClickedListener(onIndicatorClickedListener);
        btnChartSetting.setOnClickListener(onChartSettingClickListener);

        loadIndicator();
        loadTrendLine(true);

        // Picks the default period: the first button labelled M01, otherwise the first button. The
        // click is posted, so data loading starts only after this method returns.
        if (chartPeriodRadioButtonList.size() > 0) {
            int m01ButtonIndex = -1;

            for (int i = 0; i < chartPeriodRadioButtonList.size(); i++) {
                RadioButton radioButton = chartPeriodRadioButtonList.get(i);

                if (radioButton.getText().toString().equals("M01")) {
                    m01ButtonIndex = i;
                    break;
                }
            }

            if (m01ButtonIndex > -1) {
                final RadioButton radioButton = chartPeriodRadioButtonList.get(m01ButtonIndex);
                chartPeriodRadioButtonPeformClick(radioButton);
            }
            else {
                final RadioButton radioButton = chartPeriodRadioButtonList.get(0);
                chartPeriodRadioButtonPeformClick(radioButton);
            }
        }

        // init time shift
        long currentTime = System.currentTimeMillis();
        // For example, a display zone of UTC+8 and an update zone of UTC+9 give 9 h - 8 h = 1 h,
        // or 3,600,000 ms, which rateUpdate adds to each update time.
        long chartDisplayTimeZoneOffset = ChartConstants.CHART_DISPLAY_TIME_ZONE.getOffset(currentTime);
        long rateUpdateTimeZoneOffset = ChartConstants.CHART_RATE_UPDATE_TIME_ZONE.getOffset(currentTime);
        long currentTimeZoneOffset = ChartConstants.CHART_DISPLAY_TIME_ZONE.getOffset(currentTime);

        // An adjustment is needed when the two zones' offsets differ at this moment.
        requireAdjustRateUpdateTime = chartDisplayTimeZoneOffset != rateUpdateTimeZoneOffset;
        requireAdjustRateUpdateTime = currentTimeZoneOffset != chartDisplayTimeZoneOffset ? true : requireAdjustRateUpdateTime;
        rateUpdateAdjustTime = rateUpdateTimeZoneOffset - chartDisplayTimeZoneOffset + (currentTimeZoneOffset - chartDisplayTimeZoneOffset);

        if (spreadVo == null) {
            Toast.makeText(context, "SpreadVo is null", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Clicks the button on the UI thread after work already queued there. performClick returns
     * false when the button has no click listener, and that case passes a message to
     * makeToastInUiThread.
     */
    private void chartPeriodRadioButtonPeformClick(final RadioButton radioButton) {
        radioButton.post(new Runnable() {
            @Override
            public void run() {
                if (!radioButton.performClick()) {
                    makeToastInUiThread(getContext().getString(R.string.msg_1010));
                }

                if (!afterSetDefaultChartPeriod) {
                    afterSetDefaultChartPeriod = true;
                }
            }
        });
    }

    /**
     * Prepares the charts for the given period and loads the first section of
     * data in a background thread. A buffer section is requested afterwards
     * when fewer than 300 items were asked for.
     */
    private void initializeData(final long chartPeriod, final Date lastUdt, final int numberOfData, boolean reload) {
        // Without these identifiers no request is made.
        if (coCode != null && userCode != null && userType != null && rateCode != null) {
            // Clears any earlier error text before the new load starts.
            setLoadingError(false, getContext().getString(R.string.msg_1012));
            mainChart.setChartPeriod(chartPeriod);
            loadIndicator();
            // A period change reloads the lines from storage afresh, while a reload of the same
            // period keeps and reselects the current selection.
            loadTrendLine(!reload);
            isRequestingBufferData = false;
            // Raising the generation makes any buffer thread from an earlier load drop its
            // results.
            initializeCount++;

            // The network requests run off the UI thread; setLoading and setLoadingError post
            // their view changes back.
            new Thread(new Runnable() {
                public void run() {
                    setLoading(true);
                    mainChart.setChartMode(getChartMode());
                    mainChart.updateOverLayIndicatorSettings();

                    if (chartPeriod == ChartPeriod.CHART_PERIOD_T) {
                        List<TickRateItemWithCoordinate> tickRateItemList = requestTickdataItemList(coCode, userCode,
                                userType, rateCode, numberOfData, lastUdt, ChartConstants.DataConstants.REQUEST_DATA_RETRY_LIMIT, true);

                        if (!tickRateItemList.isEmpty()) {
                            mainChart
                                    .initializeTickDataStoarge(tickRateItemList, rateVoList, previousChartVisibleEndDate);

                            for (int i = 0; i < indicatorChartList.size(); i++) {
                                indicatorChartList.get(i).setChartPeriod(chartPeriod);
                                indicatorChartList.get(i).initializeTickDataStoarge(tickRateItemList, rateVoList,
                                        previousChartVisibleEndDate);
                            }

                            // When the first request asked for fewer than DATA_NUMBER_LIMIT items,
                            // a second background request fetches a full DATA_NUMBER_LIMIT
                            // section. An empty first result skips both the pane setup and the
                            // buffer request.
                            if (numberOfData < ChartConstants.DataConstants.DATA_NUMBER_LIMIT) {
                                requestBufferSectionTickdataItemList(numberOfData);
                            }
                        }
                    } else {
                        acquireChartData(chartPeriod, numberOfData);
                    }

                    setLoading(false);
                }
            }).start();
        } else {
            makeToastInUiThread(getContext().getString(R.string.msg_1011));
        }
    }

    /**
     * Overridable fetch for non-tick periods. It requests history items with error reporting on,
     * initialises every pane with them and starts a buffer request on the same terms as the tick
     * branch. An empty result leaves the panes unchanged.
     */
    protected void acquireChartData(long chartPeriod, int numberOfData) {
        List<HistoryRateItem> histroyRateItemList = requestHistoryRateItemList(coCode, userCode, userType, seqNum,
                rateCode, chartPeriod, numberOfData, ChartConstants.DataConstants.REQUEST_DATA_RETRY_LIMIT, true);

        if (!histroyRateItemList.isEmpty()) {
            mainChart.initializeHistoryDataStoarge(histroyRateItemList, rateVoList, previousChartVisibleEndDate);

            for (int i = 0; i < indicatorChartList.size(); i++) {
                indicatorChartList.get(i).setChartPeriod(chartPeriod);
                indicatorChartList.get(i).initializeHistoryDataStoarge(histroyRateItemList, rateVoList,
                        previousChartVisibleEndDate);
            }

            if (numberOfData < ChartConstants.DataConstants.DATA_NUMBER_LIMIT) {
                requestBufferSectionHistoryRateItemList(numberOfData, chartPeriod);
            }
        }
    }

    /**
     * Runs a section request on its own thread. The generation is captured when the Runnable is
     * built, which happens on the loader thread after initializeData's increment. Only if the
     * generation still matches afterwards, and no load is running, are the buffer flag cleared and
     * the progress bar hidden.
     */
    private void requestBufferSectionTickdataItemList(final int numberOfDataRequested) {
        new Thread(new Runnable() {
            final int orginialInitializeCount = initializeCount;

            @Override
            public void run() {
                requestAndUpdateSectionTicketRateList(orginialInitializeCount, ChartConstants.DataConstants.DATA_NUMBER_LIMIT);

                if (!loading) {
                    if (orginialInitializeCount == initializeCount) {
                        isRequestingBufferData = false;

                        progressBarStatusHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }
            }
        }).start();
    }

    /**
     * Fetches a tick section with the section retry limit and without setting error text, and
     * applies it to every pane only if no newer load began during the fetch.
     */
    private void requestAndUpdateSectionTicketRateList(final int orginialInitializeCount, final int numberOfData) {
        List<TickRateItemWithCoordinate> tickRateItemList = requestTickdataItemList(coCode, userCode, userType,
                rateCode, numberOfData, lastUdt, ChartConstants.DataConstants.REQUEST_SECTION_DATA_RETRY_LIMIT, false);

        if (orginialInitializeCount == initializeCount) {
            mainChart.updateSectionTickRateList(tickRateItemList);

            for (int j = 0; j < indicatorChartList.size(); j++) {
                indicatorChartList.get(j).updateSectionTickRateList(tickRateItemList);
            }
        }
    }

    /**
     * History counterpart of requestBufferSectionTickdataItemList, with the same generation check;
     * it passes the period through to the section request.
     */
    private void requestBufferSectionHistoryRateItemList(final int numberOfDataRequested, final long chartPeriod) {
        new Thread(new Runnable() {
            final int orginialInitializeCount = initializeCount;

            @Override
            public void run() {
                requestAndUpdateSectionHistoryRateList(orginialInitializeCount,
                        ChartConstants.DataConstants.DATA_NUMBER_LIMIT, chartPeriod);

                if (!loading) {
                    if (orginialInitializeCount == initializeCount) {
                        isRequestingBufferData = false;

                        progressBarStatusHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressBar.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                }
            }
        }).start();
    }

    /**
     * Fetches a history section for the period and applies it to every pane only if the generation
     * is unchanged.
     */
    private void requestAndUpdateSectionHistoryRateList(final int orginialInitializeCount, final int numberOfData,
            final long chartPeriod) {
        List<HistoryRateItem> historyRateItemList = requestHistoryRateItemList(coCode, userCode, userType, seqNum,
                rateCode, chartPeriod, numberOfData, ChartConstants.DataConstants.REQUEST_SECTION_DATA_RETRY_LIMIT, false);

        if (orginialInitializeCount == initializeCount) {
            mainChart.updateSectionHistoryRateList(historyRateItemList, chartPeriod);

            for (int j = 0; j < indicatorChartList.size(); j++) {
                indicatorChartList.get(j).updateSectionHistoryRateList(historyRateItemList, chartPeriod);
            }
        }
    }

    /**
     * Fetches history for one period with retries and returns the filtered items, possibly empty.
     * A null result counts as a loading error, and an exception during conversion or filtering
     * counts as a parse error. It retries while nothing usable has been collected, for up to
     * retryLimit + 1 passes: with retryLimit 2, passes run with retryCount 0, 1 and 2. With
     * isSetError set, an empty final list sets the error view according to the last pass's
     * outcome.
     */
    private List<HistoryRateItem> requestHistoryRateItemList(String coCode, String userCode, String userType,
            int seqNum, String rateCode, long chartPeriod, int numberOfData, int retryLimit, boolean isSetError) {
        boolean loadingError = false;
        boolean parseDataError = false;
        boolean isRetry = true;

        List<String> errorMessageList = new ArrayList<String>();

        // Each request starts the live update list afresh, buffer requests included.
        rateVoList.clear();

        List<HistoryRateItem> historyRateItemList = new ArrayList<HistoryRateItem>();
        String timeScaleCode = ChartPeriod.getTimeScaleCodeByChartPeriod(chartPeriod);

        int retryCount = 0;

        while (isRetry) {
            InitialHistoricDataResult result = ChartInitialData.getInterface().getHistoricDataResult(coCode, userCode,
                    userType, seqNum, timeScaleCode, rateCode, numberOfData, errorMessageList);

            if (result == null) {
                makeToastInUiThread(new StringBuilder(getContext().getString(R.string.msg_1007)).append(retryCount).toString());
                loadingError = true;
            } else {
                loadingError = false;

                try {
                    List<HistoryRateItem> tempHistoryRateItemList = ChartUtil.convertHistrotricDataRateVoFromWebService(result.getHistoricDataRateVoList(), referenceRateVo, referenceSpreadVo);

                    if (tempHistoryRateItemList.isEmpty()) {
                        errorMessageList.add("Result size before fitering is 0");
                    }

                    historyRateItemList.addAll(getFiteredHistoryRateItemList(tempHistoryRateItemList, chartPeriod));

                    if (historyRateItemList.isEmpty()) {
                        errorMessageList.add("Result size after fitering is 0");
                    }

                    parseDataError = false;
                } catch (Exception ex) {
                    parseDataError = true;
                    errorMessageList.add(ex.getMessage());
                    makeToastInUiThread(getContext().getString(R.string.msg_1009));
                }
            }

            isRetry = historyRateItemList.isEmpty() && retryCount < retryLimit;
            retryCount++;
        }

        if (historyRateItemList.isEmpty() && isSetError) {
            StringBuilder errorMessage = new StringBuilder(": ");

            for (int i = 0; i < errorMessageList.size(); i++) {
                errorMessage.append("\n").append(i).append(". ").append(errorMessageList.get(i));
            }

            errorMessage.setLength(0);

            // msg_1012 is used when the last pass got no result, msg_1016 when that pass threw,
            // and msg_1017 otherwise.
            if (loadingError) {
                setLoadingError(true,
                        new StringBuilder(getContext().getString(R.string.msg_1012)).append(errorMessage.toString())
                                .toString());
            } else if (parseDataError) {
                setLoadingError(true,
                        new StringBuilder(getContext().getString(R.string.msg_1016)).append(errorMessage.toString())
                                .toString());
            } else {
                setLoadingError(true,
                        new StringBuilder(getContext().getString(R.string.msg_1017)).append(errorMessage.toString())
                                .toString());
            }
        }

        return historyRateItemList;
    }

    /**
     * Tick counterpart of requestHistoryRateItemList: it requests by lastUdt instead of by period
     * and seqNum, filters with the tick period, and retries and reports errors the same way. It is
     * protected and can be overridden.
     */
    protected List<TickRateItemWithCoordinate> requestTickdataItemList(String coCode, String userCode, String userType,
            String rateCode, int numberOfData, Date lastUdt, int retryLimit, boolean isSetError) {
        boolean loadingError = false;
        boolean parseDataError = false;
        boolean isRetry = true;
        List<String> errorMessageList = new ArrayList<String>();

        rateVoList.clear();

        List<TickRateItemWithCoordinate> tickDataItemList = new ArrayList<TickRateItemWithCoordinate>();

        int retryCount = 0;

        while (isRetry) {
            InitialTickDataResult result = ChartInitialData.getInterface().getTickDataResult(coCode, userCode,
                    userType, rateCode, lastUdt, numberOfData, errorMessageList);

            if (result == null) {
                loadingError = true;
                makeToastInUiThread(new StringBuilder(getContext().getString(R.string.msg_1007)).append(retryCount).toString());
            } else {
                loadingError = false;

                try {
                    List<TickRateItemWithCoordinate> tempTickDataItemList = new ArrayList<TickRateItemWithCoordinate>();
                    tempTickDataItemList = ChartUtil.convertTickDataRateVoFromWebService(result.getTickDataRateVoList(), referenceRateVo, referenceSpreadVo);

                    if (tempTickDataItemList.isEmpty()) {
                        errorMessageList.add("Result size before fitering is 0");
                    }

                    tickDataItemList.addAll(getFiteredTickRateItemList(tempTickDataItemList, ChartPeriod.CHART_PERIOD_T));

                    if (tickDataItemList.isEmpty()) {
                        errorMessageList.add("Result size after fitering is 0");
                    }

                    parseDataError = false;
                } catch (Exception ex) {
                    parseDataError = true;
                    errorMessageList.add(ex.getMessage());
                    makeToastInUiThread(getContext().getString(R.string.msg_1008));
                }
            }

            isRetry = tickDataItemList.isEmpty() && retryCount < retryLimit;
            retryCount++;
        }

        if (tickDataItemList.isEmpty() && isSetError) {
            StringBuilder errorMessage = new StringBuilder(": ");

            for (int i = 0; i < errorMessageList.size(); i++) {
                errorMessage.append("\n").append(i).append(". ").append(errorMessageList.get(i));
            }

            errorMessage.setLength(0);

            if (loadingError) {
                setLoadingError(true,
                        new StringBuilder(getContext().getString(R.string.msg_1012)).append(errorMessage.toString())
                                .toString());
            } else if (parseDataError) {
                setLoadingError(true,
                        new StringBuilder(getContext().getString(R.string.msg_1016)).append(errorMessage.toString())
                                .toString());
            } else {
                setLoadingError(true,
                        new StringBuilder(getContext().getString(R.string.msg_1017)).append(errorMessage.toString())
                                .toString());
            }
        }

        return tickDataItemList;
    }

    /**
     * Drops ticks whose time falls in an excluded period. The first and last items' times bound
     * the exclusion dates that ChartUtil generates, at a gap derived from the period. An empty
     * list makes get(0) throw, which the request methods catch as a parse error.
     */
    private List<TickRateItemWithCoordinate> getFiteredTickRateItemList(
            List<TickRateItemWithCoordinate> tickRateItemList, long chartPeriod) {
        List<TickRateItemWithCoordinate> fiteredTickRateItemList = new ArrayList<TickRateItemWithCoordinate>();

        Date firstRecordDate = tickRateItemList.get(0).getLastUdt();
        Date lastRecordDate = tickRateItemList.get(tickRateItemList.size() - 1).getLastUdt();

        long excludePeriodDateGap = ChartUtil.calcuateExcludePeriodDateGap(chartPeriod);

        List<Date> excludePeriodDateList = ChartUtil.generateExcludePeriodDateList(firstRecordDate, lastRecordDate,
                excludePeriodDateGap, chartPeriod);

        for (TickRateItemWithCoordinate tickRate : tickRateItemList) {
            if (!ChartUtil.isInExcludePeriod(tickRate.getLastUdt(), excludePeriodDateList)) {
                fiteredTickRateItemList.add(tickRate);
            }
        }

        return fiteredTickRateItemList;
    }

    /**
     * Same filter for history items, keyed on getTime: the first and last items bound the
     * exclusion dates, and an empty list throws in get(0).
     */
    private List<HistoryRateItem> getFiteredHistoryRateItemList(List<HistoryRateItem> historyRateItemList,
            long chartPeriod) {
        List<HistoryRateItem> fiteredHistoryRateItemList = new ArrayList<HistoryRateItem>();

        Date firstRecordDate = historyRateItemList.get(0).getTime();
        Date lastRecordDate = historyRateItemList.get(historyRateItemList.size() - 1).getTime();

        long excludePeriodDateGap = ChartUtil.calcuateExcludePeriodDateGap(chartPeriod);

        List<Date> excludePeriodDateList = ChartUtil.generateExcludePeriodDateList(firstRecordDate, lastRecordDate,
                excludePeriodDateGap, chartPeriod);

        for (HistoryRateItem hisotryRate : historyRateItemList) {
            if (!ChartUtil.isInExcludePeriod(hisotryRate.getTime(), excludePeriodDateList)) {
                fiteredHistoryRateItemList.add(hisotryRate);
            }
        }

        return fiteredHistoryRateItemList;
    }

    /**
     * Sets the error flag on every pane at once from the calling thread, then posts the text
     * update. An error also ends the loading state, so the progress bar is hidden.
     */
    private void setLoadingError(final boolean loadingError, final String msg) {
        mainChart.setLoadingError(loadingError);
        for (int i = 0; i < indicatorChartList.size(); i++) {
            indicatorChartList.get(i).setLoadingError(loadingError);
        }

        loadingErrorStatusHandler.post(new Runnable() {
            @Override
            public void run() {
                if (loadingError) {
                    setLoading(false);
                }

                tvLoadingError.setText(msg);
                tvLoadingError.setVisibility(loadingError ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * Passes one live price to every pane. When the zones differ, the update is copied with only
     * the bid, the ask and a shifted lastUdt; otherwise the same object is passed on. For example,
     * with an adjustment of 3,600,000 ms an update stamped 10:00 becomes 11:00.
     */
    public void rateUpdate(final RateVo rateVo) {
        RateVo rateUpdateVo = null;

        // shift the update time into the chart display time zone
        if (requireAdjustRateUpdateTime) {
            rateUpdateVo = new RateVo();
            rateUpdateVo.setDisplayBid(rateVo.getDisplayBid());
            rateUpdateVo.setDisplayAsk(rateVo.getDisplayAsk());
            rateUpdateVo.setLastUdt(new Date(rateVo.getLastUdt().getTime() + rateUpdateAdjustTime));
        } else {
            rateUpdateVo = rateVo;
        }

        // The shifted time becomes the anchor for later tick requests.
        lastUdt = rateUpdateVo.getLastUdt();
        rateVoList.add(rateUpdateVo);

        if (mainChart != null) {
            mainChart.rateUpdate(rateUpdateVo);
        }

        for (int i = 0; i < indicatorChartList.size(); i++) {
            indicatorChartList.get(i).rateUpdate(rateUpdateVo);
        }
    }

    /**
     * Gives each indicator pane the main chart's container width.
     */
    private void setContainerWidth(int width) {
        for (ChartView chartView : indicatorChartList) {
            chartView.setChartContainerWidth(width);
        }
    }

    /**
     * Switches to another period unless a load is running. It requests twice the number of items
     * the screen shows, capped at DATA_NUMBER_LIMIT, so 120 visible items ask for 240 if the limit
     * allows. The saved end date is cleared so the new period is not tied to the old position.
     */
    protected void setChartPeriod(long chartPeriod) {
        if (!loading) {
            int numberOfData = mainChart.getNumberOfDataInScreen() * 2;

            if (numberOfData > ChartConstants.DataConstants.DATA_NUMBER_LIMIT) {
                numberOfData = ChartConstants.DataConstants.DATA_NUMBER_LIMIT;
            }

            previousChartVisibleEndDate = null;
            initializeData(chartPeriod, lastUdt, numberOfData, false);
        }
    }

    private int getChartPanelLayoutResId() {
        return R.layout.chart_panel_view_2;
    }

    private void setBidAskMode(ChartConstants.BidAskMode bidAskMode) {
        mainChart.setBidAskMode(bidAskMode);
        for (ChartView chartView : indicatorChartList) {
            chartView.setBidAskMode(bidAskMode);
        }
    }

    private void makeToastInUiThread(final String text) {
    }

    /**
     * Sets the flag at once for callers on any thread and tells every pane. The view changes are
     * posted: while loading, the period buttons are disabled, the chart group is hidden and the
     * progress bar is shown.
     */
    private void setLoading(final boolean loading) {
        this.loading = loading;

        progressBarStatusHandler.post(new Runnable() {
            @Override
            public void run() {
                for (int childIndex = 0; childIndex < rgpChartPeriod.getChildCount(); childIndex++) {
                    if (rgpChartPeriod.getChildAt(childIndex) instanceof RadioButton) {
                        ((RadioButton) rgpChartPeriod.getChildAt(childIndex)).setEnabled(!loading);
                    }
                }

                lyChartViewGroup.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
                progressBar.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
            }
        });

        mainChart.setLoading(loading);
        for (ChartView chartView : indicatorChartList) {
            chartView.setLoading(loading);
        }
    }

    /**
     * Reloads the data of the current chart period, keeping the currently
     * visible end date.
     */
    public void reloadChart(Date lastUdt) {
        this.lastUdt = lastUdt;
        previousChartVisibleEndDate = mainChart.getRealVisibleEndDate();

        // Leaves line mode before the reload rebuilds the trend lines.
        setLineButtonGroupVisible(false, false);

        // -1 means no period has been chosen yet, so there is nothing to reload.
        if (!loading && mainChart.getChartPeriod() != -1) {
            int numberOfData = mainChart.getNumberOfDataInScreen() * 2;

            if (numberOfData > ChartConstants.DataConstants.DATA_NUMBER_LIMIT) {
                numberOfData = ChartConstants.DataConstants.DATA_NUMBER_LIMIT;
            }

            initializeData(mainChart.getChartPeriod(), lastUdt, numberOfData, true);
        }
    }

    /**
     * Returns the main chart's time, not the lastUdt field.
     */
    public Date getLastUdt() {
        return mainChart.getLastUdt();
    }

    /**
     * Re-lays out the panes and, on the next global layout, sizes the period buttons. If the
     * button row is narrower than the toolbar, the width left after the settings button and its
     * margins is split evenly and each button's own margins are subtracted; otherwise each button
     * takes the default dimension. For example, a 720 px toolbar, an 80 px settings button and
     * seven buttons give 91 px each by integer division, less margins.
     */
    public void resizeChartContent() {
        lyChartViewGroup.adjustLayoutByRatio();

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (chartPeriodRadioButtonList.size() > 0) {
                    float width;
                    boolean isAdjustWidthByMargin = false;

                    if (findViewById(R.id.ly_button_group).getWidth() < svButtonGroup.getWidth()) {
                        MarginLayoutParams btnChartSettingLayoutParams = (MarginLayoutParams) btnChartSetting.getLayoutParams();
                        int btnChartSettingWidth = btnChartSetting.getWidth() + btnChartSettingLayoutParams.leftMargin + btnChartSettingLayoutParams.rightMargin;
                        width = (svButtonGroup.getWidth() - btnChartSettingWidth) / chartPeriodRadioButtonList.size();
                        isAdjustWidthByMargin = true;
                    } else {
                        width = getResources().getDimension(R.dimen.chart_panel_button_default_width);
                    }

                    for (int i = 0; i < chartPeriodRadioButtonList.size(); i++) {
                        RadioButton view = chartPeriodRadioButtonList.get(i);
                        MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
                        layoutParams.width = (int) (width - (isAdjustWidthByMargin ? (layoutParams.leftMargin + layoutParams.rightMargin) : 0));
                        view.setLayoutParams(layoutParams);
                    }

                    getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

                getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    /**
     * Every touch reaches the tap detector before normal dispatch, so a tap consumed by a child
     * view still closes the trend-line popup.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Overridable hook for period clicks; by default it calls setChartPeriod.
     */
    protected void onChartPeriodRadioButtonClick(long chartPeriod) {
        setChartPeriod(chartPeriod);
    }

    /**
     * Factory for the main chart. It is called from the constructor, so an override runs before
     * the subclass's own field initialisers.
     */
    protected RateChartView getRateChartView() {
        return new RateChartView(getContext());
    }

    /**
     * Also stored, so that panes added later inherit the setting.
     */
    public void setIsEnableChartTouchEvent(boolean enable) {
        isEnableTouchEvent = enable;

        mainChart.setIsEnableChartTouchEvent(enable);
        lyChartViewGroup.setIsEnableChartTouchEvent(enable);

        for (ChartView chartView : indicatorChartList) {
            chartView.setIsEnableChartTouchEvent(enable);
        }
    }

    public void setChartToolBarVisibility(int visibility) {
        svButtonGroup.setVisibility(visibility);
    }

    /**
     * Returns 0 before onFinishInflate has found the views.
     */
    public int getCharToolBarHeight() {
        return rgpChartPeriod != null ? rgpChartPeriod.getHeight() : 0;
    }
}
