// Stand-in for Google's GCM client library (com.google.android.gcm.GCMBaseIntentService). Each intent the
// receiver passes on is handled on a worker thread of its own by a new instance of the app's service
// class, bound to the application context: a registration result is stored and reported through
// onRegistered/onUnregistered/onError, a pushed message goes to onMessage.
package com.google.android.gcm;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;

public abstract class GCMBaseIntentService extends IntentService {

	private final String[] senderIds;

	protected GCMBaseIntentService(String... senderIds) {
		super("GCMIntentService");
		this.senderIds = senderIds;
	}

	protected String[] getSenderIds(Context context) {
		if (senderIds == null || senderIds.length == 0) {
			throw new IllegalStateException("sender id not set on constructor");
		}
		return senderIds;
	}

	protected abstract void onRegistered(Context context, String registrationId);

	protected abstract void onUnregistered(Context context, String registrationId);

	protected abstract void onMessage(Context context, Intent intent);

	protected abstract void onError(Context context, String errorId);

	/** Returns whether registration should be tried again. */
	protected boolean onRecoverableError(Context context, String errorId) {
		// Never called here; Google's library calls it on SERVICE_NOT_AVAILABLE to decide on a
		// retry.
		return true;
	}

	@Override
	protected final void onHandleIntent(Intent intent) {
		Context context = this;
		if (GCMRegistrar.ACTION_RECEIVE.equals(intent.getAction())) {
			onMessage(context, intent);
		} else if (GCMRegistrar.ACTION_REGISTRATION.equals(intent.getAction())) {
			String regId = intent.getStringExtra(GCMRegistrar.EXTRA_REGISTRATION_ID);
			String error = intent.getStringExtra("error");
			if (regId != null) {
				// The sender the registration was made for must be one this service serves.
				String sender = intent.getStringExtra(GCMRegistrar.EXTRA_SENDER);
				String[] served = getSenderIds(context);
				if (served != null && java.util.Arrays.asList(served).contains(sender)) {
					GCMRegistrar.setRegistrationId(context, regId);
					onRegistered(context, regId);
				} else {
					onError(context, "INVALID_SENDER");
				}
			} else if (intent.getStringExtra(GCMRegistrar.EXTRA_UNREGISTERED) != null) {
				String oldId = GCMRegistrar.getRegistrationId(context);
				GCMRegistrar.setRegistrationId(context, "");
				onUnregistered(context, oldId);
			} else if (error != null) {
				onError(context, error);
			}
		}
	}

	/** Runs the intent in a new instance of the named service class on a worker thread. */
	static void runIntentInService(Context context, final Intent intent, String className) {
		final GCMBaseIntentService service;
		try {
			// Built by reflection, so the class needs a no-argument constructor; Google's library
			// starts the service with startService.
			service = (GCMBaseIntentService) context.getClassLoader().loadClass(className).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException("Cannot create service " + className, e);
		}
		service.attachBaseContext(context.getApplicationContext());
		final HandlerThread thread = new HandlerThread(className);
		thread.start();
		new Handler(thread.getLooper()).post(new Runnable() {
			@Override
			public void run() {
				try {
					service.onHandleIntent(intent);
				} finally {
					thread.quitSafely();
				}
			}
		});
	}
}
