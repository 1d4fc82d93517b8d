package com.evdatia.rinex.android.chart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;

import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;
import com.evdatia.rinex.android.chart.vo.rate.TickRateItemWithCoordinate;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ChartView extends View {

    /**
     * Uses the runtime subclass name for the logger, so logs show the concrete chart type.
     */
    protected final transient Logger logger = LoggerFactory.getLogger(getClass());

    /** Number of data point in each grid */
    protected int dataInEachGrid = ChartConstants.DrawingConstants.DEFAULT_DATA_IN_EACH_GRID;

    /** Time in millisecond for showing in the chart */
    protected long chartPeriod = -1L;

    /** This flag will set to true if the Chart is loading or reloading data. */
    protected boolean updateScale = true;

    /** Default chart grid width */
    protected int gridWidth = (int) ChartUtil.convertDpToPx(ChartConstants.DrawingConstants.GRID_WIDTH);

    /** Default chart grid height */
    protected int gridHeight = (int) ChartUtil.convertDpToPx(ChartConstants.DrawingConstants.GRID_HEIGHT);

    /** Scaled factor factor */
    private float scaledFactor = 0;

    /** Hold drawing context */
    protected Paint dottedAxisPaint, xYAxisLabelPaint;
    private Paint xYAxisPaint, chartContainerPaint;

    /** Cross tool X point */
    protected int crossToolX;
    /** Cross tool Y point */
    protected int crossToolY;

    protected ChartConstants.BidAskMode bidAskMode = ChartConstants.BidAskMode.BID;

    /** Is cross tool running */
    private boolean isCrossToolRun = false;

    /** Is chart loading or reloading data */
    private boolean isLoading = false;

    /** Is mutil touching */
    private boolean isMutilTouch = false;

    /** Is chart touching */
    protected boolean isTouching = false;

    /** Number of decimal shown in Y axis */
    protected int numberOfDecimalShow = 2;

    /** ====================================== Define listener ================================================= */

    public interface OnScrollListener {
        void onScroll(int noOfData);

        void onScrollEnd();
    }

    public interface OnScaleListener {
        void onScale(int noOfDataInOneGrid);
    }

    public interface OnFinishInitializeDrawingListener {
        void onFinishInitializeDrawing();
    }

    private Date visibleStartDate;
    private Date visibleEndDate;
    protected float visibleBottomRate;
    protected float visibleTopRate;
    protected long roundedDateGap;
    protected float roundedRateGap;
    protected Rect rectContainer;

    protected void initialize()
    {
        // Init some property of chart
        dataInEachGrid = getDefaultDataInEachGrid();

        // detection for zooming the chart
        scaleDector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener()
        {
            @Override
            public boolean onScale(ScaleGestureDetector detector)
            {
                // Pinch deltas are added up across callbacks so that one grid step is taken only
                // after the total passes ±0.25. A spread of fingers (factor above 1) moves the sum
                // negative, and a pinch moves it positive.
                scaledFactor += (1 - detector.getScaleFactor());

                int result = 0;

                // A positive sum adds data per grid, which zooms out. The step is dataInEachGrid /
                // speed with integer division, and it is at least 1. With 10 per grid and speed 6,
                // the step is 1; with 30 per grid, the step is 5.
                if (scaledFactor > 0.25)
                {
                    // Prevent too fast to zoom out
                    if (dataInEachGrid / getZoomInOutSpeed() > 0)
                    {
                        result = dataInEachGrid / getZoomInOutSpeed();
                    }
                    else
                    {
                        result = 1;
                    }

                    scaledFactor = 0;
                }
                else if (scaledFactor < -0.25)
                {
                    // Prevent too fast to zoom in
                    if (dataInEachGrid > ChartConstants.DrawingConstants.MIN_NUMBER_OF_DATA_IN_EACH_GRID)
                    {
                        if (dataInEachGrid / getZoomInOutSpeed() > 0)
                        {
                            result = dataInEachGrid / getZoomInOutSpeed();
                        }
                        else
                        {
                            result = 1;
                        }

                        // Spicial case, convert the value positive to negative
                        result = result * (-1);
                    }

                    scaledFactor = 0;
                }

                // This runs on every scale callback, including those below the threshold, where
                // the value passed is 0 and scaleBy only redraws.
                onScaleListener.onScale(result);

                return true;
            }
        });

        setOnScrollListener(new OnScrollListener()
        {
            @Override
            public void onScroll(int noOfData)
            {
                scrollBy(noOfData);
            }

            @Override
            public void onScrollEnd()
            {
            }
        });

        setOnScaleListener(new OnScaleListener()
        {
            @Override
            public void onScale(int noOfDataInOneGrid)
            {
                scaleBy(noOfDataInOneGrid);
            }
        });

        // Init paint object once, not init them again and again
        dottedAxisPaint = new Paint();
        xYAxisPaint = new Paint();
        xYAxisLabelPaint = new Paint();
        chartContainerPaint = new Paint();

        dottedAxisPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.DOT_ASIX_COLOR_RES_ID));
        dottedAxisPaint.setPathEffect(new DashPathEffect(new float[] { 5, 5 }, 0));
        dottedAxisPaint.setStyle(Paint.Style.STROKE);
        dottedAxisPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        dottedAxisPaint.setStrokeWidth(ChartConstants.DrawingConstants.DOTTED_AXIS_LINE_STOKE_THICKNESS);

        xYAxisPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.ASIX_COLOR_RES_ID));

        xYAxisLabelPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.ASIX_LABEL_COLOR_RES_ID));
        xYAxisLabelPaint.setTextSize(ChartUtil.isHighResolution(getContext()) ? ChartConstants.DrawingConstants.LABEL_TEXT_SIZE_HIGH_RESOLUTION : ChartConstants.DrawingConstants.LABEL_TEXT_SIZE_LOW_RESOLUTION);

        chartContainerPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.BACKGROUND_COLOR_RES_ID));

        gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener()
        {
            @Override
            public boolean onDown(MotionEvent e)
            {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e)
            {
                if (!isMutilTouch)
                {
                    onChartClicked((int) e.getX(), (int) e.getY());
                }
                return true;
            }
        });
    }

    public ChartView(Context context)
    {
        super(context);
        initialize();
    }

    public ChartView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initialize();
    }

    public ChartView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initialize();
    }

    private float scrolledX;

    private int chartContainerWidth;

    private OnScaleListener onScaleListener;
    private OnFinishInitializeDrawingListener onFinishInitializeDrawingListener;

    protected int touchPointX, touchPointY;

    private GestureDetector gestureDetector;
    private ScaleGestureDetector scaleDector;
    private boolean isInitializeDrawing = true;
    protected boolean loadingError = false;
    private ViewTreeObserver.OnGlobalLayoutListener adjustCrossToolListener = new ViewTreeObserver.OnGlobalLayoutListener()
    {
        @Override
        public void onGlobalLayout()
        {
            // Toggle position of cross tool
            crossToolX = getWidth() / 2;
            crossToolY = getHeight() / 2;

            // Post to trigger draw
            invalidate();

            // Remove this listener after put focus the cross tool
            getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }
    };
    protected boolean isScrolling = false;
    protected boolean isEnableTouchEvent = true;
    private OnChartViewTouchEventListener onChartViewTouchEventListener;
    protected boolean isSpreadChart = false;

    /**
     * Allow listening touch event for the chart view.
     */
    public interface OnChartViewTouchEventListener
    {
        public void performTouchEvent();

        public void endTouchEvent();
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);


        // Get start time of drawing

        Date startTime = new Date();

        // Reset all properties concernning the range, it the first step before drawing the chart
        onPerDrawChart();

        // Get time of reset properties and before drawing the chart container
        Date beforeDrawChartContainerTime = new Date();

        // Draw chart container of the chart
        drawChartContainer(canvas);

        // Get time of reset properties and before drawing the chart container
        Date beforeDrawYAxisLabelTime = new Date();

        // Draw Y axis label
        drawYAxisLabel(canvas);

        // Get time of drawing y axis label
        Date beforeDrawXAxisLabel = new Date();

        // Draw X axis label
        drawXAxisLabel(canvas);

        // Chart data drawing
        Date beforeDrawDataTime = new Date();

        // The chart data drawing,
        drawData(canvas);

        // Finish draw data
        Date finishDrawData = new Date();

        // The listener fires only after the first complete draw. The flag is cleared right after,
        // so later draws never call it again.
        if (isInitializeDrawing && onFinishInitializeDrawingListener != null)
        {
            onFinishInitializeDrawingListener.onFinishInitializeDrawing();
        }

        isInitializeDrawing = false;

    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
        updateScale();
    }

    /**
     * Calculate gap value of date and rate properties to draw Axis
     * 4 values that will be calculated in this method is visibleEndDate
     * visibleStartDate, visibleTopRate, visibleBottomRate.
     */
    private void onPerDrawChart()
    {
        // Calculate chart boundary box
        initializeChartContainer(rectContainer, chartContainerWidth);

        // Calculate gap of date for drawing
        roundedDateGap = (dataInEachGrid - 1) * chartPeriod;

        // Calculate visible start date from the visible end date
        visibleStartDate = calculateVisibleStartDate();

        // Update visible date on sub view
        onPostCalculateVisibleDate();

        // Calculate visible top and bottom rates
        calculateVisibleTopAndBottomRates();

        // Update visible rate on sub view
        onPostCalculateVisibleRate();

        // Calculate gap of value for drawing
        float rateGap = (visibleTopRate - visibleBottomRate) / (rectContainer.height() / gridHeight);

        // Keep dropping digit of the rate gap until roundedRateGap not equals 0
        int index = 0;
        // Finds the coarsest step that does not round to zero: the raw gap is rounded down to
        // multiples of 5, 0.5, 0.05, and so on. For example, a gap of 0.0137 gives 0 at index 0
        // and 1, then 0.05 is too big, and index 3 gives 0.005. At most six tries are made; if all
        // of them round to zero, roundedRateGap stays 0 and no Y labels are drawn.
        roundedRateGap = 0;
        while (roundedRateGap == 0 && rateGap != 0 && index < 6)
        {
            roundedRateGap = (float) ChartUtil.roundDown(rateGap, toDecimal(5, index));
            index++;
        }

    }

    /**
     * This method will be called by onPerDrawChart, inside that method.
     */
    protected void calculateVisibleTopAndBottomRates()
    {
        // Init rate boundary
        visibleTopRate = getVisibleHighestRate();
        visibleBottomRate = getVisibleLowestRate();

        // Adding bonus top and bottom rates for config
        visibleTopRate += getTopRateMargin();
        visibleBottomRate -= getBottomRateMargin();

        // Add additional rate to check if the rate is far from the top and bottom
        visibleTopRate += toDecimal(5, numberOfDecimalShow);
        visibleBottomRate -= toDecimal(5, numberOfDecimalShow);
    }

    /**
     * Calculate visible start date from the visible end date.
     */
    protected Date calculateVisibleStartDate()
    {
        // Horizontal spacing between neighbouring points. A 50 px grid with 10 points gives 50/9 ≈
        // 5.56 px. The count of points that fit the container sets how many periods before the end
        // date the start date lies.
        float dataDistance = ((float) gridWidth / (dataInEachGrid - 1));
        int maxNoOfDataInScreen = (int) (rectContainer.width() / dataDistance);
        // The period is added as a long, so the subtraction stays in millisecond range.
        return new Date(visibleEndDate.getTime() - (maxNoOfDataInScreen * chartPeriod));
    }

    /**
     * Calculate visible end date from the visible start date.
     */
    protected Date calculateVisibleEndDate()
    {
        float dataDistance = ((float) gridWidth / (dataInEachGrid - 1));
        int maxNoOfDataInScreen = (int) (rectContainer.width() / dataDistance);
        return new Date(visibleStartDate.getTime() + (maxNoOfDataInScreen * chartPeriod));
    }

    /**
     * This method will be called by onPerDrawChart to keep the visible start and end date within
     * their limits.
     */
    protected void onPostCalculateVisibleDate()
    {
        // Get miniumVisibleEndDate and maxiumVisibleStartDate
        Date miniumVisibleEndDate = getMiniumVisibleEndDate();
        Date maxiumVisibleStartDate = getMaxiumVisibleStartDate();

        // If visibleEndDate exceed miniumVisibleEndDate then we assign the visibleEndDate to
        // miniumVisibleEndDate and adjust visibleStartDate (of course, visibleStartDate must be increased)
        if (visibleEndDate.before(miniumVisibleEndDate))
        {
            visibleEndDate = new Date(miniumVisibleEndDate.getTime());
            visibleStartDate = calculateVisibleStartDate();
        }

        // If visibleStartDate exceed maxiumVisibleStartDate then we assign the visibleStartDate to
        // maxiumVisibleStartDate and adjust visibleEndDate (of course, visibleEndDate must be decreased)
        if (visibleStartDate.after(maxiumVisibleStartDate))
        {
            visibleStartDate = new Date(maxiumVisibleStartDate.getTime());
            visibleEndDate = calculateVisibleEndDate();
        }
    }

    protected abstract void initializeChartContainer(Rect rectContainer, int chartContainerWidth);

    protected void drawChartContainer(Canvas canvas)
    {
        canvas.drawRect(rectContainer, chartContainerPaint);

        // Draw bottom axis line
        canvas.drawLine(rectContainer.left, rectContainer.bottom, rectContainer.right, rectContainer.bottom, xYAxisPaint);

        // Draw top axis line
        canvas.drawLine(rectContainer.left, rectContainer.top, rectContainer.right, rectContainer.top, xYAxisPaint);

        // Draw left axis line
        canvas.drawLine(rectContainer.left, rectContainer.top, rectContainer.left, rectContainer.bottom, xYAxisPaint);

        // Draw right axis line
        canvas.drawLine(rectContainer.right, rectContainer.top, rectContainer.right, rectContainer.bottom, xYAxisPaint);
    }

    protected void drawYAxisLabel(Canvas canvas)
    {

        // Get decimal format for Y value
        DecimalFormat decimalFormat = ChartUtil.getDecimalFormat(numberOfDecimalShow);

        // Get start rate for Y axis, it the rounded value of visible top rate
        float firstRateLabelValue = (float) ChartUtil.roundUp(visibleTopRate, toDecimal(5, numberOfDecimalShow));

        // Get maximum height of Y axis label
        int textHeight = ChartUtil.getTextHeight(decimalFormat.format(firstRateLabelValue), xYAxisLabelPaint);

        // Plotting Y axis lable
        if (roundedRateGap != 0)
        {

            int y;

            // A float accumulator is used, so the label values can drift slightly after many
            // steps. The format rounds them for display.
            for (float rate = firstRateLabelValue; rate > visibleBottomRate; rate -= roundedRateGap)
            {
                // Calculate y axis point of rate value
                y = getYByRate(rate);

                drawYAxisLabelText(canvas, y, rate, textHeight, decimalFormat);

                // There are dotted line of Y axis dropping down
                if (y > rectContainer.top && y < rectContainer.bottom)
                {
                    // Draw dot line aboves right
                    canvas.drawLine(rectContainer.left, y, rectContainer.right, y, dottedAxisPaint);
                }
            }

        }
    }

    protected void drawYAxisLabelText(Canvas canvas, int y, float rate, int textHeight, DecimalFormat decimalFormat)
    {

        // Draw text of Y value
        String rateString = decimalFormat.format(rate);

        // Draw rate value
        canvas.drawText(rateString, rectContainer.right + 10, (textHeight / 2) + y, xYAxisLabelPaint);

    }

    protected void drawXAxisLabel(Canvas canvas)
    {

    }

    protected abstract Date getMiniumVisibleEndDate();

    protected abstract Date getMaxiumVisibleStartDate();

    public int getXByDate(Date date)
    {

        float dataDistance = ((float) gridWidth / (dataInEachGrid - 1));
        // Calculate data position by date
        int dataPosition = (int) ((date.getTime() - ChartUtil.roundDown(getVisibleStartDate().getTime(), chartPeriod)) / chartPeriod);
        // Calculater position of data above grid
        return (int) (rectContainer.left + dataPosition * dataDistance);

    }

    public int getYByRate(float rate)
    {
        // Inverted Y direction from bottom to top
        return (int) (rectContainer.top + rectContainer.height() * ((visibleTopRate - rate) / (visibleTopRate - visibleBottomRate)));
    }

    protected int getYByRate(BigDecimal rate)
    {
        return getYByRate(rate.floatValue());
    }

    public float getRateByY(float y)
    {
        // Inverse of getYByRate, ignoring the int truncation done there.
        return visibleTopRate - (visibleTopRate - visibleBottomRate) * ((y - rectContainer.top) / rectContainer.height());
    }

    protected abstract void drawData(Canvas canvas);

    protected float getTopRateMargin()
    {
        // The margin is 10% of the current visible span. It must be called after the raw highest
        // and lowest rates are assigned, and before padding is added.
        return (visibleTopRate - visibleBottomRate) * 0.1F;
    }

    protected float getBottomRateMargin()
    {
        return (visibleTopRate - visibleBottomRate) * 0.1F;
    }

    public boolean isInDateRange(HistoryRateItem rate)
    {
        return isInDateRange(rate.getTime());
    }

    public boolean isInDateRange(TickRateItemWithCoordinate rate)
    {
        return isInDateRange(rate.getLastUdt());
    }

    public boolean isInDateRange(Date date)
    {
        return date.getTime() >= visibleStartDate.getTime() && date.getTime() <= visibleEndDate.getTime();
    }

    public boolean isInRateRange(float rate)
    {
        return rate > visibleBottomRate && rate < visibleTopRate;
    }

    protected boolean isInRateRange(BigDecimal rate)
    {
        return isInRateRange(rate.floatValue());
    }

    /**
     * Handle cross tool moving, single finger scrolling and two finger scaling.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event)
    {
        // Need to have number of data in order to perform scrolling.
        if (isLoading() || loadingError)
        {
            return false;
        }

        // Disable touch event on chart
        if (!isEnableTouchEvent)
        {
            return false;
        }

        // If it not ready to draw then nothing to do
        if (rectContainer == null)
        {
            return false;
        }

        /**
         * Draw cross
         */
        if (isCrossToolRun)
        {
            switch (event.getAction())
            {
                case MotionEvent.ACTION_MOVE:
                    crossToolX = (int) (crossToolX + (event.getX() - touchPointX));
                    crossToolY = (int) (crossToolY + (event.getY() - touchPointY));
                    invalidate();
                    break;
                default:
            }

            // Finish move, nothing to do more, make sure the chart doesn't move
            touchPointX = (int) (event.getX());
            touchPointY = (int) (event.getY());

            return true;
        }

        /**
         * Process multi-touch event or single touch event
         */
        if (event.getPointerCount() == 1)
        {

            gestureDetector.onTouchEvent(event);

            // Set before the action switch, so even the UP event briefly marks scrolling until it
            // is cleared below.
            isScrolling = true;

            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    isTouching = true;
                    invalidate();

                    if (onChartViewTouchEventListener != null)
                    {
                        onChartViewTouchEventListener.performTouchEvent();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    isScrolling = false;
                    isMutilTouch = false;
                    isTouching = false;
                    // Ending a gesture requests a fresh scale on the next draw.
                    updateScale = true;

                    invalidate();

                    if (onScrollListener != null)
                    {
                        onScrollListener.onScrollEnd();
                    }

                    if (onChartViewTouchEventListener != null)
                    {
                        onChartViewTouchEventListener.endTouchEvent();
                    }

                    break;

                case MotionEvent.ACTION_MOVE:

                    float dataDistance = ((float) gridWidth / (dataInEachGrid - 1));
                    // Finger movement is accumulated, and a scroll fires only once it covers more
                    // than one data spacing. Dragging left gives a positive value, which moves the
                    // end date later. The remainder is dropped after each scroll.
                    scrolledX += touchPointX - event.getX();

                    if (Math.abs(scrolledX) > dataDistance)
                    {
                        // This will condition prevent the worst case when multi touching causes scrolling
                        // only when moving by 2 finger in // vertical axis.
                        if (!isMutilTouch)
                        {
                            // onScrollListener is dereferenced without a null check here, unlike
                            // in ACTION_UP.
                            onScrollListener.onScroll((int) (scrolledX / dataDistance));
                        }

                        scrolledX = 0;
                    }

                    if (onChartViewTouchEventListener != null)
                    {
                        onChartViewTouchEventListener.performTouchEvent();
                    }

                    break;

                default:
            }

        }
        else if (event.getPointerCount() == 2)
        {
            // Scaling. Note that this check is not necessary for the scale detector to work.
            // It's used to decide whether the single finger scrolling must be disabled.
            // The scale should only be performed on two fingers.
            isMutilTouch = true;

            scaleDector.onTouchEvent(event);

            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    if (onChartViewTouchEventListener != null)
                    {
                        onChartViewTouchEventListener.performTouchEvent();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (onChartViewTouchEventListener != null)
                    {
                        onChartViewTouchEventListener.endTouchEvent();
                    }
                    break;
                default:
            }

        }

        // Remember the last touch point for the next move
        touchPointX = (int) (event.getX());
        touchPointY = (int) (event.getY());

        return true;
    }

    // /////////////////////////////////////////////////////////////////////////////////////////
    // Action listener
    // /////////////////////////////////////////////////////////////////////////////////////////

    protected void onChartClicked(int x, int y)
    {
    }

    public void scrollBy(int noOfData)
    {
        // Increase/Decrease date inside visible start date and visible end date to perform scroll
        visibleEndDate.setTime(visibleEndDate.getTime() + chartPeriod * noOfData);
        // Post invalidate to redraw chart
        invalidate();
    }

    /**
     * Try make sure scale at current index still exists on screen after scaling by making screen
     * smaller or larger.
     */
    public void scaleBy(float noOfDataInOneGrid)
    {
        // Get number of screen of data before getting scale in or out
        int orginalDataCount = (int) ((getVisibleEndDate().getTime() - getVisibleStartDate().getTime()) / chartPeriod);
        dataInEachGrid = (int) (dataInEachGrid + noOfDataInOneGrid);
        int futureDataCount = (int) ((getVisibleEndDate().getTime() - calculateVisibleStartDate().getTime()) / chartPeriod);

        // Scroll is idea to keep the end date and start date if the current index (center of gravity)
        // because, not lack of data when move/drag a chart
        scrollBy((futureDataCount - orginalDataCount) / 2);

    }

    protected abstract float getVisibleHighestRate();
    protected abstract float getVisibleLowestRate();

    /**
     * If has do anything more with visible rates after it has been calculated.
     */
    protected abstract void onPostCalculateVisibleRate();

    /**
     * ====================================== ------- Listener =================================================
     */

    private OnScrollListener onScrollListener;

    protected double toDecimal(double x, int numberOfDeciaml)
    {
        // Returns x × 10^-n. For example, toDecimal(5, 2) is 0.05 and toDecimal(5, 0) is 5.
        return Math.pow(10, numberOfDeciaml * -1) * x;
    }

    public void updateScale()
    {
        updateScale = true;
        invalidate();
    }

    public boolean isCrossToolRun()
    {
        return isCrossToolRun;
    }

    public void setCrossToolRun(boolean isCrossToolRun)
    {
        this.isCrossToolRun = isCrossToolRun;

        // If the view is not measured yet, place the cross tool after the next layout pass
        if (getMeasuredWidth() == 0 && getMeasuredHeight() == 0)
        {
            getViewTreeObserver().removeGlobalOnLayoutListener(adjustCrossToolListener);
            getViewTreeObserver().addOnGlobalLayoutListener(adjustCrossToolListener);
        }
        else
        {
            // Toggle position of cross tool
            crossToolX = getWidth() / 2;
            crossToolY = getHeight() / 2;

            // Post to trigger draw
            invalidate();
        }
    }

    public long getChartPeriod()
    {
        return chartPeriod;
    }

    public void setChartPeriod(long chartPeriod)
    {
        this.chartPeriod = chartPeriod;
    }

    public void setBidAskMode(ChartConstants.BidAskMode bidAskMode)
    {
        this.bidAskMode = bidAskMode;
        invalidate();
    }

    public boolean isLoading()
    {
        return isLoading;
    }

    public void setLoading(boolean isLoading)
    {
        this.isLoading = isLoading;

        // It is important that updateScale is set to true since we don't the range of values yet
        updateScale = true;

        // Simply do invalidate to redraw the layout
        postInvalidate();
    }

    public void setScrolling(boolean isScrolling)
    {
        this.isScrolling = isScrolling;
    }

    public void setOnScaleListener(OnScaleListener onScaleListener)
    {
        this.onScaleListener = onScaleListener;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener)
    {
        this.onScrollListener = onScrollListener;
    }

    public int getChartContainerWidth()
    {
        return chartContainerWidth;
    }

    public void setChartContainerWidth(int chartContainerWidth)
    {
        this.chartContainerWidth = chartContainerWidth;
    }

    public void setOnFinishInitializeDrawingListener(OnFinishInitializeDrawingListener onFinishInitializeDrawingListener)
    {
        this.onFinishInitializeDrawingListener = onFinishInitializeDrawingListener;
    }

    public int getDataInEachGrid()
    {
        return dataInEachGrid;
    }

    public void setDataInEachGrid(int dataInEachGrid)
    {
        this.dataInEachGrid = dataInEachGrid;
    }

    protected Date getVisibleStartDate()
    {
        return visibleStartDate;
    }

    protected void setVisibleEndDate(Date visibleDate)
    {
        // The existing Date instance is reused, and the value is copied into it, so the caller's
        // Date is never kept or modified.
        if (this.visibleEndDate == null)
        {
            this.visibleEndDate = new Date();
        }
        this.visibleEndDate.setTime(visibleDate.getTime());
    }

    protected Date getVisibleEndDate()
    {
        return visibleEndDate;
    }

    public void setLoadingError(boolean loadingError)
    {
        this.loadingError = loadingError;
    }

    public void setOnChartViewTouchEventListener(OnChartViewTouchEventListener onChartViewTouchEventListener)
    {
        this.onChartViewTouchEventListener = onChartViewTouchEventListener;
    }

    /**
     * Get default data point should be present in each grid
     */
    protected int getDefaultDataInEachGrid()
    {
        return ChartConstants.DrawingConstants.DEFAULT_DATA_IN_EACH_GRID;
    }

    /**
     * The speed for zoom in out (in times) for example: scaleFactor > 0.25 then dataInEachGrid /
     * getZoomInOutSpeed()
     */
    protected int getZoomInOutSpeed()
    {
        return 6;
    }

    public void setIsEnableChartTouchEvent(boolean enable)
    {
        isEnableTouchEvent = enable;
    }
}
