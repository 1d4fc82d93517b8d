/*
 * Application class that stores itself in the inherited application field when constructed, before
 * onCreate runs.
 */
package com.evdatia.rinex.fo.client.ts.android.application;

import com.evdatia.rinex.android.application.RinexApplication;

public class MyApplication extends RinexApplication {

	public MyApplication() {
		application = this;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

}
