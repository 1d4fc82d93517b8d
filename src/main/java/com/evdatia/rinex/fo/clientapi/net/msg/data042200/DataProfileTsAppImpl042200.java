/*
 * Adds nothing to its parent; every profile method is inherited unchanged.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.data042200;

public class DataProfileTsAppImpl042200 extends DataProfileAPIImpl042200 {
	
}
