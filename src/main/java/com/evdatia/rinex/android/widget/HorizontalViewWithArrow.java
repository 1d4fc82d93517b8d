package com.evdatia.rinex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

/**
 * A horizontally scrolling view with a left and a right arrow: each arrow shows only while there
 * is more to scroll towards its side, and a tap on it scrolls one view width that way. Subclasses
 * name the scroll view and arrow ids of their layout and set up their own widgets in
 * initializeWidget(), which runs once the layout is inflated.
 */
public abstract class HorizontalViewWithArrow extends RelativeLayout
{
	private HorizontalScrollView scrollView;
	private View leftArrow;
	private View rightArrow;

	public HorizontalViewWithArrow(Context context)
	{
		super(context);
	}

	public HorizontalViewWithArrow(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public HorizontalViewWithArrow(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	protected abstract int getScrollViewResId();

	protected abstract int getLeftArrowResId();

	protected abstract int getRightArrowResId();

	/** Hook for subclasses to look up and set up their widgets; the layout is inflated by then. */
	protected void initializeWidget()
	{
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();

		scrollView = (HorizontalScrollView) findViewById(getScrollViewResId());
		leftArrow = findViewById(getLeftArrowResId());
		rightArrow = findViewById(getRightArrowResId());

		// Subclass setup runs after the three views are looked up, but before listeners are
		// attached and the arrows shown.
		initializeWidget();

		if (scrollView != null)
		{
			// View.setOnScrollChangeListener needs API level 23.
			scrollView.setOnScrollChangeListener(new OnScrollChangeListener()
			{
				@Override
				public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
				{
					updateArrows();
				}
			});
			// Layout changes can alter the content width without any scroll, so they update the
			// arrows too.
			scrollView.addOnLayoutChangeListener(new OnLayoutChangeListener()
			{
				@Override
				public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
				{
					updateArrows();
				}
			});
			// -1 scrolls left and 1 scrolls right. Without a scroll view the arrows get no click
			// action.
			setArrowAction(leftArrow, -1);
			setArrowAction(rightArrow, 1);
		}
		// Also runs without a scroll view, and then hides both arrows.
		updateArrows();
	}

	private void setArrowAction(View arrow, final int direction)
	{
		if (arrow != null)
		{
			arrow.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					// The scroll view stops at its ends, and the scroll listener then updates the
					// arrows.
					scrollView.smoothScrollBy(direction * scrollView.getWidth(), 0);
				}
			});
		}
	}

	private void updateArrows()
	{
		boolean canScrollLeft = scrollView != null && scrollView.canScrollHorizontally(-1);
		boolean canScrollRight = scrollView != null && scrollView.canScrollHorizontally(1);
		if (leftArrow != null)
		{
			// INVISIBLE rather than GONE keeps the arrow's space, so nothing shifts when it hides.
			leftArrow.setVisibility(canScrollLeft ? VISIBLE : INVISIBLE);
		}
		if (rightArrow != null)
		{
			rightArrow.setVisibility(canScrollRight ? VISIBLE : INVISIBLE);
		}
	}
}
