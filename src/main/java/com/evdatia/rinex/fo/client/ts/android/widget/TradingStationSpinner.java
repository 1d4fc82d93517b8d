/*
 * Wraps a single-selection dialog in a clickable layout that shows the current choice as an
 * inflated button view. Tapping the layout opens the dialog, and a picked row flows through
 * onItemClick to the caller's listener and then to setSelection. setSelection checks the index
 * against the adapter, then rebuilds the button through SpinnerAdapter.getButtonView. The spinner
 * and its inner adapter share the selection-validity and error flags, so the error background and
 * blank text survive each rebuild. setAdapter must be called before list, selection or error calls
 * have any effect.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.Arrays;
import java.util.List;

/**
 * Subclasses supply the button, text and radio layout ids, and may override getDialog.
 */
public abstract class TradingStationSpinner extends LinearLayout {

	protected TradingStationSingleSelectDialog dialog;
	private AdapterView.OnItemClickListener onItemClickListener;
	private AdapterView.OnItemLongClickListener onItemLongClickListener;
	private SpinnerAdapter spinnerAdapter;
	/**
	 * Starts at 0 and changes only when setSelection gets an index the adapter accepts, so it
	 * never holds a negative value.
	 */
	private int selectedItemPosition;
	/**
	 * Written by the adapter's error and normal methods and read on each getButtonView, so an
	 * error background set once is reapplied whenever the button is rebuilt.
	 */
	private boolean isValidSelectedItem = true;
	/**
	 * False after the last setSelection was out of range, which makes the button show empty text
	 * instead of reading the list.
	 */
	private boolean isValidSelectionList = true;

	public TradingStationSpinner(Context context) {
		super(context);
		initialize();
	}

	public TradingStationSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	/**
	 * Runs from both constructors after this class's field initializers, so getDialog sees
	 * selectedItemPosition as 0; an override of getDialog runs before any subclass field
	 * initializers have run.
	 */
	private void initialize() {
		dialog = getDialog();
		dialog.setOnItemClickListener(new OnItemClickActionListener(getContext()) {
			@Override
			protected void actionPerformed(AdapterView<?> parent, View view, int position, long id) {
				TradingStationSpinner.this.onItemClick(parent, view, position, id);
			}
		});
		setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.show();

			}
		});
	}

	/**
	 * The caller's listener runs before setSelection, so it still sees the previous
	 * getSelectedItemPosition and can compare it with position.
	 */
	private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (onItemClickListener != null) {
			onItemClickListener.onItemClick(parent, view, position, id);
		}
		setSelection(position);
	}

	private void onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		if (onItemLongClickListener != null) {
			onItemLongClickListener.onItemLongClick(parent, view, position, id);
		}
	}

	/**
	 * Replaces any existing child with a freshly inflated button sized to fill this layout;
	 * position -1 builds a blank button.
	 */
	private void setView(int position) {

		removeAllViews();
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,
						LayoutParams.FILL_PARENT));
		addView(spinnerAdapter.getButtonView(position), lp);
	}

	/**
	 * The adapter goes to both the spinner, for button views, and the dialog, for its list rows.
	 */
	public void setAdapter(String title, SpinnerAdapter spinnerAdapter) {
		this.spinnerAdapter = spinnerAdapter;
		dialog.setAdapter(title, spinnerAdapter);
	}

	/**
	 * Only from here does the dialog get a long-click handler; it always returns true, so the long
	 * press is consumed even when the passed listener is null.
	 */
	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener) {
		this.onItemLongClickListener = onItemLongClickListener;
		dialog.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
				TradingStationSpinner.this.onItemLongClick(parent, view, position, id);
				return true;
			}
		});
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	/**
	 * With no adapter this does nothing. For a valid index the position, the dialog's checked row
	 * and the button are all updated. For an out-of-range index, e.g. 5 in a 3-item list, only the
	 * button is blanked, while the stored position and the dialog keep the last valid choice.
	 */
	public void setSelection(int position) {
		if (spinnerAdapter != null) {
			if (spinnerAdapter.isIndexValid(position)) {
				isValidSelectionList = true;
				this.selectedItemPosition = position;
				dialog.setSelection(selectedItemPosition);
				setView(position);
			} else {
				isValidSelectionList = false;
				setView(-1);
			}
		}
	}

	public int getSelectedItemPosition() {
		return selectedItemPosition;
	}

	/**
	 * Looks the item up through the dialog's adapter at the stored position, which is the last
	 * valid one even after an out-of-range setSelection.
	 */
	public Object getSelectedItem() {
		return dialog.getAdapter().getItem(selectedItemPosition);
	}

	protected abstract int getSpinnerItemTextViewResId();

	protected abstract int getSpinnerItemRadioButtonResId();

	protected abstract int getSpinnerButtonItemResId();

	/**
	 * Passes the current selectedItemPosition, which is 0 when called from the constructors.
	 */
	protected TradingStationSingleSelectDialog getDialog() {
		return new TradingStationSingleSelectDialog(getContext(), selectedItemPosition);
	}

	/**
	 * A null or empty array is ignored, as is any call made before setAdapter; otherwise the list
	 * is replaced and the first item selected.
	 */
	public void setListItem(String[] listItem) {
		if (listItem != null && listItem.length > 0) {
			if (spinnerAdapter != null) {
				spinnerAdapter.setListItem(listItem);
				setSelection(0);
			}
		}
	}

	public void setListItem(List<String> listItem) {
		if (listItem != null && listItem.size() > 0) {
			if (spinnerAdapter != null) {
				spinnerAdapter.setListItem(listItem);
				setSelection(0);
			}
		}
	}

	public void resetToNormalSpinner() {
		if (spinnerAdapter != null) {
			spinnerAdapter.resetToNormalSpinner();
		}
	}

	public void setToErrorSpinner() {
		if (spinnerAdapter != null) {
			spinnerAdapter.setToErrorSpinner();
		}

	}

	/**
	 * Extends the dialog's list adapter so one object feeds both the dialog rows and the spinner's
	 * button view.
	 */
	public class SpinnerAdapter extends TradingStationSingleSelectDialog.TradingStationDialogListAdapter {

		protected List<String> listItem;
		protected LayoutInflater mInflater;
		/**
		 * The spinner whose selected position decides which button view has its radio checked.
		 */
		private TradingStationSpinner tradingStationSpinner;
		/**
		 * Background container of the most recently inflated button view; the normal and error
		 * methods recolour only that one, so they take effect once a button has been built.
		 */
		private LinearLayout lySpinnerBg;

		/**
		 * The qualified super call binds the inherited inner-class adapter to the spinner's
		 * dialog, so an adapter can only be built after the spinner's constructor has created that
		 * dialog.
		 */
		public SpinnerAdapter(Context context, String[] listItem, TradingStationSpinner tradingStationSpinner) {
			TradingStationSpinner.this.dialog.super(context, listItem);
			this.listItem = Arrays.asList(listItem);
			this.tradingStationSpinner = tradingStationSpinner;
			mInflater = LayoutInflater.from(context);
		}

		public SpinnerAdapter(Context context, List<String> listItem, TradingStationSpinner tradingStationSpinner) {
			TradingStationSpinner.this.dialog.super(context, listItem);
			this.listItem = listItem;
			this.tradingStationSpinner = tradingStationSpinner;
			mInflater = LayoutInflater.from(context);
		}

		@Override
		public void setListItem(String[] listItem) {
			super.setListItem(listItem);
			this.listItem = Arrays.asList(listItem);
		}

		@Override
		public void setListItem(List<String> listItem) {
			super.setListItem(listItem);
			this.listItem = listItem;
		}


		@Override
		public boolean isIndexValid(int index) {
			// Checks against this class's own copy of the list, which the setListItem overrides
			// keep in step with the parent's.
			return index >= 0 && index < listItem.size();
		}


		/**
		 * Inflates a new button on every call with no view recycling. The radio is checked only
		 * when position equals the spinner's stored position, so for -1 it is always unchecked.
		 * The text comes from the list only while the last selection was valid; otherwise it is
		 * empty.
		 */
		public View getButtonView(int position) {
			View rootView = mInflater.inflate(getSpinnerButtonItemResId(), null);
			ViewHolder holder = new ViewHolder();
			holder.tvItem = (TextView) rootView.findViewById(getSpinnerItemTextViewResId());
			holder.radioSelected = (RadioButton) rootView.findViewById(getSpinnerItemRadioButtonResId());
			holder.tvItem.setTypeface(CustomFontsLoader.getTypeface(TradingStationSpinner.this.getContext(), 0));

			lySpinnerBg = (LinearLayout) rootView.findViewById(R.id.lySpinnerBg);
			// Reapplies the stored error or normal state so a rebuilt button keeps the look set
			// before the selection changed.
			if(isValidSelectedItem)
				resetToNormalSpinner();
			else
				setToErrorSpinner();

			if (holder.radioSelected != null) {
				holder.radioSelected.setChecked(position == tradingStationSpinner.getSelectedItemPosition());
			}
			if (isValidSelectionList) {
				holder.tvItem.setText(listItem.get(position));
			} else {
				holder.tvItem.setText("");
			}
			return rootView;

		}


		public void resetToNormalSpinner() {
			isValidSelectedItem = true;
			lySpinnerBg.setBackgroundDrawable(TradingStationSpinner.this.getResources().getDrawable(R.drawable.listbox));
		}


		public void setToErrorSpinner() {
			isValidSelectedItem = false;
			lySpinnerBg.setBackgroundDrawable(TradingStationSpinner.this.getResources().getDrawable(R.drawable.listbox_error));
		}

		private class ViewHolder {
			TextView tvItem;
			RadioButton radioSelected;
		}
	}
}
