package com.prisarel.etrader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.TradeSignalActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.tradingcentral.TradingCentralActivity;
import com.evdatia.rinex.fo.client.ts.common.console.ConsoleHarness;
import com.google.android.gcm.GCMRegistrar;

import standin.msghub.MsgHub;
import standin.tradesignal.AeBroadcastService;
import standin.tradingcentral.TradingCentralService;

/**
 * After a login at the stand-in gateway, pushes (delivered as Google's service would, the notification
 * tapped) lead to their screens, which show what the Trading Central and trade-signal stand-ins hold;
 * the settings point the app at the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class PushDeepLinkTest extends LoggedInAppTest {

	private TradingCentralService tradingCentral;
	private AeBroadcastService tradeSignals;
	private MsgHub hub;

	@Override
	@Before
	public void login() throws Exception {
		int l_iPort;
		(tradingCentral = new TradingCentralService("stubs/standin/tradingcentral/tradingcentral-data.txt")).open(l_iPort = ConsoleHarness.freePort());
		System.setProperty("tradingcentral.url", "http://127.0.0.1:" + l_iPort + TradingCentralService.PATH);
		(tradeSignals = new AeBroadcastService("stubs/standin/tradesignal/tradesignal-data.txt")).open(l_iPort = ConsoleHarness.freePort());
		System.setProperty("tradesignal.url", "http://127.0.0.1:" + l_iPort + AeBroadcastService.PATH);
		(hub = new MsgHub()).open(l_iPort = ConsoleHarness.freePort());
		System.setProperty("msghub.url", "http://127.0.0.1:" + l_iPort + MsgHub.PATH);
		// Called last, so the properties are set and the services answer before the login
		// registers the device.
		super.login();
	}

	@Override
	@After
	public void quit() throws Exception {
		// The app quits before the services close. The properties are cleared so later tests in
		// this JVM don't see them.
		super.quit();
		for (String l_strSetting : new String[] { "tradingcentral.url", "tradesignal.url", "msghub.url" }) {
			System.clearProperty(l_strSetting);
		}
		tradingCentral.close();
		tradeSignals.close();
		hub.close();
	}

	/** Delivers a push with the extras (key, value, ...), taps its notification and follows the app to p_strScreen. */
	private Activity push(String p_strScreen, String... p_strExtras) throws Exception {
		Bundle l_objExtras = new Bundle();
		// Extras come as key, value pairs; an odd count throws at the last key.
		for (int i = 0; i < p_strExtras.length; i += 2) {
			l_objExtras.putString(p_strExtras[i], p_strExtras[i + 1]);
		}
		GCMRegistrar.deliverMessage(RuntimeEnvironment.getApplication(), l_objExtras);
		NotificationManager l_objManager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		// Waits up to 5 s of wall clock for the notification.
		for (long l_lEnd = System.currentTimeMillis() + 5000; shadowOf(l_objManager).getAllNotifications().isEmpty() && System.currentTimeMillis() < l_lEnd;) {
			launcher.idle(50);
		}
		List<Notification> l_objNotifications = shadowOf(l_objManager).getAllNotifications();
		// Takes the latest notification; sending its content intent is the tap. If none arrived
		// within 5 s, this throws.
		l_objNotifications.get(l_objNotifications.size() - 1).contentIntent.send();
		// the notification's screen first shows, then leads on
		launcher.idle(100);
		return launcher.follow(10000, p_strScreen);
	}

	/** Idles until the switch is on (the screen's requests answered) or 15 s have passed. */
	private void waitUntilOn(CompoundButton p_objSwitch) throws Exception {
		// Returns without failing on timeout; callers assert on the switch.
		for (long l_lEnd = System.currentTimeMillis() + 15000; !p_objSwitch.isChecked() && System.currentTimeMillis() < l_lEnd;) {
			launcher.idle(100);
		}
	}

	/** The rows of all days of a history list. */
	private static int count(ExpandableListAdapter p_objHistory) {
		int l_iRows = 0;
		for (int i = 0; i < p_objHistory.getGroupCount(); i++) {
			l_iRows += p_objHistory.getChildrenCount(i);
		}
		return l_iRows;
	}

	@Test
	public void tradingCentralPushShowsTheStandInsHistoryAndDetail() throws Exception {
		Activity l_objScreen = push("TradingCentralActivity", "title", "Trading Central", "message", "Gold", "command", "TC-G");

		assertTrue(l_objScreen instanceof TradingCentralActivity);
		ExpandableListView l_objList = (ExpandableListView) l_objScreen.findViewById(R.id.lvSignalHistory);
		// after the history, the switch shows the push setting the login's registration made at the stand-in
		CompoundButton l_objSwitch = (CompoundButton) l_objScreen.findViewById(R.id.switchReceiveRateSignal);
		waitUntilOn(l_objSwitch);
		assertTrue(l_objSwitch.isChecked());
		// the stand-in's three signals in the app's language, by day, newest first: gold at 1915.00 first
		assertEquals(3, count(l_objList.getExpandableListAdapter()));
		// The first row of the first day, built fresh because no view is passed.
		View l_objNewest = l_objList.getExpandableListAdapter().getChildView(0, 0, false, null, l_objList);
		assertTrue(((TextView) l_objNewest.findViewById(R.id.tvContent)).getText().toString().endsWith(" 1915.00"));
		// its detail, with the paragraph "our preference"
		l_objList.performItemClick(null, 1, 0);
		launcher.idle(500);
		// The detail shows as a dialog, so dialog() must not be null here.
		assertTrue(((TextView) launcher.dialog().findViewById(R.id.tvContent1)).getText().toString().contains("1940.00"));
		// the login told the push hub the device
		assertFalse(hub.devices("10000").isEmpty());
	}

	@Test
	public void tradeSignalPushShowsTheStandInsHistory() throws Exception {
		Activity l_objScreen = push("TradeSignalActivity", "title", "Trade signal", "message", "Gold", "command", "IB-TSS-G");

		assertTrue(l_objScreen instanceof TradeSignalActivity);
		// the three messages of AE01, to whom the client is linked and subscribed at the stand-in (the switch shows it after the history)
		CompoundButton l_objSwitch = (CompoundButton) l_objScreen.findViewById(R.id.switchReceiveTradeSignal);
		waitUntilOn(l_objSwitch);
		assertTrue(l_objSwitch.isChecked());
		assertEquals(3, count(((ExpandableListView) l_objScreen.findViewById(R.id.lvTradeSignalHistory)).getExpandableListAdapter()));
	}

	@Test
	public void pushWithoutClientCodeReachesTheRateMonitor() throws Exception {
		// A push without a command extra leads to the rate monitor.
		assertTrue(push("RateMonitorActivity", "title", "Notice", "message", "The market closes early") instanceof RateMonitorActivity);
	}
}
