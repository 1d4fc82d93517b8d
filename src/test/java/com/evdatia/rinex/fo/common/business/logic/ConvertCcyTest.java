/*
 * Checks ConvertCcy.convert in smart mode, from a direct-quoted EUR into USD, with the
 * smaller-rate and greater-rate choices.
 */
package com.evdatia.rinex.fo.common.business.logic;

import static org.junit.Assert.assertEquals;

import com.evdatia.rinex.fo.common.db.fo.vo.CurrencyVo;

import java.math.BigDecimal;

import org.junit.Test;

public class ConvertCcyTest {

	/**
	 * Every currency gets quote method D and setSetDps 2. The expected results carry two decimals
	 * because BigDecimal.equals also compares scale.
	 */
	private static CurrencyVo currency(String p_strCcy, String p_strBid, String p_strAsk) {
		CurrencyVo l_objCcy = new CurrencyVo();
		l_objCcy.setCcy(p_strCcy);
		l_objCcy.setBid(new BigDecimal(p_strBid));
		l_objCcy.setAsk(new BigDecimal(p_strAsk));
		l_objCcy.setQuoteMtd("D");
		l_objCcy.setSetDps((short) 2);
		return l_objCcy;
	}

	/** Smart mode from a direct-quoted currency into USD: the smaller amount at the bid, the greater at the ask. */
	@Test
	public void smartModeIntoUsdGivesTheAmountAskedFor() throws Exception {
		// USD has bid and ask both 1, so only EUR's rate shows in the result.
		CurrencyVo l_objEur = currency("EUR", "1.08", "1.10"), l_objUsd = currency("USD", "1", "1");

		// 100 at EUR's bid of 1.08 gives 108.00.
		assertEquals(new BigDecimal("108.00"), ConvertCcy.convert(new BigDecimal("100"), l_objEur, l_objUsd, ConvertCcy.CCY_CONVERT_MTD_DEFAULT,
				ConvertCcy.CCY_CONVERT_MODE_SMART, ConvertCcy.CCY_CONVERT_RATE_SMALLER));
		// 100 at EUR's ask of 1.10 gives 110.00.
		assertEquals(new BigDecimal("110.00"), ConvertCcy.convert(new BigDecimal("100"), l_objEur, l_objUsd, ConvertCcy.CCY_CONVERT_MTD_DEFAULT,
				ConvertCcy.CCY_CONVERT_MODE_SMART, ConvertCcy.CCY_CONVERT_RATE_GREATER));
	}
}
