/*
 * A CommonResult for a logout that adds no fields and passes all four values to the parent
 * constructor.
 */
package com.evdatia.rinex.fo.client.ts.common.model.result;

/**
 * Outcome of a logout.
 */
public class LogoutResult extends CommonResult {

	private static final long serialVersionUID = 1L;

	public LogoutResult(String coCode, String userCode, String userType, int returnCode) {
		super(coCode, userCode, userType, returnCode);
	}
}
