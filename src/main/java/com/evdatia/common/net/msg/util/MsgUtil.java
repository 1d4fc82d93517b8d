/*
 * Converts typed values to and from a ByteBuffer in a compact binary layout, with one reader and
 * one writer for each supported type. The get and put methods take a short type code and pass the
 * value to the matching typed method, so the reader must ask for the same codes, in the same
 * order, that the writer used. Fixed-width scalars are written as their raw primitive bytes.
 * Strings, byte arrays, big numbers and arrays start with an int count, where -1 means null, and
 * readers check that count against a per-type cap from getDataTypeSizeLimit before allocating. The
 * class keeps no mutable state: only constants and the caller's buffer, whose position every call
 * advances.
 */
package com.evdatia.common.net.msg.util;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.Date;

/**
 * All members are static and the only state touched is the caller's ByteBuffer, so a buffer shared
 * between threads needs outside coordination.
 */
public class MsgUtil {

	/**
	 * These codes choose the branch in get and put, and the stream itself carries no code. A
	 * reader using a different code from the writer misreads that value and everything after it.
	 * For example, an INTEGER written as 4 bytes but read as LONG consumes 8 bytes.
	 */
	public static final short CHAR 				= 0;
	public static final short DOUBLE 			= 1;
	public static final short FLOAT 			= 2;
	public static final short INTEGER 			= 3;
	public static final short LONG 				= 4;
	public static final short SHORT 			= 5;
	public static final short STRING 			= 6;
	public static final short DATE 				= 7;
	public static final short STRINGS 			= 8;
	public static final short BOOLEAN 			= 9;
	public static final short BYTES 			= 10;
	public static final short BIGDECIMAL 		= 11;
	public static final short SHORTS 			= 12;
	public static final short LONGS 			= 13;
	public static final short BIGDECIMALS 		= 14;
	/**
	 * get and put handle PASSWORD exactly like STRING, so the bytes on the wire are the same. Only
	 * the code differs.
	 */
	public static final short PASSWORD			= 15;	//密碼 (String)
	public static final short BOOLEANS			= 16;
	public static final short CHARS				= 17;
	public static final short DOUBLES			= 18;
	public static final short FLOATS			= 19;
	public static final short INTEGERS			= 20;
	public static final short DATES				= 21;
	public static final short BIGINTEGER		= 22;
	public static final short BIGINTEGERS		= 23;

	/**
	 * For STRING the limit counts UTF-8 bytes, not characters, because putString checks the
	 * encoded length. The other limits count array elements, and BYTES allows 1024*1024*10 =
	 * 10,485,760 bytes.
	 */
	public static final int STRING_SIZE_LIMIT				= 100000;		// 字串不得大於10萬位元組
	public static final int DEFAULT_SIZE_LIMIT				= 100000;		// 單一物件或陣列不得大於10萬筆
	public static final int STRING_ARRAY_SIZE_LIMIT			= 100000;		// 字串陣列不得大於10萬筆
	public static final int BYTE_ARRAY_SIZE_LIMIT			= 1024*1024*10;	// Byte陣列不得大於10MB
	public static final int CHAR_ARRAY_SIZE_LIMIT			= 100000;		// char陣列不得大於10萬筆
	public static final int DOUBLE_ARRAY_SIZE_LIMIT			= 100000;		// Double陣列不得大於10萬筆
	public static final int FLOAT_ARRAY_SIZE_LIMIT			= 100000;		// Float陣列不得大於10萬筆
	public static final int INTEGER_ARRAY_SIZE_LIMIT		= 100000;		// Integer陣列不得大於10萬筆
	public static final int LONG_ARRAY_SIZE_LIMIT			= 100000;		// Long陣列不得大於10萬筆
	public static final int SHORT_ARRAY_SIZE_LIMIT			= 100000;		// Short陣列不得大於10萬筆
	public static final int BOOLEAN_ARRAY_SIZE_LIMIT		= 100000;		// Boolean陣列不得大於10萬筆
	public static final int DATE_ARRAY_SIZE_LIMIT			= 100000;		// Date陣列不得大於10萬筆
	public static final int BIGDECIMAL_ARRAY_SIZE_LIMIT		= 100000;		// BigDecimal陣列不得大於10萬筆
	public static final int BIGINTEGER_ARRAY_SIZE_LIMIT		= 100000;		// BigInteger陣列不得大於10萬筆

	/**
	 * 依照資料型態回傳資料型態名稱。
	 */
	public static String getDataTypeName(short p_sDataType){
		// Only STRING and the array codes have names. The other scalar codes, PASSWORD and
		// BIGINTEGER match no case, and with no default they return null.
		String l_strDataTypeName = null;
		switch(p_sDataType){
			case MsgUtil.STRING:
				l_strDataTypeName = "String";
				break;
			case MsgUtil.STRINGS:
				l_strDataTypeName = "String Array";
				break;
			case MsgUtil.BYTES:
				l_strDataTypeName = "Byte Array";
				break;
			case MsgUtil.SHORTS:
				l_strDataTypeName = "Short Array";
				break;
			case MsgUtil.LONGS:
				l_strDataTypeName = "Long Array";
				break;
			case MsgUtil.BIGDECIMALS:
				l_strDataTypeName = "BigDecimal Array";
				break;
			case MsgUtil.BOOLEANS:
				l_strDataTypeName = "Boolean Array";
				break;
			case MsgUtil.CHARS:
				l_strDataTypeName = "Char Array";
				break;
			case MsgUtil.DOUBLES:
				l_strDataTypeName = "Double Array";
				break;
			case MsgUtil.FLOATS:
				l_strDataTypeName = "Float Array";
				break;
			case MsgUtil.INTEGERS:
				l_strDataTypeName = "Integer Array";
				break;
			case MsgUtil.DATES:
				l_strDataTypeName = "Date Array";
				break;
			case MsgUtil.BIGINTEGERS:
				l_strDataTypeName = "BigInteger Array";
				break;
		}
		return l_strDataTypeName;
	}

	/**
	 * 依照資料型態回傳資料上限筆數。
	 */
	public static int getDataTypeSizeLimit(short p_sDataType){
		// Codes with no case here get DEFAULT_SIZE_LIMIT. That includes BIGINTEGER, so
		// getBigInteger accepts byte lengths up to 100000. PASSWORD never reaches this lookup,
		// because getString and putString always look up STRING.
		int l_iDataTypeSizeLimit;
		switch(p_sDataType){
			case MsgUtil.STRING:
				l_iDataTypeSizeLimit = MsgUtil.STRING_SIZE_LIMIT;	// 字串型別資料筆數限制
				break;
			case MsgUtil.STRINGS:
				l_iDataTypeSizeLimit = MsgUtil.STRING_ARRAY_SIZE_LIMIT;	// 字串陣列資料筆數限制
				break;
			case MsgUtil.BYTES:
				l_iDataTypeSizeLimit = MsgUtil.BYTE_ARRAY_SIZE_LIMIT;	// Byte陣列資料筆數限制
				break;
			case MsgUtil.SHORTS:
				l_iDataTypeSizeLimit = MsgUtil.SHORT_ARRAY_SIZE_LIMIT;	// short陣列資料筆數限制
				break;
			case MsgUtil.LONGS:
				l_iDataTypeSizeLimit = MsgUtil.LONG_ARRAY_SIZE_LIMIT;	// long陣列資料筆數限制
				break;
			case MsgUtil.BIGDECIMALS:
				l_iDataTypeSizeLimit = MsgUtil.BIGDECIMAL_ARRAY_SIZE_LIMIT;	// BigDecimal陣列資料筆數限制
				break;
			case MsgUtil.BOOLEANS:
				l_iDataTypeSizeLimit = MsgUtil.BOOLEAN_ARRAY_SIZE_LIMIT;	// Boolean陣列資料筆數限制
				break;
			case MsgUtil.CHARS:
				l_iDataTypeSizeLimit = MsgUtil.CHAR_ARRAY_SIZE_LIMIT;	// char陣列資料筆數限制
				break;
			case MsgUtil.DOUBLES:
				l_iDataTypeSizeLimit = MsgUtil.DOUBLE_ARRAY_SIZE_LIMIT;	// double陣列資料筆數限制
				break;
			case MsgUtil.FLOATS:
				l_iDataTypeSizeLimit = MsgUtil.FLOAT_ARRAY_SIZE_LIMIT;	// float陣列資料筆數限制
				break;
			case MsgUtil.INTEGERS:
				l_iDataTypeSizeLimit = MsgUtil.INTEGER_ARRAY_SIZE_LIMIT;	// int陣列資料筆數限制
				break;
			case MsgUtil.DATES:
				l_iDataTypeSizeLimit = MsgUtil.DATE_ARRAY_SIZE_LIMIT;	// Date陣列資料筆數限制
				break;
			case MsgUtil.BIGINTEGERS:
				l_iDataTypeSizeLimit = MsgUtil.BIGINTEGER_ARRAY_SIZE_LIMIT;	// BigInteger陣列資料筆數限制
				break;
			default:
				l_iDataTypeSizeLimit = MsgUtil.DEFAULT_SIZE_LIMIT;	// 單一物件或陣列不得大於10萬筆
				break;
		}
		return l_iDataTypeSizeLimit;
	}

	/**
	 * The next value is read according to the type code. An unknown code reads nothing and returns
	 * null, which leaves the buffer position unchanged. CHARS, DOUBLES, FLOATS, INTEGERS and DATES
	 * are read as arrays of their boxed element type.
	 */
	public static Object get(short p_sDataType, ByteBuffer p_objByteBuffer) throws Exception{
		Object l_objRtn = null;

		// The runtime type of the result follows the code. LONGS gives Long[] but BYTES gives a
		// primitive byte[], and the caller casts to match.
		switch(p_sDataType){
			case CHAR:
				l_objRtn = getChar(p_objByteBuffer);
				break;
			case DOUBLE:
				l_objRtn = getDouble(p_objByteBuffer);
				break;
			case FLOAT:
				l_objRtn = getFloat(p_objByteBuffer);
				break;
			case INTEGER:
				l_objRtn = getInteger(p_objByteBuffer);
				break;
			case LONG:
				l_objRtn = getLong(p_objByteBuffer);
				break;
			case SHORT:
				l_objRtn = getShort(p_objByteBuffer);
				break;
			case STRING:
				l_objRtn = getString(p_objByteBuffer);
				break;
			case DATE:
				l_objRtn = getDate(p_objByteBuffer);
				break;
			case STRINGS:
				l_objRtn = getStrings(p_objByteBuffer);
				break;
			case BOOLEAN:
				l_objRtn = getBoolean(p_objByteBuffer);
				break;
			case BYTES:
				l_objRtn = getBytes(p_objByteBuffer);
				break;
			case BIGDECIMAL:
				l_objRtn = getBigDecimal(p_objByteBuffer);
				break;
			case SHORTS:
				l_objRtn = getShorts(p_objByteBuffer);
				break;
			case LONGS:
				l_objRtn = getLongs(p_objByteBuffer);
				break;
			case BIGDECIMALS:
				l_objRtn = getBigDecimals(p_objByteBuffer);
				break;
			case PASSWORD:
				l_objRtn = getString(p_objByteBuffer);
				break;
			case BOOLEANS:
				l_objRtn = getBooleans(p_objByteBuffer);
				break;
			case CHARS:
				l_objRtn = getChars(p_objByteBuffer);
				break;
			case DOUBLES:
				l_objRtn = getDoubles(p_objByteBuffer);
				break;
			case FLOATS:
				l_objRtn = getFloats(p_objByteBuffer);
				break;
			case INTEGERS:
				l_objRtn = getIntegers(p_objByteBuffer);
				break;
			case DATES:
				l_objRtn = getDates(p_objByteBuffer);
				break;
			case BIGINTEGER:
				l_objRtn = getBigInteger(p_objByteBuffer);
				break;
			case BIGINTEGERS:
				l_objRtn = getBigIntegers(p_objByteBuffer);
		}

		return l_objRtn;
	}

	/**
	 * An unknown code writes nothing. Each cast must match the object's exact class: INTEGERS
	 * needs Integer[] and an int[] fails with ClassCastException, while BYTES needs a primitive
	 * byte[]. A null object passes any cast and is written in that type's null form.
	 */
	public static void put(short p_sDataType, Object p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		switch(p_sDataType){
			case CHAR:
				MsgUtil.putChar((Character)p_objData, p_objByteBuffer);
				break;
			case DOUBLE:
				MsgUtil.putDouble((Double)p_objData, p_objByteBuffer);
				break;
			case FLOAT:
				MsgUtil.putFloat((Float)p_objData, p_objByteBuffer);
				break;
			case INTEGER:
				MsgUtil.putInteger((Integer)p_objData, p_objByteBuffer);
				break;
			case LONG:
				MsgUtil.putLong((Long)p_objData, p_objByteBuffer);
				break;
			case SHORT:
				MsgUtil.putShort((Short)p_objData, p_objByteBuffer);
				break;
			case STRING:
				MsgUtil.putString((String)p_objData, p_objByteBuffer);
				break;
			case DATE:
				MsgUtil.putDate((Date)p_objData, p_objByteBuffer);
				break;
			case STRINGS:
				MsgUtil.putStrings((String[])p_objData, p_objByteBuffer);
				break;
			case BOOLEAN:
				MsgUtil.putBoolean((Boolean)p_objData, p_objByteBuffer);
				break;
			case BYTES:
				MsgUtil.putBytes((byte[])p_objData, p_objByteBuffer);
				break;
			case BIGDECIMAL:
				MsgUtil.putBigDecimal((BigDecimal) p_objData, p_objByteBuffer);
				break;
			case SHORTS:
				MsgUtil.putShorts((Short[])p_objData, p_objByteBuffer);
				break;
			case LONGS:
				MsgUtil.putLongs((Long[])p_objData, p_objByteBuffer);
				break;
			case BIGDECIMALS:
				MsgUtil.putBigDecimals((BigDecimal[])p_objData, p_objByteBuffer);
				break;
			case PASSWORD:
				MsgUtil.putString((String)p_objData, p_objByteBuffer);
				break;
			case BOOLEANS:
				MsgUtil.putBooleans((Boolean[])p_objData, p_objByteBuffer);
				break;
			case CHARS:
				MsgUtil.putChars((Character[])p_objData, p_objByteBuffer);
				break;
			case DOUBLES:
				MsgUtil.putDoubles((Double[])p_objData, p_objByteBuffer);
				break;
			case FLOATS:
				MsgUtil.putFloats((Float[])p_objData, p_objByteBuffer);
				break;
			case INTEGERS:
				MsgUtil.putIntegers((Integer[])p_objData, p_objByteBuffer);
				break;
			case DATES:
				MsgUtil.putDates((Date[])p_objData, p_objByteBuffer);
				break;
			case BIGINTEGER:
				MsgUtil.putBigInteger((BigInteger) p_objData, p_objByteBuffer);
				break;
			case BIGINTEGERS:
				MsgUtil.putBigIntegers((BigInteger[])p_objData, p_objByteBuffer);
				break;
		}
	}

	/**
	 * Reads two bytes. Any failure, including BufferUnderflowException when fewer than two bytes
	 * remain, is swallowed and the method returns null, with the position unchanged. An array
	 * reader that runs out of data therefore fills the remaining slots with null instead of
	 * failing.
	 */
	public static Character getChar(ByteBuffer p_objByteBuffer) throws Exception{
		Character l_objRtn = null;

		try{
			l_objRtn = new Character(p_objByteBuffer.getChar());
		}
		catch (Exception e){
		}
		catch (Throwable t){
		}

		return l_objRtn;
	}

	/**
	 * Null is written as char 0, so it reads back as the zero character, not null. Each char
	 * always takes two bytes.
	 */
	public static void putChar(Character p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		if (p_objData != null)
			p_objByteBuffer.putChar(p_objData);
		else
			p_objByteBuffer.putChar((char)0);
	}

	/**
	 * The layout is an int count followed by that many 2-byte chars. Any negative count returns a
	 * null array and 0 returns an empty array. A count above CHAR_ARRAY_SIZE_LIMIT throws before
	 * allocating, so a count of 2,000,000 throws instead of creating 2,000,000 slots.
	 */
	public static Character[] getChars(ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = CHARS;
		int l_iArrayLen = p_objByteBuffer.getInt();
		Character[] l_objRtn = null;

		if (l_iArrayLen > -1){
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}
			l_objRtn = new Character[l_iArrayLen];
			for (int i=0; i < l_iArrayLen; i++) {
				l_objRtn[i] = getChar(p_objByteBuffer);
			}
		}

		return l_objRtn;
	}

	/**
	 * The limit check comes before the count is written, so an oversized array throws with nothing
	 * added to the buffer. Example: {'a', null} writes count 2, then 0x0061 and 0x0000, for 8
	 * bytes in all.
	 */
	public static void putChars(Character[] p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = CHARS;

		if (p_objData != null){
			int l_iArrayLen = p_objData.length;
			
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}

			p_objByteBuffer.putInt(l_iArrayLen);
			for (int i=0; i < l_iArrayLen; i++) {
				MsgUtil.putChar(p_objData[i], p_objByteBuffer);
			}
		}
		else
			p_objByteBuffer.putInt(-1);
	}

	/**
	 * Reads 8 bytes. Failures are swallowed and return null, as in getChar.
	 */
	public static Double getDouble(ByteBuffer p_objByteBuffer) throws Exception{
		Double l_objRtn = null;

		try{
			l_objRtn = new Double(p_objByteBuffer.getDouble());
		}
		catch (Exception e){
		}
		catch (Throwable t){
		}

		return l_objRtn;
	}

	/**
	 * Null is written as 0.0, so on reading it cannot be told apart from a real zero.
	 */
	public static void putDouble(Double p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		if (p_objData != null)
			p_objByteBuffer.putDouble(p_objData.doubleValue());
		else
			p_objByteBuffer.putDouble(0);
	}

	/**
	 * Same count layout as getChars, with 8-byte elements. A count of 3 consumes 4 + 3*8 = 28
	 * bytes.
	 */
	public static Double[] getDoubles(ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = DOUBLES;
		int l_iArrayLen = p_objByteBuffer.getInt();
		Double[] l_objRtn = null;

		if (l_iArrayLen > -1){
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}
			l_objRtn = new Double[l_iArrayLen];
			for (int i=0; i < l_iArrayLen; i++) {
				l_objRtn[i] = getDouble(p_objByteBuffer);
			}
		}

		return l_objRtn;
	}

	/**
	 * A null element inside a non-null array is written as 0.0 by putDouble. Only the array
	 * reference itself can come back as null.
	 */
	public static void putDoubles(Double[] p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = DOUBLES;

		if (p_objData != null){
			int l_iArrayLen = p_objData.length;
			
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}

			p_objByteBuffer.putInt(l_iArrayLen);
			for (int i=0; i < l_iArrayLen; i++) {
				MsgUtil.putDouble(p_objData[i], p_objByteBuffer);
			}
		}
		else
			p_objByteBuffer.putInt(-1);
	}

	/**
	 * Reads 4 bytes. Underflow and any other failure return null with the position unchanged.
	 */
	public static Float getFloat(ByteBuffer p_objByteBuffer) throws Exception{
		Float l_objRtn = null;

		try{
			l_objRtn = new Float(p_objByteBuffer.getFloat());
		}
		catch (Exception e){
		}
		catch (Throwable t){
		}

		return l_objRtn;
	}

	/**
	 * Null is written as 0.0f, so null does not survive a round trip.
	 */
	public static void putFloat(Float p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		if (p_objData != null)
			p_objByteBuffer.putFloat(p_objData.floatValue());
		else
			p_objByteBuffer.putFloat(0);
	}

	/**
	 * Count then 4-byte floats. A count of 10 needs 4 + 40 = 44 bytes.
	 */
	public static Float[] getFloats(ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = FLOATS;
		int l_iArrayLen = p_objByteBuffer.getInt();
		Float[] l_objRtn = null;

		if (l_iArrayLen > -1){
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}
			l_objRtn = new Float[l_iArrayLen];
			for (int i=0; i < l_iArrayLen; i++) {
				l_objRtn[i] = getFloat(p_objByteBuffer);
			}
		}

		return l_objRtn;
	}

	/**
	 * Writes the count only after the limit check passes, then one 4-byte float per element.
	 */
	public static void putFloats(Float[] p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = FLOATS;

		if (p_objData != null){
			int l_iArrayLen = p_objData.length;
			
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}

			p_objByteBuffer.putInt(l_iArrayLen);
			for (int i=0; i < l_iArrayLen; i++) {
				MsgUtil.putFloat(p_objData[i], p_objByteBuffer);
			}
		}
		else
			p_objByteBuffer.putInt(-1);
	}

	/**
	 * Reads a 4-byte int. Failures return null instead of throwing.
	 */
	public static Integer getInteger(ByteBuffer p_objByteBuffer) throws Exception{
		Integer l_objRtn = null;

		try{
			l_objRtn = new Integer(p_objByteBuffer.getInt());
		}
		catch (Exception e){
		}
		catch (Throwable t){
		}

		return l_objRtn;
	}

	/**
	 * Null is written as 0, so putInteger(null) followed by getInteger returns 0, not null.
	 */
	public static void putInteger(Integer p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		if (p_objData != null)
			p_objByteBuffer.putInt(p_objData.intValue());
		else
			p_objByteBuffer.putInt(0);
	}

	/**
	 * A negative count returns null, a count above INTEGER_ARRAY_SIZE_LIMIT throws, and otherwise
	 * 4 bytes are read per element.
	 */
	public static Integer[] getIntegers(ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = INTEGERS;
		int l_iArrayLen = p_objByteBuffer.getInt();
		Integer[] l_objRtn = null;

		if (l_iArrayLen > -1){
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}
			l_objRtn = new Integer[l_iArrayLen];
			for (int i=0; i < l_iArrayLen; i++) {
				l_objRtn[i] = getInteger(p_objByteBuffer);
			}
		}

		return l_objRtn;
	}

	/**
	 * Null elements become 0 through putInteger, while a null array is written as count -1.
	 */
	public static void putIntegers(Integer[] p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = INTEGERS;

		if (p_objData != null){
			int l_iArrayLen = p_objData.length;
			
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}

			p_objByteBuffer.putInt(l_iArrayLen);
			for (int i=0; i < l_iArrayLen; i++) {
				MsgUtil.putInteger(p_objData[i], p_objByteBuffer);
			}
		}
		else
			p_objByteBuffer.putInt(-1);
	}

	/**
	 * Reads 8 bytes. Failures are swallowed and return null.
	 */
	public static Long getLong(ByteBuffer p_objByteBuffer) throws Exception{
		Long l_objRtn = null;

		try{
			l_objRtn = new Long(p_objByteBuffer.getLong());
		}
		catch (Exception e){
		}
		catch (Throwable t){
		}

		return l_objRtn;
	}

	/**
	 * Null is written as 0L.
	 */
	public static void putLong(Long p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		if (p_objData != null)
			p_objByteBuffer.putLong(p_objData.longValue());
		else
			p_objByteBuffer.putLong(0);
	}

	/**
	 * Count then 8-byte longs. 100000 is the largest count accepted.
	 */
	public static Long[] getLongs(ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = LONGS;
		int l_iArrayLen = p_objByteBuffer.getInt();
		Long[] l_objRtn = null;

		if (l_iArrayLen > -1){
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}
			l_objRtn = new Long[l_iArrayLen];
			for (int i=0; i < l_iArrayLen; i++) {
				l_objRtn[i] = getLong(p_objByteBuffer);
			}
		}

		return l_objRtn;
	}

	/**
	 * Each element takes 8 bytes after the 4-byte count.
	 */
	public static void putLongs(Long[] p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = LONGS;

		if (p_objData != null){
			int l_iArrayLen = p_objData.length;
			
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}

			p_objByteBuffer.putInt(l_iArrayLen);
			for (int i=0; i < l_iArrayLen; i++) {
				MsgUtil.putLong(p_objData[i], p_objByteBuffer);
			}
		}
		else
			p_objByteBuffer.putInt(-1);
	}

	/**
	 * Reads 2 bytes. Failures return null.
	 */
	public static Short getShort(ByteBuffer p_objByteBuffer) throws Exception{
		Short l_objRtn = null;

		try{
			l_objRtn = new Short(p_objByteBuffer.getShort());
		}
		catch (Exception e){
		}
		catch (Throwable t){
		}

		return l_objRtn;
	}

	/**
	 * Null is written as (short)0.
	 */
	public static void putShort(Short p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		if (p_objData != null)
			p_objByteBuffer.putShort(p_objData.shortValue());
		else
			p_objByteBuffer.putShort((short)0);
	}

	/**
	 * Count then 2-byte shorts. A count of 5 consumes 4 + 10 = 14 bytes.
	 */
	public static Short[] getShorts(ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = SHORTS;
		int l_iArrayLen = p_objByteBuffer.getInt();
		Short[] l_objRtn = null;

		if (l_iArrayLen > -1){
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}
			l_objRtn = new Short[l_iArrayLen];
			for (int i=0; i < l_iArrayLen; i++) {
				l_objRtn[i] = getShort(p_objByteBuffer);
			}
		}

		return l_objRtn;
	}

	/**
	 * Checks the limit before writing anything, then writes the count and each element.
	 */
	public static void putShorts(Short[] p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = SHORTS;

		if (p_objData != null){
			int l_iArrayLen = p_objData.length;
			
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}

			p_objByteBuffer.putInt(l_iArrayLen);
			for (int i=0; i < l_iArrayLen; i++) {
				MsgUtil.putShort(p_objData[i], p_objByteBuffer);
			}
		}
		else
			p_objByteBuffer.putInt(-1);
	}

	/**
	 * The layout is an int byte length followed by that many UTF-8 bytes. Any negative length
	 * gives null and 0 gives an empty string. This reader has no try block, so a
	 * BufferUnderflowException is passed to the caller when fewer bytes remain than the length
	 * claims, with the length prefix already consumed.
	 */
	public static String getString(ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = STRING;
		int l_iMsgLen = p_objByteBuffer.getInt();
		String l_strReturn = null;

		if ( l_iMsgLen >= 0 ){
			//資料筆數不得大於規定上限
			if(l_iMsgLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}

			byte[] l_byaMsg = new byte[l_iMsgLen];
			p_objByteBuffer.get(l_byaMsg, 0, l_iMsgLen);
			// Decodes with the same ENCODING that putString used, so the byte count in the prefix
			// matches.
			l_strReturn = new String(l_byaMsg, ENCODING);
		}

		return l_strReturn;
	}

	/**
	 * The limit applies to the encoded byte count. "abc" gives 3 and "é" gives 2, so 60,000
	 * two-byte characters (120,000 bytes) throw even though the string has fewer than 100000
	 * characters.
	 */
	public static void putString(String p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = STRING;

		if ( p_objData != null ){
			byte[] l_bTmp = p_objData.getBytes(ENCODING);
			int l_iMsgLen = l_bTmp.length;

			//資料筆數不得大於規定上限
			if(l_iMsgLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}

			// The prefix is the encoded byte length, not the string's char length, because
			// getString reads exactly this many bytes.
			p_objByteBuffer.putInt(l_bTmp.length);
			p_objByteBuffer.put(l_bTmp);
		}
		else
			p_objByteBuffer.putInt(-1);
	}

	/**
	 * Count then that many length-prefixed strings. Each element has its own -1 null marker and
	 * its own STRING byte limit, separate from the array count limit.
	 */
	public static String[] getStrings(ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = STRINGS;
		int l_iArrayLen = p_objByteBuffer.getInt();
		String[] l_strRtn = null;

		if (l_iArrayLen > -1){
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}
			l_strRtn = new String[l_iArrayLen];
			for (int i=0; i < l_iArrayLen; i++) {
				l_strRtn[i] = getString(p_objByteBuffer);
			}
		}

		return l_strRtn;
	}

	/**
	 * A null element is written as -1 by putString and reads back as null, so nulls inside the
	 * array survive a round trip.
	 */
	public static void putStrings(String[] p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = STRINGS;

		if (p_objData != null){
			int l_iArrayLen = p_objData.length;
			
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}

			p_objByteBuffer.putInt(l_iArrayLen);
			for (int i=0; i < l_iArrayLen; i++) {
				MsgUtil.putString(p_objData[i], p_objByteBuffer);
			}
		}
		else
			p_objByteBuffer.putInt(-1);
	}

	/**
	 * Reads epoch milliseconds from 8 bytes. Any negative value returns null, which matches the -1
	 * that putDate writes for null. Underflow is swallowed and returns null.
	 */
	public static Date getDate(ByteBuffer p_objByteBuffer) throws Exception{
		Date l_dtReturn = null;

		try{
			long l_lTime = p_objByteBuffer.getLong();
			if ( l_lTime >= 0 )
				l_dtReturn = new Date(l_lTime);
		}
		catch (Exception e){
		}
		catch (Throwable t){
		}
		return l_dtReturn;
	}

	/**
	 * Stores getTime() as 8 bytes, with -1 as the null marker.
	 */
	public static void putDate(Date p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		if (p_objData != null)
			p_objByteBuffer.putLong(p_objData.getTime());
		else
			p_objByteBuffer.putLong(-1);
	}

	/**
	 * Count then 8-byte dates. A count of 2 consumes 4 + 16 = 20 bytes.
	 */
	public static Date[] getDates(ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = DATES;
		int l_iArrayLen = p_objByteBuffer.getInt();
		Date[] l_objRtn = null;

		if (l_iArrayLen > -1){
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}
			l_objRtn = new Date[l_iArrayLen];
			for (int i=0; i < l_iArrayLen; i++) {
				l_objRtn[i] = getDate(p_objByteBuffer);
			}
		}

		return l_objRtn;
	}

	/**
	 * Null elements are written as -1 and read back as null by getDate.
	 */
	public static void putDates(Date[] p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = DATES;

		if (p_objData != null){
			int l_iArrayLen = p_objData.length;
			
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}

			p_objByteBuffer.putInt(l_iArrayLen);
			for (int i=0; i < l_iArrayLen; i++) {
				MsgUtil.putDate(p_objData[i], p_objByteBuffer);
			}
		}
		else
			p_objByteBuffer.putInt(-1);
	}

	/**
	 * Reads a short: 0 gives false and 1 gives true. Any other value, including the -1 written for
	 * null, gives null. Each boolean takes 2 bytes.
	 */
	public static Boolean getBoolean(ByteBuffer p_objByteBuffer) throws Exception{
		Boolean l_bReturn = null;

		try{
			short l_sVal = p_objByteBuffer.getShort();
			if(l_sVal == 0)
				l_bReturn = new Boolean(false);
			else if(l_sVal == 1)
				l_bReturn = new Boolean(true);
		}
		catch (Exception e){
		}
		catch (Throwable t){
		}

		return l_bReturn;
	}

	/**
	 * A three-state short encoding lets null survive a round trip, unlike the numeric scalars.
	 */
	public static void putBoolean(Boolean p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		if (p_objData != null){
			if(p_objData.booleanValue())
				p_objByteBuffer.putShort((short)1);
			else
				p_objByteBuffer.putShort((short)0);
		}
		else
			p_objByteBuffer.putShort((short)-1);
	}

	/**
	 * Example: {true, null, false} is written as count 3 and then the shorts 1, -1, 0, for 4 + 6 =
	 * 10 bytes, and reads back with the null in place.
	 */
	public static Boolean[] getBooleans(ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = BOOLEANS;
		int l_iArrayLen = p_objByteBuffer.getInt();
		Boolean[] l_objRtn = null;

		if (l_iArrayLen > -1){
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}
			l_objRtn = new Boolean[l_iArrayLen];
			for (int i=0; i < l_iArrayLen; i++) {
				l_objRtn[i] = getBoolean(p_objByteBuffer);
			}
		}

		return l_objRtn;
	}

	/**
	 * The limit check comes before any write, then each element takes 2 bytes.
	 */
	public static void putBooleans(Boolean[] p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = BOOLEANS;

		if (p_objData != null){
			int l_iArrayLen = p_objData.length;
			
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}

			p_objByteBuffer.putInt(l_iArrayLen);
			for (int i=0; i < l_iArrayLen; i++) {
				MsgUtil.putBoolean(p_objData[i], p_objByteBuffer);
			}
		}
		else
			p_objByteBuffer.putInt(-1);
	}
	
	/**
	 * Raw bytes with an int length prefix. A prefix above 10,485,760 throws before allocating, and
	 * any negative prefix gives null.
	 */
	public static byte[] getBytes(ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = BYTES;
		int l_iArrayLen = p_objByteBuffer.getInt();
		byte[] l_objReturn = null;

		if ( l_iArrayLen >= 0 ){
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}
			
			l_objReturn = new byte[l_iArrayLen];
			// No try block here, so a buffer shorter than the prefix claims throws
			// BufferUnderflowException to the caller.
			p_objByteBuffer.get(l_objReturn, 0, l_iArrayLen);
		}
		
		return l_objReturn;
	}
	
	/**
	 * Writes the bytes as they are after the count, with no per-element encoding.
	 */
	public static void putBytes(byte[] p_objData, ByteBuffer p_objByteBuffer) throws Exception{
		final short l_sDataType = BYTES;
		
		if (p_objData != null){
			int l_iArrayLen = p_objData.length;
			
			//資料筆數不得大於規定上限
			if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
				throw new MsgDataSizeOverflowException(l_sDataType);
			}
			
			p_objByteBuffer.putInt(l_iArrayLen);
			p_objByteBuffer.put(p_objData);
		}else
			p_objByteBuffer.putInt(-1);
	}
	
	 /**
	  * Written as a plain decimal string through putString, so the STRING byte limit applies.
	  * toPlainString avoids exponent form: 1E+3 becomes "1000". Null is stored as "0" and comes
	  * back as zero, not null.
	  */
	 public static void putBigDecimal(BigDecimal p_objData, ByteBuffer p_objByteBuffer) throws Exception {
	      
	     if(p_objData == null)
	    	 p_objData = new BigDecimal("0");
	     
	     String l_strBigDecimal = p_objData.toPlainString();
		 putString(l_strBigDecimal, p_objByteBuffer);
	    }
	 
	 /**
	  * Returns null only when the string prefix is negative. A string that is not a valid decimal
	  * makes the BigDecimal constructor throw NumberFormatException.
	  */
	 public static BigDecimal getBigDecimal(ByteBuffer p_objByteBuffer) throws Exception{
		  
			BigDecimal l_objRtn=null;
			String l_strBigDecimal=getString(p_objByteBuffer);
			
			if(l_strBigDecimal!=null) 
				l_objRtn=new BigDecimal(l_strBigDecimal);
			
		  return l_objRtn;
		 }

		/**
		 * 取BigDecimal array
		 * @param p_objByteBuffer
		 * @throws Exception
		 */
		public static BigDecimal[] getBigDecimals(ByteBuffer p_objByteBuffer) throws Exception{
			// Count then that many length-prefixed decimal strings. Each element is checked
			// against the STRING limit and the count against BIGDECIMAL_ARRAY_SIZE_LIMIT.
			final short l_sDataType = BIGDECIMALS;
			int l_iArrayLen = p_objByteBuffer.getInt();
			BigDecimal[] l_objRtn = null;
			
			if(l_iArrayLen > -1){

				//資料筆數不得大於規定上限
				if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
					throw new MsgDataSizeOverflowException(l_sDataType);
				}

				l_objRtn = new BigDecimal[l_iArrayLen];
				for(int i=0 ; i < l_iArrayLen ; i++){
					l_objRtn[i] = getBigDecimal(p_objByteBuffer);
				}
			}
			return l_objRtn;
		}

		/**
		 * put BigDecimal array
		 * @param p_objData
		 * @param p_objByteBuffer
		 * @throws Exception
		 */
		public static void putBigDecimals(BigDecimal[] p_objData, ByteBuffer p_objByteBuffer) throws Exception{
			// Null elements are written as "0" by putBigDecimal, so they read back as zero.
			final short l_sDataType = BIGDECIMALS;

			if(p_objData != null){
				int l_iArrayLen = p_objData.length;
				
				//資料筆數不得大於規定上限
				if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
					throw new MsgDataSizeOverflowException(l_sDataType);
				}
				
				p_objByteBuffer.putInt(l_iArrayLen);

				for(int i=0 ; i < l_iArrayLen ; i++){
					MsgUtil.putBigDecimal(p_objData[i], p_objByteBuffer);
				}
			}else
				p_objByteBuffer.putInt(-1);
		}
		
		/**
		 * Get BigInteger
		 * @param p_objByteBuffer
		 * @throws Exception
		 */
		public static BigInteger getBigInteger(ByteBuffer p_objByteBuffer) throws Exception{
			// The layout is an int byte length followed by the two's-complement big-endian bytes,
			// with -1 meaning null. The cap is DEFAULT_SIZE_LIMIT because BIGINTEGER has no case
			// of its own.
			final short l_sDataType = BIGINTEGER;
			BigInteger l_objRtn = null;
			
			int l_iArrayLen  = p_objByteBuffer.getInt();
			     
			if(l_iArrayLen > -1){
				//資料筆數不得大於規定上限
				if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
					throw new MsgDataSizeOverflowException(l_sDataType);
				}
				byte[] l_objData = new byte[l_iArrayLen];
				// Fills the whole array or throws BufferUnderflowException if fewer bytes remain.
				p_objByteBuffer.get(l_objData);
				// The bytes are read as signed: {0x00, 0xFF} is 255 and {0xFF} is -1.
				l_objRtn = new BigInteger(l_objData);
			}
			return l_objRtn;
		}
		
		/**
		 * Put BigInteger
		 * @param p_objData
		 * @param p_objByteBuffer
		 * @throws Exception
		 */
		public static void putBigInteger(BigInteger p_objData, ByteBuffer p_objByteBuffer) throws Exception{
			// toByteArray gives the shortest two's-complement form, at least one byte. 255 becomes
			// {0x00, 0xFF}, so the value takes 4 + 2 = 6 bytes.
			if(p_objData != null){

				int l_iMsgLen = p_objData.toByteArray().length;
				p_objByteBuffer.putInt(l_iMsgLen);
				p_objByteBuffer.put(p_objData.toByteArray());
				
			} else
				p_objByteBuffer.putInt(-1);
		}
		
		/**
		 * Get BigInteger array
		 * @param p_objByteBuffer
		 * @throws Exception
		 */
		public static BigInteger[] getBigIntegers(ByteBuffer p_objByteBuffer) throws Exception {

			// Exceptions, including the size-limit exception and underflow, are passed to the
			// caller. Other throwables are swallowed and return null, or the partly filled array if
			// it was already allocated, with the buffer position left wherever reading stopped.
			final short l_sDataType = BIGINTEGERS;
			BigInteger[] l_objRtn = null;
			try{

				int l_iArrayLen  = p_objByteBuffer.getInt();
				// Same count layout as the other arrays. Each element has its own length prefix,
				// so an element written as -1 reads back as null.
				if (l_iArrayLen > -1){
					//資料筆數不得大於規定上限
					if(l_iArrayLen > MsgUtil.getDataTypeSizeLimit(l_sDataType)){
						throw new MsgDataSizeOverflowException(l_sDataType);
					}
					l_objRtn = new BigInteger[l_iArrayLen];
					for (int i=0; i < l_iArrayLen; i++) {
						l_objRtn[i] = getBigInteger(p_objByteBuffer);
					}
				}
			}catch (Exception e){
				throw e;
			}
			catch (Throwable t){
			}
			return l_objRtn;
		}
		
		/**
		 * Put BigInteger array
		 * @param p_objData
		 * @param p_objByteBuffer
		 * @throws Exception
		 */
		public static void putBigIntegers(BigInteger[] p_objData, ByteBuffer p_objByteBuffer) throws Exception{
			
			// The count is the array length, followed by one putBigInteger entry per element. A
			// null element is written as -1.
			if(p_objData != null){
				    
					p_objByteBuffer.putInt(p_objData.length);
					for(int i = 0; i < p_objData.length; i++){
						putBigInteger(p_objData[i], p_objByteBuffer);
					}
					
			}else
				p_objByteBuffer.putInt(-1);
	    }
	 
	
	/**
	 * Shared by getString and putString. Both ends must use the same charset because the length
	 * prefixes count encoded bytes.
	 */
	protected static final String ENCODING = "UTF-8";


	/**
	 * Round-trips a string array through a heap buffer and prints each decoded element.
	 */
	public static void main(String[] args) {
		try {
			
			// 1024 bytes is ample: a 4-byte count plus five strings of 4-byte length and 1 byte
			// each comes to 29 bytes.
			ByteBuffer l_objBuffer = ByteBuffer.allocate(1024);
			String [] strs = new String[5];
			for (int i = 0; i < strs.length; ++i) {
				strs[i] = i + "";
			}
			MsgUtil.putStrings(strs, l_objBuffer);
			// flip sets the limit to 29 and the position to 0. Without it, reading would start at
			// position 29, getInt would read 0 from the unused zeroed bytes, and an empty array
			// would print nothing.
			l_objBuffer.flip();
			String[] l_strDecoded = MsgUtil.getStrings(l_objBuffer);
			for (String tmp : l_strDecoded) {
				System.out.println(tmp);
			}
		} catch (Exception e) {
			// Any exception, including a size-limit exception, is printed and main returns
			// normally.
			e.printStackTrace();
			
		}

	}

}
