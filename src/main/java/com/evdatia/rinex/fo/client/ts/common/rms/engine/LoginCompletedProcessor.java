/*
 * Handles the login-completed response (10004) by forwarding company code, user code and user type
 * to MasterDataManager.loginCompleted, then returning the decoded message.
 */
package com.evdatia.rinex.fo.client.ts.common.rms.engine;

import com.evdatia.rinex.fo.client.ts.common.ui.rinex.MasterDataManager;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLoginCmpResMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * This is an implementation of {@link WebNetMsgProcessor} allowing the process of messages with the IDs:
 * <li>10004 ({@link WebLoginCmpResMsg})</li>
 * <br>
 *
 */
public class LoginCompletedProcessor extends AbstractProcessor
{
	private static final Short[] processableIds = new Short[] { //
	(short) 10004, //
	};

	/**
	 * The same manager type MasterDataProcessor uses, so login completion is reported to the
	 * master-data side.
	 */
	private final MasterDataManager manager;

	public LoginCompletedProcessor(final MessageDataConvertor messageDataConvertor, final MasterDataManager manager)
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
		// There is no id check: whatever message is passed is decoded as WebLoginCmpResMsg, so
		// only 10004 messages must be routed here.
		final WebLoginCmpResMsg message = new WebLoginCmpResMsg(netMsg);
		manager.loginCompleted(message.getCoCode(), message.getUserCode(), message.getUserType());
		return message;
	}
}
