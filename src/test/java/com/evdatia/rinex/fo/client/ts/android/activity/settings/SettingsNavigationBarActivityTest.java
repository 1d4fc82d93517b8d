package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.CompoundButton;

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
		assertEquals(View.VISIBLE, activity.findViewById(R.id.lyAccountBalanceBar).getVisibility());

		((CompoundButton) activity.findViewById(R.id.switchWidget)).setChecked(false);

		assertEquals(View.GONE, activity.findViewById(R.id.lyAccountBalanceBar).getVisibility());
		assertFalse(SharedPreferenceManager.isAccountBalanceBarAlwaysOn(SecurityContext.CURRENT_SECURITY_CONTEXT));
	}
}
