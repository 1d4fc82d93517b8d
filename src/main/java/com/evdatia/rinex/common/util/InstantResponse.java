package com.evdatia.rinex.common.util;

/**
 * Marker interface
 */
public interface InstantResponse {
}
