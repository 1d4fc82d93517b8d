package com.evdatia.rinex.common.util.builder;

/**
 * Builds a compareTo result field by field (commons-lang's CompareToBuilder under the project's name).
 */
public class CompareToBuilder extends org.apache.commons.lang.builder.CompareToBuilder {
}
