/*
 * Extends the parent binding module, keeps all of its bindings, and adds one that supplies this
 * app's configuration manager.
 */
package com.evdatia.rinex.fo.client.ts.hnz.bindingmodule;

import com.evdatia.rinex.fo.client.ts.android.bindingmodule.TradingStationModule;
import com.evdatia.rinex.fo.client.ts.android.preference.ApplicationConfigurationManager;
import com.evdatia.rinex.fo.client.ts.hnz.preference.MyApplicationConfigurationManager;

public class MyTradingStationModule extends TradingStationModule {
	/**
	 * Created once per module, so every injection of ApplicationConfigurationManager receives this
	 * same object.
	 */
	private final ApplicationConfigurationManager applicationConfigurationManager = new MyApplicationConfigurationManager();
	
	@Override
	protected void configure() {
		super.configure();

		// Placed after super.configure() so the parent's bindings are set up first.
		bind(ApplicationConfigurationManager.class).toInstance(applicationConfigurationManager);
	}
}
