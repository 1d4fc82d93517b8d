/*
 * Makes the inherited contract interest record sortable by its contract code, through
 * CompareToBuilder.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.common.util.builder.CompareToBuilder;

public class ContractInterestVo extends com.evdatia.rinex.fo.common.db.fo.vo.ContractInterestVo
		implements Comparable<ContractInterestVo> {

	@Override
	public int compareTo(ContractInterestVo object) {
		CompareToBuilder builder = new CompareToBuilder();
		// Records with the same contract code sort as equal.
		builder.append(m_strCont, object.m_strCont);
		return builder.toComparison();
	}
}
