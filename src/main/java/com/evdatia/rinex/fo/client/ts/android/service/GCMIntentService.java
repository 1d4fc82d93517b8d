/*
 * Handles the GCM callbacks for the app. The GCM base service asks getSenderIds for the sender id,
 * which is read from a bundled properties asset. A successful registration passes the new id to
 * MsgBee. Each incoming message is forwarded to NotificationMessageReceiver.onMessageReceived,
 * which posts the notification. Unregistration and errors are only logged.
 */
package com.evdatia.rinex.fo.client.ts.android.service;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;
import com.evdatia.rinex.fo.client.ts.android.activity.SplashActivity;
import com.evdatia.rinex.fo.client.ts.android.receiver.NotificationMessageReceiver;
import com.evdatia.rinex.tradingStationPrototype.R;

import hk.beltaria.msgbee.MsgBee;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class GCMIntentService extends GCMBaseIntentService
{
	private static final Logger logger = LoggerFactory.getLogger(GCMIntentService.class);
	
	@Override
	protected String[] getSenderIds(Context context) 
	{
		  
		  Resources resources = context.getResources();
		  AssetManager assetManager = resources.getAssets();
		  String[] senderIds = null; 
			
		  try {

			// The asset must contain a SENDER_ID key; if the key is absent, the array holds a
			// single null entry.
			InputStream inputStream = assetManager.open("msghubconfig.properties");
			Properties properties = new Properties();
			properties.load(inputStream);
			String senderID = properties.getProperty("SENDER_ID");	
			
			senderIds = new String[] { senderID };
			
		  } catch (IOException e) {
				// On a read failure senderIds stays null, so the method returns null instead of an
				// array.
				System.err.println("Failed to open property file");
				e.printStackTrace(); 
		  }
		  
		  return senderIds; 
	}
	

	@Override
	public void onRegistered(Context context, String regId) 
	{
		Log.d("GCMBaseIntentService", "onRegistered: " + regId);
		
		// The registration id is handed to MsgBee; nothing else in this class stores it.
		MsgBee msgBee = MsgBee.summon(this);
		msgBee.register(regId);
	}

	@Override
	public void onUnregistered(Context context, String regId) 
	{
		Log.d("GCMBaseIntentService", "onUnrgistered: " + regId);
	}

	@Override
	public void onMessage(Context context, Intent intent) 
	{
		Log.d("GCMBaseIntentService", "onMessage: " + intent);
		// Delegates to the shared static path, so messages arriving through this service get the
		// same notification as those arriving through NotificationMessageReceiver.onReceive.
		NotificationMessageReceiver.onMessageReceived(context, intent);
	}
	
	
	protected void generateNotification(Context context, String message) {
		
		NotificationCompat.Builder builder = 
				new NotificationCompat.Builder(this)
				.setSmallIcon(R.drawable.ic_launcher)
				
				.setContentTitle("Title")
				.setContentText(message)
				.setTicker("Ticker")
				.setSubText("Sub Text")
				.setWhen(System.currentTimeMillis())
				.setAutoCancel(false)
				.setNumber(167)
				.setContentInfo("Content Info")
				.setLights(Color.BLUE, 100, 3000)
				.setDefaults(NotificationCompat.DEFAULT_SOUND);
		   
		
		Intent notificationIntent = new Intent(context, SplashActivity.class);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		
		builder.setContentIntent(contentIntent);
			
		NotificationManager mNotificationManager = 
				(NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
	
		// The fixed id 0 means each call replaces the previous notification posted by this method.
		mNotificationManager.notify(0, builder.build());
	}



	@Override
	public void onError(Context context, String errorId) 
	{
		Log.d("GCMBaseIntentService", "onError: " + errorId);
	}

	@Override
	public boolean onRecoverableError(Context context, String errorId) 
	{
		Log.d("GCMBaseIntentService", "onRecoverableError: " + errorId);
		// Returning false tells the GCM base service not to retry after a recoverable error.
		return false;
	}
}
