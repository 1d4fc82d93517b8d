/*
 * Joins the order publisher and observer contracts with Bridge in one type.
 */
package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.common.observer.Bridge;

public interface OrderBridge extends Bridge, OrderPublisher, OrderObserver {
}
