/*
 * Result of amending an order. It passes the single ref and the return code straight to the
 * add-order result and adds no fields of its own.
 */
package com.evdatia.rinex.fo.client.ts.common.model.result;

public class OrderAmendResult extends OrderAddResult {

	private static final long serialVersionUID = 8417601105079061389L;

	public OrderAmendResult(String coCode, String userCode, String userType, Long ref, int returnCode) {
		super(coCode, userCode, userType, ref, returnCode);
	}

}
