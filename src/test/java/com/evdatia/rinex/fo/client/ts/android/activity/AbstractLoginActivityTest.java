/*
 * Launches LoginActivity, picks the backup-site server entry and types host:port into the dialog
 * that opens. Each malformed entry must leave the spinner on entry 0 with nothing saved. A valid
 * entry padded with spaces must be trimmed, saved and keep the backup site selected. Finally only
 * a user code is filled and login is tapped, expecting a new dialog and a still-enabled button.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.evdatia.rinex.fo.client.ts.android.preference.SharedPreferenceManager;
import com.evdatia.rinex.fo.client.ts.hnz.application.MyApplication;
import com.evdatia.rinex.tradingStationPrototype.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The login screen's rules for the backup site's host:port and for a login without a password.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class AbstractLoginActivityTest {

	/**
	 * This is the backup site's position in the server spinner.
	 */
	private static final int BACKUP_SITE = 2;

	/**
	 * Set once the activity exists and shared with enterBackupSite.
	 */
	private Spinner spinnerServer;

	private void enterBackupSite(String hostAndPort) {
		spinnerServer.setSelection(BACKUP_SITE);
		// The dialog is found only after the looper runs the selection's work. The second idle
		// lets the OK button's handling finish before the asserts.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(hostAndPort);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backupSiteTakesOnlyHostAndPortAndALoginNeedsThePassword() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		spinnerServer = (Spinner) login.findViewById(R.id.spinnerServer);
		assertEquals(0, spinnerServer.getSelectedItemPosition());

		// The wrong entries are: no port, an empty port, no host, port 0, port above 65535, a
		// non-digit port, a space in the host, and an extra colon part.
		for (String wrong : new String[] { "gateway.example", "gateway.example:", ":8103", "gateway.example:0", "gateway.example:65536", "gateway.example:81a", "gate way:8103", "gateway.example:8103:HNZ" }) {
			enterBackupSite(wrong);
			assertEquals(wrong, 0, spinnerServer.getSelectedItemPosition());
			assertEquals(wrong, "", SharedPreferenceManager.getBackupSiteConnection());
		}

		// Surrounding spaces are trimmed before saving, as the next asserts show.
		enterBackupSite(" gateway.example:8103 ");
		assertEquals(BACKUP_SITE, spinnerServer.getSelectedItemPosition());
		assertEquals("gateway.example:8103", SharedPreferenceManager.getBackupSiteConnection());
		// The chosen profile index is saved as well.
		assertEquals(BACKUP_SITE, SharedPreferenceManager.getConnectionProfileIndex());

		((EditText) login.findViewById(R.id.etUserCode)).setText("10000");
		// The latest dialog is kept so that one opened by the login tap can be told apart.
		Dialog before = ShadowDialog.getLatestDialog();
		login.findViewById(R.id.btnLogin).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// A new dialog appears, and the login button stays enabled for another try.
		assertNotSame(before, ShadowDialog.getLatestDialog());
		assertTrue(login.findViewById(R.id.btnLogin).isEnabled());
	}
}
