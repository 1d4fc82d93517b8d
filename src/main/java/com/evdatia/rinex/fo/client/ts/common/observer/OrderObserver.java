/*
 * Order callbacks: orderAdded and orderUpdated carry the OrderVo itself.
 */
package com.evdatia.rinex.fo.client.ts.common.observer;

import com.evdatia.rinex.common.observer.Observer;
import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAddResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAmendResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderCancelResult;

public interface OrderObserver extends Observer {

	void orderAdded(OrderVo orderVo);

	void orderUpdated(OrderVo orderVo);
	
	/**
	 * The three failure callbacks carry a typed result object for a failed add, amend or cancel
	 * request, not an OrderVo.
	 */
	void orderAddFailureResponsed(OrderAddResult orderAddResult);
	
	void orderAmendFailureResponsed(OrderAmendResult orderAmendResult);
	
	void orderCancelFailureResponsed(OrderCancelResult orderCancelResult);
}
