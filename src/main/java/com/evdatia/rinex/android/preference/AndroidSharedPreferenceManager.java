package com.evdatia.rinex.android.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Holds the application's default shared preferences and their editor for the static preference
 * managers that extend it. The application binds them when it is created.
 */
public abstract class AndroidSharedPreferenceManager {

	protected static SharedPreferences settings;

	protected static SharedPreferences.Editor editor;

	/**
	 * Must run before any subclass reads or writes; until then both fields are null.
	 */
	public static void initialize(Context context) {
		settings = PreferenceManager.getDefaultSharedPreferences(context);
		// One editor is shared by every subclass. Edits persist only after commit() or apply().
		editor = settings.edit();
	}
}
