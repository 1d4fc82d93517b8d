/*
 * Drives the news list screen through its load under Robolectric, polling the main looper until
 * the loading dialog closes. It then checks that the list is empty and that the load printed its
 * failure to standard output.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;

import com.evdatia.rinex.tradingStationPrototype.R;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The news list with the hidden (empty) feed: the load ends in the feed reader's failure, with no news and the loading dialog gone. */
@RunWith(RobolectricTestRunner.class)
public class NewsListActivityTest {

	@Test
	public void loadWithTheHiddenFeedEndsInItsFailure() throws Exception {
		// Standard output goes to an in-memory buffer so the printed exception can be asserted;
		// the finally block restores the real stream even when an assertion fails.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			NewsListActivity activity = Robolectric.buildActivity(NewsListActivity.class).setup().get();
			Dialog loading = ShadowDialog.getLatestDialog();
			// Each pass sleeps 50 ms and then idles the main looper to run what the load posted
			// back; the 10-second cap stops a load that never ends from hanging the test.
			for (long end = System.currentTimeMillis() + 10000; loading.isShowing() && System.currentTimeMillis() < end;) {
				Thread.sleep(50);
				shadowOf(Looper.getMainLooper()).idle();
			}

			assertFalse(loading.isShowing());
			assertEquals(0, ((ListView) activity.findViewById(R.id.lvNews)).getAdapter().getCount());
			assertTrue(printed.toString().contains("java.net.MalformedURLException"));
		} finally {
			System.setOut(out);
		}
	}
}
