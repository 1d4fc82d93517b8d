package com.evdatia.rinex.fo.clientapi.net.msg.data.util;

import com.evdatia.common.net.msg.util.MsgUtil;

import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.Date;

/**
 * Encodes the fields of web messages and of data profile records. Message fields keep the layout
 * of MsgUtil for the same type codes, but a null number stays null: it travels as the type's
 * MIN_VALUE, a null BigDecimal as a string of length -1. Records are joined by a '\n' byte, which
 * the read of a record's last field consumes.
 */
public class WebMsgUtil {

	/** Record field code for a day without time of day, sent as an int yyyyMMdd (-1 for null). */
	public static final short DAY = 16;

	public static final byte REC_SEPARATOR = (byte) '\n';

	public static void putMsgField(short p_sType, Object p_objVal, ByteBuffer p_objBuffer, boolean p_bFirst) throws Exception {
		switch (p_sType) {
			case MsgUtil.INTEGER:
				// Integer.MIN_VALUE is the null marker, so that exact value reads back as null.
				// The same holds for LONG and SHORT.
				p_objBuffer.putInt(p_objVal == null ? Integer.MIN_VALUE : ((Integer) p_objVal).intValue());
				break;
			case MsgUtil.LONG:
				p_objBuffer.putLong(p_objVal == null ? Long.MIN_VALUE : ((Long) p_objVal).longValue());
				break;
			case MsgUtil.SHORT:
				p_objBuffer.putShort(p_objVal == null ? Short.MIN_VALUE : ((Short) p_objVal).shortValue());
				break;
			case MsgUtil.BIGDECIMAL:
				// toPlainString avoids exponent form, so 1E+3 is sent as "1000".
				MsgUtil.putString(p_objVal == null ? null : ((BigDecimal) p_objVal).toPlainString(), p_objBuffer);
				break;
			case MsgUtil.LONGS:
			case MsgUtil.BIGDECIMALS:
				Object[] l_objVals = (Object[]) p_objVal;
				// -1 marks a null array and 0 an empty one, so the reader can tell them apart.
				p_objBuffer.putInt(l_objVals == null ? -1 : l_objVals.length);
				for (int i = 0; l_objVals != null && i < l_objVals.length; i++) {
					// Elements carry no type code of their own; a null LONG element travels as
					// Long.MIN_VALUE.
					putMsgField(p_sType == MsgUtil.LONGS ? MsgUtil.LONG : MsgUtil.BIGDECIMAL, l_objVals[i], p_objBuffer, false);
				}
				break;
			default:
				MsgUtil.put(p_sType, p_objVal, p_objBuffer);
		}
	}

	public static Object getMsgField(short p_sType, ByteBuffer p_objBuffer) throws Exception {
		switch (p_sType) {
			case MsgUtil.INTEGER:
				int l_iVal = p_objBuffer.getInt();
				return l_iVal == Integer.MIN_VALUE ? null : Integer.valueOf(l_iVal);
			case MsgUtil.LONG:
				long l_lVal = p_objBuffer.getLong();
				return l_lVal == Long.MIN_VALUE ? null : Long.valueOf(l_lVal);
			case MsgUtil.SHORT:
				short l_sVal = p_objBuffer.getShort();
				return l_sVal == Short.MIN_VALUE ? null : Short.valueOf(l_sVal);
			case MsgUtil.LONGS:
			case MsgUtil.BIGDECIMALS:
				int l_iLen = p_objBuffer.getInt();
				if (l_iLen < 0) {
					return null;
				}
				// A typed array is created so callers can cast to Long[] or BigDecimal[].
				Object[] l_objVals = p_sType == MsgUtil.LONGS ? new Long[l_iLen] : new BigDecimal[l_iLen];
				for (int i = 0; i < l_iLen; i++) {
					l_objVals[i] = getMsgField(p_sType == MsgUtil.LONGS ? MsgUtil.LONG : MsgUtil.BIGDECIMAL, p_objBuffer);
				}
				return l_objVals;
			default:
				return MsgUtil.get(p_sType, p_objBuffer);
		}
	}

	public static void putRecField(short p_sType, Object p_objVal, ByteBuffer p_objBuffer) throws Exception {
		putRecField(p_sType, p_objVal, p_objBuffer, false);
	}

	/**
	 * p_bFirst marks a record's first field; the separator before a record is written by the one
	 * that joins records (DataProfileAPIBase.getData, putRec).
	 */
	public static void putRecField(short p_sType, Object p_objVal, ByteBuffer p_objBuffer, boolean p_bFirst) throws Exception {
		if (p_sType == DAY) {
			int l_iDay = -1;
			if (p_objVal != null) {
				Calendar l_objCal = Calendar.getInstance();
				l_objCal.setTime((Date) p_objVal);
				// Calendar.MONTH is 0-based, hence the +1. Year Y, month M and day D give Y*10000
				// + M*100 + D in the device's default time zone, which is the same zone the reader
				// uses.
				l_iDay = l_objCal.get(Calendar.YEAR) * 10000 + (l_objCal.get(Calendar.MONTH) + 1) * 100 + l_objCal.get(Calendar.DAY_OF_MONTH);
			}
			p_objBuffer.putInt(l_iDay);
		} else {
			putMsgField(p_sType, p_objVal, p_objBuffer, p_bFirst);
		}
	}

	public static Object getRecField(short p_sType, ByteBuffer p_objBuffer) throws Exception {
		return getRecField(p_sType, p_objBuffer, false);
	}

	/**
	 * p_bLast marks a record's last field: the '\n' that joins it to the next record is consumed.
	 */
	public static Object getRecField(short p_sType, ByteBuffer p_objBuffer, boolean p_bLast) throws Exception {
		Object l_objVal;
		if (p_sType == DAY) {
			int l_iDay = p_objBuffer.getInt();
			l_objVal = null;
			// -1, and any other negative value, reads as null.
			if (l_iDay >= 0) {
				Calendar l_objCal = Calendar.getInstance();
				// clear() zeroes the time of day, so the date is midnight rather than the current
				// time.
				l_objCal.clear();
				// Splits yyyyMMdd back into its parts and returns the month to 0-based form.
				l_objCal.set(l_iDay / 10000, l_iDay / 100 % 100 - 1, l_iDay % 100);
				l_objVal = l_objCal.getTime();
			}
		} else {
			l_objVal = getMsgField(p_sType, p_objBuffer);
		}
		// Peeks without moving the position and consumes the byte only when it is the separator.
		// At the end of the buffer there is nothing to consume.
		if (p_bLast && p_objBuffer.remaining() > 0 && p_objBuffer.get(p_objBuffer.position()) == REC_SEPARATOR) {
			p_objBuffer.get();
		}
		return l_objVal;
	}

	/** Appends one encoded record, joined to the records before it by '\n'. */
	public static void putRec(byte[] p_objRec, ByteBuffer p_objBuffer) throws Exception {
		// Position 0 means nothing has been written yet, so the first record has no separator
		// before it.
		if (p_objBuffer.position() > 0) {
			p_objBuffer.put(REC_SEPARATOR);
		}
		// A null record still writes its separator, leaving an empty record.
		if (p_objRec != null) {
			p_objBuffer.put(p_objRec);
		}
	}
}
