/*
 * Boxes a primitive boolean into the shared Boolean.TRUE or Boolean.FALSE constant.
 */
package com.evdatia.rinex.common.util;

public class BooleanUtils {
    public static Boolean toBooleanObject(boolean bool) {
        return bool ? Boolean.TRUE : Boolean.FALSE;
    }
}
