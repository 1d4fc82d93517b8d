/*
 * Turns server push notifications into CollectiveNotifyMessageManager calls: duplicate login,
 * forced logout, client account update, data sync and rate snapshot update. Each branch wraps the
 * raw WebNetMsg in its typed message, pulls out the fields the manager needs and returns the typed
 * message. Any embedded payload is decoded through the inherited convertor helpers. For account
 * updates and data syncs, the decoded back-office value object is copied into a client model
 * object before the manager sees it.
 */
package com.evdatia.rinex.fo.client.ts.common.rms.engine;

import com.evdatia.rinex.common.util.BeanUtils;
import com.evdatia.rinex.fo.client.ts.common.model.ClientCompanyVo;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.CollectiveNotifyMessageManager;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebCltAccUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebDataSyncNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebDupLoginNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebForceLogoutNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebRateSnapshotUpdNtyMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;
import com.evdatia.rinex.fo.common.db.fo.vo.RateSnapshotVo;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * This is an implementation of {@link WebNetMsgProcessor} allowing the process of messages with the IDs:
 * <li>31008 ({@link WebDupLoginNtyMsg})</li>
 * <li>31009 ({@link WebForceLogoutNtyMsg})</li>
 * <li>31010 ({@link WebCltAccUpdNtyMsg})</li>
 * <li>31011 ({@link WebDataSyncNtyMsg})</li>
 * <li>31016 ({@link WebRateSnapshotUpdNtyMsg})</li>
 * <br>
 *
 */
public class CollectiveNotifyMessageProcessor extends AbstractProcessor
{
	private static final Short[] processableIds = new Short[] { //
	(short) 31008, //
		(short) 31009, //
		(short) 31010, //
		(short) 31011, //
		(short) 31016, //
	};

	private final CollectiveNotifyMessageManager manager;

	public CollectiveNotifyMessageProcessor(final MessageDataConvertor messageDataConvertor, final CollectiveNotifyMessageManager manager)
	{
		super(messageDataConvertor);
		this.manager = manager;
	}

	@Override
	public Short[] getProcessableIds()
	{
		return processableIds;
	}

	@Override
	public BaseWebMsg execute(final WebNetMsg netMsg) throws Exception
	{
		// Left null when the id matches no case, and execute then returns null.
		BaseWebMsg message = null;
		WebDupLoginNtyMsg webDupLoginNtyMsg;
		WebForceLogoutNtyMsg webForceLogoutNtyMsg;
		WebCltAccUpdNtyMsg webCltAccUpdNtyMsg;
		WebDataSyncNtyMsg webDataSyncNtyMsg;
		WebRateSnapshotUpdNtyMsg webRateSnapshotUpdNtyMsg;
		switch (netMsg.getId())
		{
			case 31008 :
				webDupLoginNtyMsg = new WebDupLoginNtyMsg(netMsg);
				message = webDupLoginNtyMsg;
				logger.debug("Received: WEB_DUP_LOGIN_NTY");
				// Passes both the internal and the external IP from the notice along with the user
				// identity.
				manager.multipleLoginNotified(webDupLoginNtyMsg.getCoCode(), webDupLoginNtyMsg.getUserCode(), webDupLoginNtyMsg.getUserType(), webDupLoginNtyMsg.getIntIp(), webDupLoginNtyMsg.getExtIp());
				logger.debug("Notified: WEB_DUP_LOGIN_NTY");
				break;
			case 31009 :
				webForceLogoutNtyMsg = new WebForceLogoutNtyMsg(netMsg);
				message = webForceLogoutNtyMsg;
				logger.debug("Received: WEB_FORCE_LOGOUT_NTY");
				manager.forceLogoutNotified(webForceLogoutNtyMsg.getCoCode(), webForceLogoutNtyMsg.getUserCode(), webForceLogoutNtyMsg.getUserType());
				logger.debug("Notified: WEB_FORCE_LOGOUT_NTY");
				break;
			case 31010 :
				webCltAccUpdNtyMsg = new WebCltAccUpdNtyMsg(netMsg);
				message = webCltAccUpdNtyMsg;
				// This is the client-side model type, distinct from the ClientCompanyVo that
				// getClientCompanyVo decodes; copyProperties fills it from the decoded object.
				ClientCompanyVo clientCompanyVo = new ClientCompanyVo();
				copyProperties(getClientCompanyVo(ByteBuffer.wrap(webCltAccUpdNtyMsg.getCltAccData())), clientCompanyVo);
				logger.debug("ClientCompanyVo updated: {}", clientCompanyVo);
				// Keyed by the client code carried in the notice itself, not by any field of the
				// decoded account.
				manager.clientAccountUpdateNotified(webCltAccUpdNtyMsg.getCltCode(), clientCompanyVo);
				break;
			case 31011 :
				webDataSyncNtyMsg = new WebDataSyncNtyMsg(netMsg);
				message = webDataSyncNtyMsg;
				String dataId = webDataSyncNtyMsg.getDataId();
				logger.debug("Received[DataId={}]: WebDataSyncNtyMsg = {}", dataId, webDataSyncNtyMsg.toString());
				// The payload is always decoded as a ClientVo whatever the data id says; dataId is
				// only logged.
				com.evdatia.rinex.fo.common.db.fo.vo.ClientVo foClientVo = getClientVo(ByteBuffer.wrap(webDataSyncNtyMsg.getData()));
				com.evdatia.rinex.fo.client.ts.common.model.ClientVo clientVo = new com.evdatia.rinex.fo.client.ts.common.model.ClientVo();
				BeanUtils.copyProperties(foClientVo, clientVo);
				logger.debug("ClientVo updated: {}", clientVo);
				// Every data sync is reported as a credit amount change, carrying the copied
				// client model.
				manager.accCreditAmountChanged(clientVo);
				break;
			case 31016 :
				webRateSnapshotUpdNtyMsg = new WebRateSnapshotUpdNtyMsg(netMsg);
				message = webRateSnapshotUpdNtyMsg;
				// getVoList returns a raw list, so this assignment is unchecked and relies on that
				// data id yielding RateSnapshotVo elements.
				List<RateSnapshotVo> rateSnapshotVos = getVoList("D1900", webRateSnapshotUpdNtyMsg.getRateData());
				manager.rateSnapshotNotified("dummy", "dummy", "dummy", rateSnapshotVos);
				break;
		}
		return message;
	}
}
