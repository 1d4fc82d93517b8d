/*
 * Points the GCM library's broadcast receiver at GCMIntentService, so incoming GCM intents are
 * handed to that service for processing.
 */
package com.evdatia.rinex.fo.client.ts.android.receiver;

import android.content.Context;

import com.google.android.gcm.GCMBroadcastReceiver;
import com.evdatia.rinex.fo.client.ts.android.service.GCMIntentService;

public class GCMMessageReceiver extends GCMBroadcastReceiver
{

  @Override
  protected String getGCMIntentServiceClassName(Context context)
  {
    return GCMIntentService.class.getName();
  }

}
