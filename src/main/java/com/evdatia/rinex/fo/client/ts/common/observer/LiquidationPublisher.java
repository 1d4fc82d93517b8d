/*
 * Registers and unregisters liquidation observers. Its two fire methods pair one to one with
 * liquidationAdded and liquidationUpdated on LiquidationObserver, each passing the LiquidationVo
 * along.
 */
package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.common.observer.Publisher;
import com.evdatia.rinex.fo.client.ts.common.model.LiquidationVo;

public interface LiquidationPublisher extends Publisher {

	void registerLiquidationObserver(LiquidationObserver liquidationObserver);

	void unregisterLiquidationObserver(LiquidationObserver liquidationObserver);

	void fireLiquidationAdded(LiquidationVo liquidationVo);
	
	void fireLiquidationUpdated(LiquidationVo liquidationVo);
}
