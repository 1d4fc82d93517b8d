package com.evdatia.rinex.android.preference;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.evdatia.rinex.android.application.RinexApplication;

/**
 * Holds the application's default shared preferences and their editor for the static preference
 * managers that extend it. The application must be created before this class is first used.
 */
public abstract class AndroidSharedPreferenceManager {

	protected static final SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(RinexApplication.getAppContext());

	protected static final SharedPreferences.Editor editor = settings.edit();
}
