/*
 * Client-side spread model whose natural order is by the inherited spread code alone, compared
 * through CompareToBuilder.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.common.util.builder.CompareToBuilder;

public class SpreadVo extends com.evdatia.rinex.fo.common.db.fo.vo.SpreadVo
		implements Comparable<SpreadVo> {

	@Override
	public int compareTo(SpreadVo object) {
		return new CompareToBuilder().append(this.m_strSpdCode,
				object.m_strSpdCode).toComparison();
	}

}
