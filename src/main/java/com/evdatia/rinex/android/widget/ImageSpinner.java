/*
 * Keeps the selected index in selectedItemPosition and mirrors it in the dialog's selection and in
 * the single child view that shows the chosen picture. The dialog exists from construction, but no
 * picture shows until setAdapter is called, since setSelection does nothing without an adapter.
 * Choosing a row in the dialog runs the caller's listener, then setSelection, which swaps in a
 * freshly inflated button view. The adapter is an inner class bound to this spinner's dialog
 * instance.
 */
package com.evdatia.rinex.android.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.evdatia.rinex.chart.android.R;

/**
 * Spinner-like control for pictures (line thickness, line style): shows the selected picture as
 * an inflated button view and opens a SingleSelectImageDialog listing all pictures on click. The
 * picture counterpart of TradingStationSpinner.
 */
public class ImageSpinner extends LinearLayout {

	protected SingleSelectImageDialog dialog;
	private AdapterView.OnItemClickListener onItemClickListener;
	private ImageSpinnerAdapter imageSpinnerAdapter;
	private int selectedItemPosition;

	public ImageSpinner(Context context) {
		super(context);
		initialize();
	}

	public ImageSpinner(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize();
	}

	private void initialize() {
		// selectedItemPosition still holds its default 0 here, so the dialog starts on the first
		// item.
		dialog = new SingleSelectImageDialog(getContext(), selectedItemPosition);
		dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Routed through the spinner so the caller's listener and the selection update
				// always run together, in that order.
				ImageSpinner.this.onItemClick(parent, view, position, id);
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
	 * The caller's listener runs before the selection moves.
	 */
	private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (onItemClickListener != null) {
			onItemClickListener.onItemClick(parent, view, position, id);
		}
		setSelection(position);
	}

	public void setAdapter(String title, ImageSpinnerAdapter imageSpinnerAdapter) {
		this.imageSpinnerAdapter = imageSpinnerAdapter;
		dialog.setAdapter(title, imageSpinnerAdapter);
		// Reapplies the current position to the new adapter: 0 for a first adapter, or the earlier
		// choice when an adapter is replaced, provided it is still a valid index there.
		setSelection(selectedItemPosition);
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	/**
	 * Ignored until an adapter is set or when the position is outside the list.
	 */
	public void setSelection(int position) {
		if (imageSpinnerAdapter != null && imageSpinnerAdapter.isIndexValid(position)) {
			selectedItemPosition = position;
			dialog.setSelection(position);
			// Drops the old button view so only one picture is shown; a new one is inflated on
			// every accepted selection.
			removeAllViews();
			addView(imageSpinnerAdapter.getButtonView(position), new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,
					LayoutParams.MATCH_PARENT));
		}
	}

	public int getSelectedItemPosition() {
		return selectedItemPosition;
	}

	/**
	 * Pictures given as drawable resource ids or as drawables. The button view is the layout given,
	 * or for the boolean forms the image button item with or without its selection radio.
	 */
	public class ImageSpinnerAdapter extends SingleSelectImageDialog.DialogListAdapter<Object> {
		/**
		 * The spinner passed in, which getView asks for the selected position when marking rows.
		 */
		private ImageSpinner imageSpinner;
		private int buttonLayoutResId;

		public ImageSpinnerAdapter(Context context, Integer[] imageResIds, ImageSpinner imageSpinner, boolean isShowRadioButton) {
			this(context, imageResIds, imageSpinner, getButtonLayoutResId(isShowRadioButton));
		}

		public ImageSpinnerAdapter(Context context, Drawable[] drawables, ImageSpinner imageSpinner, boolean isShowRadioButton) {
			this(context, drawables, imageSpinner, getButtonLayoutResId(isShowRadioButton));
		}

		public ImageSpinnerAdapter(Context context, Integer[] imageResIds, ImageSpinner imageSpinner, int buttonLayoutResId) {
			// DialogListAdapter is an inner class of SingleSelectImageDialog, so its constructor
			// needs a dialog as enclosing instance; this spinner's dialog is used, and
			// initialize() has created it before any adapter can be built. The cast to Object[]
			// lets ids and drawables share one item type.
			ImageSpinner.this.dialog.super(context, (Object[]) imageResIds);
			this.imageSpinner = imageSpinner;
			this.buttonLayoutResId = buttonLayoutResId;
		}

		public ImageSpinnerAdapter(Context context, Drawable[] drawables, ImageSpinner imageSpinner, int buttonLayoutResId) {
			ImageSpinner.this.dialog.super(context, (Object[]) drawables);
			this.imageSpinner = imageSpinner;
			this.buttonLayoutResId = buttonLayoutResId;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// Inflates only when no recycled view is given. A recycled row keeps its old image
				// and radio state, so both are rewritten below for every row.
				convertView = mInflater.inflate(R.layout.spinner_image_item, null);
			}
			applyImage((ImageView) convertView.findViewById(R.id.imgSpinnerItem), position);
			RadioButton radioSelected = (RadioButton) convertView.findViewById(R.id.rbSelectedIcon);
			if (radioSelected != null) {
				// Only the row whose index equals the spinner's selection is checked: with
				// selection 1, row 1 is checked and the rest are cleared.
				radioSelected.setChecked(position == imageSpinner.getSelectedItemPosition());
			}
			return convertView;
		}

		public View getButtonView(int position) {
			View rootView = mInflater.inflate(buttonLayoutResId, null);
			applyImage((ImageView) rootView.findViewById(R.id.imgSpinnerItem), position);
			RadioButton radioSelected = (RadioButton) rootView.findViewById(R.id.rbSelectedIcon);
			if (radioSelected != null) {
				// The button stands for the current choice, so its radio, when the layout has one,
				// is always shown checked.
				radioSelected.setChecked(true);
			}
			return rootView;
		}

		private void applyImage(ImageView imageView, int position) {
			Object item = getItem(position);
			// An item is either a Drawable or a resource id; anything else fails the Integer cast
			// with ClassCastException.
			if (item instanceof Drawable) {
				imageView.setImageDrawable((Drawable) item);
			} else {
				imageView.setImageResource((Integer) item);
			}
		}
	}

	private static int getButtonLayoutResId(boolean isShowRadioButton) {
		// true picks the button layout with the radio, false the one without it.
		return isShowRadioButton ? R.layout.spinner_image_button_item : R.layout.spinner_image_button_item_no_radio;
	}
}
