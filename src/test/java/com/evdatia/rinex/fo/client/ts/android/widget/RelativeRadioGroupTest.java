/*
 * Checks that RelativeRadioGroup keeps its radio buttons exclusive when they sit one layout below
 * it, whether a button is checked through the group, by a click or directly. It also checks that
 * the listener hears each real change once.
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RelativeRadioGroupTest {

	/**
	 * The fixed id lets the test drive the button through the group's check and compare reported
	 * ids.
	 */
	private RadioButton button(Context context, int id, LinearLayout parent) {
		RadioButton button = new RadioButton(context);
		button.setId(id);
		parent.addView(button);
		return button;
	}

	@Test
	public void keepsExactlyOneCheckedAndReportsEachChange() {
		Context context = RuntimeEnvironment.getApplication();
		RelativeRadioGroup group = new RelativeRadioGroup(context);
		// The buttons sit in a nested layout, as a RelativeLayout's rows do.
		LinearLayout row = new LinearLayout(context);
		RadioButton day = button(context, 11, row);
		RadioButton gtf = button(context, 12, row);
		RadioButton third = button(context, 13, row);
		// The row joins the group after its buttons are inside it, so the group must find buttons
		// nested in a newly added child.
		group.addView(row);
		final List<Integer> reported = new ArrayList<Integer>();
		group.setOnCheckedChangeListener(new RelativeRadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RelativeRadioGroup g, int checkedId) {
				reported.add(checkedId);
			}
		});

		group.check(11);
		gtf.performClick();
		// Checking the button itself, not through the group, must still clear gtf and be reported.
		third.setChecked(true);
		group.check(13);

		assertFalse(day.isChecked());
		assertFalse(gtf.isChecked());
		assertTrue(third.isChecked());
		assertEquals(13, group.getCheckedRadioButtonId());
		assertEquals("checking the checked one again reports nothing", List.of(11, 12, 13), reported);

		// View.NO_ID clears every button and leaves the group with no checked id.
		group.check(View.NO_ID);
		assertFalse(third.isChecked());
		assertEquals(View.NO_ID, group.getCheckedRadioButtonId());

		// Disabling the group carries down to the nested buttons.
		group.setEnabled(false);
		assertFalse(gtf.isEnabled());
	}
}
