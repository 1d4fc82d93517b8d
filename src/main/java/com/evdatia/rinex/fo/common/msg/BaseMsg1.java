package com.evdatia.rinex.fo.common.msg;

import com.evdatia.common.net.msg.NetMsg1;
import com.evdatia.common.net.msg.util.MsgUtil;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import com.evdatia.rinex.fo.common.net.msg.data.DataProfileBase;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base of the system messages: a NetMsg1 frame whose content is the message's fields one after
 * another, each written by MsgUtil for its type code. A field type entry is {type} or, for the
 * record types, {type, data id}; a record field travels as a byte array laid out by the
 * message's data profile.
 */
public class BaseMsg1 extends NetMsg1
{
	/**
	 * These are record type codes used in field type entries as {type, data id}.
	 */
	public static final short REC		= 10000;	// one record
	public static final short RECS		= 10001;	// record array
	public static final short REC_LIST	= 10002;	// record list

	protected short[][]			m_sFieldTypes		= null;
	protected int				m_iMsgBufSize		= 1024;
	protected ArrayList<Object>	m_objFieldVals		= null;
	protected DataProfileBase	m_objDataProfile	= null;

	protected BaseMsg1(short[][] p_sFieldTypes, int p_iMsgBufSize, short p_sMsgId) throws Exception
	{
		super(p_sMsgId, new byte[6], new byte[6], new byte[0]);

		m_sFieldTypes	= p_sFieldTypes;
		m_iMsgBufSize	= p_iMsgBufSize;
		m_objFieldVals	= new ArrayList<Object>();
		// One null per field, so setFieldVal can set any index before content exists.
		// ArrayList.set on an empty list throws.
		for (int i = 0; i < m_sFieldTypes.length; i++)
		{
			m_objFieldVals.add(null);
		}
	}

	protected BaseMsg1(short[][] p_sFieldTypes, int p_iMsgBufSize, short p_sMsgId, Object[] p_objParams) throws Exception
	{
		this(p_sFieldTypes, p_iMsgBufSize, p_sMsgId);
		// Extra params beyond the field count are ignored; missing ones leave those fields null.
		setFieldVals(p_objParams);
	}

	/**
	 * Reads the fields from a received frame; record fields stay in the given profile's layout.
	 */
	protected BaseMsg1(short[][] p_sFieldTypes, int p_iMsgBufSize, NetMsg1 p_objNetMsg, DataProfileBase p_objDataProfile) throws Exception
	{
		super(p_objNetMsg);

		m_sFieldTypes		= p_sFieldTypes;
		m_iMsgBufSize		= p_iMsgBufSize;
		m_objFieldVals		= new ArrayList<Object>();
		m_objDataProfile	= p_objDataProfile;
		// Record fields are kept as raw bytes here; they are decoded with the profile only on
		// demand.
		extractContent();
	}

	protected BaseMsg1(BaseMsg1 p_objMsg) throws Exception
	{
		super(p_objMsg);

		m_sFieldTypes		= p_objMsg.m_sFieldTypes;
		m_iMsgBufSize		= p_objMsg.m_iMsgBufSize;
		// A shallow copy: the list is new, but the values such as byte arrays and BaseVos are
		// shared.
		m_objFieldVals		= new ArrayList<Object>(p_objMsg.m_objFieldVals);
		m_objDataProfile	= p_objMsg.m_objDataProfile;
	}

	public short[][] getFieldTypes()
	{
		return m_sFieldTypes;
	}

	/**
	 * Returns the data ids of the record fields, or null when the message has none.
	 */
	public short[] getFieldDataIds()
	{
		// Sized for the case where every field is a record field; trimmed below to the number
		// found.
		short[] l_sDataIds = new short[m_sFieldTypes.length];
		int l_iCnt = 0;

		for (short[] l_sFieldType : m_sFieldTypes)
		{
			// A two-element entry marks a record field, as isRecField does.
			if (l_sFieldType.length == 2)
			{
				l_sDataIds[l_iCnt++] = l_sFieldType[1];
			}
		}
		return l_iCnt > 0 ? Arrays.copyOf(l_sDataIds, l_iCnt) : null;
	}

	/**
	 * Returns true when at least one field has one of the given types.
	 */
	public boolean containFieldTypes(short[] p_sFieldTypes)
	{
		for (short[] l_sFieldType : m_sFieldTypes)
		{
			for (short l_sType : p_sFieldTypes)
			{
				if (l_sFieldType[0] == l_sType)
				{
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns a field's value; a record field is returned as its bytes in the message's profile.
	 */
	public Object getFieldVal(int p_iIdx) throws Exception
	{
		Object l_objVal = m_objFieldVals.get(p_iIdx);

		// A byte[] is already in the profile's layout. Other values are encoded on every call,
		// which requires a data profile to be set.
		if (isRecField(p_iIdx) && l_objVal != null && !(l_objVal instanceof byte[]))
		{
			short l_sDataId = m_sFieldTypes[p_iIdx][1];
			if (l_objVal instanceof BaseVo)
			{
				l_objVal = m_objDataProfile.getData(l_sDataId, (BaseVo) l_objVal);
			}
			else if (l_objVal instanceof BaseVo[])
			{
				l_objVal = m_objDataProfile.getData(l_sDataId, (BaseVo[]) l_objVal);
			}
			else
			{
				// Any other value is cast to a List; other types fail with ClassCastException.
				l_objVal = m_objDataProfile.getData(l_sDataId, (List<BaseVo>) l_objVal);
			}
		}
		return l_objVal;
	}

	/**
	 * Sets a field's value; a record field takes its bytes or its record(s).
	 */
	public void setFieldVal(int p_iIdx, Object p_objVal)
	{
		// There is no type check. An index outside the field count throws
		// IndexOutOfBoundsException.
		m_objFieldVals.set(p_iIdx, p_objVal);
	}

	public void setFieldVals(Object[] p_objParams)
	{
		if (p_objParams != null)
		{
			for (int i = 0; i < p_objParams.length && i < m_objFieldVals.size(); i++)
			{
				m_objFieldVals.set(i, p_objParams[i]);
			}
		}
	}

	public DataProfileBase getDataProfile()
	{
		return m_objDataProfile;
	}

	/**
	 * Moves the message to another data profile: record fields read in the old profile's layout
	 * are decoded with it, so that they are written in the new profile's layout.
	 */
	public void setDataProfile(DataProfileBase p_objDataProfile) throws Exception
	{
		// With no earlier profile, or the same one, the bytes are kept and taken to be in the new
		// layout.
		if (m_objDataProfile != null && m_objDataProfile != p_objDataProfile)
		{
			for (int i = 0; i < m_sFieldTypes.length; i++)
			{
				if (isRecField(i) && m_objFieldVals.get(i) instanceof byte[])
				{
					// This must run before the profile is replaced below, so getRecVal decodes
					// with the old profile.
					m_objFieldVals.set(i, getRecVal(i));
				}
			}
		}
		m_objDataProfile = p_objDataProfile;
	}

	/**
	 * Returns a new message of the same class with the same fields, profile, source and ref.
	 */
	public BaseMsg1 duplicate() throws Exception
	{
		// Subclasses need a public no-argument constructor; the field types come from that
		// constructor, not from this message.
		BaseMsg1 l_objMsg = getClass().getConstructor().newInstance();

		// A shallow copy of the values, as in the copy constructor.
		l_objMsg.m_objFieldVals		= new ArrayList<Object>(m_objFieldVals);
		l_objMsg.m_objDataProfile	= m_objDataProfile;
		l_objMsg.setMsgRef(getMsgRef());
		l_objMsg.setSrcId(getSrcId());
		return l_objMsg;
	}

	@Override
	public int getContentSize() throws Exception
	{
		// The content is rebuilt from the current field values on every call, so the size always
		// matches them.
		refreshContent();
		return super.getContentSize();
	}

	@Override
	public byte[] getContent() throws Exception
	{
		refreshContent();
		return m_objContent;
	}

	@Override
	public void setContent(byte[] p_objContent) throws Exception
	{
		// The field values are replaced by those read from the new content.
		m_objContent = p_objContent;
		extractContent();
	}

	@Override
	public ByteBuffer getContentBuffer() throws Exception
	{
		refreshContent();
		return super.getContentBuffer();
	}

	/**
	 * Returns a record field decoded with the message's profile: a BaseVo, or a list of them for
	 * the array and list types.
	 */
	protected Object getRecVal(int p_iIdx) throws Exception
	{
		Object l_objVal = m_objFieldVals.get(p_iIdx);

		if (l_objVal instanceof byte[])
		{
			short l_sDataId = m_sFieldTypes[p_iIdx][1];
			if (REC == m_sFieldTypes[p_iIdx][0])
			{
				// REC yields one BaseVo; RECS and REC_LIST both yield a list.
				l_objVal = m_objDataProfile.getVo(l_sDataId, (byte[]) l_objVal);
			}
			else
			{
				l_objVal = m_objDataProfile.getVoList(l_sDataId, (byte[]) l_objVal);
			}
		}
		else if (l_objVal instanceof BaseVo[])
		{
			// Arrays are wrapped as lists so getRecVals can treat every multi-record value the
			// same way.
			l_objVal = Arrays.asList((BaseVo[]) l_objVal);
		}
		return l_objVal;
	}

	protected <T> T[] getRecVals(int p_iIdx, T[] p_objArray) throws Exception
	{
		List l_objVals = (List) getRecVal(p_iIdx);
		// A null field gives null, not an empty array.
		return l_objVals != null ? (T[]) l_objVals.toArray(p_objArray) : null;
	}

	protected boolean isRecField(int p_iIdx)
	{
		return m_sFieldTypes[p_iIdx].length == 2;
	}

	@Override
	protected void refreshContent() throws Exception
	{
		// Fixed capacity: content larger than m_iMsgBufSize throws BufferOverflowException.
		// extractContent uses the same byte order.
		ByteBuffer l_objBuffer = ByteBuffer.allocate(m_iMsgBufSize).order(DEFAULT_BYTE_ORDER);

		for (int i = 0; i < m_sFieldTypes.length; i++)
		{
			if (isRecField(i))
			{
				// getFieldVal first encodes any records into the profile's bytes.
				MsgUtil.putBytes((byte[]) getFieldVal(i), l_objBuffer);
			}
			else
			{
				MsgUtil.put(m_sFieldTypes[i][0], m_objFieldVals.get(i), l_objBuffer);
			}
		}

		((Buffer) l_objBuffer).flip();
		// After the flip, remaining() is the number of bytes written, so the content has exactly
		// that length.
		m_objContent = new byte[l_objBuffer.remaining()];
		l_objBuffer.get(m_objContent);
	}

	protected void extractContent() throws Exception
	{
		ByteBuffer l_objBuffer = ByteBuffer.wrap(m_objContent).order(DEFAULT_BYTE_ORDER);

		m_objFieldVals.clear();
		for (int i = 0; i < m_sFieldTypes.length; i++)
		{
			// When the content is shorter than the field list, the remaining fields are set to
			// null instead of underflowing the buffer.
			if (l_objBuffer.remaining() <= 0)
			{
				m_objFieldVals.add(null);
			}
			else if (isRecField(i))
			{
				m_objFieldVals.add(MsgUtil.getBytes(l_objBuffer));
			}
			else
			{
				m_objFieldVals.add(MsgUtil.get(m_sFieldTypes[i][0], l_objBuffer));
			}
		}
	}
}
