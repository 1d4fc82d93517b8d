/*
 * Holds the lowercase command words help, date, gc, mem and quit as string constants.
 */
package com.evdatia.rinex.common.lang;

public abstract class CommanderConstant {
	public static final String HELP = "help";
	public static final String DATE = "date";
	public static final String GC   = "gc";
	public static final String MEM  = "mem";
	public static final String QUIT = "quit";

}
