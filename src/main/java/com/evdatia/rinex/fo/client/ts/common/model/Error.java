/*
 * Binds the FieldName and ErrorMessage children of an XML Error element; both stay null when
 * absent because neither is required.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Error", strict = false)
public class Error {
	
	@Element(name = "FieldName", required = false)
	private String FieldName;
	
	@Element(name = "ErrorMessage", required = false)
	private String ErrorMessage;
	
	public String getFieldName() {
		return FieldName;
	}
	
	public String getErrorMessage() {
		return ErrorMessage;
	}
	
}
