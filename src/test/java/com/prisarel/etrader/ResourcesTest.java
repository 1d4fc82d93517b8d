/*
 * Checks with Robolectric that the packaged resources match what the app's code expects. The
 * configured plain Application stands in for the app's own application class. Layouts are inflated
 * directly and their views checked by id and type. Manifest entries, arrays and ids are read as
 * the app's start would read them. The two tests share no state and can run in either order.
 */
package com.prisarel.etrader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The resources aapt packages from src/main/res: the launcher's and the login screen's layouts hold the
 * views their code looks up, and the manifest and arrays hold what the app's start reads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void splashAndLoginLayoutsHoldTheViewsTheirCodeLooksUp() {
		View splash = LayoutInflater.from(context).inflate(R.layout.splash, null);
		// The root must be a ViewGroup whose first child is a TextView with text; any other
		// structure fails with a ClassCastException rather than an assertion.
		assertTrue(((TextView) ((android.view.ViewGroup) splash).getChildAt(0)).getText().length() > 0);

		View login = LayoutInflater.from(context).inflate(R.layout.login, null);
		// A missing id also fails here, because findViewById then returns null and null is never
		// an instance of any class.
		assertTrue(login.findViewById(R.id.spinnerServer) instanceof Spinner);
		assertTrue(login.findViewById(R.id.etUserCode) instanceof EditText);
		assertTrue(login.findViewById(R.id.etPassword) instanceof EditText);
		assertTrue(login.findViewById(R.id.cbSavePassword) instanceof CheckBox);
		assertTrue(login.findViewById(R.id.btnLogin) instanceof Button);
		assertTrue(login.findViewById(R.id.btnRegisterDemoAcc) instanceof Button);
		assertTrue(login.findViewById(R.id.progressBar) instanceof ProgressBar);
		// assertSame on getParent requires each language button to be a direct child of this
		// group, so wrapping a button in another layout fails even though its id is still found.
		RadioGroup rgpLanguage = (RadioGroup) login.findViewById(R.id.rgpLanguage);
		for (int id : new int[] { R.id.rbLanguageEn, R.id.rbLanguageZhTw, R.id.rbLanguageZhCn }) {
			assertSame(rgpLanguage, ((RadioButton) login.findViewById(id)).getParent());
		}
	}

	@Test
	public void manifestArraysAndIdsGiveWhatTheStartReads() {
		// setPackage limits resolution to this app, so exactly one activity may declare the
		// launcher category; a second one makes the size 2.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
		List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
		assertEquals(1, found.size());
		assertEquals("com.evdatia.rinex.fo.client.ts.android.activity.SplashActivity", found.get(0).activityInfo.name);

		String[] modules = context.getResources().getStringArray(R.array.roboguice_modules);
		// Only the first module entry is checked; any further entries are not.
		assertEquals("com.evdatia.rinex.fo.client.ts.hnz.bindingmodule.MyTradingStationModule", modules[0]);
		assertEquals(7, context.getResources().getStringArray(R.array.spinner_setting_list_hnz).length);
		assertEquals(3, context.getResources().getIntArray(R.array.server_round_trip_time).length);

		// ids keep the values fixed by res/values/public.xml
		assertEquals(0x7f060002, com.evdatia.rinex.android.R.string.common_confirm);
		// 2131034112 is 0x7f050000: package byte 0x7f, type byte 0x05 and entry 0, so this layout
		// keeps the first id of its type.
		assertEquals(2131034112, R.xml.custom_number_keyboard);
	}
}
