package com.evdatia.rinex.common.util;

/**
 * Number helpers such as isNumber (commons-lang's NumberUtils under the project's name).
 */
public class NumberUtils extends org.apache.commons.lang.math.NumberUtils {
}
