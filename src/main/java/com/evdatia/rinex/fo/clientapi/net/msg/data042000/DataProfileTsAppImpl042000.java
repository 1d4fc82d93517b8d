/*
 * Declares an empty subclass, so it behaves exactly like its inherited base profile.
 */
package com.evdatia.rinex.fo.clientapi.net.msg.data042000;

public class DataProfileTsAppImpl042000 extends DataProfileAPIImpl042000{

}
