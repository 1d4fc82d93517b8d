package com.prisarel.etrader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

import com.evdatia.rinex.android.chart.widget.ChartPanel;
import com.evdatia.rinex.fo.client.ts.android.activity.DemoAccRegistrationHnzActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.LoginActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.util.TradingStationHelper;
import com.evdatia.rinex.fo.client.ts.common.console.ConsoleHarness;
import com.evdatia.rinex.fo.common.constant.RtnCode;

import standin.chart.ChartDataService;
import standin.gateway.TradingGateway;

/**
 * The app started from its launcher as AppLauncher hosts it: the login screen shows, a language chosen
 * there shows its strings, a login at the stand-in gateway's backup site reaches the rate monitor with
 * its rates, whose rows open the chart with the stand-in chart service's bars, a wrong password is refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStartTest {

	/**
	 * JUnit makes one instance per test, so each test hosts its own activities.
	 */
	private final AppLauncher launcher = new AppLauncher();

	private TradingGateway gateway;

	private String host;

	@After
	public void quit() throws Exception {
		// Runs even when a test fails; only some tests start a gateway.
		launcher.quit();
		if (gateway != null) {
			gateway.close();
		}
	}

	private void startGateway() throws Exception {
		int l_iPort = ConsoleHarness.freePort();
		gateway = ConsoleHarness.gateway(l_iPort, null);
		// Given as host:port, the form the server dialog takes.
		host = "127.0.0.1:" + l_iPort;
	}

	@Test
	public void launcherReachesTheLoginScreen() throws Exception {
		assertTrue(launcher.start() instanceof LoginActivity);
		// the receiver of the app's close broadcast is registered as one other apps can't send to (Android 14 requires saying so)
		for (ShadowApplication.Wrapper l_objReceiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
			// Masks the two flags so other bits don't matter; exactly RECEIVER_NOT_EXPORTED must
			// be set.
			assertEquals(Context.RECEIVER_NOT_EXPORTED, l_objReceiver.flags & (Context.RECEIVER_EXPORTED | Context.RECEIVER_NOT_EXPORTED));
		}
		assertTrue(launcher.shot("start").contains(RuntimeEnvironment.getApplication().getString(R.string.server_hnz_prd)));
	}

	@Test
	public void aLanguageChosenOnTheLoginScreenShowsItsStrings() throws Exception {
		// the first start shows the default language, Traditional Chinese
		launcher.start();
		// Between newlines, the text must be a whole view's text.
		assertTrue(launcher.shot("language").contains("\n登入\n"));

		// language() returns the screen shown again, and its button is the one clicked.
		launcher.language("ZH_CN").findViewById(R.id.btnRegisterDemoAcc).performClick();
		assertTrue(launcher.follow(5000, "DemoAccRegistrationHnzActivity") instanceof DemoAccRegistrationHnzActivity);
		assertTrue(launcher.shot("language").contains("\n验证码\n"));
	}

	@Test
	public void loginAtTheBackupSiteShowsTheStandInsRates() throws Exception {
		startGateway();
		launcher.start();
		Activity l_objScreen = launcher.login("backup", host, "10000", "secret10");

		assertTrue(l_objScreen instanceof RateMonitorActivity);
		assertEquals(3, ((ListView) l_objScreen.findViewById(R.id.lvRateMonitor)).getAdapter().getCount());
		// (?s) lets .* cross lines. The pattern is a symbol, any one line, then a number, each
		// being a whole view's text.
		assertTrue(launcher.shot("rates").matches("(?s).*\n(XAUUSD|XAGUSD|EURUSD)\n[^\n]+\n[0-9][.0-9]*\n.*"));

		// shown again, the screen's account balance refresh replaces the old one instead of adding to it
		// (threads that earlier tests left may end meanwhile, never start)
		int l_iSchedulers = schedulers();
		launcher.showAgain();
		// At most as many: showing the screen again must not leave a second scheduler waiting.
		assertTrue(schedulers() <= l_iSchedulers);
	}

	private static int schedulers() {
		int l_iCount = 0;
		for (StackTraceElement[] l_objStack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement l_objFrame : l_objStack) {
				// Counts threads blocked in a scheduled pool's take(), that is, idle scheduler
				// threads. One running a task at that moment isn't counted.
				l_iCount += l_objFrame.getClassName().endsWith("ScheduledThreadPoolExecutor$DelayedWorkQueue") && l_objFrame.getMethodName().equals("take") ? 1 : 0;
			}
		}
		return l_iCount;
	}

	@Test
	public void aRateRowOpensTheChartWithTheStandInsBars() throws Exception {
		startGateway();
		// The chart gets a separate free port and runs on a daemon thread.
		ConsoleHarness.onDaemon(() -> gateway.openChart(ConsoleHarness.freePort(), 1000));
		launcher.start();
		ListView l_objRates = (ListView) launcher.login("backup", host, "10000", "secret10").findViewById(R.id.lvRateMonitor);
		// Clicks the first row, passing no row view.
		l_objRates.performItemClick(null, 0, 0);
		ChartPanel l_objChart = (ChartPanel) launcher.follow(10000, "ProductDetailActivity").findViewById(R.id.chartPanel);
		// Waits up to 20 s of wall clock; getLastUdt stays null until the chart's first bar
		// arrives.
		for (long l_lEnd = System.currentTimeMillis() + 20000; l_objChart.getLastUdt() == null && System.currentTimeMillis() < l_lEnd;) {
			launcher.idle(200);
		}

		// the last minute bar is the one the rate is in now, or in the weekend close, the last before it
		long l_lNow = System.currentTimeMillis(), l_lLast = l_objChart.getLastUdt().getTime();
		// A multiple of 60000 ms lies on a minute boundary, e.g. 10:31:00. The bar must not lie in
		// the future.
		assertTrue(l_lLast % 60000 == 0 && l_lLast > ChartDataService.closeStart(l_lNow) - 120000 && l_lLast <= l_lNow);
		assertFalse(launcher.shot("chart").contains(RuntimeEnvironment.getApplication().getString(R.string.msg_1012)));
	}

	@Test
	public void wrongPasswordIsRefusedOnTheLoginScreen() throws Exception {
		startGateway();
		launcher.start();
		Activity l_objScreen = launcher.login("backup", host, "10000", "secret11");

		assertTrue(l_objScreen instanceof LoginActivity);
		String l_strRefused = RuntimeEnvironment.getApplication().getString(TradingStationHelper.getErrorMessageResId(RtnCode.RTN_INVALID_USER_PWD));
		// The error title, then the message, each on its own line right after "Dialog:".
		assertTrue(launcher.shot("refused").contains("Dialog:\n" + RuntimeEnvironment.getApplication().getString(R.string.dialog_title_error) + "\n" + l_strRefused + "\n"));
	}

	@Test
	public void aTapBesideAFocusedFieldTakesTheFocusAway() throws Exception {
		launcher.start();
		((ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation().setInTouchMode(true);
		launcher.idle(100);
		View l_objUser = launcher.top().findViewById(R.id.etUserCode);
		assertTrue(l_objUser.requestFocus());
		// the activity's focus, and no focus given back after a clear in touch mode, as Android has them for the app's target (Robolectric keeps its own)
		shadowOf(launcher.top()).setCurrentFocus(l_objUser);
		boolean l_bAssignFocus = ReflectionHelpers.getStaticField(View.class, "sAlwaysAssignFocus");
		ReflectionHelpers.setStaticField(View.class, "sAlwaysAssignFocus", false);
		try {
			// a tap below the form
			View l_objScreen = launcher.top().getWindow().getDecorView();
			for (int l_iAction : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
				// Down and up at 5 px from the left and bottom edges, both at time 0.
				launcher.top().dispatchTouchEvent(MotionEvent.obtain(0, 0, l_iAction, 5, l_objScreen.getHeight() - 5, 0));
			}
			launcher.idle(100);
		} finally {
			// Restored even when the test fails, as the static field outlives this test.
			ReflectionHelpers.setStaticField(View.class, "sAlwaysAssignFocus", l_bAssignFocus);
		}

		assertTrue(launcher.top() instanceof LoginActivity);
		assertFalse(l_objUser.isFocused());
	}
}
