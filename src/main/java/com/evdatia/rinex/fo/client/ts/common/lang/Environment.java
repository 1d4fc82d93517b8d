package com.evdatia.rinex.fo.client.ts.common.lang;

/**
 * The available deployment environments.
 * 
 */
public enum Environment {
	/**
	 * Declaration order sets the ordinals DEV=0 through PRD=3; reordering changes them.
	 */
	DEV, UAT, DEMO, PRD;
}
