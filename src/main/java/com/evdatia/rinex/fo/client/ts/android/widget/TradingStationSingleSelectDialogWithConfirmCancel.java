/*
 * A variant of the single-select dialog in which tapping a row only moves the selection and a
 * confirm button commits it. Confirm dismisses and reports selectedItem to the OnConfirmListener,
 * but does nothing while it is -1; cancel dismisses without reporting. The dialog uses its own
 * layout, which also holds btnConfirm and btnCancel.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.tradingStationPrototype.R;

public class TradingStationSingleSelectDialogWithConfirmCancel extends TradingStationSingleSelectDialog
{
	public interface OnConfirmListener
	{
		void onConfirm(int position);
	}

	public OnConfirmListener onConfirmListener;

	public TradingStationSingleSelectDialogWithConfirmCancel(Context context, int selectedItem)
	{
		super(context, selectedItem);
	}

	public TradingStationSingleSelectDialogWithConfirmCancel(Context context, int selectedItem, boolean showSelected, int theme)
	{
		super(context, selectedItem, showSelected, theme);
	}

	@Override
	protected void initialize(Context context)
	{
		// The base initialize inflates the layout from getDialogLayoutResId, which here is already
		// this class's override, so the buttons exist before they are looked up.
		super.initialize(context);

		Button btnConfirm = (Button) findViewById(R.id.btnConfirm);
		Button btnCancel = (Button) findViewById(R.id.btnCancel);

		btnConfirm.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
		btnCancel.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));

		btnConfirm.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// Confirming is blocked only by -1; selectedItem comes from the constructor or
				// from setSelection, which accepts only in-range indexes.
				if (selectedItem != -1)
				{
					dismiss();

					if (onConfirmListener != null)
					{
						onConfirmListener.onConfirm(selectedItem);
					}
				}
			}
		});

		btnCancel.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				dismiss();
			}
		});
	}

	@Override
	protected void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// Unlike the base class, a tap neither calls the item click listener nor dismisses; it
		// only moves the radio check, which Confirm commits later.
		setSelection(position);
	}

	@Override
	protected int getDialogLayoutResId()
	{
		return R.layout.spinner_dialog_with_confirm_cancel;
	}

	public void setOnConfirmListener(OnConfirmListener onConfirmListener)
	{
		this.onConfirmListener = onConfirmListener;
	}
}
