package com.evdatia.rinex.common.util;

/**
 * Marker interface for delegation types
 */
public interface Delegate {
}
