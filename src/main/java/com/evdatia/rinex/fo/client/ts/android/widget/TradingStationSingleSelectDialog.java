/*
 * A list-picking dialog shows a title over a ListView whose rows each hold a text and a radio
 * button marking the current choice, and the window is sized to a fraction of the display width.
 * Rows come in through setAdapter with one of the inner adapter types; being inner classes, they
 * read selectedItem, showSelected and the row layout id from the dialog. A row tap notifies the
 * listener, records the position through setSelection, which accepts only in-range indexes and
 * refreshes the adapter, and then dismisses. Subclasses can override initialize, onItemClick and
 * both layout id methods.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;
import com.evdatia.rinex.tradingStationPrototype.R;

import java.util.Arrays;
import java.util.List;

public class TradingStationSingleSelectDialog extends Dialog
{
	private TextView tvTitle;
	protected ListView listViewContent;
	
	private double DIALOG_WIDTH_RATIO = 0.8;
	/**
	 * Holds the index of the checked row; the constructor stores it as given, so a value such as
	 * -1 leaves no row checked until setSelection replaces it.
	 */
	protected int selectedItem;
	protected boolean showSelected;
	protected OnItemClickActionListener onItemClickActionListener;
	protected AdapterView.OnItemLongClickListener onItemLongClickListener;
	
	public TradingStationSingleSelectDialog(Context context, int selectedItem)
	{
		this(context, selectedItem, true, R.style.custom_spinner_theme);
	}

	public TradingStationSingleSelectDialog(Context context, int selectedItem, boolean showSelected, int theme)
	{
		super(context, theme);

		this.selectedItem = selectedItem;
		this.showSelected = showSelected;

		// initialize runs from this constructor, so an override in a subclass runs before that
		// subclass's own field initializers, while the two fields set just above are already
		// available.
		initialize(context);
	}

	protected void initialize(Context context)
	{
		// getDialogLayoutResId can be overridden, and the layout it names must contain
		// tvSpinnerTitle and lvSpinnerList, since both are used right after.
		View viewDialog = LayoutInflater.from(context).inflate(getDialogLayoutResId(), null);

		setContentView(viewDialog);
		setCanceledOnTouchOutside(true);

		tvTitle = (TextView) findViewById(R.id.tvSpinnerTitle);
		listViewContent = (ListView) findViewById(R.id.lvSpinnerList);

		tvTitle.setTypeface(CustomFontsLoader.getTypeface(getContext(), 1));

		final WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

		// Clicks are routed through the overridable onItemClick so a subclass can change tap
		// behaviour without registering its own listener.
		listViewContent.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				TradingStationSingleSelectDialog.this.onItemClick(parent, view, position, id);
			}
		});
		
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.copyFrom(getWindow().getAttributes());
		// For example, 0.8 of a 1080 px wide display gives an 864 px wide dialog.
		lp.width = (int) (display.getWidth() * DIALOG_WIDTH_RATIO);
		getWindow().setAttributes(lp);
	}
	
	protected void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		// The listener runs before setSelection, so selectedItem still holds the previous choice
		// during its callback.
		if (onItemClickActionListener != null)
		{
			onItemClickActionListener.onItemClick(parent, view, position, id);
		}

		setSelection(position);

		dismiss();
	}

	private void onItemLongClick(AdapterView<?> parent, View view, int position,long id)
	{
		if (onItemLongClickListener != null)
		{
			onItemLongClickListener.onItemLongClick(parent, view, position, id);
		}
	}

	public void setAdapter(String title, DialogListAdapter dialogListAdapter)
	{
		listViewContent.setAdapter(dialogListAdapter);
		tvTitle.setText(title);
	}

	public DialogListAdapter getAdapter()
	{
		return (DialogListAdapter) listViewContent.getAdapter();
	}

	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener onItemLongClickListener)
	{
		this.onItemLongClickListener = onItemLongClickListener;
		listViewContent.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
		{
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
			{
				TradingStationSingleSelectDialog.this.onItemLongClick(parent, view, position, id);
				// Returning true consumes the long press, so the list does not also report a click
				// for it.
				return true;
			}
		});
	}

	public void setOnItemClickListener(OnItemClickActionListener onItemClickActionListener)
	{
		this.onItemClickActionListener = onItemClickActionListener;
	}

	public void setSelection(int selectedItem)
	{
		DialogListAdapter adapter = (DialogListAdapter) listViewContent.getAdapter();

		// With no adapter or an out-of-range index the selection stays unchanged; for example,
		// with 3 items both setSelection(3) and setSelection(-1) are ignored.
		if (adapter != null)
		{
			if (adapter.isIndexValid(selectedItem))
			{
				this.selectedItem = selectedItem;
				((DialogListAdapter) listViewContent.getAdapter()).notifyDataSetChanged();
			}
		}
	}

	protected int getListItemLayoutResId()
	{
		return R.layout.spinner_item;
	}

	protected int getDialogLayoutResId()
	{
		return R.layout.spinner_dialog;
	}

	/**
	 * The adapter is inner rather than static, so each instance belongs to a dialog and its rows
	 * can read that dialog's state; the array constructor wraps the array with Arrays.asList, a
	 * fixed-size list backed by it.
	 */
	public abstract class DialogListAdapter<T> extends BaseAdapter
	{
		protected List<T> listItem;
		protected LayoutInflater mInflater;

		public DialogListAdapter(Context context, final T[] listItem)
		{
			this.listItem = Arrays.asList(listItem);
			mInflater = LayoutInflater.from(context);
		}

		public DialogListAdapter(Context context, final List<T> listItem)
		{
			this.listItem = listItem;
			mInflater = LayoutInflater.from(context);
		}

		public boolean isIndexValid(int index)
		{
			return index >= 0 && index < listItem.size();
		}

		public List<T> getListItem()
		{
			return listItem;
		}

		@Override
		public int getCount()
		{
			return listItem.size();
		}

		@Override
		public T getItem(int position)
		{
			return listItem.get(position);
		}

		@Override
		public long getItemId(int position)
		{
			// Row ids are simply positions, so they are not stable when the list contents change.
			return position;
		}
	}

	public class TradingStationDialogListAdapter extends DialogListAdapter<String>
	{
		public TradingStationDialogListAdapter(Context context, final String[] listItem)
		{
			super(context, listItem);
		}

		public TradingStationDialogListAdapter(Context context, final List<String> listItem)
		{
			super(context, listItem);
		}
		
		/**
		 * Replacing the list does not notify the ListView; the caller must call
		 * notifyDataSetChanged for the new items to show.
		 */
		public void setListItem(String[] listItem)
		{
			this.listItem = Arrays.asList(listItem);
		}
		
		public void setListItem(List<String> listItem)
		{
			this.listItem = listItem;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent)
		{
			final ViewHolder holder;

			if (convertView == null)
			{
				// A fresh row resolves its child views once and keeps them in a ViewHolder tagged
				// on the row, and recycled rows get that holder back from the tag.
				convertView = mInflater.inflate(getListItemLayoutResId(), null);

				holder = new ViewHolder();
				holder.lySpinnerItem = (ViewGroup) convertView.findViewById(R.id.lySpinnerItem);
				holder.tvItem = (TextView) convertView.findViewById(R.id.tvSpinnerItem);
				holder.tvItem.setTypeface(CustomFontsLoader.getTypeface(getContext(), 0));
				holder.radioSelected = (RadioButton) convertView.findViewById(R.id.rbSelectedIcon);
				holder.radioSelected.setChecked(selectedItem == position && showSelected);
			}
			else
			{
				holder = (ViewHolder) convertView.getTag();
			}

			holder.tvItem.setText(listItem.get(position));
			// The checked state is recomputed on every bind because recycled rows keep their old
			// state; with showSelected false, no row is ever checked.
			holder.radioSelected.setChecked(selectedItem == position && showSelected);

			// A new touch listener is set at each bind so the captured position matches this row;
			// touch-down selects at once, and returning false lets the list still run its own
			// click handling.
			holder.lySpinnerItem.setOnTouchListener(new View.OnTouchListener()
			{
				@Override
				public boolean onTouch(View view, MotionEvent event)
				{
					switch (event.getAction())
					{
						case MotionEvent.ACTION_DOWN:
							setSelection(position);
							break;
					}
					return false;
				}
			});

			convertView.setTag(holder);

			return convertView;
		}

		private class ViewHolder
		{
			ViewGroup lySpinnerItem;
			TextView tvItem;
			RadioButton radioSelected;
		}
	}
}
