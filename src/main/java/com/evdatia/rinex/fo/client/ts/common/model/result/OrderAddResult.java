/*
 * A CommonResult for an added order that also carries the order reference, a Long that may be
 * null, fixed at construction.
 */
package com.evdatia.rinex.fo.client.ts.common.model.result;

import com.evdatia.rinex.common.util.builder.ToStringBuilder;
import com.evdatia.rinex.common.util.builder.ToStringStyle;

/**
 * Outcome of adding an order: its reference and the return code.
 */
public class OrderAddResult extends CommonResult {

	private static final long serialVersionUID = 1L;

	private Long ref;

	/**
	 * Note the argument order: ref comes before returnCode, unlike in the parent constructor.
	 */
	public OrderAddResult(String coCode, String userCode, String userType, Long ref, int returnCode) {
		super(coCode, userCode, userType, returnCode);
		this.ref = ref;
	}

	public Long getRef() {
		return ref;
	}

	@Override
	public String toString() {
		ToStringBuilder toStringBuilder = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		// The parent's four fields are appended first, then ref.
		toStringBuilder.appendSuper(super.toString());
		toStringBuilder.append("ref", ref);
		return toStringBuilder.toString();
	}
}
