package com.evdatia.rinex.fo.common.db.fo.vo.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CltGrpVoTest {

	/**
	 * The detail's own company and its member company are set to the same code.
	 */
	private static CltGrpDtlVo dtl(String coCode, String cltCode) {
		CltGrpDtlVo vo = new CltGrpDtlVo();
		vo.setCoCode(coCode);
		vo.setDtlCoCode(coCode);
		vo.setDtlCltCode(cltCode);
		return vo;
	}

	/** "*" takes in every client of the company, "!code" leaves one out; other companies are out. */
	@Test
	public void wildcardWithExclusion() {
		CltGrpVo group = new CltGrpVo();
		// The exclusion is added after the wildcard and still takes precedence over it.
		group.addDtlVo(dtl("DEMO", "*"));
		group.addDtlVo(dtl("DEMO", "!123"));
		assertFalse(group.containsCltCode("DEMO", "123"));
		assertTrue(group.containsCltCode("DEMO", "456"));
		// A "*" under DEMO does not reach clients of another company.
		assertFalse(group.containsCltCode("LIVE", "456"));
	}

	/** Parameters are read from "KEY=VALUE;KEY=VALUE", and a new text replaces the old values. */
	@Test
	public void parametersFollowTheParamText() {
		CltGrpVo group = new CltGrpVo();
		group.setParam("EXP_LMT_UNIT=LOT;EXP_LMT_TYPE=I");
		assertEquals("LOT", group.getParam("EXP_LMT_UNIT"));
		assertEquals("I", group.getParam("EXP_LMT_TYPE"));
		group.setParam("EXP_LMT_UNIT=AMT");
		assertEquals("AMT", group.getParam("EXP_LMT_UNIT"));
		// A key missing from the new text reads as null; the old values are replaced, not merged.
		assertNull(group.getParam("EXP_LMT_TYPE"));
	}
}
