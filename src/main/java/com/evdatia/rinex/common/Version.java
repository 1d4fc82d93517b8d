package com.evdatia.rinex.common;

/**
 * Holds no members.
 */
public class Version {
}
