package com.evdatia.rinex.chart.common.vo.remoting;

import java.io.Serializable;

/**
 * Base of every chart data request and result: who asks (company, user and user type).
 */
public class DataWrapper implements Serializable {

	/**
	 * A fixed id keeps serialized requests readable while the fields stay the same.
	 */
	private static final long serialVersionUID = 1L;

	protected String coCode;
	protected String userCode;
	protected String userType;

	public DataWrapper(String coCode, String userCode, String userType) {
		this.coCode = coCode;
		this.userCode = userCode;
		this.userType = userType;
	}
}
