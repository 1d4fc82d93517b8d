/*
 * Makes the inherited AE record sortable by its code alone, using CompareToBuilder.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.common.util.builder.CompareToBuilder;

public class AeVo extends com.evdatia.rinex.fo.common.db.fo.vo.custom.AeVo
		implements Comparable<AeVo> {

	private static final long serialVersionUID = 7160092772086294585L;

	@Override
	public int compareTo(AeVo object) {
		CompareToBuilder builder = new CompareToBuilder();
		// Only the AE code is compared, so two records with equal codes sort as equal whatever
		// their other fields hold.
		builder.append(m_strAeCode, object.m_strAeCode);
		return builder.toComparison();
	}
}
