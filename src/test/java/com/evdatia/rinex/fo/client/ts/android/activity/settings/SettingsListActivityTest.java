package com.evdatia.rinex.fo.client.ts.android.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.evdatia.rinex.fo.client.ts.common.rms.engine.HeartbeatProcessor;
import com.evdatia.rinex.tradingStationPrototype.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The settings list: its rows and the server signal its timer keeps up to date. */
@RunWith(RobolectricTestRunner.class)
public class SettingsListActivityTest {

	@Test
	public void listOpensWithItsRowsAndServerSignal() throws Exception {
		ActivityController<SettingsListHnzActivity> controller = Robolectric.buildActivity(SettingsListHnzActivity.class).setup();
		SettingsListHnzActivity activity = controller.get();
		// the signal's timer first fires after 200 ms, on its own thread
		Thread.sleep(400);
		// The timer's thread posts its update to the main looper. Idling runs that update so the
		// views below show it.
		shadowOf(Looper.getMainLooper()).idle();

		// The settings list has seven rows.
		assertEquals(7, ((ListView) activity.findViewById(R.id.lvSettings)).getAdapter().getCount());
		// The round-trip time is shown exactly as HeartbeatProcessor holds it.
		assertEquals(Long.toString(HeartbeatProcessor.getRoundTripTime()), ((TextView) activity.findViewById(R.id.tvRoundTripTime)).getText().toString());
		// the first bar always takes the signal's colour; the others stay grey for a slow server
		int grey = activity.getResources().getColor(R.color.common_grey);
		assertNotEquals(grey, ((GradientDrawable) ((ImageView) activity.findViewById(R.id.ivServerSignal)).getBackground()).getColor().getDefaultColor());
		// destroyed, the screen stops its timer
		controller.pause().stop().destroy();
	}
}
