package com.evdatia.rinex.fo.client.ts.common.console;

import static org.junit.Assert.fail;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.util.concurrent.Callable;

import standin.gateway.TradingGateway;

/**
 * Runs a console as a user at a terminal does: lines typed into its stdin, its stdout and log read
 * back. The console and the gateway run on daemon threads, so every thread they start is a daemon.
 */
public class ConsoleHarness implements AutoCloseable {
	/**
	 * The real streams are kept so close can put them back.
	 */
	private static final PrintStream OUT = System.out, ERR = System.err;
	private static final InputStream IN = System.in;

	/**
	 * The console thread appends while the test thread reads, so a synchronized buffer is used.
	 */
	private final StringBuffer output = new StringBuffer();
	private final PipedOutputStream keyboard = new PipedOutputStream();
	/**
	 * console is set on the console's thread and polled on the test thread.
	 */
	volatile TradingStationConsole console;

	public static int freePort() throws Exception {
		// Binding port 0 picks a free port. It is released at once, so it is only free at that
		// moment.
		try (ServerSocket l_objSocket = new ServerSocket(0)) {
			return l_objSocket.getLocalPort();
		}
	}

	public static void onDaemon(Callable<?> p_objTask) throws Exception {
		Exception[] l_objError = new Exception[1];
		// Threads started from a daemon thread are daemons too, so nothing the task starts keeps
		// the JVM alive.
		Thread l_objThread = new Thread(() -> {
			try {
				p_objTask.call();
			} catch (Exception e) {
				l_objError[0] = e;
			}
		});
		l_objThread.setDaemon(true);
		l_objThread.start();
		// The caller waits until the task is done, and any exception it threw is rethrown here.
		l_objThread.join();
		if (l_objError[0] != null) {
			throw l_objError[0];
		}
	}

	public static TradingGateway gateway(int p_iPort, String p_strGwIp) throws Exception {
		TradingGateway l_objGateway = new TradingGateway("stubs/standin/gateway/gateway-data.txt", p_strGwIp);
		onDaemon(() -> {
			l_objGateway.open(p_iPort, 50);
			return null;
		});
		return l_objGateway;
	}

	/** Starts the console (the binary-option one when asked) against 127.0.0.1:p_iPort. */
	public ConsoleHarness(int p_iPort, boolean p_bBinaryOption) throws Exception {
		// The console reads its host and port from these properties.
		System.setProperty("console.host", "127.0.0.1");
		System.setProperty("console.port", String.valueOf(p_iPort));
		PrintStream l_objScreen = new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				output.append((char) b);
			}
		}, true);
		// The streams are swapped before the console thread starts, so the console only ever sees
		// the piped keyboard and the captured screen.
		System.setOut(l_objScreen);
		System.setErr(l_objScreen);
		System.setIn(new PipedInputStream(keyboard));
		Thread l_objThread = new Thread(() -> {
			try {
				if (p_bBinaryOption) {
					new BinaryOptionAwareTradingStationConsole() {
						@Override
						protected void initialize() {
							super.initialize();
							console = this;
						}
					};
				} else {
					new TradingStationConsole() {
						@Override
						protected void initialize() {
							super.initialize();
							console = this;
						}
					};
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		l_objThread.setDaemon(true);
		l_objThread.start();
		// The console is ready once it exists and its first prompt "->" is on screen.
		await(() -> console != null && output.indexOf("->") >= 0);
	}

	public String output() {
		return output.toString();
	}

	/**
	 * Types one line and returns what the screen shows from then on, once it shows p_strExpected and
	 * then the prompt that ends the command's answer.
	 */
	public String type(String p_strLine, String p_strExpected) throws Exception {
		// The mark keeps output from before this line out of the match.
		int l_iMark = output.length();
		keyboard.write((p_strLine + "\n").getBytes());
		keyboard.flush();
		await(() -> {
			int l_iExpected = output.indexOf(p_strExpected, l_iMark);
			// A prompt after the expected text means the command's answer has finished.
			return l_iExpected >= 0 && output.indexOf("->", l_iExpected) >= 0;
		});
		return output.substring(l_iMark);
	}

	public void await(Callable<Boolean> p_objCondition) throws Exception {
		// The condition is polled every 20 ms for up to 10 s, then the test fails with the whole
		// screen.
		for (long l_lEnd = System.currentTimeMillis() + 10000; System.currentTimeMillis() < l_lEnd; Thread.sleep(20)) {
			if (Boolean.TRUE.equals(p_objCondition.call())) {
				return;
			}
		}
		fail("Timed out; the screen shows:\n" + output);
	}

	/** Logs in and waits until the login completed with every cache loaded. */
	public void login(String p_strUser, String p_strPassword) throws Exception {
		type("login " + p_strUser + " " + p_strPassword, "Logging on with");
		// "Logging on with" only shows the login was sent. Authentication and master data come
		// later.
		await(() -> console.tradingStationConnector.isAuthenticated() && console.masterDataManager.isMasterDataInitialized());
	}

	@Override
	public void close() throws Exception {
		// Closing the keyboard ends the console's stdin.
		keyboard.close();
		System.setOut(OUT);
		System.setErr(ERR);
		System.setIn(IN);
	}
}
