/*
 * Puts two checkable layouts into a group. Checking either one, by setChecked or by toggle, must
 * uncheck the other.
 */
package com.evdatia.rinex.android.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckableLinearLayoutGroupTest {

	@Test
	public void checkingAnItemUnchecksTheOneBefore() {
		Context context = RuntimeEnvironment.getApplication();
		CheckableLinearLayoutGroup group = new CheckableLinearLayoutGroup(context);
		CheckableLinearLayout rates = new CheckableLinearLayout(context);
		CheckableLinearLayout orders = new CheckableLinearLayout(context);
		// This item is checked before it joins the group. Its being unchecked later shows the
		// group took account of that earlier check.
		rates.setChecked(true);
		group.addView(rates);
		group.addView(orders);

		// Checking the second item clears the first.
		orders.setChecked(true);
		assertFalse(rates.isChecked());
		assertTrue(orders.isChecked());

		// Toggling an unchecked item checks it, and the same exclusion clears the other item.
		rates.toggle();
		assertTrue(rates.isChecked());
		assertFalse(orders.isChecked());
	}
}
