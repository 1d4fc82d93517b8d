/*
 * Result of cancelling orders: the common result fields plus an array of refs, so one result can
 * cover several orders.
 */
package com.evdatia.rinex.fo.client.ts.common.model.result;

import com.evdatia.rinex.common.util.builder.ToStringBuilder;
import com.evdatia.rinex.common.util.builder.ToStringStyle;

public class OrderCancelResult extends CommonResult {

	private static final long serialVersionUID = 5804015350541619122L;

	private Long[] refs;

	public OrderCancelResult(String coCode, String userCode, String userType, Long[] refs, int returnCode) {
		super(coCode, userCode, userType, returnCode);

		// The array reference is stored as given and not copied, so later changes the caller makes
		// to the array show through getRefs.
		this.refs = refs;
	}

	public Long[] getRefs() {
		return refs;
	}

	public void setRefs(Long[] refs) {
		this.refs = refs;
	}

	@Override
	public String toString() {
		// Appends the refs array after the superclass's text.
		ToStringBuilder toStringBuilder = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		toStringBuilder.appendSuper(super.toString());
		toStringBuilder.append("refs", refs);
		return toStringBuilder.toString();
	}

}
