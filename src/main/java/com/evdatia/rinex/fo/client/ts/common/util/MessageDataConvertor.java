/*
 * Decodes binary message payloads into value objects using the TsApp data profile. The constructor
 * builds a message factory and a profile factory for one data-profile version, registers the
 * message factory through the static BaseWebMsg setter, and loads the profile. Each decode method
 * then delegates to that profile: the single-object getters take a ByteBuffer, and the list
 * methods take a data id with a byte array.
 */
package com.evdatia.rinex.fo.client.ts.common.util;

import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.WebMsgFactory;
import com.evdatia.rinex.fo.clientapi.net.msg.data.util.DataSpec;
import com.evdatia.rinex.fo.common.db.fo.vo.ClientCompanyVo;
import com.evdatia.rinex.fo.common.db.fo.vo.ClientVo;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;
import com.evdatia.rinex.fo.common.db.fo.vo.TradeVo;
import com.evdatia.rinex.fo.common.db.fo.vo.custom.OrderVo;
import com.evdatia.rinex.fo.common.net.msg.data.DataProfileBase;
import com.evdatia.rinex.fo.common.net.msg.data.DataProfileFactory;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MessageDataConvertor {
	private static final List<?> EMPTY_LIST = new ArrayList<Object>(0);

	protected final transient Logger logger = LoggerFactory.getLogger(getClass());

	/**
	 * Set only by the constructor, and it stays null when getDataProfile throws, because that
	 * exception is only logged.
	 */
	private DataProfileBase dataProfileTSApp = null;

	public MessageDataConvertor() {
		// One version string drives both the message factory and the profile factory.
		String dataProfileVersion = "042600";
		WebMsgFactory mf = new WebMsgFactory(dataProfileVersion);
		BaseWebMsg.setWebMsgFactory(mf);
		DataProfileFactory factory = new DataProfileFactory(dataProfileVersion);
		try {
			dataProfileTSApp = factory.getDataProfile("TsApp");
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
	}

	public TradeVo getTradeVo(ByteBuffer byteBuffer)throws Exception {
		return dataProfileTSApp.getTradeVo(byteBuffer);
	}

	public OrderVo getOrderVo(ByteBuffer byteBuffer)throws Exception {
		return dataProfileTSApp.getOrderVo(byteBuffer);
	}

	public ClientVo getClientVo(ByteBuffer byteBuffer)throws Exception {
		return dataProfileTSApp.getClientVo(byteBuffer);
	}

	public ClientCompanyVo getClientCompanyVo(ByteBuffer byteBuffer)throws Exception {
		return dataProfileTSApp.getClientCompanyVo(byteBuffer);
	}

	public RateSnapshotVo getRateSnapshotVo(ByteBuffer byteBuffer)throws Exception {
		return dataProfileTSApp.getRateSnapshotVo(byteBuffer);
	}

	public List<?> getVoList(String dataId, byte[] data) {
		return getVoListForTsApp(dataId, data);
	}

	/**
	 * Maps the data id through DataSpec.getSysDataId before decoding. Any exception, including one
	 * from that mapping, is logged and the shared empty list is returned instead.
	 */
	public List<?> getVoListForTsApp(String dataId, byte[] data) {
		List<?> result = EMPTY_LIST;
		try {
			if ("D1100".equals(dataId)) {
				result = dataProfileTSApp.getVoList(DataSpec.getSysDataId(dataId), data);
			} else {
				result = dataProfileTSApp.getVoList(DataSpec.getSysDataId(dataId), data);

			}
		} catch (Exception ex) {
			logger.error(ex.getMessage(), ex);
		}
		return result;
	}
}
