/*
 * Keeps a list of observers of type O for subclasses to notify. Registering ignores null and skips
 * an observer that is already present by equals. Unregistering returns the stored instance, or
 * null when the argument is null or absent. The list is copy-on-write, so a loop over it reads a
 * snapshot and is not broken when other threads change it during the loop.
 */
package com.evdatia.rinex.common.observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The implementation of {@link Observable} pattern.
 *
 */
abstract public class Observable<O> {

    protected final transient Logger logger = LoggerFactory.getLogger(getClass());

    protected final List<O> observers = new CopyOnWriteArrayList<O>();

    //----------------------------------------------------------------

    public void registerObserver(O observer) {

        logger.debug("^^^^^ Before register: {}", this.toString());

        if (observer == null) {
            logger.warn("The observer is null.");
        } else {
            // The contains check keeps each observer, compared by equals, in the list at most
            // once.
            if (observers.contains(observer)) {
                logger.warn("Observer {} is already registered.", observer);
            } else {
                observers.add(observer);
            }
            logger.debug("^^^^^ After register: {}", this.toString());
        }
    }

    //----------------------------------------------------------------

    public O unregisterObserver(O observer) {

        O removedObserver = null;

        logger.debug("^^^^^ Before unregister: {}", this.toString());

        if (observer == null) {
            logger.warn("The observer is null.");
        } else {
            // Removing by index returns the element held in the list, which may be a different
            // instance that equals the argument.
            int index = observers.indexOf(observer);

            if (index == -1) {
                logger.warn("Observer {} was not registered.", observer);
            } else {
                removedObserver = observers.remove(index);
            }

            logger.debug("^^^^^ After unregister: {}", this.toString());
        }

        return removedObserver;
    }

    /**
     * Unregister all observers.
     */
    public void unregisterAll() {
        observers.clear();
    }

    /**
     * Gets number of registered observers.
     *
     * @return number of registered observers.
     */
    public int size() {
        return observers.size();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();

        // Lists observer class names rather than their own toString output; the debug logs in
        // register and unregister use it.
        sb.append("[size=").append(size()).append("]");

        for (O observer : observers) {
            sb.append(observer.getClass().getName()).append(" ");
        }

        return sb.toString();
    }
}
