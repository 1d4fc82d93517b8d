package com.prisarel.etrader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import com.evdatia.rinex.fo.client.ts.android.activity.LoginActivity;
import com.evdatia.rinex.fo.client.ts.android.activity.core.RateMonitorActivity;
import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.common.console.ConsoleHarness;

/**
 * A login without "Save password" at the stand-in gateway: change password takes the typed old
 * password and the login screen after the session shows no password; a changed phone trade
 * password is not kept as the login password; a reconnect logs in again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class UnsavedLoginTest extends LoggedInAppTest {

	@Test
	public void changePasswordTakesTheTypedOldPassword() throws Exception {
		changePassword(R.id.rbPasswordTypeLogin, "secret11");

		assertTrue(launcher.shot("password").contains(RuntimeEnvironment.getApplication().getString(R.string.msg_0077)));
		launcher.dialog().findViewById(R.id.btnDialogFooterCenter).performClick();

		// logged out from the rates, the login screen shows no password and none is kept
		for (int i = 0; i < 2; i++) {
			launcher.top().onBackPressed();
			launcher.idle(300);
		}
		launcher.top().findViewById(R.id.btnLogout).performClick();
		launcher.idle(100);
		launcher.dialog().findViewById(R.id.btnDialogFooterLeft).performClick();
		Activity l_objLogin = launcher.follow(10000, "LoginActivity");
		assertTrue(l_objLogin instanceof LoginActivity);
		assertEquals("", ((EditText) l_objLogin.findViewById(R.id.etPassword)).getText().toString());
		assertEquals("", SharedPreferenceManager.getPassword());
	}

	@Test
	public void changingThePhoneTradePasswordKeepsTheLoginPassword() throws Exception {
		changePassword(R.id.rbPasswordTypePhoneTrade, "secret12");

		assertTrue(launcher.shot("tradePassword").contains(RuntimeEnvironment.getApplication().getString(R.string.msg_0078)));
		assertEquals("secret10", SharedPreferenceManager.getPassword());
	}

	/** From the rates: settings, its first row, change password; ticks the type, types secret10 as the old password and p_strNew twice, presses OK. */
	private void changePassword(int p_iType, String p_strNew) throws Exception {
		launcher.top().findViewById(R.id.btnSetting).performClick();
		launcher.idle(500);
		((ListView) launcher.top().findViewById(R.id.lvSettings)).performItemClick(null, 0, 0);
		launcher.idle(500);
		launcher.top().findViewById(R.id.btnChangePassword).performClick();
		launcher.idle(500);
		Activity l_objChange = launcher.top();
		l_objChange.findViewById(p_iType).performClick();
		((EditText) l_objChange.findViewById(R.id.etOldPassword)).setText("secret10");
		((EditText) l_objChange.findViewById(R.id.etNewPassword)).setText(p_strNew);
		((EditText) l_objChange.findViewById(R.id.etConfirmNewPassword)).setText(p_strNew);
		l_objChange.findViewById(R.id.btnOk).performClick();
		launcher.follow(10000, "none");
	}

	@Test
	public void reconnectLogsInAgain() throws Exception {
		gateway.close();
		launcher.follow(10000, "none");
		gateway = ConsoleHarness.gateway(port, null);

		// the reconnect monitor tries every 24 s
		for (long l_lEnd = System.currentTimeMillis() + 60000; launcher.dialog() != null && System.currentTimeMillis() < l_lEnd;) {
			launcher.idle(500);
		}
		assertNull(launcher.dialog());
		assertTrue(launcher.top() instanceof RateMonitorActivity);
	}
}
