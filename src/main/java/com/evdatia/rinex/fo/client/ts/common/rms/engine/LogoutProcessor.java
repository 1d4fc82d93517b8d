/*
 * Handles the logout response (10006) by building a LogoutResult from company code, user code,
 * user type and return code and passing it to LogoutManager. It also has branches that send
 * duplicate-login and forced-logout notices to a LogoutObserver, although getProcessableIds lists
 * only 10006.
 */
package com.evdatia.rinex.fo.client.ts.common.rms.engine;

import com.evdatia.rinex.fo.client.ts.common.model.result.LogoutResult;
import com.evdatia.rinex.fo.client.ts.common.observer.LogoutObserver;
import com.evdatia.rinex.fo.client.ts.common.ui.rinex.LogoutManager;
import com.evdatia.rinex.fo.client.ts.common.util.MessageDataConvertor;
import com.evdatia.rinex.fo.clientapi.msg.BaseWebMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebDupLoginNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebForceLogoutNtyMsg;
import com.evdatia.rinex.fo.clientapi.msg.web.WebLogoutResMsg;
import com.evdatia.rinex.fo.clientapi.net.msg.WebNetMsg;

/**
 * This is an implementation of {@link WebNetMsgProcessor} allowing the process of messages with the IDs:
 * <li>10006 ({@link WebLogoutResMsg})</li>
 * <li>31008 ({@link WebDupLoginNtyMsg})</li>
 * <li>31009 ({@link WebForceLogoutNtyMsg})</li>
 * <br>
 *
 */
public class LogoutProcessor extends AbstractProcessor
{
	/**
	 * 31008 and 31009 are claimed by CollectiveNotifyMessageProcessor, which hands them to the
	 * notify manager's delegator; only one processor can hold an id.
	 */
	private static final Short[] processableIds = new Short[] { //
	(short) 10006, //
	};

	private final LogoutManager manager;
	/**
	 * Receives the two notice branches; the manager receives only the logout result.
	 */
	private final LogoutObserver logoutObserver;

	public LogoutProcessor(final MessageDataConvertor messageDataConvertor, final LogoutManager manager, final LogoutObserver logoutObserver)
	{
		super(messageDataConvertor);
		this.manager = manager;
		this.logoutObserver = logoutObserver;
	}

	@Override
	public Short[] getProcessableIds()
	{
		return processableIds;
	}

	@Override
	public BaseWebMsg execute(final WebNetMsg netMsg) throws Exception
	{
		// Returned as null for ids that match no case.
		BaseWebMsg message = null;
		switch (netMsg.getId())
		{
			case 10006 :
			{
				WebLogoutResMsg logoutResponse = new WebLogoutResMsg(netMsg);
				message = logoutResponse;
				// getRtn is unboxed, so the response must carry a return code; a null one throws
				// NullPointerException.
				LogoutResult logoutResult = new LogoutResult(logoutResponse.getCoCode(), logoutResponse.getUserCode(), logoutResponse.getUserType(), logoutResponse.getRtn().shortValue());
				manager.logoutResponsed(logoutResult);
			}
				break;
			case 31008 :
			{
				WebDupLoginNtyMsg notification = new WebDupLoginNtyMsg(netMsg);
				message = notification;
				// Only the user identity reaches the observer; the notice's internal and external
				// IP fields are not passed on.
				logoutObserver.multipleLoginNotifid(notification.getCoCode(), notification.getUserCode(), notification.getUserType());
			}
				break;
			case 31009 :
			{
				WebForceLogoutNtyMsg notification = new WebForceLogoutNtyMsg(netMsg);
				message = notification;
				// Passes the same three identity fields as the duplicate-login branch.
				logoutObserver.forceLogoutNotified(notification.getCoCode(), notification.getUserCode(), notification.getUserType());
			}
				break;
		}

		return message;
	}
}
