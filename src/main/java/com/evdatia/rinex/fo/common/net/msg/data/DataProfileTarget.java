/*
 * Target names that DataProfileFactory splices into implementation class names, so each value must
 * match a class-name fragment; Mt4 matches neither of the factory's branches.
 */
package com.evdatia.rinex.fo.common.net.msg.data;

/**
 * Names of the data profile targets
 */
public class DataProfileTarget
{
    
    public static final String IB_APP = "IbApp";
    
    public static final String MT4 = "Mt4";
    
    public static final String SYS = "Sys";
    
    public static final String TP_PC = "Tp";
    
    public static final String TS_APP = "TsApp";
    
    public static final String TS_PC = "Ts";

}
