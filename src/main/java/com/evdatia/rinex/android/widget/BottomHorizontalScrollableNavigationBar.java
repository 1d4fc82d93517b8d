package com.evdatia.rinex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontally scrollable holder of a bottom navigation bar whose items do not all fit the screen
 * width. It shows no scroll bar; the arrows of an enclosing HorizontalViewWithArrow tell that more
 * items lie to a side.
 */
public class BottomHorizontalScrollableNavigationBar extends HorizontalScrollView
{
	public BottomHorizontalScrollableNavigationBar(Context context)
	{
		super(context);
		// Each constructor hides the scroll bar itself because they call super, not each other.
		setHorizontalScrollBarEnabled(false);
	}

	public BottomHorizontalScrollableNavigationBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// The XML inflation path comes through this constructor, so it needs the same setting.
		setHorizontalScrollBarEnabled(false);
	}

	public BottomHorizontalScrollableNavigationBar(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		setHorizontalScrollBarEnabled(false);
	}
}
