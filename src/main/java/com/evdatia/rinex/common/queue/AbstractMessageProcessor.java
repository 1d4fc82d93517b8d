/*
 * Decouples callers from message handling. onMessage puts each message into a bounded queue, and
 * one dedicated thread takes messages from it one at a time and passes each to the subclass's
 * processMessage. Messages only accumulate until start is called. The worker polls with a short
 * timeout in an endless loop, so messages are processed in the order they were queued. A timer can
 * optionally be scheduled to log the queue size at a fixed period.
 */
package com.evdatia.rinex.common.queue;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract message processor.
 *
 */
abstract public class AbstractMessageProcessor<E> implements MessageProcessor<E> {

    private static final String MESSAGE_PROCESSOR_THREAD_NAME = "Message Processor";

    protected final transient Logger logger = LoggerFactory.getLogger(getClass());

    private boolean messageQueueMonitorStarted = false;

    private final String processorName;

    private final Thread messageProcessingThread;

    private final BlockingQueue<E> messageQueue;

    public AbstractMessageProcessor(String processorName) {

        this.processorName = processorName;

        //----------------------
        // Create the master thread
        //----------------------

        messageProcessingThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The loop never exits; any exception or error thrown by processMessage is logged
                // and the thread moves on to the next message.
                for (; ; ) {
                    try {
                        process();
                    } catch (Throwable e) {
                        logger.error(e.getMessage(), e);
                    }
                }
            }
        }, processorName);

        // Capacity is 1024, so once that many messages are waiting, onMessage blocks the calling
        // thread until the worker takes one.
        messageQueue = new LinkedBlockingQueue<E>(1024);
    }

    public AbstractMessageProcessor() {
        this(MESSAGE_PROCESSOR_THREAD_NAME);
    }

    //--------------------------------------------------------------
    // Public Methods
    //--------------------------------------------------------------

    public void start() {
        // Thread.start throws IllegalThreadStateException on a second call, so start may be called
        // only once per instance.
        messageProcessingThread.start();
    }

    @Override
    public void onMessage(E message) {
        try {
            // If the calling thread is interrupted while waiting for space, the message is not
            // queued and onMessage returns normally.
            messageQueue.put(message);
        } catch (InterruptedException e) {
        }
    }

    //--------------------------------------------------------------
    // Private Methods
    //--------------------------------------------------------------
    protected void scheduleMessageQueueMonitor(long delayInMillis, long periodInMillis) {

        // The flag makes repeated calls create at most one timer; the timer thread is a daemon, so
        // it does not keep the JVM running.
        if (!messageQueueMonitorStarted) {

            Timer messageQueueMonitor = new Timer(processorName + "-Queue Monitor", true);

            messageQueueMonitor.schedule(new TimerTask() {
                @Override
                public void run() {
                    logger.info(processorName + " - queue size: " + getQueueSize());
                }
            }, delayInMillis, periodInMillis);

            messageQueueMonitorStarted = true;
        }
    }

    private int getQueueSize() {
        return messageQueue.size();
    }

    private E getMessage() throws InterruptedException {
        // Returns null when no message arrives within 100 ms; process then skips it and the loop
        // polls again.
        return messageQueue.poll(100, TimeUnit.MILLISECONDS);
    }

    private void process() {
        try {
            E message = getMessage();
            if (message != null) {
                processMessage(message);
            }
        } catch (InterruptedException e) {
        }
    }
}
