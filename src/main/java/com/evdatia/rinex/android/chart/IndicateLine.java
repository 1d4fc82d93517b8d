/*
 * A marker at a rate, with an optional label and click listener, that remembers the rectangles
 * where it was drawn. clearDrawnRectList and addRectToDrawnRectList maintain that list, and
 * isOnDrawnArea reports whether a point falls inside any of them.
 */
package com.evdatia.rinex.android.chart;

import android.graphics.Rect;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class IndicateLine {
	private BigDecimal rate;
	private String label;
	private OnIndicatieLineClickListener onIndicatieLineClickListener;
	private List<Rect> drawnRectList = new ArrayList<Rect>();
	
	public IndicateLine(BigDecimal rate) {
		this.rate = rate;
	} 
	
	public IndicateLine(BigDecimal rate, String label) {
		this.rate = rate;
		this.label = label;
	}
	
	public IndicateLine(BigDecimal rate, String label, OnIndicatieLineClickListener onIndicatieLineClickListener) {
		this.rate = rate;
		this.label = label;
		this.onIndicatieLineClickListener = onIndicatieLineClickListener;
	}
	
	public BigDecimal getRate() {
		return this.rate;
	}
	
	public String getLabel() {
		return this.label;
	}
	
	public void clearDrawnRectList() {
		drawnRectList.clear();
	}
	
	public void addRectToDrawnRectList(Rect rect) {
		drawnRectList.add(rect);
	}
	
	/**
	 * Returns false when no rectangle is recorded. Rect.contains includes the left and top edges
	 * but excludes the right and bottom edges.
	 */
	public boolean isOnDrawnArea(int x, int y) {
		for(int i=0; i<drawnRectList.size(); i++) {
			if(drawnRectList.get(i).contains(x,y)) {
				return true;
			}
		}
		return false;
	}
	
	public interface OnIndicatieLineClickListener {
		public void onIndicatieLineClick();
	}
	
	public OnIndicatieLineClickListener getOnIndicatieLineClickListener() {
		return this.onIndicatieLineClickListener;
	}
}
