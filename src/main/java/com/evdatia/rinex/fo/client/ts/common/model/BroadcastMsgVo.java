/*
 * Makes the inherited broadcast message sortable by its m_objRef field alone, through
 * CompareToBuilder.
 */
package com.evdatia.rinex.fo.client.ts.common.model;

import com.evdatia.rinex.common.util.builder.CompareToBuilder;

public class BroadcastMsgVo extends com.evdatia.rinex.fo.common.db.fo.vo.BroadcastMsgVo implements
		Comparable<BroadcastMsgVo> {

	private static final long serialVersionUID = -977099553914932948L;

	@Override
	public int compareTo(BroadcastMsgVo object) {
		CompareToBuilder builder = new CompareToBuilder();
		// Messages with equal m_objRef values compare as equal, whatever their other fields hold.
		builder.append(m_objRef, object.m_objRef);
		return builder.toComparison();
	}

}
