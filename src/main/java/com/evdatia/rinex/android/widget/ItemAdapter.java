package com.evdatia.rinex.android.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * List adapter over a list of items shown in rows of one layout. A row view is inflated once,
 * its widgets are kept in a view holder made by createViewHolder(), and recycled rows get the
 * next item's values through assignValuesToWidgetsForDisplay().
 */
public abstract class ItemAdapter<ITEM, VH extends ItemAdapter.ViewHolder> extends BaseAdapter
{
	/** Holder of one row's widgets, kept as the row view's tag. */
	public static class ViewHolder
	{
	}

	protected Context context;
	protected List<ITEM> data;
	private final int rowLayoutResId;

	public ItemAdapter(Context context, List<ITEM> data, int rowLayoutResId)
	{
		this.context = context;
		this.data = data;
		this.rowLayoutResId = rowLayoutResId;
	}

	protected abstract VH createViewHolder();

	protected abstract void assignWidgetsToViewHolder(VH viewHolder, View convertView);

	protected abstract void assignValuesToWidgetsForDisplay(VH viewHolder, ITEM item, View convertView);

	@Override
	public int getCount()
	{
		// A null list counts as empty, so the list view shows no rows instead of failing.
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position)
	{
		return data.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// The position serves as the id, so ids shift whenever items are inserted or removed.
		return position;
	}

	@SuppressWarnings("unchecked")
	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		VH viewHolder;
		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(rowLayoutResId, parent, false);
			viewHolder = createViewHolder();
			assignWidgetsToViewHolder(viewHolder, convertView);
			// The tag is how a recycled row finds its holder again. The cast below relies on every
			// row having been made here.
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (VH) convertView.getTag();
		}
		// This runs for new and recycled rows alike, so every widget must be set here, or a
		// recycled row keeps the previous item's values.
		assignValuesToWidgetsForDisplay(viewHolder, data.get(position), convertView);
		return convertView;
	}
}
