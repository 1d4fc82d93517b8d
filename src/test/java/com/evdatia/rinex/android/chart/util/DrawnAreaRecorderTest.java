/*
 * Records two line segments and a rectangle, then checks touches near them against touches farther
 * out. After clear, none of them is found.
 */
package com.evdatia.rinex.android.chart.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Touches on an indicator line or a legend box find it; touches elsewhere do not. */
@RunWith(RobolectricTestRunner.class)
public class DrawnAreaRecorderTest {

	@Test
	public void touchHitsBandAroundLinesAndRecordedRects() {
		DrawnAreaRecorder recorder = new DrawnAreaRecorder();
		recorder.addLine(0, 100, 200, 100);
		recorder.addLine(300, 0, 400, 100);
		recorder.addRect(500, 500, 600, 550);

		// A touch 4 px below the horizontal line at y 100 falls in the band. At y 130, 30 px off,
		// it misses.
		assertTrue(recorder.isPointLiesOnDrawnArea(100, 104));
		// The diagonal from (300,0) to (400,100) passes (350,50), so y 52 is 2 px off it.
		assertTrue(recorder.isPointLiesOnDrawnArea(350, 52));
		assertTrue(recorder.isPointLiesOnDrawnArea(550, 520));
		assertFalse(recorder.isPointLiesOnDrawnArea(100, 130));
		// x 250 lies past the horizontal line's end at 200, so the band does not run beyond a
		// segment's endpoints.
		assertFalse(recorder.isPointLiesOnDrawnArea(250, 100));
		// At (350,90) the touch is 40 px below the diagonal, well outside the band.
		assertFalse(recorder.isPointLiesOnDrawnArea(350, 90));

		recorder.clear();
		assertFalse(recorder.isPointLiesOnDrawnArea(100, 104));
	}
}
