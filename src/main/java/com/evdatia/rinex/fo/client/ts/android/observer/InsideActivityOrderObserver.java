/*
 * Gives order observers used inside an activity their own type over OrderObserver.
 */
package com.evdatia.rinex.fo.client.ts.android.observer;

import com.evdatia.rinex.fo.client.ts.common.observer.OrderObserver;

public interface InsideActivityOrderObserver extends OrderObserver {

}
