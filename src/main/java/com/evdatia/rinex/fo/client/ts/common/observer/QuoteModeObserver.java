/*
 * Callback that receives each updated QuoteModeVo.
 */
package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.common.observer.Observer;
import com.evdatia.rinex.fo.client.ts.common.model.QuoteModeVo;

public interface QuoteModeObserver extends Observer {

	void quoteModeUpdated(QuoteModeVo quoteModeVo);
}
