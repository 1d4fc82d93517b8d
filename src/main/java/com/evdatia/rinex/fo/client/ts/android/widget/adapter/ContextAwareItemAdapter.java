/*
 * Adds lookup helpers to the generic item adapter so row views get the app's custom typeface when
 * they are found. findTextViewById picks regular or bold and also returns the view for storing in
 * a view holder; getString and getColor read resources through the adapter's context.
 */
package com.evdatia.rinex.fo.client.ts.android.widget.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.evdatia.rinex.android.widget.ItemAdapter;
import com.evdatia.rinex.fo.client.ts.android.lang.CustomFontsLoader;

import java.util.List;

public abstract class ContextAwareItemAdapter<ITEM, VIEW_HOLDER extends ItemAdapter.ViewHolder>
								extends ItemAdapter<ITEM, VIEW_HOLDER> {

	public ContextAwareItemAdapter(Context context, List<ITEM> data,
								   int rowLayoutResId) {
		super(context, data, rowLayoutResId);
	}


	protected TextView findTextViewById(View parentView, int viewResId) {
		return findTextViewById(parentView, viewResId, false);
	}

	/**
	 * A missing view is returned as null with no typeface applied; a found view gets typeface
	 * style 1 when isBold is true and style 0 otherwise.
	 */
	protected TextView findTextViewById(View parentView, int viewResId, boolean isBold) {
		TextView tv = (TextView) parentView.findViewById(viewResId);
		if (tv != null)
			setTextViewFontType(tv,
					isBold ? 1 : 0);
		return tv;
	}

	private void setTextViewFontType(View parentView, int typefaceStyle) {
		TextView tv = (TextView) parentView;
		tv.setTypeface(CustomFontsLoader.getTypeface(context, typefaceStyle));
	}

	protected final String getString(int resId) {
		return context.getString(resId);
	}

	protected final int getColor(int resId) {
		return context.getResources().getColor(resId);
	}

}
