/*
 * Gives trade observers used inside an activity their own type over TradeObserver.
 */
package com.evdatia.rinex.fo.client.ts.android.observer;

import com.evdatia.rinex.fo.client.ts.common.observer.TradeObserver;

public interface InsideActivityTradeObserver extends TradeObserver{

}
