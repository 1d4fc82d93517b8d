/*
 * Static helpers for an Android rate chart. They clip lines, candles, bar ticks and text to a plot
 * rectangle before drawing on a Canvas. They turn server RateVo records into tick or bar items
 * that carry a computed mid rate, and read the open, close, high, low or tick value for a bid, ask
 * or mid-rate view. Time helpers round timestamps to chart-period boundaries and build a flat list
 * of weekend start/end pairs, which isInExcludePeriod later reads two entries at a time. Two
 * static settings, the bid-ask mode code and the option-button flag, are shared state that
 * initializeChartSettings resets and reloads from system parameters.
 */
package com.evdatia.rinex.android.chart.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import com.evdatia.rinex.android.chart.lang.ChartConstants;
import com.evdatia.rinex.android.chart.lang.ChartConstants.BidAskMode;
import com.evdatia.rinex.android.chart.lang.ChartConstants.ChartMode;
import com.evdatia.rinex.android.chart.line.TrendLine.LineStyle;
import com.evdatia.rinex.android.chart.vo.Coordinate;
import com.evdatia.rinex.android.chart.vo.rate.HistoryRateItem;
import com.evdatia.rinex.android.chart.vo.rate.TickRateItemWithCoordinate;
import com.evdatia.rinex.chart.host.ChartInitialData;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.common.util.time.DateFormatUtils;
import com.evdatia.rinex.common.util.time.DateUtils;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;
import com.evdatia.rinex.fo.client.ts.common.model.SpreadVo;
import com.evdatia.rinex.fo.client.ts.common.util.RateUtils;
import com.evdatia.rinex.fo.common.db.fo.vo.SystemParamVo;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChartUtil {
	/**
	 * These keys are looked up in the system-parameter map passed to initializeChartSettings; a
	 * missing key leaves the matching setting at its reset value.
	 */
	private static final String SYS_CHART_BID_ASK_MODE = "Chart_Bid_Ask_Mode";
	private static final String SYS_CHART_BID_ASK_MODE_SHOW_OPTION = "Chart_Bid_Ask_Mode_Show_Option";
	private static final String SYS_CHART_URL = "Chart_Url";
	/**
	 * Code 3 maps to BID plus ASK in the table below and is the value every settings reload starts
	 * from.
	 */
	private static final int DEFAULT_CHART_BID_ASK_MODE = 3;

	/**
	 * Shared mutable state for the whole process: only initializeChartSettings writes these two
	 * fields, and the getters return whatever the last load left.
	 */
	private static int chartBidAskMode = DEFAULT_CHART_BID_ASK_MODE;
	private static boolean isShowChartBidAskModeOptionButton = false;

	public static BigDecimal TWO = new BigDecimal(2);

	/**
	 * Keys 1 to 7 are the bid-ask mode codes accepted by initializeChartSettings;
	 * getSavedChartBidAskMode treats the first entry of each list as the fallback mode, and a code
	 * outside the range has no entry.
	 */
	public static Map<Integer, List<BidAskMode>> chartBidAskModeToDefaultValueMap = new HashMap<Integer, List<BidAskMode>>();
	static {
		for (int i = 1; i <= 7; i++) {
			chartBidAskModeToDefaultValueMap.put(1, Arrays.asList(BidAskMode.BID));
			chartBidAskModeToDefaultValueMap.put(2, Arrays.asList(BidAskMode.ASK));
			chartBidAskModeToDefaultValueMap.put(3, Arrays.asList(BidAskMode.BID, BidAskMode.ASK));
			chartBidAskModeToDefaultValueMap.put(4, Arrays.asList(BidAskMode.MID_RATE));
			chartBidAskModeToDefaultValueMap.put(5, Arrays.asList(BidAskMode.BID, BidAskMode.MID_RATE));
			chartBidAskModeToDefaultValueMap.put(6, Arrays.asList(BidAskMode.ASK, BidAskMode.MID_RATE));
			chartBidAskModeToDefaultValueMap.put(7, Arrays.asList(BidAskMode.BID, BidAskMode.ASK, BidAskMode.MID_RATE));
		}
	}

	/**
	 * Both patterns are applied in the chart display time zone, not the device default.
	 */
	private static final String DATE_FORMAT_DAY_TIME = "MM/dd/yyyy HH:mm";
	private static final String DATE_FORMAT_HOUR_MINUTE = "HH:mm:ss";

	/**
	 * Rounds the magnitude of x up to a multiple of f, e.g. x=125000, f=60000 gives
	 * ceil(2.083)*60000 = 180000; the sign of x is dropped, so callers pass positive times.
	 */
	public static double roundUp(double x, double f) {
		return Math.ceil(Math.abs(x / f)) * f;
	}

	/**
	 * Rounds the magnitude of x down to a multiple of f, e.g. x=125000, f=60000 gives 2*60000 =
	 * 120000, the start of the minute slot.
	 */
	public static double roundDown(double x, double f) {
		return Math.floor(Math.abs(x / f)) * f;
	}

	/**
	 * Solves the line through (endX, endY) with the given slope for the x where y equals startY; a
	 * zero slope divides by zero and yields an infinite or NaN float.
	 */
	public static float getStartX(final float slope, final float startY,
			final float endX, final float endY) {
		float newStartX = 0;

        newStartX = ((startY - endY)/ slope) + endX;

		return newStartX;
	}

	/**
	 * Returns the y on the line through (endX, endY) at x=startX, e.g. slope 1, startX 0, end (10,
	 * 20) gives (0-10)*1+20 = 10.
	 */
	public static float getStartY(final float slope, final float startX,
			final float endX, final float endY) {
		float newStartY = 0;

		newStartY = ((startX - endX) * slope) + endY;

		return newStartY;
	}

	/**
	 * Same line equation as getStartX, solved for x at height endY from the start point instead of
	 * the end point.
	 */
	public static float getEndX(final float slope, final float startX,
			final float startY, final float endY) {
		float newEndX = 0;
		newEndX = startX - (startY - endY) / slope;
		return newEndX;
	}

	/**
	 * Returns the y on the line through (startX, startY) at x=endX, used after endX has been
	 * pulled back to the right edge.
	 */
	public static float getEndY(final float slope, final float startX,
			final float startY, final float endX) {
		float newEndY = 0;
		newEndY = startY - ((startX - endX) * slope);
		return newEndY;
	}

	/**
	 * Convenience overload for callers that do not need the clipped endpoints back.
	 */
	public static void drawLineInsideRectAndSetFillPath(Canvas canvas,
			float startX, float startY, float endX, float endY, Rect rect,
			Paint paint, Path fillPath) {
		drawLineInsideRectAndSetFillPath(canvas, startX, startY, endX, endY,
				rect, paint, fillPath, null);
	}

	/**
	 * Clips the segment to rect by sliding its ends along the same line, draws it, and optionally
	 * appends it to a fill path and reports the clipped ends. The x checks only move startX
	 * rightward and endX leftward, so segments are expected in left-to-right order.
	 */
	public static void drawLineInsideRectAndSetFillPath(Canvas canvas,
			float startX, float startY, float endX, float endY, Rect rect,
			Paint paint, Path fillPath, float[] drawnCoordinate) {
		// A segment whose ends both lie beyond the same edge cannot cross the rectangle, so
		// nothing is drawn, the path is not extended and drawnCoordinate is left untouched.
		if ((startX < rect.left && endX < rect.left)
				|| (startX > rect.right && endX > rect.right)
				|| (startY < rect.top && endY < rect.top)
				|| (startY > rect.bottom && endY > rect.bottom)) {
			// draw nothing and return
			return;
		}

		float slope = 0;

		// Slope is recomputed from the current ends before each clip step because earlier steps
		// may have moved them; e.g. (-10, 0) to (10, 20) with left 0 gives slope 1 and a new start
		// (0, 10).
		if (startX < rect.left) {
			// update startX and startY
			slope = (startY - endY) / (startX - endX);
			startX = rect.left;
			startY = getStartY(slope, startX, endX, endY);
		}

		// After this step endX equals rect.right and endY is moved along the line to match.
		if (endX > rect.right) {
			// update endX and endY
			slope = (startY - endY) / (startX - endX);
			endX = rect.right;
			endY = getEndY(slope, startX, startY, endX);
		}

		// Screen y grows downward, so a start above the top edge has a smaller y; it is moved to
		// the top and its x is solved from the line.
		if (startY < rect.top) {
			// update startY and startX
			slope = (startY - endY) / (startX - endX);
			startY = rect.top;
			startX = getStartX(slope, startY, endX, endY);
		}

		// The bottom and top checks are applied to both ends because a left-to-right segment can
		// rise or fall, so either end may leave through the top or the bottom.
		if (endY > rect.bottom) {
			// update endY and endX
			slope = (startY - endY) / (startX - endX);
			endY = rect.bottom;
			endX = getEndX(slope, startX, startY, endY);
		}

		if (endY < rect.top) {
			// update endY and endX
			slope = (startY - endY) / (startX - endX);
			endY = rect.top;
			endX = getEndX(slope, startX, startY, endY);
		}

		if (startY > rect.bottom) {
			// update startY and startX
			slope = (startY - endY) / (startX - endX);
			startY = rect.bottom;
			startX = getStartX(slope, startY, endX, endY);
		}

		// All four coordinates now lie on or inside rect unless the segment only grazed a corner.
		canvas.drawLine(startX, startY, endX, endY, paint);

		// Appending both clipped ends with lineTo lets successive calls trace one connected
		// outline that the caller can later fill.
		if (fillPath != null) {
			fillPath.lineTo(startX, startY);
			fillPath.lineTo(endX, endY);
		}

		// The array must hold at least four floats; it receives start x, start y, end x and end y
		// in that order.
		if (drawnCoordinate != null) {
			drawnCoordinate[0] = startX;
			drawnCoordinate[1] = startY;
			drawnCoordinate[2] = endX;
			drawnCoordinate[3] = endY;
		}
	}

	/**
	 * Draws one candle: a vertical wick from high to low at x and a body between the open and
	 * close y values, all held inside rect.
	 */
	public static void drawCandleInsideRect(Canvas canvas, int openY,
			int closeY, int highY, int lowY, int x, int barWidth, Rect rect,
			Paint paint) {
		// Returns when the whole high-low range is above the top or below the bottom, since no
		// part would be visible.
		if (highY < rect.top && lowY < rect.top) {
			// draw nothing and return
			return;
		}

		if (highY > rect.bottom && lowY > rect.bottom) {
			// draw nothing and return
			return;
		}

		float xRight;
		// The body spans half the bar width on each side of x and is cut at the rect's left and
		// right edges.
		if (x + barWidth / 2 > rect.right) {
			xRight = rect.right;
		} else {
			xRight = x + barWidth / 2.0f;
		}
		float xLeft;
		if (x - barWidth / 2 < rect.left) {
			xLeft = rect.left;
		} else {
			xLeft = x - barWidth / 2.0f;
		}

		// Each price y is clamped separately, so a candle partly outside the rectangle is drawn
		// flattened against the edge rather than skipped.
		if (highY < rect.top) {
			highY = rect.top;
		}

		if (lowY > rect.bottom) {
			lowY = rect.bottom;
		}

		if (openY < rect.top) {
			openY = rect.top;
		}

		if (openY > rect.bottom) {
			openY = rect.bottom;
		}

		if (closeY < rect.top) {
			closeY = rect.top;
		}

		if (closeY > rect.bottom) {
			closeY = rect.bottom;
		}

		// The wick is drawn before the body, so the body paints over the wick where they overlap.
		canvas.drawLine(x, highY, x, lowY, paint);

		// When open and close land on the same pixel row a horizontal line is drawn instead, so a
		// flat candle still shows as a tick.
		if (openY == closeY) {
			canvas.drawLine(xLeft, openY, xRight, closeY, paint);
		}
		else {
			canvas.drawRect(xLeft, openY, xRight, closeY, paint);
		}
	}

	/**
	 * Draws an open-close-high-low bar with the same rejection and clamping rules as
	 * drawCandleInsideRect, but with tick marks instead of a body.
	 */
	public static void drawOCHLInsideRect(Canvas canvas, int openY,
			int closeY, int highY, int lowY, int x, int barWidth, Rect rect,
			Paint paint) {
		if (highY < rect.top && lowY < rect.top) {
			// draw nothing and return
			return;
		}

		if (highY > rect.bottom && lowY > rect.bottom) {
			// draw nothing and return
			return;
		}

		float xRight;

		if (x + barWidth / 2 > rect.right) {
			xRight = rect.right;
		} else {
			xRight = x + barWidth / 2.0f;
		}
		float xLeft;
		if (x - barWidth / 2 < rect.left) {
			xLeft = rect.left;
		} else {
			xLeft = x - barWidth / 2.0f;
		}

		if (highY < rect.top) {
			highY = rect.top;
		}

		if (lowY > rect.bottom) {
			lowY = rect.bottom;
		}

		if (openY < rect.top) {
			openY = rect.top;
		}

		if (openY > rect.bottom) {
			openY = rect.bottom;
		}

		if (closeY < rect.top) {
			closeY = rect.top;
		}

		if (closeY > rect.bottom) {
			closeY = rect.bottom;
		}

		// The open tick points left from the stem and the close tick points right, then the
		// high-low stem is drawn through x.
		canvas.drawLine(xLeft, openY, x, openY, paint);
		canvas.drawLine(xRight, closeY, x, closeY, paint);
		canvas.drawLine(x, highY, x, lowY, paint);
	}

	/**
	 * Draws text only when its whole measured box fits in rect; y is the text baseline, so the box
	 * runs from y minus the glyph height up to y, and a partly outside label is dropped, not cut.
	 */
	public static void drawTextIndsideRect(Canvas canvas, int x, int y,
			String text, Rect rect, Paint paint) {

		float textWidth = paint.measureText(text);
		float textHeight = ChartUtil.getTextHeight(text, paint);

		if (x + textWidth > rect.right) {
			return;
		}

		if (x < rect.left) {
			return;
		}

		if (y - textHeight < rect.top) {
			return;
		}

		if (y > rect.bottom) {
			return;
		}

		canvas.drawText(text, x, y, paint);
	}

	/**
	 * Compares calendar year and week number using the default time zone and locale, whose first
	 * day of week decides where weeks split.
	 */
	public static boolean isSameWeek(Date date1, Date date2) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date1);
		int year1 = calendar.get(Calendar.YEAR);
		int week1 = calendar.get(Calendar.WEEK_OF_YEAR);
		calendar.setTime(date2);
		int year2 = calendar.get(Calendar.YEAR);
		int week2 = calendar.get(Calendar.WEEK_OF_YEAR);
		return (year1 == year2 && week1 == week2);
	}

	/**
	 * Treats both ranges as open at their ends: a range ending exactly when the other starts does
	 * not count as overlapping.
	 */
	public static boolean overLapDateRange(Date date1Start, Date date1End,
			Date date2Start, Date date2End) {
		return (date2End.after(date1Start) && date2Start.before(date1End));
	}

	/**
	 * Builds a tick item from the display bid and ask, with the mid rate rounded to the rate's own
	 * decimal places.
	 */
	public static TickRateItemWithCoordinate convertRateVoToTickRateItem(
			RateVo rateVo) {
		BigDecimal midRate = calculateMidRate(rateVo.getDisplayBid(),
				rateVo.getDisplayAsk(), rateVo.getDps().shortValue());

		return new TickRateItemWithCoordinate(rateVo.getDisplayBid(),
				rateVo.getDisplayAsk(), midRate, rateVo.getLastUdt());
	}

	/**
	 * Each RateVo in the list is modified in place: it takes the reference rate's decimal places
	 * and spread mode before RateUtils adjusts it, and the adjusted values are then converted.
	 */
	public static List<TickRateItemWithCoordinate> convertTickDataRateVoFromWebService(
			List<RateVo> tickDataRateVoList, RateVo referenceRateVo,
			SpreadVo referenceSpreadVo) {
		List<TickRateItemWithCoordinate> tickRateItemList = new ArrayList<TickRateItemWithCoordinate>();
		for (RateVo rateVo : tickDataRateVoList) {
			rateVo.setDps(referenceRateVo.getDps());
			rateVo.setSpdMode(referenceRateVo.getSpdMode());
			RateUtils.adjustToClientRateForWebServicetData(
					rateVo, referenceSpreadVo, null);
			tickRateItemList.add(convertRateVoToTickRateItem(rateVo));
		}
		return tickRateItemList;
	}

	/**
	 * Builds a bar from a single rate, so open, close, high and low are all the same value for
	 * bid, ask and mid; the time is rounded down to the period start, e.g. 125000 ms with a 60000
	 * ms period becomes 120000.
	 */
	public static HistoryRateItem convertRateVoToHistoryRateItem(
			RateVo rateVo, double chartPeriod) {
		long roundedDate = (long) roundDown(rateVo.getLastUdt().getTime(),
				chartPeriod);

		BigDecimal openBid = rateVo.getDisplayBid();
		BigDecimal openAsk = rateVo.getDisplayAsk();
		BigDecimal openMidRate = calculateMidRate(openBid, openAsk, rateVo
				.getDps().shortValue());
		return new HistoryRateItem(openBid, openBid, openBid, openBid, openAsk,
				openAsk, openAsk, openAsk, openMidRate, openMidRate,
				openMidRate, openMidRate, new Date(roundedDate));
	}

	/**
	 * Same in-place preparation as the tick conversion, but each record already carries open,
	 * close, high and low for bid and ask, and a mid rate is computed for each of the four.
	 */
	public static List<HistoryRateItem> convertHistrotricDataRateVoFromWebService(
			List<RateVo> historicDataRateVoList,
			RateVo referenceRateVo,
			SpreadVo referenceSpreadVo) {

		List<HistoryRateItem> historyRateItemList = new ArrayList<HistoryRateItem>();

		for (RateVo rateVo : historicDataRateVoList) {
			rateVo.setDps(referenceRateVo.getDps());
			rateVo.setSpdMode(referenceRateVo.getSpdMode());
			RateUtils.adjustToClientRateForWebServicetData(rateVo, referenceSpreadVo,
					null);
			// The decimal places come from the reference rate set just above, so all four mid
			// rates share the reference scale.
			int rateDps = rateVo.getDps().shortValue();

			BigDecimal midRateOpen = calculateMidRate(
					rateVo.getDisplayOpenBid(), rateVo.getDisplayOpenAsk(), rateDps);
			BigDecimal midRateClose = calculateMidRate(
					rateVo.getDisplayCloseBid(), rateVo.getDisplayCloseAsk(),
					rateDps);
			BigDecimal midRateHigh = calculateMidRate(
					rateVo.getDisplayHighBid(), rateVo.getDisplayHighAsk(), rateDps);
			BigDecimal midRateLow = calculateMidRate(
					rateVo.getDisplayLowBid(), rateVo.getDisplayLowAsk(), rateDps);

			HistoryRateItem historyRateItem = new HistoryRateItem(
					rateVo.getDisplayOpenBid(), rateVo.getDisplayCloseBid(),
					rateVo.getDisplayHighBid(), rateVo.getDisplayLowBid(),
					rateVo.getDisplayOpenAsk(), rateVo.getDisplayCloseAsk(),
					rateVo.getDisplayHighAsk(), rateVo.getDisplayLowAsk(),
					midRateOpen, midRateClose, midRateHigh, midRateLow,
					rateVo.getLastUdt());

			historyRateItemList.add(historyRateItem);
		}
		return historyRateItemList;
	}

	/**
	 * Returns weekend gaps as a flat list of start/end pairs, each start and end in consecutive
	 * slots, limited to those overlapping the first-to-last record range; the loop starts one week
	 * before the first record so a weekend just before it is not missed.
	 */
	public static List<Date> generateExcludePeriodDateList(Date firstRecordDate,
			Date lastRecordDate, long excludePeriodDateGap, long chartPeriod) {
		List<Date> excludePeriodDateList = new ArrayList<Date>();

		Calendar tempCalendar = Calendar
				.getInstance(ChartConstants.CHART_DISPLAY_TIME_ZONE);
		tempCalendar.setTime(firstRecordDate);

		/**
		 * starts one week before first date
		 */
		tempCalendar.add(Calendar.DAY_OF_WEEK_IN_MONTH, -1);
		// Each pass ends on the Monday of the following week, so the calendar moves forward about
		// a week per pass and the loop stops once it reaches lastRecordDate.
		while (tempCalendar.getTime().before(lastRecordDate)) {
			// Setting DAY_OF_WEEK keeps the current week, so this moves to that week's Saturday at
			// 03:00 in the chart display zone; seconds and milliseconds keep their current values.
			tempCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
			tempCalendar.set(Calendar.HOUR_OF_DAY, 3); // 3 am
			tempCalendar.set(Calendar.MINUTE, 0);

			// The start is rounded up and the end rounded down to period boundaries, so only whole
			// chart slots inside the weekend are excluded.
			Date dateStart = new Date((long) roundUp(tempCalendar.getTime()
					.getTime(), chartPeriod));

			// ends on the following Monday
			tempCalendar.add(Calendar.DAY_OF_WEEK_IN_MONTH, 1);
			// After the one-week step this is the Monday of the next week; with a Sunday-first
			// week that is two days after the Saturday.
			tempCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
			tempCalendar.set(Calendar.HOUR_OF_DAY, 6); // 6 am

			Date dateEnd = new Date((long) roundDown(tempCalendar.getTime()
					.getTime(), chartPeriod));

			// Only weekends that overlap the record range are kept, so the list stays in date
			// order and always has an even length.
			if (dateStart.before(lastRecordDate) && dateEnd.after(firstRecordDate)) {
				excludePeriodDateList.add(dateStart);
				excludePeriodDateList.add(dateEnd);
			}
		}

		return excludePeriodDateList;
	}

	/**
	 * Line charts plot only open and close, so their top is the larger of the two; candle and bar
	 * charts use the high; any other mode returns 0.
	 */
	public static float getHighestRateOfRate(HistoryRateItem rate,
			ChartMode chartMode, BidAskMode bidAskMode) {
		float highestRate = 0;
		switch (chartMode) {
		case LINE:
			float rateCloseFloatValue = getClose(rate, bidAskMode);
			float rateOpenFloatValue = getOpen(rate, bidAskMode);
			if (rateCloseFloatValue > rateOpenFloatValue) {
				highestRate = rateCloseFloatValue;
			} else {
				highestRate = rateOpenFloatValue;
			}
			break;
		case CANDLE:
		case OCHL:
			highestRate = getHigh(rate, bidAskMode);
			break;
		default:
			break;
		}
		return highestRate;
	}

	/**
	 * Mirror of getHighestRateOfRate: the smaller of open and close for line charts, the low for
	 * candle and bar charts, 0 otherwise.
	 */
	public static float getLowestRateOfRate(HistoryRateItem rate,
			ChartMode chartMode, BidAskMode bidAskMode) {
		float lowestRate = 0;
		switch (chartMode) {
		case LINE:
			float rateCloseFloatValue = getClose(rate, bidAskMode);
			float rateOpenFloatValue = getOpen(rate, bidAskMode);
			if (rateCloseFloatValue < rateOpenFloatValue) {
				lowestRate = rateCloseFloatValue;
			} else {
				lowestRate = rateOpenFloatValue;
			}
			break;
		case CANDLE:
		case OCHL:
			lowestRate = getLow(rate, bidAskMode);
			break;
		default:
			break;
		}
		return lowestRate;
	}

	/**
	 * The open, close, high and low readers all pick the bid, ask or mid-rate float of the bar and
	 * return 0 for any other mode.
	 */
	public static float getOpen(HistoryRateItem rate, BidAskMode bidAskMode) {
		float openBidFloat;
		switch (bidAskMode) {
		case BID:
			openBidFloat = rate.getOpenBidFloat();
			break;
		case ASK:
			openBidFloat = rate.getOpenAskFloat();
			break;
		case MID_RATE:
			openBidFloat = rate.getOpenMidRateFloat();
			break;
		default:
			openBidFloat = 0;
		}
		return openBidFloat;
	}

	public static float getClose(HistoryRateItem rate, BidAskMode bidAskMode) {
		float closeBidFloat;
		switch (bidAskMode) {
		case BID:
			closeBidFloat = rate.getCloseBidFloat();
			break;
		case ASK:
			closeBidFloat = rate.getCloseAskFloat();
			break;
		case MID_RATE:
			closeBidFloat = rate.getCloseMidRateFloat();
			break;
		default:
			closeBidFloat = 0;
		}
		return closeBidFloat;
	}

	public static float getHigh(HistoryRateItem rate, BidAskMode bidAskMode) {
		float highBidFloat;
		switch (bidAskMode) {
		case BID:
			highBidFloat = rate.getHighBidFloat();
			break;
		case ASK:
			highBidFloat = rate.getHighAskFloat();
			break;
		case MID_RATE:
			highBidFloat = rate.getHighMidRateFloat();
			break;
		default:
			highBidFloat = 0;
		}
		return highBidFloat;
	}

	public static float getLow(HistoryRateItem rate, BidAskMode bidAskMode) {
		float lowBidFloat;
		switch (bidAskMode) {
		case BID:
			lowBidFloat = rate.getLowBidFloat();
			break;
		case ASK:
			lowBidFloat = rate.getLowAskFloat();
			break;
		case MID_RATE:
			lowBidFloat = rate.getLowMidRateFloat();
			break;
		default:
			lowBidFloat = 0;
		}
		return lowBidFloat;
	}

	/**
	 * Tick counterpart of getOpen: returns the display value of a single tick for the chosen side.
	 */
	public static float getRate(TickRateItemWithCoordinate tickRateItem, BidAskMode bidAskMode) {
		float displayBidFloat;
		switch (bidAskMode) {
		case BID:
			displayBidFloat = tickRateItem.getDisplayBidFloat();
			break;
		case ASK:
			displayBidFloat = tickRateItem.getDisplayAskFloat();
			break;
		case MID_RATE:
			displayBidFloat = tickRateItem.getDisplayMidRateFloat();
			break;
		default:
			displayBidFloat = 0.0f;
		}
		return displayBidFloat;
	}

	/**
	 * Builds the crosshair label: a chart period of 1000 ms means tick data, which shows raw bid
	 * and ask or only the mid rate; longer periods show open, close, high, low and bar time.
	 */
	public static String buildCrossToolString(Coordinate closestCoordinate,
			long chartPeriod, Context context, BidAskMode bidAskMode, int numberOfDecimal) {
		String seperator = ": ";
		StringBuilder stringBuilder = new StringBuilder();
		// The mid-rate tick label is the bare value with no caption, while bid and ask each get a
		// caption and separator.
		if (chartPeriod == 1000) {
			if (bidAskMode == BidAskMode.MID_RATE) {
				stringBuilder.append(closestCoordinate.getTickRateItem()
						.getDisplayMidRate());
			} else {
				stringBuilder.append(context.getString(R.string.chart_bid) + seperator);
				stringBuilder.append(closestCoordinate.getTickRateItem().getDisplayBid());
				stringBuilder.append(context.getString(R.string.chart_ask) + seperator);
				stringBuilder.append(closestCoordinate.getTickRateItem().getDisplayAsk());
			}
		} else {
			// Bar values are formatted with the caller's decimal count, e.g. 3 decimals turns
			// 1.23456 into "1.235".
			DecimalFormat decimalFormat = getDecimalFormat(numberOfDecimal);

			String openString = decimalFormat.format(getOpen(closestCoordinate.getHistoryRateItem(), bidAskMode));
			String closeString = decimalFormat.format(getClose(closestCoordinate.getHistoryRateItem(), bidAskMode));
			String highString = decimalFormat.format(getHigh(closestCoordinate.getHistoryRateItem(), bidAskMode));
			String lowString = decimalFormat.format(getLow(closestCoordinate.getHistoryRateItem(), bidAskMode));
			String timeString = getDayTimeString(closestCoordinate.getHistoryRateItem().getTime());

			stringBuilder.append(context.getString(R.string.chart_o) + seperator);
			stringBuilder.append(openString);
			stringBuilder.append(context.getString(R.string.chart_c) + seperator);
			stringBuilder.append(closeString);
			stringBuilder.append(context.getString(R.string.chart_h) + seperator);
			stringBuilder.append(highString);
			stringBuilder.append(context.getString(R.string.chart_l) + seperator);
			stringBuilder.append(lowString);
			stringBuilder.append(context.getString(R.string.chart_t) + seperator);
			stringBuilder.append(timeString);
		}
		return stringBuilder.toString();
	}

	/**
	 * Builds a pattern of "0." followed by one zero per decimal, e.g. 4 gives "0.0000", which
	 * always shows at least one integer digit and exactly that many decimals.
	 */
	public static DecimalFormat getDecimalFormat(int numberOfDecimal) {
		String pattern = "0.";
		for (int i = 0; i < numberOfDecimal; i++) {
			pattern += "0";
		}
		return new DecimalFormat(pattern);
	}

	/**
	 * Formats hour, minute and second in the chart display zone; the day and time formatter below
	 * uses the same zone.
	 */
	public static String getHourMinuteDateString(Date date) {
		return DateFormatUtils.format(date, DATE_FORMAT_HOUR_MINUTE, ChartConstants.CHART_DISPLAY_TIME_ZONE);
	}

	public static String getDayTimeString(Date date) {
		return DateFormatUtils.format(date, DATE_FORMAT_DAY_TIME,
				ChartConstants.CHART_DISPLAY_TIME_ZONE);
	}

	/**
	 * Measures the actual glyph bounds, so the height depends on the characters, e.g. letters with
	 * descenders give a taller box.
	 */
	public static int getTextHeight(String text, Paint paint) {
		Rect rectTemp = new Rect();
		paint.getTextBounds(text, 0, text.length(), rectTemp);
		return rectTemp.height();
	}

	/**
	 * Decides whether two times share a chart slot: never for 1000 ms tick data, by calendar day
	 * for periods of a day or more, and by period-rounded time otherwise.
	 */
	public static boolean isSameTimeSlot(Date date, Date date2, long chartPeriod) {
		boolean isSameSlot = false;

		if (chartPeriod == 1000) {
			// tick data: never treated as the same slot
		} else if (chartPeriod >= 1000 * 60 * 60 * 24) {
			// use isSameDay
			isSameSlot = DateUtils.isSameDay(date, date2);
		} else {
			// Both times are rounded down to their slot start, e.g. with a 60000 ms period 125000
			// and 130000 both become 120000.
			long roundedDate = (long) ChartUtil.roundDown(date.getTime(),
					chartPeriod);
			long roundedLatestDate = (long) ChartUtil.roundDown(date2.getTime(),
					chartPeriod);

			// The test is "at or before", so it also returns true when date's slot is earlier than
			// date2's slot, not only when they are equal.
			if (roundedDate <= roundedLatestDate) {
				isSameSlot = true;
			}
		}

		return isSameSlot;
	}

	/**
	 * Reads the list in start/end pairs as built by generateExcludePeriodDateList; both bounds are
	 * exclusive, so a time exactly on a boundary is not in the period.
	 */
	public static boolean isInExcludePeriod(Date date,
			List<Date> excludePeriodDateList) {
		boolean isInPeriod = false;
		// Steps by two and reads i + 1, so the list must have an even number of entries.
		for (int i = 0; i < excludePeriodDateList.size(); i = i + 2) {
			Date dateStart = excludePeriodDateList.get(i);
			Date dateEnd = excludePeriodDateList.get(i + 1);
			if (date.after(dateStart) && date.before(dateEnd)) {
				isInPeriod = true;
				break;
			}
		}
		return isInPeriod;
	}

	/**
	 * Estimates the excluded weekend length from this week's Saturday 03:00 to the next week's
	 * Monday 06:00 in the default zone; the current minutes and seconds appear in both ends and
	 * cancel out.
	 */
	public static long calcuateExcludePeriodDateGap(long chartPeriod) {
		Calendar tempCalendarDateStart = Calendar.getInstance();
		tempCalendarDateStart.set(Calendar.DAY_OF_WEEK, Calendar.SATURDAY);
		tempCalendarDateStart.set(Calendar.HOUR_OF_DAY, 3); // 3 am
		Date dateStart = tempCalendarDateStart.getTime();

		Calendar tempCalendarDateEnd = Calendar.getInstance();
		tempCalendarDateEnd.add(Calendar.DAY_OF_WEEK_IN_MONTH, 1);
		tempCalendarDateEnd.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
		tempCalendarDateEnd.set(Calendar.HOUR_OF_DAY, 6); // 6 am
		Date dateEnd = tempCalendarDateEnd.getTime();
		// With a Sunday-first week the span is 51 hours; minus one hour period and rounded down to
		// hours gives 50 hours, 180,000,000 ms.
		return (long) roundDown(dateEnd.getTime() - dateStart.getTime()
				- chartPeriod, chartPeriod);
	}

	/**
	 * Converts the display width from pixels to dp by dividing by density and compares it with the
	 * high-resolution threshold.
	 */
	public static boolean isHighResolution(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        final float density = context.getResources().getDisplayMetrics().density;
        final int width = display.getWidth();

        return width / density >= ChartConstants.MIN_SCREEN_WIDTH_IN_DP_HIGH_RESOULTIOn;
	}

	/**
	 * This method converts dp unit to equivalent pixels, depending on device
	 * density.
	 *
	 * @param dp
	 *            A value in dp (density independent pixels) unit. Which we need
	 *            to convert into pixels
	 * @return A float value to represent px equivalent to dp depending on
	 *         device density
	 */
	public static float convertDpToPx(float dp) {
		// Uses the system display metrics rather than a Context's, so the result does not depend
		// on any activity's resources.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				Resources.getSystem().getDisplayMetrics());
	}


	/**
	 * Apply line style in paint for drawing in canvas
	 * @param lineStyle
	 * @param paint
	 */
	public static void applyLineStyle(LineStyle lineStyle, Paint paint) {
		// NORMAL removes any dash effect; a style not listed here leaves the paint's current
		// effect unchanged.
		if (lineStyle == LineStyle.NORMAL) {
			paint.setPathEffect(null);
		} else if (lineStyle == LineStyle.DOTTED_LINE_NORMAL) {
			// The dash arrays alternate drawn and gap lengths in pixels, here 10 dp on and 5 dp
			// off, starting at phase 0.
			paint.setPathEffect(new DashPathEffect(new float[] { ChartUtil.convertDpToPx(10), ChartUtil.convertDpToPx(5) }, 0));
		} else if (lineStyle == LineStyle.DOTTED_LINE_SMALL) {
			paint.setPathEffect(new DashPathEffect(new float[] { ChartUtil.convertDpToPx(3), ChartUtil.convertDpToPx(3) }, 0));
		} else if (lineStyle == LineStyle.DOTTED_LINE_SMALL_LONG) {
			// A long-short pattern: 20 dp dash, 3 dp gap, 10 dp dash, 3 dp gap, then repeat.
			paint.setPathEffect(new DashPathEffect(new float[] { ChartUtil.convertDpToPx(20), ChartUtil.convertDpToPx(3), ChartUtil.convertDpToPx(10), ChartUtil.convertDpToPx(3)}, 0));
		}
	}

	/**
	 * Averages bid and ask in BigDecimal to avoid float error, then rounds to dps decimals; a null
	 * bid or ask throws.
	 */
	public static BigDecimal calculateMidRate(BigDecimal bid, BigDecimal ask,
			int dps) {
		// The division keeps the scale of the sum and rounds half up, e.g. bid 1.2345 and ask
		// 1.2348 sum to 2.4693, and 1.23465 becomes 1.2347.
		BigDecimal midRate = bid.add(ask)
				.divide(TWO, BigDecimal.ROUND_HALF_UP);
		// The second rounding sets the final scale, e.g. dps 3 turns 1.2347 into 1.235.
		return midRate.setScale(dps, BigDecimal.ROUND_HALF_UP);
	}

	/**
	 * Returns the user's saved bid-ask mode if the system-parameter code allows it; otherwise
	 * falls back to the first allowed mode and saves that choice.
	 */
	public static BidAskMode getSavedChartBidAskMode(SecurityContext securityContext, int bidAskModeFromSystemParam) {
		// valueOf throws if the saved string is not an exact BidAskMode name.
		BidAskMode savedBidAskMode =  BidAskMode.valueOf(SharedPreferenceManager.getChartBidAskMode(securityContext));
		List<BidAskMode> availableMode =  chartBidAskModeToDefaultValueMap.get(bidAskModeFromSystemParam);
		// A code with no table entry skips the check and the saved mode is returned as it is.
		if (availableMode != null) {
			boolean isMatch = false;
			for (int i = 0; i < availableMode.size(); i++) {
				BidAskMode bidAskMode = availableMode.get(i);
				if (bidAskMode == savedBidAskMode) {
					isMatch = true;
					break;
				}
			}

			// For code 4, whose list is only MID_RATE, a saved BID is replaced by MID_RATE and
			// written back so later reads agree.
			if (!isMatch) {
				savedBidAskMode = availableMode.get(0);
				SharedPreferenceManager.saveChartBidAskMode(securityContext, savedBidAskMode.toString());
			}

			return savedBidAskMode;
		} else {
			return savedBidAskMode;
		}
	}

	/**
	 * Must run before the getters are read; every call first restores the defaults, so a parameter
	 * missing from this map does not keep a value from an earlier load.
	 */
	public static void initializeChartSettings(Map<String, ? extends SystemParamVo> nameToSystemParamVoMap) {
		/**
		 * Initialize chart global settings:
		 * 3 chart settings :
		 * - isShowChartBidAskModeOptionButton
		 * - chartBidAskMode
		 * - chartURL
		 */

		// System param - chartBidAskMode
		chartBidAskMode = DEFAULT_CHART_BID_ASK_MODE;
		// System param - isShowChartBidAskModeOptionButton
		isShowChartBidAskModeOptionButton = false;
		// System param - chartURL
		ChartConstants.resetChartURL();

		// The value must be an integer string or parseInt throws; codes outside 1 to 7 are ignored
		// and the default 3 stays.
		SystemParamVo modelChartBidAskMode = nameToSystemParamVoMap.get(SYS_CHART_BID_ASK_MODE);
		if (modelChartBidAskMode != null) {
			int tempChartBidAskMode = Integer.parseInt(modelChartBidAskMode.getVal());

			if (tempChartBidAskMode >= 1 && tempChartBidAskMode <= 7) {
				chartBidAskMode = tempChartBidAskMode;
			}
		}

		SystemParamVo modelShowOption = nameToSystemParamVoMap.get(SYS_CHART_BID_ASK_MODE_SHOW_OPTION);
		if (modelShowOption != null) {
			// Only 0 and 1 change the flag; any other number leaves it false from the reset above.
			int showOption = Integer.parseInt(modelShowOption.getVal());
			if (showOption == 0) {
				isShowChartBidAskModeOptionButton = false;
			} else if (showOption == 1) {
				isShowChartBidAskModeOptionButton = true;
			}
		}

		// The chart URL is handed to ChartConstants first because the line after it reads
		// ChartConstants.FINAL_CHART_URL and passes it on to ChartInitialData.
		SystemParamVo modelChartURL = nameToSystemParamVoMap.get(SYS_CHART_URL);
		if (modelChartURL != null) {
			ChartConstants.setChartURL(modelChartURL.getVal());
		}
		ChartInitialData.setUrl(ChartConstants.FINAL_CHART_URL);
	}

	public static int getChartBidAskMode() {
		return chartBidAskMode;
	}

	public static boolean isShowChartBidAskModeOptionButton() {
		return isShowChartBidAskModeOptionButton;
	}
}
