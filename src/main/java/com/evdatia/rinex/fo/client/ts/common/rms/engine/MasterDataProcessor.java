/*
 * Relays the three-part master-data transfer to MasterDataManager: a start response (20002), data
 * responses (20003) carrying a payload, and an end response (20004), each tagged with a data id.
 * Every call first asks the manager whether master data is already initialized and passes that
 * flag along. The flag is therefore read afresh for each message rather than once per transfer.
 */
package com.evdatia.rinex.fo.client.ts.common.rms.engine;

import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebInfoDataResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebInfoEndResMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebInfoStartResMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * This is an implementation of {@link WebNetMsgProcessor} allowing the process of messages with the IDs:
 * <li>20002 ({@link WebInfoStartResMsg})</li>
 * <li>20003 ({@link WebInfoDataResMsg})</li>
 * <li>20004 ({@link WebInfoEndResMsg})</li>
 * <br>
 *
 */
public class MasterDataProcessor extends AbstractProcessor
{
	private static final Short[] processableIds = new Short[] { //
	(short) 20002, //
		(short) 20003, //
		(short) 20004
	};

	private final MasterDataManager manager;

	public MasterDataProcessor(final MessageDataConvertor messageDataConvertor, final MasterDataManager manager)
	{
		super(messageDataConvertor);
		this.manager = manager;
	}

	@Override
	public BaseWebMsg execute(final WebNetMsg netMsg) throws Exception
	{
		// Stays null for ids outside the three handled ones.
		BaseWebMsg message = null;
		WebInfoStartResMsg webInfoStartResMsg;
		WebInfoDataResMsg webInfoDataResMsg;
		WebInfoEndResMsg webInfoEndResMsg;
		switch (netMsg.getId())
		{
			case 20002 :
				webInfoStartResMsg = new WebInfoStartResMsg(netMsg);
				message = webInfoStartResMsg;
				manager.infoStartResponsed(manager.isMasterDataInitialized(), webInfoStartResMsg.getCoCode(), webInfoStartResMsg.getUserCode(), webInfoStartResMsg.getUserType(), webInfoStartResMsg.getDataId());
				break;
			case 20003 :
				webInfoDataResMsg = new WebInfoDataResMsg(netMsg);
				message = webInfoDataResMsg;
				// Only the data response carries a payload, and it is passed on as received,
				// without the inherited decoding helpers.
				manager.infoDataResponsed(manager.isMasterDataInitialized(), webInfoDataResMsg.getCoCode(), webInfoDataResMsg.getUserCode(), webInfoDataResMsg.getUserType(), webInfoDataResMsg.getDataId(), webInfoDataResMsg.getData());
				break;
			case 20004 :
				webInfoEndResMsg = new WebInfoEndResMsg(netMsg);
				message = webInfoEndResMsg;
				manager.infoEndResponsed(manager.isMasterDataInitialized(), webInfoEndResMsg.getCoCode(), webInfoEndResMsg.getUserCode(), webInfoEndResMsg.getUserType(), webInfoEndResMsg.getDataId());
				break;
		}
		return message;
	}

	/**
	 * The ids listed here are exactly the three cases execute handles.
	 */
	@Override
	public Short[] getProcessableIds()
	{
		return processableIds;
	}
}
