/*
 * Empty marker interface that the delegator callback interfaces here extend, except
 * HeartbeatDelegator.
 */
package com.evdatia.rinex.fo.client.ts.common.ui.delegate;

public interface Delegator {

}
