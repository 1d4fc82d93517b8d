/*
 * Gives rate observers used inside an activity their own type over RateObserver.
 */
package com.evdatia.rinex.fo.client.ts.android.observer;

import com.evdatia.rinex.fo.client.ts.common.observer.RateObserver;

public interface InsideActivityRateObserver extends RateObserver {

}
