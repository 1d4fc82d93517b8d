/*
 * Trading station activity that adds nothing to its base class.
 */
package com.evdatia.rinex.fo.client.ts.android.activity;

public class MarginOutHistoryActivity extends TradingStationActivity {

}
