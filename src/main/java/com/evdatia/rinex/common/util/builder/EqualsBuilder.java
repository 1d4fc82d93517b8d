package com.evdatia.rinex.common.util.builder;

/**
 * Builds an equals result field by field (commons-lang's EqualsBuilder under the project's name).
 */
public class EqualsBuilder extends org.apache.commons.lang.builder.EqualsBuilder {
}
