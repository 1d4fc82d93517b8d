package com.evdatia.rinex.fo.client.ts.android.util;

import android.content.Context;

import hk.beltaria.msgbee.MsgBee;

import java.util.HashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Registers the device with GCM and the push hub (MsgBee) for the logged-in account.
 */
public class PushNotificationHelper {

	private static final Logger logger = LoggerFactory.getLogger(PushNotificationHelper.class);

	private PushNotificationHelper() {
	}

	/**
	 * A device not yet registered registers with GCM, and GCMIntentService.onRegistered then tells the
	 * push hub. A device already registered tells the push hub at once, so the hub links its token to
	 * this account.
	 */
	public static void registerGCM(Context context, String accountCode) {
		try {
			MsgBee msgBee = MsgBee.summon(context);
			msgBee.setAccountCode(accountCode);

			// register(null) runs only when launch returns 0. Any other code is only logged.
			int returnCode = msgBee.launch(new HashMap<String, String>());
			logger.debug("GCM launched for account {}: {}", accountCode, returnCode);

			if (returnCode == 0) {
				msgBee.register(null);
			}
		}
		catch (Exception ex) {
			// Push notifications are optional: a failure here must not stop the login.
			logger.error("Fail to register GCM: " + ex.getMessage(), ex);
		}
	}
}
