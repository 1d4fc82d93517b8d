/*
 * Lists eight kinds of operation on stored items, from ADD through RATE_CONFIG_UPDATE.
 */
package com.evdatia.rinex.common.storage;

/**
 * Operations.
 *
 */
public enum Operation {
    ADD, REMOVE, UPDATE, REVALUE, REMOVE_ALL,
    REMOVE_ALL_INACTIVE, RATE_STATUS_UPDATE, RATE_CONFIG_UPDATE
}
