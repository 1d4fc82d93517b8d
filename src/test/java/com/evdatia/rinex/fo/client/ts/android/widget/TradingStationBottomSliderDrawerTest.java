/*
 * Builds the drawer by hand around one plain view and runs the paused main looper forward in
 * virtual time. It checks that the view hides once the auto-hide delay passes, returns when the
 * drawer's first child is clicked, and stays shown with "always show".
 */
package com.evdatia.rinex.fo.client.ts.android.widget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Activity;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TradingStationBottomSliderDrawerTest {

	@Test
	public void contentHidesAfterTheIdleTimeAndTheHandleItMakesBringsItBack() {
		Activity context = Robolectric.buildActivity(Activity.class).setup().get();
		TradingStationBottomSliderDrawer drawer = new TradingStationBottomSliderDrawer(context);
		View navigationBar = new View(context);
		drawer.addView(navigationBar);
		// The drawer is not inflated from XML, so onFinishInflate is called by hand; the click
		// below expects it to place its handle as child 0.
		drawer.onFinishInflate();
		context.setContentView(drawer);

		drawer.setAutoHideTime(3000);
		// 2900 ms leaves the view shown; another 200 ms reaches 3100 ms, past the 3000 ms delay.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertEquals(View.VISIBLE, navigationBar.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertEquals(View.GONE, navigationBar.getVisibility());

		drawer.getChildAt(0).performClick();
		assertEquals(View.VISIBLE, navigationBar.getVisibility());

		// -1 is the "always show" setting
		drawer.setAutoHideTime(-1);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertEquals(View.VISIBLE, navigationBar.getVisibility());
	}
}
