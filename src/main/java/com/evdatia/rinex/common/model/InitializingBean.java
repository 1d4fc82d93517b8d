/*
 * Contract for objects with an initialize step that may throw any Exception.
 */
package com.evdatia.rinex.common.model;

public interface InitializingBean {

	public void initialize() throws Exception;
	
}
