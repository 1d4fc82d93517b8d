/*
 * Keeps one process-wide list of trend lines for the current user, loaded lazily from a preference
 * string and written back only by saveTrendLineSettings. Every public method first calls
 * initialize, which reloads when the user code changes or a reset was requested. Records are
 * separated by one delimiter and fields by another, in the field layout
 * TrendLine.buildSettingsString writes. Adds assign a lookup index and a display number and then
 * trim the oldest lines past the preference limit; removals reset the display counter once the
 * list is empty.
 */
package com.evdatia.rinex.android.chart.line;

import android.content.Context;

import com.evdatia.rinex.android.chart.line.fibonacci.FibonacciExpansionLine;
import com.evdatia.rinex.android.chart.line.fibonacci.FibonacciRetracementLine;
import com.evdatia.rinex.chart.android.R;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;

import java.util.ArrayList;
import java.util.List;

public class TrendLineStorage {

	private static List<TrendLine> trendLines = new ArrayList();
	
	private static boolean isInitialized = false;
	
	private static String userCode;
	
	private static final int[] COLOR_RES_ID_POOL = { R.color.common_blue, R.color.common_green, R.color.common_light_orange, R.color.common_light_red, R.color.common_purple, R.color.common_yellow };
	
	private static TrendLine pendingTrendLine;

	private static void initialize(Context context, SecurityContext securityContext) {
		
		// A user different from the last call discards the cached lines, so one user's lines are
		// not returned to another.
		if(userCode != null && !userCode.equals(securityContext.getUserCode())) {
			
			isInitialized = false;
			
			trendLines.clear();
		}
		
		userCode = securityContext.getUserCode();
		
		if (!isInitialized) {

			// Both delimiters go to String.split as regular expressions; none of their characters
			// is special there, so they match literally. Trailing empty fields are dropped, so a
			// record whose last field is empty yields fewer fields.
			String[] settingStings = SharedPreferenceManager.getChartLineSettingString(securityContext).split("-=_<>,#");

			trendLines = new ArrayList();

			for (int i = 0; i < settingStings.length; i++) {

				String[] settings = settingStings[i].split("<,>!@#");

				// A record with an unknown or empty type, such as the single empty record an empty
				// preference produces, creates no line and is skipped.
				if (settings.length > 0) {

					String type = settings[TrendLine.INDEX_TYPE];

					TrendLine usedTrendLine = null;

					if (type.equals("LINE")) {

						// Each restored line's index is its position among the recognized records,
						// so skipped records leave no gaps.
						usedTrendLine = new Line(context, securityContext, settings, trendLines.size());

					} else if (type.equals(VerticalLine.VERTICAL_LINE_TYPE_STRING)) {

						usedTrendLine = new VerticalLine(context, securityContext, settings, trendLines.size());

					} else if (type.equals("HORIZONTAL_LINE")) {

						usedTrendLine = new HorizontalLine(context, securityContext, settings, trendLines.size());

					} else if (type.equals("FIBONACCI_EXPANSION_LINE")) {

						usedTrendLine = new FibonacciExpansionLine(context, securityContext, settings, trendLines.size());

					} else if (type.equals("FIBONACCI_RETRACEMENT_LINE")) {

						usedTrendLine = new FibonacciRetracementLine(context, securityContext, settings, trendLines.size());
					}

					if (usedTrendLine != null)
						trendLines.add(usedTrendLine);
				}
			}

			isInitialized = true;
		}
	}

	/**
	 * Returns the cached list itself, so callers' changes alter the store; isReset true rereads
	 * the preference and drops unsaved changes.
	 */
	public static List<TrendLine> getSavedTrendLines(Context context, SecurityContext securityContext, boolean isReset) {

		if (isReset) {

			isInitialized = false;
		}

		initialize(context, securityContext);

		return trendLines;
	}

	/**
	 * Linear search by index; returns null when no line holds it.
	 */
	public static TrendLine getTrendLineByIndex(Context context, SecurityContext securityContext, int index) {

		initialize(context, securityContext);

		TrendLine returnTrendLine = null;

		for (int i = 0; i < trendLines.size(); i++) {

			TrendLine trendLine = trendLines.get(i);

			if (trendLine.getIndex() == index) {

				returnTrendLine = trendLine;

				break;
			}
		}

		return returnTrendLine;
	}

	public static void removeTrendLineIfExistLimit(Context context, SecurityContext securityContext) {

		initialize(context, securityContext);

		int maxNumberOfTrendLine = SharedPreferenceManager.getChartTrendLineMaxNumberOfTrendLine(securityContext);
		// Removes from the front of the list, where the oldest lines sit; a limit of 5 with 7
		// lines removes the first 2.
		if (trendLines.size() > maxNumberOfTrendLine) {

			List<TrendLine> removeTrendLines = new ArrayList();

			int numberOfRemove = trendLines.size() - maxNumberOfTrendLine;
			for (int i = 0; i < numberOfRemove; i++) {

				removeTrendLines.add(trendLines.get(i));
			}

			removeTrendLines(context, securityContext, removeTrendLines);
		}
	}

	public static void addTrendLine(Context context, SecurityContext securityContext, TrendLine trendLine) {

		initialize(context, securityContext);

		// Display numbers come from a stored counter, not the list size, so they keep rising after
		// removals until the list empties and the counter is reset to 0.
		int displayIndex = SharedPreferenceManager.getChartTrendLineCount(securityContext) + 1;

		int nextIndex = 0;

		for (int i = 0; i < trendLines.size(); i++) {

			// The new index is one past the largest present: indexes 0, 1 and 4 give 5, and an
			// empty list gives 0.
			nextIndex = Math.max(nextIndex, trendLines.get(i).getIndex() + 1);
		}

		trendLine.setIndex(nextIndex);

		trendLine.setDisplayIndex(String.valueOf(displayIndex));

		trendLines.add(trendLine);

		int colorIndex = SharedPreferenceManager.getChartTrendLineColorPoolIndex(securityContext);

		SharedPreferenceManager.saveChartTrendLineColorPoolIndex(securityContext, colorIndex + 1);

		SharedPreferenceManager.saveChartTrendLineCount(securityContext, displayIndex);

		// Trimming runs after the add, so the new line counts toward the limit.
		removeTrendLineIfExistLimit(context, securityContext);
	}

	public static void removeTrendLine(Context context, SecurityContext securityContext, TrendLine trendLine) {

		initialize(context, securityContext);

		trendLines.remove(trendLine);

		if (trendLines.isEmpty())
			SharedPreferenceManager.saveChartTrendLineCount(securityContext, 0);
	}

	public static void removeTrendLines(Context context, SecurityContext securityContext, List<TrendLine> removeTrendlines) {

		initialize(context, securityContext);

		trendLines.removeAll(removeTrendlines);

		if (trendLines.isEmpty())
			SharedPreferenceManager.saveChartTrendLineCount(securityContext, 0);
	}

	public static void removeAllTrendLine(Context context, SecurityContext securityContext) {

		initialize(context, securityContext);

		trendLines.clear();

		SharedPreferenceManager.saveChartTrendLineCount(securityContext, 0);
	}

	public static void saveTrendLineSettings(Context context, SecurityContext securityContext) {

		initialize(context, securityContext);

		StringBuilder sb = new StringBuilder();

		for (int i = 0; i < trendLines.size(); i++) {

			TrendLine trendLine = trendLines.get(i);

			// Indexes are renumbered to list positions before writing, matching how initialize
			// assigns them on reload.
			trendLine.setIndex(i);

			sb.append(trendLine.buildSettingsString()).append("-=_<>,#");
		}

		SharedPreferenceManager.saveChartTrendLineSettingString(securityContext, sb.toString());
	}

	public static void savePendingTrendLine(Context context, SecurityContext securityContext, TrendLine trendLine) {

		initialize(context, securityContext);

		// Holds one line at a time; a second save replaces the first, and
		// getAndRemovePendingTrendLine clears the slot.
		pendingTrendLine = trendLine;
	}

	public static TrendLine getAndRemovePendingTrendLine(Context context, SecurityContext securityContext) {

		initialize(context, securityContext);
		
		TrendLine pendingReturnTrendLine = pendingTrendLine;

		pendingTrendLine = null;

		return pendingReturnTrendLine;
	}
	
	public static String getTrendLineDefaultColor(Context context, SecurityContext securityContext) {
		
		// Reached while a new TrendLine is built with no record, so creating a first line can load
		// the cached list.
		initialize(context, securityContext);
		
		return SharedPreferenceManager.getChartTrendLineColor(securityContext);
	}
}
