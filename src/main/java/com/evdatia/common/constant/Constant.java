/*
 * Holds shared constants: a version string, three integer write-type codes numbered 0 to 2, and
 * big-endian as the default byte order.
 */
package com.evdatia.common.constant;

import java.nio.ByteOrder;

public class Constant {

    public static final String VERSION          = "2.2.7";

//  MICRO VALUE
    public static final int INSTANT_WRITE       = 0;
    public static final int HIGH_PIRORITY_WRITE = 1;
    public static final int LOW_PIRORITY_WRITE  = 2;
    public static final ByteOrder DEFAULT_BYTE_ORDER = ByteOrder.BIG_ENDIAN;

}
