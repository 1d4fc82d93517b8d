package com.evdatia.rinex.common.util;

import com.evdatia.rinex.common.storage.LimitedSizeArrayList;

/**
 * Event when button is clicked N times within T time period otherwise ignore
 */
public abstract class ClickFrequencyAwareClickExecutor {

	/**
	 * Number of click
	 */
	private final int clickCount;

	/**
	 * Total time in millisecs between the first and the last click must be less than this value
	 */
	private final int clickTimeThresholdInMillis;

	/**
	 * List of last clicked time in epoch
	 */
	private final LimitedSizeArrayList<Long> lastClickedTimes;

	/**
	 * The list holds at most clickCount entries, so only the latest clicks are considered when
	 * measuring the burst.
	 */
	public ClickFrequencyAwareClickExecutor(final int clickCount, final int clickTimeThresholdInMillis) {
		this.clickCount = clickCount;
		this.clickTimeThresholdInMillis = clickTimeThresholdInMillis;
		this.lastClickedTimes = new LimitedSizeArrayList<Long>(clickCount);
	}

	public void buttonClicked() {
		final long now = System.currentTimeMillis();
		lastClickedTimes.add(now);
		final int accumulatedClickCount = lastClickedTimes.size();
		// A single click has no interval to measure, so the sum starts only once two timestamps
		// exist.
		if (accumulatedClickCount >= 2) {
			long accumulatedClickTime = 0L;
			// Adjacent gaps telescope to last minus first; for clicks at 100, 250 and 400 ms the
			// sum is 300.
			for (int i = 0; i < lastClickedTimes.size() - 1; i++) {
				final long time1 = lastClickedTimes.get(i);
				final long time2 = lastClickedTimes.get(i + 1);
				final long diff = (time2 - time1);
				accumulatedClickTime += diff;
			}
			// Firing needs a full window of clicks; clearing first makes the next trigger need
			// clickCount fresh clicks.
			if (accumulatedClickCount == clickCount && accumulatedClickTime < clickTimeThresholdInMillis) {
				lastClickedTimes.clear();
				executeTask();
			}
		}
	}

	/**
	 * Execute task
	 */
	protected abstract void executeTask();

}
