/*
 * Round-trips every master-data and pushed record type through the TsApp data profile and
 * MessageDataConvertor. RECORDS pairs each data id with its value object class. filled builds two
 * objects per class by calling the one-argument setters with sample values, the profile encodes
 * them, and getVoList decodes them. Each decoded property checked must be null or equal to the
 * value that was set. Re-encoding the decoded list must give the same bytes, so decoding loses
 * nothing the profile writes. A second test feeds an id the profile does not read.
 */
package com.evdatia.rinex.fo.client.ts.common.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdatia.rinex.fo.clientapi.net.msg.data.util.DataSpec;
import com.evdatia.rinex.fo.common.db.fo.vo.ContractInterestVo;
import com.evdatia.rinex.fo.common.db.fo.vo.CurrencyVo;
import com.evdatia.rinex.fo.common.db.fo.vo.LiquidationVo;
import com.evdatia.rinex.fo.common.db.fo.vo.MarginVo;
import com.evdatia.rinex.fo.common.db.fo.vo.MoneyVoucherVo;
import com.evdatia.rinex.fo.common.db.fo.vo.OpenPositionVo;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;
import com.evdatia.rinex.fo.common.db.fo.vo.SpreadVo;
import com.evdatia.rinex.fo.common.db.fo.vo.SystemParamVo;
import com.evdatia.rinex.fo.common.db.fo.vo.TradeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BoDefVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ClientCompanyVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ClientVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.ContractVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.OrderVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.RateVo;
import com.evdatia.rinex.fo.common.net.msg.data.DataProfileBase;
import com.evdatia.rinex.fo.common.net.msg.data.DataProfileFactory;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.junit.Test;

public class MessageDataConvertorTest {

	/**
	 * Each row pairs an api data id with the value object class encoded under it.
	 */
	private static final Object[][] RECORDS = { { "D1001", SystemParamVo.class }, { "D1002", RateVo.class },
			{ "D1003", CurrencyVo.class }, { "D1004", ContractVo.class }, { "D1005", ContractInterestVo.class },
			{ "D1006", SpreadVo.class }, { "D1007", MarginVo.class }, { "D1100", ClientVo.class },
			{ "D1101", ClientCompanyVo.class }, { "D1300", TradeVo.class }, { "D1400", LiquidationVo.class },
			{ "D1500", OrderVo.class }, { "D1600", MoneyVoucherVo.class }, { "D1700", OpenPositionVo.class },
			{ "D1009", BoDefVo.class }, { "D1900", RateSnapshotVo.class } };

	/**
	 * Returns a value that changes with the seed for each supported property type, for example
	 * seed 3 gives "v3", 1000000000003L, 103, (short) 3 and 3.25. It returns null for any other
	 * type, which marks that type as unsupported here.
	 */
	private static Object sample(Class<?> p_objType, int i) {
		if (p_objType == String.class) return "v" + i;
		if (p_objType == Long.class) return 1000000000000L + i;
		if (p_objType == Integer.class) return 100 + i;
		if (p_objType == Short.class) return (short) i;
		// Concatenating ".25" gives scale 2, so 7 becomes 7.25 and decoding must keep that scale
		// for equals to pass.
		if (p_objType == BigDecimal.class) return new BigDecimal(i + ".25");
		if (p_objType == Boolean.class) return i % 2 == 0;
		if (p_objType == Date.class) {
			Calendar l_objCal = Calendar.getInstance();
			// clear zeroes the time fields, so each date is exact to the day. Calendar is lenient
			// by default, so a day past the month's end rolls into later months.
			l_objCal.clear();
			l_objCal.set(2026, Calendar.JANUARY, i);
			return l_objCal.getTime();
		}
		return null;
	}

	private static BaseVo filled(Class<?> p_objClass, int p_iSeed) throws Exception {
		// Each class needs a public no-argument constructor.
		BaseVo l_objVo = (BaseVo) p_objClass.getConstructor().newInstance();
		for (Method m : p_objClass.getMethods()) {
			// The seed advances on every one-parameter method, not only setters, so properties get
			// distinct values. getMethods order is unspecified, so values are compared with the
			// source object rather than with fixed numbers.
			Object l_objVal = m.getParameterCount() == 1 ? sample(m.getParameterTypes()[0], p_iSeed++) : null;
			if (m.getName().startsWith("set") && l_objVal != null) {
				m.invoke(l_objVo, l_objVal);
			}
		}
		return l_objVo;
	}

	/**
	 * Returns the exception instead of throwing it; a getter that fails on a fresh object then
	 * counts as non-null and is left out by the == null filter.
	 */
	private static Object get(Method p_objGetter, Object p_objVo) {
		try {
			return p_objGetter.invoke(p_objVo);
		} catch (Exception e) {
			return e;
		}
	}

	/**
	 * Turns getX into setX by replacing the first character, and needs a setter whose parameter
	 * type is the getter's return type.
	 */
	private static boolean hasSetter(Method p_objGetter) {
		try {
			p_objGetter.getDeclaringClass().getMethod("s" + p_objGetter.getName().substring(1), p_objGetter.getReturnType());
			return true;
		} catch (NoSuchMethodException e) {
			return false;
		}
	}

	/** Master data and pushed records written by the TsApp profile come back from the client's decoder as the same value objects. */
	@Test
	public void recordsWrittenByTsAppProfileReadBackAsSameValueObjects() throws Exception {
		MessageDataConvertor l_objConvertor = new MessageDataConvertor();
		DataProfileBase l_objProfile = new DataProfileFactory("042600").getDataProfile("TsApp");
		for (Object[] l_objRecord : RECORDS) {
			String l_strApiId = (String) l_objRecord[0];
			List<BaseVo> l_objVos = new ArrayList<>();
			l_objVos.add(filled((Class<?>) l_objRecord[1], 1));
			// Seeds 1 and 300 keep the two records' values apart, so a decoder that mixes up
			// records fails.
			l_objVos.add(filled((Class<?>) l_objRecord[1], 300));
			byte[] l_objData = l_objProfile.getData(DataSpec.getSysDataId(l_strApiId), l_objVos);
			List<BaseVo> l_objBack = (List<BaseVo>) l_objConvertor.getVoList(l_strApiId, l_objData);
			assertEquals(l_strApiId, 2, l_objBack.size());
			int l_iSet = 0;
			Object l_objFresh = ((Class<?>) l_objRecord[1]).getConstructor().newInstance();
			for (int k = 0; k < 2; k++) {
				for (Method m : l_objBack.get(k).getClass().getMethods()) {
					// properties only, without a default value; a client's Permission travels as its e-trade flag only
					if (m.getName().startsWith("get") && m.getParameterCount() == 0 && sample(m.getReturnType(), 1) != null
							&& hasSetter(m) && get(m, l_objFresh) == null && !m.getName().equals("getPermission")) {
						Object l_objVal = m.invoke(l_objBack.get(k));
						// Null passes the per-property check, so the count of decoded non-null
						// properties over both records must exceed two to show that real values
						// came back.
						l_iSet += l_objVal != null ? 1 : 0;
						assertTrue(l_strApiId + " " + m.getName(), l_objVal == null || Objects.equals(m.invoke(l_objVos.get(k)), l_objVal));
					}
				}
			}
			assertTrue(l_strApiId, l_iSet > 2);
			// Re-encoding the decoded objects must reproduce the original bytes exactly.
			assertArrayEquals(l_strApiId, l_objData, l_objProfile.getData(DataSpec.getSysDataId(l_strApiId), l_objBack));
		}
	}

	/** Data under an id the profile does not read (D1800 broadcast messages) is skipped instead of looping. */
	@Test(timeout = 10000)
	public void dataOfAnIdTheProfileDoesNotReadIsSkipped() {
		// The ten-second timeout makes an endless loop fail the test, and the unread data must
		// give an empty list.
		assertEquals(0, new MessageDataConvertor().getVoList("D1800", new byte[] { 0, 0, 0, 2, 'h', 'i' }).size());
	}
}
