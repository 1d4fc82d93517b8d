package com.evdatia.rinex.common.queue;

/**
 * Message processor.
 *
 */
public interface MessageProcessor<E> {

    /**
     * Invoked when need to process this message.
     *
     * @param message corresponding message.
     */
    void onMessage(E message);

    /**
     * Processes the message.
     *
     * @param message processed message.
     */
    void processMessage(E message);
}
