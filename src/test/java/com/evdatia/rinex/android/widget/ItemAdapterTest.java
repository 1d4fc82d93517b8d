/*
 * Subclasses ItemAdapter with a holder for one TextView. The first getView builds a row and one
 * holder. Passing that row back as convertView must reuse it and its holder for the next item.
 */
package com.evdatia.rinex.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemAdapterTest {

	/**
	 * The holder keeps the TextView found once, so binding the next item uses it without another
	 * lookup.
	 */
	static class Holder extends ItemAdapter.ViewHolder {
		TextView text;
	}

	/**
	 * Counts createViewHolder calls. It is an instance field so the anonymous subclass can update
	 * it.
	 */
	int holdersMade;

	@Test
	public void aRecycledRowKeepsItsHolderAndShowsTheNextItem() {
		Context context = RuntimeEnvironment.getApplication();
		// simple_list_item_1 has a TextView with the id text1, which the subclass binds.
		ItemAdapter<String, Holder> adapter = new ItemAdapter<String, Holder>(context, Arrays.asList("EURUSD", "XAUUSD"), android.R.layout.simple_list_item_1) {
			@Override
			protected Holder createViewHolder() {
				holdersMade++;
				return new Holder();
			}

			@Override
			protected void assignWidgetsToViewHolder(Holder viewHolder, View convertView) {
				viewHolder.text = (TextView) convertView.findViewById(android.R.id.text1);
			}

			@Override
			protected void assignValuesToWidgetsForDisplay(Holder viewHolder, String item, View convertView) {
				viewHolder.text.setText(item);
			}
		};
		FrameLayout parent = new FrameLayout(context);

		View row = adapter.getView(0, null, parent);
		assertEquals("EURUSD", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
		// The returned row is the very view passed in, not a newly built one.
		assertSame(row, adapter.getView(1, row, parent));
		assertEquals("XAUUSD", ((TextView) row.findViewById(android.R.id.text1)).getText().toString());
		// One holder across two getView calls means the recycled row's holder was reused.
		assertEquals(1, holdersMade);
		assertEquals(2, adapter.getCount());
	}
}
