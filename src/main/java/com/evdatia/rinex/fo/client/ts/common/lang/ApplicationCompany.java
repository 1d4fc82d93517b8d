package com.evdatia.rinex.fo.client.ts.common.lang;

/**
 * <pre>
 * This is the company enum of the application.
 * </pre>
 * 
 */
public enum ApplicationCompany {
	/**
	 * DEFAULT is the first constant, so its ordinal is 0.
	 */
	DEFAULT, HBL, HNZ, GFG;
}
