/*
 * An application base that initializes the shared preference manager with itself on creation.
 * getAppContext returns the application context of the statically held application.
 */
package com.evdatia.rinex.android.application;

import android.app.Application;
import android.content.Context;

import com.evdatia.rinex.android.preference.AndroidSharedPreferenceManager;

public class RinexApplication extends Application {
    protected static Application application;
	
	public static final Context getAppContext() {
		return application.getApplicationContext();
	}	
	
	@Override
    public void onCreate() {		
        super.onCreate();
        AndroidSharedPreferenceManager.initialize(this);
    }
}
