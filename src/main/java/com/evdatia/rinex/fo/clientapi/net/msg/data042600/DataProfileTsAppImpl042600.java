/*
 * Adds nothing to DataProfileAPIImpl042600 and inherits all its serialization methods unchanged.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.data042600;

public class DataProfileTsAppImpl042600 extends DataProfileAPIImpl042600 {
}
