package com.evdatia.rinex.common.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ClickFrequencyAwareClickExecutorTest {

	private int executed;

	/** Only the last clicks count: a slow first click is dropped, and two quick ones then fire the task. */
	@Test
	public void quickClicksFireAfterSlowOne() throws Exception {
		ClickFrequencyAwareClickExecutor executor = new ClickFrequencyAwareClickExecutor(2, 500) {
			@Override
			protected void executeTask() {
				executed++;
			}
		};
		executor.buttonClicked();
		// 800 ms is past the 500 ms window, so the first click drops out and the second alone does
		// not fire.
		Thread.sleep(800);
		executor.buttonClicked();
		assertEquals(0, executed);
		// Two clicks now fall inside 500 ms, so the task fires once.
		executor.buttonClicked();
		assertEquals(1, executed);
	}
}
