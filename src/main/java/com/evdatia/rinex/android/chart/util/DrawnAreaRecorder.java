package com.evdatia.rinex.android.chart.util;

import android.content.res.Resources;
import android.util.TypedValue;

import com.evdatia.rinex.android.chart.line.Polygon;

import java.util.ArrayList;
import java.util.List;

/**
 * Remembers the areas drawn in the last pass (rectangles, and bands around line segments) so a
 * touch can be tested against them.
 */
public class DrawnAreaRecorder {
	/**
	 * Half the width of the touch band around a recorded line.
	 */
	private static final float LINE_TOUCH_PADDING = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f,
			Resources.getSystem().getDisplayMetrics());

	private List<Polygon> polygonList = new ArrayList<Polygon>();

	public void addRect(int left, int top, int right, int bottom) {
		Polygon polygon = new Polygon();
		polygon.createAsRect(left, top, right, bottom);
		polygonList.add(polygon);
	}

	/**
	 * Records the segment as a rectangle turned along it, LINE_TOUCH_PADDING to each side; a
	 * segment of no length becomes a square around its point.
	 */
	public void addLine(int startX, int startY, int endX, int endY) {
		// The segment's length. Zero means both ends are the same point.
		float length = (float) Math.sqrt((endX - startX) * (endX - startX) + (endY - startY) * (endY - startY));
		// Guards the division below. A single point becomes a square twice the padding wide.
		if (length == 0) {
			addRect((int) (startX - LINE_TOUCH_PADDING), (int) (startY - LINE_TOUCH_PADDING), (int) (startX + LINE_TOUCH_PADDING),
					(int) (startY + LINE_TOUCH_PADDING));
			return;
		}
		// The offset is the segment's unit normal scaled by the padding. For (0,0)-(10,0) with
		// padding 10 it is (0,-10).
		float offsetX = LINE_TOUCH_PADDING * (endY - startY) / length;
		float offsetY = LINE_TOUCH_PADDING * (startX - endX) / length;
		Polygon polygon = new Polygon();
		// The corners go round the band in order, so the polygon never crosses itself. The example
		// gives (0,-10), (10,-10), (10,10), (0,10).
		polygon.addPoint(startX + offsetX, startY + offsetY);
		polygon.addPoint(endX + offsetX, endY + offsetY);
		polygon.addPoint(endX - offsetX, endY - offsetY);
		polygon.addPoint(startX - offsetX, startY - offsetY);
		polygonList.add(polygon);
	}

	public void clear() {
		polygonList.clear();
	}

	/**
	 * Tests every area recorded since the last clear(), and returns on the first hit.
	 */
	public boolean isPointLiesOnDrawnArea(int x, int y) {
		for (Polygon polygon : polygonList) {
			if (polygon.contains(x, y)) {
				return true;
			}
		}
		return false;
	}
}
