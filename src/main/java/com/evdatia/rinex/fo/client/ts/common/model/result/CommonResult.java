/*
 * A serializable result that carries the company, user and user type behind a gateway request,
 * together with its return code. After construction only the return code can change, through its
 * setter. toString lists all four fields.
 */
package com.evdatia.rinex.fo.client.ts.common.model.result;

import java.io.Serializable;

import com.evdatia.rinex.common.util.builder.ToStringBuilder;
import com.evdatia.rinex.common.util.builder.ToStringStyle;

/**
 * Outcome of a request to the gateway: who made it and the return code.
 */
public class CommonResult implements Serializable {

	/**
	 * A fixed serial version; changing it stops results serialized with the old value from being
	 * read back.
	 */
	private static final long serialVersionUID = 1L;

	private String coCode;
	private String userCode;
	private String userType;
	private int returnCode;

	/**
	 * The no-argument constructor leaves the three strings null and the return code at 0.
	 */
	public CommonResult() {
	}

	public CommonResult(String coCode, String userCode, String userType, int returnCode) {
		this.coCode = coCode;
		this.userCode = userCode;
		this.userType = userType;
		this.returnCode = returnCode;
	}

	public String getCoCode() {
		return coCode;
	}

	public String getUserCode() {
		return userCode;
	}

	public String getUserType() {
		return userType;
	}

	public int getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(int returnCode) {
		this.returnCode = returnCode;
	}

	@Override
	public String toString() {
		ToStringBuilder toStringBuilder = new ToStringBuilder(this, ToStringStyle.SHORT_PREFIX_STYLE);
		toStringBuilder.append("coCode", coCode);
		toStringBuilder.append("userCode", userCode);
		toStringBuilder.append("userType", userType);
		toStringBuilder.append("returnCode", returnCode);
		return toStringBuilder.toString();
	}
}
