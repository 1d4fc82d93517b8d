/*
 * Builds messages whose payload is an ordered list of typed fields. The field-name and field-type
 * arrays describe the layout, and m_objFieldVals holds one value per field in the same order.
 * Outgoing messages start with all values null and are filled by setFieldVals. Each read of the
 * content encodes the values again through WebMsgUtil. Incoming messages decode their bytes into
 * the value list at construction, and setContent decodes again. The order of the type array is the
 * order of the bytes.
 */
package com.evdatia.rinex.fo.clientapi.msg;

import com.evdatia.common.net.server.NetServer;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.data.util.WebMsgUtil;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class BaseWebMsg extends WebNetMsg {
	/**
	 * Type codes passed to WebMsgUtil to choose how each field is written and read.
	 */
	public static final short INTEGER = 3;// int
	public static final short LONG = 4;// long
	public static final short SHORT = 5;// short
	public static final short STRING = 6;// String
	public static final short DATE = 7;
	public static final short BOOLEAN = 9;// boolean
	public static final short BYTES = 10;// byte[]
	public static final short BIGDECIMAL = 11;// BigDecimal
	public static final short LONGS = 13;// long[]
	public static final short BIGDECIMALS = 14;// BigDecimal[]
	public static final short STRINGS = 8;// String[]
	public static final short PASSWORD = 15;
	
	protected static WebMsgFactory m_objWebMsgFactory = null;
	protected String m_strMsgName = null;
	protected String[] m_strFieldNames = null;
	protected short[] m_sFieldTypes = null;
	protected int m_iMsgBufSize = 1024;
	protected ArrayList m_objFieldVals = null;

	/**
	 * Fills the value list with one null per type so that setFieldVals and toString can address
	 * every index before any value is set.
	 */
	protected BaseWebMsg(String p_strMsgName, String[] p_strFieldNames, short[] p_sFieldTypes, int p_sMsgBufSize, short p_sMsgId) throws Exception {
		super(p_sMsgId, null);
		
		m_strMsgName = p_strMsgName;
		m_strFieldNames = p_strFieldNames;
		m_sFieldTypes = p_sFieldTypes;
		m_iMsgBufSize = p_sMsgBufSize;
		m_objFieldVals = new ArrayList();
		
		for (int i = 0; i < m_sFieldTypes.length; i++) {
			m_objFieldVals.add(null);
		}
	}

	/**
	 * extractContent reads m_objContent, which is set only by the superclass constructor, and it
	 * needs m_sFieldTypes and the list, so the assignments must come before it.
	 */
	protected BaseWebMsg(String p_strMsgName, String[] p_strFieldNames, short[] p_sFieldTypes, int p_sMsgBufSize, WebNetMsg p_objNetMsg) throws Exception {
    	super(p_objNetMsg);

		m_strMsgName = p_strMsgName;
		m_strFieldNames = p_strFieldNames;
		m_sFieldTypes = p_sFieldTypes;
		m_iMsgBufSize = p_sMsgBufSize;
		m_objFieldVals = new ArrayList();

    	extractContent();
	}

	/**
	 * Static field: one factory is shared by every message instance.
	 */
	public static void setWebMsgFactory(WebMsgFactory p_objWebMsgFactory) {
		m_objWebMsgFactory = p_objWebMsgFactory;
	}

	/**
	 * The getters re-encode on each call, so they always reflect the current field values, at the
	 * cost of a new buffer each time.
	 */
	@Override
    public int getContentSize() throws Exception {
    	refreshContent();
    	return super.getContentSize();
	}

	@Override
    public byte[] getContent() throws Exception {
    	refreshContent();
    	return m_objContent;
    }

    /**
     * Replaces the bytes and decodes them again, which discards every value set before.
     */
    @Override
    public void setContent(byte[] p_objContent) throws Exception {
    	m_objContent = p_objContent;
    	extractContent();
    }
	
	@Override
    public ByteBuffer getContentBuffer() throws Exception {
		refreshContent();
        return super.getContentBuffer();
    }

	public ByteBuffer getBuffer() throws Exception {
		return getMsgBuffer();
	}

	/**
	 * Password-typed fields that hold a value print as asterisks. Null values print as "null". A
	 * trailing comma is added only between fields.
	 */
	public String toString() {
		StringBuffer l_sbRtn = new StringBuffer();
		
		l_sbRtn.append(m_strMsgName);
		l_sbRtn.append("[");
		l_sbRtn.append("MsgId=");
		l_sbRtn.append(m_sId);
		
		if (m_strFieldNames.length > 0) {
			l_sbRtn.append(", ");
		}
		
		for (int i = 0; i < m_strFieldNames.length; i++) {
			l_sbRtn.append(m_strFieldNames[i]);
			l_sbRtn.append("=");
			
			if (m_objFieldVals.get(i) != null) {
				if (m_sFieldTypes[i] == PASSWORD) {
					l_sbRtn.append("******");
				} else {
					l_sbRtn.append(m_objFieldVals.get(i));
				}
			} else {
				l_sbRtn.append(m_objFieldVals.get(i));
			}
			
			if (i < m_strFieldNames.length - 1) {
				l_sbRtn.append(", ");
			}
		}
		l_sbRtn.append("]");

		return l_sbRtn.toString();
	}

	/**
	 * After this the arrays and list are null, so the message must not be encoded or printed
	 * again.
	 */
	public void dispose() {
		m_strMsgName = null;
		if (m_objFieldVals != null) {
			m_objFieldVals.clear();
			m_objFieldVals = null;
		}
		m_strFieldNames = null;
		m_sFieldTypes = null;
	}

	protected void refreshContent() throws Exception {
		ByteBuffer l_objBuffer = ByteBuffer.allocate(m_iMsgBufSize).order(NetServer.DEFAULT_BYTE_ORDER);

		for (int i = 0 ; i < m_sFieldTypes.length; i++) {
			// Passes true only for the first field.
			WebMsgUtil.putMsgField(m_sFieldTypes[i], m_objFieldVals.get(i), l_objBuffer, (i == 0));
		}

		// Flip limits reading to the bytes actually written. If the fields encode to 40 bytes,
		// m_objContent is 40 bytes long rather than m_iMsgBufSize.
		l_objBuffer.flip();
		m_objContent = new byte[l_objBuffer.remaining()];
		l_objBuffer.get(m_objContent);
	}

	protected void extractContent() throws Exception {
		ByteBuffer l_objBuffer = ByteBuffer.wrap(m_objContent);

		m_objFieldVals.clear();
		for (int i = 0 ; i < m_sFieldTypes.length; i++) {
			// Once the bytes run out, the remaining fields become null. With three types and data
			// for only two, the third value is null.
			if (l_objBuffer.remaining() > 0) {
				// After clear() the list size equals i, so add(i, …) appends.
				m_objFieldVals.add(i, WebMsgUtil.getMsgField(m_sFieldTypes[i], l_objBuffer));
			} else {
				m_objFieldVals.add(null);
			}
		}
	}

	/**
	 * A null array changes nothing. Extra parameters beyond the field count are dropped. A shorter
	 * array leaves later fields unchanged.
	 */
	public void setFieldVals(Object[] p_objParams) throws Exception {
		if (p_objParams != null) {
			for (int i = 0 ; i < p_objParams.length; i++) {
				if (i < m_objFieldVals.size()) {
					m_objFieldVals.set(i, p_objParams[i]);
				}
			}
		}
	}
	
}
