package com.evdatia.rinex.common.observer;

/**
 * Publisher.
 * <p/>
 * @see Observer
 *
 */
public interface Publisher {

    /**
     * Unregisters all observers.
     */
    void unregisterAll();
}
