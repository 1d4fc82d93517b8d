package com.evdatia.rinex.common.observer;

/**
 * Observer interface.
 *
 * No methods defined, only to allow compilation time type checking.
 *
 */
public interface Observer {
}
