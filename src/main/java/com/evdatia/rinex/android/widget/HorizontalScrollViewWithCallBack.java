/*
 * Overrides the view's scroll hook to forward only the new horizontal offset to one optional
 * listener; the vertical and old offsets are dropped. Setting a listener replaces the previous
 * one, and null stops forwarding.
 */
package com.evdatia.rinex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that tells a listener its new horizontal scroll position whenever it
 * scrolls, so views placed over its content can follow.
 */
public class HorizontalScrollViewWithCallBack extends HorizontalScrollView {

	public interface OnScrollChangedListener {
		void onScrollChanged(int scrollX);
	}

	private OnScrollChangedListener onScrollChangedListener;

	public HorizontalScrollViewWithCallBack(Context context) {
		super(context);
	}

	public HorizontalScrollViewWithCallBack(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public HorizontalScrollViewWithCallBack(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener) {
		this.onScrollChangedListener = onScrollChangedListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		// super runs first so the base view finishes handling the change before the listener is
		// told.
		super.onScrollChanged(l, t, oldl, oldt);
		if (onScrollChangedListener != null) {
			// l is the new scrollX in pixels, e.g. 240 after scrolling 240 px right from 0.
			onScrollChangedListener.onScrollChanged(l);
		}
	}
}
