/*
 * Uses AbstractTradeSignalActivity's behaviour unchanged, adding no members of its own.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.core;

public class TradeSignalActivity extends AbstractTradeSignalActivity {

}
