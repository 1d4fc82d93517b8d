/*
 * Response body bound from XML by the Simple XML framework, carrying a success flag, an error
 * count, a submit message, a current date string and a list of errors. All elements are optional,
 * and the class has only getters, so an absent element leaves its field at the default.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public class Result {

	@Element(required = false, name = "isSuccess")
	private Boolean isSuccess;

	/**
	 * Primitive, so a missing ErrorCount element reads as 0 instead of null.
	 */
	@Element(required = false, name = "ErrorCount")
	private int ErrorCount;

	@Element(required = false, name = "submitMessage")
	private String submitMessage;

	@Element(required = false, name = "curDt")
	private String curDt;

	@ElementList(required = false, name = "ErrorList")
	private List<Error> ErrorList;

	public Result() {
	}

	public Boolean getIsSuccess() {
		return isSuccess;
	}

	public int getErrorCount() {
		return ErrorCount;
	}

	public String getSubmitMessage() {
		return submitMessage;
	}

	public String getCurDt() {
		return curDt;
	}

	public List<Error> getErrorList() {
		return ErrorList;
	}

}
