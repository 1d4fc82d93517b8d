/*
 * Implements every InsideActivityOrderObserver callback as an empty method, so an instance
 * receives order additions, updates, and add, amend or cancel failures and does nothing with them.
 * Subclasses can override only the callbacks they need.
 */
package com.evdatia.rinex.fo.client.ts.android.observer;

import com.evdatia.rinex.fo.client.ts.common.model.OrderVo;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAddResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderAmendResult;
import com.evdatia.rinex.fo.client.ts.common.model.result.OrderCancelResult;

public class SimpleOrderObserver implements InsideActivityOrderObserver {

	public SimpleOrderObserver() {
		//do nothing
	}

	@Override
	public void orderAdded(OrderVo orderVo) {
		
	}

	@Override
	public void orderUpdated(OrderVo orderVo) {
		
	}

	@Override
	public void orderAddFailureResponsed(OrderAddResult orderAddResult) {
		
	}

	@Override
	public void orderAmendFailureResponsed(OrderAmendResult orderAmendResult) {
		
	}

	@Override
	public void orderCancelFailureResponsed(OrderCancelResult orderCancelResult) {
		
	}

}
