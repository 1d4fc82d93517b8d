/*
 * Wraps a ChartPanel. A double tap toggles full screen in portrait orientation, or calls a
 * listener when the chart is marked as custom. Every touch goes through a GestureDetector before
 * normal dispatch, so child views still receive their events. Entering full screen saves the
 * original RelativeLayout params and padding once, then anchors the container below the account
 * balance bar and to the parent's bottom; leaving restores them. Both directions ask the chart
 * panel to resize its content.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.evdatia.rinex.android.chart.widget.ChartPanel;
import com.evdatia.rinex.tradingStationPrototype.R;

public class ChartContainer extends LinearLayout {
	private boolean isFullScreen = false;
	private boolean isCustomChart= false;
	/**
	 * A snapshot taken the first time full screen is entered and kept afterwards, so every exit
	 * restores the same pre-full-screen layout.
	 */
	private RelativeLayout.LayoutParams originalLayoutParams;
	/**
	 * Only the top padding is saved, and restoring applies it to all four sides.
	 */
	private int originalPadding;
	private ChartPanel chartPanel;
	private GestureDetector gestureDetector;
	private CustomTouchListener customTouchListener;
	
	public ChartContainer(Context context) {
		super(context);
		
		// Custom charts only forward the double tap. Ordinary charts toggle full screen, and only
		// in portrait, so a double tap in landscape does nothing.
		gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener(){
			@Override
			public boolean onDown(MotionEvent e) {
				//Must return true for onDoubleTap and onSingleTapComfirmed to work
				return true;
			}
			
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				if (isCustomChart) {
					if (customTouchListener != null) {
						customTouchListener.onDoubleTapListener();
					}
				} else {
					if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){	
						setFullScreen(!isFullScreen);
					}
				} 
				
				return true;	
			}
		});
	}
	
	public ChartContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// The same gesture handling as the single-argument constructor. This constructor is the
		// one used when the view is inflated from XML.
		gestureDetector = new GestureDetector(new GestureDetector.SimpleOnGestureListener(){
			@Override
			public boolean onDown(MotionEvent e) {
				//Must return true for onDoubleTap and onSingleTapComfirmed to work
				return true;
			}
			
			@Override
			public boolean onDoubleTap(MotionEvent e) {
				if (isCustomChart) {
					if (customTouchListener != null) {
						customTouchListener.onDoubleTapListener();
					}
				} else {					
					if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){	
						setFullScreen(!isFullScreen);
					}
				}
				return true;	
			}
		});
	}
	
	/**
	 * Requires the parent to be a RelativeLayout and chartPanel to have been set by
	 * onFinishInflate.
	 */
	public void setFullScreen(boolean newIsFullScreen) {
		if(newIsFullScreen) {
			if(originalLayoutParams == null && !isCustomChart) {
				RelativeLayout.LayoutParams rawLayoutParams = (RelativeLayout.LayoutParams)getLayoutParams();
				originalPadding = getPaddingTop();
				originalLayoutParams = new RelativeLayout.LayoutParams((RelativeLayout.LayoutParams)getLayoutParams());
				// Re-adds every rule from the current params to the snapshot, index by index, so
				// relative positioning is restored along with size and margins.
				for(int i = 0 ; i < rawLayoutParams.getRules().length ; i++) {
					originalLayoutParams.addRule(i, rawLayoutParams.getRules()[i]);
				}
			}
			if (!isCustomChart) {
				// Takes only the size of the current params, not their rules. It then anchors
				// below lyAccountBalanceBar and stretches to the parent's bottom; -1 is
				// RelativeLayout.TRUE.
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(getLayoutParams());
	            layoutParams.addRule(RelativeLayout.BELOW, R.id.lyAccountBalanceBar);
	            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
	            setLayoutParams(layoutParams);
				setPadding(0,0,0,0);		
			}
			
			chartPanel.resizeChartContent();
			
			isFullScreen = true;
		} else {
			// If full screen was never entered, nothing was saved, so only the resize and the flag
			// change happen.
			if (originalLayoutParams != null && !isCustomChart) {
				setLayoutParams(originalLayoutParams);
				setPadding(originalPadding, originalPadding, originalPadding, originalPadding);
			}
			
			chartPanel.resizeChartContent();
			
			isFullScreen = false;
		}
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		chartPanel = (ChartPanel) findViewById(R.id.chartPanel);
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {	
		// The detector sees each event first. Its result is ignored, so normal dispatch still
		// decides the return value.
		gestureDetector.onTouchEvent(ev);
		return super.dispatchTouchEvent(ev);
	}
	
	/**
	 * Custom mode skips the layout changes in setFullScreen and sends double taps to
	 * customTouchListener instead.
	 */
	public void setCustomChart(boolean isCustomChart) {
		this.isCustomChart = isCustomChart;
	}
	
	public void setCustomTouchListener(CustomTouchListener customTouchListener) {
		this.customTouchListener = customTouchListener;
	}
	
	public interface CustomTouchListener {
		public void onDoubleTapListener();
	}
}
