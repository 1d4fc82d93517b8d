package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout that acts as a radio group for the RadioButtons anywhere inside it, so they can
 * be placed freely: at most one is checked, checking one (by a tap, check(int) or setChecked)
 * unchecks the one before, and each change of the checked button is reported to the listener.
 */
public class RelativeRadioGroup extends RelativeLayout
{
	public interface OnCheckedChangeListener
	{
		void onCheckedChanged(RelativeRadioGroup group, int checkedId);
	}

	private int checkedId = View.NO_ID;
	/** Set while the group itself changes a button, so that change is not taken as a new check. */
	private boolean protectFromCheckedChange = false;
	private OnCheckedChangeListener onCheckedChangeListener;

	private final CompoundButton.OnCheckedChangeListener childOnCheckedChangeListener = new CompoundButton.OnCheckedChangeListener()
	{
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
		{
			// The group's own setChecked calls and any unchecking are ignored. checkedId changes
			// only when a button becomes checked.
			if (protectFromCheckedChange || !isChecked)
			{
				return;
			}
			// When the same button is checked again, there is no earlier button to uncheck.
			if (checkedId != View.NO_ID && checkedId != buttonView.getId())
			{
				// This goes through the guard, so unchecking the old button does not re-enter this
				// listener.
				setCheckedStateForView(checkedId, false);
			}
			setCheckedId(buttonView.getId());
		}
	};

	public RelativeRadioGroup(Context context)
	{
		super(context);
	}

	public RelativeRadioGroup(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public RelativeRadioGroup(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	/**
	 * Takes in the radio buttons of each view added, at any depth. A button added checked becomes
	 * the checked one.
	 */
	@Override
	public void onViewAdded(View child)
	{
		super.onViewAdded(child);
		// This walks the child only as it is now. Buttons added later inside a nested ViewGroup
		// are not attached.
		attachRadioButtons(child);
	}

	private void attachRadioButtons(View view)
	{
		if (view instanceof RadioButton)
		{
			RadioButton radioButton = (RadioButton) view;
			// Every button needs a real id: checkedId and findViewById depend on it, and NO_ID
			// means "none checked".
			if (radioButton.getId() == View.NO_ID)
			{
				radioButton.setId(View.generateViewId());
			}
			radioButton.setOnCheckedChangeListener(childOnCheckedChangeListener);
			if (radioButton.isChecked())
			{
				// setOnCheckedChangeListener does not fire for a state already set, so a button
				// added checked is handled by hand. This also unchecks the button checked before
				// it.
				childOnCheckedChangeListener.onCheckedChanged(radioButton, true);
			}
		}
		else if (view instanceof ViewGroup)
		{
			ViewGroup viewGroup = (ViewGroup) view;
			for (int i = 0; i < viewGroup.getChildCount(); i++)
			{
				attachRadioButtons(viewGroup.getChildAt(i));
			}
		}
	}

	/**
	 * Checks the radio button with the given id and unchecks the one checked before; View.NO_ID
	 * (-1) clears the selection.
	 */
	public void check(int id)
	{
		// Checking the checked id again does nothing and reports nothing. check(NO_ID) always
		// reports, even when nothing was checked.
		if (id != View.NO_ID && id == checkedId)
		{
			return;
		}
		if (checkedId != View.NO_ID)
		{
			setCheckedStateForView(checkedId, false);
		}
		if (id != View.NO_ID)
		{
			// This is guarded, so the child listener does not report the change a second time. An
			// id not found in the group still becomes checkedId.
			setCheckedStateForView(id, true);
		}
		setCheckedId(id);
	}

	/** The id of the checked radio button, or View.NO_ID (-1) when none is checked. */
	public int getCheckedRadioButtonId()
	{
		return checkedId;
	}

	public void setOnCheckedChangeListener(OnCheckedChangeListener listener)
	{
		this.onCheckedChangeListener = listener;
	}

	/** Enables or disables the group with all its radio buttons. */
	@Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		setRadioButtonsEnabled(this, enabled);
	}

	/**
	 * Only RadioButtons change; other children keep their enabled state.
	 */
	private void setRadioButtonsEnabled(ViewGroup viewGroup, boolean enabled)
	{
		for (int i = 0; i < viewGroup.getChildCount(); i++)
		{
			View child = viewGroup.getChildAt(i);
			if (child instanceof RadioButton)
			{
				child.setEnabled(enabled);
			}
			else if (child instanceof ViewGroup)
			{
				setRadioButtonsEnabled((ViewGroup) child, enabled);
			}
		}
	}

	private void setCheckedId(int id)
	{
		checkedId = id;
		// The listener is told on every call, including with NO_ID when the selection is cleared.
		if (onCheckedChangeListener != null)
		{
			onCheckedChangeListener.onCheckedChanged(this, checkedId);
		}
	}

	private void setCheckedStateForView(int viewId, boolean checked)
	{
		View checkedView = findViewById(viewId);
		if (checkedView instanceof RadioButton)
		{
			// setChecked calls the child listener synchronously, so the flag covers exactly that
			// call.
			protectFromCheckedChange = true;
			((RadioButton) checkedView).setChecked(checked);
			protectFromCheckedChange = false;
		}
	}
}
