package com.evdatia.rinex.common.util.builder;

/**
 * Styles for ToStringBuilder; the styles (e.g. SHORT_PREFIX_STYLE) are commons-lang's.
 */
public abstract class ToStringStyle extends org.apache.commons.lang.builder.ToStringStyle {

	/**
	 * The superclass is Serializable, so this subclass declares its own version id.
	 */
	private static final long serialVersionUID = 1L;
}
