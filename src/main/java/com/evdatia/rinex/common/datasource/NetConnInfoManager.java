/*
 * Empty class with no fields or methods.
 */
package com.evdatia.rinex.common.datasource;

public class NetConnInfoManager {
}
