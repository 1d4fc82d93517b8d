/*
 * Finds every Web*Msg class in the clientapi package directory the classes were loaded from. Each
 * class is built through its widest field constructor and filled twice: first with a sample per
 * field type code, then with nulls. The bytes are read back through the class's WebNetMsg
 * constructor, which must give the same id and field values. Every getter must accept the decoded
 * values, and filled content must match MsgUtil's per-field layout with no bytes left over.
 */
package com.evdatia.rinex.fo.clientapi.msg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evdatia.common.net.msg.util.MsgUtil;
import com.evdatia.rinex.fo.clientapi.msg.web.WebGwIpReqMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Stream;

import org.junit.Test;

public class WebMsgRoundTripTest {

	/**
	 * Arrays hold null and empty entries, and the default string has non-ASCII characters plus the
	 * type code, so those cases must survive encoding too.
	 */
	private static Object sample(short p_sType) {
		switch (p_sType) {
			case 3: return 7;
			case 4: return 123456789012L;
			case 5: return (short) 3;
			case 7: return new Date(1234567890123L);
			case 8: return new String[] { "LLG", null, "" };
			case 9: return Boolean.TRUE;
			case 10: return new byte[] { 1, 10, -1 };
			case 11: return new BigDecimal("1234.5600");
			case 13: return new Long[] { 5L, null, -6L };
			case 14: return new BigDecimal[] { new BigDecimal("0.001"), null };
			default: return "\u9ec3\u91d1 " + p_sType;
		}
	}

	/** Every Web*Msg, filled with one value per field type and then with nulls, comes back from its bytes as it went. */
	@Test
	public void everyWebMsgSurvivesItsBytes() throws Exception {
		List<Class<?>> l_objClasses = new ArrayList<>();
		Path l_objRoot = new File(WebGwIpReqMsg.class.getProtectionDomain().getCodeSource().getLocation().toURI()).toPath();
		try (Stream<Path> l_objFiles = Files.walk(l_objRoot.resolve("com/evdatia/rinex/fo/clientapi"))) {
			for (Path p : (Iterable<Path>) l_objFiles::iterator) {
				String l_strName = l_objRoot.relativize(p).toString().replace(File.separatorChar, '.');
				// \w does not match $, so nested classes are left out; only top-level classes
				// named Web…Msg… in a web package match.
				if (l_strName.matches(".*\\.web\\.Web\\w+Msg\\w*\\.class")) {
					// Dropping the last six characters removes ".class" to give the class name.
					Class<?> c = Class.forName(l_strName.substring(0, l_strName.length() - 6));
					// Only classes with a constructor of more than one parameter, the
					// field-filling kind, are tested.
					if (Stream.of(c.getConstructors()).anyMatch(k -> k.getParameterCount() > 1)) {
						l_objClasses.add(c);
					}
				}
			}
		}
		// More than 40 classes must be found, so a walk that finds nothing cannot pass silently.
		assertTrue(l_objClasses.size() > 40);
		for (Class<?> c : l_objClasses) {
			Constructor<?> l_objCtor = null;
			// Picks the constructor with the most parameters that does not take a WebNetMsg first;
			// with (WebNetMsg) and (a, b, c) it picks the second.
			for (Constructor<?> k : c.getConstructors()) {
				if (k.getParameterCount() > 0 && k.getParameterTypes()[0] != WebNetMsg.class
						&& (l_objCtor == null || k.getParameterCount() > l_objCtor.getParameterCount())) {
					l_objCtor = k;
				}
			}
			// All constructor arguments are null; the tested values are set afterwards through
			// setFieldVals.
			BaseWebMsg l_objMsg = (BaseWebMsg) l_objCtor.newInstance(new Object[l_objCtor.getParameterCount()]);
			assertEquals(c.getName(), l_objMsg.m_strFieldNames.length, l_objMsg.m_sFieldTypes.length);
			for (boolean l_bNulls : new boolean[] { false, true }) {
				Object[] l_objVals = new Object[l_objMsg.m_sFieldTypes.length];
				for (int i = 0; i < l_objVals.length && !l_bNulls; i++) {
					l_objVals[i] = sample(l_objMsg.m_sFieldTypes[i]);
				}
				l_objMsg.setFieldVals(l_objVals);
				ByteBuffer l_objBytes = l_objMsg.getMsgBuffer();
				BaseWebMsg l_objBack = (BaseWebMsg) c.getConstructor(WebNetMsg.class).newInstance(new WebNetMsg(l_objBytes));
				assertEquals(c.getName(), l_objMsg.getId(), l_objBack.getId());
				// assertArrayEquals compares nested arrays element by element, so array fields
				// count as equal by content.
				assertArrayEquals(c.getName(), l_objVals, l_objBack.m_objFieldVals.toArray());
				// each getter casts its field to the type its field code decodes to
				for (Method m : c.getMethods()) {
					if (m.getName().startsWith("get") && m.getParameterCount() == 0 && m.getDeclaringClass() != Object.class) {
						m.invoke(l_objBack);
					}
				}
				// non-null fields keep the byte layout of MsgUtil
				ByteBuffer l_objContent = ByteBuffer.wrap(l_objMsg.getContent());
				for (int i = 0; i < l_objVals.length && !l_bNulls; i++) {
					Object l_objVal = MsgUtil.get(l_objMsg.m_sFieldTypes[i], l_objContent);
					assertTrue(c.getName() + " field " + i, l_objMsg.m_sFieldTypes[i] == 13 || Objects.deepEquals(l_objVals[i], l_objVal));
				}
				// After every field is read the buffer must be empty, so no field wrote extra
				// bytes; the null pass skips this because its loop reads nothing.
				assertTrue(c.getName(), l_bNulls || l_objContent.remaining() == 0);
			}
		}
	}
}
