/*
 * Liquidation callbacks, split into added and updated events, each carrying the affected
 * LiquidationVo.
 */
package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.common.observer.Observer;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;

public interface LiquidationObserver extends Observer {

	void liquidationAdded(LiquidationVo liquidation);
	
	void liquidationUpdated(LiquidationVo liquidation);
}
