/*
 * Registers quote-mode observers and fires updates; unlike the other publishers here, it does not
 * extend Publisher.
 */
package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.fo.client.ts.common.model.QuoteModeVo;

public interface QuoteModePublisher {

	void registerQuoteModeOberserver(QuoteModeObserver quoteModeOberserver);

	QuoteModeObserver unregisterQuoteModeOberserver(QuoteModeObserver quoteModeOberserver);

	void fireQuoteModeUpdated(QuoteModeVo quoteModeVo);
}
