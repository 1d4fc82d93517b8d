/*
 * Converts outgoing network messages from a source data profile (Fm) to a target data profile
 * (To); both profiles come from one DataProfileFactory built with the same version. convertTo
 * switches on the message id. Some ids get their record payloads decoded with the source profile
 * and encoded again with the target profile, but only for data ids where the target reports
 * hasNewDataProfile. Other listed ids only get the target profile attached, and unlisted ids pass
 * through unchanged. convertFm returns its input as is.
 */
package com.evdatia.rinex.fo.common.net.msg.data;

import com.evdatia.common.net.msg.INetMsg;
import com.evdatia.common.net.msg.NetMsg1;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.BaseVo;
import com.evdatia.rinex.fo.common.msg.BaseMsg1;
import com.evdatia.rinex.fo.common.msg.MsgFactory;
import com.evdatia.rinex.fo.common.msg.cm.CmInfoDataResMsg;
import com.evdatia.rinex.fo.common.msg.st.StCltEnqResMsg;
import com.evdatia.rinex.fo.common.msg.te.TeCltGrpUpdNtyMsg;
import com.evdatia.rinex.fo.common.msg.te.TeDataSynNtyMsg;
import com.evdatia.rinex.fo.common.msg.te.TeRateConfigNtyMsg;
import com.evdatia.rinex.fo.common.msg.te.TeRateStatusNtyMsg;
import com.evdatia.rinex.fo.common.net.msg.IMsgConverter;

import java.util.List;

public class MsgConverterBase implements IMsgConverter
{
	protected String m_strDataProfileVersion = null;
	protected String m_strDataProfileFm = null;
	protected String m_strDataProfileTo = null;
	protected MsgFactory m_objMsgFactory = null;
	protected DataProfileFactory m_objDataProfileFactory = null;
	protected DataProfileBase m_objDataProfileFm = null;
	protected DataProfileBase m_objDataProfileTo = null;
	
	public MsgConverterBase(String p_strDataProfileVersion, String p_strDataProfileFm, String p_strDataProfileTo) throws Exception
	{
		m_strDataProfileVersion = p_strDataProfileVersion;
		m_strDataProfileFm = p_strDataProfileFm;
		m_strDataProfileTo = p_strDataProfileTo;
		m_objMsgFactory = new MsgFactory(m_strDataProfileVersion);
		m_objDataProfileFactory = new DataProfileFactory(m_strDataProfileVersion);
		// Either profile can be null if no implementation class loads; the conversion methods call
		// both profiles without null checks.
		m_objDataProfileFm = m_objDataProfileFactory.getDataProfile(p_strDataProfileFm);
		m_objDataProfileTo = m_objDataProfileFactory.getDataProfile(p_strDataProfileTo);
	}
	
	public DataProfileBase getDataProfileFm()
	{
		return m_objDataProfileFm;
	}
	
	public DataProfileBase getDataProfileTo()
	{
		return m_objDataProfileTo;
	}
	
	public INetMsg convertTo(INetMsg p_objNetMsg) throws Exception
	{
		INetMsg l_objRtnNetMsg;
		
		// The input must be a NetMsg1; cases 10003, 12032, 12005 and 12007 also cast it, so it
		// must already be that message class.
		switch(((NetMsg1)p_objNetMsg).getId())
		{
			case 12015:
				// Built with the source profile, then given the target profile, without the
				// per-data-id check that the record conversions use.
				BaseMsg1 l_objMsg = new TeCltGrpUpdNtyMsg((NetMsg1) p_objNetMsg, m_objDataProfileFm);
				l_objMsg.setDataProfile(m_objDataProfileTo);
				l_objRtnNetMsg =  l_objMsg;
				break;
			case 10003:
				l_objRtnNetMsg = convertTo((CmInfoDataResMsg) p_objNetMsg);
				break;
			case 12032:
				l_objRtnNetMsg = convertTo((TeDataSynNtyMsg) p_objNetMsg);
				break;
			case 20032:
				// Wraps the raw message in a new StCltEnqResMsg, which selects the StCltEnqResMsg
				// overload.
				l_objRtnNetMsg = convertTo(new StCltEnqResMsg((NetMsg1) p_objNetMsg));
				break;
			case 12005:
				l_objRtnNetMsg = convertTo((TeRateStatusNtyMsg) p_objNetMsg);
				break;				
			case 12007:
				l_objRtnNetMsg = convertTo((TeRateConfigNtyMsg) p_objNetMsg);
				break;					
			default:
				l_objRtnNetMsg = p_objNetMsg;
		}
		
		return l_objRtnNetMsg;
	}
	
	public INetMsg convertFm(INetMsg p_objNetMsg)
	{
		return p_objNetMsg;
	}

	protected INetMsg convertTo(BaseMsg1 p_objMsg) throws Exception
	{
		BaseMsg1 l_objRtnMsg = null;
		boolean l_bDoConvert = false;

		// field types holding a single record (10000), a record list (10002) and a record array (10001)
		if (p_objMsg.containFieldTypes(new short[]{BaseMsg1.REC, BaseMsg1.REC_LIST, BaseMsg1.RECS}))
		{
			short[] l_sFieldDataIds = p_objMsg.getFieldDataIds();
			if (l_sFieldDataIds != null)
			{
				for (short l_sFieldDataId : l_sFieldDataIds)
				{
					// One field whose data id has a new layout in the target profile is enough to
					// convert the whole message.
					if (m_objDataProfileTo.hasNewDataProfile(l_sFieldDataId))
					{
						l_bDoConvert = true;
						break;
					}
				}
			}
			if (l_bDoConvert)
			{
				l_objRtnMsg = p_objMsg.duplicate();
				l_objRtnMsg.setDstId(p_objMsg.getDstId());

				short[][] l_sFieldTypes = p_objMsg.getFieldTypes();
				short l_sFieldType;
				short l_sFieldDataId;
				byte[] l_objData = null;

				for (int i = 0; i < l_sFieldTypes.length; i++)
				{
					l_sFieldType = l_sFieldTypes[i][0];
					l_sFieldDataId = 0;

					// A field type entry is either {type} or {type, dataId}; a one-element entry
					// uses data id 0.
					if (l_sFieldTypes[i].length == 2)
					{
						l_sFieldDataId = l_sFieldTypes[i][1];
					}

					if (BaseMsg1.REC == l_sFieldType || BaseMsg1.REC_LIST == l_sFieldType || BaseMsg1.RECS == l_sFieldType)
					{
						if (BaseMsg1.REC == l_sFieldType)
						{
							BaseVo l_objVo = m_objDataProfileFm.getVo(l_sFieldDataId, (byte[]) p_objMsg.getFieldVal(i));
							l_objData = m_objDataProfileTo.getData(l_sFieldDataId, l_objVo);
						}
						else if (BaseMsg1.REC_LIST == l_sFieldType)
						{
							List<BaseVo> l_objVoList = m_objDataProfileFm.getVoList(l_sFieldDataId, (byte[]) p_objMsg.getFieldVal(i));
							l_objData = m_objDataProfileTo.getData(l_sFieldDataId, l_objVoList);
						}
						else if (BaseMsg1.RECS == l_sFieldType)
						{
							BaseVo[] l_objVoArray = m_objDataProfileFm.getVoArray(l_sFieldDataId, (byte[]) p_objMsg.getFieldVal(i));
							l_objData = m_objDataProfileTo.getData(l_sFieldDataId, l_objVoArray);
						}
						// Only record fields are rewritten on the duplicate; other fields keep the
						// duplicated values.
						l_objRtnMsg.setFieldVal(i, l_objData);
					}
				}
			}
		}
		if (l_objRtnMsg == null)
		{
			l_objRtnMsg = p_objMsg;
		}
		return l_objRtnMsg;
	}

	protected INetMsg convertTo(CmInfoDataResMsg p_objMsg) throws Exception
	{
		short l_sDataId = p_objMsg.getDataType();
		CmInfoDataResMsg l_objRtnMsg;
		List<BaseVo> l_objVoList;
		
		// When the target has no new layout for this data type, the original message is returned.
		if(m_objDataProfileTo.hasNewDataProfile(l_sDataId))
		{
			// The same compression flag drives both decoding and encoding, so the rebuilt payload
			// keeps the original compression.
			l_objVoList = m_objDataProfileFm.getVoList(l_sDataId, p_objMsg.getData(), p_objMsg.getDataCompress());
			byte[] l_objData = m_objDataProfileTo.getData(l_sDataId, l_objVoList, p_objMsg.getDataCompress());
			// Rebuilt with the original header values and only the data replaced, then given the
			// original destination id.
			l_objRtnMsg = new CmInfoDataResMsg(
					p_objMsg.getCoCode(),
					p_objMsg.getUserCode(),
					p_objMsg.getUserType(), 
					p_objMsg.getDataType(), 
					l_objData,
					p_objMsg.getIsActive(), 
					p_objMsg.getDataCompress());
			l_objRtnMsg.setDstId(p_objMsg.getDstId());
		}
		else
		{
			l_objRtnMsg = p_objMsg;
		}
		return l_objRtnMsg;
	}

	protected INetMsg convertTo(TeDataSynNtyMsg p_objMsg) throws Exception
	{
		short l_sDataId = p_objMsg.getDataType();
		TeDataSynNtyMsg l_objRtnMsg;
		
		if(m_objDataProfileTo.hasNewDataProfile(l_sDataId))
		{
			// The sync payload holds one record, so it is decoded to a single value object instead
			// of a list.
			BaseVo l_objVo = m_objDataProfileFm.getVo(l_sDataId, p_objMsg.getData());
			byte[] l_objData = m_objDataProfileTo.getData(l_sDataId, l_objVo);
			l_objRtnMsg = new TeDataSynNtyMsg(
					p_objMsg.getCoCode(),
					p_objMsg.getUserCode(), 
					p_objMsg.getUserType(), 
					p_objMsg.getDataType(), 
					p_objMsg.getDataId(), 
					p_objMsg.getAct(), 
					l_objData, 
					p_objMsg.getDataSyncRef());
			l_objRtnMsg.setDstId(p_objMsg.getDstId());
		}
		else
		{
			l_objRtnMsg = p_objMsg;
		}
		return l_objRtnMsg;
	}
	
	protected INetMsg convertTo(TeRateStatusNtyMsg p_objMsg) throws Exception
	{
		TeRateStatusNtyMsg l_objRtnMsg = null;
		
		if(p_objMsg!=null)
		{
			// Works on a copy made by the copy constructor, so the input keeps its own profile; a
			// null input returns null.
			l_objRtnMsg = new TeRateStatusNtyMsg(p_objMsg);
			l_objRtnMsg.setDataProfile(m_objDataProfileTo);
		}
		return l_objRtnMsg;
	}

	protected INetMsg convertTo(TeRateConfigNtyMsg p_objMsg) throws Exception
	{
		TeRateConfigNtyMsg l_objRtnMsg = null;
		
		if(p_objMsg!=null)
		{
			l_objRtnMsg = new TeRateConfigNtyMsg(p_objMsg);
			l_objRtnMsg.setDataProfile(m_objDataProfileTo);
		}
		return l_objRtnMsg;
	}

	protected INetMsg convertTo(StCltEnqResMsg p_objMsg) throws Exception
	{
		StCltEnqResMsg l_objRtnMsg = null;
		if(p_objMsg!=null)
		{
			// Unlike the rate messages, this sets the profile on the message passed in and returns
			// that same object; from convertTo, that object is the newly built wrapper.
			l_objRtnMsg = p_objMsg;
			l_objRtnMsg.setDataProfile(m_objDataProfileTo);
		}
		return l_objRtnMsg;
	}

}
