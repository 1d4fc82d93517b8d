/*
 * Draws a chart's main price series together with its overlays and touch tools. In the tick period
 * it draws a filled line of ticks; otherwise it draws history as a line, candles or
 * open-close-high-low bars, with overlay indicators, horizontal indicator lines, legend boxes,
 * trend lines, a current-rate label and a cross-hair readout on top. Data enters in three ways:
 * the two initialize methods replace the stores, rateUpdate only queues pushed quotes, and the
 * section update methods stage older records, which onDraw prepends before drawing. Each frame
 * merges staged data, lets the base view lay out and plot, then in onDrawFinished merges queued
 * quotes and asks a listener for more history while the first record is on screen. Closed-market
 * intervals, kept as start/end pairs in excludePeriodDateList, are cut out of the time axis: dates
 * are shifted to adjusted time for x coordinates and back to real time for range tests and labels.
 */
package com.evdatia.rinex.android.chart.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.evdatia.rinex.android.chart.ChartPeriod;
import com.evdatia.rinex.android.chart.IndicateLine;
import com.evdatia.rinex.android.chart.indicator.overlay.OverLayIndicator;
import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.android.chart.lang.ChartConstants.BidAskMode;
import com.evdatia.rinex.android.chart.lang.ChartConstants.ChartMode;
import com.evdatia.rinex.android.chart.line.TrendLine;
import com.evdatia.rinex.android.chart.ta.TechnicalAnalysis;
import com.evdatia.rinex.android.chart.util.ChartUtil;
import com.evdatia.rinex.android.chart.util.DrawnAreaRecorder;
import com.evdatia.rinex.android.chart.vo.Coordinate;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;
import com.evdatia.rinex.android.chart.vo.rate.TickRateItemWithCoordinate;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * 圖表的主要曲線圖
 *
 */
public class RateChartView extends ChartView {

	/** 顯示的歷史資料列表，包括要顯示範圍外的資料 */
	protected List<HistoryRateItem> historyRateList;
	/** 顯示的tick rate列表，包括要顯示範圍外的tick rate */
	protected List<TickRateItemWithCoordinate> tickRateList;
	/** 已繪製資料點的座標列表，用來尋找 cross tool 最近的點 */
	protected List<Coordinate> coordinateList;

	/**
	 * Entry rates for drawBinaryOptionPositionRateLabel, a drawing hook that subclasses override;
	 * setting them through setBinaryOptionPositionRateList also requests a redraw.
	 */
	protected List<BigDecimal> boPositionRateList;

	/** Chart mode */
	protected ChartConstants.ChartMode chartMode;
	/** 歷史資料顏色 */
	protected Paint historyRatePaint;
	/** Tick rate 顏色 */
	protected Paint tickRatePaint;
	/** 現在tick Rate顏色 */
	protected Paint currentRatePaint;

    /**
     * Fill paint for the shaded area under the line in tick and LINE modes; setBidAskMode changes
     * its color to match the bid, ask or mid series.
     */
    protected Paint lineFillPathPaint;

	/** 最新rate標籤背景顏色 */
	protected Paint labelBackgroundPaint;
	/** cross tool 線的顏色 */
	protected Paint crossToolLinePaint;
	/**
	 * Background and text paints for the rate label at the right edge and the date label under the
	 * plot, both drawn by the cross tool.
	 */
	protected Paint crossToolLabelBackgroundPaint;
	protected Paint crossToolLabelTextPaint;

	/** 指標線顏色 */
	protected Paint indicateLinePaint;
	/** 指標線 label 顏色 */
	protected Paint indicateLineLabelPaint;

	/**
	 * Candle and bar color for a period whose close is at or above its open, as chosen by
	 * getColorUsed; set with setUpDownColor.
	 */
	private int colorCodeUp;
	/** 線的顏色,由resource中的色碼指定 */
	protected int colorCodeLine;
	/**
	 * Color for a period whose open is above its close.
	 */
	private int colorCodeDown;

	/** 傳入的tick rate list*/
	private List<RateVo> rateVoList;
	/** 圖例背景顏色 */
	private Paint legendBackgroundPaint;
	/** 圖例框框顏色(點到圖例時才會顯示) */
	private Paint legendBorderPaint;
	/** 圖例文字顏色 */
	private Paint legendTextPaint;
	/** 圖例線的顏色 */
	private Paint legendLinePaint;

	/** 正在顯示的歷史資料列表 */
	protected List<HistoryRateItem> visibleHistoryRateList;
	/** 正在顯示的tick rate資料列表 */
	protected List<TickRateItemWithCoordinate> visibleTickRateList;
	/** 所有指標線list */
	private List<IndicateLine> indicateLineList;
	/** 所有OverLayIndicator list */
	private List<OverLayIndicator> overLayIndicatorList;
	/** 向server 要求取得歷史資料時，server 傳回的歷史資料(非 tick period) */
	private List<HistoryRateItem> sectionHistoryRateList;
	/** 向server 取得歷史資料時，server傳回的tick rate資料(tick period), 之後加入 tickRateList 中*/
	private List<TickRateItemWithCoordinate> sectionTickRateList;
	/** 將tick rate 轉成 HistoryRateItem 後儲存在此list中, 供 overLayIndicator 計算使用 */
	private List<HistoryRateItem> historyTypeTickRateList;
	/** 正在顯示的所有技術指標 list */
	private List<TechnicalAnalysis> shownLegendTechnicalAnalysisList;

	/** 記錄每個圖例的位置,用來檢測 user 點到哪一個圖例 */
	private List<DrawnAreaRecorder> drawnLegendAreaRecorderList = new ArrayList<DrawnAreaRecorder>();

	/** 實際所顯示的最高價 */
	protected float highestRate = -1;
	/** 實際所顯示的最低價 */
	protected float lowestRate = -1;
	/** 所有可視範圍內item 的最高rate */
	private float tempHighestRate = -1;
	/** 所有可視範圍內item 的最低rate */
	private float tempLowestRate = -1;
	/** 當前數據是否向server 要求延伸顯示的資料 */
	private boolean requestingSectionData = false;
	/** 上一次請求的資料數量 */
	private int previousNumberOfSectionDataRequested = 0;

	/**
	 * Closed-market intervals as a flat list of pairs: the item at each even index is a start and
	 * the next item is its end. Every reader steps by two and reads the item after each start, so
	 * the list has to hold an even number of dates.
	 */
	private List<Date> excludePeriodDateList;
	/**
	 * Milliseconds taken off the axis for each closed interval that has fully passed;
	 * setChartPeriod recomputes it from the period.
	 */
	private long excludePeriodDateGap;

	/**
	 * Trend lines in drawing order; in onTouchEvent the first line the touch crosses takes the
	 * gesture.
	 */
	private List<TrendLine> trendLineList = new ArrayList<TrendLine>();

	/**
	 * Callbacks set from outside; each one may be null and is checked before it is called.
	 */
	private OnRequireSectionDataListener onRequireSectionDataListener;
	protected OnIndicatorClickedListener onIndicatorClickedListener;
	private OnScrollReachedStartListener onScrollReachedStartListener;
	private OnAppliedSectionDataListener onAppliedSectionDataListener;
	private OnTrendLineSelectedListener onTrendLineSelectedListener;

	/**
	 * Trend line that got the current gesture while none is selected; it is cleared on ACTION_UP,
	 * so the next gesture hit-tests again.
	 */
	private TrendLine userTouchingTrendLine;
	/**
	 * Selected trend line; while it is set it sees each touch first, and the chart itself only
	 * handles events the line rejects.
	 */
	private TrendLine userSelectedTrendLine;

	/**
	 * Visible range in real, unshifted time; onPostCalculateVisibleDate derives it from the base
	 * view's adjusted range, and date range tests, overlap tests and axis labels read it.
	 */
	private Date realVisibleEndDate;
	private Date realVisibleStartDate;
	
    public RateChartView(Context context) {
        super(context);
    }

    public RateChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RateChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
	
	/**
	 * Creates every list and paint used below, so any method that reads these stores depends on
	 * this having run. Colors come from resource ids, legend text size and border width are
	 * converted from dp to pixels, and the starting line colors are the bid ones.
	 */
	@Override
	protected void initialize() {
		super.initialize();
		// Same starting color that setBidAskMode picks for BID, so a chart that never changes its
		// mode draws the bid series in matching colors.
		colorCodeLine = getResources().getColor(ChartConstants.ColorConstants.CHART_LINE_BID_COLOR_RES_ID);
		indicateLineList = new ArrayList<IndicateLine>();
		overLayIndicatorList = new ArrayList<OverLayIndicator>();
		shownLegendTechnicalAnalysisList = new ArrayList<TechnicalAnalysis>();
		tickRateList = new ArrayList<TickRateItemWithCoordinate>();
		historyRateList = new ArrayList<HistoryRateItem>();
		visibleHistoryRateList = new ArrayList<HistoryRateItem>();
		visibleTickRateList = new ArrayList<TickRateItemWithCoordinate>();
		sectionHistoryRateList = new ArrayList<HistoryRateItem>();
		sectionTickRateList = new ArrayList<TickRateItemWithCoordinate>();
		historyTypeTickRateList = new ArrayList<HistoryRateItem>();
		coordinateList = new ArrayList<Coordinate>();

		excludePeriodDateList = new ArrayList<Date>();
		
		rateVoList = new ArrayList<RateVo>();
		
		historyRatePaint = new Paint();
		tickRatePaint = new Paint();
		labelBackgroundPaint = new Paint();
		currentRatePaint = new Paint();
		crossToolLinePaint = new Paint();
		crossToolLabelBackgroundPaint = new Paint();
		crossToolLabelTextPaint = new Paint();
        lineFillPathPaint = new Paint();
		indicateLinePaint = new Paint();
		indicateLineLabelPaint = new Paint();
		legendBackgroundPaint = new Paint();
		legendBorderPaint = new Paint();
		legendTextPaint = new Paint();
		legendLinePaint = new Paint();
		historyRatePaint.setAntiAlias(true);
		tickRatePaint.setAntiAlias(true);
		tickRatePaint.setColor(getResources().getColor(ChartConstants.ColorConstants.CHART_LINE_BID_COLOR_RES_ID));
		labelBackgroundPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.CURRENT_RATE_LABEL_BACKGROUND_COLOR_RES_ID));
		currentRatePaint.setColor(getResources().getColor(ChartConstants.ColorConstants.CURRENT_RATE_LABEL_TEXT_COLOR_RES_ID));
		// The current-rate label text size depends on whether ChartUtil reports a high-resolution
		// screen.
		currentRatePaint.setTextSize(ChartUtil.isHighResolution(getContext()) ? ChartConstants.DrawingConstants.CURRENT_LABEL_TEXT_SIZE_HIGH_RESOLUTION : ChartConstants.DrawingConstants.CURRENT_LABEL_TEXT_SIZE_LOW_RESOLUTION);
		crossToolLinePaint.setColor(getResources().getColor(ChartConstants.ColorConstants.CROSS_TOOL_LINE_COLOR_RES_ID));
		crossToolLabelBackgroundPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.CROSS_TOOL_RATE_LABEL_BACKGROUND_COLOR_RES_ID));
		crossToolLabelTextPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.CROSS_TOOL_RATE_LABEL_TEXT_COLOR_RES_ID));
		crossToolLabelTextPaint.setTextSize(20);
		lineFillPathPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		lineFillPathPaint.setStyle(Paint.Style.FILL);
		lineFillPathPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.LINE_FILL_PATH_BID_COLOR_RES_ID));
		indicateLinePaint.setStrokeWidth(ChartConstants.DrawingConstants.INDICATE_LINE_STOKE_THICKNESS);
		indicateLinePaint.setColor(getResources().getColor(ChartConstants.ColorConstants.INDICATE_LINE_COLOR_RES_ID));
		indicateLineLabelPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.INDICATE_LINE_LABEL_COLOR_RES_ID));
		indicateLineLabelPaint.setTextSize(ChartConstants.DrawingConstants.INDICATE_LINE_LABEL_TEXT_SIZE);
		legendBackgroundPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.LEGEND_BACKGROUND_COLOR_RES_ID));
		legendBackgroundPaint.setStyle(Style.FILL);
		legendBorderPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.LEGEND_BORDER_COLOR_RES_ID));
		legendBorderPaint.setStyle(Style.STROKE);
		legendBorderPaint.setStrokeWidth(ChartUtil.convertDpToPx(ChartConstants.DrawingConstants.LEGEND_BORDER_WIDTH));
		legendTextPaint.setAntiAlias(true);
		legendTextPaint.setTextSize(ChartUtil.convertDpToPx(ChartConstants.DrawingConstants.LEGEND_TEXT_SIZE));
		legendTextPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.LEGEND_TEXT_COLOR_RES_ID));
	}

	/**
	 * 初始化 tick period 的初始資料
	 * @param tickRateItemList 初始tick rate資料
	 * @param rateVoList 在初始化歷史資料之前,需要初始的server推送資料
	 * @param defaultVisibleEndDate 初始可視範圍的結束日期
	 */
	public void initializeTickDataStoarge(List<TickRateItemWithCoordinate> tickRateItemList, List<RateVo> rateVoList, Date defaultVisibleEndDate) {
		// The first and last items are read before any emptiness check, so the list has to hold at
		// least one tick.
		Date firstRecordDate = tickRateItemList.get(0).getLastUdt();
		Date lastRecordDate = tickRateItemList.get(tickRateItemList.size() - 1).getLastUdt();
		// The closed intervals are rebuilt to span the new data before setVisibleEndDate runs
		// below, because that call shifts its date through convertToAdjustedDate, which reads this
		// list.
		excludePeriodDateList = ChartUtil.generateExcludePeriodDateList(firstRecordDate, lastRecordDate, excludePeriodDateGap, chartPeriod);
		// Any staged older section belonged to the previous data set, so both staging lists are
		// emptied.
		sectionHistoryRateList.clear();
		sectionTickRateList.clear();
		tickRateList.clear();
		tickRateList.addAll(tickRateItemList);
		if (!tickRateList.isEmpty()) {
			// The parameter hides the field of the same name, so this drains the caller's list of
			// quotes that arrived before the load, under a lock on that list. Each quote is
			// appended only when it is newer than the last tick.
			synchronized (rateVoList) {
				for (RateVo rateVo : rateVoList) {
					updateTickRateList(rateVo);
				}
				rateVoList.clear();
			}
			// Without a given end, the view ends one period after the last tick, leaving one empty
			// slot on the right. Example: the last tick at 10:00:05 with a period of 1000 ms gives
			// an end of 10:00:06.
			setVisibleEndDate(defaultVisibleEndDate == null ? new Date(tickRateItemList.get(tickRateItemList.size() - 1).getLastUdt().getTime() + chartPeriod) : defaultVisibleEndDate);
		}

		historyTypeTickRateList.clear();
		// Each tick becomes a history item with one value for open, high, low and close, so
		// overlay indicators, which take history lists, can compute on tick data.
		historyTypeTickRateList.addAll(convertTicketListToHistoryList(tickRateList));

		// Makes the next layout recompute the rate range and every item's cached y coordinate.
		updateScale = true;

		// Overlays are told first and the subclass hook second, both with the history-shaped copy
		// of the ticks.
		for (int i = 0; i < overLayIndicatorList.size(); i++) {
			overLayIndicatorList.get(i).onInitializeData(historyTypeTickRateList);
		}
		onInitializeData(historyTypeTickRateList);
		postInvalidate();
	}

	/**
	 * 初始化非 tick period 的歷史資料
	 * @param historyRateItemList 初始歷史資料
	 * @param rateVoList 在初始化歷史資料之前,需要初始的server推送資料
	 * @param defaultVisibleEndDate 初始可視範圍的結束日期
	 */
	public void initializeHistoryDataStoarge(List<HistoryRateItem> historyRateItemList, List<RateVo> rateVoList, Date defaultVisibleEndDate) {
		// As with ticks, the list has to hold at least one record, since its first and last times
		// are read before any emptiness check.
		Date firstRecordDate = historyRateItemList.get(0).getTime();
		Date lastRecordDate = historyRateItemList.get(historyRateItemList.size() - 1).getTime();
		excludePeriodDateList = ChartUtil.generateExcludePeriodDateList(firstRecordDate, lastRecordDate, excludePeriodDateGap, chartPeriod);
		sectionHistoryRateList.clear();
		sectionTickRateList.clear();
		historyRateList.clear();
		historyRateList.addAll(historyRateItemList);
		if (!historyRateList.isEmpty()) {
			// Each queued quote either updates the last record's high, low and close when it falls
			// in the same period slot, or appends a new record.
			synchronized (rateVoList) {
				for (int i = 0; i < rateVoList.size(); i++) {
					updateHistoryRateList(rateVoList.get(i));
				}
				rateVoList.clear();
			}
			// The default end is one period past the last record. Example: last bar at 14:00 with
			// a period of 3600000 ms gives an end of 15:00.
			setVisibleEndDate(defaultVisibleEndDate == null ? new Date(historyRateItemList.get(historyRateItemList.size() - 1).getTime().getTime() + chartPeriod) : defaultVisibleEndDate);
		}

		updateScale = true;

		for (int i = 0; i < overLayIndicatorList.size(); i++) {
			// Overlays get the live history list itself, so records appended later by rate updates
			// are visible to them through the same reference.
			overLayIndicatorList.get(i).onInitializeData(historyRateList);
		}
		onInitializeData(historyRateList);

		postInvalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Nothing is drawn while loading, after a failure, or with no records. The order matters:
		// staged older data is merged before the base draw so layout sees it, overlays and
		// indicator lines go over the series, legends and trend lines over those, and the cross
		// tool goes last, on top.
		try {
			if (!isLoading() && !loadingError && isDataRecordExist()) {
				applySectionRateListIfExist();
				super.onDraw(canvas);
				drawOverLayIndicator(canvas, overLayIndicatorList);
				drawIndicateLine(canvas, indicateLineList);
				drawLegend(canvas);
				drawTrendLine(canvas);
				if (isCrossToolRun()) {
					drawCrossTool(canvas, crossToolX, crossToolY);
				}
				// The rescale request is cleared after one frame, so overlays and indicator lines
				// rebuild their scale-dependent state only once per change.
				updateScale = false;
				onDrawFinished();
			}
		} catch (Exception e) {
			// Any exception while drawing sets loadingError, and the check above then skips every
			// later frame until the flag is cleared.
			loadingError = true;
		}
	}

	/**
	 * 繪圖完成後,判斷是否向 server 發出要求資料的訊息
	 */
	private void onDrawFinished() {
		// 判斷是否須要向server要求更多資料
		if (isDataRecordExist()) {
			// Queued quotes are merged after the frame is drawn; applyRateUpdate calls invalidate,
			// so a further frame shows them.
			applyRateUpdate();
			int size = 0;
			if (chartPeriod == ChartPeriod.CHART_PERIOD_T) {
				size = tickRateList.size();
			} else {
				size = historyRateList.size();
			}
			// 最多請求300筆資料
			if (isInDateRange(getFirstRecordDate()) && size < ChartConstants.DataConstants.DATA_NUMBER_LIMIT && !requestingSectionData) {
				// Asks for the current count plus a multiple of one screen's worth of points,
				// capped at the limit. Example: 120 held and 40 per screen, with a factor of 3,
				// asks for 240.
				int numberOfRequestingData = size + (getNumberOfDataInScreen() * ChartConstants.DataConstants.REQUEST_SECTION_DATA_SCREEN_FACTOR);
				if (numberOfRequestingData > ChartConstants.DataConstants.DATA_NUMBER_LIMIT) {
					numberOfRequestingData = ChartConstants.DataConstants.DATA_NUMBER_LIMIT;
				}
				// A request equal to the previous one is not sent again, so once a reply adds
				// nothing and the count stays the same, the chart stops asking.
				if (numberOfRequestingData != previousNumberOfSectionDataRequested) {
					// Stays true until updateSectionTickRateList or updateSectionHistoryRateList
					// receives the reply, which blocks further requests.
					requestingSectionData = true;
					previousNumberOfSectionDataRequested = numberOfRequestingData;
					if (onRequireSectionDataListener != null) {
						onRequireSectionDataListener.onRequireSectionData(numberOfRequestingData);
					}
				}
			}
		}
	}

	@Override
	protected void drawXAxisLabel(Canvas canvas) {
		// Grid lines go down before their labels.
		drawXAxis(canvas);
		drawXAxisLabelText(canvas);
	}
	
	private void drawXAxis(Canvas canvas) {
		// Starts from the real visible start passed through ChartUtil.roundUp with roundedDateGap,
		// maps that date to x, then steps right by gridWidth pixels up to the plot's right edge.
		long tempDate = (long) ChartUtil.roundUp(realVisibleStartDate.getTime(), roundedDateGap);
		int x = getXByDate(new Date(tempDate));
		while (x < rectContainer.right) {
			canvas.drawLine(x, rectContainer.top, x, rectContainer.bottom, dottedAxisPaint);
			x += gridWidth;
		}
	}

	/**
	 * 繪製X 軸文字
	 * @param canvas 用來繪圖的canvas
	 */
	protected void drawXAxisLabelText(Canvas canvas) {
		// 取整數的時間
		long tempDate = (long) ChartUtil.roundUp(realVisibleStartDate.getTime(), roundedDateGap);
		// 轉換成對應的 x 座標
		int x = getXByDate(new Date(tempDate));
		// 文字的 y 座標
		int y = rectContainer.bottom + (ChartUtil.getTextHeight(new Date(tempDate).toString(), xYAxisLabelPaint) / 2) + 10;
		// 繪製第一個文字時,需要顯示完整日期
		boolean isFirstAxis = true;
		// Latches to true once a closed interval has been crossed since the last drawn label, and
		// is reset only when a label is drawn, so a skipped label hands the full-date request to
		// the next line.
		boolean isShowDetailedDateString = false;
		// Right end of the last drawn label; a new label is drawn only when it starts past this,
		// which keeps labels from overlapping.
		int previousX = 0;
		// Date of the last drawn label, compared with each line's date to detect a crossed closed
		// interval.
		Date lastTempDate = new Date(tempDate);

		// Both label widths are measured once from the first date and reused for every line, so
		// all labels of one kind are treated as having the same width.
		int detailedDateTextWidth = (int) xYAxisLabelPaint.measureText(ChartUtil.getDayTimeString(new Date(tempDate)));
		int simplifiedDateTextWidth = (int) xYAxisLabelPaint.measureText(ChartPeriod.getDateStringByChartPeriod(chartPeriod, new Date(tempDate)));
		int detailedDateTextX = detailedDateTextWidth / 2;	//詳細日期要置中，因此除以2
		int simplifiedDateTextX = simplifiedDateTextWidth / 2;//簡化日期置中要除以2
		while (x < rectContainer.right) {
			// Each line's date is recovered from its x by getDateByX, which adds back the skipped
			// closed time.
			Date date = getDateByX(x);
			// 越過休市時段時,強制顯示完整日期
			if (!isShowDetailedDateString) {
				isShowDetailedDateString = requireDetailedDateString(date, lastTempDate);
			}
			//如果是第一次劃線或此軸需要顯示日期詳細資料且軸前面還有足夠的空間，則顯示日期詳細資料。
			int textX;
			boolean isDetail;
			// The first label is always the full date and sits at the left margin instead of being
			// centered on its line.
			if (isFirstAxis) {
				isDetail = true;
				textX = getChartLeftMargin();
			} else if (isShowDetailedDateString && x - detailedDateTextX > previousX) {
				isDetail = true;
				textX = x - detailedDateTextX;//文字置中於軸
			}else {
				isDetail = false;
				textX = x - simplifiedDateTextX;//文字置中於軸
			}
			
			// Example: with previousX at 100 and a short label 60 wide centered on x 140, textX is
			// 110, which is past 100, so the label is drawn and previousX becomes 170.
			if (textX > previousX) {	//軸左邊有足夠的空間才繪製文字，避免文字覆蓋
				canvas.drawText(isDetail ? ChartUtil.getDayTimeString(date) : ChartPeriod.getDateStringByChartPeriod(chartPeriod, date), textX, y, xYAxisLabelPaint);
				previousX = textX + (isDetail ? detailedDateTextWidth : simplifiedDateTextWidth);
				isShowDetailedDateString = false;
				lastTempDate = date;
			}
			x += gridWidth;
			isFirstAxis = false;
		}
	}

	/**
	 * 動態設定圖表的顯示範圍
	 */
	@Override
	protected void initializeChartContainer(Rect chartContainer, int containerWidth) {
		// The right margin holds the current-rate label, so its width comes from formatting a
		// reference price with the shown decimals: the first tick's bid if there are ticks, else
		// the first history record's close ask, else 0.
		float referenceRateValue = 0;

		// 右邊空間以第一筆價格的位數決定
		if(!tickRateList.isEmpty()) {
			referenceRateValue = tickRateList.get(0).getDisplayBidFloat();
		}else if(!historyRateList.isEmpty()) {
			referenceRateValue = historyRateList.get(0).getCloseAskFloat();
		}
		
		//計算右邊價格標籤的寬度
		int chartRightMargin = (int)currentRatePaint.measureText(ChartUtil.getDecimalFormat(numberOfDecimalShow).format(referenceRateValue))
				+10//標籤內文字左右空白
		+10;	//保留空間
		
		// The bottom margin fits one line of x-axis text, measured on a sample hour-minute string,
		// plus 10 pixels and the overridable bottom margin.
		int chartBottomMargin = ChartUtil.getTextHeight(ChartUtil.getHourMinuteDateString(new Date()), xYAxisLabelPaint)
				+10
				+getChartBottomMargin();
		
		// The plot rectangle is rebuilt from the current view size and the margins computed above.
		rectContainer = new Rect(getChartLeftMargin(), getChartTopMargin(), getWidth() - chartRightMargin, getHeight() - chartBottomMargin);
		setChartContainerWidth(getWidth() - chartRightMargin);
    }

	
    @Override
    protected void drawData(Canvas canvas) {
		// Points are recorded afresh each frame, so the cross tool can only snap to points drawn
		// in this frame.
		coordinateList.clear();
		// Bar width is the pixel spacing between points minus 2, which leaves a gap between
		// neighbors; dataInEachGrid has to be above 1 or the integer division throws. Example:
		// gridWidth 60 with 4 points per grid gives 60 / 3 - 2 = 18.
		int barWidth =  (gridWidth / (dataInEachGrid - 1)) - 2;
		int previousX;
		// In the tick period, a single filled line is drawn through the visible ticks: x from each
		// tick's time and y from the value cached at the last rescale.
		if (ChartPeriod.CHART_PERIOD_T == chartPeriod && !visibleTickRateList.isEmpty()) {
			previousX = getXByDate(visibleTickRateList.get(0).getLastUdt());
			Path fillPath = new Path();
			// The shaded polygon starts at the first point clamped into the plot, so the fill
			// cannot spill past the left edge or above or below the plot.
			int startFillPathX = previousX >= rectContainer.left ? previousX : rectContainer.left;
			int startFillPathY = visibleTickRateList.get(0).getY();
			if (startFillPathY > rectContainer.bottom) {
				startFillPathY = rectContainer.bottom;
			} else if (startFillPathY < rectContainer.top) {
				startFillPathY = rectContainer.top;
			}
			// The fill path starts on the bottom edge and rises to the first point;
			// drawLineInsideRectAndSetFillPath then extends it along each clipped segment.
			fillPath.moveTo(startFillPathX, rectContainer.bottom);
			fillPath.lineTo(startFillPathX, startFillPathY);
			for (int i=1; i<visibleTickRateList.size(); i++) {
				TickRateItemWithCoordinate tickRateItem = visibleTickRateList.get(i);
				TickRateItemWithCoordinate perviousTickRateItem = visibleTickRateList.get(i - 1);
				int startY = perviousTickRateItem.getY();
				int endY = tickRateItem.getY();
				int endX = getXByDate(tickRateItem.getLastUdt());
				ChartUtil.drawLineInsideRectAndSetFillPath(canvas, previousX, startY, endX, endY, rectContainer, tickRatePaint, fillPath);
				// The recorded point is what the cross tool snaps to.
				coordinateList.add(new Coordinate(endX, endY, tickRateItem));
				previousX = endX;
			}
			// The path ends at the last point clamped to the right edge, drops to the bottom and
			// returns to its start, closing the shaded area.
			int endFillPathX = previousX > rectContainer.right ? rectContainer.right : previousX;
			int endFillPathY = visibleTickRateList.get(visibleTickRateList.size() - 1).getY();
			if (endFillPathY > rectContainer.bottom) {
				endFillPathY = rectContainer.bottom;
			} else if (endFillPathY < rectContainer.top) {
				endFillPathY = rectContainer.top;
			}
			fillPath.lineTo(endFillPathX, endFillPathY);
			fillPath.lineTo(endFillPathX, rectContainer.bottom);
			fillPath.lineTo(startFillPathX, rectContainer.bottom);
			fillPath.close();
            canvas.drawPath(fillPath, lineFillPathPaint);
		} else if (!visibleHistoryRateList.isEmpty()) {
			// History drawing branches on chartMode, which only setChartMode assigns; a null mode
			// would throw here, so a mode has to be set before history is drawn.
			switch(chartMode) {
			case LINE:
				previousX = getXByDate(visibleHistoryRateList.get(0).getTime());
				Path fillPath = new Path();
				int startFillPathX = previousX >= rectContainer.left ? previousX : rectContainer.left;
				int startFillPathY = visibleHistoryRateList.get(0).getCloseY();
				if (startFillPathY > rectContainer.bottom) {
					startFillPathY = rectContainer.bottom;
				} else if (startFillPathY < rectContainer.top) {
					startFillPathY = rectContainer.top;
				}
				fillPath.moveTo(startFillPathX, rectContainer.bottom);	//初始化起點，須與折線起點startY的x座標對齊
				fillPath.lineTo(startFillPathX, startFillPathY);
				for (int i=1; i<visibleHistoryRateList.size(); i++) {
					HistoryRateItem perviousRate = visibleHistoryRateList.get(i - 1);
					HistoryRateItem rate = visibleHistoryRateList.get(i);
					// The line color is applied per segment because candle and bar modes set
					// historyRatePaint to the up and down colors.
					historyRatePaint.setColor(colorCodeLine);
					int startY = perviousRate.getCloseY();
					int endX = getXByDate(rate.getTime());
					int endY = rate.getCloseY();
					ChartUtil.drawLineInsideRectAndSetFillPath(canvas, previousX, startY, endX, endY, rectContainer, historyRatePaint, fillPath);
					coordinateList.add(new Coordinate(endX, endY, rate));
					previousX = endX;
				}
				// The shaded area is optional: subclasses can switch it off through
				// isDrawLineModeShadow, while the segments above are drawn either way.
				if (isDrawLineModeShadow()) {
					int endFillPathX = previousX > rectContainer.right ? rectContainer.right : previousX;
					int endFillPathY = visibleHistoryRateList.get(visibleHistoryRateList.size() - 1).getCloseY();
					if (endFillPathY > rectContainer.bottom) {
						endFillPathY = rectContainer.bottom;
					} else if (endFillPathY < rectContainer.top) {
						endFillPathY = rectContainer.top;
					}
					fillPath.lineTo(endFillPathX, endFillPathY);
					fillPath.lineTo(endFillPathX, rectContainer.bottom);
					fillPath.lineTo(startFillPathX, rectContainer.bottom);	//結束點須與起點對齊
					fillPath.close();
					canvas.drawPath(fillPath, lineFillPathPaint);
				}
				break;
			case CANDLE:
				// Each candle records four snap points at its open, close, high and low, so the
				// cross tool can lock onto any of them.
				for (int i=0; i<visibleHistoryRateList.size(); i++) {
					HistoryRateItem rate = visibleHistoryRateList.get(i);
					int x = getXByDate(rate.getTime());
					int openY = rate.getOpenY();
					int closeY = rate.getCloseY();
					int highY = rate.getHighY();
					int lowY = rate.getLowY();
					historyRatePaint.setColor(getColorUsed(rate, chartMode));
					ChartUtil.drawCandleInsideRect(canvas, openY, closeY, highY, lowY, x, barWidth, rectContainer, historyRatePaint);
					coordinateList.add(new Coordinate(x, openY, rate));
					coordinateList.add(new Coordinate(x, closeY, rate));
					coordinateList.add(new Coordinate(x, highY, rate));
					coordinateList.add(new Coordinate(x, lowY, rate));
				}
				break;
			case OCHL:
				// Same point layout as candles, drawn instead as open-close-high-low bars.
				for (int i=0; i<visibleHistoryRateList.size(); i++) {
					HistoryRateItem rate = visibleHistoryRateList.get(i);
					int x = getXByDate(rate.getTime());
					int openY = rate.getOpenY();
					int closeY = rate.getCloseY();
					int highY = rate.getHighY();
					int lowY = rate.getLowY();
					historyRatePaint.setColor(getColorUsed(rate, chartMode));
					ChartUtil.drawOCHLInsideRect(canvas, openY, closeY, highY, lowY, x, barWidth, rectContainer, historyRatePaint);
					coordinateList.add(new Coordinate(x, openY, rate));
					coordinateList.add(new Coordinate(x, closeY, rate));
					coordinateList.add(new Coordinate(x, highY, rate));
					coordinateList.add(new Coordinate(x, lowY, rate));
				}
				break;
			}
		}
		
		// The subclass hook and the current-rate label are drawn last so they sit on top of the
		// series.
		drawBinaryOptionPositionRateLabel(canvas);
		drawCurrentRateLabel(canvas);
	}

  /** 繪製現在價格標籤
   * @param canvas
   */
  private void drawCurrentRateLabel(Canvas canvas) {
    // The current rate is the last tick in the tick period, else the close of the last history
    // record, both read for the active bid, ask or mid mode. It draws a line across the plot with
    // a label in the right margin, and only when it is inside the shown rate range.
    if(isDrawCurrentRate()) {
      float currentRate = 0;
      if (chartPeriod == ChartPeriod.CHART_PERIOD_T) {
        currentRate = ChartUtil.getRate(tickRateList.get(tickRateList.size() - 1), bidAskMode);
      } else {
        currentRate = getClose(historyRateList.get(historyRateList.size() - 1), bidAskMode);
      }
      // 繪製現在價格線和標籤
      if (isInRateRange(currentRate)) {
        drawRateLabelWithBackground(canvas, currentRate, currentRatePaint, labelBackgroundPaint, labelBackgroundPaint);
      }
    }
  }
	
	private void drawOverLayIndicator(Canvas canvas, List<OverLayIndicator> overLayIndicatorList) {
		for (OverLayIndicator overLayIndicator : overLayIndicatorList) {
			// Each overlay gets both the full and the visible lists, plus the rescale flag so it
			// can redo scale-dependent work only when needed.
			overLayIndicator.drawOverLayIndicator(canvas, rectContainer, tickRateList, historyRateList, visibleTickRateList, visibleHistoryRateList, updateScale);
		}
	}
	
	protected void drawLegend(Canvas canvas) {
		// One box is stacked per shown technical analysis, down from the plot's top-left corner.
		// The recorded boxes let onChartClicked map a tap back to an index in that same list.
		drawnLegendAreaRecorderList.clear();
		int legendMargin = (int) ChartUtil.convertDpToPx(ChartConstants.DrawingConstants.LEGEND_BOTTOM_MARGIN);	//圖例與圖例間的margin
		int top = rectContainer.top;	//第一個圖例的頂部位置
		List<TechnicalAnalysis> shownLegendTechnicalAnalysisList = getShownLegendTechnicalAnalysisList();
		for (int i=0; i<shownLegendTechnicalAnalysisList.size(); i++) {
			TechnicalAnalysis technicalAnalysis = shownLegendTechnicalAnalysisList.get(i);
			String legendText = technicalAnalysis.getDisplayText();
			float lineWidth = ChartUtil.convertDpToPx(ChartConstants.DrawingConstants.LEGEND_LINE_WIDTH);
			float textWidth = legendTextPaint.measureText(legendText);
			float textHeight = ChartUtil.getTextHeight(legendText, legendTextPaint);
			int legendPadding = (int) ChartUtil.convertDpToPx(ChartConstants.DrawingConstants.LEGEND_PADDING);	//圖例內每個物件間的 padding
			int left = rectContainer.left;	//圖例左邊開始位置
			int right = (int) (left + lineWidth + textWidth + legendPadding * 3);
			int bottom = (int) (top + textHeight + legendPadding * 2);
			int textY = (int) (top + legendPadding + textHeight);
			int lineLeft = left + legendPadding;
			int lineRight = (int) (lineLeft + lineWidth);
			int lineY = (int) (textY - textHeight / 2);
			int textLeft = lineRight + legendPadding;
			legendLinePaint.setColor(technicalAnalysis.getColor());
			canvas.drawRect(left, top, right, bottom, legendBackgroundPaint);
			// The border appears only while a touch rests inside the box.
			if (touchPointX >= left && touchPointX < right && touchPointY >= top && touchPointY < bottom && isTouching) {
				canvas.drawRect(left, top, right, bottom, legendBorderPaint);
			}
			canvas.drawText(legendText, textLeft, textY, legendTextPaint);
			canvas.drawLine(lineLeft, lineY, lineRight, lineY, legendLinePaint);
			DrawnAreaRecorder drawnAreaRecorder = new DrawnAreaRecorder();
			drawnAreaRecorder.addRect(left, top, right, bottom);
			drawnLegendAreaRecorderList.add(drawnAreaRecorder);
			// The next box starts one box height plus the margin further down, that is at this
			// box's bottom plus the margin.
			top += bottom - top + legendMargin;
		}
	}

	private void drawIndicateLine(Canvas canvas, List<IndicateLine> indicateLineList) {
		for (IndicateLine indicateLine : indicateLineList) {
			
			// 當資料重新計算時,將所有指標線之前繪製過的文字範圍清空,重新記錄新的範圍
			if (updateScale) {
				// Hit areas depend on y positions, which only change on a rescale, so they are
				// rebuilt only then; a line outside the range keeps no hit area until a later
				// rescale finds it in range.
				indicateLine.clearDrawnRectList();
			}
			
			if (isInRateRange(indicateLine.getRate())) {
				int lineY = getYByRate(indicateLine.getRate());
				indicateLinePaint.setStyle(Style.STROKE);
				canvas.drawLine(rectContainer.right, lineY, rectContainer.left, lineY, indicateLinePaint);
				indicateLinePaint.setStyle(Style.FILL);
				// A small filled tab at the right end of the line, with its bottom on the line's
				// y.
				canvas.drawRect(rectContainer.right - ChartConstants.DrawingConstants.INDICATE_LINE_RECT_WIDTH, lineY - ChartConstants.DrawingConstants.INDICATE_LINE_RECT_HEIGHT, rectContainer.right, lineY, indicateLinePaint);
				if (updateScale) {
					// The tap area spans the plot's full width and 20 pixels above and below the
					// line; onChartClicked tests against it.
					indicateLine.addRectToDrawnRectList(new Rect(rectContainer.left, lineY - 20, rectContainer.right, lineY + 20));
				}
				
				if (indicateLine.getLabel() != null) {
					canvas.drawText(indicateLine.getLabel(), getChartLeftMargin(), lineY - ChartConstants.DrawingConstants.INDICATE_LINE_LABEL_BOTTOM_MARGIN, indicateLineLabelPaint);
				}
			}
		}
	}
	
	private void drawCrossTool(Canvas canvas, int x, int y) {
		// Snaps to the recorded point nearest in x, breaking ties in x by nearest y. Example: a
		// touch at (100, 50) with points (98, 80) and (98, 55): both are 2 away in x, so the
		// second one wins with a y distance of 5.
		int closestXDistance = 0;
		int closestYDistance = 0;
		Coordinate closestCoordinate = null;
		Iterator<Coordinate> iterator = coordinateList.iterator();
		
		// 找出離crosstool x,y座標最近的coordinate
		while (iterator.hasNext()) {
			Coordinate coordinate = iterator.next();
			int distanceBetweenRateAndCrossToolX = Math.abs(x - coordinate.getxValue());
			int distanceBetweenRateAndCrossToolY = Math.abs(y - coordinate.getyValue());
			if (closestCoordinate == null || distanceBetweenRateAndCrossToolX < closestXDistance) {
				closestXDistance = distanceBetweenRateAndCrossToolX;
				closestYDistance = distanceBetweenRateAndCrossToolY;
				closestCoordinate = coordinate;
			} else if (distanceBetweenRateAndCrossToolX == closestXDistance && distanceBetweenRateAndCrossToolY < closestYDistance) {
				closestYDistance = distanceBetweenRateAndCrossToolY;
				closestCoordinate = coordinate;
			}
		}
		// With no points drawn in this frame, the cross tool draws nothing.
		if (closestCoordinate != null) {
			int horizontalLineY = closestCoordinate.getyValue();
			
			// 離最近資料點太遠時, 橫線改用觸碰位置
			if (Math.abs(horizontalLineY - y) > ChartConstants.DrawingConstants.CROSS_TOOL_ATTRACT_RATE_DISTANCE)
				horizontalLineY = y;
			
			// 繪製文字
			canvas.drawText(ChartUtil.buildCrossToolString(closestCoordinate, chartPeriod, getContext(), bidAskMode, numberOfDecimalShow), 
					rectContainer.left + ChartConstants.DrawingConstants.CROSS_TOOL_TEXT_LEFT_MARGIN, rectContainer.bottom - 20, crossToolLinePaint);
			
			// The vertical line and date label sit on the snapped point's own time, so they jump
			// between points, while the horizontal line may follow the finger.
			Date date;
			if (chartPeriod == ChartPeriod.CHART_PERIOD_T) {
				date = closestCoordinate.getTickRateItem().getLastUdt();
			} else {
				date = closestCoordinate.getHistoryRateItem().getTime();
			}
			
			// 繪製目前rate 和 date的label
			drawRateLabelWithBackground(canvas, getRateByY(horizontalLineY), crossToolLabelTextPaint, crossToolLabelBackgroundPaint, crossToolLinePaint);
			drawDateLabelWithBackground(canvas, date, crossToolLabelTextPaint, crossToolLabelBackgroundPaint, crossToolLinePaint);
		}
	}

	/**
	 * 繪製所有顯示中的趨勢線
	 * @param canvas 用來繪圖的 canvas
	 */
	private void drawTrendLine(Canvas canvas) {
		// Each trend line draws itself on the shared canvas.
		for (int i=0; i<trendLineList.size(); i++) {
			trendLineList.get(i).onDraw(canvas);
		}
	}

	/**
	 * Draws a line across the plot at the rate, and a label box from the plot's right edge to the
	 * view's right edge, centered on that line. Nothing is drawn for a rate outside the shown
	 * range.
	 */
	public void drawRateLabelWithBackground(Canvas canvas, float rate, Paint ratePaint, Paint backgroundPaint, Paint linePaint) {
		if (isInRateRange(rate)) {
			String rateText = ChartUtil.getDecimalFormat(numberOfDecimalShow).format(rate);
			int labelHeight = ChartUtil.getTextHeight(rateText, ratePaint);
			int y = getYByRate(rate);
			canvas.drawLine(rectContainer.left, y, rectContainer.right, y, linePaint);
			canvas.drawRect(rectContainer.right, y - labelHeight / 2 - ChartConstants.DrawingConstants.RATE_LABEL_TOP_BOTTOM_MARGIN, getWidth(), labelHeight/2 + y + ChartConstants.DrawingConstants.RATE_LABEL_TOP_BOTTOM_MARGIN, backgroundPaint);//label寬度至螢幕邊緣
			// Placing the baseline half a text height below y puts the text's middle on the line.
			canvas.drawText(rateText, rectContainer.right + 10, labelHeight / 2 + y, ratePaint);	//文字和background座標需一致
		}
	}
	
	/**
	 * Draws a vertical line at the date's x and a label centered on it under the plot; unlike the
	 * rate label, there is no range check here.
	 */
	public void drawDateLabelWithBackground(Canvas canvas, Date date, Paint datePaint, Paint backgroundPaint, Paint linePaint) {
		String dateText = ChartUtil.getDayTimeString(date);
		int halfOfLabelWidth =  (int) datePaint.measureText(dateText) / 2;
		int labelHeight = ChartUtil.getTextHeight(dateText, datePaint);
		int x = getXByDate(date);
		canvas.drawLine(x, rectContainer.top, x, rectContainer.bottom, linePaint);
		canvas.drawRect(x - halfOfLabelWidth, rectContainer.bottom, x + halfOfLabelWidth, rectContainer.bottom + labelHeight + 5 + 5, backgroundPaint);
		canvas.drawText(dateText, x - halfOfLabelWidth, rectContainer.bottom + labelHeight/2 + 10, datePaint);	//文字和background座標需一致
	}

	/**
	 * 更新圖表中rate. 在這裡不直接去更新,因repaint是非同步會產生一些問題
	 * @param rateVo
	 */
	public void rateUpdate(RateVo rateVo) {
		// postInvalidate may be called from any thread; the quote is merged in applyRateUpdate
		// once the next frame has been drawn.
		rateVoList.add(rateVo);
		postInvalidate();
	}

	/**
	 * 如果 view 已發送過歷史資料要求,在收到歷史資料,並在繪製圖表前,
	 * 將server 端傳回的歷史資料加入到圖表記錄中.
	 */
	private void applySectionRateListIfExist() {
		// Staged data waits while the user scrolls and stays staged until a frame is drawn without
		// scrolling.
		if (!isScrolling && isDataRecordExist()) {
			if (chartPeriod == ChartPeriod.CHART_PERIOD_T && !sectionTickRateList.isEmpty()) {
				// The visible end is kept in real time before prepending and set again after the
				// closed intervals are rebuilt, so the same moment stays at the right edge even
				// though adjusted times shift.
				Date currentEndDate = convertToRealDate(getVisibleEndDate());
				// Older ticks go to the front, keeping the list in time order.
				tickRateList.addAll(0, sectionTickRateList);

				// The history-shaped copy is kept in step, also prepended.
				historyTypeTickRateList.addAll(0, convertTicketListToHistoryList(sectionTickRateList));
				sectionTickRateList.clear();
				excludePeriodDateList = ChartUtil.generateExcludePeriodDateList(getFirstRecordDate(), getLastRecordDate(), excludePeriodDateGap, chartPeriod);
				setVisibleEndDate(currentEndDate);

				for (int i = 0; i < overLayIndicatorList.size(); i++) {
					overLayIndicatorList.get(i).onApplySectionData(historyTypeTickRateList);
				}
				onApplySectionData(historyTypeTickRateList);
				updateScale = true;
			} else if (!sectionHistoryRateList.isEmpty()) {
				Date currentEndDate = convertToRealDate(getVisibleEndDate());
				historyRateList.addAll(0, sectionHistoryRateList);
				excludePeriodDateList = ChartUtil.generateExcludePeriodDateList(getFirstRecordDate(), getLastRecordDate(), excludePeriodDateGap, chartPeriod);
				setVisibleEndDate(currentEndDate);

				for (int i = 0; i < overLayIndicatorList.size(); i++) {
					overLayIndicatorList.get(i).onApplySectionData(historyRateList);
				}
				onApplySectionData(historyRateList);
				sectionHistoryRateList.clear();
				updateScale = true;
			}

			// This callback fires on every frame drawn without scrolling while data exists,
			// whether or not anything was merged.
			if (onAppliedSectionDataListener != null) {
				onAppliedSectionDataListener.OnAppliedSectionData();
			}
		}
	}

	/**
	 * 收到新的server推送資料時,將新資料更新到圖表資料列表中
	 */
	private void applyRateUpdate() {
		if (!rateVoList.isEmpty()) {
			for(int i = 0; i < rateVoList.size(); i++) {
				boolean isAutoScroll = false;
				// 如果目前顯示的右邊範圍是現在最新資料時間,
				// 表示更新時,目前時間的範圍也須自動更新
				if (Math.abs(realVisibleEndDate.getTime() - getLastRecordDate().getTime()) < this.chartPeriod * ChartConstants.DataConstants.AUTO_SCROLL_DATA_LIMIT) {
					isAutoScroll = true;
				}
				// Each quote is offered to both stores; each update method ignores it when its own
				// list is empty or the quote is not newer than its last record.
				updateTickRateList(rateVoList.get(i));
				updateHistoryRateList(rateVoList.get(i));

				if (isAutoScroll) {
					// The new end is one period past the last record, the same rule as the initial
					// default.
					long dateInMillisecond = getLastRecordDate().getTime() + chartPeriod;
					realVisibleEndDate = new Date(dateInMillisecond);
					setVisibleEndDate(new Date(dateInMillisecond));
				}
				// When the newest record is on screen and the user is not scrolling, a full
				// rescale is requested; otherwise only the last record's cached y is recomputed
				// against the current scale.
				if (isInDateRange(getLastRecordDate()) && !isScrolling) {
					updateScale = true;
				} else {
					if (chartPeriod == ChartPeriod.CHART_PERIOD_T) {
						TickRateItemWithCoordinate tickRate = tickRateList.get(tickRateList.size() - 1);
						tickRate.setY(getYByRate(ChartUtil.getRate(tickRate, bidAskMode)));
					} else {
						if (isUpdateRateCoordinate()) {
							HistoryRateItem histroyRate = historyRateList.get(historyRateList.size() - 1);
							histroyRate.setOpenY(getYByRate(getOpen(histroyRate, bidAskMode)));
							histroyRate.setCloseY(getYByRate(getClose(histroyRate, bidAskMode)));
							histroyRate.setHighY(getYByRate(getHigh(histroyRate, bidAskMode)));
							histroyRate.setLowY(getYByRate(getLow(histroyRate, bidAskMode)));
						}
					}
				}
			}

			for (int i = 0; i < overLayIndicatorList.size(); i++) {
				// Overlays are told with the list that matches the period: the history-shaped tick
				// copy or the history list.
				overLayIndicatorList.get(i).onRateUpdated(ChartPeriod.CHART_PERIOD_T == chartPeriod ? historyTypeTickRateList : historyRateList);
			}
			onRateUpdated(ChartPeriod.CHART_PERIOD_T == chartPeriod ? historyTypeTickRateList : historyRateList);
			// The queue is cleared only after every quote has been merged, and invalidate
			// schedules the frame that shows them.
			rateVoList.clear();
			invalidate();
		}
	}

	/**
	 * 將實際上取得的日期, 換成需要顯示在 chart view 上的日期,
	 * 並以此日期來計算x 座標點.  此 method 是將休市的日期時間排除掉,
	 * 讓走勢圖看起來連續,
	 * @param realDate
	 * @return
	 */
	private Date convertToAdjustedDate(Date realDate) {
		// Removes closed time before the date: each interval that ends at or before it takes off
		// the full gap, and an interval it falls inside takes off the part already passed, so
		// every moment inside an interval maps to that interval's start. Example: a gap of 2 h for
		// an interval from 22:00 to 00:00 maps 23:00 to 22:00 and 01:00 to 23:00.
		long dateInMillisecond = realDate.getTime();
		for (int i = 0; i < excludePeriodDateList.size(); i += 2) {
			Date dateStart = excludePeriodDateList.get(i);
			Date dateEnd = excludePeriodDateList.get(i + 1);
			if (realDate.getTime() >= dateEnd.getTime()) {
				dateInMillisecond -= excludePeriodDateGap;
			} else if (realDate.getTime() >= dateStart.getTime()){
				dateInMillisecond -= realDate.getTime() - dateStart.getTime();
			}
		}
		return new Date(dateInMillisecond);
	}

	private Date convertToRealDate(Date adjsutedDate) {
		// Adds one gap for each interval whose start is before the running date and whose end lies
		// strictly between the first and last records. The running value grows as gaps are added,
		// so later intervals can be passed too. Example: 23:00 with an interval from 22:00 to
		// 00:00 inside the data becomes 01:00.
		long dateInMillisecond = adjsutedDate.getTime();
		for (int i = 0; i < excludePeriodDateList.size(); i += 2) {
			Date dateStart = excludePeriodDateList.get(i);
			Date dateEnd = excludePeriodDateList.get(i + 1);
			if (new Date(dateInMillisecond).after(dateStart)
					&& dateEnd.after(getFirstRecordDate())
					&& dateEnd.before(getLastRecordDate())) {
				dateInMillisecond += excludePeriodDateGap;
			}
		}
		return new Date(dateInMillisecond);
	}

	/**
	 * 當chartPeriod為 tick period 時, 向 server 發出請求時, server 傳回的tick rate資料
	 * @param tickRateItemList
	 */
	public void updateSectionTickRateList(List<TickRateItemWithCoordinate> tickRateItemList) {
		// Stages only ticks older than both the oldest staged tick and the first loaded one.
		// Walking from newest to oldest and inserting at the front keeps the staged list in time
		// order; the loop stops at index 1, so the reply's first item is not staged.
		if (!tickRateList.isEmpty()) {
			for (int i=tickRateItemList.size() - 1; i>0; i--) {
				boolean isSectionDateValid = true;
				if (!sectionTickRateList.isEmpty()) {
					if (!tickRateItemList.get(i).getLastUdt().before(sectionTickRateList.get(0).getLastUdt())) {
						isSectionDateValid = false;
					}
				}
				if (!tickRateItemList.get(i).getLastUdt().before(getFirstRecordDate())) {
					isSectionDateValid = false;
				}
				if (isSectionDateValid) {
					sectionTickRateList.add(0, tickRateItemList.get(i));
				}
			}
			// Clearing the flag lets onDrawFinished ask again; when the chart holds no ticks, the
			// reply is dropped and the flag stays set.
			requestingSectionData = false;
			postInvalidate();
		}
	}

	/**
	 * 當chartPeriod不為 tick period 時, 向 server 發出請求時, server 傳回的歷史資料
	 * @param historyRateItemList
	 * @param chartPeriod
	 */
	public void updateSectionHistoryRateList(List<HistoryRateItem> historyRateItemList, long chartPeriod) {
		// Replies are dropped when the chart holds no history or when they are for a period other
		// than the one now shown.
		if (!historyRateList.isEmpty() && chartPeriod == this.chartPeriod) {
			for (int i=historyRateItemList.size() - 1; i>0; i--) {
				boolean isSectionDateValid = true;
				if (!sectionHistoryRateList.isEmpty()) {
					if (!historyRateItemList.get(i).getTime().before(sectionHistoryRateList.get(0).getTime())) {
						isSectionDateValid = false;
					}
				}
				if (!historyRateItemList.get(i).getTime().before(getFirstRecordDate())) {
					isSectionDateValid = false;
				}
				if (isSectionDateValid) {
					sectionHistoryRateList.add(0, historyRateItemList.get(i));
				}
			}
			requestingSectionData = false;
			postInvalidate();
		}
	}

	/**
	 * 當chartPeriod為 tick period 時, 當收到server 推送資料進行更新,
	 * 並複製資料到 historyTypeTickRateList 中
	 * @param rateVo
	 */
	private void updateTickRateList(RateVo rateVo) {
		// Only quotes strictly newer than the last tick are appended; equal or older times are
		// dropped, which keeps the list ordered with no repeated times.
		if (!tickRateList.isEmpty() && rateVo.getLastUdt().after(tickRateList.get(tickRateList.size() - 1).getLastUdt())) {
			TickRateItemWithCoordinate tickRateItem = ChartUtil.convertRateVoToTickRateItem(rateVo);
			tickRateList.add(tickRateItem);
			BigDecimal bid = rateVo.getDisplayBid();
			BigDecimal ask = rateVo.getDisplayAsk();
			BigDecimal midRate = tickRateItem.getDisplayMidRate();
			// The copy sets open, high, low and close to the same value for each of bid, ask and
			// mid.
			historyTypeTickRateList.add(new HistoryRateItem(bid, bid, bid, bid, ask, ask, ask, ask, midRate, midRate, midRate, midRate, rateVo.getLastUdt()));
		}
	}

	/**
	 * 當chartPeriod不為 tick period 時, 當收到server 推送資料進行更新,
	 * 更新最新的歷史資料或新增一筆歷史資料
	 * @param rateVo
	 */
	private void updateHistoryRateList(RateVo rateVo) {
		// A newer quote in the same period slot as the last record updates that record in place;
		// one in a later slot appends a new record built for the period. Older or equal quotes are
		// ignored.
		if (!historyRateList.isEmpty()) {
			HistoryRateItem latestRate = historyRateList.get(historyRateList.size() - 1);
			if (rateVo.getLastUdt().after(latestRate.getTime())) {
				if (ChartUtil.isSameTimeSlot(rateVo.getLastUdt(), latestRate.getTime(), chartPeriod)) {
					// 如果是相同時間片段時
					updateRateData(latestRate, rateVo);
				} else {
					// 如果是新的時間片段時
					historyRateList.add(ChartUtil.convertRateVoToHistoryRateItem(rateVo, chartPeriod));
				}
			}
		}
	}

	/**
	 * 更新最新歷史資料, 如果新的 bid, ask數值高於 high 或低於 low, 直接取代.
	 * @param rate HistoryRateItem 最新歷史資料物件
	 * @param rateVo RateVo 最新server推送的bid, ask資料物件
	 */
	private void updateRateData(HistoryRateItem rate, RateVo rateVo) {
		// Compares as floats but stores the quote's own BigDecimal values, so stored prices keep
		// their precision. Close always takes the quote, high and low move only outward, and open
		// is left unchanged.
		float rateVoBidFloatVlaue = rateVo.getDisplayBid().floatValue();
		float rateVoAskFloatVlaue = rateVo.getDisplayAsk().floatValue();
		float histroyRateItemHighBidFloatValue = rate.getHighBidFloat();
		float histroyRateItemHighAskFloatValue = rate.getHighAskFloat();
		float histroyRateItemLowBidFloatValue = rate.getLowBidFloat();
		float histroyRateItemLowAskFloatValue = rate.getLowAskFloat();
		rate.setHighBid(rateVoBidFloatVlaue > histroyRateItemHighBidFloatValue ? rateVo.getDisplayBid() : rate.getHighBid());
		rate.setHighAsk(rateVoAskFloatVlaue > histroyRateItemHighAskFloatValue ? rateVo.getDisplayAsk() : rate.getHighAsk());
		rate.setLowBid(rateVoBidFloatVlaue < histroyRateItemLowBidFloatValue ? rateVo.getDisplayBid() : rate.getLowBid());
		rate.setLowAsk(rateVoAskFloatVlaue < histroyRateItemLowAskFloatValue ? rateVo.getDisplayAsk() : rate.getLowAsk());
		rate.setCloseBid(rateVo.getDisplayBid());
		rate.setCloseAsk(rateVo.getDisplayAsk());
		// Mid is computed from the quote's bid and ask with its decimal places, then tracked like
		// the bid and ask values.
		BigDecimal midRate = ChartUtil.calculateMidRate(rateVo.getDisplayBid(), rateVo.getDisplayAsk(), rateVo.getDps().shortValue());
		rate.setCloseMidRate(midRate);
		float rateVoMidRateFloatVlaue = midRate.floatValue();
		float histroyRateItemHighMidRateFloatValue = rate.getHighMidRateFloat();
		float histroyRateItemLowMidRateFloatValue = rate.getLowMidRateFloat();
		rate.setHighMidRate(rateVoMidRateFloatVlaue > histroyRateItemHighMidRateFloatValue ? midRate : rate.getHighMidRate());
		rate.setLowMidRate(rateVoMidRateFloatVlaue < histroyRateItemLowMidRateFloatValue ? midRate : rate.getLowMidRate());
	}

	@Override
	protected void onPostCalculateVisibleDate() {
		// Runs after the base view fixes the adjusted visible range: the range is turned into real
		// time first, because the visible-list rebuild below filters with those real dates.
		super.onPostCalculateVisibleDate();
		realVisibleStartDate = convertToRealDate(getVisibleStartDate());
		realVisibleEndDate = convertToRealDate(getVisibleEndDate());
		if (chartPeriod == ChartPeriod.CHART_PERIOD_T) {
			updateVisibleTickRateList();
		} else {
			updateVisibleHistoryRateList();
		}

		// Overlays recompute their visible range only when a rescale is pending.
		if (updateScale) {
			for (int i = 0; i < overLayIndicatorList.size(); i++) {
				overLayIndicatorList.get(i).updateVisibleRateRange();
			}
		}
	}

	@Override
	protected void onPostCalculateVisibleRate() {
		// On a rescale, every record's y is cached for the new scale, not just the visible ones,
		// and drawing code reads these cached values.
		if (updateScale) {
			if (chartPeriod == ChartPeriod.CHART_PERIOD_T) {
				for (TickRateItemWithCoordinate tickRate : tickRateList) {
					tickRate.setY(getYByRate(ChartUtil.getRate(tickRate, bidAskMode)));
				}
			} else {
				if (isUpdateRateCoordinate()) {
					for (HistoryRateItem histroyRate : historyRateList) {
						histroyRate.setOpenY(getYByRate(getOpen(histroyRate, bidAskMode)));
						histroyRate.setCloseY(getYByRate(getClose(histroyRate, bidAskMode)));
						histroyRate.setHighY(getYByRate(getHigh(histroyRate, bidAskMode)));
						histroyRate.setLowY(getYByRate(getLow(histroyRate, bidAskMode)));
					}
				}
			}
		}
	}

	protected void updateVisibleHistoryRateList() {
		// In LINE mode a record is kept when it is in range, when a neighbor is in range, or when
		// the span to a neighbor crosses the range, so the line runs off both edges instead of
		// stopping at the first and last visible points. Candle and bar modes keep only records in
		// range.
		if (!historyRateList.isEmpty()) {
			visibleHistoryRateList.clear();
			// -1 marks an unset range here and in highestRate and lowestRate.
			tempHighestRate = -1;
			tempLowestRate = -1;
			if (chartMode == ChartConstants.ChartMode.LINE) {
				// 將包含在可視範圍內的rate 都加入
				for (int i = 0; i < historyRateList.size(); i++) {
					if (isInDateRange(historyRateList.get(i))) {
						addRateToVisibleHistoryRateList(historyRateList.get(i));
					} else if (i != 0 && isInDateRange(historyRateList.get(i - 1))) {
						addRateToVisibleHistoryRateList(historyRateList.get(i));
					} else if (i != historyRateList.size() - 1 && isInDateRange(historyRateList.get(i+1))) {
						addRateToVisibleHistoryRateList(historyRateList.get(i));
					} else if (i != historyRateList.size() - 1  && isAcrossVisibleDate(historyRateList.get(i).getTime(), historyRateList.get(i + 1).getTime())) {
						addRateToVisibleHistoryRateList(historyRateList.get(i));
					} else if (i != 0 && isAcrossVisibleDate(historyRateList.get(i - 1).getTime(), historyRateList.get(i).getTime())) {
						addRateToVisibleHistoryRateList(historyRateList.get(i));
					}
				}
			} else {
				// 將包含在可視範圍內的rate 都加入
				for (int i = 0; i < historyRateList.size(); i++) {
					if (isInDateRange(historyRateList.get(i))) {
						addRateToVisibleHistoryRateList(historyRateList.get(i));
					}
				}
			}

			// When no spread was found (one record, a flat range, or no rescale pending) and no
			// scale exists yet, the whole list sets the scale; otherwise a flat result leaves the
			// previous scale in place.
			if (tempHighestRate == tempLowestRate && highestRate == -1 && lowestRate == -1) {
				updateHistroyScale(historyRateList);
			} else {
				if (tempHighestRate != tempLowestRate) {
					highestRate = tempHighestRate;
					lowestRate = tempLowestRate;
				}
			}
		}
	}

	/**
	 * Widens the running range only while a rescale is pending; the first record seen seeds both
	 * ends.
	 */
	private void addRateToVisibleHistoryRateList(HistoryRateItem historyRateItem) {
		visibleHistoryRateList.add(historyRateItem);
		if (updateScale) {
			if (tempHighestRate == -1) {
				tempHighestRate = getHighestRateOfRate(historyRateItem, chartMode, bidAskMode);
				tempLowestRate = getLowestRateOfRate(historyRateItem, chartMode, bidAskMode);
			}
			float highRate = getHighestRateOfRate(historyRateItem, chartMode, bidAskMode);
			float lowRate = getLowestRateOfRate(historyRateItem, chartMode, bidAskMode);
			tempHighestRate = Math.max(highRate, tempHighestRate);
			tempLowestRate  = Math.min(lowRate, tempLowestRate);
		}
	}

	/**
	 * Same selection rule as LINE mode for history, applied to tick times, so the line continues
	 * past both edges of the plot.
	 */
	protected void updateVisibleTickRateList() {
		if (!tickRateList.isEmpty()) {
			visibleTickRateList.clear();
			tempHighestRate = -1;
			tempLowestRate = -1;
			// 將包含在可視範圍內的rate 都加入
			for (int i = 0; i < tickRateList.size(); i++) {
				if (isInDateRange(tickRateList.get(i))) {
					addRateToVisibleTickRateList(tickRateList.get(i));
				} else if (i != 0 && isInDateRange(tickRateList.get(i - 1))) {
					addRateToVisibleTickRateList(tickRateList.get(i));
				} else if (i != tickRateList.size() - 1 && isInDateRange(tickRateList.get(i + 1))) {
					addRateToVisibleTickRateList(tickRateList.get(i));
				} else if (i != tickRateList.size() - 1 && isAcrossVisibleDate(tickRateList.get(i).getLastUdt(), tickRateList.get(i + 1).getLastUdt())) {
					addRateToVisibleTickRateList(tickRateList.get(i));
				} else if (i != 0 && isAcrossVisibleDate(tickRateList.get(i - 1).getLastUdt(), tickRateList.get(i).getLastUdt())) {
					addRateToVisibleTickRateList(tickRateList.get(i));
				}
			}

			if (tempHighestRate == tempLowestRate && highestRate == -1 && lowestRate == -1) {
				updateTickScale(tickRateList);
			} else {
				if (tempHighestRate != tempLowestRate) {
					highestRate = tempHighestRate;
					lowestRate = tempLowestRate;
				}
			}
		}
	}

	/**
	 * A tick carries a single price for the active mode, so it sets both ends of the running
	 * range.
	 */
	private void addRateToVisibleTickRateList(TickRateItemWithCoordinate tickRateItem) {
		visibleTickRateList.add(tickRateItem);
		if (updateScale) {
			if (tempHighestRate == -1) {
				tempHighestRate = ChartUtil.getRate(tickRateItem, bidAskMode);
				tempLowestRate = ChartUtil.getRate(tickRateItem, bidAskMode);
			}
			float highRate = ChartUtil.getRate(tickRateItem, bidAskMode);
			float lowRate = ChartUtil.getRate(tickRateItem, bidAskMode);
			tempHighestRate = Math.max(highRate, tempHighestRate);
			tempLowestRate  = Math.min(lowRate, tempLowestRate);
		}
	}
	
	/**
	 * True when the real visible range overlaps the span between the two dates, as judged by
	 * ChartUtil.overLapDateRange; this keeps a pair of points on both sides of a range with no
	 * point inside it.
	 */
	public boolean isAcrossVisibleDate(Date date1, Date date2) {
		return ChartUtil.overLapDateRange(realVisibleStartDate, realVisibleEndDate, date1, date2);
	}

	/**
	 * 更新 tickRateList 最高最低點,
	 * 如果所有 tickRate 同時都是相同數字時,
	 * 將最高值和最低值往上和往下移動百分之0.5,
	 * 讓走勢圖繪製較美觀.
	 * @param tickRateList
	 */
	protected void updateTickScale(List<TickRateItemWithCoordinate> tickRateList) {
		// These locals hide the fields of the same name; only highestRate and lowestRate are
		// written. A flat series with no scale yet is padded to 0.5% each side, so 1.2000 becomes
		// 1.1940 to 1.2060; an empty list leaves both at 0.
		float tempHighestRate = 0;
		float tempLowestRate = 0;
		if (!tickRateList.isEmpty()) {
			tempHighestRate = ChartUtil.getRate(tickRateList.get(0), bidAskMode);
			tempLowestRate = ChartUtil.getRate(tickRateList.get(0), bidAskMode);
			Iterator<TickRateItemWithCoordinate> iterator = tickRateList.iterator();
			while (iterator.hasNext()) {
				TickRateItemWithCoordinate tickRateItem = iterator.next();
				float rate = ChartUtil.getRate(tickRateItem, bidAskMode);
				tempHighestRate = Math.max(rate, tempHighestRate);
				tempLowestRate = Math.min(rate, tempLowestRate);
			}
		}
		if (tempHighestRate == tempLowestRate && highestRate == -1 && lowestRate == -1) {
			highestRate = tempHighestRate * 1.005f;
			lowestRate = tempHighestRate * 0.995f;
		} else {
			if (tempHighestRate != tempLowestRate) {
				highestRate = tempHighestRate;
				lowestRate = tempLowestRate;
			}
		}
	}

	/**
	 * 更新 historyRateList 最高最低點,
	 * 如果所有 historyRate 同時都是相同數字時,
	 * 將最高值和最低值往上和往下移動百分之0.5,
	 * 讓走勢圖繪製較美觀.
	 * @param historyRateList List<HistoryRateItem> 歷史rate資料
	 */
	protected void updateHistroyScale(List<HistoryRateItem> historyRateList) {
		// Same rule as updateTickScale, using each record's own highest and lowest values for the
		// chart mode and bid/ask mode.
		float tempHighestRate = 0;
		float tempLowestRate = 0;
		if (!historyRateList.isEmpty()) {
			tempHighestRate = getHighestRateOfRate(historyRateList.get(0), chartMode, bidAskMode);
			tempLowestRate = getLowestRateOfRate(historyRateList.get(0), chartMode, bidAskMode);
			Iterator<HistoryRateItem> iterator = historyRateList.iterator();
			while (iterator.hasNext()) {
				HistoryRateItem histroyRate = iterator.next();
				float highRate = getHighestRateOfRate(histroyRate, chartMode, bidAskMode);
				float lowRate = getLowestRateOfRate(histroyRate, chartMode, bidAskMode);
				tempHighestRate = Math.max(highRate, tempHighestRate);
				tempLowestRate  = Math.min(lowRate, tempLowestRate);
			}
		}
		if (tempHighestRate == tempLowestRate && highestRate == -1 && lowestRate == -1) {
			highestRate = tempHighestRate * 1.005f;
			lowestRate = tempHighestRate * 0.995f;
		} else {
			if (tempHighestRate != tempLowestRate) {
				highestRate = tempHighestRate;
				lowestRate = tempLowestRate;
			}
		}
	}

	/**
	 * 當user 點圖表上某一區塊,動作只會發生在最上層,也就是指標線的上方.
	 */
	@Override
	protected void onChartClicked(int x, int y) {
		// Indicator lines are tested before legends, and the first hit ends the search.
		super.onChartClicked(x, y);

		// 只對現在正在顯示indicateLine 的區塊做反應
		for (int i=0; i<indicateLineList.size(); i++) {
			IndicateLine indicateLine = indicateLineList.get(i);
			if (indicateLine.isOnDrawnArea(x, y) && indicateLine.getOnIndicatieLineClickListener() != null) {
				indicateLine.getOnIndicatieLineClickListener().onIndicatieLineClick();
				return;
			}
		}
		
		// 判斷user 點到哪一個圖例
		for (int i=0; i<drawnLegendAreaRecorderList.size(); i++) {
			DrawnAreaRecorder drawnAreaRecorder = drawnLegendAreaRecorderList.get(i);
			if (drawnAreaRecorder.isPointLiesOnDrawnArea(x, y) && onIndicatorClickedListener != null) {
				// The legend index maps straight to the shown list because drawLegend records
				// boxes in that list's order; the boxes are those from the last frame drawn.
				TechnicalAnalysis technicalAnalysis = getShownLegendTechnicalAnalysisList().get(i);
				onIndicatorClickedListener.onIndicatorClicked(technicalAnalysis.getAbbreviation(), technicalAnalysis.getIndex());
				return;
			}
		}
	}
	
	@Override
	public void scrollBy(int noOfData) {
		// The listener fires on every scroll that leaves the visible start before the first
		// record, not just the first one.
		super.scrollBy(noOfData);
		// user 滑到歷史最前端時,呼叫外部 onScrollReachedStartListener 監聽
		if (convertToRealDate(getVisibleStartDate()).before(getFirstRecordDate())) {
			if (onScrollReachedStartListener != null) {
				onScrollReachedStartListener.onScrollReachedStart();
			}
		}
	}
	
	/**
	 * 判斷顯示起始時間,有沒有超越所有資料最小的時間
	 * @return boolean '當顯示起始時間超越所有資料最小時間時(表示已到最左端),回傳true'
	 */
	public boolean isScrollReachedStart() {
		// Returns false before a visible range or first record exists.
		return getVisibleStartDate() != null && getFirstRecordDate() != null ? convertToRealDate(getVisibleStartDate()).before(getFirstRecordDate()) : false;
	}

	/**
	 * Equal open and close count as up.
	 */
	private int getColorUsed(HistoryRateItem rate, ChartMode chartMode) {
		return ChartUtil.getOpen(rate, bidAskMode) > ChartUtil.getClose(rate, bidAskMode) ? colorCodeDown : colorCodeUp;
	}
	
	/**
	 * Tick data has only one price per point, so the tick period forces LINE; the check reads the
	 * current period.
	 */
	public void setChartMode(ChartMode chartMode) {
		if (chartPeriod == ChartPeriod.CHART_PERIOD_T) {
			this.chartMode = ChartMode.LINE;
		} else {
			this.chartMode = chartMode;
		}
		updateScale = true;
		postInvalidate();
	}

	/**
	 * @param upColor int 表示上漲時顏色
	 * @param downColor int 表示下跌時顏色
	 */
	public void setUpDownColor(int upColor, int downColor) {
		colorCodeUp = upColor;
		colorCodeDown = downColor;
		invalidate();
	}
	
	public void setDps(int dps) {
		// Only stores the decimal count; the right margin is sized from it at the next layout and
		// no redraw is requested here.
		this.numberOfDecimalShow = dps;
	}
	
	public int getDps() {
		return numberOfDecimalShow;
	}

	public void setOnRequireSectionDataListener(OnRequireSectionDataListener onRequireSectionDataListener) {
		this.onRequireSectionDataListener = onRequireSectionDataListener;
	}

	public void setOnIndicatorClickedListener(OnIndicatorClickedListener onIndicatorClickedListener) {
		this.onIndicatorClickedListener = onIndicatorClickedListener;
	}
	
	public void setOnScrollReachedStartListener(OnScrollReachedStartListener onScrollReachedStartListener) {
		this.onScrollReachedStartListener = onScrollReachedStartListener;
	}

	public void setOnAppliedSectionDataListener(OnAppliedSectionDataListener onAppliedSectionDataListener) {
		this.onAppliedSectionDataListener = onAppliedSectionDataListener;
	}

	public void setOnTrendLineSelectedListener(OnTrendLineSelectedListener onTrendLineSelectedListener) {
		this.onTrendLineSelectedListener = onTrendLineSelectedListener;
	}

	/**
	 * 新增一條指標線
	 * @param indicateLine
	 */
	public void addIndicateLine(IndicateLine indicateLine) {
		// Its tap area is recorded only on a frame with a pending rescale, so it may not answer
		// taps before one occurs.
		indicateLineList.add(indicateLine);
		invalidate();
	}

	public void setUserSelectedTrendLine(TrendLine userSelectedTrendLine) {
		// Setting null returns touch handling to the chart and hit-testing of trend lines.
		this.userSelectedTrendLine = userSelectedTrendLine;
		invalidate();
	}

	public void clearIndicateLine() {
		indicateLineList.clear();
		invalidate();
	}

	/**
	 * 新增新的 overLayIndicator, 並加入其技術指標到顯示中的圖例
	 * @param overLayIndicator OverLayIndicator 設定好property 後的物件
	 */
	public void addOverLayIndicator(OverLayIndicator overLayIndicator) {
		// The legend entry is added with the overlay, so each overlay gets one legend box; the
		// overlay is not handed the current data here.
		overLayIndicatorList.add(overLayIndicator);
		shownLegendTechnicalAnalysisList.add(overLayIndicator.getTechnicalAnalysis());
		invalidate();
	}

	/**
	 * 清除所有overlay indicator
	 */
	public void clearOverLayIndicator() {
		overLayIndicatorList.clear();
		shownLegendTechnicalAnalysisList.clear();
		invalidate();
	}

	/**
	 * 取得第一筆rate list 資料的時間
	 * @return Date 第一筆rate list 資料的時間
	 */
	private Date getFirstRecordDate() {
        // Reads element 0 of the active store directly, so the store has to be non-empty.
        return chartPeriod == ChartPeriod.CHART_PERIOD_T ? tickRateList.get(0).getLastUdt() : historyRateList.get(0).getTime();
    }

	/**
	 * 取得最後一筆rate list 資料的時間
	 * @return Date 最後一筆rate list 資料的時間
	 */
	private Date getLastRecordDate() {
		// Reads the active store's last element, so it too needs a non-empty store.
		return chartPeriod == ChartPeriod.CHART_PERIOD_T ? tickRateList.get(tickRateList.size() - 1).getLastUdt() : historyRateList.get(historyRateList.size() - 1).getTime();
	}

	/**
	 * 判斷是否rate list有記錄資料
	 * @return boolean '如果有資料回傳true'
	 */
	private boolean isDataRecordExist() {
		if (chartPeriod == ChartPeriod.CHART_PERIOD_T) {
			return !tickRateList.isEmpty();
		}
		return !historyRateList.isEmpty();
	}



	@Override
	protected float getVisibleHighestRate() {
		// Widens the series range to include every overlay that has a visible range, so overlay
		// lines fit inside the plot.
		float visibleHighestRate = highestRate;
		for (int i = 0; i < overLayIndicatorList.size(); i++) {
			OverLayIndicator overLayIndicator = overLayIndicatorList.get(i);
			float indicatorHighestRate = overLayIndicator.getVisibleHighestRate();
			if (indicatorHighestRate > visibleHighestRate && overLayIndicator.isVisibleRateSet()) {
				visibleHighestRate = indicatorHighestRate;
			}
		}
		return visibleHighestRate;
	}

	@Override
	protected float getVisibleLowestRate() {
		float visibleLowestRate = lowestRate;
		for (int i = 0; i < overLayIndicatorList.size(); i++) {
			OverLayIndicator overLayIndicator = overLayIndicatorList.get(i);
			float indicatorLowestRate = overLayIndicator.getVisibleLowestRate();
			if (indicatorLowestRate < visibleLowestRate && overLayIndicator.isVisibleRateSet()) {
				visibleLowestRate = indicatorLowestRate;
			}
		}
		return visibleLowestRate;
	}

	@Override
	protected Date getMiniumVisibleEndDate() {
		Date firstDateInRateList = getFirstRecordDate();
		// Earliest allowed end: the first record plus one screen of points minus one period.
		// Example: first record at 09:00, a 60000 ms period and 30 points per screen give 09:29.
		return new Date(firstDateInRateList.getTime() + (chartPeriod * (getMaximumNumberOfDataInScreen() - 1)));
	}

	@Override
	protected Date getMaxiumVisibleStartDate() {
		// Moves the last record's time onto the compressed axis by taking off one gap per interval
		// in the list, then backs off one screen of periods; the visible start cannot go past
		// this.
		long lastDateInRateListInMillsec = getLastRecordDate().getTime();
		for (int i = 0; i < excludePeriodDateList.size(); i += 2) {
			lastDateInRateListInMillsec -= excludePeriodDateGap;
		}
		return new Date(lastDateInRateListInMillsec - (chartPeriod * getMaximumNumberOfDataInScreen()));
	}
	
	private int getMaximumNumberOfDataInScreen() {
		// Points per screen is the plot width over the point spacing. Example: gridWidth 60 with 4
		// points per grid gives a spacing of 20, so a 600-pixel plot holds 30.
		float dataDistance = (float) gridWidth / (dataInEachGrid - 1); //1個資料點之間的x軸距離
		
		return (int) (rectContainer.width() / dataDistance);
	}

	@Override
	public void setChartPeriod(long chartPeriod) {
		super.setChartPeriod(chartPeriod);
		updateScale = true;
		previousNumberOfSectionDataRequested = 0;
		requestingSectionData = false;
		highestRate = -1;
		lowestRate = -1;

		// tick rate period 不提供 bar chart mode,所以自動切換為 line mode
		if (chartPeriod == ChartPeriod.CHART_PERIOD_T) {
			setChartMode(ChartConstants.ChartMode.LINE);
		}
		excludePeriodDateGap = ChartUtil.calcuateExcludePeriodDateGap(chartPeriod);
	}

	@Override
	public void setVisibleEndDate(Date date) {
		// Callers pass real time; the base view is given adjusted time.
		super.setVisibleEndDate(convertToAdjustedDate(date));
	}

	@Override
	public int getXByDate(Date date) {
		// Takes a real date; closed time is removed before the base view maps it to pixels, so
		// points on both sides of a closed interval sit next to each other.
		return super.getXByDate(convertToAdjustedDate(date));
	}
	
	public Date getDateByX(int x) {
		// Maps x back to a real date for axis labels: it counts point spacings from the left edge,
		// rounding up, adds that many periods to the real start, then adds one gap for each
		// interval whose start, rounded down to the period, is after the visible start and at or
		// before the result. Example: spacing 20 and x 50 past the left edge give 3 periods.
		float dataDistance = (float) gridWidth / (dataInEachGrid - 1);//1個資料點之間的x軸距離
		int dataPosition = (int) Math.ceil((x - rectContainer.left) / dataDistance);//獲得x座標在幾筆資料點右面
		long dateInMillisecond = realVisibleStartDate.getTime() + (dataPosition * chartPeriod);

		// 依照休市時間修改
		long timeAdjustmentFactor = 0;
		for (int i = 0; i < excludePeriodDateList.size(); i += 2) {
			Date dateStart = excludePeriodDateList.get(i);
			long dateStartMilliSecond = (long) ChartUtil.roundDown(dateStart.getTime(), chartPeriod);
			long adjustedVisibleStartDateInMillSecond = (long) ChartUtil.roundDown(realVisibleStartDate.getTime(), chartPeriod);
			if (adjustedVisibleStartDateInMillSecond < dateStartMilliSecond && dateInMillisecond >= dateStartMilliSecond) {
				dateInMillisecond += excludePeriodDateGap;
			}
		}
		dateInMillisecond += timeAdjustmentFactor;
		return new Date(dateInMillisecond);
	}

	/**
	 * 取得畫面寬度可容納的資料筆數
	 * @return int 畫面寬度可容納的資料筆數
	 */
	public int getNumberOfDataInScreen() {
		float dataDistance = (float) gridWidth / (dataInEachGrid - 1);//1個資料點之間的x軸距離
		// Uses the full view width rather than the plot width, so the count can be higher than
		// getMaximumNumberOfDataInScreen gives.
		return (int) (getWidth() / dataDistance);
	}
	
	/**
	 * Both bounds are inclusive and the test is in real time.
	 */
	@Override
	public boolean isInDateRange(Date date) {
		// 因為日期移動軸,會填補被輾到的休市時間,所以不需要再特別判斷
		return date.getTime() >= realVisibleStartDate.getTime() && date.getTime() <= realVisibleEndDate.getTime();
	}

	@Override
	public void setBidAskMode(ChartConstants.BidAskMode bidAskMode) {
		// The line, tick and fill colors are switched to the chosen side before the base view
		// records the mode.
		switch (bidAskMode) {
			case BID:
				colorCodeLine = getResources().getColor(ChartConstants.ColorConstants.CHART_LINE_BID_COLOR_RES_ID);
				lineFillPathPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.LINE_FILL_PATH_BID_COLOR_RES_ID));
				tickRatePaint.setColor(colorCodeLine);
				break;
			case ASK:
				colorCodeLine = getResources().getColor(ChartConstants.ColorConstants.CHART_LINE_ASK_COLOR_RES_ID);
				lineFillPathPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.LINE_FILL_PATH_ASK_COLOR_RES_ID));
				tickRatePaint.setColor(colorCodeLine);
				break;
			case MID_RATE:
				colorCodeLine = getResources().getColor(ChartConstants.ColorConstants.CHART_LINE_MID_RATE_COLOR_RES_ID);
				lineFillPathPaint.setColor(getResources().getColor(ChartConstants.ColorConstants.LINE_FILL_PATH_MID_RATE_COLOR_RES_ID));
				tickRatePaint.setColor(colorCodeLine);
				break;
		}
		super.setBidAskMode(bidAskMode);
	}
	
	public void setLegendTextSize(int legendTextSize) {
		// Sets the text size of crossToolLinePaint, which drawCrossTool uses for its readout text.
		crossToolLinePaint.setTextSize(legendTextSize);
	}
	
	/**
	 * 判斷當前x 軸標籤的日期與上一個標籤的日期之間, 有沒有跨越某一個休市時段,
	 * 如果有,回傳 true, 表示需要顯示完整日期.
	 * @param date 當前 x 軸標籤的日期
	 * @param lastDate 上一個標籤的日期
	 * @return boolean '如果兩個日期之間跨越到一個休市時段時回傳 true'
	 */
	private boolean requireDetailedDateString(Date date, Date lastDate) {
		// For each date, finds the end of the latest interval that ended before it; different
		// results mean a closed interval ended between the two dates.
		if (!excludePeriodDateList.isEmpty()) {
			Date cloestExcludePeriod1 = new Date();
			Date cloestExcludePeriod2 = new Date();
			for (int i = 0; i < excludePeriodDateList.size(); i += 2) {
				Date dateEnd = excludePeriodDateList.get(i + 1);
				if (date.after(dateEnd)) {
					cloestExcludePeriod1 = dateEnd;
				}
				if (lastDate.after(dateEnd)) {
					cloestExcludePeriod2 = dateEnd;
				}
			}
			return cloestExcludePeriod1.getTime() != cloestExcludePeriod2.getTime();
		}
		return false;
	}

	/**
	 * 將 TickRateItemWithCoordinate list 轉成 HistoryRateItem list 資料,
	 * 將 ask, bid 等數值全部設為同一個值. 使 overLayIndicator 也可以執行 calculation
	 * @param tickRateList
	 * @return
	 */
	private List<HistoryRateItem> convertTicketListToHistoryList(List<TickRateItemWithCoordinate> tickRateList) {
		// Builds new items each time, so the result can be prepended to or stored apart from the
		// tick list.
		List<HistoryRateItem> histroyRateList = new ArrayList<HistoryRateItem>();
		for (int i = 0; i < tickRateList.size(); i++) {
			TickRateItemWithCoordinate tickRateItemWithCoordinate = tickRateList.get(i);
			BigDecimal bid = tickRateItemWithCoordinate.getDisplayBid();
			BigDecimal ask = tickRateItemWithCoordinate.getDisplayAsk();
			BigDecimal midRate = tickRateItemWithCoordinate.getDisplayMidRate();
			histroyRateList.add(new HistoryRateItem(bid, bid, bid, bid, ask, ask, ask, ask, midRate, midRate, midRate, midRate, tickRateItemWithCoordinate.getLastUdt()));
		}
		return histroyRateList;
	}

	/**
	 * 取得資料 record 的最後日期時間
	 * @return Date
	 */
	public Date getLastUdt() {
		// Returns null when the active store is empty.
		return isDataRecordExist() ? chartPeriod == ChartPeriod.CHART_PERIOD_T ? tickRateList.get(tickRateList.size() - 1).getLastUdt() : historyRateList.get(historyRateList.size() - 1).getTime() : null;
	}

	public BidAskMode getBidAskMode() {
		return bidAskMode;
	}
	
	protected List<TechnicalAnalysis> getShownLegendTechnicalAnalysisList() {
		return shownLegendTechnicalAnalysisList;
	}

	/**
	 * 通知所有 overLayIndicator 設定已更新
	 */
	public void updateOverLayIndicatorSettings() {
		for (int i = 0; i < overLayIndicatorList.size(); i++) {
			overLayIndicatorList.get(i).onSettingUpdated();
		}
	}

	/**
	 * 新增一條趨勢線,並將之前使用者選定的趨勢線
	 * 修改成非選中狀態.
	 * @param trendLine 新建立的趨勢線
	 * @param isRequireDrawing 當前是否為繪圖狀態
	 */
	public void addTrendLine(TrendLine trendLine, boolean isRequireDrawing) {
		// In drawing mode the new line takes over selection and edit mode from the previously
		// selected line; otherwise it starts unselected.
		if (isRequireDrawing) {
			if (userSelectedTrendLine != null) {
				userSelectedTrendLine.setSelected(false);
			}
			userSelectedTrendLine = trendLine;
			trendLine.setSelected(true);
			trendLine.setUserEditing(true);
		} else {
			trendLine.setSelected(false);
		}

		// When the line is later selected by touch, the listener is told first and the line then
		// becomes the selected one.
		trendLine.setOnSelectedListener(new TrendLine.OnSelectedListener() {
			@Override
			public void onSelected() {
				if (onTrendLineSelectedListener != null) {
					onTrendLineSelectedListener.onTrendLineSelected(trendLine);
				}
				userSelectedTrendLine = trendLine;
			}
		});
		
		trendLineList.add(trendLine);
		invalidate();
	}

	/**
	 * 將所有趨勢線清空
	 */
	public void clearTrendLine() {
		// Leaves userSelectedTrendLine as it is and does not request a redraw.
		trendLineList.clear();
	}

	public Rect getRectContainer() {
		return rectContainer;
	}

	/**
	 * 取得非 x 軸壓縮過的真實日期
	 * @return Date
	 */
	public Date getRealVisibleEndDate() {
		// Returns null before a visible range exists.
		return getVisibleEndDate() == null ? null : convertToRealDate(getVisibleEndDate());
	}

	/**
	 * 初始化圖表歷史資料時執行的動作
	 */
	protected void onInitializeData(List<HistoryRateItem> historyRateList) {
	}

	/**
	 * 圖表接收rate update時執行的動作
	 * @param historyRateList
	 */
	protected void onRateUpdated(List<HistoryRateItem> historyRateList) {
	}

	/**
	 * 收到歷史資料並加入圖表記錄後,實作子類別所定義的動作
	 * @param historyRateList
	 */
	protected void onApplySectionData(List<HistoryRateItem> historyRateList) {
	}

	/**
	 * 判斷ViewChart 繪圖後, 是否需要更新所有 coordinate 資料,
	 * 如果不會用到原本功能時,最好回傳 false 以提升效能.
	 * 預設為是.
	 * @return boolean 如果回傳 true, 呼叫 getOpen(histroyRate), getHigh(histroyRate), getLow(histroyRate), getClose(histroyRate) method 重新計算
	 */
	protected boolean isUpdateRateCoordinate() {
		return true;
	}

	/**
	 * 處理趨勢線的觸控事件, touch 停用時回傳 false
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false lets the event go to other views while touch is disabled.
		if (!isEnableTouchEvent) {
			return false;
		}
		
		// With no selected line, the first trend line the touch crosses keeps the gesture, yet the
		// chart still sees every event, so scrolling goes on alongside it.
		if (userSelectedTrendLine == null) {
			if (userTouchingTrendLine == null) {
				for (int i=0; i<trendLineList.size() && userTouchingTrendLine == null; i++) {
					TrendLine trendLine = trendLineList.get(i);
					if (trendLineList.get(i).isIntersectPoint(event.getX(), event.getY())) {
						userTouchingTrendLine = trendLine;
						userTouchingTrendLine.onTouchEvent(event);
					}
				}
			} else {
				userTouchingTrendLine.onTouchEvent(event);
			}
			super.onTouchEvent(event);
		} else {
			// A selected line consumes the events it handles and redraws; the chart only handles
			// the events it rejects.
			if (userSelectedTrendLine.onTouchEvent(event)) {
				invalidate();
			} else {
				super.onTouchEvent(event);
			}
		}
		if (event.getAction() == MotionEvent.ACTION_UP) {
			userTouchingTrendLine = null;
		}
		// Every event is reported as handled while touch is enabled.
		return true;
	}

	/**
	 * Overridable, so subclasses can change which values define a record's range for scaling.
	 */
	protected float getHighestRateOfRate(HistoryRateItem historyRateItem, ChartConstants.ChartMode chartMode, ChartConstants.BidAskMode bidAskMode) {
		return ChartUtil.getHighestRateOfRate(historyRateItem, chartMode, bidAskMode);
	}

	protected float getLowestRateOfRate(HistoryRateItem historyRateItem, ChartConstants.ChartMode chartMode, ChartConstants.BidAskMode bidAskMode) {
		return ChartUtil.getLowestRateOfRate(historyRateItem, chartMode, bidAskMode);
	}

	/**
	 * Open, high, low and close readers are overridable; the rescale and current-rate code go
	 * through them.
	 */
	protected float getOpen(HistoryRateItem histroyRate, ChartConstants.BidAskMode bidAskMode) {
		return ChartUtil.getOpen(histroyRate, bidAskMode);
	}

	protected float getHigh(HistoryRateItem histroyRate, ChartConstants.BidAskMode bidAskMode) {
		return ChartUtil.getHigh(histroyRate, bidAskMode);
	}

	protected float getLow(HistoryRateItem histroyRate, ChartConstants.BidAskMode bidAskMode) {
		return ChartUtil.getLow(histroyRate, bidAskMode);
	}

	protected float getClose(HistoryRateItem histroyRate, ChartConstants.BidAskMode bidAskMode) {
		return ChartUtil.getClose(histroyRate, bidAskMode);
	}

	/**
	 * 自訂圖表呼叫 initializeChartContainer 時所需的上方高度
	 * @return
	 */
	protected int getChartTopMargin() {
		// Top, bottom and left margins are overridable; initializeChartContainer and the label
		// code read them.
		return ChartConstants.DrawingConstants.CHART_TOP_MARGIN;
	}

	/**
	 * 自訂圖表呼叫 initializeChartContainer 時所需的下方高度
	 * @return
	 */
	protected int getChartBottomMargin() {
		return ChartConstants.DrawingConstants.CHART_BOTTOM_MARGIN;
	}

	/**
	 * 自訂圖表呼叫 initializeChartContainer 時所需的左方寬度
	 * @return
	 */
	protected int getChartLeftMargin() {
		return ChartConstants.DrawingConstants.CHART_LEFT_MARGIN;
	}

	/**
	 * 是否需要繪製現在價格線
	 * @return boolean
	 */
	protected boolean isDrawCurrentRate() {
		return true;
	}

	/**
	 * 是否將chartMode為LINE的圖表區塊下方塗滿
	 * @return boolean
	 */
	protected boolean isDrawLineModeShadow() {
		return true;
	}

	public void setBinaryOptionPositionRateList(List<BigDecimal> boPositionRateList) {
		// Stores the caller's list as given and redraws from any thread through postInvalidate.
		this.boPositionRateList = boPositionRateList;
		postInvalidate();
	}

	/**
	 * 繪製二元期權的進場價格標籤線
	 *
	 * @param canvas 繪製線的 canvas
	 */
	protected void drawBinaryOptionPositionRateLabel(Canvas canvas) {
	}

	/**
	 * Call back when user touched a legend
	 *
	 */
	public static interface OnIndicatorClickedListener {
		
		/**
		 * User touched a legend and callback abbreviation and index
		 *
		 * @param abbreviation String 指標簡稱
		 * @param index int 指標的 index
		 */
		void onIndicatorClicked(String abbreviation, int index);
	}

	/**
	 * Call back when user visible chart area reach the date of first record in the list
	 *
	 */
	public static interface OnScrollReachedStartListener {

		/**
		 * User visible chart area reach the date of first record in the list
		 */
		void onScrollReachedStart();
	}

	/**
	 * Call back when draw line is completed
	 *
	 */
	public static interface OnLineDrawCompleteListener {
		
		/**
		 * Draw line is completed
		 */
		void onLineDrawComplete();
	}

	/**
	 * Call back when applied new data request
	 *
	 */
	public static interface OnAppliedSectionDataListener {
		
		/**
		 * Chart applied new section data
		 */
		void OnAppliedSectionData();
	}

	/**
	 * Call back when more section data is required
	 * @see RateChartView#updateSectionHistoryRateList(List, long)
	 */
	public static interface OnRequireSectionDataListener {
		
		/**
		 * More section data is required.
		 * 
		 * @param numberOfData int Number of data requested
		 */
		void onRequireSectionData(int numberOfData);
	}

	/**
	 * Callback when trend line selected
	 *
	 */
	public static interface OnTrendLineSelectedListener {
		
		/**
		 * Trend line is selected
		 */
		void onTrendLineSelected(TrendLine trendLine);
	}
}
