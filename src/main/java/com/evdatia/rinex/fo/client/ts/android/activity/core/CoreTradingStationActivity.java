/*
 * A base for core screens that ignore the back key, because onBackPressed is left empty.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

import com.evdatia.rinex.fo.client.ts.android.activity.TradingStationActivity;

public abstract class CoreTradingStationActivity extends TradingStationActivity {
  @Override
  public void onBackPressed() {
  }
}
