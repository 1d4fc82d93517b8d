/*
 * Keeps the one checked child in checkedItem, updated by a single listener that every
 * CheckableLinearLayout added as a direct child receives. The listener records a newly checked
 * item and unchecks the previous one; unchecking the recorded item clears the record.
 */
package com.evdatia.rinex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A LinearLayout whose CheckableLinearLayout children form a single selection: checking one
 * unchecks the one checked before.
 */
public class CheckableLinearLayoutGroup extends LinearLayout
{
	private CheckableLinearLayout checkedItem;

	private final CheckableLinearLayout.OnCheckedChangeListener itemListener = new CheckableLinearLayout.OnCheckedChangeListener()
	{
		@Override
		public void onCheckedChanged(CheckableLinearLayout layout, boolean isChecked)
		{
			if (isChecked)
			{
				// checkedItem moves before the old item is unchecked. The nested callback from
				// previous.setChecked(false) then finds checkedItem != previous and leaves the new
				// record alone.
				CheckableLinearLayout previous = checkedItem;
				checkedItem = layout;
				if (previous != null && previous != layout)
				{
					previous.setChecked(false);
				}
			}
			else if (checkedItem == layout)
			{
				checkedItem = null;
			}
		}
	};

	public CheckableLinearLayoutGroup(Context context)
	{
		super(context);
	}

	public CheckableLinearLayoutGroup(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	@Override
	public void onViewAdded(View child)
	{
		super.onViewAdded(child);
		if (child instanceof CheckableLinearLayout)
		{
			CheckableLinearLayout item = (CheckableLinearLayout) child;
			item.setOnCheckedChangeListener(itemListener);
			// A child already checked when added is registered at once, unchecking any child
			// checked earlier.
			if (item.isChecked())
			{
				itemListener.onCheckedChanged(item, true);
			}
		}
	}
}
