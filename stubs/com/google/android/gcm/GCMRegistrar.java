// Stand-in for Google's GCM client library (com.google.android.gcm.GCMRegistrar). Google's push service
// is not rebuilt: registration makes a device id locally and hands the registration, like any pushed
// message, to the app's own GCM receiver (the one its manifest declares for the GCM actions), which
// runs its GCMBaseIntentService. A run delivers a push message with deliverMessage.
package com.google.android.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;

import java.util.List;
import java.util.UUID;

public final class GCMRegistrar {

	public static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
	public static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
	static final String EXTRA_REGISTRATION_ID = "registration_id";
	static final String EXTRA_UNREGISTERED = "unregistered";
	static final String EXTRA_SENDER = "sender";

	private static final String PREFERENCES = "com.google.android.gcm";
	private static final String PROPERTY_REG_ID = "regId";

	private GCMRegistrar() {
	}

	/** The stand-in needs no Google services on the device, only a platform that has them (API 8). */
	public static void checkDevice(Context context) {
		if (Build.VERSION.SDK_INT < 8) {
			throw new UnsupportedOperationException("Device must be at least API Level 8 (instead of " + Build.VERSION.SDK_INT + ")");
		}
	}

	/** Fails when the app declares no receiver for the GCM actions, since nothing could take its messages. */
	public static void checkManifest(Context context) {
		for (String action : new String[] { ACTION_REGISTRATION, ACTION_RECEIVE }) {
			if (findReceivers(context, new Intent(action)).isEmpty()) {
				throw new IllegalStateException("No receiver allowed to receive " + action + " in " + context.getPackageName());
			}
		}
	}

	public static void register(Context context, String... senderIds) {
		if (senderIds == null || senderIds.length == 0) {
			throw new IllegalArgumentException("No senderIds");
		}
		Intent intent = new Intent(ACTION_REGISTRATION);
		intent.putExtra(EXTRA_REGISTRATION_ID, "standin-" + UUID.randomUUID());
		// Only the first sender is recorded as the registration's sender.
		intent.putExtra(EXTRA_SENDER, senderIds[0]);
		deliver(context, intent);
	}

	public static void unregister(Context context) {
		Intent intent = new Intent(ACTION_REGISTRATION);
		intent.putExtra(EXTRA_UNREGISTERED, context.getPackageName());
		deliver(context, intent);
	}

	public static String getRegistrationId(Context context) {
		// Unlike Google's library, this does not clear the id when the app's version changes.
		return preferences(context).getString(PROPERTY_REG_ID, "");
	}

	public static boolean isRegistered(Context context) {
		return getRegistrationId(context).length() > 0;
	}

	/**
	 * Delivers a push message, as Google's service would: the extras become the message intent's
	 * extras (the app reads "title", "message", "command", ...). Returns the number of receivers
	 * that took it.
	 */
	public static int deliverMessage(Context context, Bundle extras) {
		Intent intent = new Intent(ACTION_RECEIVE);
		intent.putExtras(extras);
		return deliver(context, intent);
	}

	static void setRegistrationId(Context context, String regId) {
		preferences(context).edit().putString(PROPERTY_REG_ID, regId).commit();
	}

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
	}

	private static List<ResolveInfo> findReceivers(Context context, Intent intent) {
		intent.setPackage(context.getPackageName());
		return context.getPackageManager().queryBroadcastReceivers(intent, 0);
	}

	/** Hands the intent to each receiver of the app that its manifest declares for the intent's action. */
	private static int deliver(Context context, Intent intent) {
		List<ResolveInfo> receivers = findReceivers(context, intent);
		for (ResolveInfo receiver : receivers) {
			try {
				BroadcastReceiver instance = (BroadcastReceiver) context.getClassLoader()
						.loadClass(receiver.activityInfo.name).getDeclaredConstructor().newInstance();
				// Called directly on the caller's thread; Google's service sends a system
				// broadcast instead.
				instance.onReceive(context.getApplicationContext(), intent);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot create receiver " + receiver.activityInfo.name, e);
			}
		}
		return receivers.size();
	}
}
