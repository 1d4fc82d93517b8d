package com.prisarel.etrader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import com.evdatia.rinex.fo.client.ts.android.lang.SystemConstants;
import com.evdatia.rinex.fo.client.ts.android.preference.ApplicationConfigurationManager;
import com.evdatia.rinex.fo.client.ts.common.model.extra.ConnectionProfile;

import roboguice.RoboGuice;

/**
 * Runs the app with Robolectric as its host: starts the launcher activity of the manifest, starts the
 * activities the app asks for and ends those it finishes, and writes the screen it reaches to
 * target/app/screen.png and target/app/screen.txt (its visible texts, also printed). Given app.user,
 * it logs in on the login screen as a user does: app.server (a part of the server's name, shown or
 * English, e.g. backup), app.host (the backup site's host:port), app.user and app.password. Given
 * app.language (EN_US, ZH_TW, ZH_CN), it first ticks that language on the login screen.
 *
 * mvn -B -o test -Dtest=AppLauncher [-Dapp.language=EN_US] [-Dapp.server=backup -Dapp.host=127.0.0.1:8103 -Dapp.user=10000 -Dapp.password=secret10]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppLauncher {

	private final Application application = RuntimeEnvironment.getApplication();

	private final List<ActivityController<? extends Activity>> stack = new ArrayList<ActivityController<? extends Activity>>();

	@Test
	public void run() throws Exception {
		start();
		if (System.getProperty("app.language") != null) {
			language(System.getProperty("app.language"));
		}
		if (System.getProperty("app.user") != null) {
			login(System.getProperty("app.server"), System.getProperty("app.host"), System.getProperty("app.user"), System.getProperty("app.password"));
		}
		shot("screen");
		quit();
	}

	/** Starts the launcher activity and follows the app until it shows a screen that stays (the login screen). */
	public Activity start() throws Exception {
		Intent l_objLauncher = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
		application.startActivity(l_objLauncher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		return follow(20000, "LoginActivity");
	}

	/** Ticks the login screen's language (EN_US, ZH_TW, ZH_CN) as a user does; the screen shows again in it. */
	public Activity language(String p_strLanguage) throws Exception {
		int l_iId = "EN_US".equals(p_strLanguage) ? R.id.rbLanguageEn : "ZH_CN".equals(p_strLanguage) ? R.id.rbLanguageZhCn : R.id.rbLanguageZhTw;
		top().findViewById(l_iId).performClick();
		idle(100);
		return top();
	}

	/** Chooses the server, types the user code and password and logs in; follows the app until a screen after login or a dialog shows. */
	public Activity login(String p_strServer, String p_strHost, String p_strUser, String p_strPassword) throws Exception {
		Activity l_objLogin = top();
		if (p_strServer != null) {
			Spinner l_objServer = (Spinner) l_objLogin.findViewById(R.id.spinnerServer);
			Configuration l_objEnglish = new Configuration(application.getResources().getConfiguration());
			l_objEnglish.setLocale(Locale.ENGLISH);
			Resources l_objEnglishNames = application.createConfigurationContext(l_objEnglish).getResources();
			ConnectionProfile[] l_objProfiles = RoboGuice.getInjector(application).getInstance(ApplicationConfigurationManager.class).getConnectionProfiles();
			for (int i = 0; i < l_objServer.getCount(); i++) {
				if ((l_objServer.getItemAtPosition(i) + "\n" + l_objEnglishNames.getString(l_objProfiles[i].getDisplayNameResId())).toLowerCase().contains(p_strServer.toLowerCase())) {
					// as a choice in the drop-down: the spinner tells its listener once, on layout (Robolectric's setSelection(int) would tell it a second time)
					l_objServer.setSelection(i, false);
				}
			}
			idle(100);
			AlertDialog l_objAsk = (AlertDialog) dialog();
			if (l_objAsk != null && p_strHost != null) {
				((EditText) find(l_objAsk.getWindow().getDecorView(), EditText.class)).setText(p_strHost);
				l_objAsk.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
				idle(100);
			}
		}
		((EditText) l_objLogin.findViewById(R.id.etUserCode)).setText(p_strUser);
		((EditText) l_objLogin.findViewById(R.id.etPassword)).setText(p_strPassword);
		l_objLogin.findViewById(R.id.btnLogin).performClick();
		Activity l_objScreen = follow(Long.getLong("app.timeout", 20000), "RateMonitorActivity");
		idle(1500);
		return l_objScreen;
	}

	/** Idles the main looper (background threads work meanwhile) and hosts the started activities until the top activity's class name ends with p_strScreen or a dialog shows. */
	public Activity follow(long p_lMillis, String p_strScreen) throws Exception {
		long l_lEnd = System.currentTimeMillis() + p_lMillis;
		while (System.currentTimeMillis() < l_lEnd && (top() == null || !top().getClass().getName().endsWith(p_strScreen) && dialog() == null)) {
			idle(50);
		}
		return top();
	}

	/** Lets p_lMillis pass on the main looper's clock and on the wall clock, hosting the activities as they start and finish. */
	public void idle(long p_lMillis) throws Exception {
		for (long i = 0; i < p_lMillis; i += 50) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			host();
		}
	}

	private void host() throws Exception {
		List<Intent> l_objIntents = new ArrayList<Intent>();
		for (Intent l_objIntent; (l_objIntent = shadowOf(application).getNextStartedActivity()) != null;) {
			l_objIntents.add(0, l_objIntent);
		}
		for (Intent l_objIntent : l_objIntents) {
			Class<? extends Activity> l_objClass = Class.forName(l_objIntent.getComponent().getClassName()).asSubclass(Activity.class);
			for (int i = 0; (l_objIntent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && i < stack.size(); i++) {
				if (stack.get(i).get().getClass() == l_objClass) {
					for (ActivityController<? extends Activity> l_objCleared : stack.subList(i, stack.size())) {
						l_objCleared.get().finish();
					}
				}
			}
			end();
			if (top() != null) {
				stack.get(stack.size() - 1).pause().stop();
			}
			ActivityController<? extends Activity> l_objCreated = Robolectric.buildActivity(l_objClass, l_objIntent).create();
			if (l_objCreated.get().isFinishing()) {
				// as on a device, a screen that finishes in onCreate is destroyed without being shown
				l_objCreated.destroy();
				if (top() != null) {
					stack.get(stack.size() - 1).start().resume();
				}
			} else {
				stack.add(l_objCreated.start().postCreate(null).resume().visible());
			}
		}
		end();
	}

	/** Destroys the finished activities; the one below a finished top comes back. */
	private void end() {
		for (ActivityController<? extends Activity> l_objController : new ArrayList<ActivityController<? extends Activity>>(stack)) {
			if (l_objController.get().isFinishing()) {
				boolean l_bTop = l_objController == stack.get(stack.size() - 1);
				stack.remove(l_objController);
				(l_bTop ? l_objController.pause() : l_objController).stop().destroy();
				if (l_bTop && top() != null) {
					stack.get(stack.size() - 1).start().resume();
				}
			}
		}
	}

	/** Pauses the top screen and shows it again, as when something shown over it goes away. */
	public void showAgain() throws Exception {
		stack.get(stack.size() - 1).pause().resume();
		idle(200);
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	/** The dialog showing on top, null when none. */
	public Dialog dialog() {
		List<Dialog> l_objDialogs = ShadowDialog.getShownDialogs();
		for (int i = l_objDialogs.size() - 1; i >= 0; i--) {
			if (l_objDialogs.get(i).isShowing()) {
				return l_objDialogs.get(i);
			}
		}
		return null;
	}

	/** Writes the screen (with the dialog on top, if any) to target/app/p_strName.png and its visible texts to target/app/p_strName.txt and stdout; returns the texts. */
	public String shot(String p_strName) throws Exception {
		DisplayMetrics l_objDisplay = application.getResources().getDisplayMetrics();
		int l_iWidth = l_objDisplay.widthPixels, l_iHeight = l_objDisplay.heightPixels;
		Bitmap l_objBitmap = Bitmap.createBitmap(l_iWidth, l_iHeight, Bitmap.Config.ARGB_8888);
		Canvas l_objCanvas = new Canvas(l_objBitmap);
		StringBuilder l_objTexts = new StringBuilder("Screen: " + top().getClass().getSimpleName() + "\n");
		draw(top().getWindow().getDecorView(), l_objCanvas, l_iWidth, View.MeasureSpec.EXACTLY, l_iHeight, l_objTexts);
		Dialog l_objDialog = dialog();
		if (l_objDialog != null) {
			l_objTexts.append("Dialog:\n");
			View l_objView = l_objDialog.getWindow().getDecorView();
			int l_iDialogWidth = l_objDialog.getWindow().getAttributes().width > 0 ? l_objDialog.getWindow().getAttributes().width : l_iWidth * 9 / 10;
			l_objCanvas.drawARGB(128, 0, 0, 0);
			l_objView.measure(View.MeasureSpec.makeMeasureSpec(l_iDialogWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(l_iHeight, View.MeasureSpec.AT_MOST));
			l_objCanvas.translate((l_iWidth - l_iDialogWidth) / 2, (l_iHeight - l_objView.getMeasuredHeight()) / 2);
			draw(l_objView, l_objCanvas, l_iDialogWidth, View.MeasureSpec.EXACTLY, l_objView.getMeasuredHeight(), l_objTexts);
		}
		File l_objDir = new File("target/app");
		l_objDir.mkdirs();
		try (FileOutputStream l_objOut = new FileOutputStream(new File(l_objDir, p_strName + ".png"))) {
			l_objBitmap.compress(Bitmap.CompressFormat.PNG, 100, l_objOut);
		}
		Files.write(new File(l_objDir, p_strName + ".txt").toPath(), l_objTexts.toString().getBytes(StandardCharsets.UTF_8));
		System.out.print(l_objTexts);
		return l_objTexts.toString();
	}

	private void draw(View p_objView, Canvas p_objCanvas, int p_iWidth, int p_iMode, int p_iHeight, StringBuilder p_objTexts) {
		p_objView.measure(View.MeasureSpec.makeMeasureSpec(p_iWidth, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(p_iHeight, p_iMode));
		p_objView.layout(0, 0, p_iWidth, p_iHeight);
		p_objView.draw(p_objCanvas);
		texts(p_objView, p_objTexts);
	}

	private static void texts(View p_objView, StringBuilder p_objTexts) {
		if (p_objView.getVisibility() != View.VISIBLE) {
			return;
		}
		if (p_objView instanceof TextView && p_objView.getGlobalVisibleRect(new Rect())) {
			TextView l_objText = (TextView) p_objView;
			CharSequence l_strText = l_objText.getTransformationMethod() != null ? l_objText.getTransformationMethod().getTransformation(l_objText.getText(), l_objText) : l_objText.getText();
			l_strText = l_strText.length() == 0 && l_objText.getHint() != null ? l_objText.getHint() : l_strText;
			if (l_strText.toString().trim().length() > 0) {
				p_objTexts.append(l_strText.toString().trim().replace('\n', ' ')).append('\n');
			}
		}
		if (p_objView instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) p_objView).getChildCount(); i++) {
				texts(((ViewGroup) p_objView).getChildAt(i), p_objTexts);
			}
		}
	}

	private static View find(View p_objView, Class<?> p_objClass) {
		if (p_objClass.isInstance(p_objView)) {
			return p_objView;
		}
		for (int i = 0; p_objView instanceof ViewGroup && i < ((ViewGroup) p_objView).getChildCount(); i++) {
			View l_objFound = find(((ViewGroup) p_objView).getChildAt(i), p_objClass);
			if (l_objFound != null) {
				return l_objFound;
			}
		}
		return null;
	}

	/** Quits as a user does (logout button, quit) or leaves with Back; once no activity is left the host ends the app, so its threads end. */
	public void quit() throws Exception {
		View l_objLogout = top().findViewById(R.id.btnLogout);
		if (l_objLogout != null && l_objLogout.isShown()) {
			l_objLogout.performClick();
			idle(100);
			dialog().findViewById(R.id.btnDialogFooterCenter).performClick();
		}
		for (long l_lEnd = System.currentTimeMillis() + 10000; top() != null && System.currentTimeMillis() < l_lEnd;) {
			idle(500);
			if (top() != null && dialog() == null) {
				top().onBackPressed();
			}
		}
		// The process ends: the app's close flag stops the thread ClearHisotryDummyActivity left waiting for it.
		SystemConstants.closeApp = true;
		Thread.sleep(1100);
	}
}
