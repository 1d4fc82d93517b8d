/*
 * Concrete new-trade screen that adds nothing to AbstractNewTradeActivity.
 */
package com.evdatia.rinex.fo.client.ts.android.activity.trade;

public class NewTradeActivity extends AbstractNewTradeActivity
{
	
	
}
