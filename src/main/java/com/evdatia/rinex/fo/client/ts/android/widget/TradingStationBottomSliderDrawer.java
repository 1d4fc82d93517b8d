package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evdatia.rinex.tradingStationPrototype.R;

/**
 * Footer drawer holding the bottom navigation bar. Its last child is the content; the child before
 * it is the handle (a bar is added when the layout gives none), which stays visible and opens or
 * closes the content when tapped. With an auto-hide time set, the content closes once that many
 * milliseconds pass without a touch, and any touch on the drawer opens it again and restarts the
 * wait. A time of -1 (or 0) keeps it open.
 */
public class TradingStationBottomSliderDrawer extends LinearLayout
{
	/**
	 * Values of 0 or below never schedule a hide.
	 */
	private int autoHideTime = -1;

	private final Runnable autoHideTask = new Runnable()
	{
		@Override
		public void run()
		{
			setContentOpened(false);
		}
	};

	public TradingStationBottomSliderDrawer(Context context)
	{
		super(context);
		setOrientation(VERTICAL);
	}

	public TradingStationBottomSliderDrawer(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		setOrientation(VERTICAL);
	}

	@Override
	protected void onFinishInflate()
	{
		super.onFinishInflate();
		// With only the content present, a bar is inserted at index 0 so it becomes the handle.
		// With no children, nothing is added. This runs once after inflation.
		if (getChildCount() == 1)
		{
			ImageView bar = new ImageView(getContext());
			bar.setImageResource(R.drawable.arrow_up);
			bar.setBackgroundResource(R.color.common_grey_white);
			addView(bar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
		View handle = getHandle();
		if (handle != null)
		{
			handle.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					View content = getContent();
					// Toggles the content: hidden opens, visible closes. Without content it passes
					// false.
					setContentOpened(content != null && content.getVisibility() != VISIBLE);
				}
			});
		}
	}

	/**
	 * Sets the idle time in milliseconds after which the content closes; -1 or 0 keeps it open.
	 * The content opens now and the wait starts over.
	 */
	public void setAutoHideTime(int autoHideTime)
	{
		this.autoHideTime = autoHideTime;
		// Opens the content even when auto-hide is off.
		setContentOpened(true);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event)
	{
		// Only ACTION_DOWN restarts the wait, so it happens once per gesture, and only while the
		// content is visible. The event still reaches the children below.
		if (event.getActionMasked() == MotionEvent.ACTION_DOWN)
		{
			View content = getContent();
			if (content != null && content.getVisibility() == VISIBLE)
			{
				scheduleAutoHide();
			}
		}
		return super.dispatchTouchEvent(event);
	}

	@Override
	protected void onDetachedFromWindow()
	{
		// Drops any pending hide so it cannot run on a detached view.
		removeCallbacks(autoHideTask);
		super.onDetachedFromWindow();
	}

	private void setContentOpened(boolean opened)
	{
		View content = getContent();
		if (content != null)
		{
			content.setVisibility(opened ? VISIBLE : GONE);
		}
		if (opened)
		{
			scheduleAutoHide();
		}
		else
		{
			removeCallbacks(autoHideTask);
		}
	}

	private void scheduleAutoHide()
	{
		// Removing first keeps at most one hide pending. With 5000 ms and a touch at 3000 ms, the
		// content closes at 8000 ms.
		removeCallbacks(autoHideTask);
		if (autoHideTime > 0)
		{
			postDelayed(autoHideTask, autoHideTime);
		}
	}

	private View getHandle()
	{
		// The handle is the second-to-last child; with one child there is none.
		return getChildCount() > 1 ? getChildAt(getChildCount() - 2) : null;
	}

	private View getContent()
	{
		return getChildCount() > 0 ? getChildAt(getChildCount() - 1) : null;
	}
}
