package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.lang.SecurityContext;
import com.evdatia.rinex.tradingStationPrototype.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The navigation bar settings: the balance bar switch shows its choice on the screen's own bar and keeps it. */
@RunWith(RobolectricTestRunner.class)
public class SettingsNavigationBarActivityTest {

	@Test
	public void balanceBarSwitchHidesTheBarAndIsSaved() {
		SettingsNavigationBarActivity activity = Robolectric.buildActivity(SettingsNavigationBarActivity.class).setup().get();
		// The bar is visible on opening, so the GONE below comes from the switch.
		assertEquals(View.VISIBLE, activity.findViewById(R.id.lyAccountBalanceBar).getVisibility());

		((CompoundButton) activity.findViewById(R.id.switchWidget)).setChecked(false);

		// The switch both hides the screen's own bar and stores the choice.
		assertEquals(View.GONE, activity.findViewById(R.id.lyAccountBalanceBar).getVisibility());
		assertFalse(SharedPreferenceManager.isAccountBalanceBarAlwaysOn(SecurityContext.CURRENT_SECURITY_CONTEXT));
	}

	/** A delay that passes the number check but is no whole number ("2.") is marked, and the last good one stays. */
	@Test
	public void delayThatIsNoWholeNumberKeepsTheLastOne() {
		// Always-show is turned off before any delay is typed.
		SettingsNavigationBarActivity activity = Robolectric.buildActivity(SettingsNavigationBarActivity.class).setup().get();
		((CompoundButton) activity.findViewById(R.id.cbAlwaysShow)).setChecked(false);
		EditText delay = (EditText) activity.findViewById(R.id.etDelaySecond);
		delay.setText("5");
		delay.setText("2.");

		// "5" was stored as 5 × 1000 = 5000 ms, and "2." did not replace it.
		assertEquals(5000, SharedPreferenceManager.getBottomNavigationBarAutoHideDelay(SecurityContext.CURRENT_SECURITY_CONTEXT));
	}
}
