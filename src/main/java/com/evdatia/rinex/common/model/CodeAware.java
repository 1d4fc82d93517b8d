package com.evdatia.rinex.common.model;

/**
 * Contract for objects that report an instance code as a string.
 */
public interface CodeAware {
	public abstract String getInstanceCode();
}
