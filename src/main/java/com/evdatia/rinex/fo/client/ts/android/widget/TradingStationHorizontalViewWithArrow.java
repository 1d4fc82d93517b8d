/*
 * Binds the generic arrow-decorated horizontal view to this app's layout by returning the resource
 * ids of its scroll view and its left and right arrow images for the base class to use.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.evdatia.rinex.android.widget.HorizontalViewWithArrow;
import com.evdatia.rinex.tradingStationPrototype.R;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TradingStationHorizontalViewWithArrow extends HorizontalViewWithArrow
{
	/**
	 * The logger is named after the runtime class, so a subclass logs under its own name.
	 */
	protected final transient Logger logger = LoggerFactory.getLogger(this.getClass());

	public TradingStationHorizontalViewWithArrow(Context context)
	{
		super(context);
	}

	public TradingStationHorizontalViewWithArrow(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public TradingStationHorizontalViewWithArrow(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	@Override
	protected int getScrollViewResId()
	{
		return R.id.sv_bottom_navigation_bar;
	}

	@Override
	protected int getLeftArrowResId()
	{
		return R.id.img_scroll_left_arrow;
	}

	@Override
	protected int getRightArrowResId()
	{
		return R.id.img_scroll_right_arrow;
	}

}
