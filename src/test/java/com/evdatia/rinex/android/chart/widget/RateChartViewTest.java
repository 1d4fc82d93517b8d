/*
 * Fills a tick chart with 40 ticks one second apart, then measures, lays out and draws it onto an
 * 800×600 bitmap. Every crosshair coordinate recorded by the drawing must match the x worked out
 * from its tick's date and the tick's own y.
 */
package com.evdatia.rinex.android.chart.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.evdatia.rinex.android.chart.ChartPeriod;
import com.evdatia.rinex.android.chart.vo.Coordinate;
import com.evdatia.rinex.android.chart.vo.rate.TickRateItemWithCoordinate;
import com.evdatia.rinex.common.util.time.FastDateFormat;
import com.evdatia.rinex.fo.client.ts.common.model.RateVo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tick chart's crosshair snaps to the drawn tick points. */
@RunWith(RobolectricTestRunner.class)
public class RateChartViewTest {

	@Test
	public void tickCrosshairPointsSitWhereTheirTicksAreDrawn() {
		// The chart panel's period buttons give each period its axis date format.
		HashMap<Long, FastDateFormat> dateFormats = new HashMap<Long, FastDateFormat>();
		// The format is registered under 1000, the same value that is set below as the chart
		// period.
		dateFormats.put(1000L, FastDateFormat.getInstance("HH:mm:ss", TimeZone.getDefault()));
		ChartPeriod.setChartPeriodDateFormatHashMap(dateFormats);
		RateChartView chart = new RateChartView(RuntimeEnvironment.getApplication());
		chart.setChartPeriod(1000L);
		List<TickRateItemWithCoordinate> ticks = new ArrayList<TickRateItemWithCoordinate>();
		long start = 1796810400000L; // a Wednesday morning, clear of the weekend gap
		for (int i = 0; i < 40; i++) {
			// Bids cycle through 1.1000 to 1.1006 in 0.0001 steps (i % 7), so the y axis has a
			// range and the points differ.
			BigDecimal bid = new BigDecimal("1.1000").add(new BigDecimal(i % 7).movePointLeft(4));
			BigDecimal ask = bid.add(new BigDecimal("0.0002"));
			// The ask is 2 steps above the bid and the mid 1 step above. Dates advance by 1000 ms
			// per tick.
			ticks.add(new TickRateItemWithCoordinate(bid, ask, bid.add(new BigDecimal("0.0001")), new Date(start + i * 1000L)));
		}
		chart.initializeTickDataStoarge(ticks, new ArrayList<RateVo>(), null);
		// Measure, layout and draw run in that order, so the crosshair list is checked only after
		// a draw at a known size.
		chart.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
		chart.layout(0, 0, 800, 600);
		chart.draw(new Canvas(Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)));

		// The list must be non-empty, or the loop below would pass with nothing checked.
		assertFalse(chart.coordinateList.isEmpty());
		for (Coordinate coordinate : chart.coordinateList) {
			TickRateItemWithCoordinate tick = coordinate.getTickRateItem();
			// Recomputing x from the tick's date must give exactly the x stored at draw time.
			assertEquals(chart.getXByDate(tick.getLastUdt()), coordinate.getxValue());
			assertEquals(tick.getY(), coordinate.getyValue());
		}
	}
}
