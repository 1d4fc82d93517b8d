/*
 * Makes the inherited contract record sortable by contract code and defines the two quote-method
 * codes.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.common.util.builder.CompareToBuilder;

public class ContractVo extends com.evdatia.rinex.fo.common.db.fo.vo.custom.ContractVo
		implements Comparable<ContractVo> {

	private static final long serialVersionUID = -5507481379822155408L;

	public static final String QUOTE_METHOD_DIRECT = "D";
	public static final String QUOTE_METHOD_INDIRECT = "I";

	@Override
	public int compareTo(ContractVo object) {
		CompareToBuilder builder = new CompareToBuilder();
		// Only the contract code decides the order; every other field is ignored.
		builder.append(m_strCont, object.m_strCont);
		return builder.toComparison();
	}

}
