/*
 * Manages order observers and gives each OrderObserver callback a matching fire method: two for
 * order state and three for failed add, amend and cancel responses.
 */
package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.common.observer.Publisher;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAddResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAmendResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderCancelResult;

public interface OrderPublisher extends Publisher {

	void registerOrderObserver(OrderObserver orderObserver);

	/**
	 * Unlike register, which returns void, unregister returns an OrderObserver; what it returns is
	 * left to the implementation.
	 */
	OrderObserver unregisterOrderObserver(OrderObserver orderObserver);

	void fireOrderAdded(OrderVo orderVo);
	
	void fireOrderUpdated(OrderVo orderVo);
	
	void fireOrderAddFailureResponsed(OrderAddResult orderAddResult);
	
	void fireOrderAmendFailureResponsed(OrderAmendResult orderAmendResult);
	
	void fireOrderCancelFailureResponsed(OrderCancelResult orderCancelResult);
}
