/*
 * Handles the password-change response (10008) by decoding it and forwarding company code, user
 * code, user type, password type and return code to the ChangePasswordManager.
 */
package com.evdatia.rinex.fo.client.ts.common.rms.engine;

import com.evdatia.rinex.fo.client.ts.common.ui.rinex.ChangePasswordManager;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebPwdChgResMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * This is an implementation of {@link WebNetMsgProcessor} allowing the process of messages with the IDs:
 * <li>10008 ({@link WebPwdChgResMsg})</li>
 * <br>
 *
 */
public class ChangePasswordProcessor extends AbstractProcessor
{
	private static final Short[] processableIds = new Short[] { //
	(short) 10008, //
	};

	private final ChangePasswordManager manager;

	public ChangePasswordProcessor(final MessageDataConvertor messageDataConvertor, final ChangePasswordManager manager)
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
		// Stays null for any id other than 10008, so execute returns null when handed a message
		// this processor does not claim.
		BaseWebMsg message = null;
		switch (netMsg.getId())
		{
			case 10008 :
			{
				WebPwdChgResMsg webPwdChgResMsg = new WebPwdChgResMsg(netMsg);
				message = webPwdChgResMsg;
				// The raw return code is passed on as received, leaving the manager to decide what
				// it means.
				manager.changePasswordResponsed(webPwdChgResMsg.getCoCode(), webPwdChgResMsg.getUserCode(), webPwdChgResMsg.getUserType(), webPwdChgResMsg.getPwdType(), webPwdChgResMsg.getRtn());
			}
				break;
		}
		
		return message;
	}
}
