/*
 * Keeps the horizontal scroll position of the bottom navigation bar across instances by storing it
 * in static fields of SystemConstants. Every scroll change records the new offset. After
 * inflation, a posted task either scrolls to a requested item and clears that request, or restores
 * the stored offset.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evdatia.rinex.android.widget.BottomHorizontalScrollableNavigationBar;
import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.tradingStationPrototype.R;

public class TradingStationBottomHorizontalScrollableNavigationBar extends BottomHorizontalScrollableNavigationBar
{
	private BottomRelativeNavigationBar bottomNaviationBar;

	public TradingStationBottomHorizontalScrollableNavigationBar(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public TradingStationBottomHorizontalScrollableNavigationBar(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public TradingStationBottomHorizontalScrollableNavigationBar(Context context)
	{
		super(context);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();

		// The child bar must be inflated inside this view for the lookup to find it; its
		// getItemScrollX supplies the x offset for an item index.
		bottomNaviationBar = (BottomRelativeNavigationBar) findViewById(R.id.lyg_bottom_navigation_bar);

		// The scroll is posted so it runs after the first layout, when child sizes are known.
		post(new Runnable()
		{
			@Override
			public void run()
			{
				// Scroll to a pending item once, otherwise restore the last scroll offset
				if (SystemConstants.navigationBarScrollItem != -1)
				{
					// scrollTo triggers onScrollChanged, which stores the new offset, so a later
					// instance restores this same position.
					scrollTo(bottomNaviationBar.getItemScrollX(SystemConstants.navigationBarScrollItem), getBottom());
					SystemConstants.navigationBarScrollItem = -1;
				}
				else
				{
					scrollTo(SystemConstants.navigationBarScrollX, getBottom());
				}
			}
		});

	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt)
	{
		super.onScrollChanged(l, t, oldl, oldt);

		// Only the horizontal offset is kept; the vertical values are ignored.
		SystemConstants.navigationBarScrollX = l;
	}
}
