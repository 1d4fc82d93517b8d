package com.evdatia.rinex.common.util.builder;

/**
 * Builds a toString text field by field (commons-lang's ToStringBuilder under the project's name).
 */
public class ToStringBuilder extends org.apache.commons.lang.builder.ToStringBuilder {

	/**
	 * The style decides how fields and the class name are laid out.
	 */
	public ToStringBuilder(Object object, org.apache.commons.lang.builder.ToStringStyle style) {
		super(object, style);
	}
}
