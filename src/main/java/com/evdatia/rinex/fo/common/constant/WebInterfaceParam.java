/*
 * Four sequence key strings, each constant's value identical to its own name.
 */
package com.evdatia.rinex.fo.common.constant;

public class WebInterfaceParam {
    public static final String SEQ_ID = "SEQ_ID";

    public static final String SEQ_START = "SEQ_START";
    public static final String SEQ_END = "SEQ_END";
    public static final String SEQ_SIZE = "SEQ_SIZE";
 
}
