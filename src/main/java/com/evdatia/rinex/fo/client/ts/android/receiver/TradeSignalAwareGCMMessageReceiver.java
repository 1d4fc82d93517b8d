/*
 * Same GCM receiver wiring as GCMMessageReceiver, but hands incoming GCM intents to
 * TradeSignalAwareGCMIntentService, which also records trade signal messages.
 */
package com.evdatia.rinex.fo.client.ts.android.receiver;

import android.content.Context;

import com.google.android.gcm.GCMBroadcastReceiver;
import com.evdatia.rinex.fo.client.ts.android.service.TradeSignalAwareGCMIntentService;

public class TradeSignalAwareGCMMessageReceiver extends GCMBroadcastReceiver
{

  @Override
  protected String getGCMIntentServiceClassName(Context context)
  {
    return TradeSignalAwareGCMIntentService.class.getName();
  }

}
