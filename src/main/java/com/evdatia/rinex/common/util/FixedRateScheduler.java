package com.evdatia.rinex.common.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Scheduler that is invoked at fixed rate with initial delay
 */
public abstract class FixedRateScheduler {

	/**
	 * Logger
	 */
	protected final transient Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Executor service
	 */
	private final ScheduledExecutorService executorService = Executors.newSingleThreadScheduledExecutor();

	/**
	 * Delay before starting timer, in <code>timeUnit</code>
	 */
	private final long initialDelay;

	/**
	 * Delay between each timer tick, in <code>timeUnit</code>
	 */
	private final long period;

	/**
	 * Unit of time feed to <code>initialDelay</code> and <code>period</code>
	 */
	private final TimeUnit timeUnit;

	/**
	 * Both delays are read in timeUnit; nothing runs until start is called.
	 */
	public FixedRateScheduler(final long initialDelay, final long period, final TimeUnit timeUnit) {
		this.initialDelay = initialDelay;
		this.period = period;
		this.timeUnit = timeUnit;
	}

	public FixedRateScheduler(final long initialDelayInSecond, final long periodInSecond) {
		this(initialDelayInSecond, periodInSecond, TimeUnit.SECONDS);
	}

	/**
	 * Schedule the timer task at fixed rate after the initial delay, errors of a run are logged
	 */
	public void start() {
		// Every run catches Throwable, because an exception escaping a fixed-rate task stops all
		// later runs.
		executorService.scheduleAtFixedRate(new Runnable() {
			@Override
			public void run() {
				try {
					executeScheduleTask();
				} catch (final Throwable th) {
					logger.error(th.getMessage(), th);
				}
			}
		}, initialDelay, period, timeUnit);
	}

	/**
	 * Shutdown the scheduler
	 */
	public void stop() {
		// Running tasks are interrupted and the executor cannot be restarted, so a stopped
		// scheduler cannot be started again.
		executorService.shutdownNow();
		logger.debug("FixedRateScheduler is being stopped");
	}

	/**
	 * Execute a real schedule task
	 */
	protected abstract void executeScheduleTask();

}
