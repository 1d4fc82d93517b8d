package com.prisarel.etrader;

import org.junit.After;
import org.junit.Before;

import com.evdatia.rinex.fo.client.ts.common.console.ConsoleHarness;

import standin.gateway.TradingGateway;

/** The app as AppLauncher hosts it, logged in as 10000 at the backup site, a stand-in gateway on a free port. */
public abstract class LoggedInAppTest {

	protected final AppLauncher launcher = new AppLauncher();

	protected TradingGateway gateway;

	protected int port;

	@Before
	public void login() throws Exception {
		// Subclasses that override login replace it as @Before and must call super.login() after
		// their own setup.
		port = ConsoleHarness.freePort();
		gateway = ConsoleHarness.gateway(port, null);
		launcher.start();
		launcher.login("backup", "127.0.0.1:" + port, "10000", "secret10");
	}

	@After
	public void quit() throws Exception {
		launcher.quit();
		gateway.close();
	}
}
