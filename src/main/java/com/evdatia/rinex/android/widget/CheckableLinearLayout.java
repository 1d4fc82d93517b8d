package com.evdatia.rinex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

/**
 * A LinearLayout that can be checked like a button: its drawable state carries state_checked, so
 * its background and the children that duplicate the parent state show the checked look.
 */
public class CheckableLinearLayout extends LinearLayout implements Checkable
{
	/**
	 * The state merged into the drawable state while checked.
	 */
	private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

	/** Told when the checked state changes, as CheckableLinearLayoutGroup is. */
	public interface OnCheckedChangeListener
	{
		void onCheckedChanged(CheckableLinearLayout layout, boolean isChecked);
	}

	private boolean checked = false;
	private OnCheckedChangeListener onCheckedChangeListener;

	public CheckableLinearLayout(Context context)
	{
		super(context);
	}

	public CheckableLinearLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public boolean isChecked()
	{
		return checked;
	}

	@Override
	public void setChecked(boolean checked)
	{
		// Only a real change refreshes the state and notifies, so setting the same state again
		// fires no callback.
		if (this.checked != checked)
		{
			this.checked = checked;
			// Rebuilds the drawable state so the background and duplicating children show
			// state_checked.
			refreshDrawableState();
			// The listener runs after the state and drawables are updated, so isChecked() already
			// holds the new value.
			if (onCheckedChangeListener != null)
			{
				onCheckedChangeListener.onCheckedChanged(this, checked);
			}
		}
	}

	@Override
	public void toggle()
	{
		setChecked(!checked);
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener)
	{
		this.onCheckedChangeListener = listener;
	}

	@Override
	protected int[] onCreateDrawableState(int extraSpace)
	{
		// Reserves one extra slot so mergeDrawableStates has room for state_checked.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (isChecked())
		{
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}
}
