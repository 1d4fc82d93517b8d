/*
 * Adds margin-out error codes to the base result for a missing amount, currency or bank address,
 * and for exceeding the maximum withdrawal.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

public class DoMarginOutResult extends BaseMarginOutResult {
	
	public static final String ERROR_MARGIN_OUT_AMOUNT_MISSING = "EC_MARGIN_OUT_AMT_MISSING";
	public static final String ERROR_MARGIN_OUT_CURRENCY_MISSING = "EC_MARGIN_OUT_OUT_CCY_MISSING";
	public static final String ERROR_MARGIN_OUT_BANK_ADDRESS_MISSING = "EC_MARGIN_OUT_BANK_ADDR_MISSING";
	
	public static final String ERROR_EXCEED_MAX_WITHDRAWAL = "EC_EXCEED_MAX_WITHDRAWAL";
	
}
